/*
 * Shows a row of movie categories over a grid of movies for the chosen category. Parsed categories
 * are cached in VoDMovieManager under the JSON URL. When data arrives, the view reuses the cached
 * list or parses the reply, then wires up the widgets; each category that gains focus rebuilds the
 * grid adapter with that category's movies. The D-pad handlers move focus between the row and the
 * grid by switching which one is focusable. A click on a movie opens a detail view chosen by the
 * type string passed to the constructor.
 */
package com.sytetix.vod.view.shuxiang;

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
import com.sytetix.vod.bean.Movie;
import com.sytetix.vod.bean.MovieTag;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.common.VoDMovieAdvDetailView;
import com.sytetix.vod.view.common.VoDMovieFeeDetailView;
import com.sytetix.vod.view.common.VoDMovieFreeDetailView;
import com.sytetix.vod.view.common.VoDMovieManager;

import java.util.ArrayList;

public class ShuXiangMovieView extends VoDBaseView {

	private final static String TAG = "ShuXiangMovieView";
	/**
	 * Replaced with the manager's list when data arrives.
	 */
	private SparseArray<MovieTag> movieCategoryList = new SparseArray<MovieTag>(); // all movie this group
	private GridView movieGridView;
	private RecyclerView movieCategoryView;
	private ShuXiangMovieCategoryAdapter categoryListAdapter;
	private ShuXiangMovieGridAdapter movieAdapter = null;
	/**
	 * Index of the category shown in the grid; the click handler, the down key and focus restore
	 * all read it.
	 */
	private int categoryIndex = 0;
	private String jsonUrl = null;
	private String type = null;
	
	public ShuXiangMovieView(Context context, String url, Object t) {
		super(context, url);
		jsonUrl = url;
		// Must be a non-null String, since the click handler and show() call compareTo on it.
		type = (String) t;
		view = LayoutInflater.from(context).inflate(R.layout.shuxiang_movie_view, null);
	}

	@Override
	protected void jsonDataRecvCallBack(String result) {
		// A null result means the manager has not yet parsed this URL.
		movieCategoryList = VoDMovieManager.getInstance().getMovieCategoryMoviesByJsonUrl(jsonUrl);
		Log.i(TAG, "movieCategoryList = " + movieCategoryList);
		if (movieCategoryList == null) {
			// On a parse failure the method returns before initView, so movieGridView stays null
			// and the key handlers' null checks stop them.
			if (!VoDMovieManager.getInstance().paraseJson(jsonUrl, result)) {
				Log.e(TAG, "paras movieCategoryList json error:\n" + result);
				return;
			}
		}		
		Log.i(TAG, "jsonUrl" + jsonUrl);
		// Fetched again so the cached path and the freshly parsed path both end with the manager's
		// list.
		movieCategoryList = VoDMovieManager.getInstance().getMovieCategoryMoviesByJsonUrl(jsonUrl);
		initView();	
	}
	
	public void initView() {
		movieGridView = (GridView)this.view.findViewById(R.id.common_movie_list);
		// Starts unfocusable so focus begins in the category row; onKeyDpadDown turns it on.
		movieGridView.setFocusable(false);

		movieCategoryView = (RecyclerView)this.view.findViewById(R.id.common_movie_category_list);
		// A horizontal GridLayoutManager with one span lays the categories out as a single row.
		GridLayoutManager linearLayoutManager = new GridLayoutManager(ctx, 1);
		linearLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
		linearLayoutManager.setSmoothScrollbarEnabled(false);

		movieCategoryView.setFitsSystemWindows(true);
		movieCategoryView.setLayoutManager(linearLayoutManager);
		categoryListAdapter = new ShuXiangMovieCategoryAdapter(ctx, movieCategoryList);
		// Set before setAdapter so the focus request made during the first bind can reach the
		// listener.
		categoryListAdapter.setOnItemSelectedListener(categoryItemSelectedLinstener);
		RecyclerViewItemSpaces space = new RecyclerViewItemSpaces(0);
		movieCategoryView.addItemDecoration(space);			
		movieCategoryView.setAdapter(categoryListAdapter);
		movieCategoryView.setOnFocusChangeListener(categoryFocusChangeListener);
	}
	

