/*
 * Handles the AV input source: run(Source) switches the platform to the given source, while the
 * run methods that take a channel do nothing and report OK. Color and sound system settings go to
 * the platform's AV interface, tcTvAv, and are converted between framework and platform types
 * through TvPlatformPluginUtils. The nested LocalEPG reports an empty channel list held in one
 * reused list object.
 */
package com.obvezo.framework.tvsdk.plugin.source;

import android.content.Context;
import android.view.View;

import com.obvezo.framework.sdk.plugin.SvtPlugin;
import com.obvezo.framework.sdk.plugin.SvtPluginException;
import com.obvezo.framework.system.data.SvtPluginParam;
import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs;
import com.obvezo.framework.tvsdk.define.SvtTvDefine;
import com.obvezo.framework.tvsdk.source.AVPlugin;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Source;
import com.obvezo.framework.tvsdk.tool.Sourcep;
import com.obvezo.framework.tvsdk.tool.TvPlatformPluginUtils;
import com.obvezo.framework.tvsdk.tvplugin.TvPlatformPlugin;
import com.obvezo.framewrok.epg.LocalEPG;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AV extends AVPlugin {

    private static AV instance;

    /**
     * Created on the first call and returned on every later one.
     */
    public static AV getInstance() {
        if (null == instance) {
            instance = new AV();
        }
        return instance;
    }

    @Override
    public void init(Context context, SvtPlugin.ISvtPlugin svtPlugin) throws SvtPluginException {
        super.init(context, svtPlugin);
    }

    /**
     * A private class of AV, separate from ATV's nested class of the same name. Its NAME is also
     * what getName returns.
     */
    private static class ATVLocalEpg extends LocalEPG {
        private static ATVLocalEpg instance;

        public static ATVLocalEpg getInstance() {
            if (null == instance) {
                instance = new ATVLocalEpg();
            }
            return instance;
        }

        private static final String NAME = "AV";
        @Override
        public void update(String[] names) {
            // Clears the shared list and then notifies; there is no platform query, because the
            // list has no source of entries.
            loadChannelList();
            onChannelListUpdate();
        }

        /**
         * The same list object is returned to every caller, so a later update clears any list a
         * caller still holds.
         */
        private ArrayList<Channel> objs = new ArrayList<>();
        @Override
        public List<Channel> getChannelList() {
            // Nothing in this class adds to objs, so the first branch is not taken and each call
            // clears and returns the same empty list.
            if (objs.size() > 0)
                return objs;
            return loadChannelList();
        }

        // the AV source has no channels, so the list is only cleared
        private List<Channel> loadChannelList() {
            objs.clear();
            ArrayList<Channel> list = objs;
            return list;
        }
    }

    @Override
    protected void init() throws SvtPluginException {

    }

    @Override
    public String getName() {
        return ATVLocalEpg.NAME;
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public String prepare() {
        return "TVPLUGIN_RET_OK";
    }

    @Override
    public String run(Source source) {
        // A null source gives null and switches nothing; any other source is switched, and OK is
        // returned.
        if (source == null) {
            return null;
        }
        Sourcep sourcep = TvPlatformPluginUtils.getSourcepFromSource(source);
        TvPlatformPlugin.tcTvCommon.setSource(sourcep);
        return "TVPLUGIN_RET_OK";
    }

    @Override
    public String run(Channel channel) {
        // No playback happens for a channel; the call only reports OK, and neither argument is
        // read.
        return "TVPLUGIN_RET_OK";
    }

    @Override
    public String run(Source source, Channel channel) {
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
    public String getResolution() {
        return TvPlatformPlugin.tcTvCommon.getResolution();
    }

    @Override
    public boolean setColorSystem(SvtTvDefine.COLORSYSTEM type) {
        // Goes to the AV interface, not the ATV one, after the type is converted to the platform
        // enum.
        MHPlatformTvDefs.COLORSYSTEM_PLUGIN colorsystem = TvPlatformPluginUtils.getCOLORSYSTEM_PLUGIN(type);
        return TvPlatformPlugin.tcTvAv.setAvColorSystem(colorsystem);
    }

    @Override
    public SvtTvDefine.COLORSYSTEM getColorSystem() {

        // The configured color system; getRealColorSystem below reads the platform's separate real
        // value.
        return TvPlatformPluginUtils.getCOLORSYSTEM(TvPlatformPlugin.tcTvAv.getAvColorSystem());
    }

    @Override
    public SvtTvDefine.COLORSYSTEM getRealColorSystem() {
        return TvPlatformPluginUtils.getCOLORSYSTEM(TvPlatformPlugin.tcTvAv.getAvRealColorSystem());
    }

    @Override
    public List<SvtTvDefine.COLORSYSTEM> getColorSystemValues() {
        LogUtil.d("av getColorSystemValues");
        // A null platform list gives an empty list; otherwise each value is converted in order.
        List<SvtTvDefine.COLORSYSTEM> valueList = new ArrayList<>();
        List<MHPlatformTvDefs.COLORSYSTEM_PLUGIN> list = new ArrayList<>();
        list = TvPlatformPlugin.tcTvAv.getAvColorSystemValues();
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
    public boolean setSoundSystem(SvtTvDefine.SOUNDSYSTEM type) {
        MHPlatformTvDefs.SOUNDSYSTEM_PLUGIN soundsystem = TvPlatformPluginUtils.getSOUNDSYSTEM_PLUGIN(type);
        return TvPlatformPlugin.tcTvAv.setAvSoundSystem(soundsystem);
    }

    @Override
    public SvtTvDefine.SOUNDSYSTEM getSoundSystem() {
        return TvPlatformPluginUtils.getSOUNDSYSTEM(TvPlatformPlugin.tcTvAv.getAvSoundSystem());
    }

    @Override
    public List<SvtTvDefine.SOUNDSYSTEM> getSoundSystemValues() {
        // Same conversion as the color list: null becomes empty, and the platform's order is kept.
        List<SvtTvDefine.SOUNDSYSTEM> valueList = new ArrayList<>();
        List<MHPlatformTvDefs.SOUNDSYSTEM_PLUGIN> list = new ArrayList<>();
        list = TvPlatformPlugin.tcTvAv.getAvSoundSystemValues();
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
    public SvtPluginParam getConfig(String path, SvtPluginParam param) throws SvtPluginException {
        // Both config methods ignore their arguments and return null.
        return null;
    }

    @Override
    public SvtPluginParam setConfig(String path, SvtPluginParam param) throws SvtPluginException {
        return null;
    }
}
