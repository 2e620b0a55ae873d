/*
 * Plays one Movie full screen through the shared GlobalPlayer, with a name and progress overlay,
 * d-pad seeking, Enter to pause or play, and a back-key exit dialog. Building the view with a
 * Movie starts playback at once. Once the player is prepared, a one-second heartbeat on mHandler
 * refreshes the time labels and seek bar. The statue field decides how Enter, Back, left and right
 * behave: playing, paused or exit tip shown. While playing, the overlay hides 3 seconds after the
 * last showControlProgress. goBack clears the handler, pops the view and stops the player, and
 * hide/resume carry the movie position across a view pushed on top.
 */
package com.sytetix.vod.view.common;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.bean.Movie;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.text.MessageFormat;

public class VoDMovieFreePlayView extends VoDBaseView
{
	public final String TAG = "VoDMovieAdvPlayView";

	private LinearLayout mMovieControl;
	private TextView mMovieName;
	private TextView mMovieTakeTime;
	private TextView mMovieLeftTime;
	private SeekBar mMovieProgress;
	private ImageView mMovieStop;

	// 到广告计时
	public TextView adSecTextView;

	// 退出布局
	private FrameLayout movie_view_exit_tip_frame;
	private Button movie_view_exit_confirm;
	private Button movie_view_exit_cancel;

	// 电影对象
	public Movie movieInfo = null;
	public String timeDe;
	public String timeSecs;

	// 播放器状态
	private static final int STATUE_PLAY = 1;

	private static final int STATUE_PAUSE = 2;

	private static final int EXIT_TIP = 3;

	/**
	 * Starts at -1, which no key switch case matches; startMoive during construction sets
	 * STATUE_PLAY.
	 */
	private int statue = -1;

	/**
	 * Player position before any seek, written by the heartbeat and both d-pad handlers, and
	 * copied by hide.
	 */
	private long interCutposition; // 记录断点的位置

	private long interCutduration; // 整个视屏的长度

	/**
	 * Seek bar progress after the last right-seek, read by resume.
	 */
	private long interCutMovieProgress; // 记录SeekBar断点位置

	/**
	 * Set in hide and read in resume, where the restarted movie seeks to it.
	 */
	private long resumePosition; // position kept when a view is pushed over this one

	/**
	 * Lets showControlProgress and hideControlProgress change visibility only on a real change.
	 */
	private boolean controlIsShowed = false;
	/**
	 * 3000 ms, used both as the overlay hide delay and as the seek-step threshold in the d-pad
	 * handlers.
	 */
	private static final long PROGRESS_BAR_SHOW = 1000 * 3;
	/**
	 * A d-pad seek normally moves by one hundredth of the duration.
	 */
	private static final int SEEK_SEGMENT_NUM = 100;

	private static final int HEART_MESSAGE = 101;
	private static final int HIDE_PROGRESS_BAR_MESSAGE = 102;

	public VoDMovieFreePlayView(android.content.Context ctx, java.lang.String jsonData)
	{
		super(ctx, jsonData);
	}

	public VoDMovieFreePlayView(Context ctx, Movie m)
	{
		super(ctx, null);

		this.movieInfo = m;
		view = LayoutInflater.from(ctx).inflate(R.layout.movie_view, null);
		initView();
	}

	@Override
	public boolean onKeyHome()
	{
		// 电影播放时，不能按HOME键
		return true;
	}

	@Override
	public boolean onKeyMenu()
	{
		// 电影播放时，不能按Menu键
		return true;
	}

	@Override
	protected void jsonDataRecvCallBack(String jsonData)
	{
	}

