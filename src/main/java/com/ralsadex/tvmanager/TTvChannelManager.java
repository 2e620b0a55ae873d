/*
 * Gives apps one in-process entry point to the TV service's channel functions and relays the
 * service's channel events back to app handlers. getInstance builds a shared instance, which
 * fetches the remote channel and player proxies from TTvManager's service and registers a
 * TVChannelCallBack with the channel proxy. Every public method forwards to one of those proxies,
 * or to the service itself, and turns a failed remote call into a logged fallback value instead of
 * an exception. Callback events arrive on a binder thread and are posted as Messages to the
 * handler and handler list that TTvManager keeps for slot 0 (channel events) or slot 5 (booking
 * reminders), so receivers run on their handlers' threads.
 */
package com.ralsadex.tvmanager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.ralsadex.tvmanager.aidl.ITvChannelProxy;
import com.ralsadex.tvmanager.aidl.ITvPlayerProxy;
import com.ralsadex.tvmanager.listener.DtvChannelListener;
import com.ralsadex.tvmanager.vo.DtvProgramSignalInfo;
import com.ralsadex.tvmanager.vo.DvbMuxInfo;
import com.ralsadex.tvmanager.vo.ENTCLChannelSelectMode;
import com.ralsadex.tvmanager.vo.EnTCLAudioStandard;
import com.ralsadex.tvmanager.vo.EnTCLCallBackTvStatusMsg;
import com.ralsadex.tvmanager.vo.EnTCLChanelListType;
import com.ralsadex.tvmanager.vo.EnTCLCountry;
import com.ralsadex.tvmanager.vo.EnTCLDtvSSMode;
import com.ralsadex.tvmanager.vo.EnTCLInputSource;
import com.ralsadex.tvmanager.vo.EnTCLMemberServiceType;
import com.ralsadex.tvmanager.vo.EnTCLProgramAtrribute;
import com.ralsadex.tvmanager.vo.EnTCLVideoStandard;
import com.ralsadex.tvmanager.vo.ProgramInfo;
import com.ralsadex.tvmanager.vo.ScheduleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Only getInstance can create this class, because the constructor is private. Both proxies live in
 * static fields, so every method reads whichever proxies the last successful construction stored.
 */
public class TTvChannelManager {
    private static final String TAG = "TTvChannelManager";

    /**
     * Message codes for the start and end of booked play and record events, kept as compile-time
     * constants so callers can compare a Message's what against them.
     */
    public class BookNotify {
        public static final int NOTIFY_BOOKING_PLAY_END = 1058;
        public static final int NOTIFY_BOOKING_PLAY_START = 1057;
        public static final int NOTIFY_BOOKING_RECORD_END = 1060;
        public static final int NOTIFY_BOOKING_RECORD_START = 1059;
    }

    /**
     * Receives remote notifications from the channel proxy. Each method reads mContext through the
     * outer instance to look up TTvManager, so it depends on the constructor having set mContext
     * before this object is registered.
     */
    private class TVChannelCallBack extends ITVChannelCallBack.Stub {
        private TVChannelCallBack() {
        }

        /**
         * Posts EN_TCL_DTV_CHANNEL_UPDATE with condition, reason and data in a Bundle, first to
         * the slot 0 handler and then to every handler in the slot 0 list. The same Bundle object
         * goes to both targets.
         */
        public void notifyChannelUpdated(int condition, int reason, int data) throws RemoteException {
            Bundle bdl = new Bundle();
            Handler handler = TTvManager.getInstance(TTvChannelManager.this.mContext).getHandler(0);
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.what = EnTCLCallBackTvStatusMsg.EN_TCL_DTV_CHANNEL_UPDATE.ordinal();
                // The three keys are only put when the primary handler exists. With no primary
                // handler, the handler list still receives a message, but its Bundle is empty.
                bdl.putInt("condition", condition);
                bdl.putInt("reason", reason);
                bdl.putInt("data", data);
                msg.setData(bdl);
                handler.sendMessage(msg);
            }
            ArrayList<Handler> pHandlerList = TTvManager.getInstance(TTvChannelManager.this.mContext).getHandlerList(0);
            if (pHandlerList != null) {
                TTvManager.getInstance(TTvChannelManager.this.mContext).sendMessageList(pHandlerList, EnTCLCallBackTvStatusMsg.EN_TCL_DTV_CHANNEL_UPDATE.ordinal(), 0, 0, null, bdl);
            }
            Log.d(TTvChannelManager.TAG, "notifyChannelUpdated-Handler->" + handler + ";condition->" + condition + ";reason->" + reason + ";data->" + data);
        }

