/*
 * Left-list adapter over the SearchData list it is given: each row shows an entry's date label.
 * The row at curPosition gets the highlight colour and background, and the others get white text
 * and no background. The list is held rather than copied, so later changes show on the next
 * redraw.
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

import java.util.ArrayList;

public class HospitalSearchLeftLessAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<HospitalSearchDetailView.SearchData> list = null;
	private int curPosition;

	public HospitalSearchLeftLessAdapter(Context mContext,
			ArrayList<HospitalSearchDetailView.SearchData> listData) {
		this.mContext = mContext;
		this.list = listData;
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
	 * curPosition starts at 0, so the first row is highlighted before any selection. The caller
	 * must call notifyDataSetChanged after this, as onItemSelected does.
	 */
	public void setCurPosition(int curPosition) {
		this.curPosition = curPosition;
	}

	@Override
	@SuppressLint("NewApi")
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder = null;
		Log.i("Leo test", "getView by pic");
		// A new row is inflated and its TextView cached in a ViewHolder only when there is no view
		// to recycle.
		if (view == null) {

			holder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(
					R.layout.hospital_search_leftless_item, null);
			
			holder.name = (TextView) view.findViewById(R.id.name);

			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		if (position == curPosition) {
			holder.name.setText(list.get(position).getDate());
			holder.name.setTextColor(mContext.getResources().getColor(
					R.color.hospital_secondlr_text));
			ImageUtil.setBackgroundResource(mContext,
					R.drawable.hospital_disease_list_item_bg, holder.name);
		} else {
			holder.name.setText(list.get(position).getDate());
			holder.name.setTextColor(mContext.getResources().getColor(
					R.color.white));
			holder.name.setBackground(null);
		}
		return view;
	}

	static class ViewHolder {
		TextView name;
	}
}
