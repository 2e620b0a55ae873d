/*
 * Small string helpers: an empty check and two-decimal money formatting.
 */
package com.sytetix.vod.util;

import java.util.Locale;

/**
 * 字符串工具
 */
public class StringUtils {

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * 金额显示为两位小数，例如 12.5 显示为 "12.50"
	 */
	public static String floatToStringType(float value) {
		// Locale.US fixes '.' as the decimal mark, whatever the device locale.
		return String.format(Locale.US, "%.2f", value);
	}

	/**
	 * 金额字符串显示为两位小数；不是数字时原样返回
	 */
	public static String stringAsFloatType(String value) {
		if (isEmpty(value)) {
			return value;
		}
		try {
			// " 3 " gives "3.00"; "abc" comes back unchanged, and null or "" are returned as they
			// are.
			return floatToStringType(Float.parseFloat(value.trim()));
		} catch (NumberFormatException e) {
			return value;
		}
	}
}
