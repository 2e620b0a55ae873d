/*
 * Applies hotel (PBS) settings for the TV. Most setters forward one value to the CustomerSetImpl
 * singleton, while several also copy it into persist.sys system properties, send a broadcast,
 * change the mute state or pick the power-on logo image. One instance is created on first use and
 * keeps the first context passed in. Its constructor loads the source-0 channel list into a static
 * field, which the analogue delete and move methods later index by channel number, while DTV edits
 * go through TpvTvBrdcastMgr as tags on a zero-based index.
 */
package com.bellatra.tv.tvmanager.tpvtvpbsmgr;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemProperties;
import android.util.Log;

import com.hisilicon.android.tvapi.HitvManager;
import com.hisilicon.android.tvapi.customer.CustomerSetImpl;
import com.hisilicon.dtv.channel.EnTagType;
import com.bellatra.tv.tvmanager.TVManager;
import com.bellatra.tv.tvmanager.tpvchannelsettingmgr.TpvTVChannel;
import com.bellatra.tv.tvmanager.tpvchannelsettingmgr.TpvTvChannelSettingMgr;
import com.bellatra.tv.tvmanager.tpvtvbrdcastmgr.TpvTvBrdcastMgr;
import com.bellatra.tv.tvmanager.tpvtvconfigmgr.SCommonImpl;

import java.util.ArrayList;

public class TpvTvPbsSettingMgr extends TVManager {

	    private final String TAG = "TpvTvPbsSettingMgr";
	    private static TpvTvPbsSettingMgr instance;
	    TpvTvChannelSettingMgr channelMgr = null;
	    /**
	     * Only the constructor fills this list, so analogue edits use the list as it stood when
	     * the singleton was built; because it is public and static, other code can replace it.
	     */
	    public static ArrayList<TpvTVChannel> channellist = null;
	    private Context mContext;

	    private TpvTvPbsSettingMgr(Context context) {
	         mContext = context;
	         if (channelMgr == null) {
				channelMgr = TpvTvChannelSettingMgr.getInstance(mContext );
			 }
	         channellist = channelMgr.getAllChannellistBySource(0);
	    }
	    
	    /**
	     * The first context wins; later calls return the same object whatever context they pass.
	     */
	    public static TpvTvPbsSettingMgr getInstance(Context context) {
	        if (instance == null)
	            instance = new TpvTvPbsSettingMgr(context);
	        return instance;
	    }
	    
	    /**
	     * Stores the mode, selects the boot logo, then copies the mode and three switch-on
	     * settings read back from CustomerSetImpl into system properties. Mode 0 forces the
	     * default logo; any other mode uses the stored start-logo selection, where 1 means custom.
	     * The last write to persist.sys.PBSMode is the decimal mode, so mode 2 ends as "2", not
	     * "1".
	     */
	    public void setHotelPbsMode(int mode){
	    	CustomerSetImpl.getInstance().setHotelPbsMode(mode);
	    	if(mode == 0){
	    		setPowerOnLogo(mContext, 0);	
	    		SystemProperties.set("persist.sys.PBSMode", "0");
	    	}else{
	    		setPowerOnLogo(mContext, CustomerSetImpl.getInstance().getHotelStartLogoSelect());
	    		SystemProperties.set("persist.sys.PBSMode", "1");
	    	}
	    	SystemProperties.set("persist.sys.PBSMode", mode+"");
	    	SystemProperties.set("persist.sys.VolLastStatus", CustomerSetImpl.getInstance().getHotelSwitchOnVolLastStatus()+"");
	    	SystemProperties.set("persist.sys.SwitchOnVol", CustomerSetImpl.getInstance().getHotelSwitchOnVolUserDefined()+"");
	    	SystemProperties.set("persist.sys.switchonmode", CustomerSetImpl.getInstance().getHotelSwitchOnMode()+"");
	    	CustomerSetImpl.getInstance().setHotelPbsMode(mode);
	    	Log.i(TAG,"set persist.sys.PBSMode= "+mode);
	    }
	    public void setHotelLanguage(int language){
	    	CustomerSetImpl.getInstance().setHotelLanguage(language);	
	    }
	    
	    public void setHotelMAXVolume(int curMAXVol){
	    	CustomerSetImpl.getInstance().setHotelMAXVolume(curMAXVol);
	    }
	    
