/*
 * Binds each HospitalSecondMenuData entry to a focusable tile showing its icon and its name in the
 * configured language. Each ViewHolder remembers its bound position and forwards clicks to the
 * OnRecyclerViewListener. On a focus change it records curposition, runs a scale animation and
 * swaps two overlay images. The first bind of position 0 requests focus, so the row opens with its
 * first tile selected, and recycled tiles release their image and clear Glide's memory cache.
 */
package com.sytetix.vod.view.hospital;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;

import java.util.List;

public class DiseaseMainViewAdapter extends RecyclerView.Adapter<DiseaseMainViewAdapter.ViewHolder> {

	private List<HospitalSecondMenuData> list;
	private Context ctx;
	private OnRecyclerViewListener onRecyclerViewListener;
	private OnItemSelectedListener onItemSelectedListener;
	/**
	 * Cleared after the first bind of position 0, so only that bind takes focus.
	 */
	private boolean isFirstShow=true;

	/**
	 * Position of the tile that last gained or lost focus; onFocusChange updates it in both cases.
	 */
	private int curposition=0;

	public int getCurposition() {

		return curposition;
	}

	public void setCurposition(int curposition) {
		this.curposition = curposition;
	}


	public DiseaseMainViewAdapter(Context context, List<HospitalSecondMenuData> list) {
		this.ctx = context;
		this.list = list;
	}

	public interface OnRecyclerViewListener {
		void onItemClick(int position);
	}

	public interface OnItemSelectedListener {
		void onItemSelected(int position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the stable id the view enables on this adapter.
		return position;
	}

	public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
		this.onRecyclerViewListener = onRecyclerViewListener;
	}

	public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
		this.onItemSelectedListener = onItemSelectedListener;
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Stored for the click and focus listeners, which report this value.
		holder.position = position;
		ImageUtil.displayImageByGlideNoCache(ctx, list.get(position).getIconUrl(), holder.imageView);
		holder.item_tv.setText(list.get(position).nameMap.get(Config.getInstance().languageCode));
		if (position==0 && isFirstShow) {
			holder.rootview.requestFocus();
			isFirstShow=false;
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view=LayoutInflater.from(ctx).inflate(R.layout.item_disease_layout, null);
		// Made focusable so D-pad navigation can land on the tile.
		view.setFocusable(true);
		ViewHolder holder=new ViewHolder(view);
		return holder;
	}

	@Override
	public void onViewRecycled(ViewHolder holder) {
		super.onViewRecycled(holder);
		if(null != holder.imageView){
			ImageUtil.recycleImageView(holder.imageView);
			// Clears Glide's whole memory cache, not just this tile's image, on every recycled
			// tile.
			Glide.get(ctx).clearMemory();
		}
	}

	@Override
	public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
		super.onDetachedFromRecyclerView(recyclerView);
	}

	@Override
	public void onViewDetachedFromWindow(ViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
	}


	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
		public ImageView imageView;
		public ImageView imageView1;
		public TextView item_tv;
		public TextView item_tv2;
		private AnimatorSet setold = new AnimatorSet();
		private AnimatorSet setnew = new AnimatorSet();
		public View rootview;
		public ImageView item_imageview_black_background;
		public int position;

		public ViewHolder(View itemView) {
			super(itemView);
			item_imageview_black_background = ((ImageView) itemView.findViewById(R.id.item_imageview_black_background));
			imageView = ((ImageView) itemView.findViewById(R.id.item_imageview));
			imageView1 = ((ImageView) itemView.findViewById(R.id.item_imageview1));
			item_tv = ((TextView) itemView.findViewById(R.id.item_textview));
			rootview = itemView.findViewById(R.id.disease_item_root);
			rootview.setOnFocusChangeListener(this);
			rootview.setOnClickListener(this);

			// Focus gain scales the root from 1 to 1.1 over 500 ms while accelerating; setold
			// reverses it from 1.1 to 1 while decelerating.
			setnew.play(ObjectAnimator.ofFloat(rootview, "scaleX", 1, 1.1f)).with(ObjectAnimator.ofFloat(rootview, "scaleY", 1, 1.1f));
			setnew.setDuration(500);
			setnew.setInterpolator(new AccelerateInterpolator());
			setold.play(ObjectAnimator.ofFloat(rootview, "scaleX", 1.1f, 1)).with(ObjectAnimator.ofFloat(rootview, "scaleY", 1.1f, 1));
			setold.setDuration(500);
			setold.setInterpolator(new DecelerateInterpolator());
		}

		@Override
		public void onClick(View v) {
			if (onRecyclerViewListener != null) {
				onRecyclerViewListener.onItemClick(position);
			}

		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {

			setCurposition(position);
			if (hasFocus) {
				// The opposite animation is ended first so the two sets do not drive the scale at
				// the same time.
				if (setold.isRunning()) {

					setold.end();
				}
				setnew.start();
				// While the tile is focused the second image shows and the dark background image
				// is hidden; losing focus swaps them back.
				imageView1.setVisibility(View.VISIBLE);
				item_imageview_black_background.setVisibility(View.INVISIBLE);

			} else {
				if (setnew.isRunning()) {
					setnew.end();
				}
				item_imageview_black_background.setVisibility(View.VISIBLE);
				imageView1.setVisibility(View.GONE);
				setold.start();
			}
		}
	}
}
