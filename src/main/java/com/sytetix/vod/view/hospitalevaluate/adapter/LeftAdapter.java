/*
 * Adapter that shows each questionnaire title in a recycled row whose holder is kept in the row's
 * tag. The row matching currentPosition gets a light-blue background with blue text. Every other
 * row is white with dark text.
 */
package com.sytetix.vod.view.hospitalevaluate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.view.hospitalevaluate.bean.LeftPaperTitleBean;

import java.util.List;

/**
 * List adapter for the questionnaire titles; the row at currentPosition is drawn highlighted.
 */
public class LeftAdapter extends BaseAdapter {
	private Context context;
	private List<LeftPaperTitleBean> list;
	/**
	 * -1 matches no row, so nothing is highlighted until setCurrentPosition is called.
	 */
	private int currentPosition = -1;

	public LeftAdapter(List<LeftPaperTitleBean> list, Context context) {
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
		MyViewHolder viewHolder;
		// Inflating with parent and false uses the parent's layout parameters without attaching
		// the row to it.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.evalute_left_item, parent, false);
			viewHolder = new MyViewHolder();
			viewHolder.titleTextView = (TextView) convertView
					.findViewById(R.id.evalute_left_item);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (MyViewHolder) convertView.getTag();
		}
		viewHolder.titleTextView.setText(list.get(position).getName());
		// Both branches reset the colours, because a recycled row may keep the highlight of the
		// row it showed before.
		if (position == currentPosition) {
			viewHolder.titleTextView.setBackgroundColor(Color.parseColor("#e6f7ff"));
			viewHolder.titleTextView.setTextColor(Color.parseColor("#60b3d9"));
		} else {
			viewHolder.titleTextView.setBackgroundColor(Color.WHITE);
			viewHolder.titleTextView.setTextColor(Color.parseColor("#333333"));
		}
		return convertView;
	}

	static class MyViewHolder {
		private TextView titleTextView;
	}
}
