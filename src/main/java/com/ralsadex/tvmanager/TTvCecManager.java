/*
 * Wraps the TV service's CEC proxy in a process-wide singleton. The constructor fetches the proxy
 * from the service returned by TTvManager.getTvService and registers a listener with it, and each
 * public method forwards one call to that proxy. Notifications come back through the listener,
 * which turns each one into a Message for the single handler and the handler list that TTvManager
 * keeps under type 6. Every forwarding method swallows any exception, so callers see a default
 * result (false, zero, a fresh object or nothing) instead of an error.
 */
package com.ralsadex.tvmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.ralsadex.tvmanager.aidl.ITvCecProxy;
import com.ralsadex.tvmanager.vo.CecConfigInfo;
import com.ralsadex.tvmanager.vo.CecDeviceInfo;
import com.ralsadex.tvmanager.vo.TCLKeyMap;

import java.util.ArrayList;
import java.util.List;

/**
 * @hide
 *
 * The Cec cmd of TV services are managered in this class.
 *
 */

public class TTvCecManager {
    private static final String TAG = "TTvCecManager";
    private static final boolean LOGD = true;

    /**
     * Used only by the listener, to reach the TTvManager instance when a notification arrives.
     */
    private Context mContext;

    private static TTvCecManager sInstance;

    /* provided by Tv Service */
    private ITclTvService mService;
    private TvCecListener mCecListener;
    private ITvCecProxy mTvCecProxy;

    /**
     * Ids that may arrive as notifyID in onCecNotify and become Message.what; the listener passes
     * any id through without checking it against these.
     */
    public class CecNotify
    {
        /**CEC notify cmd for UI*/
        public static final int NOTIFY_CEC_MEDIA_EXIT_FOR_HDMI_PLAY      = 1132;
        public static final int NOTIFY_CEC_READY_TO_CHANGE             = 1105;
        /**CEC notify normal cmd for ui*/
        public static final int NOTIFY_CEC_COMMON = 1151;
        public static final int NOTIFY_CEC_HDMI_DEVICE_INSERTED = 1159;
        public static final int CMD_UI_NOTIFY_CEC_ARC_AUDIO_STATUS_CHANGE = 1253;
    }


    /**
     * The proxy is fetched before registration; if the service is missing or the lookup throws,
     * mTvCecProxy stays null, the listener is created but never registered, and later calls fall
     * back to their defaults.
     */
    private TTvCecManager(Context context) {
        mService = TTvManager.getTvService();
        mContext = context;
        if (mService != null) {
            try {
                mTvCecProxy = mService.getTvCecProxy();
            } catch (RemoteException e) {
                log("mTvCecProxy error!!");
            }
        }
        if (mCecListener == null) {
            try {
                mCecListener = new TvCecListener();
                if (mTvCecProxy != null)
                    mTvCecProxy.registerCecListener(mCecListener);
            } catch (RemoteException e) {
                log("registerCecListener exception...");
            }
        }
    }

