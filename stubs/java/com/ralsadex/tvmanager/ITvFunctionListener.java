// Stand-in for the ralsadex TV SDK's ITvFunctionListener (device SDK, not served): the AIDL callback that
// ITvPlayerProxy's register/unregisterFunctionListenerCallback pass on, in the form of
// aidl/ITvPlayerProxy; no implementer in the tree defines a method, so it has none.
package com.ralsadex.tvmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITvFunctionListener extends IInterface {
    public static abstract class Stub extends Binder implements ITvFunctionListener {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.ITvFunctionListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITvFunctionListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ITvFunctionListener)) {
                return new Proxy(iBinder);
            }
            return (ITvFunctionListener) queryLocalInterface;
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
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ITvFunctionListener {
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
