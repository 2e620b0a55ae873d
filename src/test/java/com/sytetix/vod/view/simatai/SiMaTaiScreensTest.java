package com.sytetix.vod.view.simatai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sytetix.vod.R;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.thj.VodFullImageShowView;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The SiMaTai hotel screens of the simatai site, each reached as a guest would: the welcome, then
 * its main menu (客房展示; 酒店设施 with the sub icons 餐饮酒吧 and 周边游览; 长城古镇), with the
 * remote's keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class SiMaTaiScreensTest {

	static AppHost host;

	@BeforeClass
	public static void boot() throws IOException {
		host = AppHost.boot("simatai", null);
	}

	@After
	public void end() {
		host.stop();
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
	}

	private static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Starts the app, leaves the welcome for the main menu, then presses the keys. */
	private static void fromMenu(String... keys) {
		host.launch();
		host.run(8000);
		host.pressByHand("ok");
		assertTrue(top() instanceof SiMaTaiMainMenuView);
		host.pressByHand(keys);
	}

	private static VoDBaseView top() {
		return VoDViewManager.getInstance().getTopView();
	}

	/**
	 * The picture lists load a picture at most every 800 ms of real time and load a skipped one
	 * once the keys have rested a second: a guest who stops pressing sees it.
	 */
	private static void rest() {
		pause(1600);
		host.run(500);
	}

	@Test
	public void welcomeSwitchesLanguageWithClockAndWeatherThenOpensTheMenu() {
		host.launch();
		host.run(8000);
		assertTrue(top() instanceof SiMaTaiWelcomeLanguageView);
		List<String> texts = host.texts();
		assertTrue(host.shows("欢迎来到司马台长城温泉酒店，祝您入住愉快！", "中文", "18~25℃"));
		assertTrue(texts.get(0).matches("\\d\\d:\\d\\d"));
		assertTrue(texts.get(1).matches("20\\d\\d/\\d\\d/\\d\\d"));
		host.pressByHand("right");
		assertTrue(host.shows("Welcome to the Simatai Great Wall Hot Spring Hotel. Enjoy your stay!", "English"));
		host.pressByHand("left", "ok");
		assertTrue(top() instanceof SiMaTaiMainMenuView);
		assertTrue(host.shows("客房展示", "酒店设施", "长城古镇"));
		assertFalse(host.texts().contains("餐饮酒吧"));
	}

	@Test
	public void roomsSlideUnderTheKeysAndOpenTheirPicture() {
		fromMenu("ok");
		assertTrue(top() instanceof SiMaTaiRoomsView);
		assertTrue(host.shows("客房展示", "长城景观大床房：推窗即见司马台长城。", "1/3"));
		host.pressByHand("right", "right");
		assertTrue(host.shows("古镇套房：北方四合院风格。", "3/3"));
		host.pressByHand("right");
		assertTrue(host.shows("3/3"));
		host.pressByHand("left");
		assertTrue(host.shows("温泉双床房：房内独立温泉池。", "2/3"));
		host.pressByHand("ok");
		assertTrue(top() instanceof VodFullImageShowView);
		host.pressByHand("back");
		assertTrue(top() instanceof SiMaTaiRoomsView);
	}

	@Test
	public void picturesGoRoundTheirCategoryAndShowAlone() {
		// from the main row to the next column, whose first sub icon takes the focus
		fromMenu("right");
		assertTrue(host.shows("餐饮酒吧", "周边游览"));
		host.pressByHand("ok");
		assertTrue(top() instanceof SiMaTaiPictureListView);
		rest();
		assertTrue(host.shows("餐饮酒吧", "中餐厅", "(1/2)", "酒吧", "中餐厅位于一层，供应京味家常菜。"));
		host.pressByHand("left");
		rest();
		assertTrue(host.shows("(2/2)", "早餐 7:00-10:00。"));
		host.pressByHand("down");
		rest();
		assertTrue(host.shows("(1/1)"));
		// a picture without a text hides the text's box
		View text = top().getView().findViewById(R.id.pictureListTextIntroduceFL);
		assertEquals(View.INVISIBLE, text.getVisibility());
		host.pressByHand("ok");
		assertTrue(host.texts().isEmpty());
		host.pressByHand("back");
		assertTrue(host.shows("餐饮酒吧", "(1/1)"));
		host.pressByHand("back");
		assertTrue(top() instanceof SiMaTaiMainMenuView);
	}

	@Test
	public void threeLevelsLeadFromAPlaceToItsPictures() {
		fromMenu("right", "up", "ok");
		assertTrue(top() instanceof SiMaTaiPictureCategoryView);
		assertTrue(host.shows("周边游览", "司马台长城", "古北水镇"));
		host.pressByHand("down", "ok");
		assertTrue(top() instanceof SiMaTaiPictureListView);
		rest();
		assertTrue(host.shows("古北水镇", "水镇风光", "(1/2)", "小桥流水人家。"));
		host.pressByHand("right");
		rest();
		assertTrue(host.shows("(2/2)", "古镇夜景。"));
		host.pressByHand("right");
		rest();
		assertTrue(host.shows("(1/2)", "小桥流水人家。"));
		host.pressByHand("back");
		assertTrue(top() instanceof SiMaTaiPictureCategoryView);
		host.pressByHand("back", "right", "ok");
		// 长城古镇 opens the same three levels from the main row
		assertTrue(top() instanceof SiMaTaiPictureCategoryView);
		assertTrue(host.shows("长城古镇", "司马台长城"));
	}
}
