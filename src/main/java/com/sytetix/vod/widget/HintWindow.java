/*
 * Shows a timed overlay window in a screen corner that plays an image or a video, optionally
 * rotating through several sources, until a given end time. Callers set size, position, end time
 * and optionally the source array on the singleton, then call createMessageView, which builds the
 * overlay, adds it to the WindowManager and schedules a one-second task on the shared static
 * Timer. While Config reports active, that task advances image sources and checks the end time. It
 * hands the work to myhandler, which swaps the shown source on "change" messages; on a negative
 * arg1 it removes the overlay, cancels the Timer and clears the HeartBeat intercut flag. When a
 * video completes, playback moves to the next source or replays the current one.
 */
package com.sytetix.vod.widget;

import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.sytetix.player.udpplayer.IMediaPlayer;
import com.sytetix.player.udpplayer.widget.ClearUDPPlayerView;
import com.sytetix.vod.VoDApplication;
import com.sytetix.vod.command.HeartBeat;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.player.ClearVideoView;
import com.sytetix.vod.util.ImageUtil;

import java.util.Timer;
import java.util.TimerTask;

public class HintWindow {

	private static final String TAG = "HintWindow";
	/**
	 * Sizes before scaling by Platforms.getPlatformWidth and getPlatformHeight; on 720-high
	 * screens they are first divided by 1.5.
	 */
	public double hintWindowWidth;
	public double hintWindowHeight;
	/**
	 * 1 is top-left, 2 top-right, 3 bottom-right and 4 bottom-left; any other value leaves the
	 * window's default gravity.
	 */
	public int hintWindowPosition;
	private String[] sourceArray;
	private String materialType;
	/**
	 * Index into sourceArray of the source now shown; beginCheckMaterial wraps it back to 0.
	 */
	private int currentIndex = 0;
	/**
	 * Counted in ticks of the one-second timer task.
	 */
	private int interval = 15; // 图片的展示时长
	/**
	 * Ticks since the last image change; reset to 0 on each change.
	 */
	private int showTime;
	/* 软解播放器 */
	public ClearUDPPlayerView soft;
	private VideoView video;
	private ClearVideoView video1;
	/**
	 * Milliseconds from DateUtil; the overlay is torn down on the first active tick after this
	 * time.
	 */
	public long endtime = 0;
	/**
	 * Static, so a single Timer is shared; teardown nulls it and createMessageView makes a new one
	 * when needed.
	 */
	public static Timer timer = new Timer();
	public boolean isHaveHintWindow = false;
	private TextView messageTextView;
	private ImageView messageImageView;
	private LinearLayout newMessageView;
	private WindowManager.LayoutParams messageViewParams;
	private WindowManager mWinMgr;
	private static HintWindow singleInstance = null;
	private PowerManager mPowerManager;
	/**
	 * The first source given to createMessageView, replayed when a video ends and there is no
	 * second source.
	 */
	String url;

	public void setSourceArray(String[] sourceArray) {
		this.sourceArray = sourceArray;
	}

	public boolean isHaveHintWindow() {
		return isHaveHintWindow;
	}

	public void setHaveHintWindow(boolean isHaveHintWindow) {
		this.isHaveHintWindow = isHaveHintWindow;
	}

