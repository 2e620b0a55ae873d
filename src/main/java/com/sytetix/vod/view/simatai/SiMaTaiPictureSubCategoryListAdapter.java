package com.sytetix.vod.view.simatai;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;

import java.util.ArrayList;

/**
 * Lists the top-level entries of the three-level picture screen by name in the current
 * language; the list passed in is kept by reference, not copied.
 */
public class SiMaTaiPictureSubCategoryListAdapter extends BaseAdapter {

	private ArrayList<SiMaTaiPictureCategoryView.PictureSubCategory> picCategoryList;

	private Context mContext;

	public SiMaTaiPictureSubCategoryListAdapter(Context c,
			ArrayList<SiMaTaiPictureCategoryView.PictureSubCategory> list) {
		mContext = c;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v;
		if (convertView == null) {
			v = LayoutInflater.from(mContext).inflate(R.layout.simatai_picture_category_view_list_item, null);
		} else {
			v = convertView;
		}

		SiMaTaiPictureCategoryView.PictureSubCategory pc = (SiMaTaiPictureCategoryView.PictureSubCategory) getItem(position);

		// A language code missing from nameMap shows empty text.
		TextView tv = (TextView) v.findViewById(R.id.sub_category_item_name);
		tv.setTextColor(Color.rgb(255, 255, 255));
		tv.setText(pc.nameMap.get(Config.getInstance().languageCode));

		return v;
	}
}
