/*
 * A RecyclerView adapter that lists RestaurantEntranceBean restaurant names, one TextView per
 * item. Focus and clicks are tracked on that TextView. Gaining focus turns the text white, marks
 * it selected and reports the item's position to the selection listener. Losing focus restores the
 * grey text and clears the selected state. A click reports the same position to the click
 * listener. Both listeners are optional and are checked for null before each call.
 */
package com.sytetix.vod.view.hospitalRestaurant.adpter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.view.hospitalRestaurant.bean.RestaurantEntranceBean;

import java.util.List;

public class RestaurantEntranceRecyclerViewAdpter extends RecyclerView.Adapter<RestaurantEntranceRecyclerViewAdpter.MyViewHolder> {

    private Context context;
    private List<RestaurantEntranceBean> list;

    private OnItemClickListener onItemClickListener;

    private OnItemSelectedListener onItemSelectedListener;

    public RestaurantEntranceRecyclerViewAdpter(Context context, List<RestaurantEntranceBean> list) {
        this.context = context;
        // The list is kept by reference, so item count and binding follow the caller's current
        // contents.
        this.list = list;
    }

    @Override
    public RestaurantEntranceRecyclerViewAdpter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder inflates its own item view. Binding then only swaps the name text.
        View view = LayoutInflater.from(context).inflate(R.layout.restaurant_entrance_recyclerview_item, null);
        RestaurantEntranceRecyclerViewAdpter.MyViewHolder myViewHolder = new RestaurantEntranceRecyclerViewAdpter.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final RestaurantEntranceRecyclerViewAdpter.MyViewHolder holder, final int position) {
        RestaurantEntranceBean bean = list.get(position);
        holder.name.setText(bean.getRestaurantName());
        // The first item asks for focus whenever it is bound, which fires the focus handler and
        // the selection callback for index 0.
        if (position == 0) {
            holder.name.requestFocus();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener, View.OnClickListener {
        private TextView name;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.restaurant_entrance_name);
            // The same holder serves as both the focus and the click listener for its name view.
            name.setOnFocusChangeListener(this);
            name.setOnClickListener(this);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus == true) {
                // The selected state follows focus, so anything in the item that depends on the
                // selected state changes together with the text color.
                name.setTextColor(Color.WHITE);
                name.setSelected(true);
                if (onItemSelectedListener != null) {
                    // getPosition gives the item's position as of the latest layout, and that
                    // index is what listeners receive.
                    onItemSelectedListener.onItemSelected(v, getPosition());
                }
            } else if (hasFocus == false) {
                // This branch undoes both changes made on focus gain, so a recycled holder does
                // not keep the focused look.
                name.setTextColor(Color.parseColor("#919191"));
                name.setSelected(false);
            }
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // Clicks report the same position value as selection, so one index can be used in
                // both callbacks.
                onItemClickListener.onItemClick(v, getPosition());
            }
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    public void setOnItemClickListener(RestaurantEntranceRecyclerViewAdpter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

}
