/*
 * Declares the AV source's color and sound system calls: list the supported values, read, set,
 * plus getRealColorSystem. The signatures match IATV's, so one class can implement both.
 */
package com.obvezo.framework.tvsdk.source;

import com.obvezo.framework.tvsdk.define.SvtTvDefine;

import java.util.List;

public interface IAV {
    List<SvtTvDefine.COLORSYSTEM> getColorSystemValues();
    List<SvtTvDefine.SOUNDSYSTEM> getSoundSystemValues();
    SvtTvDefine.COLORSYSTEM getColorSystem();
    SvtTvDefine.SOUNDSYSTEM getSoundSystem();
    SvtTvDefine.COLORSYSTEM getRealColorSystem();
    boolean setColorSystem(SvtTvDefine.COLORSYSTEM color);
    boolean setSoundSystem(SvtTvDefine.SOUNDSYSTEM sound);
}
