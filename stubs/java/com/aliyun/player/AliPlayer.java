// Stand-in for the Aliyun player SDK's AliPlayer (com.aliyun.player, not served by any registry): a
// plain player that decodes and draws nothing. It takes the source; prepare() reports prepared (and
// started when auto play is on), and start, pause and stop report their states, each on the main
// thread. It loads nothing, so it never reports loading, info, rendering, completion or errors, and
// takes those listeners without keeping them.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public class AliPlayer implements IPlayer {
	private static final int STATE_IDLE = 0;
	private static final int STATE_PREPARED = 2;
	private static final int STATE_STARTED = 3;
	private static final int STATE_PAUSED = 4;
	private static final int STATE_STOPPED = 5;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private PlayerConfig config = new PlayerConfig();
	private UrlSource source;
	private boolean autoPlay;
	private OnPreparedListener preparedListener;
	private OnStateChangedListener stateChangedListener;

	AliPlayer() {
	}

	public PlayerConfig getConfig() {
		return config;
	}

	public void setConfig(PlayerConfig config) {
		this.config = config;
	}

	public void setLoop(boolean loop) {
	}

	public void setAutoPlay(boolean autoPlay) {
		this.autoPlay = autoPlay;
	}

	public void enableHardwareDecoder(boolean enable) {
	}

	public void setDisplay(SurfaceHolder holder) {
	}

	public void redraw() {
	}

	public void setDataSource(UrlSource source) {
		this.source = source;
	}

	public void prepare() {
		if (source == null) {
			return;
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				reportState(STATE_PREPARED);
				if (preparedListener != null) {
					preparedListener.onPrepared();
				}
				if (autoPlay) {
					reportState(STATE_STARTED);
				}
			}
		});
	}

	public void start() {
		postState(STATE_STARTED);
	}

	public void pause() {
		postState(STATE_PAUSED);
	}

	public void stop() {
		postState(STATE_STOPPED);
	}

	public void reset() {
		handler.removeCallbacksAndMessages(null);
		source = null;
		postState(STATE_IDLE);
	}

	public void release() {
		handler.removeCallbacksAndMessages(null);
		preparedListener = null;
		stateChangedListener = null;
	}

	private void postState(final int state) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				reportState(state);
			}
		});
	}

	private void reportState(int state) {
		if (stateChangedListener != null) {
			stateChangedListener.onStateChanged(state);
		}
	}

	public void setOnPreparedListener(OnPreparedListener listener) {
		preparedListener = listener;
	}

	public void setOnStateChangedListener(OnStateChangedListener listener) {
		stateChangedListener = listener;
	}

	public void setOnCompletionListener(OnCompletionListener listener) {
	}

	public void setOnErrorListener(OnErrorListener listener) {
	}

	public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
	}

	public void setOnRenderingStartListener(OnRenderingStartListener listener) {
	}

	public void setOnInfoListener(OnInfoListener listener) {
	}

	public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
	}

	public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
	}

	public void setOnSubtitleDisplayListener(OnSubtitleDisplayListener listener) {
	}

	public void setOnTrackChangedListener(OnTrackChangedListener listener) {
	}

	public void setOnSnapShotListener(OnSnapShotListener listener) {
	}
}
