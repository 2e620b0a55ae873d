/*
 * Picture-settings layer for the TV. Most getters and setters forward directly to the Picture or
 * PCSetting objects fetched from HitvManager on each call, or to the CustomerSetImpl singleton. A
 * cached video-settings record (videoPara) backs the few values kept locally: light sensor, arc
 * type, MPEG noise reduction and energy cost. That record is loaded from TpvTvDatabaseMgr when an
 * instance is built and reloaded by refleshPictureSettingsFromDB. Fixed switch tables translate
 * between UI indexes and driver values for picture mode, colour temperature and aspect ratio.
 * Backlight changes are also broadcast as Intents through the stored Context, and VGA auto-adjust
 * runs on a worker thread whose outcome callers poll.
 */
package com.bellatra.tv.tvmanager.tpvtvconfigmgr;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.hisilicon.android.tvapi.HitvManager;
import com.hisilicon.android.tvapi.PCSetting;
import com.hisilicon.android.tvapi.Picture;
import com.hisilicon.android.tvapi.customer.CustomerSetImpl;
import com.hisilicon.android.tvapi.vo.ColorTempInfo;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabase;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabase.EN_MS_PICTURE;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabase.EN_MS_PIC_ADV;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabase.EN_MS_VIDEOITEM;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabase.MAPI_VIDEO_ARC_Type;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabase.T_MS_COLOR_TEMPEX_DATA;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabase.T_MS_PICTURE;
import com.bellatra.tv.tvmanager.tpvtvdatabasemgr.TpvTvDatabaseMgr;
import com.bellatra.tv.tvmanager.tpvtvinputmgr.TpvTvInputMgr;

public class SPictureImpl {

	/**
	 * Log tag shared by most Log calls in this class; a few calls pass the literal class name
	 * instead.
	 */
	private final static String TAG = "SPictureImpl";

	// ambilight related
	private final static int AMBI_LIGHT_ONOFF = 0;
	private final static int AMBI_MUSIC_ONOFF = 1;
	private final static int AMBI_L_DYNAMIC = 2;
	private final static int AMBI_L_BRIGHT = 3;
	private final static int AMBI_L_COLOUR = 4;
	private final static int AMBI_L_PALLETE = 5;
	private final static int AMBI_L_SAT = 6;

	/**
	 * Holds the most recently created instance; each getPictureMgrInstance call replaces it rather
	 * than returning an existing one.
	 */
	private static SPictureImpl pictureMgrImpl = null;

	/**
	 * Fetched from HitvManager on every call, so this class never keeps its own driver handle.
	 */
	public static Picture getPictureManager() {
		return HitvManager.getInstance().getPicture();
	}

  public static PCSetting getPCSettingManager() {
    return HitvManager.getInstance().getPCSetting();
  }

	/**
	 * Builds a fresh instance every time, which reloads the settings from the database; a caller
	 * holding an older instance keeps that instance's own videoPara snapshot.
	 */
	public static SPictureImpl getPictureMgrInstance(Context context) {
		pictureMgrImpl = new SPictureImpl(context);
		return pictureMgrImpl;
	}

	/**
	 * Same as the one-argument factory, but also records the given input source id in the new
	 * instance.
	 */
	public static SPictureImpl getPictureMgrInstance(Context context,
																									 int inputSourceId) {
		pictureMgrImpl = new SPictureImpl(context, inputSourceId);

		return pictureMgrImpl;
	}

	private TpvTvDatabaseMgr databaseMgrImpl = null;
	/**
	 * Snapshot of stored video settings. The ordinal of its ePicture selects the astPicture entry
	 * that ExecVideoItem, getMpegNR and getPictureModeEnergyCost read or write. It is filled by
	 * refleshPictureSettingsFromDB in the constructors.
	 */
	private TpvTvDatabase.T_MS_VIDEO videoPara = null;
	private TpvTvDatabase.T_MS_COLOR_TEMPEX m_stFactoryColorTempEx = null;
	/**
	 * Written by the auto-adjust worker thread and read by getVgaAutoAdjustment; it holds 0 until
	 * the first run starts.
	 */
	private int vga_auto_adjustment_result = 0;

	private Context mContext = null;
	/**
	 * Stays -1 when the instance comes from the one-argument factory.
	 */
	private int mInputSourceID = -1;

