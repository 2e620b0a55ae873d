package com.sytetix.vod.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.TvManager;

import com.sytetix.vod.global.Config;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.Device;
import com.sytetix.vod.host.DeviceContext;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.platform.SkyworthDTVLiveView;
import com.sytetix.vod.view.VoDViewManager;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Live TV from the hotel site's menu: the channel list, number keys, paging, the music channel; DTMB. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class LiveViewsTest {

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
	public void channelsPlayByNumberAndPageByNine() {
		HotelMenu.open(host, "电视直播", null);
		String prefix = Config.getInstance().mainPagePrefix;
		List<String> texts = host.texts();
		assertTrue(texts.toString(), texts.contains("(1/11)") && texts.contains("旅游频道"));
		assertFalse(texts.contains("农业频道"));
		assertEquals(prefix + "/Main/resource/ch1.mp4", HotelMenu.playing(host));

		HotelMenu.key(host, "4");
		assertTrue(host.texts().contains("(4/11)"));
		assertEquals(prefix + "/Main/resource/ch2.mp4", HotelMenu.playing(host));

		// RIGHT goes 9 on, to the last channel when that is past the end: 4 -> 11, on page 2
		HotelMenu.key(host, "right");
		texts = host.texts();
		assertTrue(texts.toString(), texts.contains("(11/11)") && texts.contains("国际频道"));
		assertFalse(texts.contains("新闻频道"));
		HotelMenu.key(host, "left");
		assertTrue(host.texts().contains("(2/11)") && host.texts().contains("新闻频道"));

		host.press("9");
		HotelMenu.key(host, "9");
		assertTrue(host.texts().contains("频道不存在"));
		assertTrue(host.texts().contains("(2/11)"));

		// a number typed while a switch from the list is still due plays nothing until it is known
		host.press("down");
		host.press("9");
		HotelMenu.key(host, "9");
		assertTrue(host.texts().contains("频道不存在"));

		HotelMenu.key(host, "3");
		assertTrue(host.texts().contains("茉莉花"));
		assertEquals(prefix + "/Main/resource/song1.mp3", HotelMenu.playing(host));
	}

	static final TvManager tv = new TvManager();

	/** A Skyworth set, whose framework has the "tv" service the DTMB screen tunes with. */
	public static class Skyworth366 extends HostedApplication {
		@Override
		public void onCreate() {
			Device.set("Skyworth", "Skyworth 9R48 E366W");
			Device.service("tv", tv);
			super.onCreate();
		}
	}

	@Test
	@org.robolectric.annotation.Config(application = Skyworth366.class, shadows = DeviceContext.class)
	public void digitalTvListsTheSitesChannelsAndTunesThem() {
		HotelMenu.open(host, "直播频道", "数字电视");
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof SkyworthDTVLiveView);
		assertTrue(host.texts().containsAll(java.util.Arrays.asList("频道列表(1/4)", "综合频道", "体育频道")));
		HotelMenu.key(host, "down");
		assertTrue(host.texts().contains("频道列表(2/4)"));
		assertEquals(3, tv.source);
		assertEquals(2, tv.channel);

		// a number typed while that switch is still due does not stop it
		host.press("down");
		HotelMenu.key(host, "9");
		assertEquals(3, tv.channel);
	}
}
