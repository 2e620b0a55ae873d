/*
 * Enumerations for screenshot image formats and the outcome events a screenshot request can
 * report.
 */
package com.obvezo.framework.sdk.plugin;

public class MHConfigDefs {
	/**
	 * 支持使用的图像截屏枚举类型
	 */
	public static enum MHScreenshotImgFormat {
		JPEG, YUV
	}

	/**
	 * 截屏事件枚举类
	 */
	public static enum MHScreenshotEvent {
		EVENT_SCREENSHOT_SUCC, EVENT_SCREENSHOT_FAIL, EVENT_SCREENSHOT_SUCC_BUT_NOT_SUPPORT_CUSTOM_SIZE
	}
}
