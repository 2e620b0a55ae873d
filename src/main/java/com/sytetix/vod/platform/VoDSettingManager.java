package com.sytetix.vod.platform;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.sytetix.vod.SettingActivity;
import com.sytetix.vod.global.Constant;
import com.sytetix.vod.log.L;

/**
 * 设置界面入口：SplashActivity和MainActivity把每个按键交给这里，
 * 连续按下数字键序列 Constant.SETTING_KEYS_EASY（如 66221313）即打开 SettingActivity。
 * 这是进入设置界面（修改服务器地址等）的唯一途径。
 */
public class VoDSettingManager {
	private static final String TAG = "VoDSettingManager";

	private static VoDSettingManager instance;

	private Context mContext;

	/**
	 * Digits typed so far, newest last. Any non-digit key clears it, so the sequence must be typed
	 * without other keys in between.
	 */
	private StringBuilder mKeys = new StringBuilder();

	public static VoDSettingManager getInstance() {
		if (instance == null) {
			instance = new VoDSettingManager();
		}
		return instance;
	}

	public void init(Context context) {
		L.i(TAG, "init");
		mContext = context.getApplicationContext();
	}

	public void onKeyDown(int keyCode, KeyEvent event) {
		// A held key repeats onKeyDown; only the first press counts as a digit typed.
		if (event != null && event.getRepeatCount() > 0) {
			return;
		}
		if (keyCode < KeyEvent.KEYCODE_0 || keyCode > KeyEvent.KEYCODE_9) {
			mKeys.setLength(0);
			return;
		}
		// KEYCODE_0..KEYCODE_9 are consecutive, so the digit is the offset from KEYCODE_0.
		mKeys.append((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
		String keys = Constant.SETTING_KEYS_EASY;
		if (mKeys.length() > keys.length()) {
			mKeys.delete(0, mKeys.length() - keys.length());
		}
		if (mKeys.toString().equals(keys)) {
			mKeys.setLength(0);
			openSetting();
		}
	}

	private void openSetting() {
		if (mContext == null) {
			L.e(TAG, "not init, can not open setting");
			return;
		}
		L.i(TAG, "打开设置界面");
		Intent intent = new Intent(mContext, SettingActivity.class);
		// mContext is the application context, which needs a new task to start an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(intent);
	}
}
