/*
 * Checks the lifeng site's screens through one host booted for the class and stopped after each
 * test. Each test relaunches the app and waits 8 s; fromMenu then takes the welcome to the main
 * menu before pressing its own keys. Screens are identified by their top view's type, by their
 * texts and by the colour at the centre of an ImageView's picture. The constants are those
 * colours.
 */
package com.sytetix.vod.view.lifeng;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.sytetix.vod.R;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.io.IOException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The LiFeng screens of the lifeng site: its welcome, then from its main menu (Services with
 * Leisure and Tea House, Rooms, Around with Sights and Shopping) each screen's job. Pictures are
 * told apart by their colour (the site's placeholder pictures are solid).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class LifengScreensTest {

	// the site's pictures and the app's position marks
	static final int BG_SERVICE = 0x2E2418, BG_ROOMS = 0x182430, BG_AROUND = 0x182E20;
	static final int ROOM1 = 0x90A4AE, ROOM2 = 0x5C6BC0, ROOM3 = 0x26A69A;
	static final int FIRST = 0x42A5F5, MIDDLE = 0xAB47BC, LAST = 0xEF5350, ONLY = 0x9E9E9E;

	static AppHost host;

	@BeforeClass
	public static void boot() throws IOException {
		host = AppHost.boot("lifeng", null);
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

	/** Starts the app, opens the main menu from the welcome in Chinese, then presses the keys. */
	private static void fromMenu(String... keys) {
		start();
		press("left", "ok");
		assertTrue(top() instanceof LifengMainMenuView);
		press(keys);
	}

	private static void press(String... keys) {
		for (String key : keys) {
			host.press(key);
			// OK usually opens a screen whose data and pictures load, so it gets 3 s; moves within
			// a screen get 1.2 s.
			host.run(key.equals("ok") ? 3000 : 1200);
		}
	}

	private static VoDBaseView top() {
		return VoDViewManager.getInstance().getTopView();
	}

	/**
	 * The picture an ImageView of the top screen shows has the colour (the image loader decodes
	 * them in 16 bits, so each channel to within 8).
	 */
	private static void assertColour(int expected, int id) {
		// The cast chain needs the view to hold a BitmapDrawable; the view is looked up in the
		// root of the top screen.
		Bitmap bitmap = ((BitmapDrawable) ((ImageView) top().getView().findViewById(id)).getDrawable()).getBitmap();
		int shown = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
		// Shifts 0, 8 and 16 compare blue, green and red; the alpha byte is never checked. With
		// FIRST (0x42A5F5), a shown 0xFF40A0F0 differs by 2, 5 and 5, so it passes.
		for (int shift = 0; shift < 24; shift += 8) {
			assertTrue(Integer.toHexString(shown), Math.abs(((shown >> shift) & 0xFF) - ((expected >> shift) & 0xFF)) < 8);
		}
	}

	@Test
	public void welcomeGreetsWithTheWeatherThenSwitchesLanguage() {
		start();
		assertTrue(top() instanceof LifengLanguageView);
		// The welcome opens in Chinese with the guest's name and the weather; right switches the
		// same texts to English.
		assertTrue(host.shows("尊敬的王女士", "欢迎下榻丽枫酒店，我们将竭诚为您服务。", "18~25℃", "多云"));
		press("right");
		assertTrue(host.shows("Dear Ms. Wang", "Welcome to the Lifeng Hotel. It is our pleasure to serve you.", "Cloudy"));
		press("ok");
		assertTrue(top() instanceof LifengMainMenuView);
		assertTrue(host.shows("Services", "Rooms", "Around", "Leisure", "18~25℃"));
	}

	@Test
	public void menuShowsTheFocusedIconsSubmenuOnItsBackground() {
		fromMenu();
		// The focused Services icon shows its submenu, and the Around entries are absent until
		// Around is focused.
		assertTrue(host.shows("康体设施", "茶室"));
		assertFalse(host.shows("景点"));
		assertColour(BG_SERVICE, R.id.lifeng_menu_bakcground);
		press("right");
		assertFalse(host.shows("康体设施"));
		assertColour(BG_ROOMS, R.id.lifeng_menu_bakcground);
		press("right");
		assertTrue(host.shows("景点", "购物"));
		assertColour(BG_AROUND, R.id.lifeng_menu_bakcground);
		// Down moves to the second Around entry, Shopping, which opens in the right-picture
		// layout.
		press("down", "ok");
		assertTrue(top() instanceof LifengRightPicView);
		assertTrue(host.shows("南京路", "购物步行街，酒店门口乘车可达。"));
	}

	@Test
	public void picturePagesStopAtBothEnds() {
		fromMenu("right", "ok");
		assertTrue(top() instanceof LifengPicturePageView);
		assertColour(ROOM1, R.id.lifeng_picture_page_bakcground);
		// Left on the first page keeps ROOM1.
		press("left");
		assertColour(ROOM1, R.id.lifeng_picture_page_bakcground);
		press("right");
		assertColour(ROOM2, R.id.lifeng_picture_page_bakcground);
		// The second right already shows ROOM3, so the third checks that paging stops at the last
		// page.
		press("right", "right");
		assertColour(ROOM3, R.id.lifeng_picture_page_bakcground);
	}

	@Test
	public void leftPictureTextMarksItsPlaceInTheList() {
		fromMenu("right", "right", "ok");
		assertTrue(top() instanceof LifengLeftPicView);
		assertTrue(host.shows("外滩", "步行十五分钟，夜景最佳。"));
		// The mark's colour encodes the entry's place: FIRST for the first entry, MIDDLE for an
		// inner one, LAST for the final one.
		assertColour(FIRST, R.id.lifeng_leftpic_text_icon);
		press("right");
		assertTrue(host.shows("豫园"));
		assertColour(MIDDLE, R.id.lifeng_leftpic_text_icon);
		press("right", "right");
		assertTrue(host.shows("南京路"));
		assertColour(LAST, R.id.lifeng_leftpic_text_icon);
	}

	@Test
	public void rightPictureTextPagesAndASinglePictureIsMarkedAlone() {
		fromMenu("ok");
		assertTrue(top() instanceof LifengRightPicView);
		assertTrue(host.shows("水疗中心"));
		// Leisure has two entries, so the first shows FIRST and the next one LAST, with no MIDDLE.
		assertColour(FIRST, R.id.lifeng_rightpic_text_icon);
		press("right");
		assertTrue(host.shows("健身房", "二十四小时开放，凭房卡进入。"));
		assertColour(LAST, R.id.lifeng_rightpic_text_icon);
		// Back returns to the menu; down then ok opens Tea House, whose single entry gets the ONLY
		// mark.
		press("back", "down", "ok");
		assertTrue(top() instanceof LifengLeftPicView);
		assertTrue(host.shows("茶室", "大堂东侧，提供龙井与普洱。"));
		assertColour(ONLY, R.id.lifeng_leftpic_text_icon);
	}
}
