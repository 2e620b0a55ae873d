/*
 * Binds FoodBean category names into a list and highlights the one row whose index matches
 * currentPosition with a translucent white background and dark teal text. setCurrentPosition
 * stores the index and triggers a full rebind, so the highlight moves in one step.
 */
package com.sytetix.vod.view.hospitalnew.adpter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.view.hospitalnew.bean.FoodBean;

import java.util.List;

public class FoodCategoryAdpter extends BaseAdapter {

    private List<FoodBean> list;
    private Context context;
    /**
     * -100 matches no row, so nothing is highlighted until setCurrentPosition is called.
     */
    private int currentPosition = -100;

    public FoodCategoryAdpter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        FoodCategoryViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.food_category_left_listview_item, parent, false);
            viewHolder = new FoodCategoryViewHolder();
            viewHolder.categoryName = (TextView) convertView.findViewById(R.id.hospital_new_food_category_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FoodCategoryViewHolder) convertView.getTag();
        }
        viewHolder.categoryName.setText(list.get(position).getCategoryName());
        // Both colours are reset in the else branch because recycled views keep their last
        // styling. With currentPosition 3, row 3 gets the highlight and rows 0 to 2 go back to
        // transparent with white text.
        if (currentPosition == position) {
            // Both numbers are joined as text, so position 3 logs as " 33".
            Log.i("currentPosition", " " +currentPosition+position);
            viewHolder.categoryName.setBackgroundColor(Color.parseColor("#B3FFFFFF"));
            viewHolder.categoryName.setTextColor(Color.parseColor("#186e67"));
        } else {
            viewHolder.categoryName.setBackgroundColor(Color.TRANSPARENT);
            viewHolder.categoryName.setTextColor(Color.WHITE);
        }
        return convertView;
    }

    static class FoodCategoryViewHolder {
        private TextView categoryName;
    }
}
