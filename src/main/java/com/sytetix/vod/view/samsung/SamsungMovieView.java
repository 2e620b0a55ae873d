/*
 * Shows movie categories as a single horizontal row and the movies of the chosen category in a
 * grid below it, with the D-pad moving focus between the two. Data arrives through
 * jsonDataRecvCallBack, which takes the category map that VoDMovieManager holds for jsonUrl
 * (parsing the JSON first if none is held) and then builds the views in initView. Choosing a
 * category rebuilds the grid through updateMovieListView. Clicking a movie pushes a detail view
 * picked by the type string. categoryIndex is shared by the selection listener, the row's focus
 * listener and the Down key, so all three work on the same category.
 */
package com.sytetix.vod.view.samsung;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.sytetix.vod.R;
import com.sytetix.vod.bean.MovieTag;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.common.VoDMovieAdvDetailView;
import com.sytetix.vod.view.common.VoDMovieFeeDetailView;
import com.sytetix.vod.view.common.VoDMovieFreeDetailView;
import com.sytetix.vod.view.common.VoDMovieManager;
import com.sytetix.vod.view.shuxiang.ShuXiangMovieCategoryAdapter;
import com.sytetix.vod.view.shuxiang.ShuXiangMovieGridAdapter;

public class SamsungMovieView extends VoDBaseView {

	private static final String TAG = "ShuXiangMovieView";

	private SparseArray<MovieTag> movieCategoryList = new SparseArray<MovieTag>();
	private RecyclerView movieCategoryView;
	private ShuXiangMovieCategoryAdapter categoryListAdapter;
	private GridView movieGridView;
	private ShuXiangMovieGridAdapter movieAdapter = null;

	private int categoryIndex = 0;

	private String jsonUrl = null;
	private String type = null;

	public SamsungMovieView(Context context, String url, Object cookie) {
		super(context, url);
		this.jsonUrl = url;
		// The cookie must be a String or this cast throws. The click handler compares type against
		// three names, and any other value makes clicks open nothing.
		this.type = (String) cookie;
		view = LayoutInflater.from(context).inflate(R.layout.samsungmovie, null);
	}

	@Override
	protected void jsonDataRecvCallBack(String jsonData) {
		// The first lookup tells whether the manager already holds categories for this URL. A null
		// result sends the JSON through paraseJson below.
		movieCategoryList = VoDMovieManager.getInstance()
				.getMovieCategoryMoviesByJsonUrl(jsonUrl);
		Log.i(TAG, "movieCategoryList = " + movieCategoryList);
		// Gives up without building any views when nothing is stored and parsing fails, so key
		// handlers that touch the grid must allow for it being absent.
		if (movieCategoryList == null && !VoDMovieManager.getInstance().paraseJson(jsonUrl, jsonData)) {
			Log.e(TAG, "paras movieCategoryList json error:\n" + jsonData);
			return;
		}
		Log.i(TAG, "jsonUrl" + jsonUrl);
		// Read again after a successful parse so the list holds what was just parsed; when the
		// first lookup had already found data, this returns the same data.
		movieCategoryList = VoDMovieManager.getInstance()
				.getMovieCategoryMoviesByJsonUrl(jsonUrl);
		initView();
	}

	public void initView() {
		movieGridView = (GridView) view.findViewById(R.id.common_movie_list);
		// The grid starts unfocusable so focus lands on the category row. onKeyDpadDown makes the
		// grid focusable only when the category has movies.
		movieGridView.setFocusable(false);
		movieCategoryView = (RecyclerView) view
				.findViewById(R.id.common_movie_category_list);
		// A span count of 1 with HORIZONTAL orientation puts all categories in one scrolling row.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
		gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
		gridLayoutManager.setSmoothScrollbarEnabled(false);
		// the function setFitsSystemWindows default value is false
		movieCategoryView.setFitsSystemWindows(true);
		movieCategoryView.setLayoutManager(gridLayoutManager);
		categoryListAdapter = new ShuXiangMovieCategoryAdapter(ctx, movieCategoryList);
		// Selecting a category is the only path that fills the grid.
		categoryListAdapter.setOnItemSelectedListener(categoryItemSelectedLinstener);
		RecyclerViewItemSpaces temp = new RecyclerViewItemSpaces(0);
		movieCategoryView.addItemDecoration(temp);
		movieCategoryView.setAdapter(categoryListAdapter);

		// When the row regains focus, this listener moves focus back onto the category at
		// categoryIndex.
		movieCategoryView.setOnFocusChangeListener(categoryFocusChangeListener);
	}

	/**
	 * Keeps the grid unfocusable while the user moves through categories, then shows the movies of
	 * the newly selected one.
	 */
	public ShuXiangMovieCategoryAdapter.OnItemSelectedListener categoryItemSelectedLinstener = new ShuXiangMovieCategoryAdapter.OnItemSelectedListener() {

		@Override
		public void onItemSelected(int i) {
			Log.i(TAG, "selected position:" + i);
			movieGridView.setFocusable(false);
			updateMovieListView(i);
		}

	};

