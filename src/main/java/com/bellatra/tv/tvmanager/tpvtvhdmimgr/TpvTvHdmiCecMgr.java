/*
 * Wraps the HdmiCEC object from HitvManager to read and set the CEC menu switches, and reports
 * which CEC devices sit on the current input by comparing each device's HDMI port with
 * TpvTvInputMgr.getCurInputSource(). The speaker and ARC methods combine the speaker mode and ARC
 * flag from SCommonImpl with isAMPConnected to decide when to call setAudioMute(4, ...) and
 * setArc. One instance is created lazily by getInstance. Its constructor fills the static mCecMgr
 * and mInputMgr fields that the instance methods use. The device queries fetch a fresh device list
 * on each call.
 */
package com.bellatra.tv.tvmanager.tpvtvhdmimgr;

import android.content.Context;
import android.os.SystemProperties;
import android.util.Log;

import com.hisilicon.android.tvapi.HdmiCEC;
import com.hisilicon.android.tvapi.HitvManager;
import com.hisilicon.android.tvapi.vo.HdmiCecDeviceInfo;
import com.bellatra.tv.tvmanager.TVManager;
import com.bellatra.tv.tvmanager.tpvtvconfigmgr.SCommonImpl;
import com.bellatra.tv.tvmanager.tpvtvinputmgr.TpvTvInputMgr;

import java.util.ArrayList;

public class TpvTvHdmiCecMgr extends TVManager {
	private static String  TAG = "[TpvTvHDMICecMgr]:";
	/**
	 * Set by the first getInstance call only; the check-then-create in getInstance has no locking.
	 */
	private static TpvTvHdmiCecMgr instance = null;
	private static TpvTvInputMgr mInputMgr = null;
	private static  HdmiCEC mCecMgr = null;
	/**
	 * Markers written to the system property mstar.cec.speaker by setTvSpeakerEasyLink;
	 * isEasylinkAMPAct compares only against the AMP marker.
	 */
	private final String EASYLINK_AMP_ACT = "ACT_AMP";
	private final String EASYLINK_SPEAKER_ACT = "ACT_SPEAKER";
	private final String EASYLINK_NONE_ACT = "ACT_NONE";
	/**
	 * Speaker modes compared with SCommonImpl.getTvSpeaker(); any mode other than OFF or ON lets
	 * setArcStatus enable ARC.
	 */
	private final int TV_SPEAKER_OFF = 0;
	private final int TV_SPEAKER_ON = 1;
	private final int TV_SPEAKER_EASYLINK_AUTO = 2;
	private Context context;
	/**
	 * Switch indexes passed to HdmiCEC setUIStatus and getUIStatus.
	 */
	private static final int HI_MW_CEC_UI_MENU_ENABLE = 0;
	private static final int HI_MW_CEC_UI_MENU_ONETCHPLY = 1;
	private static final int HI_MW_CEC_UI_MENU_STANDBY = 2;
	private static final int HI_MW_CEC_UI_MENU_DEVMENUCTRL = 3;
	private static final int HI_MW_CEC_UI_MENU_AMPLIFIER = 4;
	private static final int HI_MW_CEC_UI_MENU_ARC = 5;
	private static final int HI_MW_CEC_UI_MENU_BUTT  = 6;
	
	/**
	 * The context of the first call is kept; contexts passed in later calls are ignored.
	 */
	public static  TpvTvHdmiCecMgr getInstance(Context context) {
		if (instance == null) {
			instance = new TpvTvHdmiCecMgr(context);
		}
		return instance;
	}
	
	private TpvTvHdmiCecMgr(Context ctx) {
		this.context = ctx;
		mCecMgr = HitvManager.getInstance().getHdmiCEC();
		mInputMgr = TpvTvInputMgr.getInstance(ctx);
	} 
	
	/**
	 * Only the master switch follows ON; one-touch play and standby are set to true even when ON
	 * is false. Always returns true.
	 */
	public boolean setEasylink(boolean ON){
		mCecMgr.setUIStatus(HI_MW_CEC_UI_MENU_ENABLE, ON);
		mCecMgr.setUIStatus(HI_MW_CEC_UI_MENU_ONETCHPLY, true);
		mCecMgr.setUIStatus(HI_MW_CEC_UI_MENU_STANDBY, true);
        return true;
    }
    
