/*
 * Binds FoodDetailBean items into fooddetail_item rows and decorates one row with a selection
 * image and a shadow background, but only while the parent list is marked as focused. Two inputs
 * drive the decoration: setCurrentPostion picks the row and setParentHasFocus switches it on or
 * off, and each triggers a full rebind. getView combines them, so the marked row loses its
 * decoration when focus leaves the list and regains it when focus returns.
 */
package com.sytetix.vod.view.hospitalnew.adpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.hospitalRestaurant.bean.FoodDetailBean;

import java.util.List;

public class FoodDetailAdapter extends BaseAdapter {

    private FoodDetailViewHolder ces;
    private String TAG = "FoodDetailAdapter";
    /**
     * -1 matches no position, so no row is decorated until setCurrentPostion is called.
     */
    private int currentPostion = -1;
    private List<FoodDetailBean> list;
    private Context context;
    /**
     * Read in getView; while false, no row shows the marker or shadow, whatever currentPostion
     * holds.
     */
    private boolean parentHasFocus;

    public FoodDetailAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    public boolean isParentHasFocus() {
        return parentHasFocus;
    }

    public void setParentHasFocus(boolean parentHasFocus) {
        this.parentHasFocus = parentHasFocus;
        // Rebinding here lets the marked row's decoration follow the focus flag without the caller
        // touching the rows.
        notifyDataSetChanged();
    }

    //set current postion
    public void setCurrentPostion(int currentPostion) {
        // Skipped if no row has been bound yet.
        if (ces != null) {
            ces.selectedImageView.setVisibility(View.GONE);
        }
        this.currentPostion = currentPostion;
        notifyDataSetChanged();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        FoodDetailViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fooddetail_item, parent, false);
            viewHolder = new FoodDetailViewHolder();
            viewHolder.shadowImageView = (FrameLayout) convertView.findViewById(R.id.food_shadow);
            viewHolder.selectedImageView = (ImageView) convertView.findViewById(R.id.food_select);
            viewHolder.foodItemRootFrameLayout = (FrameLayout) convertView.findViewById(R.id.food_item_root);
            viewHolder.name = (TextView) convertView.findViewById(R.id.detail_food_name);
            viewHolder.price = (TextView) convertView.findViewById(R.id.detail_food_price);
            viewHolder.pic_url = (ImageView) convertView.findViewById(R.id.detail_food_pic);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FoodDetailViewHolder) convertView.getTag();
        }
        // Text and picture are rebound on every call because a recycled view still holds another
        // item's data; the price gets a yuan sign prefix.
        viewHolder.name.setText(list.get(position).getFoodName());
        viewHolder.price.setText("¥ " + list.get(position).getFoodPrice());
        ImageUtil.displayImage(list.get(position).getFoodPic(), viewHolder.pic_url);
        ces = viewHolder;
        // If the list is focused and the row matches, it shows the marker and foodshadow. If the
        // list is focused and the row does not match, or the list is not focused, the marker is
        // hidden and the background cleared. Example: parentHasFocus true and currentPostion 1
        // decorates row 1 only; after setParentHasFocus(false), row 1 is cleared too.
        if (parentHasFocus) {
            if (currentPostion == position) {
                Log.i(TAG, "currentPostion  " + currentPostion);
                viewHolder.selectedImageView.setVisibility(View.VISIBLE);
                viewHolder.shadowImageView.setBackgroundResource(R.drawable.foodshadow);
            } else {
                viewHolder.selectedImageView.setVisibility(View.GONE);
                viewHolder.shadowImageView.setBackground(null);
            }
        } else {
            viewHolder.selectedImageView.setVisibility(View.GONE);
            viewHolder.shadowImageView.setBackground(null);
        }
        return convertView;

    }

    static final class FoodDetailViewHolder {
        private FrameLayout foodItemRootFrameLayout;
        private FrameLayout shadowImageView;
        private ImageView selectedImageView;
        private TextView name;
        private TextView price;
        private ImageView pic_url;
    }
}
