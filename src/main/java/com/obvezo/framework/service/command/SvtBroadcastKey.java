/*
 * Maps each named broadcast key to an int code, as compile-time constants with no methods or
 * state. The codes are not unique: several names share one value, so code that matches on the int
 * sees those names as the same key. Many keys come in pairs: a code below 300 and an _ANDROID_L
 * code between 743 and 802. The fields are static final ints, so callers compile the numbers in,
 * and a changed value only reaches callers once they are recompiled.
 */
package com.obvezo.framework.service.command;

/**
 * Every member is static, so an instance adds nothing; read the fields through the class name.
 */
public class SvtBroadcastKey{
	/** 按键板电源键 */
	public static final int SVT_BROADCAST_KEYPAD_POWER = 837;

	/**
	 * This pairs with SVT_BROADCAST_KEY_VOICE_ANDROID_L, and the two codes differ by 517 (227 +
	 * 517 = 744). The ALTERNATE, DTV_GUIDE, HOME_PAGE, SHARE, IMAGE_MODE and DISPLAY_MODE pairs
	 * keep that offset too. SOUND_MODE does not (284 + 517 = 801, but its partner is 748), so
	 * never compute one code from the other.
	 */
	public static final int SVT_BROADCAST_KEY_VOICE                             = 227;
	public static final int SVT_BROADCAST_KEY_VOICE_ANDROID_L                   = 744;
	public static final int SVT_BROADCAST_KEY_VOICE_CANCEL                      = 758;
	public static final int SVT_KEY_ALTERNATE                                   = 226;
	public static final int SVT_KEY_ALTERNATE_ANDROID_L                         = 743;
	public static final int SVT_KEY_AUDIO_SETTING                               = 803;
	public static final int SVT_KEY_SUBTITLE_SETTING                            = 804;
	public static final int SVT_KEY_DTV_GUIDE                                   = 229;
	public static final int SVT_KEY_DTV_GUIDE_ANDROID_L                         = 746;
	public static final int SVT_KEY_HOTEL_MODE                                  = 815;
	public static final int SVT_KEY_HOTEL_SMART_TV                              = 816;
	/**
	 * This is a different code from SVT_BROADCAST_KEY_LONG_MENU (83), so a handler that must react
	 * to either long-menu name has to test both values.
	 */
	public static final int SVT_KEY_MENU_LONG                                   = 814;
	public static final int SVT_BROADCAST_KEY_HOME_PAGE                         = 228;
	public static final int SVT_BROADCAST_KEY_HOME_PAGE_ANDROID_L               = 745;
	/**
	 * These are the same values as the HOME_PAGE pair (228 and 745), so a receiver given 228 gets
	 * the same int for share and home page, and a switch may use only one of the two names as a
	 * case label.
	 */
	public static final int SVT_BROADCAST_KEY_SHARE                             = 228;
	public static final int SVT_BROADCAST_KEY_SHARE_ANDROID_L                   = 745;
	public static final int SVT_BROADCAST_KEY_IMAGE_MODE                        = 230;
	public static final int SVT_BROADCAST_KEY_IMAGE_MODE_ANDROID_L              = 747;
	public static final int SVT_BROADCAST_KEY_DISPLAY_MODE                      = 232;
	public static final int SVT_BROADCAST_KEY_DISPLAY_MODE_ANDROID_L            = 749;
	public static final int SVT_BROADCAST_KEY_SOUND_MODE                        = 284;
	/**
	 * The _ANDROID_L codes run IMAGE 747, SOUND 748, DISPLAY 749, while the lower codes are 230,
	 * 284 and 232, so the two sets are not in the same order.
	 */
	public static final int SVT_BROADCAST_KEY_SOUND_MODE_ANDROID_L              = 748;
	public static final int SVT_BROADCAST_KEY_PICTURE_MODE                      = 285;
	public static final int SVT_BROADCAST_KEY_SLEEPTIME                         = 301;
	public static final int SVT_BROADCAST_KEY_SIGNAL                            = 178;
	public static final int SVT_BROADCAST_KEY_SCREEN_DISPLAY                    = 165;
	public static final int SVT_BROADCAST_KEY_AD_TIME                           = 756;
	/** 功能按键  */
	public static final int SVT_BROADCAST_KEY_CHANNEL_UP                        = 129;
	public static final int SVT_BROADCAST_KEY_CHANNEL_DOWN                      = 130;
	
