package com.sytetix.vod.localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import com.sytetix.vod.SplashActivity;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.global.Constant;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.Device;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.service.RestartService;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Calendar;
import java.util.stream.Stream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * U-disk mode: a USB disk holds Config.json (a localhost main page under /hospitalvod, and the
 * project) and the site's hospitalvod folder; the app serves the disk's folder with its own server
 * and runs from it. The project (ntrcxtzx) restarts the app daily at 04:00: the host sets the
 * clock (DateUtil reads the host's clock in this test).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi",
		instrumentedPackages = "com.sytetix.vod.date")
public class UDiskTest {

	/**
	 * Shared by the single test method and by shutdown.
	 */
	static AppHost host;
	static File disk;
	static String diskPage;

	@BeforeClass
	public static void boot() throws IOException {
		if (Boolean.getBoolean("log")) {
			org.robolectric.shadows.ShadowLog.stream = System.out;
		}
		host = AppHost.boot("hospital", null);
		int localPort;
		try (ServerSocket socket = new ServerSocket(0)) {
			localPort = socket.getLocalPort();
		}
		disk = Files.createTempDirectory("udisk").toFile();
		Path site = new File(host.server().getDataDir(), "hospital").toPath();
		try (Stream<Path> files = Files.walk(site.resolve("hospitalvod"))) {
			for (Path from : (Iterable<Path>) files::iterator) {
				// Paths are made relative to the site folder, not to hospitalvod, so
				// site/hospitalvod/now/main.json lands at disk/hospitalvod/now/main.json, matching
				// the /hospitalvod path of diskPage.
				Path to = disk.toPath().resolve(site.relativize(from).toString());
				// Files.walk yields a directory before its entries, so each folder exists before
				// its files are copied into it.
				if (Files.isDirectory(from)) {
					Files.createDirectories(to);
				} else {
					Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
		diskPage = "http://localhost:" + localPort + "/hospitalvod/now/main.json";
		// Config.json sits at the disk's root, beside the copied hospitalvod folder.
		Files.write(new File(disk, "Config.json").toPath(),
				("{\"mainPage\":\"" + diskPage + "\",\"projectID\":\"ntrcxtzx\"}").getBytes("UTF-8"));
		final String syncUrl = "http://127.0.0.1:" + host.server().getPort() + "/hospital/backend_stb/v1/uiversion";
		Device.setting(Constant.SYNC_URL, syncUrl);
		// Device.apply turns this into a mounted, removable storage volume when the app is
		// created.
		Device.usbDisk(disk);
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
	}

	@Test
	public void runsFromTheDisk() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		host.launch();
		host.waitFor("the main screen from the disk", 60000, () -> host.front() != null
				&& "MainActivity".equals(host.front().getClass().getSimpleName()) && !host.texts().isEmpty());
		host.run(3000);
		Config config = Config.getInstance();
		assertEquals(diskPage, config.mainPage);
		assertTrue(config.isUDisk);
		assertEquals("ntrcxtzx", config.projectID);
		// The app's server serves the disk folder itself, not a copy of it.
		assertEquals(disk.getPath(), VodServer.serverRootPath);
		assertEquals(config.mainPagePrefix + "/project.json", config.projectDetailUrl);
		// The hospital's welcome from the disk's main.json (the room's title once the logon is through).
		assertTrue(String.valueOf(host.texts()), host.texts().contains("尊敬的患者朋友：")
				|| host.texts().contains("尊敬的888床患者："));
		// Logon goes through the local server, so this can finish after the welcome is shown.
		host.waitFor("logon through the local server", 30000, () -> config.authStatus);

		// The daily restart at 04:00: the host runs the service the main screen asked for.
		assertTrue(host.runsService(RestartService.class));
		// Real time passes first to show that the restart does not fire before the clock reaches
		// 04:00.
		Thread.sleep(1500);
		assertFalse(host.processKilled());
		// Starts from the time DateUtil gives, moves one day on and sets 04:00:00.300. For
		// example, 10:20 on one day gives 04:00:00.300 on the next, just past the hour.
		Calendar four = Calendar.getInstance();
		four.setTimeInMillis(DateUtil.getCurrentTimeMillSecond());
		four.add(Calendar.DAY_OF_MONTH, 1);
		four.set(Calendar.HOUR_OF_DAY, 4);
		four.set(Calendar.MINUTE, 0);
		four.set(Calendar.SECOND, 0);
		four.set(Calendar.MILLISECOND, 300);
		SystemClock.setCurrentTimeMillis(four.getTimeInMillis());
		Thread.sleep(1500);
		assertTrue(host.processKilled());
		// The restart leaves an alarm whose saved intent names SplashActivity, so the app comes
		// back through its splash screen.
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
				.getNextScheduledAlarm();
		assertEquals(SplashActivity.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
	}
}
