package com.sytetix.vod.platform;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.sytetix.vod.R;
import com.sytetix.vod.VoDApplication;
import com.sytetix.vod.log.L;
import com.sytetix.vod.widget.CustomerAdjustVolumeView;

/**
 * 音量面板：dialog_volume 里的 CustomerAdjustVolumeView 负责圆环和电视音量，
 * 这里把它放到悬浮窗里显示，几秒无操作后自动隐藏。
 * 创维368的音量键广播（SkyworthVolumeKeyReceiver）经由这里调节音量。
 */
public class VolumeView {
	private static final String TAG = "VolumeView";

	/** 面板显示时长 */
	private static final long PANEL_SHOW_TIME = 3 * 1000;

	private static VolumeView instance;

	private Handler mHandler = new Handler(Looper.getMainLooper());

	private WindowManager mWindowManager;
	private WindowManager.LayoutParams mParams;
	private View mPanel;
	private CustomerAdjustVolumeView mVolumeView;
	private boolean mShowing = false;

	public static VolumeView getInstance() {
		if (instance == null) {
			instance = new VolumeView();
		}
		return instance;
	}

	/**
	 * The panel is built on first use; the volume view reads the TV's current volume when built.
	 */
	private CustomerAdjustVolumeView getVolumeView() {
		if (mVolumeView == null) {
			Context ctx = VoDApplication.getInstance().getApplicationContext();
			mPanel = LayoutInflater.from(ctx).inflate(R.layout.dialog_volume, null);
			mVolumeView = (CustomerAdjustVolumeView) mPanel.findViewById(R.id.customer_volume_view);
			mWindowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
			mParams = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
					WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
							| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
							| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
					PixelFormat.TRANSLUCENT);
			mParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		}
		return mVolumeView;
	}

	public void increaseVolume() {
		getVolumeView().increaseVolume();
	}

	public void decreaseVolume() {
		getVolumeView().decreaseVolume();
	}

	/**
	 * 静音/取消静音
	 */
	public void setStreamMute() {
		getVolumeView().setStreamMute();
	}

	/**
	 * 显示音量面板，每次调用都重新计时
	 */
	public void showVolumePanel() {
		getVolumeView().reDraw();
		if (!mShowing) {
			try {
				mWindowManager.addView(mPanel, mParams);
				mShowing = true;
			} catch (Exception e) {
				L.e(TAG, "show volume panel failed: " + e.getMessage());
				return;
			}
		}
		mHandler.removeCallbacks(hidePanelRunnable);
		mHandler.postDelayed(hidePanelRunnable, PANEL_SHOW_TIME);
	}

	private Runnable hidePanelRunnable = new Runnable() {
		@Override
		public void run() {
			if (mShowing) {
				mWindowManager.removeView(mPanel);
				mShowing = false;
			}
		}
	};
}
