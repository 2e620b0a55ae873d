/*
 * Defines the shared vocabulary and contract for a store of TV settings. Int and short constants
 * give table identifiers, column positions and option codes, enums give each option a fixed
 * ordinal, and small holder classes carry one group of settings each. The interface methods pass
 * those holders in get/set pairs, query and update single values, and load, open, close or update
 * the store as a whole. Many enums end in a _NUM, _NUMS, _MAX or _COUNT value whose ordinal equals
 * the number of values before it, and several holder constructors use that ordinal to size and
 * fill their arrays, so inserting an enum value ahead of the sentinel grows those arrays. By Java
 * rules, every type nested here is public and static and every field declared directly in the
 * interface is a public static final constant.
 */
package com.bellatra.tv.tvmanager.tpvtvdatabasemgr;

/**
 * Implementations supply the storage behind the abstract methods declared further down; any code
 * can also reach these constants and nested types through the interface name without implementing
 * it.
 */
public interface TpvTvDatabase
{
    /**
     * Column positions in a picture-mode row: the input source at 0 and the picture mode type at
     * 1.
     */
    int COLUMN_PIC_MODE_INPUT_SOURCE = 0;
    int COLUMN_PIC_MODE_TYPE = 1;
    /**
     * Column positions in a sound-mode row. ID is 0, and 1 to 14 follow the SoundModeSeting
     * constructor's parameter order: bass 1, treble 2, the seven EQ bands 3 to 9, user mode 10,
     * balance 11, audio channel 12, surround 13, clear sound 14. The lines are not in numeric
     * order, so check the values rather than the line order before adding a column.
     */
    int COLUMN_SOUND_MODE_AUDIO_CHANNEL = 12;
    int COLUMN_SOUND_MODE_BALANCE = 11;
    int COLUMN_SOUND_MODE_BASS = 1;
    int COLUMN_SOUND_MODE_CLEAR_SOUND = 14;
    int COLUMN_SOUND_MODE_EPBAND1 = 3;
    int COLUMN_SOUND_MODE_EPBAND2 = 4;
    int COLUMN_SOUND_MODE_EPBAND3 = 5;
    int COLUMN_SOUND_MODE_EPBAND4 = 6;
    int COLUMN_SOUND_MODE_EPBAND5 = 7;
    int COLUMN_SOUND_MODE_EPBAND6 = 8;
    int COLUMN_SOUND_MODE_EPBAND7 = 9;
    int COLUMN_SOUND_MODE_ID = 0;
    int COLUMN_SOUND_MODE_SURROUND = 13;
    int COLUMN_SOUND_MODE_TREBLE = 2;
    int COLUMN_SOUND_MODE_USER_MODE = 10;
    /**
     * Self-adaptive 3D levels run LOW 0, MIDDLE 1, HIGH 2, with MAX 3 as the count; this matches
     * the ordinals of EN_ThreeD_Video_SELFADAPTIVE_LEVEL. MS_FACTORY_EXTERN_SETTING keeps one of
     * these as a plain int, so nothing checks its range.
     */
    int EN_3D_SELFADAPTIVE_LEVEL_HIGH = 2;
    int EN_3D_SELFADAPTIVE_LEVEL_LOW = 0;
    int EN_3D_SELFADAPTIVE_LEVEL_MAX = 3;
    int EN_3D_SELFADAPTIVE_LEVEL_MIDDLE = 1;
    /**
     * Codes for MS_FACTORY_EXTERN_SETTING.eHidevMode: OFF is 0, levels 1 to 3 follow, and MAX 4
     * counts all five codes.
     */
    int EN_AUDIO_HIDEV_BW_L1 = 1;      ///< Hide bypass level 1
    int EN_AUDIO_HIDEV_BW_L2 = 2;      ///< Hide bypass level 2
    int EN_AUDIO_HIDEV_BW_L3 = 3;      ///< Hide bypass level 3
    int EN_AUDIO_HIDEV_BW_MAX = 4;
    int EN_AUDIO_HIDEV_OFF = 0;        ///< Hide turn off
    /**
     * Power-on modes 0 to 2, with MAX 3 as the count. MS_FACTORY_EXTERN_SETTING defaults
     * stPowerMode to MEMORY, which is 1, not 0.
     */
    int EN_POWER_MODE_DIRECT = 2;
    int EN_POWER_MODE_MAX = 3;
    int EN_POWER_MODE_MEMORY = 1;
    int EN_POWER_MODE_SECONDARY = 0;
    /**
     * Factory preset codes: ATV 0, DTV 1, and NUM 2 as the count. MS_FACTORY_EXTERN_SETTING starts
     * factoryPreset at ATV.
     */
    int FACTORY_PRE_SET_ATV = 0;
    int FACTORY_PRE_SET_DTV = 1;
    int FACTORY_PRE_SET_NUM = 2;
    /**
     * Test pattern codes put OFF at 5 and GRAY at 0, so an int left at Java's default of 0 would
     * mean gray. MS_FACTORY_EXTERN_SETTING's constructor sets OFF explicitly.
     */
    int TEST_PATTERN_MODE_BLACK = 4;
    int TEST_PATTERN_MODE_BLUE = 3;
    int TEST_PATTERN_MODE_GRAY = 0;
    int TEST_PATTERN_MODE_GREEN = 2;
    int TEST_PATTERN_MODE_OFF = 5;
    int TEST_PATTERN_MODE_RED = 1;
    /**
     * Short table identifiers. The lines are sorted by name, not by value, so scan the whole list
     * before choosing a new number; the others fall between 0 and 51.
     */
    short T_3DInfo_IDX = 0;
    short T_3DSetting_IDX = 1;
    short T_ADCAdjust_IDX = 36;
    short T_ATVDefaultPrograms_IDX = 50;
    short T_BlockSysSetting_IDX = 2;
    short T_BurnIn_IDX = 49;
    short T_CECSetting_IDX = 3;
    short T_CISettineUpInfo_IDX = 19;
    short T_CISetting_IDX = 4;
    short T_DB_VERSION_IDX = 5;
    short T_DTVDefaultPrograms_IDX = 51;
    short T_DTVOverscanSetting_IDX = 48;
    short T_DvbtPresetting_IDX = 6;
    short T_EpgTimer_IDX = 7;
    short T_FacrotyColorTempEx_IDX = 38;
    short T_FacrotyColorTemp_IDX = 37;
    short T_FactoryExtern_IDX = 39;
    short T_Factory_DB_VERSION_IDX = 45;
    short T_FavTypeName_IDX = 8;
    short T_HDMIOverscanSetting_IDX = 46;
    short T_InputSource_Type_IDX = 9;
    short T_IsdbSysSetting_IDX = 10;
    short T_IsdbUserSetting_IDX = 11;
    /**
     * One more than the largest other table identifier, 51; raise it if an identifier is added
     * above 51.
     */
    short T_MAX_IDX = 52;
    short T_MediumSetting_IDX = 12;
    short T_MfcMode_IDX = 13;
    short T_NRMode_IDX = 14;
    short T_NitInfo_IDX = 15;
    short T_Nit_TSInfo_IDX = 16;
    short T_NonLinearAdjust_IDX = 42;
    short T_NonStarndardAdjust_IDX = 40;
    short T_OADInfo_IDX = 17;
    short T_OADInfo_UntDescriptor_IDX = 18;
    short T_OverscanAdjust_IDX = 43;
    short T_PEQAdjust_IDX = 44;
    short T_PicMode_Setting_Default_IDX = 36;
    short T_PicMode_Setting_IDX = 20;
    short T_PipSetting_IDX = 21;
    short T_SSCAdjust_IDX = 41;
    short T_SoundMode_Setting_Default_IDX = 37;
    short T_SoundMode_Setting_IDX = 22;
    short T_SoundSetting_IDX = 23;
    short T_SubtitleSetting_IDX = 24;
    short T_SystemSetting_IDX = 25;
    short T_ThreeDVideoMode_IDX = 26;
    short T_ThreeDVideoRouterSetting_IDX = 35;
    short T_TimeSetting_IDX = 27;
    short T_USER_COLORTEMP_EX_IDX = 29;
    short T_USER_COLORTEMP_IDX = 28;
    short T_UserLocationSetting_IDX = 30;
    short T_UserMMSetting_IDX = 31;
    short T_UserOverScanMode_IDX = 32;
    short T_UserPCModeSetting_IDX = 33;
    short T_VideoSetting_IDX = 34;
    short T_YPbPrOverscanSetting_IDX = 47;

    ///picture item
    enum EN_MS_VIDEOITEM
    {
        /**
         * Fifteen picture items with ordinals 0 to 14; MS_VIDEOITEM_NUM at ordinal 15 counts them.
         */
        MS_VIDEOITEM_BRIGHTNESS,
        MS_VIDEOITEM_CONTRAST,
        MS_VIDEOITEM_SATURATION,
        MS_VIDEOITEM_SHARPNESS,
        MS_VIDEOITEM_HUE,
        MS_VIDEOITEM_BACKLIGHT,
        MS_VIDEOITEM_DYNAMIC_BACKLIGHT,
        MS_VIDEOITEM_DYNAMIC_CONTRAST,
        MS_VIDEOITEM_VIBRANT_COLOR,
        MS_VIDEOITEM_COLOR_TEMP,
        MS_VIDEOITEM_PERFECT_CLEAR,
        MS_VIDEOITEM_LIGHT_SENSOR,
        MS_VIDEOITEM_NATURAL_MOTION,
        MS_VIDEOITEM_100HZ_CLEAR_LCD,
        MS_VIDEOITEM_GAMMA,
        MS_VIDEOITEM_NUM,
    };

    /**
     * E_INPUT_SOURCE_NUM has ordinal 9 and sizes the second dimension of
     * T_MS_COLOR_TEMPEX.astColorTempEx. E_INPUT_SOURCE_NONE comes after it at ordinal 10, so it is
     * a legal value but indexing that array with its ordinal throws
     * ArrayIndexOutOfBoundsException.
     */
    enum EN_MS_COLOR_TEMP_INPUT_SOURCE
    {
        E_INPUT_SOURCE_VGA,
        E_INPUT_SOURCE_ATV,
        E_INPUT_SOURCE_CVBS,
        E_INPUT_SOURCE_SVIDEO,
        E_INPUT_SOURCE_YPBPR,
        E_INPUT_SOURCE_SCART,
        E_INPUT_SOURCE_HDMI,
        E_INPUT_SOURCE_DTV,
        E_INPUT_SOURCE_OTHERS,
        E_INPUT_SOURCE_NUM,
        E_INPUT_SOURCE_NONE,
    };

    /**
     * Seven picture presets with ordinals 0 to 6, and PICTURE_NUMS at 7. PICTURE_PERSONAL is first
     * here, while SOUND_MODE_PERSONAL is last in EN_SOUND_MODE, so the two enums can't be mapped
     * by ordinal.
     */
    enum EN_MS_PICTURE
    {
        PICTURE_PERSONAL,
        PICTURE_VIVID,
        PICTURE_NATURAL,
        PICTURE_STANDARD,
        PICTURE_CINEMA,
        PICTURE_PHOTO,
        PICTURE_ENERGY_SAVING,
        PICTURE_NUMS
    };

    /**
     * Film mode as chosen by T_MS_VIDEO.eFilm; MS_FILM_NUM counts the two real values.
     */
    enum    EN_MS_FILM
    {
        MS_FILM_OFF,
        MS_FILM_ON,
        MS_FILM_NUM,
    };

    /**
     * Level scale used by T_MS_PICTURE.eAutoBrightnessSensor. MS_AUTO sits above MS_HIGH, so
     * ordinal order is not a strength scale beyond MS_HIGH.
     */
    enum    EN_MS_PIC_ADV
    {
        MS_OFF,
        MS_LOW,
        MS_MIDDLE,
        MS_HIGH,
        MS_AUTO,
        MS_NUM
    };

