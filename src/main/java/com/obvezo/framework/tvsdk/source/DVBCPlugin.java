/*
 * Gives the DVB-C source a default body for each IDVBC method it overrides, on top of TvPlugin. A
 * concrete subclass inherits these results unless it overrides the method. The defaults follow a
 * few patterns: boolean setters and queries return false, object getters and lists return null,
 * int getters return 0, and void methods do nothing. Most search start and stop calls report
 * Boolean true, while the NIT start, process and CA-region calls return a null Boolean. No state
 * is kept, and only the boot-guide pair writes a log line.
 */
package com.obvezo.framework.tvsdk.source;

import com.obvezo.framework.comand.define.SvtConfigDefs;
import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tool.uitl.SvtDtvProgramSignalInfo;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvChannelInfo;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvFrequencySetting;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvInfo;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvRegionInfo;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvSoundTrack;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsSignal;
import com.obvezo.framework.tvsdk.define.SvtTvDefine;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tvplugin.TvPlugin;

import java.util.List;

/**
 * DVBC源
 * 如果拥有某些实现逻辑，请在此实现。
 */
public abstract class DVBCPlugin extends TvPlugin implements IDVBC {
    /**
     * Only logs the requested status. The value is not stored, so getDtvBootGuideDisable cannot
     * report it back.
     */
    @Override
    public void setDtvBootGuideDisable(int status) {
        LogUtil.d("DVBCPlgin_setDtvBootGuideDisable: "+status);
    }

    /**
     * Logs the call and answers 0 regardless of any earlier setDtvBootGuideDisable call.
     */
    @Override
    public int getDtvBootGuideDisable() {
        LogUtil.d("DVBCPlgin_getDtvBootGuideDisable: ");
        return 0;
    }

    /**
     * Returns null, so callers must handle the no-current-channel case before reading any channel
     * fields.
     */
    @Override
    public Channel getCurrentChannel() {
        return null;
    }

    @Override
    public DVBCApiParamsSignal getSignalParams() {
        return null;
    }

    /**
     * False tells the caller the switch type was not applied, and getSwitchChannelType then yields
     * null.
     */
    @Override
    public boolean setSwitchChannelType(SwitchChannelType type) {
        return false;
    }

    @Override
    public SwitchChannelType getSwitchChannelType() {
        return null;
    }

    @Override
    public boolean setSubTitleType(DtvSubTitle subTitle) {
        return false;
    }

    /**
     * Returns a null list, not an empty one, so iterating it directly throws NullPointerException.
     */
    @Override
    public List<DtvSubTitle> getSubTitlesType() {
        return null;
    }

    @Override
    public DtvSubTitle getCurSubTitleType() {
        return null;
    }

    /**
     * Reports Boolean.TRUE without starting a search or calling the listener, so a caller waiting
     * for listener callbacks receives none.
     */
    @Override
    public Boolean startAutoSearch(OnDVBCAutoSearchListener iAutoSearchListener) {
        return true;
    }

    @Override
    public Boolean stopAutoSearch() {
        return true;
    }

    /**
     * The freq, sym, mode and bandwidth arguments are ignored, and the result is TRUE, as with the
     * auto search.
     */
    @Override
    public Boolean startManualSearch(OnDVBCManualSearchListener iManualSearchListener, int freq, int sym, int mode, int bandwidth) {
        return true;
    }

    @Override
    public Boolean stopManualSearch() {
        return true;
    }

    /**
     * Unlike the other start calls, this yields a null Boolean, so unboxing it in a condition such
     * as if (startNitSearch(l)) throws NullPointerException.
     */
    @Override
    public Boolean startNitSearch(OnDVBCNitSearchListener iNitSearchListener) {
        return null;
    }

    @Override
    public Boolean stopNitSearch() {
        return true;
    }

