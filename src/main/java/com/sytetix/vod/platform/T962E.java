package com.sytetix.vod.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sytetix.vod.log.L;

/**
 * 晶晨 T962E 机芯：订阅亮屏广播（只能动态注册），电视从待机亮屏后把本应用带回前台，
 * 与开机时 BootBroadcastReceiver 启动本应用相对应。MainActivity 退出时取消订阅。
 */
public class T962E {
	private static final String TAG = "T962E";

	private static T962E instance;

	private Context mContext;
	private BroadcastReceiver mScreenOnReceiver;

	public static T962E getInstance() {
		if (instance == null) {
			instance = new T962E();
		}
		return instance;
	}

	public void initPlatForm(Context context) {
		L.i(TAG, "initPlatForm");
		mContext = context.getApplicationContext();
		if (mScreenOnReceiver != null) {
			return;
		}
		mScreenOnReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				L.i(TAG, "receiver action: " + intent.getAction());
				Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
				if (launch != null) {
					// The launcher activity is singleTask, so this brings the running task to the
					// front rather than starting the app again.
					launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(launch);
				}
			}
		};
		mContext.registerReceiver(mScreenOnReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON));
	}

	/**
	 * 取消广播订阅；其他机型上没有注册过，直接返回
	 */
	public void unRegisterBroadcast() {
		if (mScreenOnReceiver == null) {
			return;
		}
		L.i(TAG, "unRegisterBroadcast");
		try {
			mContext.unregisterReceiver(mScreenOnReceiver);
		} catch (Exception e) {
			L.e(TAG, "unregisterReceiver failed: " + e.getMessage());
		}
		mScreenOnReceiver = null;
	}
}
