/*
 * Draws each main-menu bean from the caller's list. The caller moves the highlight with
 * setSelectPosition and then has to trigger a redraw itself.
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

import java.util.List;

/**
 * 主界面标题网格：每项显示一级菜单名称，选中项为黄色。
 */
public class ShuXiangMainMenuAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<ShuXiangMainMenuView.BookMainMenuBean> menuList;
	/**
	 * -1 matches no row, so nothing is highlighted until setSelectPosition is called.
	 */
	private int selectPosition = -1;

	public ShuXiangMainMenuAdapter(Context context, List<ShuXiangMainMenuView.BookMainMenuBean> list) {
		this.context = context;
		// The list is kept by reference, so changes to the caller's list appear after the next
		// notify.
		this.menuList = list;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Only stores the position; the change shows once the caller notifies the adapter or the grid
	 * redraws.
	 */
	public void setSelectPosition(int selectPosition) {
		this.selectPosition = selectPosition;
	}

	@Override
	public int getCount() {
		return menuList.size();
	}

	@Override
	public Object getItem(int position) {
		return menuList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The ViewHolder keeps the title view on the cell's tag, so recycled cells skip
		// findViewById.
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.shuxiang_main_menu_item, null);
			holder.title = (TextView) convertView.findViewById(R.id.book_menu_item_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.title.setText(menuList.get(position).nameMap.get(Config.getInstance().languageCode));
		// Every cell is recoloured, so a recycled cell never keeps an old highlight.
		if (position == selectPosition) {
			holder.title.setTextColor(context.getResources().getColor(R.color.book_menu_yellow));
		} else {
			holder.title.setTextColor(context.getResources().getColor(R.color.white));
		}
		return convertView;
	}

	class ViewHolder {
		private TextView title;
	}
}
