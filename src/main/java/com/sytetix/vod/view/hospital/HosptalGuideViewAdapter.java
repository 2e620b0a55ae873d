/*
 * Binds each drawable resource id to an image and to the caption at the same index, and animates
 * each item as it gains or loses focus. Gaining focus ends any scale-down, scales the item root
 * from 1.0 to 1.1 over 500 ms and shows a second image; losing focus does the reverse. Each holder
 * keeps the position it was last bound to and writes it to the adapter's curposition on every
 * focus change. The two listener interfaces are only stored through their setters.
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

import com.sytetix.vod.R;
import com.sytetix.vod.util.ImageUtil;

//医院的引导页的RecylerView
public class HosptalGuideViewAdapter extends RecyclerView.Adapter<HosptalGuideViewAdapter.ViewHolder>  {

	private OnRecyclerViewListener onRecyclerViewListener;

	/**
	 * Indexed by bind position, with four entries, so getItemCount (the array length) above four
	 * makes onBindViewHolder throw ArrayIndexOutOfBoundsException.
	 */
	private String[] text = {"医院周边","医院食堂","公共活动区","康复区"};

	private Context ctx;
	private int [] array;
	/**
	 * Position of the holder with the latest focus callback, gained or lost; starts at 0.
	 */
	private int curposition=0;
	public HosptalGuideViewAdapter(Context ctx, int []array){
		this.array=array;
		this.ctx=ctx;

	}

	public int getCurposition() {
		return curposition;
	}

	public void setCurposition(int curposition) {
		this.curposition = curposition;
	}

	public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
		this.onRecyclerViewListener = onRecyclerViewListener;
	}

	public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
		this.onItemSelectedListener = onItemSelectedListener;
	}

	private OnItemSelectedListener onItemSelectedListener;

	@Override
	public int getItemCount() {
		return array.length;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		// The position is stored on every bind because holders are recycled, so the focus listener
		// reports the item now shown.
		holder.position = position;
		ImageUtil.setImageResource(ctx,array[position],holder.imageView);
		holder.item_tv.setText(text[position]);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final View view = LayoutInflater.from(ctx).inflate(R.layout.item_hosptal_guide, null);
		// The inflated item is made focusable, while focus changes are listened for on rootview,
		// the view the animations scale.
		view.setFocusable(true);
		return new ViewHolder(view);
	}


	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener {
		public ImageView imageView;
		public View rootview;
		public ImageView imageView1;
		public TextView item_tv;
		public TextView item_tv2;
		public int position;
		/**
		 * One pair of animator sets per holder, built once in the constructor and restarted on
		 * each focus change.
		 */
		private AnimatorSet setnew = new AnimatorSet();
		private AnimatorSet setold = new AnimatorSet();

		public ViewHolder(View v) {
			super(v);
			imageView = (ImageView) v.findViewById(R.id.guide_item_imageview);
			imageView1 = (ImageView) v.findViewById(R.id.guide_item_imageview1);
			item_tv = (TextView) v.findViewById(R.id.guide_item_textview);
			rootview = (View) v.findViewById(R.id.hosptal_guide_item_root);


            rootview.setOnFocusChangeListener(this);
            // scale up on focus, scale back down when focus is lost
            setnew.play(ObjectAnimator.ofFloat(rootview, "scaleX",
                    1.0F, 1.1F)).with(
                    ObjectAnimator.ofFloat(rootview, "scaleY",
                            1.0F, 1.1F));
            setnew.setDuration(500);
            setnew.setInterpolator(new AccelerateInterpolator());
            setold.play(ObjectAnimator.ofFloat(rootview, "scaleX",
                    1.1F, 1.0F)).with(
                    ObjectAnimator.ofFloat(rootview, "scaleY",
                            1.1F, 1.0F));
            setold.setDuration(500);
            setold.setInterpolator(new DecelerateInterpolator());

		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Set on both gain and loss, so it ends as the position of whichever holder received
			// the later callback.
			setCurposition(position);
			if (hasFocus) {
				// Ending the opposite set first snaps the root to that set's end scale; e.g. a
				// quick focus then blur ends setnew at 1.1 before setold runs from 1.1 to 1.0.
				if (setold.isRunning()) {
					setold.end();
				}
				setnew.start();
				imageView1.setVisibility(View.VISIBLE);
			} else {
				if (setnew.isRunning()) {
					setnew.end();
				}
				imageView1.setVisibility(View.GONE);
				setold.start();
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
