/*
 * Binds a list of VoDStoreManager.categoryItem entries to RecyclerView rows, each showing the
 * item's name and an indicator image. onCreateViewHolder inflates a row and wraps it in a
 * CategoryViewHolder. onBindViewHolder fills in the name and stores the row position on the
 * holder, and the holder's focus listener reports that position to the OnItemSelectedListener. The
 * parentLoseFocus flag, set from outside through setParentLoseFocus, changes how a focus change
 * draws the indicator image. Only the first binding of position 0 asks for focus.
 */
package com.sytetix.vod.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.view.common.VoDStoreManager;

import java.util.ArrayList;

public class StoreViewCategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	public final static String TAG = "StoreViewCategoryListAdapter";
	
	private Context ctx;
	/**
	 * The list is held by reference, not copied, so getItemCount reflects the caller's list as it
	 * stands when it is called.
	 */
	private ArrayList<VoDStoreManager.categoryItem> StoreCategoryList;
	
	/**
	 * Cleared once row 0 has been bound, so scrolling back to the top and rebinding row 0 does not
	 * pull focus away again.
	 */
	private boolean firstFocus = true;
	private int lastPostition = -1;
	private boolean parentLoseFocus = false;
	
	private OnRecyclerViewListener onRecyclerViewListener;
	private OnItemSelectedListener onItemSelectedListener;
	
	public StoreViewCategoryListAdapter(Context ctx, ArrayList<VoDStoreManager.categoryItem> list) {
		this.ctx = ctx;
		this.StoreCategoryList = list;
	}
	
	public void setParentLoseFocus(boolean parentLoseFocus) {
		this.parentLoseFocus = parentLoseFocus;
	}
	
	public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
    	this.onRecyclerViewListener = onRecyclerViewListener;
    }
    
    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
    	this.onItemSelectedListener = onItemSelectedListener;
    }

	@Override
	public int getItemCount() {
		return StoreCategoryList.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		Log.i(TAG, "bindviewholder:"+position);
		CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
		// The position is refreshed on every bind because holders are reused for other rows, and
		// the listeners report whatever value is stored here.
		holder.position = position;
		VoDStoreManager.categoryItem temp = StoreCategoryList.get(position);
		holder.name.setText(temp.name);
		// This runs only on the first bind of position 0; later binds of any row leave focus
		// alone.
		if (position == 0 && firstFocus) {
			Log.i(TAG, "item 0 request focus");
			holder.rootView.requestFocus();
			firstFocus = false;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Log.i(TAG, "creat view holder:"+viewType);
		RecyclerView.ViewHolder viewHolder = null;
		// Inflated with a null parent, so the layout_ attributes on the layout's root are not
		// applied.
		View type = LayoutInflater.from(ctx).inflate(R.layout.common_movie_category_item, null);
		type.setFocusable(true);
		viewHolder = new CategoryViewHolder(type);
		return viewHolder;
	}
	
	class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
		
		public TextView name;
		public ImageView image;
		public View rootView;
		public int position;
		
		public CategoryViewHolder(View view) {
			super(view);
			name = (TextView) view.findViewById(R.id.common_movie_category_textview);
			image = (ImageView) view.findViewById(R.id.common_movie_category_imageview);
			rootView = view.findViewById(R.id.common_movie_category_rootview);
			rootView.setOnFocusChangeListener(this);
		}

		@Override
		public void onClick(View view) {
			Log.i(TAG, "onclick");
			if (onRecyclerViewListener != null) {
				onRecyclerViewListener.onItemClick(position);
			}
		}

		@Override
		public void onFocusChange(View view, boolean hasFocus) {
			// With parentLoseFocus false, gaining focus shows the focus image and reports the
			// position, and losing focus hides the image. With parentLoseFocus true, losing focus
			// keeps the image but swaps it to the unfocus drawable, so the last chosen row stays
			// marked. Gaining focus while the flag is true matches no branch and changes nothing.
			if (hasFocus && !parentLoseFocus) {
				Log.i(TAG, position+" get focus");
				image.setImageResource(R.drawable.common_movie_category_focus);
				image.setVisibility(View.VISIBLE);
				onItemSelectedListener.onItemSelected(position);
				lastPostition = position;
			} else if (!hasFocus && !parentLoseFocus) {
				image.setVisibility(View.INVISIBLE);
			} else if (!hasFocus && parentLoseFocus) {
				image.setImageResource(R.drawable.common_movie_category_unfocus);
			}
		}
	}

	 public interface OnRecyclerViewListener {
		 void onItemClick(int position);
	 }
	 
	 public interface OnItemSelectedListener {
		 void onItemSelected(int position);
	 }
	 
	 public void setSelect(int position) {
	 }

}
