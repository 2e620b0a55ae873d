// Part of the management server's stand-in (not served): the cache-sync call that cachesync.CacheSyncTask makes
// for a terminal in local mode (mainPage on localhost), at the address its setting syncUrl names, e.g.
// http://127.0.0.1:PORT/<site>/backend_stb/v1/uiversion.
// - POST {"action":"getVersion","token","type":"Main"|"Music"|"App"|"Adv","proxyID","proxyVersion"} (token from
//   logon, else rescode "401") -> {"rescode":"200","data":{"VersionNum","VersionFileURL"}}. The version is made
//   from the names, sizes and times of the site's files of that type (hospitalvod/now/<type>/json and
//   <type>/resource, and for Main hospitalvod/now/main.json), 0 when it has none; it changes when they change.
// - GET VersionFileURL (.../uiversion/package?type=&version=) is a .tgz of the type's JSON files (json/..., Main's
//   main.json as json/main.json) and resource_list.json: {"ResourceList":[{"URL","URLRelative":"/<type>/resource/
//   <name>","Size"}]}, which the terminal downloads into its cache and checks by size.
package stubserver;

import static stubserver.ManagementServer.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.GZIPOutputStream;

class UiVersions {

	private final ManagementServer server;
	private final Terminals terminals;

	UiVersions(ManagementServer server, Terminals terminals) {
		this.server = server;
		this.terminals = terminals;
	}

	String version(File dir, String body, Map<String, String> query) throws IOException {
		JsonObject request = ManagementServer.parseObject(body);
		JsonObject reply = new JsonObject();
		if (!"getVersion".equals(string(request, "action"))) {
			reply.addProperty("rescode", "400");
			reply.addProperty("msg", "unknown action " + string(request, "action"));
			return reply.toString();
		}
		if (!terminals.hasToken(dir, string(request, "token"))) {
			reply.addProperty("rescode", "401");
			reply.addProperty("msg", "invalid token");
			return reply.toString();
		}
		String type = string(request, "type");
		int version = version(files(dir, type));
		JsonObject data = new JsonObject();
		data.addProperty("VersionNum", version);
		data.addProperty("VersionFileURL", "http://127.0.0.1:" + server.getPort() + "/" + dir.getName()
				+ "/backend_stb/v1/uiversion/package?type=" + type + "&version=" + version);
		reply.addProperty("rescode", "200");
		reply.add("data", data);
		return reply.toString();
	}

	File pack(File dir, Map<String, String> query) throws IOException {
		String type = query.get("type");
		if (type == null || !type.matches("[A-Za-z]+")) {
			return null;
		}
		Map<String, File> files = files(dir, type);
		JsonArray resources = new JsonArray();
		Map<String, byte[]> entries = new LinkedHashMap<String, byte[]>();
		for (Map.Entry<String, File> e : files.entrySet()) {
			if (e.getKey().startsWith("resource/")) {
				JsonObject resource = new JsonObject();
				resource.addProperty("URL", "http://127.0.0.1:" + server.getPort() + "/" + dir.getName()
						+ "/hospitalvod/now/" + type + "/" + e.getKey());
				resource.addProperty("URLRelative", "/" + type + "/" + e.getKey());
				resource.addProperty("Size", e.getValue().length());
				resources.add(resource);
			} else {
				entries.put(e.getKey(), Files.readAllBytes(e.getValue().toPath()));
			}
		}
		JsonObject list = new JsonObject();
		list.add("ResourceList", resources);
		entries.put("resource_list.json", list.toString().getBytes(StandardCharsets.UTF_8));

		File tgz = File.createTempFile("uiversion-" + type + "-", ".tgz");
		tgz.deleteOnExit();
		OutputStream out = new GZIPOutputStream(new FileOutputStream(tgz));
		try {
			for (Map.Entry<String, byte[]> e : entries.entrySet()) {
				writeTarEntry(out, e.getKey(), e.getValue());
			}
			out.write(new byte[1024]); // two zero blocks end the archive
		} finally {
			out.close();
		}
		return tgz;
	}

	/** The type's files by their name in the package: json/..., resource/... */
	private static Map<String, File> files(File dir, String type) {
		Map<String, File> files = new LinkedHashMap<String, File>();
		if (!type.matches("[A-Za-z]+")) {
			return files;
		}
		File typeDir = new File(dir, "hospitalvod/now/" + type);
		if ("Main".equals(type) && new File(dir, "hospitalvod/now/main.json").isFile()) {
			files.put("json/main.json", new File(dir, "hospitalvod/now/main.json"));
		}
		for (String sub : new String[] { "json", "resource" }) {
			for (File f : list(new File(typeDir, sub))) {
				files.put(sub + "/" + f.getName(), f);
			}
		}
		return files;
	}

	private static List<File> list(File dir) {
		File[] files = dir.listFiles();
		List<File> list = new ArrayList<File>();
		if (files != null) {
			Arrays.sort(files);
			for (File f : files) {
				if (f.isFile()) {
					list.add(f);
				}
			}
		}
		return list;
	}

	private static int version(Map<String, File> files) {
		if (files.isEmpty()) {
			return 0;
		}
		CRC32 crc = new CRC32();
		for (Map.Entry<String, File> e : files.entrySet()) {
			crc.update((e.getKey() + ":" + e.getValue().length() + ":" + e.getValue().lastModified())
					.getBytes(StandardCharsets.UTF_8));
		}
		return (int) (crc.getValue() % 1000000000L) + 1;
	}

	/** One file of a ustar archive: a 512-byte header, then the content padded to 512 bytes. */
	private static void writeTarEntry(OutputStream out, String name, byte[] content) throws IOException {
		byte[] header = new byte[512];
		put(header, 0, 100, name);
		put(header, 100, 8, "0000644");
		put(header, 108, 8, "0000000");
		put(header, 116, 8, "0000000");
		put(header, 124, 12, String.format("%011o", content.length));
		put(header, 136, 12, String.format("%011o", System.currentTimeMillis() / 1000));
		Arrays.fill(header, 148, 156, (byte) ' ');
		header[156] = '0';
		put(header, 257, 6, "ustar");
		put(header, 263, 2, "00");
		long sum = 0;
		for (byte b : header) {
			sum += b & 0xff;
		}
		put(header, 148, 8, String.format("%06o", sum) + "\0 ");
		out.write(header);
		out.write(content);
		out.write(new byte[(512 - content.length % 512) % 512]);
	}

	private static void put(byte[] header, int offset, int length, String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		if (bytes.length > length) {
			throw new IllegalArgumentException("too long for a tar header: " + value);
		}
		System.arraycopy(bytes, 0, header, offset, bytes.length);
	}
}
