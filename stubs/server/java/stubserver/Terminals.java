// Part of the management server's stand-in (not served): the terminal calls that command.Auth, command.HeartBeat
// and service.DealWithRealCmd make. Every call POSTs a JSON object with "action"; all but logon carry the
// "token" that logon gave, and a token this server did not give is answered with rescode "401".
// - hostAddress + "/backend_stb/v1/logon": {"action":"logon","mac","ip","room","project"} -> {"rescode":"200",
//   "token","mgtToken","welcomeTitle","welcomeText"}; the welcome texts come from the site's
//   backend_stb/v1/rooms.json ({"<room>":{"welcomeTitle","welcomeText","active"}}), "" when the room has none.
// - "/backend_stb/v1/heartbeat": {"action":"heartbeat","token","mac","room","status","curVersion":{...}} records the
//   terminal's status and answers {"rescode":"200","active","newestversion":{"scrolltext","intercut","picture"}}:
//   "active" is the room's (true when rooms.json does not say), the versions are those of the site files below
//   (0 when a file is absent). {"action":"getStatus"} (no token) lists what every terminal last reported.
// - "/backend_intercut/scrolltext" {"action":"getScrollText","token"}, "/backend_intercut/intercut"
//   {"action":"getInterCut","token"} and "/backend_stb/v1/snapshotpic" {"action":"getPicture","token"} answer
//   rescode "200" plus the site's backend_intercut/scrolltext.json ({"version","content","start_time","end_time"}),
//   backend_intercut/intercut.json ({"version","type":"chaobo"|"pic","source_url":[...],"start_time","end_time"})
//   or backend_stb/v1/snapshotpic.json ({"version","source_url","start_time","end_time", optionally the corner
//   window's "width","height","position" 1..4}); times are yyyy-MM-dd HH:mm:ss; a url starting with / is under the site folder
//   (the app puts hostAddress before it). {"action":"setScrollText"|"setInterCut"|"setPicture","entry":{...}} (no
//   token; what the management console or a test sends) replaces the site's entry for as long as the server runs,
//   with a version above the one before, so terminals fetch it at their next heartbeat.
// - "/backend_stb/v1/snapshotpic" {"action":"uploadSnapshot","token","mac","picture":base64} keeps the terminal's
//   latest screenshot; {"action":"getSnapshot","mac"} (no token) gives it back with the time it came.
// - Commands are queued per terminal (by MAC): "/backend_stb/v1/getcmdtype" {"action":"getCmdType","token","mac"}
//   -> {"rescode":"200","type"} with the type of the next command, "" when none; "/backend_stb/v1/realtimecmd"
//   {"action":"getRealTimeCmd","token","mac","type"} hands it out and drops it from the queue: {"rescode":"200",
//   "type","commandContent"}, or rescode "201" when the queue is empty. {"action":"addRealTimeCmd","mac","type",
//   "commandContent"} (no token; what the management console or a test sends) queues one. A terminal's queue starts
//   from the site's backend_stb/v1/realtimecmd.json ({"<mac>":[{"type","commandContent"}]}) when that file exists.
package stubserver;

import static stubserver.ManagementServer.string;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

class Terminals {

	/** What the server holds for one site; it lives as long as the server. */
	private static class Site {
		final Map<String, String> tokens = new HashMap<String, String>(); // token -> mac
		final Map<String, JsonObject> status = new HashMap<String, JsonObject>(); // mac -> last logon/heartbeat
		final Map<String, Deque<JsonObject>> commands = new HashMap<String, Deque<JsonObject>>(); // mac -> queue
		final Map<String, JsonObject> snapshots = new HashMap<String, JsonObject>(); // mac -> latest screenshot
		final Map<String, JsonObject> entries = new HashMap<String, JsonObject>(); // site file -> entry set since
	}

	private final Map<File, Site> sites = new HashMap<File, Site>();

	private synchronized Site site(File dir) {
		Site site = sites.get(dir);
		if (site == null) {
			site = new Site();
			sites.put(dir, site);
		}
		return site;
	}

	String logon(File dir, String body, Map<String, String> query) throws IOException {
		JsonObject request = ManagementServer.parseObject(body);
		if (!"logon".equals(string(request, "action"))) {
			return reply("400", "unknown action " + string(request, "action")).toString();
		}
		String mac = string(request, "mac");
		String room = string(request, "room");
		String token = UUID.randomUUID().toString();
		Site site = site(dir);
		JsonObject terminal = new JsonObject();
		terminal.addProperty("mac", mac);
		terminal.addProperty("room", room);
		terminal.addProperty("project", string(request, "project"));
		terminal.addProperty("ip", string(request, "ip"));
		terminal.addProperty("logonTime", now());
		synchronized (site) {
			site.tokens.put(token, mac);
			site.status.put(mac, terminal);
		}
		JsonObject roomInfo = room(dir, room);
		JsonObject reply = reply("200", null);
		reply.addProperty("token", token);
		reply.addProperty("mgtToken", UUID.randomUUID().toString());
		reply.addProperty("welcomeTitle", string(roomInfo, "welcomeTitle"));
		reply.addProperty("welcomeText", string(roomInfo, "welcomeText"));
		return reply.toString();
	}

