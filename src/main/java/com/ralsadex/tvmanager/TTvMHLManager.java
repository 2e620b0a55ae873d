/*
 * Wraps a remote MHL proxy: auto-switch and debug-mode setters, a CBUS status query, IR key
 * forwarding and a port-in-use check. The proxy is fetched once in the singleton constructor. If
 * that fetch failed, every call does nothing and the getters return false. Only RemoteException is
 * caught and printed; any other exception reaches the caller.
 */
package com.ralsadex.tvmanager;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.ralsadex.tvmanager.aidl.ITvMHLProxy;

/**
 * MHLManager for operating MHL information.
 *
 */
public class TTvMHLManager {
    /**
     * Null when the service was missing or the lookup threw; it is never looked up again.
     */
    private ITvMHLProxy tvMHLProxy;
    private static TTvMHLManager sInstance;
    private static final String TAG = "TTvMHLManager";
    private Context mContext;
    private final ITclTvService mService;

    private TTvMHLManager(Context context) {
        mService = TTvManager.getTvService();
        mContext = context;
        if (mService != null) {
            try {
                tvMHLProxy = mService.getMHLProxy();
            } catch (RemoteException e) {
                Log.d(TAG, "getMHLProxy error!!");
            }
        }
    }
    
    public static TTvMHLManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (TTvMHLManager.class) {
                if (sInstance == null) {
                	sInstance = new TTvMHLManager(context);
                }
            }
        }
        return sInstance;
    }
    
    public void setAutoSwitch(boolean enable) {
		try {
			if (tvMHLProxy != null) tvMHLProxy.setAutoSwitch(enable);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
    
    public boolean getAutoSwitch() {
    	boolean ret = false;
    	try {
    		if (tvMHLProxy != null) ret = tvMHLProxy.getAutoSwitch();
    	} catch (RemoteException e) {
    		e.printStackTrace();
    	}
    	return ret;
    }
    
	public void setDebugMode(boolean enable) {
		try {
            if (tvMHLProxy != null) tvMHLProxy.setDebugMode(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
	}
	
	/**
	 * false also covers a missing proxy or a failed call, not just an inactive CBUS.
	 */
	public boolean CbusStatus() {
		boolean ret = false;
		try {
			if (tvMHLProxy != null) ret = tvMHLProxy.CbusStatus();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * The key code and the press/release flag are forwarded unchanged; false covers a missing
	 * proxy, a failed call, or a false result from the proxy.
	 */
	public boolean IRKeyProcess(int key, boolean isPress) {
		boolean ret = false;
		try {
			if (tvMHLProxy != null) ret = tvMHLProxy.IRKeyProcess(key, isPress);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	public boolean IsMhlPortInUse() {
		boolean ret = false;
		try {
			if (tvMHLProxy != null) ret = tvMHLProxy.IsMhlPortInUse();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}
}
