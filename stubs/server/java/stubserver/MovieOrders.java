// Part of the management server's stand-in (not served): the movie billing server at Config.orderMovieURL
// (a fixed address in the app, the "orderMovieUrl" setting here: <site>/backend_stb/v1/ordermovie), which
// view.common.VoDMovieManager calls for paid movies. Every call POSTs {"token" (the logon's mgtToken), "action", ...}:
// - {"action":"newOrder","data":{"type":"single"|"all ","fee","movieID"}} keeps an order for that terminal, unpaid,
//   and answers {"rescode":"200","data":{"orderID"}};
// - {"action":"payPrepare","orderID"} answers the payment QR texts of one of the terminal's orders:
//   {"rescode":"200","data":{"WEIXIN":{"result_code":"SUCCESS","code_url"},"ALIPAY":{...}}};
// - {"action":"playCheck","movieID"} answers {"rescode":"200","data":{"canPlay":1|0}}: 1 only when the terminal
//   holds a paid order of that movie or a paid "all " order. This stand-in takes no payment, as billing must not be
//   faked, so its orders stay unpaid and the answer is 0.
// - {"action":"getOrders"} (no token; what the management console or a test sends) lists every order kept.
// Unknown orders answer rescode "404", calls without a token "401".
package stubserver;

import static stubserver.ManagementServer.string;
import static stubserver.ManagementServer.reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MovieOrders implements ManagementServer.Handler {

	private final Map<File, List<JsonObject>> orders = new HashMap<File, List<JsonObject>>();
	private int nextOrderID = 1;

	@Override
	public synchronized String handle(File site, String body, Map<String, String> query) throws IOException {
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
			JsonObject reply = reply("200");
			reply.add("data", list);
			return reply.toString();
		}
		String token = string(request, "token");
		if (token == null || token.isEmpty()) {
			return reply("401").toString();
		}
		if ("newOrder".equals(action)) {
			JsonElement data = request.get("data");
			if (data == null || !data.isJsonObject()) {
				return reply("400").toString();
			}
			JsonObject order = data.getAsJsonObject().deepCopy();
			order.addProperty("orderID", nextOrderID++);
			order.addProperty("token", token);
			order.addProperty("status", "WAITPAY");
			kept.add(order);
			JsonObject answer = new JsonObject();
			answer.add("orderID", order.get("orderID"));
			JsonObject reply = reply("200");
			reply.add("data", answer);
			return reply.toString();
		}
		if ("payPrepare".equals(action)) {
			JsonObject order = null;
			for (JsonObject o : kept) {
				if (token.equals(string(o, "token")) && o.get("orderID").equals(request.get("orderID"))) {
					order = o;
				}
			}
			if (order == null) {
				return reply("404").toString();
			}
			String text = "/order/" + order.get("orderID").getAsInt() + "?fee=" + order.get("fee").getAsString();
			JsonObject answer = new JsonObject();
			answer.add("WEIXIN", payment("weixin://wxpay/stand-in" + text));
			answer.add("ALIPAY", payment("alipay://stand-in" + text));
			JsonObject reply = reply("200");
			reply.add("data", answer);
			return reply.toString();
		}
		if ("playCheck".equals(action)) {
			boolean paid = false;
			for (JsonObject o : kept) {
				if (token.equals(string(o, "token")) && "PAID".equals(string(o, "status"))
						&& ("all ".equals(string(o, "type")) || o.get("movieID").equals(request.get("movieID")))) {
					paid = true;
				}
			}
			JsonObject answer = new JsonObject();
			answer.addProperty("canPlay", paid ? 1 : 0);
			JsonObject reply = reply("200");
			reply.add("data", answer);
			return reply.toString();
		}
		return reply("400").toString();
	}

	private static JsonObject payment(String codeUrl) {
		JsonObject pay = new JsonObject();
		pay.addProperty("result_code", "SUCCESS");
		pay.addProperty("code_url", codeUrl);
		return pay;
	}
}