	/**
	 * Writes only into the cached videoPara for the current picture mode, which the constructors
	 * load from the settings store. Backlight and dynamic backlight also broadcast their value.
	 * The method always returns true.
	 */
	private boolean ExecVideoItem(
			EN_MS_VIDEOITEM eItem,
			short u16val)
	{

		short u16Temp = (short) u16val;

		// The current mode's ordinal picks the astPicture slot, so a value written here applies
		// only to that picture mode; other modes keep their cached values.
		int wPictureMode = videoPara.ePicture.ordinal();

		// Neither of these two items writes anything, so the call still reaches the final return
		// true.
		if (eItem.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_NATURAL_MOTION.ordinal()
		|| eItem.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_100HZ_CLEAR_LCD.ordinal()) {
		  //handle in func setNaturalMotion and setClearLCD
		} else if (eItem.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_GAMMA.ordinal()) {
			videoPara.astPicture[wPictureMode].eGamma = u16Temp;
		} else if (eItem.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_BRIGHTNESS.ordinal()) {
			videoPara.astPicture[wPictureMode].brightness = u16Temp;

		} else if (eItem.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_CONTRAST.ordinal()) {
			videoPara.astPicture[wPictureMode].contrast = u16Temp;

		} else if (eItem.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_SATURATION
				.ordinal()) {
			videoPara.astPicture[wPictureMode].saturation = u16Temp;

		} else if (eItem.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_SHARPNESS
				.ordinal()) {
			videoPara.astPicture[wPictureMode].sharpness = u16Temp;

		} else if (eItem.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_HUE.ordinal()) {
			videoPara.astPicture[wPictureMode].hue = u16Temp;

		} else if (eItem.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_BACKLIGHT
				.ordinal()) {
			videoPara.astPicture[wPictureMode].backlight = u16Temp;
			// The cache is updated first and then the new level is broadcast.
			broadCastBackLight((int) u16Temp);

		} else if (eItem.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_PERFECT_CLEAR
				.ordinal()) {
			videoPara.astPicture[wPictureMode].ePerfectClear = u16Temp;

		} else if (eItem.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_DYNAMIC_CONTRAST
				.ordinal()) {
			videoPara.astPicture[wPictureMode].eDynamicContrast = u16Temp;

		} else if (eItem.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_DYNAMIC_BACKLIGHT
				.ordinal()) {
			// In this branch the broadcast goes out before the cache write, the reverse of the
			// backlight branch.
			broadCastDynamicBackLight((int) u16Temp);
			videoPara.astPicture[wPictureMode].eDynamicBacklight = u16Temp;

		} else if (eItem.ordinal() == EN_MS_VIDEOITEM.MS_VIDEOITEM_LIGHT_SENSOR
				.ordinal()) {
			// Only 0 (off) and 1 (low) are mapped; any other value leaves eAutoBrightnessSensor as
			// it was.
			if (u16Temp == 0)
				videoPara.astPicture[wPictureMode].eAutoBrightnessSensor = EN_MS_PIC_ADV.MS_OFF;
			else if (u16Temp == 1)
				videoPara.astPicture[wPictureMode].eAutoBrightnessSensor = EN_MS_PIC_ADV.MS_LOW;

		}

		return true;

	}

	// always reports a fixed value of 80 for known items
	private short GetVideoItem(EN_MS_VIDEOITEM eItem) {

		int wPictureMode = videoPara.ePicture.ordinal();

		switch (eItem) {

		case MS_VIDEOITEM_BRIGHTNESS:

		case MS_VIDEOITEM_CONTRAST:

		case MS_VIDEOITEM_SATURATION:

		case MS_VIDEOITEM_SHARPNESS:

		case MS_VIDEOITEM_HUE:

		case MS_VIDEOITEM_BACKLIGHT:

		case MS_VIDEOITEM_DYNAMIC_BACKLIGHT:

		case MS_VIDEOITEM_DYNAMIC_CONTRAST:

		case MS_VIDEOITEM_PERFECT_CLEAR:

		case MS_VIDEOITEM_LIGHT_SENSOR:

		case MS_VIDEOITEM_NATURAL_MOTION:

		case MS_VIDEOITEM_100HZ_CLEAR_LCD:

		case MS_VIDEOITEM_GAMMA:

			return 80;

		// An item missing from the case list is logged and then falls through to the same return
		// value, so callers cannot tell it apart from a listed item.
		default:

			System.out.println("Haven't this item internal error !!");

		}

		return 80;

	}

	/**
	 * Returns true whatever the driver call does.
	 */
	public boolean setNR(int value) {
		getPictureManager().setNR(value);
		return true;
	}

	public int getNR() {
		return getPictureManager().getNR();
	}

	public void setMfc(int value) {

	}

