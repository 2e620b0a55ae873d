/*
 * A ListView adapter that shows each BedIDBean as one row of bed ID text. The row whose index
 * equals currentPosition gets a highlight background, and every other row gets white. The caller
 * chooses which row is highlighted.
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
import com.sytetix.vod.view.hospitalRestaurant.bean.BedIDBean;

import java.util.List;

public class BedIDAdpter extends BaseAdapter {

    private Context context;
    private List<BedIDBean> list;
    /**
     * Index of the highlighted row. It defaults to 0, so the first row is highlighted until the
     * caller sets another index.
     */
    private int currentPosition;

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * This only stores the index. Rows show the new highlight only when getView runs for them
     * again, for example after the caller refreshes the list.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * The list is kept by reference, so the caller's later edits show up in getCount and getView.
     */
    public BedIDAdpter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A row view is inflated only when no recycled view is passed in. The holder is stored as
        // the view's tag so that reused rows skip the findViewById lookups.
        MyViewHolder holder = null;
        if (null == view) {
            view = LayoutInflater.from(context).inflate(R.layout.restaurant_bed_id_pop_listview_item,viewGroup,false);
            holder = new MyViewHolder();
            view.setTag(holder);
            holder.bedID = view.findViewById(R.id.restaurant_bed_id_textView);
            holder.rootFrameLayout = view.findViewById(R.id.restaurant_bed_id_pop_listview_item_root);
        } else {
            holder = (MyViewHolder) view.getTag();
        }
        // A "0" is prefixed to the bed ID. For example, bed ID 5 is shown as "05" and bed ID 12 as
        // "012".
        String bedId = "0"+list.get(position).getBedID();
        holder.bedID.setText(bedId);
        // Both branches set the background, so a recycled row never keeps the highlight from the
        // position it showed before.
        if (currentPosition==position){
            holder.rootFrameLayout.setBackgroundColor(Color.parseColor("#9bd6f5"));
        }else {
            holder.rootFrameLayout.setBackgroundColor(Color.WHITE);
        }

        return view;
    }

    static class MyViewHolder {
        private FrameLayout rootFrameLayout;
        private TextView bedID;

    }
}
