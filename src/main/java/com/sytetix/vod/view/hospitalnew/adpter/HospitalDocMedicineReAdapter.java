/*
 * Feeds DoctorMedicineData entries into a RecyclerView of fixed-size focusable cells, each showing
 * an icon and a name picked by the configured language code. Focus drives the state: a cell that
 * gains focus swaps in the focused icon and styling, records its index in curposition and notifies
 * the item-selected listener. Losing focus restores the normal look, and clicks go to a separate
 * listener. The add, remove, change and removeAll helpers edit the backing list first and then
 * send the matching fine-grained notification, so the RecyclerView's view of the data stays in
 * step.
 */
package com.sytetix.vod.view.hospitalnew.adpter;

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
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.hospital.DoctorMedicineData;

import java.util.List;

public class HospitalDocMedicineReAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String TAG = HospitalDocMedicineReAdapter.class.getName();
    private List<DoctorMedicineData> categoryList;
    private Context ctx;
    private OnRecyclerViewListener onRecyclerViewListener;
    private onRecyclerItemSelectedListener onRecyclerItemSelectedListener;
    /**
     * Index of the cell that last gained focus. It starts at 0 and is written by the focus
     * handler, not by binding, and setCurposition only stores the value without redrawing
     * anything.
     */
    private int curposition = 0;

    public HospitalDocMedicineReAdapter(Context ctx, List<DoctorMedicineData> categoryList) {
        this.ctx = ctx;
        this.categoryList = categoryList;
    }

    public int getCurposition() {
        return curposition;
    }

    public void setCurposition(int p) {
        this.curposition = p;
    }
    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public void setOnRecyclerItemSelectedListener(onRecyclerItemSelectedListener onRecyclerItemSelectedListener) {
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
        // The count is read before clear() because getItemCount reads the list size and would
        // return 0 afterwards. With 5 items this notifies removal of positions 0 to 4.
        int count = getItemCount();
        categoryList.clear();
        notifyItemRangeRemoved(0, count);
    }

    public void add(int position, DoctorMedicineData value) {
        // position may range from 0 to the current size inclusive; the list's add throws outside
        // that range.
        categoryList.add(position, value);
        notifyItemInserted(position);
    }

    public void change(int position, DoctorMedicineData value) {
        // Replaces in place by removing then adding at the same index, so the size stays the same.
        // position must be an existing index or remove throws IndexOutOfBoundsException.
        categoryList.remove(position);
        categoryList.add(position, value);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.i(TAG, "bindviewholder:" + position);
        DocMediViewHolder viewholder = (DocMediViewHolder) holder;
        // Kept for the log; the click and focus handlers read the current adapter position.
        viewholder.position = position;
        DoctorMedicineData mdata = categoryList.get(position);
        ImageUtil.displayImageWithOption(mdata.getIconurl(), viewholder.item_icon);
        // getName() returns a map keyed by language code; its value is cast to CharSequence for
        // setText.
        viewholder.item_text.setText((CharSequence) mdata.getName().get(Config.getInstance().languageCode));
        // Each time position 0 is bound, its cell asks for focus. That runs onFocusChange, which
        // resets curposition to 0 and fires the selected listener.
        if (position == 0) {
            Log.i(TAG, "item 0 request focus");
            viewholder.rootView.requestFocus();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i(TAG, "creat view holder:" + viewType);
        // Inflated without a parent, so the layout params are set by hand. The cell is 244 by 188
        // pixels when the screen height is 720, otherwise 366 by 282, which is the same size
        // scaled by 1.5.
        View rootview = LayoutInflater.from(ctx).inflate(R.layout.hospitalnew_doc_medicine_view_item, null);
        if (Platforms.ScreenHeight == 720) {
            rootview.setLayoutParams(new ViewGroup.LayoutParams(244, 188));
        }else{
            rootview.setLayoutParams(new ViewGroup.LayoutParams(366, 282));
        }
        rootview.setFocusable(true);
        return new DocMediViewHolder(rootview);
    }

    public class DocMediViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener, View.OnFocusChangeListener {
        public TextView item_text;
        public ImageView item_icon;
        public ImageView selectImage;
        public FrameLayout item_root;
        public View rootView;
        public int position;
        private AnimatorSet setnew = new AnimatorSet();
        private AnimatorSet setold = new AnimatorSet();
        public DocMediViewHolder(View v) {
            super(v);
            item_icon = (ImageView) v.findViewById(R.id.item_icon);
            item_text = (TextView) v.findViewById(R.id.item_text);
            item_root = (FrameLayout) v.findViewById(R.id.item_root);
            rootView = v.findViewById(R.id.item_rootact);
            selectImage = (ImageView) v.findViewById(R.id.doc_selected);
            rootView.setOnFocusChangeListener(this);
            rootView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Log.i(TAG, "onclick");
            if (onRecyclerViewListener != null) {
                // getAdapterPosition() returns -1 (NO_POSITION) when the holder has no settled
                // position, and that value is passed on as is.
                onRecyclerViewListener.onItemClick(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The current adapter position: the bound one goes stale when items shift without a
            // rebind, and a removed cell has none (NO_POSITION, -1).
            int position = getAdapterPosition();
            Log.i(TAG, position + "" + hasFocus);
            // On focus gain, curposition is set before the listener is called, so a listener that
            // reads getCurposition sees the new index.
            if (hasFocus) {
                selectImage.setVisibility(View.VISIBLE);
                setCurposition(position);
                item_root.setBackgroundResource(R.drawable.doc_bg);
                item_text.setTextColor(ctx.getResources().getColor(R.color.white));
                ImageUtil.displayImageWithOption(categoryList.get(position).getIconfocusurl(), item_icon);
                if (onRecyclerItemSelectedListener != null) {
                    onRecyclerItemSelectedListener.onItemSelected(position);
                }
            } else {
                selectImage.setVisibility(View.GONE);
                item_root.setBackgroundResource(R.drawable.hospital_doc_meci_item_bg);
                item_text.setTextColor(Color.parseColor("#3eb6a8"));
                // Bounds check because a removed holder loses focus with no position.
                if (position >= 0 && position < categoryList.size()) {
                    ImageUtil.displayImageWithOption(categoryList.get(position).getIconurl(), item_icon);
                }
            }
        }
    }

    /**
     * Receives clicks on a cell with its adapter position.
     */
    public interface OnRecyclerViewListener {
        void onItemClick(int position);

    }

    /**
     * Receives the position of each cell as it gains focus.
     */
    public interface onRecyclerItemSelectedListener {
        void onItemSelected(int position);

    }
}
