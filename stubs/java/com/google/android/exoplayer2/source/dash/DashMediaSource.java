// Stand-in for ExoPlayer 2's DashMediaSource (com.google.android.exoplayer2, not served by any
// registry): a DASH source; the stand-in loads nothing.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class DashMediaSource implements MediaSource {

	public DashMediaSource(Uri manifestUri, DataSource.Factory manifestDataSourceFactory,
			DefaultDashChunkSource.Factory chunkSourceFactory, Handler eventHandler,
			AdaptiveMediaSourceEventListener eventListener) {
	}
}
