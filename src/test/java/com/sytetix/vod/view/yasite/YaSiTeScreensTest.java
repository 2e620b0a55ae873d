/*
 * Drives the yasite screens in Robolectric, with each test starting the app afresh and reaching
 * screens through the welcome and main menu. press runs the host for 3000 ms after ok and 1200 ms
 * after any other key. The last test changes the host server's handlers: main.json's guest-name
 * value is replaced with the URL of a local guest-name API, and the name is expected on two
 * welcomes built in turn. The original main.json handler is put back afterwards.
 */
package com.sytetix.vod.view.yasite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sytetix.vod.R;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.thj.VodFullImageShowView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The YaSiTe screens of the yasite site: its welcome, then from its main menu (酒店介绍,
 * 周边旅游, 实用信息 with 世界时钟 and 天气预报) each screen's job.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class YaSiTeScreensTest {

	static AppHost host;

	@BeforeClass
	public static void boot() throws IOException {
		host = AppHost.boot("yasite", null);
	}

	@After
	public void end() {
		host.stop();
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
	}

	private static void start() {
		host.launch();
		host.run(8000);
	}

	/** Starts the app, opens the main menu from the welcome, then presses the keys. */
	private static void fromMenu(String... keys) {
		start();
		press("ok");
		assertTrue(top() instanceof YaSiTeMainMenuView);
		press(keys);
	}

	private static void press(String... keys) {
		for (String key : keys) {
			host.press(key);
			// Ok gets the longer run because it opens a new screen.
			host.run(key.equals("ok") ? 3000 : 1200);
		}
	}

	private static VoDBaseView top() {
		return VoDViewManager.getInstance().getTopView();
	}

	@Test
	public void welcomeSwitchesLanguageThenOpensTheMenu() {
		start();
		assertTrue(top() instanceof YaSiTeLanguageView);
		assertTrue(host.shows("尊敬的", "张先生", "欢迎入住雅斯特酒店，愿您在此度过舒适愉快的时光！", "总经理 李华", "18~25℃", "多云"));
		// The manager's signature is shown on the Chinese welcome.
		assertEquals(View.VISIBLE, top().getView().findViewById(R.id.yasite_manager_sign).getVisibility());
		press("right");
		// Switching to English also translates the weather description, from 多云 to Cloudy.
		assertTrue(host.shows("Dear", "Mr. Zhang", "Hua Li, General Manager", "18~25℃", "Cloudy"));
		press("ok");
		assertTrue(top() instanceof YaSiTeMainMenuView);
		assertTrue(host.shows("Our Hotel", "Sightseeing", "Information"));
	}

	@Test
	public void pictureTextPagesBothWaysAndByItself() {
		fromMenu("ok");
		assertTrue(top() instanceof YaSiTeSimplePicTextView);
		assertTrue(host.shows("酒店大堂", "大堂位于一层，二十四小时为您服务。", "1/3"));
		// Left from 1/3 wraps to 3/3. Five seconds later the page has moved forward on its own and
		// wrapped back to 1/3.
		press("left");
		assertTrue(host.shows("室内泳池", "3/3"));
		host.run(5000);
		assertTrue(host.shows("酒店大堂", "1/3"));
	}

	@Test
	public void carouselLoopsThroughThePlacesAndOpensThePicture() {
		fromMenu("right", "ok");
		assertTrue(top() instanceof YaSiTeTravelView);
		// This carousel opens on 4/5. Right gives 5/5, and right again wraps to 1/5; two steps
		// left go back through 5/5 to 4/5.
		assertTrue(host.shows("六和塔", "登塔可俯瞰钱塘江。", "4/5"));
		press("right");
		assertTrue(host.shows("河坊街", "5/5"));
		press("right");
		assertTrue(host.shows("西湖", "乘车二十分钟，湖光山色。", "1/5"));
		press("left", "left");
		assertTrue(host.shows("六和塔", "4/5"));
		press("ok");
		assertTrue(top() instanceof VodFullImageShowView);
		press("back");
		assertTrue(top() instanceof YaSiTeTravelView);
	}

	@Test
	public void carouselOfFourPlacesOpensOnAPlaceAndReachesEach() {
		fromMenu("right", "right", "right", "ok");
		assertTrue(top() instanceof YaSiTeTravelView);
		// The four-place carousel opens on 3/4. Three steps left from 4/4 pass 3 and 2 and end on
		// 1/4.
		assertTrue(host.shows("龙井虾仁", "3/4"));
		press("right");
		assertTrue(host.shows("片儿川", "4/4"));
		press("left", "left", "left");
		assertTrue(host.shows("西湖醋鱼", "酸甜鲜嫩的名菜。", "1/4"));
	}

	@Test
	public void worldClockAndWeatherOpenFromTheSubIcons() {
		fromMenu("right", "right");
		assertTrue(host.shows("世界时钟", "天气预报"));
		press("ok");
		assertTrue(top() instanceof YaSiTeWorldClockView);
		assertTrue(host.shows("北京时间", "伦敦"));
		press("right");
		assertTrue(host.shows("巴黎", "中欧时间 GMT+1（夏令时 +2）"));
		// Back returns to the menu with focus on 世界时钟, and up moves it to 天气预报.
		press("back", "up", "ok");
		assertTrue(top() instanceof YaSiTeWeatherView);
		assertTrue(host.shows("上海", "北京", "18~25℃", "多云"));
		press("right");
		assertTrue(host.shows("东京", "伦敦", "15~22℃", "阵雨"));
		press("down");
		assertTrue(host.shows("8~14℃", "小雨"));
	}

	/** The guest's name from the guest name api, on the first welcome and on one built again. */
	@Test
	public void aWelcomeBuiltAgainStillFetchesTheGuestName() {
		// Built from the test server's own port, so the welcome calls back into this host.
		String api = "http://127.0.0.1:" + host.server().getPort() + "/yasite/guestname";
		host.server().register("/guestname",
				(site, body, query) -> "{\"rescode\":\"200\",\"guestname\":\"李女士\",\"guestEngName\":\"Ms. Li\"}");
		host.server().register("/hospitalvod/now/main.json",
				(site, body, query) -> mainJson(site).replace("\"张先生\"", "\"" + api + "\""));
		try {
			start();
			assertTrue(host.shows("尊敬的", "李女士"));
			// Stopping and starting again builds a new welcome, which must fetch the name once
			// more.
			host.stop();
			start();
			assertTrue(host.shows("尊敬的", "李女士"));
		} finally {
			// Restores the handler that serves the file unchanged, so later tests see 张先生 again.
			// The /guestname handler stays registered.
			host.server().register("/hospitalvod/now/main.json", (site, body, query) -> mainJson(site));
		}
	}

	private static String mainJson(File site) throws IOException {
		// Reads the site's main.json as UTF-8 so the Chinese text is kept intact.
		return new String(Files.readAllBytes(new File(site, "hospitalvod/now/main.json").toPath()), "UTF-8");
	}
}
