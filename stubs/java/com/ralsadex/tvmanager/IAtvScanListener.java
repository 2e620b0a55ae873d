// Stand-in for the ralsadex TV SDK's IAtvScanListener (device SDK, not served): the AIDL callback that
// TTvScanManager.AtvScanListener extends, with the methods it defines, in the form of aidl/ITvPlayerProxy;
// the service reaches them through Stub.onTransact.
package com.ralsadex.tvmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.tvmanager.vo.AtvScanResult;

public interface IAtvScanListener extends IInterface {
    void onAtvAutoScanResults(AtvScanResult result) throws RemoteException;

    void onAtvManualScanResults(AtvScanResult result) throws RemoteException;

    public static abstract class Stub extends Binder implements IAtvScanListener {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.IAtvScanListener";
        static final int TRANSACTION_onAtvAutoScanResults = 1;
        static final int TRANSACTION_onAtvManualScanResults = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAtvScanListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IAtvScanListener)) {
                return new Proxy(iBinder);
            }
            return (IAtvScanListener) queryLocalInterface;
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
                case TRANSACTION_onAtvAutoScanResults: {
                    data.enforceInterface(DESCRIPTOR);
                    AtvScanResult _arg0 = data.readInt() != 0 ? AtvScanResult.CREATOR.createFromParcel(data) : null;
                    onAtvAutoScanResults(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onAtvManualScanResults: {
                    data.enforceInterface(DESCRIPTOR);
                    AtvScanResult _arg0 = data.readInt() != 0 ? AtvScanResult.CREATOR.createFromParcel(data) : null;
                    onAtvManualScanResults(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IAtvScanListener {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onAtvAutoScanResults(AtvScanResult result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (result != null) {
                        _data.writeInt(1);
                        result.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_onAtvAutoScanResults, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onAtvManualScanResults(AtvScanResult result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (result != null) {
                        _data.writeInt(1);
                        result.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_onAtvManualScanResults, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
