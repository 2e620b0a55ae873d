/*
 * Provides a media platform in which every method returns a fixed value. The picture plugin, video
 * plugin and name are null, the version is 0, setPlatformPluginInstance returns false, and init
 * does nothing. Callers must therefore null-check the plugin getters.
 */
package com.obvezo.framework.tvsdk.imple;

import android.content.Context;

import com.obvezo.framework.sdk.plugin.SvtPlugin;
import com.obvezo.framework.tvsdk.plugin.player.picture.PicturePlugin;
import com.obvezo.framework.tvsdk.plugin.player.video.platform.plugin.SvtPlayerPlatformPlugin;

public class MediaPlatformDefaultImp {

	public PicturePlugin getPicturePlugin() {
		return null;
	}

	public SvtPlayerPlatformPlugin getVideoPlugin() {
		return null;
	}

	public boolean setPlatformPluginInstance(MediaPlatformDefaultImp player) {
		return false;
	}

	public String getName() {
		return null;
	}

	public int getVersion() {
		return 0;
	}

	public void init(Context ctx, SvtPlugin.ISvtPlugin platformPlugin) {

	}
}
