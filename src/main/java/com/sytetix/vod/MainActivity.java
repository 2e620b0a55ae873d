/*
 * Main screen of the video-on-demand app. onCreate shows a boot image, initialises the global
 * player and view manager, then starts shared singleton workers (heartbeat, self-upgrade,
 * scrolling text, real-time command handling) and an explicit service. Key presses pass through a
 * debounce in dispatchKeyEvent, then onKeyDown offers each one to the settings manager, the
 * welcome-video skip, the view manager and finally the system. The lifecycle callbacks and key
 * handling write the app status into the shared Config singleton. onDestroy unbinds and stops what
 * onCreate started, and check() posts an authorization request that ends the process unless the
 * reply contains "True".
 */
package com.sytetix.vod;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.sytetix.vod.cachesync.CacheSync;
import com.sytetix.vod.command.HeartBeat;
import com.sytetix.vod.global.ClearProject;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.localserver.ChangeAppServer;
import com.sytetix.vod.log.L;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.platform.Skyworth388GUtils;
import com.sytetix.vod.platform.T962E;
import com.sytetix.vod.platform.VoDSettingManager;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.receiver.NetReceiver;
import com.sytetix.vod.remotecontrol.ControlManager;
import com.sytetix.vod.service.DealWithRealCmd;
import com.sytetix.vod.service.RestartService;
import com.sytetix.vod.upgrade.SelfUpgrade;
import com.sytetix.vod.util.CommonUtils;
import com.sytetix.vod.util.FontUtils;
import com.sytetix.vod.view.ScrollTextViewManager;
import com.sytetix.vod.view.VoDViewManager;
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

public class MainActivity extends Activity {
	private static final String TAG = "MainActivity";
	/**
	 * Static, so it is shared across instances; check() uses it to schedule the delayed shutdown.
	 */
	public static Handler mHandler = new Handler();
	public Context ctx;
	private ImageView waitImage = null;
	/**
	 * Delay in milliseconds used only by delayHideWaitImage.
	 */
	private long bootWaitTime = 1000; /* 等待时间 */
	/**
	 * Time of the last accepted back, center, enter or function key-down. It starts at 0, so the
	 * first such press always passes the 500 ms debounce.
	 */
	private long historyKeyTime = 0;
	/**
	 * Set to true on the first key-down and never cleared by the code here.
	 */
	private boolean isKeyPressed4Lively = false;

	private FrameLayout foregroundView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置为高亮,不会自动变暗
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// 设置全局字体
		FontUtils.getInstance().setSystemFont(MainActivity.this);
		// The application context outlives this activity; the check callbacks use it for toasts
		// and onDestroy uses it to unbind.
		ctx = this.getApplicationContext();
		setContentView(R.layout.activity_main);

		waitImage = (ImageView) findViewById(R.id.waitImage);
		// A drawable preloaded by the application takes priority; otherwise a project-specific
		// boot image is chosen, with boot_welcome as the fallback.
		if (VoDApplication.getInstance().bitmapDrawables != null) {
			waitImage.setImageDrawable(VoDApplication.getInstance().bitmapDrawables);
		} else {
			if (ClearProject.isZBSSYLY()) {
				waitImage.setImageResource(R.drawable.boot_welcome_zbss);
			} else {
				if (ClearProject.isHisenseProject()) {
					waitImage.setImageResource(R.drawable.boot_welcome_hisense);
				} else {
					waitImage.setImageResource(R.drawable.boot_welcome);
				}
			}
		}
		foregroundView = (FrameLayout) findViewById(R.id.global_foreground_view);

		// 初始化播放器
		GlobalPlayer.getInstance().init(this);

