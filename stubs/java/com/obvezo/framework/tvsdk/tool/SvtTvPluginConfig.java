// Stand-in for the obvezo TV middleware SDK's SvtTvPluginConfig (not in the tree): the TV
// plugin's configuration, initialised by TvPlatformPlugin with the plugin's context. Nothing in
// the tree reads a setting from it, so there is nothing to load.
package com.obvezo.framework.tvsdk.tool;

import android.content.Context;

public class SvtTvPluginConfig {
	private static final SvtTvPluginConfig instance = new SvtTvPluginConfig();

	public static SvtTvPluginConfig getInstance() {
		return instance;
	}

	public void init(Context context) {
	}
}
