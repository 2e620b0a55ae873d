// Stand-in for ExoPlayer 2's DefaultSsChunkSource (com.google.android.exoplayer2, not served by any
// registry): only its Factory, taken by SsMediaSource.
package com.google.android.exoplayer2.source.smoothstreaming;

import com.google.android.exoplayer2.upstream.DataSource;

public final class DefaultSsChunkSource {

	public static final class Factory {
		public Factory(DataSource.Factory dataSourceFactory) {
		}
	}

	private DefaultSsChunkSource() {
	}
}
