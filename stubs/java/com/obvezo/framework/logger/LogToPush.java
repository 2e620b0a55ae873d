// Stand-in for the obvezo TV middleware SDK's LogToPush (device/service: the middleware's push
// channel to its log server, not in the tree): no push service is reachable here, so the entry is
// written to the Android log and reported as not pushed.
package com.obvezo.framework.logger;

import android.util.Log;

public class LogToPush {
	public static void sendPush(String tag, String message) {
		Log.w("LogToPush", "no push service, log not pushed: " + tag + ": " + message);
	}
}
