/*
 * Exposes the TV service's clock, date, time zone, power-on and power-off timers and sleep timer
 * through one shared manager, and also provides a power-off command. The constructor asks the
 * service from TTvManager.getTvService() for the alarm proxy once. If the service is null or the
 * request throws RemoteException, mTvAlarmProxy stays null but the instance is still cached. Alarm
 * methods check the proxy for null first, and most of them swallow any Exception: getters then
 * return a preset fallback and setters do nothing. powerOff alone uses a function proxy that it
 * fetches on each call.
 */
package com.ralsadex.tvmanager;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.ralsadex.tvmanager.aidl.ITvAlarmProxy;
import com.ralsadex.tvmanager.aidl.ITvFunctionProxy;
import com.ralsadex.tvmanager.vo.DateInformation;
import com.ralsadex.tvmanager.vo.EnTCLAustraliaRegion;
import com.ralsadex.tvmanager.vo.EnTCLPowerTimerMode;
import com.ralsadex.tvmanager.vo.EnTCLSleepTimer;
import com.ralsadex.tvmanager.vo.EnTCLTimeZone;
import com.ralsadex.tvmanager.vo.TimeInformation;

public class TTvAlarmManager {
	private static final String TAG = "TTvAlarmManager";
    /**
     * A compile-time switch for log(); while it is true, every log message reaches Log.d.
     */
    private static final boolean LOGD = true;

    /**
     * Cached even when no proxy could be obtained, so a failed connection is never retried through
     * getInstance.
     */
    private static TTvAlarmManager sInstance;

    private Context mContext;
    private ITclTvService mService;
    private ITvAlarmProxy mTvAlarmProxy;
    
    private TTvAlarmManager(Context context) {
        mService = TTvManager.getTvService();
        mContext = context;
        if(mService == null){
            return;
        }
        try {
            mTvAlarmProxy = mService.getTvAlarmProxy();
        } catch (RemoteException e) {
            log("mTvAlarmProxy error!!");
        }
    }

    /**
     * Logs on every call, including calls that hit the cache. The context is used only by the call
     * that creates the instance.
     */
    public static TTvAlarmManager getInstance(Context context) {
        log("enter getInstance");
        if (sInstance == null) {
            synchronized (TTvAlarmManager.class) {
                if (sInstance == null) {
                    sInstance = new TTvAlarmManager(context);
                }
            }
        }
        return sInstance;
    }

    private static void log(String msg) {
        if (LOGD) {
            Log.d(TAG, msg);
        }
    }

    public EnTCLAustraliaRegion getAustraliaRegion() {
        // This region is returned when the proxy is null or the call throws. A null returned by
        // the proxy replaces it.
        EnTCLAustraliaRegion region = EnTCLAustraliaRegion.EN_TCL_AUSTRALIA_REGION_NSW_OR_ACT;
        try {
            if(mTvAlarmProxy != null){
                region = mTvAlarmProxy.getAustraliaRegion();
            }
        } catch (Exception ex) {

        }
        return region;
    }

    /**
     * Returns 0 both for a missing proxy and for a failed call, so a genuine offset of 0 cannot be
     * told apart from a failure.
     */
    public int getClockOffset() {
        try {
            if(mTvAlarmProxy != null){
                return mTvAlarmProxy.getClockOffset();
            }
        } catch (Exception ex) {

        }
        return 0;
    }

    public DateInformation getCurrentDate() {
        // A default-built DateInformation is the fallback, so callers get a non-null object unless
        // the proxy itself returns null. The time getters below follow the same rule with
        // TimeInformation.
        DateInformation dateInfo = new DateInformation();
        try {
            if(mTvAlarmProxy != null){
                dateInfo = mTvAlarmProxy.getCurrentDate();
            }
        } catch (Exception ex) {

        }
        return dateInfo;
    }

    public TimeInformation getCurrentTime() {
        TimeInformation timeInfo = new TimeInformation();
        try {
            if(mTvAlarmProxy != null){
                timeInfo = mTvAlarmProxy.getCurrentTime();
            }
        } catch (Exception ex) {

        }
        return timeInfo;
    }

    public TimeInformation getPowerOffTime() {
        TimeInformation timeInfo = new TimeInformation();
        try {
            if(mTvAlarmProxy != null){
                timeInfo = mTvAlarmProxy.getPowerOffTime();
            }
        } catch (Exception ex) {

        }
        return timeInfo;
    }

    public EnTCLPowerTimerMode getPowerOffTimerMode() {
        EnTCLPowerTimerMode timerMode = EnTCLPowerTimerMode.EN_TCL_POWER_TIMER_OFF;
        try {
            if(mTvAlarmProxy != null){
                timerMode = mTvAlarmProxy.getPowerOffTimerMode();
            }
        } catch (Exception ex) {

        }
        return timerMode;
    }

    public TimeInformation getPowerOnTime() {
        TimeInformation timeInfo = new TimeInformation();
        try {
            if(mTvAlarmProxy != null){
                timeInfo = mTvAlarmProxy.getPowerOnTime();
            }
        } catch (Exception ex) {

        }
        return timeInfo;
    }

