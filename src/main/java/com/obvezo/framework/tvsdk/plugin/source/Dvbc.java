/*
 * Adapts the platform's shared DVB-C backend, taken in init, to the DVB-C plugin interface, and
 * forwards most calls to it unchanged. Each start-search method records which kind of search it
 * began, stores the caller's listener and hands this object to the backend as the listener.
 * Backend progress events then arrive at the on* methods here, which relay them to the stored
 * listener of the matching kind. The run methods switch the shared common player to the source and
 * play a valid channel, setting bDVBCCurrentSource. init must run before the delegating methods
 * because mDtv starts null.
 */
package com.obvezo.framework.tvsdk.plugin.source;

import android.view.View;

import com.obvezo.framework.comand.define.SvtConfigDefs.SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE;
import com.obvezo.framework.sdk.plugin.SvtPluginException;
import com.obvezo.framework.system.data.SvtPluginParam;
import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tool.uitl.SvtDtvProgramSignalInfo;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvChannelInfo;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvFrequencySetting;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvInfo;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvRegionInfo;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvSoundTrack;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsSearchResult;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsSignal;
import com.obvezo.framework.tvsdk.define.Channelp;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs.DtvSearchTypePlugin;
import com.obvezo.framework.tvsdk.define.SvtTvDefine.AUDIOSTREAM_TYPE;
import com.obvezo.framework.tvsdk.define.SvtTvDefine.SOURCE_SIGNAL_STATE;
import com.obvezo.framework.tvsdk.imple.DVBCDefaultImp;
import com.obvezo.framework.tvsdk.source.DVBCPlugin;
import com.obvezo.framework.tvsdk.source.IDVBC.DtvChannelType;
import com.obvezo.framework.tvsdk.source.IDVBC.DtvSubTitle;
import com.obvezo.framework.tvsdk.source.IDVBC.OnDVBCAutoSearchListener;
import com.obvezo.framework.tvsdk.source.IDVBC.OnDVBCManualSearchListener;
import com.obvezo.framework.tvsdk.source.IDVBC.OnDVBCNitSearchListener;
import com.obvezo.framework.tvsdk.source.IDVBC.OnDtvCaMessageListener;
import com.obvezo.framework.tvsdk.source.IDVBC.OnDtvSetSysTimeListener;
import com.obvezo.framework.tvsdk.source.IDVBC.SoundTrace;
import com.obvezo.framework.tvsdk.source.IDVBC.SoundType;
import com.obvezo.framework.tvsdk.source.IDVBC.SwitchChannelType;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Source;
import com.obvezo.framework.tvsdk.tool.Sourcep;
import com.obvezo.framework.tvsdk.tool.TvPlatformPluginUtils;
import com.obvezo.framework.tvsdk.tvplugin.IResetToFactoryMode;
import com.obvezo.framework.tvsdk.tvplugin.TvPlatformPlugin;
import com.obvezo.framewrok.epg.LocalEPG;

import java.util.ArrayList;
import java.util.List;

