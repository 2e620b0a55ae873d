// Stand-in for the ralsadex TV SDK's aidl.ITvPipPopProxy (device SDK, not served): the binder that
// ITclTvService.getTvPipPopProxy() hands out, in the form of aidl/ITvPlayerProxy, with the methods
// TTvPipPopManager calls; the Stub keeps the client's half (asInterface and the Proxy), the service's half
// is not in this tree.
package com.ralsadex.tvmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.tvmanager.vo.EnTCLInputSource;
import com.ralsadex.tvmanager.vo.EnTCLPipReturn;

/**
 * Client-side binder interface for picture-in-picture calls. asInterface returns a same-process
 * object or a Proxy over the binder. enablePipTV writes each input source behind a 1 or 0 presence
 * flag, then x, y, width and height, and transacts. It returns null when the reply's flag is 0;
 * otherwise it builds an EnTCLPipReturn through CREATOR. Both parcels are recycled in finally.
 */
public interface ITvPipPopProxy extends IInterface {
    boolean disablePip() throws RemoteException;

    EnTCLPipReturn enablePipTV(EnTCLInputSource mainSrc, EnTCLInputSource subSrc, int x, int y, int width, int height) throws RemoteException;

    boolean isPipModeEnabled() throws RemoteException;

    public static abstract class Stub extends Binder implements ITvPipPopProxy {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.aidl.ITvPipPopProxy";
        static final int TRANSACTION_disablePip = 1;
        static final int TRANSACTION_enablePipTV = 2;
        static final int TRANSACTION_isPipModeEnabled = 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITvPipPopProxy asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ITvPipPopProxy)) {
                return new Proxy(iBinder);
            }
            return (ITvPipPopProxy) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ITvPipPopProxy {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public boolean disablePip() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_disablePip, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLPipReturn enablePipTV(EnTCLInputSource mainSrc, EnTCLInputSource subSrc, int x, int y, int width, int height) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (mainSrc != null) {
                        _data.writeInt(1);
                        mainSrc.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (subSrc != null) {
                        _data.writeInt(1);
                        subSrc.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(x);
                    _data.writeInt(y);
                    _data.writeInt(width);
                    _data.writeInt(height);
                    this.mRemote.transact(Stub.TRANSACTION_enablePipTV, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLPipReturn.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isPipModeEnabled() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isPipModeEnabled, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
