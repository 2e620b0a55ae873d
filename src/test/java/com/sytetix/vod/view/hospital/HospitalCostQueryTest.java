package com.sytetix.vod.view.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.hospitalCost.zxrmyy.ZXRMYY_New;

import java.io.IOException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The cost query of a hospital whose billing system answers by card number (project JNHBEYY on
 * the hospital site): the bill of the card typed in, by day, and nothing for an unknown card.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class HospitalCostQueryTest {

	static AppHost host;

	@BeforeClass
	public static void boot() throws IOException {
		host = AppHost.boot("hospital", "jnhbeyy");
	}

	@After
	public void end() {
		host.stop();
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
	}

	private static void keys(String... keys) {
		for (String key : keys) {
			host.press(key);
			host.run(2500);
		}
	}

	/** From the start to the B menu's cost query, then the card number and the query button. */
	private static void query(String card) {
		host.launch();
		host.run(8000);
		keys("ok", "down", "right", "right", "ok", "right", "right", "right", "right", "ok");
		assertTrue(host.shows("住院费用查询", "就诊序号:"));
		for (char digit : card.toCharArray()) {
			host.press(String.valueOf(digit));
			host.run(300);
		}
		keys("down", "ok");
	}

	@Test
	public void a_theBillOfTheCardSentByDay() {
		query("20261201");
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof ZXRMYY_New);
		assertTrue(host.shows("尊敬的陈明：祝您早日康复", "性别：男", "住院号：ZY2026120188", "总计费用：603.0元",
				"2026-12-12", "2026-12-11", "2026-12-10"));
		// the newest day first, with its items and its sum
		assertTrue(host.shows("护理费", "20.0元", "床位费", "60.0元", "80.0"));
		keys("down");
		assertTrue(host.shows("头孢呋辛注射液", "18.5", "4支", "74.0元", "静脉输液", "24.0元", "158.0"));
		assertFalse(host.shows("护理费"));
	}

	@Test
	public void b_anUnknownCardFindsNoBill() {
		query("999");
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof HospitalSearchView);
		assertEquals("未查询到您的费用信息", ShadowToast.getTextOfLatestToast());
		assertTrue(host.shows("确    定"));
	}
}
