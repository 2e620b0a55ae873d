/*
 * Base for HDMI sources on TvPlugin: reports EPG as available and, after passing its runtime class
 * to pluginNoImplement, returns an empty resolution string.
 */
package com.obvezo.framework.tvsdk.source;

import com.obvezo.framework.tvsdk.tvplugin.TvPlugin;

/**
* @describe hdmi
 */
public abstract class HDMIPlugin extends TvPlugin implements IHDMI {

    public HDMIPlugin() {

    }

    @Override
    protected boolean hasEPG() {
        return true;
    }

    @Override
    public String getResolution() {
        pluginNoImplement(this.getClass());
        return "";
    }

}
