package com.sytetix.vod.view.hospitalRestaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.host.AppHost;
import com.sytetix.vod.host.HostedApplication;
import com.sytetix.vod.view.VoDViewManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * ZXRMYY's meal ordering ("营养订餐" on the zxrmyy site): a restaurant, its meal and dishes, the cart, the
 * order, the room's orders and cancelling one, all through the remote's keys and the server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class RestaurantOrderTest {

	static AppHost host;

	@BeforeClass
	public static void boot() throws IOException {
		host = AppHost.boot("zxrmyy", "zxrmyy");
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
	 * Each case starts at the main menu, with "营养订餐" focused. Where a screen asks for focus before it is
	 * in the window, the host may leave nothing focused, and then the first arrow key focuses the screen's
	 * first control; the cases press an arrow that settles this either way before they go on.
	 */
	@Before
	public void mainMenu() {
		host.launch();
		await("尊敬的888床患者：");
		keys("ok");
		await("营养订餐");
		keys("right");
	}

	@Test
	public void ordersDishesThenFindsTheOrderPendingAndCancelsIt() {
		keys("ok");
		await("营养食堂");
		assertTrue(host.texts().containsAll(texts("清真餐厅", "住院部一号楼负一层", "0571-8800 1234")));

		// the first restaurant, its meal (all dishes), the first category, one 肉包 and one 鸡蛋面
		keys("left", "ok");
		await("早餐：06:00-08:30");
		keys("left");
		await("清蒸鱼");
		keys("right");
		awaitGone("清蒸鱼");
		keys("down", "ok", "right", "ok");
		assertEquals("2", text(R.id.ordered_num));
		keys("left", "left", "ok");
		assertTrue(top() instanceof RestaurantShoppingCartView);
		assertTrue(host.texts().containsAll(texts("肉包", "×1", "鸡蛋面", "¥ 10.5", "888房", "其他")));
		keys("up", "down", "down");
		digits("13900002222");
		keys("down", "ok");
		await("下单成功，请留意送餐时间");

		// back to the dishes, "我的订单", the same phone: the order is there, awaiting confirmation
		keys("back", "down", "down", "ok");
		assertTrue(top() instanceof RestaurantOrderedQueryView);
		keys("up");
		digits("13900002222");
		keys("down", "ok");
		await("待确认");
		assertEquals(View.VISIBLE, cancelButtons().get(0).getVisibility());

		keys("right", "right", "ok");
		await("已取消");
		assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());
		assertFalse(host.texts().contains("待确认"));
		assertEquals(View.INVISIBLE, cancelButtons().get(0).getVisibility());
	}

	@Test
	public void cartSumsItsDishesAndTheOrderIsHeldToStockAndAnElevenDigitPhone() {
		// the first restaurant, its second category (菜品): 鸡蛋羹 is sold out, 清蒸鱼 has one left
		keys("ok");
		await("营养食堂");
		keys("left", "ok");
		await("早餐：06:00-08:30");
		keys("left");
		await("清蒸鱼");
		keys("right");
		awaitGone("清蒸鱼");
		keys("right");
		await("鸡蛋羹");
		keys("down", "ok");
		assertEquals("鸡蛋羹库存为 0，无法下单", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, host.front().findViewById(R.id.ordered_num).getVisibility());
		keys("right", "ok", "ok", "left", "left", "ok");
		assertTrue(host.texts().containsAll(texts("清蒸鱼", "¥ 18", "×2", "¥ 36.0")));
		assertFalse(host.texts().contains("鸡蛋羹"));

		keys("up", "down", "down", "down", "ok");
		assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
		keys("up");
		digits("1390000333");
		keys("down", "ok");
		assertEquals("手机号长度不对", ShadowToast.getTextOfLatestToast());
		keys("up");
		digits("3");
		keys("down", "ok");
		awaitToast("清蒸鱼当前库存为：1");
		assertFalse(host.texts().contains("下单成功，请留意送餐时间"));

		// one less 清蒸鱼 ("－"), and the order fits the stock
		keys("left", "ok");
		assertTrue(host.texts().containsAll(texts("×1", "¥ 18.0")));
		keys("right", "down", "down", "down", "ok");
		await("下单成功，请留意送餐时间");
	}

	@Test
	public void eachOrderShowsItsStateAndOnlyAPendingOneCanBeCancelled() {
		keys("ok");
		await("营养食堂");
		keys("left", "ok");
		await("早餐：06:00-08:30");
		keys("left", "down", "down", "ok", "up");
		digits("13800000000");
		keys("down", "ok");
		await("已完成");
		List<String> states = new ArrayList<String>();
		for (String t : host.texts()) {
			if (t.matches("待确认|待派送|派送中|已完成|已取消")) {
				states.add(t);
			}
		}
		assertEquals(texts("待派送", "派送中", "已取消", "已完成"), states);
		for (View cancel : cancelButtons()) {
			assertEquals(View.INVISIBLE, cancel.getVisibility());
		}
	}

	/** Runs the app until the screen shows the text; the screens' data come from the stand-in in real time. */
	private static void await(String text) {
		for (int i = 0; i < 80 && !host.texts().contains(text); i++) {
			host.run(250);
		}
		assertTrue(text + " not in " + host.texts(), host.texts().contains(text));
	}

	private static void awaitGone(String text) {
		for (int i = 0; i < 80 && host.texts().contains(text); i++) {
			host.run(250);
		}
		assertFalse(text + " still in " + host.texts(), host.texts().contains(text));
	}

	private static void awaitToast(String text) {
		for (int i = 0; i < 80 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
			host.run(250);
		}
		assertEquals(text, ShadowToast.getTextOfLatestToast());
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

	private static List<String> texts(String... texts) {
		List<String> list = new ArrayList<String>();
		for (String t : texts) {
			list.add(t);
		}
		return list;
	}

	private static String text(int id) {
		return ((TextView) host.front().findViewById(id)).getText().toString();
	}

	private static Object top() {
		return VoDViewManager.getInstance().getTopView();
	}

	private static List<View> cancelButtons() {
		ListView orders = (ListView) host.front().findViewById(R.id.restaurant_order_for_goods_listView);
		List<View> buttons = new ArrayList<View>();
		for (int i = 0; i < orders.getChildCount(); i++) {
			buttons.add(orders.getChildAt(i).findViewById(R.id.restaurant_order_for_goods_morning_cancel));
		}
		return buttons;
	}
}
