// Stand-in for the hotel's or hospital's management server (not to be had): serves the JSON screens,
// images and videos of the example sites under its data folder, and answers the backend calls the
// app makes from what they send and what the site holds. Each site is one folder of the data folder:
// mainPage = http://127.0.0.1:PORT/<site>/hospitalvod/now/main.json selects it, and every address
// that Config.readConfig derives (hostAddress + "/backend_stb/...", mainPagePrefix + ...) lands in it.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ManagementServer {

	/**
	 * A backend call that is not a plain file. It is keyed by the path after the site folder, e.g.
	 * "/backend_info/hospital_info_original", and answers from what was sent and what the site holds.
	 */
	public interface Handler {
		/**
		 * @param site  the site's folder (data/<site>)
		 * @param body  the request body as UTF-8 text, "" when there is none (GET)
		 * @param query the decoded query parameters
		 * @return the JSON reply, or null for a 404
		 */
		String handle(File site, String body, Map<String, String> query) throws IOException;
	}

	/** A backend call answered with a file the server makes (e.g. a package), keyed like a Handler. */
	public interface FileHandler {
		/** @return the file to send, or null for a 404 */
		File handle(File site, Map<String, String> query) throws IOException;
	}

	private static final Map<String, String> CONTENT_TYPES = new HashMap<String, String>();
	static {
		CONTENT_TYPES.put("json", "application/json; charset=utf-8");
		CONTENT_TYPES.put("html", "text/html; charset=utf-8");
		CONTENT_TYPES.put("htm", "text/html; charset=utf-8");
		CONTENT_TYPES.put("txt", "text/plain; charset=utf-8");
		CONTENT_TYPES.put("xml", "text/xml; charset=utf-8");
		CONTENT_TYPES.put("png", "image/png");
		CONTENT_TYPES.put("jpg", "image/jpeg");
		CONTENT_TYPES.put("jpeg", "image/jpeg");
		CONTENT_TYPES.put("gif", "image/gif");
		CONTENT_TYPES.put("bmp", "image/bmp");
		CONTENT_TYPES.put("mp4", "video/mp4");
		CONTENT_TYPES.put("ts", "video/mp2t");
		CONTENT_TYPES.put("m3u8", "application/vnd.apple.mpegurl");
		CONTENT_TYPES.put("mp3", "audio/mpeg");
		CONTENT_TYPES.put("apk", "application/vnd.android.package-archive");
		CONTENT_TYPES.put("zip", "application/zip");
		CONTENT_TYPES.put("tgz", "application/gzip");
		CONTENT_TYPES.put("gz", "application/gzip");
		CONTENT_TYPES.put("ttf", "font/ttf");
	}

	private final File dataDir;
	private final Map<String, Handler> handlers = new LinkedHashMap<String, Handler>();
	private final Map<String, FileHandler> fileHandlers = new LinkedHashMap<String, FileHandler>();
	private final Terminals terminals = new Terminals();
	private final Restaurants restaurants = new Restaurants(this);
	private HttpServer server;
	private ExecutorService executor;

	public ManagementServer(File dataDir) {
		this.dataDir = dataDir.getAbsoluteFile();
		register("/backend_info/hospital_info_original", new HospitalInfo());
		register("/backend_stb/v1/logon", terminals::logon);
		register("/backend_stb/v1/heartbeat", terminals::heartbeat);
		register("/backend_stb/v1/getcmdtype", terminals::cmdType);
		register("/backend_stb/v1/realtimecmd", terminals::realTimeCmd);
		register("/backend_stb/v1/snapshotpic", terminals::snapshotPic);
		register("/backend_intercut/scrolltext", terminals::scrollText);
		register("/backend_intercut/intercut", terminals::interCut);
		register("/weather_all", new Weather(this));
		register("/backend_stb/v1/ordermovie", new MovieOrders());
		Shop shop = new Shop(this);
		register("/backend_stb/v1/devshop", shop::devShop);
		register("/backend_stb/v1/orderdev", shop::orderDev);
		UiVersions uiVersions = new UiVersions(this, terminals);
		register("/backend_stb/v1/uiversion", uiVersions::version);
		registerFile("/backend_stb/v1/uiversion/package", uiVersions::pack);
		register("/backend_stb/v1/showresource", new ShowResource(this));
		Costs costs = new Costs();
		register("/qms/source/inf", costs);
		register("/qms/cost", costs);
		register("/backend_stb/cost", costs);
		register("/backend_movie/stb1/restaurant", restaurants::restaurant);
		register("/backend_movie/stb1/food", restaurants::food);
		register("/backend_movie/stb1/orders", restaurants::orders);
	}

	/** Adds (or replaces) the handler for a path after the site folder. */
	public void register(String path, Handler handler) {
		handlers.put(trimSlash(path), handler);
	}

	/** Adds (or replaces) the file handler for a path after the site folder. */
	public void registerFile(String path, FileHandler handler) {
		fileHandlers.put(trimSlash(path), handler);
	}

	/** Starts on 127.0.0.1 at port (0 = a free port). */
	public void start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		executor = Executors.newCachedThreadPool(new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r, "stub-server");
				t.setDaemon(true);
				return t;
			}
		});
		server.setExecutor(executor);
		server.createContext("/", this::serve);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		if (server != null) {
			server.stop(0);
			executor.shutdownNow();
			server = null;
		}
	}

	public File getDataDir() {
		return dataDir;
	}

	private void serve(HttpExchange exchange) throws IOException {
		try {
			String method = exchange.getRequestMethod();
			if (!"GET".equals(method) && !"POST".equals(method) && !"HEAD".equals(method)) {
				send(exchange, 405, "text/plain; charset=utf-8", utf8(method + " not allowed"));
				return;
			}
			String path = exchange.getRequestURI().getPath();
			String body = new String(readAll(exchange.getRequestBody()), "UTF-8");

			// /<site>/<rest>: a handler for <rest> answers first, otherwise the file under the data folder.
			String trimmed = trimSlash(path);
			int slash = trimmed.indexOf('/', 1);
			if (slash > 0) {
				File site = new File(dataDir, trimmed.substring(1, slash));
				FileHandler fileHandler = fileHandlers.get(trimmed.substring(slash));
				if (fileHandler != null && site.isDirectory()) {
					File file = fileHandler.handle(site, parseQuery(exchange.getRequestURI().getRawQuery()));
					if (file == null) {
						send(exchange, 404, "text/plain; charset=utf-8", utf8("not found: " + path));
					} else {
						send(exchange, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
					}
					return;
				}
				Handler handler = handlers.get(trimmed.substring(slash));
				if (handler != null && site.isDirectory()) {
					String reply = handler.handle(site, body,
							parseQuery(exchange.getRequestURI().getRawQuery()));
					if (reply == null) {
						send(exchange, 404, "text/plain; charset=utf-8", utf8("not found: " + path));
					} else {
						send(exchange, 200, CONTENT_TYPES.get("json"), utf8(reply));
					}
					return;
				}
			}

			File file = new File(dataDir, path).getCanonicalFile();
			if (!file.getPath().startsWith(dataDir.getCanonicalPath() + File.separator) || !file.isFile()) {
				send(exchange, 404, "text/plain; charset=utf-8", utf8("not found: " + path));
				return;
			}
			send(exchange, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
		} catch (IllegalArgumentException e) {
			send(exchange, 400, "text/plain; charset=utf-8", utf8(String.valueOf(e)));
		} catch (Exception e) {
			send(exchange, 500, "text/plain; charset=utf-8", utf8(String.valueOf(e)));
		} finally {
			exchange.close();
		}
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		if ("HEAD".equals(exchange.getRequestMethod())) {
			exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
			exchange.sendResponseHeaders(status, -1);
			return;
		}
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	static String contentType(String name) {
		int dot = name.lastIndexOf('.');
		String type = dot < 0 ? null : CONTENT_TYPES.get(name.substring(dot + 1).toLowerCase(Locale.ROOT));
		return type != null ? type : "application/octet-stream";
	}

	private static Map<String, String> parseQuery(String raw) throws UnsupportedEncodingException {
		Map<String, String> query = new LinkedHashMap<String, String>();
		if (raw == null || raw.isEmpty()) {
			return query;
		}
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			query.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
		}
		return query;
	}

	private static String trimSlash(String path) {
		return path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
	}

	private static byte[] utf8(String s) throws UnsupportedEncodingException {
		return s.getBytes("UTF-8");
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) > 0) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	/** A request body as a JSON object; a body that is not one is the client's error (400). */
	static JsonObject parseObject(String body) {
		try {
			JsonElement element = JsonParser.parseString(body);
			if (element.isJsonObject()) {
				return element.getAsJsonObject();
			}
		} catch (JsonParseException e) {
			// answered below
		}
		throw new IllegalArgumentException("not a JSON object: " + body);
	}

	/** Reads a site file as UTF-8 text, or null when it is absent. */
	static String readText(File file) throws IOException {
		return file.isFile() ? new String(Files.readAllBytes(file.toPath()), "UTF-8") : null;
	}

	/** A member as text: "" when absent or null, an object or array as its JSON. */
	static String string(JsonObject object, String name) {
		JsonElement value = object.get(name);
		return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
	}

	/** An answer with its rescode. */
	static JsonObject reply(String rescode) {
		JsonObject reply = new JsonObject();
		reply.addProperty("rescode", rescode);
		return reply;
	}

	/**
	 * Starts the server from a shell: args = port [data folder]. The data folder defaults to
	 * stubs/server/data under the working directory. Prints the mainPage of each site.
	 */
	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
		File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
		if (!data.isDirectory()) {
			System.err.println("no data folder: " + data.getAbsolutePath());
			System.exit(1);
		}
		ManagementServer server = new ManagementServer(data);
		server.start(port);
		System.out.println("management server stand-in on http://127.0.0.1:" + server.getPort()
				+ " over " + server.getDataDir());
		File[] sites = server.getDataDir().listFiles();
		if (sites != null) {
			java.util.Arrays.sort(sites);
			for (File site : sites) {
				if (new File(site, "hospitalvod/now/main.json").isFile()) {
					System.out.println("  " + site.getName() + ": http://127.0.0.1:" + server.getPort() + "/"
							+ site.getName() + "/hospitalvod/now/main.json");
				}
			}
		}
	}
}