    /**
     * One enum mixes MEMC levels, image-enhancement modes and MEMC demo modes; N_MOTION_NUM is 10.
     * MID has ordinal 1 and LOW has 2, so comparing ordinals does not rank strength.
     */
    enum EN_MS_PIC_N_MOTION
    {
        K4_MEMC_MODE_OFF_,    ///< modeoff
        K4_MEMC_MODE_MID_,
        K4_MEMC_MODE_LOW_,
        K4_MEMC_MODE_HIGH_,
        IMAGE_ENHANCEMENT_PROCESSING_OFF_MODE, ///< Image enhancement processing off mode
        IMAGE_ENHANCEMENT_PROCESSING_ON_MODE, ///< Image enhancement processing on mode
        IMAGE_ENHANCEMENT_PROCESSING_DEMO_MODE,
        K4_MEMC_DEMO_OFF_,
        K4_MEMC_DEMO_LEFT_RIGHT_,
        K4_MEMC_DEMO_FULL_SCREEN_,
        N_MOTION_NUM
    };

    /**
     * HZ100_HIGH has ordinal 2 and HZ100_MID has 3, so these ordinals are not ordered by strength
     * either; HZ100_NUM is 4.
     */
    enum    EN_MS_PIC_100HZ_CLEAR
    {
        HZ100_OFF,
        HZ100_LOW,
        HZ100_HIGH,
        HZ100_MID,
        HZ100_NUM,
    };


    /**
     * MPEG noise-reduction levels for T_MS_NR_MODE.eMPEG_NR. Unlike EN_MS_NR there is no AUTO
     * value, so both enums share ordinals 0 to 3 but their counts differ: 4 here and 5 there.
     */
    enum    EN_MS_MPEG_NR
    {
        MS_MPEG_NR_OFF,
        MS_MPEG_NR_LOW,
        MS_MPEG_NR_MIDDLE,
        MS_MPEG_NR_HIGH,
        MS_MPEG_NR_NUM,
    };

    /**
     * General noise-reduction levels for T_MS_NR_MODE.eNR; MS_NR_AUTO at 4 has no match in
     * EN_MS_MPEG_NR.
     */
    enum    EN_MS_NR
    {
        MS_NR_OFF,
        MS_NR_LOW,
        MS_NR_MIDDLE,
        MS_NR_HIGH,
        MS_NR_AUTO,
        MS_NR_NUM,
    };

    /**
     * Pairs one general and one MPEG noise-reduction level. The constructor stores both references
     * as given, and a null argument stays null. T_MS_VIDEO keeps an array of these.
     */
    class T_MS_NR_MODE
    {
        public T_MS_NR_MODE(EN_MS_NR eNR,EN_MS_MPEG_NR eMPEG_NR)
        {
            this.eNR = eNR;
            this.eMPEG_NR = eMPEG_NR;
        }

        public    EN_MS_NR eNR;
        public    EN_MS_MPEG_NR    eMPEG_NR;
    }

    /**
     * Analog video standard for T_MS_VIDEO.LastVideoStandardMode. NOTSTANDARD has ordinal 7, AUTO
     * 8, and MAX 9 as the count.
     */
    enum MAPI_AVD_VideoStandardType
    {
        E_MAPI_VIDEOSTANDARD_PAL_BGHI,
        E_MAPI_VIDEOSTANDARD_NTSC_M,
        E_MAPI_VIDEOSTANDARD_SECAM,
        E_MAPI_VIDEOSTANDARD_NTSC_44,
        E_MAPI_VIDEOSTANDARD_PAL_M,
        E_MAPI_VIDEOSTANDARD_PAL_N,
        E_MAPI_VIDEOSTANDARD_PAL_60,
        E_MAPI_VIDEOSTANDARD_NOTSTANDARD,
        E_MAPI_VIDEOSTANDARD_AUTO,
        E_MAPI_VIDEOSTANDARD_MAX
    }

    /**
     * Audio standard for T_MS_VIDEO.LastAudioStandardMode. Ordinal 0 is E_AUDIOMODE_INVALID_, so
     * it is not a usable mode, and there is no count sentinel.
     */
    enum AUDIOMODE_TYPE_
    {
        E_AUDIOMODE_INVALID_,
        E_AUDIOMODE_MONO_,
        E_AUDIOMODE_FORCED_MONO_,
        E_AUDIOMODE_G_STEREO_,
        E_AUDIOMODE_K_STEREO_,
        E_AUDIOMODE_MONO_SAP_,
        E_AUDIOMODE_STEREO_SAP_,
        E_AUDIOMODE_DUAL_A_,
        E_AUDIOMODE_DUAL_B_,
        E_AUDIOMODE_DUAL_AB_,
        E_AUDIOMODE_NICAM_MONO_,
        E_AUDIOMODE_NICAM_STEREO_,
        E_AUDIOMODE_NICAM_DUAL_A_,
        E_AUDIOMODE_NICAM_DUAL_B_,
        E_AUDIOMODE_NICAM_DUAL_AB_,
        E_AUDIOMODE_HIDEV_MONO_,
        E_AUDIOMODE_LEFT_LEFT_,
        E_AUDIOMODE_RIGHT_RIGHT_,
        E_AUDIOMODE_LEFT_RIGHT_
    }

    /**
     * Six adjustable curves, volume through hue; EN_NLA_NUMS at 6 sizes
     * MS_NLA_SETTING.stNLASetting, one MS_NLA_POINT per curve.
     */
    enum MS_NLA_SET_INDEX
    {
        EN_NLA_VOLUME,
        EN_NLA_BRIGHTNESS,
        EN_NLA_CONTRAST,
        EN_NLA_SATURATION,
        EN_NLA_SHARPNESS,
        EN_NLA_HUE,
        EN_NLA_NUMS
    }

    /**
     * Eighteen 3D input formats with ordinals 0 to 17; E_3D_INPUT_TYPE_NUM at 18 counts them.
     * ST_MAPI_3D_INFO stores one.
     */
    enum EN_3D_INPUT_TYPE
    {
       E_3D_INPUT_FRAME_PACKING,
       E_3D_INPUT_FIELD_ALTERNATIVE,
       E_3D_INPUT_LINE_ALTERNATIVE,
       E_3D_INPUT_SIDE_BY_SIDE_FULL,
       E_3D_INPUT_L_DEPTH,
       E_3D_INPUT_L_DEPTH_GRAPHICS_GRAPHICS_DEPTH,
       E_3D_INPUT_TOP_BOTTOM,
       E_3D_INPUT_SIDE_BY_SIDE_HALF,
       E_3D_INPUT_CHECK_BORAD,
       E_3D_INPUT_MODE_USER,
       E_3D_INPUT_FRAME_ALTERNATIVE,
       E_3D_INPUT_SIDE_BY_SIDE_HALF_INTERLACE,
       E_3D_INPUT_FRAME_PACKING_OPT,
       E_3D_INPUT_TOP_BOTTOM_OPT,
       E_3D_INPUT_NORMAL_2D,
       E_3D_INPUT_NORMAL_2D_INTERLACE,
       E_3D_INPUT_NORMAL_2D_INTERLACE_PTP,
       E_3D_INPUT_NORMAL_2D_HW,
       E_3D_INPUT_TYPE_NUM
    };

    /**
     * Nine 3D output types with ordinals 0 to 8; E_3D_OUTPUT_TYPE_NUM at 9 counts them.
     */
    enum EN_3D_OUTPUT_TYPE
    {
        E_3D_OUTPUT_MODE_NONE,       ///< none 3d
        E_3D_OUTPUT_LINE_ALTERNATIVE, ///< line alternative 3d
        E_3D_OUTPUT_TOP_BOTTOM,      ///< low frame rate top bottom 2D display
        E_3D_OUTPUT_SIDE_BY_SIDE_HALF, ///< side by side half 3d
        E_3D_OUTPUT_FRAME_ALTERNATIVE, ///< frame alternative 3d
        E_3D_OUTPUT_FRAME_L,         ///< high frame rate top bottom 2D display on left display window
        E_3D_OUTPUT_FRAME_R,         ///< high frame rate top bottom 2D display on right display window
        E_3D_OUTPUT_FRAME_ALTERNATIVE_NOFRC,        ///< L and R is single page, frame alternative, line by line
        E_3D_OUTPUT_LINE_ALTERNATIVE_HW,         ///< line alternative 3d
        E_3D_OUTPUT_TYPE_NUM
    };
    /**
     * EN_CI_FUNCTION_DEBUG_COUNT has ordinal 17 and sizes
     * ST_FACTORY_CI_SETTING.u8CIFunctionDebugLevel, one debug level per value before it,
     * EN_CI_FUNCTION_DEFAULT included.
     */
    enum EN_CI_FUNCTION
    {
        EN_CI_FUNCTION_RM,
        EN_CI_FUNCTION_APPINFO,
        EN_CI_FUNCTION_CAS,
        EN_CI_FUNCTION_HC,
        EN_CI_FUNCTION_DT,
        EN_CI_FUNCTION_MMI,
        EN_CI_FUNCTION_LSC,
        EN_CI_FUNCTION_CC,
        EN_CI_FUNCTION_HLC,
        EN_CI_FUNCTION_CU,
        EN_CI_FUNCTION_OP,
        EN_CI_FUNCTION_SAS,
        EN_CI_FUNCTION_APPMMI,
        EN_CI_FUNCTION_PMT,
        EN_CI_FUNCTION_HSS,
        EN_CI_FUNCTION_AUTH,
        EN_CI_FUNCTION_DEFAULT,
        EN_CI_FUNCTION_DEBUG_COUNT
    };
    /**
     * Output resolutions for T_MS_VIDEO.fOutput_RES. DISPLAY_RES_MAX_NUM is 23, the number of
     * values before it.
     */
    enum EN_DISPLAY_RES_TYPE
    {
        DISPLAY_SEC32_LE32A_FULLHD,
        DISPLAY_RES_SXGA,
        DISPLAY_RES_WXGA,
        DISPLAY_RES_WXGA_PLUS,
        DISPLAY_RES_WSXGA,
        DISPLAY_RES_FULL_HD,
        DISPLAY_DACOUT_576I,
        DISPLAY_DACOUT_576P,
        DISPLAY_DACOUT_720P_50,
        DISPLAY_DACOUT_1080P_24,
        DISPLAY_DACOUT_1080P_25,
        DISPLAY_DACOUT_1080I_50,
        DISPLAY_DACOUT_1080P_50,
        DISPLAY_DACOUT_480I,
        DISPLAY_DACOUT_480P,
        DISPLAY_DACOUT_720P_60,
        DISPLAY_DACOUT_1080P_30,
        DISPLAY_DACOUT_1080I_60,
        DISPLAY_DACOUT_1080P_60,
        DISPLAY_DACOUT_AUTO,
        DISPLAY_CMO_CMO260J2_WUXGA,
        DISPLAY_VGAOUT_640x480P_60,
        DISPLAY_TTLOUT_480X272_60,
        DISPLAY_RES_MAX_NUM,
    };
    /**
     * Three digital audio output modes with no count sentinel. MS_USER_SOUND_SETTING defaults to
     * PDIF_MODE_RAW.
     */
    enum EN_SPDIF_MODE
    {
        PDIF_MODE_OFF,
        PDIF_MODE_PCM,
        PDIF_MODE_RAW,
    }
    /**
     * Surround switch for MS_USER_SOUND_SETTING.SurroundMode, which the constructor sets to
     * E_SURROUND_MODE_OFF.
     */
    enum EN_SURROUND_MODE
    {
        E_SURROUND_MODE_OFF,
        E_SURROUND_MODE_ON,
    };
    /**
     * Target for MS_USER_SOUND_SETTING.ADOutput. The constructor does not set it, so it starts as
     * null.
     */
    enum EN_SOUND_AD_OUTPUT
    {
        AD_SPEAKER,
        AD_HEADPHONE,
        AD_BOTH
    };
    /**
     * Channel routing used by SoundModeSeting and MS_USER_SOUND_SETTING: LR 0, LL 1, RR 2, and
     * AUD_MODE_NUM 3. In a sound-mode row it belongs in column COLUMN_SOUND_MODE_AUDIO_CHANNEL.
     */
    enum EN_AUD_MODE
    {
        AUD_MODE_LR,
        AUD_MODE_LL,
        AUD_MODE_RR,
        AUD_MODE_NUM
    };
    /**
     * Off/on switch for MS_USER_SOUND_SETTING.AudysseyDynamicVolume, with a count sentinel at 2.
     */
    enum EN_AUDYSSEY_DYNAMIC_VOLUME_MODE
    {
        AUDYSSEY_DYNAMIC_VOLUME_OFF,
        AUDYSSEY_DYNAMIC_VOLUME_ON,
        AUDYSSEY_DYNAMIC_VOLUME_NUM
    };

