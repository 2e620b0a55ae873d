/*
 * Serves program guide (EPG) data by sending each query to a remote EPG proxy obtained from the TV
 * service, and passes guide-update callbacks from that service on to app Handlers. The singleton
 * constructor fetches the proxy and registers an inner listener. getProxy repeats that lookup
 * lazily if the first attempt got nothing, and throws RemoteException while the proxy is still
 * unavailable. Each query therefore lands in its own catch block and returns a failure value:
 * null, -1, false, or a default info object. Update callbacks go through TTvManager index 0, where
 * the single handler in slot 0 and every handler in list 0 receive the same update.
 */
package com.ralsadex.tvmanager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.text.format.Time;
import android.util.Log;

import com.ralsadex.tvmanager.aidl.IDtvEpgProxy;
import com.ralsadex.tvmanager.vo.EnTCLCallBackTvStatusMsg;
import com.ralsadex.tvmanager.vo.EnTCLEpgDescriptionType;
import com.ralsadex.tvmanager.vo.EpgEventInfo;
import com.ralsadex.tvmanager.vo.PresentFollowingEventInfo;

import java.util.ArrayList;

/**
 * Epg Manager
 *
 */
public class TTvEpgManager {
    /**
     * Service binder captured once at construction; it may be null, and since it is final,
     * getProxy falls back to asking TTvManager again.
     */
    private final ITclTvService mService;

    /**
     * Created on the first getInstance call; the Context passed then is the one kept, and contexts
     * passed on later calls are ignored.
     */
    private static TTvEpgManager sInstance;

    /**
     * Null until a lookup succeeds; after construction it is only filled in by the synchronized
     * getProxy.
     */
    private IDtvEpgProxy mDtvEpgProxy;

    private Context mContext;

    /**
     * One callback object for the life of the singleton, registered with whichever proxy is
     * eventually obtained.
     */
    private DtvEpgUpdateListener mDtvEpgUpdateListener;

