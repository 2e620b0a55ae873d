/*
 * Keeps one shared manager that reaches the picture, sound and common setting helpers fetched when
 * it is built, and drives reset steps through them. A factory restore first restores the
 * user-settings database file. Only if that succeeds does it reload picture and then sound values
 * from the database. After that it writes fixed defaults, applies HDMI-CEC choices and broadcasts
 * the auto-switch-off time. Other calls clear stored channels, change the system locale, restore
 * system defaults or switch on OOBE mode.
 */
package com.bellatra.tv.tvmanager;

import android.app.ActivityManagerNative;
import android.app.IActivityManager;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.RemoteException;
import android.util.Log;

import com.hisilicon.android.tvapi.HitvManager;
import com.hisilicon.android.tvapi.SystemSetting;
import com.hisilicon.android.tvapi.customer.CustomerSetImpl;
import com.hisilicon.dtv.DTV;
import com.hisilicon.dtv.channel.ChannelManager;
import com.bellatra.tv.tvmanager.tpvtvconfigmgr.SCommonImpl;
import com.bellatra.tv.tvmanager.tpvtvconfigmgr.SPictureImpl;
import com.bellatra.tv.tvmanager.tpvtvconfigmgr.SSoundImpl;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabaseFileOperater;
import com.bellatra.tv.tvmanager.tpvtvfactorymgr.TvFactorySetting;
import com.bellatra.tv.tvmanager.tpvtvhdmimgr.TpvTvHdmiCecMgr;

import java.util.Locale;

public class TpvFactoryResetMgr extends TVManager{
	
	/**
	 * Log lines from this class appear under "TpvTvConfigMgr", not under the class name.
	 */
	private final String TAG = "TpvTvConfigMgr";
	/**
	 * Built by the first getInstance call and kept until clearTpvTvConfigMgrInstance sets it back
	 * to null.
	 */
	private static TpvFactoryResetMgr instance = null;

	private SPictureImpl pictureInstance = null;
	private SSoundImpl soundInstance = null;
	private SCommonImpl commonInstance = null;
	private Context mContext = null;
	/**
	 * Stays null until enableOOBE fills it.
	 */
	private TvFactorySetting mTpvFactorySetting = null;

	private TpvFactoryResetMgr(Context context) {
		mContext = context;
		pictureInstance = SPictureImpl.getPictureMgrInstance(mContext);
		soundInstance = SSoundImpl.getSoundMgrInstance(mContext);
		commonInstance = SCommonImpl.getCommonInstance(mContext);
	}
	
	/**
	 * demodMode reaches only the picture helper lookup; sound and common helpers are fetched as in
	 * the other constructor.
	 */
	private TpvFactoryResetMgr(Context context, int demodMode) {
		mContext = context;
		pictureInstance = SPictureImpl.getPictureMgrInstance(mContext, demodMode);
		soundInstance = SSoundImpl.getSoundMgrInstance(mContext);
		commonInstance = SCommonImpl.getCommonInstance(mContext);
	}	

	public static SystemSetting getSystemSettingManager() {
		return HitvManager.getInstance().getSystemSetting();
	}

	/**
	 * The context is used only when no instance exists; later calls return the existing object,
	 * whatever context they pass.
	 */
	public static TpvFactoryResetMgr getInstance(Context context) {
		if (instance == null) {
			instance = new TpvFactoryResetMgr(context);
		}
		return instance;
	}

	/**
	 * demodMode counts only on first creation: after getInstance(ctx), a call to getInstance(ctx,
	 * 2) returns the object built without it.
	 */
	public static TpvFactoryResetMgr getInstance(Context context, int demodMode) {
		if (instance == null) {
			instance = new TpvFactoryResetMgr(context, demodMode);
		}
		return instance;
	}
	
	/**
	 * The next getInstance call then builds a new object and fetches the three helpers again.
	 */
	public static void clearTpvTvConfigMgrInstance() {
		if (instance != null) {
			instance = null;
		}
		return;
	}

	/* for reinstall */
	public void reinstallTV() {
		SystemSetting systemSetting = getSystemSettingManager();
		systemSetting.restoreDefault();
	}
	
