/*
 * Binds one table row per detail record: date, name, category, unit price, count and price. The
 * name and category are looked up by the language code currently set in Config. Rows 1 and 3 get a
 * grey background and every other row is white. Views are reused through a ViewHolder, so each
 * field is set again on every call.
 */
package com.sytetix.vod.view.hospital;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;

import java.util.ArrayList;

public class HospitalSearchRightAdapter extends BaseAdapter {

	private ArrayList<HospitalSearchDetailView.Detail> list = null;

	private Context mContext;

	private TextView tv_singer;

	private int curPosition;
	private TextView tv_seq;
	private TextView tv_name;

	public HospitalSearchRightAdapter(Context context, ArrayList<HospitalSearchDetailView.Detail> mlist) {
		mContext = context;
		list = mlist;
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
		return position;
	}
	
	public void setCurPosition(int position){
		curPosition = position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.i("Leo test", "getView by pic");
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.hospital_search_right_item, null);
			viewHolder.date = (TextView) convertView.findViewById(R.id.date);
			viewHolder.name = (TextView) convertView.findViewById(R.id.name);
			viewHolder.categroy = (TextView) convertView.findViewById(R.id.categroy);
			viewHolder.unitprice = (TextView) convertView.findViewById(R.id.unitprice);
			viewHolder.number = (TextView) convertView.findViewById(R.id.number);
			viewHolder.price = (TextView) convertView.findViewById(R.id.price);
			viewHolder.root = (FrameLayout) convertView.findViewById(R.id.root);
			viewHolder.root1 = (LinearLayout) convertView.findViewById(R.id.root1);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.date.setText(list.get(position).getmDate());
		// getmName returns a lookup keyed by language. The value for Config's current languageCode
		// is cast to CharSequence for display.
		viewHolder.name.setText((CharSequence) list.get(position).getmName().get(Config.getInstance().languageCode));
		// Setting the view as selected lets a marquee-ellipsized TextView scroll. The name is
		// always selected, but the date is selected only when its text is longer than 11
		// characters.
		viewHolder.name.setSelected(true);
		if(viewHolder.date.length()>11)
			viewHolder.date.setSelected(true);
		viewHolder.categroy.setText((CharSequence) list.get(position).getCategory().get(Config.getInstance().languageCode));
		viewHolder.unitprice.setText(list.get(position).getUnitprice());
		// The empty string turns the count into text. An int passed straight to setText would be
		// read as a string resource id.
		viewHolder.number.setText(list.get(position).getCount()+"");
		// A literal "0" is appended to the price text, so a price of 12.5 shows as "12.50".
		viewHolder.price.setText(list.get(position).getPrice()+"0");
		
		// The shading is fixed to list positions 1 and 3. Both branches set a colour so that a
		// recycled row does not keep the grey. The value -1 is opaque white (0xffffffff).
		if(position == 1 || position == 3){
			viewHolder.root1.setBackgroundColor(0xffdfdfdf);
		}else{
			viewHolder.root1.setBackgroundColor(-1);
		}

		return convertView;
	}

	static class ViewHolder {
		TextView date;
		TextView name;
		TextView categroy;
		TextView unitprice;
		TextView number;
		TextView price;
		FrameLayout root;
		LinearLayout root1;
	}
}
