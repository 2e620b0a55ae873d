/*
 * Robolectric tests for two set variants that both register one fake TclTvService binder as tcl_tv
 * before the app starts. After each test the fake is put back to a DTV source and a null mute. The
 * start checks therefore prove that the app itself moved to storage and explicitly unmuted, giving
 * FALSE rather than null. The last test installs apps one at a time to show which settings app the
 * system settings button prefers.
 */
package com.sytetix.vod.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.ralsadex.tvmanager.ITclTvService;
import com.ralsadex.tvmanager.vo.EnTCLInputSource;
import com.sytetix.vod.R;
import com.sytetix.vod.SettingActivityTest;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.Device;
import com.sytetix.vod.host.DeviceContext;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.host.TclTvService;

import java.io.IOException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * TCL sets (mt5882, and the 262 through TCL262Utils): the start switches the tcl_tv service's player
 * from the tuner to storage and unmutes its audio; the system settings open TCL's settings app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TclTest.TclMt5882.class, qualifiers = "w1280dp-h720dp-land-mdpi", shadows = DeviceContext.class)
public class TclTest {
	static AppHost host;
	/**
	 * Shared across tests and variants; its service field is what both application classes
	 * register.
	 */
	static final TclTvService tclTv = new TclTvService();

	public static class TclMt5882 extends HostedApplication {
		@Override
		public void onCreate() {
			Device.set("MTK", "Generic Android on mt5882");
			Device.binder("tcl_tv", ITclTvService.class, tclTv.service);
			super.onCreate();
		}
	}

	public static class Tcl262 extends HostedApplication {
		@Override
		public void onCreate() {
			Device.set("TCL Multimedia", "TCL Android TV");
			Device.binder("tcl_tv", ITclTvService.class, tclTv.service);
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
		// DTV is the state the start must switch away from, and a null mute means no unmute call
		// was seen.
		tclTv.inputSource = EnTCLInputSource.EN_TCL_DTV;
		tclTv.audioMute = null;
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
	}

	@Test
	public void startSwitchesToStorageAndUnmutes() {
		assertTrue(Platforms.isTcl());
		assertEquals(EnTCLInputSource.EN_TCL_STORAGE, tclTv.inputSource);
		// Boolean.FALSE rather than a bare false, because null, the reset value, must not pass.
		assertEquals(Boolean.FALSE, tclTv.audioMute);
	}

	@Test
	public void systemSettingsOpensTclSettings() {
		SettingActivityTest.open(host).findViewById(R.id.system_settings_button).performClick();
		Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(new ComponentName("com.ralsadex.settings", "com.ralsadex.settings.MainActivity"),
				settings.getComponent());
	}

	@Test
	@Config(application = Tcl262.class)
	public void the262StartSwitchesToStorageAndUnmutes() {
		assertTrue(Platforms.isTcl262());
		assertEquals(EnTCLInputSource.EN_TCL_STORAGE, tclTv.inputSource);
		assertEquals(Boolean.FALSE, tclTv.audioMute);
	}

	@Test
	@Config(application = Tcl262.class)
	public void the262SystemSettingsOpensTclSettingsOrElseAndroids() {
		// With only the platform's settings app installed, the button falls back to it.
		Device.installApp("com.android.settings", "Android 设置");
		com.sytetix.vod.SettingActivity settingActivity = SettingActivityTest.open(host);
		settingActivity.findViewById(R.id.system_settings_button).performClick();
		Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("com.android.settings", settings.getComponent().getPackageName());

		// Once the ralsadex settings package is installed with an ACTION_VIEW activity, the same
		// button on the same screen opens it instead.
		Device.installApp("com.ralsadex.settings", "TCL 设置", Intent.ACTION_VIEW);
		settingActivity.findViewById(R.id.system_settings_button).performClick();
		settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(new ComponentName("com.ralsadex.settings", "com.ralsadex.settings.MainActivity"),
				settings.getComponent());
	}
}
