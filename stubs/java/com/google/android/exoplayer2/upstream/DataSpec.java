// Stand-in for ExoPlayer 2's DataSpec (com.google.android.exoplayer2, not served by any registry):
// named in AdaptiveMediaSourceEventListener's callbacks, which the stand-in never makes.
package com.google.android.exoplayer2.upstream;

public final class DataSpec {
}
