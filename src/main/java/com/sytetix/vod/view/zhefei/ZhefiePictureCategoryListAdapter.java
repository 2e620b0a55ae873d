/*
 * Adapts a list of PictureCategory entries for a list widget. Each row shows the category name in
 * the language set in Config. Row views are recycled through convertView.
 */
package com.sytetix.vod.view.zhefei;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.view.zhefei.ZhefeiPictureListView.PictureCategory;

import java.util.ArrayList;

public class ZhefiePictureCategoryListAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * The constructor replaces this empty list with the caller's list and keeps a reference to it,
	 * so the caller's later changes appear after a data-set change notification.
	 */
	private ArrayList<PictureCategory> picCategoryList = new ArrayList<ZhefeiPictureListView.PictureCategory>();
	
	public ZhefiePictureCategoryListAdapter(Context context, ArrayList<PictureCategory> list){
		mContext = context;
		picCategoryList = list;
	}
	@Override
	public int getCount() {
		return picCategoryList.size();
	}

	@Override
	public Object getItem(int position) {
		return picCategoryList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.i("Leo test", "getView by pic");
		// A recycled row is reused as is; a new row is inflated with a null parent.
		if(convertView == null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.zhefei_picture_list_view_list_item, null);
		}
		
		PictureCategory category = (PictureCategory) getItem(position);
		TextView name = (TextView) convertView.findViewById(R.id.zhefei_pic_list_item_name);
		
		name.setTextColor(Color.parseColor("#f0f3f2"));
		// The name is looked up by the current language code; a category without that code gets
		// null text.
		name.setText(category.nameMap.get(Config.getInstance().languageCode));
		TextView indexView = (TextView) convertView.findViewById(R.id.zhefei_pic_list_item_index);
		
		return convertView;
	}

}
