package com.sytetix.vod.host;

import android.app.TvManager;

/**
 * A Skyworth/Haier set's TvManager (the stand-in) with channels tuned, as the host hands it in for
 * the tuner screens: it counts the names given and lists each as "<number> DTV <name>", the fields
 * SKyworthDTVActivity takes apart.
 */
public class TunedTvManager extends TvManager {

	private final String[] names;

	public TunedTvManager(String... names) {
		this.names = names;
	}

	@Override
	public int getChannelCount() {
		return names.length;
	}

	@Override
	public String getChannelNameList(int index, int count, boolean all) {
		return (index + 1) + " DTV " + names[index];
	}
}
