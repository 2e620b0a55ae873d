/*
 * Pairs a numeric sound track ID with the current track enum. The constructor replaces both
 * defaults, so DTV_SOUND_TRACE_1 never survives construction.
 */
package com.obvezo.framework.tvsdk.define;

public class DVBCApiParamsDtvSoundTrackPlugin {
	private static final long serialVersionUID = 1293866603695050056L;
	public int soundTrackID = 0;
	public MHPlatformTvDefs.SoundTracePlugin curTrack = MHPlatformTvDefs.SoundTracePlugin.DTV_SOUND_TRACE_1;

	public DVBCApiParamsDtvSoundTrackPlugin(int soundTrackID,
			MHPlatformTvDefs.SoundTracePlugin curTrack) {
		this.soundTrackID = soundTrackID;
		this.curTrack = curTrack;
	}
}
