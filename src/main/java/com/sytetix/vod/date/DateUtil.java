/*
 * Time helpers that read the clock through System.currentTimeMillis, plus a clock sync that runs
 * in the background. setSystemTimeFromLocalServer runs on ThreadUtil's short pool and reads the
 * server's Date response header. It sets the system clock only when the gap is at least one minute
 * and SET_TIME is granted. getTimeMillSecondFromDateStr parses DATE_FORMAT and returns 0 for null
 * or unparsable input, which HeartBeat treats as a time long past.
 */
package com.sytetix.vod.date;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import com.sytetix.vod.VoDApplication;
import com.sytetix.vod.log.L;
import com.sytetix.vod.util.ThreadUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class DateUtil {

	private static final String TAG = "DateUtil";

	/**
	 * 服务器时间与本地时间相差超过此值（毫秒）才校时
	 */
	private static final long SYNC_TIME_THRESHOLD = 60 * 1000;

	private static final int TIMEOUT = 5000;

	/**
	 * 时间字符串格式，例如 2038-01-01 01:00:00
	 */
	public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * 以服务器应答头中的 Date 校准系统时间（需要系统权限 SET_TIME，没有权限时只记录日志）
	 * @param url 服务器上的地址，例如主页地址
	 */
	public static void setSystemTimeFromLocalServer(final String url) {
		if (url == null || url.isEmpty()) {
			return;
		}
		ThreadUtil.getShortPool().execute(new Runnable() {
			@Override
			public void run() {
				long serverTime = getServerTime(url);
				// getDate returns 0 when the Date header is missing, the same value as the failure
				// path, so both cases end here.
				if (serverTime <= 0) {
					L.w(TAG, "no server time from " + url);
					return;
				}
				long diff = Math.abs(serverTime - System.currentTimeMillis());
				// Example: server 10:00:30 and local 10:00:00 differ by 30000 ms, which is under
				// the threshold, so the clock is left alone; a two-minute gap gets corrected.
				if (diff < SYNC_TIME_THRESHOLD) {
					return;
				}
				Context ctx = VoDApplication.getInstance();
				if (ctx == null || ctx.checkCallingOrSelfPermission("android.permission.SET_TIME")
						!= PackageManager.PERMISSION_GRANTED) {
					L.w(TAG, "no permission to set time, server time: " + serverTime);
					return;
				}
				boolean ret = SystemClock.setCurrentTimeMillis(serverTime);
				L.i(TAG, "set system time " + serverTime + " : " + ret);
			}
		});
	}

	/**
	 * 读取服务器应答头中的时间，失败返回0
	 */
	private static long getServerTime(String url) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.connect();
			return conn.getDate();
		} catch (Exception e) {
			L.w(TAG, "get server time failed: " + e.getMessage());
			return 0;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * 按给定格式返回当前时间
	 */
	public static String getCurrentTimeFormat(SimpleDateFormat format) {
		return format.format(new Date(getCurrentTimeMillSecond()));
	}

	public static long getCurrentTimeMillSecond() {
		return System.currentTimeMillis();
	}

	/**
	 * 把 yyyy-MM-dd HH:mm:ss 格式的时间转换为毫秒，格式错误返回0
	 */
	public static long getTimeMillSecondFromDateStr(String dateStr) {
		if (dateStr == null) {
			return 0;
		}
		try {
			// A new formatter on each call means no SimpleDateFormat, which is not thread-safe, is
			// shared between threads. Surrounding spaces are trimmed, and the string is read in
			// the default time zone.
			return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).parse(dateStr.trim()).getTime();
		} catch (ParseException e) {
			L.w(TAG, "bad date: " + dateStr);
			return 0;
		}
	}

	public static Calendar getCurrentTimeCalendar() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(getCurrentTimeMillSecond());
		return calendar;
	}
}
