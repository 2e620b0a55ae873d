// Stand-in for the ralsadex TV SDK's aidl.ITvCaptureProxy (device SDK, not served): the binder that
// ITclTvService.getTvCaptureProxy() hands out, in the form of aidl/ITvPlayerProxy, with the methods
// TTvCaptureManager calls; the Stub keeps the client's half (asInterface and the Proxy), the service's
// half is not in this tree.
package com.ralsadex.tvmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.tvmanager.vo.EnTCLCaptureState;
import com.ralsadex.tvmanager.vo.EnTCLCaptureType;

public interface ITvCaptureProxy extends IInterface {
    boolean deleteCapture(EnTCLCaptureType captureType) throws RemoteException;

    String getSaveDir(EnTCLCaptureType captureType) throws RemoteException;

    EnTCLCaptureState getStateCapture(EnTCLCaptureType captureType) throws RemoteException;

    boolean initCapture(EnTCLCaptureType captureType, String saveLocation, int fileSize) throws RemoteException;

    boolean startCapture(EnTCLCaptureType captureType) throws RemoteException;

    boolean stopCapture(EnTCLCaptureType captureType) throws RemoteException;

    public static abstract class Stub extends Binder implements ITvCaptureProxy {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.aidl.ITvCaptureProxy";
        static final int TRANSACTION_deleteCapture = 1;
        static final int TRANSACTION_getSaveDir = 2;
        static final int TRANSACTION_getStateCapture = 3;
        static final int TRANSACTION_initCapture = 4;
        static final int TRANSACTION_startCapture = 5;
        static final int TRANSACTION_stopCapture = 6;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITvCaptureProxy asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ITvCaptureProxy)) {
                return new Proxy(iBinder);
            }
            return (ITvCaptureProxy) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ITvCaptureProxy {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public boolean deleteCapture(EnTCLCaptureType captureType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (captureType != null) {
                        _data.writeInt(1);
                        captureType.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_deleteCapture, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getSaveDir(EnTCLCaptureType captureType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (captureType != null) {
                        _data.writeInt(1);
                        captureType.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_getSaveDir, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLCaptureState getStateCapture(EnTCLCaptureType captureType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (captureType != null) {
                        _data.writeInt(1);
                        captureType.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_getStateCapture, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLCaptureState.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean initCapture(EnTCLCaptureType captureType, String saveLocation, int fileSize) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (captureType != null) {
                        _data.writeInt(1);
                        captureType.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(saveLocation);
                    _data.writeInt(fileSize);
                    this.mRemote.transact(Stub.TRANSACTION_initCapture, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean startCapture(EnTCLCaptureType captureType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (captureType != null) {
                        _data.writeInt(1);
                        captureType.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_startCapture, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean stopCapture(EnTCLCaptureType captureType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (captureType != null) {
                        _data.writeInt(1);
                        captureType.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_stopCapture, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
