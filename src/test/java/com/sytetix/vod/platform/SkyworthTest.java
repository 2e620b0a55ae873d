/*
 * Robolectric tests for three set variants that share one fake TunedTvManager; two variants
 * register it under different service names, and the third gets a bound system service instead.
 * Menu screens are reached through TvRoom.pick and watched with runUntil, because the app switches
 * sources on its own threads in real time. Each screen is expected to move the fake's source, and
 * back to restore the start's source. After each test the fake's source, ADB mode and channel are
 * reset; its volume and mute are not.
 */
package com.sytetix.vod.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;

import com.sytetix.vod.MainActivity;
import com.sytetix.vod.R;
import com.sytetix.vod.SettingActivityTest;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.Device;
import com.sytetix.vod.host.DeviceContext;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.host.TunedTvManager;

import java.io.IOException;
import java.util.Arrays;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Skyworth sets: the 368W's TvManager ("tv_manager") takes the start's settings, the volume keys and
 * the tuner and HDMI screens of the tvroom site's menu; the 366W's ("tv") the ADB mode; the 388G binds
 * its system service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SkyworthTest.Skyworth368.class, qualifiers = "w1280dp-h720dp-land-mdpi", shadows = DeviceContext.class)
public class SkyworthTest {
	static AppHost host;
	/**
	 * Static and final, so the same fake serves every test and every variant. Its three channel
	 * names make the DTV list a list of three, hence its (1/3) counter.
	 */
	static final TunedTvManager tv = new TunedTvManager("CCTV-1", "CCTV-2", "本地新闻");

	public static class Skyworth368 extends HostedApplication {
		@Override
		public void onCreate() {
			Device.set("Skyworth", "Skyworth 9R49 E368W");
			// The same fake is registered under tv_manager here and under tv for the 366W variant
			// below.
			Device.service("tv_manager", tv);
			super.onCreate();
		}
	}

	public static class Skyworth366 extends HostedApplication {
		@Override
		public void onCreate() {
			Device.set("Skyworth", "Skyworth 9R48 E366W");
			Device.service("tv", tv);
			super.onCreate();
		}
	}

	public static class Skyworth388G extends HostedApplication {
		@Override
		public void onCreate() {
			Device.set("Skyworth", "8H12Z_E388G");
			// The 388G test only checks that binding this component connects, so an empty Binder
			// is all the bind returns.
			Device.boundService(new ComponentName("com.tianci.system", "com.tianci.system.SystemService"), new Binder());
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
		// -1 marks a source never set, which is what the 366W start test expects to still find.
		// Without these resets, one test's switches would leak into the next through the shared
		// fake.
		tv.source = -1;
		tv.adbMode = false;
		tv.channel = 0;
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
	}

	@Test
	public void startShowsTheLauncherSourceWithAdbOn() {
		assertTrue(Platforms.isSkyworth368());
		// This is the start's source; back from every screen is expected to return to this same
		// value.
		assertEquals(24, tv.source);
		assertTrue(tv.adbMode);
	}

	@Test
	@Config(application = Skyworth366.class)
	public void the366WStartTurnsAdbOn() {
		assertTrue(Platforms.isSkyworth366());
		assertTrue(tv.adbMode);
		// Unlike the 368W, this start turns ADB on but leaves the source untouched.
		assertEquals(-1, tv.source);
	}

	@Test
	public void hdmiSwitchesBetweenItsInputsAndBackLeaves() {
		TvRoom.pick(host, TvRoom.HDMI);
		assertTrue(host.front() instanceof SkyworthHDMIActivity);
		// Polling is needed because the switch happens on the app's threads, not at once on
		// entering the screen.
		TvRoom.runUntil(host, () -> tv.source == tv.SOURCE_HDMI1);
		assertEquals(tv.SOURCE_HDMI1, tv.source);
		assertTrue(host.texts().contains("HDMI1"));
		// On the HDMI screen, ok flips to the other input, from HDMI1 to HDMI2.
		host.press("ok");
		TvRoom.runUntil(host, () -> tv.source == tv.SOURCE_HDMI2);
		assertEquals(tv.SOURCE_HDMI2, tv.source);
		assertTrue(host.texts().contains("HDMI2"));
		host.press("back");
		TvRoom.runUntil(host, () -> tv.source == 24);
		assertEquals(24, tv.source);
		assertTrue(host.front() instanceof MainActivity);
	}

