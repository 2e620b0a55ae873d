/*
 * Wraps the platform's TV layers (TvManager, TvChannelManager, AtvManager, DtvManager,
 * TvCommonManager) behind one process-wide singleton for channel lists, analog and digital tuning,
 * audio and subtitle tracks, signal queries and input-source switching. The constructor takes the
 * shared listener singletons and registers them with the platform; later, the set…Listener methods
 * give those same listeners a Handler, so platform events reach the caller only after both steps.
 * Scan methods record a coarse state in mTVScanStatus that getTVScanStatus reports back.
 * Per-channel ATV settings are written to and read from the platform program database, keyed by
 * getCurrentChannelNumber. The last input source and an auto-check flag live in the TV player
 * package's shared preferences.
 */
package com.obtetor.middleware.tv;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager.NameNotFoundException;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;

import com.obtetor.middleware.tv.BFTVCommonManager.EN_BFTV_INPUT_SOURCE;
import com.obtetor.middleware.tv.commoninterface.BFTVDTVAudioLanguage;
import com.obtetor.middleware.tv.commoninterface.BFTVDTVSubtitleLanguage;
import com.obtetor.middleware.tv.commoninterface.BFTVProgramInfo;
import com.obtetor.middleware.tv.commoninterface.BFTVVideoInfo;
import com.obtetor.middleware.tv.commoninterface.BFTVVideoWinPara;
import com.obtetor.middleware.tv.listener.BFTVATVEventListener;
import com.obtetor.middleware.tv.listener.BFTVATVTuningEventListener;
import com.obtetor.middleware.tv.listener.BFTVDTVEventListener;
import com.obtetor.middleware.tv.listener.BFTVDTVScanningEventListener;
import com.obtetor.middleware.tv.listener.BFTVSrcConnectListener;
import com.obtetor.middleware.tv.listener.BFTVTVPlayerEventListener;
import com.obtetor.middleware.tv.util.BFTVLogPrinter;
import com.telteren.android.tv.TvChannelManager;
import com.telteren.android.tv.TvCommonManager;
import com.telteren.android.tv.TvLanguage;
import com.telteren.android.tvapi.atv.AtvManager;
import com.telteren.android.tvapi.atv.vo.EnumAtvManualTuneMode;
import com.telteren.android.tvapi.atv.vo.EnumAutoScanState;
import com.telteren.android.tvapi.atv.vo.EnumGetProgramInfo;
import com.telteren.android.tvapi.atv.vo.EnumSetProgramInfo;
import com.telteren.android.tvapi.common.TvManager;
import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.common.vo.AtvSystemStandard.EnumAtvSystemStandard;
import com.telteren.android.tvapi.common.vo.EnumAvdVideoStandardType;
import com.telteren.android.tvapi.common.vo.EnumFirstServiceInputType;
import com.telteren.android.tvapi.common.vo.EnumFirstServiceType;
import com.telteren.android.tvapi.common.vo.EnumProgramCountType;
import com.telteren.android.tvapi.common.vo.EnumProgramInfoType;
import com.telteren.android.tvapi.common.vo.EnumProgramLoopType;
import com.telteren.android.tvapi.common.vo.EnumServiceType;
import com.telteren.android.tvapi.common.vo.ProgramInfo;
import com.telteren.android.tvapi.common.vo.ProgramInfoQueryCriteria;
import com.telteren.android.tvapi.common.vo.TvOsType;
import com.telteren.android.tvapi.common.vo.TvOsType.EnumInputSource;
import com.telteren.android.tvapi.common.vo.VideoInfo;
import com.telteren.android.tvapi.dtv.common.DtvManager;
import com.telteren.android.tvapi.dtv.dvb.dvbc.vo.EnumCabConstelType;
import com.telteren.android.tvapi.dtv.vo.DtvAudioInfo;
import com.telteren.android.tvapi.dtv.vo.DtvSubtitleInfo;
import com.telteren.android.tvapi.dtv.vo.MenuSubtitleService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BFTVTVManager {

    public static final int ATV_CHANNEL_MAX_COUNT  = 255;
    public static final int DTV_CHANNEL_MAX_COUNT  = 1000;
	/**
	 * Passed as the first argument to setAutoTuningStart in startATVAutoTuning; the platform call
	 * decides what it means.
	 */
	public static final int E_ATVPLAYER_AUTO_TUNING_RECEIVE_EVENT_INTERVAL = 800000;
	/**
	 * Passed as the first argument to setManualTuningStart in startATVManualTuning.
	 */
	public static final int ATV_MANUAL_TUNING_RECEIVE_EVENT_INTERVAL = 3000;
	private static final String TAG = "BFTVTVManager";
	private static BFTVTVManager mBFTVTVManager;
	/**
	 * Static and overwritten by every getInstance call, so all methods use the context from the
	 * most recent caller, not the one that built the instance.
	 */
	private static Context mContext;
	private MediaPlayer mediaPlayer;
	public static final String TV_EVENT_LISTENER_READY = "TVEventListenerReady";
	/**
	 * Together with ATV_MIN_FREQ, gives the default sweep range used by the no-argument
	 * startATVAutoTuning.
	 */
	private static int ATV_MAX_FREQ = 876250;
	private static int ATV_MIN_FREQ = 45200;
	/**
	 * Tracks only the scan calls made through this object; it is set after each platform call
	 * returns without an exception, whether or not that call reported success.
	 */
	private EN_BFTV_TV_SCAN_STATUS mTVScanStatus = EN_BFTV_TV_SCAN_STATUS.STOPPED;
	private BFTVTVPlayerEventListener mTvPlayerEventListener = null;
	private BFTVATVEventListener mATVEventListener = null;
	private BFTVDTVEventListener mDTVEventListener = null;
	private BFTVSrcConnectListener mSrcConnectListener = null;
	private BFTVATVTuningEventListener mATVTuningEventListener = null;
	private BFTVDTVScanningEventListener mDTVScanningEventListener = null;
	
    public static final String TVPLAY_PAC_NAME = "com.obtetor.tvplayer";
    public static final String TVPLAY_SHAREPRE_FILE = "tvplayer_prefs";
    public static final String TVPLAY_SHAREPRE_LASTINPUT_FIELD = "last_input_source";
    public static final String TVPLAY_SHAREPRE_SRCINPUT_CHECK_FIELD = "tyrant_support";
    
    public static final String TVPLAY_SHAREPRE_DBX_MODE_FIELD = "dbx_mode";
    public static final String TVPLAY_SHAREPRE_DBX_SMART_FIELD = "dbx_smart";
    public static final String TVPLAY_SHAREPRE_OUTPUTMODE = "output_mode";
    
	public enum EN_BFTV_TV_EVENT {
		ATV_TUNING_INFO , 
		DTV_SCANNING_INFO ,
		SIGNAL_LOCK , 
		SIGNAL_UNLOCK ,
		SIGNAL_NOT_SUPPORT ,
		DTV_INVALID_SERVICE ,
		DTV_NO_CI_MODULE ,
		DTV_ENCRYPTED_PROGRAM ,
		DTV_AUDIO_ONLY ,
		DTV_DATA_ONLY ,
		DTV_COMMON_VIDEO,
		INPUTSOURCE_PREVIEW_CAPTURE_SUCCESS,
		INPUTSOURCE_PREVIEW_CAPTURE_FAILED
	}
	
	public enum EN_BFTV_SRC_CONNECT_STATUS {
		CONNECT,
		DISCONNECT,
		MAX
	}
	
	/**
	 * Values the scan methods store in mTVScanStatus; fine-tune modes and full DTV scans have no
	 * status of their own in the shown code.
	 */
	public enum EN_BFTV_TV_SCAN_STATUS {
		STOPPED,
		ATV_MANU_TUNING_LEFT ,
		ATV_MANU_TUNING_RIGHT ,
		ATV_AUTO_TUNING , 
		ATV_SCAN_PAUSING,
		DTV_MANUAL_TUNING , 
		DTV_AUTO_TUNING ,
		DTV_FULL_TUNING ,
		DTV_SCAN_PAUSING
	}
	
	/**
	 * getVideoInfo picks a constant by the platform scan type's ordinal, so this order must match
	 * the platform enum.
	 */
	public enum EN_BFTV_VIDEO_SCAN_TYPE {
		PROGRESSIVE ,
		INTERLACED
	}

	public enum EN_BFTV_ATV_AUDIO_STANDARD_TYPE {
		BG , 
		I ,
		DK ,
		M ,
	}

	public enum EN_BFTV_ATV_VIDEO_STANDARD_TYPE {
		PAL , 
		NTSC ,
		SECAM ,
		AUTO ,
	}

	/**
	 * setDTVAntennaType sends the ordinal as the DTV route number and getDTVAntennaType indexes
	 * values() with the route, so DTMB is route 0 and DVBC is route 1; reordering changes the
	 * routes.
	 */
	public enum EN_BFTV_DTV_ANTENNA_TYPE {
		DTMB , 
		DVBC ,
	}

	public enum EN_BFTV_DTV_AUDIO_TYPE_ISO {
		CE , 
		HI ,
		VI ,
	}

	public enum EN_BFTV_DTV_SCAN_TYPE {
	    NET_TABLE ,
		FULL , 
	}

	public enum EN_BFTV_CABLE_MODULATION_TYPE {
		QAM16 , 
		QAM32 , 
		QAM64 , 
		QAM128 , 
		QAM256 , 
	}

	/**
	 * getProgramInfoByNumber uses this ordinal to index EnumServiceType.values(), so the first
	 * five constants must line up with that platform enum.
	 */
	public enum EN_BFTV_CHANNEL_SERVICE_TYPE {
		ATV ,
		DTV ,
		RADIO ,
		DATA ,
		INVALID
	}

	public enum EN_BFTV_PROGRAM_COUNT_TYPE {
		ATV ,
		DTV_TOTAL ,
		DTV ,
		RADIO ,
		DATA
	}

	public enum EN_BFTV_ATV_MANUAL_TUNE_MODE {
		SEARCH_ONE_TO_UP , 
		SEARCH_ONE_TO_DOWN , 
		FINE_TUNE_UP , 
		FINE_TUNE_DOWN
	}
	
	/**
	 * getAPPSwitchRoute only ever yields TV_TO_LAUNCHER, LAUNCHER_TO_TV or OTHER.
	 */
	public enum EN_BFTV_APP_SWITCH_ROUTE {
		LAUNCHER_TO_TV,
		LAUNCHER_TO_OTHER,
		TV_TO_LAUNCHER,
		TV_TO_OTHER,
		OTHER_TO_LAUNCHER,
		OTHER_TO_TV,
		OTHER,
	}

	/**
	 * Takes the listener singletons and registers them: the tuning and scanning listeners go
	 * directly on the ATV and DVB player managers, and the player, ATV and DTV event listeners go
	 * through TvChannelManager. Any exception is printed and swallowed, so registration can stop
	 * partway and leave later listeners unregistered.
	 */
	private BFTVTVManager(Context context) {
		try {
		    mTvPlayerEventListener = BFTVTVPlayerEventListener.getInstance();
			mSrcConnectListener = BFTVSrcConnectListener.getInstance(context);
			mATVTuningEventListener = BFTVATVTuningEventListener.getInstance();	
			mDTVScanningEventListener = BFTVDTVScanningEventListener.getInstance();
			mATVEventListener = BFTVATVEventListener.getInstance();
			mDTVEventListener = BFTVDTVEventListener.getInstance();
			/*
			* atv tuning/scanning msg
			*/
		    if (AtvManager.getAtvPlayerManager() != null)
                AtvManager.getAtvPlayerManager().setOnAtvPlayerEventListener(mATVTuningEventListener);
			/*
			* dtv tuning/scanning msg
			*/
            if (DtvManager.getDvbPlayerManager() != null)
                DtvManager.getDvbPlayerManager().setOnDtvPlayerEventListener(mDTVScanningEventListener);
            
            // Each register call is skipped when TvChannelManager has no instance, but the
            // listener fields still hold their singletons, so attachHandler calls later still
            // reach them.
            if (TvChannelManager.getInstance() != null) {
                BFTVLogPrinter.debug(TAG,"now register event!");
                TvChannelManager.getInstance().registerOnTvPlayerEventListener(mTvPlayerEventListener);
                TvChannelManager.getInstance().registerOnAtvPlayerEventListener(mATVEventListener);
                TvChannelManager.getInstance().registerOnDtvPlayerEventListener(mDTVEventListener);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Double-checked lock on the class builds the instance once; the context passed on later calls
	 * only replaces mContext and never rebuilds the listeners.
	 */
	public static BFTVTVManager getInstance(Context context) {
		BFTVTVManager.mContext = context;
		if (mBFTVTVManager == null){
			synchronized (BFTVTVManager.class) {
				if (mBFTVTVManager == null){
					mBFTVTVManager = new BFTVTVManager(context);
				}
			}
		}

		return mBFTVTVManager;
	}

	/**
	 * Builds the visible, not-deleted programs of the current source as BFTVProgramInfo objects,
	 * walking the platform index range returned by getProgramCount. Always returns a list, which
	 * is empty when the range is empty.
	 */
	public ArrayList<BFTVProgramInfo> getProgrameList() {
		ArrayList<BFTVProgramInfo> retList = new ArrayList<BFTVProgramInfo>();
		TvOsType.EnumInputSource mstarInt = getCurrentMstarInputSource();
		retList.clear() ;
		ProgramInfo mstarPro ;
		int start_pros = 0;
		int end_pros = 0;
		// For ATV the walk starts at the count returned for code 2 (treated as 0 when it is -1)
		// and ends before the count for code 0; for any other source it runs from 0 up to the
		// count for code 2. For example, counts of 10 and 25 make ATV visit indexes 10 to 24.
		if (mstarInt == TvOsType.EnumInputSource.E_INPUT_SOURCE_ATV) {
			start_pros = TvChannelManager.getInstance().getProgramCount(2);
			if (-1 == start_pros) {
				start_pros = 0;
			}
			end_pros = TvChannelManager.getInstance().getProgramCount(0);
		} else {
			end_pros = TvChannelManager.getInstance().getProgramCount(2);
		}
		
		// Null entries are skipped, so the returned list can be shorter than the index range.
		for (int i = start_pros; i < end_pros; i++) {
		    mstarPro = TvChannelManager.getInstance().getProgramInfoByIndex(i);
		    if (mstarPro == null)
		        continue;

		    if (mstarPro.isDelete == true || mstarPro.isVisible != true)
		        continue;

			BFTVLogPrinter.debug(TAG, "pro +" + i + " info: number:" + mstarPro.number + ";" + " name:" + mstarPro.serviceName + ";" 
			+ " freq:" + mstarPro.frequency);
			
			BFTVProgramInfo mBFTVProgramInfo = new BFTVProgramInfo();
			// ATV numbers go through getATVDisplayChNum so the list shows the same numbering that
			// selectProgram later converts back.
			if (mstarInt == TvOsType.EnumInputSource.E_INPUT_SOURCE_ATV) {
				mBFTVProgramInfo.setChannelId(getATVDisplayChNum(mstarPro.number));
			} else {
				mBFTVProgramInfo.setChannelId(mstarPro.number);
			}
			mBFTVProgramInfo.setChannelName(mstarPro.serviceName);
			mBFTVProgramInfo.setSkipImg(mstarPro.isSkip);
			mBFTVProgramInfo.setSslImg(mstarPro.isScramble);
            mBFTVProgramInfo.setFrequenry(mstarPro.frequency);
			if (mstarPro.favorite != 0) {
			    mBFTVProgramInfo.setFavourite(true);
			} else {
			    mBFTVProgramInfo.setFavourite(false);
			}
			
			// Service codes 0, 1, 2 and 3 map to ATV, DTV, RADIO and DATA; 7 and every other code
			// become INVALID. selectProgram sends these same codes back to the platform.
			switch (mstarPro.serviceType) {
			case 0:
				mBFTVProgramInfo.setServiceType(EN_BFTV_CHANNEL_SERVICE_TYPE.ATV);
				break ;
			case 1:
				mBFTVProgramInfo.setServiceType(EN_BFTV_CHANNEL_SERVICE_TYPE.DTV);
				break ;
			case 2:
				mBFTVProgramInfo.setServiceType(EN_BFTV_CHANNEL_SERVICE_TYPE.RADIO);
				break ;
			case 3:
				mBFTVProgramInfo.setServiceType(EN_BFTV_CHANNEL_SERVICE_TYPE.DATA);
				break ;
			case 7:
				mBFTVProgramInfo.setServiceType(EN_BFTV_CHANNEL_SERVICE_TYPE.INVALID);
				break ;
			default :
				mBFTVProgramInfo.setServiceType(EN_BFTV_CHANNEL_SERVICE_TYPE.INVALID);
				break ;
			}
			retList.add(mBFTVProgramInfo);
		}
		return retList;
	}
	
    // ATV numbers shown in the UI are shifted by one when platform module 12 is supported
    private static int getATVDisplayChNum(int chnum) {
        boolean isSupportModule = TvCommonManager.getInstance().isSupportModule(12);
        
        // Example: platform number 4 is shown as 5 when the check is true, and stays 4 otherwise.
        if (isSupportModule) {
            return (chnum + 1);
        } else {
            return chnum;
        }
    }
    
    /**
     * Inverse of getATVDisplayChNum, used by selectProgram: UI id 5 becomes platform number 4 when
     * the check is true.
     */
    private static int getATVChNumByUiId(int uiId) {
        boolean isSupportModule = TvCommonManager.getInstance().isSupportModule(12);
        
        if (isSupportModule) {
            return (uiId - 1);
        } else {
            return uiId;
        }
    }

	/**
	 * Always returns true; a missing ATV player manager or a TvCommonException only skips the
	 * call.
	 */
	public boolean setChannelChangeFreezeEnable(boolean isFreeze) {
        try {
            if (AtvManager.getAtvPlayerManager() != null)
                AtvManager.getAtvPlayerManager().setChannelChangeFreezeMode(isFreeze);
        } catch (TvCommonException e) {
		    BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function setChannelChangeFreezeMode.");
		    e.printStackTrace();
		}
		return true;
	}

	/**
	 * Applies the chosen analog video standard to the live player and stores it for the current
	 * channel. AUTO starts auto detection rather than forcing a standard. Returns false only for
	 * an unmapped enum value; platform failures are printed and the method still returns true.
	 */
	public boolean setATVVideoStandardType(
			EN_BFTV_ATV_VIDEO_STANDARD_TYPE videoStandardType) {
		EnumAvdVideoStandardType tmpValue = EnumAvdVideoStandardType.AUTO;
		switch (videoStandardType) {
		case PAL:
			tmpValue = EnumAvdVideoStandardType.PAL_BGHI ;
			break;
		case NTSC:
			tmpValue = EnumAvdVideoStandardType.NTSC_M ;
			break;
		case SECAM:
			tmpValue = EnumAvdVideoStandardType.SECAM ;
			break;
		case AUTO:
			tmpValue = EnumAvdVideoStandardType.AUTO ;
			break;
		default:
			BFTVLogPrinter.error(TAG, "no such mode!!!");
			return false ;
		}

		/*with the M audio standard, PAL_BGHI is applied as PAL_M*/  
		try {
			// AUTO and forced standards use different player calls, so the AUTO branch never calls
			// forceVideoStandard.
			if (tmpValue == EnumAvdVideoStandardType.AUTO) {
			    if (AtvManager.getAtvPlayerManager() != null)
			        AtvManager.getAtvPlayerManager().startAutoStandardDetection();
			} else {
			    if (tmpValue == EnumAvdVideoStandardType.PAL_BGHI) {
			        if (TvManager.getInstance().getAudioManager() != null)
		                if (TvManager.getInstance().getAudioManager().getAtvSoundSystem() == EnumAtvSystemStandard.E_M)
		                    tmpValue = EnumAvdVideoStandardType.PAL_M;
			    }
			    
			    if (AtvManager.getAtvPlayerManager() != null)
			        AtvManager.getAtvPlayerManager().forceVideoStandard(tmpValue);
			}
			/*update the video standard value in the datebase*/
			int ch_no = getCurrentChannelNumber();
			// The stored value is the ordinal of the standard actually applied, which may be PAL_M
			// rather than PAL_BGHI; getATVVideoStandardType reads it back by indexing values()
			// with it.
			int item_value = tmpValue.ordinal();
			if (AtvManager.getAtvScanManager() != null)
                AtvManager.getAtvScanManager().setAtvProgramInfo(
                        EnumSetProgramInfo.E_SET_VIDEO_STANDARD_OF_PROGRAM,
                        ch_no, item_value);
		} catch (TvCommonException e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Reads the stored standard of the current channel from the program database, not from the
	 * live player, and folds every PAL variant into PAL and both NTSC variants into NTSC.
	 */
	public EN_BFTV_ATV_VIDEO_STANDARD_TYPE getATVVideoStandardType() {
		int ret_v = 0;
		/*read the video standard value in the database*/
		try {
			int ch_no = getCurrentChannelNumber();
			if (AtvManager.getAtvScanManager() != null)
                ret_v = AtvManager.getAtvScanManager().getAtvProgramInfo(EnumGetProgramInfo.E_GET_VIDEO_STANDARD_OF_PROGRAM,
                        ch_no);
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function getAtvProgramInfo.");
			e.printStackTrace();
		}
		// If the scan manager is absent or throws, ret_v stays 0 and the first
		// EnumAvdVideoStandardType constant is mapped; a stored value outside the enum would throw
		// here.
		EnumAvdVideoStandardType cur_v = EnumAvdVideoStandardType.values()[ret_v];
		// PAL is also the answer for any platform constant not handled by the switch.
		EN_BFTV_ATV_VIDEO_STANDARD_TYPE retValue = EN_BFTV_ATV_VIDEO_STANDARD_TYPE.PAL;
		switch (cur_v) {
		case PAL_BGHI:
		case PAL_M:
		case PAL_N:
		case PAL_60:
			retValue = EN_BFTV_ATV_VIDEO_STANDARD_TYPE.PAL;
			break;
		case NTSC_M:
		case NTSC_44:
			retValue = EN_BFTV_ATV_VIDEO_STANDARD_TYPE.NTSC;
			break;
		case SECAM:
			retValue = EN_BFTV_ATV_VIDEO_STANDARD_TYPE.SECAM;
			break;
		case AUTO:
			retValue = EN_BFTV_ATV_VIDEO_STANDARD_TYPE.AUTO;
			break;
		default:
			break;
		}
		return retValue;
	}

	/**
	 * Asks the live player for the detected standard instead of the database. There is no AUTO
	 * case, so AUTO and any other unlisted value come back as PAL, as does the case where the
	 * player call throws.
	 */
	public EN_BFTV_ATV_VIDEO_STANDARD_TYPE getAVVideoStandardType() {
		EnumAvdVideoStandardType cur_v = EnumAvdVideoStandardType.PAL_BGHI;
		try {
			cur_v = TvManager.getInstance().getPlayerManager().getVideoStandard();
		} catch (TvCommonException e) {
			e.printStackTrace();
		}
		EN_BFTV_ATV_VIDEO_STANDARD_TYPE retValue = EN_BFTV_ATV_VIDEO_STANDARD_TYPE.PAL;
		switch (cur_v) {
		case PAL_BGHI:
		case PAL_M:
		case PAL_N:
		case PAL_60:
			retValue = EN_BFTV_ATV_VIDEO_STANDARD_TYPE.PAL;
			break;
		case NTSC_M:
		case NTSC_44:
			retValue = EN_BFTV_ATV_VIDEO_STANDARD_TYPE.NTSC;
			break;
		case SECAM:
			retValue = EN_BFTV_ATV_VIDEO_STANDARD_TYPE.SECAM;
			break;
		default:
			break;
		}
		return retValue;
	}

	/**
	 * Sets the analog sound system and then forces the video standard again, because whether PAL
	 * is applied as PAL_BGHI or PAL_M depends on that sound system. Returns false only for an
	 * unmapped enum; platform errors are printed and it still returns true.
	 */
	public boolean setATVAudioStandardType(
			EN_BFTV_ATV_AUDIO_STANDARD_TYPE audioStandardType) {
		EnumAtvSystemStandard atvSoundSystem = EnumAtvSystemStandard.E_BG;
		switch (audioStandardType) {
		case BG:
			atvSoundSystem = EnumAtvSystemStandard.E_BG;
			break;
		case I:
			atvSoundSystem = EnumAtvSystemStandard.E_I;
			break;
		case DK:
			atvSoundSystem = EnumAtvSystemStandard.E_DK;
			break;
		case M:
			atvSoundSystem = EnumAtvSystemStandard.E_M;
			break;
		default:
			BFTVLogPrinter.error(TAG, "no such mode!!!");
			return false ;
		}
		try {
			/*
			 * 1,set the atv audio standard
			 */
		    if (TvManager.getInstance().getAudioManager() != null)
                TvManager.getInstance().getAudioManager()
                        .setAtvSoundSystem(atvSoundSystem);
			/*
			 ** 2,set the atv video standard again, since it depends on the audio standard
			 */
			EN_BFTV_ATV_VIDEO_STANDARD_TYPE video_type = getATVVideoStandardType();
			// The stored standard arrives already folded, so a channel saved as PAL_M reads back
			// as PAL and restarts here as PAL_BGHI before step 3 chooses again.
			EnumAvdVideoStandardType tmpValue = EnumAvdVideoStandardType.PAL_BGHI;
			switch (video_type){
			case PAL:
				tmpValue = EnumAvdVideoStandardType.PAL_BGHI ;
				break;
			case NTSC:
				tmpValue = EnumAvdVideoStandardType.NTSC_M ;
				break;
			case SECAM:
				tmpValue = EnumAvdVideoStandardType.SECAM ;
				break;
			case AUTO:
				tmpValue = EnumAvdVideoStandardType.AUTO ;
				break;
			default:
				BFTVLogPrinter.error(TAG, "no such mode!!!");
				break;
			}
			/*
			 * 3,change atv videostandard,only change pal<-->pal_m(use pal_m when audio standard is m)
			 */
			if (tmpValue != EnumAvdVideoStandardType.AUTO && tmpValue != EnumAvdVideoStandardType.NOTSTANDARD) {
				// Example: stored PAL_M and new system BG: the value reads back as PAL, becomes
				// PAL_BGHI, the sound system is not E_M, so PAL_BGHI is forced. With system M it
				// is forced as PAL_M instead.
				if (tmpValue == EnumAvdVideoStandardType.PAL_BGHI || tmpValue == EnumAvdVideoStandardType.PAL_M) {
					if (TvManager.getInstance().getAudioManager() != null) {
						if (TvManager.getInstance().getAudioManager().getAtvSoundSystem() == EnumAtvSystemStandard.E_M) {
							tmpValue = EnumAvdVideoStandardType.PAL_M;
						} else {
							tmpValue = EnumAvdVideoStandardType.PAL_BGHI;
						}
					}
				}
				if (AtvManager.getAtvPlayerManager() != null)
	                AtvManager.getAtvPlayerManager().forceVideoStandard(tmpValue);
			} else {
			    if (AtvManager.getAtvPlayerManager() != null)
			        AtvManager.getAtvPlayerManager().startAutoStandardDetection();
			}
			/*
			 ** 4,save the datebase
			 */
			int ch_no = getCurrentChannelNumber();
			// The database gets the platform's getValue() code, while getATVAudioStandardType
			// reads the live audio manager and uses the ordinal, so the two sides do not read each
			// other's number.
			int item_value = atvSoundSystem.getValue();

			if (AtvManager.getAtvScanManager() != null)
                AtvManager.getAtvScanManager().setAtvProgramInfo(
                        EnumSetProgramInfo.E_SET_AUDIO_STANDARD, ch_no, item_value);
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function setATVAudioStandardType.");
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Reports the sound system currently set in the audio manager, not the value saved per
	 * channel. It maps the four handled systems one to one and maps any other to BG.
	 */
	public EN_BFTV_ATV_AUDIO_STANDARD_TYPE getATVAudioStandardType() {
		int ret_v = 0;
		
		try {
		    if (TvManager.getInstance().getAudioManager() != null)
                ret_v = TvManager.getInstance().getAudioManager()
                        .getAtvSoundSystem().ordinal();
		} catch (TvCommonException e) {
			e.printStackTrace();
		}
		// The ordinal is turned back into a constant; when the audio manager is missing or throws,
		// ret_v stays 0 and the first constant is used.
		EnumAtvSystemStandard temp_type = EnumAtvSystemStandard.values()[ret_v];
		EN_BFTV_ATV_AUDIO_STANDARD_TYPE retValue;
		switch (temp_type) {
		case E_BG:
			retValue = EN_BFTV_ATV_AUDIO_STANDARD_TYPE.BG;
			break;
		case E_I:
			retValue = EN_BFTV_ATV_AUDIO_STANDARD_TYPE.I;
			break;
		case E_DK:
			retValue = EN_BFTV_ATV_AUDIO_STANDARD_TYPE.DK;
			break;
		case E_M:
			retValue = EN_BFTV_ATV_AUDIO_STANDARD_TYPE.M;
			break;
		default:
			retValue = EN_BFTV_ATV_AUDIO_STANDARD_TYPE.BG;
			break;
		}
		return retValue;
	}

	/**
	 * Returns 0 when the ATV scan manager is absent or throws, which callers cannot tell apart
	 * from a real reading.
	 */
	public int getATVCurrentFrequency() {
		int freque = 0;
		
		try {
		    if (AtvManager.getAtvScanManager() != null)
                freque = AtvManager.getAtvScanManager().getCurrentFrequency();
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function getCurrentFrequency.");
			e.printStackTrace();
		}
		return freque;
	}

	/**
	 * Gives the current channel number used as the key for the per-channel ATV database calls
	 * above. It clamps out-of-range values: on ATV anything outside 0 to 255 becomes 255, and on
	 * other sources anything outside 0 to 1000 becomes 1000, so -1 on ATV returns 255.
	 */
	public int getCurrentChannelNumber() {
		int ch_no = 0;
		try {
		    if (TvManager.getInstance() != null)
                ch_no = TvManager.getInstance().getChannelManager().getCurrChannelNumber();
			EnumInputSource cur_input = getCurrentMstarInputSource();
			if (cur_input == EnumInputSource.E_INPUT_SOURCE_ATV) {
				if ((ch_no > 255) || (ch_no < 0)) {
					BFTVLogPrinter.warning(TAG,"the atv channel counts is out of range===" + ch_no);
					ch_no = 255;
				}
			} else {
				if ((ch_no > 1000) || (ch_no < 0)) {
					BFTVLogPrinter.warning(TAG,"the dtv channel counts is out of range===" + ch_no);
					ch_no = 1000;
				}
			}
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function getCurrChannelNumber.");
			e.printStackTrace();
		}
		return ch_no;
	}

    /**
     * Switches the DTV route to the enum's ordinal, so DVBC selects route 1. Always returns true.
     */
    protected boolean setDTVAntennaType(EN_BFTV_DTV_ANTENNA_TYPE dtvAntennaType) {
        try {
            if (DtvManager.getDvbPlayerManager() != null)
                DtvManager.getDvbPlayerManager().switchDtvRoute((short) dtvAntennaType.ordinal());
        } catch (TvCommonException e) {
            BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function switchDtvRoute.");
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Reads the current route and indexes the enum with it. The route is 0 (DTMB) when the call
     * throws; a route of 2 or more would fall outside the two constants.
     */
    protected EN_BFTV_DTV_ANTENNA_TYPE getDTVAntennaType() {
        short antenna_index = 0;
        try {
            antenna_index = (short) TvManager.getInstance()
                    .getCurrentDtvRoute();
        } catch (TvCommonException e) {
            BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function getCurrentDtvRoute.");
            e.printStackTrace();
        }
        return EN_BFTV_DTV_ANTENNA_TYPE.values()[antenna_index];
    }

    /**
     * Treats mLanguage as a subtitle service index: it must be at least 0 and below
     * subtitleServiceNumber, otherwise false is returned with nothing changed.
     */
    private boolean setDTVSubtitleLanuage(BFTVDTVSubtitleLanguage subtitle) {
        if (subtitle.mLanguage < 0) {
            return false;
        }
        DtvSubtitleInfo dtvSubtitleInfo = TvChannelManager.getInstance().getSubtitleInfo();
        if ((dtvSubtitleInfo == null)
                || (subtitle.mLanguage >= dtvSubtitleInfo.subtitleServiceNumber)) {
            return false;
        }
        // The open subtitle is closed before the chosen index is opened, in the same order as
        // setDTVSubtitleLanuageByIndex.
        TvChannelManager.getInstance().closeSubtitle();
        TvChannelManager.getInstance().openSubtitle(subtitle.mLanguage);
        
        return true;
    }
    
    /**
     * Same range rules as setDTVSubtitleLanuage but takes the index directly; index 2 with three
     * services opens the third, and index 3 returns false.
     */
    public boolean setDTVSubtitleLanuageByIndex(int index) {
        if (index < 0) {
            return false;
        }
        DtvSubtitleInfo dtvSubtitleInfo = TvChannelManager.getInstance().getSubtitleInfo();
        if (dtvSubtitleInfo == null) {
            return false;
        }
        if (index >= dtvSubtitleInfo.subtitleServiceNumber) {
            return false;
        }
        TvChannelManager.getInstance().closeSubtitle();
        TvChannelManager.getInstance().openSubtitle(index);
        
        return true;
    }

    /**
     * Builds a BFTVDTVSubtitleLanguage for the service at currentSubtitleIndex. It returns null
     * when there is no subtitle info or the index is not below the array length, and logs the same
     * null message in both cases.
     */
    private BFTVDTVSubtitleLanguage getCurrentDTVSubtitleLanuage() {
        DtvSubtitleInfo dtvSubtitleInfo = new DtvSubtitleInfo();
        dtvSubtitleInfo = TvChannelManager.getInstance().getSubtitleInfo();
        
        if (dtvSubtitleInfo != null) {
            MenuSubtitleService[] mSubtitle = dtvSubtitleInfo.subtitleServices;
            short currentIndex = dtvSubtitleInfo.currentSubtitleIndex;
            BFTVLogPrinter.debug(TAG, "currentSubtitleIndex:" + currentIndex + " sub language size:" + mSubtitle.length);
            if (currentIndex < mSubtitle.length)
                return new BFTVDTVSubtitleLanguage(
                        TvLanguage.getName(mSubtitle[currentIndex].eLanguage),
                        mSubtitle[currentIndex].eLanguage,
                        isHOHSubtitle(mSubtitle[currentIndex].enSubtitleType));
        }
        BFTVLogPrinter.debug(TAG, "subtitleInfo get null ");
        
        return null;
    }
    
    /**
     * Returns the platform's current subtitle index, or -1 when no subtitle info is available.
     */
    public int getDTVCurrentSubtitleLanuageIndex() {
        DtvSubtitleInfo dtvSubtitleInfo = TvChannelManager.getInstance().getSubtitleInfo();
        
        if (dtvSubtitleInfo != null) {
            return dtvSubtitleInfo.currentSubtitleIndex;
        } else {
            BFTVLogPrinter.debug(TAG, "subtitleInfo get null ");
        }
        
        return -1;
    }
    
    /**
     * True only for the five subtitle type codes 0x20 through 0x24; any other code, such as 0x10,
     * gives false.
     */
    private static boolean isHOHSubtitle(int subtitle_type) {
        if (subtitle_type == 0x20 || subtitle_type == 0x21 || subtitle_type == 0x22 || subtitle_type == 0x23 || subtitle_type == 0x24) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns null instead of an empty list when there is no info, the service count is zero, or
     * the services array is null or empty.
     */
    public ArrayList<BFTVDTVSubtitleLanguage> getDTVSubtitleLanuageList() {
        ArrayList<BFTVDTVSubtitleLanguage> subtitleList = null;
        
        DtvSubtitleInfo dtvSubtitleInfo = TvChannelManager.getInstance().getSubtitleInfo();
        if (dtvSubtitleInfo != null) {
            BFTVLogPrinter.debug(TAG, "subtitleInfo get ok ");
            if (dtvSubtitleInfo.subtitleServiceNumber > 0) {
                BFTVDTVSubtitleLanguage push_subtitle = null;
                subtitleList = new ArrayList<BFTVDTVSubtitleLanguage>();
                
                MenuSubtitleService[] mSubtitle = dtvSubtitleInfo.subtitleServices;
                
                if ((mSubtitle == null) || (mSubtitle.length == 0))
                    return null;
                
                BFTVLogPrinter.debug(TAG, "subtitle len:" + mSubtitle.length);
                for (int i = 0; i < mSubtitle.length; i ++) {
                    // Null entries are skipped, so list positions match platform subtitle indexes
                    // only when nothing is skipped; setDTVSubtitleLanuageByIndex expects platform
                    // indexes.
                    if (mSubtitle[i] == null) {
                        BFTVLogPrinter.debug(TAG, "get a null subtitle:" + i);
                        continue;
                    }
                    push_subtitle = new BFTVDTVSubtitleLanguage() ;
                    BFTVLogPrinter.debug(TAG, "add " + i + " "); 
                    push_subtitle.strLanguage = TvLanguage.getName(mSubtitle[i].eLanguage);
                    push_subtitle.mLanguage = mSubtitle[i].eLanguage;
                    push_subtitle.isHOH = isHOHSubtitle(mSubtitle[i].enSubtitleType);
                    
                    subtitleList.add(push_subtitle);
                }
            }
        }
        return subtitleList;
    }

    /**
     * Switches the audio track only when 0 <= index < audioLangNum; with two languages, index 1
     * switches and index 2 returns false.
     */
    public boolean setDTVAudioLanguageByIndex(int index) {
        DtvAudioInfo dtvAudioInfo = TvChannelManager.getInstance().getAudioInfo();

        if (index < 0)
            return false;

        if ((dtvAudioInfo != null) && (index < dtvAudioInfo.audioLangNum)) {
            TvChannelManager.getInstance().switchAudioTrack(index);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns -1 when the platform gives no audio info.
     */
    public int getDTVCurrentAudioLanguageIndex() {
        DtvAudioInfo dtvAudioInfo = TvChannelManager.getInstance().getAudioInfo();
        
        if (dtvAudioInfo != null) {
            return dtvAudioInfo.currentAudioIndex;
        }
        return -1;
    }
    
    /**
     * Turns a platform audio type code into a label: 0, 1, 3, 4 and 21 have names and every other
     * code gives an empty string. For type 3 the profile refines "AAC"; for example (3, 0x58)
     * gives "HE_AAC_Level2", while (3, 0x10) stays "AAC".
     */
    private static String getAudioTypeString(int audioType, int aacLooeelProfile) {
        String str_aac = "";
        switch (audioType) {
            case 0:
                str_aac = "MPEG";
                break;
            case 1:
                str_aac = "Dolby_D";
                break;
            case 3:
                str_aac = "AAC";
                // The profile value is only consulted for type 3, so other types ignore it.
                switch (aacLooeelProfile) {
                    case 0x50:
                        str_aac = "AAC_Level1";
                        break;
                    case 0x51:
                        str_aac = "AAC_Level2";
                        break;
                    case 0x52:
                        str_aac = "AAC_Level4";
                        break;
                    case 0x53:
                        str_aac = "AAC_Level5";
                        break;
                    case 0x58:
                        str_aac = "HE_AAC_Level2";
                        break;
                    case 0x59:
                        str_aac = "HE_AAC_Level3";
                        break;
                    case 0x5A:
                        str_aac = "HE_AAC_Level4";
                        break;
                    case 0x5B:
                        str_aac = "HE_AAC_Level5";
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                str_aac = "AC3P";
                break;
            case 21:
                str_aac = "DRA1";
                break;
            default:
                break;
        }
        
        return str_aac;
    }

    /**
     * Only the ISO audio types 0, 1 and 2 get a label; every other value gives an empty string.
     */
    private static String getAudioTypeIsoDisplayStr(int audio_iso_type) {
        String display = "";
        final int BroadcastMix_AUDIO    = 0;
        final int HandicappedForHearing = 1;
        final int HandicappedForVisually = 2;
        switch (audio_iso_type) {
            case BroadcastMix_AUDIO:
                display = "C.E";
                break;
            case HandicappedForHearing:
                display = "H.I.";
                break;
            case HandicappedForVisually:
                display = "V.I.";
                break;
            default:
                break;
        }

        return display;
    }
    
    /**
     * Builds one entry per track up to audioLangNum, reading audioInfos at each position, and
     * returns null when there is no info or no tracks.
     */
    public ArrayList<BFTVDTVAudioLanguage> getDTVAudioLanguageList() {
        DtvAudioInfo dtvAudioInfo = TvChannelManager.getInstance().getAudioInfo();
        if (dtvAudioInfo != null) {
            if (dtvAudioInfo.audioLangNum > 0) {
                ArrayList<BFTVDTVAudioLanguage> list = new ArrayList<BFTVDTVAudioLanguage>();
                
                for (short i = 0; i < dtvAudioInfo.audioLangNum; i ++) {
                    BFTVDTVAudioLanguage audio = new BFTVDTVAudioLanguage();

                    // The ISO language info is turned into a string, mapped to a platform language
                    // id and then to a display name.
                    audio.audioLanguageName = TvLanguage.getName(
                            TvChannelManager.getInstance().getLanguageIdByCode(
                                    String.valueOf(dtvAudioInfo.audioInfos[i].isoLangInfo.isoLangInfo)));
                    audio.audioType = getAudioTypeString(dtvAudioInfo.audioInfos[i].audioType, dtvAudioInfo.audioInfos[i].aacProfileAndLevel);
                    audio.audioMode = dtvAudioInfo.audioInfos[i].isoLangInfo.audioMode;
                    audio.audioTypeIso = getAudioTypeIsoDisplayStr(dtvAudioInfo.audioInfos[i].isoLangInfo.audioType);
                    
                    list.add(audio);
                }
                return list;
            }
        }
        BFTVLogPrinter.debug(TAG, "audioInfo get null ");
        
        return null;
    }

    /**
     * Maps the modulation to the cable constellation type and hands all parameters to the DVB-C
     * scan manager, with false as the final argument. Returns false only for an unmapped
     * modulation; a missing manager or an exception still returns true.
     */
    public boolean setDTVScanParameter(short network_id,
            EN_BFTV_CABLE_MODULATION_TYPE	modulation, int frequency, int symbolrate, short bandwidth) {
        EnumCabConstelType _modulation = EnumCabConstelType.E_CAB_QAM16;
        switch (modulation) {
            case QAM16:
                _modulation = EnumCabConstelType.E_CAB_QAM16;
                break;
            case QAM32:
                _modulation = EnumCabConstelType.E_CAB_QAM32;
                break;
            case QAM64:
                _modulation = EnumCabConstelType.E_CAB_QAM64;
                break;
            case QAM128:
                _modulation = EnumCabConstelType.E_CAB_QAM128;
                break;
            case QAM256:
                _modulation = EnumCabConstelType.E_CAB_QAM256;
                break;
            default:
                BFTVLogPrinter.error(TAG, "no such mode!!!");
                return false;
        }

        try {
            if (DtvManager.getDvbcScanManager() != null)
                DtvManager.getDvbcScanManager().setScanParam(network_id, _modulation, frequency,
                        symbolrate, bandwidth, false);
		} catch (TvCommonException e) {
		    BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function setScanParam.");
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Always returns true, including when the player manager is missing or the call throws.
	 */
	public boolean setDTVManualScanFrequency(int mFrequency) {
		try {
		    if (DtvManager.getDvbPlayerManager() != null)
                DtvManager.getDvbPlayerManager().setManualTuneByFreq(mFrequency);
            
		} catch (TvCommonException e) {
		    BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function setManualTuneByFreq.");
            e.printStackTrace();
        }
		return true;
	}

	/**
	 * Reads the frequency from the current mux info; 0 means the manager was missing or the call
	 * threw.
	 */
	public int getDTVCurrentFrequency() {
		int current_frequency = 0;
		try {
	          if (DtvManager.getDvbPlayerManager() != null)
	              current_frequency = DtvManager.getDvbPlayerManager().getCurrentMuxInfo().frequency;
		} catch (TvCommonException e) {
		    BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function getCurrentMuxInfo.");
            e.printStackTrace();
        }
		return current_frequency;
	}

	/**
	 * Fetches the current program with a default query and converts it the same way
	 * getProgrameList converts each entry, including the ATV display shift.
	 */
	public BFTVProgramInfo getCurrentProgramInfo() {
		ProgramInfoQueryCriteria qc = new ProgramInfoQueryCriteria();
		ProgramInfo mstarPro = null;
		BFTVProgramInfo mBFTVProgramInfo = new BFTVProgramInfo();
		TvOsType.EnumInputSource mstarInt = getCurrentMstarInputSource();
		try {
		    if (TvManager.getInstance() != null)
		        mstarPro = TvManager.getInstance().getChannelManager()
	                .getProgramInfo(qc, EnumProgramInfoType.E_INFO_CURRENT);
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function getProgramInfo.");
			e.printStackTrace();
		}

		BFTVLogPrinter.debug(TAG, "get cur pro info; id:" + mstarPro.number + "; name:" + mstarPro.serviceName + "; fre:" + mstarPro.frequency);

		if (mstarInt == TvOsType.EnumInputSource.E_INPUT_SOURCE_ATV) {
			mBFTVProgramInfo.setChannelId(getATVDisplayChNum(mstarPro.number));
		} else {
			mBFTVProgramInfo.setChannelId(mstarPro.number);
		}
		mBFTVProgramInfo.setChannelName(mstarPro.serviceName);
		mBFTVProgramInfo.setSkipImg(mstarPro.isSkip);
		mBFTVProgramInfo.setSslImg(mstarPro.isScramble);
		mBFTVProgramInfo.setFrequenry(mstarPro.frequency);
		if (mstarPro.favorite != 0) {
		   mBFTVProgramInfo.setFavourite(true);
		} else {
		   mBFTVProgramInfo.setFavourite(false);
		}
		switch (mstarPro.serviceType) {
		case 0:
			mBFTVProgramInfo.setServiceType(EN_BFTV_CHANNEL_SERVICE_TYPE.ATV);
			break ;
		case 1:
			mBFTVProgramInfo.setServiceType(EN_BFTV_CHANNEL_SERVICE_TYPE.DTV);
			break ;
		case 2:
			mBFTVProgramInfo.setServiceType(EN_BFTV_CHANNEL_SERVICE_TYPE.RADIO);
			break ;
		case 3:
			mBFTVProgramInfo.setServiceType(EN_BFTV_CHANNEL_SERVICE_TYPE.DATA);
			break ;
		case 7:
			mBFTVProgramInfo.setServiceType(EN_BFTV_CHANNEL_SERVICE_TYPE.INVALID);
			break;
		default :
			BFTVLogPrinter.error(TAG, "service type is wrong!!!!===" + mstarPro.serviceType);
			mBFTVProgramInfo.setServiceType(EN_BFTV_CHANNEL_SERVICE_TYPE.INVALID);
			break ;
		}
		return mBFTVProgramInfo ;
	}

	/**
	 * Looks a program up by number within the service type of the current program, so looking up a
	 * radio number while a TV program is playing searches TV services. The number is copied as the
	 * platform gives it, without the ATV display shift that getCurrentProgramInfo applies.
	 */
	public BFTVProgramInfo getProgramInfoByNumber(int number) {
		// The ordinal of the current program's service type indexes EnumServiceType.values(),
		// which relies on the two enums sharing their order.
		int service_type = this.getCurrentProgramInfo().getServiceType().ordinal();
		ProgramInfoQueryCriteria qc = new ProgramInfoQueryCriteria(0, number, EnumServiceType.values()[service_type]);
		ProgramInfo mstarPro = null;
		BFTVProgramInfo mBFTVProgramInfo = new BFTVProgramInfo();
		try {
		    if (TvManager.getInstance().getChannelManager() != null)
                mstarPro = TvManager.getInstance().getChannelManager()
                        .getProgramInfo(qc, EnumProgramInfoType.E_INFO_PROGRAM_NUMBER);
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function getProgramInfo.");
			e.printStackTrace();
		}

		mBFTVProgramInfo.setChannelId(mstarPro.number);
		mBFTVProgramInfo.setChannelName(mstarPro.serviceName);
		mBFTVProgramInfo.setSkipImg(mstarPro.isSkip);
		mBFTVProgramInfo.setSslImg(mstarPro.isScramble);
		mBFTVProgramInfo.setFrequenry(mstarPro.frequency);
		if (mstarPro.favorite != 0) {
			mBFTVProgramInfo.setFavourite(true);
		} else {
			mBFTVProgramInfo.setFavourite(false);
		}
		switch (mstarPro.serviceType) {
		case 0:
			mBFTVProgramInfo.setServiceType(EN_BFTV_CHANNEL_SERVICE_TYPE.ATV);
			break ;
		case 1:
			mBFTVProgramInfo.setServiceType(EN_BFTV_CHANNEL_SERVICE_TYPE.DTV);
			break ;
		case 2:
			mBFTVProgramInfo.setServiceType(EN_BFTV_CHANNEL_SERVICE_TYPE.RADIO);
			break ;
		case 3:
			mBFTVProgramInfo.setServiceType(EN_BFTV_CHANNEL_SERVICE_TYPE.DATA);
			break ;
		case 7:
			mBFTVProgramInfo.setServiceType(EN_BFTV_CHANNEL_SERVICE_TYPE.INVALID);
			break;
		default :
			BFTVLogPrinter.error(TAG, "service type is wrong!!!!===" + mstarPro.serviceType);
			mBFTVProgramInfo.setServiceType(EN_BFTV_CHANNEL_SERVICE_TYPE.INVALID);
			break ;
		}
		return mBFTVProgramInfo;
	}

	/**
	 * DTV_TOTAL asks for the platform's DTV count, and DTV asks for its TV-only count. Returns 0
	 * for an unmapped type, a missing channel manager or an exception.
	 */
	public int getProgramCount(EN_BFTV_PROGRAM_COUNT_TYPE programCountType) {
		int program_count = 0;
		EnumProgramCountType tmpValue = EnumProgramCountType.E_COUNT_ATV;
		switch (programCountType) {
		case ATV:
			tmpValue = EnumProgramCountType.E_COUNT_ATV ;
			break;
		case DTV_TOTAL:
			tmpValue = EnumProgramCountType.E_COUNT_DTV ;
			break;
		case DTV:
			tmpValue = EnumProgramCountType.E_COUNT_DTV_TV ;
			break;
		case RADIO:
			tmpValue = EnumProgramCountType.E_COUNT_DTV_RADIO ;
			break;
		case DATA:
			tmpValue = EnumProgramCountType.E_COUNT_DTV_DATA ;
			break;

		default:
			BFTVLogPrinter.error(TAG, "no such mode!!!");
			return 0 ;
		}

		try {
		    if (TvManager.getInstance().getChannelManager() != null)
                program_count = TvManager.getInstance().getChannelManager().getProgramCount(tmpValue);
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function getProgramCount.");
			e.printStackTrace();
		}
		BFTVLogPrinter.debug(TAG, "getProgramCount:" + program_count);
		return program_count;
	}

	/**
	 * Refuses unless the current input is ATV. The result is the platform's answer, false when the
	 * scan manager is absent, yet the status becomes ATV_AUTO_TUNING whenever no exception is
	 * thrown.
	 */
	public boolean startATVAutoTuning(int startFreq, int endFreq) {
		boolean ret = false;
		if(getCurrentMstarInputSource() != EnumInputSource.E_INPUT_SOURCE_ATV){
			BFTVLogPrinter.error(TAG, "the current input source is not ATV!!!");
			return false;
		}
		try {
		    if (AtvManager.getAtvScanManager() != null)
                ret = AtvManager.getAtvScanManager().setAutoTuningStart(
                        E_ATVPLAYER_AUTO_TUNING_RECEIVE_EVENT_INTERVAL, startFreq, endFreq,
                        EnumAutoScanState.E_NONE_NTSC_AUTO_SCAN);
			mTVScanStatus = EN_BFTV_TV_SCAN_STATUS.ATV_AUTO_TUNING;
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function setAutoTuningStart.");
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Sweeps the default range ATV_MIN_FREQ to ATV_MAX_FREQ, that is 45200 to 876250.
	 */
	public boolean startATVAutoTuning() {
		return this.startATVAutoTuning(ATV_MIN_FREQ, ATV_MAX_FREQ);
	}

	/**
	 * Sets ATV_SCAN_PAUSING even when the scan manager is absent; only an exception leaves the
	 * status unchanged.
	 */
	public boolean pauseATVAutoTuning() {
		boolean ret = false;
		try {
		    if (AtvManager.getAtvScanManager() != null)
                ret = AtvManager.getAtvScanManager().setAutoTuningPause();
			mTVScanStatus = EN_BFTV_TV_SCAN_STATUS.ATV_SCAN_PAUSING;
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function setAutoTuningPause.");
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Returns the status to ATV_AUTO_TUNING once the resume call completes without an exception.
	 */
	public boolean resumeATVAutoTuning() {
		boolean ret = false;
		try {
		    if (AtvManager.getAtvScanManager() != null)
                ret = AtvManager.getAtvScanManager().setAutoTuningResume();
			mTVScanStatus = EN_BFTV_TV_SCAN_STATUS.ATV_AUTO_TUNING;
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function setAutoTuningResume.");
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Ends the scan and then moves to the first ATV service found by the auto scan. Both steps are
	 * skipped unless the scan manager and the channel manager both exist, but the status still
	 * becomes STOPPED.
	 */
	public boolean stopATVAutoTuning() {
		boolean ret = false;
		try {
		    if (AtvManager.getAtvScanManager() != null 
		            && TvManager.getInstance().getChannelManager() != null) {
                ret = AtvManager.getAtvScanManager().setAutoTuningEnd();
                TvManager.getInstance().getChannelManager()
                        .changeToFirstService(EnumFirstServiceInputType.E_FIRST_SERVICE_ATV,
                                EnumFirstServiceType.E_AUTO_SCAN);
            }
			mTVScanStatus = EN_BFTV_TV_SCAN_STATUS.STOPPED;
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function setAutoTuningEnd.");
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Refuses unless the input is ATV, then starts a one-step search or fine tune from the given
	 * frequency.
	 */
	public boolean startATVManualTuning(int frequency, EN_BFTV_ATV_MANUAL_TUNE_MODE mode) {
		boolean ret = false;
		if(getCurrentMstarInputSource() != EnumInputSource.E_INPUT_SOURCE_ATV){
			BFTVLogPrinter.error(TAG, "the current input source is not ATV!!!");
			return false;
		}
		EnumAtvManualTuneMode tmpValue = EnumAtvManualTuneMode.E_MANUAL_TUNE_MODE_SEARCH_ONE_TO_DOWN;
		switch (mode) {
		case SEARCH_ONE_TO_UP:
			tmpValue = EnumAtvManualTuneMode.E_MANUAL_TUNE_MODE_SEARCH_ONE_TO_UP ;
			break;
		case SEARCH_ONE_TO_DOWN:
			tmpValue = EnumAtvManualTuneMode.E_MANUAL_TUNE_MODE_SEARCH_ONE_TO_DOWN ;
			break;
		case FINE_TUNE_UP:
			tmpValue = EnumAtvManualTuneMode.E_MANUAL_TUNE_MODE_FINE_TUNE_UP ;
			break;
		case FINE_TUNE_DOWN:
			tmpValue = EnumAtvManualTuneMode.E_MANUAL_TUNE_MODE_FINE_TUNE_DOWN ;
			break;
		default:
			BFTVLogPrinter.error(TAG, "no such mode!!!");
			return false ;
		}

		try {
		    if (AtvManager.getAtvScanManager() != null)
                ret = AtvManager.getAtvScanManager().setManualTuningStart(
                        ATV_MANUAL_TUNING_RECEIVE_EVENT_INTERVAL, frequency, tmpValue);
			// Only the two search modes change the status; FINE_TUNE_UP and FINE_TUNE_DOWN leave
			// whatever status was already recorded.
			if (tmpValue == EnumAtvManualTuneMode.E_MANUAL_TUNE_MODE_SEARCH_ONE_TO_UP) {
				mTVScanStatus = EN_BFTV_TV_SCAN_STATUS.ATV_MANU_TUNING_RIGHT ;
			} else if (tmpValue == EnumAtvManualTuneMode.E_MANUAL_TUNE_MODE_SEARCH_ONE_TO_DOWN) {
				mTVScanStatus = EN_BFTV_TV_SCAN_STATUS.ATV_MANU_TUNING_LEFT ;
			}
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function setManualTuningStart.");
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Mirrors stopATVAutoTuning but moves to the first service with the menu-scan type, and always
	 * returns true.
	 */
	public boolean stopATVManualTuning() {
		try {
		    if (AtvManager.getAtvScanManager() != null
		            && TvManager.getInstance().getChannelManager() != null) {
    			AtvManager.getAtvScanManager().setManualTuningEnd();
    			TvManager.getInstance().getChannelManager()
    			        .changeToFirstService(EnumFirstServiceInputType.E_FIRST_SERVICE_ATV,
    			                EnumFirstServiceType.E_MENU_SCAN);
    		}
    		mTVScanStatus = EN_BFTV_TV_SCAN_STATUS.STOPPED;
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function setManualTuningEnd.");
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Refuses with false unless the input is DTV; after that it always returns true, whether or
	 * not the scan started.
	 */
	public boolean startDTVAutoScanning() {
		if(getCurrentMstarInputSource() != EnumInputSource.E_INPUT_SOURCE_DTV){
			BFTVLogPrinter.error(TAG, "the current input source is not DTV!!!");
			return false;
		}
		try {
	          if (DtvManager.getDvbcScanManager() != null)
	              DtvManager.getDvbcScanManager().startAutoScan();
		    mTVScanStatus = EN_BFTV_TV_SCAN_STATUS.DTV_AUTO_TUNING;
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function startAutoScan.");
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Records DTV_AUTO_TUNING, the same status as startDTVAutoScanning, so getTVScanStatus cannot
	 * tell a full scan from an auto scan.
	 */
	public boolean startDTVFullScanning() {
	   if(getCurrentMstarInputSource() != EnumInputSource.E_INPUT_SOURCE_DTV){
           BFTVLogPrinter.error(TAG, "the current input source is not DTV!!!");
           return false;
       }
        try {
		    if (DtvManager.getDvbcScanManager() != null)
                DtvManager.getDvbcScanManager().startFullScan();
		    mTVScanStatus = EN_BFTV_TV_SCAN_STATUS.DTV_AUTO_TUNING;
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function startFullScan.");
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Like the other DTV scan controls, this returns true whatever the platform does.
	 */
	public boolean pauseDTVScanning() {
		try {
		    if (DtvManager.getDvbcScanManager() != null)
                DtvManager.getDvbcScanManager().pauseScan();
		    mTVScanStatus = EN_BFTV_TV_SCAN_STATUS.DTV_SCAN_PAUSING;
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function pauseScan.");
			e.printStackTrace();
		}
		return true;
	}

	public boolean resumeDTVScanning() {
		try {
		    if (DtvManager.getDvbcScanManager() != null)
                DtvManager.getDvbcScanManager().resumeScan();
		    mTVScanStatus = EN_BFTV_TV_SCAN_STATUS.DTV_AUTO_TUNING;
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function resumeScan.");
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Stops the scan and moves to the first DTV service only when both managers exist; the status
	 * becomes STOPPED in every case without an exception.
	 */
	public boolean stopDTVScanning() {
		try {
		    if (DtvManager.getDvbcScanManager() != null 
		            && TvManager.getInstance().getChannelManager() != null) {
    			DtvManager.getDvbcScanManager().stopScan();
    			TvManager.getInstance().getChannelManager()
    			        .changeToFirstService(EnumFirstServiceInputType.E_FIRST_SERVICE_DTV,
    			                EnumFirstServiceType.E_DEFAULT);
    		}
    		mTVScanStatus = EN_BFTV_TV_SCAN_STATUS.STOPPED;
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function stopScan.");
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Refuses unless the input is DTV; it starts a manual scan, which presumably uses the
	 * parameters from setDTVScanParameter or setDTVManualScanFrequency.
	 */
	public boolean startDTVManualScanning() {
	    if(getCurrentMstarInputSource() != EnumInputSource.E_INPUT_SOURCE_DTV){
            BFTVLogPrinter.error(TAG, "the current input source is not DTV!!!");
            return false;
        }
		try {  
		    if (DtvManager.getDvbcScanManager() != null)
                DtvManager.getDvbcScanManager().startManualScan();
		    mTVScanStatus = EN_BFTV_TV_SCAN_STATUS.DTV_MANUAL_TUNING;
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function startManualScan.");
			e.printStackTrace();
		}
		return true;
	}
	public EN_BFTV_TV_SCAN_STATUS getTVScanStatus(){
		return mTVScanStatus;
	}
	/**
	 * Converts the service type to the same numeric codes that getProgrameList decodes, turns an
	 * ATV UI number back into a platform number, and selects that program. Always returns true.
	 */
	public boolean selectProgram(int programIndex, EN_BFTV_CHANNEL_SERVICE_TYPE servicetype) {
		short service_type = 0;
		EnumInputSource mstarInt = getCurrentMstarInputSource();
		switch (servicetype) {
		case ATV:
			service_type = 0;
			break ;
		case DTV:
			service_type = 1;
			break ;
		case RADIO:
			service_type = 2;
			break ;
		case DATA:
			service_type = 3;
			break ;
		case INVALID:
			service_type = 7;
			break;
		default:
			BFTVLogPrinter.error(TAG, "no such EN_KK_CHANNEL_SERVICE_TYPE!!!===" + servicetype);
			service_type = 7;
			break;
		}
		
		// Example: with the ATV numbering shift active, UI number 5 selects platform program 4.
		if (mstarInt == TvOsType.EnumInputSource.E_INPUT_SOURCE_ATV) {
		    programIndex = getATVChNumByUiId(programIndex);
		}
		
		try {
		    if (TvManager.getInstance().getChannelManager() != null)
                TvManager.getInstance()
                        .getChannelManager()
                        .selectProgram(programIndex, service_type,
                                0);
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function selectProgram.");
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Both programUp and programDown loop over all programs and always return true.
	 */
	public boolean programUp() {
		try {
		    if (TvManager.getInstance().getChannelManager() != null)
                TvManager.getInstance().getChannelManager()
                        .programUp(EnumProgramLoopType.E_PROG_LOOP_ALL);
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function programUp.");
			e.printStackTrace();
		}
		return true;
	}

	public boolean programDown() {
		try {
		    if (TvManager.getInstance().getChannelManager() != null)
                TvManager.getInstance().getChannelManager()
                        .programDown(EnumProgramLoopType.E_PROG_LOOP_ALL);
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function programDown.");
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Goes back to the previously watched program and always returns true.
	 */
	public boolean programReturn() {
		try {
		    if (TvManager.getInstance().getChannelManager() != null)
                TvManager.getInstance().getChannelManager().returnToPreviousProgram();
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function programReturn.");
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * The listener was already registered with the platform in the constructor; this only gives it
	 * the Handler that receives its messages.
	 */
	public boolean setATVTuningEventListener(Handler handler) {
		// set handler to listener
		mATVTuningEventListener.attachHandler(handler);
		return true;
	}

	public boolean setDTVScanningEventListener(Handler handler) {
		// set handler to listener
		mDTVScanningEventListener.attachHandler(handler);
		return true;
	}

	/**
	 * The same Handler is given to the player, ATV and DTV event listeners, so it receives all
	 * three kinds of event.
	 */
	public boolean setTVPlayerEventListener(Handler handler) {
	    BFTVLogPrinter.debug(TAG, "setTVPlayerEventListener-handler==" + handler);
		mTvPlayerEventListener.attachHandler(handler);
		mATVEventListener.attachHandler(handler);
	    mDTVEventListener.attachHandler(handler);
		return true;
	}
	
	public boolean setSrcConnectListener(Handler handler) {
	    BFTVLogPrinter.debug(TAG, "setSrcConnectListener-handler==" + handler);
	    mSrcConnectListener.attachHandler(handler);
	    return true;
	}

	/**
	 * Returns E_INPUT_SOURCE_NONE when the query throws, which every caller then handles as a
	 * non-ATV, non-DTV source.
	 */
	private EnumInputSource getCurrentMstarInputSource() {
		EnumInputSource inType = EnumInputSource.E_INPUT_SOURCE_NONE ;
		try {
			inType = TvManager.getInstance().getCurrentInputSource();
		} catch (TvCommonException e) {
			BFTVLogPrinter.warning(TAG , "get an exception when executing the function of getCurrentInputSource");
			e.printStackTrace();
		}
		return inType ;
	}
	
	/**
	 * Sends 0xffff in all four window fields to BFTVPictureManager, and that class decides what
	 * the values mean.
	 */
	private void scaleFullWindow() {
		BFTVVideoWinPara mVideoWinPara = new BFTVVideoWinPara() ;
		mVideoWinPara.height = 0xffff ;
		mVideoWinPara.width = 0xffff ;
		mVideoWinPara.x = 0xffff ;
		mVideoWinPara.y = 0xffff ;
		BFTVLogPrinter.debug(TAG,"scale full win");
		BFTVPictureManager.getInstance(mContext).scaleMainVideoWindow(mVideoWinPara);
	}
	
	/**
	 * The holder argument is not used. The window is rescaled before the same-source check, so it
	 * is rescaled even when the input does not change.
	 */
	public void switch2TV(SurfaceHolder holder, EN_BFTV_INPUT_SOURCE mInputSource) {
	    BFTVLogPrinter.debug(TAG,"goto tv! inputsource = " + mInputSource);
	    // Rescales only when this code runs in the process named TVPLAY_PAC_NAME.
	    if (getCurProcessName().equals(BFTVTVManager.TVPLAY_PAC_NAME)) {
	        scaleFullWindow();
	    }
	    
		// Leaving early here also skips setTVEventListenerReady, so the ready command is sent only
		// when the source actually changes.
		if (BFTVCommonManager.getInstance(mContext)
				.getCurrentInputSource() == mInputSource) {
			BFTVLogPrinter.warning(TAG,"switch to tv ,same source,do nothing! src:" + mInputSource);
			return;
		}
		BFTVCommonManager.getInstance(mContext)
		.setInputSource(mInputSource);
		
		// only set ready flag
		setTVEventListenerReady();
	}
	/**
	 * Switches to the source saved in shared preferences and has no same-source check, so it
	 * always sets the source and sends the ready command.
	 */
	public void switch2TV(SurfaceHolder holder) {
		EN_BFTV_INPUT_SOURCE inputSrc =this.getTVLastInputSource();
		Log.d(TAG,"goto tv! inputsource = " + inputSrc);
		BFTVCommonManager.getInstance(mContext)
		.setInputSource(inputSrc);
		// only set ready flag
		setTVEventListenerReady();
	}
	public void switch2TV() {
		this.switch2TV(null);
	}

	/**
	 * Sends the TV_EVENT_LISTENER_READY string as a common command to the platform.
	 */
	public void setTVEventListenerReady() {
		TvCommonManager.getInstance().setTvosCommonCommand(TV_EVENT_LISTENER_READY);
	}

	/**
	 * Reads the saved source ordinal from the TV player package's preferences file. It falls back
	 * to HDMI when the key is missing (-1), the package cannot be found, or any other exception
	 * occurs.
	 */
	public EN_BFTV_INPUT_SOURCE getTVLastInputSource() {
		EN_BFTV_INPUT_SOURCE TVlastSrc = EN_BFTV_INPUT_SOURCE.HDMI;
		int value = 0;

		try {
			Context otherContext = mContext.createPackageContext("com.obtetor.tvplayer",Context.CONTEXT_IGNORE_SECURITY);
			SharedPreferences sp =  otherContext.getSharedPreferences(TVPLAY_SHAREPRE_FILE, Context.MODE_WORLD_READABLE|Context.MODE_WORLD_WRITEABLE|Context.MODE_MULTI_PROCESS);
			value = sp.getInt(TVPLAY_SHAREPRE_LASTINPUT_FIELD, -1);
			BFTVLogPrinter.debug(TAG , "get sharepsrefrence:"+value);
			if (value == -1) {
				value = EN_BFTV_INPUT_SOURCE.HDMI.ordinal();
				BFTVLogPrinter.debug(TAG , "get sharepsrefrence source none ,set to default:"+EN_BFTV_INPUT_SOURCE.HDMI);
			}
			// The ordinal indexes the current enum, so a stored value past the end throws, is
			// caught below, and also returns HDMI.
			TVlastSrc = EN_BFTV_INPUT_SOURCE.values()[value];
		} catch (NameNotFoundException e) {
			BFTVLogPrinter.error(TAG , "cannot get tv play package name");
			TVlastSrc = EN_BFTV_INPUT_SOURCE.HDMI;
		} catch (Exception e){
			e.printStackTrace();
			TVlastSrc = EN_BFTV_INPUT_SOURCE.HDMI;
		}

		return TVlastSrc;
	}
	/**
	 * Stores the source's ordinal in the TV player package's preferences and returns false when
	 * the package context or the write fails.
	 */
	public boolean saveTVInputSource(EN_BFTV_INPUT_SOURCE inputSrc) {
		boolean isSuccess = true;
		int saveVal = EN_BFTV_INPUT_SOURCE.AV.ordinal();
		BFTVLogPrinter.debug(TAG, "set src to:"+inputSrc);
		try {
			Context otherContext = mContext.createPackageContext("com.obtetor.tvplayer",Context.CONTEXT_IGNORE_SECURITY);
			SharedPreferences sp = otherContext.getSharedPreferences(TVPLAY_SHAREPRE_FILE, Context.MODE_WORLD_READABLE|Context.MODE_WORLD_WRITEABLE|Context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor editor = sp.edit();
			saveVal = inputSrc.ordinal();
			editor.putInt(TVPLAY_SHAREPRE_LASTINPUT_FIELD, saveVal);
			// commit writes synchronously, so getTVLastInputSource called right after sees the new
			// value.
			editor.commit();
		} catch (NameNotFoundException e) {
			BFTVLogPrinter.error(TAG, "cannot get tv play package name");
			return false;
		} catch (Exception e){
			e.printStackTrace();
			BFTVLogPrinter.error(TAG, "save tv input source error");
			return false;
		}
		BFTVLogPrinter.debug(TAG, "set src to:"+inputSrc + " ok");
		return isSuccess;
	}
	
	/**
	 * The STORAGE input source stands for "TV service stopped": stopTVService selects it, and this
	 * reports running for every other source.
	 */
	public boolean isTVServiceRunning() {
		return BFTVCommonManager.getInstance(mContext).getCurrentInputSource() != EN_BFTV_INPUT_SOURCE.STORAGE;
	}
	public boolean startTVService() {
		// do nothing
		return true;
	}

	/**
	 * Stopping the service only switches the input to STORAGE; it always returns true.
	 */
	public boolean stopTVService() {
		BFTVCommonManager.getInstance(mContext)
				.setInputSource(EN_BFTV_INPUT_SOURCE.STORAGE);
		return true;
	}

	/**
	 * Keeps the current source when this process is the TV player and the launcher package is the
	 * top task; in every other case it switches to STORAGE through stopTVService.
	 */
	public void switch2MM(){
		// keep the tv service alive when going from tv to the launcher
	    BFTVLogPrinter.debug(TAG, "switch 2 mm.  cur pk:"+getTopAppPackageName() + " " + getCurProcessName());
		if (getCurProcessName().equals(TVPLAY_PAC_NAME) && getTopAppPackageName().equals("com.obtetor.launcher3d")) {
			//tv->launcher
			BFTVLogPrinter.debug(TAG, "tv to launcher,not stop tvserveice");
		}else {
		    stopTVService() ;
		    BFTVLogPrinter.debug(TAG, "stop tvserveice");
		}
	}

	public void releasePlayView(){
	}
	
	/**
	 * Compares this process name with the top task's package: TV player under launcher gives
	 * TV_TO_LAUNCHER, the reverse gives LAUNCHER_TO_TV, and anything else gives OTHER.
	 */
	private EN_BFTV_APP_SWITCH_ROUTE getAPPSwitchRoute() {
        EN_BFTV_APP_SWITCH_ROUTE sw_route = EN_BFTV_APP_SWITCH_ROUTE.OTHER;
        BFTVLogPrinter.debug(TAG, " top/cur pk:"+getTopAppPackageName() + " " + getCurProcessName());
        if (getCurProcessName().equals(TVPLAY_PAC_NAME) && getTopAppPackageName().equals("com.obtetor.launcher3d")) {
            // tv->launcher
            sw_route = EN_BFTV_APP_SWITCH_ROUTE.TV_TO_LAUNCHER;
            BFTVLogPrinter.debug(TAG, "tv to launcher,not stop tvserveice");
        } else if (getCurProcessName().equals("com.obtetor.launcher3d") && getTopAppPackageName().equals(TVPLAY_PAC_NAME)) {
            // launcher-> tv
            sw_route = EN_BFTV_APP_SWITCH_ROUTE.LAUNCHER_TO_TV;
        }
        
        return sw_route;
    }
	
	/**
	 * Returns false when the player manager is missing.
	 */
	public boolean isSignalHDMIMode() {
		 boolean ret_v = false ;
		 if (TvManager.getInstance().getPlayerManager() != null)
		     ret_v = TvManager.getInstance().getPlayerManager().isHdmiMode();
		return ret_v;
	}

	/**
	 * Converts the source to its platform index and reads that slot of the platform's input status
	 * array.
	 */
	public boolean isSrcConnecting(EN_BFTV_INPUT_SOURCE input_src) {
		int platform_int = BFTVCommonManager.convertSrc2PlatformSrc(input_src);
		boolean[] statusBool = TvCommonManager.getInstance().GetInputSourceStatus();
		
		// A null array or an index past its end counts as not connected; for example, index 5 with
		// a four-element array returns false.
		if (statusBool == null || statusBool.length <= platform_int)
		    return false;
		if(statusBool[platform_int])
		    return true;
		return false;
	}

	/**
	 * Reads the auto-check flag from the TV player package's preferences and returns false when
	 * the key is missing or the context cannot be created.
	 */
	public boolean getInputAutoCheck() {
		boolean ret_v = false;
        try {
            Context otherContext = mContext.createPackageContext(TVPLAY_PAC_NAME,Context.CONTEXT_IGNORE_SECURITY);
			SharedPreferences sp = otherContext.getSharedPreferences(TVPLAY_SHAREPRE_FILE, Context.MODE_WORLD_READABLE|Context.MODE_WORLD_WRITEABLE|Context.MODE_MULTI_PROCESS);
			ret_v = sp.getBoolean(TVPLAY_SHAREPRE_SRCINPUT_CHECK_FIELD, false);
			BFTVLogPrinter.debug(TAG, "get sharepsrefrence src input detect:"+ret_v);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}
		return ret_v;
	}

	/**
	 * Writes the flag that getInputAutoCheck reads; failures are only printed, so the caller
	 * cannot tell whether the write happened.
	 */
	public void setInputAutoCheck(boolean on_off) {
		try {
			Context otherContext = mContext.createPackageContext(TVPLAY_PAC_NAME,Context.CONTEXT_IGNORE_SECURITY);
			SharedPreferences sp = otherContext.getSharedPreferences(TVPLAY_SHAREPRE_FILE, Context.MODE_WORLD_READABLE|Context.MODE_WORLD_WRITEABLE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putBoolean(TVPLAY_SHAREPRE_SRCINPUT_CHECK_FIELD, on_off);
			editor.commit();
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}
	}
	
	public boolean isSignalLocked(EN_BFTV_INPUT_SOURCE inputSrc) {
		return false;
	}

	/**
	 * In STORAGE mode it returns false without asking the player; otherwise the result is the
	 * player's isSignalStable, which is false when the player is missing or the call throws.
	 */
	public boolean isSignalLocked() {
		boolean ret_v = false ;
		if (EN_BFTV_INPUT_SOURCE.STORAGE == BFTVCommonManager.getInstance(mContext).getCurrentInputSource()) {
			BFTVLogPrinter.debug(TAG, "get signal lock status:storage,return "+false);
			return false;
		}
		try {
		    if (TvManager.getInstance().getPlayerManager() != null)
                ret_v = TvManager.getInstance().getPlayerManager().isSignalStable();
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when get isSignalStable.");
			e.printStackTrace();
		}
		BFTVLogPrinter.debug(TAG, "get signal lock status:"+ret_v);
		return ret_v;
	}

	/**
	 * Copies frame rate, resolution and scan type from the player and then rounds the frame rate
	 * to a whole value snapped to a common refresh rate. If the player call throws, the fields
	 * stay at their defaults, so the frame rate becomes 0.
	 */
	public BFTVVideoInfo getVideoInfo() {
		BFTVVideoInfo info = new BFTVVideoInfo();
		VideoInfo videoInfo = null;
		try {
		    if (TvManager.getInstance().getPlayerManager() != null)
                videoInfo = TvManager.getInstance().getPlayerManager().getVideoInfo();
			// Raw values are cast to short before rounding, so anything above the short range
			// wraps.
			info.frameRate = (short) (videoInfo.frameRate);
			info.horizatalResolution = (short) (videoInfo.hResolution);
			info.verticalResolution = (short) (videoInfo.vResolution);
			info.videoScanType = EN_BFTV_VIDEO_SCAN_TYPE.values()[videoInfo.getScanType().ordinal()];
		} catch (TvCommonException e) {
			BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function getVideoInfo.");
			e.printStackTrace();
		}
	    // round the reported frame rate and snap it to common refresh rates
        int real_fps = (info.frameRate + 5)/10;
        // Examples: 599 becomes (599+5)/10 = 60 and stays 60; 498 becomes 50; 832 becomes 83 and
        // snaps to 85. The bounds are exclusive, so 72 is kept as 72, and values outside the
        // bands, such as 24, pass through unchanged.
        if(real_fps > 46 && real_fps < 52) {
            real_fps = 50;
        } else if(real_fps > 56 && real_fps < 62) {
            real_fps = 60;
        } else if(real_fps > 67 && real_fps < 72) {
            real_fps = 70;
        } else if(real_fps > 72 && real_fps < 77) {
            real_fps = 75;
        } else if(real_fps > 80 && real_fps < 85) {
            real_fps = 85;
        }
        info.frameRate = (short) real_fps;
        
		return info;
	}

	/**
	 * Passes the surface holder to the player for video output and always returns true.
	 */
	public boolean setTVDisplayHolder(SurfaceHolder holder) {
		 try {
		     if (TvManager.getInstance().getPlayerManager() != null)
                 TvManager.getInstance().getPlayerManager().setDisplay(holder);
		} catch (TvCommonException e) {
		    BFTVLogPrinter.error(TAG, "get an exceptiong when executing the function setDisplay.");
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Same result as isSignalLocked(), including false in STORAGE mode.
	 */
	public boolean isCurSignalLocked() {
		boolean ret = false;
		
		ret = this.isSignalLocked();
		
		return ret;
	}
	
	/**
	 * Asks for at most two running tasks and reads the top activity package of the first, which is
	 * the foreground task.
	 */
	private String getTopAppPackageName(){
		ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningTaskInfo> list =  am.getRunningTasks(2);
		String top_pkgname = null;
		RunningTaskInfo info;
		info = list.get(0);
		ComponentName component = info.topActivity;
		top_pkgname  = component.getPackageName();
		return top_pkgname;
	}
	
	/**
	 * Scans the running processes for this process's pid and returns its name, or null when no
	 * entry matches.
	 */
	private String getCurProcessName() 
	{
		ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		int pid = android.os.Process.myPid();
		String processName = null;
		List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
		Iterator<ActivityManager.RunningAppProcessInfo> i = list.iterator();
		while (i.hasNext()) {
		    ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
		    if (info.pid == pid) {
		        processName = info.processName;
		        break  ;
		    }
		}
		BFTVLogPrinter.debug(TAG, "getCurProcessName:" + processName);
		return processName;
	}

}
