/*
 * Abstract system-settings layer for a TV platform, extending MHBaseSets. It covers 3D, power and
 * standby, EDID, panel and LED, screenshots, recovery and disk listing. Concrete subclasses must
 * implement the abstract methods. The other methods have fixed default bodies, mostly returning
 * false, null or a constant without doing anything, and stay that way unless a subclass overrides
 * them.
 */
package com.obvezo.framework.sdk.plugin;

import java.io.File;
import java.util.List;

import com.obvezo.framework.sdk.plugin.MHPlatformDefs.MHEnum3DMode;
import com.obvezo.framework.sdk.plugin.MHPlatformDefs.MHEnumEDID;
import com.obvezo.framework.sdk.plugin.MHPlatformDefs.MHEnumInputSource;
import com.obvezo.framework.sdk.plugin.MHPlatformDefs.MHEnumLedControl;
import com.obvezo.framework.sdk.plugin.MHPlatformDefs.MHEnumPanelType;
import com.obvezo.framework.sdk.plugin.MHPlatformDefs.MHEnumSafeMode;
import com.obvezo.framework.sdk.plugin.MHPlatformDefs.MHEnumTvUseEnvironment;

public abstract class MHBaseSystemSets extends MHBaseSets {

	/**
	 * Both arguments are ignored: this calls the abstract no-argument setRecovery, throws away its
	 * result and always returns false.
	 */
	public boolean setRecovery(boolean stateBoolean, String formatStr) {
		setRecovery();
		return false;
	}

	public String getMenuFilePath() {
		// Built with File.separator, so on a Unix-like system this yields /system/pcfg/setting.
		String menuFilePathStr = File.separator + "system" + File.separator + "pcfg" + File.separator + "setting";
		return menuFilePathStr;
	}

	/**
	 * The defaults for safe mode, EDID and use environment are fixed constants and do not follow
	 * setSafeMode, setEDID or setTvUseEnv, which store nothing here.
	 */
	public MHEnumSafeMode getSafeMode() {
		return MHEnumSafeMode.E_TV_SAFEMODE_DISABLE;
	}

	public MHEnumEDID getEDID() {
		return MHEnumEDID.E_TV_EDID_V14B;
	}

	public MHEnumEDID[] getSupportedEDID() {
		// Java's enum values() returns a new array on each call, so callers may change it without
		// affecting later calls.
		return MHEnumEDID.values();
	}

	public MHEnumTvUseEnvironment getTvUseEnv() {
		return MHEnumTvUseEnvironment.E_TV_USE_ENVIRONMENT_HOME;
	}

	/**
	 * The 3D getters and setters are abstract, so each subclass chooses how depth and mode values
	 * are checked and stored.
	 */
	public abstract MHEnum3DMode getCurrent3DMode();

	public abstract boolean set3DMode(MHEnum3DMode mode3d);

	public abstract int get3DDepth();

	public abstract boolean set3DDepth(int depth);

	public abstract boolean get3DLRMode();

	public abstract boolean set3DLRMode(boolean mode3dlr);

	public abstract boolean get3DTo2DMode();

	public abstract boolean set3DTo2DMode(boolean mode3d2d);

	public abstract boolean isSupport3D();

	public abstract boolean is4K2KMode();

	public abstract boolean reboot();

	public abstract boolean powerOff();

	public abstract String getBarcode();

	public abstract boolean getTvAginMode();

	public abstract boolean setTvAginMode(boolean mode);

	public abstract boolean getSingleKeyEnable();

	public abstract boolean setSingleKeyEnable(boolean mode);

	@Deprecated
	public boolean setAdbd(boolean b) {
		return false;
	}

	@Deprecated
	public boolean getAdbd() {
		return false;
	}

	@Deprecated
	public boolean setEnvironment(String key, String value) {
		return false;
	}

	@Deprecated
	public String getEnvironment(String key) {
		return "";
	}

	public boolean setEDID(MHEnumEDID mode) {
		return false;
	}

