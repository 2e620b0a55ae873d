// Stand-in for ExoPlayer 2's Format (com.google.android.exoplayer2, not served by any registry):
// named in AdaptiveMediaSourceEventListener's callbacks, which the stand-in never makes.
package com.google.android.exoplayer2;

public final class Format {
}
