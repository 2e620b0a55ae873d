// Stand-in for ExoPlayer 2's AdaptiveMediaSourceEventListener (com.google.android.exoplayer2, not
// served by any registry): the load callbacks of the adaptive sources; the stand-in loads nothing
// and never makes them.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/**
 * Declares the six load and format callbacks as bare abstract methods; unlike ExoPlayer 2's
 * interface, it carries no nested EventDispatcher helper.
 */
public interface AdaptiveMediaSourceEventListener {

	void onLoadStarted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat,
			int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs,
			long mediaEndTimeMs, long elapsedRealtimeMs);

	void onLoadCompleted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat,
			int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs,
			long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded);

	void onLoadCanceled(DataSpec dataSpec, int dataType, int trackType, Format trackFormat,
			int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs,
			long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded);

	void onLoadError(DataSpec dataSpec, int dataType, int trackType, Format trackFormat,
			int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs,
			long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded,
			IOException error, boolean wasCanceled);

	void onUpstreamDiscarded(int trackType, long mediaStartTimeMs, long mediaEndTimeMs);

	void onDownstreamFormatChanged(int trackType, Format trackFormat, int trackSelectionReason,
			Object trackSelectionData, long mediaTimeMs);
}
