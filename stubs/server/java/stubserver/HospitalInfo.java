// Part of the management server's stand-in (not served): hostAddress + "/backend_info/hospital_info_original",
// which Config names projectDetailUrl and WelcomeInfoBySection. Its callers POST {"action", "token", "data"}:
// - "getSectionInfo" (VoDBaseView for HospitalSectionViewEdu, SettingActivity.checkProjectItem) reads
//   rescode "200" and sectionsInfo[] {Name, sID, hID, IconURLRelative, IconFocusURLRelative, little_section[] {name, lID}};
// - "getWelcomeInfoBySection" (the hospital welcome views' setData) sends data.SectionID and reads
//   data.welcomeTitle and data.welcomeText.
// Both answer from the site's sections, held in hospitalvod/now/project.json (the same file that U-disk mode
// and SettingActivity's localhost mode read directly).
package stubserver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class HospitalInfo implements ManagementServer.Handler {

	@Override
	public String handle(File site, String body, Map<String, String> query) throws IOException {
		Map<String, Object> request = Json.parseObject(body);
		Object action = request.get("action");
		List<?> sections = sections(site);
		Map<String, Object> reply = new LinkedHashMap<String, Object>();

		if ("getSectionInfo".equals(action)) {
			reply.put("rescode", "200");
			reply.put("sectionsInfo", sections);
		} else if ("getWelcomeInfoBySection".equals(action)) {
			Object data = request.get("data");
			Object id = data instanceof Map ? ((Map<?, ?>) data).get("SectionID") : null;
			Map<?, ?> section = null;
			for (Object s : sections) {
				if (s instanceof Map && id instanceof Number
						&& ((Map<?, ?>) s).get("sID") instanceof Number
						&& ((Number) ((Map<?, ?>) s).get("sID")).longValue() == ((Number) id).longValue()) {
					section = (Map<?, ?>) s;
				}
			}
			if (section == null) {
				reply.put("rescode", "201");
				reply.put("msg", "no section " + id);
			} else {
				Map<String, Object> welcome = new LinkedHashMap<String, Object>();
				welcome.put("welcomeTitle", section.get("welcomeTitle"));
				welcome.put("welcomeText", section.get("welcomeText"));
				reply.put("rescode", "200");
				reply.put("data", welcome);
			}
		} else {
			reply.put("rescode", "400");
			reply.put("msg", "unknown action " + action);
		}
		return Json.write(reply);
	}

	private static List<?> sections(File site) throws IOException {
		String project = ManagementServer.readText(new File(site, "hospitalvod/now/project.json"));
		Object list = project == null ? null : Json.parseObject(project).get("sectionsInfo");
		return list instanceof List ? (List<?>) list : new ArrayList<Object>();
	}
}
