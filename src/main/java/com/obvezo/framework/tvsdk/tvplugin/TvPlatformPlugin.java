/*
 * Bridges the framework's Source-based TV plugin calls to a platform controller whose
 * sub-implementations are cached in static fields. setPlatformPluginInstance must store the
 * controller before init runs, because init pulls each per-source implementation from it, loads
 * the plugin config and registers this object for signal-format callbacks. Most public methods
 * convert Source to Sourcep through TvPlatformPluginUtils, delegate to the common implementation
 * and convert the result back. Platform callbacks flow the other way: Sourcep and platform states
 * are mapped to framework types, then forwarded to the registered listener or to the matching
 * TvPlugin's format listener.
 */
package com.obvezo.framework.tvsdk.tvplugin;

import com.obvezo.framework.sdk.plugin.SvtPluginException;
import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tvsdk.define.IPlatformPlugin;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs;
import com.obvezo.framework.tvsdk.define.SignalFormatChangeParams;
import com.obvezo.framework.tvsdk.define.SvtTvDefine;
import com.obvezo.framework.tvsdk.imple.ATVDefaultImp;
import com.obvezo.framework.tvsdk.imple.AVDefaultImp;
import com.obvezo.framework.tvsdk.imple.CecDefaultImp;
import com.obvezo.framework.tvsdk.imple.CommonDefaultImp;
import com.obvezo.framework.tvsdk.imple.DTMBDefaultImp;
import com.obvezo.framework.tvsdk.imple.DVBCDefaultImp;
import com.obvezo.framework.tvsdk.imple.IMHTvCommon;
import com.obvezo.framework.tvsdk.imple.TVConfigDefaultImp;
import com.obvezo.framework.tvsdk.imple.TVPlatformDefaultImp;
import com.obvezo.framework.tvsdk.imple.VGADefaultImp;
import com.obvezo.framework.tvsdk.plugin.source.ATV;
import com.obvezo.framework.tvsdk.plugin.source.AV;
import com.obvezo.framework.tvsdk.plugin.source.DTMB;
import com.obvezo.framework.tvsdk.plugin.source.Dvbc;
import com.obvezo.framework.tvsdk.plugin.source.HDMI;
import com.obvezo.framework.tvsdk.plugin.source.VGA;
import com.obvezo.framework.tvsdk.plugin.source.YUV;
import com.obvezo.framework.tvsdk.tool.Source;
import com.obvezo.framework.tvsdk.tool.Sourcep;
import com.obvezo.framework.tvsdk.tool.SvtTvPluginConfig;
import com.obvezo.framework.tvsdk.tool.TvPlatformPluginUtils;

import java.util.List;

public class TvPlatformPlugin extends PlatformPlugin implements IMHTvCommon.ISourcePlugStateListenerPlugin, IMHTvCommon.ISignalFormatChangeListenerPlugin {
    /**
     * These fields are static, so all instances share them; they stay null until init assigns
     * them, and any delegating method called earlier would throw NullPointerException.
     */
    public static ATVDefaultImp tcTvAtv = null;
    public static AVDefaultImp tcTvAv = null;
    public static CecDefaultImp tcTvCec = null;
    public static CommonDefaultImp tcTvCommon = null;
    public static DTMBDefaultImp tcTvDTMB = null;
    public static DVBCDefaultImp tcTvDVBC = null;
    public static VGADefaultImp tcTvVga = null;
    public static TVConfigDefaultImp tvPlatformConfig = null;
    public static TVPlatformDefaultImp tvPlatformController = null;
    /**
     * Framework-side listener set by setOnSourcePlugStateListener; plug and signal-state callbacks
     * are dropped while it is null.
     */
    private IPlatformPlugin.ISourceSignalStateListener sourceSignalStateListener = null;

    @Override
    protected void init() throws SvtPluginException {
        // Requires tvPlatformController to be set through setPlatformPluginInstance first,
        // otherwise this first getter call throws NullPointerException.
        tcTvAtv = tvPlatformController.getITcTvAtv();
        tcTvDTMB = tvPlatformController.getITCTvDTMB();
        tcTvAv = tvPlatformController.getITCTvAv();
        tcTvCommon = tvPlatformController.getITCTvCommon();
        tcTvVga = tvPlatformController.getITCTvVga();
        tvPlatformConfig = tvPlatformController.getITCTvConfig();
        tcTvCec = tvPlatformController.getITCTvCec();
        tcTvDVBC = tvPlatformController.getITCTvDVBC();
        SvtTvPluginConfig.getInstance().init(this.mContext);
        // tcTvCommon must already be assigned above before this object can be registered as its
        // listener.
        tcTvCommon.setSignalFormatChangeListener(this);
        TvPlatformPluginUtils.checkMultiAV();
    }

