/*
 * Drives the zhefei site's screens through one AppHost, which is booted once for the class,
 * launched again for each test and stopped after it. Each test reaches a screen with key presses
 * from the welcome and main menu. It then checks three things: the type of VoDViewManager's top
 * view, the texts the host shows, and the middle pixel of a picture against a solid colour within
 * a tolerance.
 */
package com.sytetix.vod.view.zhefei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.sytetix.vod.R;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.simatai.SiMaTaiMainMenuView;
import com.sytetix.vod.view.thj.VodFullImageShowView;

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
 * The ZheFei hotel screens of the zhefei site, each reached as a guest would: the site opens with
 * the SiMaTai welcome and main menu (whose icons hand their Chinese and English names to the
 * screens' titles): 客房轮播, 图文介绍, 图片欣赏, 酒店简介.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class ZheFeiScreensTest {

	/**
	 * Every test shares this host, and end stops it after each test, so every test has to begin
	 * with launch.
	 */
	static AppHost host;

	@BeforeClass
	public static void boot() throws IOException {
		host = AppHost.boot("zhefei", null);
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
		// The host runs for 8000 before the first key. The ok that follows must land on the main
		// menu, as the assertion checks, or every later key reaches the wrong screen.
		host.run(8000);
		host.pressByHand("ok");
		assertTrue(top() instanceof SiMaTaiMainMenuView);
		host.pressByHand(keys);
	}

	private static VoDBaseView top() {
		return VoDViewManager.getInstance().getTopView();
	}

	/** The colour at the middle of the picture an ImageView of the top screen shows (RGB). */
	private static int colour(int id) {
		ImageView view = (ImageView) top().getView().findViewById(id);
		Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
		// getPixel returns ARGB, and the mask drops the alpha byte, so 0xFF1E8449 is compared as
		// 0x1E8449. The casts throw if the view shows anything other than a BitmapDrawable.
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xFFFFFF;
	}

	/** The placeholder pictures are solid colours; RGB_565 decoding keeps them within a few steps. */
	private static void assertColour(int expected, int actual) {
		// Shifts 0, 8 and 16 check blue, green and red separately, each within 8. For example,
		// expected 0x1E8449 against 0x1F8248 differs by 1, 2 and 1, so it passes.
		for (int shift = 0; shift <= 16; shift += 8) {
			assertTrue(String.format("%06x is not %06x", actual, expected),
					Math.abs(((expected >> shift) & 0xFF) - ((actual >> shift) & 0xFF)) <= 8);
		}
	}

	@Test
	public void roomCarouselMovesToTheEndsAndOpensThePicture() {
		fromMenu("ok");
		assertTrue(top() instanceof ZhefeiRoomsView);
		assertTrue(host.shows("客房轮播", "/Rooms", "湖景大床房：西湖景观尽收眼底。", "1/4"));
		// A left at 1/4 keeps 1/4, and a further right at 4/4 keeps 4/4, so the carousel stops at
		// both ends instead of wrapping.
		host.pressByHand("left");
		assertTrue(host.shows("1/4"));
		host.pressByHand("right", "right", "right");
		assertTrue(host.shows("家庭房：一大一小两张床。", "4/4"));
		host.pressByHand("right");
		assertTrue(host.shows("家庭房：一大一小两张床。", "4/4"));
		host.pressByHand("ok");
		assertTrue(top() instanceof VodFullImageShowView);
		assertColour(0x1E8449, colour(R.id.full_image_pic));
		host.pressByHand("back");
		assertTrue(top() instanceof ZhefeiRoomsView);
	}

	@Test
	public void pictureListGoesRoundEachCategory() {
		fromMenu("right", "ok");
		assertTrue(top() instanceof ZhefeiPictureListView);
		assertTrue(host.shows("图文介绍", "/Facilities", "大堂", "(1/2)", "泳池", "挑高十米的大堂。"));
		// Two rights from (1/2) come back to (1/2), so within a category the pictures wrap round.
		// Down then moves to the next category.
		host.pressByHand("right");
		assertTrue(host.shows("(2/2)", "大堂吧供应茶点。"));
		host.pressByHand("right");
		assertTrue(host.shows("(1/2)", "挑高十米的大堂。"));
		host.pressByHand("down");
		assertTrue(host.shows("泳池", "(1/1)"));
		// one picture: no arrows; no text: no text box
		assertEquals(View.INVISIBLE, top().getView().findViewById(R.id.zhefei_leftArrow).getVisibility());
		assertEquals(View.INVISIBLE, top().getView().findViewById(R.id.zhefei_pictureListTextIntroduceFL).getVisibility());
		assertColour(0x2471A3, colour(R.id.zhefei_pictureView));
		// Ok on this textless picture leaves no text on screen. Back returns to the same picture,
		// and a second back leaves for the main menu.
		host.pressByHand("ok");
		assertTrue(host.texts().isEmpty());
		host.pressByHand("back");
		assertTrue(host.shows("泳池", "(1/1)"));
		host.pressByHand("back");
		assertTrue(top() instanceof SiMaTaiMainMenuView);
	}

	@Test
	public void picturePagesAndTheTextPageStopAtTheirEnds() {
		fromMenu("right", "right", "ok");
		assertTrue(top() instanceof ZhefeiPicturePageView);
		assertTrue(host.shows("图片欣赏 /", "Gallery", "1/3"));
		assertColour(0x0E6251, colour(R.id.zhefei_picture_page_pic));
		// Left at 1/3 stays at 1/3. Only two rights are needed to reach 3/3, so the third right
		// checks that the page stops there.
		host.pressByHand("left");
		assertTrue(host.shows("1/3"));
		host.pressByHand("right", "right", "right");
		assertTrue(host.shows("3/3"));
		assertColour(0x4A235A, colour(R.id.zhefei_picture_page_pic));
		host.pressByHand("back", "right", "ok");
		assertTrue(top() instanceof ZhefeiPicTextSimpleView);
		assertTrue(host.shows("酒店简介 /", "About Us", "浙飞大酒店位于杭州西湖之畔，距机场四十分钟车程。"));
		assertColour(0x154360, colour(R.id.zhefei_pictext_simple_image));
		host.pressByHand("right", "right");
		assertTrue(host.shows("酒店设有会议中心和健身房。"));
		host.pressByHand("left");
		assertTrue(host.shows("浙飞大酒店位于杭州西湖之畔，距机场四十分钟车程。"));
	}

	@Test
	public void picturePagesShowTheEnglishPicturesInEnglish() {
		// Unlike fromMenu, this leaves the welcome with right and then ok. The same three keys
		// then open the picture page showing 0x7E5109 instead of 0x0E6251.
		host.launch();
		host.run(8000);
		host.pressByHand("right", "ok");
		assertTrue(top() instanceof SiMaTaiMainMenuView);
		host.pressByHand("right", "right", "ok");
		assertTrue(top() instanceof ZhefeiPicturePageView);
		assertColour(0x7E5109, colour(R.id.zhefei_picture_page_pic));
	}
}
