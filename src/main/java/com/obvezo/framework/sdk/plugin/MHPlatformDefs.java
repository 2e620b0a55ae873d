/*
 * Holds platform constants for the plugin SDK: string names for time values, integer bounds for
 * white-balance and ADC gain, offset and phase, two negative int codes, and many nested enums for
 * resolutions, aspect ratios, input sources, picture, sound, LED and demo modes. Nothing here has
 * behaviour or mutable state; each member is a static final constant or an enum type. No enum sets
 * explicit values, so each constant's ordinal is its position, and inserting, removing or
 * reordering entries shifts every later ordinal. Many enums end with a *_MAX, *_NUM, *_NUMS or
 * *_NUMBER entry that is itself a constant with its own ordinal.
 */
package com.obvezo.framework.sdk.plugin;

public class MHPlatformDefs {
/***************************************************************************************
*    define
***************************************************************************************/

// **************  TIME define START ******************************************/
    public static  final  String POWERONTIME="powerton_time";
    /**
     * The string values are spelled differently from the constant names (POWEROFFTIME holds
     * powertoff_time), so anything matching on the text must use the value, not the name.
     */
    public static  final String POWEROFFTIME="powertoff_time";
    public static  final String BACKLIGHTTIME="backlight_time";
    public static  final  String TOTALTIME="total_time";
    public static  final  String FIRSTINTERNETTIME="first_internet_time";

// **************  TIME define END ******************************************/

    public static  final int WB_GAIN_MIN	=	0x0;
    public static  final int WB_OFFSET_MIN	= 0x0;
    /**
     * 0xff is 255 and 0x7ff is 2047 in decimal, so the white-balance offset bound is wider than
     * the gain bound; both minimums are 0.
     */
    public static  final int WB_GAIN_MAX	=	0xff;
    public static  final int WB_OFFSET_MAX	= 0x7ff;

    public static  final int ADC_GAIN_MIN	=	0x0;
    /**
     * 0x3fff is 16383 and 0x1fff is 8191; ADC offset and phase share the same upper bound.
     */
    public static  final int ADC_GAIN_MAX	= 0x3fff;
    public static  final int ADC_OFFSET_MIN	= 0x0;
    public static  final int ADC_OFFSET_MAX =	0x1fff;
    public static  final int ADC_PHASE_MIN	= 0x0;
    public static  final int ADC_PHASE_MAX	= 0x1fff;
    
    /** 3D_Self Adaptive Level */
    public static final int EN_3D_SELFADAPTIVE_LEVEL_LOW 		= 0;
    public static final int EN_3D_SELFADAPTIVE_LEVEL_MIDDLE 	= 1;
    public static final int EN_3D_SELFADAPTIVE_LEVEL_HIGH 	  	= 2;
    /**
     * HIGH is 2, so MAX is one past the highest level and equals the number of levels.
     */
    public static final int EN_3D_SELFADAPTIVE_LEVEL_MAX 	  	= 3;
    
    

    public static final int SETIS_START = -100;
    public static final int SETIS_END_COMPLETE = -101;

    /**
     * Ordinals run from E_HDMI480i_60 at 0 to E_HDMI1440x576p_50 at 15, so E_HDMI_MAX is 16 and
     * equals the count of real modes; ordinals 0 to 11 name the same modes here as in the DTV and
     * YPbPr lists below.
     */
    public static enum MAX_HDMI_Resolution_Info
    {
        E_HDMI480i_60,        /// 720  x  480 @ 60Hi
        E_HDMI480p_60,        /// 720  x  480 @ 60p
        E_HDMI576i_50,        /// 720  x  576 @ 50Hi
        E_HDMI576p_50,        /// 720  x  576 @ 50p
        E_HDMI720p_60,        /// 1280 x  720 @ 60p
        E_HDMI720p_50,        /// 1280 x  720 @ 50p
        E_HDMI1080i_60,       /// 1920 x 1080 @ 60Hi
        E_HDMI1080i_50,       /// 1920 x 1080 @ 50Hi
        E_HDMI1080p_60,       /// 1920 x 1080 @ 60p
        E_HDMI1080p_50,       /// 1920 x 1080 @ 50p
        E_HDMI1080p_30,       /// 1920 x 1080 @ 30p
        E_HDMI1080p_24,       /// 1920 x 1080 @ 24p
            
