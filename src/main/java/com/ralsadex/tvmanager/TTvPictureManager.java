/*
 * Gives one shared object for reading and changing the TV picture, backlight, VGA/PC and video
 * window settings through a remote video proxy that it gets from the TV service. getInstance
 * builds the object lazily. The constructor fetches the proxy once and registers two callback
 * stubs with it. Each public method forwards to the proxy. When a RemoteException occurs, the
 * method prints the stack trace and returns a fixed fallback instead of throwing. The stubs
 * receive VGA auto-adjust results and light-sensor events from the service and turn them into
 * Handler messages. They send each message to the single handler and to the handler list that
 * TTvManager keeps under index 0.
 */
package com.ralsadex.tvmanager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.ralsadex.tvmanager.aidl.ITvVideoProxy;
import com.ralsadex.tvmanager.vo.EnTCLAspectRatio;
import com.ralsadex.tvmanager.vo.EnTCLCallBackTvStatusMsg;
import com.ralsadex.tvmanager.vo.EnTCLColorTemperature;
import com.ralsadex.tvmanager.vo.EnTCLEnergySaving;
import com.ralsadex.tvmanager.vo.EnTCLInputSource;
import com.ralsadex.tvmanager.vo.EnTCLMemcLevel;
import com.ralsadex.tvmanager.vo.EnTCLMsgToDBC;
import com.ralsadex.tvmanager.vo.EnTCLPanelMode;
import com.ralsadex.tvmanager.vo.EnTCLPicSetting;
import com.ralsadex.tvmanager.vo.EnTCLPictureBlackStretchMode;
import com.ralsadex.tvmanager.vo.EnTCLPictureMode;
import com.ralsadex.tvmanager.vo.EnTCLPictureMpegNRMode;
import com.ralsadex.tvmanager.vo.EnTCLPictureNoiseReductionMode;
import com.ralsadex.tvmanager.vo.EnTCLPictureRGBMode;
import com.ralsadex.tvmanager.vo.EnTCLPictureType;
import com.ralsadex.tvmanager.vo.EnTCLPictureView;
import com.ralsadex.tvmanager.vo.EnTCLPictureWhiteBalanceType;
import com.ralsadex.tvmanager.vo.EnTCLVgaAutoAdjustResult;
import com.ralsadex.tvmanager.vo.EnTCLVideoWindowState;
import com.ralsadex.tvmanager.vo.EnTCLWindow;
import com.ralsadex.tvmanager.vo.LightSensorEvent;
import com.ralsadex.tvmanager.vo.PanelProperty;
import com.ralsadex.tvmanager.vo.VideoWindowRect;

import java.util.ArrayList;

public class TTvPictureManager
{
	private static final String TAG = "TTvPictureManager";

	/**
	 * Assigned once in the constructor and never replaced, so a failed remote service is not
	 * looked up again for this instance.
	 */
	private ITvVideoProxy mTvVideoProxy = null;

	/**
	 * Kept so that initVgaAutoAdjustCallback creates and registers the stub at most once per
	 * instance; the null check there depends on this field.
	 */
	private VgaAutoAdjustCallback mVgaAutoAdjustCallback = null;

	/**
	 * Same role as the VGA stub field: the field stays non-null after the first init call, even
	 * when registration failed, so registration is not retried.
	 */
	private LightSensorCallback mLightSensorCallback = null;

	/**
	 * Read only by the constructor to obtain the video proxy; no other method uses it.
	 */
	private ITclTvService mService = null;

	/**
	 * Used later by isSignalPCMode and by both callback stubs to reach the TTvManager and
	 * TTvCommonManager instances.
	 */
	private Context mContext = null;

	/**
	 * Holds the cached singleton; it stays null after a failed construction, so the next
	 * getInstance call tries again.
	 */
	private static TTvPictureManager sInstance;

	/**
	 * Uses double-checked locking on the class. Only the context passed to the first successful
	 * call is stored; contexts passed on later calls are ignored. Callers must check for null
	 * because a construction failure returns null.
	 */
	public static TTvPictureManager getInstance(Context context)
	{
		if (sInstance == null) {
			synchronized (TTvPictureManager.class) {
				if (sInstance == null) {
					// Any exception from the constructor lands here, including a RemoteException
					// while fetching the proxy and a NullPointerException if
					// TTvManager.getTvService returns null. All of them become a null result.
					try {
						sInstance = new TTvPictureManager(context);
					} catch (Exception e) {
						sInstance = null;
						logd("tcl_tv service error!!");
					}
				}
			}
		}
		return sInstance;
	}