    /**
     * Both sources are converted to platform Sourcep values and the decision is left to the common
     * implementation.
     */
    public boolean needRelease(Source oldValue, Source newValue) {
        Sourcep oldV = TvPlatformPluginUtils.getSourcepFromSource(oldValue);
        Sourcep newV = TvPlatformPluginUtils.getSourcepFromSource(newValue);
        return tcTvCommon.needRelease(oldV, newV);
    }

    public boolean needResetPlayerView(Source oldValue, Source newValue) {
        Sourcep oldV = TvPlatformPluginUtils.getSourcepFromSource(oldValue);
        Sourcep newV = TvPlatformPluginUtils.getSourcepFromSource(newValue);
        return tcTvCommon.needResetPlayerView(oldV, newV);
    }

    /**
     * Always returns true; the platform call gives no result to report.
     */
    public boolean setBootsource(Source source) {
        Sourcep sp = TvPlatformPluginUtils.getSourcepFromSource(source);
        LogUtil.d("setBootsource = " + sp.toString());
        tcTvCommon.setBootsource(sp);
        return true;
    }

    /**
     * The ATV default is always overwritten by the conversion, so the result is whatever
     * getSourceFromSourcep returns for the platform's stored value.
     */
    public Source getBootsource() {
        Source source = Source.ATV();
        Sourcep sp = tcTvCommon.getBootsource();
        LogUtil.d("tcTvCommon getPowerOnSource = " + sp);
        source = TvPlatformPluginUtils.getSourceFromSourcep(sp);
        LogUtil.d("getBootsource = " + source.toString());
        return source;
    }

    /**
     * Unlike getBootsource, this tolerates a null Sourcep in its logging and returns the converted
     * Source as is, logging it only when it is non-null.
     */
    public Source loadBootsource() {
        Source source = Source.ATV();
        Sourcep sp = tcTvCommon.loadBootsource();
        if (sp == null) {
            LogUtil.d("tcTvCommon loadBootsource = " + sp);
        } else {
            LogUtil.d("tcTvCommon loadBootsource = " + sp.getSourceNameEnum() + " " + sp.index);
        }
        // A DTMB boot source also sets the DTMB plugin singleton's current-source flag.
        if (sp != null && sp.getSourceNameEnum() == Sourcep.SOURCE_NAME_ENUM_PLUGIN.DTMB) {
            DTMB.getInstance().bDTMBCurrentSource = true;
        }
        source = TvPlatformPluginUtils.getSourceFromSourcep(sp);
        if (source != null) {
            LogUtil.d("getBootsource = " + source.getSourceNameEnum() + " " + source.index);
        }
        return source;
    }

    /**
     * Only DVBC and DTMB return true, matched by equals against freshly built Source values; the
     * converted Sourcep is not used.
     */
    public boolean needPlaybootsource(Source source) {
        Sourcep sp = TvPlatformPluginUtils.getSourcepFromSource(source);
        if (source.equals(Source.DVBC()) || source.equals(Source.DTMB())) {
            return true;
        }
        return false;
    }

    /**
     * The Source name string is mapped through SOURCE_NAME_ENUM.valueOf, so a name outside that
     * enum throws IllegalArgumentException, while an enum constant with no case here yields null;
     * each handled case returns that source's plugin singleton.
     */
    public TvPlugin getTVPlugin(Source source) {
        super.getTVPlugin(source);
        Sourcep sp = TvPlatformPluginUtils.getSourcepFromSource(source);
        switch (Source.SOURCE_NAME_ENUM.valueOf(source.name)) {
            case ATV:
                return ATV.getInstance();
            case AV:
                return AV.getInstance();
            case YUV:
                return YUV.getInstance();
            case HDMI:
                return HDMI.getInstance();
            case VGA:
                return VGA.getInstance();
            case DTMB:
                return DTMB.getInstance();
            case DVBC:
                return Dvbc.getInstance();
            default:
                return null;
        }
    }

    /**
     * Stores the framework listener, then registers this object with the platform so raw callbacks
     * arrive here and are translated before forwarding.
     */
    public void setOnSourcePlugStateListener(IPlatformPlugin.ISourceSignalStateListener listener) {
        this.sourceSignalStateListener = listener;
        tcTvCommon.setOnSourcePlugStateListener(this);
    }

    /**
     * For any source this plugin maps, the state comes from the common implementation's current
     * signal state rather than from the given source; other sources fall back to the superclass.
     */
    public SvtTvDefine.SOURCE_SIGNAL_STATE signalState(Source source) {
        SvtTvDefine.SOURCE_SIGNAL_STATE state = SvtTvDefine.SOURCE_SIGNAL_STATE.NOSIGNAL;
        if (getTVPlugin(source) != null) {
            return TvPlatformPluginUtils.getSOURCE_SIGNAL_STATE(tcTvCommon.signalState());
        }
        LogUtil.d("**current source plugin is not in ntvplugin; return super.signalState**");
        return super.signalState(source);
    }

