/*
 * Binds DoctorMedicineData items into grid cells that show a localized name and an icon, and
 * tracks which cell has focus. The list passed to the constructor is kept and edited in place by
 * add, remove, removeAll and change, and each edit is followed by the matching notify call, so
 * RecyclerView updates only the affected rows. Each view holder swaps background, text colour and
 * icon on focus, records the focused position in curposition and reports it through
 * onRecyclerItemSelectedListener; a click reports the adapter position through
 * OnRecyclerViewListener. Cell size is fixed in pixels, chosen by screen height.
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

public class HospitalDocMedicineReAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final String TAG = HospitalDocMedicineReAdapter.class.getName();

    private List<DoctorMedicineData> categoryList;
    private Context ctx;
    private OnRecyclerViewListener onRecyclerViewListener;
    private onRecyclerItemSelectedListener onRecyclerItemSelectedListener;
    /**
     * Position of the last cell that gained focus; starts at 0 and is read by the owner when it
     * hides.
     */
    private int curposition = 0;

    public HospitalDocMedicineReAdapter(Context ctx,
                                        List<DoctorMedicineData> categoryList) {
        this.ctx = ctx;
        this.categoryList = categoryList;

    }

    public int getCurposition() {
        return curposition;
    }

    public void setCurposition(int curposition) {
        this.curposition = curposition;
    }

    public void setOnRecyclerViewListener(
            OnRecyclerViewListener onRecyclerViewListener) {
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

    public void remove(int pos) {
        // pos must be from 0 to size - 1, or List.remove throws IndexOutOfBoundsException.
        categoryList.remove(pos);
        notifyItemRemoved(pos); // 将数据与界面进行关联
    }

    // 删除多个数据
    public void removeAll() {
        // The count is taken before clearing because notifyItemRangeRemoved needs the old size.
        int count = getItemCount();
        categoryList.clear();
        notifyItemRangeRemoved(0, count);
    }

    public void add(int pos, DoctorMedicineData itemdata) {
        categoryList.add(pos, itemdata);
        notifyItemInserted(pos);
    }

    /**
     * Replaces the item in place, so notifyItemChanged rebinds only that row instead of a remove
     * followed by an insert.
     */
    public void change(int pos, DoctorMedicineData newitemdata) {
        categoryList.remove(pos);
        categoryList.add(pos, newitemdata);
        notifyItemChanged(pos);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder docHolder, int pos) {
        Log.i(TAG, "bindviewholder:" + pos);
        DocMediViewHolder holder = (DocMediViewHolder) docHolder;
        // The bound position is cached for the log; the click and focus callbacks read the
        // current adapter position, which follows shifts without a rebind.
        holder.position = pos;

        DoctorMedicineData data = categoryList.get(pos);

        ImageUtil.displayImageWithOption(data.getIconurl(), holder.item_icon);
        // The name is looked up by Config's languageCode, so a code with no entry in the map gives
        // null text.
        holder.item_text.setText(data.getName().get(
                Config.getInstance().languageCode));
        // Binding position 0 requests focus, so after a page is refilled focus lands on its first
        // cell, and that cell's focus change reports position 0 back to the owner.
        switch (pos) {
            case 0:
                Log.i(TAG, "item 0 request focus");
                holder.rootView.requestFocus();
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {// 当有新的item产生，相应的viewholder产生
        View mainpageitemview = null;
        Log.i(TAG, "creat view holder:" + viewType);
        mainpageitemview = LayoutInflater.from(ctx).inflate(
                R.layout.hospital_doc_medicine_view_item, null);
        // Cells are 244x188 px on a screen 720 px high, and 1.5 times that, 366x282, on any other
        // height.
        if (Platforms.ScreenHeight == 720) {
            mainpageitemview.setLayoutParams(new ViewGroup.LayoutParams(244, 188));
        } else {
            mainpageitemview.setLayoutParams(new ViewGroup.LayoutParams(366, 282));

        }
        mainpageitemview.setFocusable(true);
        return new DocMediViewHolder(mainpageitemview);
    }

    class DocMediViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener, View.OnLongClickListener, View.OnFocusChangeListener {
        public FrameLayout item_root;
        public ImageView item_icon;
        public TextView item_text;
        public View rootView;
        public int position;

        private AnimatorSet setnew = new AnimatorSet();
        private AnimatorSet setold = new AnimatorSet();

        public DocMediViewHolder(View itemView) {
            super(itemView);
            item_icon = (ImageView) itemView.findViewById(R.id.item_icon);
            item_text = (TextView) itemView.findViewById(R.id.item_text);
            item_root = (FrameLayout) itemView.findViewById(R.id.item_root);
            // The listeners go on the inner item_rootact view, so its focus, not itemView's,
            // drives the styling and the position reports.
            rootView = itemView.findViewById(R.id.item_rootact);
            rootView.setOnFocusChangeListener(this);
            rootView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Log.i(TAG, "onclick");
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
            // On focus the cell gets the focus background, white text and the focus icon, then
            // records its position and reports it.
            if (hasFocus) {
                setCurposition(position);
                item_root
                        .setBackgroundResource(R.drawable.hospital_doc_mec_focus);
                item_text.setTextColor(ctx.getResources().getColor(
                        R.color.white));
                ImageUtil.displayImageWithOption(categoryList.get(position)
                        .getIconfocusurl(), item_icon);
                if (onRecyclerItemSelectedListener != null) {
                    onRecyclerItemSelectedListener.onItemSelected(position);
                }
            } else {
                item_root
                        .setBackgroundResource(R.drawable.hospital_doc_meci_item_bg);
                item_text.setTextColor(ctx.getResources().getColor(
                        R.color.hospital_text));
                // The normal icon is restored only when the position is still inside the list.
                if (position >= 0 && position < categoryList.size()) {
                    ImageUtil.displayImageWithOption(categoryList
                            .get(position).getIconurl(), item_icon);
                }
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }

    /**
     * Receives a page-relative adapter position, which the owner offsets by its page start.
     */
    public static interface OnRecyclerViewListener {
        public void onItemClick(int position);
    }

    public static interface onRecyclerItemSelectedListener {
        public void onItemSelected(int position);
    }
}
