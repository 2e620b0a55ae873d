/*
 * Shows notice images in a RecyclerView, loading each bean's icon through Glide without cache.
 * Every view holder listens for focus on its root view and records its bound position as the
 * current one. When the holder gains focus, it reports that position to the
 * OnItemSelectedListener, which must be set before any item can take focus.
 */
package com.sytetix.vod.view.hospital;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.sytetix.vod.R;
import com.sytetix.vod.util.ImageUtil;

import java.util.List;

public class HospitalNoticeAdaper extends RecyclerView.Adapter<HospitalNoticeAdaper.ViewHolder> {

	/**
	 * Stays -1 until the first focus change.
	 */
	private int lastPostition = -1;

	public interface OnItemSelectedListener {
		public void onItemSelected(int position);
	}

	private List<HospitalNoticeBean> list;
	private OnItemSelectedListener onItemSelectedListener;
	public interface OnRecyclerViewListener {
		public void onItemClick(int position);
	}
	private OnRecyclerViewListener onRecyclerViewListener;
	/**
	 * Updated on both gaining and losing focus, so after a move it can hold the row that lost
	 * focus.
	 */
	private int curposition = 0;
	public int getCurposition() {
		return curposition;
	}

	public void setCurposition(int curposition) {
		this.curposition = curposition;
	}

	private Context ctx;

	/**
	 * The list is kept by reference, and getItemCount reads its size on every call.
	 */
	public HospitalNoticeAdaper(Context context, List<HospitalNoticeBean> list) {
		this.ctx = context;
		this.list = list;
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
	public void onBindViewHolder(ViewHolder holder, final int position) {
		// Rebinding a recycled holder updates the position that its focus callback reports.
		holder.position  = position;
		ImageUtil.displayImageByGlideNoCache(ctx, list.get(position).getaIcon(), holder.imageView);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflating with a null parent drops the layout's own root layout params.
		View inflate = LayoutInflater.from(ctx).inflate(R.layout.noticeitem, null);
		inflate.setFocusable(true);
		ViewHolder holder = new ViewHolder(inflate);
		return holder;
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener{

		public ImageView imageView;
		public View rootview;
		private AnimatorSet setnew = new AnimatorSet();
		private AnimatorSet setold = new AnimatorSet();
		public int position;

		public ViewHolder(View view) {
			super(view);
			imageView = (ImageView) view.findViewById(R.id.notice_image);
			rootview = (View) view.findViewById(R.id.notice_root);
			// Focus is watched on the notice_root child rather than on the item view itself.
			rootview.setOnFocusChangeListener(this);
			// setnew grows the item to 1.1 times its size over 500 ms while accelerating. setold
			// shrinks it back to 1 while decelerating.
			setnew.play(ObjectAnimator.ofFloat(rootview, "scaleX", 1f, 1.1f))
					.with(ObjectAnimator.ofFloat(rootview, "scaleY", 1f, 1.1f));
			setnew.setDuration(500);
			setnew.setInterpolator(new AccelerateInterpolator());
			setold.play(ObjectAnimator.ofFloat(rootview, "scaleX", 1.1f, 1f))
					.with(ObjectAnimator.ofFloat(rootview, "scaleY", 1.1f, 1f));
			setold.setDuration(500);
			setold.setInterpolator(new DecelerateInterpolator());
		}

		@Override
		public void onFocusChange(View view, boolean hasFocus) {

			setCurposition(position);
			lastPostition = position;
			
			if (hasFocus) {
				Log.i("onFocusChange", position + " get focus");
				if (setold.isRunning()) {

				}
				// Called only when focus is gained.
				onItemSelectedListener.onItemSelected(position);
			}else{
				if(setnew.isRunning()){
					
				}
			}
		}
	
	}

}
