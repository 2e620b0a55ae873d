// Stand-in for the ralsadex TV SDK's aidl.IDtvTeletextProxy (device SDK, not served): the binder that
// ITclTvService.getDtvTeletextProxy() hands out, in the form of aidl/ITvPlayerProxy, with the methods
// TDtvTeletextManager calls; the Stub keeps the client's half (asInterface and the Proxy), the service's
// half is not in this tree.
package com.ralsadex.tvmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.tvmanager.vo.DtvTeletextShowState;
import com.ralsadex.tvmanager.vo.EnTCLDecPageLanguage;
import com.ralsadex.tvmanager.vo.EnTCLLanguage;
import com.ralsadex.tvmanager.vo.EnTCLTeletextState;

public interface IDtvTeletextProxy extends IInterface {
    void closeTeletext() throws RemoteException;

    EnTCLDecPageLanguage getDecodingLanguage() throws RemoteException;

    EnTCLLanguage getTeletextLanguage() throws RemoteException;

    boolean getTeletextNewsFlashState() throws RemoteException;

    DtvTeletextShowState getTeletextShowState() throws RemoteException;

    EnTCLTeletextState getTeletextState() throws RemoteException;

    boolean isTeletextAvailable() throws RemoteException;

    boolean isTeletextRevealAvailable() throws RemoteException;

    boolean isTeletextSubpateCycleAvailable() throws RemoteException;

    void keyHandler(int keyCode) throws RemoteException;

    boolean openTeletext() throws RemoteException;

    void setDecodingLanguage(EnTCLDecPageLanguage language) throws RemoteException;

    boolean setTeletextHalfScreen() throws RemoteException;

    void setTeletextLanguage(EnTCLLanguage language) throws RemoteException;

    void setTeletextReveal() throws RemoteException;

    void setTeletextSubpageCycleModel() throws RemoteException;

    void showTeletextAlarmPage() throws RemoteException;

    void showTeletextNewsFlash() throws RemoteException;

    void waitTeletextAlarmPage(int page) throws RemoteException;

    void waitTeletextNewsFlash() throws RemoteException;

    /**
     * This Stub has no onTransact, so a service that extends it gets Binder's default handling,
     * which returns false for the transaction codes below and does not call these methods. An
     * AIDL-generated Stub overrides onTransact to check the interface token and send each code to
     * its method.
     */
    public static abstract class Stub extends Binder implements IDtvTeletextProxy {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.aidl.IDtvTeletextProxy";
        static final int TRANSACTION_closeTeletext = 1;
        static final int TRANSACTION_getDecodingLanguage = 2;
        static final int TRANSACTION_getTeletextLanguage = 3;
        static final int TRANSACTION_getTeletextNewsFlashState = 4;
        static final int TRANSACTION_getTeletextShowState = 5;
        static final int TRANSACTION_getTeletextState = 6;
        static final int TRANSACTION_isTeletextAvailable = 7;
        static final int TRANSACTION_isTeletextRevealAvailable = 8;
        static final int TRANSACTION_isTeletextSubpateCycleAvailable = 9;
        static final int TRANSACTION_keyHandler = 10;
        static final int TRANSACTION_openTeletext = 11;
        static final int TRANSACTION_setDecodingLanguage = 12;
        static final int TRANSACTION_setTeletextHalfScreen = 13;
        static final int TRANSACTION_setTeletextLanguage = 14;
        static final int TRANSACTION_setTeletextReveal = 15;
        static final int TRANSACTION_setTeletextSubpageCycleModel = 16;
        static final int TRANSACTION_showTeletextAlarmPage = 17;
        static final int TRANSACTION_showTeletextNewsFlash = 18;
        static final int TRANSACTION_waitTeletextAlarmPage = 19;
        static final int TRANSACTION_waitTeletextNewsFlash = 20;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDtvTeletextProxy asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IDtvTeletextProxy)) {
                return new Proxy(iBinder);
            }
            return (IDtvTeletextProxy) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IDtvTeletextProxy {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void closeTeletext() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_closeTeletext, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLDecPageLanguage getDecodingLanguage() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getDecodingLanguage, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLDecPageLanguage.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLLanguage getTeletextLanguage() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTeletextLanguage, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLLanguage.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean getTeletextNewsFlashState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTeletextNewsFlashState, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public DtvTeletextShowState getTeletextShowState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTeletextShowState, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? DtvTeletextShowState.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLTeletextState getTeletextState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTeletextState, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLTeletextState.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isTeletextAvailable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isTeletextAvailable, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isTeletextRevealAvailable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isTeletextRevealAvailable, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isTeletextSubpateCycleAvailable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isTeletextSubpateCycleAvailable, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void keyHandler(int keyCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyCode);
                    this.mRemote.transact(Stub.TRANSACTION_keyHandler, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean openTeletext() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_openTeletext, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setDecodingLanguage(EnTCLDecPageLanguage language) throws RemoteException {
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
                    this.mRemote.transact(Stub.TRANSACTION_setDecodingLanguage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean setTeletextHalfScreen() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_setTeletextHalfScreen, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setTeletextLanguage(EnTCLLanguage language) throws RemoteException {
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
                    this.mRemote.transact(Stub.TRANSACTION_setTeletextLanguage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setTeletextReveal() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_setTeletextReveal, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setTeletextSubpageCycleModel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_setTeletextSubpageCycleModel, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void showTeletextAlarmPage() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_showTeletextAlarmPage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void showTeletextNewsFlash() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_showTeletextNewsFlash, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void waitTeletextAlarmPage(int page) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(page);
                    this.mRemote.transact(Stub.TRANSACTION_waitTeletextAlarmPage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void waitTeletextNewsFlash() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_waitTeletextNewsFlash, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