	public View.OnFocusChangeListener categoryFocusChangeListener = new View.OnFocusChangeListener() {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus == true) {
				Log.i(TAG, "category view getfocus");
				movieGridView.setFocusable(false);
				// findViewByPosition returns only laid-out children, so a categoryIndex outside the
				// visible children yields null.
				if (movieCategoryView.getChildCount() > 0) {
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

	/* 影片分类下的影片列表 */
	public void updateMovieListView(final int index) {
		// valueAt takes a position in the SparseArray's ascending key order, not a key. With keys
		// 3 and 7, index 1 yields the tag stored under 7, and an index of size() or more is out of
		// range.
		categoryIndex = index;
		movieAdapter = new ShuXiangMovieGridAdapter(ctx,
				movieCategoryList.valueAt(index).getMoviesList());
		movieGridView.setAdapter(movieAdapter);
		// -1 leaves no cell highlighted while focus is on the category row; onKeyDpadDown sets 0
		// when focus enters the grid.
		movieAdapter.setSelectPosition(-1);
		movieAdapter.notifyDataSetChanged();
		// Mirrors the grid's current selection into the adapter's highlight so the selected cell
		// is redrawn.
		movieGridView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(
					AdapterView<?> parent,
					View itemView, int position, long id) {
				movieAdapter.setSelectPosition(position);
				movieAdapter.notifyDataSetChanged();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		/* 跳转到内容页面 */
		movieGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(
					AdapterView<?> parent, View itemView,
					int position, long id) {
				Log.i(TAG, "" + "click:" + position + "\ntype" + type);
				// index is the final parameter captured by this listener, so the clicked position
				// is read from the same category the adapter shows. "MovieCommon" opens a fee
				// detail view, "MovieCommonAdv" an advert detail view and "MovieCommonFree" a free
				// detail view.
				if (type.compareTo("MovieCommon") == 0) {
					VoDMovieFeeDetailView detailView = new VoDMovieFeeDetailView(ctx,
							movieCategoryList.valueAt(index).getMoviesList().get(position));
					VoDViewManager.getInstance().pushForegroundView(detailView);
				} else if (type.compareTo("MovieCommonAdv") == 0) {
					VoDMovieAdvDetailView detailView = new VoDMovieAdvDetailView(ctx,
							movieCategoryList.valueAt(index).getMoviesList().get(position));
					VoDViewManager.getInstance().pushForegroundView(detailView);
				} else if (type.compareTo("MovieCommonFree") == 0) {
					VoDMovieFreeDetailView detailView = new VoDMovieFreeDetailView(ctx,
							movieCategoryList.valueAt(index).getMoviesList().get(position));
					VoDViewManager.getInstance().pushForegroundView(detailView);
				}

			}
		});

	}

	@Override
	public boolean onKeyDpadUp() {
		// Up is consumed in every case. From the grid it clears the adapter's parent-lose-focus
		// flag and refocuses the row, which fires categoryFocusChangeListener.
		if (movieGridView != null && movieGridView.hasFocus()) {
			categoryListAdapter.setParentLoseFocus(false);
			movieCategoryView.setFocusable(true);
			movieCategoryView.requestFocus();
			return true;
		}
		return true;
	}

	@Override
	public boolean onKeyDpadDown() {
		// The grid is null only when initView never ran because the JSON could not be parsed.
		if (movieGridView == null) {
			return false;
		}
		if (movieGridView.hasFocus()) {
			return true;
		} else if (movieCategoryView.hasFocus()) {
			// An empty category leaves focus on the row, so the grid never gets focus with nothing
			// in it.
			if (movieCategoryList.valueAt(categoryIndex).getMoviesList().size() > 0) {
				Log.i(TAG, "key down movieCategoryView has foucs");
				categoryListAdapter.setParentLoseFocus(true);
				movieCategoryView.setFocusable(false);
				movieGridView.setFocusable(true);
				movieGridView.setClickable(true);
				// Focus, grid selection and adapter highlight are all set to cell 0 so they agree
				// when the grid is entered.
				movieGridView.requestFocus();
				movieGridView.setSelection(0);
				movieAdapter.setSelectPosition(0);
				movieAdapter.notifyDataSetChanged();
				return false;
			}
		}
		return false;
	}

	@Override
	public boolean onKeyDpadLeft() {
		// Inside the grid, Left and Right are consumed; otherwise they are passed on by returning
		// false.
		if (movieGridView != null && movieGridView.hasFocus()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean onKeyDpadRight() {
		if (movieGridView != null && movieGridView.hasFocus()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean onKeyBack() {
		// Back from the grid returns to the category row the same way Up does; from the row it
		// closes this view.
		if (movieGridView != null && movieGridView.hasFocus()) {
			return onKeyDpadUp();
		}
		VoDViewManager.getInstance().popForegroundView();
		return true;
	}

	@Override
	public void resume() {
		super.resume();
		movieGridView.requestFocus();
	}

	@Override
	public void show() {
		super.show();
		if (type.compareTo("MovieCommon") == 0 || type.compareTo("MovieCommonAdv") == 0
				|| type.compareTo("MovieCommonFree") == 0) {
			// nothing to do
		}
	}

	@Override
	public void hide() {
		super.hide();
	}

}
