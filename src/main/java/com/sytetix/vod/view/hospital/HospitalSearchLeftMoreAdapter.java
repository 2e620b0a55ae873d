/*
 * Groups the search results into pages of seven entries and shows one row per page, labelled with
 * the short dates of the page's last and first entries. The caller picks the highlighted row with
 * setCurPosition. getView works out each page's index range from the row position and the page
 * size. It clamps the last page to the end of the list.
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
import com.sytetix.vod.util.ImageUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class HospitalSearchLeftMoreAdapter extends BaseAdapter {

	private ArrayList<HospitalSearchDetailView.SearchData> list = null;

	/**
	 * Number of entries per row. getItem and getView use a literal 7, so they must change together
	 * with this value.
	 */
	private int unitpage = 7;

	private Context mContext;

	/**
	 * Row drawn with the highlight colours. setCurPosition only stores the value and does not
	 * refresh the list, so the caller has to trigger a redraw.
	 */
	private int curPosition;
	
	/**
	 * sdf1 parses the stored dates in full year form, and sdf2 formats them as month and day for
	 * the row label.
	 */
	SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy.MM.dd");
	SimpleDateFormat sdf2 = new SimpleDateFormat("MM.dd");

	public HospitalSearchLeftMoreAdapter(Context context, ArrayList<HospitalSearchDetailView.SearchData> mlist) {
		mContext = context;
		list = mlist;
	}

	@Override
	public int getCount() {
		// Ceiling division, so a partial last page still gets a row. For example, 15 entries give
		// (15 + 6) / 7 = 3 rows, and 0 entries give 0.
		return (list.size() + unitpage - 1) / unitpage;
	}

	@Override
	public Object getItem(int position) {
		// Returns the first entry of the page, not the entry at the row index.
		return list.get(position*7);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public void setCurPosition(int position){
		curPosition = position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.i("Leo test", "getView by pic");
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.hospital_search_leftmore_item, null);
			viewHolder.name = (TextView) convertView.findViewById(R.id.name);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		if(position == curPosition){
			// For row 2 of 15 entries, pos is 14. Then pos + 6 = 20 is at least 15, so the end
			// index is clamped to 14 and both dates come from the same entry.
			int pos = position * 7;
			viewHolder.name.setTextColor(mContext.getResources().getColor(R.color.hospital_secondlr_text));
			ImageUtil.setBackgroundResource(mContext, R.drawable.hospital_search_left_more_bg, viewHolder.name);
			try {
				viewHolder.name.setText(sdf2.format(sdf1.parse(list.get(pos + 6 >= list.size() ? list.size() - 1 : (pos + 6)).getDate())) + "-" + sdf2.format(sdf1.parse(list.get(pos).getDate())));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}else{
			int pos = position * 7;
			viewHolder.name.setTextColor(mContext.getResources().getColor(R.color.white));
			// Clears the highlight background, because a recycled view may have drawn the current
			// row before.
			viewHolder.name.setBackground(null);
			try {
				viewHolder.name.setText(sdf2.format(sdf1.parse(list.get(pos + 6 >= list.size() ? list.size() - 1 : (pos + 6)).getDate())) + "-" + sdf2.format(sdf1.parse(list.get(pos).getDate())));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		

		return convertView;
	}

	class ViewHolder {
		TextView name;
	}
}
