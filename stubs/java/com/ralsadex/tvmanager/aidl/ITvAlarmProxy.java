// Stand-in for the ralsadex TV SDK's aidl.ITvAlarmProxy (device SDK, not served): the binder that
// ITclTvService.getTvAlarmProxy() hands out, in the form of aidl/ITvPlayerProxy, with the methods
// TTvAlarmManager calls; the Stub keeps the client's half (asInterface and the Proxy), the service's half
// is not in this tree.
package com.ralsadex.tvmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.tvmanager.vo.DateInformation;
import com.ralsadex.tvmanager.vo.EnTCLAustraliaRegion;
import com.ralsadex.tvmanager.vo.EnTCLPowerTimerMode;
import com.ralsadex.tvmanager.vo.EnTCLSleepTimer;
import com.ralsadex.tvmanager.vo.EnTCLTimeZone;
import com.ralsadex.tvmanager.vo.TimeInformation;

public interface ITvAlarmProxy extends IInterface {
    EnTCLAustraliaRegion getAustraliaRegion() throws RemoteException;

    int getClockOffset() throws RemoteException;

    DateInformation getCurrentDate() throws RemoteException;

    TimeInformation getCurrentTime() throws RemoteException;

    TimeInformation getPowerOffTime() throws RemoteException;

    EnTCLPowerTimerMode getPowerOffTimerMode() throws RemoteException;

    TimeInformation getPowerOnTime() throws RemoteException;

    EnTCLPowerTimerMode getPowerOnTimerMode() throws RemoteException;

    int getSleepTime() throws RemoteException;

    EnTCLSleepTimer getSleepTimerType() throws RemoteException;

    boolean getTimeSync() throws RemoteException;

    EnTCLTimeZone getTimeZone() throws RemoteException;

    void setAustraliaRegion(EnTCLAustraliaRegion region) throws RemoteException;

    void setCurrentDate(DateInformation date) throws RemoteException;

    void setCurrentTime(TimeInformation time) throws RemoteException;

    void setPowerOffTime(TimeInformation time) throws RemoteException;

    void setPowerOffTimerMode(EnTCLPowerTimerMode mode) throws RemoteException;

    void setPowerOnTime(TimeInformation time) throws RemoteException;

    void setPowerOnTimerMode(EnTCLPowerTimerMode mode) throws RemoteException;

    void setSleepTimerType(EnTCLSleepTimer sleepTimer) throws RemoteException;

    void setTimeSync(boolean sync) throws RemoteException;

    void setTimeZone(EnTCLTimeZone timeZone) throws RemoteException;

    public static abstract class Stub extends Binder implements ITvAlarmProxy {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.aidl.ITvAlarmProxy";
        static final int TRANSACTION_getAustraliaRegion = 1;
        static final int TRANSACTION_getClockOffset = 2;
        static final int TRANSACTION_getCurrentDate = 3;
        static final int TRANSACTION_getCurrentTime = 4;
        static final int TRANSACTION_getPowerOffTime = 5;
        static final int TRANSACTION_getPowerOffTimerMode = 6;
        static final int TRANSACTION_getPowerOnTime = 7;
        static final int TRANSACTION_getPowerOnTimerMode = 8;
        static final int TRANSACTION_getSleepTime = 9;
        static final int TRANSACTION_getSleepTimerType = 10;
        static final int TRANSACTION_getTimeSync = 11;
        static final int TRANSACTION_getTimeZone = 12;
        static final int TRANSACTION_setAustraliaRegion = 13;
        static final int TRANSACTION_setCurrentDate = 14;
        static final int TRANSACTION_setCurrentTime = 15;
        static final int TRANSACTION_setPowerOffTime = 16;
        static final int TRANSACTION_setPowerOffTimerMode = 17;
        static final int TRANSACTION_setPowerOnTime = 18;
        static final int TRANSACTION_setPowerOnTimerMode = 19;
        static final int TRANSACTION_setSleepTimerType = 20;
        static final int TRANSACTION_setTimeSync = 21;
        static final int TRANSACTION_setTimeZone = 22;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITvAlarmProxy asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ITvAlarmProxy)) {
                return new Proxy(iBinder);
            }
            return (ITvAlarmProxy) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ITvAlarmProxy {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public EnTCLAustraliaRegion getAustraliaRegion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getAustraliaRegion, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLAustraliaRegion.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getClockOffset() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getClockOffset, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public DateInformation getCurrentDate() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getCurrentDate, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? DateInformation.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public TimeInformation getCurrentTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getCurrentTime, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? TimeInformation.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public TimeInformation getPowerOffTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPowerOffTime, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? TimeInformation.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLPowerTimerMode getPowerOffTimerMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPowerOffTimerMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLPowerTimerMode.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public TimeInformation getPowerOnTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPowerOnTime, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? TimeInformation.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLPowerTimerMode getPowerOnTimerMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPowerOnTimerMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLPowerTimerMode.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getSleepTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getSleepTime, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLSleepTimer getSleepTimerType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getSleepTimerType, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLSleepTimer.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean getTimeSync() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTimeSync, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLTimeZone getTimeZone() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTimeZone, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLTimeZone.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setAustraliaRegion(EnTCLAustraliaRegion region) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (region != null) {
                        _data.writeInt(1);
                        region.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setAustraliaRegion, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setCurrentDate(DateInformation date) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (date != null) {
                        _data.writeInt(1);
                        date.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setCurrentDate, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setCurrentTime(TimeInformation time) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (time != null) {
                        _data.writeInt(1);
                        time.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setCurrentTime, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setPowerOffTime(TimeInformation time) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (time != null) {
                        _data.writeInt(1);
                        time.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setPowerOffTime, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setPowerOffTimerMode(EnTCLPowerTimerMode mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (mode != null) {
                        _data.writeInt(1);
                        mode.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setPowerOffTimerMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setPowerOnTime(TimeInformation time) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (time != null) {
                        _data.writeInt(1);
                        time.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setPowerOnTime, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setPowerOnTimerMode(EnTCLPowerTimerMode mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (mode != null) {
                        _data.writeInt(1);
                        mode.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setPowerOnTimerMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setSleepTimerType(EnTCLSleepTimer sleepTimer) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (sleepTimer != null) {
                        _data.writeInt(1);
                        sleepTimer.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setSleepTimerType, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setTimeSync(boolean sync) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(sync ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setTimeSync, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setTimeZone(EnTCLTimeZone timeZone) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (timeZone != null) {
                        _data.writeInt(1);
                        timeZone.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setTimeZone, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
