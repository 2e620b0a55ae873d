// Part of the management server's stand-in (not served): hostAddress + "/backend_stb/v1/showresource"
// (Config.showresourceUrl), the site's list of its own videos, held in the site's backend_stb/v1/showresource.
// - VoDBaseView POSTs {"action":"getLocalVideo","token"} for the health-education videos (hospital.VoDEducationView,
//   hospital.HospitalDocMedicine's education mode) and reads rescode 200, "category" [{"ID" (-1 = the root),
//   "Name"}] and "video" [{"Name","Introduce","Lecturer" {zh-CN}, "LittleTypeID", "SectionID" (-1 = every
//   section), "Duration", "VideoSize", "PicURL_ABS", "URL", "URL_ABS"}]; the player plays "URL" as it is, so the
//   addresses are answered absolute: a value held as "/..." (under the site folder) becomes this server's address.
// - Any other call (the movie screens GET it) gets the site's file as it is.
// A call with an action but no token answers rescode "401".
package stubserver;

import static stubserver.ManagementServer.string;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.Map;

class ShowResource implements ManagementServer.Handler {

	private static final String[] ADDRESSES = {"PicURL_ABS", "URL", "URL_ABS"};

	private final ManagementServer server;

	ShowResource(ManagementServer server) {
		this.server = server;
	}

	@Override
	public String handle(File site, String body, Map<String, String> query) throws IOException {
		String text = ManagementServer.readText(new File(site, "backend_stb/v1/showresource"));
		if (text == null) {
			return null;
		}
		if (body.trim().isEmpty()) {
			return text;
		}
		JsonObject request = ManagementServer.parseObject(body);
		if (!"getLocalVideo".equals(string(request, "action"))) {
			return text;
		}
		JsonObject reply = new JsonObject();
		if (string(request, "token").isEmpty()) {
			reply.addProperty("rescode", "401");
			return reply.toString();
		}
		reply = JsonParser.parseString(text).getAsJsonObject();
		String base = "http://127.0.0.1:" + server.getPort() + "/" + site.getName();
		JsonElement videos = reply.get("video");
		if (videos != null && videos.isJsonArray()) {
			for (JsonElement v : videos.getAsJsonArray()) {
				JsonObject video = v.getAsJsonObject();
				for (String key : ADDRESSES) {
					String address = string(video, key);
					if (address.startsWith("/")) {
						video.addProperty(key, base + address);
					}
				}
			}
		}
		reply.addProperty("rescode", 200);
		return reply.toString();
	}
}
