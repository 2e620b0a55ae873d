/*
 * A RecyclerView adapter for the food category list, showing each FoodBean's category name. Focus
 * and clicks are tracked on each item's TextView. Gaining focus paints the item highlighted and
 * reports its position to the selection listener. On focus loss, the parentLoseFouce flag chooses
 * between two looks, so the caller must set the flag before focus moves away. currentPosition is
 * stored for the caller, and setting it rebinds all visible items.
 */
package com.sytetix.vod.view.hospitalRestaurant.adpter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.view.hospitalnew.bean.FoodBean;

import java.util.List;

public class RestaurantFoodLeftCategoryAdpter extends RecyclerView.Adapter<RestaurantFoodLeftCategoryAdpter.MyViewHolder> {

    private String TAG = "RestaurantFoodLeftCategoryAdpter";
    private Context context;
    private List<FoodBean> list;
    private OnItemClickListener onItemClickListener;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * -1 means no category has been chosen. Binding does not read this value.
     */
    private int currentPosition = -1;
    /**
     * Read only when an item loses focus, to choose between a transparent background and a solid
     * one.
     */
    private boolean parentLoseFouce;

    public RestaurantFoodLeftCategoryAdpter(Context context, List<FoodBean> list) {
        this.context = context;
        this.list = list;
    }

    public boolean isParentLostFouce() {
        return parentLoseFouce;
    }

    /**
     * The flag is read at the moment an item loses focus. Setting it afterwards does not repaint
     * items that have already lost focus.
     */
    public void setParentLostFouce(boolean parentLostFouce) {
        this.parentLoseFouce = parentLostFouce;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // This rebinds every visible item, but binding only resets the name text. Colors set by
        // the focus handler stay as they are.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.food_category_left_listview_item, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The list is read by index on each bind, so any edits the caller makes to the shared list
        // take effect only through a notify call.
        FoodBean bean = list.get(position);
        holder.name.setText(bean.getCategoryName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener, View.OnClickListener {
        private TextView name;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.hospital_new_food_category_name);
            name.setOnFocusChangeListener(this);
            name.setOnClickListener(this);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Logs each focus change together with the new focus state.
            Log.i(TAG, "焦点发生变化: " + hasFocus);
            if (hasFocus == true) {
                // v is the name TextView, the only view this listener is attached to.
                TextView textView = (TextView) v;
                textView.setBackgroundColor(Color.parseColor("#B3FFFFFF"));
                textView.setTextColor(Color.parseColor("#186e67"));
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(v, getPosition());
                }
            } else {
                if (parentLoseFouce) {
                    // 0x0000 is the color int 0, whose alpha is zero, so the background becomes
                    // fully transparent. In both branches the text stays white.
                    name.setBackgroundColor(0x0000);
                    name.setTextColor(Color.WHITE);
                } else {
                    name.setBackgroundColor(Color.parseColor("#00659a"));
                    name.setTextColor(Color.WHITE);
                }
            }
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                // The index reported on a click comes from getPosition, the same source the
                // selection callback uses.
                onItemClickListener.onItemClick(view, getPosition());
            }
        }
    }


    /**
     * Both listeners are optional, and each callback is skipped while its listener is null.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}
