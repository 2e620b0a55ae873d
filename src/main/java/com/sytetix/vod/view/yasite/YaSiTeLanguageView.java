/*
 * Shows the welcome screen (logo, greeting, manager name with an optional signature image, guest
 * name, clock and weather) and lets the guest pick Chinese or English before Enter or Menu opens
 * NextViewType. jsonDataRecvCallBack fills the next-screen fields, the image urls and per-language
 * maps, then calls initView, which binds the views, starts the weather fetch and a one-second
 * clock, and selects Chinese. The two language keys set Config.languageCode and switch the app's
 * resource locale through updateView, which redraws every text from the maps under that code. A
 * guest-name poll runs in a Future tracked by a static field; a newer view cancels it, remove ends
 * it and resume restarts it.
 */
package com.sytetix.vod.view.yasite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.bean.Language;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.JsonUtil;
import com.sytetix.vod.util.ThreadUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 雅斯特欢迎界面：Logo、欢迎词、经理署名（可带签名图片）、客人姓名、时间日期星期和天气。
 * 左键选中文，右键选英文，确定（或菜单键）进入 NextViewType。与 THJ 欢迎界面读同样的 main.json。
 */
public class YaSiTeLanguageView extends VoDBaseView {
	/**
	 * Tag for log output.
	 */
	public static final String TAG = "yasiteWelcomeView";

	private ImageView logoImageView = null;
	private ImageView chineseImageView = null;
	private ImageView englishImageView = null;
	private ImageView weatherIconImageView = null;
	private ImageView hotelManagerSignImageView = null;
	private ImageView mainBackgroundImage = null;
	private TextView welcomeTextView = null;
	private TextView chineseTextView = null;
	private TextView englishTextView = null;
	private TextView timeTextView = null;
	private TextView dateTextView = null;
	private TextView weekTextView = null;
	private TextView tempertureTextView = null;
	private TextView weatherTextView = null;
	private TextView chooseTextView = null;
	private TextView sureTextView = null;
	private TextView respectTextView = null;
	private TextView hotelManagerTextView = null;
	private TextView guestTextView = null;

	private String logoImageUrl = null;
	private String mainBgUrl = "drawable://" + R.drawable.master_language_background;
	private String hotelManagerSignImageUrl = null;

	/**
	 * NextViewType and nextViewJsonFile are what Enter builds. If parsing fails before they are
	 * set, they are still null when passed to the factory.
	 */
	private String NextViewType = null;
	private String nextViewJsonFile = null;
	/**
	 * Label for the Chinese option, taken from the first Language entry. While it is null, the
	 * layout's own text stays.
	 */
	private String chineseDesc = null;
	/**
	 * The four maps are keyed by "zh-CN" and "en-US" and read with Config.languageCode. A code
	 * with no entry gives null text.
	 */
	private HashMap<String, String> welcomeMap = new HashMap<String, String>();
	private HashMap<String, String> hotelManagerMap = new HashMap<String, String>();
	private HashMap<String, String> guestNameMap = new HashMap<String, String>();
	private HashMap<String, String> weatherMap = new HashMap<String, String>();
	/**
	 * Stays null until paraseWeather runs, and updateView skips the weather texts until then.
	 */
	private String temperture = null;
	/**
	 * Loop flag of the weather thread. It is set before the request is sent, so a view sends at
	 * most one weather request, whether or not that request succeeds.
	 */
	private boolean weatherPraseOK = false;
	private String guestNameApi = null;
	/** The guest name poll that holds the single pool, and this view's own. */
	private static Future<?> guestNamePoll;
	/**
	 * Both fields point to the same Future. The static one marks the poll currently running for
	 * any instance; this one lets the view check and cancel only its own.
	 */
	private Future<?> ownGuestNamePoll;

	/**
	 * Bound to the looper of the thread that builds the view. The clock ticks post through it.
	 */
	public Handler mHandler = new Handler();
	public SimpleDateFormat date = new SimpleDateFormat("yyyy/MM/dd");
	public SimpleDateFormat time = new SimpleDateFormat("HH:mm");

	private String[] weekList = null;

