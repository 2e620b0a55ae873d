/*
 * RecyclerView adapter that shows menu beans as fixed-size focusable tiles, reporting clicks to
 * OnRecyclerViewListener and tracking the last focused position in curposition. Its tiles use the
 * same item layout as the main-menu adapter, but here both image views load the plain iconURL and
 * the focus animations last 1000 ms. A holder's bound position is the single value used for clicks
 * and focus tracking. The list is kept by reference, so it is shared with the caller.
 */
package com.sytetix.vod.view.samsung;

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
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.CommonUtils;
import com.sytetix.vod.util.ImageUtil;

import java.util.List;

public class SamsungMovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public static final String TAG = SamsungMovieAdapter.class.getCanonicalName();
    private List<SamsungMainPageView.SamsungMainMenuBean> movieCategoryList;
    private Context ctx;
    private OnRecyclerViewListener onRecyclerViewListener;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Last position whose focus changed, on gain or on loss; 0 before any focus event.
     */
    private int curposition = 0;
    /**
     * Cleared after row 0 is first bound so that row requests focus only once.
     */
    private boolean firstFocus = true;

    public SamsungMovieAdapter(Context ctx, List<SamsungMainPageView.SamsungMainMenuBean> list) {
        this.ctx = ctx;
        this.movieCategoryList = list;
    }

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

    @Override
    public int getItemCount() {
        return movieCategoryList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.i(TAG, "bindviewholder:"+position);
        SamsungMenuViewHolder viewHolder = (SamsungMenuViewHolder) holder;
        // Clicks and focus events report this stored value, so it reflects the most recent bind of
        // this holder.
        viewHolder.position = position;
        SamsungMainPageView.SamsungMainMenuBean samsungMainmenubean= movieCategoryList.get(position);
        // Background and icon views both load iconURL; iconFocusURL is not used by this adapter.
        ImageUtil.displayImage(samsungMainmenubean.iconURL,viewHolder.samsung_menu_item_bg_view);
        ImageUtil.displayImage(samsungMainmenubean.iconURL,viewHolder.samsung_menu_item_icon_view);
        // Returns null text when Config's languageCode is missing from nameMap.
        viewHolder.samsung_menu_item_name_view.setText(samsungMainmenubean.nameMap.get(Config.getInstance().languageCode));
        // Only the first bind of row 0 takes focus, so it is focused when the list first shows and
        // rebinding later does not pull focus back to it.
        if (position == 0 && firstFocus) {
            Log.i(TAG, "item 0 request focus");
            viewHolder.rootView.requestFocus();
            firstFocus = false;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i(TAG, "creat view holder:"+viewType);
        // Inflated without a parent, so the 284 by 505 dp size is applied here as pixels from
        // CommonUtils.dip2px.
        View view = LayoutInflater.from(ctx).inflate(R.layout.samsung_mainmenu_item, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(CommonUtils.dip2px(ctx,284),CommonUtils.dip2px(ctx,505)));
        view.setFocusable(true);
        return new SamsungMenuViewHolder(view);
    }

    class SamsungMenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener,View.OnFocusChangeListener {
        public int position;
        public View rootView;
        public ImageView samsung_menu_item_bg_view;
        public ImageView samsung_menu_item_icon_view;
        public TextView samsung_menu_item_name_view;
        private AnimatorSet setnew = new AnimatorSet();
        private AnimatorSet setold = new AnimatorSet();
        public SamsungMenuViewHolder(View view) {
            super(view);
            samsung_menu_item_bg_view = (ImageView) view.findViewById(R.id.samsung_menu_item_bg);
            samsung_menu_item_icon_view = (ImageView) view.findViewById(R.id.samsung_menu_item_icon);
            samsung_menu_item_name_view = (TextView) view.findViewById(R.id.samsung_menu_item_name);
            rootView = view.findViewById(R.id.samsung_menu_item_root);
            rootView.setOnFocusChangeListener(this);
            rootView.setOnClickListener(this);
            // On focus gain the tile grows from 1.0 to 1.1 in X and from 1.0 to 1.2 in Y, both
            // over 1000 ms with an accelerating curve; setold scales both axes from 1.1 back to
            // 1.0 with a decelerating curve.
            setnew.play(ObjectAnimator.ofFloat(rootView,"scaleX",1.0f,1.1f)).with(ObjectAnimator.ofFloat(rootView,"scaleY",1.0f,1.2f));
            setnew.setDuration(1000);
            setnew.setInterpolator(new AccelerateInterpolator());
            setold.play(ObjectAnimator.ofFloat(rootView,"scaleX",1.1f,1.0f)).with(ObjectAnimator.ofFloat(rootView,"scaleY",1.1f,1.0f));
            setold.setDuration(1000);
            setold.setInterpolator(new DecelerateInterpolator());
        }

        @Override
        public void onClick(View v) {
            Log.i(TAG, "onclick");
            if (onRecyclerViewListener != null) {
                // With no listener set, the click is ignored.
                onRecyclerViewListener.onItemClick(position);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            Log.i(TAG, ""+position+hasFocus);
            // Updated on both focus gain and loss, so after a move the value depends on which
            // event is reported last.
            setCurposition(position);
            if (hasFocus) {
                Log.i(TAG, ""+position+" get focus");
                // The opposite set is ended first so that only one set drives scaleX and scaleY at
                // a time; end() jumps it to its final value.
                if (setold.isRunning()) {
                    setold.end();
                }
                setnew.start();
            } else {
                if (setnew.isRunning()) {
                    setnew.end();
                }
                setold.start();
            }

        }
    }

    public interface OnRecyclerViewListener
    {
        /**
         * Receives the holder's bound position, an index into the constructor's list.
         */
        void onItemClick(int i);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int i);
    }
}
