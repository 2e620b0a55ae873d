/*
 * Welcome and language-choice screen. The constructor inflates the layout and stops the global
 * video. jsonDataRecvCallBack then reads bilingual welcome, guest and manager texts and the image
 * URLs, and calls initView. initView starts the weather request, loads the images and starts a
 * one-second clock. Left and right keys switch between Chinese and English by changing the
 * resource locale and Config.languageCode, then redraw the texts. Enter builds the configured next
 * view and pushes it to the foreground. Weather, temperature, icon and logo are also written into
 * Config under fixed keys that LifengLeftPicView reads back.
 */
package com.sytetix.vod.view.lifeng;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.JsonUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class LifengLanguageView extends VoDBaseView {
	private TextView respectTextView;
	private TextView tempertureTextView;
	private TextView weatherTextView;
	private TextView timeTextView;
	private TextView dateTextView;
	private TextView weekTextView;
	private TextView welcomeTextView;
	private ImageView weatherIconImageView;
	private ImageView managerSignatureImageView;
	private ImageView logoImageView;
	private ImageView mainBackgroundImage;
	private TextView managerTextView;
	private TextView chnView;
	private TextView engView;
	private ImageView selectView;
	private ImageView goodmorrowView;
	private ImageView okView;
	private TextView weatherCityName;

	public String logoUrl;
	public String guest;
	public String respect;
	public String welcome;
	public String manager;
	public String temperture;
	public String weather;
	public String city;
	public String week;
	public String weatherIconUrl;
	public String weatherEng;
	public String guestEng;
	public String welcomeEng;
	public String managerEng;
	public String chooseEng;
	public String cityEng;
	public String weekEng;
	public String choose;
	public String managerSignatureUrl;
	/**
	 * Image-loader URIs for the built-in select, greeting and confirm images, shown in initView.
	 */
	public String selectUrl = "drawable://2131099970";
	public String goodmorrowUrl = "drawable://2131099971";
	public String okUrl = "drawable://2131099969";
	private String logoImageUrl;
	private String hotelManagerSignImageUrl;
	private String NextViewType;
	/**
	 * Time of the last accepted key press. It is set in the constructor and used by all three key
	 * handlers to ignore presses that come within 100 ms.
	 */
	public Calendar begin = null;

	public Handler mHandler = new Handler();
	private Timer timer;
	private static final long WEATHER_RETRY_DELAY_MS = 30 * 1000;
	String TAG = "lifenglanguage";
	/**
	 * The live configuration from the context's resources. updateView changes its locale in place
	 * and pushes it back, so later getString calls resolve in the chosen language.
	 */
	private Configuration appLanguageConfig = null;

	private String[] weekList = null;

	/**
	 * The text maps are keyed "zh-CN" and "en-US", the same values the key handlers store in
	 * Config.languageCode, so updateView can look them up directly.
	 */
	private HashMap<String, String> welcomeMap = new HashMap<String, String>();
	private HashMap<String, String> hotelManagerMap = new HashMap<String, String>();
	private HashMap<String, String> guestNameMap = new HashMap<String, String>();
	private HashMap<String, String> weatherMap = new HashMap<String, String>();
	private String nextViewJsonFile;

	public LifengLanguageView(final Context context, String jsonFileName) {
		super(context, jsonFileName);
		begin = Calendar.getInstance();
		view = LayoutInflater.from(context).inflate(
				R.layout.lifeng_language_view, null);

		// Captured once here and reused by every updateView and by paraseWeather, which redraws
		// with whatever locale is currently set.
		appLanguageConfig = context.getResources().getConfiguration();
		GlobalPlayer.getInstance().stopPlayVideo();
		GlobalPlayer.getInstance().hideVideoView();

	}

	/**
	 * Requests the weather before the views are looked up. The response arrives through an
	 * asynchronous callback, which calls paraseWeather, and that uses weatherIconImageView and the
	 * text views found below.
	 */
	public void initView() {
		getWeather();
		logoImageView = (ImageView) view
				.findViewById(R.id.lifeng_language_logo);
		weatherIconImageView = (ImageView) view
				.findViewById(R.id.lifeng_language_weatherimage);
		managerSignatureImageView = (ImageView) view
				.findViewById(R.id.lifeng_language_image);
		okView = (ImageView) view.findViewById(R.id.lifeng_language_enter_view);
		selectView = (ImageView) view
				.findViewById(R.id.lifeng_language_select_view);
		goodmorrowView = (ImageView) view
				.findViewById(R.id.lifeng_language_word_view);
		ImageUtil.displayImageWithOption(okUrl, okView);
		ImageUtil.displayImageWithOption(selectUrl, selectView);
		ImageUtil.displayImageWithOption(goodmorrowUrl, goodmorrowView);
		// The logo URL is stored under "logourl" so the following views can show the same logo
		// without parsing this screen's JSON.
		Config.getInstance().setConfigStringValue("logourl", logoImageUrl);
		ImageUtil.displayImageWithOption(logoImageUrl, logoImageView);
		ImageUtil.displayImageWithOption(hotelManagerSignImageUrl,
				managerSignatureImageView);
		chnView = (TextView) view.findViewById(R.id.lifeng_language_chn);
		engView = (TextView) view.findViewById(R.id.lifeng_language_eng);

		timeTextView = (TextView) view.findViewById(R.id.lifeng_language_time);
		dateTextView = (TextView) view.findViewById(R.id.lifeng_language_date);
		weekTextView = (TextView) view
				.findViewById(R.id.lifeng_language_weekday);
		tempertureTextView = (TextView) view
				.findViewById(R.id.lifeng_language_tempertaure);
		weatherTextView = (TextView) view
				.findViewById(R.id.lifeng_language_weather);
		weatherCityName = (TextView) view
				.findViewById(R.id.lifeng_language_city);
		respectTextView = (TextView) view
				.findViewById(R.id.lifeng_language_respect);

		welcomeTextView = (TextView) view
				.findViewById(R.id.lifeng_language_welcom_text);
		// Refreshes the clock every second; the Timer is a daemon and is cancelled when the view
		// is removed.
		int timeout = 1000;
		timer = new Timer(true);
		timer.schedule(new dateTask(), 0, timeout);
	}

	@Override
	protected void jsonDataRecvCallBack(String result) {
		JSONObject mJsonObject = null;

		try {
			JSONTokener jsonParser = new JSONTokener(result);
			mJsonObject = (JSONObject) jsonParser.nextValue();

			// getString throws on a missing key, so parsing stops at the first absent field. The
			// fields set up to that point keep their values and the rest stay unset.
			NextViewType = mJsonObject.getString("NextViewType");
			nextViewJsonFile = Config.getInstance().mainPagePrefix
					+ mJsonObject.getString("NextViewJsonFile");
			logoImageUrl = Config.getInstance().mainPagePrefix
					+ mJsonObject.getString("LogoURLRelative");
			// The manager signature image URL is read from the BackgroundVideoURLRelative key.
			hotelManagerSignImageUrl = Config.getInstance().mainPagePrefix
					+ mJsonObject
							.getString("BackgroundVideoURLRelative");

			JSONObject welcomeObject = mJsonObject
					.getJSONObject("WelcomeText");

			welcomeMap.put("zh-CN",
					welcomeObject.getString("zh-CN"));
			welcomeMap.put("en-US",
					welcomeObject.getString("en-US"));

			JSONObject hotelManagerObject = mJsonObject
					.getJSONObject("HotelManagerName");

			hotelManagerMap.put("zh-CN",
					hotelManagerObject.getString("zh-CN"));
			hotelManagerMap.put("en-US",
					hotelManagerObject.getString("en-US"));

			JSONObject guestObject = mJsonObject
					.getJSONObject("GuestName");

			guestNameMap
					.put("zh-CN", guestObject.getString("zh-CN"));
			guestNameMap
					.put("en-US", guestObject.getString("en-US"));

			if (begin != null) {
				Calendar now = Calendar.getInstance();
				long diftime = now.getTimeInMillis() - begin.getTimeInMillis();
			}
		} catch (JSONException e) {

			Log.e(TAG, e.toString());

		}

		// Outside the try, so the screen is built even when parsing failed part way.
		initView();
	}

	public boolean onKeyDpadLeft() {

		Calendar now = Calendar.getInstance();
		long diftime = now.getTimeInMillis() - begin.getTimeInMillis();
		// Debounce: for example, after a press accepted at 1000 ms, a press at 1060 ms gives 60
		// and is swallowed, while one at 1150 ms is accepted. Swallowed presses still return true,
		// so the key is consumed.
		if (diftime < 100) {
			return true;
		} else {
			begin = Calendar.getInstance();
			// The language code is set before updateView because updateView reads it to choose the
			// guest, welcome and weather texts.
			Config.getInstance().languageCode = "zh-CN";
			updateView(Locale.CHINESE);
			chnView.setTextColor(Color.parseColor("#ffb7975e"));
			engView.setTextColor(Color.parseColor("#ff959595"));
			return true;
		}
	}

	public boolean onKeyDpadRight() {

		Calendar now = Calendar.getInstance();
		long diftime = now.getTimeInMillis() - begin.getTimeInMillis();
		if (diftime < 100) {
			return true;
		} else {
			begin = Calendar.getInstance();
			Config.getInstance().languageCode = "en-US";
			updateView(Locale.ENGLISH);
			chnView.setTextColor(Color.parseColor("#ff959595"));
			engView.setTextColor(Color.parseColor("#ffb7975e"));
			return true;
		}
	}

	public boolean onKeyEnter() {
		Calendar now = Calendar.getInstance();
		long diftime = now.getTimeInMillis() - begin.getTimeInMillis();

		if (diftime < 100) {
			return true;
		} else {
			begin = Calendar.getInstance();

			// The next screen's type and JSON file both come from this screen's parsed data. If
			// they were never parsed, both are passed as they stand.
			VoDBaseView nextView = VoDViewFactory.buildVoDView(ctx,
					NextViewType, nextViewJsonFile, null);
			VoDViewManager.getInstance().pushForegroundView(nextView);
			return true;

		}

	}

	public void updateView(Locale lc) {
		appLanguageConfig.locale = lc;

		// Pushing the changed locale into the resources makes R.string.respect and
		// R.array.weekList resolve in the new language.
		ctx.getResources().updateConfiguration(appLanguageConfig, null);

		respectTextView.setText(ctx.getResources().getString(R.string.respect)
				+ guestNameMap.get(Config.getInstance().languageCode));
		welcomeTextView.setText(welcomeMap.get(Config.getInstance().languageCode));

		// temperture stays null until paraseWeather has run, so before the first weather response
		// only the greeting texts change.
		if (null != temperture) {

			tempertureTextView.setText(temperture);
			weatherTextView.setText(weatherMap.get(Config.getInstance().languageCode));
		}
		// Also redraws the weekday, whose names come from the now re-localised string array.
		updateTimeZone();

	}

	public void updateTimeZone() {
		// The array is reloaded on each call so that it follows the current locale.
		weekList = ctx.getResources().getStringArray(R.array.weekList);

		// The clock is fixed to GMT+8 whatever the device zone is, and it takes the time from
		// DateUtil rather than the system clock. Both formatters get the same zone so that the
		// date and time agree.
		Calendar calender = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		time.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		date.setTimeZone(TimeZone.getTimeZone("GMT+8"));

		calender.setTimeInMillis(DateUtil.getCurrentTimeMillSecond());

		int dayForWeek = 0;

		// DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so subtracting 1 gives 0 to 6. A Wednesday
		// gives 4 − 1 = 3, which means weekList[3], so the array is expected to start on Sunday.
		dayForWeek = calender.get(Calendar.DAY_OF_WEEK) - 1;

		weekTextView.setText(weekList[dayForWeek]);
		timeTextView.setText(time.format(calender.getTime()));
		dateTextView.setText(date.format(calender.getTime()));
	}

	Date mData = new Date(System.currentTimeMillis());
	SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
	SimpleDateFormat time = new SimpleDateFormat("HH:mm");
	String ds = date.format(mData);

	class dateTask extends TimerTask {

		@Override
		public void run() {

			// run executes on the Timer's own thread. Posting to mHandler moves the view updates
			// onto the thread that built this view, which owns the Handler.
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					updateTimeZone();
				}
			});
		}

	}

	// 天气
	public void getWeather() {
		HttpUtils http = new HttpUtils();

		// The request URL is the configured weather API base with the configured city appended.
		http.send(HttpRequest.HttpMethod.GET, Config.getInstance().weatherApi
				+ Config.getInstance().city,

		new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				paraseWeather(responseInfo.result);

			}

			@Override
			public void onFailure(HttpException error, String msg) {
				// Retries after a delay, so it keeps requesting for as long as the request keeps
				// failing.
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						getWeather(); // 重新请求
					}
				}, WEATHER_RETRY_DELAY_MS);
			}
		});
	}

	// 天气
	public void paraseWeather(String responseInfoString) {
		// Builds "low~high" followed by the localised unit string. For example, a low of 12 and a
		// high of 20 give "12~20" plus the unit.
		temperture = JsonUtil.getValueByKey(responseInfoString, "TempDes_Low_1")
				+ "~"
				+ JsonUtil.getValueByKey(responseInfoString, "TempDes_1")
				+ ctx.getResources().getString(R.string.tmp);
		Config.getInstance().setConfigStringValue("temperture", temperture);
		String weeatherTmpZh = JsonUtil.getValueByKey(responseInfoString,
				"WeatherDes_1");
		weatherMap.put("zh-CN", weeatherTmpZh);
		String weatherTmpEn = JsonUtil.getValueByKey(responseInfoString, "WeatherDesEng_1");
		weatherMap.put("en-US", weatherTmpEn);
		// Only the weather text in the language active at this moment is stored in Config.
		// Switching language later does not update the stored value.
		Config.getInstance().setConfigStringValue("weather",
				weatherMap.get(Config.getInstance().languageCode));
		String weatherIconUrlString = JsonUtil.getValueByKey(
				responseInfoString, "WeatherIcon_1");
		Config.getInstance().setConfigStringValue("weathericonurl",
				weatherIconUrlString);
		ImageUtil.displayImage(weatherIconUrlString, weatherIconImageView);

		// Redraws with the current locale so the new temperature and weather text appear in
		// whichever language is already chosen.
		updateView(appLanguageConfig.locale);
	}

	/**
	 * The clock timer belongs to this view; it is cancelled when the view is removed, so no timer
	 * thread outlives the screen.
	 */
	@Override
	public void remove() {
		super.remove();
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
}
