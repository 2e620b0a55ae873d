/*
 * Shows a three-day weather panel for cities split into a domestic tab and an overseas tab. The
 * base class hands over a JSON city list through jsonDataRecvCallBack. That method sorts the
 * cities into two buckets in cityTypeList and only then calls initView, because the adapter and
 * listeners read those buckets. Selecting a row, or switching tab with the left/right keys, calls
 * getWeather, which fetches that city's forecast over HTTP. paraseWeather stores the forecast on
 * the City object and calls check to redraw the panel. The shared fields index (active tab) and
 * selectPosition (active row) decide which city every method reads.
 */
package com.sytetix.vod.view.thj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetix.vod.R;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

@SuppressLint("ResourceAsColor")
public class VoDWeatherView_THJ extends VoDBaseView {
	/**
	 * Log tag passed to L.d and L.e for the HTTP response and failure messages.
	 */
	private static String TAG = VoDWeatherView_THJ.class.getSimpleName();

	private ImageView main_back_ground;
	private TextView pageTitle;
	private ImageView chinaTitleBac, globalTitleBac;
	private TextView globalTitle;
	private TextView chinaTitle;
	private TextView selectText;
	private TextView backText;
	private ListView itemListView;
	private ImageView pageImage;
	private ItemBaseAdapter itemAdapter;
	private TextView todayTextView, tomorrowTextView, day3TextView;
	private ImageView todayImageView, tomorrowImageView, day3ImageView;
	private TextView todayTempTextView, tomorrowTempTextView, day3TempTextView;
	private TextView todayDetailTextView, tomorrowDetailTextView,
			day3DetailTextView;
	private TextView todayWindTextView;

	/**
	 * Image source that initView passes to ImageUtil.displayImage for the full-page background.
	 */
	private String mainBackUrl = "drawable://2131100216";
	private int curIndex = 0;
	/**
	 * Time of the last accepted left/right key press. Presses that arrive less than 100 ms after
	 * it are swallowed. It starts at construction time, so presses in the first 100 ms are ignored
	 * too.
	 */
	Calendar beginTime = Calendar.getInstance();
	/**
	 * Active tab: 0 reads cityTypeList.get(0).chncityList and 1 reads
	 * cityTypeList.get(1).overCityList. The adapter, the selection listener and check all branch
	 * on it.
	 */
	private int index = 0;
	/**
	 * Row last selected in the list. It is kept across tab switches (clamped by the key handlers)
	 * and read by paraseWeather when a response arrives.
	 */
	private int selectPosition = 0;
	private Handler mHandler = new Handler();
	/**
	 * Written both by the selection listener and by getView while binding rows, so it holds
	 * whichever city was touched last.
	 */
	private City changeCity = null;
	private String[] countryType = null;
	/**
	 * Filled by jsonDataRecvCallBack with two entries. Entry 0 has only chncityList populated and
	 * entry 1 has only overCityList populated.
	 */
	private ArrayList<cityType> cityTypeList = new ArrayList<cityType>();
	/**
	 * Reassigned by check to the active bucket's list itself, so it shares its City objects with
	 * cityTypeList.
	 */
	ArrayList<City> cityList = new ArrayList<VoDWeatherView_THJ.City>();

	/**
	 * Only inflates the layout. Child views are looked up in initView, which runs after the city
	 * JSON has been parsed.
	 */
	public VoDWeatherView_THJ(Context mContext, String jsonPath) {
		super(mContext, jsonPath);
		view = LayoutInflater.from(mContext)
				.inflate(R.layout.thj_weather, null);
	}

