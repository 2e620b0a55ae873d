// Stand-in for the ralsadex TV SDK's ITvCecListener (device SDK, not served): the AIDL callback that
// TTvCecManager.TvCecListener extends, with the methods it defines, in the form of aidl/ITvPlayerProxy;
// the service reaches them through Stub.onTransact.
package com.ralsadex.tvmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITvCecListener extends IInterface {
    void onCecNotify(int notifyID, int param, int ext) throws RemoteException;

    public static abstract class Stub extends Binder implements ITvCecListener {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.ITvCecListener";
        static final int TRANSACTION_onCecNotify = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITvCecListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ITvCecListener)) {
                return new Proxy(iBinder);
            }
            return (ITvCecListener) queryLocalInterface;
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
                case TRANSACTION_onCecNotify: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    onCecNotify(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ITvCecListener {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onCecNotify(int notifyID, int param, int ext) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(notifyID);
                    _data.writeInt(param);
                    _data.writeInt(ext);
                    this.mRemote.transact(Stub.TRANSACTION_onCecNotify, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
