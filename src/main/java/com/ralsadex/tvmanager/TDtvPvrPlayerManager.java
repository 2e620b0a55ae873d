/*
 * Gives app code one shared client for playing recorded programme files. Each call goes over the
 * IDtvPvrPlayerProxy fetched from the TV service that TTvManager.getTvService() returns. Building
 * it first creates the TDtvPvrManager singleton, so the PVR notification listener is registered
 * before any playback control is used. Each wrapper catches any Exception and returns a neutral
 * default: false, 0, -1 for indices, an empty string or list, a fresh value object, or a fixed
 * enum constant. Calls made when the proxy could not be fetched therefore do nothing and return
 * those defaults.
 */
package com.ralsadex.tvmanager;

import android.content.Context;
import android.util.Log;

import com.ralsadex.tvmanager.aidl.IDtvPvrPlayerProxy;
import com.ralsadex.tvmanager.vo.DtvPvrMediaFileInfo;
import com.ralsadex.tvmanager.vo.DtvPvrMediaPlaySpeed;
import com.ralsadex.tvmanager.vo.DtvPvrMediaVideoDetail;
import com.ralsadex.tvmanager.vo.EnTCL3DVideoDisplayFormat;
import com.ralsadex.tvmanager.vo.EnTCLAspectRatio;
import com.ralsadex.tvmanager.vo.EnTCLDtvPvrMediaPlayMode;
import com.ralsadex.tvmanager.vo.EnTCLDtvPvrMediaScreenMode;
import com.ralsadex.tvmanager.vo.EnTCLDtvPvrMediaSortType;
import com.ralsadex.tvmanager.vo.EnTCLPictureMode;
import com.ralsadex.tvmanager.vo.EnTCLSoundMode;

import java.util.ArrayList;
import java.util.List;

public class TDtvPvrPlayerManager {
	private static final String TAG = "TDtvPvrPlayerManager";
	private static final boolean LOGD = true;
	private Context mContext = null;
	/**
	 * Lazily created shared instance; the Context from the first getInstance call is the one kept.
	 */
	private static TDtvPvrPlayerManager sInstance = null;

	private ITclTvService mService = null;
	/**
	 * Stays null when the service is unavailable or the fetch throws. Most wrappers then hit a
	 * NullPointerException that their catch absorbs, while a few check for null first.
	 */
	private IDtvPvrPlayerProxy dtvPvrPlayerProxy = null;
	
	/**
	 * TDtvPvrManager.getInstance runs before the player proxy is fetched, creating the PVR manager
	 * and its listener with the same Context. Because both calls sit in one try, an exception from
	 * the first would also skip the proxy fetch.
	 */
	private TDtvPvrPlayerManager(Context context) {
        mService = TTvManager.getTvService();
        mContext = context;
        if (null != mService) {
            try {
                TDtvPvrManager.getInstance(mContext);
                dtvPvrPlayerProxy = mService.getDtvPvrPlayerProxy();
            } catch (Exception e) {
                log("DtvPvrPlayerProxy error!!");
            }
        }
    }
	
	/**
	 * Double-checked creation under the class lock; later calls ignore their Context argument.
	 */
	public static TDtvPvrPlayerManager getInstance(Context context) {
        log("enter getInstance");
        if (null == sInstance) {
            synchronized (TDtvPvrPlayerManager.class) {
                if (null == sInstance) {
                    sInstance = new TDtvPvrPlayerManager(context);
                }
            }
        }
        return sInstance;
    }
	
	/**
	 * Returns false both when the service reports failure and when the call throws or no proxy
	 * exists.
	 */
	public boolean prepare() {
        boolean i = false;
        try {
            i = dtvPvrPlayerProxy.prepare();
        } catch (Exception e) {
        }
        return i;
    }
	
	/**
	 * The path is passed through unchanged; nothing tells the caller whether playback began.
	 */
	public void start(String filePath) {
        try {
            dtvPvrPlayerProxy.start(filePath);
        } catch (Exception e) {
        }
    }
	
