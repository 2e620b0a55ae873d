/*
 * Implements the AV-input interface ITCTvAv with fixed answers and no fields. Each setter returns
 * false and each getter returns null. A value-list getter therefore yields no list that could be
 * iterated.
 */
package com.obvezo.framework.tvsdk.imple;

import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs;

import java.util.List;

public class AVDefaultImp  implements ITCTvAv {
    @Override
    public boolean setAvColorSystem(MHPlatformTvDefs.COLORSYSTEM_PLUGIN colorsystemPlugin) {
        return false;
    }

    @Override
    public MHPlatformTvDefs.COLORSYSTEM_PLUGIN getAvColorSystem() {
        return null;
    }

    @Override
    public MHPlatformTvDefs.COLORSYSTEM_PLUGIN getAvRealColorSystem() {
        return null;
    }

    @Override
    public List<MHPlatformTvDefs.COLORSYSTEM_PLUGIN> getAvColorSystemValues() {
        return null;
    }

    /**
     * Stores nothing, so a later getAvSoundSystem still returns null.
     */
    @Override
    public boolean setAvSoundSystem(MHPlatformTvDefs.SOUNDSYSTEM_PLUGIN soundsystemPlugin) {
        return false;
    }

    @Override
    public MHPlatformTvDefs.SOUNDSYSTEM_PLUGIN getAvSoundSystem() {
        return null;
    }

    @Override
    public List<MHPlatformTvDefs.SOUNDSYSTEM_PLUGIN> getAvSoundSystemValues() {
        return null;
    }
}