	private void initView() {
		itemListView = (ListView) view.findViewById(R.id.weather_item_list);
		itemListView.setFocusable(true);
		itemListView.requestFocus();
		itemAdapter = new ItemBaseAdapter();
		itemListView.setAdapter(itemAdapter);
		// Each selection change starts a new HTTP request for that row's city. The panel changes
		// only when the response reaches paraseWeather.
		itemListView
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						Config.getInstance().setAppStatus("Active");
						selectPosition = position;
						if (index == 0) {
							changeCity = cityTypeList.get(index).chncityList
									.get(position);

						} else {
							changeCity = cityTypeList.get(index).overCityList
									.get(position);

						}
						getWeather(changeCity);
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
		// When the list gains focus, setSelection(0) is posted at the front of the handler queue,
		// so it runs before other pending messages and the first row becomes selected.
		itemListView
				.setOnFocusChangeListener(new ListView.OnFocusChangeListener() {

					@Override
					public void onFocusChange(View arg0, boolean arg1) {
						if (arg1) {
							mHandler.postAtFrontOfQueue(new Runnable() {

								@Override
								public void run() {
									itemListView.setSelection(0);

								}
							});
						}

					}
				});

		main_back_ground = (ImageView) view
				.findViewById(R.id.thj_weather_mainbackground);

		ImageUtil.displayImage(mainBackUrl, main_back_ground);

		pageTitle = (TextView) view.findViewById(R.id.thj_weather_title);
		pageTitle.setText(R.string.weather);

		chinaTitle = (TextView) view.findViewById(R.id.thj_weather_china);
		chinaTitle.setText(R.string.domestic);

		globalTitle = (TextView) view.findViewById(R.id.thj_weather_global);
		globalTitle.setText(R.string.overseas);

		selectText = (TextView) view.findViewById(R.id.thj_weather_select);
		selectText.setText(R.string.select);

		backText = (TextView) view.findViewById(R.id.thj_weather_back);
		backText.setText(R.string.back);

		// The domestic tab starts highlighted in black, matching index 0. The key handlers later
		// toggle the colours and the visibility of the two selection backgrounds.
		chinaTitle.setTextColor(Color.BLACK);
		chinaTitleBac = (ImageView) view
				.findViewById(R.id.thj_weather_china_sel);
		chinaTitleBac.setBackgroundResource(R.color.weather_sel);

		globalTitleBac = (ImageView) view
				.findViewById(R.id.thj_weather_global_sel);
		globalTitleBac.setBackgroundResource(R.color.weather_sel);

		todayTextView = (TextView) view.findViewById(R.id.thj_weather_today);
		tomorrowTextView = (TextView) view
				.findViewById(R.id.thj_weather_tomorrow);
		day3TextView = (TextView) view.findViewById(R.id.thj_weather_day3);

		todayImageView = (ImageView) view
				.findViewById(R.id.thj_weather_today_pic);
		tomorrowImageView = (ImageView) view
				.findViewById(R.id.thj_weather_tomorrow_pic);
		day3ImageView = (ImageView) view.findViewById(R.id.thj_weather_day3_pic);

		todayTempTextView = (TextView) view
				.findViewById(R.id.thj_weather_today_temp);
		tomorrowTempTextView = (TextView) view
				.findViewById(R.id.thj_weather_tomorrow_temp);
		day3TempTextView = (TextView) view
				.findViewById(R.id.thj_weather_day3_temp);

		todayDetailTextView = (TextView) view
				.findViewById(R.id.thj_weather_today_wea);
		tomorrowDetailTextView = (TextView) view
				.findViewById(R.id.thj_weather_tomorrow_wea);
		day3DetailTextView = (TextView) view
				.findViewById(R.id.thj_weather_day3_wea);

		todayWindTextView = (TextView) view
				.findViewById(R.id.thj_weather_today_wind);
		todayTextView.setText(R.string.today);
		tomorrowTextView.setText(R.string.tomorrow);
		day3TextView.setText(R.string.aftertomorrow);
	}

