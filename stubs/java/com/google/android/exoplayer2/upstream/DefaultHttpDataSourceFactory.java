// Stand-in for ExoPlayer 2's DefaultHttpDataSourceFactory (com.google.android.exoplayer2, not
// served by any registry): a DataSource.Factory for HTTP; the stand-in player reads nothing through
// it.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements DataSource.Factory {

	public DefaultHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter listener) {
	}
}
