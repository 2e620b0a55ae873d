// Stand-in for the ralsadex TV SDK's IInputSourceSwitchCallback (device SDK, not served): the AIDL
// callback that TTvCommonManager.InputSourceSwitchCallback extends, with the methods it defines, in the
// form of aidl/ITvPlayerProxy; the service reaches them through Stub.onTransact.
package com.ralsadex.tvmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.tvmanager.vo.EnTCLInputSource;
import com.ralsadex.tvmanager.vo.EnTCLInputSourceSwitchResult;

public interface IInputSourceSwitchCallback extends IInterface {
    void onSwitch(EnTCLInputSource input, EnTCLInputSourceSwitchResult result) throws RemoteException;

    public static abstract class Stub extends Binder implements IInputSourceSwitchCallback {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.IInputSourceSwitchCallback";
        static final int TRANSACTION_onSwitch = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IInputSourceSwitchCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IInputSourceSwitchCallback)) {
                return new Proxy(iBinder);
            }
            return (IInputSourceSwitchCallback) queryLocalInterface;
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
                case TRANSACTION_onSwitch: {
                    data.enforceInterface(DESCRIPTOR);
                    EnTCLInputSource _arg0 = data.readInt() != 0 ? EnTCLInputSource.CREATOR.createFromParcel(data) : null;
                    EnTCLInputSourceSwitchResult _arg1 = data.readInt() != 0 ? EnTCLInputSourceSwitchResult.CREATOR.createFromParcel(data) : null;
                    onSwitch(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IInputSourceSwitchCallback {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onSwitch(EnTCLInputSource input, EnTCLInputSourceSwitchResult result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (input != null) {
                        _data.writeInt(1);
                        input.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (result != null) {
                        _data.writeInt(1);
                        result.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_onSwitch, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