	/**
	 * The live Configuration of the app's resources. updateView changes its locale and applies it,
	 * and the weather and guest-name callbacks reuse that locale to redraw in the current
	 * language.
	 */
	private Configuration appLanguageConfig = null;

	@SuppressLint("InflateParams")
	public YaSiTeLanguageView(Context ctx, String url, Object data) {
		super(ctx, url);
		// Off unless font_bold_style is configured.
		if (Config.getInstance().getConfigBooleanValue("font_bold_style", false)) {
			ctx.setTheme(R.style.ClearTheme_bold);
		}
		// The theme is set before inflating so the inflated views pick it up.
		this.view = LayoutInflater.from(ctx).inflate(R.layout.yasite_language_choose, null);
		appLanguageConfig = ctx.getResources().getConfiguration();
	}

	@Override
	protected void jsonDataRecvCallBack(String jsonResult) {
		try {
			// A top-level value that is not an object throws here, as does any missing key read
			// with getString below. The catch then shows the screen with what was parsed so far.
			JSONObject languageJSONObject = (JSONObject) new JSONTokener(jsonResult).nextValue();
			NextViewType = languageJSONObject.getString("NextViewType");
			nextViewJsonFile = Config.getInstance().mainPagePrefix
					+ languageJSONObject.getString("NextViewJsonFile");
			logoImageUrl = Config.getInstance().mainPagePrefix
					+ languageJSONObject.getString("LogoURLRelative");

			JSONObject welcomeTextJSONObject = languageJSONObject.getJSONObject("WelcomeText");
			welcomeMap.put("zh-CN", welcomeTextJSONObject.getString("zh-CN"));
			welcomeMap.put("en-US", welcomeTextJSONObject.getString("en-US"));

			JSONObject hotelManagerNameJSONObject = languageJSONObject.getJSONObject("HotelManagerName");
			hotelManagerMap.put("zh-CN", hotelManagerNameJSONObject.getString("zh-CN"));
			hotelManagerMap.put("en-US", hotelManagerNameJSONObject.getString("en-US"));

			JSONObject guestNameJSONObject = languageJSONObject.getJSONObject("GuestName");
			// 客人姓名为 http 地址时，从该接口获取
			guestNameApi = guestNameJSONObject.getString("zh-CN");
			if (guestNameApi.startsWith("http://")) {
				guestNameMap.put("zh-CN", "贵宾:");
				guestNameMap.put("en-US", "Guest,");
				// guestNameApi has to be set before this call, because the poll builds its url
				// from it.
				getGuestNameFromApi();
			} else {
				guestNameMap.put("zh-CN", guestNameJSONObject.getString("zh-CN"));
				guestNameMap.put("en-US", guestNameJSONObject.getString("en-US"));
			}

			// Only the first enabled Signature entry is used.
			if (languageJSONObject.has("TermConfig")) {
				JSONArray termConfigArray = languageJSONObject.getJSONArray("TermConfig");
				for (int i = 0; i < termConfigArray.length(); i++) {
					JSONObject termConfigJSONObject = (JSONObject) termConfigArray.opt(i);
					// Type is compared ignoring case, and Enable has to be the int 1.
					if ("Signature".equalsIgnoreCase(termConfigJSONObject.getString("Type"))
							&& termConfigJSONObject.getInt("Enable") == 1) {
						try {
							hotelManagerSignImageUrl = JsonUtil.getAbsUrlByKey(
									termConfigJSONObject.getString("Data"), "RelativeURL");
							L.i(TAG, "hotelManagerSignImageUrl: " + hotelManagerSignImageUrl);
						} catch (Exception e) {
							hotelManagerSignImageUrl = null;
							L.e(TAG, "null hotelManagerSignImageUrl");
						}
						break;
					}
				}
			}

			// The first listed language gives the label of the Chinese option and, when its code
			// has a region part, the default language code.
			ArrayList<Language> languageList = JsonUtil.getBeanListFromJson(
					languageJSONObject.getString("Language"), Language.class);
			if (languageList != null && languageList.size() > 0) {
				// Only codes with a region part are stored, because onKeyDpadLeft splits on "-"
				// and reads two parts. For example, "zh-TW" is stored, and selecting Chinese later
				// uses Locale("zh", "TW").
				if (languageList.get(0).Code.contains("-")) {
					Config.getInstance().default_language_code = languageList.get(0).Code;
					// Saved through setConfigStringValue as well as in memory.
					Config.getInstance().setConfigStringValue("default_language_code", languageList.get(0).Code);
				}
				chineseDesc = languageList.get(0).Desc;
			}
			initView();
		} catch (Exception e) {
			Log.e(TAG, e.toString());
			// initView sets logoImageView early, so a failure thrown inside initView after that
			// point does not start a second timer and weather thread.
			if (logoImageView == null) {
				initView();
			}
		}
	}

