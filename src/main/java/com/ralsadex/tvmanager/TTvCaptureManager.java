/*
 * Gives callers one shared manager that forwards capture requests, each tagged with an
 * EnTCLCaptureType, to the capture proxy. The proxy is fetched once from TTvManager.getTvService()
 * and is never refreshed. initCapture passes a save location and file size, startCapture and
 * stopCapture control a capture, and getStateCapture and getSaveDir report on it.
 */
package com.ralsadex.tvmanager;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.ralsadex.tvmanager.aidl.ITvCaptureProxy;
import com.ralsadex.tvmanager.vo.EnTCLCaptureState;
import com.ralsadex.tvmanager.vo.EnTCLCaptureType;

/**
 * Wraps the capture proxy. A null service leaves the proxy null, and then every method returns
 * the same value it returns when the remote call fails.
 */
public class TTvCaptureManager {
	private static final String TAG = "TTvCaptureManager";

	private ITclTvService mService;
	private ITvCaptureProxy tvCaptureProxy;
	private Context mContext;
	private static TTvCaptureManager sInstance;

	private TTvCaptureManager(Context context) {
		mService = TTvManager.getTvService();
		mContext = context;
		if (mService != null) {
			try {
				tvCaptureProxy = mService.getTvCaptureProxy();
			} catch (RemoteException e) {
				Log.d(TAG, "tvCaptureProxy error!!");
			}
		}
	}

	public static TTvCaptureManager getInstance(Context context) {
		if (sInstance == null) {
			// Locks on TTvAlarmManager.class rather than on this class, so first-time creation
			// here waits on the same lock as TTvAlarmManager. The instance is cached even when the
			// proxy is null.
			synchronized (TTvAlarmManager.class) {
				if (sInstance == null) {
					sInstance = new TTvCaptureManager(context);
				}
			}
		}
		return sInstance;
	}

	public boolean deleteCapture(EnTCLCaptureType captureType) {
		if (tvCaptureProxy == null) {
			return false;
		}
		try {
			return tvCaptureProxy.deleteCapture(captureType);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * The fallback is an empty string, not null, so callers can use the result without a null
	 * check.
	 */
	public String getSaveDir(EnTCLCaptureType captureType) {
		if (tvCaptureProxy == null) {
			return "";
		}
		try {
			return tvCaptureProxy.getSaveDir(captureType);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * EN_TCL_STATE_ERROR covers a missing proxy, a failed call and an error state reported by the
	 * service, so these three cannot be told apart.
	 */
	public EnTCLCaptureState getStateCapture(EnTCLCaptureType captureType) {
		if (tvCaptureProxy == null) {
			return EnTCLCaptureState.EN_TCL_STATE_ERROR;
		}
		try {
			return tvCaptureProxy.getStateCapture(captureType);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return EnTCLCaptureState.EN_TCL_STATE_ERROR;
	}

	/**
	 * saveLocation and fileSize go to the service unchanged; no path or size check is done here.
	 */
	public boolean initCapture(EnTCLCaptureType captureType,
			String saveLocation, int fileSize) {
		if (tvCaptureProxy == null) {
			return false;
		}
		try {
			return tvCaptureProxy.initCapture(captureType, saveLocation,
					fileSize);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	public boolean startCapture(EnTCLCaptureType captureType) {
		if (tvCaptureProxy == null) {
			return false;
		}
		try {
			return tvCaptureProxy.startCapture(captureType);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	public boolean stopCapture(EnTCLCaptureType captureType) {
		if (tvCaptureProxy == null) {
			return false;
		}
		try {
			return tvCaptureProxy.stopCapture(captureType);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

}
