/*
 * Binds a list of DoctorDetailData to focusable grid cells and reports clicks and focus back
 * through two listener interfaces. The list is the caller's own, held by reference; add, remove,
 * removeAll and change each edit it and send the matching RecyclerView notification. Each cell's
 * text is picked from the entry's maps by Config's current language code. Focus changes restyle
 * the cell and update curposition, so getCurposition returns the last cell that gained or lost
 * focus.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;

import java.util.List;

public class HospitalDocListViewAdapter extends
		RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final String TAG = HospitalDocListViewAdapter.class.getName();
	/**
	 * Held by reference, so the list's owner sees every edit made here. Edits the owner makes
	 * directly send no notification.
	 */
	private List<DoctorDetailData> categoryList;
	private Context ctx;
	private OnRecyclerViewListener onRecyclerViewListener;
	private onRecyclerItemSelectedListener onRecyclerItemSelectedListener;
	/**
	 * Adapter position of the cell whose focus last changed; -1 if that cell had no position.
	 */
	private int curposition = 0;

	public int getCurposition() {
		return curposition;
	}

	public void setCurposition(int curposition) {
		this.curposition = curposition;
	}

	public HospitalDocListViewAdapter(Context paramContext,
			List<DoctorDetailData> ltg) {
		this.ctx = paramContext;
		this.categoryList = ltg;
	}

	public void setOnRecyclerViewListener(
			OnRecyclerViewListener mOnRecyclerViewListener) {
		this.onRecyclerViewListener = mOnRecyclerViewListener;
	}

	public void setOnRecyclerItemSelectedListener(
			onRecyclerItemSelectedListener listener) {
		this.onRecyclerItemSelectedListener = listener;
	}

	@Override
	public int getItemCount() {
		return categoryList.size();
	}

	/**
	 * position must be a valid index. The list removal is paired with notifyItemRemoved so the
	 * RecyclerView's count matches getItemCount.
	 */
	public void remove(int position) {
		categoryList.remove(position);
		notifyItemRemoved(position);
	}

	public void removeAll() {
		// Counted before clear, because afterwards the count is 0 and the range notification would
		// cover nothing.
		int count = getItemCount();
		categoryList.clear();
		notifyItemRangeRemoved(0, count);
	}

	public void add(int position, DoctorDetailData data) {
		categoryList.add(position, data);
		notifyItemInserted(position);
	}

	/**
	 * Replaces the entry in place and keeps the size, so one change notification suffices.
	 */
	public void change(int position, DoctorDetailData data) {
		categoryList.remove(position);
		categoryList.add(position, data);
		notifyItemChanged(position);
	}

	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Log.i(TAG, "bindviewholder:" + position);
		DocListViewHolder tempholder = (DocListViewHolder) holder;
		// The bound position is kept on the holder for the log; click and focus callbacks report
		// the current adapter position back to the listeners.
		tempholder.position = position;
		DoctorDetailData item = categoryList.get(position);
		ImageUtil.displayImageWithOption(item.getDocPic(), tempholder.doc_pic);
		// Each text comes from a map keyed by the current language code. A missing key gives null,
		// which in the prefixed labels concatenates as the text null.
		tempholder.doc_name.setText(item.getDocNameMap().get(
				Config.getInstance().languageCode));
		tempholder.doc_professor.setText("职称 : "
				+ item.getDocProfessorMap().get(Config.getInstance().languageCode));
		tempholder.doc_skill.setText(item.getDocSkillMap().get(
				Config.getInstance().languageCode));
		tempholder.doc_medicine.setText("科室 : "
				+ item.getDocMedicineMap().get(Config.getInstance().languageCode));
	}

	/**
	 * Cells are made focusable so the D-pad can move between them; one layout serves every view
	 * type.
	 */
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup,
			int paramInt) {
		View view = LayoutInflater.from(ctx).inflate(
				R.layout.hospitalhoclistview_item, null);
		view.setFocusable(true);
		return new DocListViewHolder(view);
	}

	/**
	 * Looks up the cell's views once. Click and focus listeners sit on rootView, which is also the
	 * view that the list view's setItemFocus asks for focus.
	 */
	class DocListViewHolder extends RecyclerView.ViewHolder implements
			View.OnClickListener, View.OnLongClickListener,
			View.OnFocusChangeListener {
		public ImageView doc_pic;
		// 名字
		public TextView doc_name;
		// 科室
		public TextView doc_medicine;
		// 职称
		public TextView doc_professor;
		// 擅长
		public TextView doc_skill;
		public int position;
		public FrameLayout item_root;
		public ImageView hospital_border;
		public ImageView hospital_focus_pic;
		public View rootView;

		public DocListViewHolder(View paramView) {
			super(paramView);
			this.doc_pic = ((ImageView) paramView.findViewById(R.id.doc_pic));
			this.doc_name = ((TextView) paramView.findViewById(R.id.doc_name));
			this.doc_medicine = ((TextView) paramView
					.findViewById(R.id.doc_medicine));
			this.doc_professor = ((TextView) paramView
					.findViewById(R.id.doc_professor));
			this.doc_skill = ((TextView) paramView.findViewById(R.id.doc_skill));
			this.item_root = ((FrameLayout) paramView
					.findViewById(R.id.item_root));
			this.hospital_border = (ImageView) paramView
					.findViewById(R.id.hospital_border);
			this.hospital_focus_pic = (ImageView) paramView
					.findViewById(R.id.hospital_focus_pic);
			rootView = paramView.findViewById(R.id.item_root_act);
			rootView.setOnFocusChangeListener(this);
			rootView.setOnClickListener(this);
		}

		@Override
		public void onClick(View paramView) {
			Log.i(TAG, "onclick");
			// Passes the current adapter position, which the list view treats as an index within
			// the shown page.
			if (onRecyclerViewListener != null) {
				onRecyclerViewListener.onItemClick(getAdapterPosition());
			}
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// The current adapter position: the bound one goes stale when items shift without a
			// rebind, and a removed cell has none (NO_POSITION, -1).
			int position = getAdapterPosition();
			Log.i(TAG, "" + position + hasFocus);
			setCurposition(position);
			// Gaining focus shows the focus picture, sets the white border and reports the
			// position. Losing focus hides the picture and restores the plain border without
			// reporting.
			if (hasFocus) {
				hospital_focus_pic.setVisibility(View.VISIBLE);
				ImageUtil.setImageResource(ctx,
						R.drawable.hospital_border_white, hospital_border);
				if (null != onRecyclerItemSelectedListener) {
					onRecyclerItemSelectedListener.onItemSelected(position);
				}
			} else {
				hospital_focus_pic.setVisibility(View.INVISIBLE);
				ImageUtil.setImageResource(ctx,
						R.drawable.hospital_doc_list_item_bg_border,
						hospital_border);
			}
		}

		@Override
		public boolean onLongClick(View paramView) {
			return false;
		}
	}

	/**
	 * Receives the adapter position of a clicked cell.
	 */
	public static abstract interface OnRecyclerViewListener {
		public abstract void onItemClick(int position);

	}

	/**
	 * Receives the adapter position of a cell that has just gained focus.
	 */
	public static abstract interface onRecyclerItemSelectedListener {
		public abstract void onItemSelected(int position);

	}
}
