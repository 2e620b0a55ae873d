/*
 * Binds ReceiveBean day texts into receive_day rows with two independent markers. The row at
 * currentPosition gets a light cyan background, and the row at clickPosition shows a visible
 * image. Neither setter rebinds, so changes appear when getView runs again, for instance after
 * notifyDataSetChanged.
 */
package com.sytetix.vod.view.hospitalnew.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.view.hospitalnew.bean.ReceiveBean;

import java.util.List;

public class PopupRecevieAdpter extends BaseAdapter {
    private List<ReceiveBean> list;
    private Context context;
    /**
     * Starts at 0, so the first row is tinted before any setter call.
     */
    private int currentPosition = 0;
    /**
     * -1 matches no position, so no row shows the image at first.
     */
    private int clickPosition = -1;

    public PopupRecevieAdpter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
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
        PopupReceiveDayViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.receive_day_listview_item, parent, false);
            viewHolder = new PopupReceiveDayViewHolder();
            viewHolder.frameLayout = (FrameLayout) convertView.findViewById(R.id.root_receive_day);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.receive_day_image);
            viewHolder.name = (TextView) convertView.findViewById(R.id.receive_day_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PopupReceiveDayViewHolder) convertView.getTag();
        }
        // Each branch sets a value so recycled rows drop the markers of earlier rows.
        if (position == currentPosition) {
            viewHolder.frameLayout.setBackgroundColor(Color.parseColor("#e2f5f5"));
        } else {
            viewHolder.frameLayout.setBackgroundColor(Color.WHITE);
        }
        // The two markers are checked separately. With currentPosition 1 and clickPosition 3, row
        // 1 is tinted without the image and row 3 is white with it; if both are 2, row 2 gets
        // both.
        if (clickPosition == position) {
           viewHolder.imageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageView.setVisibility(View.GONE);
        }
        viewHolder.name.setText(list.get(position).getDay());
        return convertView;
    }

    static class PopupReceiveDayViewHolder {
        private FrameLayout frameLayout;
        private ImageView imageView;
        private TextView name;
    }
}