    /**
     * Off/on switch for MS_USER_SOUND_SETTING.AudysseyEQ, with a count sentinel at 2.
     */
    enum EN_AUDYSSEY_EQ_MODE
    {
        AUDYSSEY_EQ_OFF,
        AUDYSSEY_EQ_ON,
        AUDYSSEY_EQ_NUM
    };

    /**
     * Surround style for MS_USER_SOUND_SETTING.Surround: four styles and SURROUND_MODE_NUM at 4.
     */
    enum EN_SURROUND_TYPE
    {
        SURROUND_MODE_MOUNTAIN,
        SURROUND_MODE_CHAMPAIGN,
        SURROUND_MODE_CITY,
        SURROUND_MODE_THEATER,
        SURROUND_MODE_NUM
    };

    /**
     * Surround system for MS_USER_SOUND_SETTING.SurroundSoundMode. OFF is 0, five systems follow,
     * and SURROUND_SYSTEM_NUMS is 6.
     */
    enum EN_SURROUND_SYSTEM_TYPE
    {
        SURROUND_SYSTEM_OFF,
        SURROUND_SYSTEM_BBE,
        SURROUND_SYSTEM_SRS,
        SURROUND_SYSTEM_VDS,
        SURROUND_SYSTEM_VSPK,
        SURROUND_SYSTEM_SURROUNDMAX,
        SURROUND_SYSTEM_NUMS
    };

    /**
     * Seven sound modes, ordinals 0 to 6, with SOUND_MODE_NUM at 7. getSoundMode and setSoundMode
     * are keyed by this enum, and MS_USER_SOUND_SETTING defaults both SoundMode and
     * PreKtvSoundMode to STANDARD.
     */
    enum EN_SOUND_MODE
    {
        SOUND_MODE_STANDARD,
        SOUND_MODE_NEWS,
        SOUND_MODE_CINEMA,
        SOUND_MODE_GAME,
        SOUND_MODE_DRAMA,
        SOUND_MODE_SPORTS,
        SOUND_MODE_PERSONAL,
        SOUND_MODE_NUM,
    };

    /**
     * Values for one sound mode. The constructor stores its fourteen arguments in the same order
     * as COLUMN_SOUND_MODE_BASS through COLUMN_SOUND_MODE_CLEAR_SOUND, so a row can be read column
     * by column straight into it. Nothing clamps the 0 to 100 ranges noted on the fields.
     */
    class SoundModeSeting
    {
        public SoundModeSeting(short Bass,short Treble,short EqBand1,short EqBand2,short EqBand3,short EqBand4
            ,short EqBand5,short EqBand6,short EqBand7,boolean UserMode,short Balance,EN_AUD_MODE enSoundAudioChannel,int Surround,int ClearSound)
        {
            this.Bass = Bass;
            this.Treble = Treble;
            this.EqBand1 = EqBand1;
            this.EqBand2 = EqBand2;
            this.EqBand3 = EqBand3;
            this.EqBand4 = EqBand4;
            this.EqBand5 = EqBand5;
            this.EqBand6 = EqBand6;
            this.EqBand7 = EqBand7;
            this.UserMode = UserMode;
            this.Balance = Balance;
            this.enSoundAudioChannel = enSoundAudioChannel;
            this.Surround= Surround;
            this.ClearSound= ClearSound;
        }
        public    short Bass;/*Bass,0~100*/
        public    short Treble;/*Treble,0~100*/
        public    short EqBand1;/*EqBand1,0~100*/
        public    short EqBand2;/*EqBand2,0~100*/
        public    short EqBand3;/*EqBand3,0~100*/
        public    short EqBand4;/*EqBand4,0~100*/
        public    short EqBand5;/*EqBand5,0~100*/
        public    short EqBand6;/*EqBand6,0~100*/
        public    short EqBand7;/*EqBand7,0~100*/
        /**
         * Plain flag in the sound-mode row at column COLUMN_SOUND_MODE_USER_MODE; the constructor
         * takes it as a boolean, not a short.
         */
        public    boolean UserMode;
        public    short Balance;//0~100
        public    EN_AUD_MODE enSoundAudioChannel;///< @see EN_AUD_MODE
        public    int Surround;//0~100
        public    int ClearSound;//0~100
    }

    /**
     * Values for one picture preset. The six levels are shorts, some mode settings are enums and
     * others are bare ints, and the constructor copies all fifteen arguments without range checks.
     */
    class T_MS_PICTURE
    {
        public T_MS_PICTURE(short backlight,short contrast,short brightness,short saturation,short sharpness,short hue,EN_MS_COLOR_TEMP eColorTemp,int eVibrantColour
                ,int ePerfectClear,int eDynamicContrast,int eDynamicBacklight,EN_MS_PIC_ADV eAutoBrightnessSensor,EN_MS_PIC_N_MOTION eHDNaturalMotion,EN_MS_PIC_100HZ_CLEAR e100HzClearLCD,int eGamma)
        {
            this.backlight = backlight;
            this.contrast = contrast;
            this.brightness = brightness;
            this.saturation = saturation;
            this.sharpness = sharpness;
            this.hue = hue;
            this.eColorTemp = eColorTemp;
            this.eVibrantColour = eVibrantColour;
            this.ePerfectClear = ePerfectClear;
            this.eDynamicContrast = eDynamicContrast;
            this.eDynamicBacklight = eDynamicBacklight;
            this.eAutoBrightnessSensor = eAutoBrightnessSensor;
            this.eHDNaturalMotion = eHDNaturalMotion;
            this.e100HzClearLCD = e100HzClearLCD;
            this.eGamma = eGamma;
        }

        /**
         * backlight is the first parameter and field even though EN_MS_VIDEOITEM lists brightness
         * first, so the constructor order does not follow that enum.
         */
        public    short    backlight;
        public    short    contrast;   //noted:int16
        public    short    brightness; //noted:int16
        public    short    saturation;
        public    short    sharpness;
        public    short    hue;
        /**
         * eColorTemp is typed as EN_MS_COLOR_TEMP, but the vibrant-colour, perfect-clear,
         * dynamic-contrast, dynamic-backlight and gamma fields below are ints, so the compiler
         * checks none of their values.
         */
        public    EN_MS_COLOR_TEMP eColorTemp;
        public    int eVibrantColour;
        public    int ePerfectClear;
        public    int eDynamicContrast;
        public    int eDynamicBacklight;
        public    EN_MS_PIC_ADV eAutoBrightnessSensor;
        /**
         * eHDNaturalMotion can hold a MEMC level, an image-enhancement mode or a demo mode, since
         * EN_MS_PIC_N_MOTION mixes all three.
         */
        public    EN_MS_PIC_N_MOTION eHDNaturalMotion;
        public    EN_MS_PIC_100HZ_CLEAR e100HzClearLCD;
        public    int eGamma;
    }

    /**
     * Aggregate video state with no constructor. A new instance has CheckSum 0 and every reference
     * field, arrays included, null, so callers must fill the fields before reading them.
     */
    class T_MS_VIDEO
    {
        public int CheckSum;
        public MAPI_AVD_VideoStandardType LastVideoStandardMode;
        public AUDIOMODE_TYPE_ LastAudioStandardMode;
        public EN_MS_PICTURE ePicture;            ///< Current source
        public EN_MS_FILM eFilm;
        /**
         * Array of noise-reduction pairs. Its length is not fixed here, and each element needs its
         * own T_MS_NR_MODE.
         */
        public T_MS_NR_MODE []eNRMode;
        public EN_MS_Dynamic_Contrast eDynamic_Contrast;
        public T_MS_SUB_COLOR g_astSubColor;
        public T_MS_OVERSCAN_SETTING_USER   stUserOverScanMode;
        public MAPI_VIDEO_OUT_VE_SYS  tvsys;
        /**
         * Array of picture presets. The class does not allocate it, so its length is set by
         * whoever assigns it.
         */
        public T_MS_PICTURE []astPicture;
        public EN_DISPLAY_RES_TYPE    fOutput_RES;
        public EN_DISPLAY_TVFORMAT    eTvFormat;
        /**
         * Full 3D configuration; see ThreeD_Video_MODE for its nine parts.
         */
        public ThreeD_Video_MODE          ThreeDVideoMode;
        public    MAPI_VIDEO_ARC_Type       enARCType;                         ///< AR type
    }

    /**
     * Factory extension values. The constructor sets the mode fields to the int constants declared
     * above: test pattern OFF (5), preset ATV (0), 3D level MIDDLE (1), power MEMORY (1), hidev
     * OFF (0). u16CheckSum is not assigned and stays 0.
     */
    class MS_FACTORY_EXTERN_SETTING
    {
        public MS_FACTORY_EXTERN_SETTING()
        {
            testPatternMode = TEST_PATTERN_MODE_OFF;
            factoryPreset = FACTORY_PRE_SET_ATV;
            dtvAvAbnormalDelay =false;
            panelSwingVal= 0;
            audioPreScale=0;
            st3DSelfAdaptiveLevel = EN_3D_SELFADAPTIVE_LEVEL_MIDDLE;
            stPowerMode = EN_POWER_MODE_MEMORY ;
            eHidevMode = EN_AUDIO_HIDEV_OFF;
            m_bAgingMode = false;
            vdDspVersion = 0;
            audioNrThr = 0;
            audioSifThreshold = 0;
            audioDspVersion = 0 ;
        }

        /**
         * These four Strings are static and not final, so every instance and the class itself
         * share one copy, and assigning through any of them changes what all readers see.
         */
        public static String dayAndTime = "2011.9.22 12:00";
        public static String softVersion = "0.0.1";
        public static String panelType  = "Full-HD";
        public static String boardType ="A3";
        /**
         * Holds a TEST_PATTERN_MODE_* code; see those constants for why 0 means gray.
         */
        public int      testPatternMode;
        public boolean dtvAvAbnormalDelay;
        public short   panelSwingVal;
        public short   audioPreScale;
        public int  factoryPreset;
        /**
         * Holds an EN_3D_SELFADAPTIVE_LEVEL_* value, 0 to 2.
         */
        public int st3DSelfAdaptiveLevel;
        public    int stPowerMode;
        public  int eHidevMode;
        public boolean m_bAgingMode;
        public  short vdDspVersion;
        public  short  audioNrThr;
        public    short audioSifThreshold;
        public short   audioDspVersion;
        public int u16CheckSum;///< check sum    result = 0xFFFF - (low byte checksum + high byte checksum)
    }

    /**
     * User sound settings. The constructor sets the sound modes, balance, AVC, SPDIF mode and
     * surround switch. The other enum fields start as null and the numeric fields, u16CheckSum
     * included, start at 0.
     */
    class MS_USER_SOUND_SETTING
    {
        public MS_USER_SOUND_SETTING()
        {
            SoundMode = EN_SOUND_MODE.SOUND_MODE_STANDARD;
            PreKtvSoundMode = EN_SOUND_MODE.SOUND_MODE_STANDARD;
            // 50 puts the balance at the centre of the 0 to 100 scale described on the field.
            Balance = 50;
            bEnableAVC = false;
            spdifMode = EN_SPDIF_MODE.PDIF_MODE_RAW;
            SurroundMode = EN_SURROUND_MODE.E_SURROUND_MODE_OFF;
        }

