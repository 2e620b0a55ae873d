/*
 * Draws each member-benefit bean from the caller's list as a running number plus its text in
 * Config's current language; there is no selection state.
 */
package com.sytetix.vod.view.shuxiang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;

import java.util.ArrayList;

/**
 * 会员好处网格：每项是一个带序号的圆圈和一段文字。
 */
public class ShuXiangMemberAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * The caller's list, held by reference and only read here.
	 */
	private ArrayList<ShuXiangMemberView.BookBillBean> billList;

	/**
	 * The context is used only here, to get the inflater.
	 */
	public ShuXiangMemberAdapter(ArrayList<ShuXiangMemberView.BookBillBean> list, Context context) {
		this.billList = list;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return billList.size();
	}

	@Override
	public Object getItem(int position) {
		return billList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The tag keeps both text views, so a recycled cell skips findViewById and is simply
		// refilled.
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.shuxiang_member_grid_item, null);
			holder.num = (TextView) convertView.findViewById(R.id.book_member_num);
			holder.text = (TextView) convertView.findViewById(R.id.book_item_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The circle shows the 1-based number of the entry.
		holder.num.setText(String.valueOf(position + 1));
		// Both fields are rewritten on every call, so a recycled cell never shows another entry's
		// number or text.
		holder.text.setText(billList.get(position).nameMap.get(Config.getInstance().languageCode));
		return convertView;
	}

	class ViewHolder {
		private TextView num;
		private TextView text;
	}
}
