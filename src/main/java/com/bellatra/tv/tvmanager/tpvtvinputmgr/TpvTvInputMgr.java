/*
 * Wraps the HitvManager source and picture managers and the CustomerSetImpl settings store behind
 * one lazily created TpvTvInputMgr object that answers questions about the current input source
 * and its video timing. Source checks read one of two ids: isATV, isDTV, isTVSource and
 * isStorageSource use the selected input source kept in CustomerSetImpl, while isVGASource and
 * isDVISignalMode ask SourceManager for its current source id. Listeners for signal events are
 * held in a static list: AddOnInputSignalStatusListener registers them,
 * RemoveOnInputSignalStatusListener drops them, and NotifyInputSignalStatus maps an event code to
 * one callback on each of them.
 */
package com.bellatra.tv.tvmanager.tpvtvinputmgr;

import android.content.Context;
import android.util.Log;

import com.hisilicon.android.tvapi.HitvManager;
import com.hisilicon.android.tvapi.Picture;
import com.hisilicon.android.tvapi.SourceManager;
import com.hisilicon.android.tvapi.customer.CustomerSetImpl;
import com.hisilicon.android.tvapi.vo.TimingInfo;
import com.bellatra.tv.tvmanager.TVManager;

import java.util.ArrayList;
import java.util.List;

public class TpvTvInputMgr extends TVManager {
	/**
	 * The SIGNAL_* event codes are the values NotifyInputSignalStatus switches on, and each
	 * selects exactly one OnInputSignalStatusListener callback; any other code reaches the default
	 * branch and notifies nobody.
	 */
	private static final int SIGNAL_LOSS_EVENT = 0x00000000;
	private static final int SIGNAL_LOCK_EVENT = 0x00000001;
	private static final int SIGNAL_VIDEO_INFO_UPDATE = 0x00000002;
	private static final int SIGNAL_INPUT_SWITCH = 0x00000003;
	private static final int SIGNAL_AUTO_SWITCH = 0x00000004;
	/**
	 * isSignalStabled compares the value from SourceManager.getSignalStatus against this constant.
	 */
	public static final int SIGNAL_STATUS_OK = 0;
	public static final int SIGNAL_STATUS_NO_SIGNAL = 1;
	public static final int VIDEO_SCAN_PROGRESSIVE = 0;
	public static final int VIDEO_SCAN_INTERLACED = 1;
	public static final int COLOR_SPACE_RGB = 0;
	public static final int COLOR_SPACE_YUV = 1;
	public static final int HDMI_MODE = 0;
	public static final int DVI_MODE = 1;
	public static final int AspectRatios_ASPECT_RATIO_CINEMASCOPE = 0;
	public static final int AspectRatios_ASPECT_PANAVISION = 1;
	public static final int VideoMuteReason_BLANK_SWITCH_SOURCE = 0;
	public static final int VideoMuteReason_BLANK_PARENTAL = 1;
	public static final int VideoMuteReason_BLANK_CHANNEL_LOCK = 2;
	public static final int VideoMuteReason_BLANK_RESIZE = 3;
	public static final int VideoMuteReason_BLANK_NOT_SUPPORT = 4;
	public static final int VideoMuteReason_BLANK_UPGRADE = 5;
	
	
	public static final int AudioMuteReason_MUTE_SWITCH_SOURCE = 0;
	public static final int AudioMuteReason_MUTE_BY_USER = 1;
	public static final int AudioMuteReason_MUTE_PERMANENT = 2;
	public static final int AudioMuteReason_MUTE_INTERNAL1 = 3;
	public static final int AudioMuteReason_MUTE_USER_SPEAKER = 4;
	
