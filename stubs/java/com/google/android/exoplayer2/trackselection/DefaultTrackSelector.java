// Stand-in for ExoPlayer 2's DefaultTrackSelector (com.google.android.exoplayer2, not served by any
// registry): taken by ExoPlayerFactory; the stand-in player selects no tracks.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {

	public DefaultTrackSelector(AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory) {
	}
}
