/*
 * Binds a list of education video entries to focusable grid cards and reports focus and clicks
 * through two listener interfaces. Each ViewHolder owns a highlight image and a pair of scale
 * animators, and toggles them from its own focus callback. onBindViewHolder stores the bound index
 * in the holder, and both callbacks pass that index to the listeners. The list field is static, so
 * every instance reads whichever list the most recent constructor stored.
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
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.RoundRectImageView;

import java.util.List;

public class HospitalEduVideoAdapter extends
		RecyclerView.Adapter<HospitalEduVideoAdapter.ViewHolder> {
	public final String TAG = "HospitalEduVideoAdapter";
	private Context ctx;
	/**
	 * Static: every constructor call replaces it, and getItemCount, onBindViewHolder and each
	 * click callback of any instance read it.
	 */
	public static List<VoDEducationBean> list = null;
	private int lastPostition = -1;
	private boolean parentLoseFocus = true;
	/**
	 * Index of the card whose focus last changed; set by ViewHolder.onFocusChange.
	 */
	private int curposition = 0;

	public boolean isParentLoseFocus() {
		return parentLoseFocus;
	}

	public void setParentLoseFocus(boolean parentLoseFocus) {
		this.parentLoseFocus = parentLoseFocus;
	}

	public int getCurposition() {
		return curposition;
	}

	public void setCurposition(int curposition) {
		this.curposition = curposition;
	}

	// 定义接口(模仿点击监听)
	public interface OnRecyclerViewListener {
		/**
		 * Receives the bound position together with the whole static list, so the caller can pick
		 * its entry from it.
		 */
		void onItemClick(int position, List<VoDEducationBean> eduvideoList );
	}

	public interface OnItemSelectedListener {
		void onItemSelected(int position);
	}

	private OnRecyclerViewListener onRecyclerViewListener;
	private OnItemSelectedListener onItemSelectedListener;

	public HospitalEduVideoAdapter(Context ctx, List<VoDEducationBean> list) {
		this.ctx = ctx;
		HospitalEduVideoAdapter.list = list;
	}

	public void setOnRecyclerViewListener(OnRecyclerViewListener recyclerViewListener) {
		this.onRecyclerViewListener = recyclerViewListener;
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		this.onItemSelectedListener = listener;
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements
			View.OnFocusChangeListener, View.OnClickListener {

		/**
		 * Looks up the card's views and builds both animators once per holder, and they are reused
		 * across rebinds. The animators target rootview, so the whole card scales.
		 */
		public ViewHolder(View itemView) {
			super(itemView);
			BackView = (ImageView) itemView.findViewById(R.id.edu_selected_image);
			VideoView = (RoundRectImageView) itemView
					.findViewById(R.id.edu_video_image);
			Lecturer = (TextView) itemView.findViewById(R.id.edu_video_Author);
			VideoName = (TextView) itemView.findViewById(R.id.edu_video_Name);
			VideoIntroduce = (TextView) itemView.findViewById(R.id.edu_video_introduce);
			rootview = itemView.findViewById(R.id.edu_view_item_root);
			rootview.setOnFocusChangeListener(this);

			// Focus-in animation: scales the card from 1 to 1.1 on both axes together over 500 ms,
			// starting slowly.
			setnew.play(ObjectAnimator.ofFloat(rootview, "scaleX", 1f, 1.1f)).with(
					ObjectAnimator.ofFloat(rootview, "scaleY", 1f, 1.1f));
			setnew.setDuration(500);
			setnew.setInterpolator(new AccelerateInterpolator());

			// Focus-out animation mirrors it, from 1.1 back to 1, and slows as it ends.
			setold.play(ObjectAnimator.ofFloat(rootview, "scaleX", 1.1f, 1f)).with(
					ObjectAnimator.ofFloat(rootview, "scaleY", 1.1f, 1f));
			setold.setDuration(500);
			setold.setInterpolator(new DecelerateInterpolator());

			rootview.setOnClickListener(this);
		}

		// 焦点改变的回调
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// curposition and lastPostition are set on both focus gain and focus loss. They hold
			// the index of the last card whose focus changed in either direction.
			setCurposition(position);
			// Selecting the title lets a marquee-ellipsized TextView scroll. The title is selected
			// in both branches and never cleared here.
			VideoName.setSelected(true);
			lastPostition = position;
			if (hasFocus) {
				Log.i("onFocusChange", position + " get focus");
				// Ending the opposite set first jumps it to its end value, so two sets never drive
				// scaleX and scaleY at the same time. For example, losing focus mid-zoom snaps the
				// card to 1.1 and then shrinks it to 1.
				if (setold.isRunning()) {
					setold.end();
				}
				setnew.start();
				BackView.setVisibility(View.VISIBLE);
				// Only focus gains notify the selection listener, using the index stored at bind
				// time.
				onItemSelectedListener.onItemSelected(position);
			} else {
				if (setnew.isRunning()) {
					setnew.end();
				}
				BackView.setVisibility(View.GONE);
				setold.start();
			}
		}

		@Override
		public void onClick(View v) {
			// Clicks are dropped while no listener is set.
			if (onRecyclerViewListener != null) {
				onRecyclerViewListener.onItemClick(position, list);
			}
		}

		public ImageView BackView;
		public ImageView VideoView;
		public TextView Lecturer;
		public TextView VideoName;
		public TextView VideoIntroduce;
		public View rootview;
		/**
		 * Adapter index captured in onBindViewHolder; the focus and click callbacks use it rather
		 * than asking RecyclerView.
		 */
		public int position;
		private AnimatorSet setnew = new AnimatorSet();
		private AnimatorSet setold = new AnimatorSet();
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override
	public void onBindViewHolder(ViewHolder viewholder, final int position) {
		// Stored so that the holder's callbacks report the index this card was last bound to.
		viewholder.position = position;
		// The lecturer and the introduction get fixed Chinese label prefixes; the video name is
		// shown without a label.
		viewholder.Lecturer.setText("主讲人："+list.get(position).getLecturer());
		viewholder.VideoName.setText(list.get(position).getVideoName());
		viewholder.VideoIntroduce.setText("简    介："+list.get(position).getIntroduce());
		Log.d(TAG,"图片"+list.get(position).getIcon());
		ImageUtil.displayImage(list.get(position).getIcon(), viewholder.VideoView);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int arg1) {
		View view = LayoutInflater.from(ctx).inflate(
				R.layout.item_education_view, null);
		// Makes the inflated item focusable for D-pad navigation.
		view.setFocusable(true);
		ViewHolder viewHolder = new ViewHolder(view);
		return viewHolder;
	}
}