	/**
	 * Reads through GetVideoItem, so the value logged and returned is the fixed 80 described
	 * there.
	 */
	public int getMfc() {
		short mfcValue = GetVideoItem(EN_MS_VIDEOITEM.MS_VIDEOITEM_100HZ_CLEAR_LCD);
		Log.i(TAG, "getMfc(), ret=" + mfcValue);
		return mfcValue;
	}


	/**
	 * The driver's int is narrowed to short; a value outside the short range would wrap. The other
	 * short getters below narrow the same way.
	 */
	public short getPictureBrightness() {
		int brightness = getPictureManager().getBrightness();
		return (short) brightness;
	}

	public boolean setPictureBrightness(int colorValue) {
		getPictureManager().setBrightness(colorValue);
		return true;
	}

	public short getPictureContrast() {
		int contrast = getPictureManager().getContrast();
		return (short) contrast;
	}

	/**
	 * The user-mode defaults come from CustomerSetImpl, not from the database defaults used by
	 * getPictureModePersonalDefault.
	 */
	public int getUserModeContrastDefault() {
		return CustomerSetImpl.getInstance().getUserModeContrastDefault();
	}

	public int getUserModeSaturationDefault() {
		return CustomerSetImpl.getInstance().getUserModeSaturationDefault();
	}

	public boolean setPictureContrast(int colorValue) {
		getPictureManager().setContrast(colorValue);
		return true;
	}

	public short getPictureColor() {
		int saturation = getPictureManager().getSaturation();
		return (short) saturation;
	}

	public boolean setPictureColor(int colorValue) {
		getPictureManager().setSaturation(colorValue);
		return true;
	}

	public short getPictureSharpness() {
		int sharpness = getPictureManager().getSharpness();
		return (short) sharpness;
	}

	public boolean setPictureSharpness(int colorValue) {
		getPictureManager().setSharpness(colorValue);
		return true;
	}

	public short getPictureTint() {
		int tint = getPictureManager().getHue();
		return (short) tint;
	}

	public boolean setPictureTint(int colorValue) {
		getPictureManager().setHue(colorValue);
		return true;
	}

	public short getPictureBacklight() {
		int backlight = getPictureManager().getBacklight();
		return (short) backlight;
	}

	/**
	 * Sets the driver value and then broadcasts it. Unlike the backlight branch of ExecVideoItem,
	 * it leaves the cached videoPara untouched.
	 */
	public boolean setPictureBacklight(int value) {
		getPictureManager().setBacklight(value);
		broadCastBackLight(value);
		return true;
	}

	public void enableBacklight() {
		getPictureManager().enableBacklight(true);
	}

	public void disableBacklight() {
		getPictureManager().enableBacklight(false);
	}

	public boolean isBacklightEnable() {
		return getPictureManager().isBacklightEnable();
	}

	/**
	 * Unlike setPictureBacklight, this path sends no broadcast, and the return value comes from
	 * CustomerSetImpl.
	 */
	public boolean setBacklightOnly(int value) {
		return CustomerSetImpl.getInstance().setBacklightOnly(value);
	}

	public short getPictureDynamicBacklight() {
		return (short) CustomerSetImpl.getInstance().getDynamicBLMode();
	}

	/**
	 * The broadcast happens before the CustomerSetImpl call, so listeners are notified even when
	 * that call returns false.
	 */
	public boolean setPictureDynamicBacklight(int curve) {
		broadCastDynamicBackLight(curve);
		return CustomerSetImpl.getInstance().setDynamicBLMode(curve);
	}

	/**
	 * Reads through GetVideoItem, not the cached eAutoBrightnessSensor field that
	 * setPictureLightSensor writes.
	 */
	public short getPictureLightSensor() {
		return GetVideoItem(EN_MS_VIDEOITEM.MS_VIDEOITEM_LIGHT_SENSOR);
	}

	public short getLightSensorValue() {
		return 0;
	}

	/**
	 * Changes only the cached field for the current picture mode and returns ExecVideoItem's
	 * result, which is true.
	 */
	public boolean setPictureLightSensor(int colorValue) {
		boolean bRet = ExecVideoItem(EN_MS_VIDEOITEM.MS_VIDEOITEM_LIGHT_SENSOR,
				(short) colorValue);
		return bRet;
	}

	/**
	 * Two-step lookup in the cache: the current picture mode gives that mode's colour-temperature
	 * ordinal, and that ordinal indexes eNRMode. For example, mode 2 with colour temperature
	 * ordinal 1 reads eNRMode[1] and returns the ordinal of its eMPEG_NR.
	 */
	public int getMpegNR() {
		int wPictureMode = videoPara.ePicture.ordinal();
		int eColorTemp = videoPara.astPicture[wPictureMode].eColorTemp
				.ordinal();

		int ret = videoPara.eNRMode[eColorTemp].eMPEG_NR.ordinal();

		return ret;
	}