	/**
	 * The F keys take 131 to 142 as F(n) = 130 + n; for example, F7 = 130 + 7 = 137. The channel
	 * keys sit just below them, at 129 and 130.
	 */
	public static final int SVT_BROADCAST_KEY_F1                                = 131;
	/**
	 * This is an alias of F1 (131). In the same way, VOLUME_REDUCE is F2, MUTE is F3,
	 * HEADPHONE_INSERT is F7, HEADPHONE_PULLOUT is F8, LOW_POWER is F10 and CHECK_CODE is F11, so
	 * each alias compares equal to its F key.
	 */
	public static final int SVT_BROADCAST_KEY_VOLUME_ADD                        = 131;
	public static final int SVT_BROADCAST_KEY_F2                                = 132;
	public static final int SVT_BROADCAST_KEY_MUTE                              = 133;
	
	
	/// <summary>
	/// VOLUME_ADD			134
	/// </summary>
	public static final int SVT_BROADCAST_VIRTUALKEY_VOLUME_ADD                 = 134;

	/**
	 * The VIRTUALKEY volume codes (134, 135) are separate from the KEY volume codes (131, 132),
	 * and they equal F4 and F5.
	 */
	public static final int SVT_BROADCAST_KEY_VOLUME_REDUCE                     = 132;
	
	public static final int SVT_BROADCAST_KEY_F3                                = 133;
	
	public static final int SVT_BROADCAST_KEY_F4                                = 134;
	/// <summary>
	/// VOLUME_REDUCE		135
	/// </summary>
	public static final int SVT_BROADCAST_VIRTUALKEY_VOLUME_REDUCE              = 135;
	
	public static final int SVT_BROADCAST_KEY_F5                                = 135;
	
	public static final int SVT_BROADCAST_KEY_F6                                = 136;
	
	public static final int SVT_BROADCAST_KEY_HEADPHONE_INSERT                  = 137;
	
	public static final int SVT_BROADCAST_KEY_F7                                = 137;
	
	public static final int SVT_BROADCAST_KEY_F8                                = 138;
	
	public static final int SVT_BROADCAST_KEY_HEADPHONE_PULLOUT                 = 138;
	
	public static final int SVT_BROADCAST_KEY_F9                                = 139;
	
	public static final int SVT_BROADCAST_KEY_F10                               = 140;
	
	public static final int SVT_BROADCAST_KEY_LOW_POWER                         = 140;
	
	public static final int SVT_BROADCAST_KEY_CHECK_CODE                        = 141;
	
	public static final int SVT_BROADCAST_KEY_F11                               = 141;
	
	public static final int SVT_BROADCAST_KEY_F12                               = 142;
	
	public static final int SVT_BROADCAST_KEY_INPUT_NUMBER                      = 78;
	
	public static final int SVT_BROADCAST_KEY_MENU                              = 82;
	
	public static final int SVT_BROADCAST_KEY_LONG_MENU                         = 83;
	
	public static final int SVT_BROADCAST_KEY_PageUp                            = 92;
	
	public static final int SVT_BROADCAST_KEY_PageDown                          = 93;
	
	public static final int SVT_BROADCAST_KEY_DEL                               = 67;
	
	public static final int SVT_BROADCAST_KEY_META_LEFT                         = 117;
	
	public static final int SVT_BROADCAST_KEY_META_RIGHT                        = 118;
	
	public static final int SVT_BROADCAST_KEY_HOME                              = 3;
	
	/**
	 * This shares the value 3 with SVT_BROADCAST_KEY_HOME, so a switch can carry only one of the
	 * two as a case label.
	 */
	public static final int SVT_BROADCAST_KEY_TIANCI                            = 3;

