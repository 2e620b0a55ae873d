/*
 * Loadable plugin type that acts as a factory for playback engine instances.
 */
package com.obvezo.framework.tvsdk.plugin.player.video.platform.plugin;

import com.obvezo.framework.sdk.plugin.SvtPlugin;
import com.obvezo.framework.tvsdk.plugin.player.video.listener.SvtAbstractPlayerListener;
import com.obvezo.framework.tvsdk.plugin.player.video.platform.listener.SvtPlatformPlayerListener;

/**
 * 视频播放器平台插件抽象类，实现此抽象类表示可以提供视频播放器
 */
public abstract class SvtPlayerPlatformPlugin extends SvtPlugin {
	
	/**
	 * Each engine gets a listener for playback events and a separate listener for surface
	 * creation.
	 */
	public abstract ISvtPlayerPlatformPlugin getPluginPlayer(SvtAbstractPlayerListener listener, SvtPlatformPlayerListener platformListener);

}
