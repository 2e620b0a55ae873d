/*
 * Shows a paged grid of sections parsed from a JSON reply, eight per page in four columns, with
 * one indicator image per page and a clock text refreshed every second. jsonDataRecvCallBack fills
 * mDoctorMedicineDataList and then calls initView, which hands mshowDoctorMedicineDataList to the
 * adapter; setCurshowList copies one eight-item slice of the full list into that shown list
 * through the adapter. The D-pad handlers share a 500 ms debounce stamp and use itemPosition,
 * which the adapter's selection callback keeps current, to decide when left or right turns the
 * page. Choosing a cell opens a VoDEducationView for its sID, and hide and resume stop and restart
 * the clock timer.
 */
package com.sytetix.vod.view.hospital;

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
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.CommonUtils;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HospitalSectionViewEdu extends VoDBaseView {
	public final String TAG = HospitalDocMedicine.class.getName();
	private TextView titleView;
	private TextView datatextView;
	private List<HospitalSecondMenuData> readlist;
	private ImageView logoImageView;
	private boolean isRunning;
	private Timer timer;
	/**
	 * Static and built with no looper argument, so it posts to the looper of the thread that first
	 * initialises this class; timeTask relies on it to set the date TextView from outside the
	 * Timer thread.
	 */
	private static Handler mHandler = new Handler();
	private RecyclerView mDataRecyclerView;
	private HospitalSectionViewEduAdapter mHospitalSectionViewEduAdapter;
	private LinearLayout hospitalpageselect;
	/**
	 * Every parsed section whose sID is not -1, in reply order; page p covers indexes (p-1)*8 up
	 * to, but not including, p*8.
	 */
	private ArrayList<DoctorMedicineData> mDoctorMedicineDataList = new ArrayList<DoctorMedicineData>();
	/**
	 * Shared with the adapter, which adds to and removes from this same list, so it holds only the
	 * current page's slice.
	 */
	private ArrayList<DoctorMedicineData> mshowDoctorMedicineDataList = new ArrayList<DoctorMedicineData>();
	HashMap<String, String>aroundNameMap=null;
	/**
	 * Time of the last D-pad press that got past the 500 ms debounce; all four direction handlers
	 * read and reset it.
	 */
	private Calendar beginTime = Calendar.getInstance();
	/**
	 * One-based page number; setCurshowList reads its old value to unfocus the previous indicator
	 * before replacing it.
	 */
	private int pageNm = 1;

	/**
	 * Index of the focused cell within the current page (0 to 7), set by the adapter's selection
	 * callback and by hide; modulo 8 it places the cell in the two-row, four-column grid.
	 */
	private int itemPosition = 0;// 位置

	// 显示时间格式
	private SimpleDateFormat timeFormate = new SimpleDateFormat(
			"HH:mm E");

	public HospitalSectionViewEdu(Context context, String jsonURL) {
		super(context, jsonURL);
		Log.i(TAG, "jsonURL:"+jsonURL);
		view = LayoutInflater.from(context).inflate(R.layout.hospital_section_view,
				null);
		
	}

	@Override
	protected void jsonDataRecvCallBack(String data) {


		JSONTokener jsonParser = new JSONTokener(data);
		Config.getInstance().getConfigIntValue(
				"projectItemName", -1);
		Config.getInstance().getConfigIntValue(
				"projectItemSessionName", -1);

		try {
			// The reply must be an object holding a sectionsInfo array; a JSONException from a
			// missing Name, zh-CN, sID or icon field ends the loop and is logged, the sections
			// added before it are kept, and initView still runs.
			JSONObject menu = (JSONObject) jsonParser.nextValue();
			JSONArray menulist = menu.getJSONArray("sectionsInfo");
			for (int i = 0; i < menulist.length(); i++) {
				Object obj = menulist.opt(i);
				JSONObject sectionsinfo = (JSONObject) obj;
				DoctorMedicineData readdata = new DoctorMedicineData();
				JSONObject namejsonObject = sectionsinfo.getJSONObject("Name");
				String zhcn = namejsonObject.getString("zh-CN");
				// en-US is optional; when it is absent the name map stores null under that key.
				String enus = null;
				if (namejsonObject.has("en-US")) {
					enus = namejsonObject.getString("en-US");
				}
				readdata.getName().put("zh-CN", zhcn);
				readdata.getName().put("en-US", enus);

				readdata.setsId(sectionsinfo.getInt("sID"));
				// Relative icon paths are prefixed with mainPagePrefix to form the normal and
				// focused image URLs.
				readdata.setIconurl(Config.getInstance().mainPagePrefix
						+ sectionsinfo.getString("IconURLRelative"));
				readdata.setIconfocusurl(Config.getInstance().mainPagePrefix
						+ sectionsinfo.getString("IconFocusURLRelative"));

				if ((readdata.getsId()) != -1) {// 只显示 ID 不为 -1 的项
					mDoctorMedicineDataList.add(readdata);
				}
			}

		} catch (JSONException e) {
			Log.e(TAG, e.getLocalizedMessage());
		}

		initView();
	}

	private void initView() {
		logoImageView = (ImageView) view.findViewById(R.id.logo);
		titleView = (TextView) view.findViewById(R.id.title);
		titleView.setText(getName());
		datatextView = (TextView) view.findViewById(R.id.date);
		
		// The clock task fires at once and then every 1000 ms until hide or remove cancels the
		// timer.
		if (timer == null && isRunning == false) {
			isRunning = true;
			timer = new Timer();
		}
		timer.schedule(new timeTask(), 0, 1000);
		hospitalpageselect = (LinearLayout) view
				.findViewById(R.id.hospitalpageselect);
		// Rounds up to whole pages: 19 sections give (19+7)/8 = 3 indicators, 16 give 2, and none
		// give 0.
		int length = (mDoctorMedicineDataList.size() + 7) / 8;
		for (int i = 0; i < length; i++) {
			ImageView imageView = new ImageView(ctx);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			imageView.setLayoutParams(params);
			imageView.setPadding(CommonUtils.dip2px(ctx, 18), 0,
					CommonUtils.dip2px(ctx, 18), 0);
			// The first indicator starts focused to match page 1, which setCurshowList(1) loads
			// below.
			if (i == 0) {

				ImageUtil.setImageResource(ctx, R.drawable.hostpital_itemshow_focus,
						imageView);
			} else {

				ImageUtil.setImageResource(ctx, R.drawable.hostpital_itemshow, imageView);
			}
			hospitalpageselect.addView(imageView);

		}

		mDataRecyclerView = (RecyclerView) view
				.findViewById(R.id.hospital_medicine_title_recyler);
		// Four columns with eight cells a page make two rows; the key handlers' checks of slots
		// 0/4 and 3/7 depend on this layout.
		GridLayoutManager mGridLayoutManager = new GridLayoutManager(ctx, 4);
		mDataRecyclerView.setLayoutManager(mGridLayoutManager);
		
		mHospitalSectionViewEduAdapter = new HospitalSectionViewEduAdapter(ctx,
				mshowDoctorMedicineDataList);
		
		mHospitalSectionViewEduAdapter
				.setOnRecyclerViewListener(new HospitalSectionViewEduAdapter.OnRecyclerViewListener() {
					@Override
					public void onItemClick(int position) {
						// Maps the on-page position back to the full list: page 2, position 3
						// gives index 8 + 3 = 11.
						int ids = (pageNm - 1) * 8 + position;

						Log.d(TAG, Config.getInstance().showresourceUrl);

						Log.d(TAG + "选择的ID", "" + mDoctorMedicineDataList.get(ids).getsId() + "");
						VoDBaseView baseview =new VoDEducationView(ctx,Config.getInstance().showresourceUrl,mDoctorMedicineDataList.get(ids).getsId());
						baseview.setName(getName());
						VoDViewManager.getInstance().pushForegroundView(baseview);
						
					}
				});

		mHospitalSectionViewEduAdapter.setOnRecyclerItemSelectedListener(new HospitalSectionViewEduAdapter.onRecyclerItemSelectedListener() {
			@Override
			public void onItemSelected(int position) {
				itemPosition = position;
			}


		});
		mDataRecyclerView.addItemDecoration(new RecyclerViewItemSpaces(0));

		mDataRecyclerView.setAdapter(mHospitalSectionViewEduAdapter);

		// With no sections there are no indicators and no page is loaded.
		if (mDoctorMedicineDataList.size() != 0) {
			setCurshowList(1);
		}

	}

	private void setCurshowList(int page) {
		// Indicator children are indexed by page minus one, so the old page's image is reset
		// before pageNm changes.
		int curpager = pageNm - 1;

		ImageUtil.setImageResource(ctx, R.drawable.hostpital_itemshow,
				(ImageView)hospitalpageselect.getChildAt(curpager));
		pageNm = page;
		int curpag = pageNm - 1;

		ImageUtil.setImageResource(ctx, R.drawable.hostpital_itemshow_focus,
				(ImageView)hospitalpageselect.getChildAt(curpag));

		// 删除老的数据
		while (mHospitalSectionViewEduAdapter.getItemCount() > 0) {
			// Removing index 0 until the count is zero empties the shown list one notified removal
			// at a time, since the adapter edits mshowDoctorMedicineDataList directly.
			mHospitalSectionViewEduAdapter.remove(0);
		}

		// The slice is clamped to the list size: with 19 sections, page 3 gives start 16 and end
		// 24 cut to 19, so three cells.
		int start = (page - 1) * 8;
		int end = page * 8;
		if (end > mDoctorMedicineDataList.size()) {
			end = mDoctorMedicineDataList.size();
		}
		for (int i = start; i < end; i++) {

			// Each item is appended at the current count, keeping the page in full-list order.
			mHospitalSectionViewEduAdapter.add(
					mHospitalSectionViewEduAdapter.getItemCount(),
					mDoctorMedicineDataList.get(i));

		}

	}

	/**
	 * Runs on the Timer thread, so it only posts the text update to mHandler; "HH:mm E" shows
	 * hours, minutes and the day-of-week name.
	 */
	class timeTask extends TimerTask {
		public void run() {
			mHandler.post(new Runnable() {
				public void run() {
					datatextView.setText(DateUtil
							.getCurrentTimeFormat(timeFormate));
				}
			});

		}
	}

	/**
	 * Puts focus back on the remembered cell, then restarts the clock only when hide has stopped
	 * it (timer null and not running).
	 */
	public void resume() {
		super.resume();
		setItemFocus();
		if (timer == null && isRunning == false) {
			isRunning = true;
			timer = new Timer();
			timer.schedule(new timeTask(), 0, 1000);
		}

	}

	public void hide() {
		// Takes the adapter's last focused position so resume can return focus to the same cell.
		itemPosition = mHospitalSectionViewEduAdapter.getCurposition();
		if (timer != null) {
			isRunning = false;
			timer.cancel();
			timer.purge();
			timer = null;
		}
		super.hide();
	}

	/**
	 * Leaves the lists and mDataRecyclerView null, so paging, setItemFocus and hide all need a
	 * view that has not been removed.
	 */
	public void remove() {
		super.remove();
		if (readlist != null) {
			readlist.clear();
			readlist = null;
		}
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
		mDataRecyclerView.setAdapter(null);
		mDataRecyclerView = null;

	}

	public boolean onKeyDpadLeft() {
		// A press under 500 ms after the last accepted one returns true without acting; an
		// accepted press resets beginTime.
		Calendar endTime = Calendar.getInstance();
		long offset = 500;
		long interval = endTime.getTimeInMillis() - beginTime.getTimeInMillis();
		if (interval < offset) {
			return true;
		}
		beginTime = Calendar.getInstance();

		// Only a cell in the left column (slots 0 or 4) turns back a page; itemPosition is left
		// unchanged and the method still returns false.
		if (pageNm > 1 && (itemPosition % 8 == 0 || itemPosition % 8 == 4)) {
			setCurshowList(pageNm - 1);
		}

		return false;
	}

	public boolean onKeyDpadRight() {
		boolean ret = false;
		Calendar endTime = Calendar.getInstance();
		long offset = 500;
		long interval = endTime.getTimeInMillis() - beginTime.getTimeInMillis();
		if (interval < offset) {
			return true;
		}
		beginTime = Calendar.getInstance();
		// Only a cell in the right column (slots 3 or 7) turns forward, and only when sections
		// remain past this page: with 10 sections page 1 advances since 8 < 10, page 2 does not
		// since 16 >= 10. A turn resets itemPosition to 0 and returns true.
		if (itemPosition % 8 == 3 || itemPosition % 8 == 7) {
			if (pageNm * 8 < mDoctorMedicineDataList.size()) {
				setCurshowList(pageNm + 1);
				itemPosition = 0;
				ret = true;
			}
		}

		return ret;
	}

	// 向上
	public boolean onKeyDpadUp() {
		// Up and down never change the page; they only apply the shared debounce, returning true
		// to swallow a fast repeat.
		boolean ret = false;
		Calendar endTime = Calendar.getInstance();
		long offset = 500;
		long interval = endTime.getTimeInMillis() - beginTime.getTimeInMillis();
		if (interval < offset) {
			ret = true;
		} else {
			beginTime = Calendar.getInstance();
		}

		return ret;
	}

	// 向下
	public boolean onKeyDpadDown() {
		boolean ret = false;
		Calendar endTime = Calendar.getInstance();
		long offset = 500;
		long interval = endTime.getTimeInMillis() - beginTime.getTimeInMillis();
		if (interval < offset) {
			ret = true;
		} else {
			beginTime = Calendar.getInstance();
		}

		return ret;
	}

	public void setItemFocus() {
		// GridLayoutManager extends LinearLayoutManager, so the cast holds; fvp is the adapter
		// position of the first laid-out cell.
		int fvp = ((LinearLayoutManager) mDataRecyclerView.getLayoutManager())
				.findFirstVisibleItemPosition();

		int pos = itemPosition % 8;
		// sub is the target's index among the attached children: with fvp 0 and itemPosition 5,
		// child 5 gets focus; a negative sub focuses nothing.
		int sub = pos - fvp;
		if (sub >= 0) {
			View view = null;
			if (sub == 0) {
				view = mDataRecyclerView.getChildAt(0);
			} else {
				view = mDataRecyclerView.getChildAt(sub);
			}
			if (view != null && mDataRecyclerView.getChildViewHolder(view) != null) {
				((HospitalSectionViewEduAdapter.DocMediViewHolder) mDataRecyclerView
						.getChildViewHolder(view)).rootView.requestFocus();
			}
		}
	}

}
