package com.sytetix.vod.localserver;

import com.sytetix.vod.cachesync.CacheSync;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import fi.iki.elonen.NanoHTTPD;

/**
 * 本地服务器：在 mainPage 指向的本机地址和端口上提供本地缓存（CacheSync 的目录）或优盘根目录
 * （serverRootPath）中的文件，GET 和 POST 都返回文件内容。
 */
public class VodServer extends NanoHTTPD {

	private static final String TAG = "VodServer";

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
		if (Method.POST.equals(method)) {
			try {
				// 读掉请求体，返回的仍是文件
				session.parseBody(new HashMap<String, String>());
			} catch (Exception e) {
				L.w(TAG, "read post body failed: " + e.getMessage());
			}
		} else if (!Method.GET.equals(method) && !Method.HEAD.equals(method)) {
			return newFixedLengthResponse(Response.Status.METHOD_NOT_ALLOWED, MIME_PLAINTEXT, method + " not allowed");
		}
		String uri = session.getUri();
		String root = serverRootPath != null ? serverRootPath : CacheSync.getInstance().cacheRootDir;
		if (root == null || uri == null || uri.contains("..")) {
			return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found: " + uri);
		}
		File file = new File(root, uri);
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
}
