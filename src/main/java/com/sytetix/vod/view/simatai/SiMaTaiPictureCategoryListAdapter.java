/*
 * Feeds a list of SiMaTaiPictureCategory objects to an Android list, drawing each row as that
 * category's name in the current language code, in white.
 */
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

public class SiMaTaiPictureCategoryListAdapter extends BaseAdapter 
{	
	private ArrayList<SiMaTaiPictureCategory> picCategoryList = new ArrayList<SiMaTaiPictureCategory>();

	private Context mContext;
	
	public SiMaTaiPictureCategoryListAdapter(Context c, ArrayList<SiMaTaiPictureCategory> pictureInfoList){
		mContext = c;
		// Only the reference is kept, so the caller's list replaces the empty initializer and
		// later changes to it show up in getCount and getItem.
		picCategoryList = pictureInfoList;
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
			// A recycled row is reused as is; a new row is inflated only when none is passed in.
			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater.from(mContext);
				v = inflater.inflate(R.layout.picture_list_view_list_item, null);
			} else {
				v = convertView;
			}

			SiMaTaiPictureCategory pc = (SiMaTaiPictureCategory) getItem(position);
			
			String lang = Config.getInstance().languageCode;
			// Gives null when the language code is neither of the two keys the parser stores,
			// zh-CN and en-US.
			String name = pc.nameMap.get(lang);
			
			TextView tv = (TextView)v.findViewById(R.id.pic_list_item_name);
			tv.setTextColor(Color.rgb(255, 255, 255));
			tv.setText(name);

			return v;
	}
}
