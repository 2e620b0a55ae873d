package com.sytetix.vod.view.hospitalCost.zxrmyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.hospital.HospitalSearchView;

import java.io.IOException;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * ZXRMYY's cost query ("费用查询" on the zxrmyy site): the card number goes to the hospital's cost system
 * (its stand-in), and the bill comes back by day, nine rows a page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class CostQueryTest {

	static AppHost host;

	@BeforeClass
	public static void boot() throws IOException {
		host = AppHost.boot("zxrmyy", "zxrmyy");
	}

	@AfterClass
	public static void shutdown() {
		host.shutdown();
	}

	@Test
	public void aCardShowsThePatientsBillByDayAndPageAndAnUnknownCardNone() {
		host.launch();
		await("尊敬的888床患者：");
		keys("ok");
		await("费用查询");
		keys("right", "right", "ok");
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof HospitalSearchView);
		// "up" and "left" below settle the focus on the card field and the day list: a control that asks for
		// focus before it is in the window may be left unfocused, and then the first arrow focuses it
		keys("up");
		digits("20250001");
		keys("down", "ok");
		await("2025-06-03");
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof ZXRMYY_New);
		assertTrue(host.texts().containsAll(Arrays.asList("尊敬的张三：祝您早日康复", "性别：男", "住院号：ZY2025060001",
				"总计费用：908.1元", "2025-06-03", "2025-06-02", "2025-06-01")));
		assertEquals("568.1", text(R.id.patient_total_fee_day));
		assertEquals("1/2", text(R.id.page_index));

		// the newest day has 12 rows: the next page holds the last 3, and there is no page after it
		keys("left", "right", "right", "ok");
		assertEquals("2/2", text(R.id.page_index));
		assertEquals(3, rows());
		assertTrue(host.texts().containsAll(Arrays.asList("静脉输液", "护理费", "床位费")));
		keys("ok");
		assertEquals("已经在最后一页", ShadowToast.getTextOfLatestToast());

		// the day before: its own rows and total, on one page
		keys("left", "left", "down");
		assertEquals("145.0", text(R.id.patient_total_fee_day));
		assertEquals("1/1", text(R.id.page_index));
		assertEquals(4, rows());

		// back on the query, the card field focused with its caret before the number: a 9 in front makes
		// a card of nobody's (the first down takes the caret to the end)
		keys("back");
		digits("9");
		keys("down", "down", "ok");
		awaitToast("未查询到您的费用信息");
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof HospitalSearchView);
	}

	private static void keys(String... keys) {
		for (String key : keys) {
			host.press(key);
			host.run(1000);
		}
	}

	private static void digits(String digits) {
		for (char c : digits.toCharArray()) {
			host.press(String.valueOf(c));
			host.run(100);
		}
	}

	/** Runs the app until the screen shows the text; the screens' data come from the stand-in in real time. */
	private static void await(String text) {
		for (int i = 0; i < 80 && !host.texts().contains(text); i++) {
			host.run(250);
		}
		assertTrue(text + " not in " + host.texts(), host.texts().contains(text));
	}

	private static void awaitToast(String text) {
		for (int i = 0; i < 80 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
			host.run(250);
		}
		assertEquals(text, ShadowToast.getTextOfLatestToast());
	}

	private static String text(int id) {
		return ((TextView) host.front().findViewById(id)).getText().toString();
	}

	private static int rows() {
		return ((ListView) host.front().findViewById(R.id.detail_listView)).getAdapter().getCount();
	}
}