	/**
	 * An interrupted sleep only prints the stack trace and returns early, so callers carry on with
	 * their next step.
	 */
	private void sleepXXXms(int ms) {
		try {
			Thread.sleep(ms);
		}catch(InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	public void CleanChannel() {
		// clean atv channel
		HitvManager.getInstance().getAtvChannel().clearAll();
		// clean dtv channel
		final ChannelManager mChannelManager = DTV.getInstance("dtv-live://plugin.libhidtv_multiroom_plugin.libhidtv_plugin.libhipvr_plugin").getChannelManager();
		// Analog channels are cleared just before; this removes digital channels in memory, and
		// the save below writes the change out.
		mChannelManager.deleteAll();
		//save to flash mem
		new Thread( new Runnable() {
			public void run() {
				mChannelManager.save();
			}
		}
		).start();
	}

	public void UpdateLanguage(Locale mLocale) throws RemoteException {
		// Reads the current configuration, sets the locale and marks it user-chosen, then pushes
		// it back; a RemoteException from these calls reaches the caller.
		IActivityManager am = ActivityManagerNative.getDefault();
		Configuration config = am.getConfiguration();
		config.locale = mLocale;
		config.userSetLocale = true;
		am.updateConfiguration(config);
		BackupManager.dataChanged("com.android.providers.settings");
	}

	public void restoreFactorySettings() {
		TpvTvDatabaseFileOperater tdfo = TpvTvDatabaseFileOperater.getInstance();
		
		boolean result = tdfo.restoreUserSettingDBFile();
		Log.e(TAG, "restore file user_setting.db: " + result);
		
		// A failed file restore ends the method before any setting is reloaded or overwritten.
		if (result == false) {
			return;
		}
		
		// The pauses here and below add up to 300 + 300 + 300 + 500 = 1400 ms before the fixed
		// defaults are written.
		sleepXXXms(300);
		pictureInstance.refleshPictureSettingsFromDB();
		sleepXXXms(300);
		soundInstance.refleshSoundSettingsFromDB();
		sleepXXXms(300);
		
		
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		// These fixed values are written after the database reload, so they replace whatever the
		// reload brought back.
		pictureInstance.setVideoArcApi(0);
		pictureInstance.updateArc(0);
		
		pictureInstance.setPictureMode(1);
		
		pictureInstance.setVgaHPos(50);
		pictureInstance.setVgaVPos(50);
		pictureInstance.setVgaClock(50);
		pictureInstance.setVgaPhase(50);
		
		soundInstance.setSoundMode(0);
		
		applyDefaultHdmiCecSetting();
		commonInstance.broadCastAutoSwitchOffTimeChanged();
	}
	
	public void restorePictureSettings() {
		pictureInstance.resetPictureVarUnderCurrentPicMode();
	}
	
	public void restoreSoundSettings() {
		soundInstance.resetSoundVarUnderCurrentSoundMode();
	}
	
	public void restorePicSoundSettings() {
		CustomerSetImpl custSetImpl = CustomerSetImpl.getInstance();
		custSetImpl.restoreDefaultUser();
	}
	
	public int[] getPictureModePersonalDefaultPara() {
		// Copies the first six shorts, widened to int; a source array shorter than six throws
		// ArrayIndexOutOfBoundsException, and any entries past six are dropped.
		int[] retPara = new int[6];
		short[] tempPara = pictureInstance.getPictureModePersonalDefault();
		
		retPara[0] = (int) tempPara[0];
		retPara[1] = (int) tempPara[1];
		retPara[2] = (int) tempPara[2];
		retPara[3] = (int) tempPara[3];
		retPara[4] = (int) tempPara[4];
		retPara[5] = (int) tempPara[5];
		
		return retPara;
	}
	
	private void applyDefaultHdmiCecSetting() {
		TpvTvHdmiCecMgr cecMgr = TpvTvHdmiCecMgr.getInstance(mContext);
		// Remote control is enabled for any getHdmiCecRc() above 0 (2 gives true, 0 gives false),
		// while the speaker flag is true only when getTvSpeaker() is exactly 1.
		cecMgr.setEasylinkRemoteControl(commonInstance.getHdmiCecRc() > 0 ? true : false);
		cecMgr.setTvSeaker(commonInstance.getTvSpeaker() == 1 ? true : false, false);
	}
	
	public void enableOOBE() {
		mTpvFactorySetting = TvFactorySetting.getInstance(mContext);
		mTpvFactorySetting.setTpvOOBEMode(true);
	}
}
