/*
 * Abstract base for platform plugins that gives every IPlatformPlugin method a default a subclass
 * may override. The boot-source, listener and signal-state methods report themselves through
 * TvPlugin.pluginNoImplement and then return a fixed value, so a caller still gets a result.
 * Per-source lookup runs through getTVPlugin, which the final typed getters call with a built
 * Source and then cast. Because the base lookup yields null for every source, those getters return
 * null unless a subclass overrides it. Framework callbacks are forwarded to callback, and both
 * controller setters refuse their argument by returning false.
 */
package com.obvezo.framework.tvsdk.tvplugin;

import com.obvezo.framework.sdk.plugin.SvtPlugin;
import com.obvezo.framework.sdk.plugin.SvtPluginException;
import com.obvezo.framework.system.data.SvtPluginParam;
import com.obvezo.framework.tvsdk.define.IPlatformPlugin;
import com.obvezo.framework.tvsdk.define.SvtTvDefine;
import com.obvezo.framework.tvsdk.imple.MediaPlatformDefaultImp;
import com.obvezo.framework.tvsdk.imple.TVPlatformDefaultImp;
import com.obvezo.framework.tvsdk.source.ATVPlugin;
import com.obvezo.framework.tvsdk.source.AVPlugin;
import com.obvezo.framework.tvsdk.source.DTMBPlugin;
import com.obvezo.framework.tvsdk.source.DVBCPlugin;
import com.obvezo.framework.tvsdk.source.HDMIPlugin;
import com.obvezo.framework.tvsdk.source.VGAPlugin;
import com.obvezo.framework.tvsdk.source.YUVPlugin;
import com.obvezo.framework.tvsdk.tool.Source;

/**
 * PlatformPlugin和TvPlugin都是非Framework的插件类型，供上层系统开发调用时使用
 * PlatformPlugin主要是获取各个信源对应的plugin
 * TvPlugin是各个信源独立后，各个信源需要的plugin
 */
abstract public class PlatformPlugin extends SvtPlugin implements IPlatformPlugin, SvtPlugin.ISvtPlugin
{
    /**
     * Passes the key and argument unchanged to the inherited callback and returns whatever it
     * gives back.
     */
    @Override
    public SvtPluginParam onPluginCallback(SvtPlugin sender, String key, SvtPluginParam arg)
    {
        return callback(key, arg);

    }

    @Override
    public boolean setMediaPlatformPluginInstance(MediaPlatformDefaultImp plugin) {
        return false;
    }

    /**
     * The TV controller is refused the same way here; the TV manager calls this just before init.
     */
    public boolean setPlatformPluginInstance(TVPlatformDefaultImp plugin) {
        return false;
    }

    /**
     * Empty hook; MediaPlatformPlugin overrides it to pull its picture and video plugins from the
     * controller.
     */
    @Override
    protected void init() throws SvtPluginException {
    }

    /**
     * 判断是否需要Release
     *
     * @param source 即将启用的信号
     * @param source0 当前的信号
     *
     * @return 是否调用当前信号和即将启用信号的Plugin里release方法
     */
    public boolean needRelease(Source source, Source source0)
    {
        // Ignores both arguments, so by default the current and the upcoming source are released
        // on every switch, even when both are the same source.
        return true;
    }



    /**
     * 判断即将启用的信号和当前信号是否相同
     *
     * @param source 即将启用的信号
     * @param source0 当前的信号
     *
     * @return 是否需要重设PlayerView
     */
    public boolean needResetPlayerView(Source source, Source source0)
    {
        // The result follows Source.equals; a null source throws a NullPointerException before any
        // comparison.
        return !source.equals(source0);
    }

    /**
     *
     * @see #setBootsource(Source)
     * @see Source#SOURCE_NAME_ENUM
     *
     * @return 系统开机时所指定的默认源(EN_NAME_NONE就取上次记录的源,没有记录就取默认值EN_NAME_ATV)
     */
    @Override
    public Source loadBootsource()
    {
        // Reports the missing override through pluginNoImplement, then returns ATV without reading
        // any stored record.
        TvPlugin.pluginNoImplement(getClass());

        return Source.ATV();
    }


