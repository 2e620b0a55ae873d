// Stand-in for the obvezo TV middleware SDK's SvtLogger (not in the tree): tagged logging onto the
// Android log.
package com.obvezo.framework.logger;

import android.util.Log;

public class SvtLogger {
	public static void v(String tag, String msg) {
		Log.v(tag, msg);
	}

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void w(String tag, String msg) {
		Log.w(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
