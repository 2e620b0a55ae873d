/*
 * Lazily created singleton for ambilight settings that keeps the first caller's Context; every
 * setter returns false and getAmbilightValue returns -1, whatever the function code.
 */
package com.bellatra.tv.tvmanager.tpvtvconfigmgr;

import android.content.Context;

public class SAmbiImpl {
	
	private static SAmbiImpl ambiImpl = null;
	
	private Context mContext = null;
	
	private SAmbiImpl(Context context) {
		System.out.println("===============SAmbiImpl Constructor called=====================");
		mContext = context;
	}
	
	/**
	 * Later calls return the first instance and ignore their context argument.
	 */
	public static SAmbiImpl getCommonInstance(Context context) {
		if(ambiImpl == null){
			ambiImpl = new SAmbiImpl(context);
		}
		return ambiImpl;
	}
	
	public boolean setAmbilightArrayValue(int function, int[] pdata) {
		return false;
	}
	
	public boolean setAmbilightValue(int function, int value) {
		return false;
	}
	
	public int  getAmbilightValue(int nFunction) {
		return -1;
	}
	

}
