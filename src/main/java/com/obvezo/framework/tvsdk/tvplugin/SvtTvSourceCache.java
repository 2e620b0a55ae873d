/*
 * Process-wide holder for the current channel, the current source and a per-source EPGManager
 * cache keyed by source id. One instance is created on the first getInstance call and returned
 * afterwards; values stay until replaced, and the setters store references as given.
 */
package com.obvezo.framework.tvsdk.tvplugin;

import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Source;
import com.obvezo.framework.tvsdk.tool.SvtTvCache;
import com.obvezo.framewrok.epg.EPGManager;

/**
 * 存在一些长期都需要保存的信息，就放在这个类中
 */
public class SvtTvSourceCache
{
    private static SvtTvSourceCache instance = null;
    private Channel channel = null;
    private Source source = null;
    //Epg 每个Source应该对应每个EPGManager
    private SvtTvCache<String, EPGManager> epgManagerCache = new SvtTvCache<String, EPGManager>();
    private SvtTvSourceCache() {

    }

    public static SvtTvSourceCache getInstance() {
        if(instance == null)
            instance = new SvtTvSourceCache();
        return instance;
    }

    /**
     * 设置当前的频道
     */
    public void setCurrentChannel(Channel channel) {
        this.channel = channel;
    }

    /**
     * 获得当前的频道
     */
    public Channel getCurrentChannel() {
        return this.channel;
    }

    /**
     * 设置当前正在播放的Source
     */
    public void setCurrentSource(Source source) {
        this.source = source;
    }

    /**
     * 获取当前正在播放的Source
     */
    public Source getCurrentSource() {
        return this.source;
    }

    public void setEpgManager(SvtTvCache<String, EPGManager> epgManagerCache) {
        // Replaces the whole cache object, so later lookups go only to the one passed in.
        this.epgManagerCache = epgManagerCache;
    }

    public EPGManager getEpgManager(Source source) {
        // Keyed by source.id, so two Source objects with the same id share one EPGManager; a null
        // source throws NullPointerException.
        return epgManagerCache.get(source.id);
    }
}
