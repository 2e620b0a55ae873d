/*
 * Binds each HospitalSecondMenuData to a recycled row whose single TextView shows the name looked
 * up by the configured language code, and draws the row at selectItem in a highlight colour and
 * background. selectItem starts at 0, so the first row is highlighted until setSelectItem is
 * called and the list is redrawn.
 */
package com.sytetix.vod.view.hospital;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;

import java.util.List;

/**
 * Left menu of the introduction screen: one row per second-level entry, showing its name in the
 * configured language; the selected row is drawn highlighted.
 */
public class HospitalListViewAdapter extends BaseAdapter {
    private List<HospitalSecondMenuData> list = null;
    private Context mContext;
    /**
     * Index of the highlighted row; it is not bounds-checked, so a value outside the list simply
     * highlights no row.
     */
    private int selectItem = 0;

    public HospitalListViewAdapter(Context mContext, List<HospitalSecondMenuData> list) {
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
        return position;
    }

    /**
     * Does not refresh the list; the caller calls notifyDataSetChanged.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.hospitallistview_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // If the name map has no entry for the current language code, get returns null and the row
        // shows empty text.
        holder.name.setText(list.get(position).getNameMap().get(Config.getInstance().languageCode));
        // Both branches set the colour and the background, because a recycled row may still carry
        // the other state from the position it showed before.
        if (position == selectItem) {
            holder.name.setTextColor(mContext.getResources().getColor(R.color.hospital_secondlr_text));
            holder.name.setBackgroundResource(R.drawable.hospital_disease_list_item_bg);
        } else {
            holder.name.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.name.setBackground(null);
        }
        return convertView;
    }

    class ViewHolder {
        TextView name;
    }
}
