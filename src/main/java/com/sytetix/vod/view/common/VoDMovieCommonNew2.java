/*
 * Shows movie categories in a one-row horizontal strip and the selected category's movies in a
 * two-row horizontal grid. When the base view hands over JSON, a worker thread looks up or parses
 * the category list through VoDMovieManager. It then messages the handler, which builds both
 * adapters on the handler's thread and fills the grid with the first category. Choosing a category
 * swaps the grid's data. Up, Down and Back move focus between grid and strip, and Back from the
 * strip pops this view.
 */
package com.sytetix.vod.view.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sytetix.vod.R;
import com.sytetix.vod.adapter.MovieCommonCategoryListAdapter;
import com.sytetix.vod.adapter.VoDMovieGridAdapterNew2;
import com.sytetix.vod.bean.MovieTag;
import com.sytetix.vod.log.L;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.widget.hgv.HorizontalGridView;

public class VoDMovieCommonNew2 extends VoDBaseView{
	private RecyclerView movieCategoryView;
	private HorizontalGridView movieGridView;
	/**
	 * Replaced as a whole by longTimeMethod on the worker thread and read by the handler
	 * afterwards; the adapters address it by position through valueAt.
	 */
	private SparseArray<MovieTag> movieCategoryList = new SparseArray<MovieTag>();
	private final static String TAG = "VoDMovieCommonNew";
	private VoDMovieGridAdapterNew2 movieAdapter = null;
	private MovieCommonCategoryListAdapter categoryListAdapter;
	/**
	 * Position of the category shown in the grid; 0 matches the handler's initial valueAt(0).
	 */
	private int categoryIndex = 0;
	private ProgressDialog pd;
	private String jsonUrl = null;
	private String type = null;
	LinearLayout movieLoadingLayout;

	public VoDMovieCommonNew2(Context context, String jsonUrl, Object param) {
		super(context, jsonUrl); 
		this.jsonUrl = jsonUrl;
		// Cast without a check, so a param that is not a String throws ClassCastException here.
		this.type = (String) param;
		// The widgets looked up here are used without null checks by the callback, the handler and
		// the key methods.
		initView();
	}

	/**
	 * 初始化界面控件
	 */
	public void initView() { 
		view = LayoutInflater.from(ctx).inflate(R.layout.common_movie_view_new2, null);
		movieGridView = (HorizontalGridView) view.findViewById(R.id.hgv);
		movieGridView.setFocusable(true);

		// onKeyDpadUp treats even child positions as the top one of these two rows.
		movieGridView.setNumRows(2);

		movieCategoryView = (RecyclerView) view
				.findViewById(R.id.common_movie_category_list);
		// A span count of 1 with horizontal orientation gives a single scrolling row of
		// categories.
		GridLayoutManager manager = new GridLayoutManager( ctx,1);
      //设置为横向滑动
        manager.setOrientation(GridLayoutManager.HORIZONTAL);
        manager.setSmoothScrollbarEnabled(false);
        movieCategoryView.setFitsSystemWindows(true);

        movieCategoryView.setLayoutManager(manager);
		movieCategoryView.setFocusable(true);
		movieCategoryView
				.setOnFocusChangeListener(categoryFocusChangeListener);
		movieLoadingLayout = (LinearLayout) view
				.findViewById(R.id.movieloading);

	}

