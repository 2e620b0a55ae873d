/*
 * Robolectric tests of the app's start on one stub host, run in name order, which they depend on.
 * b saves new settings and ends the process, c relaunches and checks that those settings took
 * effect, and d stops the stub server, which no later test needs. Each test launches the app
 * itself, and end stops it.
 */
package com.sytetix.vod.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.sytetix.vod.MainActivity;
import com.sytetix.vod.R;
import com.sytetix.vod.SettingActivity;
import com.sytetix.vod.SplashActivity;

import com.sytetix.vod.global.Constant;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.view.VoDViewManager;

import java.io.IOException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's start on the hotel site, its view stack, the settings screen's save and restart, and a
 * start with the server unreachable.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class StartupTest {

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
	public void a_startShowsTheSitesFirstViewAndOkOpensItsMainMenu() {
		host.launch();
		host.run(8000);
		assertTrue(host.front() instanceof MainActivity);
		assertTrue(host.texts().contains("欢迎入住示例大酒店，祝您旅途愉快！"));
		// The welcome is the only view on the stack; ok pushes the menu to make two, and back pops
		// it to one.
		assertEquals(1, VoDViewManager.getInstance().foregroundViewStack.size());

		host.press("ok");
		host.run(3000);
		assertTrue(host.texts().containsAll(java.util.Arrays.asList("电视直播", "酒店介绍", "天气预报")));
		assertEquals(2, VoDViewManager.getInstance().foregroundViewStack.size());

		host.press("back");
		host.run(2000);
		assertEquals(1, VoDViewManager.getInstance().foregroundViewStack.size());
		assertTrue(host.texts().contains("欢迎入住示例大酒店，祝您旅途愉快！"));
	}

	@Test
	public void b_theSettingsKeysOpenSettingsWhoseSaveRestartsTheApp() {
		host.launch();
		host.run(8000);
		// Typing the digits of SETTING_KEYS_EASY on the running app opens the settings screen.
		for (char digit : Constant.SETTING_KEYS_EASY.toCharArray()) {
			host.press(String.valueOf(digit));
		}
		host.run(2000);
		Activity settings = host.front();
		assertTrue(settings instanceof SettingActivity);

		((EditText) settings.findViewById(R.id.settings_auth_server_edittext)).setText(host.mainPage("hospital"));
		((EditText) settings.findViewById(R.id.room_id_text)).setText("301");
		// Saving a new server and room is expected to kill the process rather than reload in
		// place, which c then relies on.
		settings.findViewById(R.id.settings_save_button).performClick();
		host.run(1000);
		assertTrue(host.processKilled());
	}

	@Test
	public void c_theRestartedAppShowsTheNewSite() {
		host.launch();
		host.run(8000);
		// The saved page and room survive the restart, and the first view now comes from the
		// hospital site.
		assertEquals(host.mainPage("hospital"), com.sytetix.vod.global.Config.getInstance().mainPage);
		assertEquals("301", com.sytetix.vod.global.Config.getInstance().roomID);
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof com.sytetix.vod.view.hospital.HospitalWelcomeView);
	}

	@Test
	public void d_withTheServerUnreachableTheSplashRetriesThenAsksToConfirmTheHost() {
		// The server stays stopped after this test, so it must sort last.
		host.server().stop();
		host.launch();
		// 25 s of clock leaves room for the splash's retries before it asks to confirm the host.
		host.run(25000);
		assertTrue(host.front() instanceof SplashActivity);
		assertTrue(host.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.confirm_host)));
	}
}
