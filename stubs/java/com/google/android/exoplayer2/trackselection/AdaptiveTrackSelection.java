// Stand-in for ExoPlayer 2's AdaptiveTrackSelection (com.google.android.exoplayer2, not served by
// any registry): only its Factory, taken by DefaultTrackSelector.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public final class AdaptiveTrackSelection {

	public static final class Factory {
		public Factory(DefaultBandwidthMeter bandwidthMeter) {
		}
	}

	private AdaptiveTrackSelection() {
	}
}