        /**
         * Same two-stage delivery as notifyChannelUpdated, for EN_TCL_DTV_SCRAMBLE_CHANGE. The
         * pmt_info string is stored under the key "ScrambleState" next to the isScramble flag. As
         * in notifyChannelUpdated, these keys are only filled when the primary handler exists.
         */
        public void onChScrambleChange(boolean isScramble, String pmt_info) throws RemoteException {
            Bundle pbdl = new Bundle();
            Handler pHandler = TTvManager.getInstance(TTvChannelManager.this.mContext).getHandler(0);
            if (pHandler != null) {
                Message msg = pHandler.obtainMessage();
                msg.what = EnTCLCallBackTvStatusMsg.EN_TCL_DTV_SCRAMBLE_CHANGE.ordinal();
                pbdl.putBoolean("isScramble", isScramble);
                pbdl.putString("ScrambleState", pmt_info);
                msg.setData(pbdl);
                pHandler.sendMessage(msg);
            }
            ArrayList<Handler> pHandlerList = TTvManager.getInstance(TTvChannelManager.this.mContext).getHandlerList(0);
            if (pHandlerList != null) {
                TTvManager.getInstance(TTvChannelManager.this.mContext).sendMessageList(pHandlerList, EnTCLCallBackTvStatusMsg.EN_TCL_DTV_SCRAMBLE_CHANGE.ordinal(), 0, 0, null, pbdl);
            }
            Log.d(TTvChannelManager.TAG, "onChScrambleChange-->handler->" + pHandler + ";isScramble->" + isScramble + ";ScrambleState->" + pmt_info);
        }

        /**
         * Maps the service's block-type string to a status message and delivers blockstatus as
         * arg1 rather than in a Bundle. For example, "CHBlock" with blockstatus 1 posts
         * EN_TCL_CHANNEL_BLOCK with arg1 = 1 to the slot 0 handler and to each listed handler.
         */
        public void onChannelBlockNotify(String blockType, int blockstatus) throws RemoteException {
            TTvChannelManager.log("onChannelBlockNotify(key:" + blockType + ", data:" + blockstatus + ")");
            TTvManager tvManager = TTvManager.getInstance(TTvChannelManager.this.mContext);
            Handler pHandler = tvManager.getHandler(0);
            // Unlike the other callbacks, this one returns before touching the handler list, so a
            // missing primary handler also suppresses delivery to the list.
            if (pHandler == null) {
                TTvChannelManager.log("Handler is null, return");
                return;
            }
            // -1 marks a block type that matches none of the four known strings. Such
            // notifications are logged on entry but never posted anywhere.
            int msg = -1;
            if ("ParentalBlock".equals(blockType)) {
                msg = EnTCLCallBackTvStatusMsg.EN_TCL_PARENTAL_BLOCK.ordinal();
            } else if ("InputBlock".equals(blockType)) {
                msg = EnTCLCallBackTvStatusMsg.EN_TCL_INPUT_BLOCK.ordinal();
            } else if ("CHBlock".equals(blockType)) {
                msg = EnTCLCallBackTvStatusMsg.EN_TCL_CHANNEL_BLOCK.ordinal();
            } else if ("ChannelPlayEnd".equals(blockType)) {
                msg = EnTCLCallBackTvStatusMsg.EN_TCL_CHANNEL_PLAY_END.ordinal();
                TTvChannelManager.log("EN_TCL_CHANNEL_PLAY_END -Message");
            }
            if (msg >= 0) {
                Message message = pHandler.obtainMessage(msg);
                message.arg1 = blockstatus;
                message.sendToTarget();
            }
            ArrayList<Handler> pHandlerList = tvManager.getHandlerList(0);
            if (pHandlerList != null) {
                if (msg >= 0) {
                    tvManager.sendMessageList(pHandlerList, msg, blockstatus, 0, null, null);
                }
            } else {
                TTvChannelManager.log("pHandlerList is null, return");
            }
        }

