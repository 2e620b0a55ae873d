/*
 * Provides a process-wide singleton that forwards DTV type queries and changes to the TV player
 * proxy, fetched once from the TV service in the constructor. Each method tests the proxy for null
 * before calling it, and returns a fixed result when the proxy is missing.
 */
package com.ralsadex.tvmanager;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.ralsadex.tvmanager.aidl.ITvPlayerProxy;
import com.ralsadex.tvmanager.vo.EnTCLDtvType;

/**
 * Unlike the subtitle and teletext managers, only RemoteException is caught here; a null proxy
 * gives the same result as a failed remote call.
 */
public class TDtvTypeManager {

	private static final String TAG = "TDtvTypeManager";

	private static TDtvTypeManager sInstance;
	private Context mContext = null;
	/**
	 * Null when the service is absent or getTvPlayerProxy throws, and never reassigned after
	 * construction.
	 */
	private ITvPlayerProxy tvPlayerProxy;
	private ITclTvService mService = null;

	public static TDtvTypeManager getInstance(Context ctx) {
		if (sInstance == null) {
			synchronized(TDtvTypeManager.class) {
				if (sInstance == null) {
					sInstance = new TDtvTypeManager(ctx);
				}
			}
		}
		return sInstance;
	}

	private TDtvTypeManager(Context ctx) {
		mService = TTvManager.getTvService();
		mContext = ctx;
		if (mService != null) {
			try {
				tvPlayerProxy = mService.getTvPlayerProxy();
			} catch (RemoteException e) {
				e.printStackTrace();
				Log.d("TDtvTypeManager", "getTvPlayerProxy error!!!");
			}
		}

	}

	public void setDtvType(EnTCLDtvType dtvType) {
		if (tvPlayerProxy == null) {
			return;
		}
		try {
			tvPlayerProxy.setDtvType(dtvType);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

	}

	public EnTCLDtvType getDtvType() {
		if (tvPlayerProxy == null) {
			// Callers must handle null, which is returned both when there is no proxy and on a
			// remote failure.
			return null;
		}
		try {
			return tvPlayerProxy.getDtvType();
		} catch (RemoteException e) {
			e.printStackTrace();
			return null;
		}

	}

	public boolean facSetDtvTypeAndSelectProgram(
			EnTCLDtvType dtvType, int channelNo) {
		if (tvPlayerProxy == null) {
			return false;
		}
		try {
			// channelNo is passed unchecked. A false result may mean no proxy, a failed call, or
			// the proxy's own false.
			return tvPlayerProxy.facSetDtvTypeAndSelectProgram(dtvType,
					channelNo);
		} catch (RemoteException e) {
			e.printStackTrace();
			return false;
		}

	}

	public boolean isDTMBSupport() {
		if (tvPlayerProxy == null) {
			// DTMB support is assumed when it cannot be asked: true is returned here and also on
			// RemoteException.
			return true;
		}
		try {
			return tvPlayerProxy.isDTMBSupport();
		} catch (RemoteException e) {
			e.printStackTrace();
			return true;
		}

	}


}
