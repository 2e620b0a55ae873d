/*
 * Supplies the item views for the travel gallery, one per TravelInfo, and draws the selected entry
 * larger with its name in yellow. From five entries on, getCount reports Integer.MAX_VALUE so the
 * gallery scrolls endlessly. getView and the selection check then map any adapter position back to
 * an entry with position % list.size(). The owning view calls setSelectItem with the gallery's
 * position, and that triggers a rebind only when the position changes.
 */
package com.sytetix.vod.view.yasite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.util.ImageUtil;

import java.util.List;

public class YaSiTeTravelAdapter extends BaseAdapter {
	private YaSiTeTravelView.TravelInfo info;
	public FrameLayout.LayoutParams bgParams;
	public FrameLayout.LayoutParams picParams;
	/**
	 * Adapter position of the highlighted item, compared modulo the list size; it is 0 until
	 * setSelectItem is called.
	 */
	private int selectItem;
	ViewHolder viewHolder;
	int position = -1;
	Context context;

	private List<YaSiTeTravelView.TravelInfo> list;

	public YaSiTeTravelAdapter(Context context) {
		this.context = context;
	}

	public YaSiTeTravelAdapter(Context context,
			List<YaSiTeTravelView.TravelInfo> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// With 5 entries the count is 2147483647 and positions wrap; with 4 it is exactly 4, so
		// positions equal list indexes.
		if (list.size() >= 5) {
			return Integer.MAX_VALUE;
		} else {
			return list.size();
		}
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void setSelectItem(int selectItem) {
		// Skipping an unchanged value avoids rebinding every visible item on repeated selection
		// callbacks.
		if (this.selectItem != selectItem) {
			this.selectItem = selectItem;
			notifyDataSetChanged();
		}
	}

	public static class ViewHolder {
		public ImageView image;
		public TextView showName;
		public ImageView bgImageLager;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated once and its child views are cached in its tag; recycled rows
		// reuse the cached ViewHolder instead of searching again.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = View.inflate(context, R.layout.yasite_travel_item,
					null);
			viewHolder.image = (ImageView) convertView
					.findViewById(R.id.master_travel_place_pic);
			viewHolder.showName = (TextView) convertView
					.findViewById(R.id.master_travel_place_name);
			viewHolder.bgImageLager = (ImageView) convertView
					.findViewById(R.id.master_travel_place_picbg_lager);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();

		}

		// From 3 entries up the position is reduced modulo the size; below 3 the count equals the
		// size, so the raw position is already a valid index.
		if (list.size() >= 3) {
			if (list.get(position % list.size()).iconURL != null) {
				ImageUtil.displayImageWithOption(
						list.get(position % list.size()).iconURL,
						viewHolder.image);
			} else {
				// Entries with no icon URL get a fixed drawable instead of a download.
				viewHolder.image
						.setBackgroundResource(R.drawable.business_city_06);
			}
			viewHolder.showName.setText(list.get(position % list.size()).nameMap.get(Config.getInstance().languageCode));
		} else {
			if (list.get(position).iconURL != null) {
				ImageUtil.displayImageWithOption(list.get(position).iconURL, viewHolder.image);
			} else {
				viewHolder.image
						.setBackgroundResource(R.drawable.business_city_06);
			}
			viewHolder.showName.setText(list.get(position).nameMap.get(Config.getInstance().languageCode));
		}

		// Both sides are reduced modulo the size: with 5 entries, selectItem 12 and position 7
		// both map to entry 2, so the item at position 7 is highlighted.
		if (selectItem % list.size() == position % list.size()) {
			
			// The selected item grows to the 450 by 240 base size for both images, passed through
			// Platforms.
			viewHolder.image.setLayoutParams(new FrameLayout.LayoutParams(
					Platforms.getPlatformWidth(450),
					Platforms.getPlatformHeight(240)));
			viewHolder.bgImageLager.setLayoutParams(new FrameLayout.LayoutParams(
					Platforms.getPlatformWidth(450),
					Platforms.getPlatformHeight(240)));
			viewHolder.showName.setTextColor(context.getResources().getColor(
					R.color.textyellow));
		} else {
			// Unselected items return to the 300 by 195 base size for both images.
			viewHolder.image.setLayoutParams(new FrameLayout.LayoutParams(
					Platforms.getPlatformWidth(300),	
					Platforms.getPlatformHeight(195)));
			viewHolder.bgImageLager.setLayoutParams(new FrameLayout.LayoutParams(
					Platforms.getPlatformWidth(300),
					Platforms.getPlatformHeight(195)));
		}
		return convertView;
	}

}
