package com.sytetix.vod.view.hospitalnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sytetix.vod.R;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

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
 * The CDZH project's hospital screens (view.hospitalnew), each reached as a patient would: from the
 * start command on the cdzh site, through its welcome and main menu, with the remote's keys.
 * Main menu tiles (site's mainmenu.json): 医院介绍 ("2"), 健康讲座 (LocalVideoCommon), 点餐服务
 * (Hospital_Food), 科室专家 ("1") in the first row, 健康指南 ("3") under the first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class CdzhScreensTest {

	static AppHost host;

	@BeforeClass
	public static void boot() throws IOException {
		host = AppHost.boot("cdzh", "cdzh");
	}

	@After
	public void end() {
		host.stop();
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
	}

	/** Launches the app and leaves the welcome for the main menu. */
	private void toMainMenu() {
		host.launch();
		host.run(8000);
		assertTrue(host.texts().contains("尊敬的住院患者："));
		keys("ok");
		assertTrue(top() instanceof HospitalMainMenu);
	}

	/** Presses keys (the host presses OK and BACK no faster than the screens take them). */
	private void keys(String... names) {
		for (String name : names) {
			host.press(name);
			host.run(1000);
		}
	}

	/** Runs the app until the text is on screen (its data comes over HTTP), at most 10 s. */
	private boolean shows(String text) {
		for (int i = 0; i < 50 && !host.texts().contains(text); i++) {
			host.run(200);
		}
		return host.texts().contains(text);
	}

	private static VoDBaseView top() {
		return VoDViewManager.getInstance().getTopView();
	}

	@Test
	public void introductionShowsHistoryThenHonours() {
		toMainMenu();
		assertTrue(host.texts().containsAll(java.util.Arrays.asList("医院介绍", "健康讲座", "点餐服务", "科室专家", "健康指南")));
		keys("ok");
		assertTrue(top() instanceof HosptalIntroduceView);
		assertTrue(shows("建院之初"));
		keys("right");
		assertTrue(shows("新院区落成"));
		keys("down", "down");
		assertTrue(shows("1/3"));
		keys("right");
		assertTrue(shows("2/3"));
	}

	@Test
	public void departmentsOpenTheChosenDepartmentsExperts() {
		toMainMenu();
		keys("right", "right", "right");
		host.pressByHand("ok");
		assertTrue(top() instanceof HospitalDocMedicine);
		assertTrue(shows("神经内科"));
		// the experts screen drops keys within 500 ms of wall-clock time after it opens
		host.pressByHand("right", "ok");
		assertTrue(top() instanceof HosptalIntroduceView);
		assertTrue(shows("李强"));
		assertTrue(host.texts().contains("科室 : 骨科"));
		assertFalse(host.texts().contains("赵明"));
		keys("right", "ok");
		assertTrue(shows("骨科主任，完成关节手术三千余例。"));
	}

	@Test
	public void guideMenuOpensTheRecommendedDiet() {
		toMainMenu();
		keys("down", "ok");
		assertTrue(top() instanceof HospitalSecondMenu);
		assertTrue(host.texts().containsAll(java.util.Arrays.asList("健康指南", "膳食推荐", "健康讲座")));
		keys("ok");
		assertTrue(top() instanceof Food);
		assertTrue(shows("1/3"));
		assertTrue(host.texts().contains("健脾养胃，适合术后恢复期食用。"));
		keys("right");
		assertTrue(shows("2/3"));
		assertTrue(host.texts().contains("富含维生素C和膳食纤维。"));
	}

	/**
	 * The ordering screen counts every OK on a dish; its "已点菜品" opens the cart,
	 * where the pay mode and the delivery day and time are chosen (a new day replaces the choice, a
	 * time is added to the day) and confirming shows the pay code until BACK.
	 */
	@Test
	public void orderingCountsDishesAndTheCartTakesPayModeAndDeliveryTime() {
		toMainMenu();
		keys("right", "right", "ok");
		assertTrue(top() instanceof OrderFoodModuleView);
		assertTrue(host.texts().containsAll(java.util.Arrays.asList("早餐", "午餐", "晚餐")));
		keys("right", "ok", "right", "ok");
		assertTrue(host.texts().contains("2"));
		keys("up", "ok");
		assertTrue(top() instanceof ShoppingCartView);
		keys("down", "left", "ok", "ok");
		assertTrue(host.texts().contains("微信支付"));
		keys("right", "ok", "ok", "right", "down", "ok");
		assertTrue(host.texts().contains("周六8:30"));
		keys("ok", "down", "ok", "right", "down", "ok");
		assertTrue(host.texts().contains("周日9:00"));
		View payCode = host.front().findViewById(R.id.shopping_cart_pay_qrcode);
		keys("down", "ok");
		assertEquals(View.VISIBLE, payCode.getVisibility());
		keys("back");
		assertEquals(View.GONE, payCode.getVisibility());
		assertTrue(top() instanceof ShoppingCartView);
	}

	/**
	 * "LocalVideoCommon" on CDZH opens the lectures (PreachView) with either term flag that the CDZH
	 * welcome reads from the start JSON. The announcement it reads is the one the hospital main menus
	 * show.
	 */
	@Test
	public void localVideoCommonOpensTheLecturesWithEitherTermFlag() throws IOException {
		toMainMenu();
		assertEquals("病区每日7:00送早餐，请提前点餐。",
				com.sytetix.vod.view.hospital.HospitalWelcomeView.jsonArrayAnnouncement);
		keys("right", "ok");
		assertTrue(top() instanceof PreachView);
		keys("back");

		String start = new String(Files.readAllBytes(
				new File("stubs/server/data/cdzh/hospitalvod/now/main.json").toPath()), "UTF-8");
		HospitalWelcomeView welcome = new HospitalWelcomeView(host.front(), null, null);
		welcome.jsonDataRecvCallBack(start.replace("\"HospitalTermFlag\": 0", "\"HospitalTermFlag\": 1")
				.replace("病区每日7:00送早餐，请提前点餐。", ""));
		try {
			assertEquals(1, com.sytetix.vod.view.hospital.HospitalWelcomeView.HospitalTermFlag);
			assertEquals("本院全体人员祝您早日康复",
					com.sytetix.vod.view.hospital.HospitalWelcomeView.jsonArrayAnnouncement);
			keys("ok");
			assertTrue(top() instanceof PreachView);
		} finally {
			welcome.jsonDataRecvCallBack(start);
		}
	}
}
