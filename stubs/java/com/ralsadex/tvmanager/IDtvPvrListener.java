// Stand-in for the ralsadex TV SDK's IDtvPvrListener (device SDK, not served): the AIDL callback that
// TDtvPvrManager.DtvPvrListener extends, with the methods it defines, in the form of aidl/ITvPlayerProxy;
// the service reaches them through Stub.onTransact.
package com.ralsadex.tvmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDtvPvrListener extends IInterface {
    void onPvrNotify(int msgType, int param1, int param2) throws RemoteException;

    public static abstract class Stub extends Binder implements IDtvPvrListener {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.IDtvPvrListener";
        static final int TRANSACTION_onPvrNotify = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDtvPvrListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IDtvPvrListener)) {
                return new Proxy(iBinder);
            }
            return (IDtvPvrListener) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onPvrNotify: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    onPvrNotify(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IDtvPvrListener {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onPvrNotify(int msgType, int param1, int param2) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(msgType);
                    _data.writeInt(param1);
                    _data.writeInt(param2);
                    this.mRemote.transact(Stub.TRANSACTION_onPvrNotify, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
