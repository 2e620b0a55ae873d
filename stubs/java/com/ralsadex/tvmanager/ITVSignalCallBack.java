// Stand-in for the ralsadex TV SDK's ITVSignalCallBack (device SDK, not served): the AIDL callback that
// TTvCommonManager.TVSignalCallBack extends, with the methods it defines, in the form of
// aidl/ITvPlayerProxy; the service reaches them through Stub.onTransact.
package com.ralsadex.tvmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITVSignalCallBack extends IInterface {
    void onOutputSignalStatus(int win, boolean isHvSync) throws RemoteException;

    public static abstract class Stub extends Binder implements ITVSignalCallBack {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.ITVSignalCallBack";
        static final int TRANSACTION_onOutputSignalStatus = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITVSignalCallBack asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ITVSignalCallBack)) {
                return new Proxy(iBinder);
            }
            return (ITVSignalCallBack) queryLocalInterface;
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
                case TRANSACTION_onOutputSignalStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    boolean _arg1 = data.readInt() != 0;
                    onOutputSignalStatus(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ITVSignalCallBack {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onOutputSignalStatus(int win, boolean isHvSync) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(win);
                    _data.writeInt(isHvSync ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_onOutputSignalStatus, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
