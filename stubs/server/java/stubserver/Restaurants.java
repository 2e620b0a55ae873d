// Part of the management server's stand-in (not served): the hospital restaurants' calls that
// view.hospitalRestaurant makes (project ZXRMYY's "Hospital_Food"). Each POSTs a JSON object whose "action" says what
// it wants; two addresses carry several actions each.
// - hostAddress + "/backend_movie/stb1/restaurant/" (Config.selectRestaurant, getRestaurantLittleCategory):
//   {"action":"selectRestaurant"} -> {"rescode":200,"data":[{"ID","Name","Introduction","Local","Pic_Url","sendTel",
//   "OpenTime","CloseTime"}]}; {"action":"selectRestaurantConfig","ID"} -> {"rescode":200,"data":{"Morning|Afternoon|
//   Evening" + "Order|Send" + "StartTime|EndTime" (yyyy-MM-dd HH:mm:ss, the app shows HH:mm),"OrderDay","BedCount"}};
//   {"action":"selectCategory","RestaurantID"} -> {"rescode":200,"data":[{"ID","CategoryName"}]};
//   {"action":"selectRestauranOrderType","ID"} -> {"rescode":200,"type"}: the meal that can be ordered now (1 breakfast,
//   2 lunch, 3 dinner), the first whose order time has not ended yet by the server's clock, else 1 (the next day's).
// - "/backend_movie/stb1/food" {"action":"selectFood","type","RestaurantID","FoodCategory":[category ID, -1 = all]}
//   -> {"rescode":200,"data":[{"ID","Name","Price","Pic_Url","Count"}]}, "Count" being what is left in stock.
// - "/backend_movie/stb1/orders/" (submitFood, getALLOrder, cancelOrder): {"action":"addOrders","RoomID","type",
//   "Phone","RestaurantID","Total","Menu":[{"ID","Count","Name"}]} keeps the order, awaiting confirmation (status 1),
//   and takes its dishes from stock -> {"rescode":200,"errInfo","Uid"}; dishes short of stock -> {"rescode":401,
//   "errInfo","list":[{"Name","Count": what is left}]} and nothing is kept; no phone, no dishes or an unknown dish
//   -> 400. {"action":"selectOrders","RoomID","RestaurantID","Phone"} -> {"rescode":200,"data":[{"Uid","Status",
//   "OrderTime","Total","Menu":[{"FoodID","Name","Count","Price"}]}]}, the room's orders with that phone, newest
//   first. {"action":"CancelOrders","Uid"} cancels an order still awaiting confirmation (status -1, its dishes back
//   in stock) -> 200; any other order -> 400. Status: 1 待确认, 2 待派送, 3 派送中, 4 已完成, -1 已取消.
// The restaurants, their times, categories, dishes and stock come from the site's backend_movie/stb1/restaurants.json,
// the orders taken before the server started from backend_movie/stb1/orders.json (when present); stock and orders then
// live as long as the server. A picture's "Pic_Url" in the file is under the site folder ("/...") and answered absolute.
package stubserver;

