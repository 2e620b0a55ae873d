// Part of the management server's stand-in (not served): the room shop's servers at Config.storeURL and
// Config.storeOrderURL (fixed addresses in the app, the "storeUrl" and "storeOrderUrl" settings here:
// <site>/backend_stb/v1/devshop and <site>/backend_stb/v1/orderdev), which view.common.VoDStoreManager calls.
// The shops, their categories and products are the site's backend_stb/v1/devshop.json:
// {"shops":[{"ShopID","shopType","categories":[{"id","name":{"zh-CN","en-US"},"products":[{"productId",
// "invetory","name":{..},"price":"12.5","intro":{..},"imgSrc":"/hospitalvod/now/..."}]}]}]}; an imgSrc under the
// site folder is answered as an absolute address of this server. Every call POSTs {"action","token",...}:
// - devshop {"action":"getShopIDByType","shopType"} -> {"rescode":200,"ShopID"} (404 for no such shop);
//   {"action":"getProductCategory","lang","shopID"} -> {"rescode":"200","data":{"categoryList":[{"id","name"}]}};
//   {"action":"getProductList","lang","categoryId","page","count"} -> {"rescode":"200","data":{"productList":[
//   {"productId","invetory","name","price","intro","imgSrc"}]}}, that page of the category's products.
// - orderdev {"action":"newShopOrder","lang","goodsList":[{"shopGoodsID","goodsCount"}]} keeps an order, its
//   total summed from the shop's prices, unpaid, and answers {"rescode":200,"orderID"}; goods that don't exist or
//   counts beyond the stock answer 400 and keep nothing. {"action":"weixinPay","orderID"} -> {"rescode":200,
//   "WEIXIN":{"code_url"}}; {"action":"getOrderDetail","orderID"} -> {"rescode":200,"data":{"detail":{"Status",
//   "orderID","total","goodsList"}}}. The stand-in takes no payment, so Status stays "WAITPAY".
//   {"action":"getOrders"} (no token; the management console's or a test's) lists every order kept.
package stubserver;

