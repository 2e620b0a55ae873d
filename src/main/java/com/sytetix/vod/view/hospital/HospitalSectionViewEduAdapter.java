/*
 * Binds one page of sections to fixed-size grid cells and reports clicks and focus changes back to
 * its owner. It keeps the list it is given and edits it in place through add, remove, change and
 * removeAll, each sending the matching notify call, so the owner's list and the grid stay in step.
 * Focus drives the look: a focused cell gets the focus background, white text and focus icon,
 * records curposition and calls the selection listener, while losing focus restores the normal
 * look. Binding position 0 requests focus, so a freshly loaded page starts on its first cell.
 */
package com.sytetix.vod.view.hospital;

import android.animation.AnimatorSet;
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
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.util.ImageUtil;

import java.util.List;

public class HospitalSectionViewEduAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public final String TAG = HospitalDocMedicineReAdapter.class.getName();
	private Context ctx;
	/**
	 * Not copied: the caller's list is edited directly by the mutators below.
	 */
	private List<DoctorMedicineData> categoryList;
	private OnRecyclerViewListener onRecyclerViewListener;
	private onRecyclerItemSelectedListener onRecyclerItemSelectedListener;
	/**
	 * Adapter position of the cell that last gained focus; the owner reads it on hide to restore
	 * focus later.
	 */
	private int curposition = 0;// 当前项目

	public int getCurposition() {
		return curposition;
	}

	public void setCurposition(int curposition) {
		this.curposition = curposition;
	}

	public HospitalSectionViewEduAdapter(Context ctx, List<DoctorMedicineData> categoryList) {

		this.ctx = ctx;
		this.categoryList = categoryList;
	}

	public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
		this.onRecyclerViewListener = onRecyclerViewListener;
	}

	public void setOnRecyclerItemSelectedListener(
			onRecyclerItemSelectedListener onRecyclerItemSelectedListener) {
		this.onRecyclerItemSelectedListener = onRecyclerItemSelectedListener;
	}

	@Override
	public int getItemCount() {
		return categoryList.size();
	}

	public void remove(int position) {
		categoryList.remove(position);
		notifyItemRemoved(position);
	}

	public void removeAll() {
		int count = getItemCount();
		categoryList.clear();
		notifyItemRangeRemoved(0, count);
	}

	// Insert a new item to the RecyclerView on a predefined position
	public void add(int position, DoctorMedicineData data) {
		categoryList.add(position, data);
		notifyItemInserted(position);
	}

	// Replace the item at a predefined position
	public void change(int position, DoctorMedicineData data) {
		// Removing then reinserting at the same index keeps the size and other positions
		// unchanged, and sends one change notification rather than a removal and an insertion.
		categoryList.remove(position);
		categoryList.add(position, data);
		notifyItemChanged(position);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

		Log.i(TAG, "bindviewholder:" + position);
		DocMediViewHolder holder = (DocMediViewHolder) viewHolder;
		// The bound position is kept for the log; the click and focus callbacks read the holder's
		// current adapter position, which follows inserts and removals without a rebind.
		holder.position = position;
		DoctorMedicineData data =categoryList.get(position);
		ImageUtil.displayImageWithOption(data.getIconurl(),holder.item_icon);
		// The text is looked up by the current languageCode in the name map; a code with no entry
		// gives null.
		holder.item_text.setText(data.getName().get(Config.getInstance().languageCode));
		// Each bind of position 0, including after a page reload reinserts it, makes that cell ask
		// for focus.
		if(position==0){
			Log.i(TAG, "item 0 request focus");
			holder.rootView.requestFocus();
		}

	}

	class DocMediViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener,View.OnFocusChangeListener {

		public int position;
		public View rootView;
		public ImageView item_icon;
		public TextView item_text;
		public FrameLayout item_root;
		private AnimatorSet setnew = new AnimatorSet();
		private AnimatorSet setold = new AnimatorSet();

		public DocMediViewHolder(View itemView) {
			super(itemView);

			item_icon = (ImageView) itemView.findViewById(R.id.item_icon);
			item_text = (TextView) itemView.findViewById(R.id.item_text);
			item_root = (FrameLayout) itemView.findViewById(R.id.item_root);

			rootView=itemView.findViewById(R.id.item_rootact);
			rootView.setOnFocusChangeListener(this);
			rootView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			Log.i(TAG, "onclick");
			if (onRecyclerViewListener != null) {
				// Sends the current adapter position, which the owner combines with its page
				// number to get a full-list index.
				onRecyclerViewListener.onItemClick(getAdapterPosition());
			}

		}

		@Override
		public boolean onLongClick(View v) {
			return false;
		}

		public void onFocusChange(View v, boolean hasFocus) {
			// The current adapter position: the bound one goes stale when items shift without a
			// rebind, and a removed cell has none (NO_POSITION, -1).
			int position = getAdapterPosition();
			Log.i(TAG, position+""+hasFocus);
			if (hasFocus) {

				// Kept in the adapter for the owner's hide, and also passed to the selection
				// listener below.
				setCurposition(position);
				
				item_root.setBackgroundResource(R.drawable.hospital_doc_mec_focus);//设置背景
				item_text.setTextColor(ctx.getResources().getColor(R.color.white));
				ImageUtil.displayImageWithOption(categoryList.get(position).getIconfocusurl(),item_icon);

				if (onRecyclerItemSelectedListener != null) {
					onRecyclerItemSelectedListener.onItemSelected(position);
				}
			} else {
				item_root.setBackgroundResource(R.drawable.hospital_doc_meci_item_bg);;
				item_text.setTextColor(ctx.getResources().getColor(R.color.hospital_text));
				// The range check covers a cell losing focus after its item was removed, as during
				// a page change, when the position can be -1 or past the end.
				if(position>=0 && position<categoryList.size()) {
					ImageUtil.displayImageWithOption(categoryList.get(position).getIconurl(),item_icon);
				}
			}

		}
	}

	public interface OnRecyclerViewListener {
		void onItemClick(int position);
	}

	public interface onRecyclerItemSelectedListener {

		void onItemSelected(int position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Log.i(TAG, "creat view holder:" + viewType);
		LayoutInflater flater = LayoutInflater.from(ctx);
		View root = flater.inflate(R.layout.hospital_doc_medicine_view_item, null);
		int width;
		int height;
		// Cell size depends only on screen height: 244 by 188 pixels when it is 720, otherwise 366
		// by 282, which is 1.5 times each side.
		if (Platforms.ScreenHeight == 720) {
			width= 244;
			height= 188;
		} else {
			width=366;
			height= 282;
		}
		ViewGroup.LayoutParams params =new ViewGroup.LayoutParams(width,height);
		root.setLayoutParams(params);
		// The focus and click listeners sit on the inner item_rootact view, which is also what the
		// owner's setItemFocus focuses.
		root.setFocusable(true);
		DocMediViewHolder viewHolder =new DocMediViewHolder(root);

		return viewHolder;
	}

}