    /**
     * The three process methods also return a null Boolean; Boolean.TRUE.equals(result) avoids the
     * unboxing failure.
     */
    @Override
    public Boolean processAutosearch() {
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

    /**
     * caId is ignored, and the result is null, not false.
     */
    @Override
    public Boolean setCaRegion(int caId) {
        return null;
    }

    /**
     * The operator code list is not read, and the result is null rather than an empty list.
     */
    @Override
    public List<DVBCApiParamsDtvRegionInfo> getCaOperatorList(List<String> OperatorCodeList) {
        return null;
    }

    @Override
    public void DoClearVideo() {

    }

    @Override
    public void hideIppvDialog() {

    }

    @Override
    public boolean setSkipChannel(Channel channel, boolean skip) {
        return false;
    }

    @Override
    public boolean getSkipChannel(Channel channel) {
        return false;
    }

    @Override
    public boolean setDtvFrequency(DVBCApiParamsDtvFrequencySetting setting) {
        return false;
    }

    @Override
    public DVBCApiParamsDtvFrequencySetting getDtvFrequency() {
        return null;
    }

    @Override
    public boolean setSoundType(SoundType soundType) {
        return false;
    }

    @Override
    public SoundType getCurrentSoundType() {
        return null;
    }

    @Override
    public boolean setSoundTrace(SoundTrace soundTrace) {
        return false;
    }

    @Override
    public SoundTrace getCurrentSoundTrace() {
        return null;
    }

    @Override
    public SoundType[] getSupportSoundTypes() {
        return null;
    }

    /**
     * index is neither checked nor used, so any value, including a negative one, gives false.
     */
    @Override
    public boolean deleteMail(int index) {
        return false;
    }

    @Override
    public boolean deleteAllMail() {
        return false;
    }

    @Override
    public String getMailContext() {
        return null;
    }

    /**
     * Returns 0 both as the default compensation and after any setVolumeCompensation call, which
     * returns false and keeps nothing.
     */
    @Override
    public int getCurrentVolumeCompensation() {
        return 0;
    }

    @Override
    public boolean setVolumeCompensation(int energy) {
        return false;
    }

    /**
     * Reports true, so callers treat this source as having EPG unless a subclass overrides this
     * method.
     */
    @Override
    public boolean hasEPG() {
        return true;
    }

    @Override
    public boolean destroySkyDigitalCaView() {
        return false;
    }

    @Override
    public boolean setDisplayMode(SvtConfigDefs.SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE display) {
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
    public String getCardBasicInfo() {
        return null;
    }

    @Override
    public String getResolution() {
        return null;
    }

    @Override
    public boolean setDtvPlayerState(DtvChannelType type) {
        return false;
    }

    @Override
    public DtvChannelType getDtvPlayerState() {
        return null;
    }

    @Override
    public void systemReboot() {

    }

    /**
     * pin and cardNumber are not checked, and pairing reports false for any input.
     */
    @Override
    public boolean startDvnCardPair(String pin, String cardNumber) {
        return false;
    }

    @Override
    public boolean isInsertCaCard() {
        return false;
    }

    /**
     * Returns 0 and never registers the listener, so no time-update callback arrives.
     */
    @Override
    public int setTimeUpdateFlag(int flag, OnDtvSetSysTimeListener listener) {
        return 0;
    }

    /**
     * The listener is dropped, so no CA messages reach it through this class.
     */
    @Override
    public void setCaListener(OnDtvCaMessageListener listener) {

    }

    @Override
    public boolean setCurCaMsg(int type) {
        return false;
    }

    @Override
    public void setCaViewSomething(CaViewSetType type, String value) {

    }

    /**
     * operation is ignored, and 0 is the result for every operation.
     */
    @Override
    public int getPerformPairing(int operation) {
        return 0;
    }

    @Override
    public void performToken(int type, int value) {

    }

    @Override
    public IDVBC.DtvCaType getCurCaType() {
        return null;
    }

    /**
     * Returns a null signal state: an == comparison against SOURCE_SIGNAL_STATE constants just
     * finds no match, but a switch on the result throws NullPointerException.
     */
    @Override
    public SvtTvDefine.SOURCE_SIGNAL_STATE signalState() {
        return null;
    }

    /**
     * disable is ignored, and 0 is returned.
     */
    @Override
    public int getShowBootGuideFlag(int disable) {
        return 0;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void forceSwitchChannel(int index) {

    }

    @Override
    public SvtDtvProgramSignalInfo getDtvProgramSignalInfo() {
        return null;
    }

    @Override
    public DVBCApiParamsDtvInfo getDtvInfo() {
        return null;
    }

    @Override
    public DVBCApiParamsDtvChannelInfo getDtvChannelInfo() {
        return null;
    }

    @Override
    public List<DVBCApiParamsDtvSoundTrack> getSupportSoundTraces() {
        return null;
    }

    /**
     * No CA submenu is shown for any CaViewType or isTeam value.
     */
    @Override
    public void showCaSettingSubMenu(ICAView.CaViewType type,boolean isTeam) {

    }

}