    public boolean getEasyLink(){
    	boolean ret = mCecMgr.getUIStatus(HI_MW_CEC_UI_MENU_ENABLE);
        boolean bCECEnable = ret;
		Log.v(TAG, "bCECEnable = " + bCECEnable);
        return bCECEnable;
    }
    public boolean setEasylinkRemoteControl(boolean ON){
    		System.out.println("setEasylinkRemoteControl = " + ON);
    		mCecMgr.setUIStatus(HI_MW_CEC_UI_MENU_DEVMENUCTRL, ON);
        return true;
    }
    
    public boolean getEasylinkRemoteControl(){
    	boolean ret = mCecMgr.getUIStatus(HI_MW_CEC_UI_MENU_DEVMENUCTRL);
    	if(ret){
    		return true;
    	}else{
    		return false;
    	}		
    }

    public short getArc() {
    		return -1;
    }

    /**
     * In auto speaker mode with no audio system on the current input, the speaker is unmuted
     * before the ARC decision; the work then goes to the two-argument overload with ignoreSpk
     * false.
     */
    public boolean setArcStatus(boolean ON) {
    	if(SCommonImpl.getCommonInstance(context).getTvSpeaker() == TV_SPEAKER_EASYLINK_AUTO){
     		if(!this.isAMPConnected())
     		{
	          mInputMgr.setAudioMute(4, false);
	       }
	    }
	    
    		return setArcStatus(ON, false);
    }

    /**
     * With ignoreSpk false, ON is not used and arc comes from settings: mode 2 with arcflag 1
     * gives setArc(true), while mode 1 or 0 gives false for any arcflag. Returns true in every
     * case.
     */
    public boolean setArcStatus(boolean ON, boolean ignoreSpk) {
    	if(ignoreSpk == true){
    		setArc(ON);
    	}else {
	    	int mode = SCommonImpl.getCommonInstance(context).getTvSpeaker();
	    	int arcflag = SCommonImpl.getCommonInstance(context).getHdmiArcEnable();
	    	boolean arc = false;
	    	
	    	if(mode != TV_SPEAKER_ON && mode != TV_SPEAKER_OFF && arcflag >0){
	    		arc = true;
	    	}
	
	    	setArc(arc);
	    }
    	return true;
   	}
    private void setArc(boolean OnOff){
    }
    public void setTvSpeaker(boolean spkON) {
    	setTvSeaker(spkON, false);
    }
    /**
     * ARC is set before the mute so both follow the same call; with ignoreSpk false the ARC value
     * comes from settings, not from the false passed here.
     */
    public void setTvSeaker(boolean spkON, boolean ignoreSpk) {
		boolean audioflag = spkON;
		setArcStatus(false, ignoreSpk);
		mInputMgr.setAudioMute(4, !audioflag);
    }
    
    /**
     * Writes exactly one of the three markers, chosen by the first check that matches.
     */
    public void setTvSpeakerEasyLink() {
    	if(isAMPOutput()) {
    		SystemProperties.set("mstar.cec.speaker",EASYLINK_AMP_ACT);
    	} else if(isTVOutput()) {
    		SystemProperties.set("mstar.cec.speaker",EASYLINK_SPEAKER_ACT);
    	} else {
    		SystemProperties.set("mstar.cec.speaker",EASYLINK_NONE_ACT);
    	}
    }

    /**
     * An audio system on the current input mutes the TV in both branches; only an ARC setting of
     * exactly 1 also runs setArcStatus, unlike the >0 test there, so a value of 2 mutes without an
     * ARC update.
     */
    public void setTvSpeakerEasyLinkAutoStart() {
    	if(this.isAMPConnected())
    	{
	        boolean arcflag = false;
	        int arc = SCommonImpl.getCommonInstance(context).getHdmiArcEnable();
	
	        if(arc == 1){
	        	arcflag = true;
	        }	
	        if(arcflag){
	            mInputMgr.setAudioMute(4, true);
		       // The true passed here is ignored because ignoreSpk is false; setArcStatus derives
		       // ARC from settings.
		       setArcStatus(arcflag,false);
		      	 
		    }else{
		     	
				 mInputMgr.setAudioMute(4, true);
			}
    	}
    	else
    	{
            mInputMgr.setAudioMute(4, false);
    	}
    }
    
