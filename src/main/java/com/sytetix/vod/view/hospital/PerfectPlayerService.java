package com.sytetix.vod.view.hospital;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

/**
 * 背景音乐播放服务，由 HospitalMusicView 启动和控制。
 * Start intents carry "url", "listPosition" and "MSG"; a start intent without MSG only creates
 * the service. CTL_ACTION broadcasts carry "control": 0 stop, 1 单曲循环, 3 顺序播放, 4 随机播放,
 * 5 together with the song list "musicList". When a song ends the next one is chosen by the play
 * mode and UPDATE_ACTION reports it with "current" and "refresh".
 */
public class PerfectPlayerService extends Service {
	private final String TAG = "PerfectPlayerService";
	/**
	 * MSG values as the music view sends them: 1 plays url from the start; 2 comes when a playing
	 * song is clicked, which the view then shows as paused; 4 comes when a paused song is clicked,
	 * which the view then shows as playing, and when the view is hidden, so the music goes on
	 * behind other screens.
	 */
	public static final int PLAY_MSG = 1;
	public static final int PAUSE_MSG = 2;
	public static final int CONTINUE_MSG = 4;

	private MediaPlayer mediaPlayer;
	private String path;
	private int current = 0;
	/**
	 * Same values as the music view's playMode, which also starts at 1.
	 */
	private int playMode = 1;
	private boolean isPause = false;
	private ArrayList<HosMusicData> musicList = new ArrayList<HosMusicData>();
	private ControlReceiver controlReceiver;
	private Random random = new Random();

	@Override
	public void onCreate() {
		super.onCreate();
		Log.i(TAG, "onCreate");
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				mp.start();
			}
		});
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				playNext();
			}
		});
		mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				// Handled here, so a song that fails is not taken as finished.
				Log.e(TAG, "播放出错 what:" + what + " extra:" + extra + " url:" + path);
				mp.reset();
				isPause = false;
				return true;
			}
		});

		controlReceiver = new ControlReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(HospitalMusicView.CTL_ACTION);
		registerReceiver(controlReceiver, filter);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent == null || !intent.hasExtra("MSG")) {
			return START_NOT_STICKY;
		}
		int msg = intent.getIntExtra("MSG", 0);
		Log.i(TAG, "MSG:" + msg + " listPosition:" + intent.getIntExtra("listPosition", 0));
		switch (msg) {
		case PLAY_MSG:
			path = intent.getStringExtra("url");
			current = intent.getIntExtra("listPosition", 0);
			play(path);
			break;
		case PAUSE_MSG:
			pause();
			break;
		case CONTINUE_MSG:
			resume();
			break;
		default:
			break;
		}
		return START_NOT_STICKY;
	}

	private void play(String url) {
		if (url == null) {
			return;
		}
		try {
			mediaPlayer.reset();
			mediaPlayer.setDataSource(url);
			mediaPlayer.prepareAsync();
			isPause = false;
		} catch (IOException e) {
			Log.e(TAG, "play " + url + " failed: " + e.getMessage());
		} catch (IllegalStateException e) {
			Log.e(TAG, "play " + url + " failed: " + e.getMessage());
		} catch (IllegalArgumentException e) {
			Log.e(TAG, "play " + url + " failed: " + e.getMessage());
		}
	}

	private void pause() {
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			isPause = true;
		}
	}

	private void resume() {
		if (isPause) {
			mediaPlayer.start();
			isPause = false;
		}
	}

	/**
	 * 单曲循环 plays the same song again; 顺序播放 goes down the list and stops after the last song,
	 * sending refresh true so the view marks no song; 随机播放 picks any song of the list. Without a
	 * list every mode repeats the song.
	 */
	private void playNext() {
		if (playMode == 3 && musicList.size() > 0) {
			if (current < musicList.size() - 1) {
				current++;
			} else {
				sendUpdate(current, true);
				return;
			}
		} else if (playMode == 4 && musicList.size() > 0) {
			current = random.nextInt(musicList.size());
		}
		if (musicList.size() > current) {
			path = musicList.get(current).playURL;
		}
		play(path);
		sendUpdate(current, false);
	}

	private void sendUpdate(int position, boolean refresh) {
		Intent intent = new Intent(HospitalMusicView.UPDATE_ACTION);
		intent.putExtra("current", position);
		intent.putExtra("refresh", refresh);
		sendBroadcast(intent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.i(TAG, "onDestroy");
		unregisterReceiver(controlReceiver);
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	class ControlReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			int control = intent.getIntExtra("control", -1);
			Log.i(TAG, "control:" + control);
			switch (control) {
			case 0:
				// reset is allowed in every state, also while a song is still being prepared.
				if (mediaPlayer != null) {
					mediaPlayer.reset();
				}
				isPause = false;
				break;
			case 1:
			case 3:
			case 4:
				playMode = control;
				break;
			case 5:
				ArrayList<HosMusicData> list = (ArrayList<HosMusicData>) intent.getSerializableExtra("musicList");
				if (list != null) {
					musicList = list;
				}
				break;
			default:
				break;
			}
		}
	}
}