        E_HDMI1440x480i_60,               /// 1440 x  480 @ 60Hi
        E_HDMI1440x480p_60,               /// 1440 x  480 @ 60p
        E_HDMI1440x576i_50,               /// 1440 x  576 @ 50Hi
        E_HDMI1440x576p_50,               /// 1440 x  576 @ 50p

        E_HDMI_MAX
    };
    
    /**
     * Twelve modes at ordinals 0 to 11 in the same order as the first twelve HDMI entries, so
     * E_DTV_MAX is 12.
     */
    public static enum MAX_DTV_Resolution_Info
    {
    	E_DTV480i_60,	/// 720  x  480 @ 59Hi
    	E_DTV480p_60,	/// 720  x  480 @ 59p
    	E_DTV576i_50,	/// 720  x  576 @ 50Hi
    	E_DTV576p_50,	/// 720  x  576 @ 50p
    	E_DTV720p_60,	/// 1280 x  720 @ 59p
    	E_DTV720p_50,	/// 1280 x  720 @ 50p
    	E_DTV1080i_60,	/// 1920 x 1080 @ 59Hi
    	E_DTV1080i_50,	/// 1920 x 1080 @ 50Hi
    	E_DTV1080p_60,	/// 1920 x 1080 @ 59p
    	E_DTV1080p_50,	/// 1920 x 1080 @ 50p
    	E_DTV1080p_30,	/// 1920 x 1080 @ 30p
    	E_DTV1080p_24,  /// 1920 x 1080 @ 24p
            
    	E_DTV_MAX
    };

    /**
     * Adds E_YPbPr1080p_25 after the 24p entry, giving thirteen modes and E_YPbPr_MAX at 13.
     */
    public static enum MAX_YPbPr_Resolution_Info
    {
    	E_YPbPr480i_60,		/// 720  x  480 @ 59Hi
        E_YPbPr480p_60,	    /// 720  x  480 @ 59p
        E_YPbPr576i_50,		/// 720  x  576 @ 50Hi
        E_YPbPr576p_50,		///	720  x  576 @ 50p
        E_YPbPr720p_60,		///	1280 x  720 @ 59p
        E_YPbPr720p_50,		/// 1280 x  720 @ 50p
        E_YPbPr1080i_60,	/// 1920 x 1080 @ 59Hi
        E_YPbPr1080i_50,	/// 1920 x 1080 @ 50Hi
        E_YPbPr1080p_60,	///	1920 x 1080 @ 59p
        E_YPbPr1080p_50,	/// 1920 x 1080 @ 50p
        E_YPbPr1080p_30,	///	1920 x 1080 @ 30p
        E_YPbPr1080p_24,   ///	1920 x 1080 @ 24p
        E_YPbPr1080p_25,   ///	1920 x 1080 @ 25p
            
        E_YPbPr_MAX
    };
    
    /**
     * E_AR_MAX has ordinal 22: E_AR_DEFAULT is 0, E_AR_Personal 12, the pan-scan, letterbox and
     * pillarbox entries 13 to 16, the two Combind entries 17 and 18, and the zoom ratios 19 to 21.
     */
    public static enum MAPI_VIDEO_ARC_Type
    {
    	E_AR_DEFAULT,
        E_AR_16x9,
        E_AR_4x3,
        E_AR_AUTO,
        E_AR_Panorama,
        E_AR_JustScan,
        E_AR_Zoom1,
        E_AR_Zoom2,
        E_AR_14x9,
        E_AR_DotByDot,
        E_AR_Subtitle,
        E_AR_Movie,
        E_AR_Personal,

        E_AR_4x3_PanScan,
        E_AR_4x3_LetterBox,
        E_AR_16x9_PillarBox,
        E_AR_16x9_PanScan,

        E_AR_4x3_Combind,
        E_AR_16x9_Combind,

        /* Zoom ratios */
        E_AR_Zoom_2x,
        E_AR_Zoom_3x,
        E_AR_Zoom_4x,

