// Stand-in for ExoPlayer 2's ExoPlayer (com.google.android.exoplayer2, not served by any registry):
// the playback states and the listener SimpleExoPlayer reports them to.
package com.google.android.exoplayer2;

public interface ExoPlayer {
	int STATE_IDLE = 1;
	int STATE_BUFFERING = 2;
	int STATE_READY = 3;
	int STATE_ENDED = 4;

	interface EventListener {
		void onPlayerStateChanged(boolean playWhenReady, int playbackState);
	}
}
