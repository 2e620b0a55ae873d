// Stand-in for the obvezo TV middleware SDK's SvtTvDefine (TV definitions, not in the tree): the
// app-side enums the tree uses. ATVAUDIONICAM and AUDIOSTREAM_TYPE keep the order of their
// MHPlatformTvDefs *_PLUGIN twins, since TvPlatformPluginUtils converts those by ordinal.
package com.obvezo.framework.tvsdk.define;

public class SvtTvDefine {
	public enum COLORSYSTEM {
		PAL, NTSC, PAL_BGHI, NTSC_M, SECAM, NTSC_44, PAL_M, PAL_N, PAL_60, NOTSTANDARD, AUTO
	}

	public enum SOUNDSYSTEM {
		I, DK, BG, M, L, AUTO
	}

	public enum SOURCE_SIGNAL_STATE {
		PLAY, NOSIGNAL
	}

	public enum AUDIOSTREAM_TYPE {
		AV_AUD_STREAM_TYPE_UNKOWN
	}

	public enum ATVAUDIONICAM {
		ATV_AUDIOMODE_NICAM_MONO, ATV_AUDIOMODE_NICAM_STEREO, ATV_AUDIOMODE_NICAM_DUAL_A,
		ATV_AUDIOMODE_NICAM_DUAL_B, ATV_AUDIOMODE_NICAM_DUAL_AB
	}
}
