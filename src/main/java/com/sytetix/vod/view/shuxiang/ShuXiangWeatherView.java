/*
 * Parses the city JSON into a domestic list and an overseas list, then initView wires the widgets;
 * from there the list's selection drives everything else. Selecting a row, or switching tab with
 * D-pad left or right, calls getWeather, which fetches the city's forecast over HTTP, and
 * showWeather, which draws whatever forecast is already stored on that City. When the reply
 * arrives, paraseWeather stores it on the City and calls showWeather again. index and
 * selectPosition are shared by the adapter, the tab switch and the drawing code, and all of them
 * read the active list through currentList().
 */
package com.sytetix.vod.view.shuxiang;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.JsonUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 书香天气：国内/国外两个标签（左右键切换）和城市列表，选中城市后请求天气接口，显示三天的温度和图标、今天的天气。
 * 与 THJ 天气界面相同，JSON 为 data[]{Country: "China"|"Overseas", City{zh-CN, en-US}}。
 */
public class ShuXiangWeatherView extends VoDBaseView {
	private static String TAG = "ShuXiangWeatherView";

	/**
	 * One city and its most recently fetched forecast (index 0 today, 1 tomorrow, 2 the day
	 * after).
	 */
	class City {
		HashMap<String, String> nameMap = new HashMap<String, String>();
		/**
		 * These stay null until the first reply for this city arrives; each later reply overwrites
		 * them.
		 */
		String[] temperature = new String[3];
		String[] iconUrl = new String[3];
		/**
		 * Filled by paraseWeather, under zh-CN and en-US only.
		 */
		HashMap<String, String> weatherTodayMap = new HashMap<String, String>();
	}

	private TextView chinaTitle, globalTitle;
	private ImageView chinaTitleBac, globalTitleBac;
	private ListView itemListView;
	private ItemBaseAdapter itemAdapter;
	/**
	 * Index i of these arrays and index i of City's arrays refer to the same day.
	 */
	private TextView[] tempTextViews = new TextView[3];
	private ImageView[] picImageViews = new ImageView[3];
	private TextView todayWeatherText;

	/** 0 domestic, 1 overseas. */
	private int index = 0;
	/**
	 * The row in the current list. Both tabs share it, and selectTab clamps it when the other list
	 * is shorter.
	 */
	private int selectPosition = 0;
	/**
	 * Time of the last accepted D-pad left or right press, read by keyTooFast.
	 */
	private Calendar beginTime = Calendar.getInstance();
	private Handler mHandler = new Handler();
	private ArrayList<City> chinaCityList = new ArrayList<City>();
	private ArrayList<City> overseasCityList = new ArrayList<City>();

	public ShuXiangWeatherView(Context context, String url) {
		super(context, url);
		view = LayoutInflater.from(context).inflate(R.layout.shuxiang_weather_view, null);
	}

