/*
 * Fills the right-hand category column of a RecyclerView with one TextView per
 * RestaurantRightFoodBean name. Styling depends on parentHasFocus, which the caller sets. When it
 * is false, the first bound row and any row whose focus changes get bold blue text. When it is
 * true, a focused row gets white text on a drawable background and is reported to
 * OnItemSelectedListener. Clicks go to OnItemClickListener with the holder's position.
 */
package com.sytetix.vod.view.hospitalRestaurant.adpter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.view.hospitalRestaurant.bean.RestaurantRightFoodBean;

import java.util.List;

public class RightCategoryAdpter extends RecyclerView.Adapter<RightCategoryAdpter.MyViewHolder> {

    private Context context;
    private List<RestaurantRightFoodBean> list;
    /**
     * Read only at bind time and on each focus change. Changing it does not restyle rows already
     * on screen until they rebind or change focus.
     */
    private boolean parentHasFocus;

    public boolean isParentHasFocus() {
        return parentHasFocus;
    }

    public void setParentHasFocus(boolean parentHasFocus) {
        this.parentHasFocus = parentHasFocus;
    }

    public RightCategoryAdpter(Context context, List<RestaurantRightFoodBean> list) {
        this.context = context;
        this.list = list;
    }



    private OnItemClickListener onItemClickListener;
    private OnItemSelectedListener onItemSelectedListener;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rightcategory_item, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.name.setText(list.get(position).getName());
        //菜单焦点在右边时，让第一个TextView表现为已选中的样式。
        if (position == 0) {
            if (!parentHasFocus) {
                holder.name.setTextColor(Color.parseColor("#42a9df"));
                holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.name.setBackground(null);
            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener, View.OnClickListener {
        private TextView name;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.hospital_new_food_category_name);
            name.setOnFocusChangeListener(this);
            name.setOnClickListener(this);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The typeface is reset to normal first. On gaining focus the row is marked selected
            // and onItemSelected fires if a listener is set; on losing focus it goes back to grey
            // text with no background.
            if(parentHasFocus) {
                name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                if (hasFocus) {
                    //change font color to white
                    name.setTextColor(Color.WHITE);
                    name.setSelected(true);
                    name.setBackgroundResource(R.drawable.rightcategoryimage);
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(v, getPosition());
                    }
                } else {
                    name.setTextColor(Color.parseColor("#919191"));
                    name.setSelected(false);
                    name.setBackground(null);
                }
            } else {
                //菜单焦点在左边栏时，让选中项以蓝色字体显示
                name.setTextColor(Color.parseColor("#42a9df"));
                name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                name.setBackground(null);
            }

        }

        @Override
        public void onClick(View v) {
            // A click with no listener set does nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getPosition());
            }
        }
    }
}
