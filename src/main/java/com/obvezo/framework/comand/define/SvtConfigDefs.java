/*
 * Defines the string keys that name TV configuration items, plus nested enums that list the
 * choices some of those items take. Each key is a public static final String. In most cases its
 * value repeats the field name, so a key can be recognised by its text; the exceptions are noted
 * at their fields. The class declares no methods and no mutable state, so nothing here depends on
 * call order. Most enums are named after, or carry a Javadoc naming, the key whose choices they
 * list, and many end with an INVALID-style constant after the real choices.
 */
package com.obvezo.framework.comand.define;

/**
 * All members are static, and every key is a compile-time constant. javac therefore copies each
 * literal into the classes that read it, and changing a value here reaches those classes only once
 * they are recompiled.
 */
public class SvtConfigDefs {

	/**
	 * The value begins with SVG_ while the field name begins with SVT_. Anything that matches on
	 * raw text must use the value exactly as written here, not the field name.
	 */
	public static final String SVT_CFG_TV_ARC_STATUS = "SVG_CFG_TV_ARC_STATUS";// 获取ARC状态
	public static final String SVT_CFG_TV_CEC_STATUS = "SVT_CFG_TV_CEC_STATUS";// 获取CEC状态
	/**
	 * Keys are separate strings that happen to share a CEC part, so compare them with equals on
	 * the whole text rather than by prefix or substring.
	 */
	public static final String SVT_CFG_TV_CEC_SENDKEYCODE = "SVT_CFG_TV_CEC_SENDKEYCODE";// send
																						// CEC
																						// key
																						// command
	public static final String SVT_CFG_TV_CEC_ATUO_STANDBY = "SGV_CFG_TV_CEC_ATUO_STANDBY"; // cec
																								// 自动待机
	public static final String SVT_CFG_TV_IS_SUPPORT_STR_STANDBY = "SVT_CFG_TV_IS_SUPPORT_STR_STANDBY";
	@Deprecated
	public static final String SVT_CFG_TV_NEED_RELEASE_BEFORE_REBOOT = "SVT_CFG_TV_NEED_RELEASE_BEFORE_REBOOT";
	public static final String SVT_CFG_TV_REBOOT_SYSTEM = "SVT_CFG_TV_REBOOT_SYSTEM";
	/**
	 * Its choices are in SVT_CFG_TV_INFORMATION_GET_PANEL_COLOR_DEPTH_DEMO_ENUM_TYPE further down,
	 * whose constants run from ordinal 0 for the 10BIT entry to 3 for the INVALID entry.
	 */
	public static final String SVT_CFG_TV_INFORMATION_GET_PANEL_COLOR_DEPTH_DEMO = "SVT_CFG_TV_INFORMATION_GET_PANEL_COLOR_DEPTH_DEMO";
	/**
	 * Paired by name with SVT_CFG_TV_SETENVIRONMENT further down; the two are different strings
	 * and never equal each other.
	 */
	public static final String SVT_CFG_TV_COMMON_GETENVIRONMENT = "SVT_CFG_TV_COMMON_GETENVIRONMENT";
	public static final String SVT_CFG_TV_VDDSPVERSION = "SVT_CFG_TV_VDDSPVERSION";
	/**
	 * Choices are in SVT_CFG_TV_SOUND_SPDIF_ENUM_TYPE: SOURCE is ordinal 0, PCM is 1 and INVALID
	 * is 2.
	 */
	public static final String SVT_CFG_TV_SOUND_SPDIF = "SVT_CFG_TV_SOUND_SPDIF";

	public static final String SVT_CFG_TV_OLED_SCREEN_FIX_OFFRS_TIME = "SVT_CFG_TV_OLED_SCREEN_FIX_OFFRS_TIME";// OLED屏像素修复运行时间
	/**
	 * Spelled CHINADESCRAMBLERBOX, while the delay key below is spelled CHINADESCRAMBLEBOXDELAY
	 * without the R, so copy the exact text of each key rather than deriving one from the other.
	 */
	public static final String SVT_CFG_TV_CHINADESCRAMBLERBOX = "SVT_CFG_TV_CHINADESCRAMBLERBOX";
	/**
	 * SVT_CFG_TV_CHINADESCRAMBLEBOXDELAY 机顶盒延时
	 */
	public static final String SVT_CFG_TV_CHINADESCRAMBLEBOXDELAY = "SVT_CFG_TV_CHINADESCRAMBLEBOXDELAY";
	/**
	 * SVT_CFG_TV_SAVECHINADESCRAMBLEBOX 保存机顶盒设置
	 */
	public static final String SVT_CFG_TV_SAVECHINADESCRAMBLEBOX = "SVT_CFG_TV_SAVECHINADESCRAMBLEBOX";
	/**
	 * Separate from the program-table restore keys and SVT_CFG_TV_RESETCHANNEL further down; each
	 * is its own string.
	 */
	public static final String SVT_CFG_TV_CLEARALLPROGRAM = "SVT_CFG_TV_CLEARALLPROGRAM";
	public static final String SVT_CFG_TV_INPUTSOURCE = "SVT_CFG_TV_INPUTSOURCE";
	public static final String SVT_CFG_TV_CURRENTDTVROUTE = "SVT_CFG_TV_CURRENTDTVROUTE";

	public static final String SVT_CFG_TV_DELAYREDUCE = "SVT_CFG_TV_DELAYREDUCE";
	public static final String SVT_CFG_TV_COPYCMDB = "SVT_CFG_TV_COPYCMDB";
	public static final String SVT_CFG_TV_VIFVGAMAXIMUM = "SVT_CFG_TV_VIFVGAMAXIMUM";
	public static final String SVT_CFG_TV_VIFTOP = "SVT_CFG_TV_VIFTOP";
	public static final String SVT_CFG_TV_DTVAVABNORMALDELAY = "SVT_CFG_TV_DTVAVABNORMALDELAY";

	/**
	 * These four VIF CR keys sit together. Other VIF keys appear at VGAMAXIMUM and TOP above and
	 * from ASIASIGNALOPTION onward below, so search the VIF prefix to find them all.
	 */
	public static final String SVT_CFG_TV_VIFCRKPKIADJUST = "SVT_CFG_TV_VIFCRKPKIADJUST";
	public static final String SVT_CFG_TV_VIFCRTHR = "SVT_CFG_TV_VIFCRTHR";
	public static final String SVT_CFG_TV_VIFCRKI = "SVT_CFG_TV_VIFCRKI";
	public static final String SVT_CFG_TV_VIFCRKP = "SVT_CFG_TV_VIFCRKP";
	public static final String SVT_CFG_TV_CHANGEWBPARAWHENSOURCECHANGE = "SVT_CFG_TV_CHANGEWBPARAWHENSOURCECHANGE";
	/**
	 * ADC keys follow in this order: AUTOADC and ADCIDX, then three offset keys (red, green,
	 * blue), then three gain keys in the same colour order, then ADCPHASE, nine keys in all.
	 */
	public static final String SVT_CFG_TV_AUTOADC = "SVT_CFG_TV_AUTOADC";
	public static final String SVT_CFG_TV_ADCIDX = "SVT_CFG_TV_ADCIDX";
	public static final String SVT_CFG_TV_ADCREDOFFSET = "SVT_CFG_TV_ADCREDOFFSET";
	public static final String SVT_CFG_TV_ADCGREENOFFSET = "SVT_CFG_TV_ADCGREENOFFSET";
	public static final String SVT_CFG_TV_ADCBLUEOFFSET = "SVT_CFG_TV_ADCBLUEOFFSET";
	public static final String SVT_CFG_TV_ADCREDGAIN = "SVT_CFG_TV_ADCREDGAIN";
	public static final String SVT_CFG_TV_ADCGREENGAIN = "SVT_CFG_TV_ADCGREENGAIN";
	public static final String SVT_CFG_TV_ADCBLUEGAIN = "SVT_CFG_TV_ADCBLUEGAIN";
	public static final String SVT_CFG_TV_ADCPHASE = "SVT_CFG_TV_ADCPHASE";

	// 白平衡
	public static final String SVT_CFG_TV_WBREDGAIN = "SVT_CFG_TV_WBREDGAIN";
	public static final String SVT_CFG_TV_WBGREENGAIN = "SVT_CFG_TV_WBGREENGAIN";
	public static final String SVT_CFG_TV_WBBLUEGAIN = "SVT_CFG_TV_WBBLUEGAIN";
	/**
	 * The white-balance offsets follow the gains in the same red, green, blue order. These six WB
	 * keys are distinct from the ADC keys above even though the colour pattern matches.
	 */
	public static final String SVT_CFG_TV_WBREDOFFSET = "SVT_CFG_TV_WBREDOFFSET";
	public static final String SVT_CFG_TV_WBGREENOFFSET = "SVT_CFG_TV_WBGREENOFFSET";
	public static final String SVT_CFG_TV_WBBLUEOFFSET = "SVT_CFG_TV_WBBLUEOFFSET";

	public static final String SVT_CFG_TV_GAINDISTRIBUTIONTHR = "SVT_CFG_TV_GAINDISTRIBUTIONTHR";
	public static final String SVT_CFG_TV_AUDIONRTHR = "SVT_CFG_TV_AUDIONRTHR";
	/**
	 * This class has five UART-related keys, all distinct strings: SWITCHUART here, plus
	 * ENABLEUARTDEBUG, ENABLEUART, UARTONOFF and UART_TYPE further down.
	 */
	public static final String SVT_CFG_TV_SWITCHUART = "SVT_CFG_TV_SWITCHUART";
	/**
	 * Spelled WOL here but WOLE in the deprecated SVT_CFG_TV_FACTORY_SETUP_WOLE_STATUS, so the two
	 * never match.
	 */
	public static final String SVT_CFG_TV_WOLENABLESTATUS = "SVT_CFG_TV_WOLENABLESTATUS";
	// aging
	public static final String SVT_CFG_TV_AGINGMODE = "SVT_CFG_TV_AGINGMODE";
	/**
	 * Screenshot items are spread out; SVT_CFG_TV_IS_SUPPORT_SCREENSHOT and
	 * SVT_CFG_TV_SCREENSHOT_IS_ONLY_HAVE_VIDEO_LAYER further down are separate keys.
	 */
	public static final String SVT_CFG_TV_SCREENSHOT = "SVT_CFG_TV_SCREENSHOT";

