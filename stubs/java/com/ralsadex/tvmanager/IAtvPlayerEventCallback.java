// Stand-in for the ralsadex TV SDK's IAtvPlayerEventCallback (device SDK, not served): the AIDL callback
// that TTvCommonManager.AtvPlayerEventCallback extends, with the methods it defines, in the form of
// aidl/ITvPlayerProxy; the service reaches them through Stub.onTransact.
package com.ralsadex.tvmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.tvmanager.vo.EnTCLInputSource;
import com.ralsadex.tvmanager.vo.EnTCLSignalStatus;

public interface IAtvPlayerEventCallback extends IInterface {
    void onInputSignalChanged(EnTCLInputSource source, boolean hasSignal) throws RemoteException;

    void onSignalStatusChanged(EnTCLInputSource source, EnTCLSignalStatus signalStatus) throws RemoteException;

    public static abstract class Stub extends Binder implements IAtvPlayerEventCallback {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.IAtvPlayerEventCallback";
        static final int TRANSACTION_onInputSignalChanged = 1;
        static final int TRANSACTION_onSignalStatusChanged = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAtvPlayerEventCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IAtvPlayerEventCallback)) {
                return new Proxy(iBinder);
            }
            return (IAtvPlayerEventCallback) queryLocalInterface;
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
                case TRANSACTION_onInputSignalChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    EnTCLInputSource _arg0 = data.readInt() != 0 ? EnTCLInputSource.CREATOR.createFromParcel(data) : null;
                    boolean _arg1 = data.readInt() != 0;
                    onInputSignalChanged(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSignalStatusChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    EnTCLInputSource _arg0 = data.readInt() != 0 ? EnTCLInputSource.CREATOR.createFromParcel(data) : null;
                    EnTCLSignalStatus _arg1 = data.readInt() != 0 ? EnTCLSignalStatus.CREATOR.createFromParcel(data) : null;
                    onSignalStatusChanged(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IAtvPlayerEventCallback {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onInputSignalChanged(EnTCLInputSource source, boolean hasSignal) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (source != null) {
                        _data.writeInt(1);
                        source.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(hasSignal ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_onInputSignalChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onSignalStatusChanged(EnTCLInputSource source, EnTCLSignalStatus signalStatus) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (source != null) {
                        _data.writeInt(1);
                        source.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (signalStatus != null) {
                        _data.writeInt(1);
                        signalStatus.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_onSignalStatusChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
