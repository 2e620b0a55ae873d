/*
 * Logs through android.util.Log at six levels, each switched on by a letter (V, D, I, W, E, F) in
 * the persist.mh.logutil system property. Every public method first calls SvtDebug, which reads
 * the property until it finds a non-empty value and then fixes the flags for the life of the
 * process. Tags name the calling class, method and line, prefixed with obvezo.
 */
package com.obvezo.framework.tool.uitl;

import android.os.SystemProperties;
import android.text.TextUtils;
import android.util.Log;

public class LogUtil {
	
	private final static String tagPrefix = "obvezo";
	private static boolean isInited = false;
	private static boolean showV = false;
	private static boolean showD = false;
	private static boolean showI = false;
	private static boolean showW = false;
	private static boolean showE = false;
	private static boolean showWTF = false;
	
	/**
	 * Always returns true; the real gate is the level flag checked after it, e.g. a property of DE
	 * enables only d and e. While the property is empty each call reads it again.
	 */
	private static boolean SvtDebug() {
		// 判断DeBUG标识是否打开
		String debugKey = "persist.mh.logutil";
		String key = SystemProperties.get(debugKey);
		if(!isInited && !(key == null || key.equals(""))){
			showV = key != null ? key.contains("V") : false;
			showD = key != null ? key.contains("D") : false;
			showI = key != null ? key.contains("I") : false;
			showW = key != null ? key.contains("W") : false;
			showE = key != null ? key.contains("E") : false;
			showWTF = key != null ? key.contains("F") : false;
			isInited = true;
		}
		
		return true;
	}
	
	private static String generateTag(){
		// Frame 4 is the caller of the public log method only when generateTag is called directly
		// from one of them; another layer in between shifts which frame gets named.
		StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
		String className = caller.getClassName();
        String callerClazzName = className.substring(className.lastIndexOf(".")+1);  
        String tag = String.format("%s.%s(L:%d)", callerClazzName, caller.getMethodName(), caller.getLineNumber());  
        tag = TextUtils.isEmpty(tagPrefix) ? tag : tagPrefix +":"+ tag;
		return tag;
	}
	
	public static void v(String msg) {
		if(SvtDebug() && showV){
			Log.v(generateTag(), msg);
		}
	}
	
	public static void v(String msg, Throwable t) {
		if(SvtDebug() && showV){
			Log.v(generateTag(), msg, t);
		}
	}
	
	public static void d(String msg) {
		if(SvtDebug() && showD){
			Log.d(generateTag(), msg);
		}
	}
	public static void d(String msg, Throwable t) {
		if(SvtDebug() && showD){
			Log.d(generateTag(), msg, t);
		}
	}
	
	public static void i(String msg) {
		if(SvtDebug() && showI){
			Log.i(generateTag(), msg);
		}
	}
	
	public static void i(String msg, Throwable t) {
		if(SvtDebug() && showI){
			Log.i(generateTag(), msg, t);
		}
	}
	
	public static void w(String msg) {
		if(SvtDebug() && showW){
			Log.w(generateTag(), msg);
		}
	}
	
	public static void w(String msg, Throwable t) {
		if(SvtDebug() && showW){
			Log.w(generateTag(), msg, t);
		}
	}

	public static void e(String msg) {
		if(SvtDebug() && showE){
			Log.e(generateTag(), msg);
		}
	}
	
	public static void e(String msg, Throwable t) {
		if(SvtDebug() && showE){
			Log.e(generateTag(), msg, t);
		}
	}
	
	public static void wtf(String msg) {
		if(SvtDebug() && showWTF){
			Log.wtf(generateTag(), msg);
		}
	}
	
	public static void wtf(String msg, Throwable tr) {
		if(SvtDebug() && showWTF){
			Log.wtf(generateTag(), msg , tr);
		}
	}
	
	/**
	 * Logs the current stack at debug level, gated by the D flag.
	 */
	public static void stack() {
		if(SvtDebug() && showD){
			generateTag(); 
			d(Log.getStackTraceString(new Throwable())); 
		}
	}
}
