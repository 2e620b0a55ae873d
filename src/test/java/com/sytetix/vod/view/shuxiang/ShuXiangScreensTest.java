/*
 * Drives the shuxiang site in Robolectric with native graphics, so pictures decode to real bitmaps
 * and windows can be drawn. Each screen test launches the app, runs it past the welcome, and
 * either checks the welcome or goes to the main menu and presses keys. Pictures are identified by
 * the colour at their centre, compared with a tolerance. Pager movement is driven by watch, which
 * draws the window after each step. Music is checked through the ShadowVideoView state and path of
 * GlobalPlayer's video view. The carousel test also checks that its thread ends.
 */
package com.sytetix.vod.view.shuxiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sytetix.vod.R;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.player.GlobalPlayer;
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
import org.robolectric.shadows.ShadowVideoView;

/**
 * The ShuXiang ("book") hotel screens of the shuxiang site (project shuxiang), each reached as a
 * guest would: the welcome, then its main menu (书香阅读 with 会员权益, 优惠价格 and 周边景点; 酒店介绍,
 * 特惠活动, 影视点播, 音乐欣赏, 天气预报), with the remote's keys.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class ShuXiangScreensTest {

	static AppHost host;

	@BeforeClass
	public static void boot() throws IOException {
		// Unlike the other sites, this one is booted with both arguments set to "shuxiang".
		host = AppHost.boot("shuxiang", "shuxiang");
	}

	@After
	public void end() {
		host.stop();
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
	}

	/** Starts the app, leaves the welcome for the main menu, then presses the keys. */
	private static void fromMenu(String... keys) {
		host.launch();
		host.run(8000);
		host.pressByHand("ok");
		assertTrue(top() instanceof ShuXiangMainMenuView);
		host.pressByHand(keys);
	}

	private static VoDBaseView top() {
		return VoDViewManager.getInstance().getTopView();
	}

	/**
	 * Runs the app's clock while the screen is drawn every half second, as a TV's is: a pager's
	 * scroll moves on as it is drawn.
	 */
	private static void watch(long millis) {
		// Works in 500 ms steps and rounds up: watch(500) is one step, while watch(1200) would run
		// three steps, 1500 ms in all.
		for (long t = 0; t < millis; t += 500) {
			host.run(500);
			View window = host.front().getWindow().getDecorView();
			// Draws into a throwaway ARGB_8888 bitmap the size of the decor view. This depends on
			// the window having a non-zero size, because createBitmap rejects zero.
			window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
		}
	}

	/** The colour at the middle of the picture an ImageView of the top screen shows (RGB). */
	private static int colour(int id) {
		// Assumes the id names an ImageView that holds a BitmapDrawable. Any other drawable would
		// make the cast throw.
		ImageView view = (ImageView) top().getView().findViewById(id);
		Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
		// The mask drops alpha, so 0xFF5F9EA0 is returned as 0x5F9EA0.
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xFFFFFF;
	}

	/** The placeholder pictures are solid colours; RGB_565 decoding keeps them within a few steps. */
	private static void assertColour(int expected, int actual) {
		assertTrue(String.format("%06x is not %06x", actual, expected), near(expected, actual));
	}

	private static boolean near(int expected, int actual) {
		// Compares blue (shift 0), green (8) and red (16) one at a time, each allowed to differ by
		// up to 8. For example, 0x5C9CA5 is near 0x5F9EA0 because the channels differ by 3, 2 and
		// 5.
		for (int shift = 0; shift <= 16; shift += 8) {
			if (Math.abs(((expected >> shift) & 0xFF) - ((actual >> shift) & 0xFF)) > 8) {
				return false;
			}
		}
		return true;
	}

	@Test
	public void welcomeGreetsInChineseOnlyThenOpensTheMenu() {
		host.launch();
		host.run(8000);
		assertTrue(top() instanceof ShuXiangLanguageVew);
		assertTrue(host.shows("尊敬的书香会员：", "欢迎入住书香酒店，愿书香伴您好梦。", "中文"));
		// The welcome offers only Chinese, so "English" must not appear among the texts.
		assertFalse(host.texts().contains("English"));
		host.pressByHand("up", "ok");
		assertTrue(top() instanceof ShuXiangMainMenuView);
		assertTrue(host.shows("书香阅读", "酒店介绍", "特惠活动", "影视点播", "音乐欣赏", "天气预报"));
	}

	@Test
	public void readingMenuOpensTheMemberBenefitsAndThePrices() {
		fromMenu("ok");
		assertTrue(top() instanceof ShuXiangReadView);
		assertTrue(host.shows("书香阅读", "会员权益", "优惠价格", "周边景点"));
		host.pressByHand("ok");
		assertTrue(top() instanceof ShuXiangMemberView);
		assertTrue(host.shows("会员权益", "入会十大好处", "1", "积分加倍", "10", "读书沙龙"));
		// Back returns to the reading menu with focus still on 会员权益, so right moves to 优惠价格.
		host.pressByHand("back", "right", "ok");
		assertTrue(top() instanceof ShuXiangCourtesyView);
		assertTrue(host.shows("优惠价格", "书香大床房", "会员价含双早，凭优惠码 SX2024 入住。", "388元", "书香双床房", "428元", "688元"));
		host.pressByHand("right");
		assertTrue(host.shows("连住两晚第二晚半价。"));
		// Checked after moving right, so this is the second offer's picture.
		assertColour(0x5F9EA0, colour(R.id.book_courtesy_pic));
	}

	@Test
	public void aroundOpensAGalleryOfPlacesThatGoesRound() {
		fromMenu("ok", "right", "right", "ok");
		assertTrue(top() instanceof ShuXiangAroundView);
		assertTrue(host.shows("周边景点", "特色美食"));
		host.pressByHand("ok");
		assertTrue(top() instanceof ShuXiangTravelView);
		// the gallery starts half way through its endless count: place (MAX_VALUE / 2) % 5 = 3
		assertTrue(host.texts().get(0).equals("寒山寺"));
		assertColour(0xBC8F8F, colour(R.id.book_travel_pic));
		// Two steps right from 寒山寺 reach 拙政园, and the picture changes along with the name.
		host.pressByHand("right", "right");
		assertTrue(host.texts().get(0).equals("拙政园"));
		assertColour(0x3CB371, colour(R.id.book_travel_pic));
		host.pressByHand("back");
		assertTrue(top() instanceof ShuXiangAroundView);
		// three places: the gallery opens on the middle one and reaches both ends
		host.pressByHand("right", "ok");
		// The food gallery opens on 奥灶面. One step right reaches 蟹壳黄, and two steps left from there
		// reach 松鼠桂鱼.
		assertTrue(host.texts().get(0).equals("奥灶面"));
		host.pressByHand("right");
		assertTrue(host.texts().get(0).equals("蟹壳黄"));
		host.pressByHand("left", "left");
		assertTrue(host.texts().get(0).equals("松鼠桂鱼"));
	}

	@Test
	public void hotelPicturesTurnByThemselvesUntilAKeyTurnsThem() throws InterruptedException {
		fromMenu("right", "ok");
		assertTrue(top() instanceof ShuXiangIntroduceView);
		// Runs the host for a second so the first picture is loaded before its colour is read.
		host.run(1000);
		assertColour(0x6B8E23, colour(R.id.intro_pic));
		// after 3 s the next picture (the carousel's thread keeps real time)
		long end = System.currentTimeMillis() + 10000;
		while (near(0x6B8E23, colour(R.id.intro_pic)) && System.currentTimeMillis() < end) {
			host.run(200);
		}
		assertColour(0x4682B4, colour(R.id.intro_pic));
		host.pressByHand("right", "right", "right");
		assertColour(0x8B4513, colour(R.id.intro_pic));
		host.pressByHand("left");
		// Sleeps in real time past the 3 s turn, then runs the host for a second. The test expects
		// the picture to still be 0x4682B4 at that point.
		Thread.sleep(3500);
		host.run(1000);
		assertColour(0x4682B4, colour(R.id.intro_pic));
	}

	@Test
	public void hotelPicturesStopTurningOnceTheScreenIsLeft() {
		fromMenu("right", "ok");
		assertTrue(top() instanceof ShuXiangIntroduceView);
		host.run(1000);
		host.pressByHand("back");
		// Polls for up to 6 s until no thread in the JVM is a live ChangeThread.
		host.waitFor("end of the carousel's thread", 6000, () -> Thread.getAllStackTraces().keySet().stream()
				.noneMatch(thread -> thread instanceof ShuXiangIntroduceView.ChangeThread && thread.isAlive()));
	}

	@Test
	public void offersPageByThemselvesWithTheirDots() {
		fromMenu("right", "right", "ok");
		ShuXiangSpecialOfferView offers = (ShuXiangSpecialOfferView) top();
		assertTrue(host.shows("特惠活动"));
		LinearLayout dots = (LinearLayout) offers.getView().findViewById(R.id.book_specialoffer_viewGroup);
		assertEquals(3, dots.getChildCount());
		// a page 3 s after the last one settled; past the last picture the pages go on, the pictures
		// and dots round again
		for (int watched = 0; offers.viewPager.getCurrentItem() < 4 && watched < 20000; watched += 500) {
			watch(500);
		}
		// With three dots, item 4 shows picture 4 % 3 = 1. So dot 1 is drawn selected and dot 0
		// normal.
		assertEquals(4, offers.viewPager.getCurrentItem());
		assertEquals(R.drawable.book_circle_selected, shadowOf(dots.getChildAt(1).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.book_circle_normal, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
	}

	@Test
	public void moviesListEachCategorysFilms() {
		fromMenu("right", "right", "right", "ok");
		assertTrue(top() instanceof ShuXiangMovieView);
		assertTrue(host.shows("文艺", "纪录", "书店之恋", "纸上人生"));
		assertFalse(host.texts().contains("江南园林"));
		host.pressByHand("right");
		assertTrue(host.shows("江南园林"));
		assertFalse(host.texts().contains("书店之恋"));
		host.pressByHand("down");
		View grid = top().getView().findViewById(R.id.common_movie_list);
		// Down moves focus into the film grid. The first back only takes focus out of the grid and
		// leaves the screen open; the second back leaves the screen.
		assertTrue(grid.hasFocus());
		host.pressByHand("back");
		assertTrue(top() instanceof ShuXiangMovieView);
		assertFalse(grid.hasFocus());
		host.pressByHand("back");
		assertTrue(top() instanceof ShuXiangMainMenuView);
	}

	@Test
	public void musicPlaysTheTrackTheKeysChooseAndStopsOnBack() {
		fromMenu("right", "right", "right", "right", "ok");
		assertTrue(top() instanceof ShuXiangMusicView);
		assertTrue(host.shows("音乐欣赏", "春江花月夜", "民乐团", "高山流水", "渔舟唱晚"));
		String first = playing();
		// The first track playing can be any of the three, so the expected next track is derived
		// from it. Right moves one track and stops at 3: from song3.mp3 it stays on song3.mp3.
		int track = first.endsWith("song1.mp3") ? 1 : first.endsWith("song2.mp3") ? 2 : 3;
		host.pressByHand("right");
		assertTrue(playing().endsWith("song" + Math.min(track + 1, 3) + ".mp3"));
		// Three steps left reach song1.mp3 from any starting track, because at most two steps are
		// needed.
		host.pressByHand("left", "left", "left");
		assertTrue(playing().endsWith("song1.mp3"));
		assertEquals(ShadowVideoView.START, shadowOf(GlobalPlayer.getInstance().globalVideoView).getCurrentVideoState());
		host.pressByHand("back");
		assertTrue(top() instanceof ShuXiangMainMenuView);
		// Leaving the screen stops playback as well as closing the view.
		assertEquals(ShadowVideoView.STOP, shadowOf(GlobalPlayer.getInstance().globalVideoView).getCurrentVideoState());
	}

	private static String playing() {
		return shadowOf(GlobalPlayer.getInstance().globalVideoView).getVideoPath();
	}

	@Test
	public void weatherShowsTheChosenCitysThreeDays() {
		fromMenu("right", "right", "right", "right", "right", "ok");
		assertTrue(top() instanceof ShuXiangWeatherView);
		assertTrue(host.shows("天气预报", "国内", "国外", "上海", "北京", "今天", "18~25℃", "16~21℃", "17~26℃", "多云"));
		host.pressByHand("down");
		assertTrue(host.shows("9~22℃", "11~20℃", "8~19℃", "晴"));
		host.pressByHand("right");
		assertTrue(host.shows("伦敦", "纽约", "12~23℃", "15~24℃"));
		// The overseas list replaces the domestic one, so 上海 is gone.
		assertFalse(host.texts().contains("上海"));
	}
}
