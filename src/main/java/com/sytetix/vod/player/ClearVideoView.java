package com.sytetix.vod.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The app's video view (R.id.global_video_view, or built in code): a VideoView that can loop.
 * Being a SurfaceView, ExoPlayer can also draw on it. It plays behind the screens and takes no
 * key focus (a VideoView takes it when built), so the screens' lists keep the keys.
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
		setFocusable(false);
		super.setOnPreparedListener(preparedListener);
	}

	public ClearVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFocusable(false);
		super.setOnPreparedListener(preparedListener);
	}

	public ClearVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setFocusable(false);
		super.setOnPreparedListener(preparedListener);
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
