// Stand-in for ExoPlayer 2's SsMediaSource (com.google.android.exoplayer2, not served by any
// registry): a SmoothStreaming source; the stand-in loads nothing.
package com.google.android.exoplayer2.source.smoothstreaming;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class SsMediaSource implements MediaSource {

	public SsMediaSource(Uri manifestUri, DataSource.Factory manifestDataSourceFactory,
			DefaultSsChunkSource.Factory chunkSourceFactory, Handler eventHandler,
			AdaptiveMediaSourceEventListener eventListener) {
	}
}