        E_AR_MAX
    };
    
   /**
    * Eight settings at ordinals 0 to 7, so ADC_SET_NUMS is 8 and equals their count.
    */
   public enum E_ADC_SET_INDEX
   {
	   ADC_SET_VGA,
	   ADC_SET_YPBPR_SD,
	   ADC_SET_YPBPR_HD,
	   ADC_SET_SCART_RGB,
	   ADC_SET_YPBPR2_SD,
	   ADC_SET_YPBPR2_HD,
	   ADC_SET_YPBPR3_SD,
	   ADC_SET_YPBPR3_HD,
	   ADC_SET_NUMS,
   }
  
   /**
    * NOTSTANDARD (7) and AUTO (8) lie below E_MAPI_VIDEOSTANDARD_MAX (9), so a loop up to MAX
    * visits them along with the real standards.
    */
   public enum MAPI_AVD_VideoStandardType
   {
   		E_MAPI_VIDEOSTANDARD_PAL_BGHI,// pal b d g h i
   		E_MAPI_VIDEOSTANDARD_NTSC_M ,
   		E_MAPI_VIDEOSTANDARD_SECAM,
   		E_MAPI_VIDEOSTANDARD_NTSC_44,
   		E_MAPI_VIDEOSTANDARD_PAL_M,
   		E_MAPI_VIDEOSTANDARD_PAL_N,
   		E_MAPI_VIDEOSTANDARD_PAL_60,
   		E_MAPI_VIDEOSTANDARD_NOTSTANDARD,
   		E_MAPI_VIDEOSTANDARD_AUTO,
   		E_MAPI_VIDEOSTANDARD_MAX,
   }
 
   /*Test pattern items*/
   public enum TEST_PATTERN{
		SVT_CFG_TV_TEST_PATTERN_GRAY,
		SVT_CFG_TV_TEST_PATTERN_RED,
		SVT_CFG_TV_TEST_PATTERN_GREEN,
		SVT_CFG_TV_TEST_PATTERN_BLUE,
		SVT_CFG_TV_TEST_PATTERN_BLACK,
		/**
		 * OFF comes last here at ordinal 5, while in SCREEN_MUTE OFF is first at 0.
		 */
		SVT_CFG_TV_TEST_PATTERN_OFF,
   }
   
