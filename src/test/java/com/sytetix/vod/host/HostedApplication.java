package com.sytetix.vod.host;

import com.sytetix.vod.VoDApplication;

/**
 * The app's own VoDApplication, started on a device whose settings already point at the chosen
 * site: the host stores them before the app reads them, as a device holds them across boots; and
 * on the TV set a test chose (Device), when it chose one, with the settings that set holds.
 */
public class HostedApplication extends VoDApplication {

	/** The settings to store before onCreate: mainPage, and projectName where a site is a project's. */
	static String mainPage;
	static String projectName;

	@Override
	public void onCreate() {
		if (mainPage != null) {
			AppHost.storeSettings(this, mainPage, projectName);
		}
		if (AppHost.carriedSettings != null) {
			// the app restarted its process: it finds the settings it saved before
			AppHost.storeAll(this, AppHost.carriedSettings);
			AppHost.carriedSettings = null;
		}
		Device.apply(this);
		super.onCreate();
	}
}
