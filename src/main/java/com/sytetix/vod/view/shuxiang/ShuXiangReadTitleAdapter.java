/*
 * Supplies the title cells for a category grid, one per ShuXiangReadInfo in the given list, each
 * showing the entry's name for the current Config language code. A caller stores the highlighted
 * index with setFocusPosition and then requests a redraw. getView compares each position against
 * that index: the focused cell shows its marker image in the select colour, and every other cell
 * hides the marker and uses the unselect colour.
 */
package com.sytetix.vod.view.shuxiang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;

import java.util.ArrayList;

public class ShuXiangReadTitleAdapter extends BaseAdapter{


	LayoutInflater inflater = null;
	private Context context;
	/**
	 * Index of the highlighted cell. It defaults to 0, so the first entry is highlighted until a
	 * caller sets another.
	 */
	private int focusPosition;
 	private ViewHolder holder;
	private ArrayList<ShuXiangReadInfo> classifyList;

	public ShuXiangReadTitleAdapter(ArrayList<ShuXiangReadInfo> list, Context context) {
		this.classifyList = list;
		this.context = context;
		inflater=LayoutInflater.from(context);
	}	
	
	public int getFocusPosition() {
		return focusPosition;
	}

	public void setFocusPosition(int focusPosition) {
		this.focusPosition = focusPosition;
	}

	@Override
	public int getCount() {
		return classifyList.size();
	}

	@Override
	public Object getItem(int position) {
		return classifyList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView==null) {
			holder=new ViewHolder();
			convertView=inflater.inflate(R.layout.shuxiang_read_title_item, null);
			holder.classifyName=(TextView) convertView.findViewById(R.id.book_read_classify_title);	
			holder.classifyPic = (ImageView) convertView.findViewById(R.id.book_read_classify_line);
			convertView.setTag(holder);
		}else {
			holder=(ViewHolder) convertView.getTag();
		}
		
		// Since getCount is the list size, the modulo leaves the position unchanged. A language
		// code missing from the name map gives a null name, which leaves the cell text empty.
		holder.classifyName.setText(classifyList.get(position % classifyList.size()).getNameMap().get(Config.getInstance().languageCode));

		// Both branches set visibility and colour because a recycled view keeps whatever state its
		// last position left.
		if (position == this.getFocusPosition()) {
			holder.classifyPic.setVisibility(View.VISIBLE);
			holder.classifyName.setTextColor(context.getResources().getColor(R.color.book_language_select));
		}else {
			holder.classifyPic.setVisibility(View.INVISIBLE);
			holder.classifyName.setTextColor(context.getResources().getColor(R.color.book_language_unselect));
		}
		return convertView;
	}
	
	class ViewHolder{	
		private ImageView classifyPic;
		private TextView classifyName;
	}
}
