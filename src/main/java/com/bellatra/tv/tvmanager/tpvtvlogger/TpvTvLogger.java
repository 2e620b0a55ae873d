/*
 * Gates android.util.Log behind one static flag that starts false, so the error, info, warning and
 * verbose calls print nothing until setLogMode(true) runs.
 */
package com.bellatra.tv.tvmanager.tpvtvlogger;

import android.util.Log;

public class TpvTvLogger {
	private static boolean isDebugMode = false;
	
	/**
	 * Although this is an instance method, it flips the static flag, so it changes logging for
	 * every caller of the static methods.
	 */
	public void setLogMode( boolean bEnable ) {
		isDebugMode = bEnable;
	}
	
	public final static void e( String tag, String msg, Throwable tr ) {
		if ( isDebugMode ) {
			Log.e(tag, msg, tr);
		}
	}
	
	public final static void i( String tag, String msg ) {
		if ( isDebugMode ) {
			Log.i(tag, msg);
		}
	}
	
	public final static void w( String tag, String msg ) {
		if ( isDebugMode ) {
			Log.w(tag, msg);
		}
	}
	
	public final static void v( String tag, String msg ) {
		if ( isDebugMode ) {
			Log.v(tag, msg);
		}
	}
}
