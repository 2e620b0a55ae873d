/*
 * Drives the samsung site in Robolectric through a single shared AppHost, pressing remote keys and
 * checking which screen is on top and which texts it shows. Every screen test starts the app
 * again, runs it past the welcome, and then either checks the welcome itself or presses ok to
 * reach the card menu before sending its own keys. The last test skips the host: it feeds one JSON
 * string straight into SamsungWeather.paraseWeather to check how the three dates are worked out.
 */
package com.sytetix.vod.view.samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.io.IOException;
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
 * The Samsung hotel screens of the samsung site, each reached as a guest would: the welcome, then
 * its card menu (城市指南 with 城市信息, 特色美食 and 城市天气; 天气预报; 周边景点), with the remote's
 * keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class SamsungScreensTest {

	/**
	 * Shared by every test in the class. It is booted once, stopped after each test and shut down
	 * after the last one, so each test must call launch itself.
	 */
	static AppHost host;

	@BeforeClass
	public static void boot() throws IOException {
		host = AppHost.boot("samsung", null);
	}

	@After
	public void end() {
		host.stop();
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
	}

	/** Starts the app, leaves the welcome for the card menu, then presses the keys. */
	private static void fromMenu(String... keys) {
		host.launch();
		// The 8000 ms run lets the welcome finish loading before ok is pressed. The instanceof
		// check that follows confirms the key landed on the welcome.
		host.run(8000);
		host.pressByHand("ok");
		// If ok had not yet reached the welcome, the test's keys would go to the wrong screen;
		// this assertion stops the test there instead.
		assertTrue(top() instanceof SamsungMainPageView);
		host.pressByHand(keys);
	}

	private static VoDBaseView top() {
		return VoDViewManager.getInstance().getTopView();
	}

	@Test
	public void welcomeSwitchesLanguageThenOpensTheCards() {
		host.launch();
		host.run(8000);
		assertTrue(top() instanceof SamsungWelcomeView);
		assertTrue(host.shows("尊敬的", "张先生", "欢迎入住三星酒店，我们将竭诚为您服务。", "中文", "English", "OK 进入"));
		host.pressByHand("right");
		assertTrue(host.shows("Dear", "Mr. Zhang", "Welcome to the Samsung Hotel. We are at your service.", "OK Enter"));
		TextView english = (TextView) top().getView().findViewById(R.id.samsung_eh);
		assertEquals(top().getView().getResources().getColor(R.color.samsung_name), english.getCurrentTextColor());
		host.pressByHand("left", "ok");
		assertTrue(top() instanceof SamsungMainPageView);
		assertTrue(host.shows("城市指南", "天气预报", "周边景点"));
	}

	@Test
	public void cityGuideGridOpensItsPicturesAndWeather() {
		fromMenu("ok");
		assertTrue(top() instanceof SamsungCityIntroView);
		assertTrue(host.shows("城市指南", "城市信息", "特色美食", "城市天气"));
		host.pressByHand("right", "ok");
		assertTrue(top() instanceof SamsungCityInfoView);
		assertTrue(host.shows("特色美食", "苏式面", "糕点", "苏式面 (1)"));
		host.pressByHand("down");
		assertTrue(host.shows("糕点 (1)"));
		host.pressByHand("ok");
		assertTrue(host.shows("特色美食", "糕点", "1/1", "松子糖与桂花糕。"));
		// The first back closes the picture detail and the second closes the list, returning to
		// the grid.
		host.pressByHand("back", "back");
		assertTrue(top() instanceof SamsungCityIntroView);
		// the grid gives the focus back where it was
		host.pressByHand("right", "ok");
		assertTrue(top() instanceof SamsungWeather);
		assertTrue(host.shows("城市天气", "上海", "18~25℃", "多云"));
	}

	@Test
	public void placeDetailGoesRoundItsPictures() {
		fromMenu("right", "right", "ok");
		assertTrue(top() instanceof SamsungCityInfoView);
		assertTrue(host.shows("周边景点", "园林", "园林 (2)"));
		host.pressByHand("ok");
		assertTrue(host.shows("周边景点", "园林", "1/2", "拙政园，中国四大名园之一。"));
		host.pressByHand("right");
		assertTrue(host.shows("2/2", "狮子林，以假山著称。"));
		host.pressByHand("right");
		assertTrue(host.shows("1/2", "拙政园，中国四大名园之一。"));
		host.pressByHand("left");
		assertTrue(host.shows("2/2"));
		host.pressByHand("back", "back");
		assertTrue(top() instanceof SamsungMainPageView);
	}

	@Test
	public void weatherShowsThreeDatedDaysOfTheChosenCity() {
		fromMenu("right", "ok");
		assertTrue(top() instanceof SamsungWeather);
		assertTrue(host.shows("天气预报", "国内", "国外", "上海", "深圳", "18~25℃", "16~21℃", "17~26℃", "多云", "小雨", "晴"));
		List<String> texts = host.texts();
		// The date text sits just before today's temperature. Each later day's date is three texts
		// further on: if "18~25℃" is at index 10, the dates are at 9, 12 and 15.
		int today = texts.indexOf("18~25℃") - 1;
		for (int day = 0; day < 3; day++) {
			// Each date is two-digit month then two-digit day, such as 01月31日.
			assertTrue(texts.get(today + 3 * day).matches("\\d\\d月\\d\\d日"));
		}
		host.pressByHand("down");
		assertTrue(host.shows("9~22℃", "晴", "霾"));
		host.pressByHand("right");
		assertTrue(host.shows("伦敦", "华盛顿", "9~17℃", "10~16℃", "8~13℃", "阴"));
		// a city whose Latin name has a space
		host.pressByHand("down", "down", "down", "down", "down");
		assertTrue(host.shows("纽约", "12~23℃", "浓雾"));
	}

	/** The rule the weather's dates rest on: the days after the publish time roll over the month. */
	@Test
	public void weatherDatesRollOverTheMonth() {
		// Built outside the host with a null second argument. The city is an inner class, so it
		// has to be created from this weather instance.
		SamsungWeather weather = new SamsungWeather(RuntimeEnvironment.getApplication(), null);
		SamsungWeather.city city = weather.new city();
		// Traced: publish day 2024-01-31 gives 01月31日 for today. The next two days cross into
		// February as 02月01日 and 02月02日, or "Feb 2" in en-US. Low "1" and high "5" are joined as
		// "1~5℃".
		weather.paraseWeather("{\"PublishTime\": \"2024-01-31 08:00:00\", \"TempDes_Low_1\": \"1\", \"TempDes_1\": \"5\"}", city);
		assertEquals("01月31日", city.nowDateMap.get("zh-CN"));
		assertEquals("02月01日", city.tomorrowDateMap.get("zh-CN"));
		assertEquals("02月02日", city.thirdDateMap.get("zh-CN"));
		assertEquals("Feb 2", city.thirdDateMap.get("en-US"));
		assertEquals("1~5℃", city.temperatureToday);
	}
}
