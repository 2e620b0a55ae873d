package com.sytetix.vod.platform;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.Toast;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.global.Constant;
import com.sytetix.vod.log.L;
import com.sytetix.vod.service.IRemoteService;

import java.util.Calendar;

/**
 * 定时重启任务：每天在终端配置 RestartTime 下发的 reboot_hour:reboot_minute 重启电视。
 * Config.setTermConfig 每次收到启用的 RestartTime 都会调用 init，重新安排下一次重启。
 */
public class VoDRebootTask {
	private static final String TAG = "VoDRebootTask";

	/** 重启提示显示后多久重启 */
	private static final long REBOOT_TIP_TIME = 10 * 1000;

	private static VoDRebootTask instance;

	private Handler mHandler = new Handler(Looper.getMainLooper());

	private Activity mActivity;

	public static VoDRebootTask getInstance() {
		if (instance == null) {
			instance = new VoDRebootTask();
		}
		return instance;
	}

	public void init(Activity activity) {
		mActivity = activity;
		// A later init replaces the earlier schedule, so a changed time takes effect at once.
		mHandler.removeCallbacks(rebootTipRunnable);
		mHandler.removeCallbacks(rebootRunnable);
		if (!Config.getInstance().getConfigBooleanValue(Constant.REBOOT_ENABLE, false)) {
			L.i(TAG, "reboot disabled");
			return;
		}
		int hour = Config.getInstance().getConfigIntValue(Constant.REBOOT_HOUR, 0);
		int minute = Config.getInstance().getConfigIntValue(Constant.REBOOT_MINUTE, 0);

		Calendar now = Calendar.getInstance();
		Calendar next = Calendar.getInstance();
		next.set(Calendar.HOUR_OF_DAY, hour);
		next.set(Calendar.MINUTE, minute);
		next.set(Calendar.SECOND, 0);
		next.set(Calendar.MILLISECOND, 0);
		// A time already passed today (including the very minute the set came back up in) means
		// tomorrow.
		if (!next.after(now)) {
			next.add(Calendar.DAY_OF_MONTH, 1);
		}
		long delay = next.getTimeInMillis() - now.getTimeInMillis();
		L.i(TAG, "next reboot at " + hour + ":" + minute + ", in " + delay / 1000 + "s");
		mHandler.postDelayed(rebootTipRunnable, delay);
	}

	private Runnable rebootTipRunnable = new Runnable() {
		@Override
		public void run() {
			// The setting may have been turned off since the task was scheduled.
			if (!Config.getInstance().getConfigBooleanValue(Constant.REBOOT_ENABLE, false)) {
				L.i(TAG, "reboot disabled, skip");
				return;
			}
			L.i(TAG, "到重启时间了");
			try {
				Toast.makeText(mActivity, R.string.reboot_tip, Toast.LENGTH_LONG).show();
			} catch (Exception e) {
				L.e(TAG, "show reboot tip failed: " + e.getMessage());
			}
			mHandler.postDelayed(rebootRunnable, REBOOT_TIP_TIME);
		}
	};

	private Runnable rebootRunnable = new Runnable() {
		@Override
		public void run() {
			reboot(mActivity.getApplicationContext());
		}
	};

	/**
	 * Sets with their own reboot call use it; every other set asks the companion service
	 * (com.sytetix.vod.service), which runs with the rights to reboot.
	 */
	private void reboot(Context context) {
		boolean done = false;
		if (Platforms.isPhilips8358()) {
			done = Philips5973.getInstance().reboot();
		} else if (Platforms.isKonka_LED43K1000A()) {
			done = KonkaLED43K1000A.getInstance().reboot(context);
		} else if (Platforms.isPhilips5933() || Platforms.isPhilips6933()) {
			done = Philips5933.getInstance().reboot();
		}
		if (!done) {
			rebootByService(context);
		}
	}

	private void rebootByService(final Context context) {
		L.i(TAG, "reboot by " + Constant.SERVICE_PACKAGENAME);
		Intent intent = new Intent(Constant.SERVICE_ACTION);
		intent.setComponent(new ComponentName(Constant.SERVICE_PACKAGENAME,
				Constant.SERVICE_PACKAGENAME + "." + Constant.SERVICE_NAME));
		boolean bound = false;
		try {
			bound = context.bindService(intent, new ServiceConnection() {
				@Override
				public void onServiceConnected(ComponentName name, IBinder service) {
					try {
						IRemoteService.Stub.asInterface(service).reboot("reboot");
					} catch (Exception e) {
						L.e(TAG, "service reboot failed: " + e.getMessage());
						rebootByPowerManager(context);
					}
					context.unbindService(this);
				}

				@Override
				public void onServiceDisconnected(ComponentName name) {
				}
			}, Context.BIND_AUTO_CREATE);
		} catch (Exception e) {
			L.e(TAG, "bind service failed: " + e.getMessage());
		}
		if (!bound) {
			rebootByPowerManager(context);
		}
	}

	/**
	 * Works only where the app is signed as a system app (android.permission.REBOOT).
	 */
	private void rebootByPowerManager(Context context) {
		try {
			PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			pm.reboot(null);
		} catch (Exception e) {
			L.e(TAG, "reboot failed: " + e.getMessage());
		}
	}
}
