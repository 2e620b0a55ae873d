/*
 * Runs a small HTTP server so the terminal's settings can be viewed and changed from a browser.
 * serve answers GET / with a form that settingPage builds from the current Config. It answers POST
 * / by parsing the form, checking the password field, writing the submitted values through save,
 * rereading Config, and scheduling an app restart on the main thread. getInstance makes the single
 * instance and startWork opens the socket once. init must supply a Context before any accepted
 * POST, because the delayed restart uses it.
 */
package com.sytetix.vod.localserver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sytetix.vod.global.Config;
import com.sytetix.vod.global.Constant;
import com.sytetix.vod.log.L;
import com.sytetix.vod.util.CommonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * 网页设置：在 PORT 端口（配置项 settingPort 可改）提供设置页面（GET /），提交（POST /，表单字段即配置项名称）后
 * 保存 SettingActivity 中可改的配置和开机欢迎视频配置，重新读取配置，然后重启程序。
 * 提交须带设置密码（PASSWORD_FIELD），即遥控器进入设置界面的按键序列 Constant.SETTING_KEYS_EASY，否则不保存。
 */
public class ChangeAppServer extends NanoHTTPD {

	private static final String TAG = "ChangeAppServer";

	/**
	 * Fallback port, used only when the settingPort item has no stored value.
	 */
	public static final int PORT = 8089;

	private static final String MIME_HTML_UTF8 = "text/html; charset=utf-8";

	private static final String PASSWORD_FIELD = "settingPassword";

	/**
	 * 字符串配置项及其说明
	 */
	private static final String[][] STRING_ITEMS = { { Constant.MAIN_SERVER, "主页地址" },
			{ Constant.FRONT_SERVER, "前端地址" }, { Constant.ROOM_ID, "房间号" }, { Constant.PROJECT_NAME, "项目名称" },
			{ Constant.DepartmentName, "科室" }, { Constant.WELCOME_VIDEO_URL, "欢迎视频地址" },
			{ Constant.SYNC_URL, "缓存同步地址" }, { Constant.MQTT_SERVER, "遥控MQTT服务器" } };

	private static ChangeAppServer instance = null;

	private Context ctx;

	/**
	 * Bound to the main looper, so the restart runnable runs on the UI thread rather than on the
	 * NanoHTTPD request thread that calls serve.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	private ChangeAppServer() {
		// The port is read once, when the singleton is built, so a changed settingPort only takes
		// effect after the app restarts.
		super(Config.getInstance().getConfigIntValue(Constant.SETTING_PORT, PORT));
	}

	public static synchronized ChangeAppServer getInstance() {
		if (instance == null) {
			instance = new ChangeAppServer();
		}
		return instance;
	}

	public void init(Context ctx) {
		this.ctx = ctx;
	}

	public void startWork() {
		// Repeated calls do nothing once the server is listening; a failed bind is only logged and
		// leaves the server stopped.
		if (wasStarted()) {
			return;
		}
		try {
			// The second argument makes the listener threads daemons, so they do not keep the
			// process alive.
			start(SOCKET_READ_TIMEOUT, true);
			L.i(TAG, "网页设置服务已启动，端口 " + getListeningPort());
		} catch (IOException e) {
			L.e(TAG, "网页设置服务启动失败: " + e.getMessage());
		}
	}

	@Override
	public Response serve(IHTTPSession session) {
		// Only the root path is served; any other path, such as a browser's /favicon.ico request,
		// gets 404.
		if (!"/".equals(session.getUri())) {
			return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found: " + session.getUri());
		}
		if (Method.GET.equals(session.getMethod())) {
			return newFixedLengthResponse(Response.Status.OK, MIME_HTML_UTF8, settingPage(""));
		}
		if (!Method.POST.equals(session.getMethod())) {
			return newFixedLengthResponse(Response.Status.METHOD_NOT_ALLOWED, MIME_PLAINTEXT,
					session.getMethod() + " not allowed");
		}
		try {
			// parseBody decodes the form fields into session.getParms(); the map passed in for
			// uploaded files is not read afterwards.
			session.parseBody(new HashMap<String, String>());
		} catch (Exception e) {
			return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, String.valueOf(e.getMessage()));
		}
		// A missing password field gives null, which also fails the comparison, so the request
		// gets 403 and the form is shown again.
		if (!Constant.SETTING_KEYS_EASY.equals(session.getParms().get(PASSWORD_FIELD))) {
			return newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_HTML_UTF8, settingPage("设置密码错误，未保存"));
		}
		save(session.getParms());
		// Reloaded after saving so the in-memory Config fields match the values just stored.
		Config.getInstance().readConfig();
		// 页面返回后重启，使新配置生效
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Uses the Context stored by init.
				CommonUtils.reStartAppNew(ctx);
			}
		}, 1000);
		return newFixedLengthResponse(Response.Status.OK, MIME_HTML_UTF8, settingPage("已保存，正在重启"));
	}

	/**
	 * 只保存提交了的配置项
	 */
	private void save(Map<String, String> parms) {
		Config config = Config.getInstance();
		for (String[] item : STRING_ITEMS) {
			// A field absent from the POST leaves the stored value alone; a field sent empty is
			// stored as an empty string after trimming.
			String value = parms.get(item[0]);
			if (value != null) {
				config.setConfigStringValue(item[0], value.trim());
				L.i(TAG, item[0] + " = " + value.trim());
			}
		}
		String livePlayer = parms.get(Constant.Live_Player);
		if (livePlayer != null) {
			// Any value other than "1" is stored as 0.
			config.setConfigIntValue(Constant.Live_Player, "1".equals(livePlayer.trim()) ? 1 : 0);
		}
		String welcomePlay = parms.get(Constant.WELCOME_PLAY);
		if (welcomePlay != null) {
			// Any value other than "true" is stored as false.
			config.setConfigBooleanValue(Constant.WELCOME_PLAY, "true".equals(welcomePlay.trim()));
		}
	}

