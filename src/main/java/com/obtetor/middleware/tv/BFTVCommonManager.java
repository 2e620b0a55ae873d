/*
 * Gives the TV middleware one shared manager for board and panel facts, input-source switching,
 * reset and reboot, standby, and small persisted user settings. Board and panel fields are parsed
 * from INI files into a BFTVBoardConfig, and the panel getters refill it lazily. Most feature
 * flags, source counts and version strings are read straight from system properties with fixed
 * defaults. Input sources move as EN_BFTV_INPUT_SOURCE values and are translated to and from the
 * integer codes TvCommonManager uses; the actual switch runs on a background thread. User choices
 * are kept in one shared preferences file owned by the settings package named by
 * COMMONMANAGER_PAC_NAME, and getInstance must run first because it supplies the contexts every
 * later call relies on.
 */
package com.obtetor.middleware.tv;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.os.SystemProperties;
import android.provider.Settings;
import android.util.Log;

import com.obtetor.middleware.tv.commoninterface.BFTVBoardConfig;
import com.obtetor.middleware.tv.commoninterface.BFTVCamera;
import com.obtetor.middleware.tv.commoninterface.BFTVPlatformInfo;
import com.obtetor.middleware.tv.util.BFTVIniReader;
import com.obtetor.middleware.tv.util.BFTVLogPrinter;
import com.telteren.android.tv.TvChannelManager;
import com.telteren.android.tv.TvCommonManager;
import com.telteren.android.tv.TvPictureManager;
import com.telteren.android.tvapi.common.TvManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BFTVCommonManager {

    /**
     * INI sources: the board file feeds initBoardConfiguration, the panel file feeds
     * getPanelParams, and the platform file feeds initPlatformInfo.
     */
    private static String              BOARD_INFO_FILE            = "/system/etc/model/obtetor_board_info.ini";
    private static String       PNL_INFO_FILE            = "/tvconfig/BFTV_PNL_info.ini";
    private static String       PLATFORM_INFO_FILE         = "/system/etc/model/obtetor_platform_info.ini";

    /**
     * Fallback used by initPlatformInfo only when the platform INI has no PLATFORM key;
     * getPlatform uses its own property default instead.
     */
    private static String              PLATFORM                   = "mstar 6a338";
    /**
     * True only while the background thread started by setInputSource is inside
     * TvCommonManager.setInputSource; isSourceSwitching reports it. It is static, so every caller
     * of the singleton sees the same flag.
     */
    private static boolean 											bIsSrcSwitching 				= false;
    /**
     * Overwritten on every getInstance call, so it holds the most recent caller's context, while
     * commonContext keeps the first one. setReboot, userReset, setNoSigNoOpScreenSave and
     * getCurrentAppPackageName call get() on it and use the result without a null check.
     */
    private static WeakReference<Context> mContextReference;
    private BFTVBoardConfig     mBoardConfig               = null;
    /**
     * Guards initBoardConfiguration so the INI files are parsed at most once. It is set before
     * parsing, so a read that fails is not retried by a later call.
     */
    private boolean             mBoardConfigLoaded         = false;

    /**
     * Stays null until initPlatformInfo runs; its non-null state is what marks platform info as
     * already loaded.
     */
    private BFTVPlatformInfo    mPlatformInfo              = null;
    /**
     * Created on the first capture request and reused for every later one.
     */
    private BFTVCamera mTVCamera = null;
    private static final String TAG = "BFTVCommonManager";


	 /**
	  * Name of the preferences file inside the settings package. The COMMONMANAGER_SHAREPRE_*
	  * constants are the keys stored in it.
	  */
	 public static final String  COMMONMANAGER_SHAREPRE_FILE = "commonmanager_prefs";
	 public static final String  COMMONMANAGER_SHAREPRE_SCREENSAVERS = "screensavers_value";
	 public static final String  COMMONMANAGER_SHAREPRE_REMOTE_BKEY = "remote_Bkey_value";
	 public static final String  COMMONMANAGER_SHAREPRE_TYRANTKEY = "tyrant_value";
	 public static final String  COMMONMANAGER_SHAREPRE_DEVICENAME = "devicename_value";
	 public static final String  COMMONMANAGER_SHAREPRE_STANDBYMODE = "standbymode_value";

    /**
     * Context from the first getInstance call. Sound, TV, factory and preference access, the
     * settings resets and startCommonActivity all use it.
     */
    private Context						commonContext			= null;

	public static final String  COMMONMANAGER_SHAREPRE_INPUTSOURCE 	= "inputsource_value";
	public static final String  COMMONMANAGER_PAC_NAME				= "com.obtetor.settings";

    /**
     * 音量设置
     * @param volume
     * @return
     */
    public int setAudioMasterVolume(int volume){
    	// Converts BFTVSoundManager's boolean result into 0 on success and -1 on failure.
    	int ret = BFTVSoundManager.getInstance(commonContext).setVolume(volume)? 0:-1;
    	return ret;
    }

    /**
     * 获取当前音量
     * @return
     */
    public int getSaveAudioMasterVolume(){
    	return BFTVSoundManager.getInstance(commonContext).getVolume();
    }
    
    // singletion
    private static BFTVCommonManager commonManager;

    /**
     * mBoardConfig is always null at this point, so an empty config always exists after
     * construction; INI values arrive only in initBoardConfiguration.
     */
    private BFTVCommonManager(Context context) {
        if (mBoardConfig == null) {
            mBoardConfig = new BFTVBoardConfig();
        }
        this.commonContext = context;
    }

    /**
     * Lazy creation with double-checked locking. The weak context reference is replaced on every
     * call, even when the instance already exists, but the instance's commonContext never changes
     * after the first call.
     */
    public static BFTVCommonManager getInstance(Context sendContext) {
        mContextReference = new WeakReference<Context>(sendContext);

        if (commonManager == null) {
            synchronized (BFTVCommonManager.class) {
                if (commonManager == null) {
                    commonManager = new BFTVCommonManager(sendContext);
                }
            }
        }
        return commonManager;
    }
    /**
     * Passed through to BFTVCamera.takePicture; the overload without a mode uses ORIGINAL_VIDEO.
     */
    public enum EN_BFTV_CAPTURE_MODE
    {
    	ORIGINAL_VIDEO,
    	CURRENT_VIDEO,
    	CURRENT_ALL
    }
    
    public enum EN_BFTV_COMMON_ON_OFF
    {
    	OFF,
    	ON
    }
    
    public enum EN_BFTV_INPUT_SOURCE_TYPE
    {
      AV,
      HDMI,
      STORAGE,
      ATV,
      DTMB,
      DVBC,
      YPBPR,
      VGA,
      KTV;

      private EN_BFTV_INPUT_SOURCE_TYPE()
      {
      }
    }
    /**
     * Declaration order matters. getTVInputSourceList builds the n-th port of a kind as the
     * constant at the group's base ordinal plus n, so an HDMI count of 3 yields HDMI, HDMI2 and
     * HDMI3. Counts are expected to stay within the group, since one step past it reaches that
     * group's _MAX entry.
     */
    public static enum EN_BFTV_INPUT_SOURCE
    {
      ATV,
      ATV_MAX,
      DVB_C,
      DVB_C_MAX,
      DTMB,
      DTMB_MAX,
      ISDB_T,
      ISDB_T_MAX,
      ATSC,
      ATSC_MAX,
      AV,
      AV2,
      AV3,
      AV4,
      AV5,
      AV6,
      AV7,
      AV8,
      AV_MAX,
      SVIDEO,
      SVIDEO2,
      SVIDEO3,
      SVIDEO4,
      SVIDEO_MAX,
      YPBPR,
      YPBPR2,
      YPBPR3,
      YPBPR_MAX,
      SCART,
      SCART2,
      SCART_MAX,
      VGA,
      VGA2,
      VGA3,
      VGA_MAX,
      HDMI,
      HDMI2,
      HDMI3,
      HDMI4,
      HDMI_MAX,
      DVI,
      DVI2,
      DVI3,
      DVI4,
      DVI_MAX,
      STORAGE,
      STORAGE2,
      STORAGE_MAX,
      KTV,
      KTV_MAX,
      JPEG,
      JPEG_MAX,
      NONE;

      private EN_BFTV_INPUT_SOURCE()
      {
      }
    }
    
    
    public enum EN_BFTV_SMART_ENERGY_SAVING_MODE
    {
    	OFF,
    	ON,
    	DEMO;
    }
    
    public enum EN_BFTV_DDP_COMMAND
    {
    	OPENWINDOW,
        SHUTDOWNWINDOW,
        OPENSCREEN,
        CLOSESCREEN,
        SETCORRECTION,
        SETBACKLIGHT,
        LASERFACTORYRESET,
        MOUNTINGMODE,
        DDPUSBUPGRADE,
        DDPMENUUP,
        DDPMENUDOWN,
        DDPMENULEFT,
        DDPMENURIGHT,
        DDPMENUOK,
        DDPMENUBACK,
        DDPMENUOPEN,
        DDPMENUEXIT;
    }
    
    public enum EN_BFTV_INDICATOR_LED_MODE {
    	NORMAL,
    	BREATH
    }
    
    public enum EN_BFTV_CORE_PROCESSOR_TYPE {
    	GPU, 
    	CPU
    }
    
    public enum EN_BFTV_TOUCH_MODE {
    	DEFAULT, 
    	SOURCE
    }
    
    public enum EN_BFTV_CONFIG_FILE_TYPE {
		TVSETTING_MAIN_MENU_APP_INFO
	};

	public enum EN_BFTV_LAUNCHER_CONFIG_FILE_TYPE {
		APP_LIST,
		APP_BLACK_LIST,
		WORKSPACE,
		METRO_WIDGET_LIST
	};

    /**
     * setStandbyMode stores these as 0, 1 and 2, and getStandbyMode reads them back with
     * values()[n]. Reordering the constants would change what values that are already stored mean.
     */
    public enum EN_BFTV_STANDBY_MODE{
    	DEPTH,
    	STR,
    	QUICK
    }
    
    /**
     * Stored by setRemoteBKeyValue as 0, 1 and 2 and read back by ordinal, so the declaration
     * order is part of the stored format.
     */
    public enum EN_BFTV_REMOTE_BKEY {
    	B_INPUTSOURCE,
    	B_WATCHHISTORY,
    	B_VEDIOLAB
    }
    
    /**
     * Initialize the TV configuration
     * 
     * @details: reads the board info file and the panel parameters
     */
    public boolean initBoardConfiguration() {
        // A second call only logs a warning and returns true, so the files are never parsed twice.
        if (!mBoardConfigLoaded) {
            mBoardConfigLoaded = true;
            if (mBoardConfig == null) {
                mBoardConfig = new BFTVBoardConfig();
            }
        } else {
            BFTVLogPrinter.warning(TAG, "TV configuration has already been initialized!!!");
            return true;
        }

        // If the board INI cannot be opened, ir stays null and every field keeps its
        // BFTVBoardConfig default. The panel file is still read further down.
        BFTVIniReader ir = null;
        try {
            ir = new BFTVIniReader(BOARD_INFO_FILE);
        } catch (IOException e) {
            BFTVLogPrinter.error(TAG, "get an exceptiong when creating IniReader.");
            e.printStackTrace();
        }
        if (ir != null) {
            // Each string key has a literal fallback that is used when the key is absent from the
            // file.
            mBoardConfig.series = ir.getValue("BUILD_INFO", "SERIAL", "ObteTor");
            mBoardConfig.board = ir.getValue("BUILD_INFO", "BOARD", "ObteTor");

            mBoardConfig.softwareID = ir.getValue("BUILD_INFO", "ID", "00000000");
            mBoardConfig.buildMode = ir.getValue("BUILD_INFO", "BUILD_MODE", "release");
            mBoardConfig.version = ir.getValue("BUILD_INFO", "VERSION", "V1.0.00");

            mBoardConfig.mainSWVersion = ir.getValue("BUILD_INFO", "MAIN_SW_VERSION", "V1.0.00");
            mBoardConfig.mainSWBuildNum = ir.getValue("BUILD_INFO", "MAIN_SW_BUILD", "0000");
            mBoardConfig.mainSWdata = ir.getValue("BUILD_INFO", "MAIN_SW_DATE", "00:00:00 2000-01-01");
            mBoardConfig.model = ir.getValue("BUILD_INFO", "MODEL", "ObteTor\t");
            mBoardConfig.ram = ir.getValue("BUILD_INFO", "RAM", "2G\t");
            // Flags are stored as integers. The field's current value, turned into 1 or 0, is the
            // default, so an absent key keeps the starting value. Only exactly 1 means true: a
            // value of 2 reads as false.
            mBoardConfig.support4K2K = 1 == ir.getInt("FUNC_CONFIG", "SUPPORTED_4K2K", mBoardConfig.support4K2K ? 1 : 0);
            mBoardConfig.supportLocalDimming = 1 == ir.getInt("FUNC_CONFIG", "SUPPORT_LOCAL_DIMMING", mBoardConfig.supportLocalDimming ? 1 : 0);
            mBoardConfig.supportBuildInSDCard = 1 == ir.getInt("FUNC_CONFIG", "SUPPORT_BUILDIN_SD_CARD", mBoardConfig.supportBuildInSDCard ? 1 : 0);

            mBoardConfig.support3D = 1 == ir.getInt("FUNC_CONFIG", "SUPPORT_3D", mBoardConfig.support3D ? 1 : 0);
            mBoardConfig.supportBluetooth = 1 == ir.getInt("FUNC_CONFIG", "SUPPORT_BLUETOOTH", mBoardConfig.supportBluetooth ? 1 : 0);
            mBoardConfig.supportNFC = 1 == ir.getInt("FUNC_CONFIG", "SUPPORT_NFC", mBoardConfig.supportNFC ? 1 : 0);
            mBoardConfig.supportDottodot = 1 == ir.getInt("FUNC_CONFIG", "SUPPORT_DOT_TO_DOT", mBoardConfig.supportDottodot ? 1 : 0);
            mBoardConfig.supportSRS = 1 == ir.getInt("FUNC_CONFIG", "SUPPORT_SRS", mBoardConfig.supportSRS ? 1 : 0);

            mBoardConfig.supportAudioCoaxial = 1 == ir.getInt("FUNC_CONFIG", "SUPPORT_AUDIO_COAXIAL", mBoardConfig.supportAudioCoaxial ? 1 : 0);
            mBoardConfig.supportGoldenLeftEye = 1 == ir.getInt("FUNC_CONFIG", "SUPPORT_GOLDEN_LEFT_EYE", mBoardConfig.supportGoldenLeftEye ? 1 : 0);
            mBoardConfig.supportUrsa = 1 == ir.getInt("FUNC_CONFIG", "SUPPORT_URSA", mBoardConfig.supportUrsa ? 1 : 0);
            mBoardConfig.supportUrsa3D = 1 == ir.getInt("FUNC_CONFIG", "SUPPORT_URSA_3D", mBoardConfig.supportUrsa3D ? 1 : 0);
            mBoardConfig.supportBuildIn24Dongle = 1 == ir.getInt("FUNC_CONFIG", "SUPPORT_BUILDIN_24_DONGLE", mBoardConfig.supportBuildIn24Dongle ? 1 : 0);

            mBoardConfig.supportSTRStandby = 1 == ir.getInt("FUNC_CONFIG", "SUPPORT_STR_STANDBY", mBoardConfig.supportSTRStandby ? 1 : 0);
            mBoardConfig.supportQuickStandby = 1 == ir.getInt("FUNC_CONFIG", "SUPPORT_QUICK_STANDBY", mBoardConfig.supportQuickStandby ? 1 : 0);
            mBoardConfig.supportTimingShutDown = 1 == ir.getInt("FUNC_CONFIG", "SUPPORT_TIMMING_SHUTDOWN", mBoardConfig.supportTimingShutDown ? 1 : 0);
            mBoardConfig.supportNoSignalOPShutDown = 1 == ir.getInt("FUNC_CONFIG", "SUPPORT_NO_SIGNAL_OP_SHUTDOWN",
                    mBoardConfig.supportNoSignalOPShutDown ? 1 : 0);
            mBoardConfig.supportAdvancedSoundSystem = 1 == ir.getInt("FUNC_CONFIG", "SUPPORT_ADV_SOUND_SYS", mBoardConfig.supportAdvancedSoundSystem ? 1
                    : 0);
            mBoardConfig.supportInputAutoCheck = 1 == ir.getInt("FUNC_CONFIG", "SUPPORT_INPUT_AUTO_CHECK", mBoardConfig.supportInputAutoCheck ? 1 : 0);
            mBoardConfig.supportBoardPNLSeparation = 1 == ir.getInt("FUNC_CONFIG", "SUPPORT_BD_PNL_SEPARATION",
                    mBoardConfig.supportBoardPNLSeparation ? 1 : 0);

            // The counts default to the existing field values. These fields are separate from the
            // getSourceCountOf* methods, which read system properties instead.
            mBoardConfig.count_ATV = ir.getInt("SOURCE_COUNT", "COUNT_ATV", mBoardConfig.count_ATV);
            mBoardConfig.count_DVBC = ir.getInt("SOURCE_COUNT", "COUNT_DVBC", mBoardConfig.count_DVBC);
            mBoardConfig.count_DTMB = ir.getInt("SOURCE_COUNT", "COUNT_DTMB", mBoardConfig.count_DTMB);
            mBoardConfig.count_AV = ir.getInt("SOURCE_COUNT", "COUNT_AV", mBoardConfig.count_AV);
            mBoardConfig.count_YPBPR = ir.getInt("SOURCE_COUNT", "COUNT_YPBPR", mBoardConfig.count_YPBPR);
            mBoardConfig.count_VGA = ir.getInt("SOURCE_COUNT", "COUNT_VGA", mBoardConfig.count_VGA);
            mBoardConfig.count_HDMI = ir.getInt("SOURCE_COUNT", "COUNT_HDMI", mBoardConfig.count_HDMI);
            mBoardConfig.count_USB = ir.getInt("SOURCE_COUNT", "COUNT_USB", mBoardConfig.count_USB);
        }

        // The result is ignored, and the method reports true even when both the board and panel
        // files failed to open.
        getPanelParams(mBoardConfig);
        return true;
    }

    /**
     * Returns false without touching bdConfig when the panel INI cannot be opened. Otherwise it
     * overwrites the name, version, build number, ID, date and width fields, using literal
     * defaults for any key that is absent.
     */
    private boolean getPanelParams(BFTVBoardConfig bdConfig) {
        BFTVIniReader ir = null;
        try {
            ir = new BFTVIniReader(PNL_INFO_FILE);
        } catch (IOException e) {
            BFTVLogPrinter.error(TAG, "get an exceptiong when creating IniReader.");
            e.printStackTrace();
            return false;
        }
        bdConfig.panelName = ir.getValue("cur_pnl", "PANEL_NAME", "FullHD_V400HJ6");
        bdConfig.panelversion = ir.getValue("cur_pnl", "PANEL_VERSION", "V1.0.00");
        bdConfig.panelSWBuildNum = ir.getValue("cur_pnl", "PANEL_SVN", "000");
        bdConfig.panelID = ir.getValue("cur_pnl", "PANEL_ID", "30161501");
        bdConfig.panelSWdata = ir.getValue("cur_pnl", "PANEL_DATE", "00:00:00 2016-05-10");
        // is4KPanle compares this width with 3840, so the 1920 default counts as a non-4K panel.
        bdConfig.panelWIDTH = ir.getInt("cur_pnl", "PANEL_WIDTH", 1920);
        return true;
    }

    /**
     * The object is created before the file is read, so a failed read still leaves mPlatformInfo
     * non-null. That call returns false, keeps the object's defaults, and is never retried by a
     * later call.
     */
    private boolean initPlatformInfo() {
        if (mPlatformInfo == null) {
            mPlatformInfo = new BFTVPlatformInfo();
        } else {
            BFTVLogPrinter.warning(TAG, "TV system information has already been initialized!!!");
            return true;
        }

        BFTVIniReader ir = null;
        try {
            ir = new BFTVIniReader(PLATFORM_INFO_FILE);
        } catch (IOException e) {
            BFTVLogPrinter.error(TAG, "get an exceptiong when creating IniReader.");
            e.printStackTrace();
        }
        if (ir != null) {
            // The PLATFORM fallback is the class constant; the other keys fall back to the
            // literals given here.
            mPlatformInfo.platform = ir.getValue("PLATFORM_INFO", "PLATFORM", PLATFORM);
            mPlatformInfo.CPUname = ir.getValue("PLATFORM_INFO", "CPU_NAME", "Cortex-A9");
            mPlatformInfo.CPUClock = ir.getValue("PLATFORM_INFO", "CPU_CLOCK", "1.2GHz");
            mPlatformInfo.CPUcores = ir.getInt("PLATFORM_INFO", "CPU_CORES", 4);
            mPlatformInfo.CPUarithmetic = ir.getValue("PLATFORM_INFO", "CPU_ARITHMETIC", "32bits");
            mPlatformInfo.GPUname = ir.getValue("PLATFORM_INFO", "GPU_NAME", "Mali450");
            mPlatformInfo.GPUcores = ir.getInt("PLATFORM_INFO", "GPU_CORES", 2);
            mPlatformInfo.software_sys = ir.getValue("PLATFORM_INFO", "SOFTWARE_SYS", "Android 4.4.2 KOT49H");
        } else {
            return false;
        }
        return true;
    }

    public BFTVBoardConfig getBoardConfig() {
        return mBoardConfig;
    }

    /**
     * The constructor already sets mBoardConfig, so this only parses the files if the field has
     * since been cleared.
     */
    private void confirmBoardConfigReady() {
        if (mBoardConfig == null) {
            initBoardConfiguration();
        }
    }

    /**
     * This and the feature getters below read boolean system properties that default to false.
     * They do not consult mBoardConfig, so the flags loaded by initBoardConfiguration never affect
     * their answers.
     */
    public boolean getHighEffectMode() {
        boolean isHighEffectMode = SystemProperties.getBoolean("obtetor.en.highEffectMode", false);
        return isHighEffectMode;
    }

    public boolean isSupport4K2K() {
        return SystemProperties.getBoolean("obtetor.en.4k2k", false);

    }

    public boolean isSupportLocalDimming() {
        return SystemProperties.getBoolean("obtetor.en.ld", false);
    }

    public boolean isSupportBuildInSDCard() {
        return SystemProperties.getBoolean("obtetor.en.buildinSD", false);
    }

    public boolean isSupport3D() {
        return SystemProperties.getBoolean("obtetor.en.3d", false);
    }

    public boolean isSupportBluetooth() {
        return SystemProperties.getBoolean("obtetor.en.bt", false);
    }

    public boolean isSupportNFC() {
        return SystemProperties.getBoolean("obtetor.en.nfc", false);
    }

    public boolean isSupportDottodot() {
        return SystemProperties.getBoolean("obtetor.en.dot2dot", false);
    }

    public boolean isSupportSRS() {
        return SystemProperties.getBoolean("obtetor.en.srs", false);
    }

    public boolean isSupportAudioCoaxial() {
        return SystemProperties.getBoolean("obtetor.en.audioCoaxial", false);
    }

    public boolean isSupportGoldenLeftEye() {
        return SystemProperties.getBoolean("obtetor.en.goldenLeftEye", false);
    }

    public boolean isSupportUrsa() {
        return SystemProperties.getBoolean("obtetor.en.ursa", false);
    }

    public boolean isSupportUrsa3D() {
        return SystemProperties.getBoolean("obtetor.en.ursa3d", false);
    }

    public boolean isSupportBuiltIn24GDongle() {
        return SystemProperties.getBoolean("obtetor.en.buildin24Dongle", false);
    }

    public boolean isSupportSTRStandby() {
        return SystemProperties.getBoolean("obtetor.en.str_standby", false);
    }

    public boolean isSupportQuickStandby() {
        return SystemProperties.getBoolean("obtetor.en.quick_standby", false);
    }

    public boolean isSupportTimingShutDown() {
        return SystemProperties.getBoolean("obtetor.en.time_shutdown", false);
    }

    /**
     * Reads the same property as isSupportNoSigNoOpScreenSaver, so the two always return the same
     * value.
     */
    public boolean isSupportNoSigNoOpShutdown() {
        return SystemProperties.getBoolean("obtetor.en.noOp_saver", false);
    }

    public boolean isSupportNoSigNoOpScreenSaver() {
        return SystemProperties.getBoolean("obtetor.en.noOp_saver", false);
    }

    public boolean isSupportAdvancedSoundSystem() {
        return SystemProperties.getBoolean("obtetor.en.advSoundSys", false);
    }

    public boolean isSupportInputAutoCheck() {
        return SystemProperties.getBoolean("obtetor.en.inputAutoCheck", false);
    }

    public boolean isSupportBoardPNLSeparation() {
        return SystemProperties.getBoolean("obtetor.en.bdPnlSep", false);
    }

    public boolean isSupportHDR() {
        return SystemProperties.getBoolean("obtetor.en.hdr", false);
    }

    public boolean isSupportMEMC() {
        return SystemProperties.getBoolean("obtetor.en.memc", false);
    }

    /**
     * Adds up the per-type property counts but leaves out USB. For example, ATV 1, DTMB 1, AV 1,
     * HDMI 3 and USB 2 give a total of 6.
     */
    public int getTVAllSourceCount() {
        return getSourceCountOfATV() + getSourceCountOfDVB_C() + getSourceCountOfDTMB() + getSourceCountOfAV() + getSourceCountOfYPBPR()
                + getSourceCountOfVGA() + getSourceCountOfHDMI();
    }

    /**
     * Source counts are integer system properties defaulting to 0. An unset property therefore
     * removes that source type from getTVInputSourceList and from the total.
     */
    public int getSourceCountOfATV() {
        return SystemProperties.getInt("obtetor.bd.countATV", 0);
    }

    public int getSourceCountOfDVB_C() {
        return SystemProperties.getInt("obtetor.bd.countDVBC", 0);
    }

    public int getSourceCountOfDTMB() {
        return SystemProperties.getInt("obtetor.bd.countDTMB", 0);
    }

    public int getSourceCountOfAV() {
        return SystemProperties.getInt("obtetor.bd.countAV", 0);
    }

    public int getSourceCountOfYPBPR() {
        return SystemProperties.getInt("obtetor.bd.countYPBPR", 0);
    }

    public int getSourceCountOfVGA() {
        return SystemProperties.getInt("obtetor.bd.countVGA", 0);
    }

    public int getSourceCountOfHDMI() {
        return SystemProperties.getInt("obtetor.bd.countHDMI", 0);
    }

    public int getSourceCountOfUSB() {
        return SystemProperties.getInt("obtetor.bd.countUSB", 0);
    }

    /**
     * Parses the platform INI on first use. The pf-property getters below do not read this object.
     */
    public BFTVPlatformInfo getPlatformInfo() {
        confirmPlatformInfoReady();
        return mPlatformInfo;
    }

    /**
     * Identity and version getters read string properties and return the literal default when a
     * property is unset.
     */
    public String getSeries() {
        return SystemProperties.get("obtetor.bd.serial", "F_serial");
    }

    public String getModelName() {
        return SystemProperties.get("obtetor.bd.board", "40F");
    }

    public String getBoardModel() {
        return SystemProperties.get("obtetor.bd.model", "BAOFENG_TV");
    }

    public String getRAMSize() {
        return SystemProperties.get("obtetor.bd.ram", "1G");
    }

    public String getEMMCSize() {
        return SystemProperties.get("obtetor.bd.emmc", "8G");
    }

    public String getEMMCInfo() {
        return SystemProperties.get("obtetor.bd.emmcinfo", "8GB(eMMC5.0)");
    }

    public String getWiFiInfo() {
    	// Chooses between two fixed protocol strings. Only the exact brand value compared below
    	// gets the b/g/n text; any other brand, including the default, gets the a/b/g/n text.
    	String device_brand = SystemProperties.get("obtetor.bd.brand", "BAOFENG_TV");
        if(device_brand != null && (device_brand.equals("LEADER_TV"))) {
        	return "双发双收 802.11b/g/n协议";
        }else{
        	return "双发双收 802.11a/b/g/n协议";
        }   
    }

    public String getAudioEffectInfo() {
        return SystemProperties.get("obtetor.bd.audioeffect", "DOLBY/dbx-tv");
    }

    public String getSoftwareID() {
        return SystemProperties.get("obtetor.bd.main_sw_id", "00000000");
    }

    public String getBuildMode() {
        return SystemProperties.get("obtetor.bd.buildmode", "RELEASE");
    }

    public String getVersion() {
        return SystemProperties.get("obtetor.bd.version", "V1.0.00");
    }

    public String getMainSWVersion() {
        return SystemProperties.get("obtetor.bd.main_sw_version", "V1.0.00");
    }

    public String getMainSWBuildNumber() {
        return SystemProperties.get("obtetor.bd.main_sw_build", "000");
    }

    public String getMainSWDate() {
        return SystemProperties.get("obtetor.bd.main_sw_date", "00:00:00 2016-02-01");
    }

    public String getSystemSWInfo() {
        // Joins ID, build number and version with dashes. With all properties unset this gives
        // 00000000-000-V1.0.00.
        return getSoftwareID() + "-" + getMainSWBuildNumber() + "-" + getMainSWVersion();
    }

    public String getPanelName() {
        // Re-reads the panel INI when the cached name is null or the empty literal. If the name is
        // still null after that, it becomes an empty string, so this getter never returns null.
        if ((mBoardConfig.panelName == null) || (mBoardConfig.panelName == "")) {
            getPanelParams(mBoardConfig);
        }
        if (mBoardConfig.panelName == null) {
            mBoardConfig.panelName = "";
        }
        return mBoardConfig.panelName;
    }

    public String getPanelversion() {
        // Same lazy refill as getPanelName but without the final null guard, so it returns null
        // when the field was never set and the file cannot be read.
        if ((mBoardConfig.panelversion == null) || (mBoardConfig.panelversion == "")) {
            getPanelParams(mBoardConfig);
        }

        return mBoardConfig.panelversion;
    }

    public String getPanelID() {
        if ((mBoardConfig.panelID == null) || (mBoardConfig.panelID == "")) {
            getPanelParams(mBoardConfig);
        }

        return mBoardConfig.panelID;
    }

    public String getPanelSWBuildNumber() {
        if ((mBoardConfig.panelSWBuildNum == null) || (mBoardConfig.panelSWBuildNum == "")) {
            getPanelParams(mBoardConfig);
        }

        return mBoardConfig.panelSWBuildNum;
    }

    public String getPanelType() {
        if ((mBoardConfig.panelType == null) || (mBoardConfig.panelType == "")) {
            getPanelParams(mBoardConfig);
        }

        return mBoardConfig.panelType;
    }

    public String getPanleSWDate() {
        if ((mBoardConfig.panelSWdata == null) || (mBoardConfig.panelSWdata == "")) {
            getPanelParams(mBoardConfig);
        }

        return mBoardConfig.panelSWdata;
    }

    public boolean is4KPanle() {
        // A width of 0 is taken to mean "not loaded" and triggers a reload. Only a width of
        // exactly 3840 counts as 4K, so 4096 returns false.
        if (0 == mBoardConfig.panelWIDTH) {
            getPanelParams(mBoardConfig);
        }

        return 3840 == mBoardConfig.panelWIDTH;
    }

    public String getPanelSWInfo() {
        // Joins panel ID, build number and version. With the INI defaults this gives
        // 30161501-000-V1.0.00.
        return getPanelID() + "-" + getPanelSWBuildNumber() + "-" + getPanelversion();
    }

    private void confirmPlatformInfoReady() {
        if (mPlatformInfo == null) {
            initPlatformInfo();
        }
    }

    /**
     * Platform getters read the pf properties with literal defaults, independent of mPlatformInfo
     * and its INI file.
     */
    public String getPlatform() {
        return SystemProperties.get("obtetor.pf.platform", "MST_6A338");
    }

    public String getCPUname() {
        return SystemProperties.get("obtetor.pf.cpuName", "Cortex-A7");
    }

    public int getCPUcores() {
        return SystemProperties.getInt("obtetor.pf.cpuCores", 2);
    }

    public String getCPUarithmetic() {
        return SystemProperties.get("obtetor.pf.cpuArithmetic", "32bit");
    }

    public String getCPUClock() {
        return SystemProperties.get("obtetor.pf.cpuClock", "1GHz");
    }

    public String getCPUInfo() {
        // Prefixes the CPU name with a Chinese core-count word: 2 gives the dual-core word and 1
        // the single-core word. Any other count gives the number followed by the core character,
        // so 4 cores give 4核Cortex-A7. The property is read again for each comparison.
        if (getCPUcores() == 2)
            return "双核" + getCPUname();
        else if (getCPUcores() == 1)
            return "单核" + getCPUname();
        return getCPUcores() + "核" + getCPUname();
    }

    public String getGPUname() {
        return SystemProperties.get("obtetor.pf.gpuName", "Mali400");
    }

    public int getGPUcores() {
        return SystemProperties.getInt("obtetor.pf.gpuCores", 2);
    }

    public String getGPUInfo() {
        // Same rule as getCPUInfo, applied to the GPU name and core count.
        if (getGPUcores() == 2)
            return "双核" + getGPUname();
        else if (getGPUcores() == 1)
            return "单核" + getGPUname();
        return getGPUcores() + "核" + getGPUname();
    }

    public String getANSystemVer() {
        return SystemProperties.get("obtetor.pf.anSys", "Android 4.4");
    }

    public String getPanelResolution() {
        // Only two fixed strings are possible, decided by is4KPanle.
        if (is4KPanle()) {
            return "4K(3840*2160)";
        }
        return "1920*1080";
    }

    public boolean setInputSource(EN_BFTV_INPUT_SOURCE en_src) {
		boolean bool = false;
		try {
			// An exception while asking whether a scan is running is treated as "not scanning",
			// and the switch goes ahead.
			bool = TvManager.getInstance().getScanManager().isScanning();
		} catch (Exception exception) {
			bool = false;
			Log.i(TAG, "isScanning() get an exception!");
		}
		if (bool) {
			// Stops ATV auto-tuning or DTV scanning, depending on the current source, before the
			// source changes. A scan on any other source is left running.
			if (this.getCurrentInputSource() == EN_BFTV_INPUT_SOURCE.ATV) {
				BFTVTVManager.getInstance(commonContext).stopATVAutoTuning();
			}else if(this.getCurrentInputSource() == EN_BFTV_INPUT_SOURCE.DTMB){
				BFTVTVManager.getInstance(commonContext).stopDTVScanning();
			}
		}
		// Uses the same table as convertSrc2PlatformSrc. STORAGE keeps 34 and still returns true;
		// any source outside the table also gets 34 but returns false. For example, VGA switches
		// to code 34 and the method reports false.
		int mstar_src = 34;
		boolean versus = true;
		switch (en_src) {
			case STORAGE:
				break;
			case ATV:
				mstar_src = 1;
				break;
			case DTMB:
				mstar_src = 28;
				break;
			case AV:
				mstar_src = 2;
				break;
			case AV2:
				mstar_src = 3;
				break;
			case HDMI:
				mstar_src = 23;
				break;
			case HDMI2:
				mstar_src = 24;
				break;
			case HDMI3:
				mstar_src = 25;
				break;
			default:
				mstar_src = 34;
				versus = false;
				break;
		}
		BFTVLogPrinter.debug("BFTVCommonManager", "setInputSource to " + en_src);
		// The switch runs on a new thread, so this method returns before the source has actually
		// changed. The return value only says whether the source was in the table.
		final int mstar_src_final = mstar_src;
		new Thread(new Runnable() {
			// After switching, ATV (code 1) re-tunes the current channel number, using 0 instead
			// when the number is above 255. DTMB (code 28) resumes the current DTV program.
			// isScanning here holds the source code and then the channel, despite its name.
			synchronized public void run() {
				bIsSrcSwitching = true;
				TvCommonManager.getInstance().setInputSource(mstar_src_final);
				bIsSrcSwitching = false;
				int isScanning = mstar_src_final;
				if (isScanning == 1) {
					isScanning = TvChannelManager.getInstance().getCurrentChannelNumber();
					if (isScanning > 255) {
						isScanning = 0;
					}
					TvChannelManager.getInstance().setAtvChannel(isScanning);
				} else if (isScanning == 28) {
					TvChannelManager.getInstance().playDtvCurrentProgram();
				}
			}
		}).start();
		return versus;
    }
    public static boolean isSourceSwitching() {
    	// Logs on every call. The flag is true only while the platform switch call is running.
    	BFTVLogPrinter.warning(TAG, "is src switching:"+bIsSrcSwitching);
    	return bIsSrcSwitching;
    }
    /**
     * Sends from a new thread so the caller never waits. A null context drops the intent without a
     * message, and a SecurityException is printed and ignored.
     */
    public static void BFTVSendBroadcast( final Context context, final Intent intent){
    	new Thread(new Runnable() {      
            public void run() {      
            		try{
            			if(context != null) {
            				((Context) context).sendBroadcast(intent);
            			}
            		} catch (SecurityException e) {
            			System.out.println(e.getMessage());
            		  System.out.println("SecurityException: sendBroadcast ignore SecurityException!!!!");
            		}
            		
            }  
    	}).start(); 
    }
    private void inputSourceChanged(Context context, EN_BFTV_INPUT_SOURCE src) {
        Intent intent = new Intent();
        intent.setAction("obtetor.action.INPUT_SOURCE_CHANGE");
        // The extra carries the enum name, for example "HDMI2", so receivers must match those
        // names exactly.
        intent.putExtra("source", src.toString());
        System.out.println("INPUT_SOURCE_CHANGED=" + src.toString());

        BFTVSendBroadcast(context, intent);
    }

    public EN_BFTV_INPUT_SOURCE getCurrentInputSource() {
        int mstar_Src = 34;
        try {
            // If the platform call throws, the code stays at 34, which converts to STORAGE.
            mstar_Src = TvCommonManager.getInstance().getCurrentTvInputSource();
        } catch (Exception e) {
            BFTVLogPrinter.warning(TAG, "get an exception when executing the function of getCurrentInputSource");
            e.printStackTrace();
        }

        BFTVLogPrinter.warning(TAG, "cur input:" + mstar_Src);
        return convertSrc2BFTVSrc(mstar_Src);
    }
    
    public EN_BFTV_INPUT_SOURCE_TYPE getCurrentInputSourceType() {
        BFTVLogPrinter.error(TAG, "getCurrentInputSourceType!!");
    	EN_BFTV_INPUT_SOURCE curSRC = EN_BFTV_INPUT_SOURCE.STORAGE;
    	EN_BFTV_INPUT_SOURCE_TYPE retValue = EN_BFTV_INPUT_SOURCE_TYPE.STORAGE;	
    	curSRC = getCurrentInputSource();
    	// HDMI to HDMI3 collapse to HDMI, and AV and AV2 collapse to AV. Every other source,
    	// including DVB_C, YPBPR and VGA, reports STORAGE.
    	switch (curSRC) {
		    case HDMI:
		    case HDMI2:
		    case HDMI3:
		    	retValue = EN_BFTV_INPUT_SOURCE_TYPE.HDMI;
		    	break;
		    case DTMB:
		    	retValue = EN_BFTV_INPUT_SOURCE_TYPE.DTMB;
		    	break;
		    case ATV:
		    	retValue = EN_BFTV_INPUT_SOURCE_TYPE.ATV;
		    	break;
		    case AV:
		    case AV2:
		    	retValue = EN_BFTV_INPUT_SOURCE_TYPE.AV;
		    	break;
		    case STORAGE:
		    	break; 
		    default:
		    	retValue = EN_BFTV_INPUT_SOURCE_TYPE.STORAGE;
		    	break; 
		}
    	return retValue;
    }
    

    /**
     * Reverses convertSrc2PlatformSrc for the seven mapped codes. Any other code, such as 34,
     * yields STORAGE, so an unmapped source like VGA comes back from a round trip as STORAGE.
     */
    public static EN_BFTV_INPUT_SOURCE convertSrc2BFTVSrc(int mstar_src) 
    {
    	EN_BFTV_INPUT_SOURCE bftv_src = EN_BFTV_INPUT_SOURCE.STORAGE;
    	switch (mstar_src) {
			case 28:
				bftv_src = EN_BFTV_INPUT_SOURCE.DTMB;
				break;
			case 23:
				bftv_src = EN_BFTV_INPUT_SOURCE.HDMI;
				break;
			case 24:
				bftv_src = EN_BFTV_INPUT_SOURCE.HDMI2;
				break;
			case 25:
				bftv_src = EN_BFTV_INPUT_SOURCE.HDMI3;
				break;
			case 1:
				bftv_src = EN_BFTV_INPUT_SOURCE.ATV;
				break;
			case 2:
				bftv_src = EN_BFTV_INPUT_SOURCE.AV;
				break;
			case 3:
				bftv_src = EN_BFTV_INPUT_SOURCE.AV2;
				break;
			default:
				break;
		}

        return bftv_src;
    }
    
    /**
     * Unmapped sources, STORAGE among them, all become 34, which convertSrc2BFTVSrc turns back
     * into STORAGE.
     */
    public static int convertSrc2PlatformSrc(EN_BFTV_INPUT_SOURCE bftv_src) 
    {
        int mstar_src = 34;

        switch (bftv_src) {
			case ATV:
				mstar_src = 1;
				break;
			case DTMB:
				mstar_src = 28;
				break;
			case AV:
				mstar_src = 2;
				break;
			case AV2:
				mstar_src = 3;
				break;
			case HDMI:
				mstar_src = 23;
				break;
			case HDMI2:
				mstar_src = 24;
				break;
			case HDMI3:
				mstar_src = 25;
				break;
			default:
				break;
		}

        return mstar_src;
    }

    public EN_BFTV_INPUT_SOURCE getLastInputSource() {
        // Always returns NONE; no history is kept.
        EN_BFTV_INPUT_SOURCE src = EN_BFTV_INPUT_SOURCE.NONE;

        return src;
    }
    /**
     * Builds the list in the order DVB-C, DTMB, ATV, AV, YPbPr, VGA, HDMI, not in enum order. For
     * example, DTMB 1, ATV 1, AV 2 and HDMI 3 give [DTMB, ATV, AV, AV2, HDMI, HDMI2, HDMI3].
     * setTVWindowInputsource stores positions in this list, so changing the order or any count
     * changes what a stored index means.
     */
    public ArrayList<EN_BFTV_INPUT_SOURCE> getTVInputSourceList() {
        int nCount_DVBC = this.getSourceCountOfDVB_C();
        int nCount_DTMB = this.getSourceCountOfDTMB();
        int nCount_ATV = this.getSourceCountOfATV();
        int nCount_AV = this.getSourceCountOfAV();
        int nCount_Y = this.getSourceCountOfYPBPR();
        int nCount_VGA = this.getSourceCountOfVGA();
        int nCount_HDMI = this.getSourceCountOfHDMI();
        ArrayList<EN_BFTV_INPUT_SOURCE> list_src = new ArrayList<EN_BFTV_INPUT_SOURCE>();

        for (int cnt_dvbc = 0; cnt_dvbc < nCount_DVBC; cnt_dvbc++) {
            list_src.add(EN_BFTV_INPUT_SOURCE.values()[EN_BFTV_INPUT_SOURCE.DVB_C.ordinal() + cnt_dvbc]);
        }
        for (int cnt_dtmb = 0; cnt_dtmb < nCount_DTMB; cnt_dtmb++) {
            list_src.add(EN_BFTV_INPUT_SOURCE.values()[EN_BFTV_INPUT_SOURCE.DTMB.ordinal() + cnt_dtmb]);
        }
        for (int cnt_atv = 0; cnt_atv < nCount_ATV; cnt_atv++) {
            list_src.add(EN_BFTV_INPUT_SOURCE.values()[EN_BFTV_INPUT_SOURCE.ATV.ordinal() + cnt_atv]);
        }
        for (int cnt_av = 0; cnt_av < nCount_AV; cnt_av++) {
            list_src.add(EN_BFTV_INPUT_SOURCE.values()[EN_BFTV_INPUT_SOURCE.AV.ordinal() + cnt_av]);
        }
        for (int cnt_y = 0; cnt_y < nCount_Y; cnt_y++) {
            list_src.add(EN_BFTV_INPUT_SOURCE.values()[EN_BFTV_INPUT_SOURCE.YPBPR.ordinal() + cnt_y]);
        }
        for (int cnt_vga = 0; cnt_vga < nCount_VGA; cnt_vga++) {
            list_src.add(EN_BFTV_INPUT_SOURCE.values()[EN_BFTV_INPUT_SOURCE.VGA.ordinal() + cnt_vga]);
        }
        for (int cnt_hdmi = 0; cnt_hdmi < nCount_HDMI; cnt_hdmi++) {
            list_src.add(EN_BFTV_INPUT_SOURCE.values()[EN_BFTV_INPUT_SOURCE.HDMI.ordinal() + cnt_hdmi]);
        }
        return list_src;
    }

    public String getInputSourcePreviewImagePath(EN_BFTV_INPUT_SOURCE src) {
        // Always returns null, whatever src is.
        String path = null;

        return path;
    }

    public boolean isInputSourcePreviewEnable() {
        // The preview and auto-detect methods below return fixed values and change nothing.
        boolean IsEnable = false;

        return IsEnable;
    }

    public boolean setInputSourcePreviewEnable(boolean enable) {
        boolean IsSuccess = true;

        return IsSuccess;
    }

    public boolean setInputSourceAutoDetectEnable(boolean enable) {
        boolean IsSuccess = false;

        return IsSuccess;
    }

    public boolean isInputSourceAutoDetectEnable() {
        boolean IsEnable = false;

        return IsEnable;
    }

    // ScreenSaver
    public void setNoSigNoOpScreenSave(boolean enable, boolean dbLoad) {
        // dbLoad controls the property write: with dbLoad false nothing is stored and only the
        // broadcast is sent. getNoSigNoOpScreenSave reads the same key, spelled the same way, so
        // the two must be kept in step.
        if (enable) {
            if (dbLoad) {
                SystemProperties.set("obtetor.screensave.enalbe", "true");
            }
        } else {
            if (dbLoad) {
                SystemProperties.set("obtetor.screensave.enalbe", "false");
            }
        }
        
        Intent intent = new Intent();
        intent.setAction("obtetor.action.SCREEN_SAVER_CHANGED");
        // The change broadcast is sent even when nothing was written, through the most recent
        // caller's context.
        mContextReference.get().sendBroadcast(intent);
    }

    public boolean getNoSigNoOpScreenSave() {
        // This value lives in a system property, separate from the screensaver flag in the
        // preferences file that getScreensaverStatus reads.
        return SystemProperties.getBoolean("obtetor.screensave.enalbe", false);
    }

    public boolean setScreenSaverEnable(boolean enable) {
        // The screensaver, playback, logo, standby and power setters and getters below return
        // fixed values; none of them touches the device.
        boolean IsSuccess = false;

        return IsSuccess;
    }

    public boolean isScreenSaverEnable() {
        boolean IsEnable = false;

        return IsEnable;
    }

    public boolean isVideoPlaying() {
        boolean IsPlaying = false;

        return IsPlaying;
    }

    public boolean takePictureofTV(int width, int heigth, BFTVCamera.TakePictureCallback callback, EN_BFTV_CAPTURE_MODE mode) {
    	// The camera is created lazily; success or failure is whatever BFTVCamera.takePicture
    	// reports.
    	if (mTVCamera == null) {	
    		mTVCamera = new BFTVCamera() ;
    	}
        boolean IsSuccess = mTVCamera.takePicture(width, heigth, callback, mode);
        
        return IsSuccess;
    }

    public boolean takePictureofTV(int width, int heigth, BFTVCamera.TakePictureCallback callback) {
    	if (mTVCamera == null) {	
    		mTVCamera = new BFTVCamera() ;
    	}
        boolean IsSuccess = mTVCamera.takePicture(width, heigth, callback, BFTVCommonManager.EN_BFTV_CAPTURE_MODE.ORIGINAL_VIDEO);
        
        return IsSuccess;
    }
    
    public boolean setChanelLogoIdentifyEnable(boolean enable) {
        boolean IsEnable = false;

        return IsEnable;
    }

    public boolean isChanelLogoIdentifyEnable() {
        boolean IsEnable = false;

        return IsEnable;
    }

    public boolean setStandbyIfNoSignalEnable(boolean enable) {
        boolean IsSuccess = false;

        return IsSuccess;
    }

    public boolean setStandbyIfNoOperationTime(int minutes) {
        boolean IsSuccess = false;

        return IsSuccess;
    }

    public static int getStandbyIfNoOperationTime() {

        // Always 60, whatever setStandbyIfNoOperationTime was given.
        return 60;
    }

    public boolean isStandbyIfNoSignalEnable() {
        boolean IsEnable = false;

        return IsEnable;
    }

    public boolean setPowerOff() {
        boolean IsSuccess = true;

        return IsSuccess;
    }

    public boolean setReboot() {
        // Uses the reboot action string as the reboot reason. It returns true after making the
        // request; it cannot report a failure.
        PowerManager pw = (PowerManager) mContextReference.get().getSystemService(Context.POWER_SERVICE);
        pw.reboot(Intent.ACTION_REBOOT);
        return true;
    }

    /**
     * Returns true once the path is an existing regular file, even if file.delete() fails.
     * Directories and missing paths are logged and give false.
     */
    private boolean deleteFile(String sPath) {
        boolean flag = false;
        File file = new File(sPath);
        if (file.isFile() && file.exists()) {
            BFTVLogPrinter.error(TAG, "file found:" + file);
            file.delete();
            flag = true;
        } else {
            BFTVLogPrinter.error(TAG, "file not found:" + file);
        }
        return flag;
    }

    // deletes the directory and everything below it
    private boolean deleteDirectory(String sPath) {
        if (sPath == null) {
            return false;
        }
        if (!sPath.endsWith(File.separator)) {
            sPath = sPath + File.separator;
        }
        File dirFile = new File(sPath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            BFTVLogPrinter.error(TAG, "dir not found:" + dirFile);
            return false;
        }
        File[] files = dirFile.listFiles();
        if (files == null) {
            BFTVLogPrinter.error(TAG, "dir has not file:" + dirFile);
            return true;
        }
        boolean flag = true;
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            } else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        if (!flag) {
            return false;
        }
        if (dirFile.delete()) {
            BFTVLogPrinter.debug(TAG, "del ok:" + sPath);
            return true;
        }
        return false;
    }

    public boolean sendDDPCommandToDDPByUart(int uart, EN_BFTV_DDP_COMMAND cmd, int value) {
        boolean IsSuccess = false;

        return IsSuccess;
    }

    public boolean setCoreProcesserNumber(EN_BFTV_CORE_PROCESSOR_TYPE type, int number) {
        boolean IsSuccess = true;

        return IsSuccess;
    }

    public int getCoreProcesserNumber(EN_BFTV_CORE_PROCESSOR_TYPE type) {
        int numbers = 0;

        return numbers;
    }

    /**
     * Clears settings and preferences, restores both TV databases from backup, waits 500 ms, then
     * asks the platform to reboot. Any exception is printed and true is returned anyway.
     */
    public boolean factoryReset() {
        BFTVLogPrinter.info("factoryReset", "factoryReset ");
        try {
            resetSettingData();
            resetTVdata();
            Thread.sleep(500);
            TvCommonManager.getInstance().rebootSystem("reboot");
        } catch (Exception e) {
        	e.printStackTrace();
        }

        return true;
    }

    /**
     * Clears the same settings as factoryReset but does not restore the TV databases. Instead of
     * rebooting directly it broadcasts ACTION_MASTER_CLEAR through the most recent caller's
     * context; a failed send is printed and true is still returned.
     */
    public boolean userReset() {
        BFTVLogPrinter.debug(TAG, "start sleep after userReset!!!!");
        resetSettingData();
        try {
            mContextReference.get().sendBroadcast(new Intent(Intent.ACTION_MASTER_CLEAR));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Writes a recovery command file whose lines --wipe_cache and --locale=<default locale> each
     * follow a newline, then reboots into recovery. Creating the file and writing it are caught
     * separately, so the reboot is requested even if writing failed.
     */
    class factoryResetThread extends Thread {

        @Override
        public void run() {
            File RECOVERY_DIR = new File("/cache/recovery");
            File COMMAND_FILE = new File(RECOVERY_DIR, "command");
            try {
                File parent = COMMAND_FILE.getParentFile();
                if (!parent.exists())
                    parent.mkdirs();
                if (!COMMAND_FILE.exists()) {
                    COMMAND_FILE.createNewFile();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            String arg = "";
            arg += "\n" + "--wipe_cache";
            arg += "\n" + "--locale=" + Locale.getDefault().toString();

            try {
                FileOutputStream command = new FileOutputStream(COMMAND_FILE);
                command.write(arg.getBytes());
                command.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            PowerManager pm = (PowerManager) commonContext.getSystemService(Context.POWER_SERVICE);
            pm.reboot("recovery");
        }
    }

    /**
     * Sets sound effects, Bluetooth and Wi-Fi to 1, deletes the listed preference and
     * settings-database directories, turns ADB and UART off, sets two environment values, and
     * enables the setup wizard again.
     */
    private void resetSettingData() {
        Settings.System.putInt(commonContext.getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED, 1);
        Settings.Global.putInt(commonContext.getContentResolver(), Settings.Global.BLUETOOTH_ON, 1);
        Settings.Global.putInt(commonContext.getContentResolver(), Settings.Global.WIFI_ON, 1);

        try {
            // Each result is ignored, so one failed directory does not stop the others. The
            // settings package's shared_prefs directory holds the file behind the preference
            // getters and setters below, so they fall back to their defaults afterwards.
            deleteDirectory("/data/data/com.obtetor.settings/shared_prefs/");
            deleteDirectory("/data/data/com.obtetor.tvplayer/shared_prefs/");
            deleteDirectory("/data/misc/obtetor/ADBoot/");
            deleteDirectory("/data/data/com.android.providers.settings/databases/");
        } catch (Exception e) {
        	e.printStackTrace();
        }
        BFTVFactoryManager.getInstance(commonContext).setAdbEnabled(false);
        BFTVFactoryManager.getInstance(commonContext).setUartOnoff(false);
        BFTVFactoryManager.getInstance(commonContext).setEnvironment("factory_poweron_mode", "one_time_direct");
        BFTVFactoryManager.getInstance(commonContext).setEnvironment("CVTE_AT_Done", "true");

        PackageManager localPackageManager = commonContext.getPackageManager();
        ComponentName localComponentName = new ComponentName("com.obtetor.setupwizard", "com.obtetor.setupwizard.MainActivity");
        try {
            // In PackageManager, 1 is COMPONENT_ENABLED_STATE_ENABLED and 0 means no flags, so the
            // wizard activity is enabled again.
            localPackageManager.setComponentEnabledSetting(localComponentName, 1, 0);
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }

    private void resetTVdata() {
        try {
            // Copies factory.db and then user_setting.db from the backup folder over the live
            // files in 8 KB chunks. An exception during the first copy skips the second, and every
            // exception is printed and swallowed.
            FileInputStream fin = new FileInputStream("/tvconfig/TvBackup/Database/factory.db");
            FileOutputStream fout = new FileOutputStream("/tvdatabase/Database/factory.db");
            int len;
            byte[] buf = new byte[8192];
            // read returns -1 at end of stream; a return of 0 also ends the loop.
            while ((len = fin.read(buf)) > 0) {
                fout.write(buf, 0, len);
            }
            fout.close();
            fin.close();
            fin = new FileInputStream("/tvconfig/TvBackup/Database/user_setting.db");
            fout = new FileOutputStream("/tvdatabase/Database/user_setting.db");
            while ((len = fin.read(buf)) > 0) {
                fout.write(buf, 0, len);
            }
            fout.close();
            fin.close();
        } catch (FileNotFoundException e) {
        	e.printStackTrace();
        } catch (IOException e) {
        	e.printStackTrace();
        } catch (Exception e) {
        	e.printStackTrace();
        }

    }

    public boolean isUserStandbyModeQuick() {
        // Reads the stored preference, so a missing or unreadable value counts as DEPTH and gives
        // false.
        if (getStandbyMode() == EN_BFTV_STANDBY_MODE.QUICK)
            return true;
        return false;
    }

    public boolean panlePowerOff() {
        boolean IsSuccess = false;
        try {
            // Turns the backlight off; any exception makes the result false.
            TvPictureManager.getInstance().disableBacklight();
            IsSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            IsSuccess = false;
        }

        return IsSuccess;
    }

    // file operation
    public String getLauncherConfigurationFileName(EN_BFTV_LAUNCHER_CONFIG_FILE_TYPE type, String launcherName) {
    	// The administrator and non-administrator branches return identical paths, so only type
    	// and, for WORKSPACE, the launcher name decide the result. A null launcherName falls back
    	// to the package of the top running task.
    	String retFilePath = null;
    	boolean isAdmin = isCurrentUserAdminstrator();
    	String fileName = launcherName;
    	
    	if(fileName == null) {
    		fileName = getCurrentAppPackageName();
    	}
    	BFTVLogPrinter.debug(TAG, "type="+type+" isAdmin="+isAdmin +" luncher name="+fileName);
    	
    	switch(type) {
    	case APP_LIST:
    		if(isAdmin) {
    			retFilePath = "/etc/applist.dat";
    		} else {
    			retFilePath = "/etc/applist.dat";
    		}
    		break;
    		
    	case APP_BLACK_LIST:
    		if(isAdmin) {
    			retFilePath = "/etc/appblacklist.dat";
    		} else {
    			retFilePath = "/etc/appblacklist.dat";
    		}
    		break;
    		
    	case WORKSPACE:
    		if(isAdmin) {
	            // Matches by substring in the order metro, avenger, family, ios7launcher. For
	            // example, a name containing "metro" gives /etc/workspace_metro.ini, and an
	            // unmatched name gives /etc/workspace.ini.
	            if(fileName.contains("metro")) {
	                retFilePath = "/etc/workspace_metro.ini";
	            } else if(fileName.contains("avenger")) {
	                retFilePath = "/etc/workspace.ini";
	            } else if(fileName.contains("family")) {
	                retFilePath = "/etc/workspace.ini";
	            } else if(fileName.contains("ios7launcher")) {
                    retFilePath = "/etc/workspace_ios7.ini";
                } else {
	                retFilePath = "/etc/workspace.ini";
	            }
    		} else {
                if(fileName.contains("metro")) {
                    retFilePath = "/etc/workspace_metro.ini";
                } else if(fileName.contains("avenger")) {
                    retFilePath = "/etc/workspace.ini";
                } else if(fileName.contains("family")) {
                    retFilePath = "/etc/workspace.ini";
                } else if(fileName.contains("ios7launcher")) {
                    retFilePath = "/etc/workspace_ios7.ini";
                } else {
                    retFilePath = "/etc/workspace.ini";
                }
    		}
    		
    		break;
    		
    	case METRO_WIDGET_LIST:
    		if(isAdmin) {
    			retFilePath = "/etc/widgetlist.dat";
    		} else {
    			retFilePath = "/etc/widgetlist.dat";
    		}
    		break;
    	}
    	
    	BFTVLogPrinter.debug(TAG, "get launcher configuration file==="+retFilePath);
    	return retFilePath;
    }
    
    private String getCurrentAppPackageName() {
    	
    	ComponentName cn = null;
        ActivityManager mActivityManager = (ActivityManager)mContextReference.get().getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most two running tasks and takes the top activity of the first one. An empty
        // task list makes get(0) throw.
        List<ActivityManager.RunningTaskInfo> rti = mActivityManager.getRunningTasks(2);
        cn = rti.get(0).topActivity;
        
        BFTVLogPrinter.debug(TAG, "the top activity==========" + cn.getPackageName());
        return cn.getPackageName();
    }
    
    private boolean isCurrentUserAdminstrator() {
    	int userId = ActivityManager.getCurrentUser();
    	// Only user id 0 counts as the administrator.
    	return (userId == 0);
    }
    public String getConfigurationFilePath(EN_BFTV_CONFIG_FILE_TYPE type) {
		String retFilePath = null;

		switch (type) {
		case TVSETTING_MAIN_MENU_APP_INFO:
			// The returned path is relative; callers must resolve it themselves.
			retFilePath = "customercfg/model/AppInfo.ini";
			break;
		}

		return retFilePath;
	}

    public boolean setTouchMode(EN_BFTV_TOUCH_MODE touchMode) {
        boolean IsSuccess = false;

        return IsSuccess;
    }

    public EN_BFTV_TOUCH_MODE getTouchMode() {

        // Always DEFAULT, the first constant, regardless of setTouchMode.
        return EN_BFTV_TOUCH_MODE.values()[0];
    }

    public EN_BFTV_REMOTE_BKEY getRemoteBKeyValue() {
    	EN_BFTV_REMOTE_BKEY remoteB = EN_BFTV_REMOTE_BKEY.B_VEDIOLAB;
        
        try {
        	// The preferences file belongs to the settings package, so a context for that package
        	// is created to reach it. A NameNotFoundException keeps the default.
        	Context mCommonContext = commonContext.createPackageContext(COMMONMANAGER_PAC_NAME, Context.CONTEXT_IGNORE_SECURITY);
			SharedPreferences myshareprefrence = mCommonContext.getSharedPreferences(COMMONMANAGER_SHAREPRE_FILE, 
																		Context.MODE_WORLD_READABLE|Context.MODE_WORLD_WRITEABLE|Context.MODE_MULTI_PROCESS);
			int preValue = myshareprefrence.getInt(COMMONMANAGER_SHAREPRE_REMOTE_BKEY, -1);
			BFTVLogPrinter.debug(TAG, "get sharepsrefrence:" + preValue);
			// A missing key (-1) or any negative value gives B_VEDIOLAB. Values 0 to 2 map by
			// ordinal; a larger value throws inside the try and also falls back to B_VEDIOLAB.
			if (preValue < 0) 
			{
				remoteB = EN_BFTV_REMOTE_BKEY.B_VEDIOLAB;
				BFTVLogPrinter.debug(TAG, "get sharepsrefrence source none ,set to default:" + remoteB);
			} 
			else 
			{
				remoteB = EN_BFTV_REMOTE_BKEY.values()[preValue];
			}
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "cannot get tv play package name",e);
        } catch (Exception e) {
        	remoteB = EN_BFTV_REMOTE_BKEY.B_VEDIOLAB;
        	e.printStackTrace();
        }
        return remoteB;
    }

    public void setRemoteBKeyValue(EN_BFTV_REMOTE_BKEY remoteB) {
    	// Writes 0, 1 or 2, matching the ordinals getRemoteBKeyValue reads back. commit writes
    	// synchronously before returning.
    	int nRemoteB = -1;
    	switch (remoteB) {
		case B_INPUTSOURCE:
			nRemoteB = 0;
			break;
		case B_WATCHHISTORY:
			nRemoteB = 1;
			break;
		case B_VEDIOLAB:
			nRemoteB = 2;
			break;

		default:
			break;
		}

    	try {
			Context mCommonContext = commonContext.createPackageContext(COMMONMANAGER_PAC_NAME, Context.CONTEXT_IGNORE_SECURITY);
			SharedPreferences myshareprefrence = mCommonContext.getSharedPreferences(COMMONMANAGER_SHAREPRE_FILE, Context.MODE_WORLD_READABLE|Context.MODE_WORLD_WRITEABLE);
			SharedPreferences.Editor localEditor = myshareprefrence.edit();
			localEditor.putInt(COMMONMANAGER_SHAREPRE_REMOTE_BKEY, nRemoteB);
			localEditor.commit();
    	} catch (PackageManager.NameNotFoundException e) {
    		e.printStackTrace();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}			
    }


    public EN_BFTV_INPUT_SOURCE getTVWindowInputsource() {
    	// The stored value is an index into the current getTVInputSourceList, not an enum ordinal.
    	// Example: with list [DTMB, ATV, AV, HDMI] a stored 3 gives HDMI.
    	ArrayList<EN_BFTV_INPUT_SOURCE> inputSourceList = this.getTVInputSourceList();
		EN_BFTV_INPUT_SOURCE m_tvInputSource = EN_BFTV_INPUT_SOURCE.HDMI;

		try {
			Context mCommonContext = commonContext.createPackageContext(COMMONMANAGER_PAC_NAME, Context.CONTEXT_IGNORE_SECURITY);
			SharedPreferences myshareprefrence = mCommonContext.getSharedPreferences(COMMONMANAGER_SHAREPRE_FILE, 
						Context.MODE_WORLD_READABLE | Context.MODE_WORLD_WRITEABLE | Context.MODE_MULTI_PROCESS);
			int intInputSource = myshareprefrence.getInt(COMMONMANAGER_SHAREPRE_INPUTSOURCE, -1);
			BFTVLogPrinter.debug(TAG, "get sharepsrefrence:" + intInputSource);
			// -1 means never set, or saved for a source that was not in the list; both give HDMI.
			// An index past the end of the list throws and is caught, which also gives HDMI.
			if (intInputSource < 0) {
				m_tvInputSource = EN_BFTV_INPUT_SOURCE.HDMI;
				BFTVLogPrinter.debug(TAG,
						"get sharepsrefrence source none ,set to default:"
								+ EN_BFTV_INPUT_SOURCE.HDMI);
			} else {
				m_tvInputSource = inputSourceList.get((int) intInputSource);
			}

		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, "cannot get tv play package name",e);
        } catch (Exception e) {
			m_tvInputSource = EN_BFTV_INPUT_SOURCE.HDMI;
			e.printStackTrace();
		}

		return m_tvInputSource;
	}

    public void setTVWindowInputsource(EN_BFTV_INPUT_SOURCE inputsource) {
    	ArrayList<EN_BFTV_INPUT_SOURCE> inputSourceList = this.getTVInputSourceList();

		// Saves the source's position in the current list, or -1 when it is absent or the list is
		// empty. For example, AV2 in [DTMB, ATV, AV, AV2] is saved as 3.
		int dataIndex = -1;
		if (inputSourceList.size() > 0) {
			int index = inputSourceList.indexOf(inputsource);
			if (index >= 0) {
				dataIndex = index;
			}
		}

		try {
			Context mCommonContext = commonContext.createPackageContext(
							COMMONMANAGER_PAC_NAME,
							Context.CONTEXT_IGNORE_SECURITY);
			SharedPreferences myshareprefrence = mCommonContext
					.getSharedPreferences(COMMONMANAGER_SHAREPRE_FILE,
							Context.MODE_WORLD_READABLE | Context.MODE_WORLD_WRITEABLE);
			SharedPreferences.Editor localEditor = myshareprefrence.edit();
			localEditor.putInt(COMMONMANAGER_SHAREPRE_INPUTSOURCE, dataIndex);
			localEditor.commit();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    
    public boolean getScreensaverStatus(){
		// Defaults to true, both when the key is missing and when the preferences cannot be
		// reached.
		boolean retVal = true;
		BFTVLogPrinter.debug(TAG, "getScreensaverStatus");
		try {
			Context mCommonContext = commonContext.createPackageContext(
					COMMONMANAGER_PAC_NAME, Context.CONTEXT_IGNORE_SECURITY);
			SharedPreferences myshareprefrence = mCommonContext
					.getSharedPreferences(COMMONMANAGER_SHAREPRE_FILE,
							Context.MODE_WORLD_READABLE | Context.MODE_WORLD_WRITEABLE | Context.MODE_MULTI_PROCESS);
			retVal = myshareprefrence.getBoolean(COMMONMANAGER_SHAREPRE_SCREENSAVERS, true);
			BFTVLogPrinter.debug(TAG,
					"get sharepsrefrence getScreensaverStatus:" + retVal);

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return retVal;
	}
	
	 public void setScreensaverStatus(boolean status) {
			
			try {
				Context mCommonContext = commonContext.createPackageContext(
						COMMONMANAGER_PAC_NAME, Context.CONTEXT_IGNORE_SECURITY);
				SharedPreferences myshareprefrence = mCommonContext
						.getSharedPreferences(COMMONMANAGER_SHAREPRE_FILE,
								Context.MODE_WORLD_READABLE | Context.MODE_WORLD_WRITEABLE);
				SharedPreferences.Editor localEditor = myshareprefrence.edit();
				localEditor.putBoolean(COMMONMANAGER_SHAREPRE_SCREENSAVERS, status);
				localEditor.commit();
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		    // The change broadcast goes out through commonContext even when the write failed.
		    Intent intent = new Intent();
		    intent.setAction("obtetor.action.SCREEN_SAVER_CHANGED");
			commonContext.sendBroadcast(intent);
		}

    public EN_BFTV_STANDBY_MODE getStandbyMode() 
    {
    	EN_BFTV_STANDBY_MODE standbyMode = EN_BFTV_STANDBY_MODE.DEPTH;
        
        try {
        	Context mCommonContext = commonContext.createPackageContext(COMMONMANAGER_PAC_NAME, Context.CONTEXT_IGNORE_SECURITY);
			SharedPreferences myshareprefrence = mCommonContext.getSharedPreferences(COMMONMANAGER_SHAREPRE_FILE, 
																		Context.MODE_WORLD_READABLE|Context.MODE_WORLD_WRITEABLE|Context.MODE_MULTI_PROCESS);
			int preValue = myshareprefrence.getInt(COMMONMANAGER_SHAREPRE_STANDBYMODE, -1);
			BFTVLogPrinter.debug(TAG, "get sharepsrefrence:" + preValue);
			// A missing key or negative value gives DEPTH. Values 0 to 2 map by ordinal; a larger
			// value throws and is caught, also giving DEPTH.
			if (preValue < 0) 
			{
				standbyMode = EN_BFTV_STANDBY_MODE.DEPTH;
				BFTVLogPrinter.debug(TAG, "get sharepsrefrence source none ,set to default:" + standbyMode);
			} 
			else 
			{
				standbyMode = EN_BFTV_STANDBY_MODE.values()[preValue];
			}
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "cannot get tv play package name",e);
        } catch (Exception e) {
        	standbyMode = EN_BFTV_STANDBY_MODE.DEPTH;
        	e.printStackTrace();
        }
        return standbyMode;
    }

    public void setStandbyMode(EN_BFTV_STANDBY_MODE standbyMode) {
    	// Stores each mode's ordinal so that getStandbyMode's values()[n] lookup reads it back.
    	int nStandbyMode = -1;
    	switch (standbyMode) {
		case DEPTH:
			nStandbyMode = 0;
			break;
		case STR:
			nStandbyMode = 1;
			break;
		case QUICK:
			nStandbyMode = 2;
			break;

		default:
			break;
		}

    	try {
			Context mCommonContext = commonContext.createPackageContext(COMMONMANAGER_PAC_NAME, Context.CONTEXT_IGNORE_SECURITY);
			SharedPreferences myshareprefrence = mCommonContext.getSharedPreferences(COMMONMANAGER_SHAREPRE_FILE, Context.MODE_WORLD_READABLE|Context.MODE_WORLD_WRITEABLE);
			SharedPreferences.Editor localEditor = myshareprefrence.edit();
			localEditor.putInt(COMMONMANAGER_SHAREPRE_STANDBYMODE, nStandbyMode);
			localEditor.commit();
    	} catch (PackageManager.NameNotFoundException e) {
    		e.printStackTrace();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}			
    }

    public String getPicEngine() {
        // Returns a fixed display string that depends on no property.
        return "暴风左眼引擎";
    }

    public void setLEDLightOnOff(boolean isOpen) {
        // Turns the PWM LED on or off; an exception from the platform is printed and otherwise
        // ignored.
        if (isOpen) {
        	try {
        		TvPictureManager.getInstance().SetPwmLed_ON();
        	} catch (Exception ex) {
        		ex.printStackTrace();
        	}
        } else {
        	try {
        		TvPictureManager.getInstance().SetPwmLed_OFF();
        	} catch (Exception ex) {
        		ex.printStackTrace();
        	}
        }
    }

    public String getDeviceName() {
    	String device_brand = SystemProperties.get("obtetor.bd.brand", "BAOFENG_TV");
    	// The fallback name is one of two fixed Chinese names, chosen by the brand property. A
    	// name stored in the preferences overrides it, and any failure to reach the preferences
    	// returns the fallback.
    	String preDevName = "暴风超体电视";
    	
    	if(device_brand != null && (device_brand.equals("LEADER_TV"))) {
    		preDevName = "统帅电视";
        }
    	
    	BFTVLogPrinter.debug(TAG, "getDeviceName");
		try {
			Context mCommonContext = commonContext.createPackageContext(
					COMMONMANAGER_PAC_NAME, Context.CONTEXT_IGNORE_SECURITY);
			SharedPreferences myshareprefrence = mCommonContext
					.getSharedPreferences(COMMONMANAGER_SHAREPRE_FILE,
							Context.MODE_WORLD_READABLE | Context.MODE_WORLD_WRITEABLE | Context.MODE_MULTI_PROCESS);
			preDevName = myshareprefrence.getString(COMMONMANAGER_SHAREPRE_DEVICENAME, preDevName);
			return preDevName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return preDevName;
    }
    
    public String getBrandName(){
    	// Chosen only from the brand property; unlike getDeviceName it never consults the stored
    	// name.
    	String device_brand = SystemProperties.get("obtetor.bd.brand", "BAOFENG_TV");
    	String preDevName = "暴风TV";
    	 
    	if(device_brand != null && (device_brand.equals("LEADER_TV"))) {
    		preDevName = "统帅电视";
        }
    	return preDevName;
    }
    
    public boolean setDeviceName(String deviceName) {
    	// Null or empty names are rejected with false and nothing is written. Otherwise true is
    	// returned once commit has been called without an exception.
    	if((deviceName != null) && !deviceName.isEmpty()) {
    		try {
				Context mCommonContext = commonContext.createPackageContext(
						COMMONMANAGER_PAC_NAME, Context.CONTEXT_IGNORE_SECURITY);
				SharedPreferences myshareprefrence = mCommonContext
						.getSharedPreferences(COMMONMANAGER_SHAREPRE_FILE,
								Context.MODE_WORLD_READABLE | Context.MODE_WORLD_WRITEABLE);
				SharedPreferences.Editor localEditor = myshareprefrence.edit();
				localEditor.putString(COMMONMANAGER_SHAREPRE_DEVICENAME, deviceName);
				localEditor.commit();
				return true;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
    		
    		return false;
    	} else {
    		return false;
    	}
    }

    public int getTyrantValue() {
    	int tyrant = 1;
    	
    	try {
        	Context mCommonContext = commonContext.createPackageContext(COMMONMANAGER_PAC_NAME, Context.CONTEXT_IGNORE_SECURITY);
			SharedPreferences myshareprefrence = mCommonContext.getSharedPreferences(COMMONMANAGER_SHAREPRE_FILE, 
																		Context.MODE_WORLD_READABLE|Context.MODE_WORLD_WRITEABLE|Context.MODE_MULTI_PROCESS);
			int preValue = myshareprefrence.getInt(COMMONMANAGER_SHAREPRE_TYRANTKEY, -1);
			BFTVLogPrinter.debug(TAG, "get sharepsrefrence:" + preValue);
			// Default 1 for a missing key or any error. Any non-negative stored value is returned
			// unchanged.
			if (preValue < 0) 
			{
				tyrant = 1;
				BFTVLogPrinter.debug(TAG, "get sharepsrefrence source none ,set to default:" + tyrant);
			} 
			else 
			{
				tyrant = preValue;
			}
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "cannot get tyrant value", e);
        } catch (Exception e) {
        	tyrant = 1;
        	e.printStackTrace();
        }
        return tyrant;
    }

    public void setTyrantValue(int value) {
    	// Only 0 and 2 are stored as given; every other input, including 1 and negatives, is
    	// stored as 1. For example, setTyrantValue(5) stores 1.
    	int mValue = 1;
    	switch (value){
    	case 0:
    		mValue = 0;
    		break;
    	case 2:
    		mValue = 2;
    		break;
		default:
			break;
    	}

    	try {
			Context mCommonContext = commonContext.createPackageContext(COMMONMANAGER_PAC_NAME, Context.CONTEXT_IGNORE_SECURITY);
			SharedPreferences myshareprefrence = mCommonContext.getSharedPreferences(COMMONMANAGER_SHAREPRE_FILE, Context.MODE_WORLD_READABLE|Context.MODE_WORLD_WRITEABLE);
			SharedPreferences.Editor localEditor = myshareprefrence.edit();
			localEditor.putInt(COMMONMANAGER_SHAREPRE_TYRANTKEY, mValue);
			localEditor.commit();
    	} catch (PackageManager.NameNotFoundException e) {
    		e.printStackTrace();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}			
    }
    
    public boolean finalizeAllTVManager() {
  	  	// Always returns true and releases nothing.
  	  	boolean ret = true;
        return ret;
    }

    /**
     * This and the next three getters return fixed display strings, independent of the board
     * properties; getRAMInfo does not use getRAMSize.
     */
    public String getPanelViewAngle() {
        return "178°";
    }

    public String getSOFTWARE_SYS() {
        return "风UI(兼容Android4.4)";
    }

    public String getRAMInfo() {
        return "1GB DDR3 双通道";
    }

    public String getBTInfo() {
        return "蓝牙4.0 BLE低功耗(V版)";
    }
    
    public void startCommonActivity() {
    	Intent intent = new Intent("mstar.tvsetting.factory.intent.action.MainmenuActivity");
        // FLAG_ACTIVITY_NEW_TASK is required when the stored context is not an Activity, which is
        // the case for an application or service context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        commonContext.startActivity(intent);
    }
    
    public void initBeforeSetupWizard() {
   	 	// Setting service.bootanim.exit to 1 is the standard signal for the boot animation to end.
   	 	// The platform's TV IR handling is then disabled.
   	 	SystemProperties.set("service.bootanim.exit", "1");
   	 	TvCommonManager.getInstance().disableTvosIr();
    }


}
