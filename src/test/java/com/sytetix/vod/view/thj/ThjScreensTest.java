/*
 * Drives the THJ screens of the hotel site. Tests run in name order, following their letter
 * prefixes. Each screen test opens the main menu with fromMenu and ends with leave, which backs
 * out until the welcome is alone on the view stack. press runs the host for 3000 ms after ok and
 * 1200 ms after any other key. The tests for i and j skip the screens: they check that the
 * world-clock resource arrays agree with Java's time zones, and that the weather code table has
 * both languages.
 */
package com.sytetix.vod.view.thj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The THJ screens of the hotel site, each opened from its main menu (MainMenu_THJ: 电视直播,
 * 酒店介绍, 客房服务 with its sub icons, 餐饮美食, 天气预报, 世界时钟); then the rules they rest on.
 * Each test starts the app, opens the menu and backs out to the welcome again.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@org.robolectric.annotation.Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class ThjScreensTest {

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

	/** Starts the app, opens the main menu from the welcome, then presses the keys. */
	private static void fromMenu(String... keys) {
		host.launch();
		host.run(8000);
		press("ok");
		assertTrue(top() instanceof VoDViewMainMenu_THJ);
		press(keys);
	}

	/**
	 * Back out to the welcome: leaving the menu by Back frees its cached icons for the next start's
	 * menu.
	 */
	private static void leave() {
		// Presses back at most five times, stopping once the welcome is the only view on the
		// foreground stack. If that is not reached within five presses, the loop ends without
		// failing the test.
		for (int i = 0; i < 5 && !(top() instanceof VoDViewLangWelcome_CHZ_ENG_THJ && VoDViewManager.getInstance().foregroundViewStack.size() == 1); i++) {
			press("back");
		}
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

	private static List<String> texts() {
		return host.texts();
	}

	@Test
	public void a_subIconsShowForTheirColumnAndUpCyclesThem() {
		fromMenu();
		// Sub icons appear only once focus is on their column.
		assertFalse(texts().contains("客房展示"));
		press("right", "right");
		assertTrue(texts().containsAll(Arrays.asList("客房展示", "周边旅游", "行政酒廊")));
		// up from the top sub icon wraps to the first: 0 -> 1 -> 2 -> 0
		press("up", "up", "up", "ok");
		assertTrue(top() instanceof VoDPicturePageView_THJ);
		// Back closes the picture page, and left moves off the column so its sub icons hide again.
		press("back", "left");
		assertFalse(texts().contains("客房展示"));
		leave();
	}

	@Test
	public void c_simplePicTextPagesByKeyAndByItselfAndEnterHidesItsText() {
		fromMenu("right", "ok");
		assertTrue(texts().containsAll(Arrays.asList("酒店概况", "1/3")));
		// Left on the first page does not wrap, so it stays on 1/3.
		press("left");
		assertTrue(texts().contains("1/3"));
		// Five seconds with no key turns to the next page on its own.
		host.run(5000);
		assertTrue(texts().containsAll(Arrays.asList("健身中心", "2/3")));
		// From 2/3, two steps right pass 3/3 and wrap to 1/3.
		press("right", "right");
		assertTrue(texts().containsAll(Arrays.asList("酒店概况", "1/3")));
		// Ok hides the page's text, so its title 酒店概况 disappears.
		press("ok");
		assertFalse(texts().contains("酒店概况"));
		leave();
	}

	@Test
	public void d_tourismMovesThePlaceIntoTheSlotAndShowsAtMostFiveInTheStrip() {
		// By the up cycle 0 -> 1 -> 2, one up picks the column's sub icon 1, the tourism screen.
		fromMenu("right", "right", "up", "ok");
		assertTrue(top() instanceof VoDTourismView_THJ);
		assertTrue(texts().containsAll(Arrays.asList("古城墙", "距酒店步行十分钟。", "-1/7-")));
		LinearLayout strip = (LinearLayout) top().getView().findViewById(R.id.thj_trip_linear_style);
		// Both at place 1 and at place 3, the strip has four children visible.
		assertEquals(4, visibleChildren(strip));
		press("right", "right");
		assertTrue(texts().containsAll(Arrays.asList("博物馆", "周一闭馆。", "-3/7-")));
		assertEquals(4, visibleChildren(strip));
		press("left");
		assertTrue(texts().containsAll(Arrays.asList("湖滨公园", "-2/7-")));
		leave();
	}

	private static int visibleChildren(LinearLayout strip) {
		int n = 0;
		for (int i = 0; i < strip.getChildCount(); i++) {
			// Counts only VISIBLE children. INVISIBLE and GONE children are not counted.
			n += strip.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
		}
		return n;
	}

	@Test
	public void e_dinnerSumsTheChosenDishesWhenTheOrderIsReached() {
		fromMenu("right", "right", "right", "ok");
		assertTrue(top() instanceof VoDDinnerView_THJ);
		assertTrue(texts().containsAll(Arrays.asList("宫保鸡丁", "扬州炒饭", "-1/3-")));
		press("right");
		assertTrue(texts().containsAll(Arrays.asList("牛排", "蔬菜汤", "-2/3-")));
		// choose both western dishes, then step onto the order
		press("ok", "down", "ok", "right");
		assertTrue(texts().containsAll(Arrays.asList("已点数量：", "2", "总价： ¥ 12.0", "牛排", "蔬菜汤")));
		press("back");
		// Back leaves the order, so its total disappears, but the dinner screen stays open.
		assertFalse(texts().contains("总价： ¥ 12.0"));
		assertTrue(top() instanceof VoDDinnerView_THJ);
		leave();
	}

	@Test
	public void f_multPicPagesWithinItsPictures() {
		fromMenu("right", "right", "ok");
		assertTrue(texts().containsAll(Arrays.asList("客房展示", "-1/3-")));
		press("left");
		assertTrue(texts().contains("-1/3-"));
		// Starting from 1/3, three steps right give 2, then 3, then 3 again. Ending on -3/3- shows
		// this page does not wrap.
		press("right", "right", "right");
		assertTrue(texts().contains("-3/3-"));
		leave();
	}

	@Test
	public void g_weatherShowsTheSelectedCitysThreeDays() {
		fromMenu("right", "right", "right", "right", "ok");
		assertTrue(top() instanceof VoDWeatherView_THJ);
		assertTrue(texts().containsAll(Arrays.asList("上海", "北京", "18~25℃", "多云", "16~21℃", "17~26℃")));
		press("down");
		assertTrue(texts().containsAll(Arrays.asList("9~22℃", "晴", "11~20℃")));
		// overseas keeps the row: New York, whose code the app's table lacks, keeps the service's text
		press("right");
		assertTrue(texts().containsAll(Arrays.asList("伦敦", "纽约", "12~23℃", "浓雾")));
		// London's code 7 shows the table's text, not the service's "零星小雨"
		press("up");
		assertTrue(texts().containsAll(Arrays.asList("8~14℃", "小雨")));
		leave();
	}

	@Test
	public void h_worldClockShowsBeijingAndTheChosenCitysTime() {
		fromMenu("right", "right", "right", "right", "right", "ok");
		assertTrue(top() instanceof VoDWorldClockView_THJ);
		assertTrue(texts().containsAll(Arrays.asList("北京时间", "伦敦")));
		assertCityTime("Europe/London");
		press("right");
		assertTrue(texts().contains("巴黎"));
		assertCityTime("Europe/Paris");
		press("left", "left");
		assertTrue(texts().contains("洛杉矶"));
		assertCityTime("America/Los_Angeles");
		leave();
	}

	/** The city's clock is Beijing's shifted by the zones' difference at this moment. */
	private static void assertCityTime(String zone) {
		View v = top().getView();
		// Both times are read from the screen in the same pass, then converted to minutes since
		// midnight.
		int beijing = minutes(text(v, R.id.thj_worldclock_beijing_time));
		int city = minutes(text(v, R.id.thj_worldclock_world_time));
		long now = System.currentTimeMillis();
		// Each zone's offset is taken at the current moment, so daylight time is included. For
		// London in winter the shift is (0 - 8 h) / 60000 = -480 minutes.
		int shift = (TimeZone.getTimeZone(zone).getOffset(now) - TimeZone.getTimeZone("GMT+8").getOffset(now)) / 60000;
		// The double modulo keeps the result between 0 and 1439 even when negative. For example,
		// Beijing 02:00 (120) with a shift of -960 gives -840, which wraps to 600, i.e. 10:00.
		assertEquals(((beijing + shift) % 1440 + 1440) % 1440, city);
	}

	private static String text(View v, int id) {
		return ((android.widget.TextView) v.findViewById(id)).getText().toString();
	}

	private static int minutes(String hhmm) {
		// Expects "HH:mm". Any other text throws when it is split or parsed.
		String[] p = hhmm.split(":");
		return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
	}

	@Test
	public void i_eachWorldClockCityIsInTheZoneItsTitleNames() {
		// The arrays are read again under a configuration set to each language, so both
		// translations must line up.
		for (String lang : new String[] {"zh", "en"}) {
			android.content.res.Configuration c = new android.content.res.Configuration(
					RuntimeEnvironment.getApplication().getResources().getConfiguration());
			c.setLocale(new java.util.Locale(lang));
			Resources res = RuntimeEnvironment.getApplication().createConfigurationContext(c).getResources();
			String[] cities = res.getStringArray(R.array.cityList);
			String[] titles = res.getStringArray(R.array.cityTitleList);
			String[] zones = res.getStringArray(R.array.zoneList);
			assertEquals(zones.length, cities.length);
			assertEquals(zones.length, titles.length);
			// The first signed number after GMT is the standard offset; an optional second signed
			// number later in the title is the daylight offset. "中欧时间 GMT+1（夏令时 +2）" gives +1 and
			// +2.
			Pattern offsets = Pattern.compile("GMT([+-]\\d+)(?:.*?([+-]\\d+))?");
			for (int i = 0; i < zones.length; i++) {
				TimeZone zone = TimeZone.getTimeZone(zones[i]);
				// TimeZone.getTimeZone falls back to GMT for an unknown ID, so comparing IDs
				// catches a wrong zone name.
				assertEquals(zones[i], zone.getID());
				Matcher m = offsets.matcher(titles[i]);
				assertTrue(titles[i], m.find());
				// For example, "+1" must give a raw offset of 3,600,000 ms.
				assertEquals(titles[i], Integer.parseInt(m.group(1)) * 3600000, zone.getRawOffset());
				// A title has a second number exactly when its zone observes daylight time. That
				// number must equal the raw offset plus the DST savings, so "+2" means 7,200,000
				// ms.
				assertEquals(titles[i], m.group(2) != null, zone.observesDaylightTime());
				if (m.group(2) != null) {
					assertEquals(titles[i], Integer.parseInt(m.group(2)) * 3600000,
							zone.getRawOffset() + zone.getDSTSavings());
				}
			}
		}
	}

	@Test
	public void j_weatherCodesMapToTheirDescriptionsInBothLanguages() {
		// Maps a weather code to its descriptions keyed by "zh-CN" and "en-US".
		java.util.Map<Integer, java.util.Map<String, String>> table = Config.getInstance().weatherDesMap;
		assertNotNull(table);
		assertEquals("晴", table.get(0).get("zh-CN"));
		assertEquals("Sunny", table.get(0).get("en-US"));
		assertEquals("小雨", table.get(7).get("zh-CN"));
		assertEquals("Light Rain", table.get(7).get("en-US"));
		assertEquals("霾", table.get(53).get("zh-CN"));
		assertEquals("Haze", table.get(53).get("en-US"));
		// Code 32 has no entry. The loop below requires every code that is present to have both
		// languages.
		assertFalse(table.containsKey(32));
		for (java.util.Map<String, String> des : table.values()) {
			assertTrue(des.toString(), des.get("zh-CN") != null && des.get("en-US") != null);
		}
	}

	@Test
	public void k_aSecondMenuAsksForTheLanguageThenOpensItsScreen() {
		// Two ups pick the column's sub icon 2. It opens a language welcome first, not the screen
		// itself.
		fromMenu("right", "right", "up", "up", "ok");
		assertTrue(top() instanceof VoDViewLangWelcome_CHZ_ENG_THJ);
		assertTrue(texts().contains("欢迎光临行政酒廊，每日提供早餐、下午茶和晚间鸡尾酒。"));
		press("right");
		assertTrue(texts().contains("Jing Chen, Lounge Manager"));
		// Ok after choosing English opens the screen in English.
		press("ok");
		assertTrue(top() instanceof VoDViewSimplePicText_THJ);
		assertTrue(texts().containsAll(Arrays.asList("Afternoon Tea", "1/2")));
		leave();
	}
}
