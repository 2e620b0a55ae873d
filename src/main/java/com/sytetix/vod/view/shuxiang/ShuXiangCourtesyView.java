/*
 * Parses the offers JSON into courtesyList. initView then looks up the widgets, and
 * addCourtesyList builds one indicator dot per offer, lays the offers out in a single-row grid and
 * shows the first one. Selecting a grid cell calls showCourtesy, the one place that updates
 * selectPosition, the large picture, the name and introduction, the dots and the grid's white
 * frame. courtesyList, tips and selectPosition are shared between these steps. tips must exist
 * before showCourtesy runs, which is why the dots are built first.
 */
package com.sytetix.vod.view.shuxiang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 优惠价格：一排优惠项（名称和价格），选中项的图片、名称和介绍显示在上方，圆点指示当前是第几项。
 * JSON 为 apk[]{Title, Text, PicURLRelative, Price}。
 */
public class ShuXiangCourtesyView extends VoDBaseView {
	private static String TAG = "ShuXiangCourtesyView";

	/**
	 * Both maps hold only zh-CN and en-US. price is the raw Price string; the currency sign is
	 * added only when the price is drawn.
	 */
	class CourtesyBean {
		HashMap<String, String> nameMap = new HashMap<String, String>();
		HashMap<String, String> introduceMap = new HashMap<String, String>();
		String picURL;
		String price;
	}

	private TextView courtesyTitle;
	private TextView courtesySelect;
	private TextView courtesyOk;
	private TextView courtesyBack;
	private TextView goodName;
	private TextView codeIntroduce;
	private ImageView courtesyPic;
	private GridView courtesyGrid;
	private LinearLayout group;
	/**
	 * One dot per offer, in the same order as courtesyList; created in addCourtesyList.
	 */
	private ImageView[] tips;
	private CourtesyAdapter adapter;

	private ArrayList<CourtesyBean> courtesyList = new ArrayList<CourtesyBean>();
	/**
	 * Read by CourtesyAdapter.getView to place the white frame; written only by showCourtesy.
	 */
	private int selectPosition = 0;

	public ShuXiangCourtesyView(Context context, String url) {
		super(context, url);
		view = LayoutInflater.from(context).inflate(R.layout.shuxiang_courtesy_view, null);
	}

	/**
	 * Must run before addCourtesyList, which adds to group and sets up courtesyGrid, both looked
	 * up here.
	 */
	private void initView() {
		courtesyTitle = (TextView) view.findViewById(R.id.book_courtesy_title);
		courtesyTitle.setText(Name);
		courtesySelect = (TextView) view.findViewById(R.id.book_courtesy_select);
		courtesyOk = (TextView) view.findViewById(R.id.book_courtesy_ok);
		courtesyBack = (TextView) view.findViewById(R.id.book_courtesy_back);
		courtesySelect.setText(R.string.select);
		courtesyOk.setText(R.string.ok);
		courtesyBack.setText(R.string.back);
		courtesySelect.setTextColor(ctx.getResources().getColor(R.color.book_select));
		courtesyOk.setTextColor(ctx.getResources().getColor(R.color.book_select));
		courtesyBack.setTextColor(ctx.getResources().getColor(R.color.book_select));
		goodName = (TextView) view.findViewById(R.id.book_good_name);
		codeIntroduce = (TextView) view.findViewById(R.id.book_courtesy_code_intro);
		courtesyPic = (ImageView) view.findViewById(R.id.book_courtesy_pic);
		courtesyGrid = (GridView) view.findViewById(R.id.book_courtesy_gridview);
		group = (LinearLayout) view.findViewById(R.id.book_courtesy_viewGroup);
	}