import static stubserver.ManagementServer.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Shop {

	private final ManagementServer server;
	private final Map<File, List<JsonObject>> orders = new HashMap<File, List<JsonObject>>();
	private int nextOrderID = 1;

	Shop(ManagementServer server) {
		this.server = server;
	}

	String devShop(File site, String body, Map<String, String> query) throws IOException {
		JsonObject request = ManagementServer.parseObject(body);
		String action = string(request, "action");
		String lang = request.has("lang") ? string(request, "lang") : "zh-CN";
		JsonArray shops = shops(site);
		if ("getShopIDByType".equals(action)) {
			for (JsonElement shop : shops) {
				if (shop.getAsJsonObject().get("shopType").getAsString().equals(string(request, "shopType"))) {
					JsonObject reply = reply(200);
					reply.add("ShopID", shop.getAsJsonObject().get("ShopID"));
					return reply.toString();
				}
			}
			return reply(404).toString();
		}
		if ("getProductCategory".equals(action)) {
			for (JsonElement shop : shops) {
				if (shop.getAsJsonObject().get("ShopID").equals(request.get("shopID"))) {
					JsonArray list = new JsonArray();
					for (JsonElement c : shop.getAsJsonObject().getAsJsonArray("categories")) {
						JsonObject category = new JsonObject();
						category.add("id", c.getAsJsonObject().get("id"));
						category.addProperty("name", text(c.getAsJsonObject().get("name"), lang));
						list.add(category);
					}
					return data("categoryList", list).toString();
				}
			}
			return ManagementServer.reply("404").toString();
		}
		if ("getProductList".equals(action)) {
			JsonObject category = category(shops, string(request, "categoryId"));
			if (category == null) {
				return ManagementServer.reply("404").toString();
			}
			int page = Integer.parseInt(string(request, "page"));
			int count = Integer.parseInt(string(request, "count"));
			JsonArray products = category.getAsJsonArray("products");
			JsonArray list = new JsonArray();
			for (int i = (page - 1) * count; i >= 0 && i < products.size() && i < (long) page * count; i++) {
				list.add(product(site, products.get(i).getAsJsonObject(), lang));
			}
			return data("productList", list).toString();
		}
		return ManagementServer.reply("400").toString();
	}

	synchronized String orderDev(File site, String body, Map<String, String> query) throws IOException {
		JsonObject request = ManagementServer.parseObject(body);
		String action = string(request, "action");
		List<JsonObject> kept = orders.get(site);
		if (kept == null) {
			kept = new ArrayList<JsonObject>();
			orders.put(site, kept);
		}
		if ("getOrders".equals(action)) {
			JsonArray list = new JsonArray();
			for (JsonObject order : kept) {
				list.add(order.deepCopy());
			}
			return data("orders", list).toString();
		}
		if ("newShopOrder".equals(action)) {
			JsonArray shops = shops(site);
			JsonElement goods = request.get("goodsList");
			if (goods == null || !goods.isJsonArray() || goods.getAsJsonArray().size() == 0) {
				return reply(400).toString();
			}
			BigDecimal total = BigDecimal.ZERO;
			for (JsonElement g : goods.getAsJsonArray()) {
				JsonObject product = product(shops, g.getAsJsonObject().get("shopGoodsID"));
				int count = g.getAsJsonObject().get("goodsCount").getAsInt();
				if (product == null || count < 0 || count > product.get("invetory").getAsInt()) {
					return reply(400).toString();
				}
				total = total.add(new BigDecimal(product.get("price").getAsString()).multiply(BigDecimal.valueOf(count)));
			}
			JsonObject order = new JsonObject();
			order.addProperty("orderID", nextOrderID++);
			order.addProperty("token", string(request, "token"));
			order.add("goodsList", goods.deepCopy());
			order.addProperty("total", total.stripTrailingZeros().toPlainString());
			order.addProperty("Status", "WAITPAY");
			kept.add(order);
			JsonObject reply = reply(200);
			reply.add("orderID", order.get("orderID"));
			return reply.toString();
		}
		JsonObject order = null;
		for (JsonObject o : kept) {
			if (o.get("orderID").equals(request.get("orderID"))) {
				order = o;
			}
		}
		if ("weixinPay".equals(action) || "getOrderDetail".equals(action)) {
			if (order == null) {
				return reply(404).toString();
			}
			JsonObject reply = reply(200);
			if ("weixinPay".equals(action)) {
				JsonObject weixin = new JsonObject();
				weixin.addProperty("code_url", "weixin://wxpay/stand-in/shop/" + order.get("orderID").getAsInt()
						+ "?total=" + order.get("total").getAsString());
				reply.add("WEIXIN", weixin);
			} else {
				JsonObject data = new JsonObject();
				data.add("detail", order.deepCopy());
				reply.add("data", data);
			}
			return reply.toString();
		}
		return reply(400).toString();
	}

	private JsonObject product(File site, JsonObject p, String lang) {
		JsonObject product = new JsonObject();
		product.add("productId", p.get("productId"));
		product.add("invetory", p.get("invetory"));
		product.addProperty("name", text(p.get("name"), lang));
		product.add("price", p.get("price"));
		product.addProperty("intro", text(p.get("intro"), lang));
		String img = p.get("imgSrc").getAsString();
		product.addProperty("imgSrc", img.startsWith("/")
				? "http://127.0.0.1:" + server.getPort() + "/" + site.getName() + img : img);
		return product;
	}

	private static JsonObject category(JsonArray shops, String id) {
		for (JsonElement shop : shops) {
			for (JsonElement c : shop.getAsJsonObject().getAsJsonArray("categories")) {
				if (c.getAsJsonObject().get("id").getAsString().equals(id)) {
					return c.getAsJsonObject();
				}
			}
		}
		return null;
	}

	private static JsonObject product(JsonArray shops, JsonElement id) {
		for (JsonElement shop : shops) {
			for (JsonElement c : shop.getAsJsonObject().getAsJsonArray("categories")) {
				for (JsonElement p : c.getAsJsonObject().getAsJsonArray("products")) {
					if (p.getAsJsonObject().get("productId").equals(id)) {
						return p.getAsJsonObject();
					}
				}
			}
		}
		return null;
	}

	private static JsonArray shops(File site) throws IOException {
		String text = ManagementServer.readText(new File(site, "backend_stb/v1/devshop.json"));
		return text == null ? new JsonArray() : JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("shops");
	}

	private static String text(JsonElement e, String lang) {
		if (e == null || e.isJsonNull()) {
			return "";
		}
		if (e.isJsonObject()) {
			JsonElement t = e.getAsJsonObject().get(lang);
			return t == null ? e.getAsJsonObject().get("zh-CN").getAsString() : t.getAsString();
		}
		return e.getAsString();
	}

	private static JsonObject data(String key, JsonArray list) {
		JsonObject data = new JsonObject();
		data.add(key, list);
		JsonObject reply = ManagementServer.reply("200");
		reply.add("data", data);
		return reply;
	}

	private static JsonObject reply(int rescode) {
		JsonObject reply = new JsonObject();
		reply.addProperty("rescode", rescode);
		return reply;
	}
}