	@Override
	protected void jsonDataRecvCallBack(String jsonReuslt) {
		try {
			countryType = ctx.getResources().getStringArray(R.array.countryType);
			for (int i = 0; i < 2; i++) {
				/* temp represent one city list included china or overseas */

				cityType temp = new cityType();
				// Both language keys map to the same label, countryType[i], so the tab label does
				// not change with language.
				temp.typeMap.put("zh-CN", countryType[i]);
				temp.typeMap.put("en-US", countryType[i]);
				JSONObject result = (JSONObject) new JSONTokener(jsonReuslt)
						.nextValue();
				JSONArray array = result.getJSONArray("data");
				for (int j = 0; j < array.length(); j++) {
					JSONObject item = (JSONObject) array.opt(j);
					City weather = new City();
					weather.type = item.getString("Country");
					JSONObject City = item.getJSONObject("City");
					// Each City stores its names only in the map that matches its Country.
					// getWeather relies on this when it picks the English name by type.
					if ((weather.type.equals("China")) && (i == 0)) {
						weather.chinaNameMap.put("zh-CN",
								City.getString("zh-CN"));
						weather.chinaNameMap.put("en-US",
								City.getString("en-US"));
						temp.chncityList.add(weather);

					} else if ((weather.type.equals("Overseas")) && (i == 1)) {
						weather.overseasNameMap.put("zh-CN",
								City.getString("zh-CN"));
						weather.overseasNameMap.put("en-US",
								City.getString("en-US"));
						temp.overCityList.add(weather);

					}
				}
				cityTypeList.add(temp);

			}
			initView();

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onKeyDpadLeft() {
		// Debounces auto-repeat. With a first press at t=0 ms and a second at t=60 ms, the second
		// press returns true and changes nothing. A third press at t=150 ms is handled and resets
		// beginTime.
		if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 100) {
			return true;
		} else {
			beginTime = Calendar.getInstance();
		}
		chinaTitle.setTextColor(Color.BLACK);
		chinaTitleBac.setVisibility(View.VISIBLE);
		globalTitle.setTextColor(Color.WHITE);
		globalTitleBac.setVisibility(View.GONE);
		index = 0;
		// Keeps the selection inside the new list when switching tabs. For example, position 7
		// with a 5-city domestic list becomes 4. An empty list gives 0.
		if (cityTypeList.get(index).chncityList.size() < (selectPosition + 1)) {
			selectPosition = Math.max(0, cityTypeList.get(index).chncityList.size() - 1);
		}
		// The fetch is skipped for an empty list, but check still runs and blanks the panel.
		if (!cityTypeList.get(index).chncityList.isEmpty()) {
			getWeather(cityTypeList.get(index).chncityList.get(selectPosition));
		}
		check(index, selectPosition);
		// Makes the ListView ask the adapter again. getCount and getView now read the list chosen
		// by the new index.
		itemAdapter.notifyDataSetChanged();
		return true;
	}

	@Override
	public boolean onKeyDpadRight() {
		if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 100) {
			return true;
		} else {
			beginTime = Calendar.getInstance();
		}
		globalTitle.setTextColor(Color.BLACK);
		globalTitleBac.setVisibility(View.VISIBLE);
		chinaTitle.setTextColor(Color.WHITE);
		chinaTitleBac.setVisibility(View.GONE);
		index = 1;
		// Same clamp as the left key, applied to the overseas list. For example, position 9 with 3
		// overseas cities becomes 2.
		if (cityTypeList.get(index).overCityList.size() < (selectPosition + 1)) {
			selectPosition = Math.max(0, cityTypeList.get(index).overCityList.size() - 1);
		}
		if (!cityTypeList.get(index).overCityList.isEmpty()) {
			getWeather(cityTypeList.get(index).overCityList.get(selectPosition));
		}
		check(index, selectPosition);
		itemAdapter.notifyDataSetChanged();
		return true;

	}

	/**
	 * Copies the values already stored on the City at position into the panel views. A city whose
	 * response has not arrived yet still has null fields. Today's description is looked up with
	 * Config languageCode, for example "en-US" or "zh-CN", which are the keys paraseWeather
	 * writes.
	 */
	public void check(int index, int position) {
		if (index == 0) {
			cityList = cityTypeList.get(index).chncityList;
		} else {
			cityList = cityTypeList.get(index).overCityList;
		}
		// If the active list is empty, every label and icon is cleared instead of being indexed.
		if (!cityTypeList.isEmpty() && !cityList.isEmpty()) {
			todayTextView.setText(R.string.today);
			tomorrowTextView.setText(R.string.tomorrow);
			day3TextView.setText(R.string.aftertomorrow);
			todayTempTextView.setText(cityList.get(position).temperatureToday);
			tomorrowTempTextView
					.setText(cityList.get(position).temperatureTomorrow);
			day3TempTextView
					.setText(cityList.get(position).temperatureThirdday);
			todayDetailTextView.setText(cityList.get(position).weatherTodayMap
					.get(Config.getInstance().languageCode));
			ImageUtil.displayImage(cityList.get(position).weatherIconUrlToday,
					todayImageView);
			ImageUtil.displayImage(
					cityList.get(position).weatherIconUrlTomorrow,
					tomorrowImageView);
			ImageUtil.displayImage(
					cityList.get(position).weatherIconUrlThirdday,
					day3ImageView);
		} else {
			todayTextView.setText("");
			tomorrowTextView.setText("");
			day3TextView.setText("");
			todayTempTextView.setText("");
			tomorrowTempTextView.setText("");
			day3TempTextView.setText("");
			todayDetailTextView.setText("");
			todayImageView.setImageBitmap(null);
			tomorrowImageView.setImageBitmap(null);
			day3ImageView.setImageBitmap(null);
		}
	}

