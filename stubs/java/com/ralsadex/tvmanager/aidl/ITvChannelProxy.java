// Stand-in for the ralsadex TV SDK's aidl.ITvChannelProxy (device SDK, not served): the binder that
// ITclTvService.getTvChannelProxy() hands out, in the form of aidl/ITvPlayerProxy, with the methods
// TTvChannelManager calls; the Stub keeps the client's half (asInterface and the Proxy), the service's
// half is not in this tree.
package com.ralsadex.tvmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsadex.tvmanager.ITVChannelCallBack;
import com.ralsadex.tvmanager.vo.DvbMuxInfo;
import com.ralsadex.tvmanager.vo.ENTCLChannelSelectMode;
import com.ralsadex.tvmanager.vo.EnTCLAudioStandard;
import com.ralsadex.tvmanager.vo.EnTCLChanelListType;
import com.ralsadex.tvmanager.vo.EnTCLCountry;
import com.ralsadex.tvmanager.vo.EnTCLDtvSSMode;
import com.ralsadex.tvmanager.vo.EnTCLInputSource;
import com.ralsadex.tvmanager.vo.EnTCLMemberServiceType;
import com.ralsadex.tvmanager.vo.EnTCLProgramAtrribute;
import com.ralsadex.tvmanager.vo.EnTCLVideoStandard;
import com.ralsadex.tvmanager.vo.ProgramInfo;
import com.ralsadex.tvmanager.vo.ScheduleInfo;

import java.util.List;

public interface ITvChannelProxy extends IInterface {
    int addBookingRemindItem(ScheduleInfo item) throws RemoteException;

    int atvGetCurrentFrequency() throws RemoteException;

    void bookingStart(boolean start) throws RemoteException;

    void changeToFirstService() throws RemoteException;

    boolean clearAllChannelList() throws RemoteException;

    boolean deleteBookingRemindItem(int scheduleId) throws RemoteException;

    int dtvGetCurrentFrequency() throws RemoteException;

    EnTCLAudioStandard getAudioStandard() throws RemoteException;

    ScheduleInfo getBookedItemBySchedule(int scheduleId) throws RemoteException;

    int getBookingAheadSecond() throws RemoteException;

    List<ProgramInfo> getChannelList(EnTCLInputSource source) throws RemoteException;

    List<ProgramInfo> getChannelListByType(EnTCLChanelListType listType) throws RemoteException;

    EnTCLChanelListType getChannelListType() throws RemoteException;

    int getChannelListVersion() throws RemoteException;

    int getCurrentChannelNumber() throws RemoteException;

    DvbMuxInfo getCurrentMuxInfo() throws RemoteException;

    ProgramInfo getCurrentProgramInfo() throws RemoteException;

    EnTCLDtvSSMode getDtvScreenSaverMode() throws RemoteException;

    int getPowerOnChannel() throws RemoteException;

    int getPowerOnChannelNumber() throws RemoteException;

    ENTCLChannelSelectMode getPowerOnOhannelSelectMode() throws RemoteException;

    int getProgramCount(EnTCLMemberServiceType serviceType) throws RemoteException;

    ProgramInfo getProgramInfoByDBPrimaryKey(int dbPrimaryKey) throws RemoteException;

    ProgramInfo getProgramInfoByIndex(int index, String type) throws RemoteException;

    List<ScheduleInfo> getScheduleList() throws RemoteException;

    EnTCLCountry getSystemCountry() throws RemoteException;

    EnTCLVideoStandard getVideoStandard() throws RemoteException;

    boolean isAftEnabled() throws RemoteException;

    boolean isItemBookingReminded(ScheduleInfo item) throws RemoteException;

    void moveProgram(int preNo, int afterNo) throws RemoteException;

    void playLockProgram() throws RemoteException;

    boolean programDown() throws RemoteException;

    void programReturn() throws RemoteException;

    void programUp() throws RemoteException;

    void registerTvChannelListener(ITVChannelCallBack callback) throws RemoteException;

    int replaceBookingRemindItem(ScheduleInfo item) throws RemoteException;

    boolean saveAtvProgram(int channelIndex) throws RemoteException;

    void selectProgram(int num, EnTCLMemberServiceType serviceType) throws RemoteException;

    void setAudioStandard(EnTCLAudioStandard audioStandard) throws RemoteException;

    void setChannelChangeFreezeMode(boolean freeze) throws RemoteException;

    void setChannelListType(EnTCLChanelListType listType, boolean enable) throws RemoteException;

    void setPowerOnChannel(int channelIndex) throws RemoteException;

    void setPowerOnOhannelSelectMode(ENTCLChannelSelectMode mode) throws RemoteException;

    void setProgramAttribute(EnTCLProgramAtrribute attributeType, int attribute, boolean blockAll) throws RemoteException;

    void setProgramName(EnTCLMemberServiceType serviceType, int index, String name) throws RemoteException;

    void setSystemCountry(EnTCLCountry country) throws RemoteException;

