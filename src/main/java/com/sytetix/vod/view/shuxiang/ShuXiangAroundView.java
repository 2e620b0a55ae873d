/*
 * Parses the categories-and-places JSON into aroundList and then builds the screen: initView looks
 * up and labels the widgets, and setAdapter binds AroundAdapter and the grid listeners. aroundList
 * is shared by the adapter and both listeners. The selection listener writes selectPosition and
 * asks for a redraw, and getView colours the name at that position. A click passes the category's
 * already parsed places straight to a new ShuXiangTravelView, which is pushed to the foreground.
 * The layout is inflated in the constructor, but its widgets are looked up only once the JSON
 * arrives, so initView has to run before setAdapter.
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
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 周边：分类网格（图片和名称），点击一个分类进入它的景点画廊（ShuXiangTravelView）。
 * JSON 为图文分类：res[]{Title, PicURLRelative, sub[]{Title, Text, Address, PicURLRelative}}。
 */
public class ShuXiangAroundView extends VoDBaseView {
	private static String TAG = "ShuXiangAroundView";

	/**
	 * One place: its picture, and its name, introduction and address per language code.
	 */
	public class TravelInfo {
		public String iconURL = null;
		/**
		 * Each of the three maps gets only the zh-CN and en-US keys, so any other language code
		 * looks up null.
		 */
		HashMap<String, String> nameMap = new HashMap<String, String>();
		HashMap<String, String> introduceMap = new HashMap<String, String>();
		HashMap<String, String> addressMap = new HashMap<String, String>();
	}

	private TextView aroundTitle;
	private TextView aroundSelect;
	private TextView aroundOk;
	private TextView aroundBack;
	private GridView aroundGrid;
	private AroundAdapter adapter;

	/**
	 * Filled once by jsonDataRecvCallBack and only read after that; grid positions are indexes
	 * into this list.
	 */
	private ArrayList<ShuXiangAroundBean> aroundList = new ArrayList<ShuXiangAroundBean>();
	/**
	 * Starts at 0, so the first category is coloured as selected before the grid reports any
	 * selection.
	 */
	private int selectPosition = 0;

	public ShuXiangAroundView(Context context, String url) {
		super(context, url);
		view = LayoutInflater.from(context).inflate(R.layout.shuxiang_around_view, null);
	}

	/**
	 * The title shows the inherited Name field, and the three hint labels share the book_select
	 * colour.
	 */
	private void initView() {
		aroundTitle = (TextView) view.findViewById(R.id.book_around_title);
		aroundTitle.setText(Name);
		aroundSelect = (TextView) view.findViewById(R.id.book_around_select);
		aroundOk = (TextView) view.findViewById(R.id.book_around_ok);
		aroundBack = (TextView) view.findViewById(R.id.book_around_back);
		aroundSelect.setText(R.string.select);
		aroundOk.setText(R.string.ok);
		aroundBack.setText(R.string.back);
		aroundSelect.setTextColor(ctx.getResources().getColor(R.color.book_select));
		aroundOk.setTextColor(ctx.getResources().getColor(R.color.book_select));
		aroundBack.setTextColor(ctx.getResources().getColor(R.color.book_select));
		aroundGrid = (GridView) view.findViewById(R.id.book_around_gridview);
	}

	/**
	 * Called with the fetched JSON string. A JSONException stops parsing at the faulty entry and
	 * keeps the earlier categories. The screen is built either way, so a malformed reply gives a
	 * shorter or empty grid rather than no screen.
	 */
	@Override
	protected void jsonDataRecvCallBack(String jsonStr) {
		try {
			JSONObject result = (JSONObject) new JSONTokener(jsonStr).nextValue();
			JSONArray res = result.getJSONArray("res");
			for (int i = 0; i < res.length(); i++) {
				JSONObject categoryObj = (JSONObject) res.opt(i);
				ShuXiangAroundBean aroundInfo = new ShuXiangAroundBean();
				// getJSONObject and getString throw on a missing key, so every Title, Text and
				// Address object needs both zh-CN and en-US.
				JSONObject title = categoryObj.getJSONObject("Title");
				aroundInfo.nameMap.put("zh-CN", title.getString("zh-CN"));
				aroundInfo.nameMap.put("en-US", title.getString("en-US"));
				aroundInfo.iconURL = Config.getInstance().mainPagePrefix + categoryObj.getString("PicURLRelative");

				JSONArray subArray = categoryObj.getJSONArray("sub");
				for (int j = 0; j < subArray.length(); j++) {
					JSONObject placeObj = (JSONObject) subArray.opt(j);
					TravelInfo travelInfo = new TravelInfo();
					travelInfo.iconURL = Config.getInstance().mainPagePrefix + placeObj.getString("PicURLRelative");
					JSONObject placeName = placeObj.getJSONObject("Title");
					travelInfo.nameMap.put("zh-CN", placeName.getString("zh-CN"));
					travelInfo.nameMap.put("en-US", placeName.getString("en-US"));
					JSONObject text = placeObj.getJSONObject("Text");
					travelInfo.introduceMap.put("zh-CN", text.getString("zh-CN"));
					travelInfo.introduceMap.put("en-US", text.getString("en-US"));
					JSONObject address = placeObj.getJSONObject("Address");
					travelInfo.addressMap.put("zh-CN", address.getString("zh-CN"));
					travelInfo.addressMap.put("en-US", address.getString("en-US"));
					aroundInfo.travelList.add(travelInfo);
				}
				// A category is added only once all its places have parsed.
				aroundList.add(aroundInfo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		initView();
		setAdapter();
	}

	/**
	 * requestFocus puts the D-pad on the grid, so key presses move the selection straight away.
	 */
	private void setAdapter() {
		adapter = new AroundAdapter();
		aroundGrid.setAdapter(adapter);
		aroundGrid.requestFocus();
		aroundGrid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
				Config.getInstance().setAppStatus("Active");
				// notifyDataSetChanged redraws the visible cells, so getView moves the highlight
				// colour to the new position.
				selectPosition = position;
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		aroundGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
				// A category without places has nothing to show in the gallery.
				if (aroundList.get(position).travelList.isEmpty()) {
					return;
				}
				// The places are already parsed, so the gallery gets no JSON url.
				ShuXiangTravelView travelView = new ShuXiangTravelView(ctx, null, aroundList.get(position).travelList);
				// The gallery's title is the category name in Config's current language code.
				travelView.setName(aroundList.get(position).nameMap.get(Config.getInstance().languageCode));
				VoDViewManager.getInstance().pushForegroundView(travelView);
			}
		});
	}

	/**
	 * Reads aroundList and selectPosition live, so the listeners only need to change them and
	 * notify.
	 */
	class AroundAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return aroundList.size();
		}

		@Override
		public Object getItem(int position) {
			return aroundList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled cell is refilled completely (picture, name and colour), so none of its
			// old content survives.
			if (convertView == null) {
				convertView = LayoutInflater.from(ctx).inflate(R.layout.shuxiang_around_item, null);
			}
			ImageView pic = (ImageView) convertView.findViewById(R.id.book_around_pic);
			TextView name = (TextView) convertView.findViewById(R.id.book_around_name);
			ImageUtil.displayImageWithOption(aroundList.get(position).iconURL, pic);
			name.setText(aroundList.get(position).nameMap.get(Config.getInstance().languageCode));
			if (position == selectPosition) {
				name.setTextColor(ctx.getResources().getColor(R.color.book_language_select));
			} else {
				name.setTextColor(ctx.getResources().getColor(R.color.book_language_unselect));
			}
			return convertView;
		}
	}
}
