/*
 * Declares the operations for the ATV source: loading channels and flagging them as skipped,
 * automatic and manual scanning, frequency trimming, playback, volume compensation, and sound and
 * color system selection. Each scan or trim mode has a start call that takes its own nested
 * listener and a matching stop call. processAtvManualSearch and processAtvFrequencyTrim take a
 * boolean adjust flag and a float user frequency.
 */
package com.obvezo.framework.tvsdk.imple;

import com.obvezo.framework.tvsdk.define.Channelp;
import com.obvezo.framework.tvsdk.define.MHPlatformTvDefs;

import java.util.List;

public interface ITCTvAtv {

	public void resetToFactoryMode();

	public void resetToFactoryModeRestorePreSetChannel();

	public  List<Channelp> loadChannelList();
	public  boolean setSkipChannel(Channelp channel,boolean isSkip);

	public  boolean startAtvAutoSearch(IATVAutoSearchListenerPlugin listener);

	public  boolean stopAtvAutoSearch();

	public  boolean startAtvManualSearch(IATVManualSearchListenerPlugin listener);

	public  boolean stopAtvManualSearch();

	public  boolean processAtvManualSearch(boolean adjust, float userFrequency);

	public  boolean processAtvFrequencyTrim(boolean adjust, float userFrequency);

	public  boolean startAtvFrequencyTrim(IATVFrequencyTrimListenerPlugin listener);

	public  boolean stopAtvFrequencyTrim();

	public  void updateAtvChlistFlag(Channelp programInfo);

	public float getFrequencyPoint();

	public boolean setFrequencyPoint(float frequencyPoint);

	public  int getAtvVolumeCompensation();

	public  boolean setAtvVolumeCompensation(int volumeCompensation);

	public Channelp getCurrentAtvChannel();

	public  boolean playAtvChannel(Channelp programInfo);

	public  MHPlatformTvDefs.SOUNDSYSTEM_PLUGIN getAtvSoundSystem();

	public  List<MHPlatformTvDefs.SOUNDSYSTEM_PLUGIN> getAtvSoundSystemValues();

	public  boolean setAtvSoundSystem(MHPlatformTvDefs.SOUNDSYSTEM_PLUGIN soundSystem);

	public  MHPlatformTvDefs.COLORSYSTEM_PLUGIN getAtvColorSystem();

	public  List<MHPlatformTvDefs.COLORSYSTEM_PLUGIN> getAtvColorSystemValues();

	/**
	 * Returns the same enum type as getAtvColorSystem, but through a separate call, so a caller
	 * that needs both values must make both calls.
	 */
	public  MHPlatformTvDefs.COLORSYSTEM_PLUGIN getAtvRealColorSystem();

	public  boolean setAtvColorSystem(MHPlatformTvDefs.COLORSYSTEM_PLUGIN colorSystem);

	public interface IATVAutoSearchListenerPlugin{
		public void onATVAutoSearchStart();
		/**
		 * Progress reports the current and total program counts together with a float percent.
		 */
		public void onATVAutoSearchProcess(int curProgramNumber,int totalProgramNumber,float percent);
		public void onATVAutoSearchEnd();
	}

	/**
	 * onATVManualSearchStart is overloaded, once with no arguments and once with a program number
	 * and frequency, so an implementing class has to provide both.
	 */
	public interface IATVManualSearchListenerPlugin{
		public void onATVManualSearchStart();
		public void onATVManualSearchStart(int curProgramNumber,float frequency);

		public void onATVManualSearchProcess(int curProgramNumber,int totalProgramNumber,float percent);
		public void onATVManualSearchEnd();
	}

	/**
	 * Like the manual-search listener, this has two onFrequencyTrimStart overloads; its progress
	 * call reports a program number and a frequency rather than a percent.
	 */
	public interface IATVFrequencyTrimListenerPlugin{
		public void onFrequencyTrimStart();
		public void onFrequencyTrimStart(int curProgramNumber,float frequency);

		public void onFrequencyTrimProcess(int curProgramNumber,float frequency);
		
		public void onFrequencyTrimEnd();
	}
}
