/*
 * Paged grid of bed labels for the restaurant order screen. The first constructor builds bedIDMax
 * label entries twice: a full list that serves as the page source, and a separate list given to
 * the adapter. It then calls initView, which wires a four-column grid, one indicator dot per page,
 * and a clock that updates every second. setCurshowList refills the adapter with the eight beds of
 * one page and moves the highlighted dot. D-pad left and right change pages from the edge columns,
 * with all keys debounced together. hide and remove stop the clock, and remove also drops the
 * lists and the adapter. Only the first constructor calls initView, and resume, hide and paging
 * all use fields that initView sets.
 */
package com.sytetix.vod.view.hospitalRestaurant;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.util.CommonUtils;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.hospital.DoctorMedicineData;
import com.sytetix.vod.view.hospital.HospitalSecondMenuData;
import com.sytetix.vod.view.hospitalRestaurant.adpter.RestaurantBedIDAdpter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RestaurantBedIDView extends VoDBaseView {

	public final String TAG = RestaurantBedIDView.class.getName();

	private TextView titleView, datatextView;

	private Timer timer;
	private LinearLayout hospitalpageselect;
	private ImageView logoImageView;
	private RecyclerView mDataRecyclerView;

	private RestaurantBedIDAdpter restaurantBedIDAdpter;

	/**
	 * Full list of bed entries that pages are cut from.
	 */
	private ArrayList<DoctorMedicineData> mDoctorMedicineDataList = new ArrayList<>();
	/**
	 * List handed to the adapter, whose contents setCurshowList replaces page by page.
	 */
	private ArrayList<DoctorMedicineData> mshowDoctorMedicineDataList = new ArrayList<>();
	HashMap<String, String> aroundNameMap = null;
	/**
	 * Current page, counted from 1.
	 */
	private int pageNm = 1;
	/**
	 * Static, so a second instance's initView replaces the handler for all instances, and remove()
	 * on one instance clears pending posts for the other.
	 */
	private static Handler mHandler;

	private int restaurantID;

	private int bedIDMax;

	/**
	 * itemPosition holds the last adapter position reported as selected. hide also stores the
	 * adapter's current position here so resume can restore focus.
	 */
	private int itemPosition = 0, EDUVIDEOTYPE = 0;

	private boolean isRunning;

	private List<HospitalSecondMenuData> readlist;


	/**
	 * Formats hours, minutes and a short weekday, such as "14:05" followed by the locale's day
	 * abbreviation.
	 */
	private SimpleDateFormat timeFormate = new SimpleDateFormat("HH:mm E");

	public RestaurantBedIDView(Context context, String jsonURL, int restaurantID, int bedIDMax) {
		super(context, jsonURL);
		
		this.bedIDMax = bedIDMax;
		this.restaurantID = restaurantID;
		// Prepends a literal "0" rather than padding: bed 3 becomes "03床", and bed 12 becomes
		// "012床".
		for (int i=1; i<= bedIDMax; i++) {
			DoctorMedicineData doctorMedicineData = new DoctorMedicineData();
			String str = "0"+i +"床";
			doctorMedicineData.getName().put("zh-CN",str);
			mshowDoctorMedicineDataList.add(doctorMedicineData);
		}
		// Builds separate objects for the full list, so the two lists never share entries.
		for (int i=1; i<= bedIDMax; i++) {
			DoctorMedicineData doctorMedicineData = new DoctorMedicineData();
			String str = "0"+i +"床";
			doctorMedicineData.getName().put("zh-CN",str);
			mDoctorMedicineDataList.add(doctorMedicineData);
		}
		EDUVIDEOTYPE = restaurantID;
		Log.i(TAG, "jsonURL:" + jsonURL);
		// initView searches this view for its children, so the layout must be inflated before the
		// call.
		this.view = LayoutInflater.from(context).inflate(
				R.layout.restaurant_bed_id, null);

		initView();
	}

	public RestaurantBedIDView(Context context, String jsonURL, Object obj) {
		super(context, jsonURL);

		readlist = (List<HospitalSecondMenuData>) obj;

		Log.i(TAG, "jsonURL:" + jsonURL);
		// Only inflates the layout, so the recycler view, adapter, timer and handler stay unset.
		this.view = LayoutInflater.from(context).inflate(
				R.layout.restaurant_bed_id, null);
	}

	@Override
	public void resume() {
		super.resume();

		setItemFocus();
		// initView already starts the timer, so the first resume after construction does not start
		// a second one.
		if (timer == null && !isRunning) {
			isRunning = true;
			timer = new Timer();
			timer.schedule(new timeTask(), 0, 1000);
		}
	}

	@Override
	public void hide() {

		itemPosition = restaurantBedIDAdpter.getCurposition();

		// A cancelled Timer cannot schedule again, so it is nulled and isRunning is cleared to let
		// resume create a fresh one.
		if (timer != null) {
			timer.cancel();
			timer.purge();
			timer = null;
			isRunning = false;
		}

		super.hide();
	}

	@Override
	protected void jsonDataRecvCallBack(String jsonData) {
	}

	@Override
	public void remove() {
		super.remove();
		if (timer != null) {
			timer.cancel();
			timer.purge();
			timer = null;
			isRunning = false;
		}
		if (mDoctorMedicineDataList != null) {
			mDoctorMedicineDataList.clear();
			mDoctorMedicineDataList = null;
		}
		
		if (mshowDoctorMedicineDataList != null) {
			mshowDoctorMedicineDataList.clear();
			mshowDoctorMedicineDataList = null;
		}
		Log.i(TAG, "mDataRecyclerView输出："+mDataRecyclerView);
		if (mDataRecyclerView != null) {
			mDataRecyclerView.setAdapter(null);
			mDataRecyclerView = null;
		}
		
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
		}
	}

	/**
	 * One timestamp is shared by all four D-pad handlers, so the debounce spans directions. For
	 * example, a Right press 300 ms after a Left press is swallowed.
	 */
	private Calendar beginTime = Calendar.getInstance();

	@Override
	public boolean onKeyDpadLeft()  {
		Calendar endTime = Calendar.getInstance();
		// Returning true consumes the key, so focus does not move during the 500 ms window.
		if (endTime.getTimeInMillis() - beginTime.getTimeInMillis() < 500) {// 500毫秒内按键按无效
			return true;
		} else {
			beginTime = Calendar.getInstance();
		}
		if (pageNm > 1) {
			// Positions whose remainder mod 8 is 0 or 4 are the left column of a page's two rows
			// of four. For example, itemPosition 12 gives 4, so the view moves to the previous
			// page. Returning false still lets default focus handling run.
			if ((itemPosition % 8 == 0) || (itemPosition % 8 == 4)) {
				setCurshowList(pageNm - 1);
			}
		}

		return false;

	}

	@Override
	public boolean onKeyDpadRight()  {

		Calendar endTime = Calendar.getInstance();
		if (endTime.getTimeInMillis() - beginTime.getTimeInMillis() < 500) {// 500毫秒内按键按无效
			return true;
		} else {
			beginTime = Calendar.getInstance();
		}

		if ((itemPosition % 8 == 3) || (itemPosition % 8 == 7)) {
			// Pages forward only if later beds exist. For example, with 20 beds, page 2 gives 16 <
			// 20, so it moves to page 3. The key is then consumed and the tracked position resets
			// to 0.
			if (pageNm * 8 < mDoctorMedicineDataList.size()) {
				setCurshowList(pageNm + 1);
				itemPosition = 0;
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean onKeyDpadUp() {

		Calendar endTime = Calendar.getInstance();
		if (endTime.getTimeInMillis() - beginTime.getTimeInMillis() < 500) {// 500毫秒内按键按无效
			return true;
		} else {
			beginTime = Calendar.getInstance();
		}
		return false;
	}

	@Override
	public boolean onKeyDpadDown() {

		Calendar endTime = Calendar.getInstance();
		if (endTime.getTimeInMillis() - beginTime.getTimeInMillis() < 500) {// 500毫秒内按键按无效
			return true;
		} else {
			beginTime = Calendar.getInstance();
		}
		return false;
	}

	private void initView() {
		// Replaces the shared handler with one bound to the looper of the thread running the
		// constructor.
		mHandler = new Handler();

		logoImageView = (ImageView) view.findViewById(R.id.logo);
		titleView = (TextView) view.findViewById(R.id.title);
		titleView.setText("订单查询");
		datatextView = (TextView) view.findViewById(R.id.date);
		if (timer == null && !isRunning) {
			isRunning = true;
			timer = new Timer();
		}
		// The schedule call needs timer to be non-null. On a new instance the block above always
		// creates it.
		timer.schedule(new timeTask(), 0, 1000);

		hospitalpageselect = (LinearLayout) view
				.findViewById(R.id.hospitalpageselect);
		ImageView image;
		// Rounds up: 20 beds give 27 / 8 = 3 pages, and 16 beds give 23 / 8 = 2 pages.
		int pagenum = (mDoctorMedicineDataList.size() + 7) / 8;

		for (int i = 0; i < pagenum; i++) {
			image = new ImageView(ctx);

			android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(
					android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,
					android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);

			image.setLayoutParams(params);
			image.setPadding(CommonUtils.dip2px(ctx, 18), 0,
					CommonUtils.dip2px(ctx, 18), 0);
			// Page 1 is shown first, so its dot starts highlighted.
			if (i == 0) {

				ImageUtil.setImageResource(ctx, R.drawable.hostpital_itemshow_focus, image);
			} else {
				ImageUtil.setImageResource(ctx, R.drawable.hostpital_itemshow, image);
			}
			hospitalpageselect.addView(image);
		}

		mDataRecyclerView = (RecyclerView) view
				.findViewById(R.id.hospital_medicine_title_recyler);
		// Four columns times two rows make the page size of 8 that the paging arithmetic assumes.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 4);
		mDataRecyclerView.setLayoutManager(gridLayoutManager);
		restaurantBedIDAdpter = new RestaurantBedIDAdpter(ctx,
				mshowDoctorMedicineDataList);
		restaurantBedIDAdpter
				.setOnRecyclerViewListener(new RestaurantBedIDAdpter.OnRecyclerViewListener() {

					@Override
					public void onItemClick(int position) {
						int pos = pageNm;

						// The pushed view receives the restaurant id and this view's name.
						VoDBaseView voDBaseView = new RestaurantOrderedQueryView(ctx, null, restaurantID);
						voDBaseView.setName(getName());

						VoDViewManager.getInstance().pushForegroundView(
								voDBaseView);
					}
				});
		restaurantBedIDAdpter
				.setOnRecyclerItemSelectedListener(new RestaurantBedIDAdpter.onRecyclerItemSelectedListener() {

					@Override
					public void onItemSelected(int position) {
						// Keeps itemPosition current so the left and right edge checks see the
						// focused column.
						itemPosition = position;
					}
				});
		mDataRecyclerView.addItemDecoration(new RecyclerViewItemSpaces(0));
		mDataRecyclerView.setAdapter(restaurantBedIDAdpter);
		if (mDoctorMedicineDataList.size() != 0) {
			// The adapter list starts with every bed, and this trims it to the first eight.
			setCurshowList(1);
		}
	}

	/**
	 * The tick runs on the Timer thread; it posts to the handler so the clock TextView is updated
	 * on the UI thread. The handler is shared by all instances.
	 */
	class timeTask extends TimerTask {
		@Override
		public void run() {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					datatextView.setText(DateUtil
							.getCurrentTimeFormat(timeFormate));

				}
			});
		}
	}

	/*
	 * 根据page加载对应页的数据
	 */
	private void setCurshowList(int page) {

		// Dims the old page's dot before pageNm changes. Page n maps to dot child n - 1.
		ImageUtil.setImageResource(ctx, R.drawable.hostpital_itemshow,
				(ImageView) hospitalpageselect.getChildAt(pageNm - 1));
		pageNm = page;
		ImageUtil.setImageResource(ctx, R.drawable.hostpital_itemshow_focus,
				(ImageView) hospitalpageselect.getChildAt(pageNm - 1));

		// Empties the adapter one item at a time through its own remove.
		while (restaurantBedIDAdpter.getItemCount() > 0) {
			restaurantBedIDAdpter.remove(0);
		}

		// For example, page 3 with 20 beds gives start 16 and end 24, which is clamped to 20, so
		// four beds show.
		int start = (page - 1) * 8;
		int end = page * 8;
		if (end > mDoctorMedicineDataList.size()) {
			end = mDoctorMedicineDataList.size();
		}
		for (int i = start; i < end; i++) {
			// Appends at the current end, which keeps the full list's order.
			restaurantBedIDAdpter.add(restaurantBedIDAdpter.getItemCount(),
					mDoctorMedicineDataList.get(i));
		}
	}


	/**
	 *
	 * 这个方法是用来Item获取焦点的
	 */
	public void setItemFocus() {
		// The cast works because GridLayoutManager extends LinearLayoutManager.
		LinearLayoutManager layoutManager = (LinearLayoutManager) mDataRecyclerView
				.getLayoutManager();
		int mFirstPosition = layoutManager.findFirstVisibleItemPosition();
		// Child indexes count only attached views, so the first visible position is subtracted.
		// For example, itemPosition 13 with first visible 0 gives child 5.
		int pos = itemPosition % 8 - mFirstPosition;
		if (pos >= 0) {
			View childAt = pos == 0 ? mDataRecyclerView.getChildAt(0)
					: mDataRecyclerView.getChildAt(pos);
			// Focus goes to the holder's rootView, which is what makes the bed show as focused
			// again after resume.
			if (childAt != null && mDataRecyclerView.getChildViewHolder(childAt) != null) {
				((RestaurantBedIDAdpter.BedIDViewHolder) mDataRecyclerView
						.getChildViewHolder(childAt)).rootView.requestFocus();
			}
		}
	}
}