	public boolean release() {
        boolean i = false;
        try {
            i = dtvPvrPlayerProxy.release();
        } catch (Exception e) {
        }
        return i;
    }
	
	public void pause() {
        try {
            dtvPvrPlayerProxy.pause();
        } catch (Exception e) {
        }
    }
	
	public void resume() {
        try {
            dtvPvrPlayerProxy.resume();
        } catch (Exception e) {
        }
    }
	
	public void stop() {
        try {
            dtvPvrPlayerProxy.stop();
        } catch (Exception e) {
        }
    }
	
	public void previous() {
        try {
            dtvPvrPlayerProxy.previous();
        } catch (Exception e) {
        }
    }
	
	public void next() {
        try {
            dtvPvrPlayerProxy.next();
        } catch (Exception e) {
        }
    }
	
	/**
	 * The enum is turned into its integer with getValue before crossing the proxy. A null speed
	 * throws inside the try, so no command is sent.
	 */
	public void fastForward(DtvPvrMediaPlaySpeed.EnTCLPvrMediaPlaySpeed speed) {
        try {
            dtvPvrPlayerProxy.fastForward(speed.getValue());
        } catch (Exception e) {
        }
    }
	
	public void fastBackward(DtvPvrMediaPlaySpeed.EnTCLPvrMediaPlaySpeed speed) {
        try {
            dtvPvrPlayerProxy.fastBackward(speed.getValue());
        } catch (Exception e) {
        }
    }
	
	/**
	 * 0 means either no tracks or a failed call.
	 */
	public int getAudioTrackNumber() {
        int i = 0;
        try {
            i = dtvPvrPlayerProxy.getAudioTrackNumber();
        } catch (Exception e) {
        }
        return i;
    }

    /**
     * get all audio tracks of current video.
     *
     * @return the audio tracks of current video. a string list of descriptions of each audio track in the video.
     */
    public List<String> getAudioTrackInfo() {
        // The empty list is replaced only when the proxy exists and the call succeeds, so callers
        // never receive null from a failure.
        List<String> list = new ArrayList<String>();
        try {
            if (dtvPvrPlayerProxy != null) {
                list = dtvPvrPlayerProxy.getAudioTrackInfo();
            }
        } catch (Exception e) {
        }
        return list;
    }
	
	/**
	 * -1 is the default so that a failure is not taken for index 0.
	 */
	public int getAudioTrackIndex() {
        int i = -1;
        try {
            i = dtvPvrPlayerProxy.getAudioTrackIndex();
        } catch (Exception e) {
        }
        return i;
    }
	
	public void setAudioTrack(int track) {
        try {
            dtvPvrPlayerProxy.setAudioTrack(track);
        } catch (Exception e) {
        }
    }
	
	public int getSubtitleNumber() {
        int i = 0;
        try {
            i = dtvPvrPlayerProxy.getSubtitleNumber();
        } catch (Exception e) {
        }
        return i;
    }
	
	/**
	 * Same pattern as getAudioTrackInfo: a missing proxy or a throwing call leaves the empty list.
	 */
	public List<String> getSubtitleInfo(){
		List<String> list = new ArrayList<String>();
	    try{
	    	if (dtvPvrPlayerProxy != null) {
	            list = dtvPvrPlayerProxy.getSubtitleInfo();
	    	}

	    }catch(Exception e){
	    }
	    return list;
	}
	
	/**
	 * -1 on failure, as in getAudioTrackIndex.
	 */
	public int getSubtitleIndex() {
        int i = -1;
        try {
            i = dtvPvrPlayerProxy.getSubtitleIndex();
        } catch (Exception e) {
        }
        return i;
    }

    public void setSubtitle(int subtitle) {
        try {
            dtvPvrPlayerProxy.setSubtitle(subtitle);
        } catch (Exception e) {
        }
    }
	
	/**
	 * EN_TCL_16X9 is returned when the call fails, so a caller cannot tell it from a real 16:9
	 * setting.
	 */
	public EnTCLAspectRatio getPictureSize() {
        EnTCLAspectRatio e = EnTCLAspectRatio.EN_TCL_16X9;
        try {
            e = dtvPvrPlayerProxy.getPictureSize();
        } catch (Exception ex) {
        }
        return e;
    }