		// 初始化View管理器
		VoDViewManager.getInstance().init(this, (FrameLayout) foregroundView, findViewById(R.id.loading));
		// The view manager starts 5 s later on one platform family, immediately on one specific
		// model, and after 1 s otherwise; posting on waitImage runs the start on the UI thread.
		if (Platforms.isHisense() || Platforms.PlatformEnum.hisense.equals(Platforms.type)) {
			waitImage.postDelayed(new Runnable() {
				@Override
				public void run() {
					L.i(TAG, "view manager start work");
					VoDViewManager.getInstance().startWork();
				}
			}, 5000);
		} else if (Platforms.isKonka_LED43K1000A()) {
			VoDViewManager.getInstance().startWork();
		} else {
			waitImage.postDelayed(new Runnable() {
				@Override
				public void run() {
					L.i(TAG, "view manager start work");
					VoDViewManager.getInstance().startWork();
				}
			}, 1000);
		}
		// Hides the boot image after 500 ms, which is before the view manager starts on the
		// delayed paths.
		this.delayHideWaitImageNew();

		if (ClearProject.isGuangnanfuyou()) {
			ControlManager.init(this);
		}

		// 打开心跳
		HeartBeat.getInstance().startWork();

		// 启动自动升级
		SelfUpgrade.getInstance().init(this);
		SelfUpgrade.getInstance().startWork();

		ScrollTextViewManager.getInstance().init(this);

		DealWithRealCmd.getInstance().init(this);
		DealWithRealCmd.getInstance().startWork();

		this.test();