	    /**
	     * Writes the same switch-on-mode property that setHotelPbsMode later refreshes from
	     * CustomerSetImpl.getHotelSwitchOnMode.
	     */
	    public void setHotelPowerOnMode(int Mode){
	    	CustomerSetImpl.getInstance().setHotelPowerOnMode(Mode);
	    	SystemProperties.set("persist.sys.switchonmode", Mode+"");
	    	
	    }
	    
	    public void setHotelSwitchOnVolLastStatus(int curVolLastStatus){
	    	CustomerSetImpl.getInstance().setHotelSwitchOnVolLastStatus(curVolLastStatus);
	    }
	    
	    /**
	     * Besides storing the value, copies it into persist.sys.SwitchOnVol, the property
	     * setHotelPbsMode also writes.
	     */
	    public void setHotelSwitchOnVolUserDefined(int curVolUserDefined){
	    	CustomerSetImpl.getInstance().setHotelSwitchOnVolUserDefined(curVolUserDefined);
	    	SystemProperties.set("persist.sys.SwitchOnVol", curVolUserDefined+"");
			Log.i("PBS","set persist.sys.bootvideo.enable= "+curVolUserDefined);
	    }
	    public void setHotelSwitchOnCHLastStatus(int curCHLastStatus){
	    	CustomerSetImpl.getInstance().setHotelSwitchOnCHLastStatus( curCHLastStatus);
	    }
	    public void setHotelSwitchOnSourceSlect(int curSourceSlect){
	    	CustomerSetImpl.getInstance().setHotelSwitchOnSourceSlect( curSourceSlect);
	    }
	    public void setHotelSwitchOnCHUserDefined(int curCHUserDefined){
	    	CustomerSetImpl.getInstance().setHotelSwitchOnCHUserDefined( curCHUserDefined);
	    }
        public void setHotelKBLock(int STATE){
        	CustomerSetImpl.getInstance().setHotelKBLock(STATE);
        }

        public void setHotelRCLock(int STATE){
        	CustomerSetImpl.getInstance().setHotelRCLock(STATE);
        }
        
        public void setHotelUSBBreakIn(int state){
        	CustomerSetImpl.getInstance().setHotelUSBBreakIn(state);
        }
        
	    public void setHotelStartLogoSelect(int curStartLogoSelect){
	    	CustomerSetImpl.getInstance().setHotelStartLogoSelect(curStartLogoSelect);
	    }
        
	    /**
	     * Unlike the other setters, this touches only the two boot-video system properties and
	     * nothing in CustomerSetImpl.
	     */
	    public void setHotelStartVideoSelect(int curStartVideoSelect){
	    	SystemProperties.set("persist.sys.bootvideo.enable", curStartVideoSelect+""); 
	    	SystemProperties.set("persist.boot.video.flag", curStartVideoSelect+"");
	    	Log.i(TAG,"set persist.sys.bootvideo.enable= "+curStartVideoSelect);
	    }
	    
	    public void setHotelSemiStandby(int state){
	    	CustomerSetImpl.getInstance().setHotelSemiStandby(state);
	    	
	    }
	    
	    public void setHotelBlackChannelMuteEnable(int state){
	    	CustomerSetImpl.getInstance().setHotelBlackChannelMuteEnable(state);
	    }
	    public void setHotelMultRC(int state){
	    	CustomerSetImpl.getInstance().setHotelMultRC(state);
	    }
        
	    public void setHotelAutoStandby(int time){
	    	CustomerSetImpl.getInstance().setHotelAutoStandby(time);
	    }
	    
	    public void setHotelExternalSpeakerVol(int state){
	    	CustomerSetImpl.getInstance().setHotelExternalSpeakerVol(state);
	    }
	    public void setHotelBaudRate(int state){
	    	CustomerSetImpl.getInstance().setHotelBaudRate(state);
	    }
	    
	    public void setHotelUsbInstallApk(int state){
	    	CustomerSetImpl.getInstance().setHotelUsbInstallApk(state);
	    }
	    
	    public void setHotelSmartTVMode(int state){
	    	CustomerSetImpl.getInstance().setHotelSmartTVMode(state);
	    }
	    
	    public void setHotelOSD(int value) {
	    	CustomerSetImpl.getInstance().setHotelOSD(value); 
	    }
	    public void setHotelSwitchOnMode(int value) {
	    	CustomerSetImpl.getInstance().setHotelSwitchOnMode(value);
	    }
	    