	/**
	 * A JSONException ends the loop at that entry and keeps the cities parsed before it. Entries
	 * whose Country is neither China nor Overseas are dropped without notice. The screen is built
	 * either way.
	 */
	@Override
	protected void jsonDataRecvCallBack(String json) {
		try {
			JSONObject result = (JSONObject) new JSONTokener(json).nextValue();
			JSONArray array = result.getJSONArray("data");
			for (int i = 0; i < array.length(); i++) {
				JSONObject item = (JSONObject) array.opt(i);
				String type = item.getString("Country");
				JSONObject cityName = item.getJSONObject("City");
				City city = new City();
				city.nameMap.put("zh-CN", cityName.getString("zh-CN"));
				city.nameMap.put("en-US", cityName.getString("en-US"));
				if (type.equals("China")) {
					chinaCityList.add(city);
				} else if (type.equals("Overseas")) {
					overseasCityList.add(city);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		initView();
	}

	/**
	 * Must run after parsing, because selectTab at its end fetches the weather for the first
	 * domestic city.
	 */
	private void initView() {
		((TextView) view.findViewById(R.id.book_weather_title)).setText(R.string.weather);
		((TextView) view.findViewById(R.id.book_weather_select)).setText(R.string.select);
		((TextView) view.findViewById(R.id.book_weather_ok)).setText(R.string.ok);
		((TextView) view.findViewById(R.id.book_weather_back)).setText(R.string.back);
		((TextView) view.findViewById(R.id.book_weather_today)).setText(R.string.today);
		((TextView) view.findViewById(R.id.book_weather_tomorrow)).setText(R.string.tomorrow);
		((TextView) view.findViewById(R.id.book_weather_day3)).setText(R.string.aftertomorrow);

		// Today's weekday, on the GMT+8 clock like the other screens; weekList starts with Sunday.
		Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		now.setTimeInMillis(DateUtil.getCurrentTimeMillSecond());
		// Example: on a Wednesday DAY_OF_WEEK is 4, so weekList[3] is shown.
		String[] weekList = ctx.getResources().getStringArray(R.array.weekList);
		((TextView) view.findViewById(R.id.book_weather_week)).setText(weekList[now.get(Calendar.DAY_OF_WEEK) - 1]);

		chinaTitle = (TextView) view.findViewById(R.id.book_weather_china);
		chinaTitle.setText(R.string.domestic);
		globalTitle = (TextView) view.findViewById(R.id.book_weather_global);
		globalTitle.setText(R.string.overseas);
		chinaTitleBac = (ImageView) view.findViewById(R.id.book_weather_china_sel);
		globalTitleBac = (ImageView) view.findViewById(R.id.book_weather_global_sel);

		tempTextViews[0] = (TextView) view.findViewById(R.id.book_weather_today_temp);
		tempTextViews[1] = (TextView) view.findViewById(R.id.book_weather_tomorrow_temp);
		tempTextViews[2] = (TextView) view.findViewById(R.id.book_weather_day3_temp);
		picImageViews[0] = (ImageView) view.findViewById(R.id.book_weather_today_pic);
		picImageViews[1] = (ImageView) view.findViewById(R.id.book_weather_tomorrow_pic);
		picImageViews[2] = (ImageView) view.findViewById(R.id.book_weather_day3_pic);
		todayWeatherText = (TextView) view.findViewById(R.id.book_weather_today_wea);

		itemListView = (ListView) view.findViewById(R.id.weather_item_list);
		// The list takes focus, so the D-pad moves between cities from the start.
		itemListView.setFocusable(true);
		itemListView.requestFocus();
		itemAdapter = new ItemBaseAdapter();
		itemListView.setAdapter(itemAdapter);
		// Each row change sends a new request for that city and redraws at once with its stored
		// forecast, which is empty or older until the reply arrives.
		itemListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
				Config.getInstance().setAppStatus("Active");
				selectPosition = position;
				getWeather(currentList().get(position));
				showWeather();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		itemListView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					// The list starts again at its first row whenever it takes focus.
					mHandler.postAtFrontOfQueue(new Runnable() {
						@Override
						public void run() {
							itemListView.setSelection(0);
						}
					});
				}
			}
		});
		// Starts on the domestic tab; this also fills the list and sends the first request.
		selectTab(0);
	}

	/**
	 * index 0 selects the domestic list; any other value selects the overseas one.
	 */
	private ArrayList<City> currentList() {
		return index == 0 ? chinaCityList : overseasCityList;
	}

	/**
	 * Switches between the domestic (0) and overseas (1) lists, keeping the row where it is
	 * unless the other list is shorter.
	 */
	private void selectTab(int tab) {
		index = tab;
		chinaTitle.setTextColor(ctx.getResources().getColor(tab == 0 ? R.color.book_language_select : R.color.book_language_unselect));
		globalTitle.setTextColor(ctx.getResources().getColor(tab == 1 ? R.color.book_language_select : R.color.book_language_unselect));
		chinaTitleBac.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
		globalTitleBac.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
		// Example: on row 5 of a list of 8, switching to a list of 3 moves to row 2; an empty list
		// gives 0.
		if (selectPosition > currentList().size() - 1) {
			selectPosition = Math.max(currentList().size() - 1, 0);
		}
		// The adapter reads currentList(), so this swaps the rows to the new tab's cities.
		itemAdapter.notifyDataSetChanged();
		// An empty list has no city to fetch; showWeather then blanks the fields.
		if (!currentList().isEmpty()) {
			getWeather(currentList().get(selectPosition));
		}
		showWeather();
	}

	/**
	 * Presses within 100 ms of the last accepted one are dropped.
	 */
	private boolean keyTooFast() {
		// Example: after a press accepted at 0 ms, a press at 60 ms is dropped without moving
		// beginTime, and a press at 120 ms is accepted.
		if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 100) {
			return true;
		}
		beginTime = Calendar.getInstance();
		return false;
	}

	@Override
	public boolean onKeyDpadLeft() {
		if (!keyTooFast()) {
			selectTab(0);
		}
		return true;
	}

	@Override
	public boolean onKeyDpadRight() {
		if (!keyTooFast()) {
			selectTab(1);
		}
		return true;
	}

	/**
	 * Shows the stored forecast of the selected city; an empty list blanks the fields.
	 */
	private void showWeather() {
		// With an empty list, selectTab leaves selectPosition at 0, and 0 >= 0 takes this branch.
		if (selectPosition < 0 || selectPosition >= currentList().size()) {
			for (int i = 0; i < 3; i++) {
				tempTextViews[i].setText("");
				picImageViews[i].setImageBitmap(null);
			}
			todayWeatherText.setText("");
			return;
		}
		City city = currentList().get(selectPosition);
		// The values are whatever the last reply stored; before any reply they are null.
		for (int i = 0; i < 3; i++) {
			tempTextViews[i].setText(city.temperature[i]);
			ImageUtil.displayImage(city.iconUrl[i], picImageViews[i]);
		}
		todayWeatherText.setText(city.weatherTodayMap.get(Config.getInstance().languageCode));
	}

	/**
	 * Asks the weather api for the city's English name (spaces as %20).
	 */
	private void getWeather(final City city) {
		// Example: "New York" becomes "New%20York" and is appended to Config's weatherApi. Only
		// the en-US name is used, whatever the display language.
		String cityName = city.nameMap.get("en-US").replace(" ", "%20");
		HttpUtils http = new HttpUtils();
		// The reply can arrive after the user has moved on; it is still stored on the city it was
		// asked for.
		http.send(HttpRequest.HttpMethod.GET, Config.getInstance().weatherApi + cityName,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						L.d(TAG, responseInfo.result);
						paraseWeather(responseInfo.result, city);
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						L.e(TAG, msg);
					}
				});
	}

	/**
	 * Fills the city's three days (suffixes _1, _2, _3) as low~high plus R.string.tmp, and
	 * today's description, from Config's table when it knows the WeatherID.
	 */
	private void paraseWeather(String weather, City city) {
		// Example: TempDes_Low_1 "18" and TempDes_1 "25" give "18~25" followed by R.string.tmp for
		// today.
		for (int i = 0; i < 3; i++) {
			city.temperature[i] = JsonUtil.getValueByKey(weather, "TempDes_Low_" + (i + 1)) + "~"
					+ JsonUtil.getValueByKey(weather, "TempDes_" + (i + 1))
					+ ctx.getResources().getString(R.string.tmp);
			city.iconUrl[i] = JsonUtil.getValueByKey(weather, "WeatherIcon_" + (i + 1));
		}
		// Only day 1 gets a text description; days 2 and 3 show just a temperature and an icon.
		int weatherId = JsonUtil.getIntValueByKey(weather, "WeatherID_1");
		// When the table has this WeatherID, the zh-CN slot takes its default_language_code entry.
		// Without a table or without an entry, the reply's own Chinese and English texts are used.
		if (Config.getInstance().weatherDesMap != null && Config.getInstance().weatherDesMap.containsKey(weatherId)) {
			city.weatherTodayMap.put("en-US", Config.getInstance().weatherDesMap.get(weatherId).get("en-US"));
			city.weatherTodayMap.put("zh-CN", Config.getInstance().weatherDesMap.get(weatherId)
					.get(Config.getInstance().default_language_code));
		} else {
			city.weatherTodayMap.put("zh-CN", JsonUtil.getValueByKey(weather, "WeatherDes_1"));
			city.weatherTodayMap.put("en-US", JsonUtil.getValueByKey(weather, "WeatherDesEng_1"));
		}
		// Redraws the selected city, which may not be the city just updated.
		showWeather();
	}

	/**
	 * Each row's text is the city name in Config's language; a recycled row is refilled with just
	 * the name.
	 */
	class ItemBaseAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return currentList().size();
		}

		@Override
		public Object getItem(int position) {
			return currentList().get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(ctx).inflate(R.layout.shuxiang_weaher_item, null);
			}
			TextView itemText = (TextView) convertView.findViewById(R.id.book_item_text);
			itemText.setText(currentList().get(position).nameMap.get(Config.getInstance().languageCode));
			return convertView;
		}
	}
}