		if (ClearProject.isNTRCXTZX()) {
			Log.i(TAG, "示例医疗机构项目");
			// 重启manager
			RestartService.actionStart(this);
		}
		// The intent names an explicit component in the package "com.sytetix.vod.service",
		// while setPackage uses this app's own package.
		Intent factoryIntent = new Intent();
		factoryIntent.setPackage(getPackageName());
		factoryIntent.setComponent(new ComponentName("com.sytetix.vod.service",
				"com.sytetix.vod.service.ClearVODService"));
		startService(factoryIntent);

	}

	@Override
	protected void onResume() {
		Log.d(TAG, "onresume");
		super.onResume();
		// Status values written here: "Running" on resume, "Background" on pause and "Active" on
		// any key-down.
		Config.getInstance().setAppStatus("Running");
		// 当前为入口视图时，弹出前景视图
		if ("VoDApkEntryView".equals(VoDViewManager.getInstance().curViewType)) {
			VoDViewManager.getInstance().popForegroundView();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.d(TAG, "onPause");
		Config.getInstance().setAppStatus("Background");
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		Log.i(TAG, "dispatchKeyEvent--keyCode: " + event.getKeyCode());
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			int keyCode = event.getKeyCode();
			// Debounce example: accepted press at t=1000, a press at 1300 is swallowed (300 <
			// 500), and a press at 1600 is accepted (600 ≥ 500). The window is always measured
			// from the last accepted press; other keys and key-up events pass straight through.
			if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_DPAD_CENTER
					|| keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_FUNCTION) {
				long curKeyTime = System.currentTimeMillis();

				if ((curKeyTime - historyKeyTime) < 500) {
					return true;
				} else {
					historyKeyTime = curKeyTime;
				}
			}
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (!isKeyPressed4Lively) {
			isKeyPressed4Lively = true;
		}

		// 修改当前APK运行状态为"Active"
		Config.getInstance().setAppStatus("Active");

		/* 将按键事件交给设置管理器处理 */
		VoDSettingManager.getInstance().onKeyDown(keyCode, event);

		// While the welcome video plays, volume keys return false so the system still handles
		// them. Any other key ends the video and is consumed without reaching the view manager.
		if (GlobalPlayer.getInstance().getPlayingWelcomeVideo()) {
			if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
					|| keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
				return false;
			}

			L.i(TAG, "skip play welcome video");
			GlobalPlayer.getInstance().finishPlayWelcomevideo();
			return true;
		}

		// The view manager returns true when it consumed the key; otherwise the default Activity
		// handling runs, for example finishing on back.
		if (!VoDViewManager.getInstance().onKeyDown(keyCode, event)) {
			L.d(TAG, "Key. view return false, let system handle");
			return super.onKeyDown(keyCode, event);
		} else {
			return true;
		}

	}

	/**
	 * Plays the static animation, then hides the image and drops its drawable after bootWaitTime
	 * milliseconds.
	 */
	private void delayHideWaitImage() {
		if (null == waitImage) {
			return;
		}
		waitImage.postDelayed(new Runnable() {
			@Override
			public void run() {
				Animation loadAnimation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.image_static_anim);
				waitImage.startAnimation(loadAnimation);
				waitImage.setVisibility(View.GONE);
				waitImage.setImageDrawable(null);
			}
		}, bootWaitTime);

	}
	
	/**
	 * Relies on waitImage having been assigned in onCreate before this call; it drops the drawable
	 * so the boot bitmap is not kept by the view.
	 */
	private void delayHideWaitImageNew() {
			waitImage.postDelayed(new Runnable() {
				@Override
				public void run() {
					waitImage.setVisibility(View.GONE);
					waitImage.setImageDrawable(null);
				}
			}, 500);

		

	}

	public void test() {
		Log.i(TAG, "cache mainpage:" + CacheSync.getInstance().getCacheMainPage());
	}

	@Override
	protected void onDestroy() {
		// The real-time command handler is unbound first, then the optional platform service
		// binding, the local HTTP server, the broadcast subscription and the shared network
		// receiver.
		super.onDestroy();
		/* 断开绑定 */
		DealWithRealCmd.getInstance().doUnbind();

		// Unbinds only when the helper reports an active connection.
		if (Skyworth388GUtils.getInstance().mConnected) {
			Skyworth388GUtils.getInstance().unBindService(ctx);
		}
		
		/* 停止本地http服务 */
		ChangeAppServer.getInstance().stop();
		
		// 取消T962E广播订阅
		T962E.getInstance().unRegisterBroadcast();
		unregisterReceiver(NetReceiver.getInstance());
	}

	/**
	 * Posts the JSON from buildCheckMsg to Config.checkURL. A success body containing "True"
	 * passes; any other body or a transport failure shows a toast and, 8 s later, finishes the
	 * activity and exits the process.
	 */
	public void check() {
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		String body = this.buildCheckMsg();
		try {
			// If the encoding fails, only a warning is logged and the request is sent without this
			// body entity.
			params.setBodyEntity(new StringEntity(body, "utf-8"));
		} catch (UnsupportedEncodingException e) {
			L.w(TAG, "build string http body encoding error");
		}
		http.send(HttpRequest.HttpMethod.POST, Config.getInstance().checkURL, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.i("check", "验证返回" + responseInfo.result);
				// Substring match, case-sensitive: a body such as {"ok":"True"} passes, while
				// "true" does not.
				if (responseInfo.result.contains("True")) {
					Log.i("check", "认证通过");
				} else {
					Log.i("check", "认证不通过");
					Toast.makeText(MainActivity.this.ctx, "未授权8秒后系统将关闭", Toast.LENGTH_LONG).show();
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {

							MainActivity.this.finish();
							System.exit(0);
						}
					}, 8000);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.i("check", "认证不通过");
				Toast.makeText(MainActivity.this.ctx, "未授权8秒后系统将关闭", Toast.LENGTH_LONG).show();
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						MainActivity.this.finish();
						System.exit(0);
					}
				}, 8000);
			}
		});
	}

	/**
	 * Produces a string such as {"action":"check","ip":…,"mac":…,"project":…}; returns null if any
	 * put throws.
	 */
	private String buildCheckMsg() {
		JSONObject jsonObject = new JSONObject();
		String msg = null;
		try {
			jsonObject.put("action", "check");
			jsonObject.put("ip", CommonUtils.getLocalIPAddres());
			jsonObject.put("mac", CommonUtils.getMacByBusybox());
			jsonObject.put("project", Config.getInstance().projectID);
			msg = jsonObject.toString();
			Log.i("check", msg);
		} catch (JSONException e) {
			L.e(TAG, "build auth message failed");
			e.printStackTrace();
		}

		return msg;
	}

	/**
	 * Sends a POST to the local server's /playList on port 8080 and only logs the response or the
	 * error message.
	 */
	public void palyVoiceSequentially(String json) {
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		Log.i(TAG, "palyVoiceSequentially：");
		http.send(HttpRequest.HttpMethod.POST, "http://127.0.0.1:8080/playList", new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.i(TAG, "palyVoiceSequentially返回数据：" + responseInfo.result);
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.i(TAG, "palyVoiceSequentially调用失败：" + error.getMessage());
			}
		});
	}

}
