/*
 * Shows a time-limited intercut screen that plays a picture or a video, choosing the type from
 * whether the URL ends in jpg or png, and rotates through several materials when built from an
 * array. init shows the first material and schedules a MyTimerTask on the shared static Timer,
 * which ticks once a second after a 2 s delay. Pictures advance on timer ticks and videos advance
 * on the player's completion callback. Both paths go through beginCheckMaterial, which posts a
 * "change" message so myhandler shows sourceArray[currentIndex]. Once the current time passes
 * endtime, the task sends a message with negative arg1 and the handler stops the timer and player
 * and pops this view.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.sytetix.vod.R;
import com.sytetix.vod.command.HeartBeat;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.util.Timer;
import java.util.TimerTask;

public class InterCutView extends VoDBaseView {
	private static final String TAG = "InterCutView";
	public VideoView video;

	private TextView tvNote;
	private ImageView image;// 背景图片
	/**
	 * Static, so it is shared by every instance: init reuses an existing Timer, and the end branch
	 * of myhandler cancels it and sets it to null.
	 */
	public static Timer timer;

	/**
	 * Receives messages posted from the Timer thread and the player callback, and runs the display
	 * work on the thread that created this view.
	 */
	final Handler myhandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// End of the intercut: it clears the HeartBeat flag intercutRunn, pauses and hides the
			// player, and pops the foreground view.
			if (msg.arg1 < 0) {
				if (timer != null) {
					timer.cancel();
					timer.purge();
					timer = null;
				}
				sourceArray=null;
				HeartBeat.getInstance().intercutRunn = false;
				GlobalPlayer.getInstance().pauseVideo();
				GlobalPlayer.getInstance().hideVideoView();
				VoDViewManager.getInstance().popForegroundView();
				myhandler.removeCallbacksAndMessages(null);
			}
			// The null check on sourceArray skips a "change" once the end branch above or remove()
			// has dropped the array.
			if (msg.obj != null && msg.obj.equals("change") && sourceArray != null) {
				// materialType comes from the first URL only, so every entry of the array is
				// handled as that same type.
				if (materialType.equals("pic")) {
					ImageUtil.displayImage(sourceArray[currentIndex],
							image);
				}
				if (materialType.equals("video")) {
					GlobalPlayer.getInstance().startPlayVideo(
							sourceArray[currentIndex]);
				}

			}
		}
	};
	private String materialType;
	private String[] sourceArray;// 素材数组
	private TimerTask mTimerTask = null;
	private int currentIndex = 0;// 当前设置的索引
	/**
	 * Counted in timer ticks of one second. With the value 15, a picture changes when showTime
	 * reaches 16.
	 */
	private int interval = 15;// 展示时间
	private int showTime;// 已展示的时间
	
	private long startTime = 0;
	private long endtime = 0;
	
	
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndtime() {
		return endtime;
	}

	public void setEndtime(long endtime) {
		this.endtime = endtime;
	}

	public InterCutView(Context context, String url,String end) {
		// The single-URL form doesn't call init, so display starts only when jsonDataRecvCallBack
		// runs. sourceArray stays null, so the material never rotates.
		super(context, Config.getInstance().mainPage);
		view = LayoutInflater.from(context).inflate(R.layout.intercutview,
				null);
		this.context = context;
		this.url = url;
		this.endtime =DateUtil.getTimeMillSecondFromDateStr(end);
	} 

	// 构造方法
	public InterCutView(Context context, String[] sourceArray,String end) {
		super(context, null);
		view = LayoutInflater.from(context).inflate(R.layout.intercutview,
				null);
		this.context = context;
		this.sourceArray = sourceArray;
		this.endtime = DateUtil.getTimeMillSecondFromDateStr(end);
		// The first entry decides the material type and is shown first; an empty array throws
		// here.
		this.url = sourceArray[0];
		
		init(url);
	}

	@Override
	protected void jsonDataRecvCallBack(String data) {
		init(url);
	}

	Context context;
	String url; // 视频或图片文件地址
	
	
	/**
	 * Each call schedules another MyTimerTask on the shared timer.
	 */
	public void init(String url) {
		tvNote = (TextView) view.findViewById(R.id.textview);
		image = (ImageView) view.findViewById(R.id.image);
		if (Config.getInstance().isActive()) {
			tvNote.setText("插播中");
			// The suffix test is case-sensitive: "a.png" is a picture, while "a.mp4" and "A.JPG"
			// are both played as video.
			if (url.endsWith("jpg") || url.endsWith("png")) {
				materialType = "pic";
				showPicture();
			} else {
				materialType = "video";
				startPlay();
			}
		} else {
			// When the device is not active, showPicture draws the unactive drawable, materialType
			// stays null, and the timer task only logs.
			showPicture();
		}

		if (timer == null) {
			Log.i(TAG, "timer == null");
			timer = new Timer();
		}

		mTimerTask = new MyTimerTask();
		// The first tick comes 2000 ms after scheduling, then one comes every 1000 ms.
		timer.schedule(mTimerTask, 2000, 1000);// 延时启动并每秒循环一次
	}

	private void showPicture() {
		Log.i(TAG, "图片我进来了ooooo" + url + image.getDrawingCacheQuality());
		Log.i(TAG, "图片缓存大小" + url + image.getDrawingCacheQuality());
		if (Config.getInstance().isActive()) {
			ImageUtil.displayImage(url, image);
			tvNote.setText("插播中");
		} else {
			ImageUtil.setImageResource(ctx, R.drawable.unactive, image);
			tvNote.setText("");
		}
		// The video is stopped and hidden so the picture is not covered by the player.
		GlobalPlayer.getInstance().stopPlayVideo();
		GlobalPlayer.getInstance().hideVideoView();
		image.setVisibility(View.VISIBLE);
	}

	private void startPlay() {
		Log.i(TAG, "视频我进来了" + url);
		// The old picture's bitmap is freed before hiding the image, since the video plays in
		// GlobalPlayer's own view.
		recycleImageView(image);
		image.setVisibility(View.INVISIBLE);
		GlobalPlayer.getInstance().startPlayVideo(url);
		GlobalPlayer.getInstance().setOnPreparedListener(listener);
		GlobalPlayer.getInstance().setOnCompletionListener(completionListener);
	}

	/**
	 * Removes itself on the first prepare, so later prepares don't reach this listener.
	 */
	private MediaPlayer.OnPreparedListener listener = new MediaPlayer.OnPreparedListener() {
		@Override
		public void onPrepared(MediaPlayer mp) {
			GlobalPlayer.getInstance().setOnPreparedListener(null);
		}
	};

	private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mp) {
			//如果有多资源插播，在播放完成时切换视频
			if (sourceArray!=null) {
				Log.i(TAG, "支持多资源插播");
				// With several entries the index advances and wraps in beginCheckMaterial; with
				// one entry or no array, the same URL is replayed in a loop.
				if (sourceArray.length>1) {
					Log.i(TAG, "视频播放完了，存在多个视频，需要切换资源");
					currentIndex++;
					beginCheckMaterial();
				} else {
					Log.i(TAG, "我播放完了，单个视频资源，直接重新播放");
					GlobalPlayer.getInstance().startPlayVideo(url);
				}
			} else {
				Log.i(TAG, "不支持多资源插播");
				GlobalPlayer.getInstance().startPlayVideo(url);
			}
		}
	};

	// 按键处理

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming every key, together with the four D-pad overrides below, keeps the user from
		// leaving the intercut before it ends.
		Log.i(TAG, "我按键了");
		return true;
	}



	/**
	 * setImageBitmap(null) comes before recycle so the view never draws a recycled bitmap;
	 * drawables that are not BitmapDrawable are left alone.
	 */
	public static void recycleImageView(View view) {
		if (view == null) {
			return;
		}
		if (view instanceof ImageView) {
			ImageView iv = (ImageView) view;
			Drawable drawable = iv.getDrawable();
			if (drawable instanceof BitmapDrawable) {
				BitmapDrawable bmpDrawable = (BitmapDrawable) drawable;
				Bitmap bitmap = bmpDrawable.getBitmap();
				if (bitmap != null && !bitmap.isRecycled()) {
					iv.setImageBitmap(null);
					bitmap.recycle();
				}
			}

		}
		return;
	}

	class MyPlayerOnCompletionListener implements MediaPlayer.OnCompletionListener {

		@Override
		public void onCompletion(MediaPlayer mp) {
			Log.i(TAG, "我播放完了，重新播放");
			// Restarts url from the beginning on the video field.
			video.setVideoURI(Uri.parse(url));
			video.start();
		}
	}

	// 定时器定时处理
	class MyTimerTask extends TimerTask {
		/**
		 * Runs on the Timer thread, so it only counts and posts messages; screen changes happen in
		 * myhandler.
		 */
		@Override
		public void run() {
			Message me = new Message();
			
			Log.i(TAG, "endtime:"+endtime);
			Log.i(TAG, "当前时间:"+DateUtil.getCurrentTimeMillSecond());
			if (Config.getInstance().isActive()) {
				if (sourceArray!=null) {
					Log.i(TAG, "支持多资源插播");
					//如果为图片，则需要进行切换，如果为视频，则不需要
					if ("pic".equals(materialType)) {
						// Example: showTime runs 1…16; at 16 it exceeds 15, resets to 0, and the
						// next picture is shown.
						showTime++;
						if (showTime>interval) {
							showTime = 0;
							currentIndex++;
							beginCheckMaterial();
						} else  {
							Log.i(TAG, "未到切换的时间"+showTime+interval);
						}
					} else {
						Log.i(TAG, "非图片时，不根据展示时间进行切换");
					}
				} else {
					Log.i(TAG, "不支持多资源插播");
				}
				
				// A new Message is made each tick but sent only once endtime has passed.
				if (endtime - DateUtil.getCurrentTimeMillSecond() < 0) {
					me.arg1 = -1;
				}

				if (me.arg1 < 0) {
					myhandler.sendMessage(me);
				}
			} else {
				// While inactive, the end time is never checked, so the intercut keeps running.
				Log.i(TAG, "现在是不可用时间，将无限制的循环下去");
			}

		}
	}

	public void beginCheckMaterial() {

		Log.i(TAG, "beginCheckMaterial: " + "下标: " + currentIndex + "数组大小"
				+ sourceArray.length);

		// Wraps the index: with 3 entries, index 3 becomes 0.
		if (currentIndex > sourceArray.length - 1) {
			currentIndex = 0;
		}
		if (currentIndex < sourceArray.length) {
			Message me = myhandler.obtainMessage();
			me.obj = "change";
			myhandler.sendMessage(me);
		}
	}
	
	public void remove() {
		// The bitmap is recycled and the array dropped. This view's timer task and pending
		// handler messages are cancelled, and a later "change" message is skipped.
		super.remove();
		// Only this view's task is cancelled; the static timer stays alive for other instances.
		if (mTimerTask != null) {
			mTimerTask.cancel();
			mTimerTask = null;
		}
		// Drops an end or change message that was queued before removal.
		myhandler.removeCallbacksAndMessages(null);
		recycleImageView(image);
		image = null;
		sourceArray = null;
	}

	@Override
	public boolean onKeyDpadDown() {
		return true;
	}

	@Override
	public boolean onKeyDpadLeft() {
		return true;
	}

	@Override
	public boolean onKeyDpadRight() {
		return true;
	}

	@Override
	public boolean onKeyDpadUp() {
		return true;
	}

}
