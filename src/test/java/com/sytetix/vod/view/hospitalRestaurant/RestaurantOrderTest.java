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
	static long lastOkOrBack;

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

	/** Each case starts at the main menu, with "营养订餐" focused. */
	@Before
	public void mainMenu() {
		host.launch();
		host.run(8000);
		keys("ok", "right");
	}

	@Test
	public void ordersDishesThenFindsTheOrderPendingAndCancelsIt() {
		keys("ok");
		assertTrue(host.texts().containsAll(texts("营养食堂", "清真餐厅", "住院部一号楼负一层", "0571-8800 1234")));

		// the first restaurant, its meal (all dishes), the first category, one 肉包 and one 鸡蛋面
		keys("ok", "left", "right", "down", "ok", "right", "ok");
		assertEquals("2", text(R.id.ordered_num));
		keys("left", "left", "ok");
		assertTrue(top() instanceof RestaurantShoppingCartView);
		assertTrue(host.texts().containsAll(texts("肉包", "×1", "鸡蛋面", "¥ 10.5", "888房", "其他")));
		keys("down", "down");
		digits("13900002222");
		keys("down", "ok");
		assertTrue(host.texts().contains("下单成功，请留意送餐时间"));

		// back to the dishes, "我的订单", the same phone: the order is there, awaiting confirmation
		keys("back", "down", "down", "ok");
		assertTrue(top() instanceof RestaurantOrderedQueryView);
		digits("13900002222");
		keys("down", "ok");
		List<String> texts = host.texts();
		assertTrue(texts.contains("待确认"));
		assertEquals(View.VISIBLE, cancelButtons().get(0).getVisibility());

		keys("right", "right", "ok");
		assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());
		assertTrue(host.texts().contains("已取消"));
		assertFalse(host.texts().contains("待确认"));
		assertEquals(View.INVISIBLE, cancelButtons().get(0).getVisibility());
	}

	@Test
	public void cartSumsItsDishesAndTheOrderIsHeldToStockAndAnElevenDigitPhone() {
		// the first restaurant, its second category (菜品): 鸡蛋羹 is sold out, 清蒸鱼 has one left
		keys("ok", "ok", "left", "right", "right", "down");
		keys("ok");
		assertEquals("鸡蛋羹库存为 0，无法下单", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, host.front().findViewById(R.id.ordered_num).getVisibility());
		keys("right", "ok", "ok", "left", "left", "ok");
		assertTrue(host.texts().containsAll(texts("清蒸鱼", "¥ 18", "×2", "¥ 36.0")));
		assertFalse(host.texts().contains("鸡蛋羹"));

		keys("down", "down", "down", "ok");
		assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
		keys("up");
		digits("1390000333");
		keys("down", "ok");
		assertEquals("手机号长度不对", ShadowToast.getTextOfLatestToast());
		keys("up");
		digits("3");
		keys("down", "ok");
		assertEquals("清蒸鱼当前库存为：1", ShadowToast.getTextOfLatestToast());
		assertFalse(host.texts().contains("下单成功，请留意送餐时间"));

		// one less 清蒸鱼 ("－"), and the order fits the stock
		keys("left", "ok");
		assertTrue(host.texts().containsAll(texts("×1", "¥ 18.0")));
		keys("right", "down", "down", "down", "ok");
		assertTrue(host.texts().contains("下单成功，请留意送餐时间"));
	}

	@Test
	public void eachOrderShowsItsStateAndOnlyAPendingOneCanBeCancelled() {
		keys("ok", "ok", "left", "down", "down", "ok");
		digits("13800000000");
		keys("down", "ok");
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

	private static void keys(String... keys) {
		for (String key : keys) {
			if (key.equals("ok") || key.equals("back")) {
				// MainActivity drops an OK or BACK that comes within 500 ms (wall clock) of the last one
				long wait = lastOkOrBack + 550 - System.currentTimeMillis();
				if (wait > 0) {
					try {
						Thread.sleep(wait);
					} catch (InterruptedException e) {
						throw new IllegalStateException(e);
					}
				}
				lastOkOrBack = System.currentTimeMillis();
			}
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
