// Stand-in for the ralsadex TV SDK's aidl.ITvLockProxy (device SDK, not served): the binder that
// ITclTvService.getTvLockProxy() hands out, in the form of aidl/ITvPlayerProxy, with the methods
// TTvLockManager calls; the Stub keeps the client's half (asInterface and the Proxy), the service's half
// is not in this tree.
package com.ralsadex.tvmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.tvmanager.vo.EnTCLInputSource;

/**
 * Client-side binder interface for lock, password and parental-rating calls. Stub.asInterface
 * returns the same-process object when the binder already carries the descriptor; otherwise it
 * wraps the binder in a Proxy. Each Proxy method writes the interface token and its arguments into
 * a fresh Parcel, calls transact with that method's code, and rethrows any remote exception
 * through readException. It then reads the result and recycles both parcels in finally. Booleans
 * travel as ints, with nonzero read as true. An EnTCLInputSource argument is preceded by a 1 or 0
 * flag, so a null source is sent as a bare 0. The codes 1 to 13 and the order of writes form the
 * wire contract, so renumbering or reordering them breaks calls to a service that reads them the
 * other way.
 */
public interface ITvLockProxy extends IInterface {
    boolean checkSystemPassword(int password) throws RemoteException;

    void cleanAllLock() throws RemoteException;

    int getParentalControlRating() throws RemoteException;

    int getSystemPassword() throws RemoteException;

    boolean isFrontPanelLock() throws RemoteException;

    boolean isInputSourceLock(EnTCLInputSource source) throws RemoteException;

    boolean isInputSourceTempUnLock(EnTCLInputSource source) throws RemoteException;

    boolean isInstallationLock() throws RemoteException;

    void setFrontPanelLock(boolean lock) throws RemoteException;

    void setInputSourceLock(EnTCLInputSource source, boolean lock) throws RemoteException;

    void setInstallationLock(boolean lock) throws RemoteException;

    void setParentalControlRating(int rating) throws RemoteException;

    void setSystemPassword(int password) throws RemoteException;

    public static abstract class Stub extends Binder implements ITvLockProxy {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.aidl.ITvLockProxy";
        static final int TRANSACTION_checkSystemPassword = 1;
        static final int TRANSACTION_cleanAllLock = 2;
        static final int TRANSACTION_getParentalControlRating = 3;
        static final int TRANSACTION_getSystemPassword = 4;
        static final int TRANSACTION_isFrontPanelLock = 5;
        static final int TRANSACTION_isInputSourceLock = 6;
        static final int TRANSACTION_isInputSourceTempUnLock = 7;
        static final int TRANSACTION_isInstallationLock = 8;
        static final int TRANSACTION_setFrontPanelLock = 9;
        static final int TRANSACTION_setInputSourceLock = 10;
        static final int TRANSACTION_setInstallationLock = 11;
        static final int TRANSACTION_setParentalControlRating = 12;
        static final int TRANSACTION_setSystemPassword = 13;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITvLockProxy asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ITvLockProxy)) {
                return new Proxy(iBinder);
            }
            return (ITvLockProxy) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ITvLockProxy {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public boolean checkSystemPassword(int password) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(password);
                    this.mRemote.transact(Stub.TRANSACTION_checkSystemPassword, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void cleanAllLock() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_cleanAllLock, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getParentalControlRating() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getParentalControlRating, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getSystemPassword() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getSystemPassword, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isFrontPanelLock() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isFrontPanelLock, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isInputSourceLock(EnTCLInputSource source) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (source != null) {
                        _data.writeInt(1);
                        source.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_isInputSourceLock, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isInputSourceTempUnLock(EnTCLInputSource source) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (source != null) {
                        _data.writeInt(1);
                        source.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_isInputSourceTempUnLock, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isInstallationLock() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isInstallationLock, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setFrontPanelLock(boolean lock) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(lock ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setFrontPanelLock, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setInputSourceLock(EnTCLInputSource source, boolean lock) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (source != null) {
                        _data.writeInt(1);
                        source.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(lock ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setInputSourceLock, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setInstallationLock(boolean lock) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(lock ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setInstallationLock, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setParentalControlRating(int rating) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(rating);
                    this.mRemote.transact(Stub.TRANSACTION_setParentalControlRating, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setSystemPassword(int password) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(password);
                    this.mRemote.transact(Stub.TRANSACTION_setSystemPassword, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
