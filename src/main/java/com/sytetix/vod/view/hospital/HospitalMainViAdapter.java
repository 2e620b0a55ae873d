/*
 * Shows each main-menu bean as a focusable tile with its icon and language-specific name, enlarges
 * the tile by 10% while it holds focus, and forwards clicks to the registered
 * OnRecyclerViewListener. onBindViewHolder records the bound index in the holder, and the holder's
 * click handler reports that index. The first bind of position 0 gives that tile focus, once for
 * the adapter's whole life. The listener may be set at any time; clicks that arrive while it is
 * null are ignored.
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
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;

import java.util.List;

/**
 * Horizontal list adapter for the hospital main menu when it has four items or fewer. Each item
 * scales up while focused and reports clicks to the recycler view listener.
 */
public class HospitalMainViAdapter extends RecyclerView.Adapter<HospitalMainViAdapter.ViewHolder> {
    private Context ctx;
    private List<HosptalMainView.HospitalMainMenuBean> list;

    /**
     * Optional receiver of tile clicks, called with the list index of the clicked tile.
     */
    private OnRecyclerViewListener onRecyclerViewListener;

    //判断首次加载
    private boolean first = true;

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public HospitalMainViAdapter(Context ctx, List<HosptalMainView.HospitalMainMenuBean> list)
    {
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // Stored so the click handler reports the item this holder was last bound to.
        viewHolder.position = i;
        ImageUtil.displayImageByGlideNoCache(ctx, list.get(i).iconURL, viewHolder.imageView);
        viewHolder.item_tv.setText(list.get(i).nameMap.get(Config.getInstance().languageCode));
        // Only the first bind of position 0 takes focus, so the menu opens on its first item.
        if (i == 0 && first) {
            viewHolder.rootview.requestFocus();
            first = false;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public HospitalMainViAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the layout parameters on the item's XML root are not
        // applied, and the RecyclerView supplies default ones.
        final View view = LayoutInflater.from(ctx).inflate(R.layout.hospital_main_recy_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        // Made focusable so D-pad navigation can land on the item; the focus and click listeners
        // are attached to the disease_item_root view found in the holder.
        view.setFocusable(true);
        return viewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
        public ImageView imageView;
        public ImageView imageView1;
        public TextView item_tv;
        public int position;
        public View rootview;
        public ImageView item_imageview_black_background;

        /**
         * Each holder builds its two animations once and reuses them on every focus change rather
         * than creating new animators each time.
         */
        private AnimatorSet setnew = new AnimatorSet();
        private AnimatorSet setold = new AnimatorSet();

        public ViewHolder(View view) {
            super(view);
            item_imageview_black_background = (ImageView) view.findViewById(R.id.item_imageview_black_background);
            imageView = (ImageView) view.findViewById(R.id.item_imageview);
            imageView1 = (ImageView) view.findViewById(R.id.item_imageview1);
            item_tv = (TextView) view.findViewById(R.id.item_textview);
            rootview = view.findViewById(R.id.disease_item_root);
            rootview.setOnFocusChangeListener(this);
            rootview.setOnClickListener(this);

            // setnew grows the tile from scale 1 to 1.1 with acceleration, and setold shrinks it
            // from 1.1 back to 1 with deceleration, each over 500 ms.
            setnew.play(ObjectAnimator.ofFloat(rootview, "scaleX", 1f, 1.1f)).with(ObjectAnimator.ofFloat(rootview, "scaleY", 1f, 1.1f));
            setnew.setDuration(500);
            setnew.setInterpolator(new AccelerateInterpolator());
            setold.play(ObjectAnimator.ofFloat(rootview, "scaleX", 1.1f, 1f)).with(ObjectAnimator.ofFloat(rootview, "scaleY", 1.1f, 1f));
            setold.setDuration(500);
            setold.setInterpolator(new DecelerateInterpolator());
        }

        @Override
        public void onClick(View v) {
            if (onRecyclerViewListener != null) {
                // Reports the index stored at the holder's last bind.
                onRecyclerViewListener.onItemClick(position);
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The opposite animation is ended first, which jumps it to its final scale, so the two
            // animators never drive scaleX and scaleY at the same time. Each animator has fixed
            // start values, so setnew always runs from 1 to 1.1.
            if (hasFocus) {
                if (setold.isRunning())
                    setold.end();
                setnew.start();
                // While focused, imageView1 is shown and the black background is hidden; losing
                // focus swaps them back.
                imageView1.setVisibility(View.VISIBLE);
                item_imageview_black_background.setVisibility(View.INVISIBLE);
            } else {
                if (setnew.isRunning())
                    setnew.end();
                item_imageview_black_background.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
                setold.start();
            }
        }
    }

    /**
     * Receives the list index of a clicked tile.
     */
    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }
}
