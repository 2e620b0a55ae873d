// Stand-in for the ralsadex TV SDK's IDtvEpgUpdateListener (device SDK, not served): the AIDL callback
// that TTvEpgManager.DtvEpgUpdateListener extends, with the methods it defines, in the form of
// aidl/ITvPlayerProxy; the service reaches them through Stub.onTransact.
package com.ralsadex.tvmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDtvEpgUpdateListener extends IInterface {
    void onEpgUpdate(int reason, int progIndex) throws RemoteException;

    public static abstract class Stub extends Binder implements IDtvEpgUpdateListener {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.IDtvEpgUpdateListener";
        static final int TRANSACTION_onEpgUpdate = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDtvEpgUpdateListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IDtvEpgUpdateListener)) {
                return new Proxy(iBinder);
            }
            return (IDtvEpgUpdateListener) queryLocalInterface;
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
                case TRANSACTION_onEpgUpdate: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    onEpgUpdate(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IDtvEpgUpdateListener {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onEpgUpdate(int reason, int progIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(reason);
                    _data.writeInt(progIndex);
                    this.mRemote.transact(Stub.TRANSACTION_onEpgUpdate, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
