/*
 * Builds a meal-ordering screen with a category list of three FoodBean entries beside a grid of
 * nine empty-string cells. Selection and focus events on each list are passed to that list's
 * adapter as a highlight position. The grid starts non-focusable, and a right D-pad press from the
 * category list is what lets focus enter it. Each grid click raises a counter shown in a badge,
 * and the ordered-items text view opens a new ShoppingCartView on the VoDViewManager foreground
 * stack.
 */
package com.sytetix.vod.view.hospitalnew;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.hospitalnew.adpter.CDZHFoodDetailAdapter;
import com.sytetix.vod.view.hospitalnew.adpter.FoodCategoryAdpter;
import com.sytetix.vod.view.hospitalnew.bean.FoodBean;

import java.util.ArrayList;
import java.util.List;

public class OrderFoodModuleView extends VoDBaseView{
	private String TAG = "OrderFoodModuleView";
	private Context context;
	private ListView foodCategoryListView;
	private GridView foodDetailGridView;
	private FoodCategoryAdpter foodCategoryAdpter;
	private CDZHFoodDetailAdapter foodDetailAdapter;
	private List<FoodBean> foodBeanList;
	/**
	 * Items for the dish grid: nine empty strings added in initXml, handed to
	 * CDZHFoodDetailAdapter.
	 */
	private List list = new ArrayList();
	/**
	 * Items for the category list: three FoodBean objects added in initXml.
	 */
	private List categoryList = new ArrayList();
	private TextView orderedNumTextView;
	private TextView haveOrderedTextView;
	private FrameLayout haveOrderedFrameLayout;
	/**
	 * Number of grid clicks since this view was built; only ever incremented, never reset here.
	 */
	private int orderedTotal = 0;
	
	public OrderFoodModuleView(Context context, String args) {
		super(context, args);
		this.context = context;
		// Must be inflated before initXml, because every findViewById there reads from view.
		view = LayoutInflater.from(context).inflate(R.layout.orderfoodview, null);
		initXml();
	}

	private void initXml(){
		foodBeanList = new ArrayList<FoodBean>();
		orderedNumTextView = (TextView)view.findViewById(R.id.ordered_num);
		haveOrderedTextView = (TextView)view.findViewById(R.id.have_ordered_textView);
		haveOrderedFrameLayout = (FrameLayout)view.findViewById(R.id.have_ordered_frameLayout);
		foodCategoryListView = (ListView)view.findViewById(R.id.food_category);
		foodDetailGridView = (GridView)view.findViewById(R.id.food_detail_gridView);
		// Focus starts on the category list; the grid refuses D-pad focus until onKeyDpadRight
		// makes it focusable.
		foodCategoryListView.requestFocus();
		foodDetailGridView.setFocusable(false);
		
		// Nine entries give the grid nine cells.
		for (int i = 0; i < 9; i++) {
			String bean = "";
			list.add(bean);
		}
		foodDetailAdapter = new CDZHFoodDetailAdapter(context, list);
		foodDetailGridView.setAdapter(foodDetailAdapter);
		
		foodDetailGridView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				
				foodDetailAdapter.setCurrentPostion(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		// On gaining focus the first child takes focus and the highlight moves to index 0; on
		// losing it, -1 clears the highlight.
		foodDetailGridView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					foodDetailGridView.requestFocus();
					foodDetailGridView.getChildAt(0).requestFocus();
					foodDetailAdapter.setCurrentPostion(0);
					Log.i(TAG, "foodDetailGridView hasFocus: " + hasFocus);
				}else {
					Log.i(TAG, "foodDetailGridView hasFocus " + hasFocus);
					foodDetailAdapter.setCurrentPostion(-1);
				}
			}
		});
		categoryList.add(new FoodBean("早餐"));
		categoryList.add(new FoodBean("午餐"));
		categoryList.add(new FoodBean("晚餐"));
		foodCategoryAdpter = new FoodCategoryAdpter(context, categoryList);
		foodCategoryListView.setAdapter(foodCategoryAdpter);
		
		foodDetailGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Each click adds one, so the third click shows "3" in the badge.
				orderedTotal++;
				if (orderedTotal > 0) {
					orderedNumTextView.setText(String.valueOf(orderedTotal));
					orderedNumTextView.setVisibility(View.VISIBLE);
				}else {
					orderedNumTextView.setVisibility(View.GONE);
				}
				
			}
		});
		
		foodCategoryListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				foodCategoryAdpter.setCurrentPosition(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		
		// Swaps between two background and text colour pairs so the focused state is visible on a
		// D-pad screen.
		haveOrderedTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					haveOrderedTextView.setBackgroundColor(Color.parseColor("#B3FFFFFF"));
					haveOrderedTextView.setTextColor(Color.parseColor("#186e67"));
				}else {
					haveOrderedTextView.setBackgroundColor(Color.parseColor("#3fbebc"));
					haveOrderedTextView.setTextColor(Color.WHITE);
				}
			}
		});
		haveOrderedTextView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A fresh cart view with null args is built on every click and pushed over this
				// one.
				ShoppingCartView shoppingCartView = new ShoppingCartView(context, null);
				VoDViewManager.getInstance().pushForegroundView(shoppingCartView);
			}
		});
	}
	
	@Override
	public boolean onKeyDpadRight() {
		// The grid is made focusable and focused only when focus is in the category list; super
		// runs in every case and its result is returned.
		if (foodCategoryListView.hasFocus()) {
			foodDetailGridView.setFocusable(true);
			foodDetailGridView.requestFocus();
			
		}
		return super.onKeyDpadRight();
	}

	@Override
	protected void jsonDataRecvCallBack(String jsonData) {
		
	}

}