	/**
	 * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
	 * the singleton; the timer thread only posts messages here and leaves all view changes to this
	 * handler.
	 */
	final Handler myhandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.arg1 < 0) {
				// A second expiry message finds the Timer already nulled by the first.
				if (timer != null) {
					timer.cancel();
					timer.purge();
				}
				timer = null;
				newMessageView.setVisibility(View.GONE);
				if (newMessageView.getParent() != null) {
					mWinMgr.removeView(newMessageView);
				}
				// Clearing these flags lets a later createMessageView and HeartBeat treat the
				// intercut as finished.
				setHaveHintWindow(false);
				HeartBeat.getInstance().intercutRunn = false;
				// 不再进入循环
				myhandler.removeCallbacksAndMessages(null);
			}
			// The expiry message carries no object, so only messages from beginCheckMaterial reach
			// this branch.
			if (msg.obj != null && msg.obj.equals("change")) {
				if (materialType.equals("pic")) {
					ImageUtil.displayImage(sourceArray[currentIndex],
							messageImageView);
				}
				if (materialType.equals("video")) {
					soft.setVideoURI(Uri.parse(sourceArray[currentIndex]));
					soft.start();
				}
			}
		}
	};

	/**
	 * Lazy and unsynchronized; the first call fixes which thread myhandler belongs to.
	 */
	public static HintWindow getInstance() {
		if (singleInstance == null) {
			singleInstance = new HintWindow();
		}
		return singleInstance;
	}

	public void setEndTime(String endTime) {
		this.endtime = DateUtil.getTimeMillSecondFromDateStr(endTime);
	}

	public void setHintWindowWidth(double hintWindowWidth) {
		this.hintWindowWidth = hintWindowWidth;
	}

	public void setHintWindowHeight(double hintWindowHeight) {
		this.hintWindowHeight = hintWindowHeight;
	}

	public void setHintWindowPosition(int hintWindowPosition) {
		this.hintWindowPosition = hintWindowPosition;
	}

	/**
	 * Each call builds new views. The type is chosen by file suffix: jpg or png means image,
	 * anything else means video. Both the ImageView and the player are added to the layout, with
	 * the unused one set to GONE.
	 */
	public void createMessageView(String source) {
		url = source;
		/* 得到 硬解ImageView */
		messageImageView = new ImageView(
				VoDApplication.getInstance().getApplicationContext());
		video = new VideoView(
				VoDApplication.getInstance().getApplicationContext());
		video1 = new ClearVideoView(VoDApplication.getInstance()
				.getApplicationContext());
		/* 软解播放器 */
		soft = new ClearUDPPlayerView(VoDApplication.getInstance()
				.getApplicationContext());
		/* 判断 判断为图片为 硬解 视频为 软解 */
		if (source.endsWith("jpg") || source.endsWith("png")) {
			materialType = "pic";
			soft.stopPlayback();
			soft.setVisibility(View.GONE);
			messageImageView.setVisibility(View.VISIBLE);
			ImageUtil.displayImage(source, messageImageView);
		} else { /* 软解播放器 */
			materialType = "video";
			soft.setVideoURI(Uri.parse(url));
			messageImageView.setVisibility(View.GONE);
			soft.setVisibility(View.VISIBLE);
			soft.setOnCompletionListener(onCompletionSoft);
		}

		isHaveHintWindow = true;
		// A previous overlay is hidden and removed here before newMessageView is replaced.
		if (newMessageView != null) {
			newMessageView.setVisibility(View.GONE);
			if (newMessageView.getParent() != null) {
				mWinMgr.removeView(newMessageView);
			}
		}
		// Fetched after the old view is removed, so that removal uses the WindowManager from the
		// previous call.
		mWinMgr = (WindowManager) VoDApplication.getInstance()
				.getApplicationContext()
				.getSystemService(VoDApplication.getInstance()
						.getApplicationContext().WINDOW_SERVICE);

		// 获得新的消息显示View
		newMessageView = new LinearLayout(VoDApplication.getInstance()
				.getApplicationContext());

		// The 720-high layout of the media views is the same; only the text size, text width,
		// margin and window size differ below.
		if (Platforms.ScreenHeight == 720) {

            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			ll.gravity = Gravity.CENTER_VERTICAL;
			newMessageView.addView(messageImageView, ll);
			LinearLayout.LayoutParams lls = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			newMessageView.addView(soft, lls);
			soft.start();
		} else {
			LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			ll.gravity = Gravity.CENTER_VERTICAL;
			newMessageView.addView(messageImageView, ll);
			LinearLayout.LayoutParams lls = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			newMessageView.addView(soft, lls);
			soft.start();
		}

		messageTextView = new TextView(VoDApplication.getInstance()
				.getApplicationContext());
		messageTextView.setTextColor(Color.WHITE);
		messageTextView.setSingleLine(true);
		messageTextView.setEllipsize(TextUtils.TruncateAt.END);
		messageTextView.setMaxLines(1);

		// Text size 13 and width 166 on 720-high screens, otherwise 20 and 249, both widths passed
		// through getPlatformWidth.
		if (Platforms.ScreenHeight == 720) {
			messageTextView.setTextSize(13);
			LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
					Platforms.getPlatformWidth(166),
					LinearLayout.LayoutParams.WRAP_CONTENT);
			ll.gravity = Gravity.CENTER_VERTICAL;
			ll.setMargins(7, 0, 0, 0);
			newMessageView.addView(messageTextView, ll);

		} else {
            messageTextView.setTextSize(20);
			LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
					Platforms.getPlatformWidth(249),
					LinearLayout.LayoutParams.WRAP_CONTENT);
			ll.gravity = Gravity.CENTER_VERTICAL;
			ll.setMargins(10, 0, 0, 0);
			newMessageView.addView(messageTextView, ll);
		}

		if (Platforms.ScreenHeight == 720) {
			// Example: a hintWindowWidth of 300 becomes 200 before getPlatformWidth scales it.
			messageViewParams = new WindowManager.LayoutParams(
					Platforms.getPlatformWidth((int)(hintWindowWidth/1.5)),
					Platforms.getPlatformHeight((int)(hintWindowHeight/1.5)),
					WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
					WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
							| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
							| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
					PixelFormat.TRANSLUCENT);
			switch (hintWindowPosition) {
				case 1:
					messageViewParams.gravity = Gravity.LEFT | Gravity.TOP;
					break;
				case 2:
					messageViewParams.gravity = Gravity.RIGHT | Gravity.TOP;
					break;
				case 3:
					messageViewParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
					break;
				case 4:
					messageViewParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
					break;
				default:
					break;
			}
			// The flags keep the overlay from taking focus or touches, so the screen beneath still
			// gets key and touch input.
			mWinMgr.addView(newMessageView, messageViewParams);

		} else {
			messageViewParams = new WindowManager.LayoutParams(
					Platforms.getPlatformWidth((int) hintWindowWidth),
					Platforms.getPlatformHeight((int) hintWindowHeight),
					WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
					WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
							| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
							| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
					PixelFormat.TRANSLUCENT);
			switch (hintWindowPosition) {
				case 1:
					messageViewParams.gravity = Gravity.LEFT | Gravity.TOP;
					break;
				case 2:
					messageViewParams.gravity = Gravity.RIGHT | Gravity.TOP;
					break;
				case 3:
					messageViewParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
					break;
				case 4:
					messageViewParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
					break;
			}
        // 将newMessageView添加到窗口
		mWinMgr.addView(newMessageView, messageViewParams);
		}
		// The Timer may have been nulled by an earlier expiry or by startPlay, and a cancelled
		// Timer accepts no new tasks.
		if(null == timer){
			timer = new Timer();
		}

		// Runs at once and then every 1000 ms on the Timer's own thread.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				Message msg = new Message();
				Log.i("endtime", endtime + "");
				Log.i("endtime", "当前时间" + DateUtil.getCurrentTimeMillSecond());
				// 判断是否在播放时间段内
				if (Config.getInstance().isActive()) {

					if (sourceArray != null) {
						Log.i(TAG, "多资源插播");
						if (materialType.equals("pic")) {
							// With interval 15, showTime reaches 16 on the sixteenth tick, so each
							// image stays for about sixteen seconds before the index advances.
							showTime++;
							if (showTime > interval) {
								showTime = 0;
								currentIndex++;
								beginCheckMaterial();
							} else {
								Log.i(TAG, "未到切换的时间" + showTime + interval);
							}
						} else {
							Log.i(TAG, "非图片时，不根据展示时间进行切换");
						}
					} else {
						Log.i(TAG, "不支持多资源插播");
					}
					// Checked only while Config is active, so an inactive period postpones
					// teardown past endtime.
					if (endtime - DateUtil.getCurrentTimeMillSecond() < 0) {
						msg.arg1 = -1;
					}
					if (msg.arg1 < 0) {
						myhandler.sendMessage(msg);
					}
				} else {
					Log.i("InterCutView",
							"现在是不可用时间，将无限制的循环下去");
				}
			}

		}, 0, 1000);
	}

	/** 软解完毕执行的方法 */
	protected IMediaPlayer.OnCompletionListener onCompletionSoft = new IMediaPlayer.OnCompletionListener() {

		// Runs when the soft player finishes a video. With more than one source it moves to the
		// next one through beginCheckMaterial; otherwise it reloads url and starts again, so a
		// single video loops until teardown.
		@Override
		public void onCompletion(IMediaPlayer mp) {
			Log.i("hindwindow", "A video completed ");
			if (sourceArray != null) { /* 支持多资源版本 */
				Log.i(TAG, "支持多资源版本");
				if (sourceArray.length > 1) {
					Log.i(TAG, "视频播放完了，存在多个视频，需要切换资源");
					currentIndex++;
					beginCheckMaterial();
				} else { /* 支持多资源版本但是单个视频资源 */
					Log.i(TAG, "我播放完了，单个视频资源，直接重新播放");
					soft.setVideoURI(Uri.parse(url));
					soft.start();
				}
			} else { /* 不支持多资源版本 */
				Log.i(TAG, "不支持多资源版本");
				soft.setVideoURI(Uri.parse(url));
				soft.start();
			}
		}
	};

	/** 停止计时器并提示暂无插播 */
	private void startPlay() {
		// Stops and drops the shared Timer, so a later createMessageView has to recreate it, then
		// shows a toast saying that no side-video intercut is available.
		timer.cancel();
		timer = null;
		Toast.makeText(
				VoDApplication.getInstance().getApplicationContext(),
				"侧边视频插播暂无----张三", Toast.LENGTH_LONG).show();
	}

	/** 隐藏的方法 */
	public void setGone() {
		// Leaves the Timer and the HeartBeat flag untouched, unlike the expiry path in myhandler.
		newMessageView.setVisibility(View.GONE);
		mWinMgr.removeView(newMessageView);
		isHaveHintWindow = false;
	}

	/**
	 * Needs a non-null sourceArray. It is called from the timer thread and from video completion,
	 * and it only wraps the index and posts a "change" message, so the view switch happens on
	 * myhandler's thread.
	 */
	public void beginCheckMaterial() {
		Log.i(TAG, "beginCheckMaterial: " + "下标: " + currentIndex + "数组大小"
				+ sourceArray.length);

		// With three sources, index 3 wraps to 0.
		if (currentIndex > sourceArray.length - 1) { /* 数组索引 */
			currentIndex = 0;
		}

		if (currentIndex < sourceArray.length) { /* 有资源 */
			Message m = myhandler.obtainMessage();
			m.obj = "change";
			myhandler.sendMessage(m);
		}
	}
}
