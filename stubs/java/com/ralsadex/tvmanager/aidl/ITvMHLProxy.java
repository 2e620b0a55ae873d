// Stand-in for the ralsadex TV SDK's aidl.ITvMHLProxy (device SDK, not served): the binder that
// ITclTvService.getMHLProxy() hands out, in the form of aidl/ITvPlayerProxy, with the methods
// TTvMHLManager calls; the Stub keeps the client's half (asInterface and the Proxy), the service's half is
// not in this tree.
package com.ralsadex.tvmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side binder interface for MHL calls. Stub.asInterface returns a same-process object
 * carrying the descriptor, or else wraps the binder in a Proxy. Each Proxy method writes the
 * interface token and its int or boolean arguments, with booleans as 1 or 0. It then transacts
 * with its code, 1 to 6, and rethrows remote exceptions through readException. Where a result is
 * declared it reads an int, with nonzero read as true, and it recycles both parcels in finally.
 */
public interface ITvMHLProxy extends IInterface {
    boolean CbusStatus() throws RemoteException;

    boolean IRKeyProcess(int key, boolean isPress) throws RemoteException;

    boolean IsMhlPortInUse() throws RemoteException;

    boolean getAutoSwitch() throws RemoteException;

    void setAutoSwitch(boolean enable) throws RemoteException;

    void setDebugMode(boolean enable) throws RemoteException;

    public static abstract class Stub extends Binder implements ITvMHLProxy {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.aidl.ITvMHLProxy";
        static final int TRANSACTION_CbusStatus = 1;
        static final int TRANSACTION_IRKeyProcess = 2;
        static final int TRANSACTION_IsMhlPortInUse = 3;
        static final int TRANSACTION_getAutoSwitch = 4;
        static final int TRANSACTION_setAutoSwitch = 5;
        static final int TRANSACTION_setDebugMode = 6;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITvMHLProxy asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ITvMHLProxy)) {
                return new Proxy(iBinder);
            }
            return (ITvMHLProxy) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ITvMHLProxy {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public boolean CbusStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_CbusStatus, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean IRKeyProcess(int key, boolean isPress) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(key);
                    _data.writeInt(isPress ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_IRKeyProcess, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean IsMhlPortInUse() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_IsMhlPortInUse, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean getAutoSwitch() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getAutoSwitch, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setAutoSwitch(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setAutoSwitch, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setDebugMode(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setDebugMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
