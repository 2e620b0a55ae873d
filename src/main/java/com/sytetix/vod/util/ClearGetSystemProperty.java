/*
 * Reads an Android system property by calling the hidden SystemProperties class through
 * reflection, and falls back to a default the caller supplies whenever that fails.
 */
package com.sytetix.vod.util;

import com.sytetix.vod.log.L;

import java.lang.reflect.Method;

/**
 * 读取系统属性（android.os.SystemProperties 为隐藏接口，通过反射调用）
 */
public class ClearGetSystemProperty {

	private static final String TAG = "ClearGetSystemProperty";

	/**
	 * @return 属性值；没有该属性或读取失败时返回 def
	 */
	public static String getProperty(String key, String def) {
		// Any reflection or invocation exception lands in the catch below, so callers get def
		// instead of an exception; an empty value is treated the same as a missing one.
		try {
			Class<?> clazz = Class.forName("android.os.SystemProperties");
			Method get = clazz.getMethod("get", String.class);
			String value = (String) get.invoke(null, key);
			return (value == null || value.isEmpty()) ? def : value;
		} catch (Exception e) {
			L.w(TAG, "get property " + key + " failed: " + e);
			return def;
		}
	}
}
