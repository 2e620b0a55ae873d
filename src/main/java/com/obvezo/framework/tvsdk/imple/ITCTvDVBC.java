/*
 * Declares the DVBC digital source. Besides channel list, playback, audio, subtitle, volume
 * compensation, scan and EPG calls, it adds named config get/set through SvtPluginParam, CA region
 * and operator handling with a message listener, display modes, a boot-guide flag, subtitle
 * surface binding, video clearing, reboot and release. It uses the IDVBC enums and listeners and
 * the DVBCApiParams types without the Plugin suffix.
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

/**
 * DTV api interface
 */
public interface ITCTvDVBC {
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
     * Keyed by a config name string; the result has the same SvtPluginParam type as the value
     * passed in.
     */
    public abstract SvtPluginParam setConfig(String configName, SvtPluginParam configParam);
    
    public SvtPluginParam getConfig(String configName);

    public Boolean setCaRegion(int region);

    public void setCaListener(IDVBC.OnDtvCaMessageListener dtvListener, boolean isAutoDisplay);

	public SvtDtvProgramSignalInfo getDtvProgramSignalInfo();

	DVBCApiParamsDtvChannelInfo getDvbcChannelInfo();

	/**
	 * 返回当前信号值
	 */
	DVBCApiParamsSignal getSignalParams();

	void systemReboot();


	/**
	 * Takes a list of CA names and returns region-info entries.
	 */
	List<DVBCApiParamsDtvRegionInfo> getCaOperatorList(final List<String> caNames);


	int setTimeUpdateFlag(int value, IDVBC.OnDtvSetSysTimeListener onDtvSetSysTimeListener);

	public void setSubtSurface(SurfaceHolder subTitleCanvas);

	IDVBC.SoundType getCurrentSoundType();

	void DoClearVideo();

	/**
	 * Selects a channel by int number, whereas playDtvChannel takes a Channelp.
	 */
	void forceSwitchChannel(int channelNumber);

	SvtTvDefine.AUDIOSTREAM_TYPE getAudioStreamType();

	IDVBC.DtvSubTitle getCurSubTitleType();

	Channelp getCurrentChannel();

	IDVBC.SoundTrace getCurrentSoundTrace();

	int getCurrentVolumeCompensation();

	SvtConfigDefs.SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE getDisplayMode();

	List<SvtConfigDefs.SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE> getDisplayModes();

	int getDtvBootGuideDisable();

	DVBCApiParamsDtvFrequencySetting getDtvFrequency();

	DVBCApiParamsDtvInfo getDtvInfo();

	LocalEPG getDtvLocalEPG();

	/**
	 * Takes an int and returns an int flag, while getDtvBootGuideDisable takes no argument.
	 */
	int getShowBootGuideFlag(int value);

	List<IDVBC.DtvSubTitle> getSubTitlesType();

	List<DVBCApiParamsDtvSoundTrack> getSupportSoundTraces();

	IDVBC.SoundType[] getSupportSoundTypes();

	IDVBC.SwitchChannelType getSwitchChannelType();

	List<Channelp> loadChannelList();

	void playDtvChannel(Channelp dtvchannel);

	void release();

	void resetToFactoryMode();

	void resetToFactoryModeRestorePreSetChannel();

	/**
	 * Three run overloads each return a String: one takes a Channel, one a Source with a
	 * SurfaceView, and one a Source with a Channel.
	 */
	String run(Channel channel);

	String run(Source source, SurfaceView surfaceView);

	String run(Source source, Channel channel);

	boolean setDisplayMode(SvtConfigDefs.SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE displayMode);

	void setDtvBootGuideDisable(int disable);

	boolean setDtvFrequency(DVBCApiParamsDtvFrequencySetting dtvFrequency);

	/**
	 * Takes a DtvEPG, whereas ITCTvDTMB.setOnEpgListener takes an OnEpgListener.
	 */
	void setOnEpgListener(DtvEPG dtvEpg);

	boolean setSoundTrace(IDVBC.SoundTrace soundTrace);

	boolean setSoundType(IDVBC.SoundType soundType);

	boolean setSubTitleType(IDVBC.DtvSubTitle subTitleType);

	boolean setSwitchChannelType(IDVBC.SwitchChannelType switchChannelType);

	boolean setVolumeCompensation(int volumeCompensation);

	SvtTvDefine.SOURCE_SIGNAL_STATE signalState();

	/**
	 * Scan start and stop calls return a boxed Boolean, which throws a NullPointerException if an
	 * implementation returns null and a caller unboxes it.
	 */
	Boolean startDVBCAutoSearch(IDVBC.OnDVBCAutoSearchListener onAutoSearchListener);

	Boolean startDVBCManualSearch(IDVBC.OnDVBCManualSearchListener onManualSearchListener,
			int startFreq, int endFreq, int bandWidth, int timeOut);

	Boolean startDVBCNitSearch(IDVBC.OnDVBCNitSearchListener onNitSearchListener);

	Boolean stopDVBCAutoSearch();

	Boolean stopDVBCManualSearch();

	Boolean stopDVBCNitSearch();
}
