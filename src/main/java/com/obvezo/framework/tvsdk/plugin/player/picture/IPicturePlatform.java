/*
 * Platform hook that is initialised, given an Android Context, and hands out the PicturePlugin
 * used for display.
 */
package com.obvezo.framework.tvsdk.plugin.player.picture;

import android.content.Context;

/**
 * 定义平台接口
 */
public interface IPicturePlatform {

	/**
	 * 初始化平台接口
	 */
	public abstract void init();

	public abstract void setContext(Context context);
	public abstract PicturePlugin getPicturePlugin();
}
