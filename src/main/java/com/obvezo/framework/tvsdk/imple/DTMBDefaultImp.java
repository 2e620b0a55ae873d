/*
 * Implements the DTMB digital-tuner interface ITCTvDTMB with fixed answers and no fields. Queries
 * return null, false or 0, and actions do nothing. Several search methods return the wrapper type
 * Boolean, and here they return null rather than true or false. Any code that unboxes that result
 * throws NullPointerException.
 */
package com.obvezo.framework.tvsdk.imple;

import android.content.Context;

import com.obvezo.framework.tool.uitl.SvtDtvProgramSignalInfo;
import com.obvezo.framework.tvsdk.define.Channelp;
import com.obvezo.framework.tvsdk.define.DTMBApiParamsDtvChannelInfoPlugin;
import com.obvezo.framework.tvsdk.define.DVBCApiParamsDtvFrequencySettingPlugin;
import com.obvezo.framework.tvsdk.define.DVBCApiParamsDtvInfoPlugin;
import com.obvezo.framework.tvsdk.define.DVBCApiParamsDtvSoundTrackPlugin;
import com.obvezo.framework.tvsdk.define.DVBCApiParamsSignalPlugin;
import com.obvezo.framework.tvsdk.define.EventHeaderEntity;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs;
import com.obvezo.framework.tvsdk.define.OnEpgListener;
import com.obvezo.framework.tvsdk.source.IDVBC;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DTMBDefaultImp  implements ITCTvDTMB{
    public void init(Context context) {

    }

    @Override
    public List<Channelp> loadChannelList() {
        return null;
    }

    @Override
    public EventHeaderEntity getCurrentShortEventDescriptorEntity(Channelp channelp) {
        return null;
    }

    @Override
    public Channelp getCurrentChannel() {
        return null;
    }

    @Override
    public Boolean startDTMBAutoSearch(OnDTMBAutoSearchListenerPlugin onDTMBAutoSearchListener) {
        // Returns a null Boolean, so "if (startDTMBAutoSearch(l))" or assignment to a primitive
        // boolean throws NullPointerException. The listener is never called.
        return null;
    }

    @Override
    public void playDtvChannel(Channelp channelp) {

    }

    @Override
    public void resetToFactoryMode() {

    }

    @Override
    public int getVersion() {
        // Reports version 0, and getName below reports null.
        return 0;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void resetToFactoryModeRestorePreSetChannel() {

    }

    @Override
    public DVBCApiParamsDtvFrequencySettingPlugin getDtvFrequency() {
        return null;
    }

    @Override
    public DVBCApiParamsDtvInfoPlugin getDtvInfo() {
        return null;
    }

    @Override
    public SvtDtvProgramSignalInfo getDtvProgramSignalInfo() {
        return null;
    }

    @Override
    public boolean getSkipChannel(Channelp channelp) {
        // Returns false for any channel, so no channel reads as skipped. setSkipChannel stores
        // nothing, so this answer never changes.
        return false;
    }

    @Override
    public void updateDtmbChlistFlag(Channelp channelp) {

    }

    @Override
    public MHPlatformTvDefs.SoundTracePlugin getCurrentSoundTrace() {
        return null;
    }

    @Override
    public MHPlatformTvDefs.SoundTypePlugin getCurrentSoundType() {
        return null;
    }

    @Override
    public List<DVBCApiParamsDtvSoundTrackPlugin> getSupportSoundTraces() {
        return null;
    }

    @Override
    public MHPlatformTvDefs.SoundTypePlugin[] getSupportSoundTypes() {
        // Returns a null array rather than a zero-length one, so reading .length without a check
        // throws NullPointerException.
        return null;
    }

    @Override
    public DVBCApiParamsSignalPlugin getSignalParams() {
        return null;
    }

    @Override
    public int getCurrentDtvVolumeCompensation() {
        // Returns 0 whatever setDtvVolumeCompensation was given, since that setter keeps nothing
        // and returns false.
        return 0;
    }

    @Override
    public DTMBApiParamsDtvChannelInfoPlugin getDtmbChannelInfo() {
        return null;
    }

    @Override
    public MHPlatformTvDefs.DtvSubTitlePlugin getCurSubTitleType() {
        return null;
    }

    @Override
    public List<MHPlatformTvDefs.DtvSubTitlePlugin> getSubTitlesType() {
        return null;
    }

    @Override
    public MHPlatformTvDefs.SwitchChannelTypePlugin getSwitchChannelType() {
        return null;
    }

    /**
     * The EPG listener is dropped, so no EPG callback is made.
     */
    @Override
    public void setOnEpgListener(OnEpgListener onEpgListener) {

    }

    /**
     * Like the other Boolean-returning stop and start methods here, this yields null rather than
     * true or false.
     */
    @Override
    public Boolean stopDTMBAutoSearch() {
        return null;
    }

    @Override
    public boolean setSkipChannel(Channelp channelp, boolean bool) {
        return false;
    }

    @Override
    public boolean setSoundTrace(MHPlatformTvDefs.SoundTracePlugin soundTrace) {
        return false;
    }

    @Override
    public boolean setSoundType(MHPlatformTvDefs.SoundTypePlugin soundType) {
        return false;
    }

    /**
     * Returns a null Boolean and never calls the NIT-search listener.
     */
    @Override
    public Boolean startDTMBNitSearch(OnDTMBNitSearchListenerPlugin onDTMBNitSearchListener) {
        return null;
    }

    @Override
    public boolean setDtvFrequency(DVBCApiParamsDtvFrequencySettingPlugin frequencySetting) {
        return false;
    }

    @Override
    public Boolean stopDTMBManualSearch() {
        return null;
    }

    @Override
    public boolean setDtvVolumeCompensation(int volume) {
        return false;
    }

    @Override
    public boolean setSubTitleType(MHPlatformTvDefs.DtvSubTitlePlugin subTitle) {
        return false;
    }

    /**
     * Returns 0 for any flag, and the time listener is never called.
     */
    @Override
    public int setTimeUpdateFlag(int flag, IDVBC.OnDtvSetSysTimeListener onSetSysTimeListener) {
        return 0;
    }

    @Override
    public boolean setSwitchChannelType(MHPlatformTvDefs.SwitchChannelTypePlugin switchChannelType) {
        return false;
    }

    @Override
    public Boolean startDTMBManualSearch(OnDTMBManualSearchListenerPlugin onDTMBManualSearchListener, int frequency, int symbolRate, int modulation, int bandwidth) {
        // All four tuning parameters are ignored; no range is checked and nothing is tuned. The
        // result is a null Boolean.
        return null;
    }

    @Override
    public Boolean stopDTMBNitSearch() {
        return null;
    }

    @Override
    public ArrayList<EventHeaderEntity> getEventHeaderEntityList(Channelp channelp, Date startDate, Date endDate) {
        // Returns null for any channel and date range, including a range whose end is before its
        // start.
        return null;
    }

    @Override
    public EventHeaderEntity getFollowShortEventDescriptorEntity(Channelp channelp) {
        return null;
    }
}
