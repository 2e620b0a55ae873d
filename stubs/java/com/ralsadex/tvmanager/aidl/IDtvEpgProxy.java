// Stand-in for the ralsadex TV SDK's aidl.IDtvEpgProxy (device SDK, not served): the binder that
// ITclTvService.getDtvEpgProxy() hands out, in the form of aidl/ITvPlayerProxy, with the methods
// TTvEpgManager calls; the Stub keeps the client's half (asInterface and the Proxy), the service's half is
// not in this tree.
package com.ralsadex.tvmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.tvmanager.IDtvEpgUpdateListener;
import com.ralsadex.tvmanager.vo.EnTCLEpgDescriptionType;
import com.ralsadex.tvmanager.vo.EpgEventInfo;
import com.ralsadex.tvmanager.vo.PresentFollowingEventInfo;

import java.util.List;

public interface IDtvEpgProxy extends IInterface {
    boolean getEpgUpdateStatus() throws RemoteException;

    int getEventCount(int progIndex, long baseTime, long endTime) throws RemoteException;

    String getEventDescriptor(int progIndex, long baseTime, EnTCLEpgDescriptionType descriptionType) throws RemoteException;

    List<EpgEventInfo> getEventInfo(int progIndex, long baseTime, long endTime, int eventCount) throws RemoteException;

    PresentFollowingEventInfo getPresentFollowingEventInfo(int progIndex, boolean nextEvent, EnTCLEpgDescriptionType descriptionType) throws RemoteException;

    void registerDtvEpgUpdateListener(String tag, IDtvEpgUpdateListener listener) throws RemoteException;

    /**
     * Unlike a Stub generated by the AIDL tool, this one does not override onTransact. A service
     * that extends it therefore never has getEventCount or the other methods called through the
     * binder. Binder's default onTransact handles only its own system codes and returns false for
     * codes 1 to 6.
     */
    public static abstract class Stub extends Binder implements IDtvEpgProxy {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.aidl.IDtvEpgProxy";
        static final int TRANSACTION_getEpgUpdateStatus = 1;
        static final int TRANSACTION_getEventCount = 2;
        static final int TRANSACTION_getEventDescriptor = 3;
        static final int TRANSACTION_getEventInfo = 4;
        static final int TRANSACTION_getPresentFollowingEventInfo = 5;
        static final int TRANSACTION_registerDtvEpgUpdateListener = 6;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDtvEpgProxy asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IDtvEpgProxy)) {
                return new Proxy(iBinder);
            }
            return (IDtvEpgProxy) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IDtvEpgProxy {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public boolean getEpgUpdateStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getEpgUpdateStatus, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getEventCount(int progIndex, long baseTime, long endTime) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(progIndex);
                    _data.writeLong(baseTime);
                    _data.writeLong(endTime);
                    this.mRemote.transact(Stub.TRANSACTION_getEventCount, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getEventDescriptor(int progIndex, long baseTime, EnTCLEpgDescriptionType descriptionType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(progIndex);
                    _data.writeLong(baseTime);
                    if (descriptionType != null) {
                        _data.writeInt(1);
                        descriptionType.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_getEventDescriptor, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public List<EpgEventInfo> getEventInfo(int progIndex, long baseTime, long endTime, int eventCount) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(progIndex);
                    _data.writeLong(baseTime);
                    _data.writeLong(endTime);
                    _data.writeInt(eventCount);
                    this.mRemote.transact(Stub.TRANSACTION_getEventInfo, _data, _reply, 0);
                    _reply.readException();
                    return _reply.createTypedArrayList(EpgEventInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public PresentFollowingEventInfo getPresentFollowingEventInfo(int progIndex, boolean nextEvent, EnTCLEpgDescriptionType descriptionType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(progIndex);
                    _data.writeInt(nextEvent ? 1 : 0);
                    if (descriptionType != null) {
                        _data.writeInt(1);
                        descriptionType.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_getPresentFollowingEventInfo, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? PresentFollowingEventInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void registerDtvEpgUpdateListener(String tag, IDtvEpgUpdateListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(tag);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_registerDtvEpgUpdateListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
