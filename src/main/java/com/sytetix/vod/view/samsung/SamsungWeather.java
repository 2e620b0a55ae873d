/*
 * Shows a three-day weather forecast for a fixed set of cities in two groups, domestic and
 * overseas. The user picks a city from a list and switches group with the left/right keys. setList
 * builds both groups once at construction. Selecting a row or switching group calls getWeather,
 * which fetches JSON over HTTP and passes it to paraseWeather to fill that city's fields; check
 * then copies the currently selected city into the three day panels. index (the group) and
 * selectPosition (the row) are shared by the adapter, the key handlers and check, and
 * selectPosition is kept when the group changes.
 */
package com.sytetix.vod.view.samsung;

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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class SamsungWeather extends VoDBaseView {
	private static String TAG="SamsungWeather";
	private TextView pageTitle;
	private TextView chinaTitle;
	private TextView globalTitle;
	private TextView todayTextView;
	private TextView tomorrowTextView;
	private TextView day3TextView;
	private TextView todayTempTextView;
	private ImageView samsung_weathertitle_iconImageView;
	private ImageView chinaTitleBac;
	private ImageView globalTitleBac;
	private TextView tomorrowTempTextView;
	private TextView day3TempTextView;
	private TextView todayDetailTextView;
	private TextView tomorrowDetailTextView;
	private TextView day3DetailTextView;
	private ImageView todayImageView;
	private ImageView tomorrowImageView;
	private ImageView day3ImageView;

	private ListView itemListView;
	private ItemBaseAdapter itemAdapter;

	/**
	 * Group in cityTypeList being shown: 0 for the domestic cities, 1 for overseas; the adapter's
	 * rows and check both read from this group.
	 */
	private int index=0;
	
	/**
	 * Row picked in the list; it is not reset on a group switch, so row 3 in one group maps to row
	 * 3 in the other, which works because setList gives both groups the same number of cities.
	 */
	private int selectPosition=0;
	private Handler mHandler=new Handler();
	
	/**
	 * Time of the last accepted left/right key press, used to drop presses that come less than 100
	 * ms after it; it starts at construction, so a press within 100 ms of that is also dropped.
	 */
	Calendar beginTime=Calendar.getInstance();
	private String domesticType[]={"国内","国外"};
	private String overseasType[]={"Domestic","Overseas"};
	/**
	 * The four city arrays are read by the same index j, so entry j of each Chinese-side array
	 * must match, and likewise for the overseas pair; the *Url arrays hold the Latin names sent to
	 * the weather API.
	 */
	private String chnCityUrl[]={"ShangHai","BeiJing","SuZhou","WuHan","ZhengZhou","NanJing","HangZhou","ShenZhen"};
	private String engCityUrl[]={"London","Paris","Sydney","Melbourne","Rome","Berlin","New York","Washington"};
	private String chnCity[]={"上海","北京","苏州","武汉","郑州","南京","杭州","深圳"};
	private String engCity[]={"伦敦","巴黎","悉尼","墨尔本","罗马","柏林","纽约","华盛顿"};
	private ArrayList<cityType> cityTypeList=new ArrayList<cityType>();
	private HashMap<String, String> weatherMap=new HashMap<String, String>();

	private String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
	private String DATE_ch_FORMAT = "MM月dd日";
	private String DATE_eh_FORMAT = "MMM d";
	private SimpleDateFormat sdf1=null;// 设置日期格式
	private SimpleDateFormat sdf2=null;// 设置日期格式
	
	
	public SamsungWeather(Context ctx,String name) {
		super(ctx,name);
		view =  LayoutInflater.from(ctx).inflate(R.layout.samsung_weather, null);
		initView();
	}

	@Override
	public void show() {
		pageTitle.setText(Name);
		ImageUtil.displayImage(iconURL, samsung_weathertitle_iconImageView);
		super.show();
	}
	@Override
	protected void jsonDataRecvCallBack(String jsonData) {
	}

	private void initView(){
		// sdf1 is fixed to English so the month abbreviation stays English whatever the device
		// locale; sdf2 uses the default locale with a month/day number pattern.
		sdf1 = new SimpleDateFormat(DATE_eh_FORMAT,Locale.ENGLISH);
		sdf2 = new SimpleDateFormat(DATE_ch_FORMAT);
		
		// setList must run before the adapter is attached, since getCount and getView read
		// cityTypeList through index.
		itemListView=(ListView) view.findViewById(R.id.weather_item_list);
		setList();
		itemAdapter=new ItemBaseAdapter();
		itemListView.setAdapter(itemAdapter);
		itemListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View view,
					int position, long arg3) {
				// The row is stored first because a response that arrives later redraws through
				// check(index, selectPosition), so the panels follow this row.
				selectPosition=position;
				itemAdapter.setSelectItem(position);
				itemAdapter.notifyDataSetChanged();
				getWeather(cityTypeList.get(index).cityList.get(position));
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		});
		
		itemListView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View arg0, boolean arg1) {
			}
		});
		
		pageTitle = (TextView)view.findViewById(R.id.samsung_weathertitle);
		pageTitle.setText(R.string.weather);
		samsung_weathertitle_iconImageView = (ImageView)view.findViewById(R.id.samsung_weathertitle_icon);
		chinaTitle=(TextView) view.findViewById(R.id.samsung_citychtext);
		chinaTitle.setText(R.string.domestic);
		globalTitle=(TextView) view.findViewById(R.id.samsung_cityouttext);
		globalTitle.setText(R.string.overseas);
		chinaTitleBac=(ImageView) view.findViewById(R.id.samsung_citychimg);
		globalTitleBac=(ImageView) view.findViewById(R.id.samsung_cityoutimg);
		todayTextView=(TextView) view.findViewById(R.id.samsung_citydate1);
		tomorrowTextView=(TextView) view.findViewById(R.id.samsung_citydate2);
		day3TextView=(TextView) view.findViewById(R.id.samsung_citydate3);
		todayImageView=(ImageView) view.findViewById(R.id.samsung_cityweather_pic1);
		tomorrowImageView=(ImageView) view.findViewById(R.id.samsung_cityweather_pic2);
		day3ImageView=(ImageView) view.findViewById(R.id.samsung_cityweather_pic3);
		todayTempTextView=(TextView) view.findViewById(R.id.samsung_citytemp1);
		tomorrowTempTextView=(TextView) view.findViewById(R.id.samsung_citytemp2);
		day3TempTextView=(TextView) view.findViewById(R.id.samsung_citytemp3);
		todayDetailTextView=(TextView) view.findViewById(R.id.samsung_cityweather_detail1);
		tomorrowDetailTextView=(TextView) view.findViewById(R.id.samsung_cityweather_detail2);
		day3DetailTextView=(TextView) view.findViewById(R.id.samsung_cityweather_detail3);
		

		

		
	}
	@Override
	public boolean onKeyDpadLeft() {
		// Debounce: a press 60 ms after the previously accepted one returns true and changes
		// nothing; at 100 ms or more it is handled and becomes the new reference time.
		if(Calendar.getInstance().getTimeInMillis()-beginTime.getTimeInMillis()<100){
			return true;
		}
		beginTime=Calendar.getInstance();
		// Highlight the domestic tab with a white background and black text, and give the overseas
		// tab the reverse colours.
		chinaTitleBac.setBackgroundColor(Color.WHITE);
		chinaTitle.setTextColor(Color.BLACK);
		globalTitleBac.setBackgroundColor(Color.BLACK);
		globalTitle.setTextColor(Color.WHITE);
		index=0;
		// Fetch new data for the same row in the new group, then redraw at once from whatever that
		// city already holds, possibly nothing yet; paraseWeather redraws again when the response
		// arrives.
		getWeather(cityTypeList.get(index).cityList.get(selectPosition));
		check(index,selectPosition);
		// Row names come from the group chosen by index, so the list must be refreshed after index
		// changes.
		itemAdapter.notifyDataSetChanged();
		return true;
	}
	@Override
	public boolean onKeyDpadRight() {
		if(Calendar.getInstance().getTimeInMillis()-beginTime.getTimeInMillis()<100){
			return true;
		}
		beginTime=Calendar.getInstance();
		// Mirror of onKeyDpadLeft for the overseas group (index 1), with the tab colours swapped.
		globalTitleBac.setBackgroundColor(Color.WHITE);
		globalTitle.setTextColor(Color.BLACK);
		chinaTitleBac.setBackgroundColor(Color.BLACK);
		chinaTitle.setTextColor(Color.WHITE);
		index=1;
		getWeather(cityTypeList.get(index).cityList.get(selectPosition));
		check(index,selectPosition);
		itemAdapter.notifyDataSetChanged();
		return true;
	}

	/**
	 * Builds two groups (i = 0 domestic, i = 1 overseas) of chnCity.length cities each, eight with
	 * the arrays shown. A city's zh-CN name is its Chinese name and its en-US name is its Latin
	 * API name. The URL entry is the Latin name under both language keys, so the request does not
	 * depend on the UI language.
	 */
	private void setList(){
		for(int i=0;i<2;i++){
			cityType type=new cityType();
			type.typeMap.put("zh-CN", domesticType[i]);
			type.typeMap.put("en-US", overseasType[i]);
			// Both groups loop over chnCity.length, so engCity and engCityUrl must be at least as
			// long as chnCity.
			for(int j=0;j<chnCity.length;j++){
				city item=new city();
				if(i==0){
					item.nameMap.put("zh-CN", chnCity[j]);
					item.nameMap.put("en-US", chnCityUrl[j]);
					item.cityUrlMap.put("zh-CN", chnCityUrl[j]);
					item.cityUrlMap.put("en-US", chnCityUrl[j]);
				}else{
					item.nameMap.put("zh-CN", engCity[j]);
					item.nameMap.put("en-US", engCityUrl[j]);
					item.cityUrlMap.put("zh-CN", engCityUrl[j]);
					item.cityUrlMap.put("en-US", engCityUrl[j]);
				}
				type.cityList.add(item);
			}
			cityTypeList.add(type);
		}
	}
	
	/**
	 * Fills the three day panels from the city at group index and row position. The first branch
	 * covers no groups or an empty group and blanks everything. Otherwise the date and description
	 * text come from maps keyed by Config's languageCode, while temperatures and icon URLs are
	 * stored once for both languages.
	 */
	public void check(int index,int position){
		if(cityTypeList.isEmpty()||cityTypeList.get(index).cityList.isEmpty()){
			todayTextView.setText("");
			tomorrowTextView.setText("");
			day3TextView.setText("");
			todayTempTextView.setText("");
			tomorrowTempTextView.setText("");
			day3TempTextView.setText("");
			todayDetailTextView.setText("");
			tomorrowDetailTextView.setText("");
			day3DetailTextView.setText("");
			todayImageView.setImageBitmap(null);
			tomorrowImageView.setImageBitmap(null);
			day3ImageView.setImageBitmap(null);
		}else{
			todayTextView.setText(cityTypeList.get(index).cityList.get(position).nowDateMap.get(Config.getInstance().languageCode));
			tomorrowTextView.setText(cityTypeList.get(index).cityList.get(position).tomorrowDateMap.get(Config.getInstance().languageCode));
			day3TextView.setText(cityTypeList.get(index).cityList.get(position).thirdDateMap.get(Config.getInstance().languageCode));
			todayTempTextView.setText(cityTypeList.get(index).cityList.get(position).temperatureToday);
			tomorrowTempTextView.setText(cityTypeList.get(index).cityList.get(position).temperatureTomorrow);
			day3TempTextView.setText(cityTypeList.get(index).cityList.get(position).temperatureThirdday);
			todayDetailTextView.setText(cityTypeList.get(index).cityList.get(position).weatherTodayMap.get(Config.getInstance().languageCode));
			tomorrowDetailTextView.setText(cityTypeList.get(index).cityList.get(position).weatherTomorrowMap.get(Config.getInstance().languageCode));
			day3DetailTextView.setText(cityTypeList.get(index).cityList.get(position).weatherThirdMap.get(Config.getInstance().languageCode));
			ImageUtil.displayImage(cityTypeList.get(index).cityList.get(position).weatherIconUrlToday, todayImageView);
			ImageUtil.displayImage(cityTypeList.get(index).cityList.get(position).weatherIconUrlTomorrow, tomorrowImageView);
			ImageUtil.displayImage(cityTypeList.get(index).cityList.get(position).weatherIconUrlThirdday, day3ImageView);
		}
	}
	
	/**
	 * Fetches weatherApi plus the city's Latin name. On failure it calls itself again straight
	 * away once; later failures for that city are not retried until one of its requests succeeds.
	 */
	public void getWeather(city city){
		HttpUtils httpUtils=new HttpUtils();
		Log.i(TAG,"cityUrl = "+city.cityUrlMap.get(Config.getInstance().languageCode));
		// The URL is weatherApi followed by the city's Latin name with spaces turned into %20, so
		// "New York" becomes "New%20York"; String.valueOf turns a missing map entry into the text
		// "null".
		httpUtils.send(HttpRequest.HttpMethod.GET,Config.getInstance().weatherApi+String.valueOf(city.cityUrlMap.get(Config.getInstance().languageCode)).replace(" ", "%20"), new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				city.retried=false;
				L.d(TAG,arg0.result);
				paraseWeather(arg0.result,city);
			}
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				if(!city.retried){
					city.retried=true;
					getWeather(city);
				}
				L.e(TAG,arg1);
			}
		});
	}
	
	/**
	 * Reads the response fields by key with JsonUtil, stores them on the given city and then
	 * redraws. The suffixes _1, _2 and _3 select today, tomorrow and the third day; WeatherDes
	 * fills zh-CN and WeatherDesEng fills en-US.
	 */
	public void paraseWeather(String weather,city city){
		String temLow_1=JsonUtil.getValueByKey(weather,"TempDes_Low_1");
		String temHigh_1=JsonUtil.getValueByKey(weather,"TempDes_1");
		Log.i("jdoe","tmpDes = "+temHigh_1);
		city.nowTime=JsonUtil.getValueByKey(weather, "PublishTime");
		SimpleDateFormat parseDateFormat = new SimpleDateFormat(DATE_FORMAT);  
		// When PublishTime is absent or does not match DATE_FORMAT, the three date maps keep
		// whatever they held before, and the fields below are still updated.
		if (city.nowTime != null) {
			try {  
				Date d = parseDateFormat.parse(city.nowTime);
				city.nowDateMap.put("zh-CN", sdf2.format(d));
				city.nowDateMap.put("en-US", sdf1.format(d));
				Calendar c = Calendar.getInstance();  
				c.setTime(d);    //设置当前日期  
				// Adding one to DATE on a lenient Calendar carries into the month and year, so the
				// last day of a month is followed by day 1 of the next.
				c.set(Calendar.DATE, c.get(Calendar.DATE) + 1); //日期加1
				city.tomorrowDateMap.put("zh-CN" , sdf2.format(c.getTime()));
				city.tomorrowDateMap.put("en-US" , sdf1.format(c.getTime()));
				c.set(Calendar.DATE, c.get(Calendar.DATE) + 1); //日期加1
				city.thirdDateMap.put("zh-CN" , sdf2.format(c.getTime()));
				city.thirdDateMap.put("en-US" , sdf1.format(c.getTime()));
			} catch (ParseException e) {  
				L.i(TAG,"parse date string error: " + city.nowTime);
				e.printStackTrace();  
			}  
		} 
		// Each day's temperature text is the low, "~", the high, then the R.string.tmp suffix; low
		// 12 and high 20 give "12~20" followed by that suffix.
		city.temperatureToday=temLow_1+"~"+temHigh_1+ctx.getResources().getString(R.string.tmp);
		city.weatherIconUrlToday=JsonUtil.getValueByKey(weather, "WeatherIcon_1");
		city.weatherTodayMap.put("zh-CN",JsonUtil.getValueByKey(weather, "WeatherDes_1"));
		city.weatherTodayMap.put("en-US",JsonUtil.getValueByKey(weather, "WeatherDesEng_1"));
		Log.i("jdoe","tmptoday = "+JsonUtil.getValueByKey(weather, "WeatherDes_1"));
		city.temperatureTomorrow=JsonUtil.getValueByKey(weather, "TempDes_Low_2")+"~"+JsonUtil.getValueByKey(weather, "TempDes_2")+ctx.getResources().getString(R.string.tmp);
		city.weatherIconUrlTomorrow=JsonUtil.getValueByKey(weather, "WeatherIcon_2");
		city.weatherTomorrowMap.put("zh-CN",JsonUtil.getValueByKey(weather, "WeatherDes_2"));
		city.weatherTomorrowMap.put("en-US",JsonUtil.getValueByKey(weather, "WeatherDesEng_2"));
		
		city.temperatureThirdday=JsonUtil.getValueByKey(weather, "TempDes_Low_3")+"~"+JsonUtil.getValueByKey(weather, "TempDes_3")+ctx.getResources().getString(R.string.tmp);
		city.weatherIconUrlThirdday=JsonUtil.getValueByKey(weather, "WeatherIcon_3");
		city.weatherThirdMap.put("zh-CN",JsonUtil.getValueByKey(weather, "WeatherDes_3"));
		city.weatherThirdMap.put("en-US",JsonUtil.getValueByKey(weather, "WeatherDesEng_3"));
		
		// Redraws whichever city index and selectPosition point at now, which is this city only if
		// the selection has not moved since the request was sent.
		check(index,selectPosition);
	}
	
	/**
	 * One city's request name, display names and last parsed three-day forecast; the strings stay
	 * null and the maps empty until a response for it is parsed.
	 */
	public class city{
		HashMap<String, String>cityUrlMap=new HashMap<String, String>();
		HashMap<String, String>nameMap=new HashMap<String, String>();
		HashMap<String, String>windMap=new HashMap<String, String>();
		HashMap<String, String> weatherTodayMap=new HashMap<String, String>();
		HashMap<String, String> weatherTomorrowMap=new HashMap<String, String>();
		HashMap<String, String> nowDateMap=new HashMap<String, String>();
		HashMap<String, String> tomorrowDateMap=new HashMap<String, String>();
		HashMap<String, String> thirdDateMap=new HashMap<String, String>();
		HashMap<String, String> weatherThirdMap=new HashMap<String, String>();
		String nowTime;
		String temperatureToday;
		String weatherIconUrlToday;
		String temperatureTomorrow;
		String weatherIconUrlTomorrow;
		String temperatureThirdday;
		String weatherIconUrlThirdday;
		/**
		 * Set once a failed request has been re-sent and cleared on success; getWeather reads it.
		 */
		boolean retried;

	}
	/**
	 * One tab's label for each language and its list of cities.
	 */
	public class cityType{
		int type;
		HashMap<String, String>typeMap=new HashMap<String, String>();
		ArrayList<city>cityList=new ArrayList<city>();
	}
	/**
	 * Lists the names of the cities in the group chosen by index, in the current language, drawing
	 * the selected row in black and the others in white.
	 */
	public class ItemBaseAdapter extends BaseAdapter{
		/**
		 * -1 means no row is highlighted until the first onItemSelected.
		 */
		private int selectItem=-1;

		@Override
		public int getCount() {
			// With no groups built there are no rows, which also avoids get(index) on an empty
			// list.
			if(cityTypeList.size()==0){
				return 0;
			}
			return cityTypeList.get(index).cityList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		public void setSelectItem(int selectItem) {
			this.selectItem = selectItem;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder = null;

			try {
				// Recycled rows reuse the ViewHolder stored as the view's tag, so the TextView
				// lookup happens only when a row is first inflated.
				if (convertView == null) {
					holder = new ViewHolder();
					convertView = LayoutInflater.from(ctx).inflate(
							R.layout.thj_weaher_item, null);
					holder.mTextView = (TextView) convertView
							.findViewById(R.id.thj_item_text);
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				Log.i(TAG,"INDEX = "+index);
				Log.i(TAG,"cityTypeList.get(index).cityList.size = "+cityTypeList.get(index).cityList.size());
				Log.i(TAG,"name = "+cityTypeList.get(index).cityList.get(position).nameMap.get(Config.getInstance().languageCode));
				holder.mTextView.setText(cityTypeList.get(index).cityList.get(position).nameMap.get(Config.getInstance().languageCode));
				if (position == selectItem) {
					holder.mTextView.setTextColor(Color.BLACK);
				} else {
					holder.mTextView.setTextColor(Color.WHITE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return convertView;
		
		}
		final class ViewHolder {
			TextView mTextView;

			
		}
	}
}
