// Stand-in for the obtetor BFTV middleware's BFTVLogPrinter (missing from the vendor tree): the middleware's
// logger, over android.util.Log.

package com.obtetor.middleware.tv.util;

import android.util.Log;

public class BFTVLogPrinter {
    private static final String TAG = "BFTV";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warning(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
