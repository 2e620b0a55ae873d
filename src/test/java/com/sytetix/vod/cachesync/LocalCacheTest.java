package com.sytetix.vod.cachesync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.sytetix.vod.SplashActivity;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.global.Constant;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.service.RestartService;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowProcess;

/**
 * Local mode: with a main page on localhost the app fills its cache from the server's sync answer
 * (CacheSync), serves it with its own server (VodServer) and runs from it; its backend calls go
 * through that server to the sync host. The project (ntrcxtzx) restarts the app daily at 04:00:
 * the host sets the clock (DateUtil reads the host's clock here).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi",
		instrumentedPackages = "com.sytetix.vod.date")
public class LocalCacheTest {

	static AppHost host;
	static String localPage;

	@BeforeClass
	public static void boot() throws IOException {
		if (Boolean.getBoolean("log")) {
			org.robolectric.shadows.ShadowLog.stream = System.out;
		}
		host = AppHost.boot("hospital", "ntrcxtzx");
		int localPort;
		try (ServerSocket socket = new ServerSocket(0)) {
			localPort = socket.getLocalPort();
		}
		localPage = "http://localhost:" + localPort + "/now/main.json";
		final String syncUrl = "http://127.0.0.1:" + host.server().getPort() + "/hospital/backend_stb/v1/uiversion";
		HostedApplication.device = app -> app.getSharedPreferences(Constant.SHAREPRE_FILE_NAME, Context.MODE_PRIVATE)
				.edit().putString(Constant.MAIN_SERVER, localPage).putString(Constant.SYNC_URL, syncUrl).commit();
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
	}

	@Test
	public void runsFromTheCache() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		host.launch();
		waitFor("the main screen from the cache", 90000, () -> host.front() != null
				&& "MainActivity".equals(host.front().getClass().getSimpleName()) && !host.texts().isEmpty());
		host.run(3000);
		assertEquals(localPage, Config.getInstance().mainPage);
		assertTrue(Config.getInstance().authStatus); // the logon went through the local server

		// The cache holds the site's Main and Adv files, main.json swapped into now/.
		File site = new File(host.server().getDataDir(), "hospital/hospitalvod/now");
		String cache = CacheSync.getInstance().cacheRootDir;
		assertEquals(read(new File(site, "main.json")), read(new File(cache, "now/main.json")));
		assertEquals(read(new File(site, "Main/json/mainmenu.json")), read(new File(cache, "now/Main/json/mainmenu.json")));
		assertEquals(new File(site, "Main/resource/bg.mp4").length(), new File(cache, "now/Main/resource/bg.mp4").length());
		assertTrue(new File(cache, "now/Adv/resource/live_qrcode.png").isFile());
		assertTrue(CacheSync.getInstance().getCurVersion("Main") > 0);
		assertEquals(0, CacheSync.getInstance().getCurVersion("Music")); // the site has none

		// The hospital's welcome, with the room's title from the logon.
		assertTrue(String.valueOf(host.texts()), host.texts().contains("尊敬的888床患者："));

		// The daily restart at 04:00: the host starts the service the main screen asked for.
		Intent restart = null;
		for (Intent started; (started = shadowOf(app).getNextStartedService()) != null;) {
			if (started.getComponent() != null && RestartService.class.getName().equals(started.getComponent().getClassName())) {
				restart = started;
			}
		}
		assertNotNull(restart);
		Robolectric.buildService(RestartService.class, restart).create().startCommand(0, 1);
		Thread.sleep(1500);
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		Calendar four = Calendar.getInstance();
		four.setTimeInMillis(DateUtil.getCurrentTimeMillSecond());
		four.add(Calendar.DAY_OF_MONTH, 1);
		four.set(Calendar.HOUR_OF_DAY, 4);
		four.set(Calendar.MINUTE, 0);
		four.set(Calendar.SECOND, 0);
		four.set(Calendar.MILLISECOND, 300);
		SystemClock.setCurrentTimeMillis(four.getTimeInMillis());
		Thread.sleep(1500);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
				.getNextScheduledAlarm();
		assertEquals(SplashActivity.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
	}

	/**
	 * Size check: a new version is taken (upgrade and now swapped) only when every resource has the
	 * size the list gives; a download that came out another size keeps the old one.
	 */
	@Test
	public void swapsOnlyWhenSizesMatch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		CacheSync.getInstance().init(app);
		CacheSync.getInstance().initDirs();
		String root = CacheSync.getInstance().cacheRootDir;
		String url = "http://127.0.0.1:" + host.server().getPort() + "/hospital/hospitalvod/now/Main/resource/song1.mp3";
		long size = new File(host.server().getDataDir(), "hospital/hospitalvod/now/Main/resource/song1.mp3").length();

		assertFalse(sync(app, root, url, size + 1));
		assertFalse(new File(root, "now/Music/json/music.json").isFile());
		assertTrue(sync(app, root, url, size));
		assertTrue(new File(root, "now/Music/json/music.json").isFile());
		assertEquals(size, new File(root, "now/Music/resource/song1.mp3").length());
	}

	/** Lays out a Music version in upgrade/ as its package would, downloads and checks it. */
	private static boolean sync(Application app, String root, String url, long listedSize) throws Exception {
		File upgrade = new File(root, "upgrade/Music");
		new File(root, "resource/music_resource/song1.mp3").delete();
		new File(upgrade, "json").mkdirs();
		Files.write(new File(upgrade, "json/music.json").toPath(), "{}".getBytes("UTF-8"));
		Files.write(new File(upgrade, "resource_list.json").toPath(), ("{\"ResourceList\":[{\"URL\":\"" + url
				+ "\",\"URLRelative\":\"/Music/resource/song1.mp3\",\"Size\":" + listedSize + "}]}").getBytes("UTF-8"));
		CacheSyncTask task = new CacheSyncTask(app, "Music", new CacheTaskListener() {
			@Override
			public void onStart(String type, String msg) {
			}

			@Override
			public void onLoading(String type, String msg) {
			}

			@Override
			public void onFinished(String type, String msg) {
			}
		});
		task.parseResourceList();
		for (int i = 0; i < 100 && !new File(root, "resource/music_resource/song1.mp3").isFile(); i++) {
			Thread.sleep(100);
		}
		Thread.sleep(200);
		task.checkSyncSucc();
		return new File(root, "now/Music/json/music.json").isFile();
	}

	private static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}

	static void waitFor(String what, long millis, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			assertTrue("no " + what + " within " + millis + " ms", System.currentTimeMillis() < end);
			host.run(250);
		}
	}
}