	private String settingPage(String message) {
		Config config = Config.getInstance();
		StringBuilder html = new StringBuilder();
		html.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>终端设置</title></head><body>");
		html.append("<h2>终端设置</h2><p>").append(escape(message)).append("</p>");
		html.append("<form method=\"post\" action=\"/\" accept-charset=\"utf-8\"><table>");
		for (String[] item : STRING_ITEMS) {
			// A stored value wins; defaultValue supplies the matching Config field only when none
			// is stored.
			String value = config.getConfigStringValue(item[0], defaultValue(item[0]));
			html.append("<tr><td>").append(item[1]).append("</td><td><input type=\"text\" size=\"60\" name=\"")
					.append(item[0]).append("\" value=\"").append(escape(value)).append("\"></td></tr>");
		}
		int livePlayer = config.getConfigIntValue(Constant.Live_Player, 0);
		html.append("<tr><td>直播播放器</td><td><select name=\"").append(Constant.Live_Player).append("\">")
				.append(option("0", "默认", livePlayer == 0)).append(option("1", "ExoPlayer", livePlayer == 1))
				.append("</select></td></tr>");
		boolean welcomePlay = config.getConfigBooleanValue(Constant.WELCOME_PLAY, false);
		html.append("<tr><td>播放欢迎视频</td><td><select name=\"").append(Constant.WELCOME_PLAY).append("\">")
				.append(option("false", "否", !welcomePlay)).append(option("true", "是", welcomePlay))
				.append("</select></td></tr>");
		// The password input is never prefilled, so it must be typed for every submit.
		html.append("<tr><td>设置密码</td><td><input type=\"password\" name=\"").append(PASSWORD_FIELD)
				.append("\"></td></tr>");
		html.append("</table><input type=\"submit\" value=\"保存\"></form></body></html>");
		return html.toString();
	}

	private static String defaultValue(String key) {
		Config config = Config.getInstance();
		if (Constant.MAIN_SERVER.equals(key)) {
			return config.mainPage;
		} else if (Constant.FRONT_SERVER.equals(key)) {
			return config.frontPage;
		} else if (Constant.ROOM_ID.equals(key)) {
			return config.roomID;
		} else if (Constant.PROJECT_NAME.equals(key)) {
			return config.projectID;
		} else if (Constant.DepartmentName.equals(key)) {
			return config.departmentName;
		} else if (Constant.SYNC_URL.equals(key)) {
			return config.syncURL;
		} else if (Constant.MQTT_SERVER.equals(key)) {
			return config.mqttServer;
		}
		// The welcome video URL and any other key have no Config field here, so their box starts
		// empty when nothing is stored.
		return "";
	}

	private static String option(String value, String text, boolean selected) {
		return "<option value=\"" + value + "\"" + (selected ? " selected" : "") + ">" + text + "</option>";
	}

	private static String escape(String text) {
		if (text == null) {
			return "";
		}
		// & is replaced first so the entities added by the later replacements are not escaped
		// again; for example < becomes &lt;, not &amp;lt;.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
