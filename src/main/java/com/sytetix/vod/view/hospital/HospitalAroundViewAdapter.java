/*
 * Shows a list of AroundData entries as fixed-size, focusable cells, each with an icon and a name
 * in the configured language. The adapter edits the caller's list in place, and each edit method
 * sends the matching RecyclerView change notice so only the touched cells are redrawn. Each cell
 * holder handles clicks and focus changes on an inner view. It reports the cell's current adapter
 * position to the optional click and selection listeners and records it in curposition. Binding
 * index 0 asks the first cell to take focus, so keyboard or remote navigation starts there.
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
import com.sytetix.vod.util.CommonUtils;
import com.sytetix.vod.util.ImageUtil;

import java.util.List;

public class HospitalAroundViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String TAG = HospitalDocListViewAdapter.class.getName();
    /**
     * This is the same list object the constructor received, so remove, add and change also change
     * the caller's list.
     */
    private List<HospitalAroundView.AroundData> categoryList;
    private Context ctx;
    /**
     * Set on every focus change, whether the cell gains or loses focus, so it holds the position
     * of the cell whose focus changed last; it is -1 when that cell had already been removed.
     */
    private int curposition = 0;

    public int getCurposition() {
        return curposition;
    }

    public void setCurposition(int curposition) {
        this.curposition = curposition;
    }

    private OnRecyclerViewListener onRecyclerViewListener;

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }

    private onRecyclerItemSelectedListener onRecyclerItemSelectedListener;

    public void setOnRecyclerItemSelectedListener(onRecyclerItemSelectedListener onRecyclerItemSelectedListener) {
        this.onRecyclerItemSelectedListener = onRecyclerItemSelectedListener;
    }


    public interface onRecyclerItemSelectedListener {
        void onItemSelected(int position);
    }

    public HospitalAroundViewAdapter(Context ct, List<HospitalAroundView.AroundData> eventList) {
        this.ctx = ct;
        this.categoryList = eventList;
    }


    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * The position must be within [0, size); the List throws otherwise, and no notice is sent.
     */
    public void remove(int position) {
        categoryList.remove(position);
        notifyItemRemoved(position);
    }

    public void removeAll() {
        // The count is read before clearing, because getItemCount returns 0 afterwards and the
        // removed range would be empty.
        int count = getItemCount();
        categoryList.clear();
        notifyItemRangeRemoved(0, count);
    }

    public void add(int position, HospitalAroundView.AroundData obj) {
        // Valid from 0 to size; later items shift up by one, e.g. adding at 2 in a list of 5 moves
        // old items 2 to 4 to 3 to 5.
        categoryList.add(position, obj);
        notifyItemInserted(position);
    }

    public void change(int position, HospitalAroundView.AroundData obj) {
        // Remove followed by add at the same index replaces the item without moving the others,
        // and a single change notice redraws only that cell.
        categoryList.remove(position);
        categoryList.add(position, obj);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Log.i(TAG, "bindviewholder:" + i);
        AroundViewHolder holder = (AroundViewHolder) viewHolder;
        // The holder keeps the bound index for the log; its click and focus callbacks report the
        // holder's current adapter position, which follows removals and inserts without a rebind.
        holder.position = i;
        HospitalAroundView.AroundData data = categoryList.get(i);
        ImageUtil.displayImageWithOption(data.getIconUrl(), holder.pic);
        // The name is looked up by Config's current language code; with no entry for that code the
        // map gives null and the TextView shows empty text.
        holder.text.setText(data.getNameMap().get(Config.getInstance().languageCode));

        // This runs each time index 0 is bound, so the first cell takes focus again whenever it is
        // rebound, for example after scrolling back to it.
        if(i == 0){
            Log.i(TAG,"item 0 request focus");
            holder.rootView.requestFocus();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Log.i(TAG, "creat view holder:" + i);
        // Inflating with no parent drops the root layout params from the XML, which is why the
        // next lines set the size in code.
        View v = LayoutInflater.from(ctx).inflate(R.layout.hospital_around_view_item, null);
        // Only logs the results of the CommonUtils size conversions; nothing here affects the
        // layout.
        Log.i(TAG, "299px" + CommonUtils.px2dip(ctx, 299) + "dp " + " 191px" + CommonUtils.px2dip(ctx, 191) + "dp" + " 127dp" + CommonUtils.dip2px(ctx, 127));
        // Every cell gets the same fixed size, computed by CommonUtils.dip2px from 200 and 127.
        v.setLayoutParams(new ViewGroup.LayoutParams(CommonUtils.dip2px(ctx, 200), CommonUtils.dip2px(ctx, 127)));
        // Lets directional navigation land on the cell itself.
        v.setFocusable(true);
        return new AroundViewHolder(v);
    }

    /**
     * Click and focus listeners are attached to the inner view with id item_root_act, not to the
     * cell's root view, so focus must reach that inner view before callbacks fire.
     */
    class AroundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener, View.OnFocusChangeListener {
        public int position;
        public ImageView pic;
        public TextView text;
        public FrameLayout item_root, item_bg;
        public View rootView;
        private AnimatorSet setnew = new AnimatorSet();
        private AnimatorSet setold = new AnimatorSet();

        public AroundViewHolder(View view) {
            super(view);
            pic = (ImageView) view.findViewById(R.id.item_pic);
            text = (TextView) view.findViewById(R.id.item_text);
            item_root = (FrameLayout) view.findViewById(R.id.item_root);
            item_bg = (FrameLayout) view.findViewById(R.id.item_bg);
            rootView = view.findViewById(R.id.item_root_act);
            rootView.setOnFocusChangeListener(this);
            rootView.setOnClickListener(this); // 添加点击事件
        }

        @Override
        public void onClick(View v) {
            Log.i(TAG, "onclick");
            if (onRecyclerViewListener != null) {
                // Sends the current adapter position rather than the bound index, so a click after
                // items shift still reports the right entry.
                onRecyclerViewListener.onItemClick(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View view) {
            return false;
        }

        @Override
        public void onFocusChange(View view, boolean b) {
            // The current adapter position: the bound one goes stale when items shift without a
            // rebind, and a removed cell has none (NO_POSITION, -1).
            int position = getAdapterPosition();
            Log.i(TAG, position + "" + b);
            setCurposition(position);
            if (b) {
                // The item_bg frame's selected state follows focus, so it can show a different
                // look for the focused cell.
                item_bg.setSelected(true);
                if (onRecyclerItemSelectedListener != null) {
                    onRecyclerItemSelectedListener.onItemSelected(position);
                }
            } else {
                item_bg.setSelected(false);
            }

        }
    }


}
