// Stand-in for the ralsadex TV SDK's ITOTUpdateCallBack (device SDK, not served): the AIDL callback that
// TTvCommonManager.TOTUpdateCallBack extends, with the methods it defines, in the form of
// aidl/ITvPlayerProxy; the service reaches them through Stub.onTransact.
package com.ralsadex.tvmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITOTUpdateCallBack extends IInterface {
    void OnToTUpdate() throws RemoteException;

    public static abstract class Stub extends Binder implements ITOTUpdateCallBack {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.ITOTUpdateCallBack";
        static final int TRANSACTION_OnToTUpdate = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITOTUpdateCallBack asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ITOTUpdateCallBack)) {
                return new Proxy(iBinder);
            }
            return (ITOTUpdateCallBack) queryLocalInterface;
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
                case TRANSACTION_OnToTUpdate: {
                    data.enforceInterface(DESCRIPTOR);
                    OnToTUpdate();
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ITOTUpdateCallBack {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void OnToTUpdate() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_OnToTUpdate, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