   /**
    * The colour order differs from SCREEN_MUTE: BLACK is 0 and BLUE 3 here, but BLACK is 5 and
    * BLUE 4 there, so a value cannot pass between the two enums by ordinal.
    */
   public enum MUTE_COLOR {
	   SVT_CFG_TV_MUTE_COLOR_BLACK,
	   SVT_CFG_TV_MUTE_COLOR_WHITE,
	   SVT_CFG_TV_MUTE_COLOR_RED,
	   SVT_CFG_TV_MUTE_COLOR_BLUE,
	   SVT_CFG_TV_MUTE_COLOR_GREEN,
   }

/**
 * SVT_CFG_TV_SCREEN_MUTE_NUMBER has ordinal 17, the count of entries before it; the IRE levels run
 * from 6 (10IRE) to 16 (100IRE).
 */
public enum SCREEN_MUTE {
	   SVT_CFG_TV_SCREEN_MUTE_OFF,
	   SVT_CFG_TV_SCREEN_MUTE_WHITE,
	   SVT_CFG_TV_SCREEN_MUTE_RED,
	   SVT_CFG_TV_SCREEN_MUTE_GREEN,
	   SVT_CFG_TV_SCREEN_MUTE_BLUE,
	   SVT_CFG_TV_SCREEN_MUTE_BLACK,
	   SVT_CFG_TV_SCREEN_MUTE_10IRE,
	   SVT_CFG_TV_SCREEN_MUTE_20IRE,
	   SVT_CFG_TV_SCREEN_MUTE_25IRE,
	   SVT_CFG_TV_SCREEN_MUTE_30IRE,
	   SVT_CFG_TV_SCREEN_MUTE_40IRE,
	   SVT_CFG_TV_SCREEN_MUTE_50IRE,
	   SVT_CFG_TV_SCREEN_MUTE_60IRE,
	   SVT_CFG_TV_SCREEN_MUTE_70IRE,
	   SVT_CFG_TV_SCREEN_MUTE_80IRE,
	   SVT_CFG_TV_SCREEN_MUTE_90IRE,
	   SVT_CFG_TV_SCREEN_MUTE_100IRE,
	   SVT_CFG_TV_SCREEN_MUTE_NUMBER,
}
   
/**
 * The three modes take 0 to 2, so SVT_CFG_CFG_TV_POWER_MODE_MAX is 3.
 */
public enum POWER_MODE {
	   SVT_CFG_CFG_TV_POWER_MODE_SECONDARY,
	   SVT_CFG_CFG_TV_POWER_MODE_MEMORY,
	   SVT_CFG_CFG_TV_POWER_MODE_DIRECT,
	   SVT_CFG_CFG_TV_POWER_MODE_MAX,
}

/**
 * MS_VIDEOITEM_NUM is 7. MS_NLA_SET_INDEX lists the picture items shifted by one because
 * EN_NLA_VOLUME takes 0, so brightness is 0 here but 1 there.
 */
public enum EN_MS_VIDEOITEM
{
    MS_VIDEOITEM_BRIGHTNESS ,
    MS_VIDEOITEM_CONTRAST ,
    MS_VIDEOITEM_SATURATION ,
    MS_VIDEOITEM_SHARPNESS ,
    MS_VIDEOITEM_HUE ,
    MS_VIDEOITEM_BACKLIGHT,
    MS_VIDEOITEM_BACKLIGHT_ONOFF,
    MS_VIDEOITEM_NUM ,
}


/**
 * Names repeat those of EN_MS_INPUTSOURCE but ordinals do not: E_INPUT_SOURCE_HDMI is 6 here and
 * 23 there; E_INPUT_SOURCE_NONE is 10, after E_INPUT_SOURCE_NUM at 9, so it sits outside the
 * counted range.
 */
public enum EN_MS_COLOR_TEMP_INPUT_SOURCE
{
    E_INPUT_SOURCE_VGA ,
    E_INPUT_SOURCE_ATV ,
    E_INPUT_SOURCE_CVBS ,
    E_INPUT_SOURCE_SVIDEO ,
    E_INPUT_SOURCE_YPBPR ,
    E_INPUT_SOURCE_SCART ,
    E_INPUT_SOURCE_HDMI ,
    E_INPUT_SOURCE_DTV ,
    E_INPUT_SOURCE_OTHERS , /// Other source
    E_INPUT_SOURCE_NUM ,
    E_INPUT_SOURCE_NONE,
}


/**
 * The trailing numbers equal the ordinals Java assigns, so they stay correct only while nothing is
 * inserted or moved above them. Each group ends with its own *_MAX marker that also takes an
 * ordinal, e.g. E_INPUT_SOURCE_CVBS_MAX is 10, between CVBS8 at 9 and SVIDEO at 11.
 */
public enum EN_MS_INPUTSOURCE
{
    E_INPUT_SOURCE_VGA ,     // 0
    E_INPUT_SOURCE_ATV ,     // 1
    E_INPUT_SOURCE_CVBS ,    // 2
    E_INPUT_SOURCE_CVBS2 ,   // 3
    E_INPUT_SOURCE_CVBS3 ,   // 4
    E_INPUT_SOURCE_CVBS4 ,   // 5
    E_INPUT_SOURCE_CVBS5 ,   // 6
    E_INPUT_SOURCE_CVBS6 ,   // 7
    E_INPUT_SOURCE_CVBS7 ,   // 8
    E_INPUT_SOURCE_CVBS8 ,   // 9
    E_INPUT_SOURCE_CVBS_MAX, // 10

    E_INPUT_SOURCE_SVIDEO ,         // 11
    E_INPUT_SOURCE_SVIDEO2 ,         // 12
    E_INPUT_SOURCE_SVIDEO3 ,         // 13
    E_INPUT_SOURCE_SVIDEO4 ,         // 14
    E_INPUT_SOURCE_SVIDEO_MAX ,    // 15