	/**
	 * HDCP keys are split between here and the block after the HDCP marker. READHDCPFLAGFROMFLASH
	 * and READHDCPNAMEFROMFLASH differ only by FLAG versus NAME.
	 */
	public static final String SVT_CFG_TV_READHDCPFLAGFROMFLASH = "SVT_CFG_TV_READHDCPFLAGFROMFLASH";
	public static final String SVT_CFG_TV_SETHDCPKEYVIAUSBPATH = "SVT_CFG_TV_SETHDCPKEYVIAUSBPATH";
	// HDCP
	public static final String SVT_CFG_TV_READHDCPNAMEFROMFLASH = "SVT_CFG_TV_READHDCPNAMEFROMFLASH";
	public static final String SVT_CFG_TV_GET_HDCPBKSV = "SVT_CFG_TV_GET_HDCPBKSV";
	public static final String SVT_CFG_TV_GET_HDCPCURRENTVERSION = "SVT_CFG_TV_GET_HDCPCURRENTVERSION";
	/**
	 * There are three MAC-address keys, all distinct strings: this Ethernet one,
	 * SVT_CFG_TV_GETWIFIMACADDRESS and the unqualified SVT_CFG_TV_GETMACADDRESS.
	 */
	public static final String SVT_CFG_TV_GETETHERNETMACADDRESS = "SVT_CFG_TV_GETETHERNETMACADDRESS";
	public static final String SVT_CFG_TV_SYSTEM_OWNER = "SVT_CFG_TV_SYSTEM_OWNER";
	public static final String SVT_CFG_TV_GETBOARDTYPE = "SVT_CFG_TV_GETBOARDTYPE";
	public static final String SVT_CFG_TV_GETTUNERTYPE = "SVT_CFG_TV_GETTUNERTYPE";
	/* audio:surround */
	public static final String SVT_CFG_TV_SURROUND = "SVT_CFG_TV_SURROUND";
	public static final String SVT_CFG_TV_AUDIODSPVERSION = "SVT_CFG_TV_AUDIODSPVERSION";
	public static final String SVT_CFG_TV_GETCOMPILETIME = "SVT_CFG_TV_GETCOMPILETIME";// 获得时间戳
	public static final String SVT_CFG_TV_SOUNDSPEAKERDELAY = "SVT_CFG_TV_SOUNDSPEAKERDELAY";

	// sound mode
	public static final String SVT_CFG_TV_SOUND_MODE = "SVT_CFG_TV_SOUND_MODE";// 音频模式
	/**
	 * The mode and its index are two keys. SVT_CFG_TV_SOUND_MODE_ENUM_TYPE below lists STANDARD at
	 * ordinal 0 up to SPORT at 6, with INVALID at 7.
	 */
	public static final String SVT_CFG_TV_SOUND_MODE_INDEX = "SVT_CFG_TV_SOUND_MODE_INDEX";// 音频模式索引
	public static final String SVT_CFG_TV_SOUND_BALANCE = "SVT_CFG_TV_SOUND_BALANCE";// 音频平衡
	public static final String SVT_CFG_TV_VOLUME = "SVT_CFG_TV_VOLUME";// 音量
	public static final String SVT_CFG_TV_AUDIO_OUTPUT = "SVT_CFG_TV_AUDIO_OUTPUT";// 音频输出
	@Deprecated
	public static final String SVT_CFG_TV_WALL_SOUND_EFFECTS = "SVT_CFG_TV_WALL_SOUND_EFFECTS";// 墙音效
	@Deprecated
	public static final String SVT_CFG_CHANGE_WIRELESS_AUDIO_ONOFF = "SVT_CFG_CHANGE_WIRELESS_AUDIO_ONOFF";// 无线音频开关
	@Deprecated
	public static final String SVT_CFG_TV_TRACK_SWITCH = "SVT_CFG_TV_TRACK_SWITCH";// 声道切换
	// 音效均衡器
	@Deprecated
	public static final String SVT_CFG_GET_SUPPORT_EQUALIZER = "SVT_CFG_GET_SUPPORT_EQUALIZER";
	@Deprecated
	public static final String SVT_CFG_TV_EQUALIZER = "SVT_CFG_TV_EQUALIZER";
	/**
	 * The five band keys at 100 Hz, 500 Hz, 1 kHz, 3 kHz and 10 kHz are distinct from the five
	 * numbered PEQ band keys further down.
	 */
	@Deprecated
	public static final String SVT_CFG_TV_EQUALIZER_100HZ = "SVT_CFG_TV_EQUALIZER_100HZ";// 低音
	@Deprecated
	public static final String SVT_CFG_TV_EQUALIZER_500HZ = "SVT_CFG_TV_EQUALIZER_500HZ";// 中低音
	@Deprecated
	public static final String SVT_CFG_TV_EQUALIZER_1KHZ = "SVT_CFG_TV_EQUALIZER_1KHZ";// 中音
	@Deprecated
	public static final String SVT_CFG_TV_EQUALIZER_3KHZ = "SVT_CFG_TV_EQUALIZER_3KHZ";// 中高音
	@Deprecated
	public static final String SVT_CFG_TV_EQUALIZER_10KHZ = "SVT_CFG_TV_EQUALIZER_10KHZ";// 高音

	/**
	 * The only field whose name and value start with SVT_SYSTEM_ENV_ instead of SVT_CFG_. A prefix
	 * match on SVT_CFG_ misses it, just as it misses the statistics key, whose value has no prefix
	 * at all.
	 */
	public static final String SVT_SYSTEM_ENV_SYSTEM_TIME = "SVT_SYSTEM_ENV_SYSTEM_TIME";// 时间调校
	/**
	 * Different from SVT_CFG_TV_PICTUREMODEIDX further down: this one is PICTUREMODE_INDEX with an
	 * underscore, that one PICTUREMODEIDX, and the strings never equal each other.
	 */
	public static final String SVT_CFG_TV_PICTUREMODE_INDEX = "SVT_CFG_TV_PICTUREMODE_INDEX";// 画面模式索引
	/**
	 * Choices in SVT_CFG_TV_PICTURE_MODE_ENUM_TYPE run from STANDARD at ordinal 0 to DYNAMIC at
	 * 11, then INVALID at 12.
	 */
	public static final String SVT_CFG_TV_PICTURE_MODE = "SVT_CFG_TV_PICTURE_MODE";// 画面模式
	// 画面:对比度,色彩浓度,清晰度,色调
	public static final String SVT_CFG_TV_CONTRAST = "SVT_CFG_TV_CONTRAST";// 对比度
	/**
	 * Contrast, colour, sharpness and hue each have their own key; brightness sits well below at
	 * SVT_CFG_TV_BRIGHTNESS.
	 */
	public static final String SVT_CFG_TV_COLOR = "SVT_CFG_TV_COLOR";// 色彩浓度
	public static final String SVT_CFG_TV_SHARPNESS = "SVT_CFG_TV_SHARPNESS";// 清晰度
	public static final String SVT_CFG_TV_HUE = "SVT_CFG_TV_HUE";// 色调

	/**
	 * SVT_CFG_TV_COLOR_TEMPERATURE_ENUM_TYPE orders its choices WARM 0, STANDARD 1, COOL 2,
	 * INVALID 3. SVT_CFG_TV_COLORTMPIDX further down is a separate key.
	 */
	public static final String SVT_CFG_TV_COLOR_TEMPERATURE = "SVT_CFG_TV_COLOR_TEMPERATURE";// 色温
	public static final String SVT_CFG_TV_BACKLIGHT_ONOFF = "SVT_CFG_TV_BACKLIGHT_ONOFF";// 背光开关
	public static final String SVT_CFG_TV_DYNAMIC_CONTRAST = "SVT_CFG_TV_DYNAMIC_CONTRAST";// 动态对比度
	/**
	 * Four DCR keys follow (ENABLE, BACKLIGHT, STEP, STOP), separate from
	 * SVT_CFG_TV_DYNAMIC_CONTRAST just above.
	 */
	public static final String SVT_CFG_TV_DCR_ENABLE = "SVT_CFG_TV_DCR_ENABLE";
	public static final String SVT_CFG_TV_DCR_BACKLIGHT = "SVT_CFG_TV_DCR_BACKLIGHT";
	public static final String SVT_CFG_TV_DCR_STEP = "SVT_CFG_TV_DCR_STEP";
	public static final String SVT_CFG_TV_DCR_STOP = "SVT_CFG_TV_DCR_STOP";
	/**
	 * SVT_CFG_TV_DNR_ENUM_TYPE lists OFF 0, LOW 1, MID 2, HIGH 3, AUTO 4 and INVALID 5.
	 * SVT_CFG_TV_MPEG_DNR and the deprecated SVT_CFG_TV_MPEG_NR are further, separate keys.
	 */
	public static final String SVT_CFG_TV_DNR = "SVT_CFG_TV_DNR";// 智能降噪
	public static final String SVT_CFG_TV_MPEG_DNR = "SVT_CFG_TV_MPEG_DNR";
	public static final String SVT_CFG_TV_MOVIE_MODE = "SVT_CFG_TV_MOVIE_MODE";
	public static final String SVT_CFG_TV_TOUCH_LOGO_SWITCH = "SVT_CFG_TV_TOUCH_LOGO_SWITCH";// 触摸开机logo
	public static final String SVT_CFG_TV_STICKER_DEMO = "SVT_CFG_TV_STICKER_DEMO";// 贴纸演示
	@Deprecated
	public static final String SVT_CFG_TV_VOICE_READER = "SVT_CFG_TV_VOICE_READER";// 语音读屏
	public static final String SVT_CFG_TV_STANDBY_MODE_QUICK = "SVT_CFG_TV_STANDBY_MODE_QUICK";// 快待机模式
	public static final String SVT_CFG_TV_SLEEP_TIMER = "SVT_CFG_TV_SLEEP_TIMER";// 休眠定时器
	public static final String SVT_CFG_TV_BREATH_LIGHT_SWITCH = "SVT_CFG_TV_BREATH_LIGHT_SWITCH";// 呼吸灯开关
	public static final String SVT_CFG_TV_OVERSCANHSIZE = "SVT_CFG_TV_OVERSCANHSIZE";// 水平微调
	public static final String SVT_CFG_TV_OVERSCANVSIZE = "SVT_CFG_TV_OVERSCANVSIZE";// 垂直微调
	/**
	 * This key names the 3D settings group itself. The keys inside the region markers have their
	 * own strings, and the region also holds HDR and 4K keys that do not start with 3D.
	 */
	public static final String SVT_CFG_TV_THREED_SETTING = "SVT_CFG_TV_THREED_SETTING";// 3D系统设置
	// region THREED_SETTING
	public static final String SVT_CFG_TV_3D_TO_2D = "SVT_CFG_TV_3D_TO_2D";// 3D转2D
	public static final String SVT_CFG_TV_3D_LR_SWAP = "SVT_CFG_TV_3D_LR_SWAP";// 3D左右互换
	public static final String SVT_CFG_TV_3D_DEPTH = "SVT_CFG_TV_3D_DEPTH";// 3D深度
	public static final String SVT_CFG_TV_3D_PANEL = "SVT_CFG_TV_3D_PANEL";// 3D自适应面板尺寸
	/**
	 * SVT_CFG_TV_3D_MODE_ENUM_TYPE orders its choices OFF 0, AUTO 1, SIDE_BY_SIDE 2,
	 * TOP_AND_BOTTOM 3, FRAME_PACKING 4, INVALID 5.
	 */
	public static final String SVT_CFG_TV_3D_MODE = "SVT_CFG_TV_3D_MODE";// 3D模式
	public static final String SVT_CFG_TV_3D_EFFECT = "SVT_CFG_TV_3D_EFFECT";// 3D 效果
	/**
	 * SVT_CFG_TV_HDR_DEMO_ENUM_TYPE puts OPEN at ordinal 0 and CLOSE at 1, the reverse of the
	 * on/off enum further down, where OFF is 0.
	 */
	public static final String SVT_CFG_TV_HDR_DEMO = "SVT_CFG_TV_HDR_DEMO";// HDR DEMO
	@Deprecated
	public static final String SVT_CFG_TV_4K_SWITCH_4K_SOURCE = "SVT_CFG_TV_4K_SWITCH_4K_SOURCE";// 4k超分开关
	/**
	 * Distinct from SVT_CFG_TV_MEMC_MODE and the deprecated MEMC keys further down.
	 */
	public static final String SVT_CFG_TV_4K_MEMC = "SVT_CFG_TV_4K_MEMC";// 4k
																			// 120HZ
	public static final String SVT_CFG_TV_4K_HDR = "SVT_CFG_TV_4K_HDR";// 4k hdr
	/**
	 * Distinct from SVT_CFG_TV_LOCAL_DIMMING_MODE further down, which has its own two enums.
	 */
	public static final String SVT_CFG_TV_4K_LOCAL_DIMMING = "SVT_CFG_TV_4K_LOCAL_DIMMING";// 4k
																							// 局部调光
	// endregion

