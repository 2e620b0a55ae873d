/*
 * Exposes TV system settings as get and set pairs over three stores: the user system-setting
 * record in TpvTvDatabaseMgr, CustomerSetImpl, and system properties for the model name and
 * software version. Each database getter re-queries the whole record into stUsrData and returns
 * one field. CustomerSetImpl-backed members pass values through and store nothing locally. The
 * auto-switch-off, sleep-timer and burn-in setters also send a broadcast through the Context kept
 * at construction. One shared instance is handed out by getCommonInstance.
 */
package com.bellatra.tv.tvmanager.tpvtvconfigmgr;

import android.content.Context;
import android.content.Intent;
import android.os.SystemProperties;
import android.util.Log;

import com.hisilicon.android.tvapi.customer.CustomerSetImpl;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabase;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabaseMgr;

/**
 * Settings facade over the user system-setting record and CustomerSetImpl. Most setters write the
 * cached stUsrData straight back to the database. That record is loaded when the instance is built
 * and again by each getter, or setGestureInit; a copy gone stale since then overwrites other
 * fields.
 */
public class SCommonImpl {
    /**
     * Shared instance, created by the first getCommonInstance call. It is only assigned while it
     * is null, so once built it stays for as long as the class is loaded.
     */
    private static SCommonImpl commomImpl;
    private TpvTvDatabaseMgr databaseMgrImpl = null;
    /**
     * Cached user system-setting record. Setters that do not query first modify and write this
     * object, so the values of all its other fields come from the latest query by any method of
     * this instance.
     */
    private TpvTvDatabase.MS_USER_SYSTEM_SETTING stUsrData = null;

    private int[] gamma_map = { 1, 2, 3, 4, 0, 5, 6, 7, 8 };
    private int currentScreenEdge = 0;
    /**
     * Used only to send broadcasts. It is the Context given on the first getCommonInstance call.
     */
    private Context mContext = null;

    private SCommonImpl(Context context) {
        System.out.println("===============SCommonImpl Constructor called=====================");
        mContext = context;
        databaseMgrImpl = TpvTvDatabaseMgr.getInstance();
        // Loads the record straight away, so a setter called before any getter modifies a loaded
        // object and not a null field.
        stUsrData = databaseMgrImpl.queryUserSysSetting();
    }

    public static SCommonImpl getCommonInstance(Context context) {
        // The Context argument matters only on this first call. Later calls return the existing
        // instance and ignore their argument.
        if (commomImpl == null)
            commomImpl = new SCommonImpl(context);
        return commomImpl;
    }

    public String getTvModelName() {
        String tv_model = null;
        tv_model = SystemProperties.get("ro.build.TPV.MODEL");
        return tv_model;
    }

    public String getTvSoftwareVersion() {
        String tv_version = null;
        tv_version = SystemProperties.get("ro.build.TPV.SW");
        return tv_version;
    }

    public boolean setGestureCtrlEnable(int bGestureControl) {
        Log.i("TvConfigMgr", "setGestureCtrlEnable " + bGestureControl);
        // Writes into the record cached by the last query.
        stUsrData.bGestureControl = bGestureControl;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

    public int getGestureCtrlEnable() {
        // Re-querying before the read makes the value reflect writes made since the last load,
        // including writes from outside this class.
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bGestureControl;
    }

    public boolean setGestureListEnable(int bGestureList) {
        Log.i("TvConfigMgr", "setGestureListEnable " + bGestureList);
        stUsrData.bGestureList = bGestureList;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

    public int getGestureListEnable() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bGestureList;
    }

    public boolean setGestureInit(int bGestureInit) {
        Log.i("TvConfigMgr", "setGestureInit " + bGestureInit);
        // The record is re-read before the change, so the write changes only bGestureInit compared
        // with what the database held at that moment.
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        stUsrData.bGestureInit = bGestureInit;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

    public int getGestureInit() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bGestureInit;
    }

    public int getDemoMeEnable() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        // DemoMe state lives in the bFreezeControl field, the same field updateDemoMeEnableValue
        // writes.
        return stUsrData.bFreezeControl;
    }