	/**
	 * Holds no data of its own: each call reads cityTypeList and index, so notifyDataSetChanged is
	 * enough after a tab switch.
	 */
	public class ItemBaseAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Returns 0 before jsonDataRecvCallBack has filled cityTypeList, so the list shows no
			// rows until then.
			if (cityTypeList.size() == 0) {
				return 0;
			}

			if (index == 0) {
				Log.i("weather_dbg",
						"adapter list = "
								+ cityTypeList.get(index).chncityList.size());
				return cityTypeList.get(index).chncityList.size();
			} else {

				return cityTypeList.get(index).overCityList.size();
			}
		}

		@Override
		public Object getItem(int position) {
			// Rows are identified only by position; the City is looked up from the active bucket.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			try {
				// A fresh row is inflated on every call and the recycled convertView is not
				// reused.
				convertView = LayoutInflater.from(ctx).inflate(
						R.layout.thj_weaher_item, null);
				TextView item_text = (TextView) convertView
						.findViewById(R.id.thj_item_text);

				// Besides setting the row text, this overwrites changeCity with the city being
				// bound.
				if (index == 0) {
					changeCity = cityTypeList.get(index).chncityList
							.get(position);
					item_text.setText(changeCity.chinaNameMap.get(Config
							.getInstance().languageCode));
				} else {
					changeCity = cityTypeList.get(index).overCityList
							.get(position);
					item_text.setText(changeCity.overseasNameMap.get(Config
							.getInstance().languageCode));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return convertView;
		}

	}

	/**
	 * Builds the request URL from Config weatherApi plus the city's English name. Overseas names
	 * have spaces encoded, so "New York" becomes "New%20York". Domestic names are appended
	 * unchanged.
	 */
	public void getWeather(final City city) {
		HttpUtils http = new HttpUtils();
		String url = null;
		String cityNameCH = null;
		if (city.type.equals("China")) {
			cityNameCH = city.chinaNameMap.get("en-US");
		} else {
			cityNameCH = city.overseasNameMap.get("en-US");
			if (cityNameCH.contains(" ")) {
				cityNameCH = cityNameCH.replace(" ", "%20");
			}
		}
		url = Config.getInstance().weatherApi + cityNameCH;
		http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				L.d(TAG, arg0.result);
				// The result is written onto the same City object that sits in cityTypeList, so it
				// stays there after a tab switch until a later fetch overwrites it.
				paraseWeather(arg0.result, city);
			}

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				L.e(TAG, arg1);
				// The failure message from the HTTP library is shown to the user as a short toast
				// as well as logged.
				Toast.makeText(ctx, arg1, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Repeats one pattern for days 1 to 3. The temperature is low~high plus the unit string, so
	 * TempDes_Low_1 "18" and TempDes_1 "25" give "18~25" followed by R.string.tmp. A description
	 * from Config weatherDesMap is used when that map contains WeatherID_n. Otherwise the
	 * response's WeatherDes_n and WeatherDesEng_n strings are used.
	 */
	public void paraseWeather(String weather, City city) {
		city.temperatureToday = JsonUtil.getValueByKey(weather,
				"TempDes_Low_1")
				+ "~"
				+ JsonUtil.getValueByKey(weather, "TempDes_1")
				+ ctx.getResources().getString(R.string.tmp);
		city.weatherIconUrlToday = JsonUtil.getValueByKey(weather,
				"WeatherIcon_1");

		if ((Config.getInstance().weatherDesMap != null)
				&& (Config.getInstance().weatherDesMap.containsKey(JsonUtil
						.getIntValueByKey(weather, "WeatherID_1")))) {
			city.weatherTodayMap
					.put("en-US", Config.getInstance().weatherDesMap
							.get(JsonUtil.getIntValueByKey(weather,
									"WeatherID_1")).get("en-US"));
			// The "zh-CN" slot receives the entry stored under Config default_language_code, not
			// the "zh-CN" entry of weatherDesMap.
			city.weatherTodayMap.put("zh-CN",
					Config.getInstance().weatherDesMap.get(JsonUtil
							.getIntValueByKey(weather, "WeatherID_1")).get(
							Config.getInstance().default_language_code));
		} else {
			city.weatherTodayMap.put("zh-CN",
					JsonUtil.getValueByKey(weather, "WeatherDes_1"));
			city.weatherTodayMap.put("en-US",
					JsonUtil.getValueByKey(weather, "WeatherDesEng_1"));
		}

		city.temperatureTomorrow = JsonUtil.getValueByKey(weather,
				"TempDes_Low_2")
				+ "~"
				+ JsonUtil.getValueByKey(weather, "TempDes_2")
				+ ctx.getResources().getString(R.string.tmp);
		city.weatherIconUrlTomorrow = JsonUtil.getValueByKey(weather,
				"WeatherIcon_2");

		if ((Config.getInstance().weatherDesMap != null)
				&& (Config.getInstance().weatherDesMap.containsKey(JsonUtil
						.getIntValueByKey(weather, "WeatherID_2")))) {
			city.weatherTomorrowMap.put("en-US",
					Config.getInstance().weatherDesMap.get(JsonUtil
							.getIntValueByKey(weather, "WeatherID_2")).get(
							"en-US"));
			city.weatherTomorrowMap.put("zh-CN",
					Config.getInstance().weatherDesMap.get(JsonUtil
							.getIntValueByKey(weather, "WeatherID_2")).get(
							Config.getInstance().default_language_code));
		} else {
			city.weatherTomorrowMap.put("zh-CN",
					JsonUtil.getValueByKey(weather, "WeatherDes_2"));
			city.weatherTomorrowMap.put("en-US",
					JsonUtil.getValueByKey(weather, "WeatherDesEng_2"));
		}

		city.temperatureThirdday = JsonUtil.getValueByKey(weather,
				"TempDes_Low_3")
				+ "~"
				+ JsonUtil.getValueByKey(weather, "TempDes_3")
				+ ctx.getResources().getString(R.string.tmp);
		city.weatherIconUrlThirdday = JsonUtil.getValueByKey(weather,
				"WeatherIcon_3");

		if ((Config.getInstance().weatherDesMap != null)
				&& (Config.getInstance().weatherDesMap.containsKey(JsonUtil
						.getIntValueByKey(weather, "WeatherID_3")))) {
			city.weatherThirdMap
					.put("en-US", Config.getInstance().weatherDesMap
							.get(JsonUtil.getIntValueByKey(weather,
									"WeatherID_3")).get("en-US"));
			city.weatherThirdMap.put("zh-CN",
					Config.getInstance().weatherDesMap.get(JsonUtil
							.getIntValueByKey(weather, "WeatherID_3")).get(
							Config.getInstance().default_language_code));
		} else {
			city.weatherThirdMap.put("zh-CN",
					JsonUtil.getValueByKey(weather, "WeatherDes_3"));
			city.weatherThirdMap.put("en-US",
					JsonUtil.getValueByKey(weather, "WeatherDesEng_3"));
		}

		// Redraws using the current index and selectPosition, not the city just parsed. If the
		// user has moved on, the panel shows the current selection's stored values.
		check(index, selectPosition);
	}

	/**
	 * type is "China" or "Overseas", as set by jsonDataRecvCallBack. The temperature, icon and
	 * description fields are filled by paraseWeather after a successful fetch.
	 */
	public class City {
		String type;
		HashMap<String, String> chinaNameMap = new HashMap<String, String>();
		HashMap<String, String> overseasNameMap = new HashMap<String, String>();

		String temperatureToday;
		String temperatureTomorrow;
		String temperatureThirdday;
		HashMap<String, String> windMap = new HashMap<String, String>();
		String weatherIconUrlToday;
		HashMap<String, String> weatherTodayMap = new HashMap<String, String>();

		String weatherIconUrlTomorrow;
		HashMap<String, String> weatherTomorrowMap = new HashMap<String, String>();

		String weatherIconUrlThirdday;
		HashMap<String, String> weatherThirdMap = new HashMap<String, String>();

	}

	public class cityType { /*
					 * create a class to store the city list that
					 * separated by the country
					 */
		int type;
		/**
		 * Holds the tab label under both "zh-CN" and "en-US", both set to the same countryType
		 * entry.
		 */
		HashMap<String, String> typeMap = new HashMap<String, String>();
		ArrayList<City> chncityList = new ArrayList<City>(); /*
															 * element in
															 * china list
															 */
		ArrayList<City> overCityList = new ArrayList<City>(); /*
															 * element in
															 * global list
															 */
	}

}
