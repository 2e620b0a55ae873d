// Stand-in for the in-house UDP player library's IMediaPlayer (com.sytetix.player.udpplayer, not
// served by any registry): the player that ClearUDPPlayerView hands to its completion listener.
package com.sytetix.player.udpplayer;

public interface IMediaPlayer {

	interface OnCompletionListener {
		void onCompletion(IMediaPlayer mp);
	}
}
