// Stand-in for the ralsadex TV SDK's aidl.IDtvPvrProxy (device SDK, not served): the binder that
// ITclTvService.getDtvPvrProxy() hands out, in the form of aidl/ITvPlayerProxy, with the methods
// TDtvPvrManager calls; the Stub keeps the client's half (asInterface and the Proxy), the service's half
// is not in this tree.
package com.ralsadex.tvmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.tvmanager.IDtvPvrListener;
import com.ralsadex.tvmanager.vo.DtvPvrDiskInfo;
import com.ralsadex.tvmanager.vo.DtvPvrFileProperty;
import com.ralsadex.tvmanager.vo.EnTCLDtvTShiftMotion;
import com.ralsadex.tvmanager.vo.EnTCLDtvTShiftPlayback;

public interface IDtvPvrProxy extends IInterface {
    void deletePvrFile(String fileName) throws RemoteException;

    void formatDisk(DtvPvrDiskInfo diskInfo) throws RemoteException;

    int getDiskFormatProgress() throws RemoteException;

    int getDiskFreeSpace() throws RemoteException;

    DtvPvrDiskInfo getDiskInfo() throws RemoteException;

    boolean getPvrFreeSpaceStatus() throws RemoteException;

    int getPvrRecordingDurationTime() throws RemoteException;

    DtvPvrFileProperty getPvrRecordingInfo() throws RemoteException;

    boolean getPvrTimeshiftEnableStatus() throws RemoteException;

    int getTShiftPlaybackDurationTime() throws RemoteException;

    EnTCLDtvTShiftMotion getTShiftPlaybackMotion() throws RemoteException;

    int getTShiftPlaybackPosition() throws RemoteException;

    DtvPvrFileProperty getTShiftPlaybackingInfo() throws RemoteException;

    int getTimeshiftFileInitProgress() throws RemoteException;

    int getTimeshiftStartTime() throws RemoteException;

    int getTimeshiftWriteSpeedTestProgress() throws RemoteException;

    int getTimeshiftWriteSpreed() throws RemoteException;

    boolean isPvrRecording() throws RemoteException;

    boolean isScrambleChannel() throws RemoteException;

    boolean isThimeshiftStart() throws RemoteException;

    boolean isTimeshiftFileInit() throws RemoteException;

    boolean isTimeshiftFreeSpace() throws RemoteException;

    void pausePvrRecord() throws RemoteException;

    void pvrReturnLive() throws RemoteException;

    void registerPvrListener(IDtvPvrListener listener) throws RemoteException;

    void resumePvrRecord() throws RemoteException;

    void setDiskInfo(DtvPvrDiskInfo diskInfo) throws RemoteException;

    void setPvrTimeshiftEnableStatus(boolean enable) throws RemoteException;

    void startPvrRecord() throws RemoteException;

    void startTimeshiftRecord() throws RemoteException;

    void stopPvrRecord() throws RemoteException;

    void stopThimeshiftRecord() throws RemoteException;

    boolean timeShiftPlayback(EnTCLDtvTShiftPlayback playback) throws RemoteException;

    void timeshiftFileInit(int size) throws RemoteException;

    void timeshiftWriteSpeedTestStart() throws RemoteException;

    void timeshiftWriteSpeedTestStop() throws RemoteException;

