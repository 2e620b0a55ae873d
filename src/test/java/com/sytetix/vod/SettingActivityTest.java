package com.sytetix.vod;

import android.app.Activity;
import android.view.KeyEvent;

import com.sytetix.vod.global.Constant;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.platform.VoDSettingManager;

public class SettingActivityTest {

	/**
	 * Types the settings key sequence, as SplashActivity and MainActivity hand each key to
	 * VoDSettingManager, and gives the SettingActivity it opens.
	 */
	public static SettingActivity open(AppHost host) {
		for (char d : Constant.SETTING_KEYS_EASY.toCharArray()) {
			int code = KeyEvent.KEYCODE_0 + (d - '0');
			VoDSettingManager.getInstance().onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		}
		host.run(1000);
		return (SettingActivity) host.front();
	}
}
