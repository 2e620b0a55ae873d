/*
 * Gives app code one shared client for the digital-TV recording and timeshift service. Each call
 * goes over the IDtvPvrProxy fetched from the TV service that TTvManager.getTvService() returns.
 * The first getInstance call builds the instance, fetches the proxy and registers a DtvPvrListener
 * with it. The service's callbacks then arrive in onPvrNotify and are re-posted as Messages to the
 * handlers TTvManager keeps under id 4. Every proxy wrapper catches any Exception and returns a
 * fixed default, so a caller cannot tell a failed call from a real false, zero or empty result.
 */
package com.ralsadex.tvmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.ralsadex.tvmanager.aidl.IDtvPvrProxy;
import com.ralsadex.tvmanager.vo.DtvPvrDiskInfo;
import com.ralsadex.tvmanager.vo.DtvPvrFileProperty;
import com.ralsadex.tvmanager.vo.EnTCLDtvTShiftMotion;
import com.ralsadex.tvmanager.vo.EnTCLDtvTShiftPlayback;

import java.util.ArrayList;

public class TDtvPvrManager {
    private static final String TAG = "TDtvPvrManager";
    private static final boolean LOGD = true;
    private Context mContext = null;
    /**
     * Shared instance, created lazily under the class lock in getInstance; nothing in this class
     * clears it.
     */
    private static TDtvPvrManager sInstance = null;
    /**
     * Stays null if the TV service was unavailable or getDtvPvrProxy threw. Most wrappers then hit
     * a NullPointerException that their catch absorbs, and a few check for null first; either way
     * the default is returned.
     */
    private IDtvPvrProxy mDtvPvrProxy = null;
    /**
     * Callback registered once in the constructor; it keeps no state of its own and reaches the
     * rest of the app through TTvManager.
     */
    private DtvPvrListener mDtvPvrListener = null;

    private ITclTvService mService = null;

    /**
     * Runs only from getInstance. The proxy must be fetched before the listener is registered,
     * because registration is skipped when the proxy is null. A RemoteException in either step is
     * logged and leaves the manager partly set up instead of failing construction.
     */
    private TDtvPvrManager(Context context) {
        mService = TTvManager.getTvService();
        mContext = context;
        if (null != mService) {
            try {
                mDtvPvrProxy = mService.getDtvPvrProxy();
            } catch (RemoteException e) {
                log("mDtvPvrProxy error!!");
            }
        }

        if (null == mDtvPvrListener) {
            try {
                mDtvPvrListener = new DtvPvrListener();
                // Registration depends on the proxy: with no proxy the listener is created but
                // never registered with the service.
                if (mDtvPvrListener != null && mDtvPvrProxy != null)
                    mDtvPvrProxy.registerPvrListener(mDtvPvrListener);
            } catch (RemoteException e) {
                log("registerPvrListener exception...");
            }
        }
    }

