/*
 * Shows and hides a scrolling caption in one of two ways. When the app may draw system overlays,
 * it uses the ScrollTextView service. Otherwise it uses a marquee TextView attached to the main
 * activity. init must run on that activity before the marquee can be used. startScrollText
 * schedules endRunnable for the end time, and either that timer or stopScrollText hides the
 * marquee and clears HeartBeat's scrollTextRunn flag.
 */
package com.sytetix.vod.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.command.HeartBeat;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.view.hospital.ScrollTextView;

/**
 * 滚动字幕管理：能显示系统悬浮窗时由 ScrollTextView 服务在所有界面之上滚动；
 * 否则在主界面底部的跑马灯（R.id.marqueeTextView）中滚动，到结束时间后隐藏。
 */
public class ScrollTextViewManager {

	private static final String TAG = "ScrollTextViewManager";

	private static ScrollTextViewManager instance = null;

	private TextView marqueeTextView;
	/**
	 * A main-looper handler, so endRunnable changes the view on the UI thread when it fires from
	 * the timer.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	private ScrollTextViewManager() {
	}

	public static ScrollTextViewManager getInstance() {
		if (instance == null) {
			instance = new ScrollTextViewManager();
		}
		return instance;
	}

	/**
	 * 取得主界面的跑马灯，布局中没有时在界面底部加一个
	 */
	public void init(Activity activity) {
		marqueeTextView = (TextView) activity.findViewById(R.id.marqueeTextView);
		if (marqueeTextView == null) {
			marqueeTextView = new TextView(activity);
			marqueeTextView.setId(R.id.marqueeTextView);
			marqueeTextView.setTextSize(28);
			marqueeTextView.setTextColor(Color.RED);
			// ARGB black with alpha 0x78, a half-transparent band.
			marqueeTextView.setBackgroundColor(0x78000000);
			marqueeTextView.setGravity(Gravity.CENTER_VERTICAL);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
					Gravity.BOTTOM);
			((ViewGroup) activity.findViewById(android.R.id.content)).addView(marqueeTextView, params);
		}
		// A marquee scrolls only when single-line, ellipsized with MARQUEE and selected. A repeat
		// limit of -1 repeats forever, and with focus off it cannot take remote focus, so
		// setSelected drives it.
		marqueeTextView.setSingleLine(true);
		marqueeTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		marqueeTextView.setMarqueeRepeatLimit(-1);
		marqueeTextView.setFocusable(false);
		marqueeTextView.setVisibility(View.GONE);
	}

	/**
	 * 显示滚动字幕，时间格式 yyyy-MM-dd HH:mm:ss
	 */
	public void startScrollText(String content, String startTime, String endTime) {
		L.i(TAG, "scroll text: " + content + " " + startTime + " ~ " + endTime);
		Context ctx = Config.getInstance().ctx;
		if (canDrawOverlays(ctx)) {
			Intent intent = new Intent(ctx, ScrollTextView.class);
			intent.setAction("start");
			intent.putExtra("content", content);
			intent.putExtra("startTime", startTime);
			intent.putExtra("endTime", endTime);
			// Sent as the string "true" or "false", the inverse of isActive.
			intent.putExtra("unactive", String.valueOf(!Config.getInstance().isActive()));
			ctx.startService(intent);
			return;
		}
		if (marqueeTextView == null) {
			L.w(TAG, "跑马灯未初始化");
			// Clears the flag as endRunnable does, since no caption can be shown.
			HeartBeat.getInstance().scrollTextRunn = false;
			return;
		}
		// Cancels the previous timer so that an old end time cannot hide the new caption.
		handler.removeCallbacks(endRunnable);
		marqueeTextView.setText(content);
		marqueeTextView.setVisibility(View.VISIBLE);
		marqueeTextView.setSelected(true);
		// With end 10:00:00 and now 09:59:30, remain is 30000 ms. An end time already past gives a
		// negative value, which is clamped to 0, so the caption hides at once.
		long remain = DateUtil.getTimeMillSecondFromDateStr(endTime) - DateUtil.getCurrentTimeMillSecond();
		handler.postDelayed(endRunnable, Math.max(remain, 0));
	}

	/**
	 * 停止滚动字幕
	 */
	public void stopScrollText() {
		Context ctx = Config.getInstance().ctx;
		// The service is stopped only on the overlay path; the marquee is hidden either way.
		if (canDrawOverlays(ctx)) {
			Intent intent = new Intent(ctx, ScrollTextView.class);
			intent.setAction("stop");
			ctx.startService(intent);
		}
		handler.removeCallbacks(endRunnable);
		// Run directly, so the hide and the flag reset happen on the calling thread before this
		// method returns.
		endRunnable.run();
	}

	private Runnable endRunnable = new Runnable() {
		@Override
		public void run() {
			if (marqueeTextView != null) {
				marqueeTextView.setSelected(false);
				marqueeTextView.setVisibility(View.GONE);
			}
			HeartBeat.getInstance().scrollTextRunn = false;
		}
	};

	private static boolean canDrawOverlays(Context ctx) {
		// Before API 23 there is no runtime overlay permission, so overlays are treated as
		// allowed.
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(ctx);
	}
}
