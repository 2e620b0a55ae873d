// Stand-in for the ralsadex TV SDK's IDtvCamListener (device SDK, not served): the AIDL callback that
// TTvCiManager.TvCamListener extends, with the methods it defines, in the form of aidl/ITvPlayerProxy; the
// service reaches them through Stub.onTransact.
package com.ralsadex.tvmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDtvCamListener extends IInterface {
    void camNotify(int event, String execVer, int levels, byte[] menuData) throws RemoteException;

    public static abstract class Stub extends Binder implements IDtvCamListener {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.IDtvCamListener";
        static final int TRANSACTION_camNotify = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDtvCamListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IDtvCamListener)) {
                return new Proxy(iBinder);
            }
            return (IDtvCamListener) queryLocalInterface;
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
                case TRANSACTION_camNotify: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    int _arg2 = data.readInt();
                    byte[] _arg3 = data.createByteArray();
                    camNotify(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IDtvCamListener {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void camNotify(int event, String execVer, int levels, byte[] menuData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(event);
                    _data.writeString(execVer);
                    _data.writeInt(levels);
                    _data.writeByteArray(menuData);
                    this.mRemote.transact(Stub.TRANSACTION_camNotify, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
