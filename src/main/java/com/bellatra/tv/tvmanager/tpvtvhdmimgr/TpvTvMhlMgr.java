/*
 * Holds one lazily created instance that keeps the context from its first getInstance call. Each
 * query and key-send method returns false without calling any platform object.
 */
package com.bellatra.tv.tvmanager.tpvtvhdmimgr;

import android.content.Context;

import com.bellatra.tv.tvmanager.TVManager;

public class TpvTvMhlMgr extends TVManager {
	private static final String TAG = "TpvTvMhlMgr";
	private static TpvTvMhlMgr instance = null;
	private Context context;
	
	private TpvTvMhlMgr(Context ctx) {
		this.context = ctx;
	} 
	
	public static TpvTvMhlMgr getInstance(Context context) {
        if (instance == null)
            instance = new TpvTvMhlMgr(context);
        return instance;
    }
	
	public boolean getCbusStatus(){
		return false;
	}
	
	public boolean sendMhlKey(int keyCode,boolean pressed){
		return false;
	}
	
	public boolean isAnyMhlDeviceConnected(){
		return false;
	}
}
