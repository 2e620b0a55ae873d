/*
 * Shows a list as single-line text rows and highlights the row at currentPosition with dark text
 * on a translucent white background. Every other row gets white text on a transparent background.
 */
package com.sytetix.vod.view.hospitalnew.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytetix.vod.R;

import java.util.List;

public class PreachCategoryAdpter extends BaseAdapter {

	private Context context;

	private List list;
	/**
	 * Index of the highlighted row. At 0, the first row is marked until setCurrentPosition is
	 * called.
	 */
	private int currentPosition = 0;

	public PreachCategoryAdpter(Context context, List list) {
		this.context = context;

		this.list = list;

	}

	/**
	 * Only stores the index and redraws nothing, so the new highlight appears the next time
	 * getView binds the rows.
	 */
	public void setCurrentPosition(int currentPosition) {
		this.currentPosition = currentPosition;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		final PreachCategoryViewHolder preachCategoryViewHolder;
		// A new row is inflated and its TextView is cached in the tag. A recycled row reuses that
		// holder, so findViewById runs once per row view.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.preach_listview_item, parent, false);

			preachCategoryViewHolder = new PreachCategoryViewHolder();

			preachCategoryViewHolder.nameTextView = (TextView) convertView
					.findViewById(R.id.hospital_new_preach_category_name);

			convertView.setTag(preachCategoryViewHolder);

		} else {

			preachCategoryViewHolder = (PreachCategoryViewHolder) convertView
					.getTag();
		}

		// String.valueOf accepts any element type. A null element shows as the text "null".
		preachCategoryViewHolder.nameTextView.setText(String.valueOf(list.get(position)));

		// Both branches set the colour and the background because a recycled row keeps the styling
		// of the row it last showed.
		if (currentPosition == position) {
			preachCategoryViewHolder.nameTextView.setTextColor(Color
					.parseColor("#186e67"));
			preachCategoryViewHolder.nameTextView.setBackgroundColor(Color
					.parseColor("#B3ffffff"));
		} else {

			preachCategoryViewHolder.nameTextView.setTextColor(Color.rgb(255,
					255, 255));

			preachCategoryViewHolder.nameTextView
					.setBackgroundColor(Color.TRANSPARENT);
		}

		return convertView;
	}

	static class PreachCategoryViewHolder {
		private TextView nameTextView;

	}

}
