// Stand-in for ExoPlayer 2's DefaultLoadControl (com.google.android.exoplayer2, not served by any
// registry): taken by ExoPlayerFactory; the stand-in player loads nothing.
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