	    /**
	     * Stores the timer value first. A positive value then broadcasts a timer-update intent,
	     * while zero or a negative value broadcasts the cancel intent.
	     */
	    public void setHotelSwitchOffTimer(int value) {
		CustomerSetImpl.getInstance().setPowerOffTimer(value);
		
		if (value>0)
		{
			Intent intent1 = new Intent("android.intent.action.NO_SIGNAL_POWER_OFF_TIMER_UPDATE");
			mContext.sendBroadcast(intent1);
		}
		else
		{
			Log.d("TpvTvPbsSettingMgr", "jdoe test : SetFunctionItem() -> ECO_Switch_Of_Timer ->off");
			Intent intent = new Intent("android.intent.action.CANCEL_NO_SIGNAL_POWER_OFF_TIMER");
			mContext.sendBroadcast(intent);
		}
	    }
	    
	     public void setHotelLedSwitch(int value) {
	    	 CustomerSetImpl.getInstance().setHotelLedSwitch(value);
	     }
	     
	     /**
	      * Only the value 1 mutes; every other value, such as 0 or 2, unmutes. Both the HiTV audio
	      * mute and the AudioManager master mute are set the same way.
	      */
	     public void setHotelMute(int value) {
		    if (value == 1)
		    {
			    HitvManager.getInstance().getAudio().setMute(0, true);
			    AudioManager audioManager = (AudioManager)mContext.getSystemService("audio");
				 	audioManager.setMasterMute(true, 0);
		    }
		    else
		    {
		    	HitvManager.getInstance().getAudio().setMute(0, false);   
			    AudioManager audioManager = (AudioManager)mContext.getSystemService("audio");
			 	audioManager.setMasterMute(false, 0);
		    }
	     }
	     
	     // src: 0 = ATV, 1 or 2 = DTV
	     public void setDeletechannel(int channum ,int src){
	    	 // channum is one-based. For ATV, channum 3 reads channellist index 2 and deletes by
	    	 // that entry's logical number; channum 0, or a value past the list size, makes
	    	 // ArrayList.get throw. For DTV, the broadcast manager is initialised before the
	    	 // zero-based delete tag is set. Any other src value does nothing.
	    	 if ( src == 0 ) {
				int	logicalChannelNum = channellist.get(channum-1).getLogicChannelNumber();
				HitvManager.getInstance().getAtvChannel().delete(logicalChannelNum);
			} else if (src == 1 || src == 2) {
				TpvTvBrdcastMgr.getInstance(mContext).initDTV();
				TpvTvBrdcastMgr.getInstance(mContext).setChannelDeleteTag(channum-1, EnTagType.DEL, true);	
			}
	     }
	     
	     public void setMoveChannel(int channum ,int nextchannum,int src) {
	    	 // Both positions are one-based and are converted as in the delete case. ATV swaps the
	    	 // two entries' logical channel numbers, DTV tags a swap between indices channum-1 and
	    	 // nextchannum-1, and any other src value does nothing.
	    	 if ( src == 0 ) {
	    		 	int	logicalChannelNum = channellist.get(channum-1).getLogicChannelNumber();
					int	nextlogicalChannelNum = channellist.get(nextchannum-1).getLogicChannelNumber();
					HitvManager.getInstance().getAtvChannel().swap(logicalChannelNum,nextlogicalChannelNum);
					} else if (src == 1 || src == 2) {
						TpvTvBrdcastMgr.getInstance(mContext).setChannelSwapTag(channum-1, nextchannum-1);	
					}
	     }
		 
	     /**
	      * A logoSelect of 1 picks /data/custom_logo.jpg and every other value picks the default
	      * image. The power-on logo flag is then set to 1 in either case.
	      */
	     private void setPowerOnLogo(Context context, int logoSelect) {
	    	if (logoSelect != 1){
	    		SCommonImpl.getCommonInstance(context).setUpdateLogoJpg("/data/default_logo.jpg");
	    	}else{
	    		SCommonImpl.getCommonInstance(context).setUpdateLogoJpg("/data/custom_logo.jpg");	
	    	}
	        SCommonImpl.getCommonInstance(context).setTpvPowerOnLogo(1);
	     }
	     
	     /**
	      * Applies the logo before storing the selection, so the next call to setHotelPbsMode with
	      * a non-zero mode reads the new choice.
	      */
	     public void setTpvPowerOnLogo(int value) {
	    	 setPowerOnLogo(mContext, value);
	    	 CustomerSetImpl.getInstance().setHotelStartLogoSelect(value);
	     }
}
