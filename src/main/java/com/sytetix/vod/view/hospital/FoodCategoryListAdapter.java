/*
 * Binds FoodTag categories to focusable title items. Each item shows the category name for the
 * language in Config. When an item gains focus, its root and name are marked selected and
 * onItemSelectedListener receives its position. When an item loses focus, parentLoseFocus decides
 * whether they stay selected, so the owner can keep the current category highlighted while focus
 * is elsewhere. Only the first binding of position 0 requests focus.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;

import java.util.ArrayList;

public class FoodCategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String TAG = "MovieCommon";
    private boolean firstFocus = true;
    private int lastPostition = -1;
    /**
     * Set by the owner before focus leaves the list. While it is true, the item losing focus keeps
     * its selected state.
     */
    private boolean parentLoseFocus = false;
    private Context ctx ;
    private ArrayList<FoodTag> movieCategoryList;
    private OnItemSelectedListener onItemSelectedListener;
    private OnRecyclerViewListener onRecyclerViewListener;

    public FoodCategoryListAdapter(Context ctx, ArrayList<FoodTag> movieCategoryList) {
        this.ctx = ctx;
        this.movieCategoryList = movieCategoryList;
    }


    public void setParentLoseFocus(boolean parentLoseFocus) {
        this.parentLoseFocus = parentLoseFocus;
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
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {
        Log.i(TAG, "bindviewholder:" + i);
        CategoryViewHolder holder = (CategoryViewHolder) viewholder;
        holder.position = i;
        FoodTag tag = movieCategoryList.get(i);
        // Looks up the name under the current language code. If the map has no entry for that
        // code, the text is set to null.
        holder.name.setText(tag.getCategoryName().get(Config.getInstance().languageCode));
        // firstFocus is cleared here, so later rebinds of item 0 do not take focus back.
        if (i == 0 && firstFocus) {
            Log.i(TAG, "item 0 request focus");
            holder.rootView.requestFocus();
            firstFocus = false;
        }
    }

    public void setSelect(int position) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Log.i(TAG, "creat view holder:" + i);
        View view = LayoutInflater.from(ctx).inflate(R.layout.hospital_food_title, null);
        view.setFocusable(true);
        return new CategoryViewHolder(view);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
        public ImageView image;
        public TextView name;
        public int position;
        public View rootView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.title_text);
            rootView = itemView.findViewById(R.id.item_root);
            rootView.setOnFocusChangeListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the click only if a listener has been set.
            Log.i(TAG, "onclick");
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onItemClick(position);
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Unlike FoodAdapter, only a gain of focus notifies the listener, and the call checks
            // for null first.
            if (hasFocus) {
                Log.i(TAG, position + " get focus");
                rootView.setSelected(true);
                name.setSelected(true);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(position);
                }
                lastPostition = position;
            } else {
                // Keeps the item selected while focus moves outside the list. Otherwise the
                // selection is cleared.
                if (parentLoseFocus) {
                    rootView.setSelected(true);
                    name.setSelected(true);
                } else {
                    rootView.setSelected(false);
                    name.setSelected(false);
                }
                Log.i(TAG, position + " lose focus");
            }
        }
    }

    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