	public void initView() {
		// The weather fetch starts first; it waits on its own thread and does not hold up the view
		// setup below.
		getWeather();
		// The Philips5358 platform gets no background video.
		if (!Platforms.isPhilips5358()) {
			GlobalPlayer.getInstance().startPlayBackgroundVideo();
		}
		logoImageView = (ImageView) view.findViewById(R.id.yasite_main_logo);
		hotelManagerSignImageView = (ImageView) view.findViewById(R.id.yasite_manager_sign);
		welcomeTextView = (TextView) view.findViewById(R.id.yasite_welcome);
		hotelManagerTextView = (TextView) view.findViewById(R.id.yasite_manager);
		chineseTextView = (TextView) view.findViewById(R.id.yasite_chinese);
		chineseImageView = (ImageView) view.findViewById(R.id.yasite_chinese_sel);
		englishTextView = (TextView) view.findViewById(R.id.yasite_english);
		englishImageView = (ImageView) view.findViewById(R.id.yasite_english_sel);
		mainBackgroundImage = (ImageView) view.findViewById(R.id.yasite_language_mainbackground);
		timeTextView = (TextView) view.findViewById(R.id.yasite_time);
		dateTextView = (TextView) view.findViewById(R.id.yasite_date);
		weekTextView = (TextView) view.findViewById(R.id.yasite_week);
		tempertureTextView = (TextView) view.findViewById(R.id.yasite_temperture);
		weatherTextView = (TextView) view.findViewById(R.id.yasite_weather);
		weatherIconImageView = (ImageView) view.findViewById(R.id.yasite_weather_icon);
		chooseTextView = (TextView) view.findViewById(R.id.yasite_main_choose);
		sureTextView = (TextView) view.findViewById(R.id.yasite_main_sure);
		respectTextView = (TextView) view.findViewById(R.id.yasite_respect);
		guestTextView = (TextView) view.findViewById(R.id.yasite_guest);

		if (chineseDesc != null) {
			chineseTextView.setText(chineseDesc);
		}
		ImageUtil.displayImage(logoImageUrl, logoImageView);
		ImageUtil.displayImage(mainBgUrl, mainBackgroundImage);

		// With a signature image the manager name moves beside it (platform-scaled margins);
		// yasite_manager sits in a FrameLayout as in the THJ layout.
		if (hotelManagerSignImageUrl != null) {
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
					android.view.ViewGroup.LayoutParams.MATCH_PARENT,
					android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
			int pw_tem = Platforms.getPlatformWidth(600);
			lp.leftMargin = pw_tem;
			lp.rightMargin = pw_tem;
			lp.topMargin = Platforms.getPlatformWidth(645);
			lp.gravity = Gravity.LEFT;
			hotelManagerTextView.setLayoutParams(lp);
			ImageUtil.displayImage(hotelManagerSignImageUrl, hotelManagerSignImageView);
			hotelManagerSignImageView.setVisibility(View.VISIBLE);
		}

		// A daemon timer: the first tick runs at once, then one every second. Each tick posts
		// updateTimeZone through mHandler.
		Timer timer = new Timer(true);
		timer.schedule(new dateTask(), 0, 1000);
		// Chinese is selected on entry, which also fills every text for the first time.
		onKeyDpadLeft();
	}

	@Override
	public boolean onKeyEnter() {
		// Passes null as the data object and the json url built from NextViewJsonFile.
		VoDBaseView nextView = VoDViewFactory.buildVoDView(ctx, NextViewType, nextViewJsonFile, null);
		// The next screen goes on top of this one, and this view later gets resume when it shows
		// again.
		VoDViewManager.getInstance().pushForegroundView(nextView);
		return true;
	}

