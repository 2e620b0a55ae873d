/*
 * Adapts a VGA input to the plugin interfaces by forwarding source, picture and geometry calls to
 * the shared TvPlatformPlugin.tcTvCommon and TvPlatformPlugin.tcTvVga objects. A caller gets the
 * lazily created instance from getInstance, selects the input with run(Source), and then reads or
 * sets horizontal and vertical position, phase and refresh rate, each returning whatever tcTvVga
 * returns. Auto adjustment loops back through this object: autoAdjust stores the caller's listener
 * in a static field and hands this instance to the platform, so the platform's start and complete
 * callbacks reach the caller. Config, version and the channel-based run overloads return fixed
 * values.
 */
package com.obvezo.framework.tvsdk.plugin.source;

import android.content.Context;
import android.view.View;

import com.obvezo.framework.sdk.plugin.SvtPlugin;
import com.obvezo.framework.sdk.plugin.SvtPluginException;
import com.obvezo.framework.system.data.SvtPluginParam;
import com.obvezo.framework.tvsdk.imple.ITCTvVga;
import com.obvezo.framework.tvsdk.source.IVGA;
import com.obvezo.framework.tvsdk.source.VGAPlugin;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Source;
import com.obvezo.framework.tvsdk.tool.Sourcep;
import com.obvezo.framework.tvsdk.tool.TvPlatformPluginUtils;
import com.obvezo.framework.tvsdk.tvplugin.TvPlatformPlugin;
import com.obvezo.framewrok.epg.LocalEPG;

import java.util.ArrayList;
import java.util.List;

public class VGA extends VGAPlugin implements ITCTvVga.IVGAAutoAdjustListenerPlugin {
    private static VGA instance = null;
    private Thread autoAdjThread = null;

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static VGA getInstance() {
        if (instance == null) {
            instance = new VGA();
        }
        return instance;
    }

    @Override
    protected void init() throws SvtPluginException {

    }

    @Override
    public void init(Context context, SvtPlugin.ISvtPlugin parent) throws SvtPluginException {
        // Runs the base class setup with the given context and parent; the no-argument init below
        // does nothing.
        super.init(context, parent);
    }

    @Override
    public String getName() {
        return "VGA";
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
        // Returns the fixed OK string without touching the platform, so there is no preparation
        // step to order before run.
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
     * Local EPG handler with a channel list that nothing here fills: loadChannelList only clears
     * objs, so getChannelList and update leave it empty.
     */
    private static class ATVLocalEpg extends LocalEPG {
        private static ATVLocalEpg instance = null;

        public static ATVLocalEpg getInstance() {
            if (instance == null) {
                instance = new ATVLocalEpg();
            }
            return instance;
        }

        private final static String NAME = "PC";
        private ArrayList<Channel> objs = new ArrayList<Channel>();

        @Override
        public List<Channel> getChannelList() {
            // A non-empty list is returned as is; otherwise it is reloaded, which here just clears
            // it, and the same list object is returned in both cases.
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
            // Clears the list before notifying, so listeners read the emptied list.
            onChannelListUpdate();
        }

        private List<Channel> loadChannelList() {
            objs.clear();
            return objs;
        }
    }


    @Override
    public String getResolution() {
        return TvPlatformPlugin.tcTvCommon.getResolution();
    }

    /**
     * Set by autoAdjust and read by both callbacks below; because it is static, a later autoAdjust
     * call replaces the listener for any adjustment already running. autoAdjust must have run
     * before the platform fires a callback, since both callbacks dereference it.
     */
    private static IVGA.IVGAAutoAdjustListener vgaAutoAdjustListener;

    @Override
    public boolean autoAdjust(IVGA.IVGAAutoAdjustListener listener) {
        vgaAutoAdjustListener = listener;
        // Passes this instance rather than the caller's listener, so the platform reports to
        // onVGAAutoAdjustStart and onVGAAutoAdjustComplete, which relay to the stored listener.
        TvPlatformPlugin.tcTvVga.autoAdjust(this);
        // Returns false whatever the platform does; the outcome arrives later as the boolean in
        // onVGAAutoAdjustComplete.
        return false;
    }

    @Override
    public boolean setHPOS(int value) {
        return TvPlatformPlugin.tcTvVga.setHPOS(value);
    }

    @Override
    public int getHPOS() {
        return TvPlatformPlugin.tcTvVga.getHPOS();
    }

    @Override
    public boolean setVPOS(int value) {
        return TvPlatformPlugin.tcTvVga.setVPOS(value);
    }

    @Override
    public int getVPOS() {
        return TvPlatformPlugin.tcTvVga.getVPOS();
    }

    @Override
    public boolean setPhase(int value) {
        return TvPlatformPlugin.tcTvVga.setPhase(value);
    }

    @Override
    public int getPhase() {
        return TvPlatformPlugin.tcTvVga.getPhase();
    }

    @Override
    public boolean setRefreshRate(int value) {
        return TvPlatformPlugin.tcTvVga.setRefreshRate(value);
    }

    @Override
    public int getRefreshRate() {
        return TvPlatformPlugin.tcTvVga.getRefreshRate();
    }

    @Override
    public void onVGAAutoAdjustStart() {
        // Relays the platform's start event to the listener stored by the latest autoAdjust call.
        vgaAutoAdjustListener.onVGAAutoAdjustStart();
    }

    @Override
    public void onVGAAutoAdjustComplete(boolean ret) {
        vgaAutoAdjustListener.onVGAAutoAdjustComplete(ret);
    }

}