    E_INPUT_SOURCE_YPBPR,        // 16
    E_INPUT_SOURCE_YPBPR2,       // 17
    E_INPUT_SOURCE_YPBPR3,                   // 18
    E_INPUT_SOURCE_YPBPR_MAX ,    // 19

    E_INPUT_SOURCE_SCART ,        // 20
    E_INPUT_SOURCE_SCART2 ,      // 21
    E_INPUT_SOURCE_SCART_MAX ,    // 22

    E_INPUT_SOURCE_HDMI,          // 23
    E_INPUT_SOURCE_HDMI2,         // 24
    E_INPUT_SOURCE_HDMI3,         // 25
    E_INPUT_SOURCE_HDMI4,         // 26
    E_INPUT_SOURCE_HDMI_MAX ,    // 27

    E_INPUT_SOURCE_DTV ,           // 28
    E_INPUT_SOURCE_DVI ,           // 29
    E_INPUT_SOURCE_DVI2 ,          // 30
    E_INPUT_SOURCE_DVI3 ,          // 31
    E_INPUT_SOURCE_DVI4 ,          // 32
    E_INPUT_SOURCE_DVI_MAX ,       // 33

    /**
     * Sources from 34 onward are not grouped and have no *_MAX marker; VGA2 and VGA3 at 42 and 43
     * are far from E_INPUT_SOURCE_VGA at 0.
     */
    E_INPUT_SOURCE_STORAGE ,        // 34
    E_INPUT_SOURCE_KTV ,        // 35
    E_INPUT_SOURCE_JPEG ,     // 36
    E_INPUT_SOURCE_DTV2 ,         // 37
    E_INPUT_SOURCE_STORAGE2,  //38
    E_INPUT_SOURCE_DTV3,      //39
    E_INPUT_SOURCE_SCALER_OP,   //40
    E_INPUT_SOURCE_RVU,     //41
    E_INPUT_SOURCE_VGA2,    //42
    E_INPUT_SOURCE_VGA3, // 43
    E_INPUT_SOURCE_NUM, //44
    /**
     * Placed after E_INPUT_SOURCE_NUM, so its ordinal is 45 and it is not counted by NUM.
     */
    E_INPUT_SOURCE_NONE ,
}
  

 
 /**
  * SIG_NUMS is 6, the count of the signal types before it; SIG_NONE follows at 7, outside that
  * count.
  */
 public enum EN_VD_SIGNALTYPE
 {
     SIG_NTSC,
     SIG_PAL,
     SIG_SECAM,
     SIG_NTSC_443,
     SIG_PAL_M,
     SIG_PAL_NC,
     SIG_NUMS,
     SIG_NONE,
 }
 
 
/**
 * PICTURE_NUMS is 10, after the ten numbered modes.
 */
public enum EN_MS_PICTURE
{
    PICTURE_LIGHTNESS, //0
    PICTURE_STANDARD,// 1
    PICTURE_SOFT,//2
    PICTURE_USER,// 3
    PICTURE_GAME, //4
    PICTURE_AUTO,//5
    PICTURE_PC,// 6
    PICTURE_VIVID,//7
    PICTURE_NATURAL,//8
    PICTURE_SPORTS,//9
    PICTURE_NUMS,
}
  
/**
 * Both user slots count toward MS_COLOR_TEMP_NUM, which is 5.
 */
public enum EN_MS_COLOR_TEMP
{
    MS_COLOR_TEMP_COOL,
    MS_COLOR_TEMP_NATURE,
    MS_COLOR_TEMP_WARM,
    MS_COLOR_TEMP_USER,
    MS_COLOR_TEMP_USER2,
    MS_COLOR_TEMP_NUM,
}

/**
 * OFF is 0 and the three bandwidth levels take 1 to 3, so EN_AUDIO_HIDEV_BW_MAX is 4.
 */
public enum  AUDIO_HIDEV
{
 EN_AUDIO_HIDEV_OFF,
 EN_AUDIO_HIDEV_BW_L1,
 EN_AUDIO_HIDEV_BW_L2,
 EN_AUDIO_HIDEV_BW_L3,
 EN_AUDIO_HIDEV_BW_MAX
}

public enum MS_NLA_SET_INDEX
{
     EN_NLA_VOLUME,
     EN_NLA_BRIGHTNESS,
     EN_NLA_CONTRAST,
     EN_NLA_SATURATION,
     EN_NLA_SHARPNESS,
     EN_NLA_HUE,
     EN_NLA_BACKLIGHT,
     EN_NLA_NUMS,
}


/**
 * MStar platform enums
 */