        public    EN_SOUND_MODE    SoundMode;
        public    EN_SOUND_MODE    PreKtvSoundMode;
        public    EN_SURROUND_SYSTEM_TYPE    SurroundSoundMode;
        public    EN_SURROUND_TYPE Surround;
        /**
         * Volume, HPVolume and ADVolume all start at 0, since the constructor leaves them unset.
         */
        public    short    Volume;
        public    short    HPVolume;
        public    short    ADVolume;

        public    short    MUTE_Flag; ///< BIT0:Av/YpbPr/PC. BIT1:ATV/DTV

        public    short    Primary_Flag;
        public    short    Speaker_Delay;
        public    short    CH1PreScale;
        public    EN_AUDYSSEY_DYNAMIC_VOLUME_MODE    AudysseyDynamicVolume;
        public    EN_AUDYSSEY_EQ_MODE    AudysseyEQ;
        public    short    Balance; ///< 0: 100% left, 50: center, 100: 100% right

        public    EN_AUD_MODE enSoundAudioChannel;

        public    EN_SOUND_AD_OUTPUT    ADOutput;
        public    boolean    bEnableAD;
        public    boolean    bEnableAVC; ///< AVC (Automatic Volume Control)
        /**
         * Typed as EN_SPDIF_MODE, a different enum from the SPDIF_TYPE used by getSpdifMode and
         * MS_USER_SYSTEM_SETTING.enSPDIFMODE.
         */
        public EN_SPDIF_MODE spdifMode;
        public    boolean    bNoneIMusic;
        public    EN_SURROUND_MODE SurroundMode;
        public    short    SPDIF_Delay;

        public    int        u16CheckSum;
    }

    /**
     * Per-colour gains and offsets for one colour temperature, as shorts; the constructor copies
     * its six arguments in red, green, blue order, gains first.
     */
    class T_MS_COLOR_TEMP_DATA
    {
        public T_MS_COLOR_TEMP_DATA(short redgain,short greengain,short bluegain,short redoffset,short greenoffset,short blueoffset)
        {
            this.redgain= redgain;
            this.greengain= greengain;
            this.bluegain= bluegain;
            this.redoffset= redoffset;
            this.greenoffset= greenoffset;
            this.blueoffset= blueoffset;
        }
        public    short   redgain;
        public    short   greengain;
        public    short   bluegain;
        public    short redoffset;
        public    short greenoffset;
        public    short blueoffset;
    }

    /**
     * Colour temperature table with one T_MS_COLOR_TEMP_DATA per EN_MS_COLOR_TEMP value before
     * MS_COLOR_TEMP_NUM, which is 4 entries: cool, nature, warm, user.
     */
    class T_MS_COLOR_TEMP
    {
        /**
         * This field initializer runs before the constructor body, so the loop below finds the
         * array already allocated with 4 null slots.
         */
        public    T_MS_COLOR_TEMP_DATA []astColorTemp      =new T_MS_COLOR_TEMP_DATA[EN_MS_COLOR_TEMP.MS_COLOR_TEMP_NUM.ordinal()];
        public    int u16CheckSum;
        public T_MS_COLOR_TEMP()
        {
            for(int i = 0; i < EN_MS_COLOR_TEMP.MS_COLOR_TEMP_NUM.ordinal(); i++)
            {
                // Each of the 4 entries gets 128 for all six gains and offsets; a new instance
                // never holds a null slot.
                astColorTemp[i] = new T_MS_COLOR_TEMP_DATA((short)128,(short)128,(short)128,(short)128,(short)128,(short)128);
            }
            // The constructor presets the checksum to 0xFFFF rather than leaving Java's default of
            // 0.
            u16CheckSum = 0xFFFF;
        }
    }

    /**
     * Colour temperature per temperature and per input source: a 4 by 9 grid of 36 entries,
     * indexed first by EN_MS_COLOR_TEMP ordinal, then by EN_MS_COLOR_TEMP_INPUT_SOURCE ordinal.
     */
    class T_MS_COLOR_TEMPEX
    {
        public    int u16CheckSum;
        public    T_MS_COLOR_TEMPEX_DATA [][]astColorTempEx =
            new T_MS_COLOR_TEMPEX_DATA[EN_MS_COLOR_TEMP.MS_COLOR_TEMP_NUM.ordinal()][EN_MS_COLOR_TEMP_INPUT_SOURCE.E_INPUT_SOURCE_NUM.ordinal()];
        public T_MS_COLOR_TEMPEX()
        {
            for(int i = 0; i < EN_MS_COLOR_TEMP.MS_COLOR_TEMP_NUM.ordinal(); i++)
            {
                for(int j = 0; j <EN_MS_COLOR_TEMP_INPUT_SOURCE.E_INPUT_SOURCE_NUM.ordinal(); j++)
                {
                    // Fills all 36 cells with 128 for every gain and offset. Here the values are
                    // ints, while T_MS_COLOR_TEMP_DATA uses shorts.
                    astColorTempEx[i][j] = new T_MS_COLOR_TEMPEX_DATA(128,128,128,128,128,128);
                }
            }
            // Like T_MS_COLOR_TEMP, the checksum starts at 0xFFFF.
            u16CheckSum = 0xFFFF;
        }
    }
    /**
     * Sub brightness and sub contrast for T_MS_VIDEO.g_astSubColor. Checksum has no access
     * modifier, so only classes in this package can read it.
     */
    class T_MS_SUB_COLOR
    {
        public T_MS_SUB_COLOR(int Checksum,short SubBrightness,short SubContrast)
        {
            this.Checksum = Checksum;
            this.SubBrightness = SubBrightness;
            this.SubContrast = SubContrast;
        }
        int Checksum;
        public    short    SubBrightness;
        public    short    SubContrast;
    }
    /**
     * Int version of the six gains and offsets; one cell of T_MS_COLOR_TEMPEX. getVideoTempEx and
     * setVideoTempEx exchange a single instance of this, not the whole grid.
     */
    class T_MS_COLOR_TEMPEX_DATA
    {
        public T_MS_COLOR_TEMPEX_DATA(int redgain,int greengain,int bluegain,int redoffset,int greenoffset,int blueoffset)
        {
            this.redgain= redgain;
            this.greengain= greengain;
            this.bluegain= bluegain;
            this.redoffset= redoffset;
            this.greenoffset= greenoffset;
            this.blueoffset= blueoffset;
        }
            public    int   redgain;
            public    int   greengain;
            public    int   bluegain;
            public    int redoffset;
            public    int greenoffset;
            public    int blueoffset;
    }

    /**
     * User overscan values; the constructor copies the four arguments, and the 50 default noted on
     * the fields is not applied here.
     */
    class T_MS_OVERSCAN_SETTING_USER
    {
        public T_MS_OVERSCAN_SETTING_USER(short OverScanHposition,short OverScanVposition,short OverScanHRatio,short OverScanVRatio)
        {
            this.OverScanHposition = OverScanHposition;
            this.OverScanVposition = OverScanVposition;
            this.OverScanHRatio = OverScanHRatio;
            this.OverScanVRatio = OverScanVRatio;
        }

        public    short    OverScanHposition;//0~100 default 50
        public    short    OverScanVposition;//0~100 default 50
        public    short    OverScanHRatio;//0~100 default 50
        public    short    OverScanVRatio;//0~100 default 50
    }

    /**
     * How the picture behaves on a channel change, black screen or frozen frame;
     * MS_CHANNEL_SWM_NUM is 2.
     */
    enum EN_MS_CHANNEL_SWITCH_MODE
    {
        MS_CHANNEL_SWM_BLACKSCREEN,
        MS_CHANNEL_SWM_FREEZE,
        MS_CHANNEL_SWM_NUM
    };

    /**
     * Stored in MS_USER_SYSTEM_SETTING.eOffDetMode; MS_OFFLINE_DET_NUM is 3.
     */
    enum EN_MS_OFFLINE_DET_MODE
    {
        MS_OFFLINE_DET_OFF,
        MS_COFFLINE_DET_INDICATION,
        MS_COFFLINE_DET_AUTO,
        MS_OFFLINE_DET_NUM
    };

    /**
     * Power-on logo choice for MS_USER_SYSTEM_SETTING.ePWR_Logo: off, default or user, with a
     * count at 3.
     */
    enum EN_MS_POWERON_LOGO
    {
        MS_POWERON_LOGO_OFF,
        MS_POWERON_LOGO_DEFAULT,
        MS_POWERON_LOGO_USER,
        MS_POWERON_LOGO_NUM
    };

    /**
     * Power-on music choice for MS_USER_SYSTEM_SETTING.ePWR_Music, with the same off/default/user
     * layout as the logo enum.
     */
    enum EN_MS_POWERON_MUSIC
    {
        MS_POWERON_MUSIC_OFF,
        MS_POWERON_MUSIC_DEFAULT,
        MS_POWERON_MUSIC_USER,
        MS_POWERON_MUSIC_NUM
    };

    /**
     * MS_COLOR_TEMP_NUM has ordinal 4 and sizes T_MS_COLOR_TEMP.astColorTemp and the first
     * dimension of T_MS_COLOR_TEMPEX.astColorTempEx; adding a temperature before it grows both
     * tables.
     */
    enum EN_MS_COLOR_TEMP
    {
        MS_COLOR_TEMP_COOL,
        MS_COLOR_TEMP_NATURE,
        MS_COLOR_TEMP_WARM,
        MS_COLOR_TEMP_USER,
        MS_COLOR_TEMP_NUM
    };

    /**
     * Motion compensation level wrapped by MFC_MODE; MS_MFC_COUNT is 3.
     */
    enum EN_MFC
    {
        MS_MFC_OFF,
        MS_MFC_LOW,
        MS_MFC_HIGH,
        MS_MFC_COUNT,
    };

    /**
     * Dynamic contrast switch for T_MS_VIDEO.eDynamic_Contrast, with a count sentinel at 2.
     */
    enum EN_MS_Dynamic_Contrast
    {
        MS_Dynamic_Contrast_OFF ,
        MS_Dynamic_Contrast_ON,
        MS_Dynamic_Contrast_NUM,
    };

    /**
     * MS_SUPER_OFF has ordinal 1, not 0, because MS_SUPER_MIN comes first;
     * MS_USER_SYSTEM_SETTING.eSUPER stores one of these.
     */
    enum EN_MS_SUPER
    {
        MS_SUPER_MIN,
        MS_SUPER_OFF,
        MS_SUPER_ON,
        MS_SUPER_NUM,
    };

    /**
     * Off/on switch held in MS_USER_SYSTEM_SETTING.myRemote.
     */
    enum MY_REMOTE_SWITCH
    {
        MY_REMOTE_SWITCH_OFF,
        MY_REMOTE_SWITCH_ON,
    };

    /**
     * SIG_NUMS has ordinal 6 and sizes the first dimension of
     * MS_FACTORY_VD_OVERSCAN_SETTING.stVideoWinInfo. SIG_NONE follows at 7, outside that array's
     * range.
     */
    enum EN_VD_SIGNALTYPE
    {
        SIG_NTSC             ,
        SIG_PAL              ,
        SIG_SECAM            ,
        SIG_NTSC_443         ,
        SIG_PAL_M            ,
        SIG_PAL_NC           ,
        SIG_NUMS             ,
        SIG_NONE              ,//Invalid mode
    };


    /**
     * Off/on switch held in MS_USER_SYSTEM_SETTING.wifiMirrcast.
     */
    enum WIFI_MIRRCAST_TYPE
    {
        WIFI_MIRRCAST_TYPE_OFF,
        WIFI_MIRRCAST_TYPE_ON
    };

    /**
     * Commands accepted by restoreUsrDB; E_FACTORY_COMMAND_NUM at 4 counts the four real commands.
     */
    enum EN_SYSTEM_FACTORY_DB_COMMAND
    {
        E_FACTORY_COLOR_TEMP_SET,
        E_FACTORY_VIDEO_ADC_SET,
        E_FACTORY_RESTORE_DEFAULT,
        E_USER_RESTORE_DEFAULT,
        E_FACTORY_COMMAND_NUM,
    };

