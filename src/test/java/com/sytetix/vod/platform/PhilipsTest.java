/*
 * Robolectric tests that start the app as four set variants against one stub host serving the
 * tvroom site. Each variant is an application subclass that names its device before the app's own
 * start. The host is booted once per class, stopped after each test and shut down after all of
 * them. The fake TvCommonManager singleton outlives the tests, so its inputSource is cleared after
 * each one. The checks read what the app left behind: the fake managers' recorded state, the
 * broadcasts it sent, and the activities and services it started.
 */
package com.sytetix.vod.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.hisilicon.android.tvapi.customer.CustomerSetImpl;
import com.sytetix.vod.MainActivity;
import com.sytetix.vod.R;
import com.sytetix.vod.SettingActivityTest;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.Device;
import com.sytetix.vod.host.DeviceContext;
import com.sytetix.vod.host.HostedApplication;
import com.telteren.android.tv.TvCommonManager;
import com.telteren.android.tvapi.common.TvManager;
import com.telteren.android.tvapi.common.vo.TvOsType.EnumInputSource;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Philips sets: the telteren-based 5952, 5358 and 8358 (TvCommonManager, tvapi TvManager) and the TPV
 * 5933 (SCommonImpl, TpvTvPbsSettingMgr through Philips5933, source broadcasts): the start's settings,
 * the HDMI screen of the tvroom site's menu and the settings screen's system settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhilipsTest.Philips5952.class, qualifiers = "w1280dp-h720dp-land-mdpi", shadows = DeviceContext.class)
public class PhilipsTest {
	/**
	 * Shared by every test and booted once; each test starts the app on it again, and only end's
	 * stop separates one test's run from the next.
	 */
	static AppHost host;

	public static class Philips5952 extends HostedApplication {
		@Override
		public void onCreate() {
			// The device is named before super.onCreate() so the app's start already runs as this
			// set; the class-level Config makes this the default variant for tests without their
			// own.
			Device.set("PHILIPS_HOTEL", "TV338");
			super.onCreate();
		}
	}

	public static class Philips5358 extends HostedApplication {
		@Override
		public void onCreate() {
			Device.set("KTC", "TV628");
			super.onCreate();
		}
	}

	public static class Philips8358 extends HostedApplication {
		@Override
		public void onCreate() {
			Device.set("MStar", "MStar Android TV");
			super.onCreate();
		}
	}

	public static class Philips5933 extends HostedApplication {
		@Override
		public void onCreate() {
			Device.set("TPV", "43HFF5933_T3");
			super.onCreate();
		}
	}

	@BeforeClass
	public static void boot() throws IOException {
		host = AppHost.boot("tvroom", null);
	}

	@After
	public void end() {
		host.stop();
		// Without this reset, a storage value left by an earlier test would let a start that sets
		// nothing still pass the start assertions.
		TvCommonManager.getInstance().inputSource = null;
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
	}

	/** The last broadcast of the action the app sent, or null. */
	static Intent broadcast(String action) {
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		// Scans from the newest broadcast back, so the latest match wins. In the 5933 HDMI test
		// only the HDMI source change exists at first; after back, the later storage change is the
		// one returned.
		for (int i = sent.size() - 1; i >= 0; i--) {
			if (action.equals(sent.get(i).getAction())) {
				return sent.get(i);
			}
		}
		return null;
	}

	@Test
	public void the5952StartShowsStorage() {
		// No launch happens here: the test expects the application's own start to have already set
		// the input source.
		assertTrue(Platforms.isPhilips5952());
		assertEquals(EnumInputSource.E_INPUT_SOURCE_STORAGE, TvCommonManager.getInstance().inputSource);
	}