	/** TV use environment */
	public enum MHEnumTvUseEnvironment {
		E_TV_USE_ENVIRONMENT_HOME,
		E_TV_USE_ENVIRONMENT_STORE,
	}
	
	/** TV stream type */
	public enum MHEnumStreamType {
		E_TV_STREAM_TYPE_UNKNOWN,
		E_TV_STREAM_TYPE_SDR,
		E_TV_STREAM_TYPE_HDR10,
		E_TV_STREAM_TYPE_DOLBY_HDR,
	}
	
	/** Dolby DRC */
	public enum MHEnumAtmosDRC {
		E_TV_ATMOS_DRC_ON,
		E_TV_ATMOS_DRC_OFF,
		E_TV_ATMOS_DRC_AUTO,
	}
	
	/** Dolby Atmos Scene */
	public enum MHEnumAtmosSceneSelect {
		E_TV_ATMOS_SCENE_SELECT_STANDARD,
		E_TV_ATMOS_SCENE_SELECT_LIVING_ROOM,
		E_TV_ATMOS_SCENE_SELECT_BEDROOM,
		E_TV_ATMOS_SCENE_SELECT_OTHER,
	}
	
	/** Audio output */
	public enum MHEnumAudioOutput {
		E_TV_AUDIO_OUTPUT_EXTERNAL,
		E_TV_AUDIO_OUTPUT_INTERNAL,
	}
	
	/** HDMI output */
	public enum MHEnumHdmiOutput {
		E_TV_HDMI_OUTPUT_AUTO,
		E_TV_HDMI_OUTPUT_RAW,
	}
	
	/** Music light */
	public enum MHEnumMusicLight {
		E_TV_MUSIC_LIGHT_HIGH,
		E_TV_MUSIC_LIGHT_MID,
		E_TV_MUSIC_LIGHT_LOW,
		E_TV_MUSIC_LIGHT_OFF,
	}

	/** Led control */
	public enum MHEnumLedControl {
		E_TV_LED_CLOSE,
		E_TV_LED_RED,
		E_TV_LED_BLUE,
		E_TV_LED_PURPLE,
		E_TV_LED_FLASH,
		E_TV_LED_OPEN,
		E_TV_LED_HIGH_LIGHT,
	}
	
	/** Close/Open HDR Demo*/
	public enum MHEnumHDRDemo {
		/**
		 * OPEN is 0 and CLOSE is 1 here, the reverse of MHEnum4kDemoMode and MHEnum4kProcEngine,
		 * where CLOSE is 0.
		 */
		E_TV_HDR_DEMO_OPEN,
		E_TV_HDR_DEMO_CLOSE,
	}
	
	/** Range config */
	public enum MHRangeConfig {
		/**
		 * Six entries at ordinals 0 to 5, with no count entry at the end.
		 */
		E_TV_VOLUME,
		E_TV_BLUETOOTH_VOLUME,
		E_TV_BRIGHTNESS,
		E_TV_COLOR,
		E_TV_BACKLIGHT,
		E_TV_DISPLAY_OVERSCAN
	}

	/**
	 * atom platform enums
	 */
	public enum MHEnumPanelType {
		E_TV_PANEL_2D,
		E_TV_PANEL_3D,
	}
	
	public enum MHEnumEDID {
		E_TV_EDID_AUTO,
		E_TV_EDID_V14B,
		E_TV_EDID_V20A,
	}
	
	public enum MHEnumSafeMode {
		E_TV_SAFEMODE_ON,
		E_TV_SAFEMODE_OFF,
		E_TV_SAFEMODE_DISABLE,
	}
	
	public enum AtomicPluginEvent {
		EVENT_SCREENSHOT_SUCC,
		EVENT_SCREENSHOT_ERROR,
	}
	