    /**
     * Country list for MS_USER_SYSTEM_SETTING.Country, E_AUSTRALIA at 0 through E_OTHERS at 57,
     * with E_COUNTRY_NUM at 58. Inserting a value shifts the ordinal of every later country, so a
     * stored ordinal would then name a different one.
     */
    enum MEMBER_COUNTRY
    {
        E_AUSTRALIA,
        E_AUSTRIA,
        E_BELGIUM,
        E_BULGARIA,
        E_CROATIA,
        E_CZECH,
        E_DENMARK,
        E_FINLAND,
        E_FRANCE,
        E_GERMANY,
        E_GREECE,
        E_HUNGARY,
        E_ITALY,
        E_LUXEMBOURG,
        E_NETHERLANDS,
        E_NORWAY,
        E_POLAND,
        E_PORTUGAL,
        E_RUMANIA,
        E_RUSSIA,
        E_SERBIA,
        E_SLOVENIA,
        E_SPAIN,
        E_SWEDEN,
        E_SWITZERLAND,
        E_UK,
        E_NEWZEALAND,
        E_ARAB,
        E_ESTONIA,
        E_HEBREW,
        E_LATVIA,
        E_SLOVAKIA,
        E_TURKEY,
        E_IRELAND,
        E_JAPAN,
        E_PHILIPPINES,
        E_THAILAND,
        E_MALDIVES,
        E_URUGUAY,
        E_PERU,
        E_ARGENTINA,
        E_CHILE,
        E_VENEZUELA,
        E_ECUADOR,
        E_COSTARICA,
        E_PARAGUAY,
        E_BOLIVIA,
        E_BELIZE,
        E_NICARAGUA,
        E_GUATEMALA,
        E_CHINA,
        E_TAIWAN,
        E_BRAZIL,
        E_CANADA,
        E_MEXICO,
        E_US,
        E_SOUTHKOREA,
        E_OTHERS,
        E_COUNTRY_NUM,
    };


    /**
     * Cable operator for MS_USER_SYSTEM_SETTING.enCableOperators; EN_CABLEOP_NUM is 8.
     */
    public enum EN_CABLE_OPERATORS
    {
        EN_CABLEOP_OTHER,     ///< Other
        EN_CABLEOP_CDSMATV,   ///< Citi cable
        EN_CABLEOP_CDCABLE,   ///< TDC cable
        EN_CABLEOP_COMHEM,    ///< com hem
        EN_CABLEOP_UPC,       ///< upc
        EN_CABLEOP_YOUSEE,    ///< youSee
        EN_CABLEOP_CABLEREADY,
        EN_CABLEOP_ZIGGO,
        EN_CABLEOP_NUM,
    };

    /**
     * Satellite platform for MS_USER_SYSTEM_SETTING.enSatellitePlatform. There is no count
     * sentinel, so this enum cannot size an array the way the others do.
     */
    public enum EN_SATELLITE_PLATFORM
    {
        EN_SATEPF_OTHER,      ///< Other
        EN_SATEPF_HDPLUS,
        EN_SATEPF_FREESAT,
    };

    /**
     * Ordinals are PCM 0, OFF 1, NONPCM 2, which do not line up with EN_SPDIF_MODE, where OFF is 0
     * and PCM is 1, so converting one to the other by ordinal picks the wrong mode.
     */
    enum SPDIF_TYPE
    {
        MSAPI_AUD_SPDIF_PCM_,
        MSAPI_AUD_SPDIF_OFF_,
        MSAPI_AUD_SPDIF_NONPCM_,
    }

    /**
     * One parametric EQ band. The constructor presets Band 3, Gain 120, Foh 80, Fol 45 and QValue
     * 80, and ST_FACTORY_PEQ_SETTING creates three of these.
     */
    class AUDIO_PEQ_PARAM
    {
        public    int       Band;
        public    int       Gain;
        public    int       Foh;
        public    int       Fol;
        public    int       QValue;
         public AUDIO_PEQ_PARAM()
        {
            Band   = 3;
            Gain   = 120;
            Foh    = 80;
            Fol    = 45;
            QValue = 80;
        }
    }

    /**
     * Output video system held in T_MS_VIDEO.tvsys; there is no count sentinel.
     */
    enum MAPI_VIDEO_OUT_VE_SYS
    {
        MAPI_VIDEO_OUT_VE_NTSC,      ///< OSD display mode NTSC
        MAPI_VIDEO_OUT_VE_PAL,       ///< OSD display mode PAL
        MAPI_VIDEO_OUT_VE_AUTO,
    };

    /**
     * Output TV format for T_MS_VIDEO.eTvFormat; DISPLAY_TVFORMAT_COUNT is 3.
     */
    enum EN_DISPLAY_TVFORMAT
    {
        DISPLAY_TVFORMAT_4TO3,
        DISPLAY_TVFORMAT_16TO9SD,
        DISPLAY_TVFORMAT_16TO9HD,
        DISPLAY_TVFORMAT_COUNT
    };


    /**
     * Six int gains and offsets for one ADC input; the constructor copies its arguments without
     * checking the 0 to 255 range noted below.
     */
    class T_MS_CALIBRATION_DATA
    {
        public T_MS_CALIBRATION_DATA(int redgain,int greengain,int bluegain,int redoffset,int greenoffset,int blueoffset)
        {
            this.redgain= redgain;
            this.greengain= greengain;
            this.bluegain= bluegain;
            this.redoffset= redoffset;
            this.greenoffset= greenoffset;
            this.blueoffset= blueoffset;
        }
        public    int  redgain;      // 0~255, default 128
        public    int  greengain;    // 0~255, default 128
        public    int  bluegain;     // 0~255, default 128
        public    int  redoffset;    // 0~255, default 0x80
        public    int  greenoffset;  // 0~255, default 0x80
        public    int  blueoffset;   // 0~255, default 0x80
    }

    /**
     * ADC calibration with one entry per E_ADC_SET_INDEX value before ADC_SET_NUMS, which is 8
     * entries. Each starts at 128 for all six values, and u16CheckSum is left at 0.
     */
    class MS_ADC_SETTING
    {
        public int      u16CheckSum;
        public T_MS_CALIBRATION_DATA stAdcGainOffsetSetting[];
        public MS_ADC_SETTING()
        {
            stAdcGainOffsetSetting = new T_MS_CALIBRATION_DATA[E_ADC_SET_INDEX.ADC_SET_NUMS.ordinal()];
            for(int i = 0; i < E_ADC_SET_INDEX.ADC_SET_NUMS.ordinal(); i++)
            {
                stAdcGainOffsetSetting[i] = new T_MS_CALIBRATION_DATA(128,128,128,128,128,128);
            }
        }
    }

    /**
     * Five points of one curve at the 0, 25, 50, 75 and 100 positions. The constructor sets each
     * to 128, so a new curve is flat.
     */
    class MS_NLA_POINT
    {
        public    short u8OSD_V0 ;
        public    short u8OSD_V25;
        public    short u8OSD_V50;
        public    short u8OSD_V75;
        public    short u8OSD_V100;
        public MS_NLA_POINT()
        {
            u8OSD_V0 = 128;
            u8OSD_V25 = 128;
            u8OSD_V50 = 128;
            u8OSD_V75 = 128;
            u8OSD_V100 = 128;
        }
    }

    /**
     * ADC_SET_NUMS has ordinal 8 and sizes MS_ADC_SETTING.stAdcGainOffsetSetting; the ordinal of
     * the input picks its entry.
     */
    enum E_ADC_SET_INDEX
    {
        ADC_SET_VGA        ,
        ADC_SET_YPBPR_SD   ,
        ADC_SET_YPBPR_HD   ,
        ADC_SET_SCART_RGB  ,
        ADC_SET_YPBPR2_SD  ,
        ADC_SET_YPBPR2_HD  ,
        ADC_SET_YPBPR3_SD  ,
        ADC_SET_YPBPR3_HD  ,
        ADC_SET_NUMS       ,
    };

    /**
     * Wraps one EN_MFC level. eMFC has no access modifier, so it is visible only within this
     * package.
     */
    class MFC_MODE
    {
        public MFC_MODE(EN_MFC eMFC)
        {
            this.eMFC = eMFC;
        }
        EN_MFC eMFC;
    }

    /**
     * CEC options. The constructor's first argument, u16CheckSum, is stored in mCheckSum, and the
     * four status shorts are copied unchanged.
     */
    class  MS_CEC_SETTING
    {
        public MS_CEC_SETTING(int u16CheckSum,
                              short CECStatus,
                              short AutoStandby,
                              short ARCStatus,
                              short AudioModeStatus)
        {
            this.mCheckSum = u16CheckSum;
            this.mCECStatus= CECStatus;
            this.mAutoStandby = AutoStandby;
            this.mARCStatus = ARCStatus;
            this.mAudioModeStatus = AudioModeStatus;
        }
        public    int mCheckSum;
        public    short mCECStatus;
        public    short mAutoStandby;
        public    short mARCStatus;
        public    short mAudioModeStatus;
    }

    /**
     * Full 3D configuration, made of nine enum choices copied from the constructor arguments
     * without checks; T_MS_VIDEO.ThreeDVideoMode holds one.
     */
    class ThreeD_Video_MODE
    {
        public ThreeD_Video_MODE(EN_ThreeD_Video eThreeDVideo
                                ,EN_ThreeD_Video_SELFADAPTIVE_DETECT eThreeDVideoSelfAdaptiveDetect
                                ,EN_ThreeD_Video_DISPLAYFORMAT eThreeDVideoDisplayFormat
                                ,EN_ThreeD_Video_3DTO2D eThreeDVideo3DTo2D
                                ,EN_ThreeD_Video_3DDEPTH eThreeDVideo3DDepth
                                ,EN_ThreeD_Video_3DOFFSET eThreeDVideo3DOffset
                                ,EN_ThreeD_Video_AUTOSTART eThreeDVideoAutoStart
                                ,EN_ThreeD_Video_3DOUTPUTASPECT eThreeDVideo3DOutputAspect
                                ,EN_ThreeD_Video_LRVIEWSWITCH eThreeDVideoLRViewSwitch)
        {
            this.eThreeDVideo = eThreeDVideo;
            this.eThreeDVideoSelfAdaptiveDetect = eThreeDVideoSelfAdaptiveDetect;
            this.eThreeDVideoDisplayFormat = eThreeDVideoDisplayFormat;
            this.eThreeDVideo3DTo2D = eThreeDVideo3DTo2D;
            this.eThreeDVideo3DDepth = eThreeDVideo3DDepth;
            this.eThreeDVideo3DOffset = eThreeDVideo3DOffset;
            this.eThreeDVideoAutoStart = eThreeDVideoAutoStart;
            this.eThreeDVideo3DOutputAspect = eThreeDVideo3DOutputAspect;
            this.eThreeDVideoLRViewSwitch = eThreeDVideoLRViewSwitch;
        }
        public    EN_ThreeD_Video eThreeDVideo;
        public    EN_ThreeD_Video_SELFADAPTIVE_DETECT eThreeDVideoSelfAdaptiveDetect;
        public    EN_ThreeD_Video_DISPLAYFORMAT eThreeDVideoDisplayFormat;
        public    EN_ThreeD_Video_3DTO2D eThreeDVideo3DTo2D;
        public    EN_ThreeD_Video_3DDEPTH eThreeDVideo3DDepth;
        public    EN_ThreeD_Video_3DOFFSET eThreeDVideo3DOffset;
        public    EN_ThreeD_Video_AUTOSTART eThreeDVideoAutoStart;
        public    EN_ThreeD_Video_3DOUTPUTASPECT eThreeDVideo3DOutputAspect;
        public    EN_ThreeD_Video_LRVIEWSWITCH eThreeDVideoLRViewSwitch;
    }