	@Test
	public void the5952HdmiAsksForHdmiAndBackReturnsToStorage() {
		TvRoom.pick(host, TvRoom.PHILIPS_HDMI);
		assertTrue(host.front() instanceof PhilipsHDMIActivity);
		assertNotNull(broadcast(Philips5973.ACTION_GOTO_HDMI_BUTTON));
		// runUntil polls for up to 10 s of app clock. The assertion after it carries the screen's
		// texts as its message, so a timeout shows what was on screen.
		TvRoom.runUntil(host, () -> host.texts().contains("外接设备 HDMI"));
		assertTrue(host.texts().toString(), host.texts().contains("外接设备 HDMI"));
		// Cleared so the check after back proves that back itself switched to storage, rather than
		// reusing the value left by the start.
		TvCommonManager.getInstance().inputSource = null;
		host.press("back");
		host.run(500);
		assertEquals(EnumInputSource.E_INPUT_SOURCE_STORAGE, TvCommonManager.getInstance().inputSource);
		assertTrue(host.front() instanceof MainActivity);
	}

	@Test
	public void the5952SystemSettingsOpensTheTvPlayersSettingMenu() {
		SettingActivityTest.open(host).findViewById(R.id.system_settings_button).performClick();
		// Takes the earliest activity start not yet taken, here the one the click launched.
		Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(new ComponentName("com.telteren.tv.tvplayer.ui",
				"com.telteren.tv.tvplayer.philips.setting.TvSettingMenuActivity"), settings.getComponent());
	}

	@Test
	@Config(application = Philips5358.class)
	public void the5358StartShowsStorageAndTurnsAutoSleepOffAMinuteLater() {
		assertTrue(Platforms.isPhilips5358());
		assertEquals(EnumInputSource.E_INPUT_SOURCE_STORAGE, TvCommonManager.getInstance().inputSource);
		assertNotNull(broadcast("com.sytetix.vod.SETPHILIPS"));
		// A null before the clock moves proves the auto-sleep command is delayed, not sent at
		// start. Idling the main looper 61 s then carries it past the minute so the delayed work
		// runs.
		assertNull(TvManager.getInstance().tvosCommand);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertEquals("SetAutoSleepOffStatus", TvManager.getInstance().tvosCommand);
	}

	@Test
	@Config(application = Philips8358.class)
	public void the8358SystemSettingsAsksForTheSettingsByBroadcast() {
		assertTrue(Platforms.isPhilips8358());
		SettingActivityTest.open(host).findViewById(R.id.system_settings_button).performClick();
		assertNotNull(broadcast("com.sytetix.intent.action.SETTING"));
	}

	@Test
	@Config(application = Philips5933.class)
	public void the5933StartSetsPowerOnVolumeAndLogoAndCancelsTheNoSignalTimer() {
		assertTrue(Platforms.isPhilips5933());
		assertNotNull(broadcast("android.intent.action.CANCEL_NO_SIGNAL_POWER_OFF_TIMER"));
		CustomerSetImpl settings = CustomerSetImpl.getInstance();
		assertEquals(10, settings.getHotelSwitchOnVolUserDefined());
		assertEquals(0, settings.getHotelSwitchOnVolLastStatus());
		assertEquals(1, settings.getHotelStartLogoSelect());
	}

	@Test
	@Config(application = Philips5933.class)
	public void the5933HdmiSwitchesBySourceBroadcasts() {
		TvRoom.pick(host, TvRoom.PHILIPS_HDMI);
		assertTrue(host.front() instanceof PhilipsHDMIActivity);
		// If no such broadcast was sent, broadcast() returns null and this line fails with a
		// NullPointerException rather than an assertion message.
		assertEquals("E_INPUT_SOURCE_HDMI", broadcast("com.bellatra.xmic.SOURCECHANGE").getStringExtra("source"));
		host.press("back");
		host.run(500);
		assertEquals("E_INPUT_SOURCE_STORAGE", broadcast("com.bellatra.xmic.SOURCECHANGE").getStringExtra("source"));
	}

	@Test
	@Config(application = Philips5933.class)
	public void the5933SystemSettingsStartsTheSettingService() {
		SettingActivityTest.open(host).findViewById(R.id.system_settings_button).performClick();
		// On this variant the settings are reached through a service intent, so the
		// started-service queue is read instead of the activity one.
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals("com.bellatra.intent.action.SettingService", service.getAction());
		assertEquals("com.bellatra.setting", service.getPackage());
	}
}
