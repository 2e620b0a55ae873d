/*
 * Shows one JSON source's movies as a horizontal strip of categories above a grid of that
 * category's movies. When the JSON arrives, jsonDataRecvCallBack takes the parsed categories from
 * VoDMovieManager, parsing them first if needed, and initView builds the strip. A category
 * selection then calls updateMovieListView, which fills the grid. A grid click opens a detail view
 * chosen by the type string. The D-pad and back handlers move focus between the strip and the grid
 * by toggling setFocusable. The widget fields are set only in initView, so the key, back and
 * resume calls rely on it having run.
 */
package com.sytetix.vod.view.common;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.sytetix.vod.R;
import com.sytetix.vod.adapter.MovieCommonCategoryListAdapter;
import com.sytetix.vod.adapter.VoDMovieGridAdapter;
import com.sytetix.vod.bean.MovieTag;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

/*
 * Common Movie View will initialize the entire movie layout according to the downloaded json data,
 * and use movie adapter to display the movie types and details.
 * 
 */
public class VoDMovieCommon extends VoDBaseView {

	private static final String TAG = "movieCommon";
	// data
	private SparseArray<MovieTag> movieCategoryList = new SparseArray<MovieTag>();

	// widgets
	private RecyclerView movieCategoryView;
	private GridView movieGridView;

	// adapters
	private MovieCommonCategoryListAdapter categoryListAdapter;
	private VoDMovieGridAdapter movieAdapter = null;

	// index of the selected category
	private int categoryIndex = 0;
	/**
	 * Key under which VoDMovieManager is asked for this source's parsed categories.
	 */
	private String jsonUrl = null;
	/**
	 * Compared in the grid click handler to choose the detail view; a value matching none of the
	 * three strings opens nothing.
	 */
	private String type = null;

	/**
	 * typeinfo is cast to String, so any other type throws ClassCastException here; the layout is
	 * inflated now but its widgets are looked up only in initView.
	 */
	public VoDMovieCommon(Context context, String jsonUrl, Object typeinfo) {
		super(context, jsonUrl);
		this.jsonUrl = jsonUrl;
		this.type = (String) typeinfo;
		view = LayoutInflater.from(context).inflate(R.layout.common_movie_view, null);
	}

	/**
	 * The category adapter calls this with the index of the chosen category; the grid is made
	 * unfocusable so focus stays on the strip until Down hands it over.
	 */
	public MovieCommonCategoryListAdapter.OnItemSelectedListener categoryItemSelectedLinstener = new MovieCommonCategoryListAdapter.OnItemSelectedListener() {
		@Override
		public void onItemSelected(int position) {
			Log.i(TAG, "selected position:" + position);
			movieGridView.setFocusable(false);
			updateMovieListView(position);
		}
	};