	private void initView()
	{
		timeDe = ctx.getResources().getString(R.string.movie_adv_duration);
		timeSecs = ctx.getResources().getString(R.string.movie_adv_secs);

		mMovieName = (TextView) view.findViewById(R.id.movie_name);
		mMovieTakeTime = (TextView) view.findViewById(R.id.movie_take_time);
		mMovieLeftTime = (TextView) view.findViewById(R.id.movie_left_time);
		mMovieProgress = (SeekBar) view.findViewById(R.id.movie_progress);
		mMovieControl = (LinearLayout) view.findViewById(R.id.movie_control);
		mMovieStop = (ImageView) view.findViewById(R.id.movie_stop);

		mMovieName.setText(movieInfo.getName().get(Config.getInstance().languageCode));
		// The pause icon stays hidden until playback is paused.
		mMovieStop.setVisibility(View.INVISIBLE);

		mMovieControl.setVisibility(View.GONE);

		// 到广告计时
		adSecTextView = (TextView) view.findViewById(R.id.movie_ad_sec);
		adSecTextView.setVisibility(View.VISIBLE);

		// 退出布局
		movie_view_exit_tip_frame = (FrameLayout) view.findViewById(R.id.movie_view_exit_tip_frame);
		movie_view_exit_confirm = (Button) view.findViewById(R.id.movie_view_exit_confirm);
		movie_view_exit_cancel = (Button) view.findViewById(R.id.movie_view_exit_cancel);

		movie_view_exit_confirm.setOnClickListener(confirmButtonClickListener);
		movie_view_exit_cancel.setOnClickListener(cancelButtonClickListener);

		// Playback starts during construction, replacing whatever GlobalPlayer was playing.
		startMoive();
	}