    public EnTCLPowerTimerMode getPowerOnTimerMode() {
        EnTCLPowerTimerMode timerMode = EnTCLPowerTimerMode.EN_TCL_POWER_TIMER_OFF;
        try {
            if(mTvAlarmProxy != null){
                timerMode = mTvAlarmProxy.getPowerOnTimerMode();
            }
        } catch (Exception ex) {

        }
        return timerMode;
    }

    /**
     * Unlike the other getters, this catches only RemoteException, so a runtime exception from the
     * proxy reaches the caller. A null proxy and a failed call both yield 0.
     */
    public int getSleepTime() {
    	if(mTvAlarmProxy != null){
    		try {
				return mTvAlarmProxy.getSleepTime();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
    	}else{
    		return 0;
    	}
        return 0;
    }

    public EnTCLSleepTimer getSleepTimerType() {
        EnTCLSleepTimer sleepTimer = EnTCLSleepTimer.EN_TCL_SLEEP_TIMER_OFF;
        try {
            if(mTvAlarmProxy != null){
                sleepTimer = mTvAlarmProxy.getSleepTimerType();
            }
        } catch (Exception ex) {

        }
        return sleepTimer;
    }

    public boolean getTimeSync() {
        boolean timeSync = false;
        try {
            if(mTvAlarmProxy != null){
                timeSync = mTvAlarmProxy.getTimeSync();
            }
        } catch (Exception ex) {

        }
        return timeSync;
    }

    public EnTCLTimeZone getTimeZone() {
        // EN_TCL_TIME_ZONE_GMT_8 is what callers see whenever the proxy is missing or the call
        // fails.
        EnTCLTimeZone timeZone = EnTCLTimeZone.EN_TCL_TIME_ZONE_GMT_8;
        try {
            if(mTvAlarmProxy != null){
                timeZone = mTvAlarmProxy.getTimeZone();
            }
        } catch (Exception ex) {

        }
        return timeZone;
    }

    /**
     * Fetches the function proxy on each call instead of caching it. Success is reported only for
     * state code 0: a code of 0 gives true, a code of 1 gives false. A null service, a null proxy
     * or any exception also gives false.
     */
    public boolean powerOff() {
        boolean ret = false;
        try {
            if(mService != null){
                ITvFunctionProxy tvFunctionProxy = mService.getTvFunctionProxy();
                if(tvFunctionProxy != null){
                    int stateCode = tvFunctionProxy.powerOff();
                    if (stateCode == 0) {
                        ret = true;
                    }
                }
            }
            
        } catch (Exception localException) {
        }
        return ret;
    }

    /**
     * Setters return nothing, so a missing proxy or a failed call goes unnoticed. A caller that
     * needs confirmation must read the value back with the matching getter.
     */
    public void setAustraliaRegion(EnTCLAustraliaRegion region) {
        try {
            if(mTvAlarmProxy != null){
                mTvAlarmProxy.setAustraliaRegion(region);
            }
        } catch (Exception ex) {

        }
    }

    public void setCurrentDate(DateInformation dateInfo) {
        try {
            if(mTvAlarmProxy != null){
                mTvAlarmProxy.setCurrentDate(dateInfo);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * The TimeInformation is handed to the service as given; nothing is checked or normalized
     * here.
     */
    public void setCurrentTime(TimeInformation timeInfo) {
        try {
            if(mTvAlarmProxy != null){
                mTvAlarmProxy.setCurrentTime(timeInfo);
            }
        } catch (Exception ex) {

        }
    }

    public void setPowerOffTime(TimeInformation timeInfo) {
        try {
            if(mTvAlarmProxy != null){
                mTvAlarmProxy.setPowerOffTime(timeInfo);
            }
        } catch (Exception ex) {

        }
    }

    public void setPowerOffTimerMode(EnTCLPowerTimerMode mode) {
        try {
            if(mTvAlarmProxy != null){
                mTvAlarmProxy.setPowerOffTimerMode(mode);
            }
        } catch (Exception ex) {

        }
    }

    public void setPowerOnTime(TimeInformation timeInfo) {
        try {
            if(mTvAlarmProxy != null){
                mTvAlarmProxy.setPowerOnTime(timeInfo);
            }
        } catch (Exception localException) {

        }
    }

    public void setPowerOnTimerMode(EnTCLPowerTimerMode mode) {
        try {
            if(mTvAlarmProxy != null){
                mTvAlarmProxy.setPowerOnTimerMode(mode);
            }
        } catch (Exception ex) {

        }
    }

    public void setSleepTimerType(EnTCLSleepTimer type) {
        try {
            if(mTvAlarmProxy != null){
                mTvAlarmProxy.setSleepTimerType(type);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Like the other setters, this does nothing when the proxy is null.
     */
    public void setTimeSync(boolean status) {
        try {
            if(mTvAlarmProxy != null){
                mTvAlarmProxy.setTimeSync(status);
            }
        } catch (Exception ex) {

        }
    }

    public void setTimeZone(EnTCLTimeZone zone) {
        try {
            if(mTvAlarmProxy != null){
                mTvAlarmProxy.setTimeZone(zone);
            }
        } catch (Exception ex) {

        }
    }
}