        /**
         * Booking reminders go to handler slot 5 rather than 0. The Bundle carries channelNumber,
         * serviceType, scheduleId and tunerMode.
         */
        public void onBookingRemindNotify(int what, int iCh, int srvtype, int schId, int tunerMode) throws RemoteException {
            Bundle pbdl = new Bundle();
            TTvManager tvManager = TTvManager.getInstance(TTvChannelManager.this.mContext);
            Handler pHandler = tvManager.getHandler(5);
            Log.d(TTvChannelManager.TAG, "onBookingRemindNotify:" + pHandler + ";what->" + what + ";channelNumber->" + iCh + ";serviceType->" + srvtype + ";tunerMode->" + tunerMode);
            if (pHandler != null) {
                Message msg = pHandler.obtainMessage();
                // The service's what code is forwarded unchanged instead of being mapped to an
                // enum ordinal as the other callbacks do, so receivers must recognise the raw
                // codes.
                msg.what = what;
                pbdl.putInt("channelNumber", iCh);
                pbdl.putInt("serviceType", srvtype);
                pbdl.putInt("scheduleId", schId);
                pbdl.putInt("tunerMode", tunerMode);
                msg.setData(pbdl);
                pHandler.sendMessage(msg);
            }
            ArrayList<Handler> pHandlerList = tvManager.getHandlerList(5);
            if (pHandlerList != null) {
                tvManager.sendMessageList(pHandlerList, what, 0, 0, null, pbdl);
            }
        }
    }

    /**
     * Shared instance created lazily by getInstance. It stays null if construction failed, so a
     * later call tries again.
     */
    private static TTvChannelManager sInstance;
    /**
     * Static, so it is shared by every caller. Most wrappers call it without a null check and
     * catch only RemoteException.
     */
    private static ITvChannelProxy tvChannelProxy;
    /**
     * Used only by getCurrentSignalInfo.
     */
    private static ITvPlayerProxy tvPlayerProxy;
    private DtvChannelListener mDtvChannelListener;
    private Context mContext;
    /**
     * The service object obtained from TTvManager. It supplies both proxies and directly handles
     * clearDtvChannelList and the deprecated add* methods.
     */
    private ITclTvService mService = null;
    private TVChannelCallBack mTVChannelCallBack;

    /**
     * Double-checked locking: the outer null test avoids taking the lock once an instance exists,
     * and the inner test stops two threads that both passed the outer test from each building one.
     * Any exception from the constructor is swallowed, so callers must handle a null return.
     */
    public static TTvChannelManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (TTvChannelManager.class) {
                if (sInstance == null) {
                    try {
                        sInstance = new TTvChannelManager(context);
                    } catch (Exception e) {
                        sInstance = null;
                        Log.d(TAG, "tcl_tv service error!!");
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Throws if the service cannot supply the proxies, letting getInstance return null instead of
     * a half-built manager.
     */
    private TTvChannelManager(Context context) throws Exception {
        this.mService = TTvManager.getTvService();
        try {
            tvChannelProxy = this.mService.getTvChannelProxy();
            tvPlayerProxy = this.mService.getTvPlayerProxy();
        } catch (RemoteException e) {
            Log.d(TAG, "getTvChannelProxy error!!");
            throw e;
        }
        // Must be set before the callback is registered, since callback methods dereference
        // mContext as soon as events arrive.
        this.mContext = context;
        if (this.mTVChannelCallBack == null) {
            try {
                this.mTVChannelCallBack = new TVChannelCallBack();
                if (tvChannelProxy != null) {
                    // Registration is skipped when the proxy is null. A RemoteException here is
                    // only printed, so construction still succeeds, but no channel events will be
                    // relayed.
                    tvChannelProxy.registerTvChannelListener(this.mTVChannelCallBack);
                }
            } catch (RemoteException e2) {
                e2.printStackTrace();
            }
        }
    }

    private static void log(String msg) {
        Log.d("tcl-TTvChannelManager", msg);
    }

    /**
     * Goes through the player proxy rather than the channel proxy. On a remote failure it returns
     * a made-up object with quality and strength at 50 and subtitle and teletext flags at 0, so
     * callers never receive null from this path.
     */
    public DtvProgramSignalInfo getCurrentSignalInfo() {
        log("getCurrentSignalInfo...");
        try {
            return tvPlayerProxy.getCurrentSignalInfo();
        } catch (RemoteException e) {
            e.printStackTrace();
            DtvProgramSignalInfo dtvTvSignalInfo = new DtvProgramSignalInfo();
            dtvTvSignalInfo.signalquality = 50;
            dtvTvSignalInfo.signalStrength = 50;
            dtvTvSignalInfo.is_subtitle_on = 0;
            dtvTvSignalInfo.is_teletext_on = 0;
            return dtvTvSignalInfo;
        }
    }

    public void changeToFirstService() {
        log("changeToFirstService...");
        try {
            tvChannelProxy.changeToFirstService();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * false means either that the service reported failure or that the remote call failed; callers
     * cannot tell which.
     */
    public boolean clearAllChannelList() {
        log("===clearAllChannelList====");
        try {
            return tvChannelProxy.clearAllChannelList();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sent to the service directly rather than through the channel proxy, and any failure is only
     * printed.
     */
    public void clearDtvChannelList() {
        log("clearDtvChannelList...");
        try {
            this.mService.clearDtvChannelList();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * On a remote failure this returns 1 rather than an error code, so callers cannot tell a
     * failure from channel 1.
     */
    public int getCurrentChannelNumber() {
        try {
            return tvChannelProxy.getCurrentChannelNumber();
        } catch (RemoteException e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Returns null on a remote failure, so callers must null-check the result.
     */
    public ProgramInfo getCurrentProgramInfo() {
        try {
            return tvChannelProxy.getCurrentProgramInfo();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Overload keyed by input source. It returns null, not an empty list, when the remote call
     * fails.
     */
    public List<ProgramInfo> getChannelList(EnTCLInputSource inputSource) {
        try {
            return tvChannelProxy.getChannelList(inputSource);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public ProgramInfo getProgramInfoByIndex(int index, String bType) {
        try {
            return tvChannelProxy.getProgramInfoByIndex(index, bType);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Overload keyed by list type, which is forwarded to the proxy's getChannelListByType. It also
     * returns null on failure.
     */
    public List<ProgramInfo> getChannelList(EnTCLChanelListType enumType) {
        try {
            return tvChannelProxy.getChannelListByType(enumType);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Checks the proxy for null and ignores a remote failure silently, without logging.
     */
    public void setChannelListType(EnTCLChanelListType enumType, boolean bEnable) {
        try {
            if (tvChannelProxy != null) {
                tvChannelProxy.setChannelListType(enumType, bEnable);
            }
        } catch (RemoteException e) {
        }
    }

    /**
     * Falls back to EN_CHANNEL_ALL both when the proxy is missing and when the call fails.
     */
    public EnTCLChanelListType getChannelListType() {
        EnTCLChanelListType channelListType = EnTCLChanelListType.EN_CHANNEL_ALL;
        try {
            if (tvChannelProxy != null) {
                return tvChannelProxy.getChannelListType();
            }
            return channelListType;
        } catch (RemoteException e) {
            return channelListType;
        }
    }

    /**
     * Returns 0 on a remote failure, which is indistinguishable from a real index of 0.
     */
    public int getPowerOnChannel() {
        int power_on_channel_index = 0;
        try {
            power_on_channel_index = tvChannelProxy.getPowerOnChannel();
            Log.d("rengb", "TTvChannelManager,getPowerOnChannel,value=" + power_on_channel_index);
            return power_on_channel_index;
        } catch (RemoteException e) {
            e.printStackTrace();
            return power_on_channel_index;
        }
    }

    public void setPowerOnChannel(int channel_index) {
        try {
            tvChannelProxy.setPowerOnChannel(channel_index);
            Log.d("rengb", "TTvChannelManager setPowerOnChannel channel_index=" + channel_index);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void playLockProgram() {
        try {
            tvChannelProxy.playLockProgram();
        } catch (RemoteException e) {
        }
    }

    public void updatePrograms() {
        log("updatePrograms...");
        try {
            tvChannelProxy.updatePrograms();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setProgramAttribute(EnTCLProgramAtrribute enumStatus, int atrribute, boolean blockAll) {
        log("setProgramAttribute...");
        try {
            tvChannelProxy.setProgramAttribute(enumStatus, atrribute, blockAll);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setProgramName(EnTCLMemberServiceType enType, int index, String name) {
        log("setProgramName...");
        try {
            tvChannelProxy.setProgramName(enType, index, name);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * After asking the proxy to select the program, it fetches the DTV channel list and, for each
     * entry, looks the program up again by its dbPrimaryKey, logging both names. This costs one
     * extra remote call per program. A RemoteException from any of these steps ends the method
     * after printing.
     */
    public void selectProgram(int num, EnTCLMemberServiceType enumType) {
        try {
            tvChannelProxy.selectProgram(num, enumType);
            List<ProgramInfo> list = getChannelList(EnTCLInputSource.EN_TCL_DTV);
            if (list != null && list.size() > 0) {
                for (ProgramInfo p : list) {
                    Log.d("wgh", "p.dbPrimaryKey: \t" + p.dbPrimaryKey);
                    Log.d("wgh", "p.programName: \t" + p.programName);
                    ProgramInfo info = getProgramInfoByDBPrimaryKey(p.dbPrimaryKey);
                    Log.d("wgh", "getProgramInfoByDBPrimaryKey.programName: \t" + (info != null ? info.programName : null));
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 on a remote failure, which reads the same as an empty list.
     */
    public int getProgramCount(EnTCLMemberServiceType langFlag) {
        try {
            return tvChannelProxy.getProgramCount(langFlag);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns null on a remote failure; the same holds for getVideoStandard.
     */
    public EnTCLAudioStandard getAudioStandard() {
        try {
            return tvChannelProxy.getAudioStandard();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setAudioStandard(EnTCLAudioStandard audioStandardType) {
        try {
            tvChannelProxy.setAudioStandard(audioStandardType);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public EnTCLVideoStandard getVideoStandard() {
        try {
            return tvChannelProxy.getVideoStandard();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setVideoStandard(EnTCLVideoStandard videoStandard) {
        try {
            tvChannelProxy.setVideoStandard(videoStandard);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the proxy is null; a remote failure is only printed.
     */
    public void setSystemCountry(EnTCLCountry country) {
        if (tvChannelProxy != null) {
            try {
                tvChannelProxy.setSystemCountry(country);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns EN_TCL_ARAB when the proxy is missing or the remote call fails.
     */
    public EnTCLCountry getSystemCountry() {
        EnTCLCountry country = EnTCLCountry.EN_TCL_ARAB;
        if (tvChannelProxy != null) {
            try {
                return tvChannelProxy.getSystemCountry();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return country;
    }

    /**
     * Both indices are passed through unchecked, so validating them is left to the service.
     */
    public void swapProgram(int srcIndex, int desIndex) {
        log("swapProgram...");
        try {
            tvChannelProxy.swapProgram(srcIndex, desIndex);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Arguments are forwarded unchanged; failures are printed and otherwise ignored.
     */
    public void moveProgram(int preNo, int afterNo) {
        log("moveProgram...");
        try {
            tvChannelProxy.moveProgram(preNo, afterNo);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null on a remote failure.
     */
    public DvbMuxInfo getCurrentMuxInfo() {
        log("getCurrentMuxInfo...");
        try {
            return tvChannelProxy.getCurrentMuxInfo();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each deprecated add* method here forwards its arguments unchanged to the service object
     * rather than the channel proxy, and only prints any RemoteException.
     */
    @Deprecated
    public void addDtvNITMainFreqInfoItem(int frequency, int SymbolRate, int Modulation, int bandwidth) {
        log("addDtvNITMainFreqInfoItem...");
        try {
            this.mService.addDtvNITMainFreqInfoItem(frequency, SymbolRate, Modulation, bandwidth);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void addDTMBNITMainFreqInfoItem(int frequency, int SymbolRate, int Modulation, int bandwidth) {
        log("addDTMBNITMainFreqInfoItem...");
        try {
            this.mService.addDTMBNITMainFreqInfoItem(frequency, SymbolRate, Modulation, bandwidth);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void addDtvCurProgramInfoItem(int channelNumber) {
        log("addDtvCurProgramInfoItem...");
        try {
            this.mService.addDtvCurProgramInfoItem(channelNumber);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void addDTMBCurProgramInfoItem(int channelNumber) {
        log("addDTMBCurProgramInfoItem...");
        try {
            this.mService.addDTMBCurProgramInfoItem(channelNumber);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void addDtvDVBMuxInfoItem(int Frequency, int Symbol, int Modulation, int timeCount, int fecmode, int tsid, int other, String cableStr) {
        log("addDtvDVBMuxInfoItem...");
        try {
            this.mService.addDtvDVBMuxInfoItem(Frequency, Symbol, Modulation, timeCount, fecmode, tsid, other, cableStr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void addDTMBDVBMuxInfoItem(int Frequency, int Symbol, int Modulation, int timeCount, int fecmode, int tsid, int other, String cableStr) {
        log("addDTMBDVBMuxInfoItem...");
        try {
            this.mService.addDTMBDVBMuxInfoItem(Frequency, Symbol, Modulation, timeCount, fecmode, tsid, other, cableStr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void addDtvProgramerInfoItem(int timeCount, int whereDes, int aspectRatio, int isCurProgram, int program_index, int teletext_sub_page, int subtitle_composition2, String name, int genre, String cc, String language) {
        log("addDtvProgramerInfoItem...");
        try {
            this.mService.addDtvProgramerInfoItem(timeCount, whereDes, aspectRatio, isCurProgram, program_index, teletext_sub_page, subtitle_composition2, name, genre, cc, language);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void addDTMBProgramerInfoItem(int timeCount, int whereDes, int aspectRatio, int isCurProgram, int program_index, int teletext_sub_page, int subtitle_composition2, String name, int genre, String cc, String language) {
        log("addDTMBProgramerInfoItem...");
        try {
            this.mService.addDTMBProgramerInfoItem(timeCount, whereDes, aspectRatio, isCurProgram, program_index, teletext_sub_page, subtitle_composition2, name, genre, cc, language);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks a program up by its database key, as selectProgram does for each listed program.
     * Returns null on a remote failure.
     */
    public ProgramInfo getProgramInfoByDBPrimaryKey(int key) {
        try {
            return tvChannelProxy.getProgramInfoByDBPrimaryKey(key);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setChannelChangeFreezeMode(boolean bFreezeMode) {
        try {
            tvChannelProxy.setChannelChangeFreezeMode(bFreezeMode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void programUp() {
        try {
            tvChannelProxy.programUp();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void programReturn() {
        try {
            tvChannelProxy.programReturn();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike programUp and programReturn, this reports success as a boolean. It returns false on
     * failure without printing the stack trace.
     */
    public boolean programDown() {
        try {
            return tvChannelProxy.programDown();
        } catch (RemoteException e) {
            return false;
        }
    }

    public boolean isAftEnabled() {
        try {
            return tvChannelProxy.isAftEnabled();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns 110 on a remote failure, the same fallback used by atvGetCurrentFrequency.
     */
    public int dtvGetCurrentFrequency() {
        try {
            return tvChannelProxy.dtvGetCurrentFrequency();
        } catch (RemoteException e) {
            e.printStackTrace();
            return 110;
        }
    }

    public int atvGetCurrentFrequency() {
        try {
            return tvChannelProxy.atvGetCurrentFrequency();
        } catch (RemoteException e) {
            e.printStackTrace();
            return 110;
        }
    }

    /**
     * Catches every Exception, not just RemoteException, so any failure yields version 0, the same
     * as a missing proxy.
     */
    public int getChannelListVersion() {
        int nVersion = 0;
        try {
            if (tvChannelProxy != null) {
                return tvChannelProxy.getChannelListVersion();
            }
            return 0;
        } catch (Exception e) {
            return nVersion;
        }
    }

    public boolean saveAtvProgram(int channeIndex) {
        try {
            return tvChannelProxy.saveAtvProgram(channeIndex);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns EN_TCL_SS_COMMON_VIDEO when the proxy is missing or any exception is thrown.
     */
    public EnTCLDtvSSMode getDtvScreenSaverMode() {
        EnTCLDtvSSMode channelListType = EnTCLDtvSSMode.EN_TCL_SS_COMMON_VIDEO;
        if (tvChannelProxy != null) {
            try {
                return tvChannelProxy.getDtvScreenSaverMode();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return channelListType;
    }

    /**
     * Returns 0 on a remote failure, the same fallback as getPowerOnChannel.
     */
    public int getPowerOnChannelNumber() {
        int power_on_channel_num = 0;
        try {
            power_on_channel_num = tvChannelProxy.getPowerOnChannelNumber();
            Log.d("rengb", "TTvChannelManager,getPowerOnChannelNumber,value=" + power_on_channel_num);
            return power_on_channel_num;
        } catch (RemoteException e) {
            e.printStackTrace();
            return power_on_channel_num;
        }
    }

    /**
     * Starts from E_TCL_LAST_STATUS, which is kept if the first remote call throws. The log line
     * makes a second remote call, and if only that one throws, the value already fetched is still
     * returned.
     */
    public ENTCLChannelSelectMode getPowerOnOhannelSelectMode() {
        ENTCLChannelSelectMode power_on_channel_mode = ENTCLChannelSelectMode.E_TCL_LAST_STATUS;
        try {
            power_on_channel_mode = tvChannelProxy.getPowerOnOhannelSelectMode();
            log("tvChannelProxy.getPowerOnOhannelSelectMode:" + tvChannelProxy.getPowerOnOhannelSelectMode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return power_on_channel_mode;
    }

    public void setPowerOnOhannelSelectMode(ENTCLChannelSelectMode pwr_on_ch_mode) {
        try {
            tvChannelProxy.setPowerOnOhannelSelectMode(pwr_on_ch_mode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * A remote failure is swallowed silently.
     */
    public void bookingStart(boolean start) {
        try {
            tvChannelProxy.bookingStart(start);
        } catch (RemoteException e) {
        }
    }

    /**
     * Returns 0 seconds on a remote failure, after logging.
     */
    public int getBookingAheadSecond() {
        try {
            return tvChannelProxy.getBookingAheadSecond();
        } catch (RemoteException e) {
            log("getBookingAheadSecond fail!");
            return 0;
        }
    }

    /**
     * Returns -1 when the remote call fails. Any other value is whatever the service returns.
     */
    public int addBookingRemindItem(ScheduleInfo scheduleInfo) {
        log("===addBookingRemindItem====");
        try {
            return tvChannelProxy.addBookingRemindItem(scheduleInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
            log("===addBookingRemindItem fail!");
            return -1;
        }
    }

    /**
     * Like addBookingRemindItem, this returns -1 only for a failed remote call.
     */
    public int replaceBookingRemindItem(ScheduleInfo override_scheduleInfo) {
        log("===replaceBookingRemindItem====");
        try {
            return tvChannelProxy.replaceBookingRemindItem(override_scheduleInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
            log("===replaceBookingRemindItem fail!");
            return -1;
        }
    }

    /**
     * Reads the proxy's full schedule list. On failure it returns a fresh empty list rather than
     * null, unlike the channel-list getters.
     */
    public List<ScheduleInfo> getBookingRemindList() {
        log("===getBookingRemindList====");
        List<ScheduleInfo> list = new ArrayList<>();
        try {
            return tvChannelProxy.getScheduleList();
        } catch (RemoteException e) {
            e.printStackTrace();
            return list;
        }
    }

    /**
     * On a remote failure this returns a newly constructed ScheduleInfo, not null, so callers
     * cannot rely on a null check to detect a missing schedule.
     */
    public ScheduleInfo getBookedItemBySchedule(int schedulerid) {
        log("===getBookedItemBySchedule====");
        ScheduleInfo info = new ScheduleInfo();
        try {
            return tvChannelProxy.getBookedItemBySchedule(schedulerid);
        } catch (RemoteException e) {
            e.printStackTrace();
            log("===getBookedItemBySchedule fail!");
            return info;
        }
    }

    /**
     * false covers both a service-side refusal and a failed remote call.
     */
    public boolean deleteBookingRemindItem(int scheduleID) {
        log("===deleteBookingRemindItem====");
        try {
            return tvChannelProxy.deleteBookingRemindItem(scheduleID);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Logs the service's answer before returning it. A remote failure is reported as not reminded.
     */
    public boolean isItemBookingReminded(ScheduleInfo checkitem) {
        log("===isItemBookingReminded====");
        try {
            boolean flag = tvChannelProxy.isItemBookingReminded(checkitem);
            log("===isItemBookingReminded ====" + flag + "========");
            return flag;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }
}