	public boolean setMpegNR(int colorValue) {
		return true;
	}

	public boolean setDigitalNrLevel(int colorValue) {
		return false;
	}

	public boolean setAnalogNrLevel(int colorValue) {
		return false;
	}

	public boolean setMemcDemoMode(int colorValue) {
		return false;
	}

	public int getAmbilightDynamic() {
		return -1;
	}

	public int getAmbilightOnOff() {
		return -1;
	}

	public boolean setAmbilightDynamic(int value) {
		return false;
	}

	public boolean setAmbilightOnOff(int value) {
		return false;
	}

	// UI values 0 and 1 are swapped relative to the driver values
	public int getColorTempMode() {
		// For example, driver 0 is reported as UI 1 and driver 1 as UI 0; 2 and any other value
		// pass through unchanged.
		int colorTemp = getPictureManager().getColorTemp();
		switch (colorTemp) {
		case 0:
			colorTemp = 1;
			break;
		case 1:
			colorTemp = 0;
			break;
		case 2:
			colorTemp = 2;
			break;
		default:
			break;
		}
		return colorTemp;
	}

	/**
	 * Applies the same 0/1 swap before writing, so UI 0 reaches the driver as 1. The boolean
	 * result comes from applyColorTempMode.
	 */
	public boolean setColorTempMode(int colorValue) {
		switch (colorValue) {
		case 0:
			colorValue = 1;
			break;
		case 1:
			colorValue = 0;
			break;
		case 2:
			colorValue = 2;
			break;
		default:
			break;
		}

		getPictureManager().setColorTemp(colorValue);

		return applyColorTempMode(colorValue);
	}

	/**
	 * Passes ArcMode to the driver as is, with no UI-to-driver mapping, unlike
	 * setAspectRatioValue.
	 */
	public boolean setVideoArc(int ArcMode) {
		getPictureManager().setAspect(ArcMode, false);
		return true;
	}

	public int getVideoArc() {
		return getPictureManager().getAspect();
	}

	// maps the driver aspect value to the UI index
	public int getAspectRatioValue() {

		int gArc = 0;
		int value = getPictureManager().getAspect();
		// Driver values 3 and 5 both map back to UI 7; a value missing from the table is returned
		// unchanged.
		switch (value) {
		case 8:
			gArc = 0;
			break;
		case 2:
			gArc = 1;
			break;
		case 4:
			gArc = 2;
			break;
		case 6:
			gArc = 3;
			break;
		case 1:
			gArc = 4;
			break;
		case 11:
			gArc = 5;
			break;
		case 0:
			gArc = 6;
			break;
		case 3:
		case 5:
			gArc = 7;
			break;
		default:
			gArc = value;
			break;
		}
		return gArc;
	}

	/**
	 * True only when CustomerSetImpl reports exactly 1.
	 */
	public boolean isHdmiSignalMode() {
		return CustomerSetImpl.getInstance().getHdmiSignalMode() == 1;
	}

	public int isHdmiProgressiveMode() {
		int val =  CustomerSetImpl.getInstance().IsHdmiFormatProgressive();
		Log.d("SPictureImpl","tester test isHdmiProgressiveMode val = " + val);
		return val;
	}

	public boolean isHdmiPCSignalMode() {
		return getPictureManager().getPCMode() == 1;
	}

	/**
	 * Mode 0 writes driver PC mode 2 and any other value writes 1. Only 1 makes isHdmiPCSignalMode
	 * return true, so setHDMIPCSignalMode(1) followed by isHdmiPCSignalMode() gives true.
	 */
	public void setHDMIPCSignalMode(int mode) {
		if (mode == 0) {
			getPictureManager().setPCMode(2);
		} else {
			getPictureManager().setPCMode(1);
			
		}
	}

	/**
	 * ArcMode indexes MAPI_VIDEO_ARC_Type.values(), so a value outside 0..length-1 throws
	 * ArrayIndexOutOfBoundsException. Only the cached enARCType changes; the driver aspect is left
	 * alone.
	 */
	public boolean updateArc(int ArcMode) {
		MAPI_VIDEO_ARC_Type eArcMode = MAPI_VIDEO_ARC_Type.values()[ArcMode];
		videoPara.enARCType = eArcMode;

		return true;
	}

