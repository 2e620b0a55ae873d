// Stand-in for the obvezo TV middleware SDK's MHPlatformTvDefs (platform-plugin definitions, not
// in the tree): the plugin-side twins of the SvtTvDefine and IDVBC enums. Where
// TvPlatformPluginUtils converts by ordinal (ATVAUDIONICAM_PLUGIN, AUDIOSTREAM_TYPE_PLUGIN,
// DtvSubTitlePlugin) the order matches the app-side enum.
package com.obvezo.framework.tvsdk.define;

public class MHPlatformTvDefs {
	public enum COLORSYSTEM_PLUGIN {
		PAL, NTSC, PAL_BGHI, NTSC_M, SECAM, NTSC_44, PAL_M, PAL_N, PAL_60, NOTSTANDARD, AUTO
	}

	public enum SOUNDSYSTEM_PLUGIN {
		I, DK, BG, M, L, AUTO
	}

	public enum SOURCE_SIGNAL_STATE_PLUGIN {
		PLAY, NOSIGNAL
	}

	public enum AUDIOSTREAM_TYPE_PLUGIN {
		AV_AUD_STREAM_TYPE_UNKOWN
	}

	public enum ATVAUDIONICAM_PLUGIN {
		MONO, STEREO, DUAL_A, DUAL_B, DUAL_AB
	}

	public enum AtvSearchTypePlugin {
		ATV_SEARCH_TYPE_INVALID, ATV_SEARCH_TYPE_AUTO, ATV_SEARCH_TYPE_MANUAL
	}

	public enum DtvSearchTypePlugin {
		DTV_SEARCH_TYPE_INVALID, DTMB_SEARCH_TYPE_AUTO, DTMB_SEARCH_TYPE_MUNUAL, DTMB_SEARCH_TYPE_NIT,
		DVBC_SEARCH_TYPE_AUTO, DVBC_SEARCH_TYPE_MUNUAL, DVBC_SEARCH_TYPE_NIT
	}

	public enum DtvSubTitlePlugin {
		DTV_SUBTITLE_CHANESE_TRADITIONAL, DTV_SUBTITLE_CHANESE_SIMPLIFIED, DTV_SUBTITLE_ENGLISH,
		DTV_SUBTITLE_CLOSE_SUBTITLE
	}

	public enum ModulationModePlugin {
		QAM_16, QAM_32, QAM_64, QAM_128, QAM_256
	}

	public enum SoundTypePlugin {
		DTV_SOUND_TYPE_MONO, DTV_SOUND_TYPE_LEFT, DTV_SOUND_TYPE_RIGHT, DTV_SOUND_TYPE_STEREO
	}

	public enum SoundTracePlugin {
		DTV_SOUND_TRACE_1, DTV_SOUND_TRACE_2, DTV_SOUND_TRACE_3, DTV_SOUND_TRACE_4, DTV_SOUND_TRACE_5,
		DTV_SOUND_TRACE_6
	}

	public enum SwitchChannelTypePlugin {
		DTV_CHANGE_TYPE_BLANK, DTV_CHANGE_TYPE_MIRROR
	}

	/** Only named in the display-mode signatures of IMHTvCommon. */
	public enum SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE_PLUGIN {
	}
}
