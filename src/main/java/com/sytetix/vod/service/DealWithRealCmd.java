package com.sytetix.vod.service;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Base64;
import android.view.View;

import com.sytetix.vod.command.Auth;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.global.Constant;
import com.sytetix.vod.log.L;
import com.sytetix.vod.platform.HisenseUtils;
import com.sytetix.vod.platform.KonkaLED43K1000A;
import com.sytetix.vod.platform.Philips5933;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.platform.VolumeView;
import com.sytetix.vod.util.ThreadUtil;
import com.sytetix.vod.view.VoDViewManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实时命令：认证后每隔 Constant.STATU_CHECK_PERIOD 到 realTimeCmdType 查询本终端有无待执行的命令，
 * 有时到 realTimeCmdUrl 取出并执行（音量、静音、重启、关机、截屏上传到 snapshotpicUrl）；
 * 绑定配套服务 ClearVODService（截屏、重启）；音量键的处理也在这里。
 * 查询：{"action":"getCmdType","token","mac"} 返回 {"rescode":"200","type":"volume"}，没有命令时 type 为空
 * 取命令：{"action":"getRealTimeCmd","token","mac","type"} 返回 {"rescode":"200","type","commandContent"}
 * 命令 type：volume（commandContent 为 up、down 或 0~100）、mute（切换静音）、reboot、poweroff、snapshot
 * 截屏上传：{"action":"uploadSnapshot","token","mac","picture":PNG的base64}
 */
public class DealWithRealCmd {

	private static final String TAG = "DealWithRealCmd";

	public static final String CMD_VOLUME = "volume";
	public static final String CMD_MUTE = "mute";
	public static final String CMD_REBOOT = "reboot";
	public static final String CMD_POWEROFF = "poweroff";
	public static final String CMD_SNAPSHOT = "snapshot";

	private static DealWithRealCmd instance = null;

	private Context ctx;
	private Context bindCtx;
	private IRemoteService remoteService;
	private boolean started = false;
	private boolean muted = false;
	private Handler handler = new Handler(Looper.getMainLooper());

	private DealWithRealCmd() {
	}

	public static DealWithRealCmd getInstance() {
		if (instance == null) {
			instance = new DealWithRealCmd();
		}
		return instance;
	}

	public void init(Context ctx) {
		this.ctx = ctx;
	}

	/**
	 * 绑定配套服务并开始查询实时命令
	 */
	public void startWork() {
		if (bindCtx == null) {
			Intent intent = new Intent(Constant.SERVICE_ACTION);
			intent.setClassName(Constant.SERVICE_PACKAGENAME, Constant.SERVICE_ACTION);
			bindCtx = ctx.getApplicationContext();
			try {
				if (!bindCtx.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
					L.w(TAG, "配套服务未安装");
					bindCtx = null;
				}
			} catch (SecurityException e) {
				L.w(TAG, "bind service failed: " + e.getMessage());
				bindCtx = null;
			}
		}
		if (!started) {
			started = true;
			handler.post(pollRunnable);
		}
	}

	/**
	 * 断开与配套服务的绑定
	 */
	public void doUnbind() {
		if (bindCtx != null) {
			try {
				bindCtx.unbindService(connection);
			} catch (IllegalArgumentException e) {
				L.w(TAG, "unbind service failed: " + e.getMessage());
			}
			bindCtx = null;
			remoteService = null;
		}
	}

