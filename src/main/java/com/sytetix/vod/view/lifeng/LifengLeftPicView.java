/*
 * Paged picture viewer that shows one entry at a time: a background image, a bilingual title and
 * text, and a position icon. jsonDataRecvCallBack fills picList, builds the views, shows the first
 * entry, and fills the header from the logo, temperature, weather and icon values that
 * LifengLanguageView stored in Config. Left and right keys step through the entries with a 100 ms
 * debounce and stop at either end. A one-second timer refreshes only the time text, while the date
 * and weekday are set once in setViewsContent. remove cancels the timer.
 */
package com.sytetix.vod.view.lifeng;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class LifengLeftPicView extends VoDBaseView {
	private static String TAG = "LifengLeftPicView";
	public String temperture;
	public String weather;
	public String cityEng;
	public String city;
	public String weatherEng;
	public String weatherIconUrl;
	/**
	 * Image-loader URIs for the built-in select and greeting images, shown in initView.
	 */
	public String selectUrl = "drawable://2131099970";
	public String goodmorrowUrl = "drawable://2131099971";
	public String logourl;

	private ImageView pageImage;
	private TextView pageTitle;
	private TextView nameTextView;
	private String picPageJson;
	private ImageView logoView;
	private ImageView selectView;
	private ImageView goodmorrowView;
	private TextView timeTextView;
	private TextView dateTextView;
	private TextView weekTextView;
	private TextView tempertureTextView;
	private TextView weatherTextView;
	private TextView weatherCityName;
	private ImageView weatherImage;
	private ImageView iconView;
	private String picurl = null;
	private String iconUrl;
	
	/**
	 * Index of the entry on screen, always kept between 0 and picList.size() − 1 by the key
	 * handlers.
	 */
	private int  curIndex = 0;
	private Timer timer;

	/**
	 * Time of the last accepted left or right press, used to ignore presses that come within 100
	 * ms.
	 */
	Calendar beginTime = Calendar.getInstance();
	Date mData = new Date(System.currentTimeMillis());
	SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
	SimpleDateFormat time = new SimpleDateFormat("HH:mm");
	String ds = date.format(mData);

	public Handler mHandler = new Handler();

	private String[] weekList = null;

	public LifengLeftPicView(Context context, String json) {
		super(context, json);
		view = LayoutInflater.from(context).inflate(
				R.layout.lifeng_leftpic_text_view, null);
	}

	private void initView() {
		pageImage = (ImageView) view
				.findViewById(R.id.lifeng_leftpic_text_bakcground);

		iconView = (ImageView) view.findViewById(R.id.lifeng_leftpic_text_icon);
		nameTextView = (TextView) view
				.findViewById(R.id.lifeng_leftpic_text_view_title);
		pageTitle = (TextView) view
				.findViewById(R.id.lifeng_leftpic_text_view_content);
		selectView = (ImageView) view
				.findViewById(R.id.lifeng_leftpic_select_view);
		goodmorrowView = (ImageView) view
				.findViewById(R.id.lifeng_leftpic_word_view);
		ImageUtil.displayImageWithOption(selectUrl, selectView);
		ImageUtil.displayImageWithOption(goodmorrowUrl, goodmorrowView);
		timeTextView = (TextView) view
				.findViewById(R.id.lifeng_leftpic_text_time);
		dateTextView = (TextView) view
				.findViewById(R.id.lifeng_leftpic_text_date);
		weekTextView = (TextView) view
				.findViewById(R.id.lifeng_leftpic_text_weekday);
		tempertureTextView = (TextView) view
				.findViewById(R.id.lifeng_leftpic_text_tempertaure);
		weatherTextView = (TextView) view
				.findViewById(R.id.lifeng_leftpic_text_weather);
		weatherCityName = (TextView) view
				.findViewById(R.id.lifeng_leftpic_text_city);
		weatherImage = (ImageView) view
				.findViewById(R.id.lifeng_leftpic_text_weatherimage);
		logoView = (ImageView) view.findViewById(R.id.lifeng_leftpic_text_logo);

		int timeout = 1000;
		// Any earlier timer is cancelled first, so calling initView again does not leave two
		// clocks running.
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer(true);
		timer.schedule(new timeTask(), 0, timeout);
	}

	/**
	 * A parse error keeps the pictures parsed so far; no picture is shown if none were
	 * parsed.
	 */
	@Override
	protected void jsonDataRecvCallBack(String result) {

		JSONArray array = null;
		try {
			JSONTokener jsonParser = new JSONTokener(result);
			JSONObject mJsonObjectOuter = (JSONObject) jsonParser.nextValue();
			array = mJsonObjectOuter.getJSONArray("apk");

			for (int index = 0; index < array.length(); index++) {
				JSONObject child = (JSONObject) array.opt(index);
				Picture pic = new Picture();

				// The picture URL is built by appending the relative path to the configured
				// main-page prefix.
				pic.url = Config.getInstance().mainPagePrefix
						+ child.getString("PicURLRelative");
				pic.id = child.getInt("ID");

				JSONObject jo = child.getJSONObject("Title");
				pic.nameMap.put("zh-CN", jo.getString("zh-CN"));
				pic.nameMap.put("en-US", jo.getString("en-US"));

				JSONObject jo1 = child
						.getJSONObject("Text");
				pic.introduceMap.put("zh-CN",
						jo1.getString("zh-CN"));
				pic.introduceMap.put("en-US",
						jo1.getString("en-US"));

				picList.add(pic);

			}

		} catch (JSONException e) {
			Log.e(TAG, "parse error:");
		}

		initView();
		// updateByIndex reads picList.get(index), so it is skipped when nothing was parsed,
		// leaving the picture, title and text empty.
		if (!picList.isEmpty()) {
			updateByIndex(curIndex);
		}
		setViewsContent();
	}

	public void updateByIndex(int index) {
		picurl = picList.get(index).url;
		if (!picurl.startsWith("http")) {
			picurl = ImageDownloader.Scheme.FILE.wrap(picurl);
		}
		Log.i(TAG, "picurl:" + picurl);
		ImageUtil.displayImageWithOption(picurl, pageImage);
		// The title and text are looked up by the current Config.languageCode, so the entry shows
		// in the language chosen on the previous screen.
		pageTitle.setText(picList.get(index).introduceMap
				.get(Config.getInstance().languageCode));
		nameTextView.setText(picList.get(index).nameMap
				.get(Config.getInstance().languageCode));
		// Chooses the position icon: one icon when there are fewer than two entries, otherwise
		// separate icons for the first entry, the last entry, and any entry in between. With three
		// entries, indexes 0, 1 and 2 get the first, middle and last icons.
		if (picList.size() < 2) {
			iconUrl = "drawable://2131099981";
		} else if (index == 0) {
			iconUrl = "drawable://2131099982";
		} else if (index == (picList.size() - 1)) {
			iconUrl = "drawable://2131099980";
		} else {
			iconUrl = "drawable://2131099979";
		}

		ImageUtil.displayImageWithOption(iconUrl, iconView);
	}

	/**
	 * Builds a 1-based page label. Index 1 of 5 entries gives "-2/5-".
	 */
	public String pageNum(int index) {
		return "-" + (index + 1) + "/" + picList.size() + "-";
	}

	@Override
	public boolean onKeyDpadLeft() {
		Calendar now = Calendar.getInstance();
		long diftime = now.getTimeInMillis() - beginTime.getTimeInMillis();

		if (diftime < 100) {
			return true;
		} else {
			beginTime = Calendar.getInstance();

			// At the first entry the press is accepted but nothing moves, since there is no
			// wrap-around.
			if (curIndex > 0) {
				curIndex -= 1;
				updateByIndex(curIndex);
			}

			return true;
		}
	}

	@Override
	public boolean onKeyDpadRight() {
		Calendar now = Calendar.getInstance();
		long diftime = now.getTimeInMillis() - beginTime.getTimeInMillis();

		if (diftime < 100) {
			return true;
		} else {
			beginTime = Calendar.getInstance();

			// At the last entry, or with an empty list where the bound is −1, nothing moves. The
			// key is still consumed.
			if (curIndex < picList.size() - 1) {
				curIndex += 1;
				updateByIndex(curIndex);
			}
			return true;
		}
	}

	/**
	 * One parsed entry. Both maps are keyed "zh-CN" and "en-US" to match Config.languageCode.
	 */
	public class Picture {
		int id;
		String url;
		HashMap<String, String> nameMap = new HashMap<String, String>();
		HashMap<String, String> introduceMap = new HashMap<String, String>();

	}

	private ArrayList<Picture> picList = new ArrayList<Picture>();

	public void setViewsContent() {
		// These values come from the Config keys written by LifengLanguageView. If that screen
		// never stored them, each falls back to an empty string.
		temperture = Config.getInstance().getConfigStringValue("temperture",
				"");
		weather = Config.getInstance().getConfigStringValue("weather", "");
		weatherIconUrl = Config.getInstance().getConfigStringValue(
				"weathericonurl", "");
		logourl = Config.getInstance().getConfigStringValue("logourl", "");
		ImageUtil.displayImageWithOption(logourl, logoView);
		tempertureTextView.setText(temperture);
		weatherTextView.setText(weather);
		ImageUtil.displayImageWithOption(weatherIconUrl, weatherImage);
		// Sets the date, weekday and time once. After that the timer task refreshes only the time.
		updateTimeZone();
	}

	public void updateTimeZone() {
		weekList = ctx.getResources().getStringArray(R.array.weekList);

		// The date is fixed to GMT+8, and the time comes from DateUtil. DAY_OF_WEEK − 1 maps
		// Sunday to 0 through Saturday to 6 as the index into weekList.
		Calendar calender = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		time.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		date.setTimeZone(TimeZone.getTimeZone("GMT+8"));

		calender.setTimeInMillis(DateUtil.getCurrentTimeMillSecond());

		int dayForWeek = 0;

		dayForWeek = calender.get(Calendar.DAY_OF_WEEK) - 1;

		weekTextView.setText(weekList[dayForWeek]);
		timeTextView.setText(time.format(calender.getTime()));
		dateTextView.setText(date.format(calender.getTime()));
	}

	class timeTask extends TimerTask {

		@Override
		public void run() {

			// The post moves the update from the Timer thread onto the thread that built this
			// view. The time is formatted with the shared formatter, which updateTimeZone sets to
			// GMT+8.
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					timeTextView.setText(DateUtil.getCurrentTimeFormat(time));
				}
			});
		}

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
