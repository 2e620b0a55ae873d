/*
 * RecyclerView adapter that shows one focusable row per MovieTag category, labelled with the name
 * for Config's languageCode. The first time position 0 is bound, its root view requests focus.
 * Gaining focus shows the focus drawable and reports the position to OnItemSelectedListener.
 * Losing focus either swaps to the unfocus drawable or hides the image, depending on
 * parentLoseFocus. Clicks report the position to OnRecyclerViewListener when one is set.
 */
package com.sytetix.vod.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.bean.MovieTag;
import com.sytetix.vod.global.Config;

public class MovieCommonCategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "MovieCommonCategoryListAdapter";

    /**
     * Read by index through valueAt, so rows follow the SparseArray's ascending key order, not the
     * key values themselves.
     */
    private SparseArray<MovieTag> movieCategoryList = null;
    private Context ctx = null;
    /**
     * Cleared after position 0 first requests focus, so that request happens once per adapter
     * instance and not on later rebinds.
     */
    private boolean firstFocus = true;
    /**
     * Holds the position of the row that most recently gained focus.
     */
    private int lastPostition = -1;
    /**
     * Chooses how a row looks when it loses focus; see onFocusChange.
     */
    private boolean parentLoseFocus = false;

    public void setSelect(int pos) {
    }

    public void setParentLoseFocus(boolean parentLoseFocus) {
        this.parentLoseFocus = parentLoseFocus;
    }

    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }

    private OnRecyclerViewListener onRecyclerViewListener;

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private OnItemSelectedListener onItemSelectedListener;

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public MovieCommonCategoryListAdapter(Context ctx, SparseArray<MovieTag> movieCategoryList) {
        this.ctx = ctx;
        this.movieCategoryList = movieCategoryList;
    }

    @Override
    public int getItemCount() {
        return movieCategoryList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.i(TAG, "bindviewholder:" + position);


        CategoryViewHolder itemView = (CategoryViewHolder) holder;
        // Stored on the holder so onClick and onFocusChange report the position bound most
        // recently, since holders are recycled.
        itemView.position = position;
        MovieTag mTag = movieCategoryList.valueAt(position);

        // The category name map is keyed by Config's languageCode, and the value for that code
        // becomes the label.
        itemView.name.setText((CharSequence) mTag.getCategoryName().get(Config.getInstance().languageCode));


        // 默认 焦点在第一个item
        if (position == 0 && firstFocus) {
            Log.i(TAG, "item 0 request focus");
            // If the root view takes focus, its onFocusChange runs, which shows the focus image
            // and reports position 0 as selected.
            itemView.rootView.requestFocus();
            firstFocus = false;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Log.i(TAG, "creat view holder:" + viewType);
        View itemView = LayoutInflater.from(ctx).inflate(R.layout.common_movie_category_item, null);
        itemView.setFocusable(true);
        CategoryViewHolder viewHolder = new CategoryViewHolder(itemView);
        return viewHolder;
    }


    class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {

        public TextView name = null;
        public ImageView image = null;
        public View rootView = null;

        public int position;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.common_movie_category_textview);
            image = (ImageView) itemView.findViewById(R.id.common_movie_category_imageview);
            rootView = itemView.findViewById(R.id.common_movie_category_rootview);
            // Clicks on the root view reach onRecyclerViewListener through onClick.
            rootView.setOnClickListener(this);
            rootView.setOnFocusChangeListener(this);
        }

        @Override
        public void onClick(View v) {
            Log.i(TAG, "onclick");
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onItemClick(position);
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus shows the focus drawable, then calls onItemSelectedListener. That
            // listener must be set before any row can take focus, since it is called without a
            // null check.
            if (hasFocus) {
                Log.i(TAG, position + " get focus");
                image.setImageResource(R.drawable.common_movie_category_focus);

                image.setVisibility(View.VISIBLE);


                onItemSelectedListener.onItemSelected(position);
                lastPostition = position;
            } else {
                Log.i(TAG, position + " lose focus");
                // With parentLoseFocus true, the image stays visible but switches to the unfocus
                // drawable, so the row that just lost focus still shows an indicator; otherwise
                // the image is hidden.
                if (parentLoseFocus)
                    image.setImageResource(R.drawable.common_movie_category_unfocus);
                else
                    image.setVisibility(View.INVISIBLE);
            }
        }
    }

}
