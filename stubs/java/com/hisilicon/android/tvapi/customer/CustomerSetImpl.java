// Stand-in for the HiSilicon TV SDK's CustomerSetImpl (device SDK, not served): the TPV hotel and
// customer settings of the TV. Each value set is remembered under its name and read back by its
// getter; a value never set reads 0. The mute, logo and histogram calls touch no hardware.
package com.hisilicon.android.tvapi.customer;

import java.util.HashMap;
import java.util.Map;

/**
 * Every setting lives in one String-keyed map behind synchronized get and put, and one lazily made
 * instance is shared by all callers. getAvrBrightness, getHdmiSignalMode, getLightSensorData and
 * the four user-mode contrast and saturation defaults have no setter, so they always read 0, while
 * the DTV setters and most Hotel setters have no getter. getKeypadSound gives true for any nonzero
 * stored value. setBacklightOnly, IsHdmiFormatProgressive and both mute calls ignore their
 * arguments and return fixed values, and setUpdateLogoJpg does nothing. getEthernetMacAddress
 * returns null. getTPVHistogram returns count zeros, and a negative count throws
 * NegativeArraySizeException. restoreDefaultUser clears every stored key.
 */
public class CustomerSetImpl {
    private static CustomerSetImpl instance;

    private final Map<String, Integer> values = new HashMap<String, Integer>();

    private CustomerSetImpl() {
    }

    public static synchronized CustomerSetImpl getInstance() {
        if (instance == null) {
            instance = new CustomerSetImpl();
        }
        return instance;
    }

    private synchronized int get(String name) {
        Integer value = values.get(name);
        return value == null ? 0 : value;
    }

    private synchronized void put(String name, int value) {
        values.put(name, value);
    }

    public int getAcmGainMode() {
        return get("AcmGainMode");
    }

    public void setAcmGainMode(int value) {
        put("AcmGainMode", value);
    }

    public int getAvrBrightness() {
        return get("AvrBrightness");
    }

    public boolean setBacklightOnly(int value) {
        return true;
    }

    public int getClearSoundMode() {
        return get("ClearSoundMode");
    }

    public void setClearSoundMode(int value) {
        put("ClearSoundMode", value);
    }

    public int getColorTempUserBGain() {
        return get("ColorTempUserBGain");
    }

    public void setColorTempUserBGain(int value) {
        put("ColorTempUserBGain", value);
    }

    public int getColorTempUserBOffset() {
        return get("ColorTempUserBOffset");
    }

    public void setColorTempUserBOffset(int value) {
        put("ColorTempUserBOffset", value);
    }

    public int getColorTempUserGGain() {
        return get("ColorTempUserGGain");
    }

    public void setColorTempUserGGain(int value) {
        put("ColorTempUserGGain", value);
    }

    public int getColorTempUserGOffset() {
        return get("ColorTempUserGOffset");
    }

    public void setColorTempUserGOffset(int value) {
        put("ColorTempUserGOffset", value);
    }

    public int getColorTempUserRGain() {
        return get("ColorTempUserRGain");
    }

    public void setColorTempUserRGain(int value) {
        put("ColorTempUserRGain", value);
    }

    public int getColorTempUserROffset() {
        return get("ColorTempUserROffset");
    }

    public void setColorTempUserROffset(int value) {
        put("ColorTempUserROffset", value);
    }

    public void setDTVBrightness(int value) {
        put("DTVBrightness", value);
    }

    public void setDTVContrast(int value) {
        put("DTVContrast", value);
    }

    public void setDTVPictureMode(int value) {
        put("DTVPictureMode", value);
    }

    public void setDTVSaturation(int value) {
        put("DTVSaturation", value);
    }

    public void setDTVSharpness(int value) {
        put("DTVSharpness", value);
    }

    public int getDTVUserModeContrastDefault() {
        return get("DTVUserModeContrastDefault");
    }

    public int getDTVUserModeSaturationDefault() {
        return get("DTVUserModeSaturationDefault");
    }

    public int getDciGainMode() {
        return get("DciGainMode");
    }

    public void setDciGainMode(int value) {
        put("DciGainMode", value);
    }

    public int getDynamicBLMode() {
        return get("DynamicBLMode");
    }

    public boolean setDynamicBLMode(int value) {
        put("DynamicBLMode", value);
        return true;
    }

    public int getGammaIndex() {
        return get("GammaIndex");
    }

    public void setGammaIndex(int value) {
        put("GammaIndex", value);
    }

    public int getHdmiSignalMode() {
        return get("HdmiSignalMode");
    }

    public void setHotelAutoStandby(int value) {
        put("HotelAutoStandby", value);
    }

    public void setHotelBaudRate(int value) {
        put("HotelBaudRate", value);
    }

    public void setHotelBlackChannelMuteEnable(int value) {
        put("HotelBlackChannelMuteEnable", value);
    }

    public void setHotelExternalSpeakerVol(int value) {
        put("HotelExternalSpeakerVol", value);
    }

    public void setHotelKBLock(int value) {
        put("HotelKBLock", value);
    }

    public void setHotelLanguage(int value) {
        put("HotelLanguage", value);
    }

    public void setHotelLedSwitch(int value) {
        put("HotelLedSwitch", value);
    }

    public void setHotelMAXVolume(int value) {
        put("HotelMAXVolume", value);
    }

    public void setHotelMultRC(int value) {
        put("HotelMultRC", value);
    }

    public void setHotelOSD(int value) {
        put("HotelOSD", value);
    }

    public void setHotelPbsMode(int value) {
        put("HotelPbsMode", value);
    }

    public void setHotelPowerOnMode(int value) {
        put("HotelPowerOnMode", value);
    }

    public void setHotelRCLock(int value) {
        put("HotelRCLock", value);
    }

