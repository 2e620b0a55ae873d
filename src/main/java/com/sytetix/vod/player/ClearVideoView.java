package com.sytetix.vod.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The app's video view (R.id.global_video_view, or built in code): a VideoView that can loop.
 * Being a SurfaceView, ExoPlayer can also draw on it. It lies behind the screens and takes no focus
 * (a VideoView makes itself focusable), so the remote's focus stays on the screens in front.
 */
public class ClearVideoView extends VideoView {

	private boolean looping = false;
	private MediaPlayer mediaPlayer = null;
	private MediaPlayer.OnPreparedListener onPreparedListener = null;

	private final MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
		@Override
		public void onPrepared(MediaPlayer mp) {
			mediaPlayer = mp;
			mp.setLooping(looping);
			if (onPreparedListener != null) {
				onPreparedListener.onPrepared(mp);
			}
		}
	};

	public ClearVideoView(Context context) {
		super(context);
		super.setOnPreparedListener(preparedListener);
		setFocusable(false);
	}

	public ClearVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnPreparedListener(preparedListener);
		setFocusable(false);
	}

	public ClearVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		super.setOnPreparedListener(preparedListener);
		setFocusable(false);
	}

	@Override
	public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
		onPreparedListener = listener;
	}

	/**
	 * Loop the current video; applies to a video already prepared and to the next one set.
	 */
	public void setLooping(boolean looping) {
		this.looping = looping;
		if (mediaPlayer != null) {
			try {
				mediaPlayer.setLooping(looping);
			} catch (IllegalStateException e) {
				mediaPlayer = null;
			}
		}
	}

	@Override
	public void setVideoPath(String path) {
		mediaPlayer = null;
		super.setVideoPath(path);
	}

	@Override
	public void stopPlayback() {
		mediaPlayer = null;
		super.stopPlayback();
	}
}
