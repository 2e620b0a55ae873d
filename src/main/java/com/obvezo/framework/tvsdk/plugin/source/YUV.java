/*
 * Adapts a YUV input to the plugin interfaces by sending source selection, the player view, the
 * resolution and release to the shared TvPlatformPlugin.tcTvCommon object. A caller gets the
 * lazily created instance from getInstance and selects the input with run(Source). Name, config,
 * version, prepare and the channel-based run overloads return fixed values, and the nested EPG
 * handler holds a channel list that nothing here fills.
 */
package com.obvezo.framework.tvsdk.plugin.source;

import android.content.Context;
import android.view.View;

import com.obvezo.framework.sdk.plugin.SvtPlugin;
import com.obvezo.framework.sdk.plugin.SvtPluginException;
import com.obvezo.framework.system.data.SvtPluginParam;
import com.obvezo.framework.tvsdk.source.YUVPlugin;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Source;
import com.obvezo.framework.tvsdk.tool.Sourcep;
import com.obvezo.framework.tvsdk.tool.TvPlatformPluginUtils;
import com.obvezo.framework.tvsdk.tvplugin.TvPlatformPlugin;
import com.obvezo.framewrok.epg.LocalEPG;

import java.util.ArrayList;
import java.util.List;

public class YUV extends YUVPlugin {
    private static YUV instance = null;

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static YUV getInstance() {
        if (instance == null) {
            instance = new YUV();
        }
        return instance;
    }

    @Override
    protected void init() throws SvtPluginException {

    }

    @Override
    public void init(Context context, SvtPlugin.ISvtPlugin parent) throws SvtPluginException {
        // Runs the base class setup with the given context and parent; the no-argument init does
        // nothing.
        super.init(context, parent);

    }

    @Override
    public String getName() {
        return "YUV";
    }

    @Override
    public SvtPluginParam getConfig(String configName, SvtPluginParam param) throws SvtPluginException {
        return null;
    }

    @Override
    public int getVersion() {
        return 0;
    }


    @Override
    public SvtPluginParam setConfig(String configName, SvtPluginParam param) throws SvtPluginException {
        return null;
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
    public void release() throws SvtPluginException {
        TvPlatformPlugin.tcTvCommon.release();
    }


    @Override
    public String run(Channel channel) {
        return "TVPLUGIN_RET_OK";
    }

    @Override
    public String run(Source source) {
        // A null source returns null instead of the OK string, and nothing is sent to the
        // platform.
        if (source == null)
            return null;
        // setSource takes a Sourcep, so the generic Source is converted first through
        // TvPlatformPluginUtils.
        Sourcep sourcep = TvPlatformPluginUtils.getSourcepFromSource(source);
        TvPlatformPlugin.tcTvCommon.setSource(sourcep);
        return "TVPLUGIN_RET_OK";
    }

    @Override
    public String run(Source source, Channel channel) {
        return "TVPLUGIN_RET_OK";
    }


    @Override
    public LocalEPG getLocalEPGHandler() {
        return ATVLocalEpg.getInstance();
    }

    /**
     * Local EPG handler for this input; loadChannelList only clears objs, so the list it hands out
     * stays empty unless a caller adds to the returned list.
     */
    private static class ATVLocalEpg extends LocalEPG {
        private static ATVLocalEpg instance = null;

        public static ATVLocalEpg getInstance() {
            if (instance == null) {
                instance = new ATVLocalEpg();
            }
            return instance;
        }

        private final static String NAME = "YUV";
        private ArrayList<Channel> objs = new ArrayList<Channel>();

        @Override
        public List<Channel> getChannelList() {
            // A non-empty list is returned as is; otherwise it is reloaded, which here just clears
            // it, and the same list object comes back in both cases.
            if (objs.size() > 0) {
                return objs;
            } else {
                loadChannelList();
            }
            return objs;
        }

        @Override
        public void update(String[] params) {
            loadChannelList();
            // Clears the list before notifying, so listeners see the emptied list.
            onChannelListUpdate();
        }

        private List<Channel> loadChannelList() {
            objs.clear();
            return objs;
        }
    }

    @Override
    public String getResolution() {
        // Reads the resolution from tcTvCommon, the same object that received the source in
        // run(Source).
        return TvPlatformPlugin.tcTvCommon.getResolution();
    }
}
