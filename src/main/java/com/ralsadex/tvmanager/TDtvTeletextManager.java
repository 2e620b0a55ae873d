/*
 * Provides a process-wide singleton that forwards DTV teletext control to a remote proxy fetched
 * once from the TV service. It opens and closes teletext, handles remote-control keys, reports
 * state and availability, sets decoding and display language, and drives reveal, subpage cycling,
 * alarm pages and news flashes. Some methods test the proxy for null first. The rest rely on their
 * catch-all handler, which also absorbs the NullPointerException from a missing proxy. In every
 * case failures are swallowed: getters return fixed defaults and void methods become no-ops.
 */
package com.ralsadex.tvmanager;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.ralsadex.tvmanager.aidl.IDtvTeletextProxy;
import com.ralsadex.tvmanager.vo.DtvTeletextShowState;
import com.ralsadex.tvmanager.vo.EnTCLDecPageLanguage;
import com.ralsadex.tvmanager.vo.EnTCLLanguage;
import com.ralsadex.tvmanager.vo.EnTCLTeletextState;
import com.ralsadex.tvmanager.vo.TCLKeyMap;

/**
 * TV 特有功能的类
 */
public class TDtvTeletextManager {
    private static final boolean LOGD = true;
    private static final String TAG = "TDtvTeletextManager";

    private static TDtvTeletextManager sInstance;

    /**
     * Set only by the constructor; null when the service is missing or getDtvTeletextProxy throws,
     * and never fetched again afterwards.
     */
    private IDtvTeletextProxy mDtvTeletextProxy;
    private ITclTvService mService = null;
    private Context mContext;
    private TDtvTeletextManager(Context ctx) {
        mService = TTvManager.getTvService();
        mContext = ctx; 
        if (mService != null) {
            try {
                mDtvTeletextProxy = mService.getDtvTeletextProxy();
            } catch (RemoteException e) {
                log("mDtvTeletextProxy error!!");    
            }
        }           
    }

    /**
     * Same double-checked creation as the other managers: only the first Context passed in is
     * kept.
     */
    public static TDtvTeletextManager getInstance(Context ctx) {
        log("enter getInstance");
        if (sInstance == null) {
          synchronized (TDtvTeletextManager.class) {
              if (sInstance == null) {
                  sInstance = new TDtvTeletextManager(ctx);
              }
          }
        }
        return sInstance; 
    }

    public void closeTeletext() {
        try {
            // With no null check, a missing proxy throws NullPointerException, which the empty
            // catch swallows, so closing becomes a silent no-op.
            mDtvTeletextProxy.closeTeletext();
        } catch (Exception e) {
        }
    }
    
    public EnTCLDecPageLanguage getDecodingLanguage() {
        // WEST is the decoding-language fallback when the proxy is absent or fails.
        EnTCLDecPageLanguage rval = EnTCLDecPageLanguage.EN_TCL_TELETEXT_LANG_WEST;
        try {
            if (mDtvTeletextProxy != null) {
                rval = mDtvTeletextProxy.getDecodingLanguage();
            }
        } catch (Exception e) {
            rval = EnTCLDecPageLanguage.EN_TCL_TELETEXT_LANG_WEST;
        }
        return rval;
    }
    
    public EnTCLLanguage getTeletextLanguage() {
        // Chinese is the fallback, matching the first-subtitle default in the subtitle manager.
        EnTCLLanguage rval = EnTCLLanguage.EN_TCL_LANGUAGE_CHINESE;
        try {
            if (mDtvTeletextProxy != null) {
                rval = mDtvTeletextProxy.getTeletextLanguage();
            }
        } catch (Exception e) {
            rval = EnTCLLanguage.EN_TCL_LANGUAGE_CHINESE;
        }
        return rval;
    }
    
    public boolean getTeletextNewsFlashState() {
        boolean rval = false;
        try {
            // Reports no news flash when the proxy is missing, since the resulting
            // NullPointerException is caught.
            rval = mDtvTeletextProxy.getTeletextNewsFlashState();
        } catch (Exception e) {
            rval = false;
        }
        return rval;
    }
    
    public DtvTeletextShowState getTeletextShowState() {
        // The empty state object is returned only when the call throws. A value from the proxy,
        // including null, is returned unchanged.
        DtvTeletextShowState rval = new DtvTeletextShowState();
        try {
            rval = mDtvTeletextProxy.getTeletextShowState();
        } catch (Exception e) {
        }
        return rval;
    }
    