    /**
     * 读取上次设置的启动源
     *
     * @return	可不实现此方法
     */
    @Override
    public Source getBootsource()
    {
        // Returns null after reporting, so callers must handle a missing boot source.
        TvPlugin.pluginNoImplement(getClass());

        return null;
    }

    /**
     * 设置开机时需要启用的源
     *
     * @param source 需要设置的源
     */

    @Override
    public boolean setBootsource(Source source)
    {
        // Nothing is stored; false tells the caller that the boot source was not saved.
        TvPlugin.pluginNoImplement(getClass());

        return false;
    }

    @Override
    public void setOnSourcePlugStateListener(IPlatformPlugin.ISourceSignalStateListener listener)
    {
        // The listener is dropped here; only an override can deliver plug-state events.
        TvPlugin.pluginNoImplement(getClass());
    }

    /**
     * 一些信源会依赖于一些插件而存在，才能播放其对应的频道源
     * 此函数主要用于在漫游各个信源时，查询该信源工作所需要的的plugin存不存在
     *
     * @param source 要查询的信源
     *
     * @return 信号源的状态
     *
     * @see ISourceSignalCheck
     */
    @Override
    public SvtTvDefine.SOURCE_SIGNAL_STATE signalState(Source source)
    {

        // Without an override, every source reads as NOSIGNAL.
        TvPlugin.pluginNoImplement(getClass());

        return SvtTvDefine.SOURCE_SIGNAL_STATE.NOSIGNAL;
    }

    /**
     * 根据下面的Source去获取对应的具体的TvPlugin操作类，如ATVPlugin的操作类
     *
     * @see Source#SOURCE_NAME_ENUM
     *
     * @param source 输入源
     *
     * @return TvPlugin对象
     */
    public TvPlugin getTVPlugin(Source source) {
        // valueOf needs source.name to match a SOURCE_NAME_ENUM constant exactly, otherwise it
        // throws IllegalArgumentException; a null name throws NullPointerException.
        Source.SOURCE_NAME_ENUM snEnum = Source.SOURCE_NAME_ENUM.valueOf( source.name );
        TvPlugin plugin = null;

        // DVBT2 shares one branch with DVBS2 and CVBS shares one with SVIDEO, while NONE, MAX and
        // default form the catch-all.
        switch (snEnum) {
            case EN_NAME_ATV:
                plugin = null;
                break;
            case EN_NAME_DVBC:
                plugin = null;
                break;
            case EN_NAME_DTMB:
                plugin = null;
                break;
            case EN_NAME_DVBT:
                plugin = null;
                break;
            case EN_NAME_DVBS:
                plugin = null;
                break;
            case EN_NAME_DVBT2:
            case EN_NAME_DVBS2:
                plugin = null;
                break;
            case EN_NAME_ATSC:
                plugin = null;
                break;
            case EN_NAME_ISDB:
                plugin = null;
                break;
            case EN_NAME_CVBS:
            case EN_NAME_SVIDEO:
                plugin = null;
                break;
            case EN_NAME_COMP:
                plugin = null;
                break;
            case EN_NAME_YUV:
                plugin = null;
                break;
            case EN_NAME_HDMI:
                plugin = null;
                break;
            case EN_NAME_VGA:
                plugin = null;
                break;
            case EN_NAME_IP:
                plugin = null;
                break;
            case EN_NAME_NONE:
            case EN_NAME_MAX:
                plugin = null;
                break;
            default:
                plugin = null;
                break;

        };
        return plugin;
    }

