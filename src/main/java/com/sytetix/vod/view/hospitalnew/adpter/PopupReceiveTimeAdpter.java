/*
 * Binds ReceiveBean day texts into receive_time rows, tinting the row at currentPosition light
 * cyan and leaving the rest white. setCurrentPosition only stores the index and does not rebind.
 * The tint therefore moves the next time the list calls getView, for example after the caller
 * calls notifyDataSetChanged.
 */
package com.sytetix.vod.view.hospitalnew.adpter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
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

public class PopupReceiveTimeAdpter extends BaseAdapter {
    private List<ReceiveBean> list;
    private Context context;
    /**
     * -2 matches no position, so no row is tinted until setCurrentPosition is called.
     */
    private int currentPosition = -2;
    private String TAG = "PopupReceiveTimeAdpter";

    public PopupReceiveTimeAdpter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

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
        PopupReceiveTimeViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.receive_time_listview_item, parent, false);
            viewHolder = new PopupReceiveTimeViewHolder();
            viewHolder.frameLayout = (FrameLayout) convertView.findViewById(R.id.root_receive_time);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.receive_time_image);
            viewHolder.name = (TextView) convertView.findViewById(R.id.receive_time_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PopupReceiveTimeViewHolder) convertView.getTag();
        }
        // The white else branch is needed because a recycled row may still carry the tint of the
        // row it showed before. With currentPosition 1, only row 1 is tinted.
        if (position == currentPosition) {
            Log.i(TAG, "position "+position +"currentPosition" +currentPosition);
            viewHolder.frameLayout.setBackgroundColor(Color.parseColor("#e2f5f5"));
        } else {
            viewHolder.frameLayout.setBackgroundColor(Color.WHITE);
        }
        viewHolder.name.setText(list.get(position).getDay());
        return convertView;
    }

    static class PopupReceiveTimeViewHolder {
        private FrameLayout frameLayout;
        private ImageView imageView;
        private TextView name;
    }
}
