// Stand-in for the ralsadex TV SDK's IDtvScanListener (device SDK, not served): the AIDL callback that
// TTvScanManager.DtvScanListener extends, with the methods it defines, in the form of aidl/ITvPlayerProxy;
// the service reaches them through Stub.onTransact.
package com.ralsadex.tvmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.tvmanager.vo.DtvScanResult;

public interface IDtvScanListener extends IInterface {
    int onDtvScanResults(DtvScanResult result) throws RemoteException;

    public static abstract class Stub extends Binder implements IDtvScanListener {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.IDtvScanListener";
        static final int TRANSACTION_onDtvScanResults = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDtvScanListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IDtvScanListener)) {
                return new Proxy(iBinder);
            }
            return (IDtvScanListener) queryLocalInterface;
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
                case TRANSACTION_onDtvScanResults: {
                    data.enforceInterface(DESCRIPTOR);
                    DtvScanResult _arg0 = data.readInt() != 0 ? DtvScanResult.CREATOR.createFromParcel(data) : null;
                    int _result = onDtvScanResults(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IDtvScanListener {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public int onDtvScanResults(DtvScanResult result) throws RemoteException {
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
                    this.mRemote.transact(Stub.TRANSACTION_onDtvScanResults, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
