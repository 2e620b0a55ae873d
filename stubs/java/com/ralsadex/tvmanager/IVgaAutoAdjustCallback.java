// Stand-in for the ralsadex TV SDK's IVgaAutoAdjustCallback (device SDK, not served): the AIDL callback
// that TTvPictureManager.VgaAutoAdjustCallback extends, with the methods it defines, in the form of
// aidl/ITvPlayerProxy; the service reaches them through Stub.onTransact.
package com.ralsadex.tvmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.tvmanager.vo.EnTCLVgaAutoAdjustResult;

public interface IVgaAutoAdjustCallback extends IInterface {
    void onAdjust(EnTCLVgaAutoAdjustResult result) throws RemoteException;

    public static abstract class Stub extends Binder implements IVgaAutoAdjustCallback {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.IVgaAutoAdjustCallback";
        static final int TRANSACTION_onAdjust = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IVgaAutoAdjustCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IVgaAutoAdjustCallback)) {
                return new Proxy(iBinder);
            }
            return (IVgaAutoAdjustCallback) queryLocalInterface;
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
                case TRANSACTION_onAdjust: {
                    data.enforceInterface(DESCRIPTOR);
                    EnTCLVgaAutoAdjustResult _arg0 = data.readInt() != 0 ? EnTCLVgaAutoAdjustResult.CREATOR.createFromParcel(data) : null;
                    onAdjust(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IVgaAutoAdjustCallback {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onAdjust(EnTCLVgaAutoAdjustResult result) throws RemoteException {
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
                    this.mRemote.transact(Stub.TRANSACTION_onAdjust, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
