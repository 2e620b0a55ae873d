/*
 * Adapts a list of disease entries for a ListView, showing each entry's name in the language given
 * by Config's languageCode. The row at curPosition is drawn highlighted and asks for focus, and
 * every other row is drawn plain. Rows are reused through a ViewHolder kept in the view's tag.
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

public class HospitalDiseaseListAdapter extends BaseAdapter {
    private ArrayList<HospitalDiseaseView.DiseaseData> list = null;
    private Context mContext;
    private TextView tv_name;
    private TextView tv_singer;
    private TextView tv_seq;
    /**
     * Defaults to 0, so the first row is highlighted until setCurPosition is called.
     */
    private int curPosition;

    public HospitalDiseaseListAdapter(Context mContext, ArrayList<HospitalDiseaseView.DiseaseData> list) {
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
        // The id is just the row index.
        return position;
    }

    /**
     * Only stores the index. The highlight moves when the rows are drawn again through getView.
     */
    public void setCurPosition(int position) {
        curPosition = position;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.i("Leo test","getView by pic");
        ViewHolder holder = null;
        // Inflates only when there is no recycled view. Otherwise it reuses the holder stored in
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.hospital_disease_list_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set color and background, because a recycled view may still carry the
        // highlight from the row it showed before.
        if (position == curPosition) {
            holder.name.setText(list.get(position).getNameMap().get(Config.getInstance().languageCode));
            holder.name.setTextColor(mContext.getResources().getColor(R.color.hospital_secondlr_text));
            holder.name.setBackgroundResource(R.drawable.hospital_disease_list_item_bg);
            // Focus goes to the highlighted row's TextView each time that row is drawn.
            holder.name.requestFocus();
        } else {
            holder.name.setText(list.get(position).getNameMap().get(Config.getInstance().languageCode));
            holder.name.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.name.setBackground(null);
        }
        return convertView;
    }

    class ViewHolder {
        TextView name;
    }
}