    /**
     * Double-checked locking builds one instance from the first caller's context; contexts passed
     * on later calls are ignored.
     */
    public static TTvCecManager getInstance(Context context) {
        log("enter getInstance");
        if (sInstance == null) {
            synchronized (TTvCecManager.class) {
                if (sInstance == null) {
                    sInstance = new TTvCecManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * As an AIDL stub this runs on a binder thread, so it only posts messages: notifyID becomes
     * what, param becomes arg1 and ext becomes arg2, first for the single handler and then for
     * every handler in the list.
     */
    private class TvCecListener extends ITvCecListener.Stub {
        public void onCecNotify(int notifyID, int param, int ext) throws RemoteException {
            log("onCecNotify(what:" + notifyID + ", arg1:" + param + ", arg2:" + ext + ")");
            TTvManager tvManager = TTvManager.getInstance(mContext);
            /* For not loss MessageQueue */
            // 6 is the CEC handler type
            Handler cecHandler = tvManager.getHandler(6);
            // Returning here means the handler list is never consulted, so list handlers also
            // receive nothing for this notification.
            if (cecHandler == null) {
                log("cecHandler is null, return");
                return;
            }
            Message msg = cecHandler.obtainMessage(notifyID);
            msg.arg1 = param;
            msg.arg2 = ext;
            msg.sendToTarget();

            ArrayList<Handler> cecHandlerList = tvManager.getHandlerList(6);
            if (cecHandlerList == null) {
                log("cecHandlerList is null, return");
                return;
            }
            /* For not loss MessageList */
            tvManager.sendMessageList(cecHandlerList, notifyID, param, ext, null, null);
        }
    }

    private static void log(String msg) {
        if (LOGD) {
            Log.d(TAG, msg);
        }
    }

    /***********************
     * CEC
     ***********************/

    public void cecPassThrough(TCLKeyMap.EnTCLKeyMap key) {
        // Sends the key's numeric value rather than the enum; a null key or null proxy throws
        // inside the try and the call is silently dropped.
        try {
            mTvCecProxy.cecPassThrough(key.getValue());
        } catch (Exception e) {
        }
    }

    public void cecPowerOnDeviceByNum(int number) {
        try {
            mTvCecProxy.cecPowerOnDeviceByNum(number);
        } catch (Exception e) {
        }
    }

    public void cecStandbyDeviceByNum(int number) {
        try {
            mTvCecProxy.cecStandbyDeviceByNum(number);
        } catch (Exception e) {
        }
    }

    public boolean getCecAmplifierStatus(int deviceType) {

        boolean status = false;

        try {
            // Stays false when the proxy is null or the call throws, so a false result cannot be
            // told apart from a failure.
            status = mTvCecProxy.getCecAmplifierStatus(deviceType);
        } catch (Exception e) {
        }

        return status;
    }

    public CecConfigInfo getCecConfiguration() {
        // This new object is the fallback, kept only when the call throws; otherwise the proxy's
        // result replaces it.
        CecConfigInfo info = new CecConfigInfo();
        try {
            info = mTvCecProxy.getCecConfiguration();
        } catch (Exception e) {
        }
        return info;
    }

    public List<CecDeviceInfo> getCecDeviceInfo() {
        // The empty list is returned only if the remote call throws.
        List<CecDeviceInfo> list = new ArrayList<CecDeviceInfo>();
        try {
            list = mTvCecProxy.getCecDeviceInfo();
        } catch (Exception e) {
        }
        return list;
    }

    public int getCecDeviceTotalNum() {
        int number = 0;
        try {
            number = mTvCecProxy.getCecDeviceTotalNum();
        } catch (Exception e) {
        }
        return number;
    }

    public boolean isTLinkEnable() {
        boolean b = false;
        try {
            // Checks for a null proxy explicitly rather than relying on the catch, as the next two
            // methods also do.
            if ( mTvCecProxy != null )
                b = mTvCecProxy.isTLinkEnable();
        } catch (Exception e) {
        }

        return b;
    }

    public void setCecAmplifierStatus(int number, boolean state) {
        try {
            mTvCecProxy.setCecAmplifierStatus(number, state);
        } catch (Exception e) {
        }
    }

    public void setCecConfiguration(CecConfigInfo info) {
        // A null info is ignored without reaching the service.
        if (info != null) {
            try {
                mTvCecProxy.setCecConfiguration(info);
            } catch (Exception e) {
            }
        }
    }

    public void setTLinkEnable(boolean enable) {
        try {
            if ( mTvCecProxy != null )
                mTvCecProxy.setTLinkEnable(enable);
        } catch (Exception e) {
        }
    }

    public void switchPvrRecordingToCec(boolean isRecording) {
        try {
            if ( mTvCecProxy != null )
                mTvCecProxy.switchPvrRecordingToCec(isRecording);
        } catch (Exception e) {
        }
    }
}
