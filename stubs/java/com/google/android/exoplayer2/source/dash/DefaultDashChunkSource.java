// Stand-in for ExoPlayer 2's DefaultDashChunkSource (com.google.android.exoplayer2, not served by
// any registry): only its Factory, taken by DashMediaSource.
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.upstream.DataSource;

public final class DefaultDashChunkSource {

	public static final class Factory {
		public Factory(DataSource.Factory dataSourceFactory) {
		}
	}

	private DefaultDashChunkSource() {
	}
}