    public void setPictureSize(EnTCLAspectRatio size) {
        try {
            dtvPvrPlayerProxy.setPictureSize(size);
        } catch (Exception e) {
        }
    }

    /**
     * EN_TCL_STANDARD is the failure value here and in getPictureMode.
     */
    public EnTCLSoundMode getSoundMode() {
        EnTCLSoundMode e = EnTCLSoundMode.EN_TCL_STANDARD;
        try {
            e = dtvPvrPlayerProxy.getSoundMode();
        } catch (Exception ex) {
        }
        return e;
    }
	
	public void setSoundMode(EnTCLSoundMode mode) {
        try {
            dtvPvrPlayerProxy.setSoundMode(mode);
        } catch (Exception e) {
        }
    }
	
	public EnTCLPictureMode getPictureMode() {
        EnTCLPictureMode e = EnTCLPictureMode.EN_TCL_STANDARD;
        try {
            e = dtvPvrPlayerProxy.getPictureMode();
        } catch (Exception ex) {
        }
        return e;
    }
	
	public void setPictureMode(EnTCLPictureMode mode) {
        try {
            dtvPvrPlayerProxy.setPictureMode(mode);
        } catch (Exception e) {
        }
    }
	
	/**
	 * EN_SCREEN_AUTO stands in for both an auto setting and a failed call.
	 */
	public EnTCLDtvPvrMediaScreenMode getScreenMode() {
        EnTCLDtvPvrMediaScreenMode e = EnTCLDtvPvrMediaScreenMode.EN_SCREEN_AUTO;
        try {
            e = dtvPvrPlayerProxy.getScreenMode();
        } catch (Exception ex) {
        }
        return e;
    }
	
	public void setScreenMode(EnTCLDtvPvrMediaScreenMode mode) {
        try {
        	dtvPvrPlayerProxy.setScreenMode(mode);
        } catch (Exception e) {
        }
    }	
	
	/**
	 * EN_TCL_3D_NONE is returned on failure.
	 */
	public EnTCL3DVideoDisplayFormat get3DMode() {
        EnTCL3DVideoDisplayFormat e = EnTCL3DVideoDisplayFormat.EN_TCL_3D_NONE;
        try {
            e = dtvPvrPlayerProxy.get3DMode();
        } catch (Exception ex) {}
        return e;
    }
	
	public void set3DMode(EnTCL3DVideoDisplayFormat mode) {
        try {
        	dtvPvrPlayerProxy.set3DMode(mode);
        } catch (Exception e) {}
    }
	
	/**
	 * EN_PLAY_MODE_NORMAL is returned on failure.
	 */
	public EnTCLDtvPvrMediaPlayMode getPlayMode() {
        EnTCLDtvPvrMediaPlayMode e = EnTCLDtvPvrMediaPlayMode.EN_PLAY_MODE_NORMAL;
        try {
            e = dtvPvrPlayerProxy.getPlayMode();
        } catch (Exception ex) {
        }
        return e;
    }
	
	public void setPlayMode(EnTCLDtvPvrMediaPlayMode mode) {
        try {
        	dtvPvrPlayerProxy.setPlayMode(mode);
        } catch (Exception e) {
        }
    }
	
	public EnTCLDtvPvrMediaSortType getMetaDataSortType() {
        EnTCLDtvPvrMediaSortType e = EnTCLDtvPvrMediaSortType.EN_ORDER_NAME;
        try {
            e = dtvPvrPlayerProxy.getMetaDataSortType();
        } catch (Exception ex) {
        }
        return e;
    }
	
	public void setMetaDataSortType(EnTCLDtvPvrMediaSortType type) {
        try {
        	dtvPvrPlayerProxy.setMetaDataSortType(type);
        } catch (Exception e) {
        }
    }
	
