/*
 * Implements the DVB-C interface ITCTvDVBC with fixed answers and no fields. Playback entry
 * points, configuration, search, subtitles, sound, CA and boot-guide methods all leave nothing
 * behind. Getters return null or 0 no matter what setters received. The search and CA-region
 * methods return the wrapper Boolean as null, so unboxing them throws NullPointerException.
 * Registered listeners are discarded, so no callback is ever made.
 */
package com.obvezo.framework.tvsdk.imple;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.obvezo.framework.comand.define.SvtConfigDefs;
import com.obvezo.framework.system.data.SvtPluginParam;
import com.obvezo.framework.tool.uitl.SvtDtvProgramSignalInfo;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvChannelInfo;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvFrequencySetting;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvInfo;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvRegionInfo;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvSoundTrack;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsSignal;
import com.obvezo.framework.tvsdk.define.Channelp;
import com.obvezo.framework.tvsdk.define.SvtTvDefine;
import com.obvezo.framework.tvsdk.plugin.source.DtvEPG;
import com.obvezo.framework.tvsdk.source.IDVBC;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Source;
import com.obvezo.framewrok.epg.LocalEPG;

import java.util.List;

public class DVBCDefaultImp implements ITCTvDVBC{
    @Override
    public String run(Channel channel) {
        return null;
    }

    @Override
    public String run(Source source, Channel channel) {
        return null;
    }

    @Override
    public String run(Source src, SurfaceView view) {
        return null;
    }

    @Override
    public void release() {

    }

    @Override
    public void setSubtSurface(SurfaceHolder svh) {

    }

    @Override
    public List<Channelp> loadChannelList() {
        return null;
    }

    @Override
    public void playDtvChannel(Channelp channelp) {

    }

    @Override
    public void resetToFactoryMode() {

    }

    @Override
    public void resetToFactoryModeRestorePreSetChannel() {

    }

    @Override
    public Channelp getCurrentChannel() {
        return null;
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public SvtDtvProgramSignalInfo getDtvProgramSignalInfo() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public boolean setDisplayMode(SvtConfigDefs.SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE displayMode) {
        return false;
    }

    @Override
    public SvtConfigDefs.SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE getDisplayMode() {
        return null;
    }

    @Override
    public List<SvtConfigDefs.SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE> getDisplayModes() {
        return null;
    }

    @Override
    public SvtPluginParam setConfig(String s, SvtPluginParam svtPluginParam) {
        return null;
    }

    @Override
    public SvtPluginParam getConfig(String s) {
        return null;
    }

    @Override
    public SvtTvDefine.SOURCE_SIGNAL_STATE signalState() {
        return null;
    }


    @Override
    public void forceSwitchChannel(int channelIndex) {

    }

    @Override
    public Boolean stopDVBCNitSearch() {
        return null;
    }

    @Override
    public Boolean startDVBCAutoSearch(IDVBC.OnDVBCAutoSearchListener onDVBCAutoSearchListener) {
        // Returns a null Boolean, and the auto-search listener is never invoked.
        return null;
    }

    @Override
    public Boolean stopDVBCManualSearch() {
        return null;
    }

    @Override
    public Boolean stopDVBCAutoSearch() {
        return null;
    }


    @Override
    public boolean setVolumeCompensation(int level) {
        return false;
    }

    @Override
    public int getCurrentVolumeCompensation() {
        return 0;
    }

    @Override
    public boolean setSoundTrace(IDVBC.SoundTrace soundTrace) {
        return false;
    }

    @Override
    public IDVBC.SoundTrace getCurrentSoundTrace() {
        return null;
    }

    @Override
    public boolean setSoundType(IDVBC.SoundType soundType) {
        return false;
    }

    @Override
    public IDVBC.SoundType getCurrentSoundType() {
        return null;
    }

    @Override
    public List<IDVBC.DtvSubTitle> getSubTitlesType() {
        return null;
    }

    @Override
    public IDVBC.DtvSubTitle getCurSubTitleType() {
        return null;
    }

    @Override
    public boolean setSubTitleType(IDVBC.DtvSubTitle subTitleType) {
        return false;
    }

    @Override
    public boolean setSwitchChannelType(IDVBC.SwitchChannelType soundTrace) {
        return false;
    }

    @Override
    public IDVBC.SwitchChannelType getSwitchChannelType() {
        return null;
    }

    @Override
    public Boolean setCaRegion(int regionId) {
        return null;
    }

    @Override
    public void setOnEpgListener(DtvEPG dtvEPG) {

    }

    @Override
    public void setCaListener(IDVBC.OnDtvCaMessageListener listener, boolean enableCaAutoModeSwitch) {

    }

    @Override
    public void DoClearVideo() {

    }

    @Override
    public List<DVBCApiParamsDtvSoundTrack> getSupportSoundTraces() {
        return null;
    }

    @Override
    public IDVBC.SoundType[] getSupportSoundTypes() {
        return null;
    }

    @Override
    public DVBCApiParamsSignal getSignalParams() {
        return null;
    }

    @Override
    public Boolean startDVBCManualSearch(IDVBC.OnDVBCManualSearchListener onDVBCManualSearchListener, int startChannel, int endChannel, int step, int searchType) {
        return null;
    }

    @Override
    public Boolean startDVBCNitSearch(IDVBC.OnDVBCNitSearchListener onDVBCNitSearchListener) {
        return null;
    }


    @Override
    public DVBCApiParamsDtvFrequencySetting getDtvFrequency() {
        return null;
    }

    @Override
    public boolean setDtvFrequency(DVBCApiParamsDtvFrequencySetting frequencySetting) {
        return false;
    }

    @Override
    public DVBCApiParamsDtvChannelInfo getDvbcChannelInfo() {
        return null;
    }

    @Override
    public int setTimeUpdateFlag(int flag, IDVBC.OnDtvSetSysTimeListener onSetSysTimeListener) {
        return 0;
    }

    @Override
    public void systemReboot() {

    }

    @Override
    public int getShowBootGuideFlag(int flag) {
        return 0;
    }

    @Override
    public int getDtvBootGuideDisable() {
        return 0;
    }

    @Override
    public void setDtvBootGuideDisable(int disable) {

    }



    @Override
    public DVBCApiParamsDtvInfo getDtvInfo() {
        return null;
    }

    @Override
    public LocalEPG getDtvLocalEPG() {
        return null;
    }

    @Override
    public List<DVBCApiParamsDtvRegionInfo> getCaOperatorList(List<String> operators) {
        return null;
    }

    @Override
    public SvtTvDefine.AUDIOSTREAM_TYPE getAudioStreamType() {
        return null;
    }
}