    void setVideoStandard(EnTCLVideoStandard videoStandard) throws RemoteException;

    void swapProgram(int srcIndex, int desIndex) throws RemoteException;

    void updatePrograms() throws RemoteException;

    public static abstract class Stub extends Binder implements ITvChannelProxy {
        private static final String DESCRIPTOR = "com.ralsadex.tvmanager.aidl.ITvChannelProxy";
        static final int TRANSACTION_addBookingRemindItem = 1;
        static final int TRANSACTION_atvGetCurrentFrequency = 2;
        static final int TRANSACTION_bookingStart = 3;
        static final int TRANSACTION_changeToFirstService = 4;
        static final int TRANSACTION_clearAllChannelList = 5;
        static final int TRANSACTION_deleteBookingRemindItem = 6;
        static final int TRANSACTION_dtvGetCurrentFrequency = 7;
        static final int TRANSACTION_getAudioStandard = 8;
        static final int TRANSACTION_getBookedItemBySchedule = 9;
        static final int TRANSACTION_getBookingAheadSecond = 10;
        static final int TRANSACTION_getChannelList = 11;
        static final int TRANSACTION_getChannelListByType = 12;
        static final int TRANSACTION_getChannelListType = 13;
        static final int TRANSACTION_getChannelListVersion = 14;
        static final int TRANSACTION_getCurrentChannelNumber = 15;
        static final int TRANSACTION_getCurrentMuxInfo = 16;
        static final int TRANSACTION_getCurrentProgramInfo = 17;
        static final int TRANSACTION_getDtvScreenSaverMode = 18;
        static final int TRANSACTION_getPowerOnChannel = 19;
        static final int TRANSACTION_getPowerOnChannelNumber = 20;
        static final int TRANSACTION_getPowerOnOhannelSelectMode = 21;
        static final int TRANSACTION_getProgramCount = 22;
        static final int TRANSACTION_getProgramInfoByDBPrimaryKey = 23;
        static final int TRANSACTION_getProgramInfoByIndex = 24;
        static final int TRANSACTION_getScheduleList = 25;
        static final int TRANSACTION_getSystemCountry = 26;
        static final int TRANSACTION_getVideoStandard = 27;
        static final int TRANSACTION_isAftEnabled = 28;
        static final int TRANSACTION_isItemBookingReminded = 29;
        static final int TRANSACTION_moveProgram = 30;
        static final int TRANSACTION_playLockProgram = 31;
        static final int TRANSACTION_programDown = 32;
        static final int TRANSACTION_programReturn = 33;
        static final int TRANSACTION_programUp = 34;
        static final int TRANSACTION_registerTvChannelListener = 35;
        static final int TRANSACTION_replaceBookingRemindItem = 36;
        static final int TRANSACTION_saveAtvProgram = 37;
        static final int TRANSACTION_selectProgram = 38;
        static final int TRANSACTION_setAudioStandard = 39;
        static final int TRANSACTION_setChannelChangeFreezeMode = 40;
        static final int TRANSACTION_setChannelListType = 41;
        static final int TRANSACTION_setPowerOnChannel = 42;
        static final int TRANSACTION_setPowerOnOhannelSelectMode = 43;
        static final int TRANSACTION_setProgramAttribute = 44;
        static final int TRANSACTION_setProgramName = 45;
        static final int TRANSACTION_setSystemCountry = 46;
        static final int TRANSACTION_setVideoStandard = 47;
        static final int TRANSACTION_swapProgram = 48;
        static final int TRANSACTION_updatePrograms = 49;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITvChannelProxy asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ITvChannelProxy)) {
                return new Proxy(iBinder);
            }
            return (ITvChannelProxy) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ITvChannelProxy {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public int addBookingRemindItem(ScheduleInfo item) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (item != null) {
                        _data.writeInt(1);
                        item.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_addBookingRemindItem, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int atvGetCurrentFrequency() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_atvGetCurrentFrequency, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void bookingStart(boolean start) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(start ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_bookingStart, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void changeToFirstService() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_changeToFirstService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean clearAllChannelList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_clearAllChannelList, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean deleteBookingRemindItem(int scheduleId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(scheduleId);
                    this.mRemote.transact(Stub.TRANSACTION_deleteBookingRemindItem, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int dtvGetCurrentFrequency() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_dtvGetCurrentFrequency, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLAudioStandard getAudioStandard() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getAudioStandard, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLAudioStandard.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public ScheduleInfo getBookedItemBySchedule(int scheduleId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(scheduleId);
                    this.mRemote.transact(Stub.TRANSACTION_getBookedItemBySchedule, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? ScheduleInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getBookingAheadSecond() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getBookingAheadSecond, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public List<ProgramInfo> getChannelList(EnTCLInputSource source) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (source != null) {
                        _data.writeInt(1);
                        source.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_getChannelList, _data, _reply, 0);
                    _reply.readException();
                    return _reply.createTypedArrayList(ProgramInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public List<ProgramInfo> getChannelListByType(EnTCLChanelListType listType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (listType != null) {
                        _data.writeInt(1);
                        listType.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_getChannelListByType, _data, _reply, 0);
                    _reply.readException();
                    return _reply.createTypedArrayList(ProgramInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLChanelListType getChannelListType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getChannelListType, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLChanelListType.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getChannelListVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getChannelListVersion, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getCurrentChannelNumber() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getCurrentChannelNumber, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public DvbMuxInfo getCurrentMuxInfo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getCurrentMuxInfo, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? DvbMuxInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public ProgramInfo getCurrentProgramInfo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getCurrentProgramInfo, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? ProgramInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLDtvSSMode getDtvScreenSaverMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getDtvScreenSaverMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLDtvSSMode.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getPowerOnChannel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPowerOnChannel, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getPowerOnChannelNumber() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPowerOnChannelNumber, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public ENTCLChannelSelectMode getPowerOnOhannelSelectMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPowerOnOhannelSelectMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? ENTCLChannelSelectMode.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getProgramCount(EnTCLMemberServiceType serviceType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (serviceType != null) {
                        _data.writeInt(1);
                        serviceType.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_getProgramCount, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public ProgramInfo getProgramInfoByDBPrimaryKey(int dbPrimaryKey) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(dbPrimaryKey);
                    this.mRemote.transact(Stub.TRANSACTION_getProgramInfoByDBPrimaryKey, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? ProgramInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public ProgramInfo getProgramInfoByIndex(int index, String type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);
                    _data.writeString(type);
                    this.mRemote.transact(Stub.TRANSACTION_getProgramInfoByIndex, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? ProgramInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public List<ScheduleInfo> getScheduleList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getScheduleList, _data, _reply, 0);
                    _reply.readException();
                    return _reply.createTypedArrayList(ScheduleInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLCountry getSystemCountry() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getSystemCountry, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLCountry.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public EnTCLVideoStandard getVideoStandard() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getVideoStandard, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0 ? EnTCLVideoStandard.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isAftEnabled() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isAftEnabled, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isItemBookingReminded(ScheduleInfo item) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (item != null) {
                        _data.writeInt(1);
                        item.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_isItemBookingReminded, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void moveProgram(int preNo, int afterNo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(preNo);
                    _data.writeInt(afterNo);
                    this.mRemote.transact(Stub.TRANSACTION_moveProgram, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void playLockProgram() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_playLockProgram, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean programDown() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_programDown, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void programReturn() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_programReturn, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void programUp() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_programUp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void registerTvChannelListener(ITVChannelCallBack callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_registerTvChannelListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int replaceBookingRemindItem(ScheduleInfo item) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (item != null) {
                        _data.writeInt(1);
                        item.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_replaceBookingRemindItem, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean saveAtvProgram(int channelIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(channelIndex);
                    this.mRemote.transact(Stub.TRANSACTION_saveAtvProgram, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void selectProgram(int num, EnTCLMemberServiceType serviceType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(num);
                    if (serviceType != null) {
                        _data.writeInt(1);
                        serviceType.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_selectProgram, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setAudioStandard(EnTCLAudioStandard audioStandard) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (audioStandard != null) {
                        _data.writeInt(1);
                        audioStandard.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setAudioStandard, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setChannelChangeFreezeMode(boolean freeze) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(freeze ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setChannelChangeFreezeMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setChannelListType(EnTCLChanelListType listType, boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (listType != null) {
                        _data.writeInt(1);
                        listType.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(enable ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setChannelListType, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setPowerOnChannel(int channelIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(channelIndex);
                    this.mRemote.transact(Stub.TRANSACTION_setPowerOnChannel, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setPowerOnOhannelSelectMode(ENTCLChannelSelectMode mode) throws RemoteException {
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
                    this.mRemote.transact(Stub.TRANSACTION_setPowerOnOhannelSelectMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setProgramAttribute(EnTCLProgramAtrribute attributeType, int attribute, boolean blockAll) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (attributeType != null) {
                        _data.writeInt(1);
                        attributeType.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(attribute);
                    _data.writeInt(blockAll ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_setProgramAttribute, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setProgramName(EnTCLMemberServiceType serviceType, int index, String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (serviceType != null) {
                        _data.writeInt(1);
                        serviceType.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(index);
                    _data.writeString(name);
                    this.mRemote.transact(Stub.TRANSACTION_setProgramName, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setSystemCountry(EnTCLCountry country) throws RemoteException {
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

            public void setVideoStandard(EnTCLVideoStandard videoStandard) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (videoStandard != null) {
                        _data.writeInt(1);
                        videoStandard.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_setVideoStandard, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void swapProgram(int srcIndex, int desIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(srcIndex);
                    _data.writeInt(desIndex);
                    this.mRemote.transact(Stub.TRANSACTION_swapProgram, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void updatePrograms() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_updatePrograms, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