	/**
	 * A RemoteException from getTvVideoProxy is logged and rethrown, so no instance is cached and
	 * the next getInstance call tries again. Every public method below dereferences the proxy
	 * without a check.
	 */
	private TTvPictureManager(Context context) throws Exception {
		mService = TTvManager.getTvService();
		try {
			mTvVideoProxy = mService.getTvVideoProxy();
		} catch (RemoteException e) {
			logd("mTvVideoProxy error!!");
			throw e;
		}
		// The context is stored before the callbacks are registered because both stubs read
		// mContext when the service calls them.
		mContext = context;
		// VGA auto-adjust registration runs before light-sensor registration. A failure in one is
		// only logged and does not stop the other.
		initVgaAutoAdjustCallback();
		initLightSensorCallback();
	}


	/**
	 * Creates the light-sensor stub and hands it to the proxy under a fixed name string. A
	 * RemoteException is logged, but the stub stays stored, so the null guard prevents a second
	 * attempt.
	 */
	private void initLightSensorCallback() {
		logd("initLightSensorCallback...");
		if (mLightSensorCallback == null) {
			mLightSensorCallback = new LightSensorCallback();
			try {

				// Guards against a null proxy even though the constructor has already thrown if
				// fetching it failed.
				if (mTvVideoProxy != null) {
					mTvVideoProxy.registerLightSensorCallback("tcl",
							mLightSensorCallback);
				}
			} catch (RemoteException e) {
				logd("registerLightSensorCallback remote exception...");
			}
		}
	}

	/**
	 * Same pattern as the light-sensor registration: create once, register with the fixed name,
	 * and only log on RemoteException.
	 */
	private void initVgaAutoAdjustCallback() {
		logd("initVgaAutoAdjustCallback...");
		if (mVgaAutoAdjustCallback == null) {
			mVgaAutoAdjustCallback = new VgaAutoAdjustCallback();
			try {
				if (mTvVideoProxy != null) {
					mTvVideoProxy.registerVgaAutoAdjustCallback("tcl",
							mVgaAutoAdjustCallback);
				}
			} catch (RemoteException e) {
				logd("registerVgaAutoAdjustCallback remote exception...");
			}
		}
	}

	private static void logd(String msg) {
		Log.d(TAG, msg);
	}