    private TTvEpgManager(Context context) {
        mService = TTvManager.getTvService();
        mContext = context;

        // The proxy lookup and the listener registration first run when the singleton is built.
        // If the service is absent at that moment, they are tried again on the next EPG call.
        if(mDtvEpgProxy == null){
            if(mService != null){
                try {
                    mDtvEpgProxy = mService.getDtvEpgProxy();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        if(mDtvEpgUpdateListener == null){
            try {
                // The listener is built even when no proxy exists yet, because getProxy registers
                // it only if it is non-null once a proxy turns up.
                mDtvEpgUpdateListener = new DtvEpgUpdateListener();
                if(mDtvEpgProxy != null){
                    mDtvEpgProxy.registerDtvEpgUpdateListener("tcl", mDtvEpgUpdateListener);
                }
            } catch (RemoteException e) {
                logd("registerEpgListener exception...");
            }
        }
    }

    public static TTvEpgManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (TTvEpgManager.class) {
                if (sInstance == null) {
                    sInstance = new TTvEpgManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Remote callback target; it turns each update into Handler messages so receivers process it
     * on their own looper threads.
     */
    private class DtvEpgUpdateListener extends IDtvEpgUpdateListener.Stub {
        DtvEpgUpdateListener() {
        }

        @Override
        public void onEpgUpdate(int reason, int progIndex) {
            // Slot 0 of the single-handler table is the direct receiver; an empty slot just skips
            // this send and the list send still happens.
            Handler handler = TTvManager.getInstance(mContext).getHandler(0);
            // The same Bundle goes to the single handler and to every listed handler.
            Bundle args = new Bundle();
            args.putInt("reason", reason);
            args.putInt("programIndex", progIndex);

            if (handler != null) {
                Message m = handler.obtainMessage();
                // Receivers match msg.what against the enum ordinal and read the values back with
                // getData().getInt("reason") and getInt("programIndex").
                m.what = EnTCLCallBackTvStatusMsg.EN_TCL_DTV_EPG_UPDATE.ordinal();
                m.setData(args);
                handler.sendMessage(m);
            }

            ArrayList<Handler> handlerList = TTvManager.getInstance(mContext).getHandlerList(0);

            if (handlerList != null) {
                // arg1 and arg2 are 0 and obj is null, so the Bundle is the only payload list
                // receivers get.
                TTvManager.getInstance(mContext).sendMessageList(handlerList,
                        EnTCLCallBackTvStatusMsg.EN_TCL_DTV_EPG_UPDATE.ordinal(), 0, 0, null,
                        args);
            }

            logd("onEpgUpdate--Handler->" + handler + ";reason->" + reason + ";progIndex->"
                    + progIndex);
        }
    }

    public String getEventDescriptor(int dwProgIndex, Time pTime, EnTCLEpgDescriptionType epgType) {
        try {
            // pTime must be non-null; passing true makes toMillis ignore the isDst field and work
            // daylight saving out itself.
            long basetime = pTime.toMillis(true);
            logd("getEventDescriptor->prog_index is " + dwProgIndex);
            logd("basetime is " + basetime+"============================");
            // When no proxy can be found, getProxy throws, so this method returns null for that
            // case too.
            return getProxy().getEventDescriptor(dwProgIndex, basetime, epgType);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public ArrayList<EpgEventInfo> getEventInfo(int dwProgIndex, long basetime, long endtime,
            int dwEventcount) {
        try {
            logd("getEventInfo->prog_index is " + dwProgIndex);
            logd("basetime is " + basetime+"============================");
            // Null comes back on any remote failure, so callers need to tell null apart from an
            // empty list.
            return (ArrayList<EpgEventInfo>) getProxy().getEventInfo(dwProgIndex, basetime,
                    endtime, dwEventcount);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getEventCount(int dwProgIndex, long basetime, long endtime) {
        try {
            logd("getEventCount->prog_index is " + dwProgIndex);
            logd("basetime is " + basetime+"============================");
            // -1 marks failure, while a genuine count of zero returns 0.
            return getProxy().getEventCount(dwProgIndex, basetime, endtime);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public PresentFollowingEventInfo getPresentFollowingEventInfo(int dwProgIndex,
            boolean bNextEvent,
            EnTCLEpgDescriptionType enDesptyptType) {
        // This fresh object is what the caller gets if the call throws; a proxy result replaces
        // it, even a null one.
        PresentFollowingEventInfo StEvntInfo = new PresentFollowingEventInfo();
        logd("getPresentFollowingEventInfo->prog_index is " + dwProgIndex);
        try {
            StEvntInfo = getProxy().getPresentFollowingEventInfo(dwProgIndex, bNextEvent,
                    enDesptyptType);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return StEvntInfo;
    }

    public boolean getEpgUpdateStatus() {
        try {
            // false covers both a false status from the proxy and a failed call.
            return getProxy().getEpgUpdateStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Synchronized so that concurrent first callers do a single lookup and register the listener
     * once per proxy. Example: if the service was down at construction, the first query calls
     * getTvService, obtains the proxy, registers the listener, and later queries reuse that proxy.
     */
    private synchronized IDtvEpgProxy getProxy() throws RemoteException {
        if (mDtvEpgProxy == null) {
            ITclTvService service = mService != null ? mService : TTvManager.getTvService();
            if (service != null) {
                mDtvEpgProxy = service.getDtvEpgProxy();
                if (mDtvEpgProxy != null && mDtvEpgUpdateListener != null) {
                    mDtvEpgProxy.registerDtvEpgUpdateListener("tcl", mDtvEpgUpdateListener);
                }
            }
        }
        if (mDtvEpgProxy == null) {
            // Thrown so that each caller's existing catch block produces its failure value.
            throw new RemoteException();
        }
        return mDtvEpgProxy;
    }

    private static void logd(String msg) {
        Log.d("TTvEpgManager", msg);
    }
}