import static stubserver.ManagementServer.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class Restaurants {

	private static final String[] MEALS = { "Morning", "Afternoon", "Evening" };

	/** What the server holds for one site. */
	private static class Site {
		JsonArray restaurants = new JsonArray();
		final Map<Integer, Integer> stock = new HashMap<Integer, Integer>(); // dish ID -> left
		final Map<Integer, JsonObject> dishes = new HashMap<Integer, JsonObject>(); // dish ID -> dish
		final List<JsonObject> orders = new ArrayList<JsonObject>(); // oldest first
		int nextUid = 1;
	}

	private final ManagementServer server;
	private final Map<File, Site> sites = new HashMap<File, Site>();

	Restaurants(ManagementServer server) {
		this.server = server;
	}

	private synchronized Site site(File dir) throws IOException {
		Site site = sites.get(dir);
		if (site == null) {
			site = new Site();
			String text = ManagementServer.readText(new File(dir, "backend_movie/stb1/restaurants.json"));
			if (text != null) {
				site.restaurants = JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("restaurants");
			}
			for (JsonElement r : site.restaurants) {
				for (JsonElement d : r.getAsJsonObject().getAsJsonArray("Foods")) {
					JsonObject dish = d.getAsJsonObject();
					site.dishes.put(dish.get("ID").getAsInt(), dish);
					site.stock.put(dish.get("ID").getAsInt(), dish.get("Count").getAsInt());
				}
			}
			text = ManagementServer.readText(new File(dir, "backend_movie/stb1/orders.json"));
			if (text != null) {
				for (JsonElement o : JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("orders")) {
					site.orders.add(o.getAsJsonObject());
				}
			}
			site.nextUid = site.orders.size() + 1;
			sites.put(dir, site);
		}
		return site;
	}

	String restaurant(File dir, String body, Map<String, String> query) throws IOException {
		JsonObject request = ManagementServer.parseObject(body);
		String action = string(request, "action");
		Site site = site(dir);
		JsonObject reply = new JsonObject();
		synchronized (site) {
			if ("selectRestaurant".equals(action)) {
				JsonArray data = new JsonArray();
				for (JsonElement r : site.restaurants) {
					JsonObject restaurant = r.getAsJsonObject();
					JsonObject item = new JsonObject();
					for (String key : new String[] { "ID", "Name", "Introduction", "Local", "sendTel", "OpenTime", "CloseTime" }) {
						item.add(key, restaurant.get(key));
					}
					item.addProperty("Pic_Url", absolute(dir, string(restaurant, "Pic_Url")));
					data.add(item);
				}
				return ok(reply, data);
			}
			JsonObject restaurant = find(site, request.has("ID") ? request.get("ID") : request.get("RestaurantID"));
			if (restaurant == null) {
				return answer(reply, 400, "no restaurant " + (request.has("ID") ? request.get("ID") : request.get("RestaurantID")));
			}
			if ("selectRestaurantConfig".equals(action)) {
				return ok(reply, restaurant.get("Config"));
			} else if ("selectCategory".equals(action)) {
				return ok(reply, restaurant.get("Categories"));
			} else if ("selectRestauranOrderType".equals(action)) {
				reply.addProperty("rescode", 200);
				reply.addProperty("type", orderableMeal(restaurant.getAsJsonObject("Config")));
				return reply.toString();
			}
		}
		return answer(reply, 400, "unknown action " + action);
	}

	String food(File dir, String body, Map<String, String> query) throws IOException {
		JsonObject request = ManagementServer.parseObject(body);
		Site site = site(dir);
		JsonObject reply = new JsonObject();
		if (!"selectFood".equals(string(request, "action"))) {
			return answer(reply, 400, "unknown action " + string(request, "action"));
		}
		synchronized (site) {
			JsonObject restaurant = find(site, request.get("RestaurantID"));
			if (restaurant == null) {
				return answer(reply, 400, "no restaurant " + request.get("RestaurantID"));
			}
			JsonArray categories = request.has("FoodCategory") ? request.getAsJsonArray("FoodCategory") : new JsonArray();
			JsonArray data = new JsonArray();
			for (JsonElement d : restaurant.getAsJsonArray("Foods")) {
				JsonObject dish = d.getAsJsonObject();
				if (categories.contains(new JsonPrimitive(-1)) || categories.contains(dish.get("Category"))) {
					JsonObject item = new JsonObject();
					item.add("ID", dish.get("ID"));
					item.add("Name", dish.get("Name"));
					item.add("Price", dish.get("Price"));
					item.addProperty("Pic_Url", absolute(dir, string(dish, "Pic_Url")));
					item.addProperty("Count", site.stock.get(dish.get("ID").getAsInt()));
					data.add(item);
				}
			}
			return ok(reply, data);
		}
	}

	String orders(File dir, String body, Map<String, String> query) throws IOException {
		JsonObject request = ManagementServer.parseObject(body);
		String action = string(request, "action");
		Site site = site(dir);
		JsonObject reply = new JsonObject();
		synchronized (site) {
			if ("addOrders".equals(action)) {
				return add(site, request, reply);
			} else if ("selectOrders".equals(action)) {
				JsonArray data = new JsonArray();
				for (int i = site.orders.size() - 1; i >= 0; i--) {
					JsonObject order = site.orders.get(i);
					if (string(order, "RoomID").equals(string(request, "RoomID"))
							&& order.get("RestaurantID").equals(request.get("RestaurantID"))
							&& string(order, "Phone").equals(string(request, "Phone"))) {
						JsonObject item = new JsonObject();
						for (String key : new String[] { "Uid", "Status", "OrderTime", "Total", "Menu" }) {
							item.add(key, order.get(key));
						}
						data.add(item);
					}
				}
				return ok(reply, data);
			} else if ("CancelOrders".equals(action)) {
				for (JsonObject order : site.orders) {
					if (string(order, "Uid").equals(string(request, "Uid"))) {
						if (order.get("Status").getAsInt() != 1) {
							return answer(reply, 400, "订单已确认，无法取消");
						}
						order.addProperty("Status", -1);
						for (JsonElement m : order.getAsJsonArray("Menu")) {
							int id = m.getAsJsonObject().get("FoodID").getAsInt();
							site.stock.put(id, site.stock.get(id) + m.getAsJsonObject().get("Count").getAsInt());
						}
						return answer(reply, 200, "取消成功");
					}
				}
				return answer(reply, 400, "no order " + string(request, "Uid"));
			}
		}
		return answer(reply, 400, "unknown action " + action);
	}

	/** Keeps an order whose dishes are all in stock, and takes them from it. */
	private String add(Site site, JsonObject request, JsonObject reply) {
		JsonArray menu = request.has("Menu") ? request.getAsJsonArray("Menu") : new JsonArray();
		if (string(request, "Phone").isEmpty() || menu.size() == 0) {
			return answer(reply, 400, "没有手机号或餐品");
		}
		Map<Integer, Integer> wanted = new LinkedHashMap<Integer, Integer>();
		for (JsonElement m : menu) {
			int id = m.getAsJsonObject().get("ID").getAsInt();
			if (!site.dishes.containsKey(id)) {
				return answer(reply, 400, "no dish " + id);
			}
			Integer before = wanted.get(id);
			wanted.put(id, (before == null ? 0 : before) + m.getAsJsonObject().get("Count").getAsInt());
		}
		JsonArray shortOf = new JsonArray();
		for (Map.Entry<Integer, Integer> e : wanted.entrySet()) {
			if (e.getValue() > site.stock.get(e.getKey())) {
				JsonObject item = new JsonObject();
				item.add("Name", site.dishes.get(e.getKey()).get("Name"));
				item.addProperty("Count", site.stock.get(e.getKey()));
				shortOf.add(item);
			}
		}
		if (shortOf.size() > 0) {
			reply.addProperty("rescode", 401);
			reply.addProperty("errInfo", "库存不足");
			reply.add("list", shortOf);
			return reply.toString();
		}
		JsonArray kept = new JsonArray();
		for (Map.Entry<Integer, Integer> e : wanted.entrySet()) {
			site.stock.put(e.getKey(), site.stock.get(e.getKey()) - e.getValue());
			JsonObject dish = site.dishes.get(e.getKey());
			JsonObject item = new JsonObject();
			item.addProperty("FoodID", e.getKey());
			item.add("Name", dish.get("Name"));
			item.addProperty("Count", e.getValue());
			item.add("Price", dish.get("Price"));
			kept.add(item);
		}
		JsonObject order = new JsonObject();
		String uid = String.format(Locale.ROOT, "DC%06d", site.nextUid++);
		order.addProperty("Uid", uid);
		order.addProperty("Status", 1);
		order.addProperty("OrderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
		order.add("RoomID", request.get("RoomID"));
		order.add("RestaurantID", request.get("RestaurantID"));
		order.addProperty("Phone", string(request, "Phone"));
		order.add("type", request.get("type"));
		order.add("Total", request.get("Total"));
		order.add("Menu", kept);
		site.orders.add(order);
		reply.addProperty("Uid", uid);
		return answer(reply, 200, "下单成功");
	}

	/** The first meal whose order time has not ended by now (1 breakfast, 2 lunch, 3 dinner), else the next day's breakfast. */
	private static int orderableMeal(JsonObject config) {
		String now = new SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(new Date());
		for (int meal = 0; meal < MEALS.length; meal++) {
			String end = config.get(MEALS[meal] + "OrderEndTime").getAsString();
			if (now.compareTo(end.substring(11)) < 0) {
				return meal + 1;
			}
		}
		return 1;
	}

	private static JsonObject find(Site site, JsonElement id) {
		for (JsonElement r : site.restaurants) {
			if (r.getAsJsonObject().get("ID").equals(id)) {
				return r.getAsJsonObject();
			}
		}
		return null;
	}

	private String absolute(File dir, String path) {
		return path.startsWith("/") ? "http://127.0.0.1:" + server.getPort() + "/" + dir.getName() + path : path;
	}

	private static String ok(JsonObject reply, JsonElement data) {
		reply.addProperty("rescode", 200);
		reply.add("data", data);
		return reply.toString();
	}

	private static String answer(JsonObject reply, int rescode, String errInfo) {
		reply.addProperty("rescode", rescode);
		reply.addProperty("errInfo", errInfo);
		return reply.toString();
	}
}
