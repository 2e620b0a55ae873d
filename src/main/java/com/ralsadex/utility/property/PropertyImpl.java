/*
 * Implements Property by forwarding each call to a property proxy obtained from the system service
 * registered as "tcl_tv". getInstance builds one shared instance under a lock and returns null if
 * construction throws. The proxy sits in a static field set during construction. When it is null
 * or a remote call fails, get returns an empty string and the other methods return false.
 */
package com.ralsadex.utility.property;

import android.content.Context;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.ralsadex.tvmanager.ITclTvService;
import com.ralsadex.tvmanager.aidl.IPropertyProxy;

public class PropertyImpl implements Property {

	private ITclTvService mService;// 获取远程服务的代理对象
	private static IPropertyProxy mPropertyProxy;
	private Context mContext;

	/**
	 * If the service is not registered, asInterface returns null and the getPropertyProxy call
	 * throws, which getInstance catches; a RemoteException is only logged, leaving the proxy null.
	 */
	public PropertyImpl(Context context) throws Exception {

		mService = getTvService();
		try{
			mPropertyProxy = mService.getPropertyProxy();
		}catch (RemoteException e){
			Log.d("PropertyImpl", "getPropertyProxy error!!");
		}
		mContext = context;
	}

	private static PropertyImpl sInstance = null;
	private static String TAG = "PropertyImpl";

	public static PropertyImpl getInstance(Context context) {

		if (sInstance == null) {

			// The second null check inside the lock stops two threads that both saw null from each
			// building an instance.
			synchronized (PropertyImpl.class) {
				if (sInstance == null) {
					try {
						sInstance = new PropertyImpl(context);
					} catch (Exception e) {
						sInstance = null;
						Log.d(TAG, "tcl_tv service error!!");
					}
				}
			}
		}

		return sInstance;
	}

	private static ITclTvService getTvService() {
		return ITclTvService.Stub.asInterface(ServiceManager.getService("tcl_tv"));
	}

	@Override
	public String get(String key, String defValue) {

		// Starts as an empty string, so a missing proxy or a failed call yields "" rather than
		// defValue.
		String value = "";

		try{
			if (mPropertyProxy != null)
				value = mPropertyProxy.get(key, defValue);
		}catch (RemoteException e){
			e.printStackTrace();
		}

		return value;
	}

	@Override
	public boolean remove(String key) {

		boolean ret = false;

		try{
			if (mPropertyProxy != null)
				ret = mPropertyProxy.remove(key);
		}catch (RemoteException e){
			e.printStackTrace();
		}

		return ret;
	}

	@Override
	public boolean reset() {

		boolean ret = false;

		try{
			if (mPropertyProxy != null)
				ret = mPropertyProxy.reset();
		}catch (RemoteException e){
			e.printStackTrace();
		}

		return ret;
	}

	@Override
	public boolean set(String key, String value) {

		boolean ret = false;

		try{
			if (mPropertyProxy != null)
				ret = mPropertyProxy.set(key, value);
		}catch (RemoteException e){
			e.printStackTrace();
		}

		return ret;
	}

}
