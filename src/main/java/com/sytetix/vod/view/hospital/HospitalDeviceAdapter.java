/*
 * Shows HospitalDeviceBean items, each with a name and an icon, as focusable cells that grow when
 * focused. Each holder prepares two scale animations once, a grow to 110 percent and a shrink back
 * to 100 percent. Its focus callback ends the opposite animation, starts the matching one, and
 * shows or hides a device image. On focus gain it also notifies the item-selected listener. The
 * index stored at bind time identifies the cell and is written to curposition on every focus
 * change. setLoseFocus lets the owner keep a cell enlarged and marked when it loses focus.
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

import java.util.List;

public class HospitalDeviceAdapter extends RecyclerView.Adapter<HospitalDeviceAdapter.ViewHolder> {
    private Context ctx;
    private List<HospitalDeviceBean> list;

    /**
     * Updated on both focus gain and focus loss, so it holds the bound index of the cell whose
     * focus changed last.
     */
    private int curposition = 0;

    public int getCurposition() {
        return curposition;
    }

    public void setCurposition(int curposition) {
        this.curposition = curposition;
    }

    private int lastPostition = -1;
    /**
     * When true, a cell that loses focus keeps its enlarged scale and visible device image, so the
     * last choice stays marked.
     */
    private boolean loseParentFocus = false;

    public void setLoseFocus(boolean b) {
        this.loseParentFocus = b;
    }

    private OnRecyclerViewListener onRecyclerViewListener;

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public interface OnRecyclerViewListener {
        void onItemClick(int position);


    }

    private OnItemSelectedListener onItemSelectedListener;

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public HospitalDeviceAdapter(Context c, List<HospitalDeviceBean> list) {
        this.ctx = c;
        // Keeps the caller's list by reference, so later changes to it show up after a data-change
        // notice.
        this.list = list;

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener {
        public TextView textView, textView2;
        /**
         * Set in onBindViewHolder and read by onFocusChange; it changes only when the holder is
         * bound again.
         */
        public int position;
        public ImageView imageView, deviceimageview;
        public View rootview;
        private AnimatorSet setnew = new AnimatorSet();
        private AnimatorSet setold = new AnimatorSet();

        public ViewHolder(View v) {
            super(v);

            imageView = (ImageView) v.findViewById(R.id.device_imageview);
            textView = (TextView) v.findViewById(R.id.device_textview);
            deviceimageview = (ImageView) v.findViewById(R.id.image_device);

            rootview = v.findViewById(R.id.device_root);
            rootview.setOnFocusChangeListener(this);

            // Grow set: scaleX and scaleY go from 1 to 1.1 together over 500 ms, starting slowly
            // and speeding up.
            setnew.play(ObjectAnimator.ofFloat(rootview, "scaleX", 1f, 1.1f)).with(ObjectAnimator.ofFloat(rootview, "scaleY", 1f, 1.1f));
            setnew.setDuration(500);
            setnew.setInterpolator(new AccelerateInterpolator());


            // Shrink set: the reverse of the grow set, from 1.1 back to 1 over 500 ms, slowing
            // down at the end.
            setold.play(ObjectAnimator.ofFloat(rootview, "scaleX", 1.1f, 1f)).with(ObjectAnimator.ofFloat(rootview, "scaleY", 1.1f, 1f));
            setold.setDuration(500);
            setold.setInterpolator(new DecelerateInterpolator());
        }

        @Override
        public void onFocusChange(View view, boolean b) {
            setCurposition(position);
            lastPostition = position;
            if (b) {
                Log.i("onFocusChange", position + " get focus");
                // Ending a running shrink jumps it to its final scale of 1, so the grow starts
                // from a known size and the two sets never animate at once.
                if (setold.isRunning()) {
                    setold.end();
                }
                // The listener is notified before the grow animation starts and the device image
                // appears.
                onItemSelectedListener.onItemSelected(position);
                setnew.start();
                deviceimageview.setVisibility(View.VISIBLE);
            } else {
                Log.i("HosptalIntroduceView", "loseParentFocus" + loseParentFocus);
                // The device image is hidden and the shrink started only when the parent has not
                // taken the focus away.
                if (!loseParentFocus) {
                    deviceimageview.setVisibility(View.GONE);
                    setold.start();
                }
                // A running grow is ended so it stops changing the scale; this happens whether or
                // not the shrink was started.
                if (setnew.isRunning()) {
                    setnew.end();
                }

            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.position = position;
        holder.textView.setText(list.get(position).getaName());
        ImageUtil.displayImageWithOption(list.get(position).getaIcon(), holder.imageView);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout's own root size params are not applied here.
        View v = LayoutInflater.from(ctx).inflate(R.layout.deviceitem, null);
        // Lets directional navigation land on the cell.
        v.setFocusable(true);
        return new ViewHolder(v);
    }
}
