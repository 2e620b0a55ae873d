/*
 * Runs a heartbeat that reschedules itself on the main-thread handler. Each round POSTs the
 * current content versions and app status to heartbeatURL. Both the success and the failure
 * callback post the next round after Constant.THREAD_DELAY, so one chain runs once startWork has
 * been called. handleHeartBeat turns a "401" into re-authentication through Auth and updates the
 * active flag. For each content kind whose newest version differs from the one stored in
 * VoDBaseView, it calls fetch. fetch blocks duplicate requests with the fetching set. apply checks
 * the time window, records the version and shows the content through ScrollTextViewManager,
 * VoDViewManager or HintWindow.
 */
package com.sytetix.vod.command;

import android.os.Handler;
import android.os.Looper;

import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.global.Constant;
import com.sytetix.vod.log.L;
import com.sytetix.vod.view.ScrollTextViewManager;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.hospital.InterCutView;
import com.sytetix.vod.widget.HintWindow;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Set;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 心跳：每隔 Constant.THREAD_DELAY 向 heartbeatURL 上报APK运行状态和已显示的滚动字幕/插播/图片版本，
 * 服务器返回终端是否可用和最新版本；有新版本时到 scrolltextUrl / intercutUrl / snapshotpicUrl 取内容并显示。
 * 心跳请求：{"action":"heartbeat","token","mac","room","status","curVersion":{"scrolltext","intercut","picture"}}
 * 心跳返回：{"rescode":"200","active":true,"newestversion":{"scrolltext","intercut","picture"}}，token失效时 rescode 为 "401"
 * 取内容请求：{"action":"getScrollText"|"getInterCut"|"getPicture","token","mac"}
 * 取内容返回：{"rescode":"200","version",...}：
 * 滚动字幕 content，在跑马灯中滚动；插播 type（"chaobo" 视频或轮播图片，"pic" 一张图片）和 source_url 数组，
 * 全屏显示在当前界面之前；图片 source_url，在角落小窗 HintWindow 中显示（可带 width/height/position）；
 * 都带 start_time、end_time（yyyy-MM-dd HH:mm:ss），到结束时间结束。以 / 开头的地址相对于 hostAddress。
 */
public class HeartBeat {

	private static final String TAG = "HeartBeat";

	private static HeartBeat instance = null;

	/**
	 * 插播正在显示，结束时由插播界面置为 false；显示中不取新的插播
	 */
	public boolean intercutRunn = false;

	/**
	 * 滚动字幕正在显示，结束时由滚动字幕置为 false
	 */
	public boolean scrollTextRunn = false;

	/**
	 * Makes startWork post the heartbeat runnable only once; nothing in this class stops the chain
	 * after that.
	 */
	private boolean started = false;

	/**
	 * 正在获取内容的类型，避免重复请求
	 */
	private Set<String> fetching = new HashSet<String>();

	private Handler handler = new Handler(Looper.getMainLooper());

	private HeartBeat() {
	}

	public static HeartBeat getInstance() {
		if (instance == null) {
			instance = new HeartBeat();
		}
		return instance;
	}

	public void startWork() {
		if (started) {
			return;
		}
		started = true;
		handler.post(heartBeatRunnable);
	}

	private Runnable heartBeatRunnable = new Runnable() {
		@Override
		public void run() {
			sendHeartBeat();
		}
	};