	public static final String SVT_CFG_TV_GETBACKLIGHTTIME = "SVT_CFG_TV_GETBACKLIGHTTIME";
	public static final String SVT_CFG_TV_GETFIRSTINTERNETTIME = "SVT_CFG_TV_GETFIRSTINTERNETTIME";
	@Deprecated
	public static final String SVT_CFG_INFORMATION_GET_SYSTEMINFO = "SVT_CFG_INFORMATION_GET_SYSTEMINFO";
	/**
	 * The value is enableStatisic, which matches neither the field name nor the SVT_CFG_ pattern,
	 * so match this key only by that exact text.
	 */
	@Deprecated
	public static final String SVT_CFG_STATISTIC_ENABLED = "enableStatisic";

	public static final String SVT_CFG_TV_POWER_OFF = "SVT_CFG_TV_POWER_OFF";// 关机
	public static final String SVT_CFG_TV_HALFPOWERDOWN = "SVT_CFG_TV_HALFPOWERDOWN";
	// System setting
	public static final String SVT_CFG_TV_POWER_ON_MODE = "SVT_CFG_TV_POWER_ON_MODE";// 开机模式
	@Deprecated
	public static final String SVT_CFG_TV_SOUND_LIVESOUND = "SVT_CFG_TV_SOUND_LIVESOUND";// 活动音量
	@Deprecated
	public static final String SVT_CFG_TV_SOUND_CLARITY = "SVT_CFG_TV_SOUND_CLARITY";// 语音清晰化

	public static final String SVT_CFG_TV_SOUND_SEPERATE = "SVT_CFG_TV_SOUND_SEPERATE";// 声音分离

	public static final String SVT_CFG_TV_EYE_PROTECTED = "SVT_CFG_TV_EYE_PROTECTED";// 护眼模式

	@Deprecated
	public static final String SVT_CFG_TV_BASS_REDUCTION = "SVT_CFG_TV_BASS_REDUCTION";
	@Deprecated
	public static final String SVT_CFG_TV_BASS = "SVT_CFG_TV_BASS";
	@Deprecated
	public static final String SVT_CFG_TV_KEY_VOLUME = "SVT_CFG_TV_KEY_VOLUME";
	@Deprecated
	public static final String SVT_CFG_TV_AVL = "SVT_CFG_TV_AVL";
	@Deprecated
	public static final String SVT_CFG_TV_TREBLE = "SVT_CFG_TV_TREBLE";// 高音频
	@Deprecated
	public static final String SVT_CFG_TV_SUBWOOFER = "SVT_CFG_TV_SUBWOOFER";// 低音炮
	@Deprecated
	public static final String SVT_CFG_TV_BALANCE = "SVT_CFG_TV_BALANCE";// 平衡
	@Deprecated
	public static final String SVT_CFG_TV_TRUBASS = "SVT_CFG_TV_TRUBASS";// sbass
	@Deprecated
	public static final String SVT_CFG_TV_REAL_3D_MODE = "SVT_CFG_TV_REAL_3D_MODE";
	/**
	 * Not deprecated, unlike the keys around it.
	 */
	public static final String SVT_CFG_TV_AI_VOLUME_ADJUST = "SVT_CFG_TV_AI_VOLUME_ADJUST";
	@Deprecated
	public static final String SVT_CFG_TV_AV_COLOR_SYSTEM = "SVT_CFG_TV_AV_COLOR_SYSTEM";
	@Deprecated
	public static final String SVT_CFG_TV_REAL_COLOR_SYSTEM = "SVT_CFG_TV_REAL_COLOR_SYSTEM";
	@Deprecated
	public static final String SVT_CFG_TV_SET_SCREENSAVER = "SVT_CFG_TV_SET_SCREENSAVER";

	/**
	 * Audio tuning keys. ATVSIFPRESCALE and AUDIOPRESCALE are separate strings despite the shared
	 * PRESCALE part.
	 */
	public static final String SVT_CFG_TV_AUDIOPRESCALE = "SVT_CFG_TV_AUDIOPRESCALE";
	public static final String SVT_CFG_TV_AUDIODRC = "SVT_CFG_TV_AUDIODRC";
	public static final String SVT_CFG_TV_AUDIOHIDEVMODE = "SVT_CFG_TV_AUDIOHIDEVMODE";
	public static final String SVT_CFG_TV_AUDIOSIFTHRESHOLD = "SVT_CFG_TV_AUDIOSIFTHRESHOLD";
	public static final String SVT_CFG_TV_ATVSIFPRESCALE = "SVT_CFG_TV_ATVSIFPRESCALE";
	public static final String SVT_CFG_TV_FACTORYPRESETFEATURE = "SVT_CFG_TV_FACTORYPRESETFEATURE";
	public static final String SVT_CFG_TV_BUILD_SERVER = "SVT_CFG_TV_BUILD_SERVER";// 编译服务器
	public static final String SVT_CFG_TV_SOUNDBAR_MODE = "SVT_CFG_TV_SOUNDBAR_MODE";

	/**
	 * Sixteen keys share the SVT_CFG_TV_AEFC_ prefix. Their suffixes are used as they stand, and
	 * each value repeats its field name.
	 */
	public static final String SVT_CFG_TV_AEFC_43 = "SVT_CFG_TV_AEFC_43";
	public static final String SVT_CFG_TV_AEFC_44 = "SVT_CFG_TV_AEFC_44";
	public static final String SVT_CFG_TV_AEFC_A0 = "SVT_CFG_TV_AEFC_A0";
	public static final String SVT_CFG_TV_AEFC_CB = "SVT_CFG_TV_AEFC_CB";
	public static final String SVT_CFG_TV_AEFC_CFBIT2_ATV = "SVT_CFG_TV_AEFC_CFBIT2_ATV";
	public static final String SVT_CFG_TV_AEFC_CFBIT2_AV = "SVT_CFG_TV_AEFC_CFBIT2_AV";
	public static final String SVT_CFG_TV_AEFC_A1 = "SVT_CFG_TV_AEFC_A1";
	public static final String SVT_CFG_TV_AEFC_D4 = "SVT_CFG_TV_AEFC_D4";
	public static final String SVT_CFG_TV_AEFC_6EBIT3210 = "SVT_CFG_TV_AEFC_6EBIT3210";
	public static final String SVT_CFG_TV_AEFC_6EBIT7654 = "SVT_CFG_TV_AEFC_6EBIT7654";
	public static final String SVT_CFG_TV_AEFC_66BIT76 = "SVT_CFG_TV_AEFC_66BIT76";
	public static final String SVT_CFG_TV_AEFC_D5BIT2 = "SVT_CFG_TV_AEFC_D5BIT2";
	public static final String SVT_CFG_TV_AEFC_D7HIGHBOUN = "SVT_CFG_TV_AEFC_D7HIGHBOUN";
	public static final String SVT_CFG_TV_AEFC_D7LOWBOUN = "SVT_CFG_TV_AEFC_D7LOWBOUN";
	public static final String SVT_CFG_TV_AEFC_D8BIT3210 = "SVT_CFG_TV_AEFC_D8BIT3210";
	public static final String SVT_CFG_TV_AEFC_D9BIT0 = "SVT_CFG_TV_AEFC_D9BIT0";
	/**
	 * Both dream panel keys here are deprecated, while SVT_CFG_TV_DREAM_PANEL further down is not.
	 */
	@Deprecated
	public static final String SVT_CFG_TV_DREAM_PANEL_SWITCH = "SVT_CFG_TV_DREAM_PANEL_SWITCH";
	@Deprecated
	public static final String SVT_CFG_TV_DREAM_PANEL_DEMO_FLAG = "SVT_CFG_TV_DREAM_PANEL_DEMO_FLAG";

	public static final String SVT_CFG_TV_VIFASIASIGNALOPTION = "SVT_CFG_TV_VIFASIASIGNALOPTION";
	public static final String SVT_CFG_TV_VIFCLAMPGAINOVNEGATIVE = "SVT_CFG_TV_VIFCLAMPGAINOVNEGATIVE";
	public static final String SVT_CFG_TV_VIFAGCREF = "SVT_CFG_TV_VIFAGCREF";
	public static final String SVT_CFG_TV_VIFOVERMODULATION = "SVT_CFG_TV_VIFOVERMODULATION";
	/**
	 * The single mute key; volume has its own key, SVT_CFG_TV_VOLUME.
	 */
	public static final String SVT_CFG_TV_AUDIO_MUTE = "SVT_CFG_TV_AUDIO_MUTE";

