/*
 * Plays a paid movie through the shared GlobalPlayer and asks for payment once playback passes a
 * free-preview time. A one-second heartbeat on mHandler refreshes the time labels and seek bar.
 * When the position exceeds MOVIE_PAY_TIME and movieInfo.canPlay is false, the heartbeat pauses
 * playback and shows the QR-code pay frame. A chain of handler messages (check, order, fetch QR
 * code, then poll every few seconds) runs until the movie is paid. The statue field selects how
 * the Enter, D-pad and Back keys behave, and hide and resume save and restore the playback
 * position.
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
import android.widget.Toast;

import com.sytetix.vod.R;
import com.sytetix.vod.bean.Movie;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.StringUtils;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.nostra13.universalimageloader.utils.L;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public class VoDMovieFeePlayView extends VoDBaseView {
	public static Handler sharedHandler;
	/**
	 * Heartbeat message; it reschedules itself every 1000 ms until goBack clears the handler.
	 */
	private static final int HEART_MESSAGE = 101;
	private static final long QUERY_RESULT_PERIOD = 5000;
	private static final int STATUE_PLAY = 1;
	private static final int STATUE_PAUSE = 2;
	private static final int EXIT_TIP = 3;
	/**
	 * Free-preview limit in milliseconds, compared with the player position (300000 ms is five
	 * minutes). It is static, so lowering it in initView affects every later instance too.
	 */
	private static long MOVIE_PAY_TIME = 300000;
	private static final int SEEK_SEGMENT_NUM = 100;
	/**
	 * Used both as the 3000 ms auto-hide delay for the controls and as the minimum D-pad seek
	 * step.
	 */
	private static final long PROGRESS_BAR_SHOW = 3000;
	private static final int HIDE_PROGRESS_BAR_MESSAGE = 102;
	private static final int QRCODE_PAY = 4;
	private TextView mMovieName;
	private TextView mMovieTakeTime;
	private TextView mMovieLeftTime;
	private SeekBar mMovieProgress;
	private LinearLayout mMovieControl;
	private ImageView mMovieStop;
	public TextView adSecTextView;
	private long interCutduration;
	private long interCutposition;
	private long interCutMovieProgress;
	private long resumePosition = 0;
	private Button movie_view_exit_confirm;
	private Button movie_view_exit_cancel;
	private FrameLayout movie_view_exit_tip_frame;
	private FrameLayout movie_view_pay_frame;
	private ImageView movie_view_pay_qrcode;
	private TextView movie_view_pay_method; // qrcode type, wechat or alipay
	private TextView movie_view_pay_fee;
	private Button movie_view_pay_wx_button;
	private Button movie_view_pay_ali_button;
	private Button movie_view_pay_exit_button;
	/**
	 * Starts at -1 and becomes STATUE_PLAY in startMoive. The key handlers switch on it to decide
	 * whether a key is consumed here.
	 */
	private int statue = -1;
	private boolean controlIsShowed = false;
	boolean qrcodeShowed = false;
	private String TAG="movieview";
	private boolean needPlayAD = false;

	public VoDMovieFeePlayView(Context context, Movie movie) {
		super(context, null);
		this.movieInfo = movie;
		view = LayoutInflater.from(context).inflate(R.layout.movie_view, null);
		initView();
	}

	public VoDMovieFeePlayView(Context context, String id) {
		super(context, id);
		view = LayoutInflater.from(context).inflate(R.layout.movie_view, null);
		initView();
	}

	/**
	 * Its initializer runs after super() and before the constructor body, so the assignment in the
	 * Movie constructor takes effect.
	 */
	public Movie movieInfo = null;

	@Override
	protected void jsonDataRecvCallBack(String jsonData) {

	}

	private void initView() {
		showImageAdv((ImageView) view.findViewById(R.id.rqcode_img),"VODQRCODE");
		// The lower 30000 ms limit applies only when the config flag isLocalHost is set.
		if(Config.getInstance().isLocalHost){
			MOVIE_PAY_TIME = 30000;
		}
		mMovieName = (TextView) view.findViewById(R.id.movie_name);
		mMovieTakeTime = (TextView) view.findViewById(R.id.movie_take_time);
		mMovieLeftTime = (TextView) view.findViewById(R.id.movie_left_time);
		mMovieProgress = (SeekBar) view.findViewById(R.id.movie_progress);
		mMovieControl = (LinearLayout) view.findViewById(R.id.movie_control);
		mMovieStop = (ImageView) view.findViewById(R.id.movie_stop);
		
		mMovieName.setText(movieInfo.getName().get(
				Config.getInstance().languageCode));
		mMovieStop.setVisibility(View.INVISIBLE);
		mMovieControl.setVisibility(View.GONE);
		
		adSecTextView = (TextView) view.findViewById(R.id.movie_ad_sec);
		movie_view_exit_tip_frame = (FrameLayout) view
				.findViewById(R.id.movie_view_exit_tip_frame);
		movie_view_exit_confirm = (Button) view
				.findViewById(R.id.movie_view_exit_confirm);
		movie_view_exit_cancel = (Button) view
				.findViewById(R.id.movie_view_exit_cancel);
		movie_view_exit_confirm
				.setOnClickListener(confirmButtonClickListener);
		movie_view_exit_cancel.setOnClickListener(cancelButtonClickListener);
		

		movie_view_pay_frame = (FrameLayout) view
				.findViewById(R.id.movie_view_pay_frame);
		movie_view_pay_qrcode = (ImageView) view
				.findViewById(R.id.movie_view_pay_qrcode);
		movie_view_pay_method = (TextView) view
				.findViewById(R.id.movie_view_pay_method);
		movie_view_pay_fee = (TextView) view
				.findViewById(R.id.movie_view_pay_fee);
		movie_view_pay_fee
				.setText(StringUtils.floatToStringType(movieInfo.fee));

		movie_view_pay_wx_button = (Button) view
				.findViewById(R.id.movie_view_pay_wx_button);
		movie_view_pay_ali_button = (Button) view
				.findViewById(R.id.movie_view_pay_ali_button);
		
		movie_view_pay_exit_button = (Button) view
				.findViewById(R.id.movie_view_pay_exit_button);
		movie_view_pay_exit_button.setVisibility(View.GONE);
		movie_view_pay_exit_button.setOnClickListener(exitClickListener);

		movie_view_pay_wx_button.setOnFocusChangeListener(wxFocusChangeListener);
		movie_view_pay_ali_button.setOnFocusChangeListener(aliFocusChangeListener);

		// Runs last, so all views and listeners are bound before the heartbeat can reach them.
		startMoive();
	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Every handled message republishes this handler through the static sharedHandler.
			sharedHandler = mHandler;
			switch (msg.what) {
			case HEART_MESSAGE:
				Log.i(TAG, "fee heart message");
				// The heartbeat reschedules itself before the update, so it keeps running while
				// the pay frame is up.
				mHandler.sendEmptyMessageDelayed(HEART_MESSAGE, 1000);
				long position = GlobalPlayer.getInstance().getCurrentPosition();
				interCutposition =position;
				Log.i("chaboshijain", position+"");
				long duration = GlobalPlayer.getInstance().getDuration();
				interCutduration = duration;
				Log.i("chaboshijain", duration+"");
				mMovieTakeTime.setText(getTimeFormatValue(position));
				mMovieLeftTime.setText(getTimeFormatValue(duration));
				// For example, position 600000 and duration 6000000 with a max of 100 give 10.
				// When both are 0, the NaN ratio casts to 0.
				mMovieProgress.setProgress((int) (position / (double) duration * mMovieProgress
						.getMax()));

				// After the limit, each heartbeat pauses the video again. The QRCODE_PAY check
				// makes the pay frame and the payment request chain start only once.
				if (position > MOVIE_PAY_TIME
						&& movieInfo.canPlay == false) {
					pauseVideo();
					if (statue != QRCODE_PAY) {
						showPayView();
						VoDMovieManager.getInstance().checkMovieCanPlay(
								movieInfo, mHandler, 201, 202);
					}
				}

				break;
			// Same value as HIDE_PROGRESS_BAR_MESSAGE. It hides the controls only while playing,
			// so the controls stay up while paused, in the exit tip or in the pay frame.
			case 102:
				if (statue == STATUE_PLAY) {
					hideControlProgress();
				}
				break;
			case 201:
				Log.i(TAG, "movie check success");
				// The check succeeded but the movie is still unpaid, so an order is placed next.
				if (movieInfo.canPlay == false) {
					VoDMovieManager.getInstance().orderMovie(movieInfo, false,
							mHandler, 203, 204);
				}
				break;
			case 202:
				Log.e(TAG, "movie check fail");
				movie_view_pay_qrcode.setImageResource(R.drawable.qrcode_fail);
				break;
			case 203:
				Log.i(TAG, "movie order success");
				// Both outcomes of the QR-code request are routed to 205.
				VoDMovieManager.getInstance().getQrcode(movieInfo, mHandler,
						205, 205);
				break;
			case 204:
				Log.e(TAG, "movie order fail");
				movie_view_pay_qrcode.setImageResource(R.drawable.qrcode_fail);
				break;
			case 205:
				Log.i(TAG, "movie request qrcode success");
				// The Alipay button appears only when that code text exists. The WeChat code is
				// shown by default, and payment polling starts after 3000 ms.
				if(movieInfo.aliQrcodeText!=null){
					movie_view_pay_ali_button.setVisibility(View.VISIBLE);
				}
				ImageUtil.displayQRCode(movieInfo.wxQrcodeText,
						movie_view_pay_qrcode);
				mHandler.sendEmptyMessageDelayed(208, 3000);
				break;
			case 206:
				Log.i(TAG, "movie request qrcode fail");
				movie_view_pay_qrcode.setImageResource(R.drawable.qrcode_fail);
				break;

			case 207: // payment check result
				// Paid: hidePayView resumes playback and sets statue back to play, and any queued
				// poll is removed.
				if (movieInfo.canPlay) {
					Log.i(TAG, "movie is payed");
					hidePayView();
					mHandler.removeMessages(208);
					Toast.makeText(ctx, "支付成功", 2).show();
				} else {
					// Polling continues every QUERY_RESULT_PERIOD (5000 ms) only while the pay
					// frame is visible.
					if(movie_view_pay_frame.isShown()){
						Log.i(TAG, "movie is not pay");
						mHandler.sendEmptyMessageDelayed(208, QUERY_RESULT_PERIOD);
					}
					
				}
				break;
			case 208:
				// Success and failure both arrive as 207, so a failed check just schedules another
				// poll.
				VoDMovieManager.getInstance().checkMovieCanPlay(movieInfo, mHandler, 207, 207);
				break;
			default:
				break;
			}
		};
	};

	public View.OnClickListener exitClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			goBack();
		}
	};
	
	/**
	 * Moving focus to the WeChat button swaps the label and QR image to the WeChat code.
	 */
	public View.OnFocusChangeListener wxFocusChangeListener = new View.OnFocusChangeListener() {
		
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if(hasFocus){
				L.i(TAG, "wx button get focus");
				movie_view_pay_method
				.setText(R.string.movie_detail_wx_qrcode);
		
				ImageUtil.displayQRCode(movieInfo.wxQrcodeText,
						movie_view_pay_qrcode);
			}
			
		}
	};

	/**
	 * Moving focus to the Alipay button swaps the label and QR image to the Alipay code.
	 */
	public View.OnFocusChangeListener aliFocusChangeListener = new View.OnFocusChangeListener() {
		
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if(hasFocus){
				L.i(TAG, "ali button get focus");
				movie_view_pay_method
				.setText(R.string.movie_detail_ali_qrcode);
			
				ImageUtil.displayQRCode(movieInfo.aliQrcodeText,
						movie_view_pay_qrcode);
			}
		}
	};
	
	public View.OnClickListener aliButtonClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			movie_view_pay_method
					.setText(R.string.movie_detail_ali_qrcode);
		
			ImageUtil.displayQRCode(movieInfo.aliQrcodeText,
					movie_view_pay_qrcode);
		}
	};

	public View.OnClickListener wxButtonClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			movie_view_pay_method.setText(R.string.movie_detail_wx_qrcode);
		
			ImageUtil.displayQRCode(movieInfo.wxQrcodeText,
					movie_view_pay_qrcode);
		}
	};
	public void showPayView() {
		// QRCODE_PAY makes Enter and the D-pad keys return false here, and makes Back leave the
		// view.
		statue = QRCODE_PAY;
		movie_view_pay_frame.setVisibility(View.VISIBLE);
	}

	public void hidePayView() {
		// playVideo also resets statue to STATUE_PLAY, which ends the pay state.
		playVideo();
		movie_view_pay_frame.setVisibility(View.INVISIBLE);
	}

	private MediaPlayer.OnPreparedListener listener = new MediaPlayer.OnPreparedListener() {
		@Override
		public void onPrepared(MediaPlayer mp) {
			Log.i(TAG, "prepare listener");
			// Clears itself, so the seek below happens only on the first prepare after startMoive.
			GlobalPlayer.getInstance().setOnPreparedListener(null);
			// resumePosition is non-zero only after hide saved a position. It is reset to 0 so a
			// later prepare does not seek again.
			if (resumePosition > 0) {
				GlobalPlayer.getInstance().seekTo((int) resumePosition);
				resumePosition = 0;
			}
			// The heartbeat starts only once the player is prepared, so position and duration
			// reads come from a ready player.
			mHandler.sendEmptyMessageDelayed(HEART_MESSAGE, 1000);
		};
	};
	
	private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {

		@Override
		public void onCompletion(MediaPlayer mp) {
			goBack();
		}
	};

	public View.OnClickListener confirmButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			goBack();
		}

	};

	public View.OnClickListener cancelButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Closes the exit tip the same way Back does while in EXIT_TIP.
			movie_view_exit_tip_frame.setVisibility(View.INVISIBLE);
			playVideo();
			mMovieStop.setVisibility(View.INVISIBLE);
			showControlProgress();
		}
	};

	private void startMoive() {
			adSecTextView.setVisibility(View.GONE);
			GlobalPlayer.getInstance().showVideoView();
			// Playback always starts from the URL's beginning. Any resume seek waits for the
			// prepared listener.
			GlobalPlayer.getInstance().startPlayVideo(movieInfo.getURL());
			Log.i("getURL","电影的"+ movieInfo.getURL());
			GlobalPlayer.getInstance().setOnPreparedListener(listener);
			GlobalPlayer.getInstance().setOnCompletionListener(completionListener);
		
		statue = STATUE_PLAY;
		Map<String, String> pageBehavior = new HashMap<String, String>();
		pageBehavior.put("movie", movieInfo.getName().get(
				Config.getInstance().languageCode));
	}

	/**
	 * MessageFormat's "00" pattern pads each field to two digits. For example, 3723000 ms gives 1,
	 * 2 and 3, shown as 01:02:03. Hours above 99 show more digits.
	 */
	private CharSequence getTimeFormatValue(long msec) {
		return MessageFormat
				.format("{0, number, 00}:{1, number, 00}:{2, number, 00}",
						msec / 1000 / 60 / 60, msec / 1000 / 60 % 60, msec / 1000 % 60);
	}

	@Override
	public boolean onKeyDpadLeft() {
		Log.i("key", "in video left " + statue);
		// Returning false while the exit tip or pay frame is showing leaves the key unhandled by
		// this view.
		switch (statue) {
		case EXIT_TIP:
			return false;
		case QRCODE_PAY:
			return false;
		default:
			showControlProgress();
			long position = GlobalPlayer.getInstance().getCurrentPosition();
			interCutposition = position; 
			long duration = GlobalPlayer.getInstance().getDuration();
			interCutduration = duration;
			// The step is one hundredth of the duration, but at least 3000 ms. For example, a
			// 120000 ms movie gives 1200, raised to 3000. A 7200000 ms movie gives 72000.
			long step = duration
					/ SEEK_SEGMENT_NUM;
			if (step < PROGRESS_BAR_SHOW)
				step = PROGRESS_BAR_SHOW;
			position = position -step;
			// Clamped so a seek near the start never goes negative.
			if (position < 0) {
				position = 0;
			}
			GlobalPlayer.getInstance().seekTo((int) position);
			mMovieTakeTime.setText(getTimeFormatValue(position));
			mMovieLeftTime.setText(getTimeFormatValue(duration));
			mMovieProgress.setProgress((int) (position / (double) duration * mMovieProgress
					.getMax()));

			return true;
		}
	}

	@Override
	public boolean onKeyDpadRight() {
		Log.i("key", "in video right " + statue);
		switch (statue) {
		case EXIT_TIP:
			return false;
		case QRCODE_PAY:
			return false;
		default:
			showControlProgress();
			long position = GlobalPlayer.getInstance().getCurrentPosition();
			interCutposition = position; 
			long duration = GlobalPlayer.getInstance().getDuration();
			interCutduration = duration;
			long step = duration
					/ SEEK_SEGMENT_NUM;
			if (step < PROGRESS_BAR_SHOW)
				step = PROGRESS_BAR_SHOW;
			position = position + step;
			// Clamped so a seek never passes the end. Seeking to the end is expected to fire the
			// completion listener, which leaves the view.
			if (position > duration) {
				position = duration;
			}
			GlobalPlayer.getInstance().seekTo((int) position);
			mMovieTakeTime.setText(getTimeFormatValue(position));
			mMovieLeftTime.setText(getTimeFormatValue(duration));
			mMovieProgress.setProgress((int) (position / (double) duration * mMovieProgress
					.getMax()));
			interCutMovieProgress =mMovieProgress.getProgress();
			return true;
		}
	}
	
	@Override
	public boolean onKeyHome() {
		// Stops and hides the shared player before the base handling, so no video keeps running
		// behind the next screen.
		GlobalPlayer.getInstance().stopPlayVideo();
		GlobalPlayer.getInstance().hideVideoView();
		return super.onKeyHome();
	}

	@Override
	public boolean onKeyMenu() {

		// Consumes Menu so nothing else handles it during playback.
		return true;
	}

	@Override
	public boolean onKeyEnter() {
		// Enter toggles between play and pause. Any other state, including the initial -1, just
		// returns true.
		switch (statue) {
		case STATUE_PLAY:
			pauseVideo();
			statue = STATUE_PAUSE;
			break;
		case STATUE_PAUSE:
			playVideo();
			break;
		case EXIT_TIP:
			return false;
		case QRCODE_PAY:
			return false;
		}
		return true;
	}

	public void pauseVideo() {
		// Leaves statue unchanged. Callers that need a paused state set it themselves.
		GlobalPlayer.getInstance().pauseVideo();
		mMovieStop.setVisibility(View.VISIBLE);
		showControlProgress();
	}

	public void playVideo() {
		statue = STATUE_PLAY;
		GlobalPlayer.getInstance().playVideo();
		mMovieStop.setVisibility(View.INVISIBLE);
		showControlProgress();
	}

	public void goBack() {
		// Removes pending heartbeat, auto-hide and payment-poll messages before the view is
		// popped, so none of them run on a view that is gone.
		mHandler.removeCallbacksAndMessages(null);
		VoDViewManager.getInstance().popForegroundView();
	}

	@Override
	public boolean onKeyBack() {
		// In the exit tip, Back cancels it and resumes. In the pay frame, Back leaves the movie.
		// Otherwise Back opens the exit tip.
		switch (statue) {
		case EXIT_TIP:
			movie_view_exit_tip_frame.setVisibility(View.INVISIBLE);
			playVideo();
			mMovieStop.setVisibility(View.INVISIBLE);
			showControlProgress();
			return true;
		case QRCODE_PAY:
			goBack();
			return true;
		}
		showExitTipView();
		return true;
	}

	public void showExitTipView() {
		GlobalPlayer.getInstance().pauseVideo();
		mMovieStop.setVisibility(View.VISIBLE);
		showControlProgress();
		statue = EXIT_TIP;
		movie_view_exit_tip_frame.setVisibility(View.VISIBLE);
		// Focus goes to the confirm button, so Enter lands on it while Enter returns false in
		// EXIT_TIP.
		movie_view_exit_confirm.requestFocus();
	}

	public void showControlProgress() {
		if (!controlIsShowed) {
			mMovieName.setVisibility(View.VISIBLE);
			mMovieControl.setVisibility(View.VISIBLE);
			controlIsShowed = true;
		}

		// Each call restarts the 3000 ms countdown, so repeated seeks keep the controls visible.
		mHandler.removeMessages(HIDE_PROGRESS_BAR_MESSAGE);
		mHandler.sendEmptyMessageDelayed(HIDE_PROGRESS_BAR_MESSAGE,
				PROGRESS_BAR_SHOW);
	}
	public void hideControlProgress() {
		if (controlIsShowed) {
			mMovieName.setVisibility(View.INVISIBLE);
			mMovieControl.setVisibility(View.INVISIBLE);
			controlIsShowed = false;
		}
	}
	@Override
	public void hide() {
		// Keeps the movie position of the last heartbeat. While a view above this one plays its own
		// video the heartbeat keeps running and overwrites interCutposition with that video's
		// position.
		resumePosition = interCutposition;
		super.hide();
	}

	@Override
	public void resume(){

		// The movie restarts from the beginning, and the prepared listener then seeks to
		// resumePosition.
		startMoive();
		GlobalPlayer.getInstance().getDuration();
		showControlProgress();
		// restore the position saved from the last playback progress once the player is prepared
		long movePosition = resumePosition;
		GlobalPlayer.getInstance().getCurrentPosition();
		Log.i("interCutposition",movePosition+"");
		// The labels are filled from the saved position and duration, because the player is not
		// yet prepared. If interCutduration is 0, the bar is set to 0.
		mMovieTakeTime.setText(getTimeFormatValue(movePosition));
		mMovieLeftTime.setText(getTimeFormatValue(interCutduration));
		mMovieProgress.setProgress((int) (movePosition / (double) (interCutduration) * mMovieProgress
				.getMax()));
		Log.i(TAG, "hahahahaha");
		super.resume();
	}
}
