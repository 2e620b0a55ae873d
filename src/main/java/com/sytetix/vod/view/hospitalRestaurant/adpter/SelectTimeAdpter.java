/*
 * Shows time slots, one row per SelectTimeBean's time string. The row at currentPosition is light
 * blue and every other row is white. currentPosition starts at 0, so the first slot is highlighted
 * until the caller sets another.
 */
package com.sytetix.vod.view.hospitalRestaurant.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.view.hospitalRestaurant.bean.SelectTimeBean;

import java.util.List;

public class SelectTimeAdpter extends BaseAdapter {
    private Context context;
    private List<SelectTimeBean> list;
    private int currentPosition;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        // Only stores the index; the highlight moves when the list next redraws, e.g. after
        // notifyDataSetChanged.
        this.currentPosition = currentPosition;
    }

    public SelectTimeAdpter(Context context,List list){
        this.context=context;
        this.list=list;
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
        View view=convertView;
        MyViewHolder myViewHolder;
        if(convertView==null){
            view= LayoutInflater.from(context).inflate(R.layout.restaurant_pop_listview_item,parent,false);
            myViewHolder=new MyViewHolder();
            myViewHolder.timeTextView=(TextView)view.findViewById(R.id.pop_listview_item_time_name);
            myViewHolder.rootFrameLayout=(FrameLayout)view.findViewById(R.id.pop_listview_item_time_name_root);
            view.setTag(myViewHolder);
        }else{
            myViewHolder=(MyViewHolder)view.getTag();
        }
        myViewHolder.timeTextView.setText(list.get(position).getTime());
        // Both branches set a colour because rows are recycled; otherwise a reused view would keep
        // an old highlight.
        if(position==currentPosition){
            myViewHolder.rootFrameLayout.setBackgroundColor(Color.parseColor("#c7ecff"));
        }else{
            myViewHolder.rootFrameLayout.setBackgroundColor(Color.WHITE);
        }
        return view;
    }

    static class MyViewHolder{
        private TextView timeTextView;
        private FrameLayout rootFrameLayout;
    }
}
