// Stand-in for ExoPlayer 2's DefaultBandwidthMeter (com.google.android.exoplayer2, not served by
// any registry): taken by the track selection and data source factories; it measures nothing.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
}
