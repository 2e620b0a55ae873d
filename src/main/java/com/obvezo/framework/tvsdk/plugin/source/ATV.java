/*
 * Connects the framework's ATV source calls to the platform's ATV and common interfaces, which are
 * static fields on TvPlatformPlugin, and converts framework types such as Source, Channel,
 * COLORSYSTEM and SOUNDSYSTEM to and from platform types through TvPlatformPluginUtils. To play, a
 * run method sets the platform source, maps the channel to the user's channel through the EPG
 * manager, converts it back and passes it to the platform player. To search or trim, a start
 * method stores the caller's listener and registers this object with the platform. The platform
 * then calls back into this object, which forwards each event to the stored listener and records
 * in mSearchType which search is running. The nested LocalEPG builds the channel list from the
 * platform again on each request.
 */
package com.obvezo.framework.tvsdk.plugin.source;

import android.content.Context;
import android.view.View;

import com.obvezo.framework.sdk.plugin.SvtPlugin;
import com.obvezo.framework.sdk.plugin.SvtPluginException;
import com.obvezo.framework.system.data.SvtPluginParam;
import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tvsdk.define.Channelp;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs;
import com.obvezo.framework.tvsdk.define.SvtTvDefine;
import com.obvezo.framework.tvsdk.imple.ITCTvAtv;
import com.obvezo.framework.tvsdk.source.ATVPlugin;
import com.obvezo.framework.tvsdk.source.IATV;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Source;
import com.obvezo.framework.tvsdk.tool.Sourcep;
import com.obvezo.framework.tvsdk.tool.TvPlatformPluginUtils;
import com.obvezo.framework.tvsdk.tvplugin.TvPlatformPlugin;
import com.obvezo.framewrok.epg.LocalEPG;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ATV extends ATVPlugin
        implements ITCTvAtv.IATVAutoSearchListenerPlugin,
        ITCTvAtv.IATVManualSearchListenerPlugin,
        ITCTvAtv.IATVFrequencyTrimListenerPlugin {

    /**
     * Static, so a later start call on any ATV object replaces the listener, and every callback
     * goes to whichever listener was stored last.
     */
    private static ATV instance;
    private static IATV.IATVAutoSearchListener atvAutoSearchListener;
    private static IATV.IATVManualSearchListener atvManualSearchListener;
    private static IATV.IATVFrequencyTrimListener atvFrequencyTrimListener;

    // kind of search currently running; stop calls only act on the matching kind
    private MHPlatformTvDefs.AtvSearchTypePlugin mSearchType = MHPlatformTvDefs.AtvSearchTypePlugin.ATV_SEARCH_TYPE_INVALID;

    /**
     * Created on the first call and returned on every later one.
     */
    public static ATV getInstance() {
        if (null == instance) instance = new ATV();
        return instance;
    }

    @Override
    public void init(Context context, SvtPlugin.ISvtPlugin svtPlugin) throws SvtPluginException {
        super.init(context, svtPlugin);
    }

    /**
     * Keeps no copy of the channels; each query converts the platform's current list again.
     */
    private static class ATVLocalEpg extends LocalEPG {
        private static ATVLocalEpg instance;

        public static ATVLocalEpg getInstance() {
            if (null == instance) {
                instance = new ATVLocalEpg();
            }
            return instance;
        }

        @Override
        public void update(String[] names) {
            // The reloaded list is not kept; getChannelList calls the platform again by itself.
            loadChannelList();
            onChannelListUpdate();
        }

        public Channel getCurrentChannel() {
            // Returns null when the platform reports no current channel; the skip flag is only
            // logged and does not filter this result.
            Channelp atvChannel = TvPlatformPlugin.tcTvAtv.getCurrentAtvChannel();
            if (atvChannel == null) return null;
            LogUtil.i("Channelp.bSkip = " + atvChannel.bSkip);
            Channel channel = TvPlatformPluginUtils.getChannel(atvChannel, Source.ATV());
            return channel;
        }

        // skipped channels are left out of the list
        @Override
        public List<Channel> getChannelList() {
            // For example, three platform channels with only the second marked skip give a
            // two-element list that keeps the platform's order.
            List<Channel> objs = loadChannelList();
            List<Channel> list = new ArrayList<>();
            Iterator<Channel> iterator = objs.iterator();
            while (iterator.hasNext()) {
                Channel next = iterator.next();
                if (!next.bSkip) {
                    list.add(next);
                }
            }
            return list;
        }

        /**
         * Synchronized on the singleton so that two loads do not overlap. A null platform list
         * gives an empty list; otherwise each Channelp becomes one Channel tagged with the ATV
         * source, in order, so the sizes match.
         */
        private synchronized List<Channel> loadChannelList() {
            List<Channel> result = new ArrayList<>();
            List<Channelp> channelPluginList = new ArrayList<>();
            channelPluginList = TvPlatformPlugin.tcTvAtv.loadChannelList();
            LogUtil.i("loadChannelList channelPluginList:" + channelPluginList);
            if (channelPluginList == null) {
                return result;
            }
            Channel chn;
            Iterator<Channelp> it = channelPluginList.iterator();
            while (it.hasNext()) {
                chn = TvPlatformPluginUtils.getChannel(it.next(), Source.ATV());
                result.add(chn);
            }
            LogUtil.i("loadChannelList result size:" + result.size());
            return result;
        }
    }

    @Override
    protected void init() throws SvtPluginException {

    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public int getVersion() {
        return 0;
    }

    /**
     * Does no setup and reports success with the same status string the run methods use.
     */
    @Override
    public String prepare() {
        return "TVPLUGIN_RET_OK";
    }

    @Override
    public String run(Source source) {
        // A null source gives null rather than the OK string, and nothing is switched.
        if (source == null) return null;
        Sourcep sourcep = TvPlatformPluginUtils.getSourcepFromSource(source);
        // The source is switched before the current channel is read, so the channel lookup and
        // playback below happen on the newly set source.
        TvPlatformPlugin.tcTvCommon.setSource(sourcep);
        Channelp curAtvChannel = TvPlatformPlugin.tcTvAtv.getCurrentAtvChannel();
        // With no channel, or an invalid one, the source stays switched, nothing plays, and the
        // call still reports OK.
        if (curAtvChannel == null || curAtvChannel.invalid) {
            return "TVPLUGIN_RET_OK";
        }
        Channel channel = TvPlatformPluginUtils.getChannel(curAtvChannel, source);
        // The platform channel goes through the EPG manager's user-channel mapping and is then
        // converted back before it is played.
        channel = getEPGManager().changeToUserChannel(channel);
        Channelp channelp = TvPlatformPluginUtils.getChannelPlugin(channel);
        TvPlatformPlugin.tcTvAtv.playAtvChannel(channelp);
        return "TVPLUGIN_RET_OK";
    }

    @Override
    public String run(Source source, Channel channel) {
        if (source == null) return null;
        Sourcep sourcep = TvPlatformPluginUtils.getSourcepFromSource(source);
        TvPlatformPlugin.tcTvCommon.setSource(sourcep);
        // Plays the given channel instead of the platform's current one, after the same source
        // switch and user-channel mapping.
        channel = getEPGManager().changeToUserChannel(channel);
        Channelp channelp = TvPlatformPluginUtils.getChannelPlugin(channel);
        TvPlatformPlugin.tcTvAtv.playAtvChannel(channelp);
        return "TVPLUGIN_RET_OK";
    }

    @Override
    public String run(Channel channel) {
        // Does not change the source or apply the user-channel mapping, so the ATV source must
        // already be active. The channel must not be null, because its fields are read for the
        // log.
        LogUtil.i("Atv run channel id:" + channel.id + "  channel index:" + channel.index);
        Channelp channelp = TvPlatformPluginUtils.getChannelPlugin(channel);
        TvPlatformPlugin.tcTvAtv.playAtvChannel(channelp);
        return "TVPLUGIN_RET_OK";
    }

    @Override
    public void release() throws SvtPluginException {
        TvPlatformPlugin.tcTvCommon.release();
    }

    @Override
    public View getPlayerView() {
        return TvPlatformPlugin.tcTvCommon.getPlayerView();
    }

    @Override
    public LocalEPG getLocalEPGHandler() {
        return ATVLocalEpg.getInstance();
    }

    @Override
    public boolean startAutoSearch(IATV.IATVAutoSearchListener listener) {
        // The listener is stored before the platform starts, so that early callbacks can reach it.
        // mSearchType is set later, when the platform calls onATVAutoSearchStart.
        atvAutoSearchListener = listener;
        return TvPlatformPlugin.tcTvAtv.startAtvAutoSearch(this);
    }

    @Override
    public boolean stopAutoSearch() {
        // Until the platform has reported the auto search as started, this returns true without
        // asking the platform to stop anything.
        if (mSearchType != MHPlatformTvDefs.AtvSearchTypePlugin.ATV_SEARCH_TYPE_AUTO) {
            return true;
        }
        return TvPlatformPlugin.tcTvAtv.stopAtvAutoSearch();
    }

    @Override
    public boolean startManualSearch(IATV.IATVManualSearchListener listener) {
        LogUtil.i(">>>>>>>> ATV startManualSearch");
        atvManualSearchListener = listener;
        // Unlike auto search, the manual type is recorded at once, so stopManualSearch works even
        // before the platform's start callback arrives.
        mSearchType = MHPlatformTvDefs.AtvSearchTypePlugin.ATV_SEARCH_TYPE_MANUAL;
        return TvPlatformPlugin.tcTvAtv.startAtvManualSearch(this);
    }

    @Override
    public boolean stopManualSearch() {
        LogUtil.i(">>>>>>>>> ATV stopManualSearch mSearchType = " + mSearchType);
        if (mSearchType != MHPlatformTvDefs.AtvSearchTypePlugin.ATV_SEARCH_TYPE_MANUAL) {
            return true;
        }
        // The platform's stop result is ignored, so this reports true in both branches.
        TvPlatformPlugin.tcTvAtv.stopAtvManualSearch();
        return true;
    }

    @Override
    public boolean processManualSearch(boolean isLeftDirection, float step) {
        LogUtil.i(">>>>>>>>> ATV processManualSearch");
        // Passes the direction and step straight to the platform; mSearchType is not checked here.
        return TvPlatformPlugin.tcTvAtv.processAtvManualSearch(isLeftDirection, step);
    }

    @Override
    public Channel getCurrentChannel() {
        return ATVLocalEpg.getInstance().getCurrentChannel();
    }

    @Override
    public boolean setVolumeCompensation(int value) {
        return TvPlatformPlugin.tcTvAtv.setAtvVolumeCompensation(value);
    }

    @Override
    public int getVolumeCompensation() {
        return TvPlatformPlugin.tcTvAtv.getAtvVolumeCompensation();
    }

    @Override
    public boolean setSkipChannel(Channel channel, boolean bSkip) {
        // A null channel gives false without calling the platform.
        if (channel == null) return false;
        Channelp channelp = TvPlatformPluginUtils.getChannelPlugin(channel);
        return TvPlatformPlugin.tcTvAtv.setSkipChannel(channelp, bSkip);
    }

    @Override
    public float getFrequencyPoint() {
        return TvPlatformPlugin.tcTvAtv.getFrequencyPoint();
    }

    @Override
    public boolean setFrequencyPoint(float frequency) {
        return TvPlatformPlugin.tcTvAtv.setFrequencyPoint(frequency);
    }

    @Override
    public boolean startFrequencyTrim(IATV.IATVFrequencyTrimListener listener) {
        // Frequency trim does not change mSearchType, so the search stop checks do not see a
        // running trim.
        atvFrequencyTrimListener = listener;

        return TvPlatformPlugin.tcTvAtv.startAtvFrequencyTrim(this);
    }

    @Override
    public boolean processFrequencyTrim(boolean isRightTrim, float step) {
        LogUtil.i(">>>>>>>>>processFrequencyTrim forward : " + isRightTrim);
        LogUtil.i(">>>>>>>>>processFrequencyTrim step : " + step);
        return TvPlatformPlugin.tcTvAtv.processAtvFrequencyTrim(isRightTrim, step);
    }

    @Override
    public boolean stopFrequencyTrim() {
        return TvPlatformPlugin.tcTvAtv.stopAtvFrequencyTrim();
    }

    @Override
    public SvtTvDefine.COLORSYSTEM getColorSystem() {
        // The configured value is converted to the framework enum; getRealColorSystem below asks
        // the platform for its separate real color system.
        return TvPlatformPluginUtils.getCOLORSYSTEM(TvPlatformPlugin.tcTvAtv.getAtvColorSystem());
    }

    @Override
    public SvtTvDefine.COLORSYSTEM getRealColorSystem() {
        return TvPlatformPluginUtils.getCOLORSYSTEM(TvPlatformPlugin.tcTvAtv.getAtvRealColorSystem());
    }

    @Override
    public boolean setColorSystem(SvtTvDefine.COLORSYSTEM type) {
        MHPlatformTvDefs.COLORSYSTEM_PLUGIN colorSystem_plugin =TvPlatformPluginUtils.getCOLORSYSTEM_PLUGIN(type);
        return TvPlatformPlugin.tcTvAtv.setAtvColorSystem(colorSystem_plugin);
    }

    @Override
    public List<SvtTvDefine.COLORSYSTEM> getColorSystemValues() {
        // A null platform list gives an empty list; otherwise each platform value is converted in
        // order.
        List<SvtTvDefine.COLORSYSTEM> valueList = new ArrayList<>();
        List<MHPlatformTvDefs.COLORSYSTEM_PLUGIN> list = new ArrayList<>();
        list = TvPlatformPlugin.tcTvAtv.getAtvColorSystemValues();
        if (list == null) {
            return valueList;
        }
        Iterator<MHPlatformTvDefs.COLORSYSTEM_PLUGIN> iterator = list.iterator();
        while (iterator.hasNext()) {
            valueList.add(TvPlatformPluginUtils.getCOLORSYSTEM(iterator.next()));
        }
        return valueList;
    }

    @Override
    public SvtTvDefine.SOUNDSYSTEM getSoundSystem() {
        return TvPlatformPluginUtils.getSOUNDSYSTEM(TvPlatformPlugin.tcTvAtv.getAtvSoundSystem());
    }

    @Override
    public boolean setSoundSystem(SvtTvDefine.SOUNDSYSTEM type) {
        MHPlatformTvDefs.SOUNDSYSTEM_PLUGIN soundsystem_plugin = TvPlatformPluginUtils.getSOUNDSYSTEM_PLUGIN(type);
        return TvPlatformPlugin.tcTvAtv.setAtvSoundSystem(soundsystem_plugin);
    }

    @Override
    public List<SvtTvDefine.SOUNDSYSTEM> getSoundSystemValues() {
        // Same conversion as the color system list: null becomes empty, and the order is kept.
        List<SvtTvDefine.SOUNDSYSTEM> valueList = new ArrayList<>();
        List<MHPlatformTvDefs.SOUNDSYSTEM_PLUGIN> list = new ArrayList<>();
        list = TvPlatformPlugin.tcTvAtv.getAtvSoundSystemValues();
        if (list == null) {
            return valueList;
        }
        Iterator<MHPlatformTvDefs.SOUNDSYSTEM_PLUGIN> iterator = list.iterator();
        while (iterator.hasNext()) {
            valueList.add(TvPlatformPluginUtils.getSOUNDSYSTEM(iterator.next()));
        }
        return valueList;
    }

    @Override
    public String getResolution() {
        return TvPlatformPlugin.tcTvCommon.getResolution();
    }

    @Override
    public void onATVAutoSearchStart() {
        // The type is set before the listener is told, so a stopAutoSearch made from inside the
        // listener reaches the platform.
        mSearchType = MHPlatformTvDefs.AtvSearchTypePlugin.ATV_SEARCH_TYPE_AUTO;
        atvAutoSearchListener.onATVAutoSearchStart();
    }

    @Override
    public void onATVAutoSearchProcess(int foundChannels, int totals, float progress) {
        atvAutoSearchListener.onATVAutoSearchProcess(foundChannels, totals, progress);
    }

    @Override
    public void onATVAutoSearchEnd() {
        // The listener is told first and the type is reset afterwards; from then on stopAutoSearch
        // returns true without calling the platform.
        atvAutoSearchListener.onATVAutoSearchEnd();
        mSearchType = MHPlatformTvDefs.AtvSearchTypePlugin.ATV_SEARCH_TYPE_INVALID;
    }

    @Override
    public void onATVManualSearchStart() {
        // Both manual start callbacks set the manual type, whichever one the platform uses.
        mSearchType = MHPlatformTvDefs.AtvSearchTypePlugin.ATV_SEARCH_TYPE_MANUAL;
        atvManualSearchListener.onATVManualSearchStart();
    }

    @Override
    public void onATVManualSearchStart(int programNum, float frequency) {
        mSearchType = MHPlatformTvDefs.AtvSearchTypePlugin.ATV_SEARCH_TYPE_MANUAL;
        atvManualSearchListener.onATVManualSearchStart(programNum, frequency);
    }

    @Override
    public void onATVManualSearchProcess(int foundChannels, int totals, float progress) {
        atvManualSearchListener.onATVManualSearchProcess(foundChannels, totals, progress);
    }

    @Override
    public void onATVManualSearchEnd() {
        atvManualSearchListener.onATVManualSearchEnd();
        // Resets the type after notifying, which mirrors the auto search end.
        mSearchType = MHPlatformTvDefs.AtvSearchTypePlugin.ATV_SEARCH_TYPE_INVALID;
    }

    @Override
    public void onFrequencyTrimStart() {
        // Trim callbacks forward as they are and use the listener stored by startFrequencyTrim.
        atvFrequencyTrimListener.onFrequencyTrimStart();
    }

    @Override
    public void onFrequencyTrimStart(int programNum, float frequency) {
        atvFrequencyTrimListener.onFrequencyTrimStart(programNum, frequency);
    }

    @Override
    public void onFrequencyTrimProcess(int programNum, float step) {
        atvFrequencyTrimListener.onFrequencyTrimProcess(programNum, step);
    }

    @Override
    public void onFrequencyTrimEnd() {
        atvFrequencyTrimListener.onFrequencyTrimEnd();
    }

    @Override
    public boolean setAtvAudioNicam(SvtTvDefine.ATVAUDIONICAM atvaudionicam) {
        // Converts the framework NICAM value to the platform type; the getters below convert in
        // the other direction, one value or the whole list.
        return TvPlatformPlugin.tcTvAtv.setAtvAudioNicam(TvPlatformPluginUtils.getAtvNicamType(atvaudionicam));
    }

    @Override
    public SvtTvDefine.ATVAUDIONICAM getCurAtvAudioNicam() {
        return TvPlatformPluginUtils.getCurAtvNicamType(TvPlatformPlugin.tcTvAtv.getCurAtvAudioNicam());
    }

    @Override
    public List<SvtTvDefine.ATVAUDIONICAM> getAtvAudioNicam() {
        return TvPlatformPluginUtils.getAtvNicamType(TvPlatformPlugin.tcTvAtv.getAtvAudioNicam());
    }

    @Override
    public SvtPluginParam getConfig(String path, SvtPluginParam param) throws SvtPluginException {
        // Both config methods ignore their arguments and return null.
        return null;
    }

    @Override
    public SvtPluginParam setConfig(String path, SvtPluginParam param) throws SvtPluginException {
        return null;
    }
}