public class Dvbc extends DVBCPlugin implements IResetToFactoryMode, OnDVBCAutoSearchListener,
		OnDVBCManualSearchListener, OnDVBCNitSearchListener,
		OnDtvSetSysTimeListener {

	/**
	 * Backend that most methods delegate to; it is null until init assigns it, so calling a
	 * delegating method before init throws NullPointerException.
	 */
	private DVBCDefaultImp mDtv = null;
	/**
	 * Passed to the backend each time run switches to this source; it is private and never
	 * assigned in this class, so it keeps its default value of 0.
	 */
	private static int timeflag;
	// 回调参数
	private OnDVBCAutoSearchListener onDVBCAutoSearchListener;
	/**
	 * Each start method stores its listener here and never clears it, so a later search of the
	 * same kind replaces it while the other kinds keep theirs.
	 */
	private OnDVBCManualSearchListener onDVBCManualSearchListener;
	private OnDVBCNitSearchListener onDVBCNitSearchListener;
	private OnDtvSetSysTimeListener dtvSetSysTimeListener;
	/**
	 * Single EPG object for this source, built when the instance is constructed and handed to the
	 * backend on each getLocalEPGHandler call.
	 */
	private DtvEPG mDtvLocalEPG = new DtvEPG(mContext, "DVBC");
	/**
	 * Set by each start method but never reset by a stop, so it records the last search started
	 * rather than one still running.
	 */
	private DtvSearchTypePlugin mSearchType = DtvSearchTypePlugin.DTV_SEARCH_TYPE_INVALID;
	public static Dvbc instance;

	/**
	 * Lazily creates one shared instance on first call; the constructor is public, so other
	 * instances can still be created beside it.
	 */
	public static Dvbc getInstance() {
		if (instance == null) {
			instance = new Dvbc();
		}
		return instance;
	}

	public Dvbc() {
		bDVBCCurrentSource = false;
	}

	@Override
	protected LocalEPG getLocalEPGHandler() {
		// Registers the EPG object with the backend on every call and returns the same object each
		// time.
		mDtv.setOnEpgListener(mDtvLocalEPG);
		LogUtil.d("DVBC getLocalEPGHandler ");
		return mDtvLocalEPG;
	}

	@Override
	public Boolean startAutoSearch(OnDVBCAutoSearchListener listener) {
		mSearchType = MHPlatformTvDefs.DtvSearchTypePlugin.DVBC_SEARCH_TYPE_AUTO;
		onDVBCAutoSearchListener = listener;
		// Passes this object instead of the caller's listener, so backend events reach
		// onAutoSearchStart, onAutoSearchProcess and onAutoSearchEnd here and are relayed from
		// there.
		return mDtv.startDVBCAutoSearch(this);
	}

	@Override
	public Boolean stopAutoSearch() {
		// Reports success without touching the backend when the last search started was not
		// automatic; e.g. after startNitSearch, stopAutoSearch returns true and the NIT search
		// keeps going.
		if (mSearchType != DtvSearchTypePlugin.DVBC_SEARCH_TYPE_AUTO) {
			return true;
		}
		return mDtv.stopDVBCAutoSearch();
	}

	@Override
	public Boolean startManualSearch(OnDVBCManualSearchListener listener,
			int start, int end, int qam, int symbol) {
		mSearchType = MHPlatformTvDefs.DtvSearchTypePlugin.DVBC_SEARCH_TYPE_MUNUAL;
		this.onDVBCManualSearchListener = listener;
		return mDtv.startDVBCManualSearch(this, start, end, qam, symbol);
	}

	@Override
	public Boolean stopManualSearch() {
		// Same guard as stopAutoSearch, keyed on the manual search type.
		if (mSearchType != DtvSearchTypePlugin.DVBC_SEARCH_TYPE_MUNUAL) {
			return true;
		}
		return mDtv.stopDVBCManualSearch();
	}

	@Override
	public Boolean startNitSearch(OnDVBCNitSearchListener listener) {
		mSearchType = MHPlatformTvDefs.DtvSearchTypePlugin.DVBC_SEARCH_TYPE_NIT;
		this.onDVBCNitSearchListener = listener;
		return mDtv.startDVBCNitSearch(this);
	}

	@Override
	public Boolean stopNitSearch() {
		// Same guard, keyed on the NIT search type.
		if (mSearchType != DtvSearchTypePlugin.DVBC_SEARCH_TYPE_NIT) {
			return true;
		}
		return mDtv.stopDVBCNitSearch();
	}

	@Override
	public Channel getCurrentChannel() {
		Channelp channelPlugin = mDtv.getCurrentChannel();

		// Converts the backend's channel to the GUI channel type, tagged with the DVB-C source.
		return TvPlatformPluginUtils.getChannel(channelPlugin, Source.DVBC());
	}

	@Override
	public boolean setDisplayMode(SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE displayMode) {
		return mDtv.setDisplayMode(displayMode);
	}

	@Override
	public SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE getDisplayMode() {
		return mDtv.getDisplayMode();
	}

	@Override
	public List<SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE> getDisplayModes() {
		return mDtv.getDisplayModes();
	}

	@Override
	public SOURCE_SIGNAL_STATE signalState() {

		return mDtv.signalState();
	}

	public boolean bDVBCCurrentSource = false;

	@Override
	public String run(Source guiSource) {
		// A null source returns null instead of the OK string, and nothing is switched.
		if(guiSource == null)
		{
			return null;
		}
		Sourcep source = TvPlatformPluginUtils.getSourcepFromSource(guiSource);
		// The shared common object is switched to this source first, and the channel played is the
		// one the backend reports as current.
		TvPlatformPlugin.tcTvCommon.setSource(source);
		Channelp channel = mDtv.getCurrentChannel();
		// Only a non-null channel not marked invalid is played and sets the source flag; otherwise
		// the source is still switched but nothing plays and the flag is unchanged.
		if (channel != null && !channel.invalid) {
			mDtv.playDtvChannel(channel);
			bDVBCCurrentSource = true;

		}
		// Registers this object as the backend's system-time listener, with the static flag, on
		// every source switch.
		mDtv.setTimeUpdateFlag(Dvbc.timeflag, this);
		return "TVPLUGIN_RET_OK";
	}

	@Override
	public String run(Source guiSource, Channel channel) {
		if(guiSource == null)
		{
			return null;
		}
		Sourcep source = TvPlatformPluginUtils.getSourcepFromSource(guiSource);
		TvPlatformPlugin.tcTvCommon.setSource(source);
		// Same flow as run(Source), except that the caller's channel is converted to the backend
		// type and played instead of the backend's current channel.
		if (channel != null && !channel.invalid) {
			Channelp channelp = TvPlatformPluginUtils.getChannelPlugin(channel);
			mDtv.playDtvChannel(channelp);
			bDVBCCurrentSource = true;
		}
		mDtv.setTimeUpdateFlag(Dvbc.timeflag, this);
		return "TVPLUGIN_RET_OK";
	}

	@Override
	public String run(Channel c) {
		// Plays a valid channel but neither switches the source nor registers the time listener,
		// unlike the two run methods that take a source.
		if (c != null && !c.invalid) {
			Channelp channel = TvPlatformPluginUtils.getChannelPlugin(c);
			mDtv.playDtvChannel(channel);
			bDVBCCurrentSource = true;
		}
		return "TVPLUGIN_RET_OK";
	}

	@Override
	public String prepare() {
		return "TVPLUGIN_RET_OK";
	}

	@Override
	public View getPlayerView() {
		return TvPlatformPlugin.tcTvCommon.getPlayerView();
	}

	@Override
	public void init() throws SvtPluginException {
		// Takes the platform's shared DVB-C backend object.
		mDtv = TvPlatformPlugin.tcTvDVBC;
	}

	@Override
	public void release() {
		// Clears the current-source flag before the backend is released.
		bDVBCCurrentSource = false;
		mDtv.release();
	}

	@Override
	public SvtPluginParam setConfig(String param, SvtPluginParam value)
			throws SvtPluginException {
		return mDtv.setConfig(param, value);
	}

	@Override
	public SvtPluginParam getConfig(String param, SvtPluginParam value)
			throws SvtPluginException {
		// The value argument is ignored; only the key reaches the backend.
		return mDtv.getConfig(param);
	}

	@Override
	public String getName() {
		return mDtv.getName();
	}

	@Override
	public int getVersion() {
		return mDtv.getVersion();
	}

	@Override
	public DVBCApiParamsSignal getSignalParams() {
		return mDtv.getSignalParams();
	}

	@Override
	public List<DVBCApiParamsDtvRegionInfo> getCaOperatorList(
			List<String> operatorNameList) {
		return mDtv.getCaOperatorList(operatorNameList);
	}

	@Override
	public Boolean setCaRegion(int regionId) {
		return mDtv.setCaRegion(regionId);
	}

	@Override
	public void setCaListener(OnDtvCaMessageListener listener) {
		mDtv.setCaListener(listener, true);
	}

	@Override
	public DVBCApiParamsDtvInfo getDtvInfo() {
		return mDtv.getDtvInfo();
	}

	@Override
	public boolean setDtvFrequency(DVBCApiParamsDtvFrequencySetting frequency) {
		return mDtv.setDtvFrequency(frequency);
	}

	@Override
	public int getCurrentVolumeCompensation() {
		return mDtv.getCurrentVolumeCompensation();
	}

	@Override
	public boolean setVolumeCompensation(int value) {
		return mDtv.setVolumeCompensation(value);
	}

	@Override
	public SoundType[] getSupportSoundTypes() {
		return mDtv.getSupportSoundTypes();
	}

	@Override
	public SoundType getCurrentSoundType() {
		return null;
	}

	@Override
	public boolean setSoundType(SoundType soundType) {
		return mDtv.setSoundType(soundType);
	}

	@Override
	public List<DVBCApiParamsDtvSoundTrack> getSupportSoundTraces() {
		LogUtil.d("getSupportSoundTraces");
		List<DVBCApiParamsDtvSoundTrack> al = new ArrayList<DVBCApiParamsDtvSoundTrack>();
		List<DVBCApiParamsDtvSoundTrack> tracks = mDtv.getSupportSoundTraces();
		// A null or empty backend list is returned as it is, so callers can get null. Otherwise
		// the tracks are copied into a new list that holds the same track objects.
		if (tracks == null || tracks.size() == 0) {
			return tracks;
		}
		for (DVBCApiParamsDtvSoundTrack track : tracks) {
			al.add(track);
		}

		return al;
	}

	@Override
	public SoundTrace getCurrentSoundTrace() {
		return null;
	}

	@Override
	public boolean setSoundTrace(SoundTrace soundTrace) {
		return mDtv.setSoundTrace(soundTrace);
	}

	@Override
	public DVBCApiParamsDtvFrequencySetting getDtvFrequency() {
		return mDtv.getDtvFrequency();
	}

	@Override
	public SwitchChannelType getSwitchChannelType() {
		return mDtv.getSwitchChannelType();
	}

	@Override
	public boolean setSwitchChannelType(SwitchChannelType channelType) {
		return mDtv.setSwitchChannelType(channelType);
	}

	@Override
	public DVBCApiParamsDtvChannelInfo getDtvChannelInfo() {
		return mDtv.getDvbcChannelInfo();
	}

	@Override
	public void resetToFactoryMode() {

		mDtv.resetToFactoryMode();
	}

	@Override
	public int setTimeUpdateFlag(int flag, OnDtvSetSysTimeListener listener) {
		return mDtv.setTimeUpdateFlag(flag, listener);
	}

	@Override
	public void onDtvSetSysTime(Long timeUtcInMilliSeconds) {

	}

	@Override
	public void resetToFactoryModeRestorePreSetChannel() {
		mDtv.resetToFactoryModeRestorePreSetChannel();
	}

	@Override
	public void DoClearVideo() {
		mDtv.DoClearVideo();
	}

	@Override
	public void forceSwitchChannel(int machType) {
		mDtv.forceSwitchChannel(machType);
	}

	@Override
	public boolean setDtvPlayerState(DtvChannelType dtvPlayerState) {
		return false;
	}

	@Override
	public DtvChannelType getDtvPlayerState() {
		return null;
	}

	@Override
	public void systemReboot() {
		mDtv.systemReboot();
	}

	@Override
	public String getMailContext() {
		return "";
	}

	@Override
	public boolean deleteAllMail() {
		return false;
	}

	@Override
	public List<DtvSubTitle> getSubTitlesType() {
		return mDtv.getSubTitlesType();
	}

	@Override
	public DtvSubTitle getCurSubTitleType() {
		return mDtv.getCurSubTitleType();
	}

	@Override
	public boolean setSubTitleType(DtvSubTitle dtvSubTitle) {
		return mDtv.setSubTitleType(dtvSubTitle);
	}

	@Override
	public AUDIOSTREAM_TYPE getAudioStreamType() {
		return mDtv.getAudioStreamType();
	}

	@Override
	public void setDtvBootGuideDisable(int disable) {
		mDtv.setDtvBootGuideDisable(disable);
	}

	@Override
	public int getDtvBootGuideDisable() {
		return mDtv.getDtvBootGuideDisable();
	}

	@Override
	public int getShowBootGuideFlag(int state) {
		LogUtil.i("getShowBootGuideFlag: " + state);
		return mDtv.getShowBootGuideFlag(state);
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
	public Boolean processManualsearch() {
		return null;
	}

	@Override
	public void onNitSearchStart() {

		// Each relay drops the event when no listener of that kind is stored, e.g. a backend
		// callback that arrives before the matching start method has run.
		if (onDVBCNitSearchListener != null) {
			onDVBCNitSearchListener.onNitSearchStart();
		}
	}

	@Override
	public void onNitProcess(DVBCApiParamsSearchResult searchResult) {
		if (onDVBCNitSearchListener != null) {
			onDVBCNitSearchListener.onNitProcess(searchResult);
		}
	}

	@Override
	public void onNitSearchEnd() {
		if (onDVBCNitSearchListener != null) {
			onDVBCNitSearchListener.onNitSearchEnd();

		}

	}

	@Override
	public void onManualSearchStart() {
		if (onDVBCManualSearchListener != null) {
			onDVBCManualSearchListener.onManualSearchStart();
		}
	}

	@Override
	public void onManualSearchProcess(DVBCApiParamsSearchResult searchResult) {
		if (onDVBCManualSearchListener != null) {
			onDVBCManualSearchListener.onManualSearchProcess(searchResult);
		}
	}

	@Override
	public void onManualSearchEnd() {
		if (onDVBCManualSearchListener != null) {
			onDVBCManualSearchListener.onManualSearchEnd();
		}
	}

	@Override
	public void onAutoSearchStart() {
		if (onDVBCAutoSearchListener != null) {
			onDVBCAutoSearchListener.onAutoSearchStart();
		}
	}

	@Override
	public void onAutoSearchProcess(DVBCApiParamsSearchResult searchResult) {
		if (onDVBCAutoSearchListener != null) {
			onDVBCAutoSearchListener.onAutoSearchProcess(searchResult);
		}
	}

	@Override
	public void onAutoSearchEnd() {
		if (onDVBCAutoSearchListener != null) {
			onDVBCAutoSearchListener.onAutoSearchEnd();
		}
	}

	@Override
	public SvtDtvProgramSignalInfo getDtvProgramSignalInfo() {
		return mDtv.getDtvProgramSignalInfo();
	}

	@Override
	public boolean setSkipChannel(Channel channel, boolean skiped) {
		return false;
	}

	@Override
	public boolean getSkipChannel(Channel channel) {
		return false;
	}
}
