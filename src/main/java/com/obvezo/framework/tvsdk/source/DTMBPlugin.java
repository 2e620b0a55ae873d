/*
 * Supplies defaults for a DTMB digital source: every method returns a fixed value with no side
 * effects and, unlike the ATV and AV defaults, without calling pluginNoImplement. Objects, lists
 * and the Boolean search results come back as null, the boolean setters and getSkipChannel as
 * false, getCurrentVolumeCompensation as 0, and hasEPG as true. The search start, stop and process
 * methods keep no state between calls, so there is no required call order.
 */
package com.obvezo.framework.tvsdk.source;

import com.obvezo.framework.tool.uitl.SvtDtvProgramSignalInfo;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvFrequencySetting;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvInfo;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvSoundTrack;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsSignal;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tvplugin.TvPlugin;

import java.util.List;

public abstract class DTMBPlugin extends TvPlugin implements IDTMB, ILiveSource {




    @Override
    public String getResolution() {
        return null;
    }

    @Override
    public Channel getCurrentChannel() {
        return null;
    }

    @Override
    public boolean hasEPG() {
        // Reports EPG support even though getCurrentChannel returns null here.
        return true;
    }

    @Override
    public Boolean startAutoSearch(OnDTMBAutoSearchListener listener) {
        // The boxed Boolean is null here, so a caller that unboxes it to boolean gets a
        // NullPointerException.
        return null;
    }

    @Override
    public Boolean stopAutoSearch() {
        return null;
    }

    @Override
    public Boolean startManualSearch(OnDTMBManualSearchListener listener, int channelNumber, int bandwidth, int mode, int modulation) {
        // The channel number, bandwidth, mode and modulation are not read.
        return null;
    }

    @Override
    public Boolean stopManualSearch() {
        return null;
    }

    @Override
    public Boolean startNitSearch(OnDTMBNitSearchListener listener) {
        return null;
    }

    @Override
    public Boolean stopNitSearch() {
        return null;
    }

    @Override
    public Boolean processManualsearch() {
        return null;
    }

    @Override
    public Boolean processNitsearch() {
        return null;
    }

    @Override
    public Boolean processAutosearch() {
        return null;
    }

    @Override
    public boolean setVolumeCompensation(int value) {
        return false;
    }

    @Override
    public int getCurrentVolumeCompensation() {
        return 0;
    }

    @Override
    public boolean setSkipChannel(Channel channel, boolean flag) {
        return false;
    }

    @Override
    public boolean getSkipChannel(Channel channel) {
        return false;
    }

    /**
     * Sound type and trace values reuse the IDVBC types, so DTMB and DVB-C share those
     * definitions.
     */
    @Override
    public IDVBC.SoundType[] getSupportSoundTypes() {
        return null;
    }

    @Override
    public DVBCApiParamsSignal getSignalParams() {
        return null;
    }

    @Override
    public boolean setSoundType(IDVBC.SoundType type) {
        return false;
    }

    @Override
    public IDVBC.SoundType getCurrentSoundType() {
        return null;
    }

    @Override
    public IDVBC.SoundTrace getCurrentSoundTrace() {
        return null;
    }

    @Override
    public List<DVBCApiParamsDtvSoundTrack> getSupportSoundTraces() {
        return null;
    }

    @Override
    public DVBCApiParamsDtvInfo getDtvInfo() {
        return null;
    }

    @Override
    public SvtDtvProgramSignalInfo getDtvProgramSignalInfo() {
        return null;
    }

    @Override
    public boolean setDtvFrequency(DVBCApiParamsDtvFrequencySetting setting) {
        return false;
    }

    /**
     * Does nothing; no video is cleared by this default.
     */
    @Override
    public void DoClearVideo() {

    }

    @Override
    public boolean setSoundTrace(IDVBC.SoundTrace trace) {
        return false;
    }

    @Override
    public boolean setSubTitleType(IDVBC.DtvSubTitle type) {
        return false;
    }

    @Override
    public IDVBC.DtvSubTitle getCurSubTitleType() {
        return null;
    }

    @Override
    public List<IDVBC.DtvSubTitle> getSubTitlesType() {
        return null;
    }
}
