/*
 * Forwards device-wide settings (menu language, auto standby, HbbTV, the IP EPG guide switch,
 * power backlight, power off and reboot readiness, and two DivX codes) to a remote function proxy.
 * The proxy is fetched once in the singleton constructor and never looked up again, so if the
 * service was unavailable at that point, every later call returns its fallback. Every method
 * checks the proxy, calls straight through, and swallows any Exception. Getters return a fixed
 * default on failure: -1 for ints, English, auto standby off, null strings, and false for most
 * booleans but true for the guide switch and backlight state.
 */
package com.ralsadex.tvmanager;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.ralsadex.tvmanager.aidl.ITvFunctionProxy;
import com.ralsadex.tvmanager.vo.EnTCLAutoStanbyMode;
import com.ralsadex.tvmanager.vo.EnTCLLanguage;

/**
 * FunctionManager for operating system information.
 *
 */
public class TTvFunctionManager {
    /**
     * Only used to obtain the proxy during construction.
     */
    private final ITclTvService mService;

    /**
     * Built once; the Context from the first getInstance call is kept and later ones are ignored.
     */
    private static TTvFunctionManager sInstance;

    /**
     * Constant switch for the trace line in getInstance.
     */
    private static final boolean LOGD = true;

    private static final String TAG = "TTvFunctionManager";

    /**
     * Stays null if the service was missing or the lookup threw; nothing retries it.
     */
    private ITvFunctionProxy mTvFunctionProxy;

    private Context mContext;

    private TTvFunctionManager(Context context) {
        mService = TTvManager.getTvService();
        mContext = context;
        if (mService != null) {
            try {
                mTvFunctionProxy = mService.getTvFunctionProxy();
            } catch (RemoteException e) {
                // Only logged, so the manager is still created, with a null proxy.
                log("mTvFunctionProxy error!!");
            }
        }
    }

    /**
     * Get the singleton instance
     */
    public static TTvFunctionManager getInstance(Context context) {
        // Logs on every call, not only when the instance is first created.
        if (LOGD) {
            log("enter getInstance");
        }
        if (sInstance == null) {
            synchronized (TTvFunctionManager.class) {
                if (sInstance == null) {
                    sInstance = new TTvFunctionManager(context);
                }
            }
        }
        return sInstance;
    }


    /**
     * sets the TV menu language
     *
     *
     * @param language Language to be set
     *
     */

    public void setMenuLanguage(EnTCLLanguage language) {
        try {
            if (mTvFunctionProxy != null) {
                // Setters return nothing, so a missing proxy or a remote failure is invisible to
                // the caller.
                mTvFunctionProxy.setMenuLanguage(language);
            }
        } catch (Exception e) {
        }
    }

    /**
     * gets the TV menu language
     *
     *
     * @return Language type
     *
     */
    public EnTCLLanguage getMenuLanguage() {
        // English is the fallback when there is no proxy or the call throws, so a real English
        // setting cannot be told apart from a failure.
        EnTCLLanguage language = EnTCLLanguage.EN_TCL_LANGUAGE_ENGLISH;
        try {
            if (mTvFunctionProxy != null) {
                language = mTvFunctionProxy.getMenuLanguage();
            }
        } catch (Exception e) {
        }
        return language;
    }


   /**
     * Reset all TV settings to system default value
     *
     * @return result code, -1 on failure
     */
    public int resetDefault() {
        // -1 remains when there is no proxy or an exception occurs; otherwise the proxy's code is
        // passed back unchanged.
        int ret = -1;
        try {
            if (mTvFunctionProxy != null) {
                ret = mTvFunctionProxy.resetDefault();
            }
        } catch (Exception e) {
        }
        return ret;
    }


    private static void log(String msg) {
        Log.d(TAG, msg);
    }

    public void setAutoStandbyMode(EnTCLAutoStanbyMode StbyMode) {
        try {
            if (mTvFunctionProxy != null) {
                mTvFunctionProxy.setAutoStandbyMode(StbyMode);
            }
        } catch (Exception e) {
        }
    }

