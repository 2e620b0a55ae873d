// Part of the management server's stand-in (not served): hostAddress + "/backend_info/hospital_info_original",
// which Config names projectDetailUrl and WelcomeInfoBySection. Its callers POST {"action", "token", "data"}:
// - "getSectionInfo" (VoDBaseView for HospitalSectionViewEdu, SettingActivity.checkProjectItem) reads
//   rescode "200" and sectionsInfo[] {Name, sID, hID, IconURLRelative, IconFocusURLRelative, little_section[] {name, lID}};
// - "getWelcomeInfoBySection" (the hospital welcome views' setData) sends data.SectionID and reads
//   data.welcomeTitle and data.welcomeText.
// Both answer from the site's sections, held in hospitalvod/now/project.json (the same file that U-disk mode
// and SettingActivity's localhost mode read directly).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.Map;

class HospitalInfo implements ManagementServer.Handler {

	@Override
	public String handle(File site, String body, Map<String, String> query) throws IOException {
		JsonObject request = ManagementServer.parseObject(body);
		String action = request.has("action") ? request.get("action").getAsString() : null;
		JsonArray sections = sections(site);
		JsonObject reply = new JsonObject();

		if ("getSectionInfo".equals(action)) {
			reply.addProperty("rescode", "200");
			reply.add("sectionsInfo", sections);
		} else if ("getWelcomeInfoBySection".equals(action)) {
			JsonElement data = request.get("data");
			JsonElement id = data != null && data.isJsonObject() ? data.getAsJsonObject().get("SectionID") : null;
			JsonObject section = null;
			for (JsonElement s : sections) {
				if (id != null && s.isJsonObject() && id.equals(s.getAsJsonObject().get("sID"))) {
					section = s.getAsJsonObject();
				}
			}
			if (section == null) {
				reply.addProperty("rescode", "201");
				reply.addProperty("msg", "no section " + id);
			} else {
				JsonObject welcome = new JsonObject();
				welcome.add("welcomeTitle", section.get("welcomeTitle"));
				welcome.add("welcomeText", section.get("welcomeText"));
				reply.addProperty("rescode", "200");
				reply.add("data", welcome);
			}
		} else {
			reply.addProperty("rescode", "400");
			reply.addProperty("msg", "unknown action " + action);
		}
		return reply.toString();
	}

	private static JsonArray sections(File site) throws IOException {
		String project = ManagementServer.readText(new File(site, "hospitalvod/now/project.json"));
		JsonElement list = project == null ? null : JsonParser.parseString(project).getAsJsonObject().get("sectionsInfo");
		return list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
	}
}