	@Deprecated
	public static final String SVT_CFG_TV_MPEG_NR = "SVT_CFG_TV_MPEG_NR";

	/**
	 * The load and sync keys here are separate strings; the reset and restore keys that follow are
	 * grouped by program table, channel, time, picture and sound.
	 */
	public static final String SVT_CFG_TV_LOADESSENTIALDATAFROMDB = "SVT_CFG_TV_LOADESSENTIALDATAFROMDB";
	public static final String SVT_CFG_TV_LOADBACKLIGHTDATA = "SVT_CFG_TV_LOADBACKLIGHTDATA";
	public static final String SVT_CFG_TV_SETALLDATABASEDIRTYBYAPPLICATION = "SVT_CFG_TV_SETALLDATABASEDIRTYBYAPPLICATION";
	public static final String SVT_CFG_TV_LOADCURADCDATAFROMDB = "SVT_CFG_TV_LOADCURADCDATAFROMDB";
	/**
	 * Separate from SVT_CFG_TV_FACTORYRESET and from the picture and sound reset keys below.
	 */
	public static final String SVT_CFG_TV_RESTORETODEFAULT = "SVT_CFG_TV_RESTORETODEFAULT";
	public static final String SVT_CFG_TV_SETDEFAULTLANGUAGE = "SVT_CFG_TV_SETDEFAULTLANGUAGE";
	/**
	 * Deprecated, while SVT_CFG_TV_SETDEFAULTLANGUAGE just above is not.
	 */
	@Deprecated
	public static final String SVT_CFG_TV_LANGUAGE = "SVT_CFG_TV_LANGUAGE";
	public static final String SVT_CFG_TV_SYNCWBCOLORTEMPEXDATA = "SVT_CFG_TV_SYNCWBCOLORTEMPEXDATA";

	public static final String SVT_CFG_TV_RESTOREFACTORYDTVPROGRAMTABLE = "SVT_CFG_TV_RESTOREFACTORYDTVPROGRAMTABLE";
	public static final String SVT_CFG_TV_RESTOREFACTORYATVPROGRAMTABLE = "SVT_CFG_TV_RESTOREFACTORYATVPROGRAMTABLE";
	public static final String SVT_CFG_TV_RESETCHANNEL = "SVT_CFG_TV_RESETCHANNEL";
	public static final String SVT_CFG_TV_RESETSYSTEMTIME = "SVT_CFG_TV_RESETSYSTEMTIME";

	public static final String SVT_CFG_TV_RESET_PICTURE_SETS = "SVT_CFG_TV_RESET_PICTURE_SETS";
	public static final String SVT_CFG_TV_RESET_SOUND_SETS = "SVT_CFG_TV_RESET_SOUND_SETS";

	/**
	 * Eight keys in four MAX and MIN pairs, COARSE, FINE, QVALUE and GAIN, with MAX first in each
	 * pair.
	 */
	public static final String SVT_CFG_TV_GETCOARSEMAX = "SVT_CFG_TV_GETCOARSEMAX";
	public static final String SVT_CFG_TV_GETCOARSEMIN = "SVT_CFG_TV_GETCOARSEMIN";
	public static final String SVT_CFG_TV_GETFINEMAX = "SVT_CFG_TV_GETFINEMAX";
	public static final String SVT_CFG_TV_GETFINEMIN = "SVT_CFG_TV_GETFINEMIN";
	public static final String SVT_CFG_TV_GETQVALUEMAX = "SVT_CFG_TV_GETQVALUEMAX";
	public static final String SVT_CFG_TV_GETQVALUEMIN = "SVT_CFG_TV_GETQVALUEMIN";
	public static final String SVT_CFG_TV_GETGAINMAX = "SVT_CFG_TV_GETGAINMAX";
	public static final String SVT_CFG_TV_GETGAINMIN = "SVT_CFG_TV_GETGAINMIN";
	public static final String SVT_CFG_TV_GETMODEL = "SVT_CFG_TV_GETMODEL";
	public static final String SVT_CFG_TV_GETPANELTYPE = "SVT_CFG_TV_GETPANELTYPE";
	/**
	 * SVT_CFG_TV_GETPANELWIDTHHEIGHT and SVT_CFG_TV_PANEL_SIZE are distinct keys.
	 */
	public static final String SVT_CFG_TV_GETPANELWIDTHHEIGHT = "SVT_CFG_TV_GETPANELWIDTHHEIGHT";
	public static final String SVT_CFG_TV_PANEL_SIZE = "SVT_CFG_TV_PANEL_SIZE";

	public static final String SVT_CFG_TV_GETRESOLUTIONMAPPING = "SVT_CFG_TV_GETRESOLUTIONMAPPING";

	public static final String SVT_CFG_TV_MANUAL_BACKLIGHT_ADJUST = "SVT_CFG_TV_MANUAL_BACKLIGHT_ADJUST";// 手动调整背光
	/**
	 * Five nonlinear keys follow at the points 0, 25, 50, 75 and 100 in their names, one key per
	 * point.
	 */
	public static final String SVT_CFG_TV_OSDV0NONLINEAR = "SVT_CFG_TV_OSDV0NONLINEAR";
	public static final String SVT_CFG_TV_OSDV25NONLINEAR = "SVT_CFG_TV_OSDV25NONLINEAR";

	public static final String SVT_CFG_TV_OSDV50NONLINEAR = "SVT_CFG_TV_OSDV50NONLINEAR";

	public static final String SVT_CFG_TV_OSDV75NONLINEAR = "SVT_CFG_TV_OSDV75NONLINEAR";

	public static final String SVT_CFG_TV_OSDV100NONLINEAR = "SVT_CFG_TV_OSDV100NONLINEAR";

	public static final String SVT_CFG_TV_BRIGHTNESS = "SVT_CFG_TV_BRIGHTNESS";// 亮度

	public static final String SVT_CFG_TV_PANELSWING = "SVT_CFG_TV_PANELSWING";// 电压摆幅调整

	public static final String SVT_CFG_TV_DISPLAY_MODE_INDEX = "SVT_CFG_TV_DISPLAY_MODE_INDEX";// 画面比例

	/**
	 * SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE orders 16_9 0, 4_3 1, AUTO 2, MOVIE 3, CAPTION 4, PANORAMA
	 * 5, PERSON 6, INVALID 7. The index key above is a separate string.
	 */
	public static final String SVT_CFG_TV_DISPLAY_MODE = "SVT_CFG_TV_DISPLAY_MODE";// 显示模式

	/**
	 * The key is deprecated but SVT_CFG_TV_DISPLAY_MODE_4K_ENUM_TYPE below is not; it lists 4K
	 * display 0, high display 1 and INVALID 2.
	 */
	@Deprecated
	public static final String SVT_CFG_TV_DISPLAY_MODE_4K = "SVT_CFG_TV_DISPLAY_MODE_4K";

	/**
	 * SVT_CFG_TV_DREAM_PANEL_ENUM_TYPE orders OFF 0, LIGHT_SENSOR 1, IMAGE_DETECT 2, MULTI_DETECT
	 * 3, DEMO 4, INVALID 5.
	 */
	public static final String SVT_CFG_TV_DREAM_PANEL = "SVT_CFG_TV_DREAM_PANEL";// 智能调光

	public static final String SVT_CFG_TV_POWERONMODE = "SVT_CFG_TV_POWERONMODE";// 开机模式

	/**
	 * Six keys follow in pairs, LVDS then MIU, for enable, modulation and percentage.
	 */
	public static final String SVT_CFG_TV_LVDSENABLE = "SVT_CFG_TV_LVDSENABLE";// LVDS
																				// Enable

	public static final String SVT_CFG_TV_MIUENABLE = "SVT_CFG_TV_MIUENABLE";// Miu
																				// Enable

	public static final String SVT_CFG_TV_LVDSMODULATION = "SVT_CFG_TV_LVDSMODULATION";// LVDS
																						// Modulation

	public static final String SVT_CFG_TV_MIUMODULATION = "SVT_CFG_TV_MIUMODULATION";// MIU
																						// Modulation

	public static final String SVT_CFG_TV_LVDSPERCENTAGE = "SVT_CFG_TV_LVDSPERCENTAGE";// LVDS
																						// Percentage

	public static final String SVT_CFG_TV_MIUPERCENTAGE = "SVT_CFG_TV_MIUPERCENTAGE";// MIU
																						// Percentage

	public static final String SVT_CFG_TV_DIRECT_POWERONMODE = "SVT_CFG_TV_DIRECT_POWERONMODE";// 直接开机模式

	public static final String SVT_CFG_TV_TVNAME = "SVT_CFG_TV_TVNAME";// 获取电视名称

	public static final String SVT_CFG_TV_ENABLEUARTDEBUG = "SVT_CFG_TV_ENABLEUARTDEBUG";// 串口调试

	public static final String SVT_CFG_TV_ENABLEUART = "SVT_CFG_TV_ENABLEUART";// 串口开关

	public static final String SVT_CFG_TV_UARTONOFF = "SVT_CFG_TV_UARTONOFF";

	/**
	 * SVT_CFG_TV_COMMON_GETEDIDDATA and SVT_CFG_TV_EDID are two separate keys.
	 */
	public static final String SVT_CFG_TV_COMMON_GETEDIDDATA = "SVT_CFG_TV_COMMON_GETEDIDDATA";// EDID

	public static final String SVT_CFG_TV_EDID = "SVT_CFG_TV_EDID";

	@Deprecated
	public static final String SVT_CFG_TV_COMMON_DEMO = "SVT_CFG_TV_COMMON_DEMO";// DEMO

	/**
	 * The EXEC and GET video item keys are two separate strings, as are the two EXEC backlight
	 * keys after them.
	 */
	public static final String SVT_CFG_TV_EXECVIDEOITEM = "SVT_CFG_TV_EXECVIDEOITEM";// EXECVIDEOITEM

	public static final String SVT_CFG_TV_GETVIDEOITEM = "SVT_CFG_TV_GETVIDEOITEM";// GETVIDEOITEM

	public static final String SVT_CFG_TV_GETWIFIMACADDRESS = "SVT_CFG_TV_GETWIFIMACADDRESS";// WIFI MAC地址

