// Stand-in for the in-house UDP player library's ClearUDPPlayerView (com.sytetix.player.udpplayer,
// not served by any registry): a plain video view that takes the URI and hands playback on to the
// platform's MediaPlayer (through VideoView).
package com.sytetix.player.udpplayer.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.sytetix.player.udpplayer.IMediaPlayer;

public class ClearUDPPlayerView extends VideoView {
	private final IMediaPlayer mediaPlayer = new IMediaPlayer() {
	};

	public ClearUDPPlayerView(Context context) {
		super(context);
	}

	public ClearUDPPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnCompletionListener(final IMediaPlayer.OnCompletionListener listener) {
		super.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				listener.onCompletion(mediaPlayer);
			}
		});
	}
}
