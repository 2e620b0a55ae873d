/*
 * Declares the DTMB digital source calls. These cover auto, manual and NIT search, each with a
 * start and stop pair, a process call and a three-callback listener. They also cover signal,
 * subtitle, sound, frequency, mail, skip and CA-region settings, plus info getters. Most parameter
 * and result types come from the DVB-C API and IDVBC, while search progress and channel info use
 * DTMB types. Search and CA-region calls return a boxed Boolean, so an implementation may return
 * null and callers must not unbox blindly.
 */
package com.obvezo.framework.tvsdk.source;

import com.obvezo.framework.tool.uitl.SvtDtvProgramSignalInfo;
import com.obvezo.framework.tvsdk.api.dtmb.DTMBApiParamsDtvChannelInfo;
import com.obvezo.framework.tvsdk.api.dtmb.DTMBApiParamsSearchResult;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvFrequencySetting;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvInfo;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvSoundTrack;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsSignal;
import com.obvezo.framework.tvsdk.tool.Channel;

import java.util.List;

public interface IDTMB {

    interface OnDTMBAutoSearchListener{
        void onAutoSearchStart();
        /**
         * Each progress callback receives a DTMBApiParamsSearchResult, not a DVB-C result type.
         */
        void onAutoSearchProcess(DTMBApiParamsSearchResult result);
        void onAutoSearchEnd();
    }
    Boolean startAutoSearch(OnDTMBAutoSearchListener iAutoSearchListener);
    Boolean stopAutoSearch();

    interface OnDTMBManualSearchListener{
        void onManualSearchStart();
        void onManualSearchProcess(DTMBApiParamsSearchResult result);
        void onManualSearchEnd();
    }
    /**
     * Takes the same freq, sym, mode and bandwidth arguments, in the same order, as the DVB-C
     * manual search in DVBCPlugin.
     */
    Boolean startManualSearch(OnDTMBManualSearchListener iManualSearchListener, int freq, int sym, int mode, int bandwidth);
    Boolean stopManualSearch();

    interface OnDTMBNitSearchListener{
        void onNitSearchStart();
        void onNitProcess(DTMBApiParamsSearchResult result);
        void onNitSearchEnd();
    }
    Boolean startNitSearch(OnDTMBNitSearchListener iNitSearchListener);
    Boolean stopNitSearch();

    DVBCApiParamsSignal getSignalParams();


    /**
     * Switch type, subtitle and sound settings reuse IDVBC's nested types, so a value taken from a
     * DVB-C source can be passed here unchanged.
     */
    boolean setSwitchChannelType(IDVBC.SwitchChannelType type);
    IDVBC.SwitchChannelType getSwitchChannelType();

    boolean setSubTitleType(IDVBC.DtvSubTitle subTitle);
    List<IDVBC.DtvSubTitle> getSubTitlesType();
    IDVBC.DtvSubTitle getCurSubTitleType();

    void DoClearVideo();

    Boolean processAutosearch();
    Boolean processManualsearch();
    Boolean processNitsearch();
    Boolean setCaRegion(int caId);
    boolean setSkipChannel(Channel channel, boolean skip);
    boolean getSkipChannel(Channel channel);

    boolean setDtvFrequency(DVBCApiParamsDtvFrequencySetting setting);
    DVBCApiParamsDtvFrequencySetting getDtvFrequency();

    String getMailContext();
    boolean deleteMail(int index);
    boolean deleteAllMail();

    //音量补偿
    int getCurrentVolumeCompensation();
    boolean setVolumeCompensation(int energy);

    //DTVINFO
    boolean setSoundType(IDVBC.SoundType soundType);
    IDVBC.SoundType getCurrentSoundType();
    boolean setSoundTrace(IDVBC.SoundTrace soundTrace);
    IDVBC.SoundTrace getCurrentSoundTrace();
    List<DVBCApiParamsDtvSoundTrack> getSupportSoundTraces();
    IDVBC.SoundType[] getSupportSoundTypes();

    DVBCApiParamsDtvInfo  getDtvInfo();
    /**
     * This is the only info getter returning a DTMB type; getDtvInfo still returns the DVB-C info
     * type.
     */
    DTMBApiParamsDtvChannelInfo getDtvChannelInfo();
    SvtDtvProgramSignalInfo getDtvProgramSignalInfo();

    /**
     * The time-update listener type comes from IDVBC, and the int result has no meaning defined
     * here.
     */
    int setTimeUpdateFlag(int flag, IDVBC.OnDtvSetSysTimeListener listener);

}