	// maps the UI index to the driver aspect value
	public void setAspectRatioValue(int index) {
		int UiValue = index;
		int FuncValue;
		switch (UiValue) {
		case 0:
			FuncValue = 8;
			break;
		case 1:
			FuncValue = 2;
			break;
		case 2:
			FuncValue = 4;
			break;
		case 3:
			FuncValue = 6;
			break;
		case 4:
			FuncValue = 1;
			break;
		case 5:
			FuncValue = 11;
			break;
		case 6:
			FuncValue = 0;
			break;
		case 7:
			// UI 7 depends on the source: storage sources get 5 and all others get 3. These are
			// the two driver values that getAspectRatioValue folds back into 7.
			if (TpvTvInputMgr.getInstance(mContext).isStorageSource()) {
				FuncValue = 5;
			} else {
				FuncValue = 3;
			}
			break;
		default:
			// An unknown index is sent to the driver unchanged, matching the default branch of
			// getAspectRatioValue.
			FuncValue = UiValue;
		}
		Log.d("SPictureImpl","devuser@setAspectRatioValue UiValue = "+UiValue+" FuncValue = "+FuncValue);
		getPictureManager().setAspect(FuncValue, false);
	}

	public boolean setVideoArcApi(int ArcMode) {
		return true;
	}

	/**
	 * Resets the screen edge to 0 through SCommonImpl first, then maps the index to an arc code
	 * for setVideoArcApi. Index 6 and any unknown index both send 0.
	 */
	public void setAspectRatioApi(int index) {

		SCommonImpl.getCommonInstance(mContext).setScreenEdge(0);

		switch (index) {
		case 0:
			setVideoArcApi(4);
			break;

		case 1:
			setVideoArcApi(2);
			break;

		case 2:
			setVideoArcApi(5);
			break;

		case 3:
			setVideoArcApi(10);
			break;
		case 4:
			setVideoArcApi(8);
			break;

		case 5:

			setVideoArcApi(1);
			break;

		case 6:
			setVideoArcApi(0);
			break;

		default:
			setVideoArcApi(0);
			break;
		}

	}

	public int sourceTypeSelect() {
		return -1;
	}

	/**
	 * Maps UI index to driver mode: 0→4, 1→5, 2→0, 3→2, 4→1, 5→6, 6→3. Values outside 0..6 pass
	 * through unchanged.
	 */
	public boolean setPictureMode(int colorValue) {
		switch (colorValue) {
		case 0:
			colorValue = 4;
			break;
		case 1:
			colorValue = 5;
			break;
		case 2:
			colorValue = 0;
			break;
		case 3:
			colorValue = 2;
			break;
		case 4:
			colorValue = 1;
			break;
		case 5:
			colorValue = 6;
			break;
		case 6:
			colorValue = 3;
			break;

		}
		getPictureManager().setPictureMode(colorValue);
		return true;

	}

	/**
	 * Uses the same table as setPictureMode, but the result goes to CustomerSetImpl's DTV picture
	 * mode instead of the Picture driver.
	 */
	public boolean setDTVPictureMode(int colorValue) {
		switch (colorValue) {
		case 0:
			colorValue = 4;
			break;
		case 1:
			colorValue = 5;
			break;
		case 2:
			colorValue = 0;
			break;
		case 3:
			colorValue = 2;
			break;
		case 4:
			colorValue = 1;
			break;
		case 5:
			colorValue = 6;
			break;
		case 6:
			colorValue = 3;
			break;

		}
		CustomerSetImpl.getInstance().setDTVPictureMode(colorValue);
		return true;
	}

	public boolean setDTVBrightness(int colorValue) {
		CustomerSetImpl.getInstance().setDTVBrightness(colorValue);
		return true;
	}

	public boolean setDTVContrast(int colorValue) {
		CustomerSetImpl.getInstance().setDTVContrast(colorValue);
		return true;
	}

	public boolean setDTVSaturation(int colorValue) {
		CustomerSetImpl.getInstance().setDTVSaturation(colorValue);
		return true;
	}

	public boolean setDTVSharpness(int colorValue) {
		CustomerSetImpl.getInstance().setDTVSharpness(colorValue);
		return true;
	}
	
	public int getDTVUserModeSaturationDefault() {
		return CustomerSetImpl.getInstance().getDTVUserModeSaturationDefault();	
	}
	
	public int getDTVUserModeContrastDefault() {
		return CustomerSetImpl.getInstance().getDTVUserModeContrastDefault();	
	}

