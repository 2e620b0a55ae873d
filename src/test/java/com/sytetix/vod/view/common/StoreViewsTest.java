/*
 * Checks the room shop of the hotel site with remote keys. Products are shown four to a page, and
 * a product's detail sets a quantity that goes into the cart. The cart adds up its lines and sends
 * the order, which the test reads back from the shop's order service. The first test runs the
 * whole path from paging to ordering. The second builds a cart of two products and changes it with
 * each row's controls, checking the quantity and total after each step. Both tests share one host,
 * and end stops the app after each test.
 */
package com.sytetix.vod.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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
import java.util.List;
import java.util.Scanner;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The room shop from the hotel site's menu: products four to a page, a product's detail, the cart and its order. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = HostedApplication.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class StoreViewsTest {

	/**
	 * This host is shared by both tests. Orders placed by the first test stay on the shop's
	 * server, so tests count orders before ordering.
	 */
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
	public void productsPageByFourAndAnOrderReachesTheShop() throws IOException {
		HotelMenu.open(host, "客房商城", null);
		List<String> texts = host.texts();
		// The first page shows four products. Orange juice is absent because it is on the next
		// page.
		assertTrue(texts.toString(), texts.containsAll(Arrays.asList("零食饮料", "生活用品", "矿泉水", "12.50", "巧克力")));
		assertFalse(texts.contains("橙汁"));

		// Down enters the product row. The fourth right moves past the page's last product, so the
		// next page replaces this one.
		HotelMenu.key(host, "down");
		for (int i = 0; i < 4; i++) {
			HotelMenu.key(host, "right");
		}
		texts = host.texts();
		assertTrue(texts.containsAll(Arrays.asList("橙汁", "方便面")));
		assertFalse(texts.contains("矿泉水"));
		// Left from the next page's first product turns back to the first page.
		HotelMenu.key(host, "left");
		texts = host.texts();
		assertTrue(texts.containsAll(Arrays.asList("矿泉水", "巧克力")));
		assertFalse(texts.contains("橙汁"));

		HotelMenu.key(host, "ok");
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof VoDStoreProductDetailView);
		assertTrue(host.texts().containsAll(Arrays.asList("巧克力", "8.00", "30")));
		// Up reaches the increase control, and OK raises the quantity from 1 to 2.
		HotelMenu.key(host, "up");
		HotelMenu.key(host, "ok");
		assertEquals("2", text(R.id.store_product_detail_quantity));
		HotelMenu.key(host, "down");
		HotelMenu.key(host, "ok");
		assertEquals("1", text(R.id.store_product_detail_unfocus_quantity));

		// Right and OK add the product to the cart and open the cart view. The total is 8.00 × 2 =
		// 16.00.
		HotelMenu.key(host, "right");
		HotelMenu.key(host, "ok");
		assertTrue(VoDViewManager.getInstance().getTopView() instanceof VoDShoppingCarView);
		assertEquals("16.00", text(R.id.store_shopping_car_goods_price));
		int before = orders().size();
		// Up reaches the order button. The new order is at index before, with product 14 at a
		// count of 2.
		HotelMenu.key(host, "up");
		HotelMenu.key(host, "ok");
		JsonObject order = orders().get(before).getAsJsonObject();
		assertEquals("16", order.get("total").getAsString());
		assertEquals("WAITPAY", order.get("Status").getAsString());
		JsonObject goods = order.getAsJsonArray("goodsList").get(0).getAsJsonObject();
		assertEquals(14, goods.get("shopGoodsID").getAsInt());
		assertEquals(2, goods.get("goodsCount").getAsInt());
		host.run(4000);
		// After four seconds the success notice is no longer visible.
		assertTrue(host.front().findViewById(R.id.store_shopping_car_success).getVisibility() != android.view.View.VISIBLE);
	}

	@Test
	public void theCartSumsWhatItHolds() {
		HotelMenu.open(host, "客房商城", null);
		HotelMenu.key(host, "down");
		HotelMenu.key(host, "ok");
		// OK opens the first product's detail, and OK again adds one of it to the cart.
		HotelMenu.key(host, "ok"); // 矿泉水 3.00 x1
		HotelMenu.key(host, "right");
		HotelMenu.key(host, "right"); // the next product: 薯片 12.50
		HotelMenu.key(host, "left");
		HotelMenu.key(host, "ok");
		HotelMenu.key(host, "right");
		HotelMenu.key(host, "ok");
		assertEquals("2", text(R.id.store_shopping_car_goods_quantity));
		// Two lines, 3.00 + 12.50 = 15.50.
		assertEquals("15.50", text(R.id.store_shopping_car_goods_price));

		HotelMenu.key(host, "left"); // into the list: the first row's -
		HotelMenu.key(host, "right");
		// The first row's increase control raises mineral water to 2, so the total is 15.50 + 3.00
		// = 18.50.
		HotelMenu.key(host, "ok");
		assertEquals("18.50", text(R.id.store_shopping_car_goods_price));
		HotelMenu.key(host, "left");
		// The decrease control brings it back to one, for a total of 15.50.
		HotelMenu.key(host, "ok");
		assertEquals("15.50", text(R.id.store_shopping_car_goods_price));
		HotelMenu.key(host, "right");
		HotelMenu.key(host, "right");
		// Two steps right from the decrease control removes the row, leaving one line at 12.50.
		HotelMenu.key(host, "ok");
		assertEquals("1", text(R.id.store_shopping_car_goods_quantity));
		assertEquals("12.50", text(R.id.store_shopping_car_goods_price));
		assertFalse(host.texts().contains("矿泉水"));
	}

	private static String text(int id) {
		// This reads from the front activity, so the view with this id must exist there and be a
		// TextView.
		return ((TextView) host.front().findViewById(id)).getText().toString();
	}

	/** The orders the shop's stand-in holds. */
	private static JsonArray orders() throws IOException {
		// The request matches MovieViewsTest.orders but goes to the shop's URL.
		HttpURLConnection c = (HttpURLConnection) new URL(Config.getInstance().storeOrderURL).openConnection();
		c.setDoOutput(true);
		OutputStream out = c.getOutputStream();
		out.write("{\"action\":\"getOrders\"}".getBytes("UTF-8"));
		out.close();
		InputStream in = c.getInputStream();
		String reply = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		in.close();
		// Here the orders sit one level deeper, under data and then orders.
		return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("orders");
	}
}
