/*
 * Binds honour pictures to focusable item views in a RecyclerView and scales each item as focus
 * moves. Each ViewHolder owns two animator sets on its root view, one growing it on focus gain and
 * one shrinking it on loss. On gaining focus it reports its bound position to the optional
 * listener set through setOnItemSelectedListener.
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

/**
 * Horizontal strip of honour pictures; the focused picture scales up and is reported to the
 * selected listener.
 */
public class HospitalHonourAdapter extends RecyclerView.Adapter<HospitalHonourAdapter.ViewHolder> {

	public interface OnItemSelectedListener {
		public void onItemSelected(int position);
	}

	/**
	 * The list is held, not copied; changes to it need the adapter's notify calls.
	 */
	private List<HospitalHonourBean> list;
	private OnItemSelectedListener onItemSelectedListener;
	private Context ctx;

	public HospitalHonourAdapter(Context context, List<HospitalHonourBean> list) {
		this.ctx = context;
		this.list = list;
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
		// Kept on the holder so the focus callback reports the item it is bound to now.
		holder.position = position;
		ImageUtil.displayImageByGlideNoCache(ctx, list.get(position).getaIcon(), holder.imageView);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflating with a null parent drops the root's layout_* attributes, so the layout
		// manager's default params apply.
		View inflate = LayoutInflater.from(ctx).inflate(R.layout.honoritem, null);
		inflate.setFocusable(true);
		return new ViewHolder(inflate);
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener {

		public ImageView imageView;
		public View rootview;
		private AnimatorSet setnew = new AnimatorSet();
		private AnimatorSet setold = new AnimatorSet();
		public int position;

		public ViewHolder(View view) {
			super(view);
			imageView = (ImageView) view.findViewById(R.id.honour_imageview);
			rootview = view.findViewById(R.id.honour_root);
			// The focus listener sits on R.id.honour_root, so only focus on that view drives the
			// animation and the callback.
			rootview.setOnFocusChangeListener(this);
			// Grows from 1 to 1.1 over 500 ms on focus; setold shrinks it back.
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
			if (hasFocus) {
				Log.i("onFocusChange", position + " get focus");
				// end() jumps the shrink to its final scale of 1.0 before the grow starts from
				// 1.0. For example, a shrink stopped at 1.05 snaps to 1.0, so the two animators
				// never drive the same properties at once.
				if (setold.isRunning()) {
					setold.end();
				}
				setnew.start();
				if (onItemSelectedListener != null) {
					// Reports the position stored at bind time; nothing is reported when no
					// listener is set.
					onItemSelectedListener.onItemSelected(position);
				}
			} else {
				// The mirror case: a running grow ends at 1.1, and the shrink then starts from
				// 1.1.
				if (setnew.isRunning()) {
					setnew.end();
				}
				setold.start();
			}
		}
	}

}
