/*
 * Declares color system and sound system handling for the AV source; each has a setter, a getter
 * and a call that lists the allowed enum values, and color also has getAvRealColorSystem.
 */
package com.obvezo.framework.tvsdk.imple;

import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs;

import java.util.List;

public interface ITCTvAv {
	 public  boolean setAvColorSystem(MHPlatformTvDefs.COLORSYSTEM_PLUGIN value);

	public  List<MHPlatformTvDefs.COLORSYSTEM_PLUGIN> getAvColorSystemValues();

	public  MHPlatformTvDefs.COLORSYSTEM_PLUGIN getAvColorSystem();

	public  MHPlatformTvDefs.COLORSYSTEM_PLUGIN getAvRealColorSystem();

	public  boolean setAvSoundSystem(MHPlatformTvDefs.SOUNDSYSTEM_PLUGIN value);

	public  List<MHPlatformTvDefs.SOUNDSYSTEM_PLUGIN> getAvSoundSystemValues();

	public  MHPlatformTvDefs.SOUNDSYSTEM_PLUGIN getAvSoundSystem();
}
