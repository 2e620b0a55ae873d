/*
 * Feeds a Gallery of travel entries, each cell showing an icon and the entry's name in the current
 * Config language. With five or more entries the reported count becomes Integer.MAX_VALUE and
 * positions wrap onto the list by modulo, so the gallery can scroll without end. Smaller lists
 * report their true size. The name of the cell whose raw position equals selectItem is drawn in
 * the select colour.
 */
package com.sytetix.vod.view.shuxiang;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;

import java.util.List;

public class ShuXiangTravelAdapter extends BaseAdapter{
	Context context;
	private List<ShuXiangAroundView.TravelInfo> list;
	private	LayoutInflater inflater;
	private ShuXiangAroundView.TravelInfo info;
	int position=-1;
	private int selectItem;
	public static class	ViewHolder{
		public ImageView image;
		public	TextView showName;	
	}

	ViewHolder	viewHolder;
	/**
	 * This constructor leaves list and inflater null; getCount and getView need the two-argument
	 * constructor.
	 */
	public ShuXiangTravelAdapter(Context context){
		this.context=context;
	}
	public ShuXiangTravelAdapter(Context context,List<ShuXiangAroundView.TravelInfo> list){
		this.context=context;
		this.list=list;
		inflater=LayoutInflater.from(context);
	}
	@Override
	public int getCount(){
		// large lists scroll endlessly
		if (list.size()>=5) {
			return Integer.MAX_VALUE;
		}else{
			return list.size();
		}
		
	}

	@Override
	public Object getItem(int position){
		return list.get(position);
	}

	@Override
	public long getItemId(int position){
		return position;
	}

	/**
	 * Redraws only on a real change, so selecting the same position again triggers no refresh.
	 */
	public void setSelectItem(int item){
		if (this.selectItem != item) {
			this.selectItem = item;
			notifyDataSetChanged();
		}
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		if (convertView == null) {
			viewHolder = new	ViewHolder();
			convertView = inflater.inflate(R.layout.shuxiang_travel_item, null);
			viewHolder.image =	(ImageView) convertView.findViewById(R.id.travel_item_pic);
			viewHolder.showName = (TextView) convertView.findViewById(R.id.travel_item_scenery_name);
			convertView.setTag(viewHolder);
		} else {
			viewHolder	= (ViewHolder) convertView.getTag();
		}

		// From three entries on, positions are wrapped; for example, with 5 entries, position 12
		// shows entry 2. Below three entries the count equals the list size, so positions index
		// the list directly.
		if (list.size()>=3) {
			if (list.get(position % list.size()).iconURL != null) {
				ImageUtil.displayImageWithOption(list.get(position % list.size()).iconURL,	viewHolder.image);
			} else {
				// When there is no icon URL, a bundled drawable is set as the background instead.
				viewHolder.image.setBackgroundResource(R.drawable.business_city_06);
			}
			viewHolder.showName.setText(list.get(position  % list.size()).nameMap.get(Config.getInstance().languageCode));
		}else{
			if (list.get(position).iconURL != null) {
				ImageUtil.displayImageWithOption(list.get(position).iconURL,	viewHolder.image);
			} else {
				viewHolder.image.setBackgroundResource(R.drawable.business_city_06);
			}
			viewHolder.showName.setText(list.get(position).nameMap.get(Config.getInstance().languageCode));
		}
		// The comparison uses the raw position, so only the one cell the gallery selected is
		// highlighted, not every cell that shows the same entry.
		if (selectItem==position) {
			viewHolder.showName.setTextColor(context.getResources().getColor(R.color.book_language_select));
		}else{
			viewHolder.showName.setTextColor(context.getResources().getColor(R.color.book_language_unselect));
		}		
		return convertView;
	}
}
