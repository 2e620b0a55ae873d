/*
 * Drives the app through one emulated host from the hotel site's menu to its app market and checks
 * what the screens show and do. It covers the app list and each app's description, downloading a
 * chosen app, installing it and starting it, an APK entry that installs, starts and then closes,
 * and the error view for an entry type the app does not know. All three tests share one host,
 * which is booted once before them, stopped after each and shut down after the last. Installing
 * relies on the Installer shadow keeping the status sender passed to commit, so install can report
 * success only after the app has committed its session.
 */
package com.sytetix.vod.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.os.Looper;

import com.sytetix.vod.global.Config;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.Device;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.view.VoDViewManager;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPackageInstaller;
import org.robolectric.shadows.ShadowToast;

/**
 * Third-party apps from the hotel site's menu: the app list, installing the chosen app from the site and
 * starting it, the APK entry; and the error view of a type the app does not know.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi",
		shadows = AppViewsTest.Installer.class)
public class AppViewsTest {

	/**
	 * One host for the whole class: end stops the app after each test, and HotelMenu.open launches
	 * it again for the next.
	 */
	static AppHost host;

	@BeforeClass
	public static void boot() throws IOException {
		host = AppHost.boot("hotel", null);
	}

	@After
	public void end() {
		host.stop();
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
	}

	@Test
	public void aChosenAppIsInstalledFromTheSiteThenStarted() throws Exception {
		// A null entry means no sub-menu step, so OK opens the column's own screen, the list of
		// apps.
		HotelMenu.open(host, "应用市场", null);
		assertTrue(host.texts().containsAll(Arrays.asList("棋牌乐园", "家庭K歌", "新闻资讯", "电视上的象棋、围棋和扑克，用遥控器就能玩。")));
		// Moving right focuses the second app, and its description replaces the first one's.
		HotelMenu.key(host, "right");
		assertTrue(host.texts().contains("上万首歌曲，在房间里唱歌。"));

		HotelMenu.key(host, "ok");
		assertEquals("正在下载安装，请稍候…", ShadowToast.getTextOfLatestToast());
		// The download has already written the APK under the app's files directory when the toast
		// is read.
		File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "apk/karaoke.apk");
		assertTrue(apk.isFile());
		// This must follow the download: Installer.committed is only set once the app has
		// committed its install session, and is null before that.
		install("com.example.karaoke");
		assertEquals("家庭K歌安装完成", ShadowToast.getTextOfLatestToast());
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("com.example.karaoke", started.getComponent().getPackageName());
	}

	@Test
	public void theApkEntryInstallsItsAppStartsItAndCloses() throws Exception {
		// Going up to this sub-entry opens the APK entry view directly instead of the list.
		HotelMenu.open(host, "应用市场", "影视播放器");
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof VoDApkEntryView);
		assertTrue(host.texts().contains("正在打开应用，请稍候…"));
		install("com.example.movieplayer");
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("com.example.movieplayer", started.getComponent().getPackageName());
		// After a further second, the entry view has removed itself and two views remain on the
		// foreground stack.
		host.run(1000);
		assertEquals(2, VoDViewManager.getInstance().foregroundViewStack.size());
	}

	@Test
	public void aTypeTheAppDoesNotKnowShowsWhatItGot() {
		// This entry has a type the app does not handle, so it opens the error view.
		HotelMenu.open(host, "应用市场", "卡拉OK");
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof VodErrorView);
		String shown = host.texts().get(0);
		// The error text is the requested JSON's URL, a newline, and then the body it received,
		// which starts with the RoomList key.
		assertTrue(shown, shown.startsWith(Config.getInstance().mainPagePrefix + "/App/json/karaoke.json\n{\"RoomList\""));
	}

	/**
	 * The system's package installer: a session committed waits for the installer's answer (Robolectric's
	 * own answers at once, with no status).
	 */
	@Implements(PackageInstaller.Session.class)
	public static class Installer extends ShadowPackageInstaller.ShadowSession {
		/**
		 * This is static so install can reach it. Each commit overwrites it, so it holds the
		 * receiver of the latest session.
		 */
		static IntentSender committed;

		@Override
		@Implementation
		protected void commit(IntentSender statusReceiver) {
			// Keeping the receiver instead of answering leaves the install pending until the test
			// calls install.
			committed = statusReceiver;
		}
	}

	/** The system's part: the package installer installs the app the session holds and says so. */
	private static void install(String packageName) throws Exception {
		// The package is made known to the device before success is reported, so the app can start
		// it as soon as it hears.
		Device.installApp(packageName, null);
		Installer.committed.sendIntent(RuntimeEnvironment.getApplication(), 0,
				new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS), null, null);
		// Running the main looper's queued work delivers the status, so the toast and the started
		// activity exist before the caller asserts on them.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
