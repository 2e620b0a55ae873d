// Stand-in for the ralsadex TV SDK's ITVChannelCallBack (device SDK, not served): the AIDL callback that
// TTvChannelManager.TVChannelCallBack extends, with the methods it defines, in the form of
// aidl/ITvPlayerProxy; the service reaches them through Stub.onTransact.
package com.ralsadex.tvmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITVChannelCallBack extends IInterface {
    void notifyChannelUpdated(int condition, int reason, int data) throws RemoteException;

    void onBookingRemindNotify(int what, int iCh, int srvtype, int schId, int tunerMode) throws RemoteException;

    void onChScrambleChange(boolean isScramble, String pmtInfo) throws RemoteException;

    void onChannelBlockNotify(String blockType, int blockStatus) throws RemoteException;

    public static abstract class Stub extends Binder implements ITVChannelCallBack {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.ITVChannelCallBack";
        static final int TRANSACTION_notifyChannelUpdated = 1;
        static final int TRANSACTION_onBookingRemindNotify = 2;
        static final int TRANSACTION_onChScrambleChange = 3;
        static final int TRANSACTION_onChannelBlockNotify = 4;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITVChannelCallBack asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ITVChannelCallBack)) {
                return new Proxy(iBinder);
            }
            return (ITVChannelCallBack) queryLocalInterface;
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
                case TRANSACTION_notifyChannelUpdated: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    notifyChannelUpdated(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onBookingRemindNotify: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    int _arg3 = data.readInt();
                    int _arg4 = data.readInt();
                    onBookingRemindNotify(_arg0, _arg1, _arg2, _arg3, _arg4);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onChScrambleChange: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = data.readInt() != 0;
                    String _arg1 = data.readString();
                    onChScrambleChange(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onChannelBlockNotify: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    onChannelBlockNotify(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ITVChannelCallBack {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void notifyChannelUpdated(int condition, int reason, int data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(condition);
                    _data.writeInt(reason);
                    _data.writeInt(data);
                    this.mRemote.transact(Stub.TRANSACTION_notifyChannelUpdated, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onBookingRemindNotify(int what, int iCh, int srvtype, int schId, int tunerMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(what);
                    _data.writeInt(iCh);
                    _data.writeInt(srvtype);
                    _data.writeInt(schId);
                    _data.writeInt(tunerMode);
                    this.mRemote.transact(Stub.TRANSACTION_onBookingRemindNotify, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onChScrambleChange(boolean isScramble, String pmtInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isScramble ? 1 : 0);
                    _data.writeString(pmtInfo);
                    this.mRemote.transact(Stub.TRANSACTION_onChScrambleChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onChannelBlockNotify(String blockType, int blockStatus) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(blockType);
                    _data.writeInt(blockStatus);
                    this.mRemote.transact(Stub.TRANSACTION_onChannelBlockNotify, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