	private void sendHeartBeat() {
		Config config = Config.getInstance();
		JSONObject jsonObj = new JSONObject();
		try {
			JSONObject curVersion = new JSONObject();
			// These are the static versions last recorded by apply, so the server compares its
			// newest versions against what this terminal has already taken.
			curVersion.put(Constant.STR_SCROLL_TEXT, VoDBaseView.newscrolltextversion);
			curVersion.put(Constant.STR_INTER_CUT, VoDBaseView.newintercutversion);
			curVersion.put(Constant.STR_PIC_TURE, VoDBaseView.newpictureversion);
			jsonObj.put(Constant.ACTION, "heartbeat");
			jsonObj.put(Constant.TOKEN, config.authToken);
			jsonObj.put("mac", config.mac);
			jsonObj.put("room", config.roomID);
			jsonObj.put("status", config.getAppStatus());
			jsonObj.put(Constant.STR_CURRENT_VERSION, curVersion);
		} catch (JSONException e) {
			L.e(TAG, "build heartbeat message failed");
		}
		post(config.heartbeatURL, jsonObj, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				L.d(TAG, "heartbeat reply: " + responseInfo.result);
				handleHeartBeat(responseInfo.result);
				// The next round is posted only after the reply arrives, so a slow server
				// stretches the interval instead of piling up requests.
				handler.postDelayed(heartBeatRunnable, Constant.THREAD_DELAY);
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				L.e(TAG, "heartbeat failed: " + msg);
				handler.postDelayed(heartBeatRunnable, Constant.THREAD_DELAY);
			}
		});
	}

	private void handleHeartBeat(String result) {
		JSONObject reply;
		try {
			reply = new JSONObject(result);
		} catch (JSONException e) {
			L.e(TAG, "heartbeat reply is not json");
			return;
		}
		String rescode = reply.optString("rescode");
		// Processing of this reply stops here. Auth.startWork does nothing while a logon is
		// pending, so repeated 401s do not stack logons.
		if ("401".equals(rescode)) {
			L.w(TAG, "token失效，重新认证");
			Config.getInstance().setAuthStatus(false);
			Auth.getInstance().startWork();
			return;
		}
		if (!"200".equals(rescode)) {
			L.w(TAG, "heartbeat rescode " + rescode);
			return;
		}
		// The flag changes only when the key is present; if the value is present but not a
		// boolean, optBoolean falls back to true.
		if (reply.has("active")) {
			Config.getInstance().setActive(reply.optBoolean("active", true));
		}
		JSONObject newest = reply.optJSONObject(Constant.STR_NEWEST_VERSION);
		if (newest == null) {
			return;
		}
		// The test is inequality, not greater-than. With a stored version of 3, a newest version
		// of 5 or of 1 both trigger a fetch.
		if (newest.has(Constant.STR_SCROLL_TEXT)
				&& newest.optInt(Constant.STR_SCROLL_TEXT) != VoDBaseView.newscrolltextversion) {
			fetch(Constant.STR_SCROLL_TEXT, Config.getInstance().scrolltextUrl, "getScrollText");
		}
		// No intercut is fetched while intercutRunn is true, so a running intercut is not
		// replaced; a newer version is picked up by the first heartbeat after it ends.
		if (newest.has(Constant.STR_INTER_CUT) && !intercutRunn
				&& newest.optInt(Constant.STR_INTER_CUT) != VoDBaseView.newintercutversion) {
			fetch(Constant.STR_INTER_CUT, Config.getInstance().intercutUrl, "getInterCut");
		}
		if (newest.has(Constant.STR_PIC_TURE)
				&& newest.optInt(Constant.STR_PIC_TURE) != VoDBaseView.newpictureversion) {
			fetch(Constant.STR_PIC_TURE, Config.getInstance().snapshotpicUrl, "getPicture");
		}
	}

	private void fetch(final String kind, String url, String action) {
		if (!fetching.add(kind)) {
			return;
		}
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put(Constant.ACTION, action);
			jsonObj.put(Constant.TOKEN, Config.getInstance().authToken);
			jsonObj.put("mac", Config.getInstance().mac);
		} catch (JSONException e) {
			L.e(TAG, "build " + action + " message failed");
		}
		post(url, jsonObj, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// The kind is removed before parsing so a bad reply cannot block it. A non-200
				// reply leaves the version unchanged, so the next heartbeat fetches it again.
				fetching.remove(kind);
				L.i(TAG, kind + ": " + responseInfo.result);
				try {
					JSONObject reply = new JSONObject(responseInfo.result);
					if ("200".equals(reply.optString("rescode"))) {
						apply(kind, reply);
					}
				} catch (JSONException e) {
					L.e(TAG, kind + " reply is not json");
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				fetching.remove(kind);
				L.e(TAG, kind + " failed: " + msg);
			}
		});
	}

	/**
	 * 显示取到的内容并记下版本；未到开始时间的不记版本，到时间后的心跳再取
	 */
	private void apply(String kind, JSONObject reply) {
		int version = reply.optInt("version");
		String startTime = reply.optString(Constant.STR_START_TIME);
		String endTime = reply.optString(Constant.STR_END_TIME);
		long now = DateUtil.getCurrentTimeMillSecond();
		// A missing or unparsable end time parses to 0, so that content counts as over at once:
		// its version is recorded but nothing is shown. A bad start time also gives 0, which is
		// never in the future.
		long end = DateUtil.getTimeMillSecondFromDateStr(endTime);
		boolean over = end <= now;
		// Example: at 10:00, content running 11:00–12:00 returns here without recording its
		// version, so the first heartbeat after 11:00 fetches it again. Content already over skips
		// this check and goes on to record its version.
		if (!over && DateUtil.getTimeMillSecondFromDateStr(startTime) > now) {
			L.i(TAG, kind + " 未到开始时间 " + startTime);
			return;
		}

		if (Constant.STR_SCROLL_TEXT.equals(kind)) {
			String content = reply.optString(Constant.STR_CONTENT);
			VoDBaseView.newscrolltextversion = version;
			VoDBaseView.scrolltext = content;
			// Expired or empty text still records its version, so it is not fetched again, and it
			// stops a marquee that is running.
			if (over || content.length() == 0) {
				if (scrollTextRunn) {
					ScrollTextViewManager.getInstance().stopScrollText();
				}
				return;
			}
			scrollTextRunn = true;
			ScrollTextViewManager.getInstance().startScrollText(content, startTime, endTime);

		} else if (Constant.STR_INTER_CUT.equals(kind)) {
			JSONArray sources = reply.optJSONArray(Constant.STR_SOURCE_URL);
			// With no view on top yet, the method returns before recording the version, so the
			// next heartbeat fetches the intercut again.
			if (!over && sources != null && sources.length() > 0 && VoDViewManager.getInstance().getTopView() == null) {
				L.i(TAG, "界面未启动，稍后插播");
				return;
			}
			VoDBaseView.newintercutversion = version;
			VoDBaseView.intercut = reply.toString();
			if (over || sources == null || sources.length() == 0) {
				return;
			}
			String[] sourceArray = new String[sources.length()];
			for (int i = 0; i < sourceArray.length; i++) {
				// Relative sources are resolved against hostAddress, not the mainPagePrefix that
				// Adv and Movie use.
				sourceArray[i] = absUrl(sources.optString(i));
			}
			intercutRunn = true;
			// "pic" shows only the first source and removes it after end - now ms. Example: an end
			// 30 s away pops the view after 30000 ms, and only if it is still on top, so a view
			// pushed over it stays. intercutRunn is cleared either way.
			if ("pic".equals(reply.optString(Constant.STR_TYPE))) {
				final VoDBaseView pictureView = VoDViewFactory.buildVoDView(VoDViewManager.getInstance().context,
						"pic", sourceArray[0], null);
				VoDViewManager.getInstance().pushForegroundView(pictureView);
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						intercutRunn = false;
						if (VoDViewManager.getInstance().getTopView() == pictureView) {
							VoDViewManager.getInstance().popForegroundView();
						}
					}
				}, end - now);
			} else {
				// Other types pass the whole source array and the end time to InterCutView.
				VoDViewManager.getInstance().pushForegroundView(
						new InterCutView(VoDViewManager.getInstance().context, sourceArray, endTime));
			}

		} else if (Constant.STR_PIC_TURE.equals(kind)) {
			String source = reply.optString(Constant.STR_SOURCE_URL);
			VoDBaseView.newpictureversion = version;
			VoDBaseView.picture = reply.toString();
			if (over || source.length() == 0) {
				return;
			}
			HintWindow hintWindow = HintWindow.getInstance();
			// An existing picture window is hidden before it is set up again, so the new picture
			// replaces the old one.
			if (hintWindow.isHaveHintWindow()) {
				hintWindow.setGone();
			}
			// When the reply leaves them out, the window uses width 600, height 340 and position
			// 2.
			hintWindow.setHintWindowWidth(reply.optDouble("width", 600));
			hintWindow.setHintWindowHeight(reply.optDouble("height", 340));
			hintWindow.setHintWindowPosition(reply.optInt("position", 2));
			hintWindow.setSourceArray(new String[] { absUrl(source) });
			hintWindow.setEndTime(endTime);
			hintWindow.createMessageView(absUrl(source));
		}
	}

	private static String absUrl(String url) {
		// Example: "/a.png" becomes hostAddress + "/a.png". Callers pass optString results, which
		// are "" rather than null when a value is missing.
		if (url.startsWith("/")) {
			return Config.getInstance().hostAddress + url;
		}
		return url;
	}

	private static void post(String url, JSONObject jsonObj, RequestCallBack<String> callBack) {
		RequestParams params = new RequestParams();
		try {
			params.setBodyEntity(new StringEntity(jsonObj.toString(), Constant.CHARSET));
		} catch (UnsupportedEncodingException e) {
			// An encoding failure is only logged; the POST is still sent.
			L.w(TAG, "build string http body encoding error");
		}
		new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, callBack);
	}
}