    /**
     * 获取系统的ATVPlugin的实例，是TvPlugin的子类
     *
     *
     * @return 如未找到，则返回null
     */
    public final ATVPlugin getATVPlugin() {
        // If an override returns a non-null object that is not an ATVPlugin, this cast throws
        // ClassCastException; the same holds for each typed getter below.
        TvPlugin plugin = getTVPlugin( Source.ATV() );
        if (plugin != null) {
            return (ATVPlugin)plugin;
        }

        return null;
    }

    /**
     * 获取系统的DVBCPlugin的实例，是TvPlugin的子类
     *
     *
     * @return 如未找到，则返回null
     */
    public final DVBCPlugin getDVBCPlugin() {
        TvPlugin plugin = getTVPlugin( Source.DVBC() );
        if (plugin != null) {
            return (DVBCPlugin)plugin;
        }

        return null;
    }

    /**
     * 获取系统的DTMBPlugin的实例，是TvPlugin的子类
     *
     *
     * @return 如未找到，则返回null
     */
    public final DTMBPlugin getDTMBPlugin() {
        TvPlugin plugin = getTVPlugin( Source.DTMB() );
        if (plugin != null) {
            return (DTMBPlugin)plugin;
        }

        return null;
    }

    /**
     * 获取系统的AVPlugin的实例，是TvPlugin的子类
     *
     * @param sn 编号
     *
     * @return 如未找到，则返回null
     */
    public final AVPlugin getAVPlugin(int sn) {
        // sn is passed straight to Source.AV, and the HDMI, VGA and YUV getters follow the same
        // pattern with their own Source factory.
        TvPlugin plugin = getTVPlugin( Source.AV(sn) );
        if (plugin != null) {
            return (AVPlugin)plugin;
        }

        return null;
    }

    /**
     * 获取系统的HDMIPlugin的实例，是TvPlugin的子类
     *
     * @param sn 编号
     *
     * @return 如未找到，则返回null
     */
    public final HDMIPlugin getHDMIPlugin(int sn) {
        TvPlugin plugin = getTVPlugin( Source.HDMI(sn) );
        if (plugin != null) {
            return (HDMIPlugin)plugin;
        }

        return null;
    }

    /**
     * 获取系统的VGAPlugin的实例，是TvPlugin的子类
     *
     * @param sn 编号
     *
     * @return 如未找到，则返回null
     */
    public final VGAPlugin getVGAPlugin(int sn) {
        TvPlugin plugin = getTVPlugin( Source.VGA(sn) );
        if (plugin != null) {
            return (VGAPlugin)plugin;
        }

        return null;
    }

    /**
     * 获取系统的YUVPlugin的实例，是TvPlugin的子类
     *
     * @param sn 编号
     *
     * @return 如未找到，则返回null
     */
    public final YUVPlugin getYUVPlugin(int sn) {
        TvPlugin plugin = getTVPlugin( Source.YUV(sn) );
        if (plugin != null) {
            return (YUVPlugin)plugin;
        }

        return null;
    }

    /** 根据存储记录决定是否播放启动源，例如断电前在cvbs1而上电后kernel在vga1,则上电后不需要播启动源 */
    public boolean needPlaybootsource(Source bootsource) {
        // The base always plays the boot source; an override can compare bootsource with a stored
        // record to skip it.
        return true;
    }

    public boolean isPlatformPluginSupportedSource(Source source) {
        // False by default, so no source is treated as handled by the platform plugin itself.
        return false;
    }

    @Override
    public boolean isHdmiMode() {
        return true;
    }

    @Override
    public SvtPluginParam getConfig(String key,SvtPluginParam param) throws SvtPluginException
    {
        // Both config accessors return null for any key, so callers get no value from the base.
        return null;
    }
    @Override
    public SvtPluginParam setConfig(String key,SvtPluginParam param) throws SvtPluginException
    {
        return null;
    }
    @Override
    public void release() throws SvtPluginException
    {
    }
    @Override
    public String gettv_configAbsolutePath() {
        // The base has no config path, so callers receive null.
        return null;
    }
}
