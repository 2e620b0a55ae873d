// Stand-in for ExoPlayer 2's SimpleExoPlayer (com.google.android.exoplayer2, not served by any
// registry): a plain player that decodes and draws nothing. prepare() takes the source and reports
// buffering then ready to the listeners on the main thread; position is where seekTo left it.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements ExoPlayer {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<EventListener>();
	private boolean playWhenReady;
	private long position;

	SimpleExoPlayer() {
	}

	public void addListener(EventListener listener) {
		listeners.add(listener);
	}

	public void setVideoSurfaceView(SurfaceView surfaceView) {
	}

	public void setPlayWhenReady(boolean playWhenReady) {
		this.playWhenReady = playWhenReady;
	}

	public void prepare(MediaSource mediaSource) {
		position = 0;
		handler.removeCallbacksAndMessages(null);
		handler.post(new Runnable() {
			@Override
			public void run() {
				for (EventListener listener : listeners) {
					listener.onPlayerStateChanged(playWhenReady, STATE_BUFFERING);
				}
				for (EventListener listener : listeners) {
					listener.onPlayerStateChanged(playWhenReady, STATE_READY);
				}
			}
		});
	}

	public void seekTo(long positionMs) {
		position = positionMs;
	}

	public long getCurrentPosition() {
		return position;
	}

	public long getDuration() {
		return 0;
	}

	public void release() {
		handler.removeCallbacksAndMessages(null);
		listeners.clear();
	}
}
