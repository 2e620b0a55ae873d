/*
 * A RecyclerView adapter that lists DoctorMedicineData names in the language chosen by Config.
 * Each holder listens for focus and clicks on its inner root view. Gaining focus swaps the icon,
 * background and text color, stores the index in curposition and fires the selection listener.
 * Losing focus restores the normal look. A click reports the index to the click listener. The add,
 * remove and change methods edit the shared list and send the matching RecyclerView notification,
 * so the list and the display stay in step.
 */
package com.sytetix.vod.view.hospitalRestaurant.adpter;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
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
import com.sytetix.vod.view.hospital.DoctorMedicineData;

import java.util.List;

public class RestaurantBedIDAdpter extends RecyclerView.Adapter<RestaurantBedIDAdpter.BedIDViewHolder> {

	private Context ctx;
	private List<DoctorMedicineData> categoryList;
	public final String TAG = RestaurantBedIDAdpter.class.getName();
	private OnRecyclerViewListener onRecyclerViewListener;
	private onRecyclerItemSelectedListener onRecyclerItemSelectedListener;
	/**
	 * Index of the most recently focused item, starting at 0. Only the focus handler updates it,
	 * and binding never reads it.
	 */
	private int curposition = 0;

	public int getCurposition() {
		return curposition;
	}

	public void setCurposition(int curposition) {
		this.curposition = curposition;
	}

	/**
	 * The list is kept by reference, so add, remove, change and removeAll also edit the caller's
	 * list.
	 */
	public RestaurantBedIDAdpter(Context ctx, List<DoctorMedicineData> categoryList) {
		super();
		this.ctx = ctx;
		this.categoryList = categoryList;
	}

	public interface OnRecyclerViewListener {
		void onItemClick(int position);
	}

	public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
		this.onRecyclerViewListener = onRecyclerViewListener;
	}

	/**
	 * Fired each time an item gains focus, and not only on a click.
	 */
	public interface onRecyclerItemSelectedListener {
		void onItemSelected(int postion);
	}

	public void setOnRecyclerItemSelectedListener(onRecyclerItemSelectedListener onRecyclerItemSelectedListener) {
		this.onRecyclerItemSelectedListener = onRecyclerItemSelectedListener;
	}

	@Override
	public int getItemCount() {
		return categoryList.size();
	}

	/**
	 * Later items shift down by one. Positions cached in holders then go stale, which is why the
	 * click and focus handlers reread getAdapterPosition. An out-of-range index throws from
	 * List.remove before any notification is sent.
	 */
	public void remove(int position) {
		categoryList.remove(position);
		notifyItemRemoved(position);
	}

	public void removeAll() {
		// The size must be read before clear, because it is 0 afterwards. For example, with 5
		// items the call becomes notifyItemRangeRemoved(0, 5).
		int size = categoryList.size();
		categoryList.clear();
		notifyItemRangeRemoved(0, size);
	}

	public void add(int position, DoctorMedicineData item) {
		// The position may equal the current size, which appends the item at the end.
		categoryList.add(position, item);
		notifyItemInserted(position);
	}

	public void change(int position, DoctorMedicineData item) {
		// Removing and then re-adding at the same index replaces the item in place. It sends one
		// change notification, so the item is rebound rather than animated as a removal plus an
		// insertion.
		categoryList.remove(position);
		categoryList.add(position, item);
		notifyItemChanged(position);
	}

	@Override
	public void onBindViewHolder(BedIDViewHolder holder, final int position) {
		Log.i(TAG, "bindviewholder:" + position);
		// The bind-time index is cached on the holder; clicks and focus refresh it from the
		// adapter position before reporting it.
		holder.position = position;
		final DoctorMedicineData mDoctorMedicineData = categoryList.get(position);
		// getName() is looked up by Config's current languageCode to pick the displayed text.
		holder.item_text.setText(mDoctorMedicineData.getName().get(Config.getInstance().languageCode));

		// Item 0 asks for focus every time it is bound. Through the focus handler, this also fires
		// the selection callback for item 0 when the list first appears.
		if (position == 0) {
			Log.i(TAG, "item 0 request focus");
			holder.rootView.requestFocus();
		}
	}

	@Override
	public BedIDViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Log.i(TAG, "creat view holder:" + viewType);
		View v = LayoutInflater.from(ctx).inflate(R.layout.restaurant_bed_id_item, null);
		v.setFocusable(true);
		return new BedIDViewHolder(v);
	}

	public class BedIDViewHolder extends RecyclerView.ViewHolder
			implements View.OnClickListener, View.OnLongClickListener, View.OnFocusChangeListener {
		public ImageView item_icon;
		public FrameLayout item_root;
		public TextView item_text;
		public int position;
		public View rootView;
		private AnimatorSet setnew = new AnimatorSet();
		private AnimatorSet setold = new AnimatorSet();
		public ImageView selectImage;

		public BedIDViewHolder(View itemView) {
			super(itemView);
			item_icon = (ImageView) itemView.findViewById(R.id.item_icon);
			item_text = (TextView) itemView.findViewById(R.id.item_text);
			item_root = (FrameLayout) itemView.findViewById(R.id.item_root);
			this.rootView = itemView.findViewById(R.id.item_rootact);
			this.selectImage = (ImageView) itemView.findViewById(R.id.doc_selected);
			// The listeners go on the inner item_rootact view, so focus and clicks are tracked on
			// that view rather than on itemView.
			rootView.setOnFocusChangeListener(this);
			rootView.setOnClickListener(this);
		}

		@Override
		public boolean onLongClick(View view) {
			// Returning false leaves a long press unconsumed.
			return false;
		}

		@Override
		public void onClick(View view) {
			Log.i(TAG, "onclick");
			// getAdapterPosition returns NO_POSITION while the adapter is being updated. In that
			// case the index cached at bind time is used instead.
			int adapterPos = getAdapterPosition();
			if (adapterPos != RecyclerView.NO_POSITION) {
				position = adapterPos;
			}
			if (onRecyclerViewListener != null) {
				onRecyclerViewListener.onItemClick(position);
			}
		}

		@Override
		public void onFocusChange(View view, boolean hasFocus) {
			int adapterPos = getAdapterPosition();
			if (adapterPos != RecyclerView.NO_POSITION) {
				position = adapterPos;
			}
			Log.i(TAG, "" + this.position + hasFocus);
			// curposition is set before the listener runs, so a listener that calls getCurposition
			// already sees the newly focused index.
			if (hasFocus) {
				item_icon.setImageResource(R.drawable.cw_b);
				setCurposition(position);
				item_root.setBackgroundResource(R.drawable.cw_bj_b);
				item_text.setTextColor(ctx.getResources().getColor(R.color.white));
				if (onRecyclerItemSelectedListener != null) {
					onRecyclerItemSelectedListener.onItemSelected(position);
				}
			} else {
				item_icon.setImageResource(R.drawable.cw_a);
				item_root.setBackgroundResource(R.drawable.hospital_doc_meci_item_bg);
				item_text.setTextColor(Color.parseColor("#42a9df"));
				if (position == categoryList.size()) {
				}
			}
		}
	}
}