    /**
     * update DemoMe in the DB only
     * 
     * @param DemoMeEnable
     * @return always true
     */
    public boolean updateDemoMeEnableValue(int DemoMeEnable){
    	    Log.i("TvConfigMgr", "setDemoMeEnable " + DemoMeEnable);
    	    stUsrData.bFreezeControl = DemoMeEnable;
    	    databaseMgrImpl.updateUserSysSetting(stUsrData);
    	    return true;
    }
    
    public boolean setVoiceCtrlEnable(int bVoiceControl) {
        Log.i("TvConfigMgr", "setVoiceCtrlEnable " + bVoiceControl);
        stUsrData.bVoiceControl = bVoiceControl;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

    public int getVoiceCtrlEnable() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bVoiceControl;
    }

    public boolean setVoiceListEnable(int bVoiceList) {
        Log.i("TvConfigMgr", "setVoiceListEnable " + bVoiceList);
        stUsrData.bVoiceList = bVoiceList;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

    public int getVoiceListEnable() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bVoiceList;
    }

    public int getMyRemoteEnable() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        // Returns the enum ordinal, so the number depends on the declaration order of the myRemote
        // enum constants; the first constant gives 0.
        return stUsrData.myRemote.ordinal();
    }

    public boolean setMyRemoteEnable(int myRemoteEnable) {
        return true;
    }

    public int getWifiMirrcastEnable() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.wifiMirrcast.ordinal();
    }

    public boolean setWifiMirrcastEnable(int wifiMirrcastEnable) {
        return true;
    }

    public boolean setTvName(String name) {
        stUsrData.tvName = name;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

    public String getTvName() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.tvName;
    }

    public boolean setPinCode(String pinCode) {
        // Integer.valueOf throws NumberFormatException for empty or non-numeric text. Leading
        // zeros are lost, so "0042" is stored as 42, and getPinCode pads it back to "0042".
        int pin = Integer.valueOf(pinCode);
        CustomerSetImpl.getInstance().setTpvPinCode(pin);
        return true;
    }

    public String getPinCode() {
        // The stored number is left-padded with zeros to four characters: 0 gives "0000", 7 gives
        // "0007", 42 gives "0042" and 315 gives "0315". Values of 1000 and above are returned as
        // plain digits.
        int ret = CustomerSetImpl.getInstance().getTpvPinCode();
        if ( ret == 0 )
        	return "0000";
        else if ( ret < 10 )
        	return "000" + ret;
        else if ( ret < 100 )
        	return "00" + ret;
        else if ( ret < 1000 )
        	return "0" + ret;
        else
        	return ret + "";
    }

    public int getTvSpeaker() {
        // Read straight from CustomerSetImpl; the speaker mode is neither cached nor kept in the
        // database record.
        return CustomerSetImpl.getInstance().getTvSpeakerMode();
    }

    public boolean setTvSpeaker(int speaker) {
        CustomerSetImpl.getInstance().setTvSpeakerMode(speaker);
        return true;
    }

    public int getMiracastEnable() {
        // Miracast state is carried by CustomerSetImpl's screen-save mode, not by a database
        // field. setMiracastEnable writes the same mode.
        return CustomerSetImpl.getInstance().getScreenSaveMode();
    }

    public boolean setMiracastEnable(int onoff) {
    	CustomerSetImpl.getInstance().setScreenSaveMode(onoff);
        return true;
    }


	public int getRcKeyBeep() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bRcKeyBeep;
    }

    public boolean setRcKeyBeep(int bRcKeyBeep) {
        stUsrData.bRcKeyBeep = bRcKeyBeep;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

	public int getVoicePrompt() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bVoicePrompt;
    }

	public boolean setVoicePrompt(int bVoicePrompt) {
        stUsrData.bVoicePrompt = bVoicePrompt;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

    public int getCurTvServiceType() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bCurTvServiceType;
    }

    public boolean setCurTvServiceType(int bCurTvServiceType) {
        stUsrData.bCurTvServiceType = bCurTvServiceType;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

    public int getDlnaDmr() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bDlnaDmr;
    }

    public boolean setDlnaDmr(int bDlnaDmr) {
        stUsrData.bDlnaDmr = bDlnaDmr;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

    public int getDlnaDmp() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bDlnaDmp;
    }

    public boolean setDlnaDmp(int bDlnaDmp) {
        stUsrData.bDlnaDmp = bDlnaDmp;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

    public int getDlnaDms() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bDlnaDms;
    }

    public boolean setDlnaDms(int bDlnaDms) {
        stUsrData.bDlnaDms = bDlnaDms;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

    public int getAutoSwitchOffSetting() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.uAutoSwitchOff;
    }

    public boolean setAutoSwitchOffSetting(int uAutoSwitchOff) {
        stUsrData.uAutoSwitchOff = uAutoSwitchOff;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        // The broadcast is sent after the database write and carries no extras, so receivers read
        // the new value back through getAutoSwitchOffSetting.
        broadCastAutoSwitchOffTimeChanged();
        return true;
    }

    /*************************************************************************
      Function: getSleepTimerSetting
       Description: get SleepTimer value
          Output: SleepTimer value from the user system settings
     *************************************************************************/
    public int getSleepTimerSetting() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.uSleepTimer;
    }

    /**
     * update SleepTimer in the DB only, without broadcasting
     * 
     * @param SleepTimerEnable
     * @return always true
     */
    public boolean updateSleepTimerSettingValue(int SleepTimerEnable){
        stUsrData.uSleepTimer = SleepTimerEnable;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

    public boolean setSleepTimerSetting(int uSleepTimer) {
        stUsrData.uSleepTimer = uSleepTimer;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        // The new value travels in the "Time" extra and is sent after the write. Listeners
        // therefore get it without querying the database.
        broadCastSleepTimeChanged(uSleepTimer);
        return true;
    }

    public int getPowerOffTimer() {
        // The power-off and sleep timers here live in CustomerSetImpl, apart from uSleepTimer in
        // the database. No method in this class copies one to the other.
        return CustomerSetImpl.getInstance().getPowerOffTimer();
    }

    public void setPowerOffTimer(int value) {
        CustomerSetImpl.getInstance().setPowerOffTimer(value);
    }

    public int getSleepTimer() {
        return CustomerSetImpl.getInstance().getSleepTimer();
    }

    public void setSleepTimer(int value) {
        CustomerSetImpl.getInstance().setSleepTimer(value);
    }

	public int getGamma() {
		stUsrData = databaseMgrImpl.queryUserSysSetting();
		// reset out-of-range gamma values to 0
		if (stUsrData.u8Gamma > 4 || stUsrData.u8Gamma < -4) {
			// The kept range is -4 to 4 inclusive. A stored 7, for example, becomes 0 and is
			// written back, so this read can change the database, and later reads return 0.
			stUsrData.u8Gamma = 0;
			databaseMgrImpl.updateUserSysSetting(stUsrData);
		}

		return stUsrData.u8Gamma;
	}

	public boolean setGamma(int gamma) {
		return true;
	}

    /**
     * set the screen edge directly through CustomerSetImpl
     * @param edge
     * @return
     */
    public boolean setScreenEdge(int edge){
    	CustomerSetImpl.getInstance().setScreenEdges(edge);
        return true;
    }
    
    /**
     * update screenEdge in the DB only
     * @param bScreenEdge
     * @return
     */
    public boolean updateScreenEdgeValue(int bScreenEdge){
    	   // Only the database field changes. getScreenEdge does not read bScreenEdge; it asks
    	   // CustomerSetImpl.
    	   stUsrData.bScreenEdge = bScreenEdge;
           databaseMgrImpl.updateUserSysSetting(stUsrData);
           return true;
    }
    
    public boolean setScreenEdgeApi(int screenEdge) {
        return true;
    }

    public int getScreenEdge() {
	return CustomerSetImpl.getInstance().getScreenEdges();
    }

    public boolean setHdmiCecRc(int hdmiCecRc) {
        stUsrData.bHdmiCecRc = hdmiCecRc;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

    public int getHdmiCecRc() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bHdmiCecRc;
    }

    public boolean setVolumeBarVisible(int bVolumeBarVisible) {
        stUsrData.bVolumeBarVisible = bVolumeBarVisible;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

    public int getVolumeBarVisible() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bVolumeBarVisible;
    }

    public boolean setTvMount(int bTvMount) {
        stUsrData.bTvMount = bTvMount;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

    public int getTvMount() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bTvMount;
    }

    public boolean setUpdateLogoJpg(String path) {
        // The path is handed to CustomerSetImpl unchanged; this method does not check it.
        CustomerSetImpl.getInstance().setUpdateLogoJpg(path);
        return true;
    }

    public int getTpvPowerOnLogo() {
        return CustomerSetImpl.getInstance().getTpvPowerOnLogo();
    }

    public boolean setTpvPowerOnLogo(int value) {
    	CustomerSetImpl.getInstance().setTpvPowerOnLogo(value);
        return true;
    }

    public int getTpvLightLogo() {
        return CustomerSetImpl.getInstance().getTpvLightLogo();
    }

    public boolean setTpvLightLogo(int value) {
        CustomerSetImpl.getInstance().setTpvLightLogo(value);
        return true;
    }

    public int getTpvLightSensor() {
        return CustomerSetImpl.getInstance().getTpvLightSensor();
    }

    public boolean setTpvLightSensor(int value) {
        CustomerSetImpl.getInstance().setTpvLightSensor(value);
        return true;
    }

    public int getTpvDemoMeMode() {
        return CustomerSetImpl.getInstance().getTpvDemoMeMode();
    }

    public boolean setTpvDemoMeMode(int value) {
        CustomerSetImpl.getInstance().setTpvDemoMeMode(value);
        return true;
    }

    public int getTpvLightSensorData() {
        return CustomerSetImpl.getInstance().getLightSensorData();
    }

    public boolean setSleepDetection(int enabled) {
        stUsrData.bSleepDetection = enabled;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

    public int getSleepDetection() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bSleepDetection;
    }

    public boolean setHdmiArcEnable(int enabled) {
        stUsrData.bHdmiArc = enabled;
        databaseMgrImpl.updateUserSysSetting(stUsrData);
        return true;
    }

    public int getHdmiArcEnable() {
        stUsrData = databaseMgrImpl.queryUserSysSetting();
        return stUsrData.bHdmiArc;
    }

    public void broadCastAutoSwitchOffTimeChanged() {
    	// Receivers match on this action string, so it has to stay identical to what they register
    	// for. The intent carries no extras.
    	Intent intent = new Intent("com.bellatra.xmic.AUTO_SWITCHOFFTIME_CHANGED");
        mContext.sendBroadcast(intent);
    }
    
    public void broadCastSleepTimeChanged(int time) {
        Intent intent = new Intent("com.bellatra.floatui.receiver.SLEEP_TIMER");
        intent.putExtra("Time", time);
        mContext.sendBroadcast(intent);
    }


    public int getAutoChannelUpdate()
    {
		return 0;
	}
    public boolean setAutoChannelUpdate(int enable)
    {
		return false;
	}
    
	public int getAutoChannelUpdateMsg(){
		return 0;
	}
	
	public boolean setAutoChannelUpdateMsg(int enable){
        return false;
	}

	public int getHdmiPcMode()
	{
            	return 0;
	}   
	
    public boolean setHdmiPcMode(int value)
   {
	      return true;
    }

	public void setLanguage(int val)
	{
       }
	/**
	 * Burn-in related function.
	 */
	public TpvTvDatabase.FactoryBurnIn getBurnIn() {
	    // Queried from the database on every call; burn-in data is not cached in stUsrData.
	    return databaseMgrImpl.queryFactoryBurnIn();
        }

	public boolean setBurnIn(TpvTvDatabase.FactoryBurnIn burnInValue) {
	    boolean ret = databaseMgrImpl.updateBurnIn(burnInValue);
	    // The broadcast goes out whatever updateBurnIn returned, and that result is passed back to
	    // the caller.
	    broadcastBurnInChanged();
	    return ret;
        }

    public void broadcastBurnInChanged() {
	Intent intent = new Intent("com.bellatra.xmic.FACTORY_BURNIN_CHANGED");
        mContext.sendBroadcast(intent);
    }

}
