/*
 * List adapter for the detail list: it shows each FirstFoodData entry's name and intro in the
 * language selected by Config's languageCode, and changeData swaps in another category's entries.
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

public class HospitalAroundObjectViewListAdapter extends BaseAdapter{
	private Context mContext;
	/**
	 * Held by reference and never copied; getCount calls size on it, so callers must pass a list,
	 * possibly empty, and not null.
	 */
	private ArrayList<FirstFoodData> list = null;
	// 当前被激活的ListView的item Positon
	private int curPosition;
	
	public HospitalAroundObjectViewListAdapter(Context mContext, ArrayList<FirstFoodData> list) {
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
		// Ids are just positions, so they change whenever changeData replaces the list.
		return position;
	}
	
	public void setCurPosition(int positon){
		this.curPosition = positon;
	}

	/**
	 * ListView数据更新
	 * @param datas
	 */
	public void changeData(ArrayList<FirstFoodData> datas) {
		// notifyDataSetChanged makes the ListView call getCount and getView again for the new
		// entries.
		this.list = datas;
		notifyDataSetChanged();
	}
	
	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.i("Leo test", "getView by pic");
		ViewHolder holder = null;
		// A row is inflated only when no recycled view is offered; the ViewHolder stored as its
		// tag saves repeated findViewById calls.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.hospital_around_list_item, null);
			holder.title = (TextView)convertView.findViewById(R.id.item_title);
			holder.info = (TextView) convertView.findViewById(R.id.item_info);
			convertView.setTag(holder);
		} else {
			// 有convertView，按位取出所存储的数据
			holder = (ViewHolder) convertView.getTag();
		}
		Log.i("yexintest", "convertView height"+convertView.getHeight());
		// Text is looked up by the current language code, so a code missing from the maps, or an
		// en-US value stored as null, gives null text.
		holder.title.setText(list.get(position).getName().get(Config.getInstance().languageCode));
		holder.info.setText(list.get(position).getIntro().get(Config.getInstance().languageCode));
		return convertView;
	}

	class ViewHolder {
		TextView info;
		TextView title;
	}

}
