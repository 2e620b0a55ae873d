package com.sytetix.vod.host;

import com.sytetix.vod.VoDApplication;

/**
 * The app's own VoDApplication, started on a device whose settings already point at the chosen
 * site: the host stores them before the app reads them, as a device holds them across boots.
 */
public class HostedApplication extends VoDApplication {

	/** The settings to store before onCreate: mainPage, and projectName where a site is a project's. */
	static String mainPage;
	static String projectName;
	/** What the device has before the app starts (disks, model, system services, other settings), or null. */
	public static java.util.function.Consumer<HostedApplication> device;

	@Override
	public void onCreate() {
		if (mainPage != null) {
			AppHost.storeSettings(this, mainPage, projectName);
		}
		if (device != null) {
			device.accept(this);
		}
		super.onCreate();
	}
}
