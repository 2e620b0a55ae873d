package com.sytetix.vod.util;

import java.util.regex.Pattern;

/**
 * 正则判断
 */
public class RegexpUtil {

	/**
	 * 本机地址：localhost 或 127.x.x.x，可带端口和路径
	 */
	private static final Pattern HOST_ADDRESS = Pattern.compile(
			"^(https?://)?(localhost|127(\\.\\d{1,3}){3})(:\\d+)?(/.*)?$", Pattern.CASE_INSENSITIVE);

	/**
	 * 地址是否指向本机（使用本地服务器）
	 */
	public static boolean isHostAddress(String url) {
		return url != null && HOST_ADDRESS.matcher(url.trim()).matches();
	}
}
