// Stand-in for ExoPlayer 2's DataSource (com.google.android.exoplayer2, not served by any
// registry): only its Factory type, which the sources take.
package com.google.android.exoplayer2.upstream;

public interface DataSource {

	interface Factory {
	}
}