	/**
	 * Inverse of setPictureMode's table. For example, UI 3 is written as driver 2, and driver 2
	 * reads back as UI 3.
	 */
	public int getPictureMode() {

		int colorValue = getPictureManager().getPictureMode();
		switch (colorValue) {
		case 0:
			colorValue = 2;
			break;
		case 1:
			colorValue = 4;
			break;
		case 2:
			colorValue = 3;
			break;
		case 3:
			colorValue = 6;
			break;
		case 4:
			colorValue = 0;
			break;
		case 5:
			colorValue = 1;
			break;
		case 6:
			colorValue = 5;
			break;

		}
		return colorValue;
	}

	/**
	 * Replaces the whole cached snapshot, so values written to this instance's cache by
	 * ExecVideoItem or updateArc since the last load are dropped from it.
	 */
	public void refleshPictureSettingsFromDB() {
		videoPara = databaseMgrImpl.queryVideoSetting();
	}

	/**
	 * Scales the cached backlight by two factors out of ten. Dynamic backlight off gives 10 and on
	 * gives 9; sensor off gives 10 and any other state gives 6. For example, backlight 80 with
	 * dynamic on and sensor low gives 80*9*6/100 = 4320/100 = 43 in integer division; with both
	 * off it stays 80.
	 */
	public int getPictureModeEnergyCost() {
		int wPictureMode = videoPara.ePicture.ordinal();
		int dynamicBacklight = 0 == videoPara.astPicture[wPictureMode].eDynamicBacklight ? 10
				: 9;
		int lightSensor = 0 == videoPara.astPicture[wPictureMode].eAutoBrightnessSensor
				.ordinal() ? 10 : 6;

		return videoPara.astPicture[wPictureMode].backlight * dynamicBacklight
				* lightSensor / 100;
	}

	/**
	 * Colour correction is stored as the ACM gain mode; the two methods below use the sharpness
	 * gain mode and the DCI gain mode in the same way.
	 */
	public boolean setColorCorrection(int colorValue) {
		CustomerSetImpl.getInstance().setAcmGainMode(colorValue);
		return true;
	}

	public int getColorCorrection() {
		int colorCorrection = CustomerSetImpl.getInstance().getAcmGainMode();
		return colorCorrection;
	}

	public int getEdgeEnhancement() {
		int sharpnessGain = CustomerSetImpl.getInstance().getSharpGainMode();
		return sharpnessGain;

	}

	public boolean setEdgeEnhancement(int colorValue) {
		CustomerSetImpl.getInstance().setSharpGainMode(colorValue);
		return true;
	}

	public int getAdaptiveContrast() {
		int dciGainMode = CustomerSetImpl.getInstance().getDciGainMode();
		return dciGainMode;

	}

	public boolean setAdaptiveContrast(int colorValue) {
		CustomerSetImpl.getInstance().setDciGainMode(colorValue);
		return true;
	}
		
	private boolean applyColorTempMode(int colorTempModeValue) {
	return true;
	}

	/**
	 * The cache step runs only when the driver helper reports success, and the helper's result is
	 * what this method returns.
	 */
	public boolean setNaturalMotion(int colorValue) {
		Log.i(TAG, "setNaturalMotion(), val=" + colorValue);
		boolean ret = callAPINaturalMotion(colorValue);
		if (ret) {
			Log.i(TAG, "will update database for natural motion value.");
			ExecVideoItem(EN_MS_VIDEOITEM.MS_VIDEOITEM_NATURAL_MOTION,
					(short) colorValue);
		}
		return ret;
	}

	private boolean callAPINaturalMotion(int colorValue) {
		Log.i(TAG, "setNaturalMotion(), empty func. val=" + colorValue);
		return false;
	}

	public int getNaturalMotion() {
		short naturalMotionValue = (short) GetVideoItem(EN_MS_VIDEOITEM.MS_VIDEOITEM_NATURAL_MOTION);
		Log.i(TAG, "getNaturalMotion(), ret=" + naturalMotionValue);
		return naturalMotionValue;
	}

	private void callAPIClearLCD(int colorValue) {
		Log.i(TAG, "callAPIClearLCD(), empty func.");
	}

	/**
	 * Unlike setNaturalMotion, this calls ExecVideoItem without checking the helper, and reports
	 * no result.
	 */
	public void setClearLCD(int colorValue) {
		callAPIClearLCD(colorValue);
		ExecVideoItem(EN_MS_VIDEOITEM.MS_VIDEOITEM_100HZ_CLEAR_LCD,
				(short) colorValue);
	}

	/**
	 * Shares getMfc's item, MS_VIDEOITEM_100HZ_CLEAR_LCD, so both getters return the same value.
	 */
	public int getClearLCD() {
		return getMfc();
	}

	public void setGamma(int value) {
		CustomerSetImpl.getInstance().setGammaIndex(value);
	}

	public int getGamma() {
		int value = CustomerSetImpl.getInstance().getGammaIndex();
		return value;
	} 

