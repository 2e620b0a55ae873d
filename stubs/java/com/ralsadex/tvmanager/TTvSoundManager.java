// Stand-in for the ralsadex TV SDK's TTvSoundManager (device SDK, not served): the sound manager the
// app's platform/Platforms mutes and unmutes through, written on the pattern of TTvPictureManager over
// the tcl_tv service's ITvAudioProxy. With no tcl_tv service, construction fails and getInstance
// returns null, as it does for TTvPictureManager and TTvCommonManager.
package com.ralsadex.tvmanager;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.ralsadex.tvmanager.aidl.ITvAudioProxy;

public class TTvSoundManager
{
	private static final String TAG = "TTvSoundManager";

	private ITvAudioProxy mTvAudioProxy = null;

	private ITclTvService mService = null;

	private static TTvSoundManager sInstance;

	public static TTvSoundManager getInstance(Context context)
	{
		if (sInstance == null) {
			synchronized (TTvSoundManager.class) {
				if (sInstance == null) {
					try {
						sInstance = new TTvSoundManager(context);
					} catch (Exception e) {
						sInstance = null;
						logd("tcl_tv service error!!");
					}
				}
			}
		}
		return sInstance;
	}

	private TTvSoundManager(Context context) throws Exception {
		mService = TTvManager.getTvService();
		try {
			mTvAudioProxy = mService.getTvAudioProxy();
		} catch (RemoteException e) {
			logd("mTvAudioProxy error!!");
		}
	}

	private static void logd(String msg) {
		Log.d(TAG, msg);
	}

	/**
	 * Mutes (true) or unmutes (false) the TV's audio output.
	 */
	public void setAudioMuteEnabled(boolean enable) {
		try {
			mTvAudioProxy.setAudioMuteEnabled(enable);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
