// Stand-in for the ralsadex TV SDK's aidl.ITvAudioProxy (device SDK, not served): the binder that
// ITclTvService.getTvAudioProxy() hands out, in the form of aidl/ITvPlayerProxy, with the methods
// TTvSoundManager calls; the Stub keeps the client's half (asInterface and the Proxy), the service's half
// is not in this tree.
package com.ralsadex.tvmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITvAudioProxy extends IInterface {
    void setAudioMuteEnabled(boolean enable) throws RemoteException;

    public static abstract class Stub extends Binder implements ITvAudioProxy {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.aidl.ITvAudioProxy";
        static final int TRANSACTION_setAudioMuteEnabled = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITvAudioProxy asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ITvAudioProxy)) {
                return new Proxy(iBinder);
            }
            return (ITvAudioProxy) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ITvAudioProxy {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void setAudioMuteEnabled(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setAudioMuteEnabled, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