	String heartbeat(File dir, String body, Map<String, String> query) throws IOException {
		JsonObject request = ManagementServer.parseObject(body);
		Site site = site(dir);
		String action = string(request, "action");
		if ("getStatus".equals(action)) {
			JsonObject reply = reply("200", null);
			synchronized (site) {
				JsonObject terminals = new JsonObject();
				for (Map.Entry<String, JsonObject> e : site.status.entrySet()) {
					terminals.add(e.getKey(), e.getValue().deepCopy());
				}
				reply.add("terminals", terminals);
			}
			return reply.toString();
		}
		if (!"heartbeat".equals(action)) {
			return reply("400", "unknown action " + action).toString();
		}
		String mac = macOf(site, request);
		if (mac == null) {
			return reply("401", "invalid token").toString();
		}
		String room;
		synchronized (site) {
			JsonObject terminal = site.status.get(mac);
			if (terminal == null) {
				terminal = new JsonObject();
				terminal.addProperty("mac", mac);
				site.status.put(mac, terminal);
			}
			if (request.has("room")) {
				terminal.add("room", request.get("room"));
			}
			terminal.add("status", request.get("status"));
			terminal.add("curVersion", request.get("curVersion"));
			terminal.addProperty("heartbeatTime", now());
			room = string(terminal, "room");
		}
		JsonObject roomInfo = room(dir, room);
		JsonObject newest = new JsonObject();
		newest.addProperty("scrolltext", version(dir, site, "backend_intercut/scrolltext.json"));
		newest.addProperty("intercut", version(dir, site, "backend_intercut/intercut.json"));
		newest.addProperty("picture", version(dir, site, "backend_stb/v1/snapshotpic.json"));
		JsonObject reply = reply("200", null);
		reply.addProperty("active", !roomInfo.has("active") || roomInfo.get("active").getAsBoolean());
		reply.add("newestversion", newest);
		return reply.toString();
	}

	String scrollText(File dir, String body, Map<String, String> query) throws IOException {
		return content(dir, body, "getScrollText", "setScrollText", "backend_intercut/scrolltext.json");
	}

	String interCut(File dir, String body, Map<String, String> query) throws IOException {
		return content(dir, body, "getInterCut", "setInterCut", "backend_intercut/intercut.json");
	}

	String snapshotPic(File dir, String body, Map<String, String> query) throws IOException {
		JsonObject request = ManagementServer.parseObject(body);
		String action = string(request, "action");
		Site site = site(dir);
		if ("getSnapshot".equals(action)) {
			JsonObject snapshot;
			synchronized (site) {
				snapshot = site.snapshots.get(string(request, "mac"));
			}
			if (snapshot == null) {
				return reply("201", "no snapshot from " + string(request, "mac")).toString();
			}
			JsonObject reply = snapshot.deepCopy();
			reply.addProperty("rescode", "200");
			return reply.toString();
		}
		if ("uploadSnapshot".equals(action)) {
			String mac = macOf(site, request);
			if (mac == null) {
				return reply("401", "invalid token").toString();
			}
			String picture = string(request, "picture");
			if (picture.isEmpty()) {
				return reply("400", "no picture").toString();
			}
			JsonObject snapshot = new JsonObject();
			snapshot.addProperty("mac", mac);
			snapshot.addProperty("time", now());
			snapshot.addProperty("picture", picture);
			synchronized (site) {
				site.snapshots.put(mac, snapshot);
			}
			JsonObject reply = reply("200", null);
			reply.addProperty("size", picture.length());
			return reply.toString();
		}
		return content(dir, body, "getPicture", "setPicture", "backend_stb/v1/snapshotpic.json");
	}

	String cmdType(File dir, String body, Map<String, String> query) throws IOException {
		JsonObject request = ManagementServer.parseObject(body);
		if (!"getCmdType".equals(string(request, "action"))) {
			return reply("400", "unknown action " + string(request, "action")).toString();
		}
		Site site = site(dir);
		String mac = macOf(site, request);
		if (mac == null) {
			return reply("401", "invalid token").toString();
		}
		JsonObject reply = reply("200", null);
		synchronized (site) {
			JsonObject next = queue(dir, site, mac).peekFirst();
			reply.addProperty("type", next == null ? "" : string(next, "type"));
		}
		return reply.toString();
	}

