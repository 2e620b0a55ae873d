package com.sytetix.vod.host;

import android.app.Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;


/**
 * The start command (see README: run.sh): starts the management server's stand-in, points the app's
 * settings at a site, launches the app, then sends the given keys, and after the start and each key
 * writes the screen to target/run/NN-key.png (00-splash.png as the launcher activity opens) and
 * prints the visible texts.
 * System properties: site (default hotel), project (projectName), keys (space separated), log=true
 * (the app's log on standard output), device=skyworth (a Skyworth set instead of one of no known maker).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi", shadows = DeviceContext.class)
public class AppRun {

	static AppHost host;

	/** Runs before the app is created, so that it boots with these settings. */
	@BeforeClass
	public static void startServer() throws Exception {
		if (Boolean.getBoolean("log")) {
			ShadowLog.stream = System.out;
		}
		String project = System.getProperty("project", "");
		if ("skyworth".equals(System.getProperty("device"))) {
			// a Skyworth set, whose framework has the "tv" service (its DTMB screen tunes with it)
			Device.set("Skyworth", "Skyworth 9R48 E366W");
			Device.service("tv", new android.app.TvManager());
		}
		host = AppHost.boot(System.getProperty("site", "hotel"), project.isEmpty() ? null : project);
		System.out.println("management server stand-in on port " + host.server().getPort());
	}

	@Test
	public void run() throws Exception {
		File out = new File(System.getProperty("out", "target/run"));
		List<String> keys = new ArrayList<String>();
		for (String k : System.getProperty("keys", "").trim().split("[\\s,]+")) {
			if (!k.isEmpty()) {
				keys.add(k);
			}
		}
		try {
			host.launch();
			show(out, 0, "splash");
			host.run(8000);
			show(out, 0, "start");
			for (int i = 0; i < keys.size(); i++) {
				host.press(keys.get(i));
				host.run(3000);
				show(out, i + 1, keys.get(i));
			}
		} finally {
			host.shutdown();
		}
	}

	private static void show(File out, int step, String key) throws Exception {
		Activity front = host.front();
		File png = new File(out, String.format("%02d-%s.png", step, key));
		System.out.println("== " + key + " -> " + (front == null ? "(starting)" : front.getClass().getSimpleName())
				+ ", " + png);
		if (!host.windows().isEmpty()) {
			host.screenshot(png);
		}
		for (String text : host.texts()) {
			System.out.println("   " + text.replace('\n', ' '));
		}
	}
}
