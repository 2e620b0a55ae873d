/*
 * Shows a JSON source's movie categories as a strip and the chosen category's movies as a two-row
 * grid, as VoDMovieCommon does. The grid is widened to its column count inside a
 * HorizontalScrollView, which the item-selected listener scrolls when the selection nears either
 * screen edge. historyPosition keeps the grid selection when focus moves up to the strip, and Down
 * restores it; choosing a different category resets it to 0. If parsing fails,
 * jsonDataRecvCallBack returns before initView, while key, back and resume calls use the widgets
 * that initView sets.
 */
package com.sytetix.vod.view.common;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;

import com.sytetix.vod.R;
import com.sytetix.vod.adapter.MovieCommonCategoryListAdapter;
import com.sytetix.vod.adapter.VoDMovieGridAdapterNew;
import com.sytetix.vod.bean.MovieTag;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

/*
 * Common Movie View will initialize the entire movie layout according to the downloaded json data,
 * and use movie adapter to display the movie types and details.
 * 
 */
public class VoDMovieCommonNew extends VoDBaseView {

	private static final String TAG = "VoDMovieCommonNew";
	// data
	private SparseArray<MovieTag> movieCategoryList = new SparseArray<MovieTag>();

	// widgets
	private RecyclerView movieCategoryView;
	private GridView movieGridView;
	/**
	 * Wraps the grid; scrolled from the grid's item-selected listener.
	 */
	private HorizontalScrollView hsv_movie_list;

	// adapters
	private MovieCommonCategoryListAdapter categoryListAdapter;
	private VoDMovieGridAdapterNew movieAdapter = null;

	// index of the selected category
	private int categoryIndex = 0;
	/**
	 * Grid index saved on Up and restored on Down; starts at 0.
	 */
	private int historyPosition;
	private String jsonUrl = null;
	private String type = null;

	/**
	 * typeinfo must be a String, or the cast throws; it is also passed on to the grid adapter.
	 */
	public VoDMovieCommonNew(Context context, String jsonUrl, Object typeinfo) {
		super(context, jsonUrl);
		this.jsonUrl = jsonUrl;
		this.type = (String) typeinfo;
		view = LayoutInflater.from(context).inflate(R.layout.common_movie_view_new, null);
		L.i(TAG, "construct");
	}

	public MovieCommonCategoryListAdapter.OnItemSelectedListener categoryItemSelectedLinstener = new MovieCommonCategoryListAdapter.OnItemSelectedListener() {
		@Override
		public void onItemSelected(int position) {
			Log.i(TAG, "selected position:" + position);
			// Reselecting the current category keeps the saved grid position; only a different one
			// resets it.
			if (position != categoryIndex) {
				historyPosition = 0;
			}
			movieGridView.setFocusable(false);
			updateMovieListView(position);
		}
	};

