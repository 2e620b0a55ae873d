/*
 * Binds FoodDetailBean items into fooddetail_item rows and marks one chosen row with a selection
 * image. The host picks the row through setCurrentPostion, which stores the index and asks for a
 * full rebind. getView then shows the marker only on the row whose position matches. Rows are
 * recycled through a view holder kept in each view's tag. The last holder bound is kept in ces so
 * setCurrentPostion can hide its marker at once.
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
import com.sytetix.vod.global.ClearProject;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.hospitalRestaurant.bean.FoodDetailBean;

import java.util.List;

public class CDZHFoodDetailAdapter extends BaseAdapter {

    private CDZHFoodDetailViewHolder ces;
    private String TAG = "FoodDetailAdapter";
    /**
     * Index of the marked row; -1 matches no position, so no row is marked until setCurrentPostion
     * is called.
     */
    private int currentPostion = -1;
    private List<FoodDetailBean> list;
    private Context context;
    private boolean parentHasFocus;

    public CDZHFoodDetailAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    public boolean isParentHasFocus() {
        return parentHasFocus;
    }

    public void setParentHasFocus(boolean parentHasFocus) {
        this.parentHasFocus = parentHasFocus;
    }

    //set current postion
    public void setCurrentPostion(int currentPostion) {
        // Skipped if called before any getView has run, because ces is still null. It only hides
        // the marker on the last bound row; the rebind below fixes all other rows.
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
        CDZHFoodDetailViewHolder viewHolder;
        if (convertView == null) {
            // Inflated against the parent but not attached, so the row takes the parent's layout
            // params. The findViewById lookups run only here, once per new view, and later binds
            // read them back from the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.fooddetail_item, parent, false);
            viewHolder = new CDZHFoodDetailViewHolder();
            viewHolder.selectedImageView = (ImageView) convertView.findViewById(R.id.food_select);
            viewHolder.foodItemRootFrameLayout = (FrameLayout) convertView.findViewById(R.id.food_item_root);
            viewHolder.name = (TextView) convertView.findViewById(R.id.detail_food_name);
            viewHolder.price = (TextView) convertView.findViewById(R.id.detail_food_price);
            viewHolder.pic_url = (ImageView) convertView.findViewById(R.id.detail_food_pic);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CDZHFoodDetailViewHolder) convertView.getTag();
        }
        // Name, price with a yuan sign prefix, and picture are set only when ClearProject.isCDZH()
        // returns false; when it returns true those views keep whatever they already show.
        if(!ClearProject.isCDZH()){
            viewHolder.name.setText(list.get(position).getFoodName());
            viewHolder.price.setText("¥ " + list.get(position).getFoodPrice());
            ImageUtil.displayImage(list.get(position).getFoodPic(), viewHolder.pic_url);
        }
        // Overwritten on every bind, so after a rebind pass ces points at whichever row the list
        // bound last, not at the marked row.
        ces = viewHolder;
        // Both branches set visibility because a recycled view may still carry the marker from the
        // row it showed before. With currentPostion 2, row 2 shows the marker and every other row
        // hides it.
        if (currentPostion == position) {
            Log.i(TAG, "currentPostion  " + currentPostion);
            viewHolder.selectedImageView.setVisibility(View.VISIBLE);
        } else if (currentPostion != position) {
            viewHolder.selectedImageView.setVisibility(View.GONE);
        }
        return convertView;

    }

    static final class CDZHFoodDetailViewHolder {
        private FrameLayout foodItemRootFrameLayout;
        private ImageView selectedImageView;
        private TextView name;
        private TextView price;
        private ImageView pic_url;
    }
}
