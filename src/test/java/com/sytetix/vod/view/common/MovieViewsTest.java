/*
 * Checks the movie screens of the hotel site built with the ywzyy project by pressing remote keys
 * through a shared host. The tests cover a free movie's detail, playback and the exit prompt, and
 * ordering a paid movie at its discounted single and all-day fees. They also cover an unpaid movie
 * that stops for payment once it has played five minutes, an advert that plays before its movie,
 * and the local video and topic screens. The orders method asks the billing service for every
 * order it holds. Tests count the orders before an action and then read the new order at that
 * index, which stays correct because orders from earlier tests remain on the server.
 */
package com.sytetix.vod.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.view.VoDViewManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/**
 * The movie screens from the hotel site's menu (the project that builds them, ywzyy): the grid, the
 * free, paid and ad-led detail and play views, local videos and topics; the fee rules.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class MovieViewsTest {

	static AppHost host;

	@BeforeClass
	public static void boot() throws IOException {
		// The second argument selects the ywzyy project, so the movie columns are the ones that
		// project builds.
		host = AppHost.boot("hotel", "ywzyy");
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
	 * This turns a site path into the full URL the player receives, for example
	 * "/Movie/resource/movie.mp4" with mainPagePrefix in front.
	 */
	private static String movie(String path) {
		return Config.getInstance().mainPagePrefix + path;
	}

	@Test
	public void aFreeMoviePlaysFromItsDetailAndBackAsksFirst() {
		HotelMenu.open(host, "付费影院", "免费影院");
		assertTrue(host.texts().containsAll(Arrays.asList("热门电影", "纪录片", "长江之歌", "江南烟雨")));
		// Down moves into the movie grid, and OK opens the first movie's detail.
		HotelMenu.key(host, "down");
		HotelMenu.key(host, "ok");
		assertTrue(host.texts().containsAll(Arrays.asList("长江之歌", "Song of the Yangtze", "王芳、张伟", "热门电影,剧情", "98")));
		// The try button has focus when the detail opens, so the next OK plays the movie.
		assertEquals(R.id.movie_detail_try_button, HotelMenu.focusedId(host));

		HotelMenu.key(host, "ok");
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof VoDMovieFreePlayView);
		assertEquals(movie("/Movie/resource/movie.mp4"), HotelMenu.playing(host));
		// Back does not leave at once: it asks for confirmation, and OK then returns to the free
		// detail view.
		HotelMenu.key(host, "back");
		assertTrue(host.texts().contains("确定退出播放吗？"));
		HotelMenu.key(host, "ok");
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof VoDMovieFreeDetailView);
	}

	@Test
	public void aPaidMovieIsOrderedAtItsDiscountedFeeAndStaysUnpaid() throws IOException {
		HotelMenu.open(host, "付费影院", null);
		HotelMenu.key(host, "down");
		HotelMenu.key(host, "ok");
		// 12.0 at the site's FeeDiscount 0.8 is 9.6, charged as 9; the play check answers unpaid
		assertTrue(host.texts().containsAll(Arrays.asList("长江之歌", "9.00", "购买本片", "全天畅看")));

		// This is recorded before ordering, so the new order is the one at index before.
		int before = orders().size();
		// Right moves focus to the buy button, and OK opens the payment panel with the WeChat
		// button focused.
		HotelMenu.key(host, "right");
		HotelMenu.key(host, "ok");
		assertEquals(R.id.movie_detail_wxpay_button, HotelMenu.focusedId(host));
		assertTrue(host.texts().containsAll(Arrays.asList("请扫码支付后观看", "微信扫码支付", "支付宝")));
		// After seven seconds, the single order has reached the billing service and is still
		// waiting for payment.
		host.run(7000);
		JsonArray orders = orders();
		assertEquals(before + 1, orders.size());
		JsonObject single = orders.get(before).getAsJsonObject();
		assertEquals("single", single.get("type").getAsString());
		assertEquals(9, single.get("fee").getAsInt());
		assertEquals(101, single.get("movieID").getAsInt());
		assertEquals("WAITPAY", single.get("status").getAsString());
		assertTrue(host.texts().contains("请扫码支付后观看"));

		// Back closes the payment panel, and two rights reach the all-day button, whose order
		// follows the single one at before + 1.
		HotelMenu.key(host, "back");
		HotelMenu.key(host, "right");
		HotelMenu.key(host, "right");
		HotelMenu.key(host, "ok");
		assertTrue(host.texts().contains("20.00"));
		JsonObject allDay = orders().get(before + 1).getAsJsonObject();
		assertEquals("all ", allDay.get("type").getAsString());
		assertEquals(20, allDay.get("fee").getAsInt());
	}

	@Test
	public void anUnpaidMovieStopsForPaymentAfterFiveMinutes() throws IOException {
		HotelMenu.open(host, "付费影院", null);
		HotelMenu.key(host, "down");
		HotelMenu.key(host, "ok");
		HotelMenu.key(host, "ok");
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof VoDMovieFeePlayView);
		assertEquals(movie("/Movie/resource/movie.mp4"), HotelMenu.playing(host));

		// the player's part: the movie is ready, and has played 4:59, then 5:01
		VideoView video = (VideoView) host.front().findViewById(R.id.global_video_view);
		// Nothing really plays here, so the test plays the player's part: a 95-minute duration,
		// then the prepared callback the view waits for.
		ShadowVideoView player = shadowOf(video);
		player.setDuration(95 * 60 * 1000);
		player.getOnPreparedListener().onPrepared(new MediaPlayer());
		// At 299 seconds, one second short of five minutes, the pay frame must stay hidden.
		video.seekTo(299 * 1000);
		host.run(2000);
		assertEquals(View.INVISIBLE, host.front().findViewById(R.id.movie_view_pay_frame).getVisibility());
		int before = orders().size();
		// At 301 seconds the five-minute mark is passed, and within three seconds the view pauses,
		// shows the pay frame and places an order at the 9 fee.
		video.seekTo(301 * 1000);
		host.run(3000);
		assertEquals(View.VISIBLE, host.front().findViewById(R.id.movie_view_pay_frame).getVisibility());
		assertTrue(host.texts().containsAll(Arrays.asList("请扫码支付后观看", "9.00")));
		assertTrue(!video.isPlaying());
		JsonObject order = orders().get(before).getAsJsonObject();
		assertEquals(101, order.get("movieID").getAsInt());
		assertEquals(9, order.get("fee").getAsInt());

		// Back from the stopped movie returns to the paid movie's detail view.
		HotelMenu.key(host, "back");
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof VoDMovieFeeDetailView);
	}

	@Test
	public void anAdLedMoviePlaysTheAdFirst() {
		HotelMenu.open(host, "付费影院", "广告影院");
		HotelMenu.key(host, "down");
		HotelMenu.key(host, "ok");
		HotelMenu.key(host, "ok");
		assertEquals(movie("/Adv/resource/vod_ad.mp4"), HotelMenu.playing(host));
		// Back while the advert plays does not leave: the advert view stays on top.
		HotelMenu.key(host, "back");
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof VoDMovieAdvPlayView);

		VideoView video = (VideoView) host.front().findViewById(R.id.global_video_view);
		// Firing the completion listener ends the advert, and a second later the movie's own file
		// is playing.
		shadowOf(video).getOnCompletionListener().onCompletion(new MediaPlayer());
		host.run(1000);
		assertEquals(movie("/Movie/resource/movie.mp4"), HotelMenu.playing(host));
	}

	@Test
	public void localVideosAndTopicsShowTheirMovies() {
		HotelMenu.open(host, "付费影院", "本地影片");
		assertTrue(host.texts().containsAll(Arrays.asList("本地影片", "推荐", "长江之歌", "小城故事")));
		// Stopping between the two screens lets the second open launch the app again from its
		// welcome screen.
		host.stop();

		HotelMenu.open(host, "付费影院", "影片专题");
		assertTrue(host.texts().containsAll(Arrays.asList("长江之歌", "山海经奇", "星辰大海")));
		HotelMenu.key(host, "ok");
		// OK on a topic's first movie shows that movie's title as a toast.
		assertEquals("长江之歌", ShadowToast.getTextOfLatestToast().toString());
	}

	/** The orders the movie billing stand-in holds. */
	private static JsonArray orders() throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(Config.getInstance().orderMovieURL).openConnection();
		// Sending a body with output enabled makes this a POST. The action field asks the service
		// to list its orders.
		c.setDoOutput(true);
		OutputStream out = c.getOutputStream();
		out.write("{\"action\":\"getOrders\"}".getBytes("UTF-8"));
		out.close();
		InputStream in = c.getInputStream();
		// The \A delimiter makes the whole reply a single token. An empty reply would make next
		// throw.
		String reply = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		in.close();
		// The orders are under the top-level data key as an array.
		return JsonParser.parseString(reply).getAsJsonObject().getAsJsonArray("data");
	}
}