	public abstract boolean setQuickStandbyMode(boolean mode);

	@Deprecated
	public abstract boolean setApStandbyMode(boolean mode);
	
	@Deprecated
	public boolean setPowerOnMode(boolean mode) {
		return true;
	}

	@Deprecated
	public boolean getPowerOnMode() {
		return true;
	}

	@Deprecated
	public boolean needReleaseTvBeforeReboot() {
		return false;
	}
	
	/**
	 * The feature toggles below return false from both setter and getter by default, so callers
	 * see the feature as off and the change as not applied.
	 */
	public boolean setTouchLogoEnable(boolean enable) {
		return false;
	}
	
	public boolean getTouchLogoEnable() {
		return false;
	}
	
	public boolean setBreathLightEnable(boolean enable) {
		return false;
	}
	
	public boolean getBreathLightEnable() {
		return false;
	}
	
	@Deprecated
	public boolean isApEffective() {
		return false;
	}

	public boolean set4KUIEnable(boolean enable) {
		return false;
	}
	
	public boolean is4KUIEnable() {
		return false;
	}
	
	public boolean setScreenAndSound(boolean enable) {
		return false;
	}
	
	public boolean getScreenAndSound() {
		return false;
	}
	
	public boolean isSupportSTR() {
		return false;
	}
	
	public abstract String getMacAddress ();
	
	@Deprecated
	public boolean getChildlockMode() {
		return false;
	}
	
	public boolean setChildlockMode(boolean enable) {
		return false;
	}
	
	public boolean getStickerDemo() {
		return false;
	}
	
	public void setStickerDemo(boolean tag) {
	}
	
	public abstract MHEnumPanelType getPanelType();
	
	public abstract String getHdmiHdcpBksv();

	public boolean getSoundbarMode() {
		return false;
	}
	
	public boolean setSoundbarMode(boolean enable) {
		return false;
	}
	
	/**
	 * The default returns false at once, and the listener is never called.
	 */
	public boolean getScreenshot(int displayWidth, int displayHeight, String saveImagePath, IMHSetsEventListener setEventListener) {
		return false;
	}
	
	@Deprecated
	public boolean getMicToRC() {
		return false;
	}

	@Deprecated
	public boolean setMicToRC(boolean enable) {
		return false;
	}
	
	public abstract MHEnumInputSource getInputSource();
	
	public int getOledScreenFixOffRsTime() {
		// A default of 0 means no OLED screen-fix time is reported.
		return 0;
	}
	
	@Deprecated
	public boolean getPowerOnMusicMode() {
		return false;
	}
	
	@Deprecated
	public boolean setPowerOnMusicMode(boolean enable) {
		return false;
	}
	
	public boolean getDefaultCloseScreenSoundMode() {
		return false;
	}
	
	public boolean isSupportCloseScreenSoundStandby() {
		return false;
	}
	
	public boolean setLED(MHEnumLedControl mode) {
		// This default returns true even though it changes no LED state.
		return true;
	}
	
	public boolean setSafeMode(MHEnumSafeMode mode) {
		return false;
	}
	
	public String getPanelSize() {
		// The panel size and system owner default to null, so callers must handle a null result.
		return null;
	}
	
	public abstract String getSystemInfoFilePath();
	
	public boolean isOnlyScreenshotVideoLayer() {
		return true;
	}
	
	public boolean isSupportScreenshot() {
		return true;
	}
	
	public String getSystemOwner() {
		return null;
	}
	
	public String getBuildServer() {
		// Returns a fixed build-server name unless a subclass overrides it.
		return "coocaa";
	}
	
	public abstract List<ExternDiskInfoNode> getExternalDiskInfoExceptInternalSdcard();
	
	/**
	 * The two-argument setRecovery overload delegates to this method.
	 */
	public abstract boolean setRecovery();
	
	/**
	 * This default stores nothing, so getTvUseEnv still returns the home environment afterwards.
	 */
	public  void setTvUseEnv(MHEnumTvUseEnvironment tvUseMode) {
		
	}
}
