/*
 * Controls picture-in-picture: enabling a sub source inside a rectangle over the main source,
 * disabling it, and querying whether it is active. The proxy comes from the TV service once, in
 * the singleton constructor, and is never refreshed.
 */
package com.ralsadex.tvmanager;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.ralsadex.tvmanager.aidl.ITvPipPopProxy;
import com.ralsadex.tvmanager.vo.EnTCLInputSource;
import com.ralsadex.tvmanager.vo.EnTCLPipReturn;

/**
 * Singleton wrapper over the PIP proxy. A missing proxy yields the default result, and only
 * RemoteException is caught.
 */
public class TTvPipPopManager {
	private final ITclTvService mService;

	private static TTvPipPopManager sInstance;
	private static final String TAG = "TTvPipPopManager";
	/**
	 * Null when the service was missing or the lookup threw, which puts every method on its
	 * default result.
	 */
	private ITvPipPopProxy tvPipPopProxy;
	private Context mContext;

	private TTvPipPopManager(Context context) {
		mService = TTvManager.getTvService();
		mContext = context;
		if (mService != null) {
			try {
				tvPipPopProxy = mService.getTvPipPopProxy();
			} catch (RemoteException e) {
				Log.d(TAG, "getTvPipPopProxy error!!");
			}
		}
	}

	public static TTvPipPopManager getInstance(Context context) {
		if (sInstance == null) {
			synchronized (TTvPipPopManager.class) {
				if (sInstance == null) {
					sInstance = new TTvPipPopManager(context);
				}
			}
		}
		return sInstance;
	}

	public EnTCLPipReturn enablePipTV(EnTCLInputSource mainSrc,
			EnTCLInputSource subSrc, int pip_x, int pip_y, int pip_width,
			int pip_height) {
		// NOT_SUPPORT is returned both when no proxy exists and when the remote call throws;
		// otherwise the caller gets the proxy's own result code.
		EnTCLPipReturn ret = EnTCLPipReturn.EN_TCL_PIP_NOT_SUPPORT;
		if (tvPipPopProxy == null) {
			return ret;
		}
		try {
			// Position and size are forwarded without any checks, so their units and coordinate
			// space are whatever the proxy uses.
			ret = tvPipPopProxy.enablePipTV(mainSrc, subSrc, pip_x, pip_y,
					pip_width, pip_height);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	public boolean disablePip() {
		// false covers a missing proxy, a failed call, or a false result from the proxy;
		// isPipModeEnabled follows the same rule.
		boolean ret = false;
		if (tvPipPopProxy == null) {
			return ret;
		}
		try {
			ret = tvPipPopProxy.disablePip();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	public boolean isPipModeEnabled() {
		boolean ret = false;
		if (tvPipPopProxy == null) {
			return ret;
		}
		try {
			ret = tvPipPopProxy.isPipModeEnabled();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}
}
