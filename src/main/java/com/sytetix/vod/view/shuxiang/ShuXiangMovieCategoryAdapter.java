/*
 * Supplies a horizontal row of category titles from a SparseArray of MovieTag, taken in index
 * order. Each holder shows the title in Config's current language and shows or hides its underline
 * image as focus changes. When an item gains focus, its position goes to the
 * OnItemSelectedListener, which the owning view uses to reload its grid. The first bind of
 * position 0 requests focus once, so the selection listener must be set before the adapter is
 * bound.
 */
package com.sytetix.vod.view.shuxiang;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.bean.MovieTag;
import com.sytetix.vod.global.Config;

public class ShuXiangMovieCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context ctx;
	public static final String TAG = "ShuXiangCategoryListAdapter";
	private SparseArray<MovieTag> movieCategoryList;
	private OnRecyclerViewListener onRecyclerViewListener;
	private OnItemSelectedListener onItemSelectedListener;
	/**
	 * Cleared after the first bind of position 0, so later rebinds, such as after scrolling back,
	 * don't pull focus again.
	 */
	private boolean firstFocus = true;
	private int lastPostition = -1;
	private boolean parentLoseFocus = false;

    public ShuXiangMovieCategoryAdapter(Context context, SparseArray<MovieTag> list){
    	ctx = context;
    	movieCategoryList = list;
    }
    
    public void setParentLoseFocus(boolean flag) {
        this.parentLoseFocus = flag;

    }
    
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Log.i(TAG,"creat view holder:" + viewType);
		// Inflated without a parent, so the fixed 100-pixel width set below is what the
		// RecyclerView measures.
		View view = LayoutInflater.from(ctx).inflate(R.layout.shuxiang_movie_title_item, null);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(100, ViewGroup.LayoutParams.MATCH_PARENT);
		view.setLayoutParams(lp);
		view.setFocusable(true);
		return (new CategoryViewHolder(view));
	}

	
	public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
		this.onRecyclerViewListener = onRecyclerViewListener;
	}
	
	public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
		this.onItemSelectedListener = onItemSelectedListener;
	}
	
	
	@Override
	public int getItemCount() {
		// Positions run from 0 to size-1 whatever the sparse keys are, which is why binding uses
		// valueAt.
		return movieCategoryList.size(); 
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
		// Stored on the holder so focus callbacks report the index this holder was last bound to.
		holder.position = position;
		// Index-based lookup: with keys 3 and 7, positions 0 and 1 map to them in key order.
		MovieTag tag = movieCategoryList.valueAt(position);
		// The category name is looked up by Config's languageCode.
		holder.name.setText((CharSequence) tag.getCategoryName().get(Config.getInstance().languageCode));	
		if (position == 0 && firstFocus) {
			holder.rootView.requestFocus();
			firstFocus = false;
		}
	}

	public void setSelect(int position) {
		
	}
	
	class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
        public int position;
		public View rootView;
		public TextView name;
		public ImageView image;
		
		public CategoryViewHolder(View itemView) {
			super(itemView);
			name = (TextView)itemView.findViewById(R.id.book_movie_classify_title);
			image = (ImageView)itemView.findViewById(R.id.book_movie_classify_line);
			rootView = itemView.findViewById(R.id.book_movie_classify_layout);
			// The inner root view gets a fixed 100x200 size, and focus events are taken from it
			// rather than from itemView.
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(100, 200);
			rootView.setLayoutParams(lp);
			rootView.setOnFocusChangeListener(this);
		}

		@Override
		public void onClick(View v) {
			Log.i(TAG,"onclick");
			if (onRecyclerViewListener != null)
				onRecyclerViewListener.onItemClick(position);
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				Log.i(TAG,position + " get focus");
				image.setVisibility(View.VISIBLE);
				// Called without a null check, unlike the click listener, so a selection listener
				// must be set before any item can take focus.
				onItemSelectedListener.onItemSelected(position);
				lastPostition = position;
			} else {
				Log.i(TAG,position + " lose focus");
				if (parentLoseFocus) {
					image.setVisibility(View.INVISIBLE);
				} else {
					image.setVisibility(View.INVISIBLE);
				}
			}
		
		}
	}
	
	/**
	 * Receives the adapter position of the item that just gained focus.
	 */
	public interface OnItemSelectedListener {
		public void onItemSelected(int s);
	}
	
	/**
	 * Receives the adapter position of a clicked item.
	 */
	public interface OnRecyclerViewListener {
        public void onItemClick(int position);
	}

}
