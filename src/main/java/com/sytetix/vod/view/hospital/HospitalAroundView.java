/*
 * Shows a horizontal row of nearby places and an image pager over the same list, both driven by
 * the D-pad. jsonDataRecvCallBack collects each GuideScenic entry's localized title and icon URL
 * into dataList, then calls initView, which binds both the RecyclerView adapter and a
 * HospitalImgPager to that list. Left and right keys step currIndex and the pager page, ignoring
 * presses that come within 500 ms of the last accepted one, and remove releases the list and
 * views.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HospitalAroundView extends VoDBaseView {

	public final String TAG = HospitalAroundView.class.getName();

	private RecyclerView recylerView;

	private HospitalAroundViewAdapter mHospitalAroundViewAdapter;
	private TextView upgrades_title;
 	private TextView title;
 	private int bmpW;
	/**
	 * Only logs scroll-state changes and page selections; one and two are computed from offset and
	 * bmpW when an instance is created, and with both at 0 they come out as 0.
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		 int one = offset * 2 + bmpW;
		 int two = one * 2;
		@Override
		public void onPageScrollStateChanged(int state) {
			Log.i(TAG,"onPageScrollStateChanged"+state);
			switch (state) {
			default:
				break;
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			Log.i(TAG,"onPageSelected"+position);
		}

	}

	/**
	 * Shared by the place row and the image pager; onKeyDpadRight uses its size as the page bound.
	 */
	ArrayList<AroundData> dataList = new ArrayList<AroundData>();

	/**
	 * Time of the last accepted left or right press; since it starts at construction time, presses
	 * in the first 500 ms after creation are ignored too.
	 */
	private Calendar beginTime = Calendar.getInstance();
	private int offset = 0;
	/**
	 * Index of the page shown, kept within 0 to dataList.size() - 1 by the key handlers.
	 */
	private int currIndex = 0;
	private ArrayList<View> viewPager_views;
	private ViewPager viewPager;

	public HospitalAroundView(Context ctx, String viewName) {
		super(ctx, viewName);

		view = LayoutInflater.from(ctx).inflate(R.layout.hospital_around_view,
				null);
	}

	/**
	 * Reads only the first element of res, which needs an integer ID and a GuideScenic array; each
	 * entry needs a Title with zh-CN and a PicURLRelative, while a missing en-US title is stored
	 * as null. A JSONException stops the parse but keeps the entries added so far, and initView
	 * still runs.
	 */
	@Override
	protected void jsonDataRecvCallBack(String result) {
		JSONTokener jsonParser = new JSONTokener(result);
		JSONObject jsonData;

		try {

			jsonData = (JSONObject) jsonParser.nextValue();

			JSONArray jsonDataArray = jsonData.getJSONArray("res");

			if (jsonDataArray.length() > 0) {
				JSONObject hospitalDataItem;
				hospitalDataItem = (JSONObject) jsonDataArray.opt(0);
				hospitalDataItem.getInt("ID");
				JSONArray detailListA = hospitalDataItem.getJSONArray("GuideScenic");

				for (int i = 0; i < detailListA.length(); i++) {
					JSONObject obj = (JSONObject) detailListA.opt(i);
					AroundData category = new AroundData();

					JSONObject titleO = obj.getJSONObject("Title");
					String nameString = titleO.getString("zh-CN");
					String nameStringTw = null;
					if(titleO.has("en-US")){
						nameStringTw = titleO.getString("en-US");
					}
					category.getNameMap().put("zh-CN", nameString);
					category.getNameMap().put("en-US", nameStringTw);
					String imgurl = Config.getInstance().mainPagePrefix + obj.getString("PicURLRelative");
					category.setIconUrl(imgurl);
					dataList.add(category);
				}
			}
		} catch (JSONException e) {
			Log.e(TAG, e.getLocalizedMessage());
		}
		Log.i(TAG, "dataList size"+dataList.size());
		initView();
	}

	private void initView() {
       upgrades_title = (TextView) view.findViewById(R.id.upgrades_title);
       upgrades_title.setText(getUpgradeName());
       title = (TextView) view.findViewById(R.id.title);
       title.setText(getName());
       
       recylerView = (RecyclerView) view.findViewById(R.id.hospital_around_recyler);
       LinearLayoutManager layoutManager = new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false);
       recylerView.setLayoutManager(layoutManager);
       mHospitalAroundViewAdapter = new HospitalAroundViewAdapter(ctx, dataList);
       recylerView.addItemDecoration(new RecyclerViewItemSpaces(0));
       recylerView.setAdapter(mHospitalAroundViewAdapter);
       InitViewPager();
       
	}

	/**
	 * viewPager_views receives one inflated page view, while the pager's pages come from
	 * HospitalImgPager over dataList; page 0 is shown first, matching currIndex 0.
	 */
	private void InitViewPager() {
		viewPager = (ViewPager) view.findViewById(R.id.viewpager);
		viewPager_views = new ArrayList<View>();

		View vpv  = LayoutInflater.from(ctx).inflate(R.layout.hospital_around_view_pic, null);
		viewPager_views.add(vpv);
	
		viewPager.setAdapter(new HospitalImgPager(ctx,dataList));
		viewPager.setCurrentItem(0);
	}

	/**
	 * A press less than 500 ms after the last accepted one is consumed and ignored: with the
	 * previous accepted press at 0 ms, one at 300 ms does nothing and one at 600 ms moves a page.
	 * An accepted press resets beginTime even at page 0, where nothing moves, and returns false,
	 * leaving the key unconsumed.
	 */
	@Override
	public boolean onKeyDpadLeft() {
		if ((Calendar.getInstance().getTimeInMillis() - beginTime
				.getTimeInMillis()) < 500) {
			return true;
		} else {
			beginTime = Calendar.getInstance();
		}
		if (currIndex > 0) {
			currIndex--;
			viewPager.setCurrentItem(currIndex);
		}
		return false;
	}
	/**
	 * Same 500 ms filter as onKeyDpadLeft; the bound dataList.size() - 1 means an empty list never
	 * advances, since currIndex 0 is never below -1.
	 */
	@Override
	public boolean onKeyDpadRight() {
		if ((Calendar.getInstance().getTimeInMillis() - beginTime
				.getTimeInMillis()) < 500) {
			return true;
		} else {
			beginTime = Calendar.getInstance();
		}
		if (currIndex < dataList.size()-1) {
			currIndex++;
			viewPager.setCurrentItem(currIndex);
		}
		return false;
	}
	/**
	 * Clears and drops the place list and the view references; remove must be the last call on
	 * this view, as the key handlers read dataList and viewPager.
	 */
	@Override
	public void remove() {
		super.remove();
		if (dataList != null) {
			dataList.clear();
			dataList = null;
		}
		recylerView.setAdapter(null);
		recylerView = null;
		recylerView = null;
		viewPager.setAdapter(null);
		viewPager = null;
		upgrades_title = null;
		title = null;
		if(viewPager_views!=null){
			viewPager_views.clear();
			viewPager_views = null;
		}
		mHospitalAroundViewAdapter = null;
		beginTime = null;
	}

	/**
	 * One place: a title map keyed by language code, whose en-US value may be null, and the full
	 * icon URL.
	 */
	class AroundData {
		private HashMap<String, String> nameMap = new HashMap<String, String>();
		private String iconUrl;

		public HashMap<String, String> getNameMap() {
			return nameMap;
		}

		public void setNameMap(HashMap<String, String> nameMap) {
			this.nameMap = nameMap;
		}

		public String getIconUrl() {
			return iconUrl;
		}

		public void setIconUrl(String iconUrl) {
			this.iconUrl = iconUrl;
		}

	}
}
