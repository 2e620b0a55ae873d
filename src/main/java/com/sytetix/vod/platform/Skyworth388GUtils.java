package com.sytetix.vod.platform;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.sytetix.vod.log.L;

/**
 * 创维 388G / 43E388A（酷开系统）：启动时绑定电视的系统服务 com.tianci.system，
 * MainActivity 退出时若已连接则解绑。
 */
public class Skyworth388GUtils {
	private static final String TAG = "Skyworth388GUtils";

	private static final String SYSTEM_SERVICE_PACKAGE = "com.tianci.system";
	private static final String SYSTEM_SERVICE_CLASS = "com.tianci.system.SystemService";

	private static Skyworth388GUtils instance;

	/** 是否已连接系统服务 */
	public boolean mConnected = false;

	public static Skyworth388GUtils getInstance() {
		if (instance == null) {
			instance = new Skyworth388GUtils();
		}
		return instance;
	}

	private ServiceConnection mConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			L.i(TAG, "onServiceConnected " + name);
			mConnected = true;
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			L.i(TAG, "onServiceDisconnected " + name);
			mConnected = false;
		}
	};

	public void init(Context context) {
		L.i(TAG, "init");
		Intent intent = new Intent();
		intent.setComponent(new ComponentName(SYSTEM_SERVICE_PACKAGE, SYSTEM_SERVICE_CLASS));
		try {
			boolean bound = context.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
			L.i(TAG, "bindService: " + bound);
		} catch (Exception e) {
			L.e(TAG, "bindService failed: " + e.getMessage());
		}
	}

	public void unBindService(Context context) {
		L.i(TAG, "unBindService");
		try {
			// Bound on the context init was given (the application), so unbind on that one.
			context.getApplicationContext().unbindService(mConnection);
		} catch (Exception e) {
			L.e(TAG, "unbindService failed: " + e.getMessage());
		}
		mConnected = false;
	}
}
