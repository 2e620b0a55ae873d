/*
 * Records analytics and crash events for the app by inserting rows through a content provider, and
 * tracks named duration "anchors" across calls. submitAppLog and submitCrashLog both go through
 * submitlog. That method adds package, home-page mode, version and time fields to the caller's
 * map, turns the map into JSON and inserts it into the app-log or crash-log table. The page-rate
 * methods build their own map and go through submitPageRateLog, which adds none of those fields.
 * LogDurationCreator pairs anchorStart with a later anchorEnd for the same key and package; both
 * find the row by a JSON key appended to the check URI, and both notify an external logging
 * service by intent. Every insert first checks that the provider resolves a type, so with no
 * provider installed nothing is written.
 */
package com.obvezo.framework.logger;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemProperties;

import com.obvezo.framework.tool.uitl.MD5Util;
import com.obvezo.framework.tool.uitl.SvtJSONUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SvtServerLogger {
	/**
	 * Tag passed to every SvtLogger call in this class.
	 */
	private static String TAG = "SERVERLOG_JGUI";
	/***
	 * log类别
	 * Action			用户操作记录日志
	 * Error			自定义的错误日志
	 * */
	public enum LOGTYPE{
		AppInfo,
		PageInfo,
		Action,
		Error
	}
	
	/***
	 * log细分类别
	 * AppStart			App启动
	 * AppTimelong		App使用时长
	 * */
	public enum LOGTYPENAME
	{
		AppStart,
		AppTimelong,
		PageStart,
		PageTimelong
	}
	
	/***
	 *	App使用信息相关埋点
	 * 	param context
	 *  param productId
	 *  param logType			log的类型 AppInfo, Error
	 *  param logTypeName		log的细分类型 AppStart, AppTimelong
	 *  param logLevel			log的严重等级 1,2,3
	 *  param logmessage		log的消息实体，内容是map的key-value
	 *  param isrealtime		是否为实时上传，true-实时上传，false-批量上传
	 * */
	public static boolean	submitAppLog(Context context, String productId, LOGTYPE logType, String logTypeName,
			int logLevel, Map<String, String> logmessage, boolean isrealtime)
	{
		// Forwarded as a non-crash log, so the row goes to the app-log table with no md5, and
		// isrealtime becomes the realtime column as 1 or 0.
		return SvtServerLogger.submitlog(context, productId, logType, logTypeName, logLevel, logmessage, false, isrealtime);
		
	}
	
	public static boolean 	submitCrashLog(Context context, String productId, LOGTYPE logType, String logTypeName,
			int logLevel, Map<String, String> logmessage, boolean isrealtime)
	{
		// Forwarded with isCrashLog true and realtime fixed to false, so the row goes to the
		// crash-log table with realtime 0 and an md5 of its content.
		return SvtServerLogger.submitlog(context, productId, logType, logTypeName, logLevel, logmessage, true, false);
		
	}
	
	/***
	 *	埋点之PageRate_PageStart
	 * 	param context
	 *  param className
	 *  param parentClassName
	 *  param rootClassName
	 *  param currentPageInfoKey
	 *  param parentPageInfoKey
	 *  param rootPageInfoKey
	 *  param stime
	 * */
	public static boolean submitPageRateStart(Context context, String className, String parentClassName,
			String rootClassName, String currentPageInfoKey, String parentPageInfoKey,
			String rootPageInfoKey, String stime)
	{
		// The map carries only the caller's values; null arguments stay as null entries, since
		// HashMap accepts them.
		Map<String, String> logmessage = new HashMap<String, String>();
		logmessage.put("currentPageInfoKey", currentPageInfoKey);
		logmessage.put("parentPageInfoKey", parentPageInfoKey);
		logmessage.put("rootPageInfoKey", rootPageInfoKey);
		logmessage.put("stime", stime);
		logmessage.put("rootClassName", rootClassName);
		logmessage.put("parentClassName", parentClassName);
		logmessage.put("className", className);
		
		return SvtServerLogger.submitPageRateLog(context, "PageRate_PageStart", logmessage);
	}
	
	/***
	 *	埋点之PageRate_PageTimelong
	 * 	param context 
	 *  param className
	 *  param parentClassName
	 *  param rootClassName
	 *  param rootPageInfoKey
	 *  param stime
	 *  param currentPageInfoKey
	 *  param parentPageInfoKey
	 *  param duration
	 *  param etime
	 * */
	public static boolean submitPageRateEnd(
			Context context,
			String className,
			String parentClassName,
			String rootClassName,
			String currentPageInfoKey,
			String parentPageInfoKey,
			String rootPageInfoKey,
			String stime,
			String duration,
			String etime
			)
	{
		// Same keys as the start event plus duration and etime; duration is taken as given and is
		// not derived here from stime and etime.
		Map<String, String> logmessage = new HashMap<String, String>();
		logmessage.put("className", className);
		logmessage.put("parentClassName", parentClassName);
		logmessage.put("rootClassName", rootClassName);
		logmessage.put("rootPageInfoKey", rootPageInfoKey);
		logmessage.put("stime", stime);
		logmessage.put("currentPageInfoKey", currentPageInfoKey);
		logmessage.put("parentPageInfoKey", parentPageInfoKey);
		logmessage.put("duration", duration);
		logmessage.put("etime", etime);
		
		return SvtServerLogger.submitPageRateLog(context, "PageRate_PageTimelong", logmessage);
	}
	
	/**
	 * Inserts a page-rate row into the app-log table with fixed values: issubmit 0, realtime 0,
	 * the default product id, logtype PageInfo and level "1". Unlike submitlog it adds no ext_
	 * fields, so the caller's map is only read. It returns false for a null or empty map or a null
	 * context before any work, and true only when insert yields a non-null Uri.
	 */
	private static boolean submitPageRateLog(Context context, String logTypeNameString,
			Map<String, String> logmessage)
	{
		boolean result = false;
		if (logmessage == null)
		{
			SvtLogger.w(TAG, "logmessage == null");
			return false;
		}
		
		if (logmessage.size() == 0)
		{
			SvtLogger.w(TAG, "logmessage.size() == 0");
			return false;
		}
		
		if (context == null)
		{
			return false;
		}
		
		String logmessageString = SvtJSONUtil.getInstance().compile(logmessage);
		
		ContentValues cv = new ContentValues();
		
		cv.put("issubmit", 0);
		cv.put("realtime", 0);
		cv.put("name", context.getPackageName());
		cv.put("productid", "COOCAAOS_TV");
		cv.put("logtype", SvtServerLogger.LOGTYPE.PageInfo.toString());
		cv.put("logtypename", logTypeNameString);
		cv.put("loglevel", String.valueOf("1"));
		cv.put("logmessage", logmessageString);
		
		// getType returning null is treated as "provider not installed", and nothing is inserted.
		// A null Uri from insert returns false.
		if (context.getContentResolver().getType(ServerLogInfo.APPLOGINSERTURI) != null)
		{
			Uri ret = context.getContentResolver().insert(ServerLogInfo.APPLOGINSERTURI, cv);
			if (ret != null)
			{
				SvtLogger.v(TAG, ret.toString());
				result = true;
			}
		}
		return result;
	}
	
	/**
	 * Shared path for app and crash logs. It returns false for a null or empty map, and for a null
	 * context without logging. Otherwise it writes the ext_ keys straight into the caller's map,
	 * so the caller sees them after the call, and a map reused for a second call already holds
	 * them.
	 */
	private static boolean 	submitlog(Context context, String productId, LOGTYPE logType, String logTypeName,
			int logLevel, Map<String, String> logmessage, boolean isCrashLog, boolean isrealtime)
	{
		boolean result = false;
		if (logmessage == null)
		{
			SvtLogger.w(TAG, "logmessage == null");
			return false;
		}
		
		if (logmessage.size() == 0)
		{
			SvtLogger.w(TAG, "logmessage.size() == 0");
			return false;
		}
		if (context != null)
		{
			String pkgName = context.getPackageName();
			
			Date currentTime = new Date(System.currentTimeMillis());
			// Produces local time to the second; it is applied only after the md5 source string
			// has been taken.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			// Defaults kept when the version lookup throws or when the appStatus package is not
			// found among installed packages.
			int pkgVersionCode = 0;
			String pkgVersionName = "0.0";
			
			logmessage.put("ext_pkgname", pkgName);

			// The home-page mode falls back to "normal" when the system property is null or empty.
			String HomePageMode = "normal";
			String HomePageModeString = SystemProperties.get("third.get.system.scene");
			if (HomePageModeString == null || HomePageModeString.equals("")) 
			{
				SvtLogger.i(TAG, "get property third.get.system.scene failed.");
			} else {
				HomePageMode = HomePageModeString.toString();
			}	
			logmessage.put("ext_homepagemode", HomePageMode);
			
			try {
				PackageManager pm = context.getPackageManager();
				PackageInfo pkgInfo = null;
				String pkgName_find = logmessage.get("module");
				// For appStatus events the version reported is that of the package named by the
				// map's "module" entry, found by scanning every installed package. Otherwise it is
				// the calling app's own version.
				if (logTypeName.equals("appStatus") && pkgName_find != null)
				{
					List<PackageInfo> pkgInfos = pm.getInstalledPackages(0);
					Iterator<PackageInfo> iter = pkgInfos.iterator();
					while(iter.hasNext())
					{
						PackageInfo one = iter.next();
						if (one.packageName.equals(pkgName_find))
						{
							pkgVersionName = one.versionName;
							pkgVersionCode = one.versionCode;
							SvtLogger.v(TAG, "\r\npkg_name:" + one.packageName + "\r\npkg_versionCode:" + one.versionCode + "\r\npakg_versionName:" + one.versionName);
						}
					}
				}
				else 
				{
					pkgInfo = pm.getPackageInfo(context.getPackageName(), 0);
					pkgVersionName = pkgInfo.versionName;
					pkgVersionCode = pkgInfo.versionCode;
				}
				
			} catch (PackageManager.NameNotFoundException e) {
				// Only getPackageInfo throws this; the defaults stay in place and the log is still
				// written.
				e.printStackTrace();
				SvtLogger.e(TAG, "get package version  failed:" + e.toString());
			} 
			
			logmessage.put("ext_pkgversionname", pkgVersionName);		
			logmessage.put("ext_pkgversioncode", String.valueOf(pkgVersionCode));
				
				
			// The md5 source is taken before ext_logtime is added. Two crash reports with the same
			// content therefore hash the same even at different times, while moving this below the
			// next put would make every hash differ.
			String logmsgmd5_key = SvtJSONUtil.getInstance().compile(logmessage);		
			
			logmessage.put("ext_logtime", formatter.format(currentTime));
			String logmessageString = SvtJSONUtil.getInstance().compile(logmessage);
			SvtLogger.i(TAG, "data string:" + logmessageString + "\r\nlogtypename:" + logTypeName);
			
			// A null or empty productId falls back to the default product id; the initial value
			// already holds that default, so the first branch only restates it.
			String productid_ = "COOCAAOS_TV";
			if (productId == null || productId.equals(""))
			{
				productid_ = "COOCAAOS_TV";
			}
			else
			{
				productid_ = productId;
			}
			
			try{
				// Crash rows go to the crash-log table and carry logmsgmd5, while app rows go to
				// the app-log table without it; both set issubmit 0 and realtime from isrealtime.
				if (isCrashLog)
				{
					String crashlogmd5 = MD5Util.getMD5String(logmsgmd5_key);
					ContentValues cv = new ContentValues();
					cv.put("issubmit", 0);
					if (isrealtime)
					{
						cv.put("realtime", 1);
					}
					else
					{
						cv.put("realtime", 0);
					}
					
					cv.put("name", context.getPackageName());
					cv.put("productid", productid_);
					cv.put("logtype", logType.toString());
					cv.put("logtypename", logTypeName);
					cv.put("loglevel", String.valueOf(logLevel));
					cv.put("logmessage", logmessageString);
					cv.put("logmsgmd5", crashlogmd5);
					// result turns true once the provider resolves a type; the Uri returned by
					// insert is not checked, unlike in submitPageRateLog.
					if (context.getContentResolver().getType(ServerLogInfo.CRASHLOGINSERTURI) != null) {
						context.getContentResolver().insert(ServerLogInfo.CRASHLOGINSERTURI, cv);
						result = true;
					}
				}
				else
				{
					ContentValues cv = new ContentValues();
					cv.put("issubmit", 0);
					if (isrealtime)
					{
						cv.put("realtime", 1);
					}
					else
					{
						cv.put("realtime", 0);
					}
					cv.put("name", context.getPackageName());
					cv.put("productid", productid_);
					cv.put("logtype", logType.toString());
					cv.put("logtypename", logTypeName);
					cv.put("loglevel", String.valueOf(logLevel));
					cv.put("logmessage", logmessageString);
					if (context.getContentResolver().getType(ServerLogInfo.APPLOGINSERTURI) != null) {
						context.getContentResolver().insert(ServerLogInfo.APPLOGINSERTURI, cv);
						result = true;
					}
				}
			}catch(NullPointerException e)
			{
				// A NullPointerException here is printed and the method returns false, because
				// result is set only after insert returns.
				e.printStackTrace();
			}
		}
		return result;
	
	}
	
	/**
	 * Snapshot of one anchor as returned to the caller. Times are milliseconds from
	 * System.currentTimeMillis, and endTime is 0 for a freshly started anchor.
	 */
	public static class LogDurationData
	{
		public String anchorKey;
		public String packageName;
		/**
		 * True only when anchorStart found an earlier run still flagged needsubmit, so the other
		 * fields then describe that earlier run, not the one just started.
		 */
		public boolean isNeedSubmit;
		public long startTime;
		public long endTime;
		public long currentTime;
		public String extraString;
	}
	
	public static class LogDurationCreator
	{
		/**
		 * Starts or restarts timing for anchorKey in this package, with three outcomes. If the
		 * stored row is still open, its old data comes back. If the row exists but is closed, it
		 * is reopened and fresh data comes back. If there is no row, one is inserted. Any
		 * exception yields null, and the cursor is closed in finally on every path.
		 */
		public static LogDurationData anchorStart(Context context, String anchorKey, String extraString)
		{
			Map<String, String> keymessage = new HashMap<String, String>();
			keymessage.put("anchorkey", anchorKey);
			keymessage.put("pkgkey", context.getPackageName());
			String uriKey = SvtJSONUtil.getInstance().compile(keymessage);
			
			// The row key is the JSON of anchorkey and pkgkey appended as one path segment, the
			// same form anchorEnd builds, so both methods address the same row.
			Uri uri = Uri.withAppendedPath(ServerLogInfo.ANCHORLOGCHECKNOSUBMITURI, uriKey);
			String[] projectionArgs = new String[] {"_id", "anchorkey", "name", "needsubmit", "starttime", "endtime", "extrastring"};
			Cursor cursor = context.getContentResolver().query(uri, projectionArgs, null, null, null);
			try {	
				if (cursor != null && cursor.moveToFirst()) {
					if (cursor.getCount() > 0) {
						int get_id = cursor.getInt(0);
						String get_anchorkey = cursor.getString(1);
						String get_name = cursor.getString(2);
						int get_needsubmit = cursor.getInt(3);
						long get_starttime = cursor.getLong(4);
						long get_endtime = cursor.getLong(5);
						String get_extrastring = cursor.getString(6);

						// A stored needsubmit of 1 means the previous start was never closed by
						// anchorEnd. The old row's starttime, endtime and extrastring are returned
						// with isNeedSubmit true, while the row itself is overwritten with a new
						// starttime.
						if (get_needsubmit == 1)
						{
							LogDurationData logduration = new LogDurationData();
							logduration.anchorKey = get_anchorkey;
							logduration.packageName = get_name;
							logduration.isNeedSubmit = true;
							logduration.startTime = get_starttime;
							logduration.endTime = get_endtime;
							logduration.currentTime = System.currentTimeMillis();
							logduration.extraString = get_extrastring;
							
							ContentValues cv = new ContentValues();
							cv.put("anchorkey", anchorKey);
							cv.put("name", context.getPackageName());
							// A null extraString is stored as an empty string.
							if (extraString == null)
							{
								extraString = "";
							}
							cv.put("extrastring", extraString);
							cv.put("needsubmit", 1);
							cv.put("starttime", System.currentTimeMillis());
							
							Uri new_uri = Uri.withAppendedPath(ServerLogInfo.ANCHORLOGCHECKNOSUBMITURI, uriKey);
							// Rewrites the same row with needsubmit kept at 1, so the anchor stays
							// open until anchorEnd sets it to 0.
							int update_res = context.getContentResolver().update(new_uri, cv, null, null);
							SvtLogger.v(TAG, new_uri.toString() + " result = " + update_res);	
							
							// Notifies the external logging service with the anchorstart action,
							// carrying this package name and anchorKey.
							Intent intent = new Intent().setAction("com.skyworth.log.anchorstart");
							intent.setPackage("com.tianci.logcatcher");
							intent.putExtra("pkgname",  context.getPackageName());
							intent.putExtra("anchorkey",  anchorKey);
							context.startService(intent);
							
							return logduration;
						}
						else
						{
							// Row exists but was already closed: it is reopened with a new
							// starttime, and the returned data has startTime equal to currentTime
							// and endTime 0.
							LogDurationData logduration = new LogDurationData();
							logduration.anchorKey = anchorKey;
							logduration.packageName = context.getPackageName();
							logduration.isNeedSubmit = false;
							logduration.currentTime = System.currentTimeMillis();
							logduration.startTime = logduration.currentTime;
							logduration.endTime = 0;
							ContentValues cv = new ContentValues();
							cv.put("anchorkey", anchorKey);
							cv.put("name", context.getPackageName());
							if (extraString == null)
							{
								extraString = "";
							}
							cv.put("extrastring", extraString);
							cv.put("needsubmit", 1);
							cv.put("starttime", System.currentTimeMillis());
							
							Uri new_uri = Uri.withAppendedPath(ServerLogInfo.ANCHORLOGCHECKNOSUBMITURI, uriKey);
							int update_res = context.getContentResolver().update(new_uri, cv, null, null);
							SvtLogger.v(TAG, new_uri.toString() + " result = " + update_res);	
							
							Intent intent = new Intent().setAction("com.skyworth.log.anchorstart");
							intent.setPackage("com.tianci.logcatcher");
							intent.putExtra("pkgname",  context.getPackageName());
							intent.putExtra("anchorkey",  anchorKey);
							context.startService(intent);
							
							return logduration;
						}
					} else {
						return null;
					}
				} else {
					
					// No row yet, or a null cursor: a row with needsubmit 1 is inserted only if
					// the provider resolves a type. Without a provider the data is still returned,
					// but nothing is stored or sent.
					LogDurationData logduration = new LogDurationData();
					logduration.anchorKey = anchorKey;
					logduration.packageName = context.getPackageName();
					logduration.isNeedSubmit =false;
					logduration.currentTime = System.currentTimeMillis();
					logduration.startTime = logduration.currentTime;
					logduration.endTime = 0;
					ContentValues cv = new ContentValues();
					cv.put("anchorkey", anchorKey);
					cv.put("name", context.getPackageName());
					if (extraString == null)
					{
						extraString = "";
					}
					cv.put("extrastring", extraString);
					cv.put("needsubmit", 1);
					cv.put("starttime", System.currentTimeMillis());

					if (context.getContentResolver().getType(ServerLogInfo.ANCHORLOGINSERTURI) != null) {
						Uri ret = context.getContentResolver().insert(ServerLogInfo.ANCHORLOGINSERTURI, cv);
						SvtLogger.v(TAG, ret.toString());
						
						Intent intent = new Intent().setAction("com.skyworth.log.anchorstart");
						intent.setPackage("com.tianci.logcatcher");
						intent.putExtra("pkgname",  context.getPackageName());
						intent.putExtra("anchorkey",  anchorKey);
						context.startService(intent);
					}
					
					return logduration;
				}
			} catch (Exception e) {
				// Any failure from the query, update, insert or startService is logged and
				// returned as null.
				SvtLogger.v(TAG, "--anchorStart--,catch error:" + e.toString());
				return null;
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		
		/**
		 * Closes the anchor opened by anchorStart. It sets needsubmit to 0 and endtime to now,
		 * keeps the stored starttime and extrastring, and sends the anchorend action. It returns
		 * null when no row exists. It has no catch, so provider or service exceptions reach the
		 * caller, though the cursor is still closed in finally.
		 */
		public static LogDurationData anchorEnd(Context context, String anchorKey) {
			Map<String, String> keymessage = new HashMap<String, String>();
			keymessage.put("anchorkey", anchorKey);
			keymessage.put("pkgkey", context.getPackageName());
			String uriKey = SvtJSONUtil.getInstance().compile(keymessage);			
			
			Cursor cursor = null;
			try {	
				Uri uri = Uri.withAppendedPath(ServerLogInfo.ANCHORLOGCHECKNOSUBMITURI, uriKey);
				String[] projectionArgs = new String[] {"_id", "anchorkey", "name", "needsubmit", "starttime", "endtime", "extrastring"};
				cursor = context.getContentResolver().query(uri, projectionArgs, null, null, null);

				if (cursor != null && cursor.moveToFirst()) {
					if (cursor.getCount() > 0) {
						int get_id = cursor.getInt(0);
						String get_anchorkey = cursor.getString(1);
						String get_name = cursor.getString(2);
						int get_needsubmit = cursor.getInt(3);
						long get_starttime = cursor.getLong(4);
						long get_endtime = cursor.getLong(5);
						String get_extrastring = cursor.getString(6);

						LogDurationData logduration = new LogDurationData();
						logduration.anchorKey = anchorKey;
						logduration.packageName = context.getPackageName();
						// Always false here, whatever the stored needsubmit was.
						logduration.isNeedSubmit = false;
						logduration.startTime = get_starttime;
						logduration.currentTime = System.currentTimeMillis();
						// endTime minus startTime gives the duration; for example, a row started
						// at 1000 ms and closed at 61000 ms yields 60000 ms.
						logduration.endTime = logduration.currentTime;

						ContentValues cv = new ContentValues();
						cv.put("anchorkey", anchorKey);
						cv.put("name", context.getPackageName());
						cv.put("extrastring", get_extrastring);
						cv.put("needsubmit", 0);
						cv.put("starttime", get_starttime);
						cv.put("endtime", logduration.endTime);

						Uri new_uri = Uri.withAppendedPath(ServerLogInfo.ANCHORLOGCHECKNOSUBMITURI, uriKey);
						int update_res = context.getContentResolver().update(new_uri, cv, null, null);
						SvtLogger.v(TAG, new_uri.toString() + " result = " + update_res);
						
						Intent intent = new Intent().setAction("com.skyworth.log.anchorend");
						intent.setPackage("com.tianci.logcatcher");
						intent.putExtra("pkgname",  context.getPackageName());
						intent.putExtra("anchorkey",  anchorKey);
						context.startService(intent);
						
						return logduration;
					} else {
						return null;
					}
				}
				else
				{
					return null;
				}

			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
	}
}