	/**
	 * This is separate from SVT_BROADCAST_KEYPAD_POWER (837), SVT_BROADCAST_KEY_POWER_LONG (759)
	 * and SVT_BROADCAST_KEY_POWER_CENTER (866), so code handling every power key must list each
	 * value.
	 */
	public static final int SVT_BROADCAST_KEY_POWER                             = 26;

	/**
	 * The run that starts at 768 continues with MY_HISTORY 770, SOUNDBAR_MODE 771 and TV_MODE 772,
	 * all declared further down.
	 */
	public static final int SVT_BROADCAST_KEY_SEARCH                            = 768;

	public static final int SVT_BROADCAST_KEY_SETTING                           = 769;

	/// <summary>
	/// 长按HOME
	/// </summary>
	public static final int SVT_BROADCAST_KEY_LONG_HOME                         = 761;

	/// <summary>
	/// 长按返回
	/// </summary>
	public static final int SVT_BROADCAST_KEY_LONG_BACK                         = 762;

	/// <summary>
	/// 长按确认
	/// </summary>
	public static final int SVT_BROADCAST_KEY_LONG_ENTER                        = 763;
	/**
	 * This equals SVT_BROADCAST_KEY_VOICE_ANDROID_L (744), not SVT_BROADCAST_KEY_LONG_ENTER (763),
	 * so a check for 744 matches both names.
	 */
	public static final int SVT_BROADCAST_KEY_COMMON_LONG_ENTER                 = 744;

	/// <summary>
	/// 短拨左移
	/// </summary>
	public static final int SVT_KEY_SHORT_SHUTTLE_LEFT                          = 764;

	/// <summary>
	/// 短拨右移
	/// </summary>
	public static final int SVT_KEY_SHORT_SHUTTLE_RIGHT                         = 765;

	public static final int SVT_BROADCAST_KEY_COOCAA_TV                         = 760;

	/// <summary>
	/// 长按POWER
	/// </summary>
	public static final int SVT_BROADCAST_KEY_POWER_LONG                        = 759;

 	/// <summary>
	/// 我的历史记录
	/// </summary>
	public static final int SVT_BROADCAST_KEY_MY_HISTORY                        = 770;
	/// <summary>
	/// 触摸按键
	/// </summary>
	public static final int SVT_BROADCAST_KEY_SENSE_ALL                         = 247;
	/**
	 * The SENSE codes run from 247 to 254, and their _ANDROID_L partners run from 793 to 800 in
	 * the same order, so each pair differs by 546 (247 + 546 = 793). CHILD_LOCK keeps that offset
	 * too (256 + 546 = 802).
	 */
	public static final int SVT_BROADCAST_KEY_SENSE_ALL_ANDROID_L               = 793;
	
	public static final int SVT_BROADCAST_KEY_SENSE_MENU                         = 248;
	public static final int SVT_BROADCAST_KEY_SENSE_MENU_ANDROID_L               = 794;
	
	public static final int SVT_BROADCAST_KEY_SENSE_CONFIRM                     = 249;
	public static final int SVT_BROADCAST_KEY_SENSE_CONFIRM_ANDROID_L           = 795;
	
	public static final int SVT_BROADCAST_KEY_SENSE_BACK                        = 250;
	public static final int SVT_BROADCAST_KEY_SENSE_BACK_ANDROID_L              = 796;
	
	public static final int SVT_BROADCAST_KEY_SENSE_VOLUME_ADD                  = 251;
	public static final int SVT_BROADCAST_KEY_SENSE_VOLUME_ADD_ANDROID_L        = 797;

	public static final int SVT_BROADCAST_KEY_SENSE_VOLUME_REDUCE               = 252;
	public static final int SVT_BROADCAST_KEY_SENSE_VOLUME_REDUCE_ANDROID_L     = 798;

	public static final int SVT_BROADCAST_KEY_SENSE_CHANNEL_ADD                 = 253;
	public static final int SVT_BROADCAST_KEY_SENSE_CHANNEL_ADD_ANDROID_L       = 799;

	public static final int SVT_BROADCAST_KEY_SENSE_CHANNEL_REDUCE              = 254;
	public static final int SVT_BROADCAST_KEY_SENSE_CHANNEL_REDUCE_ANDROID_L    = 800;