	public static final String SVT_CFG_TV_EXECBACKLIGHTITEM = "SVT_CFG_TV_EXECBACKLIGHTITEM";// EXECBACKLIGHTITEM

	public static final String SVT_CFG_TV_EXECBACKLIGHTONOFFITEM = "SVT_CFG_TV_EXECBACKLIGHTONOFFITEM";// EXECBACKLIGHTONOFFITEM

	public static final String SVT_CFG_TV_MENU_FILE_PATH = "SVT_CFG_TV_MENU_FILE_PATH";// FILEPATH

	/**
	 * SVT_CFG_TV_MEMC_MODE_ENUM_TYPE orders OFF 0, LOW 1, MID 2, HIGH 3 and INAVLID 4, spelled
	 * that way in the enum.
	 */
	public static final String SVT_CFG_TV_MEMC_MODE = "SVT_CFG_TV_MEMC_MODE";

	@Deprecated
	public static final String SVT_CFG_TV_MEMC_SWITCH = "SVT_CFG_TV_MEMC_SWITCH";

	@Deprecated
	public static final String SVT_CFG_TV_MEMC_120HZ_DEMO_MODE = "SVT_CFG_TV_MEMC_120HZ_DEMO_MODE";

	/**
	 * SVT_CFG_TV_USE_ENVIRONMENT_ENUM_TYPE has HOME at 0 and STORE at 1, with no INVALID entry.
	 */
	public static final String SVT_CFG_TV_USE_ENVIRONMENT = "SVT_CFG_TV_USE_ENVIRONMENT";

	public static final String SVT_CFG_TV_GETMACADDRESS = "SVT_CFG_TV_GETMACADDRESS";

	public static final String SVT_CFG_TV_GETSOFTWAREVERSION = "SVT_CFG_TV_GETSOFTWAREVERSION";

	public static final String SVT_CFG_TV_GETBRAND = "SVT_CFG_TV_GETBRAND";

	/**
	 * The three VOLUME keys here are separate from SVT_CFG_TV_VOLUME above.
	 */
	public static final String SVT_CFG_TV_GETVOLUMELABEL = "SVT_CFG_TV_GETVOLUMELABEL";

	public static final String SVT_CFG_TV_GETVOLUMEPATHS = "SVT_CFG_TV_GETVOLUMEPATHS";

	public static final String SVT_CFG_TV_GETVOLUMESTATE = "SVT_CFG_TV_GETVOLUMESTATE";

	public static final String SVT_CFG_TV_GETTOTALTIME = "SVT_CFG_TV_GETTOTALTIME";

	/**
	 * Distinct from SVT_CFG_TV_GET_ETHERNET_ENABLE further down.
	 */
	public static final String SVT_CFG_TV_ETHERNETENABLE = "SVT_CFG_TV_ETHERNETENABLE";

	/**
	 * SVT_CFG_TV_TESTPATTERN and SVT_CFG_TV_VIDEOTESTPATTERN are separate keys.
	 */
	public static final String SVT_CFG_TV_TESTPATTERN = "SVT_CFG_TV_TESTPATTERN";

	public static final String SVT_CFG_TV_PICTUREMODEIDX = "SVT_CFG_TV_PICTUREMODEIDX";

	public static final String SVT_CFG_TV_COLORTMPIDX = "SVT_CFG_TV_COLORTMPIDX";

	public static final String SVT_CFG_TV_VIDEOTESTPATTERN = "SVT_CFG_TV_VIDEOTESTPATTERN";

	public static final String SVT_CFG_TV_VIDEOMUTECOLOR = "SVT_CFG_TV_VIDEOMUTECOLOR";

	/**
	 * Separate from SVT_CFG_TV_DISPLAY_MODE and SVT_CFG_TV_DISPLAY_MODE_INDEX.
	 */
	public static final String SVT_CFG_TV_SCREENMODE = "SVT_CFG_TV_SCREENMODE";

	public static final String SVT_CFG_TV_FACTORYRESET = "SVT_CFG_TV_FACTORYRESET";

	@Deprecated
	public static final String SVT_CFG_TV_FACTORY_SETUP_PANEL_SWING = "SVT_CFG_TV_FACTORY_SETUP_PANEL_SWING";

	@Deprecated
	public static final String SVT_CFG_TV_FACTORY_SETUP_WOLE_STATUS = "SVT_CFG_TV_FACTORY_SETUP_WOLE_STATUS";

	@Deprecated
	public static final String SVT_CFG_TV_PREPMPLAYER_DISPLAY_MODE = "SVT_CFG_TV_PREPMPLAYER_DISPLAY_MODE";

	public static final String SVT_CFG_TV_SETENVIRONMENT = "SVT_CFG_TV_SETENVIRONMENT";

	/**
	 * The three overscan keys here, for position and source type, are separate from the HSIZE and
	 * VSIZE overscan keys above.
	 */
	public static final String SVT_CFG_TV_OVERSCANHPOSITION = "SVT_CFG_TV_OVERSCANHPOSITION";

	public static final String SVT_CFG_TV_OVERSCANVPOSITION = "SVT_CFG_TV_OVERSCANVPOSITION";

	public static final String SVT_CFG_TV_OVERSCANSOURCETYPE = "SVT_CFG_TV_OVERSCANSOURCETYPE";

	public static final String SVT_CFG_TV_WATCHDOGMODE = "SVT_CFG_TV_WATCHDOGMODE";

	public static final String SVT_CFG_TV_RECOVERY = "SVT_CFG_TV_RECOVERY";

	public static final String SVT_CFG_TV_CURVETYPE = "SVT_CFG_TV_CURVETYPE";

	/**
	 * After SVT_CFG_TV_PEQ come twenty band keys, bands 0 to 4 for each of GAIN, Q, FOCOARSE and
	 * FOFINE, grouped by kind and then by band.
	 */
	public static final String SVT_CFG_TV_PEQ = "SVT_CFG_TV_PEQ";

	public static final String SVT_CFG_TV_PEQ0GAIN = "SVT_CFG_TV_PEQ0GAIN";

	public static final String SVT_CFG_TV_PEQ1GAIN = "SVT_CFG_TV_PEQ1GAIN";

	public static final String SVT_CFG_TV_PEQ2GAIN = "SVT_CFG_TV_PEQ2GAIN";

	public static final String SVT_CFG_TV_PEQ3GAIN = "SVT_CFG_TV_PEQ3GAIN";

	public static final String SVT_CFG_TV_PEQ4GAIN = "SVT_CFG_TV_PEQ4GAIN";

	public static final String SVT_CFG_TV_PEQ0Q = "SVT_CFG_TV_PEQ0Q";

	public static final String SVT_CFG_TV_PEQ1Q = "SVT_CFG_TV_PEQ1Q";

	public static final String SVT_CFG_TV_PEQ2Q = "SVT_CFG_TV_PEQ2Q";

	public static final String SVT_CFG_TV_PEQ3Q = "SVT_CFG_TV_PEQ3Q";

	public static final String SVT_CFG_TV_PEQ4Q = "SVT_CFG_TV_PEQ4Q";

	public static final String SVT_CFG_TV_PEQ0FOCOARSE = "SVT_CFG_TV_PEQ0FOCOARSE";

	public static final String SVT_CFG_TV_PEQ1FOCOARSE = "SVT_CFG_TV_PEQ1FOCOARSE";

	public static final String SVT_CFG_TV_PEQ2FOCOARSE = "SVT_CFG_TV_PEQ2FOCOARSE";

	public static final String SVT_CFG_TV_PEQ3FOCOARSE = "SVT_CFG_TV_PEQ3FOCOARSE";

	public static final String SVT_CFG_TV_PEQ4FOCOARSE = "SVT_CFG_TV_PEQ4FOCOARSE";

	public static final String SVT_CFG_TV_PEQ0FOFINE = "SVT_CFG_TV_PEQ0FOFINE";

	public static final String SVT_CFG_TV_PEQ1FOFINE = "SVT_CFG_TV_PEQ1FOFINE";

	public static final String SVT_CFG_TV_PEQ2FOFINE = "SVT_CFG_TV_PEQ2FOFINE";

	public static final String SVT_CFG_TV_PEQ3FOFINE = "SVT_CFG_TV_PEQ3FOFINE";

	public static final String SVT_CFG_TV_PEQ4FOFINE = "SVT_CFG_TV_PEQ4FOFINE";

	/**
	 * SVT_CFG_TV_PERFORMANCEMONITOR and SVT_CFG_TV_ENABLEPERFORMANCEMONITOR are distinct keys.
	 */
	public static final String SVT_CFG_TV_PERFORMANCEMONITOR = "SVT_CFG_TV_PERFORMANCEMONITOR";

	public static final String SVT_CFG_TV_ENABLEPERFORMANCEMONITOR = "SVT_CFG_TV_ENABLEPERFORMANCEMONITOR";

	public static final String SVT_CFG_TV_CREDENTIALMODE = "SVT_CFG_TV_CREDENTIALMODE";

	public static final String SVT_CFG_TV_VIFVERSION = "SVT_CFG_TV_VIFVERSION";

	/**
	 * Three screen-sound keys follow: this switch, the set key, and the IS_SUPPORT query two below
	 * it.
	 */
	public static final String SVT_CFG_TV_CLOSE_SCREEN_SOUND_SWITCH = "SVT_CFG_TV_CLOSE_SCREEN_SOUND_SWITCH";// 息屏时是否允许发声

	public static final String SVT_CFG_TV_SET_SCREEN_SOUND = "SVT_CFG_TV_SET_SCREEN_SOUND";// 设置息屏后是否允许发声

	public static final String SVT_CFG_TV_IS_SUPPORT_SCREENSHOT = "SVT_CFG_TV_IS_SUPPORT_SCREENSHOT";// 是否支持截屏

	public static final String SVT_CFG_TV_IS_SUPPORT_CLOSE_SCREEN_SOUND = "SVT_CFG_TV_IS_SUPPORT_CLOSE_SCREEN_SOUND";// 是否支持息屏时是否允许发声开关

	public static final String SVT_CFG_TV_SCREENSHOT_IS_ONLY_HAVE_VIDEO_LAYER = "SVT_CFG_TV_SCREENSHOT_IS_ONLY_HAVE_VIDEO_LAYER";// 截屏是否只含视频层

