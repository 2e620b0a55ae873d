/*
 * Declares the common TV operations a platform implementation supplies. It covers an init/release
 * pair that takes an Android Context, and source selection with before/after hooks around release
 * and run that return Strings. It also covers signal, audio and resolution queries, boot-source
 * and display-mode access, and a player View. Two nested callback interfaces let an implementation
 * report source plug-state changes and signal-format changes. Each listener is registered through
 * a setter that takes one listener. CommonDefaultImp is one implementation, answering with fixed
 * values.
 */
package com.obvezo.framework.tvsdk.imple;

import android.content.Context;
import android.view.View;

import com.obvezo.framework.tvsdk.define.Channelp;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs;
import com.obvezo.framework.tvsdk.define.SignalFormatChangeParams;
import com.obvezo.framework.tvsdk.tool.Sourcep;

import java.util.List;

public interface IMHTvCommon {
    /**
     * onSignalFormatChange is overloaded: one form passes a SignalFormatChangeParams and the other
     * a list of format strings. An implementer must supply both.
     */
    public interface ISignalFormatChangeListenerPlugin {
        void onSignalFormatChange(Sourcep sourcep, SignalFormatChangeParams signalFormatChangeParams);
        void onSignalFormatChange(Sourcep sourcep, List<String> formats);
    }
    /**
     * Both callbacks receive the source and a SOURCE_SIGNAL_STATE_PLUGIN value, and an implementer
     * must supply both.
     */
    public interface ISourcePlugStateListenerPlugin {
        void onSourcePlugStateChanged(Sourcep sourcep, MHPlatformTvDefs.SOURCE_SIGNAL_STATE_PLUGIN source_signal_state);
        void onSourceCommonSignalStateChanged(Sourcep sourcep, MHPlatformTvDefs.SOURCE_SIGNAL_STATE_PLUGIN source_signal_state);
    }
    void init(Context context);
    void release();
    boolean setSource(Sourcep sourcep);

    /**
     * Takes two Sourcep values; CommonDefaultImp answers false for any pair.
     */
    boolean needRelease(Sourcep sourcep, Sourcep sourcep1);

    String beforeRelease(Sourcep sourcep);

    String afterRelease(Sourcep sourcep);

    /**
     * beforeRun and afterRun take a Channelp as well as the source, unlike the release hooks,
     * which take only the source.
     */
    String beforeRun(Sourcep sourcep, Channelp channelp);

    String afterRun(Sourcep sourcep, Channelp channelp);

    /**
     * Takes two sources like needRelease; CommonDefaultImp also answers false here.
     */
    boolean needResetPlayerView(Sourcep sourcep, Sourcep sourcep1);

    void setOnSourcePlugStateListener(ISourcePlugStateListenerPlugin svtSourcePlug_StateAdapter);

    void setSignalFormatChangeListener(ISignalFormatChangeListenerPlugin svtSignalFormat_ChangeAdapter);

    MHPlatformTvDefs.SOURCE_SIGNAL_STATE_PLUGIN signalState();

    MHPlatformTvDefs.AUDIOSTREAM_TYPE_PLUGIN getAudioStreamType();


    String getResolution();

    boolean isHdmiMode();

    boolean isDolbySupported();

    Sourcep loadBootsource();

    Sourcep getBootsource();

    /**
     * Returns a boolean success flag, while loadBootsource and getBootsource return the Sourcep
     * itself.
     */
    boolean setBootsource(Sourcep sourcep);

    String gettv_configAbsolutePath();

    View getPlayerView();

    boolean setDisplayMode(MHPlatformTvDefs.SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE_PLUGIN svt_cfg_tv_display_mode_enum_type);

    MHPlatformTvDefs.SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE_PLUGIN getDisplayMode();

    /**
     * The list of modes is requested per Sourcep, while setDisplayMode and getDisplayMode take no
     * source.
     */
    List<MHPlatformTvDefs.SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE_PLUGIN> getDisplayModes(Sourcep sourcep);
}
