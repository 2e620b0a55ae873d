/*
 * Reads single top-level values out of a JSON response and maps whole responses to beans with
 * Gson. Every key lookup goes through parse, which treats any text that does not start with a JSON
 * object as absent, so bad input gives null or -1 rather than an exception. The numeric getters
 * parse the string that getValueByKey returns, and getAbsUrlByKey puts the configured main page
 * prefix in front of it.
 */
package com.sytetix.vod.util;

import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * JSON 工具：按顶层 key 取值；输入不是 JSON 对象（例如网络错误信息）或没有该 key 时不抛异常，
 * 字符串类返回 null，数值类返回 -1，Bean 类返回 null
 */
public class JsonUtil {

	private static final String TAG = "JsonUtil";

	/**
	 * One Gson instance is created once and reused by both bean parsers.
	 */
	private static final Gson gson = new Gson();

	private static JSONObject parse(String json) {
		if (json == null) {
			return null;
		}
		try {
			// nextValue reads only the first JSON value. Text such as an error message, or a
			// top-level array, yields something other than a JSONObject, so the result is null.
			// Text after the first value is not checked.
			Object value = new JSONTokener(json).nextValue();
			return value instanceof JSONObject ? (JSONObject) value : null;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 取顶层 key 的值：字符串原样返回，数字、布尔值返回其文本，对象和数组返回JSON文本；没有时返回 null
	 */
	public static String getValueByKey(String json, String key) {
		JSONObject obj = parse(json);
		if (obj == null) {
			return null;
		}
		// opt gives null for a missing key, while JSONObject.NULL is the JSON literal null; both
		// count as absent.
		Object value = obj.opt(key);
		if (value == null || value == JSONObject.NULL) {
			return null;
		}
		return value.toString();
	}

	public static boolean checkJsonHasKey(String json, String key) {
		JSONObject obj = parse(json);
		return obj != null && obj.has(key);
	}

	/**
	 * 取整数值，没有或不是数字时返回 -1
	 */
	public static int getIntValueByKey(String json, String key) {
		// The narrowing cast wraps values outside the int range, for example 4294967297 becomes 1;
		// -1 stays -1.
		return (int) getLongValueByKey(json, key);
	}

	/**
	 * 取长整数值，没有或不是数字时返回 -1
	 */
	public static long getLongValueByKey(String json, String key) {
		String value = getValueByKey(json, key);
		if (value == null) {
			return -1;
		}
		try {
			// Parsing as long first keeps full precision for large integers. A stored value of -1
			// cannot be told apart from a missing key.
			return Long.parseLong(value.trim());
		} catch (NumberFormatException e) {
			try {
				// Decimals and exponents come here, and the cast truncates toward zero: "3.7"
				// gives 3, "-2.5" gives -2 and "1e3" gives 1000.
				return (long) Double.parseDouble(value.trim());
			} catch (NumberFormatException e2) {
				L.w(TAG, key + " is not a number: " + value);
				return -1;
			}
		}
	}

	/**
	 * 取相对地址并加上主页前缀 Config.mainPagePrefix，没有或为空时返回 null
	 */
	public static String getAbsUrlByKey(String json, String key) {
		String value = getValueByKey(json, key);
		if (value == null || value.isEmpty()) {
			return null;
		}
		return Config.getInstance().mainPagePrefix + value;
	}

	/**
	 * 把JSON数组解析为Bean列表，失败返回 null
	 */
	public static <T> ArrayList<T> getBeanListFromJson(String json, Class<T> clazz) {
		if (json == null) {
			return null;
		}
		try {
			// A bare class literal would lose the element type, so the ArrayList<clazz> type is
			// built at runtime; Gson then creates real beans rather than maps.
			return gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
		} catch (Exception e) {
			L.w(TAG, "parse " + clazz.getSimpleName() + " list failed: " + e.getMessage());
			return null;
		}
	}

	/**
	 * 把JSON对象解析为Bean，失败返回 null
	 */
	public static <T> T getBeanFromJson(String json, Class<T> clazz) {
		if (json == null) {
			return null;
		}
		try {
			return gson.fromJson(json, clazz);
		} catch (Exception e) {
			L.w(TAG, "parse " + clazz.getSimpleName() + " failed: " + e.getMessage());
			return null;
		}
	}
}
