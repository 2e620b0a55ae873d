/*
 * Welcome screen that reads a logo, a per-language welcome text and the next screen from JSON,
 * then shows a clock and the weather and lets left and right pick Chinese or English.
 * jsonDataRecvCallBack parses into fields. initView then loads the logo, requests the weather,
 * starts a one-second clock timer and selects Chinese. Each language key sets Config.languageCode
 * and the resource locale, then refreshes the texts through updateView. Enter or Menu builds the
 * NextViewType screen and pushes it.
 */
package com.sytetix.vod.view.simatai;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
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
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 司马台欢迎界面：酒店 Logo、欢迎词、当前语言、时间日期和天气。
 * 左键选中文，右键选英文，确定（或菜单键）进入 NextViewType。读 main.json 的欢迎界面字段。
 */
public class SiMaTaiWelcomeLanguageView extends VoDBaseView {
	private static String TAG = "SiMaTaiWelcomeLanguageView";

	private ImageView logoImageView;
	private ImageView weatherIconImageView;
	private TextView welcomeTextView;
	private TextView languageTabText;
	private TextView timeTextView;
	private TextView dateTextView;
	private TextView tempertureTextView;

	/**
	 * These hold the type and JSON path of the screen Enter opens; they stay null if parsing
	 * failed before them.
	 */
	private String NextViewType = null;
	private String nextViewJsonFile = null;
	private String logoImageUrl = null;
	private String temperture = null;
	private HashMap<String, String> welcomeMap = new HashMap<String, String>();

	/**
	 * This is the resources' own Configuration, changed in place by updateView.
	 */
	private Configuration appLanguageConfig = null;
	/**
	 * Set in initView; until then the language keys do nothing.
	 */
	private boolean isLoaded = false;

	/**
	 * Bound to the looper of the thread that constructed the view, so posted clock updates run
	 * there.
	 */
	public Handler mHandler = new Handler();
	private SimpleDateFormat date = new SimpleDateFormat("yyyy/MM/dd");
	private SimpleDateFormat time = new SimpleDateFormat("HH:mm");

	public SiMaTaiWelcomeLanguageView(Context context, String url) {
		super(context, url);
		view = LayoutInflater.from(context).inflate(R.layout.simatai_language_view, null);
		appLanguageConfig = context.getResources().getConfiguration();
	}

	@Override
	protected void jsonDataRecvCallBack(String result) {
		try {
			JSONObject jsonObject = (JSONObject) new JSONTokener(result).nextValue();
			// getString throws on a missing key, which leaves this and every later field unset.
			NextViewType = jsonObject.getString("NextViewType");
			nextViewJsonFile = Config.getInstance().mainPagePrefix
					+ jsonObject.getString("NextViewJsonFile");
			logoImageUrl = Config.getInstance().mainPagePrefix
					+ jsonObject.getString("LogoURLRelative");
			JSONObject welcomeObject = jsonObject.getJSONObject("WelcomeText");
			welcomeMap.put("zh-CN", welcomeObject.getString("zh-CN"));
			welcomeMap.put("en-US", welcomeObject.getString("en-US"));
		} catch (JSONException e) {
			Log.e(TAG, e.toString());
		}
		// Shown with whatever was read before a parse error.
		initView();
	}

	private void initView() {
		logoImageView = (ImageView) view.findViewById(R.id.logo_background);
		weatherIconImageView = (ImageView) view.findViewById(R.id.hotel_weather_icon);
		welcomeTextView = (TextView) view.findViewById(R.id.language_text);
		languageTabText = (TextView) view.findViewById(R.id.language_tab);
		timeTextView = (TextView) view.findViewById(R.id.hotel_time);
		dateTextView = (TextView) view.findViewById(R.id.hotel_date);
		tempertureTextView = (TextView) view.findViewById(R.id.hotel_weather_temperture);

		ImageUtil.displayImage(logoImageUrl, logoImageView);
		getWeather();

		// The daemon timer only posts; the clock is updated on the main thread.
		Timer timer = new Timer(true);
		// Runs at once and then every 1000 ms on the timer's own thread.
		timer.schedule(new dateTask(), 0, 1000);
		isLoaded = true;
		// Chinese is selected on entry, which also fills the texts for the first time.
		onKeyDpadLeft();
	}

