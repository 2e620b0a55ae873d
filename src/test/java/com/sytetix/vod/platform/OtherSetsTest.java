package com.sytetix.vod.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.TvManager;
import android.content.ComponentName;
import android.content.Intent;

import com.konka.android.tv.KKCommonManager;
import com.obtetor.middleware.tv.BFTVCommonManager;
import com.sytetix.vod.MainActivity;
import com.sytetix.vod.SplashActivity;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.Device;
import com.sytetix.vod.host.DeviceContext;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.hospital.HospitalWelcomeView;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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
import org.robolectric.shadows.ShadowToast;

/**
 * The Haier E07 ("tv" TvManager), T962E, Konka LED43K1000A and BaoFeng 43R7 sets, and the sources other apps give:
 * the tvroom site's menu on a HuaXiDa or BaoFeng 50F1 set and on a set of no known maker (the
 * set-top box's, BaoFeng's and CIBN's apps), and the source-switch app.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi", shadows = DeviceContext.class)
public class OtherSetsTest {
	static AppHost host;
	/**
	 * One instance that outlives each app, so a test can read the source the app left on it.
	 */
	static final TvManager haierTv = new TvManager();

	/**
	 * Device.set must come before super.onCreate, since HostedApplication.onCreate calls
	 * Device.apply; the same holds for the other subclasses here.
	 */
	public static class Haier extends HostedApplication {
		@Override
		public void onCreate() {
			Device.set("H32E07", "H32E07");
			Device.service("tv", haierTv);
			super.onCreate();
		}
	}

	public static class T962E extends HostedApplication {
		@Override
		public void onCreate() {
			Device.set("amlogic", "AOSP on txlx_t962e_r321");
			super.onCreate();
		}
	}

	public static class Konka extends HostedApplication {
		@Override
		public void onCreate() {
			Device.set("Konka", "Konka Android TV 2969");
			super.onCreate();
		}
	}

	public static class HuaXiDa extends HostedApplication {
		@Override
		public void onCreate() {
			Device.set("MStar Semiconductor, Inc.", "Android STB on MStar Amber3");
			super.onCreate();
		}
	}

	/**
	 * Same manufacturer string as the previous set; only the model tells the sets apart.
	 */
	public static class BaoFeng50F1 extends HostedApplication {
		@Override
		public void onCreate() {
			Device.set("MStar Semiconductor, Inc.", "BAOFENG_TV MST_6A338");
			super.onCreate();
		}
	}

	public static class BaoFeng43R7 extends HostedApplication {
		@Override
		public void onCreate() {
			Device.set("MStar Semiconductor, Inc.", "BAOFENG_TV MST_6A358");
			Platforms.type = null; // as in a new process: the set before's type is gone
			super.onCreate();
		}
	}

	@BeforeClass
	public static void boot() throws IOException {
		// Booted once for all methods; the server keeps running between them.
		host = AppHost.boot("tvroom", null);
	}

	@After
	public void end() {
		host.stop();
		// Clears every part of the set; with model null, Device.apply leaves the Build values
		// alone for the next method unless it chooses a set itself.
		Device.set(null, null);
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
	}

	/**
	 * Callers must have had at least one intent recorded; the check runs on the most recent one.
	 */
	static Intent lastOtherApp() {
		return host.otherApps.get(host.otherApps.size() - 1);
	}

	@Test
	@Config(application = Haier.class)
	public void haierStartShowsTheLauncherSource() {
		assertTrue(Platforms.isHaier());
		assertEquals(24, haierTv.source);
	}

	@Test
	@Config(application = Haier.class)
	public void haierWithTheServerUnreachableTurnsToDtv() throws IOException {
		// The port is remembered so that the finally block restarts the server where the stored
		// settings expect it; later methods depend on that.
		int port = host.server().getPort();
		host.server().stop();
		try {
			host.launch();
			// 25 s of host time, so the start gives up on the unreachable server.
			host.run(25000);
		} finally {
			host.server().start(port);
		}
		assertTrue(host.front() instanceof SplashActivity);
		// With no server, the app stays on its splash screen, opens this component of another app
		// and tunes the shared TvManager to DTV1.
		assertEquals(new ComponentName("com.tsb.tv", "com.tsb.tv.Tv_strategy"), lastOtherApp().getComponent());
		assertEquals(haierTv.SOURCE_DTV1, haierTv.source);
	}

	@Test
	@Config(application = T962E.class)
	public void t962eBringsTheAppBackWhenTheScreenComesOn() {
		assertTrue(Platforms.isT962E());
		// Sent straight to the application, as the set would send it when the screen comes on.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		host.run(200);
		assertTrue(host.front() instanceof SplashActivity || host.front() instanceof MainActivity);
	}

	@Test
	@Config(application = Konka.class)
	public void a_konkaPowersOffOnTheServersCommand() throws IOException {
		// first to start MainActivity: the app's command poll (DealWithRealCmd) starts once per
		// process, and the test methods share one
		host.launch();
		// Gives MainActivity time to start before the command is posted, so that its command poll
		// is already running.
		host.run(8000);
		post(com.sytetix.vod.global.Config.getInstance().hostAddress + "/backend_stb/v1/realtimecmd",
				"{\"action\":\"addRealTimeCmd\",\"mac\":\"" + com.sytetix.vod.global.Config.getInstance().mac + "\",\"type\":\"poweroff\"}");
		// the app asks for commands every 3 s
		for (int i = 0; i < 20 && !KKCommonManager.getInstance(null).poweredOff; i++) {
			host.run(1000);
		}
		assertTrue(KKCommonManager.getInstance(null).poweredOff);
	}

	@Test
	@Config(application = HuaXiDa.class)
	public void huaXiDaAtvOpensTheTvSettingApp() {
		// Installed before the pick, so that the launch intent resolves to this package.
		Device.installApp("mstar.tvsetting.ui", "电视");
		TvRoom.pick(host, TvRoom.ATV);
		assertEquals("mstar.tvsetting.ui", lastOtherApp().getComponent().getPackageName());
	}

	@Test
	@Config(application = BaoFeng50F1.class)
	public void baoFeng50F1AtvOpensTheTvPlayerOnAtv() {
		TvRoom.pick(host, TvRoom.ATV);
		assertEquals(new ComponentName("com.obtetor.tvplayer", "com.obtetor.tvplayer.MainActivity"),
				lastOtherApp().getComponent());
		// A missing extra returns -1, which cannot equal an ordinal, so the assertion also shows
		// that the extra was sent.
		assertEquals(BFTVCommonManager.EN_BFTV_INPUT_SOURCE.ATV.ordinal(),
				lastOtherApp().getIntExtra("obtetor.extra.INPUT_SOURCE_INDEX", -1));
	}

	@Test
	@Config(application = BaoFeng43R7.class)
	public void baoFeng43R7StartsOnTheSitesWelcome() {
		host.launch();
		host.run(8000);
		assertTrue(host.front() instanceof MainActivity);
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof HospitalWelcomeView);
	}

	@Test
	public void setTopBoxTvOpensTheBoxsDtvAppOrSaysItIsMissing() {
		TvRoom.pick(host, TvRoom.SET_TOP_BOX);
		// No app is installed yet, so no intent may be recorded, only the toast.
		assertEquals("DTV的apk没有安装", ShadowToast.getTextOfLatestToast());
		assertTrue(host.otherApps.isEmpty());

		// After installing, the same menu item is chosen again with OK on the still-focused item.
		Device.installApp("net.sunniwell.app.swdtmb", "数字电视");
		host.run(3000); // MainActivity drops an OK within 500 ms (wall clock) of the last
		host.press("ok");
		host.run(500);
		assertEquals("net.sunniwell.app.swdtmb", lastOtherApp().getComponent().getPackageName());
		assertTrue(lastOtherApp().hasExtra("jsonUrl"));
	}

	@Test
	public void baoFengAtvOpensTheTvPlayerOnAtv() {
		TvRoom.pick(host, TvRoom.BAOFENG);
		assertEquals(new ComponentName("com.obtetor.tvplayer", "com.obtetor.tvplayer.MainActivity"),
				lastOtherApp().getComponent());
		assertEquals(BFTVCommonManager.EN_BFTV_INPUT_SOURCE.ATV.ordinal(),
				lastOtherApp().getIntExtra("obtetor.extra.INPUT_SOURCE_INDEX", -1));
	}

	@Test
	public void moviesOpenTheCibnAppWithTheRoomOrSayItIsMissing() {
		TvRoom.pick(host, TvRoom.MOVIES);
		assertEquals("CIBN点播apk暂未安装", ShadowToast.getTextOfLatestToast());
		assertTrue(host.otherApps.isEmpty());

		Device.installApp("com.cleartv.cibn", "CIBN");
		host.run(3000); // MainActivity drops an OK within 500 ms (wall clock) of the last
		host.press("ok");
		host.run(500);
		Intent cibn = lastOtherApp();
		assertEquals("com.cleartv.cibn", cibn.getComponent().getPackageName());
		com.sytetix.vod.global.Config config = com.sytetix.vod.global.Config.getInstance();
		assertEquals(config.roomID, cibn.getStringExtra("roomID"));
		assertEquals(config.projectID, cibn.getStringExtra("projectID"));
		assertEquals(config.languageCode, cibn.getStringExtra("languageCode"));
		assertEquals(config.mainPagePrefix, cibn.getStringExtra("host"));
		assertEquals(config.mainPagePrefix + "/Main/json/movies.json", cibn.getStringExtra("dataUrl"));
	}

	@Test
	public void liveOpensTheSourceSwitchAppOrSaysItIsMissing() {
		host.launch();
		host.run(8000);
		// Goes straight to the Live target from the front activity, without a menu pick; the first
		// call comes before the app is installed.
		VoDViewFactory.gotoActivity(host.front(), "Live", null);
		assertEquals("切换信号源的apk没有安装", ShadowToast.getTextOfLatestToast());

		Device.installApp("com.example.user.changephilips", "信号源");
		VoDViewFactory.gotoActivity(host.front(), "Live", null);
		host.run(200);
		assertEquals("com.example.user.changephilips", lastOtherApp().getComponent().getPackageName());
	}

	private static void post(String url, String body) throws IOException {
		HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
		http.setRequestMethod("POST");
		http.setDoOutput(true);
		OutputStream out = http.getOutputStream();
		out.write(body.getBytes(StandardCharsets.UTF_8));
		out.close();
		assertEquals(200, http.getResponseCode());
		http.disconnect();
	}
}
