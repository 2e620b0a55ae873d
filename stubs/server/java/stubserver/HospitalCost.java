// Part of the management server's stand-in (not served): the hospital information system's cost query, which
// view.hospital.HospitalSearchView POSTs for project ZXRMYY to Config.zxrmyyCost (a fixed address in the app; here a
// setting that points at hostAddress + "/qms/cost"). {"action":"getCost","cardID","phone_no"} -> {"rescode":200,
// "detail":{"clist":[{"CARDID","NAME","GENDER","PID","DAY","TOTALCOST","TODAYCOST","ITEMTIME","FEEITEM","ITEMPRICE",
// "ITEMNUM","UNIT","TOT_COST"}]}}: one row per fee item of the patient with that card, newest first; TOT_COST is
// ITEMPRICE x ITEMNUM, TOTALCOST the sum of all rows, TODAYCOST the sum of today's, DAY the days since admission
// (both counted). A card that is no patient's -> {"rescode":201,"errInfo","detail":{"clist":[]}}.
// The patients ({"CARDID","NAME","GENDER","PID","Admitted":"yyyy-MM-dd","items":[{"ITEMTIME","FEEITEM","ITEMPRICE",
// "ITEMNUM","UNIT"}]}) come from the site's qms/patients.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class HospitalCost implements ManagementServer.Handler {

	@Override
	public String handle(File site, String body, Map<String, String> query) throws IOException {
		JsonObject request = ManagementServer.parseObject(body);
		JsonObject reply = new JsonObject();
		JsonObject detail = new JsonObject();
		JsonArray clist = new JsonArray();
		detail.add("clist", clist);
		if (!request.has("action") || !"getCost".equals(request.get("action").getAsString())) {
			reply.addProperty("rescode", 400);
			reply.addProperty("errInfo", "unknown action " + request.get("action"));
			return reply.toString();
		}
		JsonObject patient = patient(site, request.has("cardID") ? request.get("cardID").getAsString().trim() : "");
		if (patient == null) {
			reply.addProperty("rescode", 201);
			reply.addProperty("errInfo", "未查到此卡号的住院信息");
			reply.add("detail", detail);
			return reply.toString();
		}

		List<JsonObject> items = new ArrayList<JsonObject>();
		for (JsonElement e : patient.getAsJsonArray("items")) {
			items.add(e.getAsJsonObject());
		}
		Collections.sort(items, new Comparator<JsonObject>() {
			@Override
			public int compare(JsonObject a, JsonObject b) {
				return b.get("ITEMTIME").getAsString().compareTo(a.get("ITEMTIME").getAsString());
			}
		});
		String today = LocalDate.now().toString();
		BigDecimal total = BigDecimal.ZERO;
		BigDecimal todayCost = BigDecimal.ZERO;
		List<BigDecimal> costs = new ArrayList<BigDecimal>();
		for (JsonObject item : items) {
			BigDecimal cost = item.get("ITEMPRICE").getAsBigDecimal().multiply(item.get("ITEMNUM").getAsBigDecimal())
					.setScale(2, RoundingMode.HALF_UP);
			costs.add(cost);
			total = total.add(cost);
			if (item.get("ITEMTIME").getAsString().startsWith(today)) {
				todayCost = todayCost.add(cost);
			}
		}
		long day = ChronoUnit.DAYS.between(LocalDate.parse(patient.get("Admitted").getAsString()), LocalDate.now()) + 1;
		for (int i = 0; i < items.size(); i++) {
			JsonObject item = items.get(i);
			JsonObject row = new JsonObject();
			for (String key : new String[] { "CARDID", "NAME", "GENDER", "PID" }) {
				row.add(key, patient.get(key));
			}
			row.addProperty("DAY", day);
			row.addProperty("TOTALCOST", total);
			row.addProperty("TODAYCOST", todayCost);
			for (String key : new String[] { "ITEMTIME", "FEEITEM", "ITEMPRICE", "ITEMNUM", "UNIT" }) {
				row.add(key, item.get(key));
			}
			row.addProperty("TOT_COST", costs.get(i));
			clist.add(row);
		}
		reply.addProperty("rescode", 200);
		reply.add("detail", detail);
		return reply.toString();
	}

	private static JsonObject patient(File site, String cardID) throws IOException {
		String text = ManagementServer.readText(new File(site, "qms/patients.json"));
		if (text == null || cardID.isEmpty()) {
			return null;
		}
		for (JsonElement p : JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("patients")) {
			if (cardID.equals(p.getAsJsonObject().get("CARDID").getAsString())) {
				return p.getAsJsonObject();
			}
		}
		return null;
	}
}