    /**
     * Scans the whole list; logical address 5 on the port matching the current input gives true,
     * and an empty list gives false.
     */
    public boolean isAMPConnected(){
    	ArrayList<HdmiCecDeviceInfo> list = mCecMgr.getDeviceList();
    	boolean cecDevice = false;
    	HdmiCecDeviceInfo deviceInfo = null;
    	int inputsource = mInputMgr.getCurInputSource();	
    	
    	for(int i=0; i<list.size(); i++){
    		deviceInfo = (HdmiCecDeviceInfo)list.get(i);
      	  	// logical address 5 is the audio system
      	  	if((deviceInfo.getHdmiDevPort() == inputsource) 
      	  			&& (deviceInfo.getLogicAddr() == 5) ){
      	  		cecDevice = true;
      	  	}
    	}
    	return cecDevice;
    }
    
    /**
     * Same scan as isAMPConnected but any logical address counts.
     */
    public boolean isAnyCECDeviceConnected(){
    	ArrayList<HdmiCecDeviceInfo> list = mCecMgr.getDeviceList();
    	boolean cecDevice = false;
    	HdmiCecDeviceInfo deviceInfo = null;
    	int inputsource = mInputMgr.getCurInputSource();	
		
		for(int i=0; i<list.size(); i++){
    		deviceInfo = (HdmiCecDeviceInfo)list.get(i);
      	  	if(deviceInfo.getHdmiDevPort() == inputsource){
      	  		cecDevice = true;
      	  	}
    	}
    	return cecDevice;
    }
    
    public boolean isEasylinkAMPAct() {
    	// An unset property reads as "", which never matches, so the result is false.
    	return SystemProperties.get("mstar.cec.speaker","").equalsIgnoreCase(EASYLINK_AMP_ACT);
    }
    
    private boolean isTVOutput() {
    	return false;
    }
    
    public boolean isAMPOutput() {
    	return false;
    }
    
    public void setMenuLanguage(int index) {
    }
    
    /**
     * Returns a single space when no device matches; with several matches the loop does not stop,
     * so the last one wins.
     */
    public String getCECDeviceName(){
    	String data = " ";
    	ArrayList<HdmiCecDeviceInfo> list = mCecMgr.getDeviceList();
    	HdmiCecDeviceInfo deviceInfo = null;
    	int inputsource = mInputMgr.getCurInputSource();	
		
		for(int i=0; i<list.size(); i++){
    		deviceInfo = (HdmiCecDeviceInfo)list.get(i);
      	if(deviceInfo.getHdmiDevPort() == inputsource){
      		data = deviceInfo.getosdName();
      	}
    	}
		return data;
    }
    
    public int getCECDeviceLogicAddr(){
    	// 0xFF (255) is returned when no device is on the current input; otherwise the last
    	// match's address.
    	int data = 0xFF;
    	ArrayList<HdmiCecDeviceInfo> list = mCecMgr.getDeviceList();
    	HdmiCecDeviceInfo deviceInfo = null;
    	int inputsource = mInputMgr.getCurInputSource();	
		
		for(int i=0; i<list.size(); i++){
    		deviceInfo = (HdmiCecDeviceInfo)list.get(i);
      	if(deviceInfo.getHdmiDevPort() == inputsource){
      		data = deviceInfo.getLogicAddr();
      	}
    	}
		return data;
    }
    public boolean sendCECKey(int cecKey){
    	return false;
    }
    public void setHdmiCecAutoStandby(boolean on) {
    }

    public boolean getHdmiCecAutoStandby() {
    	 boolean ret = false;
    	return ret;
    }
    
    public  ArrayList<String> getHdmiCecList(){
    	ArrayList<String> listData= new ArrayList<String>();
	return listData;

    }
}
