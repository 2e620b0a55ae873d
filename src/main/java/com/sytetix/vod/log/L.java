/*
 * Thin wrapper over android.util.Log that can also keep fatal messages in a file. init finds the
 * files/log directory once VoDApplication exists. Until that succeeds, logDir stays null and f
 * writes to logcat only. f appends timestamped lines and starts the file over once it grows past
 * the size limit.
 */
package com.sytetix.vod.log;

import android.content.Context;
import android.util.Log;

import com.sytetix.vod.VoDApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志工具：d/i/e/w/v 写入 logcat，f 为致命错误日志，同时追加到 files/log/fatal.log。
 * init() 之前也可使用，此时 f 只写 logcat。
 */
public class L {

	private static final String FATAL_LOG_NAME = "fatal.log";

	/**
	 * fatal.log 超过此大小时重新开始写
	 */
	private static final long FATAL_LOG_MAX_SIZE = 1024 * 1024;

	private static File logDir = null;

	/**
	 * 初始化日志目录（应用的 files/log）
	 */
	public static void init() {
		Context ctx = VoDApplication.getInstance();
		// Returns early if the application object does not exist yet and leaves logDir null; a
		// later call can still succeed.
		if (ctx == null) {
			return;
		}
		File dir = new File(ctx.getFilesDir(), "log");
		if (!dir.exists() && !dir.mkdirs()) {
			Log.e("L", "create log dir failed: " + dir);
			return;
		}
		logDir = dir;
	}

	public static void d(String tag, String msg) {
		// String.valueOf turns a null message into the text "null", here and in the other level
		// methods.
		Log.d(tag, String.valueOf(msg));
	}

	public static void i(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}

	public static void w(String tag, String msg) {
		Log.w(tag, String.valueOf(msg));
	}

	public static void v(String tag, String msg) {
		Log.v(tag, String.valueOf(msg));
	}

	/**
	 * 致命错误：写 logcat 并追加到 files/log/fatal.log
	 */
	public static synchronized void f(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
		if (logDir == null) {
			return;
		}
		// f is synchronized, so lines written from different threads do not interleave in the
		// file.
		File file = new File(logDir, FATAL_LOG_NAME);
		// Once the file reaches 1 MB it is truncated and restarted with this line. A missing file
		// has length 0, so it is opened for appending and created.
		boolean append = file.length() < FATAL_LOG_MAX_SIZE;
		FileWriter writer = null;
		try {
			writer = new FileWriter(file, append);
			// A new formatter is made per call and uses the device's local time.
			String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
			writer.write(time + " " + tag + ": " + msg + "\n");
			writer.flush();
		} catch (IOException e) {
			Log.e("L", "write fatal log failed: " + e.getMessage());
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
