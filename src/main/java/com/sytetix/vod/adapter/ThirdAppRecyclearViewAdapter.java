/*
 * Shows a list of ThirdAppUtil.App entries as fixed-size tiles, each with a name, a logo loaded
 * through ImageUtil and a star-rating image. onCreateViewHolder inflates a 224 by 309 pixel tile
 * and wraps it in an AppViewHolder. onBindViewHolder fills the tile and stores the row position on
 * the holder. Clicks and focus on the tile's root view pass that stored position to
 * OnRecyclerViewListener and OnItemSelectedListener, and focus also toggles a highlight
 * background. The first binding of position 0 asks for focus once.
 */
package com.sytetix.vod.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.ThirdAppUtil;

import java.util.List;

public class ThirdAppRecyclearViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	public final static String TAG = "ThirdAppRecyclearViewAdapter";
	
	private Context ctx;
	private List<ThirdAppUtil.App> appList;
	
	private boolean firstFocus = true;
	/**
	 * Indexed by stars - 1, so a rating of 1 maps to third_app_stars_1 and a rating of 5 to
	 * third_app_stars_5. A rating outside 1..5 throws ArrayIndexOutOfBoundsException in
	 * onBindViewHolder.
	 */
	private int[] starsDrawableList = new int[] {R.drawable.third_app_stars_1, R.drawable.third_app_stars_2, 
			R.drawable.third_app_stars_3, R.drawable.third_app_stars_4, 
			R.drawable.third_app_stars_5};
	
	private OnRecyclerViewListener onRecyclerViewListener;
	private OnItemSelectedListener onItemSelectedListener;
	
	public ThirdAppRecyclearViewAdapter(Context ctx, List<ThirdAppUtil.App> appList) {
		this.ctx = ctx;
		this.appList = appList;
	}
	
	public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
    	this.onRecyclerViewListener = onRecyclerViewListener;
    }
    
    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
    	this.onItemSelectedListener = onItemSelectedListener;
    }

	@Override
	public int getItemCount() {
		return appList.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		Log.i(TAG, "bindviewholder:"+position);
		AppViewHolder holder = (AppViewHolder) viewHolder;
		// Stored on every bind because a recycled holder may have shown another row before, and
		// the click and focus callbacks report this value.
		holder.position = position;
		ThirdAppUtil.App temp = appList.get(position);
		holder.appName.setText(temp.name);
		// For example, stars = 3 reads index 2 and shows third_app_stars_3.
		Drawable drawable = ctx.getResources().getDrawable(starsDrawableList[temp.stars-1]);
		holder.starsView.setImageDrawable(drawable);
		ImageUtil.displayImage(temp.logoPic, holder.appPic);
		// firstFocus limits this to the first bind of row 0; rebinding row 0 after scrolling does
		// not take focus again.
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
		View type = LayoutInflater.from(ctx).inflate(R.layout.third_app_item, null);
		// The size is given in pixels. Since the tile is inflated with a null parent, the root's
		// own layout_ size attributes are not applied, and these params set the tile's size
		// instead.
		type.setLayoutParams(new ViewGroup.LayoutParams(224, 309));
		type.setFocusable(true);
		viewHolder = new AppViewHolder(type);
		return viewHolder;
	}
	
	class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
		
		public ImageView appPic;
		public TextView appName;
		public View rootView;
		public int position;
		public ImageView focusBg;
		public ImageView starsView;
		
		public AppViewHolder(View view) {
			super(view);
			appName = (TextView) view.findViewById(R.id.third_app_item_name);
			appPic = (ImageView) view.findViewById(R.id.third_app_item_pic);
			rootView = view.findViewById(R.id.third_app_item_rootview);
			focusBg = (ImageView) view.findViewById(R.id.third_app_item_focus_bg);
			starsView = (ImageView) view.findViewById(R.id.third_app_item_stars);
			// The listeners are set on the inner root view rather than on the item view, so click
			// and focus events arrive from that view.
			rootView.setOnClickListener(this);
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
			// Gaining focus shows the highlight and reports the position as selected. Losing focus
			// only hides the highlight and reports nothing.
			if (hasFocus) {
				focusBg.setVisibility(View.VISIBLE);
				onItemSelectedListener.onItemSelected(position);
			} else {
				focusBg.setVisibility(View.INVISIBLE);
			}
		}
	}

	 public interface OnRecyclerViewListener {
		 void onItemClick(int position);
	 }
	 
	 public interface OnItemSelectedListener {
		 void onItemSelected(int position);
	 }

}
