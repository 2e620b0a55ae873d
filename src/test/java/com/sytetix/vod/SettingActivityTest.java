/*
 * Robolectric tests that drive SettingActivity on a host booted once for the class as "hospital":
 * open types the settings digits into VoDSettingManager and returns the activity then in front,
 * and runUntil polls a condition while advancing the host's clock. Each test acts through the
 * activity's views or dialogs, then checks Config values, the texts on screen, the apps launched,
 * the shadow alarm manager and whether the process was killed. The host is stopped after each test
 * and shut down after all of them.
 */
package com.sytetix.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;

import com.sytetix.vod.global.Config;
import com.sytetix.vod.global.Constant;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.Device;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.platform.VoDSettingManager;

import java.io.IOException;
import java.util.Arrays;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/**
 * The settings screen on the hospital site (a set of no known maker): the department and area
 * spinners from hospital_info_original, the live player choice, the project list (projectList.json),
 * the app list, the system settings and "change app". (Its save and restart: StartupTest.)
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class SettingActivityTest {
	/**
	 * Shared by every test; boot runs once before the first one.
	 */
	static AppHost host;

	@BeforeClass
	public static void boot() throws IOException {
		host = AppHost.boot("hospital", null);
	}

	@After
	public void end() {
		host.stop();
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
	}

	/**
	 * Types the settings key sequence, as SplashActivity and MainActivity hand each key to
	 * VoDSettingManager, and gives the SettingActivity it opens.
	 */
	public static SettingActivity open(AppHost host) {
		for (char d : Constant.SETTING_KEYS_EASY.toCharArray()) {
			// Android's digit key codes are consecutive, so '7' maps to KEYCODE_0 + 7, which is
			// KEYCODE_7.
			int code = KeyEvent.KEYCODE_0 + (d - '0');
			VoDSettingManager.getInstance().onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		}
		// Gives the settings screen one second of host time to start before the front activity is
		// read.
		host.run(1000);
		return (SettingActivity) host.front();
	}

	private static void runUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
		// At most 30 rounds of 200 ms (6 s of host time); it returns quietly if the condition
		// never holds, so the assertion that follows reports the failure.
		for (int i = 0; i < 30 && !done.call(); i++) {
			host.run(200);
		}
	}

	@Test
	public void departmentsAndTheirAreasComeFromTheSectionsAndSaveKeepsTheChoice() throws Exception {
		SettingActivity settings = open(host);
		final Spinner departments = (Spinner) settings.findViewById(R.id.settings_project_item_name_spinner);
		Spinner areas = (Spinner) settings.findViewById(R.id.settings_project_item_item_name_spinner);
		// Waits for the three departments to load before the first one's texts are checked.
		runUntil(() -> departments.getAdapter() != null && departments.getAdapter().getCount() == 3);
		host.run(200);
		assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("内科", "内科一病区")));

		// Choosing the second department refills the area spinner with its single area.
		departments.setSelection(1);
		host.run(500);
		assertEquals(1, areas.getAdapter().getCount());
		assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("外科", "外科一病区")));

		// Save writes both choices to Config and ends the process, so the stored values are read
		// right after the click.
		settings.findViewById(R.id.settings_save_button).performClick();
		assertEquals(1, Config.getInstance().getConfigIntValue("projectItemName", -1));
		assertEquals(2, Config.getInstance().getConfigIntValue("projectItemSessionName", -1));
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void livePlayerChoiceIsKept() {
		SettingActivity settings = open(host);
		((Spinner) settings.findViewById(R.id.live_player)).setSelection(1);
		// The choice is stored as soon as the selection is handled, without a save, and index 1
		// also sets useExoPlayer.
		host.run(200);
		assertEquals(1, Config.getInstance().getConfigIntValue(Constant.Live_Player, 0));
		assertTrue(Config.getInstance().useExoPlayer);
	}

	@Test
	public void projectListSwitchesToTheChosenProjectAndRestarts() throws Exception {
		SettingActivity settings = open(host);
		final View projects = settings.findViewById(R.id.system_projectlist_button);
		// The project list button becomes visible only after loading, so the test waits for it
		// before clicking.
		runUntil(() -> projects.getVisibility() == View.VISIBLE);
		projects.performClick();
		host.run(200);
		assertTrue(host.texts().toString(),
				host.texts().containsAll(Arrays.asList("切换项目", "示例人民医院", "示例人民医院（海信电视）")));

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Picking the second project stores its server and name, schedules a restart at
		// SplashActivity and kills the process.
		shadowOf(dialog).clickOnItem(1);
		assertEquals(host.mainPage("hospital"), Config.getInstance().getConfigStringValue(Constant.MAIN_SERVER, null));
		assertEquals("hisense", Config.getInstance().getConfigStringValue(Constant.PROJECT_NAME, null));
		AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager.ScheduledAlarm restart = shadowOf(alarms).getNextScheduledAlarm();
		assertEquals(SplashActivity.class.getName(),
				shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void appListShowsTheInstalledAppsAndOpensTheOneChosen() {
		Device.installApp("com.example.karaoke", "卡拉OK");
		SettingActivity settings = open(host);
		settings.findViewById(R.id.system_appslist_button).performClick();
		host.run(500);
		assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("卡拉OK", "1/1")));
		GridView apps = (GridView) ShadowDialog.getLatestDialog().getCurrentFocus();
		// Finds the grid index of the installed package; the loop expects it to be in the list.
		int karaoke = 0;
		while (!"com.example.karaoke".equals(((ResolveInfo) apps.getItemAtPosition(karaoke)).activityInfo.packageName)) {
			karaoke++;
		}
		for (int i = 0; i < karaoke; i++) {
			// Focus starts on the first cell, so one right press per position reaches the chosen
			// app.
			host.press("right");
		}
		host.press("ok");
		host.run(200);
		// The most recently launched app is the one opened by "ok".
		Intent started = host.otherApps.get(host.otherApps.size() - 1);
		assertEquals("com.example.karaoke", started.getComponent().getPackageName());
	}

	@Test
	public void systemSettingsOpensAndroidSettings() {
		Device.installApp("com.android.settings", "设置");
		open(host).findViewById(R.id.system_settings_button).performClick();
		host.run(200);
		// The settings app is the first app launched in this test.
		assertEquals("com.android.settings", host.otherApps.get(0).getComponent().getPackageName());
	}

	@Test
	public void changeAppOpensTheOtherLauncherAndEndsThisOne() {
		Device.installApp("com.sytetix.ims", "IMS");
		open(host).findViewById(R.id.change_app_button).performClick();
		// Change app goes through the application's startActivity, so the shadow application's
		// next started activity shows which package was opened.
		assertEquals("com.sytetix.ims",
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getPackageName());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
