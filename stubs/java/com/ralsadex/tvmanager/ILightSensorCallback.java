// Stand-in for the ralsadex TV SDK's ILightSensorCallback (device SDK, not served): the AIDL callback that
// TTvPictureManager.LightSensorCallback extends, with the methods it defines, in the form of
// aidl/ITvPlayerProxy; the service reaches them through Stub.onTransact.
package com.ralsadex.tvmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.tvmanager.vo.LightSensorEvent;

public interface ILightSensorCallback extends IInterface {
    void onProcess(LightSensorEvent event) throws RemoteException;

    public static abstract class Stub extends Binder implements ILightSensorCallback {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.ILightSensorCallback";
        static final int TRANSACTION_onProcess = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ILightSensorCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ILightSensorCallback)) {
                return new Proxy(iBinder);
            }
            return (ILightSensorCallback) queryLocalInterface;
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
                case TRANSACTION_onProcess: {
                    data.enforceInterface(DESCRIPTOR);
                    LightSensorEvent _arg0 = data.readInt() != 0 ? LightSensorEvent.CREATOR.createFromParcel(data) : null;
                    onProcess(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ILightSensorCallback {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onProcess(LightSensorEvent event) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (event != null) {
                        _data.writeInt(1);
                        event.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_onProcess, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