	/**
	 * When the RecyclerView itself gains focus, focus passes on to the item at categoryIndex so
	 * the last chosen category is the one highlighted; if that item is not laid out, focus stays
	 * on the RecyclerView.
	 */
	public View.OnFocusChangeListener categoryFocusChangeListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View arg0, boolean isFocused) {
			if (isFocused) {
				Log.i(TAG, "category view getfocus");
				movieGridView.setFocusable(false);
				if (movieCategoryView.getChildCount() > 0) {
					// Looks up the laid-out view for the adapter position of the selected category.
					View child = movieCategoryView.getLayoutManager().findViewByPosition(categoryIndex);
					if (child != null) {
						child.requestFocus();
					}
				}
			} else {
				Log.i(TAG, "category view lose focus");
			}
		}

	};

	@Override
	protected void jsonDataRecvCallBack(String dataStr) {
		// A null result means this URL has not been parsed yet, so the raw text is parsed below.
		movieCategoryList = VoDMovieManager.getInstance().getMovieCategoryMoviesByJsonUrl(jsonUrl);
		if (movieCategoryList == null) {
			// On a parse failure the view is still initialised with no categories, so later key or
			// resume calls find the widgets in place.
			if (VoDMovieManager.getInstance().paraseJson(jsonUrl, dataStr) == false) {
				Log.e(TAG, "paras movieCategoryList json error:\n" + dataStr);
				movieCategoryList = new SparseArray<MovieTag>();
				initView();
				return;
			}
		}
		Log.i(TAG, "jsonUrl" + jsonUrl);
		// Looked up again so the cached case and the just-parsed case both read the categories the
		// same way.
		movieCategoryList = VoDMovieManager.getInstance().getMovieCategoryMoviesByJsonUrl(jsonUrl);
		initView();
	}

	/**
	 * No grid adapter is set here; the grid stays empty until the category adapter reports a
	 * selection.
	 */
	public void initView() {
		movieGridView = (GridView) view.findViewById(R.id.common_movie_list);
		movieGridView.setFocusable(false);
		movieCategoryView = (RecyclerView) view.findViewById(R.id.common_movie_category_list);
		// A span count of 1 with horizontal orientation lays the categories out in a single row
		// that scrolls sideways.
		GridLayoutManager layoutManager = new GridLayoutManager(ctx, 1);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		layoutManager.setSmoothScrollbarEnabled(false);
		movieCategoryView.setFitsSystemWindows(true);
		movieCategoryView.setLayoutManager(layoutManager);
		// set data for category manager
		categoryListAdapter = new MovieCommonCategoryListAdapter(ctx, movieCategoryList);
		categoryListAdapter.setOnItemSelectedListener(categoryItemSelectedLinstener);
		movieCategoryView.addItemDecoration(new RecyclerViewItemSpaces(0));
		movieCategoryView.setAdapter(categoryListAdapter);
		movieCategoryView.setOnFocusChangeListener(categoryFocusChangeListener);
	}

	/**
	 * position is an index for valueAt, not a key: with keys {3, 7}, position 1 gives the category
	 * keyed 7; an index out of range throws. Each call builds a new adapter, and -1 leaves no cell
	 * highlighted until the grid gets focus.
	 */
	public void updateMovieListView(int position) {
		categoryIndex = position;
		movieAdapter = new VoDMovieGridAdapter(ctx, movieCategoryList.valueAt(position).getMoviesList());
		movieGridView.setAdapter(movieAdapter);
		movieAdapter.setSelectPosition(-1);
		movieAdapter.notifyDataSetChanged();
		// Reads the movieAdapter field, so after each rebuild it updates the current adapter.
		movieGridView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				Config.getInstance().setAppStatus("Active");
				movieAdapter.setSelectPosition(arg2);
				movieAdapter.notifyDataSetChanged();

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		movieGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				Config.getInstance().setAppStatus("Active");
				Log.i(TAG, "click:" + arg2 + "\ntype" + type);
				// arg2 indexes the movie list of categoryIndex, the same list the current adapter
				// was built from.
				if (type.compareTo("MovieCommon") == 0) {
					VoDMovieFeeDetailView movieDetailView = new VoDMovieFeeDetailView(ctx,
							movieCategoryList.valueAt(categoryIndex).getMoviesList().get(arg2));
					VoDViewManager.getInstance().pushForegroundView(movieDetailView);
				} else if (type.compareTo("MovieCommonAdv") == 0) {
					VoDMovieAdvDetailView movieDetailView = new VoDMovieAdvDetailView(ctx,
							movieCategoryList.valueAt(categoryIndex).getMoviesList().get(arg2));
					VoDViewManager.getInstance().pushForegroundView(movieDetailView);
				} else if (type.compareTo("MovieCommonFree") == 0) {
					VoDMovieFreeDetailView movieDetailView = new VoDMovieFreeDetailView(ctx,
							movieCategoryList.valueAt(categoryIndex).getMoviesList().get(arg2));
					VoDViewManager.getInstance().pushForegroundView(movieDetailView);
				}
			}
		});

	}

	@Override
	public boolean onKeyDpadUp() {
		// Up is consumed in both branches; from the grid it clears the adapter's lost-focus flag
		// and returns focus to the strip.
		if (movieGridView.hasFocus()) {

			categoryListAdapter.setParentLoseFocus(false);
			movieCategoryView.setFocusable(true);
			movieCategoryView.requestFocus();
			return true;
		} else {
			return true;
		}
	}

	@Override
	public boolean onKeyDpadDown() {
		if (movieGridView.hasFocus()) {
			return true;
		} else {
			// Focus moves down only from the strip, with categoryIndex in range and a non-empty
			// category; the first cell is then selected and highlighted. Both branches return
			// false.
			if (movieCategoryView.hasFocus() && categoryIndex < movieCategoryList.size()
					&& movieCategoryList.valueAt(categoryIndex).getMoviesList().size() > 0) {
				Log.i(TAG, "key down movieCategoryView has foucs");
				categoryListAdapter.setParentLoseFocus(true);
				movieCategoryView.setFocusable(false);
				movieGridView.setFocusable(true);
				movieGridView.setClickable(true);
				movieGridView.requestFocus();
				movieGridView.setSelection(0);
				movieAdapter.setSelectPosition(0);
				movieAdapter.notifyDataSetChanged();
				return false;
			} else {
				return false;
			}

		}
	}

	@Override
	public boolean onKeyDpadLeft() {
		// Left is consumed while the grid has focus and otherwise returned as unhandled.
		if (movieGridView.hasFocus()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean onKeyDpadRight() {
		// Same rule as Left.
		if (movieGridView.hasFocus()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean onKeyBack() {
		if (movieGridView.hasFocus()) {
			// 判断电影场次列表是否有焦点，如果有，就把焦点转移到电影类型列表上
			return onKeyDpadUp();
		} else {
			// Back with focus outside the grid removes this view from the foreground stack.
			VoDViewManager.getInstance().popForegroundView();
			return true;
		}
	}

	@Override
	public void resume() {
		super.resume();
		// Each resume returns focus to the grid.
		movieGridView.requestFocus();
	}

	@Override
	public void show() {
		super.show();
		if (type.compareTo("MovieCommon") == 0) {
		} else if (type.compareTo("MovieCommonAdv") == 0) {
		} else if (type.compareTo("MovieCommonFree") == 0) {
		}
	}
}
