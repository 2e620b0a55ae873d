// Stand-in for ExoPlayer 2's MediaSource (com.google.android.exoplayer2, not served by any
// registry): what SimpleExoPlayer.prepare takes.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
