/*
 * Adapter that turns each OrdersBean into a row showing name, price and quantity. It recycles rows
 * through a holder stored in the view's tag.
 */
package com.sytetix.vod.view.hospitalRestaurant.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.view.hospitalRestaurant.bean.OrdersBean;

import java.util.List;

/**
 * Dishes of one placed order in the order-query pop-up: name, unit price and quantity.
 */
public class RestaurantOrdersAdapter extends BaseAdapter {
    /**
     * Held by reference as passed in; it is not copied.
     */
    private List<OrdersBean> list;
    private Context context;

    public RestaurantOrdersAdapter(List<OrdersBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        MyViewHolder myViewHolder;
        // Only new rows are inflated and have their text views looked up; recycled rows reuse the
        // holder from their tag.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.restaurant_have_ordered_foods_pop_listview_item, parent, false);
            myViewHolder = new MyViewHolder();
            myViewHolder.foodName = (TextView) view.findViewById(R.id.restaurant_orders_food_name);
            myViewHolder.foodPrice = (TextView) view.findViewById(R.id.restaurant_orders_food_price);
            myViewHolder.foodCount = (TextView) view.findViewById(R.id.restaurant_orders_food_count);
            view.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) view.getTag();
        }
        myViewHolder.foodName.setText(list.get(position).getName());
        // The price string is shown as received, after a yen sign and a space. For example, "12.5"
        // shows "¥ 12.5".
        myViewHolder.foodPrice.setText("\u00A5 " + list.get(position).getPrice());
        // The quantity follows a multiplication sign with no space. For example, 2 shows "×2".
        myViewHolder.foodCount.setText("\u00D7" + list.get(position).getCount());
        return view;
    }

    static class MyViewHolder {
        private TextView foodName;
        private TextView foodPrice;
        private TextView foodCount;
    }
}