	public View.OnFocusChangeListener categoryFocusChangeListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View arg0, boolean isFocused) {
			if (isFocused) {
				Log.i(TAG, "category view getfocus");
				movieGridView.setFocusable(false);
				if (movieCategoryView.getChildCount() > 0) {
					// Hands focus to the item for the last chosen category; a null result leaves
					// focus on the RecyclerView.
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
		L.i(TAG, "json downloaded");
		movieCategoryList = VoDMovieManager.getInstance().getMovieCategoryMoviesByJsonUrl(jsonUrl);
		// Null means this URL is not parsed yet; on a failed parse the method returns, so initView
		// is not run.
		if (movieCategoryList == null) {
			if (VoDMovieManager.getInstance().paraseJson(jsonUrl, dataStr) == false) {
				Log.e(TAG, "paras movieCategoryList json error:\n" + dataStr);
				return;
			}
		}
		Log.i(TAG, "jsonUrl" + jsonUrl);
		// Read again so the cached and freshly parsed cases share one lookup.
		movieCategoryList = VoDMovieManager.getInstance().getMovieCategoryMoviesByJsonUrl(jsonUrl);
		initView();
	}

	/**
	 * Builds only the category strip; the grid gets an adapter from updateMovieListView.
	 */
	public void initView() {
		L.i(TAG, "init view");
		hsv_movie_list = (HorizontalScrollView) view.findViewById(R.id.hsv_movie_list);
		movieGridView = (GridView) view.findViewById(R.id.common_movie_list);
		movieGridView.setFocusable(false);
		movieCategoryView = (RecyclerView) view.findViewById(R.id.common_movie_category_list);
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
		L.i(TAG, "init view finish");
	}

	public void updateMovieListView(int position) {
		Log.i(TAG, "updateMovieListView position:" + position);
		// two rows of movies, at least six columns
		int column = (movieCategoryList.valueAt(position).getMoviesList().size() + 1) / 2;
		if (column < 6) {
			column = 6;
		}
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
		float density = dm.density;
		// Each column takes 193 dp plus 4 dp, converted to pixels: 8 columns at density 1.5 give 8
		// × 197 × 1.5 = 2364 px. NO_STRETCH below keeps the columns at 193 dp instead of spreading
		// them over that width.
		int width = (int) (column * (193 + 4) * density);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width,
				FrameLayout.LayoutParams.MATCH_PARENT);
		movieGridView.setLayoutParams(lp);
		movieGridView.setColumnWidth((int) (193 * density));
		movieGridView.setStretchMode(GridView.NO_STRETCH);
		movieGridView.setNumColumns(column);

		categoryIndex = position;
		movieAdapter = new VoDMovieGridAdapterNew(ctx, movieCategoryList.valueAt(position).getMoviesList(),
				type);
		// -1 leaves no cell highlighted until Down restores historyPosition.
		movieAdapter.setSelectPosition(-1);
		movieGridView.setAdapter(movieAdapter);

		movieGridView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			// The display width in pixels is read once, when this listener is created for the
			// category.
			WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
			int width = wm.getDefaultDisplay().getWidth();

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				Config.getInstance().setAppStatus("Active");
				movieAdapter.setSelectPosition(arg2);
				movieAdapter.notifyDataSetChanged();

				// The highlight is updated even with no item view, but scrolling needs the view's
				// position.
				if (arg1 == null) {
					return;
				}
				int itemWidth = arg1.getWidth();
				int[] o = new int[2];
				arg1.getLocationInWindow(o);
				int px = o[0];
				int py = o[1];

				// scroll the list when the selected item gets near either screen edge
				if (width - px < width / 6) {
					hsv_movie_list.smoothScrollTo(
							hsv_movie_list.getScrollX() + itemWidth * 6, py);
				}
				if (px < 20) {
					hsv_movie_list.smoothScrollTo(
							hsv_movie_list.getScrollX() - itemWidth * 6, py);
				}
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
		Log.i(TAG, "updateMovieListView end:" + position);
	}

	@Override
	public boolean onKeyDpadUp() {
		if (movieGridView.hasFocus()) {
			// The selected index is saved before focus leaves the grid; with nothing selected,
			// getSelectedItemPosition gives -1.
			historyPosition = movieGridView.getSelectedItemPosition();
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
			// Down acts only from the strip and only when the current category has movies; it
			// reselects and highlights the saved index. Both branches return false.
			if (movieCategoryView.hasFocus() && movieCategoryList.valueAt(categoryIndex).getMoviesList().size() > 0) {
				Log.i(TAG, "key down movieCategoryView has foucs");
				categoryListAdapter.setParentLoseFocus(true);
				movieCategoryView.setFocusable(false);
				movieGridView.setFocusable(true);
				movieGridView.setClickable(true);
				movieGridView.requestFocus();
				movieGridView.setSelection(historyPosition);
				movieAdapter.setSelectPosition(historyPosition);
				movieAdapter.notifyDataSetChanged();
				return false;
			} else {
				return false;
			}

		}
	}

	@Override
	public boolean onKeyDpadLeft() {
		// Left is consumed while the grid has focus.
		if (movieGridView.hasFocus()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean onKeyDpadRight() {
		// Right is consumed while the grid has focus.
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
		L.i(TAG, "show view");
		if (type.compareTo("MovieCommon") == 0) {
		} else if (type.compareTo("MovieCommonAdv") == 0) {
		} else if (type.compareTo("MovieCommonFree") == 0) {
		}
	}
}