	/**
	 * @deprecated
	 */
	@Deprecated
	public enum MHEnumSource {
		/**
		 * Ordinals do not line up with MHEnumInputSource: E_TV_SOURCE_HDMI1 is 9 here while
		 * E_TV_INPUT_SOURCE_HDMI0 is 6 there, and E_TV_SOURCE_DTMB has no same-named counterpart
		 * there.
		 */
		E_TV_SOURCE_ATV,
		E_TV_SOURCE_DTV,
		E_TV_SOURCE_DTMB,
		E_TV_SOURCE_AV1,
		E_TV_SOURCE_AV2,
		E_TV_SOURCE_AV3,
		E_TV_SOURCE_YUV1,
		E_TV_SOURCE_YUV2,
		E_TV_SOURCE_YUV3,
		E_TV_SOURCE_HDMI1,
		E_TV_SOURCE_HDMI2,
		E_TV_SOURCE_HDMI3,
		E_TV_SOURCE_VGA,
		E_TV_SOURCE_UPLAYER,
	}
	
	public enum MHEnumDreampanelMode {
		E_TV_DREAM_PANEL_OFF,
		E_TV_DREAM_PANEL_LIGHT_SENSOR,
		E_TV_DREAM_PANEL_IMAGE_DETECT,
		E_TV_DREAM_PANEL_MULTI_DETECT,
		E_TV_DREAM_PANEL_DEMO,
	}

	/**
	 * 4K demo
	 */
	public enum MHEnum4kDemoMode {
		E_TV_4K_DEMO_CLOSE,
		E_TV_4K_DEMO_OPEN,
		E_TV_4K_DEMO_RIGHT,
		E_TV_4K_DEMO_FULLSCREEN,
	}
	
	/**
	 * OPEN is 0 and CLOSE 1 here, opposite to MHEnum4kDemoMode just above.
	 */
	public enum MHEnum4kColorDepthDemo {
		E_TV_4K_COLOR_DEPTH_DEMO_OPEN,
		E_TV_4K_COLOR_DEPTH_DEMO_CLOSE,
		E_TV_4K_COLOR_DEPTH_DEMO_DEMO,
	}

	public enum MHEnum4kCompensateMode {
		E_TV_4K_COMPENSATE_CLOSE,
		E_TV_4K_COMPENSATE_WEAK,
		E_TV_4K_COMPENSATE_MIDDLE,
		E_TV_4K_COMPENSATE_STRONG,
		E_TV_4K_COMPENSATE_AUTO,
	}

	public enum MHEnum4kDisplayMode {
		E_TV_DISPLAY_MODE_4K,
		E_TV_DISPLAY_MODE_HIGH,
	}

	public enum MHEnum4kProcEngine {
		E_TV_4K_PROCENGINE_CLOSE,
		E_TV_4K_PROCENGINE_OPEN,
		E_TV_4K_PROCENGINE_DEMO,
	}
	
	public enum MHEnum3DMode {
		E_TV_3D_MODE_OFF,
		E_TV_3D_MODE_AUTO,
		E_TV_3D_MODE_2D_TO_3D,
		E_TV_3D_MODE_SIDE_BY_SIDE,
		E_TV_3D_MODE_TOP_AND_BOTTOM,
	}
	
	/**
	 * E_TV_INPUT_SOURCE_REMEMBER at 11 sits among the real sources, between PLAYBACK at 10 and
	 * STORAGE at 12.
	 */
	public enum MHEnumInputSource {
		E_TV_INPUT_SOURCE_ATV,
		E_TV_INPUT_SOURCE_DTV,
		E_TV_INPUT_SOURCE_AV0,
		E_TV_INPUT_SOURCE_AV1,
		E_TV_INPUT_SOURCE_AV2,
		E_TV_INPUT_SOURCE_YUV,
		E_TV_INPUT_SOURCE_HDMI0,
		E_TV_INPUT_SOURCE_HDMI1,
		E_TV_INPUT_SOURCE_HDMI2,
		E_TV_INPUT_SOURCE_VGA,
		E_TV_INPUT_SOURCE_PLAYBACK,
		E_TV_INPUT_SOURCE_REMEMBER,
		E_TV_INPUT_SOURCE_STORAGE, 
		E_TV_INPUT_SOURCE_MEDIA,
	}
	
