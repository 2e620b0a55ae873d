// Stand-in for ExoPlayer 2's ExtractorMediaSource (com.google.android.exoplayer2, not served by any
// registry): a source for a plain media URI; the stand-in loads nothing, so its listener is never
// called.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;

public final class ExtractorMediaSource implements MediaSource {

	public interface EventListener {
		void onLoadError(IOException error);
	}

	public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory,
			DefaultExtractorsFactory extractorsFactory, Handler eventHandler, EventListener eventListener) {
	}
}