    public EnTCLAutoStanbyMode getAutoStandbyMode() {
        // Off is the fallback, so a failed query looks the same as the feature being switched off.
        EnTCLAutoStanbyMode ret = EnTCLAutoStanbyMode.EN_TCL_AUTO_STANDBY_OFF;
        try {
            if (mTvFunctionProxy != null) {
                ret = mTvFunctionProxy.getAutoStandbyMode();
            }
        } catch (Exception e) {
        }
        return ret;
    }

    public String getDivxRegcode() {
        // null means there is no proxy, the call failed, or the proxy itself returned null;
        // getDivxDeactivecode follows the same rule.
        String ret = null;
        try {
            if (mTvFunctionProxy != null) {
                ret = mTvFunctionProxy.getDivxRegcode();
            }
        } catch (Exception e) {
        }
        return ret;
    }

    public String getDivxDeactivecode() {
        String ret = null;
        try {
            if (mTvFunctionProxy != null) {
                ret = mTvFunctionProxy.getDivxDeactivecode();
            }
        } catch (Exception e) {
        }
        return ret;
    }

    public void setHbbtvOn(boolean ishbbon) {
        try {
            if (mTvFunctionProxy != null) {
                mTvFunctionProxy.setHbbtvOn(ishbbon);
            }
        } catch (Exception e) {
        }
    }

    public boolean isHbbtvOn() {
        boolean ret = false;
        try {
            if (mTvFunctionProxy != null) {
                ret = mTvFunctionProxy.isHbbtvOn();
            }
        } catch (Exception e) {
        }
        return ret;
    }

    public int powerOff() {
        // powerOff and cancelPowerOff both return -1 for a missing proxy or an exception, and
        // otherwise the proxy's result.
        int ret = -1;
        try {
            if (mTvFunctionProxy != null) {
                ret = mTvFunctionProxy.powerOff();
            }
        } catch (Exception e) {
        }
        return ret;
    }

    public int cancelPowerOff() {
        int ret = -1;
        try {
            if (mTvFunctionProxy != null) {
                ret = mTvFunctionProxy.cancelPowerOff();
            }
        } catch (Exception e) {
        }
        return ret;
    }

    public void setIpepgGuideSwitch(boolean bIpepgGuideSwitch) {
        try {
            if (mTvFunctionProxy != null) {
                mTvFunctionProxy.setIpepgGuideSwitch(bIpepgGuideSwitch);
            }
        } catch (Exception e) {
        }
    }

    public boolean getIpepgGuideSwitch() {
        // The fallback is true, unlike most boolean getters here, so an unreachable proxy reports
        // the guide switch as on.
        boolean ret = true;
        try {
            if (mTvFunctionProxy != null) {
                ret = mTvFunctionProxy.getIpepgGuideSwitch();
            }
        } catch (Exception e) {
        }
        return ret;
    }

    public boolean readyForReboot() {
        // false covers both "not ready" and a missing or failed proxy.
        boolean ret = false;
        try {
            if (mTvFunctionProxy != null) {
                ret = mTvFunctionProxy.readyForReboot();
            }
        } catch (Exception e) {
        }
        return ret;
    }

    public void setPowerBacklight(boolean bEnable) {
        try {
            if (mTvFunctionProxy != null) {
                mTvFunctionProxy.setPowerBacklight(bEnable);
            }
        } catch (Exception e) {
        }
    }

    public boolean getPowerBacklightSate() {
        // Also defaults to true, so the backlight state reads as enabled when the proxy cannot be
        // reached.
        boolean ret = true;
        try {
            if (mTvFunctionProxy != null) {
                ret = mTvFunctionProxy.getPowerBacklightSate();
            }
        } catch (Exception e) {
        }
        return ret;
    }
    
    public boolean sitaTerminate() {
        boolean ret = false;
        try {
            if (mTvFunctionProxy != null) {
                ret = mTvFunctionProxy.sitaTerminate();
            }
        } catch (Exception e) {
        }
        // The logged value includes the false fallback, so this line cannot distinguish a failure
        // from a real false.
        Log.d("TTvFunctionManager", "sitaTerminate:"+ ret);
        return ret;
    }
}
