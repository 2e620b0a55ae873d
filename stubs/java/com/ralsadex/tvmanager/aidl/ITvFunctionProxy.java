// Stand-in for the ralsadex TV SDK's aidl.ITvFunctionProxy (device SDK, not served): the binder that
// ITclTvService.getTvFunctionProxy() hands out, in the form of aidl/ITvPlayerProxy, with the methods
// TTvFunctionManager and TTvAlarmManager calls; the Stub keeps the client's half (asInterface and the
// Proxy), the service's half is not in this tree.
package com.ralsadex.tvmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.tvmanager.vo.EnTCLAutoStanbyMode;
import com.ralsadex.tvmanager.vo.EnTCLLanguage;

/**
 * Declares the remote calls for the device's power, standby, menu-language, HbbTV and EPG
 * settings, and turns them into binder transactions. Stub.asInterface returns the same-process
 * object when the binder holds one under the descriptor, and otherwise wraps the binder in a
 * Proxy. Each Proxy method writes the interface token and any argument, transacts synchronously
 * (flags 0) with its numbered code, and calls readException before reading the result. Booleans
 * travel as ints, where any nonzero value means true. Parcelable values are preceded by a 1 or 0
 * flag, so a null is sent or received as the flag alone.
 */
public interface ITvFunctionProxy extends IInterface {
    int cancelPowerOff() throws RemoteException;

    EnTCLAutoStanbyMode getAutoStandbyMode() throws RemoteException;

    String getDivxDeactivecode() throws RemoteException;

    String getDivxRegcode() throws RemoteException;

    boolean getIpepgGuideSwitch() throws RemoteException;

    EnTCLLanguage getMenuLanguage() throws RemoteException;

    boolean getPowerBacklightSate() throws RemoteException;

    boolean isHbbtvOn() throws RemoteException;

    int powerOff() throws RemoteException;

    boolean readyForReboot() throws RemoteException;

    int resetDefault() throws RemoteException;

    void setAutoStandbyMode(EnTCLAutoStanbyMode mode) throws RemoteException;

    void setHbbtvOn(boolean on) throws RemoteException;

    void setIpepgGuideSwitch(boolean on) throws RemoteException;

    void setMenuLanguage(EnTCLLanguage language) throws RemoteException;

    void setPowerBacklight(boolean on) throws RemoteException;

    boolean sitaTerminate() throws RemoteException;

    public static abstract class Stub extends Binder implements ITvFunctionProxy {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.aidl.ITvFunctionProxy";
        static final int TRANSACTION_cancelPowerOff = 1;
        static final int TRANSACTION_getAutoStandbyMode = 2;
        static final int TRANSACTION_getDivxDeactivecode = 3;
        static final int TRANSACTION_getDivxRegcode = 4;
        static final int TRANSACTION_getIpepgGuideSwitch = 5;
        static final int TRANSACTION_getMenuLanguage = 6;
        static final int TRANSACTION_getPowerBacklightSate = 7;
        static final int TRANSACTION_isHbbtvOn = 8;
        static final int TRANSACTION_powerOff = 9;
        static final int TRANSACTION_readyForReboot = 10;
        static final int TRANSACTION_resetDefault = 11;
        static final int TRANSACTION_setAutoStandbyMode = 12;
        static final int TRANSACTION_setHbbtvOn = 13;
        static final int TRANSACTION_setIpepgGuideSwitch = 14;
        static final int TRANSACTION_setMenuLanguage = 15;
        static final int TRANSACTION_setPowerBacklight = 16;
        static final int TRANSACTION_sitaTerminate = 17;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITvFunctionProxy asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ITvFunctionProxy)) {
                return new Proxy(iBinder);
            }
            return (ITvFunctionProxy) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ITvFunctionProxy {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public int cancelPowerOff() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_cancelPowerOff, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLAutoStanbyMode getAutoStandbyMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getAutoStandbyMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLAutoStanbyMode.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getDivxDeactivecode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getDivxDeactivecode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getDivxRegcode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getDivxRegcode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean getIpepgGuideSwitch() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getIpepgGuideSwitch, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLLanguage getMenuLanguage() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getMenuLanguage, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLLanguage.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean getPowerBacklightSate() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPowerBacklightSate, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isHbbtvOn() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isHbbtvOn, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int powerOff() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_powerOff, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean readyForReboot() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_readyForReboot, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int resetDefault() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_resetDefault, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setAutoStandbyMode(EnTCLAutoStanbyMode mode) throws RemoteException {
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
                    this.mRemote.transact(Stub.TRANSACTION_setAutoStandbyMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setHbbtvOn(boolean on) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(on ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setHbbtvOn, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setIpepgGuideSwitch(boolean on) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(on ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setIpepgGuideSwitch, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setMenuLanguage(EnTCLLanguage language) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (language != null) {
                        _data.writeInt(1);
                        language.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setMenuLanguage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setPowerBacklight(boolean on) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(on ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setPowerBacklight, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean sitaTerminate() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_sitaTerminate, _data, _reply, 0);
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
