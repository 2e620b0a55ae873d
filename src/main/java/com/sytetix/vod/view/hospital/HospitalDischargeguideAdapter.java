/*
 * Shows a list of image URLs in a RecyclerView, loading each into its item's image without caching
 * and tracking which item has focus. Each holder records the position it was last bound to. Its
 * focus listener copies that position into the adapter's current position, and only when the item
 * gains focus passes it to the selected-item listener. changeAll swaps the whole list and picks a
 * range update or a full refresh depending on whether the size changed.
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

public class HospitalDischargeguideAdapter extends RecyclerView.Adapter
        <HospitalDischargeguideAdapter.ViewHolder> {

    /**
     * Held by reference: remove() changes the caller's list directly, and changeAll() replaces the
     * reference without copying.
     */
    private List<String> list;
    private Context ctx;
    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }
    private OnRecyclerViewListener onRecyclerViewListener;
    private onRecyclerItemSelectedListener onRecyclerItemSelectedListener;

    private int lastPostition = -1;
    /**
     * Written by every holder's focus callback, on both focus gain and focus loss, and read back
     * through getCurposition().
     */
    private int curposition = 0;

    public int getCurposition() {
        return curposition;
    }

    public void setCurposition(int curposition) {
        this.curposition = curposition;
    }

    public HospitalDischargeguideAdapter(Context ctx,List<String> list) {
        this.list = list;
        this.ctx = ctx;
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public void setOnRecyclerItemSelectedListener(onRecyclerItemSelectedListener onRecyclerItemSelectedListener) {
        this.onRecyclerItemSelectedListener = onRecyclerItemSelectedListener;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The position must be in 0..size-1 or List.remove throws IndexOutOfBoundsException;
     * notifyItemRemoved lets the RecyclerView update only that row.
     */
    public void remove(int position) {
        list.remove(position);
        notifyItemRemoved(position);
    }

    public void removeAll() {
        notifyDataSetChanged();
    }

    /**
     * With 5 items shown, a new 5-item list gives notifyItemRangeChanged(0, 5), which rebinds rows
     * in place. A 3-item or empty list falls through to notifyDataSetChanged. getItemCount() is
     * read after the assignment, so it already reports the new size.
     */
    public void changeAll(List<String> date) {

        if (date.size() != 0) {
            if (date.size() == getItemCount()) {
                this.list = date;
                notifyItemRangeChanged(0, getItemCount());
            } else {
                this.list = date;
                notifyDataSetChanged();
            }
        } else {
            this.list = date;
            notifyDataSetChanged();
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stored so the focus callback can report which item it belongs to, since that callback
        // gets only the view.
        holder.position = position;
        // Reloads the image on every bind, using the URL at this position.
        ImageUtil.displayImageByGlideNoCache(ctx,list.get(position),holder.imageView);
        Log.i("HospitalDiseaseView","pic set"+position+"pic url"+list.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewTyp) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.noticeitem, null);
        // Makes the inflated item view focusable so the RecyclerView can move focus onto it.
        v.setFocusable(true);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener {
        private AnimatorSet setold;
        private AnimatorSet setnew;
        public ImageView imageView;
        public View rootview;
        public int position;

        /**
         * Builds two 500 ms scale sets per holder: setnew grows the root view from 1.0 to 1.1 with
         * acceleration, and setold shrinks it back with deceleration.
         */
        public ViewHolder(View v) {
            super(v);
            setnew = new AnimatorSet();
            setold = new AnimatorSet();
            imageView = (ImageView) v.findViewById(R.id.notice_image);
            rootview = v.findViewById(R.id.notice_root);
            // Focus is watched on the notice_root view, so that view's focus state drives position
            // tracking and selection.
            rootview.setOnFocusChangeListener(this);

            setnew.play(ObjectAnimator.ofFloat(rootview, "scaleX", 1.0f, 1.1f))
                    .with(ObjectAnimator.ofFloat(rootview, "scaleY", 1.0f, 1.1f));
            setnew.setDuration(500);
            setnew.setInterpolator(new AccelerateInterpolator());

            setold.play(ObjectAnimator.ofFloat(rootview, "scaleX", 1.1f, 1.0f)).with(ObjectAnimator.ofFloat(rootview, "scaleY", 1.1f, 1.0f));
            setold.setDuration(500);
            setold.setInterpolator(new DecelerateInterpolator());

        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Runs on both gain and loss, so the current position is whichever item had a focus
            // event last.
            setCurposition(position);
            lastPostition = position;
            if (hasFocus) {

                Log.i("onFocusChange", position + " get focus");
                if (setold.isRunning()) {

                }
                // Only focus gain notifies, and only when a listener has been set.
                if (onRecyclerItemSelectedListener != null) {
                    onRecyclerItemSelectedListener.onItemSelected(position);
                }
            } else {
                if (setnew.isRunning()) {

                }
            }
        }


    }

    /**
     * Receives the bound position of the item that just gained focus.
     */
    public interface onRecyclerItemSelectedListener {
        void onItemSelected(int position);
    }


}