	/**
	 * sec is passed through unchanged; false covers both a rejected seek and a failed call.
	 */
	public boolean setPlaySeek(int sec) {
        boolean i = false;
        try {
            i = dtvPvrPlayerProxy.setPlaySeek(sec);
        } catch (Exception e) {
        }
        return i;
    }
	
	/**
	 * count and offset are handed to the service as given; a failure yields an empty list rather
	 * than null.
	 */
	public List<DtvPvrMediaFileInfo> getPlayList(int count, int offset) {
        List<DtvPvrMediaFileInfo> list = new ArrayList<DtvPvrMediaFileInfo>();
        try {
            list = dtvPvrPlayerProxy.getPlayList(count, offset);
        } catch (Exception e) {
        }
        return list;
    }
	
	/**
	 * 0 on failure, the same as an empty list.
	 */
	public int getPlayListCount() {
        int i = 0;
        try {
            i = dtvPvrPlayerProxy.getPlayListCount();
        } catch (Exception e) {
        }
        return i;
    }
	
	/**
	 * 0 on failure, which cannot be told apart from a zero-length file.
	 */
	public long getPlayFileDuration(String fileName) {
        long l = 0;
        try {
            l = dtvPvrPlayerProxy.getPlayFileDuration(fileName);
        } catch (Exception e) {
        }
        return l;
    }
	
	/**
	 * A failed lookup returns a fresh empty DtvPvrMediaVideoDetail instead of null.
	 */
	public DtvPvrMediaVideoDetail getFileDetailInfo(String fileName) {
        DtvPvrMediaVideoDetail d = new DtvPvrMediaVideoDetail();
        try {
            d = dtvPvrPlayerProxy.getFileDetailInfo(fileName);
        } catch (Exception e) {
        }
        return d;
    }
	
	/**
	 * -1 stands for no position and is also what a failure returns.
	 */
	public int getPlayingFilePosInList() {
        int i = -1;
        try {
            i = dtvPvrPlayerProxy.getPlayingFilePosInList();
        } catch (Exception e) {
        }
        return i;
    }
	
	public DtvPvrMediaFileInfo getPlayingFileInfo() {
        DtvPvrMediaFileInfo d = new DtvPvrMediaFileInfo();
        try {
            d = dtvPvrPlayerProxy.getPlayingFileInfo();
        } catch (Exception e) {
        }
        return d;
    }
	
	/**
	 * 0 on failure, the same as a play position at the very start.
	 */
	public long getCurrentPlayTime() {
        long l = 0;
        try {
            l = dtvPvrPlayerProxy.getCurrentPlayTime();
        } catch (Exception e) {
        }
        return l;
    }
	
	/**
	 * Width, height, time in milliseconds and file are passed through unchanged; an empty string,
	 * not null, signals failure.
	 */
	public String getThumbnail(int width, int height, long timeMs, String file) {
        String s = "";
        try {
            s = dtvPvrPlayerProxy.getThumbnail(width, height, timeMs, file);
        } catch (Exception e) {
        }
        return s;
    }
	
	/**
	 * Returns false both when the service says no and when the call throws.
	 */
	public boolean isPvrFileExist(){
			boolean bool = false;
		try {
			bool = dtvPvrPlayerProxy.isPvrFileExist();
		} catch (Exception e) {
		}
		return bool;	
	}
	
    /**
     * Checks the proxy before calling, so a missing proxy returns false without the exception
     * path.
     */
    public boolean setPvrScanDirectory(String dir) {
        boolean bool = false;
        try {
            if (dtvPvrPlayerProxy != null) {
                bool = dtvPvrPlayerProxy.setPvrScanDirectory(dir);
            }
        } catch (Exception e) {
        }
        return bool;
    }

    /**
     * An empty string, not null, signals failure.
     */
    public String getScreenshotBySeek(int time) {
        String path = "";
        try {
            path = dtvPvrPlayerProxy.getScreenshotBySeek(time);
        } catch (Exception e) {
        }
        return path;
    }

	/**
	 * Debug logging, switched on or off at compile time by LOGD.
	 */
	private static void log(String msg) {
        if (LOGD) {
            Log.d(TAG, msg);
        }
    }
}
