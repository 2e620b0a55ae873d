// Stand-in for the obvezo TV middleware SDK's SvtTvConfig (not in the tree): where the TV keeps
// its files, and its stored settings. Directories are private directories of the SDK's context
// (SvtContext); settings are read from that context's "SvtTvConfig" preferences, and a setting
// nothing has stored reads as null.
package com.obvezo.framework.tvsdk.tool;

import android.content.Context;

import com.obvezo.framework.sdk.ipc.SvtContext;

public class SvtTvConfig {
	private static final SvtTvConfig instance = new SvtTvConfig();

	public static SvtTvConfig getInstance() {
		return instance;
	}

	public String getTvDir(String name) {
		return SvtContext.getContext().getDir(name, Context.MODE_PRIVATE).getAbsolutePath();
	}

	public String getValue(String key) {
		Context context = SvtContext.getContext();
		if (context == null) {
			return null;
		}
		return context.getSharedPreferences("SvtTvConfig", Context.MODE_PRIVATE).getString(key, null);
	}
}
