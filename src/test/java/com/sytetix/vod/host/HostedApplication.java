package com.sytetix.vod.host;

import com.sytetix.vod.VoDApplication;

/**
 * The app's own VoDApplication, started on a device whose settings already point at the chosen
 * site: the host stores them before the app reads them, as a device holds them across boots; and
 * on the TV set a test chose (Device), when it chose one.
 */
public class HostedApplication extends VoDApplication {

	/** The settings to store before onCreate: mainPage, and projectName where a site is a project's. */
	static String mainPage;
	static String projectName;
	/** What the device has before the app starts (disks, model, system services, other settings), or null. */
	public static java.util.function.Consumer<HostedApplication> device;

	@Override
	public void onCreate() {
		Device.apply(this);
		if (mainPage != null) {
			AppHost.storeSettings(this, mainPage, projectName);
		}
		if (AppHost.carriedSettings != null) {
			// the app restarted its process: it finds the settings it saved before
			android.content.SharedPreferences.Editor editor = getSharedPreferences(
					com.sytetix.vod.global.Constant.SHAREPRE_FILE_NAME, MODE_PRIVATE).edit();
			for (java.util.Map.Entry<String, Object> e : AppHost.carriedSettings.entrySet()) {
				Object v = e.getValue();
				if (v instanceof Integer) {
					editor.putInt(e.getKey(), (Integer) v);
				} else if (v instanceof Boolean) {
					editor.putBoolean(e.getKey(), (Boolean) v);
				} else if (v instanceof Long) {
					editor.putLong(e.getKey(), (Long) v);
				} else if (v instanceof Float) {
					editor.putFloat(e.getKey(), (Float) v);
				} else if (v != null) {
					editor.putString(e.getKey(), v.toString());
				}
			}
			editor.commit();
			AppHost.carriedSettings = null;
		}
		if (device != null) {
			device.accept(this);
		}
		super.onCreate();
	}
}
