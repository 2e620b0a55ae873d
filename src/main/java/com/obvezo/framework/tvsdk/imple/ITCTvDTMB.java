/*
 * Declares the DTMB digital source: the channel list and skip flags, playback of a Channelp, audio
 * track and type, subtitles, channel-switch style, volume compensation, frequency settings, signal
 * and program info, and EPG event lookup. There are three scan kinds, auto, manual over a
 * frequency range, and NIT. Each has a start call that takes its own nested listener and a
 * matching stop call. Those listeners share a start/process/end shape, and process carries a
 * DTMBApiParamsSearchResultPlugin. Several parameter types belong to the DVBC family, and
 * setTimeUpdateFlag takes an IDVBC listener, so this interface shares data classes with the DVBC
 * side.
 */
package com.obvezo.framework.tvsdk.imple;

import com.obvezo.framework.tool.uitl.SvtDtvProgramSignalInfo;
import com.obvezo.framework.tvsdk.define.Channelp;
import com.obvezo.framework.tvsdk.define.DTMBApiParamsDtvChannelInfoPlugin;
import com.obvezo.framework.tvsdk.define.DTMBApiParamsSearchResultPlugin;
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

public interface ITCTvDTMB {

	public void resetToFactoryMode();
	
	public void resetToFactoryModeRestorePreSetChannel();
	
	public  List<Channelp> loadChannelList();
	
	public  boolean setSkipChannel(Channelp channel, boolean isSkip);

	/**
	 * Read counterpart of setSkipChannel for a single Channelp.
	 */
	public  boolean getSkipChannel(Channelp channel);
	
	public Channelp getCurrentChannel();
	
	public  void playDtvChannel(Channelp dtvchannel);
	
	public  boolean setSoundTrace(MHPlatformTvDefs.SoundTracePlugin soundTrace);
	
	public  MHPlatformTvDefs.SoundTracePlugin getCurrentSoundTrace();
	
	public  boolean setSoundType(MHPlatformTvDefs.SoundTypePlugin soundType);
	
	public  MHPlatformTvDefs.SoundTypePlugin getCurrentSoundType();
	
	public  MHPlatformTvDefs.SoundTypePlugin[] getSupportSoundTypes();
	
	public  List<DVBCApiParamsDtvSoundTrackPlugin> getSupportSoundTraces();
	
	public  boolean setSubTitleType(MHPlatformTvDefs.DtvSubTitlePlugin subTitleType);
	
	public  MHPlatformTvDefs.DtvSubTitlePlugin getCurSubTitleType();
	
	public  List<MHPlatformTvDefs.DtvSubTitlePlugin> getSubTitlesType();
	
	public  boolean setSwitchChannelType(MHPlatformTvDefs.SwitchChannelTypePlugin switchChannelType);
	
	public  MHPlatformTvDefs.SwitchChannelTypePlugin getSwitchChannelType();
	
	public  boolean setDtvVolumeCompensation(int volumeCompensation);
	
	public  int getCurrentDtvVolumeCompensation();
	
	/**
	 * The scan calls return a boxed Boolean, unlike the boolean setters. If an implementation
	 * returns null, unboxing that value into a boolean throws a NullPointerException.
	 */
	public  Boolean startDTMBAutoSearch(OnDTMBAutoSearchListenerPlugin onAutoSearchListener);
	
	public  Boolean stopDTMBAutoSearch();

	/**
	 * The frequency range, bandwidth and timeout are all plain ints, and the signature gives them
	 * no unit.
	 */
	public  Boolean startDTMBManualSearch(OnDTMBManualSearchListenerPlugin onManualSearchListener,
                                                 int startFreq, int endFreq, int bandWidth, int timeOut);
	
	public  Boolean stopDTMBManualSearch();
	
	public  boolean setDtvFrequency(DVBCApiParamsDtvFrequencySettingPlugin dtvFrequency);
	
	public  DVBCApiParamsDtvFrequencySettingPlugin getDtvFrequency();
	
	public  Boolean startDTMBNitSearch(OnDTMBNitSearchListenerPlugin onDTMBNitSearchListenerPlugin);
	
	public Boolean stopDTMBNitSearch();
	
	public DTMBApiParamsDtvChannelInfoPlugin getDtmbChannelInfo();
	
	public DVBCApiParamsSignalPlugin getSignalParams();
	
	public void updateDtmbChlistFlag(Channelp programInfo);
	
	public SvtDtvProgramSignalInfo getDtvProgramSignalInfo();
	
	/**
	 * Registers the listener that goes with the event-lookup calls below; the interface fixes no
	 * order between registering it and calling those getters.
	 */
	public void setOnEpgListener(OnEpgListener onEpgListener);

	public EventHeaderEntity getFollowShortEventDescriptorEntity(Channelp dtvProgramInfo);

	public EventHeaderEntity getCurrentShortEventDescriptorEntity(Channelp dtvProgramInfo);

	/**
	 * Returns the concrete ArrayList type rather than List. It takes both a date and a start time
	 * to select the events of a channel.
	 */
	public ArrayList<EventHeaderEntity> getEventHeaderEntityList(Channelp dtvChannelInfo, Date date, Date startTime);

	public DVBCApiParamsDtvInfoPlugin getDtvInfo();
	
	public interface OnDTMBManualSearchListenerPlugin{
		public void onManualSearchStart();
		
		public void onManualSearchProcess(DTMBApiParamsSearchResultPlugin dtmbApiParamsSearchResultPlugin);
		
		public void onManualSearchEnd();
	}

	public interface OnDTMBAutoSearchListenerPlugin{
		public void onAutoSearchStart();
		
		public void onAutoSearchProcess(DTMBApiParamsSearchResultPlugin dtmbApiParamsSearchResultPlugin);
		
		public void onAutoSearchEnd();
	}
	
	/**
	 * Same shape as the auto and manual listeners, but the progress method is named onNitProcess.
	 */
	public interface OnDTMBNitSearchListenerPlugin{
		public void onNitSearchStart();
		
		public void onNitProcess(DTMBApiParamsSearchResultPlugin dtmbApiParamsSearchResultPlugin);
		
		public void onNitSearchEnd();
	}

    /**
     * 获取模块名称
     * @return 模块名称
     */
    public abstract String getName();

    /**
     * 获取版本
     * @return 版本号
     */
    public abstract int getVersion();

    /**
     * Returns an int status and reports through IDVBC.OnDtvSetSysTimeListener; the seconds value
     * is the only input.
     */
    public abstract int setTimeUpdateFlag(int seconds, IDVBC.OnDtvSetSysTimeListener onDtvSetSysTimeListener);

}
