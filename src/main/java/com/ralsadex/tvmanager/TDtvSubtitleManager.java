/*
 * Wraps a remote subtitle proxy in a process-wide singleton so callers can read and change DTV
 * subtitle languages, mode and on/off state without handling remote errors. getInstance builds the
 * one instance, and its constructor asks the TV service for the proxy a single time. Every other
 * method forwards to that proxy. Getters swallow any exception and return a fixed fallback value.
 * Setters do nothing, and tell the caller nothing, when the proxy is missing or the call fails.
 */
package com.ralsadex.tvmanager;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.ralsadex.tvmanager.aidl.IDtvSubtitleProxy;
import com.ralsadex.tvmanager.vo.DtvSubtitleInfo;
import com.ralsadex.tvmanager.vo.EnTCLLanguage;
import com.ralsadex.tvmanager.vo.EnTCLSubtitleMode;

/**
 * TV 特有功能的类
 */
public class TDtvSubtitleManager {
    private static final boolean LOGD = true;
    private static final String TAG = "TDtvSubtitleManager";

    /**
     * The one shared instance, built lazily by the first getInstance call and kept for the life of
     * the process.
     */
    private static TDtvSubtitleManager sInstance;

    /**
     * Assigned only in the constructor, so if the service was unavailable or the fetch threw, it
     * stays null for good and every method falls back to its default.
     */
    private IDtvSubtitleProxy mDtvSubtitleProxy;
    private ITclTvService mService;

    private Context mContext;

    /**
     * Double-checked creation: the outer test avoids the lock once the instance exists, and the
     * inner test stops two racing threads from both constructing it. Only the first caller's
     * Context is stored; ctx arguments on later calls are ignored.
     */
    public static TDtvSubtitleManager getInstance(Context ctx) {
        log("enter getInstance");
        if (sInstance == null) {
          synchronized (TDtvSubtitleManager.class) {
              if (sInstance == null) {
                  sInstance = new TDtvSubtitleManager(ctx);
              }
          }
        }
        return sInstance; 
    }

    private TDtvSubtitleManager(Context ctx) {
        mService = TTvManager.getTvService();
        mContext = ctx;
        if (mService != null) {
            try {
                // A RemoteException here leaves the proxy null instead of failing construction, so
                // getInstance still returns a usable object.
                mDtvSubtitleProxy = mService.getDtvSubtitleProxy();
            } catch (RemoteException e) {
                log("mDtvSubtitleProxy error!!");    
            }   
        }   
    }

    public EnTCLLanguage getFirstSubtitleLanguage() {
        // Chinese is reported when there is no proxy or the remote call throws.
        EnTCLLanguage rval = EnTCLLanguage.EN_TCL_LANGUAGE_CHINESE;
        try {
            if (mDtvSubtitleProxy != null) {
                rval = mDtvSubtitleProxy.getFirstSubtitleLanguage();
            }
        } catch (Exception e) {
            rval = EnTCLLanguage.EN_TCL_LANGUAGE_CHINESE;
        }
        return rval;
    }
    
    public EnTCLLanguage getSecondSubtitleLanguage() {
        // English is the fallback here, so even with no service the first and second languages
        // reported differ.
        EnTCLLanguage rval = EnTCLLanguage.EN_TCL_LANGUAGE_ENGLISH;
        try {
            if (mDtvSubtitleProxy != null) {
                rval = mDtvSubtitleProxy.getSecondSubtitleLanguage();
            }
        } catch (Exception e) {
            rval = EnTCLLanguage.EN_TCL_LANGUAGE_ENGLISH;
        }
        return rval;
    }
    
    public DtvSubtitleInfo getSubtitleInfo() {
        // There is no null check, so a missing proxy raises NullPointerException, which the catch
        // swallows, and this empty object is returned. Whatever the proxy returns, null included,
        // is passed back as is.
        DtvSubtitleInfo rval = new DtvSubtitleInfo();
        try {
            rval = mDtvSubtitleProxy.getSubtitleInfo();
        } catch (Exception e) {
        }
        return rval;
    }
    
    public EnTCLSubtitleMode getSubtitleMode() {
        // NORMAL is the fallback mode when there is no proxy or the call fails.
        EnTCLSubtitleMode rval = EnTCLSubtitleMode.EN_TCL_SUBTITLE_NORMAL;
        try {
            if (mDtvSubtitleProxy != null) {
                rval = mDtvSubtitleProxy.getSubtitleMode();
            }
        } catch (Exception e) {
            rval = EnTCLSubtitleMode.EN_TCL_SUBTITLE_NORMAL;
        }
        return rval;
    }
    
    
    public boolean isSubtitleEnable() {
        // Subtitles are reported disabled whenever the state cannot be read.
        boolean rval = false;
        try {
            if (mDtvSubtitleProxy != null) {
                rval = mDtvSubtitleProxy.isSubtitleEnable();
            }
        } catch (Exception e) {
            rval = false;
        }
        return rval;
    }
    
    public boolean openSubtitle() {
        boolean rval = false;
        try {
            // No null check here: a missing proxy throws NullPointerException, which the catch
            // turns into false. pauseSubtitle and resumeSubtitle below behave the same way.
            rval = mDtvSubtitleProxy.openSubtitle();
        } catch (Exception e) {
            rval = false;
        }
        return rval;
    }

    public boolean openSubtitleByIndex(int index) {
        boolean rval = false;
        try {
            if (mDtvSubtitleProxy != null) {
                // index goes to the proxy unchecked, so its valid range is decided there.
                rval = mDtvSubtitleProxy.openSubtitleByIndex(index);
            }
        } catch (Exception e) {
            rval = false;
        }
        return rval;
    }
    
    public boolean pauseSubtitle() {
        boolean rval = false;
        try {
            rval = mDtvSubtitleProxy.pauseSubtitle();
        } catch (Exception e) {
            rval = false;
        }
        return rval;
    }
    
    public boolean resumeSubtitle() {
        boolean rval = false;
        try {
            rval = mDtvSubtitleProxy.resumeSubtitle();
        } catch (Exception e) {
            rval = false;
        }
        return rval;
    }
    
    /**
     * The new language is lost without notice if the proxy is null or the call throws. The other
     * setters below follow the same pattern.
     */
    public void setFirstSubtitleLanguage(EnTCLLanguage language) {
        try {
            if (mDtvSubtitleProxy != null) {
                mDtvSubtitleProxy.setFirstSubtitleLanguage(language);
            }
        } catch (Exception e) {
        }
    }
    
    public void setSecondSubtitleLanguage(EnTCLLanguage language) {
        try {
            if (mDtvSubtitleProxy != null) {
                mDtvSubtitleProxy.setSecondSubtitleLanguage(language);
            }
        } catch (Exception e) {
        }
    }
    
    public void setSubtitleEnable(boolean enable) {
        try {
            if (mDtvSubtitleProxy != null) {
                mDtvSubtitleProxy.setSubtitleEnable(enable);
            }
        } catch (Exception e) {
        }
    }

    public void setSubtitleMode(EnTCLSubtitleMode subtitlemode) {
        try {
            if (mDtvSubtitleProxy != null) {
                mDtvSubtitleProxy.setSubtitleMode(subtitlemode);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Debug-level output under TAG whenever LOGD is set, which it is here. Otherwise a message is
     * written only if the tag is loggable at DEBUG.
     */
    private static void log(String msg) {
        if (LOGD || Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, msg);
        }
    }

}