	/**
	 * This code has no lower partner: 801 − 546 = 255, which is already
	 * SVT_BROADCAST_KEY_ZOOM_MODE.
	 */
	public static final int SVT_BROADCAST_KEY_SENSE_LEAVE_ANDROID_L             = 801;
	
	public static final int SVT_BROADCAST_KEY_CHILD_LOCK                        = 256;
	public static final int SVT_BROADCAST_KEY_CHILD_LOCK_ANDROID_L              = 802;
	
	public static final int SVT_BROADCAST_KEY_ZOOM_MODE                         = 255;
	
	/// <summary>
	/// 老人模式与儿童模式按键
	/// </summary>
	public static final int SVT_BROADCAST_KEY_OLDER_HOME                     = 809; 
	/**
	 * Each OLDER code is odd and its CHILD code is one higher: COOL is 805/806, POWER is 807/808
	 * and HOME is 809/810.
	 */
	public static final int SVT_BROADCAST_KEY_CHILD_HOME                     = 810; 

	public static final int SVT_BROADCAST_KEY_OLDER_POWER                    = 807;
	public static final int SVT_BROADCAST_KEY_CHILD_POWER                    = 808;
	
	public static final int SVT_BROADCAST_KEY_OLDER_COOL                     = 805;
	public static final int SVT_BROADCAST_KEY_CHILD_COOL                     = 806;

	/**
	 * This is a third cool code, distinct from the OLDER (805) and CHILD (806) ones.
	 */
	public static final int SVT_BROADCAST_KEY_COOL                           = 813;

	/// <summary>
	/// 旧版的信源键
	/// </summary>
	public static final int SVT_BROADCAST_KEY_OLD_SOURCE                    = 811;

	/// <summary>
	/// 信源按键键值
	/// </summary>
	public static final int SVT_BROADCAST_KEY_SOURCE_KEY                    = 128;

	/// <summary>
	/// 低电提醒键值
	/// </summary>
	/// 
	public static final int SVT_BROADCAST_KEY_RC_LOW_POWER                    = 817;

	/// <summary>
	/// Find Me键值
	/// </summary>
	/// 
	public static final int SVT_BROADCAST_KEY_FIND_ME                    = 818;
	public static final int SVT_BROADCAST_KEY_FIND_ME_LONG               = 819;
	/**
	 * The value 820, between FIND_ME_LONG and FIND_ME_ON, belongs to
	 * SVT_BROADCAST_KEY_SOUNDBAR_MODE_LONG, so the FIND_ME codes are not one contiguous block.
	 */
	public static final int SVT_BROADCAST_KEY_FIND_ME_ON                 = 821;
	public static final int SVT_BROADCAST_KEY_FIND_ME_OFF                = 822;

	/// <summary>
	/// SoundBar Mode键值
	/// </summary>
	/// 
	public static final int SVT_BROADCAST_KEY_SOUNDBAR_MODE              = 771;
	/**
	 * The long-press code is not derived from 771. Long-press keys here carry their own codes, as
	 * with LONG_HOME 761, LONG_BACK 762, LONG_ENTER 763 and POWER_LONG 759.
	 */
	public static final int SVT_BROADCAST_KEY_SOUNDBAR_MODE_LONG         = 820;
	public static final int SVT_BROADCAST_KEY_SOUNDBAR_SWITCH         	 = 788;
	
	/// <summary>
	/// 低音切换键值
	/// </summary>
	/// 
	public static final int SVT_BROADCAST_KEY_BASS_SWITCH         	 = 784;
	
	/// <summary>
	/// 用户自定义按键
	/// </summary>
	/// 
	@Deprecated
	public static final int SVT_BROADCAST_KEY_USER_CUSTOM_1         	 = 785;


	public static final int SVT_BROADCAST_KEY_LOCAL_MEDIA     = 767;

	/// <summary>
	/// TV MODE Key
	/// </summary>
	/// 
	public static final int SVT_BROADCAST_KEY_TV_MODE                    = 772;

