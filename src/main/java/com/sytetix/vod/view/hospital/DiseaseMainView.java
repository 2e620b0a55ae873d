/*
 * Shows a horizontal row of hospital menu entries taken from the list passed as args, together
 * with a title, an icon and a clock refreshed every second. initView runs when
 * jsonDataRecvCallBack fires and wires the RecyclerView, the adapter and a click listener. That
 * listener opens the chosen entry as a pushed VoD view or, when the factory builds none, through
 * gotoActivity. The clicked index is kept in the static curPosition so resume can scroll back to
 * it and refocus it. hide and remove cancel the clock timer, resume recreates it, and left and
 * right key presses are rate-limited.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DiseaseMainView extends VoDBaseView {
	private String TAG = "DiseaseMainView";
	private List<HospitalSecondMenuData> readlist = new ArrayList<HospitalSecondMenuData>();
	private RecyclerView recyclerView;
	private DiseaseMainViewAdapter adapter;
	private TextView dateTextView;
	private ImageView imageimage;
	private SimpleDateFormat timeFormate = new SimpleDateFormat("HH:mm E");
	/**
	 * Static, so all instances share one Handler bound to the looper of the thread that first
	 * loads this class; clock updates are posted through it.
	 */
	private static Handler mHandler = new Handler();
	private TextView texttttt;
	private Timer timer;
	/**
	 * Static, so the last clicked index survives across instances of this view.
	 */
	private static int curPosition = 0;
	/**
	 * Tracks whether the clock timer is scheduled; resume creates a new timer only when timer is
	 * null and this flag is false.
	 */
	private boolean isRunning = false;
	/**
	 * Time of the last accepted left or right press; it starts at construction, so presses in the
	 * first 300 ms are swallowed.
	 */
	private Calendar beginTime = Calendar.getInstance();
	public DiseaseMainView(Context context, String viewName, Object args) {
		super(context, Config.getInstance().mainPage);
		this.readlist = (List<HospitalSecondMenuData>) args;
		view = LayoutInflater.from(context).inflate(
				R.layout.disease_main_view, null);
	}

	@Override
	protected void jsonDataRecvCallBack(String data) {
		initView();
	}

	private void initView() {
		recyclerView = (RecyclerView) view
				.findViewById(R.id.disease_main_recyler);
		// With exactly three entries the row gets fixed margins, one set for a 720-pixel-high
		// screen and another for any other height.
		if (readlist.size() == 3) {
			FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) recyclerView
					.getLayoutParams();
			if (Platforms.ScreenHeight == 720) {
				flp.setMargins(133, 155, 0, 0);
			} else {
				flp.setMargins(200, 232, 0, 148);
			}
			recyclerView.setLayoutParams(flp);
		}

		dateTextView = (TextView) view.findViewById(R.id.date);
		if (timer == null) {
			isRunning = true;
			timer = new Timer();
		}
		// Ticks immediately and then every 1000 ms, and this happens on every initView call.
		timer.schedule(new timeTask(), 0, 1000);
		texttttt = (TextView) view.findViewById(R.id.textviewte);
		imageimage = (ImageView) view.findViewById(R.id.imageimage);
		ImageUtil.displayImage(getIconUrl(), imageimage);
		texttttt.setText(getName());
		recyclerView.setHasFixedSize(true);
		LinearLayoutManager layoutManager = new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(new RecyclerViewItemSpaces(0));
		adapter = new DiseaseMainViewAdapter(ctx, readlist);
		// Pairs with the adapter's getItemId, which returns the position as the id.
		adapter.setHasStableIds(true);
		adapter.setOnRecyclerViewListener(new DiseaseMainViewAdapter.OnRecyclerViewListener() {

			@Override
			public void onItemClick(int position) {

				curPosition = position;

				Log.i(TAG, "curPosition:" + curPosition);

				String type = readlist.get(position).getType();
				String json = readlist.get(position).getSubUrl();
				String callName = readlist.get(position).getNameMap()
						.get(Config.getInstance().languageCode);
				Log.i("yexintest",
						"type" + readlist.get(position).getType() + "json"
								+ readlist.get(position).getSubUrl());
				// The factory may return null for a type, and that case falls back to gotoActivity
				// with the same type and sub-URL.
				VoDBaseView vodview = VoDViewFactory.buildVoDView(ctx, type,
						json, null);

				if (vodview != null) {
					// The new view gets the localized name, this view's name as its upgrade name,
					// and the entry's focus icon.
					vodview.setName(callName);
					vodview.setUpgradeName(getName());
					vodview.setIconUrl(readlist.get(position).getIconFocusUrl());
					VoDViewManager.getInstance().pushForegroundView(vodview);
				} else {
					VoDViewFactory.gotoActivity(ctx, type, json);
				}

			}

		});

		recyclerView.setAdapter(adapter);

	}

	class timeTask extends TimerTask {
		@Override
		public void run() {
			// A TimerTask runs on the timer's own thread, so the text update is posted to the
			// Handler's thread.
			mHandler.post(new Runnable() {

				@Override
				public void run() {

					dateTextView.setText(DateUtil
							.getCurrentTimeFormat(timeFormate));
				}

			});
		}
	}

	@Override
	public void resume() {
		recyclerView.scrollToPosition(curPosition);
		LinearLayoutManager manager = (LinearLayoutManager) recyclerView
				.getLayoutManager();
		int index = manager.findFirstVisibleItemPosition();
		// getChildAt indexes only the attached children, so the first visible position is
		// subtracted: curPosition 5 with item 3 first gives child 2. An off-screen item gives null
		// and focus is left alone.
		View v = recyclerView.getChildAt(curPosition - index);
		if (v != null) {
			v.requestFocus();
		}
		Log.i(TAG, "hahahahaha");
		// After hide, both conditions hold, so the clock restarts here.
		if (timer == null && !isRunning) {
			isRunning = true;
			timer = new Timer();
			timer.schedule(new timeTask(), 0, 1000);
		}
		super.resume();
		
	}

	@Override
	public void hide() {
		super.hide();
		if (timer != null) {
			isRunning = false;
			timer.cancel();
			timer.purge();
			timer = null;
		}
	}

	@Override
	public void remove() {
		super.remove();
		// Passing null drops every pending post on the shared static Handler.
		mHandler.removeCallbacksAndMessages(null);
		if (timer != null) {
			timer.cancel();
			timer.purge();
			timer = null;
			isRunning = false;
		}
		recyclerView.setAdapter(null);
		recyclerView = null;
		recyclerView = null;
		adapter = null;
		dateTextView = null;
		timeFormate = null;
		beginTime = null;
	}
	@Override
	public boolean onKeyDpadLeft() {
		// A press under 300 ms after the last accepted one returns true, which consumes it; the
		// timestamp advances only on accepted presses, so a press at 200 ms is dropped and one at
		// 310 ms goes through.
		long nowTime = Calendar.getInstance().getTimeInMillis();
		if(nowTime - beginTime.getTimeInMillis() < 300){
			return true;
		}else {

			beginTime = Calendar.getInstance();
			return super.onKeyDpadLeft();
		}
	}
	@Override
	public boolean onKeyDpadRight() {
		long nowTime = Calendar.getInstance().getTimeInMillis();
		if(nowTime - beginTime.getTimeInMillis() < 300){
			return true;
		}else {
			beginTime = Calendar.getInstance();
			return super.onKeyDpadRight();
		}
	}

}