    /**
     * Its last value is named DB_ThreeD_Video_DISPLAYFORMAT_COUNT yet has ordinal 3, the count of
     * the three detect values. The same name appears in two other enums, so always qualify it with
     * the enum type.
     */
    enum    EN_ThreeD_Video_SELFADAPTIVE_DETECT
    {
        DB_ThreeD_Video_SELF_ADAPTIVE_DETECT_OFF,
        DB_ThreeD_Video_SELF_ADAPTIVE_DETECT_RIGHT_NOW,
        DB_ThreeD_Video_SELF_ADAPTIVE_DETECT_WHEN_SOURCE_CHANGE,
        DB_ThreeD_Video_DISPLAYFORMAT_COUNT
    };

    /**
     * LOW 0, MIDDLE 1 and HIGH 2 match the EN_3D_SELFADAPTIVE_LEVEL_* int constants, so an ordinal
     * here equals the int stored in MS_FACTORY_EXTERN_SETTING.st3DSelfAdaptiveLevel.
     */
    enum    EN_ThreeD_Video_SELFADAPTIVE_LEVEL
    {
        DB_ThreeD_Video_SELF_ADAPTIVE_LOW,
        DB_ThreeD_Video_SELF_ADAPTIVE_MIDDLE,
        DB_ThreeD_Video_SELF_ADAPTIVE_HIGH,
        DB_ThreeD_Video_DISPLAYFORMAT_COUNT
    };

    /**
     * Nine display formats, NONE at 0 through PIXEL_ALTERNATIVE at 8;
     * DB_ThreeD_Video_DISPLAYFORMAT_COUNT is 9.
     */
    enum EN_ThreeD_Video_DISPLAYFORMAT
    {
        DB_ThreeD_Video_DISPLAYFORMAT_NONE,
        DB_ThreeD_Video_DISPLAYFORMAT_SIDE_BY_SIDE,
        DB_ThreeD_Video_DISPLAYFORMAT_TOP_BOTTOM,
        DB_ThreeD_Video_DISPLAYFORMAT_FRAME_PACKING,
        DB_ThreeD_Video_DISPLAYFORMAT_LINE_ALTERNATIVE,
        DB_ThreeD_Video_DISPLAYFORMAT_2DTO3D,
        DB_ThreeD_Video_DISPLAYFORMAT_AUTO,
        DB_ThreeD_Video_DISPLAYFORMAT_CHECK_BOARD,
        DB_ThreeD_Video_DISPLAYFORMAT_PIXEL_ALTERNATIVE,
        DB_ThreeD_Video_DISPLAYFORMAT_COUNT
    };

    /**
     * 3D video mode with OFF at 0; DB_ThreeD_Video_COUNT is 9.
     */
    enum EN_ThreeD_Video
    {
        DB_ThreeD_Video_OFF,
        DB_ThreeD_Video_2D_TO_3D,
        DB_ThreeD_Video_SIDE_BY_SIDE,
        DB_ThreeD_Video_TOP_BOTTOM,
        DB_ThreeD_Video_FRAME_INTERLEAVING,
        DB_ThreeD_Video_PACKING_1080at24p,
        DB_ThreeD_Video_PACKING_720at60p,
        DB_ThreeD_Video_PACKING_720at50p,
        DB_ThreeD_Video_CHESS_BOARD,
        DB_ThreeD_Video_COUNT
    };


    /**
     * Thirty-two depth levels, 0 to 31, so a level number equals its ordinal;
     * DB_ThreeD_Video_3DDEPTH_COUNT is 32.
     */
    enum EN_ThreeD_Video_3DDEPTH
    {
        DB_ThreeD_Video_3DDEPTH_LEVEL_0,
        DB_ThreeD_Video_3DDEPTH_LEVEL_1,
        DB_ThreeD_Video_3DDEPTH_LEVEL_2,
        DB_ThreeD_Video_3DDEPTH_LEVEL_3,
        DB_ThreeD_Video_3DDEPTH_LEVEL_4,
        DB_ThreeD_Video_3DDEPTH_LEVEL_5,
        DB_ThreeD_Video_3DDEPTH_LEVEL_6,
        DB_ThreeD_Video_3DDEPTH_LEVEL_7,
        DB_ThreeD_Video_3DDEPTH_LEVEL_8,
        DB_ThreeD_Video_3DDEPTH_LEVEL_9,
        DB_ThreeD_Video_3DDEPTH_LEVEL_10,
        DB_ThreeD_Video_3DDEPTH_LEVEL_11,
        DB_ThreeD_Video_3DDEPTH_LEVEL_12,
        DB_ThreeD_Video_3DDEPTH_LEVEL_13,
        DB_ThreeD_Video_3DDEPTH_LEVEL_14,
        DB_ThreeD_Video_3DDEPTH_LEVEL_15,
        DB_ThreeD_Video_3DDEPTH_LEVEL_16,
        DB_ThreeD_Video_3DDEPTH_LEVEL_17,
        DB_ThreeD_Video_3DDEPTH_LEVEL_18,
        DB_ThreeD_Video_3DDEPTH_LEVEL_19,
        DB_ThreeD_Video_3DDEPTH_LEVEL_20,
        DB_ThreeD_Video_3DDEPTH_LEVEL_21,
        DB_ThreeD_Video_3DDEPTH_LEVEL_22,
        DB_ThreeD_Video_3DDEPTH_LEVEL_23,
        DB_ThreeD_Video_3DDEPTH_LEVEL_24,
        DB_ThreeD_Video_3DDEPTH_LEVEL_25,
        DB_ThreeD_Video_3DDEPTH_LEVEL_26,
        DB_ThreeD_Video_3DDEPTH_LEVEL_27,
        DB_ThreeD_Video_3DDEPTH_LEVEL_28,
        DB_ThreeD_Video_3DDEPTH_LEVEL_29,
        DB_ThreeD_Video_3DDEPTH_LEVEL_30,
        DB_ThreeD_Video_3DDEPTH_LEVEL_31,
        DB_ThreeD_Video_3DDEPTH_COUNT
    };

    /**
     * Thirty-two offset levels with level number equal to ordinal, and a count of 32.
     */
    enum    EN_ThreeD_Video_3DOFFSET
    {
        DB_ThreeD_Video_3DOFFSET_LEVEL_0,
        DB_ThreeD_Video_3DOFFSET_LEVEL_1,
        DB_ThreeD_Video_3DOFFSET_LEVEL_2,
        DB_ThreeD_Video_3DOFFSET_LEVEL_3,
        DB_ThreeD_Video_3DOFFSET_LEVEL_4,
        DB_ThreeD_Video_3DOFFSET_LEVEL_5,
        DB_ThreeD_Video_3DOFFSET_LEVEL_6,
        DB_ThreeD_Video_3DOFFSET_LEVEL_7,
        DB_ThreeD_Video_3DOFFSET_LEVEL_8,

        DB_ThreeD_Video_3DOFFSET_LEVEL_9,
        DB_ThreeD_Video_3DOFFSET_LEVEL_10,
        DB_ThreeD_Video_3DOFFSET_LEVEL_11,
        DB_ThreeD_Video_3DOFFSET_LEVEL_12,
        DB_ThreeD_Video_3DOFFSET_LEVEL_13,
        DB_ThreeD_Video_3DOFFSET_LEVEL_14,
        DB_ThreeD_Video_3DOFFSET_LEVEL_15,
        DB_ThreeD_Video_3DOFFSET_LEVEL_16,

        DB_ThreeD_Video_3DOFFSET_LEVEL_17,
        DB_ThreeD_Video_3DOFFSET_LEVEL_18,
        DB_ThreeD_Video_3DOFFSET_LEVEL_19,
        DB_ThreeD_Video_3DOFFSET_LEVEL_20,
        DB_ThreeD_Video_3DOFFSET_LEVEL_21,
        DB_ThreeD_Video_3DOFFSET_LEVEL_22,
        DB_ThreeD_Video_3DOFFSET_LEVEL_23,
        DB_ThreeD_Video_3DOFFSET_LEVEL_24,

        DB_ThreeD_Video_3DOFFSET_LEVEL_25,
        DB_ThreeD_Video_3DOFFSET_LEVEL_26,
        DB_ThreeD_Video_3DOFFSET_LEVEL_27,
        DB_ThreeD_Video_3DOFFSET_LEVEL_28,
        DB_ThreeD_Video_3DOFFSET_LEVEL_29,
        DB_ThreeD_Video_3DOFFSET_LEVEL_30,
        DB_ThreeD_Video_3DOFFSET_LEVEL_31,

        DB_ThreeD_Video_3DOFFSET_COUNT
    };

    /**
     * Auto-start choice: OFF 0, 2D 1, 3D 2, and a count of 3.
     */
    enum EN_ThreeD_Video_AUTOSTART
    {
        DB_ThreeD_Video_AUTOSTART_OFF,
        DB_ThreeD_Video_AUTOSTART_2D,
        DB_ThreeD_Video_AUTOSTART_3D,
        DB_ThreeD_Video_AUTOSTART_COUNT
    };

    /**
     * Output aspect in 3D: full screen 0, centre 1, auto-adapted 2.
     */
    enum EN_ThreeD_Video_3DOUTPUTASPECT
    {
        DB_ThreeD_Video_3DOUTPUTASPECT_FULLSCREEN,
        DB_ThreeD_Video_3DOUTPUTASPECT_CENTER,
        DB_ThreeD_Video_3DOUTPUTASPECT_AUTOADAPTED,
        DB_ThreeD_Video_3DOUTPUTASPECT_COUNT
    };

    /**
     * EXCHANGE has ordinal 0, so the zero ordinal means the views are swapped and NOTEXCHANGE is
     * 1.
     */
    enum EN_ThreeD_Video_LRVIEWSWITCH
    {
        DB_ThreeD_Video_LRVIEWSWITCH_EXCHANGE,
        DB_ThreeD_Video_LRVIEWSWITCH_NOTEXCHANGE,
        DB_ThreeD_Video_LRVIEWSWITCH_COUNT
    };

    /**
     * 3D-to-2D conversion: NONE at 0, five source layouts after it, and a count of 6.
     */
    enum EN_ThreeD_Video_3DTO2D
    {
        DB_ThreeD_Video_3DTO2D_NONE,
        DB_ThreeD_Video_3DTO2D_SIDE_BY_SIDE,
        DB_ThreeD_Video_3DTO2D_TOP_BOTTOM,
        DB_ThreeD_Video_3DTO2D_FRAME_PACKING,
        DB_ThreeD_Video_3DTO2D_LINE_ALTERNATIVE,
        DB_ThreeD_Video_3DTO2D_AUTO,
        DB_ThreeD_Video_3DTO2D_COUNT
    };

    /**
     * Store-wide operations: load, open, close and update. This interface sets no required call
     * order.
     */
    void loadEssentialDataFromDB();
    public void openDB();
    public void closeDB();
    void UpdateDB();

    /**
     * Get/set pair for the system settings holder; the setter returns a boolean, and the same
     * pattern repeats for each settings group below.
     */
    MS_USER_SYSTEM_SETTING getUsrData();
    public boolean setUsrData(MS_USER_SYSTEM_SETTING usrData);

    /**
     * Exchanges a whole T_MS_VIDEO, including its arrays and nested 3D mode.
     */
    T_MS_VIDEO getVideo();
    boolean setVideo(T_MS_VIDEO videoData);

    /**
     * Get/set pairs for the two factory register groups, video decoder values and VIF values.
     */
    MS_Factory_NS_VD_SET getNoStandSet();
    boolean setNoStandSet(MS_Factory_NS_VD_SET noStandSet);

    MS_Factory_NS_VIF_SET getNoStandVifSet();
    boolean setNoStandVifSet(MS_Factory_NS_VIF_SET noStandVifSet);

    MS_USER_SOUND_SETTING getSound();
    boolean setSound(MS_USER_SOUND_SETTING soundData);

