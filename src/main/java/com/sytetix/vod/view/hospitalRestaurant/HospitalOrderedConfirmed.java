/*
 * Lazily created single instance that inflates confirm_food_view and adds it straight to the
 * WindowManager as a system overlay. The overlay is right-aligned at a fixed offset with a
 * semi-transparent background. showHospitalControllerWindow sets the window manager and view
 * fields that removeHospitalControllerWindow uses, so show must run first. Each show inflates a
 * new view and overwrites the field, so only the most recently added one can be removed.
 */
package com.sytetix.vod.view.hospitalRestaurant;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.VoDApplication;

public class HospitalOrderedConfirmed {
	private static HospitalOrderedConfirmed hospitalControllerWindow;
	private Context context;
	private WindowManager windowManager;
	private WindowManager.LayoutParams layoutParams;
	private View view;
	private String TAG = "HospitalControllerWindow";
	/**
	 * Lazy creation without locking, so the first call should come from a single thread.
	 */
	public static HospitalOrderedConfirmed getSingleInstance() {
		if (hospitalControllerWindow == null) {
			hospitalControllerWindow = new HospitalOrderedConfirmed();
		}
		return hospitalControllerWindow;
	}
	public void showHospitalControllerWindow() {

		context = VoDApplication.getInstance().getApplicationContext();

		windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		layoutParams = new WindowManager.LayoutParams();
		
		view = LayoutInflater.from(context).inflate(R.layout.confirm_food_view, null);
		TextView confirmFoodBedIDTextView = (TextView)view.findViewById(R.id.confirm_food_bed_id_show);
		// 设置LayoutParams(全局变量）相关参数
		layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY; // 系统悬浮窗类型,重要
		// With Gravity.RIGHT, layoutParams.x is measured inward from the right edge of the screen,
		// not from the left.
		layoutParams.gravity = Gravity.RIGHT;
		layoutParams.x = 1420; // 设置x、y初始值
		layoutParams.y = 192;
		layoutParams.format = 1;
		// An alpha of 100 out of 255 makes the background drawable about 39% opaque.
		view.getBackground().setAlpha(100);

		windowManager.addView(view, layoutParams);
	}
	/**
	 * Relies on the fields set by showHospitalControllerWindow. Calling it before any show leaves
	 * windowManager null.
	 */
	public void removeHospitalControllerWindow() {
		windowManager.removeView(view);
	}
	
	/**
	 * Always reports false, whatever has been shown or removed.
	 */
	public boolean isShow() {
		return false;
	}
}
