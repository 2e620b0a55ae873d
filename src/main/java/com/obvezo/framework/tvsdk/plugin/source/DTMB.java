/*
 * Adapts the DTMB digital TV source to the platform plugin. A lazily created singleton forwards
 * tuning, search, audio, subtitle and playback calls to tcTvDTMB and tcTvCommon, converting
 * between API and plugin types through TvPlatformPluginUtils. It registers itself as the platform
 * listener for auto, manual and NIT searches and relays each event to the caller's listener for
 * that kind; mSearchType records the last started kind, so stop calls reach the platform only for
 * the matching search. The run overloads select the source, play a channel, set bDTMBCurrentSource
 * and resend the stored time flag, which setTimeUpdateFlag and onDtvSetSysTime also depend on.
 */
package com.obvezo.framework.tvsdk.plugin.source;

import static com.obvezo.framework.tvsdk.tvplugin.TvPlatformPlugin.tcTvCommon;
import static com.obvezo.framework.tvsdk.tvplugin.TvPlatformPlugin.tcTvDTMB;

import android.app.AlarmManager;
import android.content.Context;
import android.view.View;

import com.obvezo.framework.sdk.plugin.SvtPluginException;
import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tool.uitl.SvtDtvProgramSignalInfo;
import com.obvezo.framework.tvsdk.api.dtmb.DTMBApiParamsDtvChannelInfo;
import com.obvezo.framework.tvsdk.api.dtmb.DTMBApiParamsSearchResult;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvFrequencySetting;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvInfo;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsDtvSoundTrack;
import com.obvezo.framework.tvsdk.api.dvbc.DVBCApiParamsSignal;
import com.obvezo.framework.tvsdk.define.Channelp;
import com.obvezo.framework.tvsdk.define.DTMBApiParamsDtvChannelInfoPlugin;
import com.obvezo.framework.tvsdk.define.DTMBApiParamsSearchResultPlugin;
import com.obvezo.framework.tvsdk.define.DVBCApiParamsDtvSoundTrackPlugin;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs.AUDIOSTREAM_TYPE_PLUGIN;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs.DtvSearchTypePlugin;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs.DtvSubTitlePlugin;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs.SoundTracePlugin;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs.SoundTypePlugin;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs.SwitchChannelTypePlugin;
import com.obvezo.framework.tvsdk.define.SvtTvDefine.AUDIOSTREAM_TYPE;
import com.obvezo.framework.tvsdk.imple.ITCTvDTMB.OnDTMBAutoSearchListenerPlugin;
import com.obvezo.framework.tvsdk.imple.ITCTvDTMB.OnDTMBManualSearchListenerPlugin;
import com.obvezo.framework.tvsdk.imple.ITCTvDTMB.OnDTMBNitSearchListenerPlugin;
import com.obvezo.framework.tvsdk.source.DTMBPlugin;
import com.obvezo.framework.tvsdk.source.IDTMB;
import com.obvezo.framework.tvsdk.source.IDVBC.DtvSubTitle;
import com.obvezo.framework.tvsdk.source.IDVBC.OnDtvSetSysTimeListener;
import com.obvezo.framework.tvsdk.source.IDVBC.SoundTrace;
import com.obvezo.framework.tvsdk.source.IDVBC.SoundType;
import com.obvezo.framework.tvsdk.source.IDVBC.SwitchChannelType;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Source;
import com.obvezo.framework.tvsdk.tool.Sourcep;
import com.obvezo.framework.tvsdk.tool.TvPlatformPluginUtils;
import com.obvezo.framewrok.epg.LocalEPG;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DTMB extends DTMBPlugin implements OnDTMBAutoSearchListenerPlugin, OnDTMBManualSearchListenerPlugin, OnDTMBNitSearchListenerPlugin, OnDtvSetSysTimeListener {
    /**
     * Shared instance, created on the first getInstance call.
     */
    public static DTMB instance;
    /**
     * Last flag passed to setTimeUpdateFlag; it is static, so one value serves the class, and it
     * is reset to 0 when the constructor runs. Each run overload resends it, and onDtvSetSysTime
     * forwards times only while it is 1.
     */
    private static int timeflag;
    /**
     * EPG holder for the "DTMB" source, built with the inherited mContext as it stands when field
     * initializers run. It becomes the platform's EPG listener in getLocalEPGHandler and supplies
     * the channel list and skip flags.
     */
    private DtvEPG mDtvLocalEPG = new DtvEPG(this.mContext, "DTMB");
    /**
     * Caller listener that receives platform system times from onDtvSetSysTime; replaced on each
     * setTimeUpdateFlag call.
     */
    private OnDtvSetSysTimeListener dtvSetSysTimeListener;
    /**
     * Caller listeners, one per search kind; each start call replaces its listener, and none is
     * cleared in this class.
     */
    private IDTMB.OnDTMBAutoSearchListener onDTMBAutoSearchListener;
    private IDTMB.OnDTMBManualSearchListener onDTMBManualSearchListener;
    private IDTMB.OnDTMBNitSearchListener onDTMBNitSearchListener;
    /**
     * Kind of the last started search; manual and auto search end reset it to INVALID, while NIT
     * search end leaves it at NIT.
     */
    private DtvSearchTypePlugin mSearchType = DtvSearchTypePlugin.DTV_SEARCH_TYPE_INVALID;
    /**
     * Set by a run overload once it plays a channel and cleared by release; setTimeUpdateFlag
     * holds back flag 1 while it is false.
     */
    public boolean bDTMBCurrentSource = false;

    /**
     * Private, so instances come from getInstance; starts with no current source and resets the
     * static time flag to 0.
     */
    private DTMB() {
        bDTMBCurrentSource = false;
        timeflag = 0;
    }

    /**
     * Returns the existing instance, creating it on the first call.
     */
    public static DTMB getInstance() {
        if (instance == null) {
            instance = new DTMB();
        }

        return instance;
    }

    /**
     * Registers mDtvLocalEPG with the platform on every call, so the object returned is the same
     * one that receives the platform's EPG events.
     */
    protected LocalEPG getLocalEPGHandler() {
        tcTvDTMB.setOnEpgListener(mDtvLocalEPG);
        LogUtil.d("DTMB getLocalEPGHandler ");
        return mDtvLocalEPG;
    }

    /**
     * Records the search kind and listener before starting, so platform callbacks raised during
     * the start already find them; this object is the platform listener, and the platform's result
     * is returned.
     */
    public Boolean startAutoSearch(IDTMB.OnDTMBAutoSearchListener onAutoSearchListener) {
        mSearchType = DtvSearchTypePlugin.DTMB_SEARCH_TYPE_AUTO;
        onDTMBAutoSearchListener = onAutoSearchListener;
        return tcTvDTMB.startDTMBAutoSearch(this);
    }

    public Boolean stopAutoSearch() {
        // Returns TRUE without calling the platform when the last started search was not auto; for
        // example, after startManualSearch this leaves the manual search running, and after
        // onAutoSearchEnd mSearchType is INVALID, so the call is a no-op.
        return mSearchType != DtvSearchTypePlugin.DTMB_SEARCH_TYPE_AUTO ? Boolean.TRUE : tcTvDTMB.stopDTMBAutoSearch();
    }

    /**
     * Group index, frequency, bandwidth and modulation pass through unchanged to the platform.
     */
    public Boolean startManualSearch(IDTMB.OnDTMBManualSearchListener onManualSearchListener, int groupIdx, int chanFrequency, int chanBandwidth, int modulationMode) {
        mSearchType = DtvSearchTypePlugin.DTMB_SEARCH_TYPE_MUNUAL;
        onDTMBManualSearchListener = onManualSearchListener;
        return tcTvDTMB.startDTMBManualSearch(this, groupIdx, chanFrequency, chanBandwidth, modulationMode);
    }

    public Boolean stopManualSearch() {
        return mSearchType != DtvSearchTypePlugin.DTMB_SEARCH_TYPE_MUNUAL ? Boolean.TRUE : tcTvDTMB.stopDTMBManualSearch();
    }

    /**
     * Because onNitSearchEnd does not reset mSearchType, stopNitSearch still reaches the platform
     * after a NIT search has ended.
     */
    public Boolean startNitSearch(IDTMB.OnDTMBNitSearchListener onNitSearchListener) {
        mSearchType = DtvSearchTypePlugin.DTMB_SEARCH_TYPE_NIT;
        onDTMBNitSearchListener = onNitSearchListener;
        return tcTvDTMB.startDTMBNitSearch(this);
    }

    public Boolean stopNitSearch() {
        return mSearchType != DtvSearchTypePlugin.DTMB_SEARCH_TYPE_NIT ? Boolean.TRUE : tcTvDTMB.stopDTMBNitSearch();
    }

    /**
     * Converts the platform's current channel, tagging it with Source.DTMB().
     */
    public Channel getCurrentChannel() {
        return TvPlatformPluginUtils.getChannel(tcTvDTMB.getCurrentChannel(), Source.DTMB());
    }

    /**
     * A null source returns null without touching the platform. Otherwise the platform source is
     * switched first, then the platform's current channel is mapped through the EPG manager's
     * changeToUserChannel and played; a null or invalid current channel skips playback and leaves
     * bDTMBCurrentSource unchanged.
     */
    public String run(Source source) {
        if (source == null) {
            return null;
        } else {
            Sourcep mSource = TvPlatformPluginUtils.getSourcepFromSource(source);
            tcTvCommon.setSource(mSource);
            Channelp mChannelp = tcTvDTMB.getCurrentChannel();
            if (mChannelp != null && !mChannelp.invalid) {
                Channel mChannel = TvPlatformPluginUtils.getChannel(mChannelp, source);
                Channel mChannelLocal = this.getEPGManager().changeToUserChannel(mChannel);
                Channelp mChannelPlugin = TvPlatformPluginUtils.getChannelPlugin(mChannelLocal);
                tcTvDTMB.playDtvChannel(mChannelPlugin);
                bDTMBCurrentSource = true;
            }

            // Resends the stored time flag with this object as listener on every run, whether or
            // not a channel was played.
            tcTvDTMB.setTimeUpdateFlag(timeflag, this);
            return "TVPLUGIN_RET_OK";
        }
    }

    /**
     * Same steps as run(Source), but plays the given channel instead of the platform's current
     * one; a null or invalid channel only switches the source.
     */
    public String run(Source source, Channel channel) {
        if (source == null) {
            return null;
        } else {
            Sourcep mSource = TvPlatformPluginUtils.getSourcepFromSource(source);
            tcTvCommon.setSource(mSource);
            if (channel != null && !channel.invalid) {
                Channel mChannelLocal = this.getEPGManager().changeToUserChannel(channel);
                Channelp mChannelPlugin = TvPlatformPluginUtils.getChannelPlugin(mChannelLocal);
                tcTvDTMB.playDtvChannel(mChannelPlugin);
                bDTMBCurrentSource = true;
            }

            tcTvDTMB.setTimeUpdateFlag(timeflag, this);
            return "TVPLUGIN_RET_OK";
        }
    }

    /**
     * Unlike the other overloads, neither switches the source nor maps the channel through the EPG
     * manager; onManualSearchEnd relies on it to play a channel from the local list.
     */
    public String run(Channel channel) {
        if (channel != null && !channel.invalid) {
            Channelp mChannel = TvPlatformPluginUtils.getChannelPlugin(channel);
            tcTvDTMB.playDtvChannel(mChannel);
            bDTMBCurrentSource = true;
        }

        tcTvDTMB.setTimeUpdateFlag(timeflag, this);
        return "TVPLUGIN_RET_OK";
    }

    public View getPlayerView() {
        return tcTvCommon.getPlayerView();
    }

    /**
     * Sets the device time zone to Asia/Shanghai through AlarmManager; mContext must be set before
     * this runs.
     */
    protected void init() throws SvtPluginException {
        LogUtil.d("this.mContext.ALARM_SERVICE:" + this.mContext.ALARM_SERVICE);
        AlarmManager am = (AlarmManager) this.mContext.getSystemService(Context.ALARM_SERVICE);
        am.setTimeZone("Asia/Shanghai");
    }

    /**
     * Clearing bDTMBCurrentSource first means a later setTimeUpdateFlag(1, ...) returns 1 without
     * reaching the platform until a run plays a channel.
     */
    public void release() {
        bDTMBCurrentSource = false;
        tcTvCommon.release();
    }

    public String getName() {
        return tcTvDTMB.getName();
    }

    public int getVersion() {
        return tcTvDTMB.getVersion();
    }

    public DVBCApiParamsSignal getSignalParams() {
        return TvPlatformPluginUtils.getDVBCApiParamsSignal(tcTvDTMB.getSignalParams());
    }

    public DVBCApiParamsDtvInfo getDtvInfo() {
        return TvPlatformPluginUtils.getDVBCApiParamsDtvInfo(tcTvDTMB.getDtvInfo());
    }

    /**
     * A null setting returns false without calling the platform.
     */
    public boolean setDtvFrequency(DVBCApiParamsDtvFrequencySetting dVBCApiParamsDtvFrequencySetting) {
        if (dVBCApiParamsDtvFrequencySetting == null) {
            return false;
        } else {
            return tcTvDTMB.setDtvFrequency(TvPlatformPluginUtils.getDVBCApiParamsDtvFrequencySettingPlugin(dVBCApiParamsDtvFrequencySetting));
        }
    }

    public int getCurrentVolumeCompensation() {
        return tcTvDTMB.getCurrentDtvVolumeCompensation();
    }

    public boolean setVolumeCompensation(int volumeCompensation) {
        return tcTvDTMB.setDtvVolumeCompensation(volumeCompensation);
    }

    /**
     * Returns null, not an empty array, when the platform reports no sound types; otherwise
     * converts each entry into an array of the same length and order.
     */
    public SoundType[] getSupportSoundTypes() {
        LogUtil.d("getSupportSoundTypes");
        SoundTypePlugin[] mp = tcTvDTMB.getSupportSoundTypes();
        if (mp != null && mp.length != 0) {
            SoundType[] m = new SoundType[mp.length];

            for(int i = 0; i < mp.length; ++i) {
                m[i] = TvPlatformPluginUtils.getSoundType(mp[i]);
            }

            return m;
        } else {
            return null;
        }
    }

    public SoundType getCurrentSoundType() {
        SoundType mSoundType;
        LogUtil.d("getCurrentSoundType");
        SoundTypePlugin mSoundTypePlugin = SoundTypePlugin.DTV_SOUND_TYPE_LEFT;
        SoundTypePlugin mp = tcTvDTMB.getCurrentSoundType();
        mSoundType = TvPlatformPluginUtils.getSoundType(mp);
        return mSoundType;
    }

    public boolean setSoundType(SoundType soundType) {
        LogUtil.d("setSoundType");
        if (soundType == null) {
            return false;
        } else {
            SoundTypePlugin mSoundType = TvPlatformPluginUtils.getSoundTypePlugin(soundType);
            return tcTvDTMB.setSoundType(mSoundType);
        }
    }

    /**
     * Returns an empty list, never null, when the platform gives null or no tracks; otherwise each
     * track is converted in iteration order.
     */
    public List<DVBCApiParamsDtvSoundTrack> getSupportSoundTraces() {
        LogUtil.d("getSupportSoundTraces");
        List<DVBCApiParamsDtvSoundTrack> mSoundTrack = new ArrayList();
        List<DVBCApiParamsDtvSoundTrackPlugin> mp = new ArrayList();
        mp = tcTvDTMB.getSupportSoundTraces();
        if (mp != null && mp.size() != 0) {
            Iterator iterator = mp.iterator();

            while(iterator.hasNext()) {
                DVBCApiParamsDtvSoundTrackPlugin temp = (DVBCApiParamsDtvSoundTrackPlugin)iterator.next();
                mSoundTrack.add(TvPlatformPluginUtils.getDtvSoundTrack(temp));
            }

            return mSoundTrack;
        } else {
            return mSoundTrack;
        }
    }

    public SoundTrace getCurrentSoundTrace() {
        SoundTrace mSoundTrack;
        LogUtil.d("getCurrentSoundTrace");
        SoundTracePlugin mSoundTrackPlugin = SoundTracePlugin.DTV_SOUND_TRACE_1;
        SoundTracePlugin mp = tcTvDTMB.getCurrentSoundTrace();
        mSoundTrack = TvPlatformPluginUtils.getSoundTrace(mp);
        return mSoundTrack;
    }

    public boolean setSoundTrace(SoundTrace soundTrace) {
        LogUtil.d("setSoundTrace");
        if (soundTrace == null) {
            return false;
        } else {
            SoundTracePlugin mSoundTracePlugin = TvPlatformPluginUtils.getSoundTracePlugin(soundTrace);
            return tcTvDTMB.setSoundTrace(mSoundTracePlugin);
        }
    }

    public DVBCApiParamsDtvFrequencySetting getDtvFrequency() {
        return TvPlatformPluginUtils.getDVBCApiParamsDtvFrequencySetting(tcTvDTMB.getDtvFrequency());
    }

    /**
     * Builds the channel info from the platform, then overwrites audStreamType and channelType
     * with the enum names of the common audio stream type and the current sound type; both
     * platform calls must return non-null values, since name() is called on them.
     */
    public DTMBApiParamsDtvChannelInfo getDtvChannelInfo() {
        DTMBApiParamsDtvChannelInfoPlugin mDTMBApiParamsDtvChannelInfoPlugin = tcTvDTMB.getDtmbChannelInfo();
        AUDIOSTREAM_TYPE_PLUGIN audioStreamType = tcTvCommon.getAudioStreamType();
        DTMBApiParamsDtvChannelInfo mDVB = TvPlatformPluginUtils.getDTMBApiParamsDtvChannelInfo(mDTMBApiParamsDtvChannelInfoPlugin);
        mDVB.audStreamType = audioStreamType.name();
        mDVB.channelType = tcTvDTMB.getCurrentSoundType().name();
        return mDVB;
    }

    /**
     * Stores the flag and listener before deciding whether to forward. Flag 1 while no DTMB
     * channel is playing returns 1 without a platform call, and the next run sends it; any other
     * flag goes straight to the platform. Example: setTimeUpdateFlag(1, l) before any run returns
     * 1, and a later run(channel) sends 1.
     */
    public int setTimeUpdateFlag(int flag, OnDtvSetSysTimeListener onDtvSetSysTimeListener) {
        timeflag = flag;
        dtvSetSysTimeListener = onDtvSetSysTimeListener;
        return flag == 1 ? (!bDTMBCurrentSource ? 1 : tcTvDTMB.setTimeUpdateFlag(flag, this)) : tcTvDTMB.setTimeUpdateFlag(flag, this);
    }

    public SwitchChannelType getSwitchChannelType() {
        SwitchChannelType type;
        SwitchChannelTypePlugin mTypePlugin = SwitchChannelTypePlugin.DTV_CHANGE_TYPE_MIRROR;
        mTypePlugin = tcTvDTMB.getSwitchChannelType();
        type = TvPlatformPluginUtils.getSwitchChannelType(mTypePlugin);
        return type;
    }

    /**
     * Skip flags live in the local EPG holder; false is returned if it is null.
     */
    public boolean setSkipChannel(Channel channel, boolean isSkip) {
        return this.mDtvLocalEPG != null ? this.mDtvLocalEPG.setSkipChannel(channel, isSkip) : false;
    }

    public boolean getSkipChannel(Channel channel) {
        return this.mDtvLocalEPG != null ? this.mDtvLocalEPG.getSkipChannel(channel) : false;
    }

    /**
     * A null type returns false without calling the platform.
     */
    public boolean setSwitchChannelType(SwitchChannelType switchType) {
        if (switchType == null) {
            return false;
        } else {
            SwitchChannelTypePlugin mTypePlugin = TvPlatformPluginUtils.getSwitchChannelTypePlugin(switchType);
            return tcTvDTMB.setSwitchChannelType(mTypePlugin);
        }
    }

    public Boolean setCaRegion(int regionId) {
        return null;
    }

    public void onNitSearchStart() {
        if (onDTMBNitSearchListener != null) {
            onDTMBNitSearchListener.onNitSearchStart();
        }

    }

    /**
     * Converts the platform result and forwards it; a null conversion result is dropped rather
     * than passed on.
     */
    public void onNitProcess(DTMBApiParamsSearchResultPlugin searchInfo) {
        if (onDTMBNitSearchListener != null) {
            DTMBApiParamsSearchResult searchResult = TvPlatformPluginUtils.getDTMBApiParamsSearchResult(searchInfo);
            if (searchResult != null) {
                onDTMBNitSearchListener.onNitProcess(searchResult);
            }
        }

    }

    public void onNitSearchEnd() {
    }

    public void onManualSearchStart() {
        if (onDTMBManualSearchListener != null) {
            onDTMBManualSearchListener.onManualSearchStart();
        }

    }

    /**
     * Same relay as onNitProcess, for the manual search listener.
     */
    public void onManualSearchProcess(DTMBApiParamsSearchResultPlugin searchInfo) {
        if (onDTMBManualSearchListener != null) {
            DTMBApiParamsSearchResult searchResult = TvPlatformPluginUtils.getDTMBApiParamsSearchResult(searchInfo);
            if (searchResult != null) {
                onDTMBManualSearchListener.onManualSearchProcess(searchResult);
            }
        }

    }

    /**
     * Order matters: the local EPG is refreshed first so the channel list holds the search
     * results, then a channel is played, then the caller is told the search ended.
     */
    public void onManualSearchEnd() {
        this.updataLocalEpg();
        List chanList = mDtvLocalEPG.getChannelList();
        // Plays the first channel in the list; with no channels nothing is played.
        if (chanList != null && chanList.size() >= 1) {
            run((Channel)chanList.get(0));
        }

        if (onDTMBManualSearchListener != null) {
            onDTMBManualSearchListener.onManualSearchEnd();
        }

        // Resetting the kind makes a later stopManualSearch return TRUE without a platform call.
        mSearchType = DtvSearchTypePlugin.DTV_SEARCH_TYPE_INVALID;
    }

    public void onAutoSearchStart() {
        if (onDTMBAutoSearchListener != null) {
            onDTMBAutoSearchListener.onAutoSearchStart();
        }

    }

    /**
     * Same relay as onNitProcess, for the auto search listener.
     */
    public void onAutoSearchProcess(DTMBApiParamsSearchResultPlugin searchInfo) {
        if (onDTMBAutoSearchListener != null) {
            DTMBApiParamsSearchResult searchResult = TvPlatformPluginUtils.getDTMBApiParamsSearchResult(searchInfo);
            if (searchResult != null) {
                onDTMBAutoSearchListener.onAutoSearchProcess(searchResult);
            }
        }

    }

    /**
     * Clears every skip flag in the local EPG before notifying the caller; unlike manual search
     * end, it neither refreshes the EPG nor plays a channel.
     */
    public void onAutoSearchEnd() {
        mDtvLocalEPG.delAllSkipChannel();
        if (onDTMBAutoSearchListener != null) {
            onDTMBAutoSearchListener.onAutoSearchEnd();
        }

        mSearchType = DtvSearchTypePlugin.DTV_SEARCH_TYPE_INVALID;
    }

    /**
     * Refreshes the EPG holder with a null argument, then reads its channel list;
     * onManualSearchEnd reads the list again itself.
     */
    private void updataLocalEpg() {
        mDtvLocalEPG.update(null);
        mDtvLocalEPG.getChannelList();
    }

    /**
     * Platform callback for a new system time; it reaches the caller only while the stored flag is
     * 1 and a listener is set, so with flag 0 times are dropped.
     */
    public void onDtvSetSysTime(Long sysTime) {
        if (timeflag == 1 && dtvSetSysTimeListener != null) {
            dtvSetSysTimeListener.onDtvSetSysTime(sysTime);
        }

    }

    public List<DtvSubTitle> getSubTitlesType() {
        return TvPlatformPluginUtils.getSubTitleType(tcTvDTMB.getSubTitlesType());
    }

    public DtvSubTitle getCurSubTitleType() {
        return TvPlatformPluginUtils.getCurSubTitleType(tcTvDTMB.getCurSubTitleType());
    }

    /**
     * Maps each of the four known subtitle values to the plugin value of the same name and sends
     * it; any other value sends nothing and returns false. The result is true once a value is
     * sent, whatever the platform does with it, and a null type fails at toString before the
     * switch.
     */
    public boolean setSubTitleType(DtvSubTitle type) {
        boolean tag = false;
        LogUtil.d("jdoe setSubTitleType type = " + type.toString());
        DtvSubTitlePlugin mType = null;
        switch(type) {
        case DTV_SUBTITLE_CHANESE_TRADITIONAL:
            mType = DtvSubTitlePlugin.DTV_SUBTITLE_CHANESE_TRADITIONAL;
            break;
        case DTV_SUBTITLE_ENGLISH:
            mType = DtvSubTitlePlugin.DTV_SUBTITLE_ENGLISH;
            break;
        case DTV_SUBTITLE_CLOSE_SUBTITLE:
            mType = DtvSubTitlePlugin.DTV_SUBTITLE_CLOSE_SUBTITLE;
            break;
        case DTV_SUBTITLE_CHANESE_SIMPLIFIED:
            mType = DtvSubTitlePlugin.DTV_SUBTITLE_CHANESE_SIMPLIFIED;
            break;
        default:
            break;
        }

        if (mType != null) {
            tag = true;
            tcTvDTMB.setSubTitleType(mType);
        }

        return tag;
    }

    public AUDIOSTREAM_TYPE getAudioStreamType() {
        return TvPlatformPluginUtils.getAudioStreamTypeFromAudioStreamTypePlugin(tcTvCommon.getAudioStreamType());
    }

    /**
     * Returns the platform's signal info object as it is, without conversion.
     */
    public SvtDtvProgramSignalInfo getDtvProgramSignalInfo() {
        return tcTvDTMB.getDtvProgramSignalInfo();
    }

    public String prepare() {
        return "TVPLUGIN_RET_OK";
    }

    public Boolean processAutosearch() {
        return null;
    }

    public Boolean processNitsearch() {
        return null;
    }

    public Boolean processManualsearch() {
        return null;
    }

    public boolean deleteMail(int index) {
        return false;
    }

    public boolean deleteAllMail() {
        return false;
    }

    public String getMailContext() {
        return null;
    }
}
