/*
 * Serves files from a local directory over HTTP on the host and port taken from Config.mainPage,
 * and relays backend calls it has no file for. serve accepts GET, HEAD and POST, resolves the URI
 * under serverRootPath or else the CacheSync cache directory, and streams the file if it exists. A
 * missing path starting with /backend_ goes to relay instead. relay forwards it, with its query
 * and POST body, to the server named by Config.syncURL and copies back the status, content type
 * and body. instance() builds the single server and startWork starts it.
 */
package com.sytetix.vod.localserver;

import com.sytetix.vod.cachesync.CacheSync;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import fi.iki.elonen.NanoHTTPD;

/**
 * 本地服务器：在 mainPage 指向的本机地址和端口上提供本地缓存（CacheSync 的目录）或优盘根目录
 * （serverRootPath）中的文件，GET 和 POST 都返回文件内容。
 * 不是文件的后台接口（/backend_...，例如认证、心跳）转发到缓存同步服务器（Config.syncURL 所在的服务器）。
 */
public class VodServer extends NanoHTTPD {

	private static final String TAG = "VodServer";

	private static final int RELAY_TIMEOUT = 10 * 1000;

	/**
	 * 文件根目录；为 null 时使用本地缓存目录
	 */
	public static String serverRootPath = null;

	private static VodServer instance = null;

	private VodServer(String hostname, int port) {
		super(hostname, port);
	}

	public static synchronized VodServer instance() {
		if (instance == null) {
			String host = "127.0.0.1";
			int port = 80;
			try {
				URL url = new URL(Config.getInstance().mainPage);
				host = url.getHost();
				port = url.getPort() == -1 ? url.getDefaultPort() : url.getPort();
			} catch (MalformedURLException e) {
				L.e(TAG, "bad mainPage: " + Config.getInstance().mainPage);
			}
			instance = new VodServer(host, port);
		}
		return instance;
	}

	public void startWork() {
		if (wasStarted()) {
			return;
		}
		try {
			start(SOCKET_READ_TIMEOUT, true);
			L.i(TAG, "本地服务器已启动: " + getHostname() + ":" + getListeningPort());
		} catch (IOException e) {
			L.e(TAG, "本地服务器启动失败: " + e.getMessage());
		}
	}

	@Override
	public Response serve(IHTTPSession session) {
		Method method = session.getMethod();
		String body = null;
		if (Method.POST.equals(method)) {
			try {
				// 读出请求体：文件照样返回，后台接口转发
				HashMap<String, String> files = new HashMap<String, String>();
				session.parseBody(files);
				// Only a raw body stored under postData is kept. If parsing fails, the request is
				// still answered, with body left null.
				body = files.get("postData");
			} catch (Exception e) {
				L.w(TAG, "read post body failed: " + e.getMessage());
			}
		} else if (!Method.GET.equals(method) && !Method.HEAD.equals(method)) {
			return newFixedLengthResponse(Response.Status.METHOD_NOT_ALLOWED, MIME_PLAINTEXT, method + " not allowed");
		}
		String uri = session.getUri();
		// serverRootPath is read on every request, so setting it switches the served directory
		// without a restart; while it is null the cache directory is used.
		String root = serverRootPath != null ? serverRootPath : CacheSync.getInstance().cacheRootDir;
		// Any URI containing .. is refused, which keeps lookups under the root. With no root
		// available, every request gets 404.
		if (root == null || uri == null || uri.contains("..")) {
			return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found: " + uri);
		}
		File file = new File(root, uri);
		// An existing file always wins over relaying, so a cached file named like a backend path
		// is served locally.
		if (!file.isFile() && uri.startsWith("/backend_")) {
			return relay(method, uri, session.getQueryParameterString(), body);
		}
		if (!file.isFile()) {
			L.w(TAG, "not found: " + file);
			return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found: " + uri);
		}
		try {
			return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(uri), new FileInputStream(file),
					file.length());
		} catch (IOException e) {
			return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.getMessage());
		}
	}

	/**
	 * 把后台接口请求转发到缓存同步服务器，原样返回它的应答
	 */
	private Response relay(Method method, String uri, String query, String body) {
		String syncURL = Config.getInstance().syncURL;
		int backend = syncURL.indexOf("/backend_");
		String target = (backend > 0 ? syncURL.substring(0, backend) : syncURL) + uri
				+ (query == null || query.isEmpty() ? "" : "?" + query);
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(target).openConnection();
			conn.setConnectTimeout(RELAY_TIMEOUT);
			conn.setReadTimeout(RELAY_TIMEOUT);
			conn.setRequestMethod(method.name());
			if (body != null) {
				conn.setDoOutput(true);
				OutputStream out = conn.getOutputStream();
				out.write(body.getBytes("UTF-8"));
				out.close();
			}
			int status = conn.getResponseCode();
			// Statuses of 400 and above are read from the error stream, which may be null; in that
			// case the relayed body is empty.
			InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			if (in != null) {
				byte[] buf = new byte[8192];
				int n;
				while ((n = in.read(buf)) != -1) {
					answer.write(buf, 0, n);
				}
				in.close();
			}
			// A status code that NanoHTTPD has no constant for is returned as 500.
			Response.IStatus responseStatus = Response.Status.lookup(status);
			return newFixedLengthResponse(responseStatus != null ? responseStatus : Response.Status.INTERNAL_ERROR,
					conn.getContentType(), new ByteArrayInputStream(answer.toByteArray()), answer.size());
		} catch (IOException e) {
			L.w(TAG, "relay " + target + " failed: " + e.getMessage());
			// Connection or read failures toward the sync server are reported to the caller as
			// 400.
			return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, "relay failed: " + e.getMessage());
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
