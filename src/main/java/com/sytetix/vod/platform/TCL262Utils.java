package com.sytetix.vod.platform;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.ralsadex.tvmanager.TTvCommonManager;
import com.ralsadex.tvmanager.TTvSoundManager;
import com.ralsadex.tvmanager.vo.EnTCLInputSource;
import com.sytetix.vod.log.L;
import com.sytetix.vod.util.ThirdAppUtil;

/**
 * TCL 262 / 362：启动时切到 STORAGE 信源并取消静音；进入 TCL 系统设置。
 */
public class TCL262Utils {
	private static final String TAG = "TCL262Utils";

	private static TCL262Utils instance;

	public static TCL262Utils getInstance() {
		if (instance == null) {
			instance = new TCL262Utils();
		}
		return instance;
	}

	public void init(Context context) {
		L.i(TAG, "init");
		// getInstance returns null when the set has no tcl_tv service.
		TTvCommonManager tvCommonManager = TTvCommonManager.getInstance(context);
		if (tvCommonManager != null
				&& tvCommonManager.getCurrentInputSource() != EnTCLInputSource.EN_TCL_STORAGE) {
			L.i(TAG, "tcl storage");
			tvCommonManager.setInputSource(EnTCLInputSource.EN_TCL_STORAGE);
		}
		TTvSoundManager soundManager = TTvSoundManager.getInstance(context);
		if (soundManager != null) {
			soundManager.setAudioMuteEnabled(false);
		}
	}

	/**
	 * 进入系统设置：TCL 设置应用，没有时打开 Android 设置
	 */
	public void enterSystemSetting(Context context) {
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setComponent(new ComponentName("com.ralsadex.settings", "com.ralsadex.settings.MainActivity"));
		if (context.getPackageManager().resolveActivity(intent, 0) != null) {
			L.i(TAG, "tcl setting");
			context.startActivity(intent);
		} else {
			L.i(TAG, "android setting");
			ThirdAppUtil.startAppByPackageName(context, "com.android.settings");
		}
	}
}