	private ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			remoteService = service == null ? null : IRemoteService.Stub.asInterface(service);
			L.i(TAG, "配套服务已连接: " + (remoteService != null));
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			remoteService = null;
			L.i(TAG, "配套服务已断开");
		}
	};

	/**
	 * 调节音量：0 减小，1 增大，2 静音切换
	 */
	public void UpdateCurVolume(int type) {
		if (Platforms.isSkyworth()) {
			VolumeView volumeView = VolumeView.getInstance();
			if (type == 0) {
				volumeView.decreaseVolume();
			} else if (type == 1) {
				volumeView.increaseVolume();
			} else if (type == 2) {
				volumeView.setStreamMute();
			}
			volumeView.showVolumePanel();
			return;
		}
		AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
		if (type == 0) {
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
					AudioManager.FLAG_SHOW_UI);
		} else if (type == 1) {
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
					AudioManager.FLAG_SHOW_UI);
		} else if (type == 2) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
						audioManager.isStreamMute(AudioManager.STREAM_MUSIC) ? AudioManager.ADJUST_UNMUTE
								: AudioManager.ADJUST_MUTE, AudioManager.FLAG_SHOW_UI);
			} else {
				muted = !muted;
				audioManager.setStreamMute(AudioManager.STREAM_MUSIC, muted);
			}
		}
	}

	private Runnable pollRunnable = new Runnable() {
		@Override
		public void run() {
			if (Config.getInstance().authStatus) {
				getCmdType();
			} else {
				handler.postDelayed(pollRunnable, Constant.STATU_CHECK_PERIOD);
			}
		}
	};

	private void getCmdType() {
		post(Config.getInstance().realTimeCmdType, message("getCmdType"), new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String type = null;
				try {
					JSONObject reply = new JSONObject(responseInfo.result);
					if ("200".equals(reply.optString("rescode"))) {
						type = reply.optString(Constant.STR_TYPE);
					} else if ("401".equals(reply.optString("rescode"))) {
						Config.getInstance().setAuthStatus(false);
						Auth.getInstance().startWork();
					}
				} catch (JSONException e) {
					L.e(TAG, "getcmdtype reply is not json");
				}
				if (type != null && type.length() > 0) {
					getRealTimeCmd(type);
				} else {
					handler.postDelayed(pollRunnable, Constant.STATU_CHECK_PERIOD);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				L.e(TAG, "getcmdtype failed: " + msg);
				handler.postDelayed(pollRunnable, Constant.STATU_CHECK_PERIOD);
			}
		});
	}

	private void getRealTimeCmd(String type) {
		JSONObject jsonObj = message(Constant.GET_REALTIME_CMD);
		try {
			jsonObj.put(Constant.STR_TYPE, type);
		} catch (JSONException e) {
			L.e(TAG, "build realtimecmd message failed");
		}
		post(Config.getInstance().realTimeCmdUrl, jsonObj, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				L.i(TAG, "realtimecmd: " + responseInfo.result);
				try {
					JSONObject reply = new JSONObject(responseInfo.result);
					if ("200".equals(reply.optString("rescode"))) {
						execute(reply.optString(Constant.STR_TYPE), reply.optString(Constant.STR_COMMAND_CONTENT));
					}
				} catch (JSONException e) {
					L.e(TAG, "realtimecmd reply is not json");
				}
				handler.postDelayed(pollRunnable, Constant.STATU_CHECK_PERIOD);
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				L.e(TAG, "realtimecmd failed: " + msg);
				handler.postDelayed(pollRunnable, Constant.STATU_CHECK_PERIOD);
			}
		});
	}

	private void execute(String type, String content) {
		L.i(TAG, "执行命令: " + type + " " + content);
		if (CMD_VOLUME.equals(type)) {
			if ("up".equals(content)) {
				UpdateCurVolume(1);
			} else if ("down".equals(content)) {
				UpdateCurVolume(0);
			} else {
				try {
					int percent = Math.max(0, Math.min(100, Integer.parseInt(content.trim())));
					AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
					int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, percent * max / 100,
							AudioManager.FLAG_SHOW_UI);
				} catch (NumberFormatException e) {
					L.w(TAG, "bad volume: " + content);
				}
			}
		} else if (CMD_MUTE.equals(type)) {
			UpdateCurVolume(2);
		} else if (CMD_REBOOT.equals(type)) {
			reboot();
		} else if (CMD_POWEROFF.equals(type)) {
			powerOff();
		} else if (CMD_SNAPSHOT.equals(type)) {
			snapshot();
		} else {
			L.w(TAG, "未知命令: " + type);
		}
	}

	private void reboot() {
		try {
			if (Platforms.isKonka_LED43K1000A()) {
				KonkaLED43K1000A.getInstance().reboot(ctx);
			} else if (remoteService != null) {
				remoteService.reboot("reboot");
			} else {
				((PowerManager) ctx.getSystemService(Context.POWER_SERVICE)).reboot(null);
			}
		} catch (Exception e) {
			L.e(TAG, "reboot failed: " + e.getMessage());
		}
	}

	private void powerOff() {
		try {
			if (Platforms.isKonka_LED43K1000A()) {
				KonkaLED43K1000A.getInstance().powerOff(ctx);
			} else if (Platforms.isHisense()) {
				HisenseUtils.getInstance().powerOff();
			} else if (Platforms.isPhilips5933()) {
				Philips5933.getInstance().powerOff();
			} else if (remoteService != null) {
				remoteService.reboot("reboot -p");
			} else {
				L.w(TAG, "无法关机：配套服务未连接");
			}
		} catch (Exception e) {
			L.e(TAG, "power off failed: " + e.getMessage());
		}
	}

	/**
	 * 截屏：配套服务连接时由它截整个屏幕，否则截本程序的界面；然后上传
	 */
	private void snapshot() {
		final File file = new File(ctx.getApplicationContext().getExternalCacheDir() != null
				? ctx.getApplicationContext().getExternalCacheDir() : ctx.getCacheDir(), "snapshot.png");
		final IRemoteService service = remoteService;
		ThreadUtil.getShortPool().execute(new Runnable() {
			@Override
			public void run() {
				file.delete();
				if (service != null) {
					try {
						if (Platforms.isHisense()) {
							service.shotScreenHisense(file.getAbsolutePath());
						} else {
							service.DoScreencap(file.getAbsolutePath());
						}
					} catch (Exception e) {
						L.e(TAG, "screencap failed: " + e.getMessage());
					}
				}
				if (file.length() > 0) {
					uploadSnapshot(file);
					return;
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (captureWindow(file)) {
							uploadSnapshot(file);
						}
					}
				});
			}
		});
	}

	private boolean captureWindow(File file) {
		Activity activity = VoDViewManager.getInstance().context;
		if (activity == null) {
			L.w(TAG, "没有可截取的界面");
			return false;
		}
		View decor = activity.getWindow().getDecorView();
		if (decor.getWidth() <= 0 || decor.getHeight() <= 0) {
			return false;
		}
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			L.e(TAG, "save snapshot failed: " + e.getMessage());
			return false;
		} finally {
			bitmap.recycle();
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					L.w(TAG, "close snapshot failed");
				}
			}
		}
	}

	private void uploadSnapshot(File file) {
		JSONObject jsonObj = message("uploadSnapshot");
		try {
			jsonObj.put(Constant.STR_PIC_TURE, Base64.encodeToString(readAll(file), Base64.NO_WRAP));
		} catch (Exception e) {
			L.e(TAG, "read snapshot failed: " + e.getMessage());
			return;
		}
		post(Config.getInstance().snapshotpicUrl, jsonObj, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				L.i(TAG, "snapshot uploaded: " + responseInfo.result);
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				L.e(TAG, "snapshot upload failed: " + msg);
			}
		});
	}

	private static byte[] readAll(File file) throws IOException {
		FileInputStream in = new FileInputStream(file);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[Constant.TEMP_BUF_LEN];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	private static JSONObject message(String action) {
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put(Constant.ACTION, action);
			jsonObj.put(Constant.TOKEN, Config.getInstance().authToken);
			jsonObj.put("mac", Config.getInstance().mac);
		} catch (JSONException e) {
			L.e(TAG, "build " + action + " message failed");
		}
		return jsonObj;
	}

	private static void post(String url, JSONObject jsonObj, RequestCallBack<String> callBack) {
		RequestParams params = new RequestParams();
		try {
			params.setBodyEntity(new StringEntity(jsonObj.toString(), Constant.CHARSET));
		} catch (UnsupportedEncodingException e) {
			L.w(TAG, "build string http body encoding error");
		}
		new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, callBack);
	}
}