    public void setHotelSemiStandby(int value) {
        put("HotelSemiStandby", value);
    }

    public void setHotelSmartTVMode(int value) {
        put("HotelSmartTVMode", value);
    }

    public int getHotelStartLogoSelect() {
        return get("HotelStartLogoSelect");
    }

    public void setHotelStartLogoSelect(int value) {
        put("HotelStartLogoSelect", value);
    }

    public void setHotelSwitchOnCHLastStatus(int value) {
        put("HotelSwitchOnCHLastStatus", value);
    }

    public void setHotelSwitchOnCHUserDefined(int value) {
        put("HotelSwitchOnCHUserDefined", value);
    }

    public int getHotelSwitchOnMode() {
        return get("HotelSwitchOnMode");
    }

    public void setHotelSwitchOnMode(int value) {
        put("HotelSwitchOnMode", value);
    }

    public void setHotelSwitchOnSourceSlect(int value) {
        put("HotelSwitchOnSourceSlect", value);
    }

    public int getHotelSwitchOnVolLastStatus() {
        return get("HotelSwitchOnVolLastStatus");
    }

    public void setHotelSwitchOnVolLastStatus(int value) {
        put("HotelSwitchOnVolLastStatus", value);
    }

    public int getHotelSwitchOnVolUserDefined() {
        return get("HotelSwitchOnVolUserDefined");
    }

    public void setHotelSwitchOnVolUserDefined(int value) {
        put("HotelSwitchOnVolUserDefined", value);
    }

    public void setHotelUSBBreakIn(int value) {
        put("HotelUSBBreakIn", value);
    }

    public void setHotelUsbInstallApk(int value) {
        put("HotelUsbInstallApk", value);
    }

    public boolean getKeypadSound() {
        return get("KeypadSound") != 0;
    }

    public void setKeypadSound(int value) {
        put("KeypadSound", value);
    }

    public int getLastInputSource() {
        return get("LastInputSource");
    }

    public void setLastInputSource(int value) {
        put("LastInputSource", value);
    }

    public int getLightSensorData() {
        return get("LightSensorData");
    }

    public int getPowerOffTimer() {
        return get("PowerOffTimer");
    }

    public void setPowerOffTimer(int value) {
        put("PowerOffTimer", value);
    }

    public int getScreenEdges() {
        return get("ScreenEdges");
    }

    public void setScreenEdges(int value) {
        put("ScreenEdges", value);
    }

    public int getScreenSaveMode() {
        return get("ScreenSaveMode");
    }

    public void setScreenSaveMode(int value) {
        put("ScreenSaveMode", value);
    }

    public int getSelectedInputSource() {
        return get("SelectedInputSource");
    }

    public void setSelectedInputSource(int value) {
        put("SelectedInputSource", value);
    }

    public int getSharpGainMode() {
        return get("SharpGainMode");
    }

    public void setSharpGainMode(int value) {
        put("SharpGainMode", value);
    }

    public int getSleepTimer() {
        return get("SleepTimer");
    }

    public void setSleepTimer(int value) {
        put("SleepTimer", value);
    }

    public int getTpvAVC() {
        return get("TpvAVC");
    }

    public void setTpvAVC(int value) {
        put("TpvAVC", value);
    }

    public int getTpvBalance() {
        return get("TpvBalance");
    }

    public void setTpvBalance(int value) {
        put("TpvBalance", value);
    }

    public int getTpvBass() {
        return get("TpvBass");
    }

    public void setTpvBass(int value) {
        put("TpvBass", value);
    }

    public int getTpvDemoMeMode() {
        return get("TpvDemoMeMode");
    }

    public void setTpvDemoMeMode(int value) {
        put("TpvDemoMeMode", value);
    }

    public int getTpvLightLogo() {
        return get("TpvLightLogo");
    }

    public void setTpvLightLogo(int value) {
        put("TpvLightLogo", value);
    }

    public int getTpvLightSensor() {
        return get("TpvLightSensor");
    }

    public void setTpvLightSensor(int value) {
        put("TpvLightSensor", value);
    }

    public int getTpvPinCode() {
        return get("TpvPinCode");
    }

    public void setTpvPinCode(int value) {
        put("TpvPinCode", value);
    }

    public int getTpvPowerOnLogo() {
        return get("TpvPowerOnLogo");
    }

    public void setTpvPowerOnLogo(int value) {
        put("TpvPowerOnLogo", value);
    }

    public int getTpvSoundMode() {
        return get("TpvSoundMode");
    }

    public void setTpvSoundMode(int value) {
        put("TpvSoundMode", value);
    }

    public int getTpvSurround() {
        return get("TpvSurround");
    }

    public void setTpvSurround(int value) {
        put("TpvSurround", value);
    }

    public int getTpvTreble() {
        return get("TpvTreble");
    }

    public void setTpvTreble(int value) {
        put("TpvTreble", value);
    }

    public int getTvSpeakerMode() {
        return get("TvSpeakerMode");
    }

    public void setTvSpeakerMode(int value) {
        put("TvSpeakerMode", value);
    }

    public int getUserModeContrastDefault() {
        return get("UserModeContrastDefault");
    }

    public int getUserModeSaturationDefault() {
        return get("UserModeSaturationDefault");
    }

    public int IsHdmiFormatProgressive() {
        return 0;
    }

    public String getEthernetMacAddress() {
        return null;
    }

    public int[] getTPVHistogram(int count) {
        return new int[count];
    }

    public int muteSignalAudio(int cmd) {
        return 0;
    }

    public int muteVideoAudio(int cmd) {
        return 0;
    }

    public synchronized void restoreDefaultUser() {
        values.clear();
    }

    public void setUpdateLogoJpg(String path) {
    }
}
