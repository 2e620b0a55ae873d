/*
 * Runs a started service that checks the clock every second on a Timer thread and calls
 * CommonUtils.reStartApp when the formatted time reads exactly 04:00:00. The restart uses the
 * static context that actionStart stores, so callers must start it through actionStart with a
 * MainActivity. Each onStartCommand call creates a new Timer, so repeated starts add more pollers
 * running in parallel.
 */
package com.sytetix.vod.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Log;

import com.sytetix.vod.MainActivity;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.util.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class RestartService extends Service {
	private static Context context;
	private SharedPreferences sp;

	public static void actionStart(Context ctx) {
		Intent i = new Intent(ctx, RestartService.class);
		ctx.startService(i);

		// The cast throws ClassCastException unless ctx is a MainActivity; the field is static, so
		// it outlives any one service instance.
		context = (MainActivity) ctx;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.e("RestartService", "我起来了");
	}

	@Override
	@Deprecated
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Timer timer = new Timer();
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				Log.e("RestartService", "我在背后默默执行");
				SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
				Date date = new Date();
				// Only a tick whose formatted time equals 04:00:00 triggers the restart; ticks at
				// any other second do nothing.
				String currentTime = DateUtil.getCurrentTimeFormat(sdf);
				Log.i("RestartService", "当前时间" + currentTime);
				
				// 04:00启动方式
				if (currentTime.equalsIgnoreCase("04:00:00")
						|| currentTime.equals("04:00:00")
						|| currentTime == "04:00:00") {
					Log.e("RestartService", "到重启时间了");
					try {
						CommonUtils.reStartApp(context);
					} catch (Exception e) {
						Log.e("RestartService", "Exception" + e.getMessage());
					}
				}

			}
		};
		// With delay 0 and period 1000 ms, the first check runs at once and then every second on
		// the Timer's own thread, not the main thread.
		timer.schedule(task, 0, 1000);
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service can only be started.
		return null;
	}

}