	/// <summary>
	/// 彩色按键
	/// </summary>
	public static final int SVT_BROADCAST_RED_KEY_TV_BROADCASTING     = 183;
	public static final int SVT_BROADCAST_YELLOW_KEY_MESSAGEE         = 185;
	/**
	 * By value the order is RED 183, GREEN 184, YELLOW 185, BLUE 186, not the order declared here,
	 * so value − 183 indexes red, green, yellow, blue.
	 */
	public static final int SVT_BROADCAST_GREEN_KEY_SOUND_CHANNEL     = 184;
	public static final int SVT_BROADCAST_BLUE_KEY_VOD     = 186;

	public static final int SVT_BROADCAST_KEY_HDMI_SWITCH     = 857;
	public static final int SVT_BROADCAST_KEY_RESETTIME     = 858;
	
	public static final int SVT_BROADCAST_KEY_VGA    = 861;
	/**
	 * RIGHT, LEFT, UP and DOWN (862 to 865) are distinct from the DPAD codes (833 to 836), so a
	 * handler for arrow input must check both sets.
	 */
	public static final int SVT_BROADCAST_KEY_RIGHT  = 862;
	public static final int SVT_BROADCAST_KEY_LEFT  = 863;
	public static final int SVT_BROADCAST_KEY_UP  = 864;
	public static final int SVT_BROADCAST_KEY_DOWN  = 865;
	public static final int SVT_BROADCAST_KEY_POWER_CENTER  = 866;
	
	public static final int SVT_BROADCAST_KEY_CH_SCAN     = 846;
	public static final int SVT_BROADCAST_KEY_COLORTEMP     = 845;
    public static final int SVT_BROADCAST_KEY_BALANCE_MAX	  = 860;
    /**
     * MIN is one below MAX, though it is declared after it.
     */
    public static final int SVT_BROADCAST_KEY_BALANCE_MIN	  = 859;


	public static final int SVT_BROADCAST_KEY_AV_SWITCH     	 = 831;
	public static final int SVT_BROADCAST_KEY_TV_ADJUST     	 = 832;
	public static final int SVT_BROADCAST_KEY_TV_SWITCH     	 = 830;
	public static final int SVT_BROADCAST_KEY_CUSTOMER_KEY_CHANGE     	 = 829;
	public static final int SVT_BROADCAST_KEY_RECOVERY     	 = 828;
	public static final int SVT_BROADCAST_KEY_MYAPP    	 = 827;
	public static final int SVT_BROADCAST_KEY_NETWORK    	 = 826;
	/**
	 * The codes from 825 (SYSTEM_INFO) to 832 (TV_ADJUST) form a contiguous run, declared mostly
	 * in descending order, and 833 continues with the DPAD codes.
	 */
	public static final int SVT_BROADCAST_KEY_SYSTEM_INFO    	 = 825;

	/** 方向键 */
	public static final int SVT_BROADCAST_KEY_DPAD_UP          = 835;
	public static final int SVT_BROADCAST_KEY_DPAD_DOWN        = 836;
	/**
	 * By value the order is LEFT 833, RIGHT 834, UP 835, DOWN 836, so the range 833 to 836 covers
	 * all four.
	 */
	public static final int SVT_BROADCAST_KEY_DPAD_LEFT        = 833;
	public static final int SVT_BROADCAST_KEY_DPAD_RIGHT       = 834;

    public static final int SVT_BROADCAST_KEY_CSM_MENU    	 = 840;
    public static final int SVT_BROADCAST_KEY_PATTERN      	= 841;
    public static final int SVT_BROADCAST_KEY_PRE_CH    	 = 842;
    public static final int SVT_BROADCAST_KEY_VOL_MAX    	 = 843;
    public static final int SVT_BROADCAST_KEY_VOL_BUZZ      = 844;
    /**
     * The code 847 follows 844 because 845 and 846 went to COLORTEMP and CH_SCAN, declared
     * earlier. The 837 to 866 range is split over several blocks, with 838, 839 and 853
     * unassigned, so search the whole class before picking a value.
     */
    public static final int SVT_BROADCAST_KEY_VOL_CYCLE      = 847;
    public static final int SVT_BROADCAST_KEY_ARC    	 = 849;