    /**
     * Double-checked creation: only the first caller's Context is stored, and later calls return
     * the same instance whatever Context they pass.
     */
    public static TDtvPvrManager getInstance(Context context) {
        log("enter getInstance");
        if (null == sInstance) {
            synchronized (TDtvPvrManager.class) {
                if (null == sInstance) {
                    sInstance = new TDtvPvrManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * A RemoteException, or a NullPointerException from a missing proxy, is swallowed, so the
     * caller gets no sign that recording did not start; isPvrRecording can be polled to check.
     */
    public void startPvrRecord() {
        try {
            mDtvPvrProxy.startPvrRecord();
        } catch (Exception e) {
        }
    }

    public void stopPvrRecord() {
        try {
            mDtvPvrProxy.stopPvrRecord();
        } catch (Exception e) {
        }
    }

    /**
     * Returns false both when nothing is recording and when the call fails.
     */
    public boolean isPvrRecording() {
        boolean b = false;
        try {
            b = mDtvPvrProxy.isPvrRecording();
        } catch (Exception e) {
        }
        return b;
    }

    public void pausePvrRecord() {
        try {
            mDtvPvrProxy.pausePvrRecord();
        } catch (Exception e) {
        }
    }

    public void resumePvrRecord() {
        try {
            mDtvPvrProxy.resumePvrRecord();
        } catch (Exception e) {
        }
    }

    public void deletePvrFile(String fileName) {
        try {
            mDtvPvrProxy.deletePvrFile(fileName);
        } catch (Exception e) {
        }
    }

    /**
     * On failure a fresh, empty DtvPvrFileProperty is returned instead of null; on success the
     * service's object replaces that placeholder.
     */
    public DtvPvrFileProperty getPvrRecordingInfo() {
        DtvPvrFileProperty d = new DtvPvrFileProperty();
        try {
            d = mDtvPvrProxy.getPvrRecordingInfo();
        } catch (Exception e) {
        }
        return d;
    }

    public void returnToLive() {
        try {
            mDtvPvrProxy.pvrReturnLive();
        } catch (Exception e) {
        }
    }

    /**
     * 0 doubles as the failure value, so it cannot be told apart from a zero duration.
     */
    public int getPvrRecordingDurationTime() {
        int time = 0;
        try {
            time = mDtvPvrProxy.getPvrRecordingDurationTime();
        } catch (Exception e) {
        }
        return time;
    }

    public boolean getPvrFreeSpaceStatus() {
        boolean b = false;
        try {
            b = mDtvPvrProxy.getPvrFreeSpaceStatus();
        } catch (Exception e) {
        }
        return b;
    }

    public int getDiskFreeSpace() {
        int i = 0;
        try {
            i = mDtvPvrProxy.getDiskFreeSpace();
        } catch (Exception e) {
        }
        return i;
    }

    /**
     * Unlike most wrappers here, this one checks the proxy first, so a missing proxy yields false
     * without going through the exception path.
     */
    public boolean getPvrTimeshiftEnableStatus() {
        boolean b = false;
        try {
            if (mDtvPvrProxy != null) {
                b = mDtvPvrProxy.getPvrTimeshiftEnableStatus();
            }
        } catch (Exception e) {
        }
        return b;
    }

    public int getTShiftPlaybackDurationTime() {
        int time = 0;
        try {
            time = mDtvPvrProxy.getTShiftPlaybackDurationTime();
        } catch (Exception e) {
        }
        return time;
    }

    public int getTimeshiftStartTime() {
        int i = 0;
        try {
            i = mDtvPvrProxy.getTimeshiftStartTime();
        } catch (Exception e) {
        }
        return i;
    }

    public boolean isThimeshiftStart() {
        boolean b = false;
        try {
            b = mDtvPvrProxy.isThimeshiftStart();
        } catch (Exception e) {
        }
        return b;
    }

    public boolean isTimeshiftFreeSpace() {
        boolean b = false;
        try {
            b = mDtvPvrProxy.isTimeshiftFreeSpace();
        } catch (Exception e) {
        }
        return b;
    }

    public void startTimeshiftRecord() {
        try {
            mDtvPvrProxy.startTimeshiftRecord();
        } catch (Exception e) {
        }
    }

    public void stopThimeshiftRecord() {
        try {
            mDtvPvrProxy.stopThimeshiftRecord();
        } catch (Exception e) {
        }
    }

    public boolean isScrambleChannel() {
        boolean b = false;
        try {
            b = mDtvPvrProxy.isScrambleChannel();
        } catch (Exception e) {
        }
        return b;
    }

    /**
     * The size is passed through unchanged. isTimeshiftFileInit and getTimeshiftFileInitProgress
     * report a failed call as false or 0.
     */
    public void timeshiftFileInit(int size) {
        try {
            mDtvPvrProxy.timeshiftFileInit(size);
        } catch (Exception e) {
        }
    }

    public boolean isTimeshiftFileInit() {
        boolean b = false;
        try {
            b = mDtvPvrProxy.isTimeshiftFileInit();
        } catch (Exception e) {
        }
        return b;
    }

    public int getTimeshiftFileInitProgress() {
        int i = 0;
        try {
            i = mDtvPvrProxy.getTimeshiftFileInitProgress();
        } catch (Exception e) {
        }
        return i;
    }

    /**
     * Failures of the start and stop calls are not reported; the related getters below return 0
     * when their own calls fail.
     */
    public void timeshiftWriteSpeedTestStart() {
        try {
            mDtvPvrProxy.timeshiftWriteSpeedTestStart();
        } catch (Exception e) {
        }
    }

    public void timeshiftWriteSpeedTestStop() {
        try {
            mDtvPvrProxy.timeshiftWriteSpeedTestStop();
        } catch (Exception e) {
        }
    }

    public int getTimeshiftWriteSpreed() {
        int i = 0;
        try {
            i = mDtvPvrProxy.getTimeshiftWriteSpreed();
        } catch (Exception e) {
        }
        return i;
    }

    public int getTimeshiftWriteSpeedTestProgress() {
        int i = 0;
        try {
            i = mDtvPvrProxy.getTimeshiftWriteSpeedTestProgress();
        } catch (Exception e) {
        }
        return i;
    }

    /**
     * The disk descriptor is passed to the service as given. getDiskFormatProgress returns 0 on
     * failure, which a poller cannot tell from a format that has not advanced.
     */
    public void formatDisk(DtvPvrDiskInfo mDtvPvrDiskInfo) {
        try {
            mDtvPvrProxy.formatDisk(mDtvPvrDiskInfo);
        } catch (Exception e) {
        }
    }

    public int getDiskFormatProgress() {
        int i = 0;
        try {
            i = mDtvPvrProxy.getDiskFormatProgress();
        } catch (Exception e) {
        }
        return i;
    }

    /**
     * As with getPvrRecordingInfo, a failed call returns a new empty DtvPvrDiskInfo, not null.
     */
    public DtvPvrDiskInfo getDiskInfo() {
        DtvPvrDiskInfo mDtvPvrDiskInfo = new DtvPvrDiskInfo();
        try {
            mDtvPvrDiskInfo = mDtvPvrProxy.getDiskInfo();
        } catch (Exception e) {
        }
        return mDtvPvrDiskInfo;
    }

    public void setDiskInfo(DtvPvrDiskInfo mDtvPvrDiskInfo) {
        try {
            mDtvPvrProxy.setDiskInfo(mDtvPvrDiskInfo);
        } catch (Exception e) {
        }
    }

    /**
     * Guarded like getPvrTimeshiftEnableStatus: with no proxy the flag is dropped without reaching
     * the exception path.
     */
    public void setPvrTimeshiftEnableStatus(boolean enable_flag) {
        try {
            if (mDtvPvrProxy != null) {
                mDtvPvrProxy.setPvrTimeshiftEnableStatus(enable_flag);
            }
        } catch (Exception e) {
        }
    }

    public DtvPvrFileProperty getTShiftPlaybackingInfo() {
        DtvPvrFileProperty mDtvPvrFileProperty = new DtvPvrFileProperty();
        try {
            mDtvPvrFileProperty = mDtvPvrProxy.getTShiftPlaybackingInfo();
        } catch (Exception e) {
        }
        return mDtvPvrFileProperty;
    }

    public int getTShiftPlaybackPosition() {
        int i = 0;
        try {
            i = mDtvPvrProxy.getTShiftPlaybackPosition();
        } catch (Exception e) {
        }
        return i;
    }

    /**
     * EN_TCL_TSHIFT_NORMAL is returned both for a missing proxy and for a failed call.
     */
    public EnTCLDtvTShiftMotion getTShiftPlaybackMotion() {
        EnTCLDtvTShiftMotion enTCLDtvTShiftMotion = EnTCLDtvTShiftMotion.EN_TCL_TSHIFT_NORMAL;
        try {
            if (mDtvPvrProxy != null) {
                enTCLDtvTShiftMotion = mDtvPvrProxy.getTShiftPlaybackMotion();
            }
        } catch (Exception e) {
        }
        return enTCLDtvTShiftMotion;
    }

    /**
     * Returns the service's result, or false if the proxy is missing or the call throws.
     */
    public boolean timeShiftPlayback(EnTCLDtvTShiftPlayback mEnTCLDtvTShiftPlayback) {
        boolean i = false;
        try {
            i = mDtvPvrProxy.timeShiftPlayback(mEnTCLDtvTShiftPlayback);
        } catch (Exception e) {
        }
        return i;
    }

    /**
     * AIDL callback stub. For calls from another process onPvrNotify runs on a binder thread, so
     * it only posts Messages and leaves the work to the handlers' own threads.
     */
    private class DtvPvrListener extends IDtvPvrListener.Stub {
        @Override
        public void onPvrNotify(int msgType, int param1, int param2) throws RemoteException {
            log("onPvrNotify(what:" + msgType + ", arg1:" + param1 + ", arg2:" + param2 + ")");
            // Handlers are looked up on every notification, so handlers added to TTvManager after
            // this manager was built still get messages.
            TTvManager mTTvManager = TTvManager.getInstance(mContext);
            // 4 is the PVR handler id
            Handler handler = mTTvManager.getHandler(4);
            log("pvrHandler:" + handler);
            // With no primary handler the method returns here, so the handler list under the same
            // id is not notified either.
            if (null == handler) {
                log("pvrHandler is null, return");
                return;
            }
            // msgType becomes Message.what and the two parameters go unchanged into arg1 and arg2.
            // obtainMessage binds the message to this handler, so sendToTarget posts it there.
            Message m = handler.obtainMessage(msgType);
            m.arg1 = param1;
            m.arg2 = param2;
            m.sendToTarget();

            ArrayList<Handler> pvrHandlerList = mTTvManager.getHandlerList(4);
            if (null == pvrHandlerList) {
                log("pvrHandlerList is null, return");
                return;
            }
            // The same what/arg1/arg2 triple is handed to sendMessageList for the listed handlers,
            // with null for the two remaining arguments.
            mTTvManager.sendMessageList(pvrHandlerList, msgType, param1, param2, null, null);
        }
    }

    private static void log(String msg) {
        if (LOGD) {
            Log.d(TAG, msg);
        }
    }

    /**
     * Integer codes grouped for matching against the what field of forwarded messages; this class
     * never reads them itself.
     */
    public class PvrNotify {
        public static final int NOTIFY_PVR_DISK_FULL = 1066;
        public static final int NOTIFY_PVR_PLAYBACK_LOOP_EXIT = 1202;
        public static final int NOTIFY_PVR_RECORD_END = 1067;
        public static final int NOTIFY_PVR_PLAYBACK_END = 1068;
        public static final int NOTIFY_PVR_PLAYBACK_MOTION_CHANGE = 1069;
        public static final int NOTIFY_PVR_RECORD_ERR = 1203;
        public static final int NOTIFY_PVR_PLAYBACK_START = 1204;
        public static final int NOTIFY_PVR_SIGNAL_RESUME = 1205;
        public static final int NOTIFY_PVR_NO_SIGNA = 1070;
        public static final int NOTIFY_PVR_TSHIFT_AUTO_START = 1071;
        public static final int NOTIFY_PVR_TSHIFT_INIT_ERR = 1072;
        public static final int NOTIFY_PVR_TSHIFT_SPEED_TEST_ERR = 1073;
        public static final int NOTIFY_PVR_PLAYBACK_ERR = 1201;
    }
}
