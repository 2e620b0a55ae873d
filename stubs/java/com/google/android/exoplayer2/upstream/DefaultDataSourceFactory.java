// Stand-in for ExoPlayer 2's DefaultDataSourceFactory (com.google.android.exoplayer2, not served by
// any registry): a DataSource.Factory for the sources; the stand-in player reads nothing through
// it.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {

	public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter listener,
			DefaultHttpDataSourceFactory baseDataSourceFactory) {
	}
}