	/**
	 * Any JSONException, such as an offer missing Price or one language in Title or Text, ends the
	 * loop at that offer. An offer's bean is added only after all its fields parse.
	 */
	@Override
	protected void jsonDataRecvCallBack(String jsonStr) {
		try {
			JSONObject result = (JSONObject) new JSONTokener(jsonStr).nextValue();
			JSONArray apk = result.getJSONArray("apk");
			for (int i = 0; i < apk.length(); i++) {
				JSONObject item = (JSONObject) apk.opt(i);
				CourtesyBean bean = new CourtesyBean();
				JSONObject title = item.getJSONObject("Title");
				bean.nameMap.put("zh-CN", title.getString("zh-CN"));
				bean.nameMap.put("en-US", title.getString("en-US"));
				JSONObject text = item.getJSONObject("Text");
				bean.introduceMap.put("zh-CN", text.getString("zh-CN"));
				bean.introduceMap.put("en-US", text.getString("en-US"));
				// The picture URL is Config's mainPagePrefix followed by the relative path from
				// the JSON.
				bean.picURL = Config.getInstance().mainPagePrefix + item.getString("PicURLRelative");
				bean.price = item.getString("Price");
				courtesyList.add(bean);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Shown with the offers parsed before any error.
		initView();
		addCourtesyList();
	}

	private void addCourtesyList() {
		// One indicator dot per offer, the first one selected.
		tips = new ImageView[courtesyList.size()];
		for (int i = 0; i < courtesyList.size(); i++) {
			tips[i] = new ImageView(ctx);
			// Each dot is 10 by 10 pixels with a 14 pixel gap on its left; showCourtesy sets its
			// drawable later.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10, 10);
			params.setMargins(14, 0, 0, 0);
			group.addView(tips[i], params);
		}

		// All offers sit in one row.
		courtesyGrid.setNumColumns(Math.max(courtesyList.size(), 1));
		adapter = new CourtesyAdapter();
		courtesyGrid.setAdapter(adapter);
		courtesyGrid.requestFocus();
		// Moving the D-pad focus along the row runs showCourtesy again for the newly selected
		// offer.
		courtesyGrid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
				Config.getInstance().setAppStatus("Active");
				showCourtesy(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// Fills the top area before any selection event arrives; with no offers, the bounds check
		// in showCourtesy leaves it empty.
		showCourtesy(0);
	}

	/**
	 * Shows the offer's picture, name and introduction and moves the highlight and the dot to it.
	 */
	private void showCourtesy(int position) {
		// Guards against an empty list (size 0) and against any out-of-range position the grid
		// reports.
		if (position < 0 || position >= courtesyList.size()) {
			return;
		}
		selectPosition = position;
		CourtesyBean bean = courtesyList.get(position);
		ImageUtil.displayImageWithOption(bean.picURL, courtesyPic);
		goodName.setText(bean.nameMap.get(Config.getInstance().languageCode));
		codeIntroduce.setText(bean.introduceMap.get(Config.getInstance().languageCode));
		// Example: with 3 offers and position 1, the dots read normal, selected, normal.
		for (int i = 0; i < tips.length; i++) {
			tips[i].setBackgroundResource(i == position ? R.drawable.book_circle_selected : R.drawable.book_circle_normal);
		}
		// Redraws the row, so getView moves the white frame to the new selectPosition.
		adapter.notifyDataSetChanged();
	}

	class CourtesyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return courtesyList.size();
		}

		@Override
		public Object getItem(int position) {
			return courtesyList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(ctx).inflate(R.layout.shuxiang_courtesy_item, null);
			}
			TextView name = (TextView) convertView.findViewById(R.id.book_courtesy_green_name);
			TextView price = (TextView) convertView.findViewById(R.id.book_courtesy_green_price);
			ImageView white = (ImageView) convertView.findViewById(R.id.book_courtesy_white);
			name.setText(courtesyList.get(position).nameMap.get(Config.getInstance().languageCode));
			// The price text is the raw string followed by R.string.money_sign, e.g. "99" followed
			// by that sign.
			price.setText(courtesyList.get(position).price + ctx.getResources().getString(R.string.money_sign));
			// The white frame marks the selected offer.
			white.setVisibility(position == selectPosition ? View.VISIBLE : View.INVISIBLE);
			return convertView;
		}
	}
}