	@Override
	public boolean onKeyDpadLeft() {
		chineseTextView.setTextColor(Color.BLACK);
		chineseImageView.setVisibility(View.VISIBLE);
		englishTextView.setTextColor(Color.WHITE);
		englishImageView.setVisibility(View.GONE);
		// Set before updateView, because updateView picks every text by this code.
		Config.getInstance().languageCode = "zh-CN";
		// default_language_code always holds a "-" (checked where it is set).
		String[] code = Config.getInstance().default_language_code.split("-");
		// "zh-CN" gives Locale("zh", "CN"); parts after the second are ignored.
		updateView(new Locale(code[0], code[1]));
		return true;
	}

	@Override
	public boolean onKeyDpadRight() {
		englishTextView.setTextColor(Color.BLACK);
		englishImageView.setVisibility(View.VISIBLE);
		chineseTextView.setTextColor(Color.WHITE);
		chineseImageView.setVisibility(View.GONE);
		Config.getInstance().languageCode = "en-US";
		// English with no country part.
		updateView(Locale.ENGLISH);
		return true;
	}

	/**
	 * The menu key confirms the current choice like Enter.
	 */
	@Override
	public boolean onKeyMenu() {
		onKeyEnter();
		return true;
	}

	/**
	 * Switches the app-wide resource locale first, so the strings and the week names below come
	 * in the chosen language.
	 */
	public void updateView(Locale locale) {
		// The resources are shared by the whole app, so screens built later also read their
		// strings in this locale.
		appLanguageConfig.locale = locale;
		ctx.getResources().updateConfiguration(appLanguageConfig, null);

		chooseTextView.setText(R.string.select);
		sureTextView.setText(R.string.ok);
		respectTextView.setText(R.string.respect);

		// The language keys only ever set "zh-CN" or "en-US", which match the map keys.
		welcomeTextView.setText(welcomeMap.get(Config.getInstance().languageCode));
		hotelManagerTextView.setText(hotelManagerMap.get(Config.getInstance().languageCode));
		guestTextView.setText(guestNameMap.get(Config.getInstance().languageCode));
		// The weather texts are written only after a weather response has been parsed.
		if (temperture != null) {
			tempertureTextView.setText(temperture);
			weatherTextView.setText(weatherMap.get(Config.getInstance().languageCode));
		}
		updateTimeZone();
	}

	/**
	 * The clock is pinned to GMT+8; weekList starts with Sunday.
	 */
	public void updateTimeZone() {
		// Read again on each call so the weekday names follow the locale set by updateView.
		weekList = ctx.getResources().getStringArray(R.array.weekList);
		Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		time.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		date.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		now.setTimeInMillis(DateUtil.getCurrentTimeMillSecond());
		// DAY_OF_WEEK runs from 1 (Sunday) to 7, so Monday, which is 2, shows weekList[1].
		weekTextView.setText(weekList[now.get(Calendar.DAY_OF_WEEK) - 1]);
		timeTextView.setText(time.format(now.getTime()));
		dateTextView.setText(date.format(now.getTime()));
	}

