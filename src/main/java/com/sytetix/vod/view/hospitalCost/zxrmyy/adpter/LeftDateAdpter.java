/*
 * Adapter for a ListView that shows the date of each LeftDate. Rows are recycled through a
 * ViewHolder kept in the row's tag. The row at currentPosition gets a blue background with white
 * text. Every other row gets a transparent background with dark text.
 */
package com.sytetix.vod.view.hospitalCost.zxrmyy.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.view.hospitalCost.zxrmyy.bean.LeftDate;

import java.util.List;

/**
 * Backs the ListView of fee dates; the row at currentPosition is drawn highlighted.
 */
public class LeftDateAdpter extends BaseAdapter {

    private List<LeftDate> list;
    private Context context;
    /**
     * Starts at 0, so the first date is highlighted before any selection is made.
     */
    private int currentPosition = 0;

    public LeftDateAdpter(List<LeftDate> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Does not refresh the list; the caller calls notifyDataSetChanged.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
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
        ViewHolder viewHolder;
        // A new row is inflated only when there is none to reuse; its holder is stored as the tag
        // for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.zxrmyy_left_listview_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.dateTextView = ((TextView) convertView.findViewById(R.id.zxrmyy_left_listView_item_textView));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = ((ViewHolder) convertView.getTag());
        }
        viewHolder.dateTextView.setText(list.get(position).getDate());
        // Both branches set the colours, because a recycled row may still carry the highlight of
        // the row it showed before.
        if (position == currentPosition) {
            viewHolder.dateTextView.setBackgroundColor(Color.parseColor("#60b3d9"));
            viewHolder.dateTextView.setTextColor(Color.WHITE);
        } else {
            viewHolder.dateTextView.setBackgroundColor(Color.TRANSPARENT);
            viewHolder.dateTextView.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView dateTextView;
    }
}