    /**
     * Get/set pair for the CEC options described in MS_CEC_SETTING.
     */
    MS_CEC_SETTING getCECVar();
    boolean setCECVar(MS_CEC_SETTING cecData);

    MS_USER_SUBTITLE_SETTING getSubtitleSet();
    boolean setSubtitleSet(MS_USER_SUBTITLE_SETTING subtitleData);
    /**
     * Get/set pair for the eight-entry ADC calibration table.
     */
    MS_ADC_SETTING getAdcSetting();
    boolean setAdcSetting(MS_ADC_SETTING adcSetting);

    /**
     * Unlike the other setters, setSpdifMode returns nothing, and it takes SPDIF_TYPE, not
     * EN_SPDIF_MODE.
     */
    SPDIF_TYPE getSpdifMode();
    void setSpdifMode(SPDIF_TYPE mSPDIFMODE);

    /**
     * Per-mode sound values: the EN_SOUND_MODE argument picks which of the seven modes to read or
     * write.
     */
    SoundModeSeting getSoundMode(EN_SOUND_MODE soundmodeValue);
    boolean setSoundMode(EN_SOUND_MODE soundmodeType,SoundModeSeting soundModeSetting);

    MS_FACTORY_SSC_SET getSscSet();
    boolean setSscSet(MS_FACTORY_SSC_SET sscData);

    /**
     * Get/set pairs for the factory extension settings, the four-entry colour temperature table
     * and the burn-in flags.
     */
    MS_FACTORY_EXTERN_SETTING getFactoryExt();
    boolean setFactoryExt(MS_FACTORY_EXTERN_SETTING factorExtData);

    T_MS_COLOR_TEMP getVideoTemp();
    boolean setVideoTemp(T_MS_COLOR_TEMP tempData);

    FactoryBurnIn getBurnIn();
    boolean setBurnIn(FactoryBurnIn burnInData);

    /**
     * Restores stored values according to one EN_SYSTEM_FACTORY_DB_COMMAND value and returns a
     * boolean.
     */
    boolean restoreUsrDB(EN_SYSTEM_FACTORY_DB_COMMAND mDbCmd);
    /*query*/
    int querySourceSwit();
    /**
     * Single-value queries and updates; the name queries and updates take a short len alongside
     * the text.
     */
    int querySourceIdent();
    int queryAutoMHLSwitch();
    String queryServiceName(short len);
    String queryEventName(short len);
    /**
     * Update counterparts of the queries above; each writes one value and returns nothing.
     */
    void updateEventName(String EventName, short len);
    void updateServiceName(String ServiceName, short len);
    void updateSourceIdent(short ucSourceIdent);
    void updateSourceSwit(short ucSourceSwit);
    void updateAutoMHLSwitch(short ucAutoMHLSwitch);
    /**
     * These exchange a single T_MS_COLOR_TEMPEX_DATA cell, not the 4 by 9 T_MS_COLOR_TEMPEX grid,
     * and take no temperature or source argument.
     */
    T_MS_COLOR_TEMPEX_DATA getVideoTempEx();
    boolean setVideoTempEx(T_MS_COLOR_TEMPEX_DATA VTpEx);
    /**
     * Get/set pair for the location settings below.
     */
    MS_USER_LOCATION_SETTING getLocationSet();
    boolean setLocationSet(MS_USER_LOCATION_SETTING LocationSetting);

    /**
     * Location number plus manual longitude and latitude as ints; the constructor copies the three
     * arguments unchanged.
     */
    class MS_USER_LOCATION_SETTING
    {
        public MS_USER_LOCATION_SETTING(int mLocationNo,int mManualLongitude,int mManualLatitude)
        {
            this.mLocationNo = mLocationNo;
            this.mManualLongitude = mManualLongitude;
            this.mManualLatitude = mManualLatitude;
        }
        public    int mLocationNo;
        public    int mManualLongitude;
        public    int mManualLatitude;
    }

    /**
     * Two subtitle flags, both false in a new instance since the class has no constructor.
     */
    class MS_USER_SUBTITLE_SETTING
    {
        public    boolean fEnableSubTitle;
        public    boolean fHardOfHearing;
    }

    /**
     * System settings with no constructor: numbers start at 0, booleans at false, and the enum and
     * String fields at null, so callers must fill them before use.
     */
    class MS_USER_SYSTEM_SETTING
    {
        public    short    fOadScan;
        public    short    fOADScanAfterWakeup;
        public    short    fSoftwareUpdate;
        public    short    U8Transparency;
        public    short    m_u8SoftwareUpdateMode;
        public    short    m_AutoZoom;
        public    boolean    bEnableAutoChannelUpdate; ///< Control DVBS automatically update channels
        public    boolean fRunInstallationGuide; ///< Flag of installation guide
        public    boolean fNoChannel;
        public    boolean    bOverScan;
        public    boolean    m_MessageBoxExist;///< For Message box exist or not.
        public    boolean    bDisableSiAutoUpdate;///< Control Si automatically update channels
        public    short    m_u8BrazilVideoStandardType;
        public    WIFI_MIRRCAST_TYPE wifiMirrcast;
        public    MEMBER_COUNTRY Country;
        public    EN_MS_SUPER eSUPER;
        /**
         * These two are longs, unlike the int and short fields around them.
         */
        public    long u32OSD_Active_Time;
        public    long u32MenuTimeOut;
        public    EN_MS_CHANNEL_SWITCH_MODE eChSwMode;
        public    short    fAutoVolume; ///< Control Auto Volume on/off
        public    EN_CABLE_OPERATORS enCableOperators;
        public    EN_SATELLITE_PLATFORM enSatellitePlatform; ///< Record the Satellite which user select
        public    short    u8FavoriteRegion; ///<favorite region
        public    short    bEnableAlwaysTimeshift; ///< enable/disable always time shift record
        public    short    bEnableWDT;///< for factory menu, enable/disable WDT, 1: Enable, 0: Disable
        public    boolean    bUartBus; // 1: enable, 0: disable
        public    short    ScartOutRGB;

        public    MY_REMOTE_SWITCH myRemote;
        public    EN_MS_OFFLINE_DET_MODE eOffDetMode; ///< Offline detection mode.
        /**
         * tvName and pinCode are Strings that start as null.
         */
        public    String    tvName;
        public    String    pinCode;
        public    int    uAutoSwitchOff;//0:turn off, 1:2hr, 2:4hr, 3:6hr, 4:8hr
        public    int    uSleepTimer; //0:auto turn off, 1:10min, 2:20min, 3:30min, 4:60min
        public    int    u16LastOADVersion;
        public    short    u8OsdDuration;
        public    short    u8ColorRangeMode;
        public    int    u8Gamma;
        public    EN_MS_POWERON_MUSIC    ePWR_Music; ///< value, OFF, Always On,Defualt
        public    EN_MS_POWERON_LOGO ePWR_Logo;  ///< value, OFF, Always On,Defualt
        public    int bTvSpeaker;             ///< 0: off, 1: on
        public    short fDcPowerOFFMode;
        public    int bTvMount;               ///< 0: off, 1: on
        public    int bGestureControl;        ///< 0: off, 1: on, 2: HPD Control
        public    int bVoiceControl;          ///< 0: off, 1: on (Voice Control available)
        public    int bHdmiCecRc;
        public    int bHdmiArc;               ///< 0: off, 1: on (ARC)
        public    int bHdmiPcMode;
        public    int bSleepDetection;
        public    int bAudioCrystalClear;
        public    int bRcKeyBeep;             // 0: off, 1: on
        public    int bVolumeBarVisible;
        public    int bScreenEdge;
        public    int   bDlnaDms;
        public    int   bDlnaDmp;
        public    int   bDlnaDmr;
        public    int bGestureList;           ///< 0: off, 1: on
        public    int bVoiceList;             ///< 0: off, 1: on
        public    int bFreezeControl;         ///< 0: off, 1: on
        public    int bGestureInit;           ///< 0: off, 1: on
        public    int bVoicePrompt;           ///< 0: off, 1: on
        /**
         * Defaults to 0, like the other int flags in this class.
         */
        public    int bCurTvServiceType;
        public    short    u8OADTime;//0~7:Mon~Sun
        public    short    AudioOnly;
        public    short DtvRoute;
        public    int checkSum;
        public    short u8Bandwidth;
        public    short u8HDMIAudioSource;
        public    short bEnablePVRRecordAll;
        public    short u8TimeShiftSizeType;
        /**
         * The same SPDIF_TYPE that getSpdifMode and setSpdifMode use.
         */
        public    SPDIF_TYPE enSPDIFMODE;
    }
        /**
         * Raw values for the analog video decoder, one short per field, all 0 in a new instance;
         * the trailing comments name the register each one maps to.
         */
        class MS_Factory_NS_VD_SET
        {
        public    short u8AFEC_D4;///< AFEC_NTSC_ATVCHGY
        public    short u8AFEC_D8_Bit3210; ///< AFEC_NTSC_ATVVAGC
        public    short u8AFEC_D5_Bit2;        ///< AFEC_ATV_SP
        public    short u8AFEC_D7_LOW_BOUND;   ///< AFEC_ATV_YC_SYNC_LV
        public    short u8AFEC_D7_HIGH_BOUND;  ///< AFEC_ATV_YC_SYNC_HV
        public    short u8AFEC_D9_Bit0;        ///< AFEC_INPUT_ATV
        public    short u8AFEC_A0;             ///< AFEC_ATV_SMALL_RST
        public    short u8AFEC_A1;             ///< AFEC_ATV_BIG_RST
        public    short u8AFEC_66_Bit76;       ///< aFEC_NTSC_SYNCTOP_TH
        public    short u8AFEC_6E_Bit7654;     ///< AFEC_NTSC_HSYNC_TH_H
        public    short u8AFEC_6E_Bit3210;     ///< AFEC_NTSC_HSYNC_TH_L
        public    short u8AFEC_43;             ///< AFEC_ATV_SP2
        public    short u8AFEC_44;             ///< AFEC_ATV_BK
        public    short u8AFEC_CB;             /// REG_ATV_CTRL7, address CMD: 0x32++(0xD4>>1)++1++(0xCBL)
        }


        /**
         * VIF values, 0 or false in a new instance except VifAgcRefNegative, which starts at 96.
         */
        class MS_Factory_NS_VIF_SET
        {
        public    short VifTop;
        public int VifVgaMaximum;
        public int GainDistributionThr;
        public    short VifAgcVgaBase;
        public    short ChinaDescramblerBox;
        public    short VifCrKp1;
        public    short VifCrKi1;
        public    short VifCrKp2;
        public    short VifCrKi2;
        public    short VifCrKp;
        public    short VifCrKi;
        public int VifCrLockThr;
        public int VifCrThr;
        public boolean VifCrKpKiAdjust;
        public    short VifDelayReduce;
        public boolean VifOverModulation;
        public int VifClampgainClampOvNegative;
        public int VifClampgainGainOvNegative;
        public    short VifACIAGCREF;
        public    short VifAgcRefNegative = 96;
        public boolean VifAsiaSignalOption;
        public    short VifVersion;
        }
        /**
         * Spread-spectrum values: both enables start false, the Lvds, Miu0 and Miu1 span and step
         * start at 128, and the Miu2 pair starts at 0.
         */
        class MS_FACTORY_SSC_SET
        {
            public boolean Lvds_SscEnable = false;
            public boolean Miu_SscEnable = false;
            public int Lvds_SscSpan = 128;
            public int Lvds_SscStep = 128;
            public int Miu0_SscSpan = 128;
            public int Miu0_SscStep = 128;
            public int Miu1_SscSpan = 128;
            public int Miu1_SscStep = 128;
            public int Miu2_SscSpan;
            public int Miu2_SscStep;
        }

        /**
         * Two flags, both false in a new instance.
         */
        class FactoryBurnIn
        {
            public boolean bEnableBurnIn;                           ///< Enable burn-in or not
            public boolean bEnableTestPattern;                      ///< Enable test pattern or not
        }