	public enum MHEnumSpidfMode {
		E_TV_SOUND_SPIDF_SOURCE,
		E_TV_SOUND_SPIDF_PCM,
	}
	
	public enum MHEnumSoundMode {
		E_TV_SOUND_MODE_STANDARD,
		E_TV_SOUND_MODE_MUSIC,
		E_TV_SOUND_MODE_NEWS,
		E_TV_SOUND_MODE_MOVIE,
		E_TV_SOUND_MODE_3D_MOVIE_EFFECT,
		E_TV_SOUND_MODE_USER,
		E_TV_SOUND_MODE_SPORT,
	}
	
	/**
	 * OFF and ON take 0 and 1 and DEMO 2, so the LOW, MID and HIGH levels start only at 3.
	 */
	public enum MHEnumLocalDimmMode {
		E_TV_PICTURE_LOCAL_DIMM_OFF,
		E_TV_PICTURE_LOCAL_DIMM_ON,
		E_TV_PICTURE_LOCAL_DIMM_DEMO,
		E_TV_PICTURE_LOCAL_DIMM_LOW,
		E_TV_PICTURE_LOCAL_DIMM_MID,
		E_TV_PICTURE_LOCAL_DIMM_HIGH,
	}
	
	/**
	 * OFF is 0, the three levels 1 to 3, and AUTO comes last at 4.
	 */
	public enum MHEnumPictureDnr {
		E_TV_PICTURE_DNR_OFF,
		E_TV_PICTURE_DNR_LOW,
		E_TV_PICTURE_DNR_MID,
		E_TV_PICTURE_DNR_HIGH,
		E_TV_PICTURE_DNR_AUTO,
	}

	/**
	 * WARM is 0 and COOL 2 here, the reverse of EN_MS_COLOR_TEMP, where COOL is 0 and WARM 2.
	 */
	public enum MHEnumColorTemperature {
		E_TV_COLOR_TEMPERATURE_WARM,
		E_TV_COLOR_TEMPERATURE_STANDARD,
		E_TV_COLOR_TEMPERATURE_COOL,
	}

	public enum MHEnumDisplayMode {
		E_TV_DISPLAY_MODE_16X9,
		E_TV_DISPLAY_MODE_4X3,
		E_TV_DISPLAY_MODE_MOVIE,
		E_TV_DISPLAY_MODE_SUBTITLE,
		E_TV_DISPLAY_MODE_PANORAMA,
		E_TV_DISPLAY_MODE_PERSON,	
		E_TV_DISPLAY_MODE_AUTO,	
	}

	/**
	 * Thirteen modes at ordinals 0 to 12 with no count entry; E_TV_PICTURE_MODE_STANDARD is 0 here
	 * while PICTURE_STANDARD is 1 in EN_MS_PICTURE.
	 */
	public enum MHEnumPictureMode {
		E_TV_PICTURE_MODE_STANDARD,
		E_TV_PICTURE_MODE_VIVID,
		E_TV_PICTURE_MODE_GENTLE,
		E_TV_PICTURE_MODE_USER,
		E_TV_PICTURE_MODE_4K_CINEMA,
		E_TV_PICTURE_MODE_NATURAL,
		E_TV_PICTURE_MODE_GAME,
		E_TV_PICTURE_MODE_DOBLY_VISION_MOVIE_DARK,
		E_TV_PICTURE_MODE_DOBLY_VISION_MOVIE_BRIGHT,
		E_TV_PICTURE_MODE_PROFESSIONAL,
		E_TV_PICTURE_MODE_SPORT,
		E_TV_PICTURE_MODE_MOVIE,
		E_TV_PICTURE_MODE_DYNAMIC,
	}

	/**
	 * ON is 0 and OFF is 1, so ordinal 0 means on, not off.
	 */
	public enum MHEnumOnOffMode {
		E_TV_MODE_ON,
		E_TV_MODE_OFF,
	}
	
	
	 
	
}
