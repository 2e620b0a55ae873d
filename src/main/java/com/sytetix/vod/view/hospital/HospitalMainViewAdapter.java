/*
 * Binds a list of hospital menu beans into focusable tiles for a RecyclerView. Each tile loads its
 * icon through ImageUtil, shows its name for the current language code, and takes one of three
 * background drawables in turn. Each ViewHolder listens for focus and clicks on its root view.
 * Gaining focus scales the tile up to 1.1 and swaps its overlay images, and losing focus reverses
 * that; either change records the holder's position as the adapter's current position. Clicks are
 * passed to the OnRecyclerViewListener with the bound position, if one is set.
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

public class HospitalMainViewAdapter extends RecyclerView.Adapter<HospitalMainViewAdapter.ViewHolder> {
    private Context ctx;
    private List<HosptalMainViewNew.HospitalMainMenuBean> list;
    /**
     * Three backgrounds, picked in turn by sin as tiles are bound.
     */
    private int[] back = {R.drawable.luting1, R.drawable.luting2, R.drawable.luting3};
    private int[] array;

    private OnRecyclerViewListener onRecyclerViewListener;
    private OnItemSelectedListener onItemSelectedListener;

    //背景图循环使用的下标
    private int sin = 0;

    //判断首次加载
    private boolean first = true;
    //当前焦点所在的item位置
    private int curposition = 0;

    public int getCurposition() {
        return curposition;
    }

    public void setCurposition(int curposition) {
        this.curposition = curposition;
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public HospitalMainViewAdapter(Context ctx, List<HosptalMainViewNew.HospitalMainMenuBean> list)
    {
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // Stored so the click and focus callbacks report the position this holder was last bound
        // to; it changes only when the holder is bound again.
        viewHolder.position = i;
        ImageUtil.displayImageByGlideNoCache(ctx, list.get(i).iconURL, viewHolder.imageView);
        // The name is looked up by the configured language code, and a code with no entry in
        // nameMap yields null.
        viewHolder.item_tv.setText(list.get(i).nameMap.get(Config.getInstance().languageCode));
        // Focus is requested only on the first bind of position 0. The flag keeps later rebinds of
        // that tile, such as after scrolling back, from taking focus again.
        if (i == 0 && first) {
            viewHolder.rootview.requestFocus();
            first = false;
        }
        // sin advances on every bind, so the background depends on how many binds came before
        // rather than on i. Binds one to three use back[0], back[1] and back[2]; the fourth finds
        // sin at 3, resets it to 0 and uses back[0] again.
        if (sin <= 2) {
            ImageUtil.setBackgroundResource(ctx, back[sin], viewHolder.imageView9);
            sin++;
        } else {
            sin = 0;
            ImageUtil.setBackgroundResource(ctx, back[sin], viewHolder.imageView9);
            sin++;
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public HospitalMainViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the item root's layout parameters are not applied by a
        // parent here.
        final View view = LayoutInflater.from(ctx).inflate(R.layout.hospital_recy_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setFocusable(true);
        return viewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
        public ImageView imageView;
        public ImageView imageView1;
        public TextView item_tv;
        public int position;
        public TextView item_tv2;
        public ImageView imageView9;
        public View rootview;
        public ImageView item_imageview_black_background;

        /**
         * Animations are built once per holder and reused on every focus change: setnew grows the
         * root from 1 to 1.1 on both axes over 500 ms, and setold shrinks it back.
         */
        private AnimatorSet setnew = new AnimatorSet();
        private AnimatorSet setold = new AnimatorSet();

        public ViewHolder(View view) {
            super(view);
            item_imageview_black_background = (ImageView) view.findViewById(R.id.item_imageview_black_background);
            imageView = (ImageView) view.findViewById(R.id.item_imageview);
            imageView1 = (ImageView) view.findViewById(R.id.item_imageview1);
            imageView9 = (ImageView) view.findViewById(R.id.food_item_imageview9);
            item_tv = (TextView) view.findViewById(R.id.item_textview);
            rootview = view.findViewById(R.id.disease_item_root);
            rootview.setOnFocusChangeListener(this);
            rootview.setOnClickListener(this);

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
                onRecyclerViewListener.onItemClick(position);
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            setCurposition(position);
            if (hasFocus) {
                // A running opposite animation is ended first so the two sets never drive the same
                // scale properties at once. end() jumps it to its final value before the new set
                // starts from its own start value.
                if (setold.isRunning())
                    setold.end();
                setnew.start();

                // While focused, imageView1 is shown and the black overlay hidden; losing focus
                // reverses both, and GONE takes imageView1 out of the layout.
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
     * Receives the bound position when a tile's root view is clicked.
     */
    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