        /**
         * 3D on/off plus input and output formats. The fields have no access modifier, so code
         * outside this package cannot read them directly.
         */
        class ST_MAPI_3D_INFO
        {
        public ST_MAPI_3D_INFO(boolean bEnable3D,EN_3D_INPUT_TYPE enInput3DMode,EN_3D_OUTPUT_TYPE enOutput3DMode)
        {
            this.bEnable3D = bEnable3D;
            this.enInput3DMode = enInput3DMode;
            this.enOutput3DMode = enOutput3DMode;
        }

            boolean        bEnable3D;
            EN_3D_INPUT_TYPE     enInput3DMode;
            EN_3D_OUTPUT_TYPE    enOutput3DMode;
        }

        /**
         * One MS_NLA_POINT per MS_NLA_SET_INDEX value before EN_NLA_NUMS, which is 6 curves. The
         * array initializer is written after the constructor but still runs before the loop, so
         * the slots exist when it fills them; msNlaSetIndex starts at EN_NLA_VOLUME.
         */
        public class MS_NLA_SETTING
        {
            public    MS_NLA_SETTING()
            {
                for(int i = 0; i < MS_NLA_SET_INDEX.EN_NLA_NUMS.ordinal(); i++)
                {
                    stNLASetting[i] = new MS_NLA_POINT();
                }
                msNlaSetIndex = MS_NLA_SET_INDEX.EN_NLA_VOLUME;
            }
            public    int   u16CheckSum;
            public    MS_NLA_POINT []stNLASetting = new MS_NLA_POINT[MS_NLA_SET_INDEX.EN_NLA_NUMS.ordinal()];
            public    MS_NLA_SET_INDEX msNlaSetIndex;
        }
        /**
         * One capture window: capture starts at 0 and all four crops at 50.
         */
        public class ST_MAPI_VIDEO_WINDOW_INFO
        {
        public    ST_MAPI_VIDEO_WINDOW_INFO()
            {
                u16H_CapStart = 0;
                u16V_CapStart = 0;
                u8HCrop_Left = 50;
                u8HCrop_Right = 50;
                u8VCrop_Up = 50;
                u8VCrop_Down = 50;
            }

            public     int    u16H_CapStart; // DWIN start
            public     int    u16V_CapStart; // DWIN start
            public     short    u8HCrop_Left;
            public     short    u8HCrop_Right;
            public     short    u8VCrop_Up;
            public     short    u8VCrop_Down;
        }

        /**
         * Window table indexed by HDMI resolution ordinal, then aspect ratio ordinal: 16 by 22, so
         * 352 windows, each built with the defaults from ST_MAPI_VIDEO_WINDOW_INFO; u16CheckSum
         * stays 0.
         */
        public class MS_FACTORY_HDMI_OVERSCAN_SETTING
        {
        public    MS_FACTORY_HDMI_OVERSCAN_SETTING()
            {
                stVideoWinInfo = new ST_MAPI_VIDEO_WINDOW_INFO[MAX_HDMI_Resolution_Info.E_HDMI_MAX.ordinal()][MAPI_VIDEO_ARC_Type.E_AR_MAX.ordinal()];
                for(int i = 0; i < MAX_HDMI_Resolution_Info.E_HDMI_MAX.ordinal(); i++)
                {
                    for(int j = 0; j < MAPI_VIDEO_ARC_Type.E_AR_MAX.ordinal(); j++)
                    {
                        stVideoWinInfo[i][j] = new ST_MAPI_VIDEO_WINDOW_INFO();
                    }
                }
            }
            public    int u16CheckSum;
            public    ST_MAPI_VIDEO_WINDOW_INFO [][]stVideoWinInfo;
        }

    /**
     * Three EQ bands, each with the AUDIO_PEQ_PARAM defaults. The loop bound and the array size
     * are both the literal 3 and no enum governs them, so change them together.
     */
    class ST_FACTORY_PEQ_SETTING
    {
    public    ST_FACTORY_PEQ_SETTING()
        {
            for(int i = 0; i < 3; i++)
            {
                stPEQParam[i] = new AUDIO_PEQ_PARAM();
            }
        }
        public    int u16CheckSum;
        public    AUDIO_PEQ_PARAM []stPEQParam = new AUDIO_PEQ_PARAM[3];

    }

    /**
     * Sets a debug level of 128 for each of the 17 CI functions. bPerformanceMonitor, u16CheckSum
     * and enCredentialMode keep their Java defaults.
     */
    class ST_FACTORY_CI_SETTING
    {
         public ST_FACTORY_CI_SETTING()
        {
            for(int i = 0; i < EN_CI_FUNCTION.EN_CI_FUNCTION_DEBUG_COUNT.ordinal(); i++)
            {
                u8CIFunctionDebugLevel[i] = 128;
            }
        }
        public    boolean bPerformanceMonitor;
        public    int u16CheckSum;
        public    short enCredentialMode;
        public    short []u8CIFunctionDebugLevel = new short[EN_CI_FUNCTION.EN_CI_FUNCTION_DEBUG_COUNT.ordinal()];
    }

    /**
     * Window table for analog signal types: 6 SIG_* rows by 22 aspect ratios, 132 windows with the
     * defaults. SIG_NONE has no row.
     */
    class MS_FACTORY_VD_OVERSCAN_SETTING
    {
    public    MS_FACTORY_VD_OVERSCAN_SETTING()
        {
            stVideoWinInfo = new ST_MAPI_VIDEO_WINDOW_INFO[EN_VD_SIGNALTYPE.SIG_NUMS.ordinal()][MAPI_VIDEO_ARC_Type.E_AR_MAX.ordinal()];
            for(int i = 0; i < EN_VD_SIGNALTYPE.SIG_NUMS.ordinal(); i++)
            {
                for(int j = 0; j < MAPI_VIDEO_ARC_Type.E_AR_MAX.ordinal(); j++)
                {
                    stVideoWinInfo[i][j] = new ST_MAPI_VIDEO_WINDOW_INFO();
                }
            }
        }
        public    int u16CheckSum;
        public    ST_MAPI_VIDEO_WINDOW_INFO [][]stVideoWinInfo;
    }

    /**
     * Window table for digital TV: 12 resolutions by 22 aspect ratios, 264 windows with the
     * defaults.
     */
    class MS_FACTORY_DTV_OVERSCAN_SETTING
    {
    public    MS_FACTORY_DTV_OVERSCAN_SETTING()
        {
            stVideoWinInfo = new ST_MAPI_VIDEO_WINDOW_INFO[MAX_DTV_Resolution_Info.E_DTV_MAX.ordinal()][MAPI_VIDEO_ARC_Type.E_AR_MAX.ordinal()];
            for(int i = 0; i < MAX_DTV_Resolution_Info.E_DTV_MAX.ordinal(); i++)
            {
                for(int j = 0; j < MAPI_VIDEO_ARC_Type.E_AR_MAX.ordinal(); j++)
                {
                    stVideoWinInfo[i][j] = new ST_MAPI_VIDEO_WINDOW_INFO();
                }
            }
        }
        public    int u16CheckSum;
        public    ST_MAPI_VIDEO_WINDOW_INFO [][]stVideoWinInfo;
    }

    /**
     * Window table for component input: 13 resolutions by 22 aspect ratios, 286 windows with the
     * defaults.
     */
    class MS_FACTORY_YPbPr_OVERSCAN_SETTING
    {
    public    MS_FACTORY_YPbPr_OVERSCAN_SETTING()
        {
            stVideoWinInfo = new ST_MAPI_VIDEO_WINDOW_INFO[MAX_YPbPr_Resolution_Info.E_YPbPr_MAX.ordinal()][MAPI_VIDEO_ARC_Type.E_AR_MAX.ordinal()];
            for(int i = 0; i < MAX_YPbPr_Resolution_Info.E_YPbPr_MAX.ordinal(); i++)
            {
                for(int j = 0; j < MAPI_VIDEO_ARC_Type.E_AR_MAX.ordinal(); j++)
                {
                    stVideoWinInfo[i][j] = new ST_MAPI_VIDEO_WINDOW_INFO();
                }
            }
        }
        public    int u16CheckSum;
        public    ST_MAPI_VIDEO_WINDOW_INFO [][]stVideoWinInfo;
    }

    /**
     * E_DTV_MAX sizes the rows of MS_FACTORY_DTV_OVERSCAN_SETTING.stVideoWinInfo, so a new
     * resolution must go before it.
     */
    enum MAX_DTV_Resolution_Info
    {
        E_DTV480i_60,      //0
        E_DTV480p_60,      //1
        E_DTV576i_50,      //2
        E_DTV576p_50,      //3
        E_DTV720p_60,      //4
        E_DTV720p_50,      //5
        E_DTV1080i_60,     //6
        E_DTV1080i_50,     //7
        E_DTV1080p_60,     //8
        E_DTV1080p_50,     //9
        E_DTV1080p_30,     //10
        E_DTV1080p_24,     //11
        E_DTV_MAX,         //12
    };


    /**
     * E_HDMI_MAX sizes the rows of MS_FACTORY_HDMI_OVERSCAN_SETTING; the four 1440-wide entries
     * are HDMI-only and have no DTV or YPbPr counterpart.
     */
    enum MAX_HDMI_Resolution_Info
    {
        E_HDMI480i_60,      //0
        E_HDMI480p_60,      //1
        E_HDMI576i_50,      //2
        E_HDMI576p_50,      //3
        E_HDMI720p_60,      //4
        E_HDMI720p_50,      //5
        E_HDMI1080i_60,     //6
        E_HDMI1080i_50,     //7
        E_HDMI1080p_60,     //8
        E_HDMI1080p_50,     //9
        E_HDMI1080p_30,     //10
        E_HDMI1080p_24,     //11
        E_HDMI1440x480i_60, //12
        E_HDMI1440x480p_60, //13
        E_HDMI1440x576i_50, //14
        E_HDMI1440x576p_50, //15
        E_HDMI_MAX,         //16
    };


    /**
     * E_YPbPr_MAX sizes the rows of MS_FACTORY_YPbPr_OVERSCAN_SETTING; 1080p_25 appears here but
     * not in the DTV or HDMI lists.
     */
    enum MAX_YPbPr_Resolution_Info
    {
        E_YPbPr480i_60,      //0
        E_YPbPr480p_60,      //1
        E_YPbPr576i_50,      //2
        E_YPbPr576p_50,      //3
        E_YPbPr720p_60,      //4
        E_YPbPr720p_50,      //5
        E_YPbPr1080i_60,     //6
        E_YPbPr1080i_50,     //7
        E_YPbPr1080p_60,     //8
        E_YPbPr1080p_50,     //9
        E_YPbPr1080p_30,     //10
        E_YPbPr1080p_24,     //11
        E_YPbPr1080p_25,     //12
        E_YPbPr_MAX,         //13
    };

    /**
     * E_AR_MAX has ordinal 22 and is the second dimension of all four overscan window tables, so
     * adding an aspect ratio before it grows every one of them; T_MS_VIDEO.enARCType holds one of
     * these.
     */
    enum MAPI_VIDEO_ARC_Type
    {
        E_AR_DEFAULT,
        E_AR_16x9,
        E_AR_4x3,
        E_AR_AUTO,
        E_AR_Panorama,     ///< Panorama
        E_AR_JustScan,     ///< Just scan
        E_AR_Zoom1,        ///< Zoom1
        E_AR_Zoom2,        ///< Zoom2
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
        E_AR_Zoom_2x,
        E_AR_Zoom_3x,
        E_AR_Zoom_4x,
        E_AR_MAX
    };

    /**
     * Aspect choice in 3D: full, auto or centre. There is no count sentinel, and its order differs
     * from EN_ThreeD_Video_3DOUTPUTASPECT, where CENTER is 1, not 2.
     */
    enum MAPI_VIDEO_3D_ARC_Type
    {
        E_3D_AR_FULL,
        E_3D_AR_AUTO,
        E_3D_AR_CENTER
    };
}