	/**
	 * Two enums below cite this key. The NO_BACKLIGHT one has seven constants and the other has
	 * four.
	 */
	public static final String SVT_CFG_TV_LOCAL_DIMMING_MODE = "SVT_CFG_TV_LOCAL_DIMMING_MODE";// 局部调光模式

	@Deprecated
	public static final String SVT_CFG_TV_CINEMA_MODE = "SVT_CFG_TV_CINEMA_MODE";

	public static final String SVT_CFG_TV_SET_LOCATION = "SVT_CFG_TV_SET_LOCATION";
	// factory bench wifi debug
	public static final String SVT_CFG_TV_WIFI_AUTO_TEST = "SVT_CFG_TV_WIFI_AUTO_TEST";
	/**
	 * The Wi-Fi bench keys here and the Ethernet bench keys below are separate strings with no
	 * shared value.
	 */
	public static final String SVT_CFG_TV_GET_WIFI_TEST_STATE = "SVT_CFG_TV_GET_WIFI_TEST_STATE";
	public static final String SVT_CFG_TV_GET_WIFI_SIGNAL = "SVT_CFG_TV_GET_WIFI_SIGNAL";
	public static final String SVT_CFG_TV_GET_WIFI_IP = "SVT_CFG_TV_GET_WIFI_IP";

	// factory bench ethernet debug
	public static final String SVT_CFG_TV_ETHERNET_AUTO_TEST = "SVT_CFG_TV_ETHERNET_AUTO_TEST";
	public static final String SVT_CFG_TV_GET_ETHERNET_ENABLE = "SVT_CFG_TV_GET_ETHERNET_ENABLE";
	public static final String SVT_CFG_TV_SEND_ETHERNET_AUTOTEST_RESULT = "SVT_CFG_TV_SEND_ETHERNET_AUTOTEST_RESULT";
	public static final String SVT_CFG_TV_GET_ETHERNET_IP = "SVT_CFG_TV_GET_ETHERNET_IP";
	/**
	 * Separate from the IP-getter keys above.
	 */
	public static final String SVT_CFG_TV_PING_IP = "SVT_CFG_TV_PING_IP";
	public static final String SVT_CFG_TV_ENABLEIPINFO = "SVT_CFG_TV_ENABLEIPINFO";

	public static final String SVT_CFG_TV_MUSIC_LIGHT = "SVT_CFG_TV_MUSIC_LIGHT";// 音乐灯效

	public enum SVT_CFG_TV_MUSIC_LIGHT_ENUM_TYPE { // 音乐灯效
		/**
		 * SVT_CFG_TV_MUSIC_LIGHT_ENUM_TYPE has HIGH at ordinal 0 down to OFF at 3, and unlike most
		 * enums here it has no INVALID entry.
		 */
		SVT_CFG_TV_MUSIC_LIGHT_HIGH, // 高(闪)
		SVT_CFG_TV_MUSIC_LIGHT_MID, // 中(快)
		SVT_CFG_TV_MUSIC_LIGHT_LOW, // 低(慢)
		SVT_CFG_TV_MUSIC_LIGHT_OFF; // 关闭
	};

	public static final String SVT_CFG_TV_FACTORY_SINGLE_KEY = "SVT_CFG_TV_FACTORY_SINGLE_KEY";

	/**
	 * One of the five UART-related keys.
	 */
	public static final String SVT_CFG_TV_UART_TYPE = "SVT_CFG_TV_UART_TYPE"; // 串口类型

	public static final String SVT_CFG_TV_LED_CONTROL = "SVT_CFG_TV_LED_CONTROL"; // LED灯控制

	/**
	 * LED灯控制
	 */
	public enum SVT_CFG_TV_LED_CONTROL_ENUM_TYPE {
		/**
		 * SVT_CFG_TV_LED_CONTROL_ENUM_TYPE orders CLOSE 0, RED 1, BLUE 2, PURPLE 3, FLASH 4, OPEN
		 * 5, HIGH_LIGHT 6, with no INVALID entry.
		 */
		SVT_CFG_TV_LED_CONTROL_CLOSE, // 关闭
		SVT_CFG_TV_LED_CONTROL_RED, // 红
		SVT_CFG_TV_LED_CONTROL_BLUE, // 蓝
		SVT_CFG_TV_LED_CONTROL_PURPLE, // 紫
		SVT_CFG_TV_LED_CONTROL_FLASH, // 闪
		SVT_CFG_TV_LED_CONTROL_OPEN, // 常亮
		SVT_CFG_TV_LED_CONTROL_HIGH_LIGHT, // 高亮
	}

	@Deprecated
	public static final String SVT_CFG_TV_MICROPHONE_DEVICE = "SVT_CFG_TV_MICROPHONE_DEVICE"; // 麦克风设备

	/**
	 * 开机模式:无论断电还是待机，是否记忆
	 */
	public enum SVT_CFG_TV_POWER_ON_MODE_ENUM_TYPE {
		SVT_CFG_TV_POWER_ON_MODE_STANDBY, // 待机
		SVT_CFG_TV_POWER_ON_MODE_BOOT, // 开机
	}

	@Deprecated
	public static final String SVT_CFG_TV_POWER_ONOFF_MUSIC_VOLUME = "SVT_CFG_TV_POWER_ONOFF_MUSIC_VOLUME"; // 开关机音量

	/**
	 * The ATMOS keys from here through the scene select key each have their own string; DRC and
	 * scene select have enums below.
	 */
	public static final String SVT_CFG_TV_ATMOS_SOUND_EFFECTS = "SVT_CFG_TV_ATMOS_SOUND_EFFECTS"; // 音效开关

	public static final String SVT_CFG_TV_ATMOS_SURROUND_VOLUME_ADJUST = "SVT_CFG_TV_ATMOS_SURROUND_VOLUME_ADJUST"; // 环绕音量调整

	public static final String SVT_CFG_TV_ATMOS_MIDDLE_VOLUME = "SVT_CFG_TV_ATMOS_MIDDLE_VOLUME"; // 中置调整

	public static final String SVT_CFG_TV_ATMOS_SUBWOOFER_VOLUME = "SVT_CFG_TV_ATMOS_SUBWOOFER_VOLUME"; // 低音炮

	public static final String SVT_CFG_TV_ATMOS_PANORAMIC_VOLUME_ADJUST = "SVT_CFG_TV_ATMOS_PANORAMIC_VOLUME_ADJUST"; // 全景声音量调整

	public static final String SVT_CFG_TV_ATMOS_DRC = "SVT_CFG_TV_ATMOS_DRC"; // 动态范围压缩

	public static final String SVT_CFG_TV_ATMOS_SCENE_SELECT = "SVT_CFG_TV_ATMOS_SCENE_SELECT"; // 场景选择

	public static final String SVT_CFG_TV_ANOLOG_AUDIO_OUTPUT_LINEOUT = "SVT_CFG_TV_ANOLOG_AUDIO_OUTPUT_LINEOUT"; // 模拟音频输出lineout
	/**
	 * SVT_CFG_TV_HDMI_OUTPUT_ENUM_TYPE has AUTO at 0 and RAW at 1.
	 */
	public static final String SVT_CFG_TV_HDMI_OUTPUT = "SVT_CFG_TV_HDMI_OUTPUT"; // HDMI输出

	/**
	 * Distinct from SVT_CFG_TV_ATMOS_SUBWOOFER_VOLUME above and from the deprecated
	 * SVT_CFG_TV_SUBWOOFER.
	 */
	public static final String SVT_CFG_TV_SUBWOOFER_VOLUME = "SVT_CFG_TV_SUBWOOFER_VOLUME"; // 低音炮音量
	/**
	 * 音频输出
	 */
	public enum SVT_CFG_TV_AUDIO_OUTPUT_ENUM_TYPE {
		/**
		 * EXTERNAL is ordinal 0 and INTERNAL is 1.
		 */
		SVT_CFG_TV_AUDIO_OUTPUT_EXTERNAL, // 外部
		SVT_CFG_TV_AUDIO_OUTPUT_INTERNAL // 内部
	}

	public enum SVT_CFG_TV_HDMI_OUTPUT_ENUM_TYPE {
		SVT_CFG_TV_HDMI_OUTPUT_AUTO,
		SVT_CFG_TV_HDMI_OUTPUT_RAW
	}

	/**
	 * 场景选择
	 */
	public enum SVT_CFG_TV_ATMOS_SCENE_SELECT_ENUM_TYPE {
		/**
		 * The ordinals run STANDARD 0, LIVING_ROOM 1, BEDROOM 2, OTHER 3.
		 */
		SVT_CFG_TV_ATMOS_SCENE_SELECT_STANDARD, // 标准
		SVT_CFG_TV_ATMOS_SCENE_SELECT_LIVING_ROOM, // 客厅
		SVT_CFG_TV_ATMOS_SCENE_SELECT_BEDROOM, // 卧室
		SVT_CFG_TV_ATMOS_SCENE_SELECT_OTHER, // 其他
	}

	/**
	 * 动态范围压缩
	 */
	public enum SVT_CFG_TV_ATMOS_DRC_ENUM_TYPE {
		/**
		 * ON is ordinal 0 and OFF is 1 here, whereas SVT_CFG_TV_ON_OFF_MODE_ENUM_TYPE puts OFF at
		 * 0. Convert between the two by name, not by ordinal.
		 */
		SVT_CFG_TV_ATMOS_DRC_ON, // 开
		SVT_CFG_TV_ATMOS_DRC_OFF, // 关
		SVT_CFG_TV_ATMOS_DRC_AUTO, // 自动
	}

	/**
	 * HDR DEMO
	 */
	public enum SVT_CFG_TV_HDR_DEMO_ENUM_TYPE {
		E_TV_HDR_DEMO_OPEN,
		E_TV_HDR_DEMO_CLOSE
	}

	/**
	 * REAL_3D_MODE
	 */
	public enum SVT_CFG_TV_REAL_3D_MODE_ENUM_TYPE {
		/**
		 * This enum is not deprecated, although its key SVT_CFG_TV_REAL_3D_MODE is; 2D is 0 and 3D
		 * is 1.
		 */
		SVT_CFG_TV_REAL_3D_MODE_2D, // 2D
		SVT_CFG_TV_REAL_3D_MODE_3D // 3D
	}

