/*
 * Implements the analog-tuner interface ITCTvAtv without keeping any state. Every query returns
 * null, false or 0, and every action does nothing, so calls have no effect in any order. A caller
 * that treats false as "not done" will see every set, start and stop call as not done. Any list,
 * channel or enum result must be null-checked before use.
 */
package com.obvezo.framework.tvsdk.imple;

import android.content.Context;

import com.obvezo.framework.tvsdk.define.Channelp;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs;

import java.util.List;

public class ATVDefaultImp implements ITCTvAtv {
    public void init(Context context) {
    }

    @Override
    public List<Channelp> loadChannelList() {
        // Returns null, not an empty list, so looping over the result without a null check throws
        // NullPointerException.
        return null;
    }

    @Override
    public boolean setSkipChannel(Channelp channelp, boolean bool) {
        return false;
    }

    @Override
    public void updateAtvChlistFlag(Channelp channelp) {

    }

    @Override
    public boolean playAtvChannel(Channelp channelp) {
        return false;
    }

    @Override
    public Channelp getCurrentAtvChannel() {
        return null;
    }

    @Override
    public boolean processAtvFrequencyTrim(boolean bool, float f) {
        return false;
    }

    @Override
    public boolean processAtvManualSearch(boolean bool, float f) {
        return false;
    }

    @Override
    public boolean startAtvAutoSearch(IATVAutoSearchListenerPlugin iatvAutoSearchListenerPlugin) {
        return false;
    }

    @Override
    public boolean stopAtvAutoSearch() {
        return false;
    }

    @Override
    public boolean startAtvFrequencyTrim(IATVFrequencyTrimListenerPlugin iatvFrequencyTrimListenerPlugin) {
        return false;
    }

    @Override
    public boolean stopAtvFrequencyTrim() {
        return false;
    }

    @Override
    public boolean startAtvManualSearch(IATVManualSearchListenerPlugin iatvManualSearchListenerPlugin) {
        return false;
    }

    @Override
    public boolean stopAtvManualSearch() {
        return false;
    }

    public boolean setAtvAudioNicam(MHPlatformTvDefs.ATVAUDIONICAM_PLUGIN atvaudionicam_tv) {
        return false;
    }

    public MHPlatformTvDefs.ATVAUDIONICAM_PLUGIN getCurAtvAudioNicam() {
        return null;
    }

    public List<MHPlatformTvDefs.ATVAUDIONICAM_PLUGIN> getAtvAudioNicam() {
        return null;
    }

    @Override
    public boolean setFrequencyPoint(float frequency) {
        return false;
    }

    /**
     * Returns 0 whatever was passed to setFrequencyPoint earlier, because no frequency is kept.
     */
    @Override
    public float getFrequencyPoint() {
        return 0;
    }

    @Override
    public void resetToFactoryMode() {

    }

    @Override
    public void resetToFactoryModeRestorePreSetChannel() {

    }

    @Override
    public boolean setAtvColorSystem(MHPlatformTvDefs.COLORSYSTEM_PLUGIN colorsystemPlugin) {
        return false;
    }

    @Override
    public MHPlatformTvDefs.COLORSYSTEM_PLUGIN getAtvColorSystem() {
        return null;
    }

    @Override
    public MHPlatformTvDefs.COLORSYSTEM_PLUGIN getAtvRealColorSystem() {
        // Returns null just like getAtvColorSystem, so the two cannot be told apart here.
        return null;
    }

    @Override
    public List<MHPlatformTvDefs.COLORSYSTEM_PLUGIN> getAtvColorSystemValues() {
        return null;
    }

    @Override
    public boolean setAtvSoundSystem(MHPlatformTvDefs.SOUNDSYSTEM_PLUGIN soundsystemPlugin) {
        return false;
    }

    @Override
    public MHPlatformTvDefs.SOUNDSYSTEM_PLUGIN getAtvSoundSystem() {
        return null;
    }

    @Override
    public List<MHPlatformTvDefs.SOUNDSYSTEM_PLUGIN> getAtvSoundSystemValues() {
        return null;
    }

    @Override
    public boolean setAtvVolumeCompensation(int compensation) {
        return false;
    }

    /**
     * Returns 0 even after setAtvVolumeCompensation(5), since that call returns false and stores
     * nothing.
     */
    @Override
    public int getAtvVolumeCompensation() {
        return 0;
    }


}
