// Stand-in for the ralsadex TV SDK's aidl.ITvScanProxy (device SDK, not served): the binder that
// ITclTvService.getTvScanProxy() hands out, in the form of aidl/ITvPlayerProxy, with the methods
// TTvScanManager calls; the Stub keeps the client's half (asInterface and the Proxy), the service's half
// is not in this tree.
package com.ralsadex.tvmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.tvmanager.IAtvScanListener;
import com.ralsadex.tvmanager.IDtvScanListener;
import com.ralsadex.tvmanager.vo.DtvScanOption;
import com.ralsadex.tvmanager.vo.EnTCLFineTuneMode;
import com.ralsadex.tvmanager.vo.EnTCLMemberCountry;

/**
 * Client-side binder interface for analog and digital channel scanning. Stub.asInterface returns a
 * same-process object carrying the descriptor, or else wraps the binder in a Proxy. Each Proxy
 * method writes the interface token, then its arguments in declared order, then transacts with its
 * code, 1 to 24. It rethrows remote exceptions through readException and recycles both parcels in
 * finally. Booleans travel as 1 or 0 ints. DtvScanOption, EnTCLMemberCountry and EnTCLFineTuneMode
 * are each preceded by a 1 or 0 presence flag, so null is sent as a bare 0. In startAtvFineTune
 * the frequency is written before the direction's flag. Listener registration sends the tag string
 * and then the listener's binder, or a null binder when the listener is null. Because the service
 * side reads values in this order, reordering writes or renumbering codes breaks the calls.
 */
public interface ITvScanProxy extends IInterface {
    boolean atvAutoUpdateSan() throws RemoteException;

    boolean atvCancelSaveProgram() throws RemoteException;

    boolean atvReplaceProgram() throws RemoteException;

    boolean atvSaveProgram() throws RemoteException;

    boolean cancelDtvAllScan() throws RemoteException;

    boolean dtvAutoUpdateSan() throws RemoteException;

    int getScanState() throws RemoteException;

    boolean isScanning() throws RemoteException;

    boolean pauseDtvScan() throws RemoteException;

    void registerAtvScanListener(String tag, IAtvScanListener listener) throws RemoteException;

    void registerDtvScanListener(String tag, IDtvScanListener listener) throws RemoteException;

    boolean resumeDtvScan() throws RemoteException;

    void setDtvScanOption(DtvScanOption option) throws RemoteException;

    void setSystemCountry(EnTCLMemberCountry country) throws RemoteException;

    void startAtvAutoScan(int scanType, int proType) throws RemoteException;

    void startAtvAutoScanForAu(int userAdjRegion, int userAdjFreq, boolean defaultScanType) throws RemoteException;

    void startAtvFineTune(int frequency, EnTCLFineTuneMode direction) throws RemoteException;

    void startAtvManualScan(int startFrequency, int endFrequency) throws RemoteException;

    boolean startDtvFastScan() throws RemoteException;

    boolean startDtvFullScan() throws RemoteException;

    boolean startDtvManualScan() throws RemoteException;

    void stopAtvAutoScan() throws RemoteException;

    void stopAtvManualScan() throws RemoteException;

    boolean stopDtvScan() throws RemoteException;

    public static abstract class Stub extends Binder implements ITvScanProxy {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.aidl.ITvScanProxy";
        static final int TRANSACTION_atvAutoUpdateSan = 1;
        static final int TRANSACTION_atvCancelSaveProgram = 2;
        static final int TRANSACTION_atvReplaceProgram = 3;
        static final int TRANSACTION_atvSaveProgram = 4;
        static final int TRANSACTION_cancelDtvAllScan = 5;
        static final int TRANSACTION_dtvAutoUpdateSan = 6;
        static final int TRANSACTION_getScanState = 7;
        static final int TRANSACTION_isScanning = 8;
        static final int TRANSACTION_pauseDtvScan = 9;
        static final int TRANSACTION_registerAtvScanListener = 10;
        static final int TRANSACTION_registerDtvScanListener = 11;
        static final int TRANSACTION_resumeDtvScan = 12;
        static final int TRANSACTION_setDtvScanOption = 13;
        static final int TRANSACTION_setSystemCountry = 14;
        static final int TRANSACTION_startAtvAutoScan = 15;
        static final int TRANSACTION_startAtvAutoScanForAu = 16;
        static final int TRANSACTION_startAtvFineTune = 17;
        static final int TRANSACTION_startAtvManualScan = 18;
        static final int TRANSACTION_startDtvFastScan = 19;
        static final int TRANSACTION_startDtvFullScan = 20;
        static final int TRANSACTION_startDtvManualScan = 21;
        static final int TRANSACTION_stopAtvAutoScan = 22;
        static final int TRANSACTION_stopAtvManualScan = 23;
        static final int TRANSACTION_stopDtvScan = 24;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITvScanProxy asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ITvScanProxy)) {
                return new Proxy(iBinder);
            }
            return (ITvScanProxy) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ITvScanProxy {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public boolean atvAutoUpdateSan() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_atvAutoUpdateSan, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean atvCancelSaveProgram() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_atvCancelSaveProgram, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean atvReplaceProgram() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_atvReplaceProgram, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean atvSaveProgram() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_atvSaveProgram, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean cancelDtvAllScan() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_cancelDtvAllScan, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean dtvAutoUpdateSan() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_dtvAutoUpdateSan, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getScanState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getScanState, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isScanning() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isScanning, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean pauseDtvScan() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_pauseDtvScan, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void registerAtvScanListener(String tag, IAtvScanListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(tag);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_registerAtvScanListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void registerDtvScanListener(String tag, IDtvScanListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(tag);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_registerDtvScanListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean resumeDtvScan() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_resumeDtvScan, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setDtvScanOption(DtvScanOption option) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (option != null) {
                        _data.writeInt(1);
                        option.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setDtvScanOption, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setSystemCountry(EnTCLMemberCountry country) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (country != null) {
                        _data.writeInt(1);
                        country.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setSystemCountry, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void startAtvAutoScan(int scanType, int proType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(scanType);
                    _data.writeInt(proType);
                    this.mRemote.transact(Stub.TRANSACTION_startAtvAutoScan, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void startAtvAutoScanForAu(int userAdjRegion, int userAdjFreq, boolean defaultScanType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(userAdjRegion);
                    _data.writeInt(userAdjFreq);
                    _data.writeInt(defaultScanType ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_startAtvAutoScanForAu, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void startAtvFineTune(int frequency, EnTCLFineTuneMode direction) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(frequency);
                    if (direction != null) {
                        _data.writeInt(1);
                        direction.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_startAtvFineTune, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void startAtvManualScan(int startFrequency, int endFrequency) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(startFrequency);
                    _data.writeInt(endFrequency);
                    this.mRemote.transact(Stub.TRANSACTION_startAtvManualScan, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean startDtvFastScan() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_startDtvFastScan, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean startDtvFullScan() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_startDtvFullScan, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean startDtvManualScan() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_startDtvManualScan, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void stopAtvAutoScan() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_stopAtvAutoScan, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void stopAtvManualScan() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_stopAtvManualScan, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean stopDtvScan() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_stopDtvScan, _data, _reply, 0);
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