	/**
	 * SVT_CFG_TV_INFORMATION_GET_PANEL_COLOR_DEPTH_DEMO
	 */
	public enum SVT_CFG_TV_INFORMATION_GET_PANEL_COLOR_DEPTH_DEMO_ENUM_TYPE {
		SVT_CFG_TV_INFORMATION_GET_PANEL_COLOR_DEPTH_OPEN, // 10BIT
		SVT_CFG_TV_INFORMATION_GET_PANEL_COLOR_DEPTH_CLOSE, // 8BIT
		SVT_CFG_TV_INFORMATION_GET_PANEL_COLOR_DEPTH_DEMO_DEMO, // 6BIT+HFRC
		SVT_CFG_TV_INFORMATION_GET_PANEL_COLOR_DEPTH_DEMO_INVALID,
	}

	/**
	 * The three image enhancement keys each have an enum below, and each of those enums ends with
	 * an INVALID entry.
	 */
	public static final String SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_DEMO_MODE = "SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_DEMO_MODE";// 画质处理
																																					// Demo
																																					// 模式

	public static final String SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_COMPENSATE = "SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_COMPENSATE";// 画质处理
																																				// 补偿

	@Deprecated
	public static final String SVT_CFG_TV_4KUI = "SVT_CFG_TV_4KUI";// 超分UI调整

	public static final String SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_ENGINE = "SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_ENGINE";// 画质处理
																																			// 引擎

	/**
	 * SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_DEMO_MODE
	 */
	public enum SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_DEMO_MODE_ENUM_TYPE {
		/**
		 * The ordinals run RIGHT 0, FULLSCREEN 1, CLOSE 2, OPEN 3, INVALID 4, so CLOSE comes
		 * before OPEN here.
		 */
		SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_DEMO_MODE_RIGHT,
		SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_DEMO_MODE_FULLSCREEN,
		SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_DEMO_MODE_CLOSE,
		SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_DEMO_MODE_OPEN,
		SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_DEMO_MODE_INVALID
	}

	/**
	 * SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_COMPENSATE
	 */
	public enum SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_COMPENSATE_ENUM_TYPE {
		/**
		 * The ordinals run WEAK 0, MIDDLE 1, STRONG 2, CLOSE 3, AUTO 4, INVALID 5.
		 */
		SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_COMPENSATE_WEAK, // 弱
		SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_COMPENSATE_MIDDLE, // 中
		SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_COMPENSATE_STRONG, // 强
		SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_COMPENSATE_CLOSE, // 关闭
		SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_COMPENSATE_AUTO, // 自动
		SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_COMPENSATE_INVALID
	}

	/**
	 * SVT_CFG_TV_4KUI
	 */
	@Deprecated
	public enum SVT_CFG_TV_4KUI_ENUM_TYPE {
		/**
		 * This enum is deprecated along with its key SVT_CFG_TV_4KUI.
		 */
		SVT_CFG_TV_4KUI_OPEN,
		SVT_CFG_TV_4KUI_CLOSE
	}

	/**
	 * SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_ENGINE
	 */
	public enum SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_ENGINE_ENUM_TYPE {
		/**
		 * The ordinals run OPEN 0, DEMO 1, CLOSE 2, INVALID 3.
		 */
		SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_ENGINE_OPEN,
		SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_ENGINE_DEMO,
		SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_ENGINE_CLOSE,
		SVT_CFG_TV_4K_IMAGE_ENHANCEMENT_PROCESSING_ENGINE_INVALID
	}

	/**
	 * SVT_CFG_TV_3D_TO_2D
	 */
	public enum SVT_CFG_TV_3D_TO_2D_ENUM_TYPE {
		SVT_CFG_TV_3D_TO_2D_OFF, // 关闭
		SVT_CFG_TV_3D_TO_2D_LEFT, // 左
		SVT_CFG_TV_3D_TO_2D_RIGHT, // 右
		SVT_CFG_TV_3D_TO_2D_INVALID,
	}

	/**
	 * SVT_CFG_TV_3D_EFFECT_ENUM_TYPE
	 */
	@Deprecated
	public enum SVT_CFG_TV_3D_EFFECT_ENUM_TYPE {
		SVT_CFG_TV_3D_EFFECT_LOW,
		SVT_CFG_TV_3D_EFFECT_MID,
		SVT_CFG_TV_3D_EFFECT_HIGH,
		SVT_CFG_TV_3D_EFFECT_INVALID,
	}

	public enum SVT_CFG_TV_3D_MODE_ENUM_TYPE {
		SVT_CFG_TV_3D_MODE_OFF,
		SVT_CFG_TV_3D_MODE_AUTO,
		SVT_CFG_TV_3D_MODE_SIDE_BY_SIDE,
		SVT_CFG_TV_3D_MODE_TOP_AND_BOTTOM,
		SVT_CFG_TV_3D_MODE_FRAME_PACKING,
		SVT_CFG_TV_3D_MODE_INVALID,
	}

	/**
	 * SVT_CFG_TV_MEMC_120HZ_DEMO_MODE
	 */
	@Deprecated
	public enum SVT_CFG_TV_MEMC_120HZ_DEMO_MODE_ENUM_TYPE {
		/**
		 * This enum is deprecated along with its key. It orders OFF 0, LEFT_RIGHT 1, UP_DOWN 2,
		 * FULL_SCREEN 3, INVALID 4.
		 */
		SVT_CFG_TV_MEMC_120HZ_DEMO_OFF, // off
		SVT_CFG_TV_MEMC_120HZ_DEMO_LEFT_RIGHT, // left right
		SVT_CFG_TV_MEMC_120HZ_DEMO_UP_DOWN, // top down
		SVT_CFG_TV_MEMC_120HZ_DEMO_FULL_SCREEN, // full screen
		SVT_CFG_TV_MEMC_120HZ_DEMO_INVALID,

	}

	public enum SVT_CFG_TV_MEMC_MODE_ENUM_TYPE {
		SVT_CFG_TV_MEMC_MODE_OFF, // off
		SVT_CFG_TV_MEMC_MODE_LOW, // low
		SVT_CFG_TV_MEMC_MODE_MID, // mid
		SVT_CFG_TV_MEMC_MODE_HIGH, // high
		SVT_CFG_TV_MEMC_MODE_INAVLID
	}

	public enum SVT_CFG_TV_DREAM_PANEL_ENUM_TYPE {
		SVT_CFG_TV_DREAM_PANEL_OFF, // 关闭
		SVT_CFG_TV_DREAM_PANEL_LIGHT_SENSOR, // 光感动态调节
		SVT_CFG_TV_DREAM_PANEL_IMAGE_DETECT, // 图像分析动态调节
		SVT_CFG_TV_DREAM_PANEL_MULTI_DETECT, // 光感和图像分析联合模式
		SVT_CFG_TV_DREAM_PANEL_DEMO, // 演示
		SVT_CFG_TV_DREAM_PANEL_INVALID
	}

	/**
	 * SVT_CFG_TV_LOCAL_DIMMING_MODE
	 */
	public enum SVT_CFG_TV_LOCAL_DIMMING_MODE_NO_BACKLIGHT_ENUM_TYPE {
		/**
		 * This enum and the next share constant names, but the types differ, so their constants
		 * never compare equal. Their ordinals also differ: DEMO_MODE is 5 here and 2 in the next.
		 * Qualify each name with its enum type.
		 */
		SVT_CFG_TV_LOCAL_DIMMING_OFF_MODE, // 关闭
		SVT_CFG_TV_LOCAL_DIMMING_ON_MODE, // 开启
		SVT_CFG_TV_LOCAL_DIMMING_LOW_MODE, // 低
		SVT_CFG_TV_LOCAL_DIMMING_MID_MODE, // 中
		SVT_CFG_TV_LOCAL_DIMMING_HIGH_MODE, // 高
		SVT_CFG_TV_LOCAL_DIMMING_DEMO_MODE, // DEMO
		SVT_CFG_TV_LOCAL_DIMMING_INVALID_MODE
	}

	/**
	 * SVT_CFG_TV_LOCAL_DIMMING_MODE
	 */
	public enum SVT_CFG_TV_LOCAL_DIMMING_MODE_ENUM_TYPE {
		SVT_CFG_TV_LOCAL_DIMMING_OFF_MODE, // 关闭
		SVT_CFG_TV_LOCAL_DIMMING_ON_MODE, // 开启
		SVT_CFG_TV_LOCAL_DIMMING_DEMO_MODE, // DEMO
		SVT_CFG_TV_LOCAL_DIMMING_INVALID_MODE
	}

	@Deprecated
	public static final String SVT_CFG_TV_SWITCH_BY_PASS = "SVT_CFG_TV_SWITCH_BY_PASS";

	/**
	 * SVT_CFG_TV_SWITCH_BY_PASS
	 */
	public enum SVT_CFG_TV_ON_OFF_MODE_ENUM_TYPE {
		/**
		 * The ordinals run OFF 0, ON 1, INVALID 2. The enum's Javadoc names
		 * SVT_CFG_TV_SWITCH_BY_PASS, which is deprecated, while the enum itself is not.
		 */
		SVT_CFG_TV_OFF_MODE, // 关闭
		SVT_CFG_TV_ON_MODE, // 开启
		SVT_CFG_TV_ON_OFF_INVALID
	}

	/**
	 * SVT_CFG_TV_SOUND_MODE
	 */
	public enum SVT_CFG_TV_SOUND_MODE_ENUM_TYPE {
		/**
		 * Seven real sound modes precede INVALID at ordinal 7; SOUND_MODE_INDEX above is a
		 * separate key.
		 */
		SVT_CFG_TV_SOUND_MODE_STANDARD, // 标准
		SVT_CFG_TV_SOUND_MODE_MUSIC, // 音乐
		SVT_CFG_TV_SOUND_MODE_NEWS, // 新闻
		SVT_CFG_TV_SOUND_MODE_MOVIE, // 电影
		SVT_CFG_TV_SOUND_MODE_3D_MOVIE_EFFECT, // 3D电影
		SVT_CFG_TV_SOUND_MODE_USER, // 用户
		SVT_CFG_TV_SOUND_MODE_SPORT, // 体育
		SVT_CFG_TV_SOUND_MODE_INVALID
	}

	/**
	 * SVT_CFG_TV_SOUND_SPDIF
	 */
	public enum SVT_CFG_TV_SOUND_SPDIF_ENUM_TYPE {
		/**
		 * SOURCE is 0, PCM is 1 and INVALID is 2.
		 */
		SVT_CFG_TV_SOUND_SPDIF_SOURCE, // 信号音效
		SVT_CFG_TV_SOUND_SPDIF_PCM, // PCM
		SVT_CFG_TV_SOUND_SPDIF_INVALID
	}