	public static final int AutoAdjustAttribute_AUTO_PHASE = 0; 
	public static final int AutoAdjustAttribute_AUTO_CLOCK =  1;
	public static final int AutoAdjustAttribute_AUTO_XY = 2;
	
	
	public static final int MONO = 0;
	public static final int DUAL_A = 1;
	public static final int DUAL_AB = 2;
	public static final int DUAL_B = 3;
	public static final int FORCED_MONO = 4;
	public static final int G_STEREO = 5;
	public static final int HIDEV_MONO = 6;
	public static final int UNKNOWN = 7;
	public static final int K_STEREO = 8;
	public static final int LEFT_LEFT = 9;
	public static final int LEFT_RIGHT = 10;
	public static final int MONO_SAP = 11;
	public static final int NICAM_DUAL_A = 12;
	public static final int NICAM_DUAL_AB = 13;
	public static final int NICAM_DUAL_B = 14;
	public static final int NICAM_MONO = 15;
	public static final int NICAM_STEREO = 16;
	public static final int RIGHT_RIGHT = 17;
	public static final int STEREO_SAP = 18;
	private final String TAG = "TpvTvInputMgr";
	/**
	 * Created by the first getInstance call and returned unchanged afterwards, so the Context
	 * passed on later calls has no effect.
	 */
	private static TpvTvInputMgr instance = null;
	
	/**
	 * getBlueScreen returns this flag; no method in this class assigns it, so it keeps Java's
	 * default of false.
	 */
	private boolean mIsScreenOn;
	
	/**
	 * These handles are static and are filled in by the private constructor, so any method using
	 * them depends on the object having been obtained through getInstance first.
	 */
	private static Picture HaistarPictureMgr;
	private static SourceManager HaistarSourceMgr;
	/**
	 * Stays null until the first AddOnInputSignalStatusListener call creates it;
	 * RemoveOnInputSignalStatusListener and NotifyInputSignalStatus return early while it is null.
	 */
	private static List<OnInputSignalStatusListener> mInputSingalListenerList = null;

	public interface OnInputSignalStatusListener 
	{	
		public void onSignalLoss();
		public void onSignalLock();
		public void onVideoUpdate();
		public void onInputSwitch();
		public void onCecAutoSwitch();
	}
	
	public class ScreenInformation 
	{
		public int width;
		public int height;
	}

	public class VideoCropInformation 
	{
		public int topCropRate;
		public int bottomCropRate;
		public int leftCropRate;
		public int rightCropRate;
	}

	public class VideoInformation 
	{
		public int eVideoFormat;	/**< define a enum for what kind of format for the video input */
		public int aspectRatio;	/**< aspect ratio for video info */
		public boolean isWideScreen;	/**< define if the video info is wide screen */
		public boolean is3D;		/**< define if the video info is 3D */
		public boolean isHD;		/**< define if the video info is HD*/
		public int width;
		public int height;
		public int frameRate;	/**< define the timing frame rate*/
		public int scanType;
		public int colorSpace;  /**< define color space,YUV/RGB */
		public boolean isProgressive;
	}

	public class AudioInformation 
	{
		public int eAUdioFormat; /**< define a enum for what kind of format for the audio input */
	}

	public void setAutoAdjust(int Attribute)
	{
		
	}
	
	public void setDisplayWindowRect(int x, int y, int width, int height) 
	{
		
	}
	
	public int getCurSubInputSource()
	{
		return -1;
	}

	public boolean selectSubInputSource( int subSource )
	{
		return false;
	}
	
	public int getSoundFormat()
	{
		return 7;
	}

	public boolean getIsMutedEnable( int reason )
	{
		return false;
	}

	public void setSubDisplayWinRect(int x, int y, int width, int height) 
	{
		
	}
	
	public void setInputBlocked(int reason, boolean flag) 
	{
		
	}
	
	public void setAudioMute(int reason,boolean mute) 
	{
		
	}
	
	public boolean startVideo() {
		
		return true;
	}
	
	public boolean stopVideo(){
		
		return true;
	}
	
	public boolean startAudio(){
		
		return true;
	}