    /**
     * Converts the platform source and state into framework types and forwards them to
     * onSourcePlugStateChanged.
     */
    public void onSourcePlugStateChanged(Sourcep sp, MHPlatformTvDefs.SOURCE_SIGNAL_STATE_PLUGIN state) {
        LogUtil.d("TvPlatformPlugin onSourcePlugStateChanged,sourcep:" + sp + "  state:" + state + "   sourceSignalStateListener:" + this.sourceSignalStateListener);
        if (this.sourceSignalStateListener != null) {
            this.sourceSignalStateListener.onSourcePlugStateChanged(TvPlatformPluginUtils.getSourceFromSourcep(sp), TvPlatformPluginUtils.getSOURCE_SIGNAL_STATE_FromSOURCE_SIGNAL_STATE_PLUGIN(state));
        }
    }

    /**
     * Same conversion path as plug-state changes, but forwards to onSourceCommonStateChanged.
     */
    public void onSourceCommonSignalStateChanged(Sourcep sp, MHPlatformTvDefs.SOURCE_SIGNAL_STATE_PLUGIN state) {
        LogUtil.d("TvPlatformPlugin onSourceCommonStateChangee,sourcep:" + sp + "  state:" + state + "   sourceSignalStateListener:" + this.sourceSignalStateListener);
        if (this.sourceSignalStateListener != null) {
            this.sourceSignalStateListener.onSourceCommonStateChanged(TvPlatformPluginUtils.getSourceFromSourcep(sp), TvPlatformPluginUtils.getSOURCE_SIGNAL_STATE_FromSOURCE_SIGNAL_STATE_PLUGIN(state));
        }
    }

    /**
     * Null source or data are ignored; otherwise each format string is logged on its own line, so
     * a two-item list gives two info lines, and the change is routed to the plugin that
     * getTVPlugin returns for the converted source.
     */
    public void onSignalFormatChange(Sourcep sp, List<String> data) {
        if (sp != null && data != null) {
            LogUtil.d(" onSignalFormatChange sourcep:" + sp.name);
            for (String item : data) {
                LogUtil.d(" onSignalFormatChange info:" + item);
            }
            Source source = TvPlatformPluginUtils.getSourceFromSourcep(sp);
            TvPlugin plugin = getTVPlugin(source);
            if (!(plugin == null || plugin.signalFormatChangeListener == null)) {
                // Calling getTVPlugin again yields the same singleton already checked in plugin,
                // since each case returns getInstance().
                getTVPlugin(source).signalFormatChangeListener.onSignalFormatChange(data);
            }
        }
    }

    public String getName() {
        return "TvPluginStd";
    }

    public int getVersion() {
        return 0;
    }

    /**
     * Every source is accepted; the converted Sourcep is not used.
     */
    public boolean isPlatformPluginSupportedSource(Source sourcep) {
        Sourcep sp = TvPlatformPluginUtils.getSourcepFromSource(sourcep);
        return true;
    }

    /**
     * Stores the controller in the shared static field that init reads, so this call must come
     * before init.
     */
    public boolean setPlatformPluginInstance(TVPlatformDefaultImp tvPlatformController) {
        TvPlatformPlugin.tvPlatformController = tvPlatformController;
        return true;
    }

    public String gettv_configAbsolutePath() {
        String path = tcTvCommon.gettv_configAbsolutePath();
        LogUtil.d("gettv_configAbsolutePath:" + path);
        return path;
    }

    public boolean isDolbySupported() {
        boolean isDolbySupported = tcTvCommon.isDolbySupported();
        LogUtil.d("isDolbySupported:" + isDolbySupported);
        return isDolbySupported;
    }

    public boolean isHdmiMode() {
        boolean mode = tcTvCommon.isHdmiMode();
        LogUtil.d("mode:" + mode);
        return mode;
    }

    /**
     * Same routing as the list overload, but passes the structured parameters on without logging
     * their contents.
     */
    public void onSignalFormatChange(Sourcep sp, SignalFormatChangeParams data) {
        if (sp != null && data != null) {
            LogUtil.d(" onSignalFormatChange sourcep:" + sp.name);
            Source source = TvPlatformPluginUtils.getSourceFromSourcep(sp);
            TvPlugin plugin = getTVPlugin(source);
            if (!(plugin == null || plugin.signalFormatChangeListener == null)) {
                getTVPlugin(source).signalFormatChangeListener.onSignalFormatChange(data);
            }
        }
    }
}