	/**
	 * The no-argument Handler runs on the looper of the thread that builds this view.
	 */
	private Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			switch (msg.what)
			{
			case HEART_MESSAGE:
			{
				// Re-posts itself first, so the heartbeat repeats every second until goBack
				// removes all messages.
				mHandler.sendEmptyMessageDelayed(HEART_MESSAGE, 1000);

				long position = GlobalPlayer.getInstance().getCurrentPosition();
				interCutposition = position;
				long duration = GlobalPlayer.getInstance().getDuration();
				mMovieTakeTime.setText(getTimeFormatValue(position));
				mMovieLeftTime.setText(getTimeFormatValue(duration));
				// The fraction of time played, scaled to the bar's max. For example, 30,000 of
				// 120,000 ms with max 100 gives 25. A duration of 0 gives NaN, which the int cast
				// turns into 0.
				mMovieProgress.setProgress((int) ((double) position / (double) duration * mMovieProgress.getMax()));
			}
				break;

			case HIDE_PROGRESS_BAR_MESSAGE:
			{
				// Only hides while playing; paused and exit-tip states keep the overlay visible.
				if (statue == STATUE_PLAY)
				{
					hideControlProgress();
				}
			}
				break;
			}
		}
	};

	private MediaPlayer.OnPreparedListener listener = new MediaPlayer.OnPreparedListener()
	{

		@Override
		public void onPrepared(MediaPlayer mp)
		{
			// The heartbeat starts only after the player is prepared, and the listener then
			// removes itself from GlobalPlayer.
			mHandler.sendEmptyMessageDelayed(HEART_MESSAGE, 1000);
			GlobalPlayer.getInstance().setOnPreparedListener(null);
		}
	};
	private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener()
	{

		@Override
		public void onCompletion(MediaPlayer mp)
		{
			// Reaching the end of the movie leaves the view just as the exit confirm button does.
			goBack();
		}
	};

	private void startMoive()
	{
		adSecTextView.setVisibility(View.GONE);

		GlobalPlayer.getInstance().showVideoView();
		Log.d(TAG, Config.getInstance().mainPagePrefix);

		Log.e(TAG, "播放电影的地址是" + movieInfo.getURL());
		GlobalPlayer.getInstance().startPlayVideo(movieInfo.getURL());
		GlobalPlayer.getInstance().setOnPreparedListener(listener);

		GlobalPlayer.getInstance().setOnCompletionListener(completionListener);
		statue = STATUE_PLAY;
	}

	private CharSequence getTimeFormatValue(long l)
	{
		l = (l / 1000);
		// Milliseconds become whole seconds, then hh:mm:ss with two digits each; 3,725,000 ms
		// gives 3725 s and "01:02:05".
		return MessageFormat.format("{0, number, 00}:{1, number, 00}:{2, number, 00}", l / 60 / 60, (l / 60) % 60, l % 60);
	}

	// onKeyDpadLeft
	@Override
	public boolean onKeyDpadLeft()
	{
		Log.i("key", "in video left " + statue);

		if (statue != EXIT_TIP)
		{
			showControlProgress();
			long position = GlobalPlayer.getInstance().getCurrentPosition();
			interCutposition = position;
			long duration = GlobalPlayer.getInstance().getDuration();
			long segment = duration / SEEK_SEGMENT_NUM;

			// For a 2-hour movie (7,200,000 ms) the step is 72,000 ms. For a 200-second movie the
			// segment of 2,000 ms is below 3,000, so the step becomes 10,000 ms.
			long targetPos = position - (segment < PROGRESS_BAR_SHOW ? 1000 * 10 : segment);

			// Clamped at the start, as the right-seek is clamped at the duration.
			if (targetPos < 0)
			{
				targetPos = 0;
			}
			GlobalPlayer.getInstance().seekTo((int) targetPos);
			mMovieTakeTime.setText(getTimeFormatValue(targetPos));
			mMovieLeftTime.setText(getTimeFormatValue(duration));
			mMovieProgress.setProgress((int) ((double) targetPos / (double) duration * mMovieProgress.getMax()));

			return true;
		}

		// While the exit tip is showing, the key is reported as not handled.
		return false;
	}

	// onKeyDpadRight
	@Override
	public boolean onKeyDpadRight()
	{
		Log.i("key", "in video right " + statue);
		if (statue != EXIT_TIP)
		{
			showControlProgress();
			long position = GlobalPlayer.getInstance().getCurrentPosition();
			interCutposition = position;

			long duration = GlobalPlayer.getInstance().getDuration();
			long segment = duration / SEEK_SEGMENT_NUM;
			long targetPos = position + (segment < PROGRESS_BAR_SHOW ? 1000 * 10 : segment);

			if (targetPos > duration)
			{
				targetPos = duration;
			}
			Log.d(TAG, "Seekto之前" + GlobalPlayer.getInstance().getCurrentPosition());
			GlobalPlayer.getInstance().seekTo((int) targetPos);
			mMovieTakeTime.setText(getTimeFormatValue(targetPos));
			mMovieLeftTime.setText(getTimeFormatValue(duration));
			mMovieProgress.setProgress((int) ((double) targetPos / (double) duration * mMovieProgress.getMax()));
			// Stored so resume can use the progress of the last right-seek.
			interCutMovieProgress = mMovieProgress.getProgress();
			Log.d(TAG, "targetPos" + targetPos);
			Log.d(TAG, "Seekto之后" + GlobalPlayer.getInstance().getCurrentPosition());
			return true;
		}

		return false;
	}

	@Override
	public boolean onKeyEnter()
	{
		switch (statue)
		{
		case STATUE_PLAY:
			pauseVideo();
			// pauseVideo leaves the state alone, so it is set here, while playVideo sets
			// STATUE_PLAY itself.
			statue = STATUE_PAUSE;
			break;
		case STATUE_PAUSE:
			playVideo();
			break;
		case EXIT_TIP:
			// Enter is not handled while the exit tip is showing.
			return false;
		}

		return true;
	}

	public void pauseVideo()
	{
		GlobalPlayer.getInstance().pauseVideo();
		mMovieStop.setVisibility(View.VISIBLE);
		showControlProgress();
	}

	public void playVideo()
	{
		statue = STATUE_PLAY;
		GlobalPlayer.getInstance().playVideo();
		mMovieStop.setVisibility(View.INVISIBLE);
		showControlProgress();
	}

	public void goBack()
	{
		// 移除所有 handler 回调
		mHandler.removeCallbacksAndMessages(null);

		VoDViewManager.getInstance().popForegroundView();
		GlobalPlayer.getInstance().hideVideoView();
		GlobalPlayer.getInstance().stopPlayVideo();
	}

	@Override
	public boolean onKeyBack()
	{
		switch (statue)
		{
		// A second Back closes the tip and resumes, just as the cancel button does.
		case EXIT_TIP:
		{
			// 返回键点击一次：会隐藏退出菜单
			movie_view_exit_tip_frame.setVisibility(View.INVISIBLE);
			playVideo();
			mMovieStop.setVisibility(View.INVISIBLE);
			showControlProgress();
			return true;
		}

		default: // 在播放界面，返回键点击一次：弹出退出菜单

		{
			// The first Back pauses and opens the exit tip; both branches consume the key.
			showExitTipView();
			return true;
		}

		}
	}

	// 退出界面的确定按钮
	public View.OnClickListener confirmButtonClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			goBack();
		}
	};

	// 退出界面的取消按钮
	public View.OnClickListener cancelButtonClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			movie_view_exit_tip_frame.setVisibility(View.INVISIBLE);
			playVideo();
			mMovieStop.setVisibility(View.INVISIBLE);
			showControlProgress();
		}
	};

	public void showExitTipView()
	{
		// 显示退出电影提示框，暂停播放
		GlobalPlayer.getInstance().pauseVideo();
		mMovieStop.setVisibility(View.VISIBLE);
		showControlProgress();
		// In EXIT_TIP, Enter and the d-pad keys go unhandled, and the next Back closes the tip.
		statue = EXIT_TIP;
		movie_view_exit_tip_frame.setVisibility(View.VISIBLE);
	}

	// showControlProgress
	public void showControlProgress()
	{
		if (!controlIsShowed)
		{
			mMovieName.setVisibility(View.VISIBLE);
			mMovieControl.setVisibility(View.VISIBLE);
			controlIsShowed = true;
		}

		// The pending hide is dropped and re-posted so the 3-second timer restarts; pressing a key
		// every 2 seconds keeps the overlay up.
		mHandler.removeMessages(HIDE_PROGRESS_BAR_MESSAGE);
		mHandler.sendEmptyMessageDelayed(HIDE_PROGRESS_BAR_MESSAGE, PROGRESS_BAR_SHOW);
	}

	// hideControlProgress
	public void hideControlProgress()
	{
		if (controlIsShowed)
		{
			mMovieName.setVisibility(View.INVISIBLE);
			mMovieControl.setVisibility(View.INVISIBLE);
			controlIsShowed = false;
		}
	}

	@Override
	public void hide()
	{
		// Keeps the movie position of the last heartbeat. While a view above this one plays its own
		// video the heartbeat keeps running and overwrites interCutposition with that video's
		// position.
		resumePosition = interCutposition;
		super.hide();
	}

	@Override
	public void resume()
	{
		// startMoive restarts the movie from its URL and re-registers the listeners, then the
		// player seeks back to the position saved in hide.
		startMoive();

		long duration = GlobalPlayer.getInstance().getDuration();
		showControlProgress();
		long segment = interCutMovieProgress * (interCutduration / 100);
		long movePosition = resumePosition;
		long position = GlobalPlayer.getInstance().getCurrentPosition();

		GlobalPlayer.getInstance().seekTo((int) movePosition);
		// 跳转

		Log.i("interCutposition", "" + movePosition);
		mMovieTakeTime.setText(getTimeFormatValue(movePosition));
		mMovieLeftTime.setText(getTimeFormatValue(interCutduration));
		mMovieProgress.setProgress((int) ((double) segment / (double) movePosition * mMovieProgress.getMax()));
		Log.i(TAG, "hahahahaha");

		// Base resume runs after playback has been restarted and the seek issued.
		super.resume();
	}

}
