/*
 * Binds a list of LifengMainMenuView.SubIcon entries to rows that show each entry's name in white,
 * in the current language, with a focus background visible only on the row at selectPosition. The
 * adapter keeps the list reference it is given instead of copying it, and getView reads
 * selectPosition each time a row is bound, so a new selection shows only when the rows are
 * rebound.
 */
package com.sytetix.vod.view.lifeng;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;

import java.util.ArrayList;

public class LifengSubmenuListAdapter extends BaseAdapter {

	private ArrayList<LifengMainMenuView.SubIcon> SubIconList = null;
	private Context mContext;
	/**
	 * Starts at 0, so the first row is highlighted; the setter does not range-check it.
	 */
	private int selectPosition = 0;

	public LifengSubmenuListAdapter(Context context, ArrayList<LifengMainMenuView.SubIcon> iconList) {
		mContext = context;
		SubIconList = iconList;
	}

	@Override
	public int getCount() {
		return SubIconList.size();
	}

	@Override
	public Object getItem(int position) {
		return SubIconList.get(position);
	}

	public int getSelectPosition() {
		return selectPosition;
	}

	public void setSelectPosition(int selectPosition) {
		this.selectPosition = selectPosition;
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View v = convertView;
		// A recycled row is reused as is; only a missing one is inflated.
		if (null == convertView) {
			v = LayoutInflater.from(mContext).inflate(R.layout.lifeng_mainmenu_subicon_item, null);
		}

		TextView nameView = (TextView) v.findViewById(R.id.lifeng_sub_menu_name);
		nameView.setTextColor(Color.rgb(255, 255, 255));
		// Name looked up by the current languageCode; a code missing from nameMap gives null text.
		nameView.setText(SubIconList.get(position).nameMap.get(Config.getInstance().languageCode));

		ImageView v2 = (ImageView) v.findViewById(R.id.lifeng_submenu_foucsbg);
		// INVISIBLE rather than GONE keeps the focus image's space, so the row layout stays the
		// same when it is selected.
		if (position == getSelectPosition())
			v2.setVisibility(View.VISIBLE);
		else
			v2.setVisibility(View.INVISIBLE);

		return v;
	}

}
