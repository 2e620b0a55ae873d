/*
 * Supplies the rows of the guide title list, each showing the title name for Config's current
 * language. One row, chosen by curPosition, gets a highlight color and background and asks for
 * focus; every other row is drawn plain. The owning view sets curPosition and calls
 * notifyDataSetChanged, which moves the highlight to the new row.
 */
package com.sytetix.vod.view.hospital;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;

import java.util.ArrayList;

public class HospitalDischargeListAdapter extends BaseAdapter {
    /**
     * Holds the view's own dataList by reference, so it must not be changed while the list is
     * drawing.
     */
    private ArrayList<HospitalDischargeGuideView.HospitalDischargeGuideData> list = null;
    private Context mContext;
    private TextView tv_seq;
    private TextView tv_name;
    private TextView tv_singer;
    /**
     * Starts at 0, so the first row is highlighted before any selection happens.
     */
    private int curPosition;

    public HospitalDischargeListAdapter(Context mContext,ArrayList<HospitalDischargeGuideView.HospitalDischargeGuideData> list) {
        this.mContext = mContext;
        this.list = list;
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
        // The row index serves as its id, so ids are not stable across changes to the list.
        return position;
    }

    public void setCurPosition(int i) {
        curPosition = i;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.i("Dev test","getView by pic");
        ViewHolder holder = null;
        // Rows are recycled: a new view is inflated only when none is offered, and its holder is
        // stored in the tag so findViewById runs once per view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.hospital_disease_list_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the text; only the color and background differ, so a recycled row
        // never keeps another row's look.
        if (position == curPosition) {
            holder.name.setText(list.get(position).getNameMap().get(Config.getInstance().languageCode));
            holder.name.setTextColor(mContext.getResources().getColor(R.color.hospital_secondlr_text));
            holder.name.setBackgroundResource(R.drawable.hospital_disease_list_item_bg);
            // The highlighted row asks for focus each time it is drawn.
            holder.name.requestFocus();
        } else {
            holder.name.setText(list.get(position).getNameMap().get(Config.getInstance().languageCode));
            holder.name.setTextColor(mContext.getResources().getColor(R.color.white));
            // Clearing the background removes any highlight left on a recycled row.
            holder.name.setBackground(null);
        }

        return convertView;
    }

    class ViewHolder {
        TextView name;
    }
}
