/*
 * Supplies defaults for an AV input: each method calls pluginNoImplement with the runtime class
 * and returns a fixed value, false for the setters and null for the getters and value lists,
 * except getRealColorSystem, which returns PAL. No state is kept, so a set call has no effect on
 * the matching get.
 */
package com.obvezo.framework.tvsdk.source;

import com.obvezo.framework.tvsdk.define.SvtTvDefine;
import com.obvezo.framework.tvsdk.tvplugin.TvPlugin;

import java.util.List;

public abstract class AVPlugin extends TvPlugin implements IAV {

    @Override
    public boolean setColorSystem(SvtTvDefine.COLORSYSTEM system) {
        pluginNoImplement(this.getClass());
        return false;
    }

    @Override
    public SvtTvDefine.COLORSYSTEM getColorSystem() {
        pluginNoImplement(this.getClass());
        return null;
    }

    @Override
    public SvtTvDefine.COLORSYSTEM getRealColorSystem() {
        pluginNoImplement(this.getClass());
        // Returns PAL instead of null, so callers asking for the detected color system always get
        // a value.
        return SvtTvDefine.COLORSYSTEM.PAL;
    }

    @Override
    public List<SvtTvDefine.COLORSYSTEM> getColorSystemValues() {
        pluginNoImplement(this.getClass());
        return null;
    }

    @Override
    public boolean setSoundSystem(SvtTvDefine.SOUNDSYSTEM system) {
        pluginNoImplement(this.getClass());
        return false;
    }

    @Override
    public SvtTvDefine.SOUNDSYSTEM getSoundSystem() {
        pluginNoImplement(this.getClass());
        return null;
    }

    @Override
    public List<SvtTvDefine.SOUNDSYSTEM> getSoundSystemValues() {
        pluginNoImplement(this.getClass());
        return null;
    }


    @Override
    public String getResolution() {
        pluginNoImplement(this.getClass());
        // Returns null; subclasses that can read the signal override this.
        return null;
    }
}