	String realTimeCmd(File dir, String body, Map<String, String> query) throws IOException {
		JsonObject request = ManagementServer.parseObject(body);
		String action = string(request, "action");
		Site site = site(dir);
		if ("addRealTimeCmd".equals(action)) {
			if (string(request, "type").isEmpty()) {
				return reply("400", "no type").toString();
			}
			JsonObject command = new JsonObject();
			command.addProperty("type", string(request, "type"));
			command.addProperty("commandContent", string(request, "commandContent"));
			JsonObject reply = reply("200", null);
			synchronized (site) {
				Deque<JsonObject> queue = queue(dir, site, string(request, "mac"));
				queue.addLast(command);
				reply.addProperty("queued", queue.size());
			}
			return reply.toString();
		}
		if (!"getRealTimeCmd".equals(action)) {
			return reply("400", "unknown action " + action).toString();
		}
		String mac = macOf(site, request);
		if (mac == null) {
			return reply("401", "invalid token").toString();
		}
		String type = string(request, "type");
		JsonObject command = null;
		synchronized (site) {
			for (JsonObject c : queue(dir, site, mac)) {
				if (type.isEmpty() || type.equals(string(c, "type"))) {
					command = c;
					break;
				}
			}
			if (command != null) {
				queue(dir, site, mac).remove(command);
			}
		}
		if (command == null) {
			return reply("201", "no command for " + mac).toString();
		}
		JsonObject reply = command.deepCopy();
		reply.addProperty("rescode", "200");
		return reply.toString();
	}

	/** The terminal's queue, begun from the site's realtimecmd.json the first time. Call with the site locked. */
	private static Deque<JsonObject> queue(File dir, Site site, String mac) throws IOException {
		Deque<JsonObject> queue = site.commands.get(mac);
		if (queue == null) {
			queue = new ArrayDeque<JsonObject>();
			JsonElement initial = readObject(dir, "backend_stb/v1/realtimecmd.json").get(mac);
			if (initial != null && initial.isJsonArray()) {
				for (JsonElement c : initial.getAsJsonArray()) {
					if (c.isJsonObject()) {
						queue.addLast(c.getAsJsonObject().deepCopy());
					}
				}
			}
			site.commands.put(mac, queue);
		}
		return queue;
	}

	private String content(File dir, String body, String getAction, String setAction, String file) throws IOException {
		JsonObject request = ManagementServer.parseObject(body);
		Site site = site(dir);
		if (setAction.equals(string(request, "action"))) {
			JsonElement entry = request.get("entry");
			if (entry == null || !entry.isJsonObject()) {
				return reply("400", "no entry").toString();
			}
			JsonObject held = entry.getAsJsonObject().deepCopy();
			JsonObject reply = reply("200", null);
			synchronized (site) {
				held.addProperty("version", version(dir, site, file) + 1);
				site.entries.put(file, held);
				reply.add("version", held.get("version"));
			}
			return reply.toString();
		}
		if (!getAction.equals(string(request, "action"))) {
			return reply("400", "unknown action " + string(request, "action")).toString();
		}
		if (macOf(site, request) == null) {
			return reply("401", "invalid token").toString();
		}
		JsonObject reply;
		synchronized (site) {
			reply = entry(dir, site, file);
		}
		if (!reply.has("version")) {
			reply.addProperty("version", 0);
		}
		reply.addProperty("rescode", "200");
		return reply.toString();
	}

	/** The entry set on the server, else the site file's; a copy. Call with the site locked. */
	private static JsonObject entry(File dir, Site site, String file) throws IOException {
		JsonObject held = site.entries.get(file);
		return held != null ? held.deepCopy() : readObject(dir, file);
	}

	/** Whether this server gave the token at the site. */
	boolean hasToken(File dir, String token) {
		Site site = site(dir);
		synchronized (site) {
			return site.tokens.containsKey(token);
		}
	}

	/** The MAC the request's token was given to, or null when this server gave no such token. */
	private static String macOf(Site site, JsonObject request) {
		synchronized (site) {
			return site.tokens.get(string(request, "token"));
		}
	}

	private static JsonObject room(File dir, String room) throws IOException {
		JsonElement info = readObject(dir, "backend_stb/v1/rooms.json").get(room);
		return info != null && info.isJsonObject() ? info.getAsJsonObject() : new JsonObject();
	}

	private static int version(File dir, Site site, String file) throws IOException {
		JsonElement version;
		synchronized (site) {
			version = entry(dir, site, file).get("version");
		}
		return version != null && version.isJsonPrimitive() ? version.getAsInt() : 0;
	}

	/** A site file as a JSON object, empty when the file is absent. */
	private static JsonObject readObject(File dir, String file) throws IOException {
		String text = ManagementServer.readText(new File(dir, file));
		return text == null ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
	}

	private static JsonObject reply(String rescode, String msg) {
		JsonObject reply = new JsonObject();
		reply.addProperty("rescode", rescode);
		if (msg != null) {
			reply.addProperty("msg", msg);
		}
		return reply;
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
	}
}