	@Override
	public boolean onKeyDpadLeft() {
		if (!isLoaded) {
			return true;
		}
		// languageCode is global, so the main menu and later screens pick their names by this
		// choice.
		Config.getInstance().languageCode = "zh-CN";
		updateView(Locale.CHINESE);
		return true;
	}

	@Override
	public boolean onKeyDpadRight() {
		if (!isLoaded) {
			return true;
		}
		// English is picked the same way as Chinese, through the global code and the resource
		// locale.
		Config.getInstance().languageCode = "en-US";
		updateView(Locale.ENGLISH);
		return true;
	}

	@Override
	public boolean onKeyEnter() {
		VoDBaseView nextView = VoDViewFactory.buildVoDView(ctx, NextViewType, nextViewJsonFile, null);
		VoDViewManager.getInstance().pushForegroundView(nextView);
		return true;
	}

	/**
	 * The menu key confirms the current choice like Enter.
	 */
	@Override
	public boolean onKeyMenu() {
		return onKeyEnter();
	}

	/**
	 * Switches the app-wide resource locale, so this and every later screen's strings come in the
	 * chosen language.
	 */
	private void updateView(Locale locale) {
		appLanguageConfig.locale = locale;
		ctx.getResources().updateConfiguration(appLanguageConfig, null);

		// The tab label shows English only for en-US and Chinese otherwise.
		languageTabText.setText("en-US".equals(Config.getInstance().languageCode) ? R.string.english : R.string.chinese);
		welcomeTextView.setText(welcomeMap.get(Config.getInstance().languageCode));
		// The weather may not have arrived yet; paraseWeather fills it in when it does, and this
		// line reapplies it after a language switch.
		if (temperture != null) {
			tempertureTextView.setText(temperture);
		}
		updateTime();
	}

	/**
	 * The clock is pinned to GMT+8.
	 */
	private void updateTime() {
		// The calendar and both formatters are set to GMT+8 on every call, so a reading of 01:30
		// UTC from DateUtil shows 09:30 whatever the device zone is.
		Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		time.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		date.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		now.setTimeInMillis(DateUtil.getCurrentTimeMillSecond());
		timeTextView.setText(time.format(now.getTime()));
		dateTextView.setText(date.format(now.getTime()));
	}

	/**
	 * Asks once for the weather of Config.city; a failure leaves the weather blank.
	 */
	private void getWeather() {
		HttpUtils http = new HttpUtils();
		// The city is appended straight onto weatherApi to form the request URL.
		http.send(HttpRequest.HttpMethod.GET, Config.getInstance().weatherApi + Config.getInstance().city,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						L.d(TAG, responseInfo.result);
						paraseWeather(responseInfo.result);
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						L.e(TAG, "get weather fail:" + msg);
					}
				});
	}

	/**
	 * Temperature is shown as low~high plus the R.string.tmp unit.
	 */
	private void paraseWeather(String weatherJson) {
		// A low value of 3 and a high value of 12 give 3~12 followed by the R.string.tmp text.
		temperture = JsonUtil.getValueByKey(weatherJson, "TempDes_Low_1") + "~"
				+ JsonUtil.getValueByKey(weatherJson, "TempDes_1")
				+ ctx.getResources().getString(R.string.tmp);
		tempertureTextView.setText(temperture);
		ImageUtil.displayImage(JsonUtil.getValueByKey(weatherJson, "WeatherIcon_1"), weatherIconImageView);
	}

	/**
	 * The timer thread only posts; updateTime runs through mHandler on its looper.
	 */
	class dateTask extends TimerTask {
		@Override
		public void run() {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					updateTime();
				}
			});
		}
	}
}