	public void updateMovieListView(int index) {
		ArrayList<Movie> movies = null;
		categoryIndex = index;
		// valueAt uses the same index the category adapter uses for positions.
		movies = movieCategoryList.valueAt(index).getMoviesList();
		movieAdapter = new ShuXiangMovieGridAdapter(ctx, movies);
		movieGridView.setAdapter(movieAdapter);
		// -1 leaves no movie highlighted until the grid gains focus.
		movieAdapter.setSelectPosition(-1);
		movieAdapter.notifyDataSetChanged();
		movieGridView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
				Config.getInstance().setAppStatus("Active");
				movieAdapter.setSelectPosition(position);
				movieAdapter.notifyDataSetChanged();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
	    });

		movieGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
				Log.i(TAG, "click:" + position + "\ntype" + type);
				// Types other than the three matched here ignore clicks.
				if (type.compareTo("MovieCommon") == 0) {
					// position indexes the same movie list given to the grid adapter, taken again
					// through categoryIndex.
					VoDMovieFeeDetailView detailView = new VoDMovieFeeDetailView(ctx, movieCategoryList.valueAt(categoryIndex).getMoviesList().get(position));
					VoDViewManager.getInstance().pushForegroundView(detailView);	        				
				} else if (type.compareTo("MovieCommonAdv") == 0) {
					VoDMovieAdvDetailView detailView = new VoDMovieAdvDetailView(ctx, movieCategoryList.valueAt(categoryIndex).getMoviesList().get(position));
					VoDViewManager.getInstance().pushForegroundView(detailView);
				} else if (type.compareTo("MovieCommonFree") == 0) {
					VoDMovieFreeDetailView detailView = new VoDMovieFreeDetailView(ctx, movieCategoryList.valueAt(categoryIndex).getMoviesList().get(position));
					VoDViewManager.getInstance().pushForegroundView(detailView);
				} 
			}
	    });
	}

	public ShuXiangMovieCategoryAdapter.OnItemSelectedListener categoryItemSelectedLinstener = new ShuXiangMovieCategoryAdapter.OnItemSelectedListener() {
		@Override
		public void onItemSelected(int s) {
			Config.getInstance().setAppStatus("Active");
			Log.i(TAG,"selected position:" + s);
			// Choosing a category makes the grid unfocusable again until the down key moves focus
			// there.
			movieGridView.setFocusable(false);
			updateMovieListView(s);
		}
	};
	
	public View.OnFocusChangeListener categoryFocusChangeListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				Log.i(TAG, "category view getfocus");
				movieGridView.setFocusable(false);
				if (movieCategoryView.getChildCount() > 0) {
					// Returns focus to the last chosen category; findViewByPosition gives null
					// when that item is not laid out, so the check is needed.
					View child = movieCategoryView.getLayoutManager().findViewByPosition(categoryIndex);
					if (child != null)
						child.requestFocus(); // 下级目录保留上次焦点
				}
			} else {
				Log.i(TAG,"category view lose focus");
			}
		}
	};
	
	@Override
	public boolean onKeyDpadUp() {
		// Acts only when the grid has focus, and the key is always consumed.
		if (movieGridView != null && movieGridView.hasFocus()) {
			categoryListAdapter.setParentLoseFocus(false);
			movieCategoryView.setFocusable(true);
			movieCategoryView.requestFocus();
		}
		return true;
	}

	@Override
	public boolean onKeyDpadDown() {
		if (movieGridView == null) {
			return false;
		}
		if (movieGridView.hasFocus()) {
			return true;
		} else if (movieCategoryView.hasFocus() && movieCategoryList.valueAt(categoryIndex).getMoviesList().size() > 0) {
			Log.i(TAG,"key down movieCategoryView has foucs");
		
			categoryListAdapter.setParentLoseFocus(true);
			movieCategoryView.setFocusable(false);
			movieGridView.setFocusable(true);
			movieGridView.setClickable(true);
			movieGridView.requestFocus();
			// Selection and highlight both reset to the first movie each time focus enters the
			// grid.
			movieGridView.setSelection(0);
			movieAdapter.setSelectPosition(0);
			movieAdapter.notifyDataSetChanged();

			return false;
		} else {
			return false;
		}
		
	}

	@Override
	public boolean onKeyDpadLeft() {
		// Left is consumed inside the grid and passed on elsewhere.
		if (movieGridView != null && movieGridView.hasFocus()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean onKeyDpadRight() {
		if (movieGridView != null && movieGridView.hasFocus()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean onKeyBack() {
		if (movieGridView != null && movieGridView.hasFocus()) {
			// Back from the grid acts like Up and returns to the categories; from the row it
			// closes the view.
			return onKeyDpadUp(); //return to category view
		} else {
			VoDViewManager.getInstance().popForegroundView();
			return true;
		}
	}

	@Override
	public void resume() {
		super.resume();
		// Uses movieGridView without a null check, so it relies on initView having run.
		movieGridView.requestFocus();
	}

    
	@Override
	public void show() {
		super.show();
		
		if (type.compareTo("MovieCommon") == 0) {
		} 
		else if (type.compareTo("MovieCommonAdv") == 0) {
		}
		else if (type.compareTo("MovieCommonFree") == 0) {
		}
	}

	@Override
	public void hide() {
		super.hide();
	}
	
}