	/**
	 * Copies the six gain and offset fields into a new ColorTempInfo and sends them in a single
	 * driver call.
	 */
	private void setColorTempPara(T_MS_COLOR_TEMPEX_DATA colorTempData) {
		ColorTempInfo colorTempInfo = new ColorTempInfo();
		colorTempInfo.setrGain(colorTempData.redgain);
		colorTempInfo.setgGain(colorTempData.greengain);
		colorTempInfo.setbGain(colorTempData.bluegain);
		colorTempInfo.setrOffset(colorTempData.redoffset);
		colorTempInfo.setgOffset(colorTempData.greenoffset);
		colorTempInfo.setbOffset(colorTempData.blueoffset);
		getPictureManager().setColorTempPara(colorTempInfo);
	}

	/**
	 * Reads the driver's current ColorTempInfo and wraps its values in a new
	 * T_MS_COLOR_TEMPEX_DATA.
	 */
	private T_MS_COLOR_TEMPEX_DATA getColorTempPara() {
		ColorTempInfo colorTempInfo = getPictureManager().getColorTempPara();
		T_MS_COLOR_TEMPEX_DATA colorTempData = new T_MS_COLOR_TEMPEX_DATA(
				colorTempInfo.getrGain(), colorTempInfo.getgGain(),
				colorTempInfo.getbGain(), colorTempInfo.getrOffset(),
				colorTempInfo.getbOffset(), colorTempInfo.getbOffset());
		return colorTempData;
	}

	/*
	 * return redGain
	 */
	public int getRedGain() {
		// The user colour-temperature gains and offsets below go through CustomerSetImpl, not
		// through the ColorTempInfo path above.
		int r_gain = CustomerSetImpl.getInstance().getColorTempUserRGain();
		return r_gain;
	}

	public boolean setRedGain(int r_gain) {
		CustomerSetImpl.getInstance().setColorTempUserRGain(r_gain);
		return true;
	}

	/*
	 * return greenGain
	 */
	public int getGreenGain() {
		// The CustomerSetImpl getter is called twice, once for the log and once for the returned
		// value.
		Log.d(TAG, " Hisi gGain = " + CustomerSetImpl.getInstance().getColorTempUserGGain());
		int g_gain = CustomerSetImpl.getInstance().getColorTempUserGGain();
		return g_gain;

	}

	public boolean setGreenGain(int g_gain) {
		CustomerSetImpl.getInstance().setColorTempUserGGain(g_gain);
		return true;
	}

	/*
	 * return blueGain
	 */
	public int getBlueGain() {
		int b_gain = CustomerSetImpl.getInstance().getColorTempUserBGain();
		return b_gain;
	}

	public boolean setBlueGain(int b_gain) {
		CustomerSetImpl.getInstance().setColorTempUserBGain(b_gain);
		return true;
	}

	public int getRedOffset() {
		int r_bias = CustomerSetImpl.getInstance().getColorTempUserROffset();
		return r_bias;
	}

	public boolean setRedOffset(int r_bias) {
		CustomerSetImpl.getInstance().setColorTempUserROffset(r_bias);
		return true;
	}

	public int getGreenOffset() {
		int g_bias = CustomerSetImpl.getInstance().getColorTempUserGOffset();
		return g_bias;
	}

	public boolean setGreenOffset(int g_bias) {
		CustomerSetImpl.getInstance().setColorTempUserGOffset(g_bias);
		return true;
	}

	/*
	 * return blueBias
	 */
	public int getBlueOffset() {
		int b_bias = CustomerSetImpl.getInstance().getColorTempUserBOffset();
		return b_bias;
	}

	public boolean setBlueOffset(int b_bias) {
		CustomerSetImpl.getInstance().setColorTempUserBOffset(b_bias);
		return true;
	}

	/**
	 * The PCSetting setters signal failure with -1; any other return counts as success. The same
	 * rule applies to the V position, clock and phase setters.
	 */
	public boolean setVgaHPos(int HPos) {
		return getPCSettingManager().setHPosition(HPos) != -1;
	}

	public int getVgaHPos() {
		return getPCSettingManager().getHPosition();
	}

	public boolean setVgaVPos(int VPos) {
		return getPCSettingManager().setVPosition(VPos) != -1;
	}

	public int getVgaVPos() {
		return getPCSettingManager().getVPosition();
	}

	public boolean setVgaClock(int Clock) {
		return getPCSettingManager().setClock(Clock) != -1;
	}

	public int getVgaClock() {
		return getPCSettingManager().getClock();
	}

