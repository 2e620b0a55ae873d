// Part of the management server's stand-in (not served): the hospitals' billing systems that
// hospital.HospitalSearchView asks for a patient's costs (fixed addresses in the app, settings here):
// - JNHBEYY, "jnhbeyyCostUrl" (<site>/qms/source/inf): {"action":"get_list","source":"iptv_cost",
//   "where":"CARDID=<card>","order":"ITEMTIME desc"} -> {"rescode":"200","detail":[{"CARDID","NAME","GENDER","PID",
//   "ITEMTIME","FEEITEM","ITEMPRICE","ITEMNUM","UNIT","TOT_COST","TOTALCOST"}]}, newest first, amounts as text;
// - ZXRMYY, "zxrmyyCostUrl" (<site>/qms/cost), and SDZLYY (hostAddress + "/backend_stb/cost"): {"action":"getCost",
//   "cardID","phone_no"} -> {"rescode":"200","inhosp_total_fee","inhosp_pros_pay","detail":{"clist":[{... the
//   same fields as numbers, "DAY" (days in hospital), "TODAYCOST"}]}}, newest first; rescode "201" and
//   an empty list when no patient has that card (or phone) number.
// Each item's TOT_COST is its price times its number, TOTALCOST the patient's sum. The patients, with the
// items charged so far, are the site's qms/patients.json: {"<card>":{"NAME","GENDER","PID","PHONE",
// "ADMITTED" (yyyy-MM-dd),"PREPAID","items":[{"ITEMTIME","FEEITEM","ITEMPRICE","ITEMNUM","UNIT"}]}}.
package stubserver;

import static stubserver.ManagementServer.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

class Costs implements ManagementServer.Handler {

	@Override
	public String handle(File site, String body, Map<String, String> query) throws IOException {
		JsonObject request = ManagementServer.parseObject(body);
		String action = string(request, "action");
		JsonObject reply = new JsonObject();
		if ("get_list".equals(action) && "iptv_cost".equals(string(request, "source"))) {
			String where = string(request, "where");
			String card = where.startsWith("CARDID=") ? where.substring("CARDID=".length()).trim() : "";
			JsonArray detail = new JsonArray();
			JsonObject patient = patient(site, card);
			if (patient != null) {
				List<JsonObject> items = items(card, patient, true);
				if (string(request, "order").equalsIgnoreCase("ITEMTIME desc")) {
					Collections.reverse(items);
				}
				for (JsonObject item : items) {
					detail.add(item);
				}
			}
			reply.addProperty("rescode", "200");
			reply.add("detail", detail);
			return reply.toString();
		}
		if ("getCost".equals(action)) {
			String card = string(request, "cardID");
			JsonObject patient = patient(site, card);
			if (patient == null) {
				card = byPhone(site, string(request, "phone_no"));
				patient = patient(site, card);
			}
			JsonArray clist = new JsonArray();
			JsonObject detail = new JsonObject();
			detail.add("clist", clist);
			if (patient == null) {
				reply.addProperty("rescode", "201");
				reply.add("detail", detail);
				return reply.toString();
			}
			BigDecimal total = BigDecimal.ZERO;
			List<JsonObject> items = items(card, patient, false);
			Collections.reverse(items);
			for (JsonObject item : items) {
				clist.add(item);
				total = item.get("TOTALCOST").getAsBigDecimal();
			}
			reply.addProperty("rescode", "200");
			reply.addProperty("inhosp_total_fee", "总计费用：" + total.toPlainString() + "元");
			reply.addProperty("inhosp_pros_pay", "预交金：" + string(patient, "PREPAID") + "元");
			reply.add("detail", detail);
			return reply.toString();
		}
		reply.addProperty("rescode", "400");
		reply.addProperty("msg", "unknown action " + action);
		return reply.toString();
	}

	/** The patient's items in the order charged, each with its cost and the patient's total. */
	private static List<JsonObject> items(String card, JsonObject patient, boolean asText) {
		List<JsonObject> items = new ArrayList<JsonObject>();
		BigDecimal total = BigDecimal.ZERO;
		BigDecimal today = BigDecimal.ZERO;
		String now = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
		JsonElement list = patient.get("items");
		if (list != null && list.isJsonArray()) {
			for (JsonElement e : list.getAsJsonArray()) {
				JsonObject charged = e.getAsJsonObject();
				BigDecimal cost = new BigDecimal(string(charged, "ITEMPRICE"))
						.multiply(new BigDecimal(string(charged, "ITEMNUM"))).setScale(2, BigDecimal.ROUND_HALF_UP);
				total = total.add(cost);
				if (string(charged, "ITEMTIME").startsWith(now)) {
					today = today.add(cost);
				}
				JsonObject item = new JsonObject();
				item.addProperty("CARDID", card);
				item.addProperty("NAME", string(patient, "NAME"));
				item.addProperty("GENDER", string(patient, "GENDER"));
				item.addProperty("PID", string(patient, "PID"));
				item.addProperty("ITEMTIME", string(charged, "ITEMTIME"));
				item.addProperty("FEEITEM", string(charged, "FEEITEM"));
				item.addProperty("UNIT", string(charged, "UNIT"));
				item.addProperty("ITEMNUM", charged.get("ITEMNUM").getAsInt());
				if (asText) {
					item.addProperty("ITEMPRICE", string(charged, "ITEMPRICE"));
					item.addProperty("TOT_COST", cost.toPlainString());
				} else {
					item.addProperty("ITEMPRICE", new BigDecimal(string(charged, "ITEMPRICE")));
					item.addProperty("TOT_COST", cost);
					item.addProperty("DAY", days(string(patient, "ADMITTED")));
				}
				items.add(item);
			}
		}
		for (JsonObject item : items) {
			if (asText) {
				item.addProperty("TOTALCOST", total.toPlainString());
			} else {
				item.addProperty("TOTALCOST", total);
				item.addProperty("TODAYCOST", today);
			}
		}
		return items;
	}

	/** Days in hospital, counting the day of admission. */
	private static long days(String admitted) {
		try {
			Date since = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(admitted);
			return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - since.getTime()) + 1;
		} catch (ParseException e) {
			return 0;
		}
	}

	private static JsonObject patient(File site, String card) throws IOException {
		JsonElement patient = patients(site).get(card);
		return card.isEmpty() || patient == null || !patient.isJsonObject() ? null : patient.getAsJsonObject();
	}

	private static String byPhone(File site, String phone) throws IOException {
		for (Map.Entry<String, JsonElement> e : patients(site).entrySet()) {
			if (!phone.isEmpty() && e.getValue().isJsonObject() && phone.equals(string(e.getValue().getAsJsonObject(), "PHONE"))) {
				return e.getKey();
			}
		}
		return "";
	}

	private static JsonObject patients(File site) throws IOException {
		String text = ManagementServer.readText(new File(site, "qms/patients.json"));
		return text == null ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
	}
}
