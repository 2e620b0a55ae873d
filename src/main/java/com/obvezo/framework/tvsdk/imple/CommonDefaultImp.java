/*
 * Implements IMHTvCommon with fixed answers and no fields, so no call changes what a later call
 * returns. Most methods return null, false or nothing. getAudioStreamType returns the unknown
 * stream-type constant, and isHdmiMode and isDolbySupported both return true. Registered listeners
 * are dropped, so no plug-state or format-change callback is ever made.
 */
package com.obvezo.framework.tvsdk.imple;

import android.content.Context;
import android.view.View;

import com.obvezo.framework.tvsdk.define.Channelp;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs;
import com.obvezo.framework.tvsdk.tool.Sourcep;

import java.util.List;

public class CommonDefaultImp  implements IMHTvCommon{
    @Override
    public void init(Context context) {

    }

    @Override
    public void release() {

    }

    @Override
    public boolean setSource(Sourcep src) {
        return false;
    }

    /**
     * Returns false for any pair of sources, including two equal ones or nulls.
     */
    @Override
    public boolean needRelease(Sourcep sourcep, Sourcep sourcep1) {
        return false;
    }

    /**
     * This and the other three before/after hooks return null rather than a String, so callers
     * must null-check before using the result.
     */
    @Override
    public String beforeRelease(Sourcep sourcep) {
        return null;
    }

    @Override
    public String afterRelease(Sourcep sourcep) {
        return null;
    }

    @Override
    public String beforeRun(Sourcep sourcep, Channelp channelp) {
        return null;
    }

    @Override
    public String afterRun(Sourcep sourcep, Channelp channelp) {
        return null;
    }

    @Override
    public boolean needResetPlayerView(Sourcep sourcep, Sourcep sourcep1) {
        return false;
    }

    /**
     * The listener is not stored, so onSourcePlugStateChanged is never invoked from here.
     */
    @Override
    public void setOnSourcePlugStateListener(ISourcePlugStateListenerPlugin listener) {

    }

    @Override
    public void setSignalFormatChangeListener(ISignalFormatChangeListenerPlugin listener) {

    }

    @Override
    public MHPlatformTvDefs.SOURCE_SIGNAL_STATE_PLUGIN signalState() {
        return null;
    }

    @Override
    public MHPlatformTvDefs.AUDIOSTREAM_TYPE_PLUGIN getAudioStreamType() {
        // The only enum-returning method here that gives a non-null value, so callers can switch
        // on it without a null check.
        return MHPlatformTvDefs.AUDIOSTREAM_TYPE_PLUGIN.AV_AUD_STREAM_TYPE_UNKOWN;
    }

    @Override
    public String getResolution() {
        return null;
    }

    @Override
    public boolean isHdmiMode() {
        // Always reports true, as does isDolbySupported below. These are the only methods in this
        // class that answer true.
        return true;
    }

    @Override
    public boolean isDolbySupported() {
        return true;
    }



    @Override
    public Sourcep loadBootsource() {
        return null;
    }

    @Override
    public Sourcep getBootsource() {
        return null;
    }

    @Override
    public boolean setBootsource(Sourcep sourcep) {
        return false;
    }

    @Override
    public String gettv_configAbsolutePath() {
        return null;
    }

    /**
     * Returns no View, so a caller that adds this to a layout must handle null.
     */
    @Override
    public View getPlayerView() {
        return null;
    }

    @Override
    public boolean setDisplayMode(MHPlatformTvDefs.SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE_PLUGIN mode) {
        return false;
    }

    @Override
    public MHPlatformTvDefs.SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE_PLUGIN getDisplayMode() {
        return null;
    }

    @Override
    public List<MHPlatformTvDefs.SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE_PLUGIN> getDisplayModes(Sourcep sourcep) {
        return null;
    }
}
