/*
 * Pairs a sound track id with the selected SoundTrace value.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.source.IDVBC.SoundTrace;

public class DVBCApiParamsDtvSoundTrack extends SvtTvApiParams {

	/**
	 * 声音轨道信息
	 */
	private static final long serialVersionUID = 1293866603695050056L;

	public int soundTrackID = 0;

	public SoundTrace curTrack = SoundTrace.DTV_SOUND_TRACE_1;
	
	/**
	 * The curTrace argument is stored in curTrack, replacing the DTV_SOUND_TRACE_1 default, null
	 * included.
	 */
	public DVBCApiParamsDtvSoundTrack(int soundTrackID, SoundTrace curTrace) {
		this.soundTrackID = soundTrackID;
		this.curTrack = curTrace;
	}

}