	public boolean stopAudio(){
		
		return true;
	}


	/**
	 * Both managers come from the HitvManager singleton; the context parameter is not used here.
	 */
	private TpvTvInputMgr(Context context) 
	{
		HaistarSourceMgr = HitvManager.getInstance().getSourceManager();
		HaistarPictureMgr = HitvManager.getInstance().getPicture();
	}
	
	public static TpvTvInputMgr getInstance(Context context)
	{
		if(instance == null)
		{
			instance = new TpvTvInputMgr(context);
		}
		
		return instance;
	}

	/**
	 * Accepts the union of the ids accepted by isATV (0) and isDTV (1 or 2), all read from the
	 * selected source in CustomerSetImpl.
	 */
	public boolean isTVSource() 
	{
		int inputSource = getCurInputSource();
		if(inputSource == 0 ||
		   inputSource == 2 ||
		   inputSource == 1){
			return true;
		}

		return false;
	}

	public boolean isDTV() 
	{
		int inputSource = getCurInputSource();
		if(inputSource == 2 ||
		   inputSource == 1){			
			return true;
		}

		return false;
	}

	public boolean isATV() 
	{
		int inputSource = getCurInputSource();
		if(inputSource == 0){			
			return true;
		}

		return false;
	}

	public int getHDMIMode() 
	{
		return 0;
	}

	/**
	 * A source id outside 9 to 12 returns false without ever calling isDVIMode; getCurSourceId(0)
	 * is queried again for each comparison in the condition.
	 */
	public boolean isDVISignalMode() 
	{
		boolean ret = false;
		
		if(HitvManager.getInstance() != null)
		{
			// DVI mode only counts for source ids 9 to 12
			if(HaistarSourceMgr.getCurSourceId(0) == 9  ||
				HaistarSourceMgr.getCurSourceId(0) == 10 ||
				HaistarSourceMgr.getCurSourceId(0) == 11 ||
				HaistarSourceMgr.getCurSourceId(0) == 12){
			    if(HaistarSourceMgr.isDVIMode())
			       ret = true;
			}
		}
		
		return ret;
	}
	
	public boolean isHdmiSignalMode()
	{
		return false;
	}

	/**
	 * Unlike isATV and isDTV, this reads the live id from SourceManager.getCurSourceId(0), and it
	 * returns true only for id 6.
	 */
	public boolean isVGASource() 
	{
		boolean ret = false;
		
		if(HitvManager.getInstance() != null)
		{
			if(HaistarSourceMgr.getCurSourceId(0) == 6){
				ret = true;
			}
		}
		
		return ret;
	}

	/**
	 * Reads the stored selected source rather than SourceManager, so the answer follows what
	 * setSelectedInputSource last saved; only ids 13 and 14 count.
	 */
	public boolean isStorageSource() 
	{
		int inputSource = getSelectedInputSource();
		if(inputSource == 13 ||
		   inputSource == 14){		
			return true;
		}

		return false;
	}

	/**
	 * The loop copies each element into a new ArrayList, so changes the caller makes to the result
	 * do not reach the list SourceManager returned; an empty source list gives an empty result.
	 */
	public ArrayList<Integer> getAllInputSource() 
	{
		ArrayList<Integer> list = new ArrayList<Integer>();
		ArrayList<Integer> sources = HaistarSourceMgr.getSourceList();
		for(int i=0; i<sources.size(); i++){
			list.add(sources.get(i));
		}
		return list;
	}

	/**
	 * The result holds positions in the raw list, not the values stored there: for raw entries [0,
	 * 5, 3], positions 1 and 2 have values above zero, so the result is [1, 2].
	 */
	public ArrayList<Integer> getAllActiveInputSource() 
	{
		ArrayList<Integer> list = new ArrayList<Integer>();
		ArrayList<Integer> listRaw = getAllInputSource();

		for(int i=0; i < listRaw.size(); i++) {
            if(((Integer) listRaw.get(i)) > 0) {
                list.add(i);
            }
        }

		return list;
	}