    /**
     * Unlike a Stub generated by the AIDL tool, this one does not override onTransact. A service
     * that extends it is never reached through the binder by any of the 36 calls. Binder's default
     * onTransact handles only its own system codes and returns false for codes 1 to 36.
     */
    public static abstract class Stub extends Binder implements IDtvPvrProxy {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.aidl.IDtvPvrProxy";
        static final int TRANSACTION_deletePvrFile = 1;
        static final int TRANSACTION_formatDisk = 2;
        static final int TRANSACTION_getDiskFormatProgress = 3;
        static final int TRANSACTION_getDiskFreeSpace = 4;
        static final int TRANSACTION_getDiskInfo = 5;
        static final int TRANSACTION_getPvrFreeSpaceStatus = 6;
        static final int TRANSACTION_getPvrRecordingDurationTime = 7;
        static final int TRANSACTION_getPvrRecordingInfo = 8;
        static final int TRANSACTION_getPvrTimeshiftEnableStatus = 9;
        static final int TRANSACTION_getTShiftPlaybackDurationTime = 10;
        static final int TRANSACTION_getTShiftPlaybackMotion = 11;
        static final int TRANSACTION_getTShiftPlaybackPosition = 12;
        static final int TRANSACTION_getTShiftPlaybackingInfo = 13;
        static final int TRANSACTION_getTimeshiftFileInitProgress = 14;
        static final int TRANSACTION_getTimeshiftStartTime = 15;
        static final int TRANSACTION_getTimeshiftWriteSpeedTestProgress = 16;
        static final int TRANSACTION_getTimeshiftWriteSpreed = 17;
        static final int TRANSACTION_isPvrRecording = 18;
        static final int TRANSACTION_isScrambleChannel = 19;
        static final int TRANSACTION_isThimeshiftStart = 20;
        static final int TRANSACTION_isTimeshiftFileInit = 21;
        static final int TRANSACTION_isTimeshiftFreeSpace = 22;
        static final int TRANSACTION_pausePvrRecord = 23;
        static final int TRANSACTION_pvrReturnLive = 24;
        static final int TRANSACTION_registerPvrListener = 25;
        static final int TRANSACTION_resumePvrRecord = 26;
        static final int TRANSACTION_setDiskInfo = 27;
        static final int TRANSACTION_setPvrTimeshiftEnableStatus = 28;
        static final int TRANSACTION_startPvrRecord = 29;
        static final int TRANSACTION_startTimeshiftRecord = 30;
        static final int TRANSACTION_stopPvrRecord = 31;
        static final int TRANSACTION_stopThimeshiftRecord = 32;
        static final int TRANSACTION_timeShiftPlayback = 33;
        static final int TRANSACTION_timeshiftFileInit = 34;
        static final int TRANSACTION_timeshiftWriteSpeedTestStart = 35;
        static final int TRANSACTION_timeshiftWriteSpeedTestStop = 36;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDtvPvrProxy asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IDtvPvrProxy)) {
                return new Proxy(iBinder);
            }
            return (IDtvPvrProxy) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IDtvPvrProxy {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void deletePvrFile(String fileName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(fileName);
                    this.mRemote.transact(Stub.TRANSACTION_deletePvrFile, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void formatDisk(DtvPvrDiskInfo diskInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (diskInfo != null) {
                        _data.writeInt(1);
                        diskInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_formatDisk, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getDiskFormatProgress() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getDiskFormatProgress, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getDiskFreeSpace() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getDiskFreeSpace, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public DtvPvrDiskInfo getDiskInfo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getDiskInfo, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? DtvPvrDiskInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean getPvrFreeSpaceStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPvrFreeSpaceStatus, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getPvrRecordingDurationTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPvrRecordingDurationTime, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public DtvPvrFileProperty getPvrRecordingInfo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPvrRecordingInfo, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? DtvPvrFileProperty.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean getPvrTimeshiftEnableStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPvrTimeshiftEnableStatus, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getTShiftPlaybackDurationTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTShiftPlaybackDurationTime, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLDtvTShiftMotion getTShiftPlaybackMotion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTShiftPlaybackMotion, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLDtvTShiftMotion.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getTShiftPlaybackPosition() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTShiftPlaybackPosition, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public DtvPvrFileProperty getTShiftPlaybackingInfo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTShiftPlaybackingInfo, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? DtvPvrFileProperty.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getTimeshiftFileInitProgress() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTimeshiftFileInitProgress, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getTimeshiftStartTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTimeshiftStartTime, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getTimeshiftWriteSpeedTestProgress() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTimeshiftWriteSpeedTestProgress, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getTimeshiftWriteSpreed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTimeshiftWriteSpreed, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isPvrRecording() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isPvrRecording, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isScrambleChannel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isScrambleChannel, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isThimeshiftStart() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isThimeshiftStart, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isTimeshiftFileInit() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isTimeshiftFileInit, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isTimeshiftFreeSpace() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isTimeshiftFreeSpace, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void pausePvrRecord() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_pausePvrRecord, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void pvrReturnLive() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_pvrReturnLive, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void registerPvrListener(IDtvPvrListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_registerPvrListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void resumePvrRecord() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_resumePvrRecord, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setDiskInfo(DtvPvrDiskInfo diskInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (diskInfo != null) {
                        _data.writeInt(1);
                        diskInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setDiskInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setPvrTimeshiftEnableStatus(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enable ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setPvrTimeshiftEnableStatus, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void startPvrRecord() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_startPvrRecord, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void startTimeshiftRecord() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_startTimeshiftRecord, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void stopPvrRecord() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_stopPvrRecord, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void stopThimeshiftRecord() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_stopThimeshiftRecord, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean timeShiftPlayback(EnTCLDtvTShiftPlayback playback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (playback != null) {
                        _data.writeInt(1);
                        playback.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_timeShiftPlayback, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void timeshiftFileInit(int size) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(size);
                    this.mRemote.transact(Stub.TRANSACTION_timeshiftFileInit, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void timeshiftWriteSpeedTestStart() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_timeshiftWriteSpeedTestStart, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void timeshiftWriteSpeedTestStop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_timeshiftWriteSpeedTestStop, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