    public EnTCLTeletextState getTeletextState() {
        // OFF is assumed whenever the state cannot be read.
        EnTCLTeletextState rval = EnTCLTeletextState.EN_TCL_TEXT_STATE_OFF;
        try {
            if (mDtvTeletextProxy != null) {
                rval = mDtvTeletextProxy.getTeletextState();
            }
        } catch (Exception e) {
            rval = EnTCLTeletextState.EN_TCL_TEXT_STATE_OFF;
        }
        return rval;
    }
    
    public boolean isTeletextAvailable() {
        boolean rval = false;
        try {
            // Availability reads as false without a proxy or on failure; the reveal and
            // subpage-cycle checks below do the same.
            rval = mDtvTeletextProxy.isTeletextAvailable();
        } catch (Exception e) {
            rval = false;
        }
        return rval;
    }
    
    public boolean isTeletextRevealAvailable() {
        boolean rval = false;
        try {
            rval = mDtvTeletextProxy.isTeletextRevealAvailable();
        } catch (Exception e) {
            rval = false;
        }
        return rval;
    }
    
    public boolean isTeletextSubpateCycleAvailable() {
        boolean rval = false;
        try {
            rval = mDtvTeletextProxy.isTeletextSubpateCycleAvailable();
        } catch (Exception e) {
            rval = false;
        }
        return rval;
    }
    
    public void keyHandler(TCLKeyMap.EnTCLKeyMap key) {
        try {
            if (mDtvTeletextProxy != null) {
                // The enum is turned into its int value before crossing to the proxy. A null key
                // throws NullPointerException here, which the catch absorbs.
                mDtvTeletextProxy.keyHandler(key.getValue());
            }
        } catch (Exception e) {
        }
    }

    public boolean openTeletext() {
        boolean rval = false;
        try {
            // false covers three cases: no proxy, a failed call, and the proxy's own refusal.
            rval = mDtvTeletextProxy.openTeletext();
        } catch (Exception e) {
            rval = false;
        }
        return rval;
    }

    public void setDecodingLanguage(EnTCLDecPageLanguage language) {
        try {
            if (mDtvTeletextProxy != null) {
                mDtvTeletextProxy.setDecodingLanguage(language);
            }
        } catch (Exception e) {
        }
    }
    
    public boolean setTeletextHalfScreen() {
        // Unlike the other boolean calls, the fallback here is true, so a missing proxy or failed
        // call still returns true.
        boolean rval = true;
        try {
            rval = mDtvTeletextProxy.setTeletextHalfScreen();
        } catch (Exception e) {
            rval = true;
        }
        return rval;
    }
    
    public void setTeletextLanguage(EnTCLLanguage language) {
        try {
            if (mDtvTeletextProxy != null) {
                mDtvTeletextProxy.setTeletextLanguage(language);
            }
        } catch (Exception e) {
        }
    }
    
    /**
     * No null check; any exception, including the NullPointerException from a missing proxy, is
     * swallowed. The remaining void commands below behave the same way.
     */
    public void setTeletextReveal() {
        try {
            mDtvTeletextProxy.setTeletextReveal();
        } catch (Exception e) {
        }
    }
    
    public void setTeletextSubpageCycleModel() {
        try {
            mDtvTeletextProxy.setTeletextSubpageCycleModel();
        } catch (Exception e) {
        }
    }
    
    public void showTeletextAlarmPage() {
        try {
            mDtvTeletextProxy.showTeletextAlarmPage();
        } catch (Exception e) {
        }
    }
    
    public void showTeletextNewsFlash() {
        try {
            mDtvTeletextProxy.showTeletextNewsFlash();
        } catch (Exception e) {
        }
    }
    
    /**
     * page goes to the proxy unchecked, so its valid range is decided there.
     */
    public void waitTeletextAlarmPage(int page) {
        try {
            mDtvTeletextProxy.waitTeletextAlarmPage(page);
        } catch (Exception e) {
        }
    }
    
    public void waitTeletextNewsFlash() {
        try {
            mDtvTeletextProxy.waitTeletextNewsFlash();
        } catch (Exception e) {
        }
    }

    /**
     * Writes at debug level under TAG; since LOGD is true, every message is logged.
     */
    private static void log(String msg) {
        if (LOGD || Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, msg);
        }
    }
}
