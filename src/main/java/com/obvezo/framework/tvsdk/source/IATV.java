/*
 * Declares the analog TV source calls: reading and setting the sound system, color system and
 * NICAM audio, skipping channels, and volume compensation. It also covers auto search, manual
 * search and frequency trim, each paired with a start and stop call and a listener that has start,
 * progress and end callbacks. Frequencies are passed as float throughout.
 */
package com.obvezo.framework.tvsdk.source;

import com.obvezo.framework.tvsdk.define.SvtTvDefine;
import com.obvezo.framework.tvsdk.tool.Channel;

import java.util.List;

public interface IATV {


    //ATV_INFO实现
    List<SvtTvDefine.SOUNDSYSTEM> getSoundSystemValues();
    SvtTvDefine.SOUNDSYSTEM getSoundSystem();
    boolean setSoundSystem(SvtTvDefine.SOUNDSYSTEM sound);
    List<SvtTvDefine.COLORSYSTEM> getColorSystemValues();
    SvtTvDefine.COLORSYSTEM getColorSystem();
    boolean setColorSystem(SvtTvDefine.COLORSYSTEM color);
    SvtTvDefine.COLORSYSTEM getRealColorSystem();
    List<SvtTvDefine.ATVAUDIONICAM> getAtvAudioNicam();
    SvtTvDefine.ATVAUDIONICAM getCurAtvAudioNicam();
    boolean setAtvAudioNicam(SvtTvDefine.ATVAUDIONICAM audionicam);

    boolean setSkipChannel(Channel channel, boolean skip);

    //atv 搜台
    interface IATVAutoSearchListener{
        void onATVAutoSearchStart();
        void onATVAutoSearchProcess(int totalProgress, int progress, float freq);
        void onATVAutoSearchEnd();
    }
    /**
     * Returns a primitive boolean, unlike the boxed Boolean search calls in IDTMB.
     */
    boolean startAutoSearch(IATVAutoSearchListener iAutoSearchListener);
    boolean stopAutoSearch();

    interface IATVManualSearchListener{
        /**
         * There are two onATVManualSearchStart overloads, one taking int min and float max and one
         * with no arguments, and an implementer must supply both.
         */
        void onATVManualSearchStart(int min, float max);
        void onATVManualSearchStart();
        void onATVManualSearchProcess(int totalProgress, int progress, float freq);
        void onATVManualSearchEnd();
    }
    boolean startManualSearch(IATVManualSearchListener iManualSearchListener);
    boolean stopManualSearch();

    int getVolumeCompensation();
    boolean setVolumeCompensation(int energy);

    interface IATVFrequencyTrimListener{
        /**
         * These are the same two start overloads as in the manual-search listener, but here
         * onFrequencyTrimProcess takes progress as a float and carries no freq value.
         */
        void onFrequencyTrimStart(int min, float max);
        void onFrequencyTrimStart();
        void onFrequencyTrimProcess(int totalProgress, float progress);
        void onFrequencyTrimEnd();
    }
    boolean startFrequencyTrim(IATVFrequencyTrimListener iAtvFrequencyTrimListener);
    boolean stopFrequencyTrim();

    float getFrequencyPoint();
    boolean setFrequencyPoint(float freq);

    /**
     * processManualSearch and processFrequencyTrim both take an ifFinetune flag with a float freq,
     * the same type that getFrequencyPoint and setFrequencyPoint use.
     */
    boolean processManualSearch(boolean ifFinetune, float freq);

    boolean processFrequencyTrim(boolean ifFinetune, float freq);
}