	/**
	 * Returns nothing and reports no failure to the caller; a RemoteException is only printed.
	 */
	public void autoPc() {
		try {
			mTvVideoProxy.autoPc();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * get screen mode
	 * 
	 * @return
	 */
	public EnTCLAspectRatio getAspectRatio() {
		try {
			return mTvVideoProxy.getAspectRatio();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// The proxy's value is returned as is on success; EN_TCL_16X9 is returned only when the
		// remote call throws.
		return EnTCLAspectRatio.EN_TCL_16X9;
	}

	/**
	 * get auto video format
	 * 
	 * @return
	 */
	public boolean getAutoVideoFormat() {
		try {
			return mTvVideoProxy.getAutoVideoFormat();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * get the backlight
	 * 
	 * @return the value of backLight
	 */
	public int getBacklight() {
		try {
			return mTvVideoProxy.getBacklight();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// Returns 50 when the remote call fails. getBrightness, getContrast, getHue,
		// getSaturation, getSharpness and the four getPc methods fall back to 50 too, while
		// getBlurLevel, getGamma, getGraphicBacklight and getJudderLevel fall back to 0, so
		// callers cannot tell a fallback from a real reading.
		return 50;
	}

	/**
	 * get blurLeve
	 * 
	 * @return
	 */
	public int getBlurLevel() {
		try {
			return mTvVideoProxy.getBlurLevel();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}

	public int getBrightness() {
		try {
			return mTvVideoProxy.getBrightness();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 50;
	}

	/**
	 * get TurnOnEnhance
	 * 
	 * @return true/false
	 */
	public boolean getColorEnhance() {
		try {
			return mTvVideoProxy.getColorEnhance();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * get the TurnOnColorTemperature
	 * 
	 * @return the color temperature, or null on error
	 */
	public EnTCLColorTemperature getColorTemperature() {
		try {
			return mTvVideoProxy.getColorTemperature();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// Unlike the other enum getters, this one gives null on failure, so callers must check for
		// null before using the result.
		return null;
	}

	/**
	 * get Contrast
	 * 
	 * @return Contrast
	 */
	public int getContrast() {
		try {
			return mTvVideoProxy.getContrast();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 50;
	}

	/**
	 * get TurnOnDCC mode
	 * 
	 * @return
	 */
	public boolean getDccEnabled() {
		// Starts at -1 so a failed remote call reads as disabled. For example, getDcc returning 1
		// gives true, while 0, -1, or any other non-positive value gives false.
		int res = -1;
		try {
			res = mTvVideoProxy.getDcc();
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		if (res > 0)
			return true;

		return false;
	}

	/**
	 * get Energy Saving,default is EN_TCL_ENERGY_SAVING_LOW
	 * 
	 * @return
	 */
	public EnTCLEnergySaving getEnergySaving() {
		// The default applies only when the call throws. If the proxy returns null, ret becomes
		// null and is logged and returned as null.
		EnTCLEnergySaving ret = EnTCLEnergySaving.EN_TCL_ENERGY_SAVING_LOW;
		try {
			ret = mTvVideoProxy.getEnergySaving();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		logd("getEnergySaving: " + ret);
		return ret;
	}

	/**
	 * get Gamma
	 * 
	 * @return Gamma
	 */
	public int getGamma() {
		try {
			return mTvVideoProxy.getGamma();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * get the backlight of the OSD.
	 * 
	 * @return backlight of the OSD
	 */
	public int getGraphicBacklight() {
		try {
			return mTvVideoProxy.getGraphicBacklight();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * get Hue
	 * 
	 * @return Hue
	 */
	public int getHue() {
		try {
			return mTvVideoProxy.getHue();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 50;
	}

	/**
	 * get getJudderLevel level
	 * 
	 * @return
	 */
	public int getJudderLevel() {
		try {
			return mTvVideoProxy.getJudderLevel();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Get the status of the lightsensor.
	 * 
	 * @return true/false. open or close.
	 */
	public boolean getLightSensor() {
		try {
			return mTvVideoProxy.getLightSensor();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * get MEMC level
	 * 
	 * @return
	 */
	public EnTCLMemcLevel getMemcLevel() {
		// EN_TCL_MEMC_CLOSE is returned only when the remote call throws; a null from the proxy
		// passes through unchanged.
		EnTCLMemcLevel ret = EnTCLMemcLevel.EN_TCL_MEMC_CLOSE;
		try {
			ret = mTvVideoProxy.getMemcLevel();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Get the status of the NatureLight.
	 * 
	 * @return true/false. open or close.
	 */
	public boolean getNatureLightEnabled() {
		try {
			return mTvVideoProxy.getNatureLight();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 
	 * @return the panel mode, EN_TCL_NORMAL on error
	 */
	public EnTCLPanelMode getPanelMode() {
		// EN_TCL_NORMAL is the fallback on a RemoteException. The logged value is whatever is
		// finally returned.
		EnTCLPanelMode ret = EnTCLPanelMode.EN_TCL_NORMAL;
		try {
			ret = mTvVideoProxy.getPanelMode();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		logd("getPanelMode: " + ret);
		return ret;
	}

	/**
	 * Get the panel's width and height.
	 * 
	 * @return PanelProperty.
	 */
	public PanelProperty getPanelWidthHeight() {
		// An empty PanelProperty serves as the fallback. On success it is replaced by the object
		// the proxy returns, so callers may get either one.
		PanelProperty mPanelProperty = new PanelProperty();
		try {
			mPanelProperty = mTvVideoProxy.getPanelWidthHeight();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		logd("getPanelWidthHeight: " + mPanelProperty);
		return mPanelProperty;
	}

	/**
	 * if sourcePort is VGA, get clock
	 * 
	 * @return value
	 */
	public int getPcClock() {
		try {
			return mTvVideoProxy.getPcClock();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 50;
	}

	/**
	 * if sourcePort is VGA, get H position
	 * 
	 * @return value
	 */
	public int getPcHPos() {
		try {
			return mTvVideoProxy.getPcHPos();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 50;
	}

	/**
	 * if sourcePort is VGA, get Phase
	 * 
	 * @return value
	 */
	public int getPcPhase() {
		try {
			return mTvVideoProxy.getPcPhase();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 50;
	}

	/**
	 * if sourcePort is VGA, get V position
	 * 
	 * @return value
	 */
	public int getPcVPos() {
		try {
			return mTvVideoProxy.getPcVPos();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 50;
	}

	public EnTCLPictureBlackStretchMode getPictureBlackStretch() {
		// EN_TCL_BLACK_OFF is the fallback; the logged value matches what is returned.
		EnTCLPictureBlackStretchMode ret = EnTCLPictureBlackStretchMode.EN_TCL_BLACK_OFF;
		try {
			ret = mTvVideoProxy.getPictureBlackStretch();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		logd("getPictureBlackStretch: " + ret);
		return ret;
	}

	/**
	 * get filmmode
	 */
	public boolean getPictureFilmModeEnable() {
		try {
			return mTvVideoProxy.getPictureFilmModeEnable();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * get FleshTone
	 */
	public boolean getPictureFleshTone() {
		try {
			return mTvVideoProxy.getPictureFleshTone();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * get PictureFreeze
	 */
	public boolean getPictureFreezeState() {
		try {
			return mTvVideoProxy.getPictureFreezeState();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * get GameMode
	 */
	public boolean getPictureGameMode() {
		try {
			return mTvVideoProxy.getPictureGameMode();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * get the TurnOnPictureMode
	 * 
	 * @return the picture mode, EN_TCL_STANDARD on error
	 */
	public EnTCLPictureMode getPictureMode() {
		try {
			return mTvVideoProxy.getPictureMode();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// EN_TCL_STANDARD is returned only when the remote call throws.
		return EnTCLPictureMode.EN_TCL_STANDARD;
	}

	/**
	 * get Mpeg Noise Reduction
	 * 
	 * @return
	 */
	public EnTCLPictureMpegNRMode getPictureMpegNR() {
		// EN_TCL_MPEG_NR_OFF is the fallback when the remote call throws.
		EnTCLPictureMpegNRMode ret = EnTCLPictureMpegNRMode.EN_TCL_MPEG_NR_OFF;
		try {
			ret = mTvVideoProxy.getPictureMpegNR();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		logd("getPictureNoiseReduction: " + ret);
		return ret;
	}

	/**
	 * get Noise Reduction
	 * 
	 * @return
	 */
	public EnTCLPictureNoiseReductionMode getPictureNoiseReduction() {
		// EN_TCL_NOISE_REDUCTION_OFF is the fallback when the remote call throws.
		EnTCLPictureNoiseReductionMode ret = EnTCLPictureNoiseReductionMode.EN_TCL_NOISE_REDUCTION_OFF;
		try {
			ret = mTvVideoProxy.getPictureNoiseReduction();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		logd("getPictureNoiseReduction: " + ret);
		return ret;
	}

	/**
	 * get OverScan
	 */
	public boolean getPictureOverScanEnable() {
		try {
			return mTvVideoProxy.getPictureOverScanEnable();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * get RGB mode
	 * 
	 * @return
	 */
	public EnTCLPictureRGBMode getPictureRGBMode() {
		// EN_TCL_RGB_OFF is the fallback when the remote call throws.
		EnTCLPictureRGBMode ret = EnTCLPictureRGBMode.EN_TCL_RGB_OFF;
		try {
			ret = mTvVideoProxy.getPictureRGBMode();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		logd("getPictureNoiseReduction: " + ret);
		return ret;
	}

	/**
	 * get picture type
	 * 
	 * @return
	 */
	public EnTCLPictureType getPictureType() {
		// EN_TCL_AUTO is the fallback when the remote call throws.
		EnTCLPictureType ret = EnTCLPictureType.EN_TCL_AUTO;
		try {
			ret = mTvVideoProxy.getPictureType();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		logd("getPictureType: " + ret);
		return ret;
	}

	public EnTCLPictureView getPictureView() {
		// EN_TCL_FULL is the fallback when the remote call throws.
		EnTCLPictureView ret = EnTCLPictureView.EN_TCL_FULL;
		try {
			ret = mTvVideoProxy.getPictureView();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		logd("getPictureView: " + ret);
		return ret;
	}

	/**
	 * get any white balance.
	 * 
	 */
	public int getPictureWhiteBalance(EnTCLPictureWhiteBalanceType whiteBalanceType) {
		// The white-balance component is chosen by whiteBalanceType and read remotely; 0 is
		// returned and logged when the call throws.
		int val = 0;
		try {
			val = mTvVideoProxy.getPictureWhiteBalance(whiteBalanceType);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		logd("getPictureWhiteBalance, val =" + val);
		return val;
	}

	/**
	 * get Saturation
	 * 
	 * @return Saturation
	 */
	public int getSaturation() {
		try {
			return mTvVideoProxy.getSaturation();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 50;
	}

	/**
	 * get Sharpness
	 * 
	 * @return Sharpness
	 */
	public int getSharpness() {
		try {
			return mTvVideoProxy.getSharpness();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 50;
	}

	public EnTCLVideoWindowState getVideoWindowState() {
		// EN_TCL_FULL from EnTCLVideoWindowState is the fallback when the remote call throws.
		EnTCLVideoWindowState ret = EnTCLVideoWindowState.EN_TCL_FULL;
		try {
			ret = mTvVideoProxy.getVideoWindowState();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Does not query the proxy; it returns false on every call.
	 */
	public boolean is4k2kMode() {
		return false;
	}

	public boolean isMemcSupport() {
		// false when the call throws, so a remote failure looks the same as "MEMC not supported".
		boolean res = false;
		try {
			res = mTvVideoProxy.isMemcSupport();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		logd("isMemcSupport : " + res);
		return res;
	}

	/**
	 * @hide
	 */
	public boolean isSignalPCMode() {
		// Treats any non-HDMI state as PC mode. For example, isHdmiMode true gives false, and
		// isHdmiMode false gives true. If TTvCommonManager cannot be obtained, the result is
		// false.
		TTvCommonManager instance = TTvCommonManager.getInstance(mContext);
		if (instance != null) {
			return !instance.isHdmiMode();
		}
		return false;
	}

	/**
	 * Scale the video window.
	 * 
	 * @param window
	 *            , the window to scale.
	 * @param rect
	 *            , the rect used to scale.
	 */
	public void scaleVideoWindow(EnTCLWindow window, VideoWindowRect rect) {
		try {
			mTvVideoProxy.scaleVideoWindow(window, rect);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the proxy's result, or false when the remote call throws.
	 */
	public boolean sendMsgToDBC(EnTCLMsgToDBC enMsg) {
		boolean res = false;
		try {
			res = mTvVideoProxy.sendMsgToDBC(enMsg);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * set any picture setting.
	 * 
	 * @param enPicSettingType
	 * @param value
	 * @param isAuto
	 *            is auto excute.
	 * @return success or not.
	 */
	public boolean setAndUpdatePictureSetting(
			EnTCLPicSetting enPicSettingType, int value, boolean isAuto) {
		// false covers both a remote failure and a false answer from the service. isAuto is passed
		// through unchanged.
		boolean resFlag = false;
		try {
			resFlag = mTvVideoProxy.setAndUpdatePictureSetting(
					enPicSettingType, value, isAuto);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return resFlag;
	}

	/**
	 * set screen mode
	 */
	public void setAspectRatio(EnTCLAspectRatio ar) {
		try {
			mTvVideoProxy.setAspectRatio(ar);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * set auto video format
	 * 
	 * @return
	 */
	public boolean setAutoVideoFormat(boolean enable) {
		boolean ret = false;
		try {
			logd("setAutoVideoFormat ---1");
			// The log line runs before the remote call, so it appears even when the call then
			// throws.
			ret = mTvVideoProxy.setAutoVideoFormat(enable);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * set the backlight
	 * 
	 * @param value
	 *            value of backLight
	 */
	public void setBacklight(int value) {
		// Like the other void setters here, a remote failure is only printed, so the caller gets
		// no sign that the value was not applied.
		try {
			mTvVideoProxy.setBacklight(value);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * enable or disable the backlight
	 * 
	 * @param enable
	 *            enable or disable
	 */
	public boolean setBacklightEnabled(boolean enable) {
		// Returns the service's answer, or false when the remote call throws.
		try {
			return mTvVideoProxy.setBacklightEnabled(enable);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * set blurLeve
	 * 
	 * @param level
	 */
	public boolean setBlurLevel(int level) {
		// false is returned both on refusal and on a remote failure; the same holds for the other
		// boolean setters below.
		boolean ret = false;
		try {
			ret = mTvVideoProxy.setBlurLevel(level);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	public void setBrightness(int value) {
		try {
			mTvVideoProxy.setBrightness(value);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * set TurnOnEnhance
	 * 
	 * @param enable
	 */
	public boolean setColorEnhance(boolean enable) {
		boolean ret = false;
		try {
			ret = mTvVideoProxy.setColorEnhance(enable);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * set the TurnOnColorTemperature
	 * 
	 * @param value
	 *            the color temperature
	 */
	public void setColorTemperature(EnTCLColorTemperature value) {
		try {
			mTvVideoProxy.setColorTemperature(value);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * set Contrast
	 * 
	 * @param value
	 */
	public void setContrast(int value) {
		try {
			mTvVideoProxy.setContrast(value);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * enable DCC
	 * 
	 * @param enable
	 */
	public void setDccEnabled(boolean enable) {
		try {
			// Maps the boolean to 1 or 0 for setDcc. That pairs with getDccEnabled, which treats
			// any value above 0 as enabled.
			int value = 0;
			if (enable)
				value = 1;
			mTvVideoProxy.setDcc(value);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * set Energy Saving
	 * 
	 * @param enEneryMode
	 * @return
	 */
	public boolean setEnergySaving(EnTCLEnergySaving enEneryMode) {
		boolean enResult = false;
		try {
			enResult = mTvVideoProxy.setEnergySaving(enEneryMode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return enResult;
	}

	/**
	 * set Gamma
	 * 
	 * @param value
	 */
	public boolean setGamma(int value) {
		boolean ret = false;
		try {
			ret = mTvVideoProxy.setGamma(value);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// Logs the requested value along with the result, including false after a remote failure.
		logd("setGamma: " + value + ", ret: " + ret);
		return ret;
	}

	/**
	 * set the backlight of the OSD.
	 * 
	 * @param value
	 */
	public boolean setGraphicBacklight(int value) {
		boolean ret = false;
		try {
			ret = mTvVideoProxy.setGraphicBacklight(value);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * set Hue
	 * 
	 * @param value
	 */
	public void setHue(int value) {
		try {
			mTvVideoProxy.setHue(value);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public boolean setJudderLevel(int level) {
		boolean ret = false;
		try {
			ret = mTvVideoProxy.setJudderLevel(level);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * set the status of the Lightsensor.
	 * 
	 * @param enable
	 *            open or close.
	 */
	public void setLightSensor(boolean enable) {
		try {
			mTvVideoProxy.setLightSensor(enable);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public boolean setMemcLevel(EnTCLMemcLevel level) {
		boolean ret = false;
		try {
			ret = mTvVideoProxy.setMemcLevel(level);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// Logs the requested level and the outcome after the call, whether or not it threw.
		logd("setMemcLevel: " + level + ", ret: " + ret);
		return ret;
	}

	/**
	 * set the status of the NatureLight.
	 * 
	 * @param enable
	 *            open or close.
	 */
	public void setNatureLightEnabled(boolean enable) {
		try {
			mTvVideoProxy.setNatureLight(enable);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public boolean setPanelMode(EnTCLPanelMode panelMode) {
		boolean ret = false;
		try {
			ret = mTvVideoProxy.setPanelMode(panelMode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// Logs the requested mode and the outcome, with false when the remote call threw.
		logd("setPanelMode: " + panelMode + ", ret: " + ret);
		return ret;

	}

	/**
	 * for vga set clock
	 * 
	 * @param value
	 * @return true or false
	 */
	public boolean setPcClock(int value) {
		boolean res = false;
		try {
			res = mTvVideoProxy.setPcClock(value);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * for vga set H position
	 * 
	 * @param value
	 */
	public void setPcHPos(int value) {
		try {
			mTvVideoProxy.setPcHPos(value);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * for vga set Phase
	 * 
	 * @param value
	 * @return true or false
	 */
	public boolean setPcPhase(int value) {
		boolean res = false;
		try {
			res = mTvVideoProxy.setPcPhase(value);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * for vga set V position
	 * 
	 * @param value
	 */
	public void setPcVPos(int value) {
		try {
			mTvVideoProxy.setPcVPos(value);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public boolean setPictureBlackStretch(EnTCLPictureBlackStretchMode enMode) {
		boolean ret = false;
		try {
			ret = mTvVideoProxy.setPictureBlackStretch(enMode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * set filmmode
	 */
	public boolean setPictureFilmModeEnable(boolean enable) {
		boolean ret = false;
		try {
			ret = mTvVideoProxy.setPictureFilmModeEnable(enable);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * set FleshTone
	 */
	public boolean setPictureFleshTone(boolean enable) {
		boolean ret = false;
		try {
			ret = mTvVideoProxy.setPictureFleshTone(enable);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * set PictureFreeze
	 * 
	 * @param enable
	 * @return
	 */
	public boolean setPictureFreeze(boolean enable) {
		boolean ret = false;
		try {
			ret = mTvVideoProxy.setPictureFreeze(enable);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * set GameMode
	 */
	public boolean setPictureGameMode(boolean enable) {
		boolean ret = false;
		try {
			ret = mTvVideoProxy.setPictureGameMode(enable);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Set Picture Mode
	 * 
	 * @param enPictureMode
	 */
	public void setPictureMode(EnTCLPictureMode enPictureMode) {
		try {
			mTvVideoProxy.setPictureMode(enPictureMode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * set Mpeg Noise Reduction
	 * 
	 * @param enMode
	 * @return
	 */
	public boolean setPictureMpegNR(EnTCLPictureMpegNRMode enMode) {
		boolean ret = false;
		try {
			ret = mTvVideoProxy.setPictureMpegNR(enMode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	public boolean setPictureNoiseReduction(EnTCLPictureNoiseReductionMode enMode) {
		boolean ret = false;
		try {
			ret = mTvVideoProxy.setPictureNoiseReduction(enMode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * set TurnOnOverScan
	 * 
	 */
	public boolean setPictureOverScanEnable(boolean enable) {
		boolean ret = false;
		try {
			ret = mTvVideoProxy.setPictureOverScanEnable(enable);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * set RGB mode
	 * 
	 * @param enMode
	 * @return
	 */
	public boolean setPictureRGBMode(EnTCLPictureRGBMode enMode) {
		boolean ret = false;
		try {
			ret = mTvVideoProxy.setPictureRGBMode(enMode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Has no arguments; it returns the service's result, or false when the call throws.
	 */
	public boolean setPictureReset() {
		boolean ret = false;
		try {
			ret = mTvVideoProxy.setPictureReset();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * set picture type
	 * 
	 * @param type
	 */
	public boolean setPictureType(EnTCLPictureType type) {
		boolean ret = false;
		try {
			ret = mTvVideoProxy.setPictureType(type);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// Logs both the requested type and the result.
		logd("setPictureType: " + type + ", ret: " + ret);
		return ret;
	}

	/**
	 * Returns the service's answer, or false when the remote call throws, and logs both.
	 */
	public boolean setPictureView(EnTCLPictureView enMode) {
		boolean ret = false;
		try {
			ret = mTvVideoProxy.setPictureView(enMode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		logd("setPictureView: " + enMode + ", ret: " + ret);
		return ret;
	}

	/**
	 * set any white balance.
	 * 
	 */
	public boolean setPictureWhiteBalance(
			EnTCLPictureWhiteBalanceType enWbModify, int iVal) {
		// The component to change is chosen by enWbModify; iVal is passed through unchecked.
		boolean result = false;
		try {
			result = mTvVideoProxy.setPictureWhiteBalance(enWbModify, iVal);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * set Saturation
	 * 
	 * @param value
	 */
	public void setSaturation(int value) {
		try {
			mTvVideoProxy.setSaturation(value);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * set Sharpness
	 * 
	 * @param value
	 */
	public void setSharpness(int value) {
		try {
			mTvVideoProxy.setSharpness(value);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Set the source type and the window of the source on panel.
	 * 
	 * @param sourceType
	 *            , the input source.
	 * @param x
	 *            : the window's x position.
	 * @param y
	 *            : the window's y position.
	 * @param width
	 *            : the window width on panel.
	 * @param height
	 *            : the window height on panel.
	 * @return
	 */
	public boolean setSourceAndDisplayWindow(EnTCLInputSource sourceType, int x,
			int y, int width, int height) {
		// The coordinates and size are passed to the service unchecked; any range rules are
		// applied on the service side.
		try {
			return mTvVideoProxy.setSourceAndDisplayWindow(sourceType, x, y,
					width, height);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Binder stub that the service calls with a VGA auto-adjust result. It turns the result into
	 * the ordinal of an EnTCLCallBackTvStatusMsg value and posts that ordinal as the message code.
	 */
	private class VgaAutoAdjustCallback extends IVgaAutoAdjustCallback.Stub {
		public void onAdjust(EnTCLVgaAutoAdjustResult enResult)
				throws RemoteException
		{
			logd("TvService call IVgaAutoAdjustCallback.Stub, onAdjust...");
			Handler handle = TTvManager.getInstance(mContext).getHandler(0);

			int arg1;
			// arg1 stays -1 when there is no handler at index 0 or the result is null. The handler
			// list is still notified afterwards with whatever arg1 then holds.
			arg1 = -1;
			if (handle != null && enResult != null) {
				// Preset to the success code, so a result that matches none of the three checks
				// below is reported as success.
				arg1 = EnTCLCallBackTvStatusMsg.EN_TCL_PC_ADJUST_END_SUCESSED
						.ordinal();
				// For example, EN_TCL_END_TIMEOUT with a handler present sets arg1 to the ordinal
				// of EN_TCL_PC_ADJUST_TIMEOUT, which is then sent to both the single handler and
				// the list.
				if (enResult == EnTCLVgaAutoAdjustResult.EN_TCL_END_SUCESSED) {
					arg1 = EnTCLCallBackTvStatusMsg.EN_TCL_PC_ADJUST_END_SUCESSED
							.ordinal();
				} else if (enResult == EnTCLVgaAutoAdjustResult.EN_TCL_END_FAILED) {
					arg1 = EnTCLCallBackTvStatusMsg.EN_TCL_PC_ADJUST_END_FAILED
							.ordinal();
				} else if (enResult == EnTCLVgaAutoAdjustResult.EN_TCL_END_TIMEOUT) {
					arg1 = EnTCLCallBackTvStatusMsg.EN_TCL_PC_ADJUST_TIMEOUT
							.ordinal();
				}
				// Posts a message whose what is arg1. The message carries no arguments or data.
				handle.obtainMessage(arg1).sendToTarget();

			}
			// TTvManager.getInstance is looked up again here rather than reused. The list receives
			// arg1 as the code, with both int arguments 0 and no object or bundle.
			ArrayList<Handler> handlerList = TTvManager.getInstance(mContext)
					.getHandlerList(0);
			if (handlerList != null) {

				TTvManager.getInstance(mContext).sendMessageList(handlerList,
						arg1, 0, 0, null, null);

			}

		}
	}

	/**
	 * Binder stub for light-sensor events. It packs the sensor value and status into a Bundle and
	 * posts it with the EN_TCL_LIGHT_SENSOR_PROCESS ordinal as the message code.
	 */
	private class LightSensorCallback extends ILightSensorCallback.Stub {
		public void onProcess(LightSensorEvent lightSensorEvent)
				throws RemoteException {
			Handler handle = TTvManager.getInstance(mContext).getHandler(0);
			Message m = null;
			// The Bundle is created before the null checks, so the handler list always receives a
			// Bundle. It is empty when the handler or the event is null.
			Bundle b = new Bundle();

			if (handle != null && lightSensorEvent != null) {
				logd("TvService call ILightSensorCallback.Stub, onProcess...value:"
						+ lightSensorEvent.getLightSVal());
				logd("TvService call ILightSensorCallback.Stub, onProcess...status:"
						+ lightSensorEvent.getLightSStatus());
				m = handle.obtainMessage();
				m.what = EnTCLCallBackTvStatusMsg.EN_TCL_LIGHT_SENSOR_PROCESS
						.ordinal();
				b.putInt("LightVal", lightSensorEvent.getLightSVal());
				// The status is sent as its enum ordinal under "LightStatus", so receivers must
				// map it back by declaration order. The sensor value goes under "LightVal".
				b.putInt("LightStatus", lightSensorEvent.getLightSStatus()
						.ordinal());

				m.setData(b);
				handle.sendMessage(m);

			}
			ArrayList<Handler> handlerList = TTvManager.getInstance(mContext)
					.getHandlerList(0);
			if (handlerList != null) {

				// The list receives the same message code and the same Bundle object that was
				// given to the single handler, with both int arguments 0.
				TTvManager.getInstance(mContext).sendMessageList(
						handlerList,
						EnTCLCallBackTvStatusMsg.EN_TCL_LIGHT_SENSOR_PROCESS
								.ordinal(), 0, 0, null, b);

			}
		}
	}

}
