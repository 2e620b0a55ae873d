// Stand-in for ExoPlayer 2's ExoPlayerFactory (com.google.android.exoplayer2, not served by any
// registry): makes the stand-in SimpleExoPlayer.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {

	private ExoPlayerFactory() {
	}

	public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector trackSelector,
			DefaultLoadControl loadControl) {
		return new SimpleExoPlayer();
	}
}
