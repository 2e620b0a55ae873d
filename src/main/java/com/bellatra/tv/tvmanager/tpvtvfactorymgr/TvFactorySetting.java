/*
 * Exposes factory menu settings through one lazily created shared instance. The OOBE mode getter
 * and setter forward to the platform Factory object, which is fetched from HitvManager on each
 * call. One equalizer getter reads an audio effect parameter through SSoundImpl's audio manager.
 * resetToDefault runs the channel preset, picture restore and audio restore calls in that order.
 */
package com.bellatra.tv.tvmanager.tpvtvfactorymgr;

import android.content.Context;

import com.hisilicon.android.tvapi.Factory;
import com.hisilicon.android.tvapi.HitvManager;
import com.bellatra.tv.tvmanager.TVManager;
import com.bellatra.tv.tvmanager.tpvtvconfigmgr.SSoundImpl;

public class TvFactorySetting extends TVManager {
	private static TvFactorySetting instance = null;
	/**
	 * Re-fetched from HitvManager in each OOBE method before use, so no earlier fetch is relied
	 * upon.
	 */
	private Factory mFactory;
	
	/**
	 * The first call creates the instance, and the constructor keeps no reference to the context.
	 */
	static public TvFactorySetting getInstance(Context context) {
		if (instance == null) {
			instance = new TvFactorySetting(context);
		}
		return instance;
	}
	
	private TvFactorySetting(Context context) {
	}
	
	public boolean getTpvOOBEMode() {
		mFactory = HitvManager.getInstance().getFactory();
		return mFactory.getTpvOOBEMode();
	}
	
	/**
	 * Returns 0 after forwarding the flag; any result of the platform call is not passed back.
	 */
	public int setTpvOOBEMode(boolean flag) {
		mFactory = HitvManager.getInstance().getFactory();
		mFactory.setTpvOOBEMode(flag);
		return 0;
	}
	
	public boolean getSspllState() {
		return false;
	}
	
	public int setSspllState(boolean flag) {
		return 0;
	}
	
	public int getSspllValue(int visualSize) {
		return 0;
	}
	
	public int setSspllValue(int visualSize, int value) {
		return 0;
	}
	
	public boolean getAmbiLightState() {
		return false;
	}
	
	public int setAmbiLightState(boolean flag) {
		return 0;
	}
	
	public int getAmbiLightGain(int gainType) {
		return 0;
	}
	
	public int setAmbiLightGain(int gainType, int value) {
		return 0;
	}
	
	public boolean getPanelAgeMode() {
		return false;
	}
	
	public int setPanelAgeMode(boolean flag) {
		return 0;
	}
	
	public boolean VideoAdcCalibration(int sourceType, int Mode) {
		return false;
	}
	
	public int presetChannelList() {
		return 0;
	}
	
	public int getAqTVGeneralDefsEq( int sourceid, int index){
		// Shifts the band index by 3 to form the effect parameter id, so index 2 reads parameter
		// 5.
		return SSoundImpl.getAudioManager().getEffectParameter(index + 0x03);
	}
	
	public int setAqTVGeneralDefsEq( int sourceid, int index, int value){
		return -1;
	}
	
	public int getAqAudioGain(int sourceid){
		return 0;
	}
	
	public int setAqAudioGain(int sourceid, int value){
		return 0;
	}
	
	public boolean getAqAudioAcoustic(int sourceid){
		return false;
	}
	
	public int setAqAudioAcoustic(int sourceid, boolean enable){
		return 0;
	}
	
	public boolean getSetupWizardState() {
		return false;
	}
	
	public int setSetupWizardState(boolean flag) {
		return 0;
	}
	
	public boolean getVoiceControlState() {
		return false;
	}
	
	public int setVoiceControlState(boolean flag) {
		return 0;
	}
	
	public boolean getGestureControl() {
		return false;
	}
	
	public int setGestureControl(boolean flag) {
		return 0;
	}
	
	public int getAqAudioAcousticThreshold(int audio_type) {
		return 0;
	}
	
	public int setAqAudioAcousticThreshold(int audio_type, int value) {
		return 0;
	}
	
	public int getAqAudioAcousticReducingGain(int audio_type) {
		return 0;
	}
	
	public int setAqAudioAcousticReducingGain(int audio_type, int value) {
		return 0;
	}
	
	public int getDefaultLanguage() {
		return 0;
	}
	
	public int setDefaultLanguage(int languageID) {
		return 0;
	}
	
	public float getBacklightTime() {
		return 0f;
	}
	
	public int setBacklightTime(float time) {
		return 0;
	}
	
	public int getNativeBrightness(int source) {
		return 0;
	}
	
	public int getNativeContrast(int source) {
		return 0;
	}
	
	public int getNativeTone(int source) {
		return 0;
	}
	
	public boolean setNativeBrightness(int source, int value) {
		return false;
	}
	
	public int setNativeContrast(int source, int value) {
		return 0;
	}
	
	public int setNativeTone(int source, int value) {
		return 0;
	}
	
	public int getAqAtvHighDeviation() {
		return 0;
	}
	
	public int setAqAtvHighDeviation(int state) {
		return 0;
	}
	public int restorePictureToDefault(int sourceId){
		return 0;
	}
	public int restoreAudioToDefault(int sourceId){
		return 0;
	}
	
	/**
	 * Source id 0 is passed to both the picture restore and the audio restore, after the channel
	 * list preset.
	 */
	public void resetToDefault(){
		presetChannelList();
		restorePictureToDefault(0);
		restoreAudioToDefault(0);
	}
}
