/*
 * Logs the terminal on by POSTing a JSON body built from Config to authURL. On rescode "200" it
 * stores the welcome strings, both tokens and a true auth status in Config, then clears working.
 * Any other rescode, a reply that is not JSON, or a network failure goes to retry. retry sets the
 * auth status to false and reposts logonRunnable after Constant.THREAD_DELAY, and this repeats
 * until a logon succeeds. Because working stays true the whole time, HeartBeat's re-authentication
 * after a 401 cannot start a second chain.
 */
package com.sytetix.vod.command;

import android.os.Handler;
import android.os.Looper;

import com.sytetix.vod.global.Config;
import com.sytetix.vod.global.Constant;
import com.sytetix.vod.log.L;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 终端认证：用MAC、房间号和项目名登录 Config.authURL，保存返回的 token（后续请求携带）、
 * 管理中心 token 和本房间的欢迎标题/欢迎词。失败时每隔 Constant.THREAD_DELAY 重试。
 * 请求：{"action":"logon","mac","ip","room","project"}
 * 返回：{"rescode":"200","token","mgtToken","welcomeTitle","welcomeText"}
 */
public class Auth {

	private static final String TAG = "Auth";

	private static Auth instance = null;

	/**
	 * 本房间的欢迎标题（客人称呼），没有时为空字符串
	 */
	public String welcomeTitle = "";

	/**
	 * 本房间的欢迎词，没有时为空字符串
	 */
	public String welcomeText = "";

	/**
	 * 正在登录（含等待重试）
	 */
	private boolean working = false;

	private Handler handler = new Handler(Looper.getMainLooper());

	private Auth() {
	}

	public static Auth getInstance() {
		if (instance == null) {
			instance = new Auth();
		}
		return instance;
	}

	/**
	 * 开始登录；已在登录中时不重复登录，已登录时重新登录（例如 token 失效后）
	 */
	public void startWork() {
		// working stays true through every failed attempt and pending retry, so repeated calls
		// join the chain already running.
		if (working) {
			return;
		}
		working = true;
		logon();
	}

	private Runnable logonRunnable = new Runnable() {
		@Override
		public void run() {
			logon();
		}
	};

	private void logon() {
		Config config = Config.getInstance();
		JSONObject jsonObj = new JSONObject();
		RequestParams params = new RequestParams();
		try {
			jsonObj.put(Constant.ACTION, "logon");
			jsonObj.put("mac", config.mac);
			jsonObj.put("ip", config.getIP());
			jsonObj.put("room", config.roomID);
			jsonObj.put("project", config.projectID);
			// Either exception below is only logged, and the POST is sent anyway.
			params.setBodyEntity(new StringEntity(jsonObj.toString(), Constant.CHARSET));
		} catch (JSONException e) {
			L.e(TAG, "build logon message failed");
		} catch (UnsupportedEncodingException e) {
			L.w(TAG, "build string http body encoding error");
		}
		L.i(TAG, "logon: " + config.authURL + " " + jsonObj);
		new HttpUtils().send(HttpRequest.HttpMethod.POST, config.authURL, params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				L.i(TAG, "logon reply: " + responseInfo.result);
				try {
					JSONObject reply = new JSONObject(responseInfo.result);
					if ("200".equals(reply.optString("rescode"))) {
						// The "" defaults keep these fields non-null when the server leaves them
						// out.
						welcomeTitle = reply.optString("welcomeTitle", "");
						welcomeText = reply.optString("welcomeText", "");
						Config.getInstance().setAuthToken(reply.optString(Constant.TOKEN, ""));
						Config.getInstance().setMgtToken(reply.optString("mgtToken", ""));
						Config.getInstance().setAuthStatus(true);
						// working is cleared only here, so it stays true across failures until a
						// logon succeeds.
						working = false;
						L.i(TAG, "认证成功");
						return;
					}
					L.w(TAG, "认证失败: " + reply.optString("msg"));
				} catch (JSONException e) {
					L.e(TAG, "logon reply is not json");
				}
				retry();
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				L.e(TAG, "logon failed: " + msg);
				retry();
			}
		});
	}

	private void retry() {
		// The status is set to false on every failed attempt, so code that reads Config sees the
		// terminal as not authenticated while it retries.
		Config.getInstance().setAuthStatus(false);
		handler.postDelayed(logonRunnable, Constant.THREAD_DELAY);
	}
}