	public boolean setVgaPhase(int Phase) {
		return getPCSettingManager().setPhase(Phase) != -1;
	}

	public int getVgaPhase() {
		return getPCSettingManager().getPhase();
	}

	// result: -1 running, 1 finished, 2 failed
	private boolean startVgaAutoAdjustment() {
		Log.v("VGA_AA", "enter into VGA_AUTO_ADJUST");
		// Set to -1 before the thread starts, so a poll right after this call sees the running
		// state instead of an earlier run's result.
		vga_auto_adjustment_result = -1;
		new Thread(new Runnable() {
			@Override
			public void run() {
				System.out.println("start run");
				// autoAdjust blocks the worker thread, not the caller; a return of -1 is treated
				// as failure.
				boolean ret = (getPCSettingManager().autoAdjust() != -1);
				try {
					// The result is published only after an extra one-second pause, so pollers
					// keep seeing -1 for at least that long after autoAdjust returns.
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					// An interrupt only prints the stack trace; the result is still published
					// afterwards.
					e.printStackTrace();
				}
				if (ret) {
					Log.d("SPictureImpl", "VGA auto adjustment finish");
					vga_auto_adjustment_result = 1;
				} else {
					Log.d("SPictureImpl", "VGA auto adjustment fail");
					vga_auto_adjustment_result = 2;
				}
			}
		}).start();

		// Returns as soon as the thread is started, so completion must be polled through
		// getVgaAutoAdjustment.
		return true;
	}

	/**
	 * Starts the asynchronous adjustment and returns the value of startVgaAutoAdjustment.
	 */
	public boolean setVgaAutoAdjustment(int Gain) {
		return startVgaAutoAdjustment();
	}

	public int getVgaAutoAdjustment() {
		return vga_auto_adjustment_result;
	}

	/**
	 * Reads the stored defaults for the personal picture mode. The array order is backlight,
	 * contrast, brightness, saturation, sharpness, hue.
	 */
	public short[] getPictureModePersonalDefault() {
		T_MS_PICTURE picture = databaseMgrImpl
				.queryDefaultPicModeSetting(
						2,
						EN_MS_PICTURE.PICTURE_PERSONAL);
		return new short[] { picture.backlight, picture.contrast,
				picture.brightness, picture.saturation, picture.sharpness,
				picture.hue, };
	}

	/**
	 * Saves the cached mode ordinal before the reload. It then waits 300 ms, reloads the cache,
	 * waits another 300 ms, and passes the saved value to setPictureMode, which runs it through
	 * its UI-to-driver table.
	 */
	public void resetPictureVarUnderCurrentPicMode() {
		int wPictureMode = videoPara.ePicture.ordinal();

		sleepXXXms(300);

		refleshPictureSettingsFromDB();
		sleepXXXms(300);
		setPictureMode(wPictureMode);

	}

	/**
	 * Blocks the calling thread for the given number of milliseconds; an interrupt is printed and
	 * swallowed, so the caller continues early.
	 */
	private void sleepXXXms(int sec) {
		try {
			Thread.sleep(sec);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public int getavrbrightness() {
		return CustomerSetImpl.getInstance().getAvrBrightness();
	}

	public int[] getTPVHistogram(int count) {
		return CustomerSetImpl.getInstance().getTPVHistogram(count);
	}

	/**
	 * Sent through the stored context; receivers read the level from an int extra. The backlight
	 * broadcast below works the same way.
	 */
	private void broadCastDynamicBackLight(int DynamicBack) {
		Intent intent = new Intent("com.xmic.DynamicBacklight.FunctionFlag");
		intent.putExtra("DynamicBacklight", DynamicBack);
		mContext.sendBroadcast(intent);
	}

	private void broadCastBackLight(int BgColorValue) {
		Intent intent = new Intent("com.xmic.BgColor.FunctionFlag");
		intent.putExtra("BgColorValue", BgColorValue);
		mContext.sendBroadcast(intent);
	}

	/**
	 * The database manager must be assigned before refleshPictureSettingsFromDB, which uses it to
	 * fill videoPara.
	 */
	private SPictureImpl(Context context) {
		mContext = context;
		databaseMgrImpl = TpvTvDatabaseMgr.getInstance();
		refleshPictureSettingsFromDB();
	}

	/**
	 * Same initialisation as the other constructor, and also records the input source id.
	 */
	private SPictureImpl(Context context, int inputSourceId) {
		mContext = context;
		mInputSourceID = inputSourceId;
		databaseMgrImpl = TpvTvDatabaseMgr.getInstance();
		refleshPictureSettingsFromDB();
	}
	
	
}