	@Override
	protected void jsonDataRecvCallBack(final String jsonData) {
		// Hidden again by the handler once the worker finishes.
		movieLoadingLayout.setVisibility(View.VISIBLE);
		new Thread() {
			@Override
			public void run() {
				Log.i("tag", "run()-->" + Thread.currentThread().getName());
				longTimeMethod(jsonData);
				// Sent even when longTimeMethod returns early, so loading is still hidden; the
				// check in the handler then skips the grid adapter for a null or empty list.
				handler.sendEmptyMessage(0);

			}
		}.start();

	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			movieLoadingLayout.setVisibility(View.GONE);
			categoryListAdapter = new MovieCommonCategoryListAdapter(ctx,
					movieCategoryList);
			categoryListAdapter
					.setOnItemSelectedListener(categoryItemSelectedLinstener);
			movieCategoryView.setAdapter(categoryListAdapter);
			// With no categories movieAdapter stays null and the grid keeps no adapter.
			if (movieCategoryList != null && movieCategoryList.size() > 0) {
				movieAdapter = new VoDMovieGridAdapterNew2(ctx,
						movieCategoryList.valueAt(0).getMoviesList(), type);
				movieGridView.setAdapter(movieAdapter);
			}
		}
	};

	public MovieCommonCategoryListAdapter.OnItemSelectedListener categoryItemSelectedLinstener = new MovieCommonCategoryListAdapter.OnItemSelectedListener() {

		/**
		 * MovieCommonCategoryListAdapter.OnItemSelectedListener接口实现
		 */
		@Override
		public void onItemSelected(int selectedMovieIndex) {
			Log.i(TAG, "selected position:" + selectedMovieIndex);
			// Picking the current category again leaves the grid and its selection untouched.
			if (selectedMovieIndex != categoryIndex) {
				// The selection is reset to the first movie before the grid's list is swapped for
				// the chosen category.
				movieGridView.setSelectedPosition(0);
				movieAdapter.notifyDataSetChanged(movieCategoryList
						.valueAt(selectedMovieIndex).getMoviesList());
			}
			categoryIndex = selectedMovieIndex;
		}
	};
	 public View.OnFocusChangeListener categoryFocusChangeListener = new View.OnFocusChangeListener() {
		 
		 @Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				Log.i(TAG, "category view getfocus");
				 int count = movieCategoryView.getChildCount();
				 // No attached children means the strip has not been filled yet.
				 if(count > 0){
					 // categoryIndex is an adapter position; its view exists only while the
					 // selected item is among the attached children.
					 View itemView = movieCategoryView.getLayoutManager().findViewByPosition(categoryIndex);
					 if (itemView != null) {
						 itemView.requestFocus();
					 }
				 }
			} else {
				Log.i(TAG, "category view lose focus");
			}
		}
	};

	@Override
	public boolean onKeyDpadUp() {
		if (movieGridView.hasFocus()) {
			// An even position is the top row, where Up behaves like Back and returns focus to the
			// strip; false is returned in every case.
			if (movieGridView.getChildPosition(movieGridView.getFocusedChild()) % 2 == 0) {
				this.onKeyBack();
			}
		}
		return false;
	}

	@Override
	public boolean onKeyDpadDown() {
		if (movieCategoryView.hasFocus()) {
			// Flags the strip as losing focus as Down leaves it; onKeyBack clears the flag when
			// focus returns.
			categoryListAdapter.setParentLoseFocus(true);
		}
		return super.onKeyDpadDown();
	}

	@Override
	public boolean onKeyBack() {
		if (movieGridView.hasFocus()) {
			categoryListAdapter.setParentLoseFocus(false);
			movieCategoryView.requestFocus();
			return true;
		} else {
			VoDViewManager.getInstance().popForegroundView();
			return true;
		}
	}

	@Override
	public void resume() {
		super.resume();
		movieGridView.requestFocus();
	}

	@Override
	public void show() {
		super.show();
		L.i(TAG, "show view");

		if ((type.compareTo("MovieCommon") == 0)
				|| (type.compareTo("MovieCommonAdv") == 0)) {
		} else if (type.compareTo("MovieCommonFree") == 0) {
		}
	}

	/** 在子线程中读取或解析分类影片数据 */
	private void longTimeMethod(String jsonData) {
		long time = System.currentTimeMillis();
		Log.e(TAG, "所用时间1--" + (System.currentTimeMillis() - time));
		L.i(TAG, "json downloaded");

		// Only one trailing slash is removed, e.g. "a/b/" becomes "a/b"; the field itself changes,
		// so later calls use the trimmed key.
		if (jsonUrl.endsWith("/")) {
			jsonUrl = jsonUrl.substring(0, jsonUrl.length() - 1);
		}

		Log.e(TAG, "所用时间2--" + (System.currentTimeMillis() - time));
		movieCategoryList = VoDMovieManager.getInstance().getMovieCategoryMoviesByJsonUrl(jsonUrl);
		Log.e(TAG, "所用时间3--" + (System.currentTimeMillis() - time));
		// The && short-circuits: paraseJson runs only when the cache lookup gave null or empty,
		// and a false result ends the method.
		if (((movieCategoryList == null) || (movieCategoryList.size() == 0))
				&& (!VoDMovieManager.getInstance().paraseJson(jsonUrl,
						jsonData))) {
			Log.e(TAG, "paras movieCategoryList json error:\n" + jsonData);
			return;
		}
		Log.e(TAG, "所用时间4--" + (System.currentTimeMillis() - time));
		Log.i(TAG, "jsonUrl" + jsonUrl);
		Log.e(TAG, "所用时间5--" + (System.currentTimeMillis() - time));
		 // Read again so a list produced by the parse under this URL is picked up; with a cache
		 // hit this repeats the first lookup.
		 movieCategoryList =
		 VoDMovieManager.getInstance().getMovieCategoryMoviesByJsonUrl(jsonUrl);
		 Log.e(TAG, "所用时间6--" + (System.currentTimeMillis() - time));
	}

}