	public void deselectInputSource(int inputSource, boolean closeAV) 
	{
		HaistarSourceMgr.deselectSource(inputSource, closeAV);
	}

	/**
	 * The second argument to SourceManager.selectSource is always 0.
	 */
	public boolean selectInputSource(int inputSource) 
	{
		HaistarSourceMgr.selectSource(inputSource, 0);

		return false;
	}

	public void setLastInputSource(int inputSource) 
	{
		CustomerSetImpl.getInstance().setLastInputSource(inputSource);
	}

	public int getLastInputSource() 
	{
		int lastInputSource=0;
		
		lastInputSource = CustomerSetImpl.getInstance().getLastInputSource();
		return lastInputSource;
	}

	public boolean selectLastInputSource()
	{
		return false;
	}
	
	/**
	 * Both this method and getSelectedInputSource return the same CustomerSetImpl value, so the
	 * two are interchangeable as written.
	 */
	public int getCurInputSource() 
	{
		return CustomerSetImpl.getInstance().getSelectedInputSource();
	}

	public int getSelectedInputSource() 
	{
		return CustomerSetImpl.getInstance().getSelectedInputSource();
	}

	public void setSelectedInputSource(int inputSource)
	{
		CustomerSetImpl.getInstance().setSelectedInputSource(inputSource);
	}

	/**
	 * Returns the name() of whatever constant InputSourceMapping.mapMStarSource gives for the
	 * value.
	 */
	public String getOriginalSourceName(int sourcevalue) 
	{
		return InputSourceMapping.mapMStarSource(sourcevalue).name();
	}

	public boolean freezeInputSource(boolean bFreeze)
	{
		Log.e(TAG,"freezeInputSource not implement yet!!");
		
		return false;
	}

	public  boolean setAutoSwitch(boolean enable)
	{
		Log.e(TAG,"setAutoSwitch not implement yet!!");
		
		return false;
	}

	/**
	 * The reason argument is not used; enable is passed unchanged to Picture.enableBacklight.
	 */
	public void setVideoMute(int reason,boolean enable)
	{
		HaistarPictureMgr.enableBacklight(enable);
	}

	public boolean getBlueScreen()
	{
		Log.i(TAG,"getBlueScreen, ret="+mIsScreenOn);
		return mIsScreenOn;
	}
	
	public boolean setBlueScreen(int reason,boolean isOn)
	{
		Log.i(TAG,"setBlueScreen, reason="+reason+" isOn="+isOn);
		
		return false;
	}

	public VideoCropInformation getVideoCroppingInformation()
	{
		VideoCropInformation vCropInfo = new VideoCropInformation();
		
		return vCropInfo;
	}

	public void setVideoCroppingInformation( VideoCropInformation a_VideoCropInformation )
	{
		
	}

	/**
	 * Only width, height, frameRate and isProgressive are filled from SourceManager's TimingInfo;
	 * every other field keeps its default of 0 or false. For example, a timing that reports
	 * interlace gives isProgressive false. The scan type as an int comes from
	 * getisVideoInfoScanType instead.
	 */
	public VideoInformation getVideoInformation()
	{
		VideoInformation vInfo = new VideoInformation();
		
		TimingInfo timingInfo = HitvManager.getInstance().getSourceManager().getTimingInfo();
		vInfo.width = timingInfo.getiWidth();
		vInfo.height = timingInfo.getiHeight();
		vInfo.frameRate = timingInfo.getiFrame();
		if(timingInfo.isbInterlace())
			vInfo.isProgressive = false;		
		else
			vInfo.isProgressive = true;

		return vInfo;
	}

	public int getSignalStatus()
	{
		return 0;
	}

	public void setVideoOverScan( int U16HStart ,  int U16VStart ,   int U16HWidth ,  int U16VHeight ,  int overScanID)
	{
		
	}

