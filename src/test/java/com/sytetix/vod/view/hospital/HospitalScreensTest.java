package com.sytetix.vod.view.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.VideoView;

import com.sytetix.vod.R;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.common.VoDMovieFreePlayView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The plain hospital's screens (the hospital site, no project), each opened from the site's main
 * menu as a patient would, doing its job for the remote's keys.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class HospitalScreensTest {

	static AppHost host;

	@BeforeClass
	public static void boot() throws IOException {
		host = AppHost.boot("hospital", null);
	}

	@After
	public void end() {
		host.stop();
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
	}

	/** Launches the app and passes the welcome: the main menu's first tile has the focus. */
	private static void toMainMenu() {
		host.launch();
		host.run(8000);
		keys("ok");
	}

	private static void keys(String... keys) {
		for (String key : keys) {
			host.press(key);
			host.run(2500);
		}
	}

	@Test
	public void a_introductionShowsEachEntrysPage() {
		toMainMenu();
		keys("right", "ok");
		assertTrue(host.shows("医院介绍", "住院须知", "医院历史", "医院荣誉", "医疗设备", "专家介绍", "护理团队", "1/3"));
		keys("down");
		assertTrue(host.shows("1952年 建院", "医院前身为市立卫生院，设病床40张。"));
		keys("right");
		assertTrue(host.shows("1985年 新门诊楼落成"));
		keys("down");
		assertTrue(host.shows("1/2"));
		keys("down");
		assertTrue(host.shows("磁共振成像仪", "彩色超声诊断仪", "用于全身各部位的无创检查。"));
		keys("down");
		assertTrue(host.shows("李华", "职称 : 院长 主任医师", "科室 : 全院", "1/1"));
		keys("right", "ok");
		assertTrue(host.shows("姓名 : 李华", "从医三十年。"));
	}

	@Test
	public void b_sectionsPageByEightAndASectionsDoctorsBySix() {
		toMainMenu();
		keys("right", "right", "ok");
		assertTrue(host.shows("科室导航", "内科", "外科", "儿科", "妇产科", "骨科", "眼科", "口腔科", "中医科"));
		assertFalse(host.shows("全院"));
		assertFalse(host.shows("康复科"));
		assertEquals(2, ((LinearLayout) host.front().findViewById(R.id.hospitalpageselect)).getChildCount());
		// right from the page's right column turns the page
		keys("right", "right", "right", "right");
		assertTrue(host.shows("康复科"));
		assertFalse(host.shows("内科"));
		keys("left");
		assertTrue(host.shows("内科", "中医科"));
		assertFalse(host.shows("康复科"));

		keys("ok");
		assertTrue(host.shows("科室专家", "张伟", "王芳", "赵敏", "孙立", "周洁", "吴刚", "1/2", "科室 : 内科"));
		assertFalse(host.shows("郑云"));
		// to the next-page button below the right column
		keys("right", "right", "down", "down", "down", "ok");
		assertTrue(host.shows("郑云", "2/2"));
		assertFalse(host.shows("张伟"));
	}

	@Test
	public void c_theSecondMenuOpensDiseasesDischargeAndDiet() {
		toMainMenu();
		keys("right", "right", "right", "ok");
		assertTrue(host.shows("健康宣教", "疾病科普", "出院指导", "膳食推荐", "健康视频"));
		keys("ok");
		assertTrue(host.shows("高血压", "糖尿病", "什么是高血压", "日常注意", "血压持续高于140/90毫米汞柱。"));
		keys("right", "right");
		assertTrue(host.shows("少盐饮食，规律服药。"));
		keys("back", "right", "ok");
		assertTrue(host.shows("出院指导", "出院手续", "复诊须知", "1/2"));
		keys("right");
		assertTrue(host.shows("2/2"));
		keys("back", "right", "ok");
		assertTrue(host.shows("小米粥", "易消化，适合术后恢复。", "1/2"));
		keys("right");
		assertTrue(host.shows("清蒸鱼", "富含优质蛋白。", "2/2"));
	}

	@Test
	public void d_educationVideosPageByEight() {
		toMainMenu();
		keys("right", "right", "right", "ok", "right", "right", "right", "ok");
		assertTrue(host.shows("健康教育", "心血管健康", "洗手的正确方法", "主讲人：王芳", "简    介：洗手的正确方法，三分钟讲清楚。",
				"预防感冒", "1/2"));
		assertFalse(host.shows("健康体重"));
		// into the videos, down the first column to the page buttons, on to the next page
		keys("right", "down", "down", "right", "ok");
		assertTrue(host.shows("健康体重", "2/2"));
		assertFalse(host.shows("洗手的正确方法"));
		// the chosen video plays, its title over it
		keys("up", "ok");
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof VoDMovieFreePlayView);
		assertTrue(host.shows("健康体重"));
		assertFalse(host.shows("2/2"));
		VideoView video = (VideoView) host.front().findViewById(R.id.global_video_view);
		assertTrue(video.isPlaying());
		assertEquals(com.sytetix.vod.global.Config.getInstance().mainPagePrefix + "/Main/resource/edu.mp4",
				org.robolectric.Shadows.shadowOf(video).getVideoPath());
		// leaving the video goes back to its page; another category starts on its first page
		keys("back", "ok");
		assertTrue(host.shows("健康体重", "2/2"));
		keys("left", "down");
		assertTrue(host.shows("认识高血压", "冠心病的预防", "1/1"));
	}

	@Test
	public void e_theCanteenShowsTheChosenMealsDishes() {
		toMainMenu();
		keys("down", "ok");
		assertTrue(host.shows("营养膳食", "早餐", "午餐", "晚餐", "豆浆油条", "现磨豆浆。", "￥ 6", "鸡蛋面"));
		keys("right");
		assertTrue(host.shows("番茄炒蛋套餐", "￥ 15", "冬瓜排骨汤"));
		assertFalse(host.shows("豆浆油条"));
	}

	@Test
	public void f_nearbyServicesOpenTheirPlaces() {
		toMainMenu();
		keys("down", "right", "ok");
		assertTrue(host.shows("周边服务", "周边商店", "院区风景", "公共区域", "医院食堂", "康复区"));
		keys("ok");
		assertTrue(host.shows("药店", "超市", "康民大药房", "医院南门对面，24小时营业。"));
		// Down first goes into the open category's list; Back returns to the strip
		keys("down");
		assertTrue(host.front().findViewById(R.id.listview).hasFocus());
		keys("back", "right");
		assertTrue(host.shows("便民超市", "门诊楼一楼。"));
		keys("back", "right", "ok");
		assertTrue(host.shows("院区风景", "花园", "湖边步道", "门诊大楼"));
		keys("back", "right", "ok");
		assertTrue(host.shows("公共区域", "门诊大厅", "住院部花园", "自助服务区"));
		// the focused place's details beside the list
		assertEquals(2, count("开放时间：7:30–17:30"));
		keys("right");
		assertEquals(2, count("开放时间：6:00–21:00"));
		keys("back", "right", "ok");
		assertTrue(host.shows("医院食堂", "职工食堂", "营养餐厅"));
		keys("back", "right", "ok");
		assertTrue(host.shows("康复区", "康复训练中心", "水疗室"));
	}

	private static int count(String text) {
		int n = 0;
		for (String t : host.texts()) {
			if (t.equals(text)) {
				n++;
			}
		}
		return n;
	}

	@Test
	public void g_musicPlaysPausesAndGoesOnToTheNextSong() {
		final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		toMainMenu();
		String songs = com.sytetix.vod.global.Config.getInstance().mainPagePrefix + "/Main/resource/song";
		for (int i = 1; i <= 3; i++) {
			// the device's player: each song lasts 3 s
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(songs + i + ".mp3"), new ShadowMediaPlayer.MediaInfo(3000, 0));
		}
		keys("down", "right", "right", "right", "ok");
		assertTrue(host.shows("音乐欣赏", "共3首歌曲", "晨曲", "夜曲", "溪流", "3:05", "单曲循环"));
		MediaPlayer player = players.get(players.size() - 1);

		keys("ok");
		assertTrue(player.isPlaying());
		assertEquals(DataSource.toDataSource(songs + "1.mp3"), shadowOf(player).getDataSource());
		assertEquals(View.VISIBLE, playMark(0));
		keys("ok");
		assertFalse(player.isPlaying());
		keys("ok");
		assertTrue(player.isPlaying());

		// 顺序播放: at the song's end the next one plays and is marked
		keys("right", "down", "ok");
		assertEquals(2, count("顺序播放"));
		DataSource first = DataSource.toDataSource(songs + "1.mp3");
		for (int waited = 0; waited < 4000 && first.equals(shadowOf(player).getDataSource()); waited += 100) {
			host.run(100);
		}
		assertTrue(player.isPlaying());
		assertEquals(DataSource.toDataSource(songs + "2.mp3"), shadowOf(player).getDataSource());
		assertEquals(View.VISIBLE, playMark(1));
		assertEquals(View.INVISIBLE, playMark(0));
		ShadowMediaPlayer.setCreateListener(null);
	}

	private static ShadowMediaPlayer shadowOf(MediaPlayer player) {
		return org.robolectric.Shadows.shadowOf(player);
	}

	private static int playMark(int row) {
		ListView list = (ListView) host.front().findViewById(R.id.hospital_music_list);
		return list.getChildAt(row - list.getFirstVisiblePosition()).findViewById(R.id.music_play).getVisibility();
	}

	@Test
	public void h_theBMenuOpensWhatTheClickedItemsShowTypeSays() {
		toMainMenu();
		keys("down", "right", "right", "ok");
		assertTrue(host.shows("医院概况", "专家门诊", "护理服务", "病区服务", "费用查询", "健康视频"));
		// ShowType 1 with ShowAll: the sections of the clicked item's first entry
		keys("right", "right", "ok");
		assertTrue(host.shows("护理服务", "内科病区", "外科病区"));
		assertFalse(host.shows("内科"));
		keys("back", "left", "ok");
		assertTrue(host.shows("专家门诊", "内科", "外科"));
		assertFalse(host.shows("内科病区"));
		// ShowType 2: the introduction of the item's entries
		keys("back", "left", "ok");
		assertTrue(host.shows("医院概况", "医院历史", "住院须知", "医院荣誉", "1952年 建院"));
		// ShowType 4: the second menu of its entries; 5: the cost query
		keys("back", "right", "right", "right", "ok");
		assertTrue(host.shows("病区服务", "公共区域", "康复区", "出院指导"));
		keys("back", "right", "ok");
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof HospitalSearchView);
		assertTrue(host.shows("住院费用查询", "就诊卡号:"));
		// the sample bill: each line's price already counts its two items, 1430 a day for 14 days
		keys("down", "ok");
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof HospitalSearchDetailView);
		assertTrue(host.shows("总计费用：", "20,020.00元"));
	}

	@Test
	public void i_aWelcomeWithoutItsAnnouncementStillLeadsToTheMenu() {
		// the last case: from here on the stand-in's welcome has no announcement
		host.server().register("/hospitalvod/now/main.json", (site, body, query) -> new String(
				Files.readAllBytes(new File(site, "hospitalvod/now/main.json").toPath()), "UTF-8")
				.replace("\"Announcement\"", "\"Notice\""));
		toMainMenu();
		assertFalse(VoDViewManager.getInstance().getTopView() instanceof HospitalWelcomeView);
	}
}