	public static final int SVT_BROADCAST_KEY_WIFITEST    	 = 851; 
	public static final int SVT_BROADCAST_KEY_BLK    	 = 852; 
	public static final int SVT_BROADCAST_KEY_DCR    	 = 850; 
	public static final int SVT_BROADCAST_KEY_USBTEST    	 = 854; 
	public static final int SVT_BROADCAST_KEY_ETHERNETTEST    	 = 855; 
	public static final int SVT_BROADCAST_KEY_RS232    	 = 856; 

	/**
	 * The code 848 fills the slot between VOL_CYCLE (847) and ARC (849).
	 */
	public static final int SVT_BROADCAST_KEY_IP_MAC    	 = 848;

	// 工厂模式按键
	public static final int SVT_BROADCAST_KEY_FACTORY_FACTORY_MODE  = 700;
	/**
	 * The factory block runs from 700 to 736 with gaps: 707, 709, 711, 712, 714, 719 and 723 to
	 * 725 are not assigned here.
	 */
	public static final int SVT_BROADCAST_KEY_FACTORY_RESET         = 701;
	public static final int SVT_BROADCAST_KEY_FACTORY_SOURCE_ADD    = 702;
	public static final int SVT_BROADCAST_KEY_FACTORY_SOURCE_REDUCE = 703;
	public static final int SVT_BROADCAST_KEY_FACTORY_OUTSET        = 704;
	public static final int SVT_BROADCAST_KEY_FACTORY_BUS_OFF       = 705;
	public static final int SVT_BROADCAST_KEY_FACTORY_AGING_MODE    = 706;
	public static final int SVT_BROADCAST_KEY_FACTORY_SOURCE_AV1    = 708;
	public static final int SVT_BROADCAST_KEY_FACTORY_SOURCE_AV2    = 710;
	public static final int SVT_BROADCAST_KEY_FACTORY_SOURCE_YUV    = 713;
	public static final int SVT_BROADCAST_KEY_FACTORY_SOURCE_VGA    = 715;
	public static final int SVT_BROADCAST_KEY_FACTORY_SOURCE_HDMI1  = 716;
	public static final int SVT_BROADCAST_KEY_FACTORY_SOURCE_HDMI2  = 717;
	public static final int SVT_BROADCAST_KEY_FACTORY_SOURCE_HDMI3  = 718;
	public static final int SVT_BROADCAST_KEY_FACTORY_UPLAYER       = 720;

	public static final int SVT_BROADCAST_KEY_FACTORY_NET_TEST      = 721;
	public static final int SVT_BROADCAST_KEY_FACTORY_DREAM_PANEL   = 722;
	public static final int SVT_BROADCAST_KEY_FACTORY_BARCODE       = 726;
	public static final int SVT_BROADCAST_KEY_FACTORY_SEARCH_UP     = 727;
	public static final int SVT_BROADCAST_KEY_FACTORY_SEARCH_DOWN   = 728;
	public static final int SVT_BROADCAST_KEY_FACTORY_LOGCAT        = 729;
	public static final int SVT_BROADCAST_KEY_FACTORY_AUTOWB        = 730;
	public static final int SVT_BROADCAST_KEY_FACTORY_AUTOADC_YPBPRSD = 731;
	public static final int SVT_BROADCAST_KEY_FACTORY_AUTOADC_YPBPRHD = 732;
	public static final int SVT_BROADCAST_KEY_FACTORY_AUTOADC_VGA    = 733;
	public static final int SVT_BROADCAST_KEY_FACTORY_TESTMODE       = 734;
	public static final int SVT_BROADCAST_KEY_FACTORY_SVT 			  = 735;
	public static final int SVT_BROADCAST_KEY_FACTORY_WHITEBALANCE_MODE = 736;
	
	public static final int SVT_BROADCAST_KEY_STB                        = 780;
	/**
	 * This code sits at 781, next to STB, outside the 700 to 736 factory block.
	 */
	public static final int SVT_BROADCAST_KEY_FACTORY_BLUETOOTH          = 781;
}