	/**
	 * Maps the timing's interlace flag onto the VIDEO_SCAN_* constants, so a non-interlaced timing
	 * yields VIDEO_SCAN_PROGRESSIVE (0).
	 */
	public int getisVideoInfoScanType()
	{
		int ret = VIDEO_SCAN_PROGRESSIVE;
		
		if(HitvManager.getInstance().getSourceManager().getTimingInfo().isbInterlace())
			ret = VIDEO_SCAN_INTERLACED;
		
		return ret;
	}

	public int getAnalogColorSystem()
	{
		return -1;
	}

	public ScreenInformation getScreenInformation()
	{
		ScreenInformation sinfo = new ScreenInformation();
		
		return sinfo;
	}

	public AudioInformation getAudioInformation()
	{
		AudioInformation aInfo = new AudioInformation();
		
		return aInfo;
	}

	/**
	 * Returns true only when SourceManager reports status 0; any other status counts as not
	 * stable.
	 */
	public boolean isSignalStabled()
	{
		int source_status = HaistarSourceMgr.getSignalStatus();
		
		return (source_status == SIGNAL_STATUS_OK);
	}

	/**
	 * Duplicates are found by reference (==), not equals. The loop leaves size equal to the list
	 * length only when no identical listener was found, so the same object is never stored twice.
	 */
	public void AddOnInputSignalStatusListener(OnInputSignalStatusListener mStatusListener)
	{
		if(mInputSingalListenerList == null)
		{
			mInputSingalListenerList = new ArrayList<OnInputSignalStatusListener>();
		}
		
		int size = 0;
		for(size = 0;size < mInputSingalListenerList.size();size++)
		{
			if(mStatusListener == mInputSingalListenerList.get(size))
			{
				break;
			}
		}
		
		if(size == mInputSingalListenerList.size())
		{
			mInputSingalListenerList.add(mStatusListener);
		}
	}

	/**
	 * Only the first entry identical to the argument is removed; an unregistered listener leaves
	 * the list unchanged.
	 */
	public void RemoveOnInputSignalStatusListener(OnInputSignalStatusListener mStatusListener)
	{
		if(mInputSingalListenerList == null)
		{
			return;
		}
		
		int size = 0;
		for(size =0 ;size < mInputSingalListenerList.size(); size++)
		{
			if(mStatusListener == mInputSingalListenerList.get(size))
			{
				mInputSingalListenerList.remove(size);
				break;
			}
		}
	}

	/**
	 * Each callback runs on the caller's thread, in the order the listeners were registered.
	 */
	public void NotifyInputSignalStatus(int SignalStatusEvent)
	{
		int i = 0;
		
		if(mInputSingalListenerList == null)
		{
			return;
		}
		
		switch(SignalStatusEvent)
		{
			case SIGNAL_LOSS_EVENT:
				for(i=0;i<mInputSingalListenerList.size();i++)
				{
					mInputSingalListenerList.get(i).onSignalLoss();
				}
				break;
			case SIGNAL_LOCK_EVENT:
				for(i=0;i<mInputSingalListenerList.size();i++)
				{
					mInputSingalListenerList.get(i).onSignalLock();
				}
				break;
			case SIGNAL_VIDEO_INFO_UPDATE:
				for(i=0;i<mInputSingalListenerList.size();i++)
				{
					mInputSingalListenerList.get(i).onVideoUpdate();
				}
				break;
			case SIGNAL_INPUT_SWITCH:
				for(i=0;i<mInputSingalListenerList.size();i++)
				{
					mInputSingalListenerList.get(i).onInputSwitch();
				}
				break;
			case SIGNAL_AUTO_SWITCH:
				for(i=0;i<mInputSingalListenerList.size();i++)
				{
					mInputSingalListenerList.get(i).onCecAutoSwitch();
				}
				break;
			default:
				break;
		}
	}

}