	/**
	 * Waits until the box is authorized, then asks once for the weather of Config.city.
	 */
	public void getWeather() {
		ThreadUtil.getSinglePool("weather").execute(new Runnable() {

			@Override
			public void run() {
				// Checks authorization every 5 s. Once authStatus is true it sends one request,
				// and the loop ends after that sleep.
				while (!weatherPraseOK) {
					if (Config.getInstance().authStatus == true) {
						weatherPraseOK = true;
						HttpUtils httpUtils = new HttpUtils();
						// The city is appended directly to weatherApi to form the url.
						httpUtils.send(HttpRequest.HttpMethod.GET,
								Config.getInstance().weatherApi + Config.getInstance().city,
								new RequestCallBack<String>() {
									@Override
									public void onSuccess(ResponseInfo<String> responseInfo) {
										L.d(TAG, responseInfo.result);
										paraseWeather(responseInfo.result);
									}

									@Override
									public void onFailure(HttpException error, String msg) {
										L.e(TAG, msg);
									}
								});
					}
					try {
						Thread.sleep(5 * 1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				L.i(TAG, "get weather finish!");
			}
		});
	}

	public void paraseWeather(String weatherJson) {
		String tmpL = JsonUtil.getValueByKey(weatherJson, "TempDes_Low_1");
		String tmpH = JsonUtil.getValueByKey(weatherJson, "TempDes_1");
		int weatherId = JsonUtil.getIntValueByKey(weatherJson, "WeatherID_1");
		// Example: TempDes_Low_1 "18" and TempDes_1 "25" give "18~25" followed by the R.string.tmp
		// text of the current locale.
		temperture = tmpL + "~" + tmpH + ctx.getResources().getString(R.string.tmp);
		// The configured description table wins over the response's own text; its "zh-CN" slot
		// follows default_language_code.
		if (Config.getInstance().weatherDesMap != null && Config.getInstance().weatherDesMap.containsKey(weatherId)) {
			weatherMap.put("en-US", Config.getInstance().weatherDesMap.get(weatherId).get("en-US"));
			weatherMap.put("zh-CN", Config.getInstance().weatherDesMap.get(weatherId)
					.get(Config.getInstance().default_language_code));
		} else {
			weatherMap.put("zh-CN", JsonUtil.getValueByKey(weatherJson, "WeatherDes_1"));
			weatherMap.put("en-US", JsonUtil.getValueByKey(weatherJson, "WeatherDesEng_1"));
		}
		ImageUtil.displayImage(JsonUtil.getValueByKey(weatherJson, "WeatherIcon_1"), weatherIconImageView);
		// Redraws in the current locale so the new weather shows without a key press.
		updateView(appLanguageConfig.locale);
	}

	/**
	 * Polls the guest name api every five minutes (room number and language 0) and refreshes the
	 * greeting when rescode is "200". The poll holds the single pool until it is cancelled, so a
	 * view that starts its own (built again, or opened over this one) first ends the one before.
	 */
	public void getGuestNameFromApi() {
		// Static, so it sees the poll of any instance; the newest caller's poll replaces the
		// earlier one.
		if (guestNamePoll != null) {
			guestNamePoll.cancel(true);
		}
		guestNamePoll = ownGuestNamePoll = ThreadUtil.getSinglePool("guestName").submit(new Runnable() {

			@Override
			public void run() {
				while (true) {
					// Rebuilt every round, so a changed roomID is picked up; the parameter is
					// named rooom and lan is always 0.
					String url = guestNameApi + "?rooom=" + Config.getInstance().roomID + "&lan=0";
					HttpUtils httpUtils = new HttpUtils();
					httpUtils.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							L.d(TAG, responseInfo.result);
							// rescode is compared as a string. Any other value leaves the current
							// names in place.
							if ("200".equals(JsonUtil.getValueByKey(responseInfo.result, "rescode"))) {
								guestNameMap.put("zh-CN", JsonUtil.getValueByKey(responseInfo.result, "guestname"));
								guestNameMap.put("en-US", JsonUtil.getValueByKey(responseInfo.result, "guestEngName"));
								// Redraws in whatever language is selected when the answer comes.
								updateView(appLanguageConfig.locale);
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							L.e(TAG, msg);
							L.e(TAG, "get guet name api fail!");
						}
					});

					try {
						// 5 × 60 × 1000 = 300000 ms. cancel(true) interrupts this sleep, which
						// ends the loop through the return below.
						Thread.sleep(5 * 60 * 1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
						// cancelled: the poll ends
						return;
					}
				}
			}
		});
	}

	@Override
	public void resume() {
		super.resume();
		// A welcome opened over this one ended this view's poll; it polls again once it shows.
		if (ownGuestNamePoll != null && ownGuestNamePoll.isCancelled()) {
			getGuestNameFromApi();
		}
	}

	@Override
	public void remove() {
		super.remove();
		// The poll ends with its view and frees the single pool.
		if (ownGuestNamePoll != null) {
			// cancel(true) interrupts the poll's sleep, so the thread returns.
			ownGuestNamePoll.cancel(true);
		}
	}

	/**
	 * Runs on the timer's thread and only posts the clock update through mHandler.
	 */
	class dateTask extends TimerTask {
		public void run() {
			mHandler.post(new Runnable() {
				public void run() {
					updateTimeZone();
				}
			});
		}
	}
}