	@Deprecated
	public enum SkyConfigSoundEffectModeType {
		/**
		 * This deprecated enum's type name does not follow the SVT_CFG_ pattern, though its
		 * constants do; OFF is 0 and the three effects are 1 to 3.
		 */
		SVT_CFG_TV_SOUND_EFFECT_MODE_OFF, // 关闭
		SVT_CFG_TV_SOUND_EFFECT_MODE_EFFECT_1, // 效果1
		SVT_CFG_TV_SOUND_EFFECT_MODE_EFFECT_2, // 效果2
		SVT_CFG_TV_SOUND_EFFECT_MODE_EFFECT_3, // 效果3
		SVT_CFG_TV_SOUND_EFFECT_MODE_INVALID
	}

	@Deprecated
	public enum SVT_CONFIG_SET {
		/**
		 * SVT_CFG_TV_THREED_SETTING is both a constant of this enum and a String key in the outer
		 * class. Inside the enum body the simple name means the enum constant, and elsewhere in
		 * the class it means the String.
		 */
		SVT_CFG_TV_SOUND_SETTING,
		SVT_CFG_TV_PICTURE_SETTING,
		SVT_CFG_TV_ADVANCED_SETTING,
		SVT_CFG_TV_SYSTEM_SETTING,
		SVT_CFG_TV_THREED_SETTING,
		SVT_CFG_TV_FACTORY_SETTING,
		SVT_CFG_TV_COMMON_SETTING
	}

	/**
	 * SVT_CFG_TV_PICTURE_MODE
	 */
	public enum SVT_CFG_TV_PICTURE_MODE_ENUM_TYPE {
		/**
		 * The picture modes keep this order; inserting a constant shifts the ordinal of every one
		 * after it.
		 */
		SVT_CFG_TV_PICTURE_MODE_STANDARD, // 标准
		SVT_CFG_TV_PICTURE_MODE_VIVID, // 鲜艳
		SVT_CFG_TV_PICTURE_MODE_GENTLE, // 温和
		SVT_CFG_TV_PICTURE_MODE_USER, // 用户
		SVT_CFG_TV_PICTURE_MODE_4K_CINEMA, // 4K影院
		SVT_CFG_TV_PICTURE_MODE_GAME, // 游戏
		SVT_CFG_TV_PICTURE_MODE_DOLBY_VISION_MOVIE_DARK, // 电影(暗)
		SVT_CFG_TV_PICTURE_MODE_DOLBY_VISION_MOVIE_BRIGHT, // 电影(亮)
		SVT_CFG_TV_PICTURE_MODE_PROFESSIONAL, // 专业
		SVT_CFG_TV_PICTURE_MODE_SPORT, // 体育
		SVT_CFG_TV_PICTURE_MODE_MOVIE, // 电影
		SVT_CFG_TV_PICTURE_MODE_DYNAMIC, // 动态
		SVT_CFG_TV_PICTURE_MODE_INVALID
	}

	/**
	 * SVT_CFG_TV_DISPLAY_MODE
	 */
	public enum SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE {
		/**
		 * The display modes keep this order, and INVALID comes last.
		 */
		SVT_CFG_TV_DISPLAY_MODE_16_9, // 16:9
		SVT_CFG_TV_DISPLAY_MODE_4_3, // 4:3
		SVT_CFG_TV_DISPLAY_MODE_AUTO, // 自动
		SVT_CFG_TV_DISPLAY_MODE_MOVIE, // 影院
		SVT_CFG_TV_DISPLAY_MODE_CAPTION, // 字幕
		SVT_CFG_TV_DISPLAY_MODE_PANORAMA, // 全景
		SVT_CFG_TV_DISPLAY_MODE_PERSON, // 人物
		SVT_CFG_TV_DISPLAY_MODE_INVALID
	}

	/**
	 * SVT_CFG_TV_DISPLAY_MODE_4K
	 */
	public enum SVT_CFG_TV_DISPLAY_MODE_4K_ENUM_TYPE {
		SVT_CFG_TV_PICTURE_4K_DISPLAY, // 4K模式
		SVT_CFG_TV_PICTURE_HIGH_DISPLAY, // 高清模式
		SVT_CFG_TV_DISPLAY_MODE_4K_INVALID
	}

	/**
	 * SVT_CFG_TV_COLOR_TEMPERATURE
	 */
	public enum SVT_CFG_TV_COLOR_TEMPERATURE_ENUM_TYPE {
		/**
		 * The colour temperatures keep this order, with INVALID last.
		 */
		SVT_CFG_TV_COLOR_TEMPERATURE_WARM, // 暖
		SVT_CFG_TV_COLOR_TEMPERATURE_STANDARD, // 标准
		SVT_CFG_TV_COLOR_TEMPERATURE_COOL, // 冷
		SVT_CFG_TV_COLOR_TEMPERATURE_INVALID
	}

	/**
	 * SVT_CFG_TV_DNR
	 */
	public enum SVT_CFG_TV_DNR_ENUM_TYPE {
		/**
		 * AUTO comes after HIGH and before INVALID.
		 */
		SVT_CFG_TV_DNR_OFF, // 关闭
		SVT_CFG_TV_DNR_LOW, // 低
		SVT_CFG_TV_DNR_MID, // 中
		SVT_CFG_TV_DNR_HIGH, // 高
		SVT_CFG_TV_DNR_AUTO, // 自动
		SVT_CFG_TV_DNR_INVALID
	}

	/**
	 * SVT_SYSTEM_ENV_START_SCREEN_SAVER_MODE
	 */
	public enum SVT_SYSTEM_ENV_START_SCREEN_SAVER_MODE_ENUM_TYPE {
		/**
		 * The ordinals count entries, not minutes; FIVE_MIN is ordinal 2 and THIRTY_MIN is 4. Map
		 * each constant to its minutes by name.
		 */
		ONE_MIN, // 1分钟
		TWO_MIN, // 2分钟
		FIVE_MIN, // 5分钟
		TEN_MIN, // 10分钟
		THIRTY_MIN; // 30分钟
	}

	/**
	 * SVT_CFG_TV_VIDEO_STREAM_TYPE
	 */
	public static final String SVT_CFG_TV_VIDEO_STREAM_TYPE = "SVT_CFG_TV_VIDEO_STREAM_TYPE";
	/**
	 * SVT_CFG_TV_VIDEO_STREAM_TYPE
	 */
	public enum SVT_CFG_TV_VIDEO_STREAM_TYPE_ENUM_TYPE {
		/**
		 * UNKNOWN is ordinal 0 here, so unlike most enums in this class the fallback comes first;
		 * SDR 1, HDR10 2, DOLBY_HDR 3.
		 */
		SVT_CFG_TV_VIDEO_STREAM_TYPE_UNKNOWN, // UNKNOWN
		SVT_CFG_TV_VIDEO_STREAM_TYPE_SDR, // SDR
		SVT_CFG_TV_VIDEO_STREAM_TYPE_HDR10, // HDR10
		SVT_CFG_TV_VIDEO_STREAM_TYPE_DOLBY_HDR, // DOLBY HDR
	}

	/**
	 * SVT_CFG_TV_USE_ENVIRONMENT
	 */
	public enum SVT_CFG_TV_USE_ENVIRONMENT_ENUM_TYPE {
		SVT_CFG_TV_USE_ENVIRONMENT_HOME, // HOME
		SVT_CFG_TV_USE_ENVIRONMENT_STORE, // STORE
	}

	/**
	 * Distinct from the deprecated SVT_CFG_TV_SOURCE_STORAGE below, which reverses the two words.
	 */
	public static final String SVT_CFG_TV_STORAGESOURCE = "SVT_CFG_TV_STORAGESOURCE";

	@Deprecated
	public static final String SVT_CFG_TV_SOURCE_STORAGE = "SVT_CFG_TV_SOURCE_STORAGE";

	@Deprecated
	public static final String SVT_CFG_TV_EXTERNAL_STORAGE_IDENTIFICATION = "SVT_CFG_TV_EXTERNAL_STORAGE_IDENTIFICATION";

	// 存储设备信息
	public static final String SVT_CFG_DISKINFO_SETTING = "SVT_CFG_DISKINFO_SETTING";
	/**
	 * The disk-info and USB keys are four separate strings, and the EXCEPT_INTERNAL_SDCARD variant
	 * does not share a value with the plain one.
	 */
	public static final String SVT_CFG_DISKINFO_SETTING_EXCEPT_INTERNAL_SDCARD = "SVT_CFG_DISKINFO_SETTING_EXCEPT_INTERNAL_SDCARD";
	public static final String SVT_CFG_TV_GET_USBDEVICEINFO = "SVT_CFG_TV_GET_USBDEVICEINFO";
	public static final String SVT_CFG_TV_GET_USBDEVICENUMBERS = "SVT_CFG_TV_GET_USBDEVICENUMBERS";

	@Deprecated
	public static final String SVT_CFG_TV_IS_4K2K_MODE = "SVT_CFG_TV_IS_4K2K_MODE";

	/**
	 * Separate from the overscan size and position keys above.
	 */
	public static final String SVT_CFG_TV_DISPLAY_OVER_SCAN = "SVT_CFG_TV_DISPLAY_OVER_SCAN";

	@Deprecated
	public static final String SVT_CFG_TV_POWER_ONOFF_MUSIC = "SVT_CFG_TV_POWER_ONOFF_MUSIC";

	// 图片播放相关
	public static final String SVT_CFG_TV_STARTDFBIMAGEPLAYER = "SVT_CFG_TV_STARTDFBIMAGEPLAYER";

	@Deprecated
	public static final String SVT_CFG_TV_CHILD_LOCK = "SVT_CFG_TV_CHILD_LOCK";// 童锁
	@Deprecated
	public static final String SVT_CFG_TV_CLEAR_PAD_REBOOT_CNT = "SVT_CFG_TV_CLEAR_PAD_REBOOT_CNT";
	@Deprecated
	public static final String SVT_CFG_TV_HOMEPAGE_SWITCH = "SVT_CFG_TV_HOMEPAGE_SWITCH";
	@Deprecated
	public static final String SVT_CFG_TV_IQIYI_PLAYER = "SVT_CFG_TV_IQIYI_PLAYER";

	/**
	 * Neither of the last two keys is deprecated.
	 */
	public static final String SVT_CFG_TV_UNIQUE_IDENTIFICATION_CODE = "SVT_CFG_TV_UNIQUE_IDENTIFICATION_CODE";// 唯一识别码
	public static final String SVT_CFG_TV_USER_HISTORY = "SVT_CFG_TV_USER_HISTORY";// 用户历史
}
