// Stand-in for the ralsadex TV SDK's aidl.IDtvSubtitleProxy (device SDK, not served): the binder that
// ITclTvService.getDtvSubtitleProxy() hands out, in the form of aidl/ITvPlayerProxy, with the methods
// TDtvSubtitleManager calls; the Stub keeps the client's half (asInterface and the Proxy), the service's
// half is not in this tree.
package com.ralsadex.tvmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.tvmanager.vo.DtvSubtitleInfo;
import com.ralsadex.tvmanager.vo.EnTCLLanguage;
import com.ralsadex.tvmanager.vo.EnTCLSubtitleMode;

public interface IDtvSubtitleProxy extends IInterface {
    EnTCLLanguage getFirstSubtitleLanguage() throws RemoteException;

    EnTCLLanguage getSecondSubtitleLanguage() throws RemoteException;

    DtvSubtitleInfo getSubtitleInfo() throws RemoteException;

    EnTCLSubtitleMode getSubtitleMode() throws RemoteException;

    boolean isSubtitleEnable() throws RemoteException;

    boolean openSubtitle() throws RemoteException;

    boolean openSubtitleByIndex(int index) throws RemoteException;

    boolean pauseSubtitle() throws RemoteException;

    boolean resumeSubtitle() throws RemoteException;

    void setFirstSubtitleLanguage(EnTCLLanguage language) throws RemoteException;

    void setSecondSubtitleLanguage(EnTCLLanguage language) throws RemoteException;

    void setSubtitleEnable(boolean enable) throws RemoteException;

    void setSubtitleMode(EnTCLSubtitleMode mode) throws RemoteException;

    /**
     * This Stub has no onTransact, so a service that extends it gets Binder's default handling,
     * which returns false for the transaction codes below and does not call these methods. An
     * AIDL-generated Stub overrides onTransact to check the interface token and send each code to
     * its method.
     */
    public static abstract class Stub extends Binder implements IDtvSubtitleProxy {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.aidl.IDtvSubtitleProxy";
        static final int TRANSACTION_getFirstSubtitleLanguage = 1;
        static final int TRANSACTION_getSecondSubtitleLanguage = 2;
        static final int TRANSACTION_getSubtitleInfo = 3;
        static final int TRANSACTION_getSubtitleMode = 4;
        static final int TRANSACTION_isSubtitleEnable = 5;
        static final int TRANSACTION_openSubtitle = 6;
        static final int TRANSACTION_openSubtitleByIndex = 7;
        static final int TRANSACTION_pauseSubtitle = 8;
        static final int TRANSACTION_resumeSubtitle = 9;
        static final int TRANSACTION_setFirstSubtitleLanguage = 10;
        static final int TRANSACTION_setSecondSubtitleLanguage = 11;
        static final int TRANSACTION_setSubtitleEnable = 12;
        static final int TRANSACTION_setSubtitleMode = 13;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDtvSubtitleProxy asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IDtvSubtitleProxy)) {
                return new Proxy(iBinder);
            }
            return (IDtvSubtitleProxy) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IDtvSubtitleProxy {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public EnTCLLanguage getFirstSubtitleLanguage() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getFirstSubtitleLanguage, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLLanguage.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLLanguage getSecondSubtitleLanguage() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getSecondSubtitleLanguage, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLLanguage.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public DtvSubtitleInfo getSubtitleInfo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getSubtitleInfo, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? DtvSubtitleInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLSubtitleMode getSubtitleMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getSubtitleMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLSubtitleMode.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isSubtitleEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSubtitleEnable, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean openSubtitle() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_openSubtitle, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean openSubtitleByIndex(int index) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);
                    this.mRemote.transact(Stub.TRANSACTION_openSubtitleByIndex, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean pauseSubtitle() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_pauseSubtitle, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean resumeSubtitle() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_resumeSubtitle, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setFirstSubtitleLanguage(EnTCLLanguage language) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (language != null) {
                        _data.writeInt(1);
                        language.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setFirstSubtitleLanguage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setSecondSubtitleLanguage(EnTCLLanguage language) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (language != null) {
                        _data.writeInt(1);
                        language.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setSecondSubtitleLanguage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setSubtitleEnable(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setSubtitleEnable, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setSubtitleMode(EnTCLSubtitleMode mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (mode != null) {
                        _data.writeInt(1);
                        mode.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setSubtitleMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
