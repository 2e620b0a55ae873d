// Stand-in for the ralsadex TV SDK's com.ralsadex.ssu.aidl.IRemoteSSUProxy (device SDK, not served): the
// binder that ITclTvService.getSSUManagerProxy() hands out, in the form of aidl/ITvPlayerProxy; nothing in
// the tree calls a method on it.
package com.ralsadex.ssu.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteSSUProxy extends IInterface {
    public static abstract class Stub extends Binder implements IRemoteSSUProxy {
        private static final String DESCRIPTOR = "com.ralsadex.ssu.aidl.IRemoteSSUProxy";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteSSUProxy asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IRemoteSSUProxy)) {
                return new Proxy(iBinder);
            }
            return (IRemoteSSUProxy) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IRemoteSSUProxy {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }
        }
    }
}