	@Test
	public void atvTunesTheNextChannel() {
		TvRoom.pick(host, TvRoom.ATV);
		assertTrue(host.front() instanceof SKyworthATVActivity);
		TvRoom.runUntil(host, () -> tv.source == tv.SOURCE_ATV1);
		assertEquals(tv.SOURCE_ATV1, tv.source);
		host.press("up");
		TvRoom.runUntil(host, () -> tv.channel == 2);
		assertEquals(2, tv.channel);
		assertTrue(host.texts().contains("2"));
		host.press("back");
		TvRoom.runUntil(host, () -> tv.source == 24);
		assertEquals(24, tv.source);
	}

	@Test
	public void dtvListsTheChannelsAndTunesTheNumberTyped() {
		TvRoom.pick(host, TvRoom.DTV);
		assertTrue(host.front() instanceof SKyworthDTVActivity);
		TvRoom.runUntil(host, () -> tv.source == tv.SOURCE_DTV1);
		assertEquals(tv.SOURCE_DTV1, tv.source);
		TvRoom.runUntil(host, () -> host.texts().contains("本地新闻"));
		assertTrue(host.texts().toString(),
				host.texts().containsAll(Arrays.asList("频道列表(1/3)", "CCTV-1", "CCTV-2", "本地新闻")));
		// up tunes the next channel, as on the ATV screen, and the list follows it
		host.press("up");
		TvRoom.runUntil(host, () -> tv.channel == 2);
		assertEquals(2, tv.channel);
		assertTrue(host.texts().contains("频道列表(2/3)"));
		// A typed digit gets a fixed 2.5 s run rather than a runUntil, giving the number entry
		// time to settle on channel 3 before it is checked.
		host.press("3");
		host.run(2500);
		assertEquals(3, tv.channel);
		host.press("back");
		TvRoom.runUntil(host, () -> tv.source == 24);
		assertEquals(24, tv.source);
		assertTrue(host.front() instanceof MainActivity);
	}

	@Test
	public void volumeKeysSetTheTvsVolumeAndMute() {
		host.launch();
		host.run(8000);
		host.press("ok"); // any key opens the menu from the welcome
		host.run(3000);
		// Volume is never reset between tests, so the test reads the current level and expects
		// exactly one step up.
		int volume = tv.volume;
		host.press("volup");
		host.run(200);
		assertEquals(volume + 1, tv.volume);
		host.press("mute");
		host.run(200);
		assertTrue(tv.mute);
	}

	@Test
	public void systemSettingsOpensTheSetsPreferences() {
		SettingActivityTest.open(host).findViewById(R.id.system_settings_button).performClick();
		host.run(500);
		assertTrue(host.front() instanceof SkyworthSetPreference);
		assertTrue(host.texts().toString(), host.texts().contains("网络设置"));
	}

	@Test
	@Config(application = Skyworth388G.class)
	public void the388GBindsItsSystemServiceAndOpensItsSettingsApp() {
		// A short run lets the service bind before mConnected is read.
		host.run(100);
		assertTrue(Platforms.isSkyworth388G());
		assertTrue(Skyworth388GUtils.getInstance().mConnected);
		SettingActivityTest.open(host).findViewById(R.id.system_settings_button).performClick();
		Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(new ComponentName("com.tianci.setting", "com.tianci.setting.activity.MainActivity"),
				settings.getComponent());
	}
}
