// Stand-in for the ralsadex TV SDK's aidl.ITvCecProxy (device SDK, not served): the binder that
// ITclTvService.getTvCecProxy() hands out, in the form of aidl/ITvPlayerProxy, with the methods
// TTvCecManager calls; the Stub keeps the client's half (asInterface and the Proxy), the service's half is
// not in this tree.
package com.ralsadex.tvmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.tvmanager.ITvCecListener;
import com.ralsadex.tvmanager.vo.CecConfigInfo;
import com.ralsadex.tvmanager.vo.CecDeviceInfo;

import java.util.List;

public interface ITvCecProxy extends IInterface {
    void cecPassThrough(int value) throws RemoteException;

    void cecPowerOnDeviceByNum(int number) throws RemoteException;

    void cecStandbyDeviceByNum(int number) throws RemoteException;

    boolean getCecAmplifierStatus(int number) throws RemoteException;

    CecConfigInfo getCecConfiguration() throws RemoteException;

    List<CecDeviceInfo> getCecDeviceInfo() throws RemoteException;

    int getCecDeviceTotalNum() throws RemoteException;

    boolean isTLinkEnable() throws RemoteException;

    void registerCecListener(ITvCecListener listener) throws RemoteException;

    void setCecAmplifierStatus(int number, boolean state) throws RemoteException;

    void setCecConfiguration(CecConfigInfo config) throws RemoteException;

    void setTLinkEnable(boolean enable) throws RemoteException;

    void switchPvrRecordingToCec(boolean enable) throws RemoteException;

    public static abstract class Stub extends Binder implements ITvCecProxy {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.aidl.ITvCecProxy";
        static final int TRANSACTION_cecPassThrough = 1;
        static final int TRANSACTION_cecPowerOnDeviceByNum = 2;
        static final int TRANSACTION_cecStandbyDeviceByNum = 3;
        static final int TRANSACTION_getCecAmplifierStatus = 4;
        static final int TRANSACTION_getCecConfiguration = 5;
        static final int TRANSACTION_getCecDeviceInfo = 6;
        static final int TRANSACTION_getCecDeviceTotalNum = 7;
        static final int TRANSACTION_isTLinkEnable = 8;
        static final int TRANSACTION_registerCecListener = 9;
        static final int TRANSACTION_setCecAmplifierStatus = 10;
        static final int TRANSACTION_setCecConfiguration = 11;
        static final int TRANSACTION_setTLinkEnable = 12;
        static final int TRANSACTION_switchPvrRecordingToCec = 13;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITvCecProxy asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ITvCecProxy)) {
                return new Proxy(iBinder);
            }
            return (ITvCecProxy) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ITvCecProxy {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void cecPassThrough(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    this.mRemote.transact(Stub.TRANSACTION_cecPassThrough, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void cecPowerOnDeviceByNum(int number) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(number);
                    this.mRemote.transact(Stub.TRANSACTION_cecPowerOnDeviceByNum, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void cecStandbyDeviceByNum(int number) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(number);
                    this.mRemote.transact(Stub.TRANSACTION_cecStandbyDeviceByNum, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean getCecAmplifierStatus(int number) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(number);
                    this.mRemote.transact(Stub.TRANSACTION_getCecAmplifierStatus, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public CecConfigInfo getCecConfiguration() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getCecConfiguration, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? CecConfigInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public List<CecDeviceInfo> getCecDeviceInfo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getCecDeviceInfo, _data, _reply, 0);
                    _reply.readException();
                    return _reply.createTypedArrayList(CecDeviceInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getCecDeviceTotalNum() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getCecDeviceTotalNum, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isTLinkEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isTLinkEnable, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void registerCecListener(ITvCecListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_registerCecListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setCecAmplifierStatus(int number, boolean state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(number);
                    _data.writeInt(state ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setCecAmplifierStatus, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setCecConfiguration(CecConfigInfo config) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (config != null) {
                        _data.writeInt(1);
                        config.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setCecConfiguration, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setTLinkEnable(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setTLinkEnable, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void switchPvrRecordingToCec(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_switchPvrRecordingToCec, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
