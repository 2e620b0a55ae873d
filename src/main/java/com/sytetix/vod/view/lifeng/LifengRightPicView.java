/*
 * Shows a page with text on the left and a picture on the right: each entry has an image, a title
 * and body text in zh-CN and en-US, plus an icon that marks where the entry sits in the list. When
 * JSON arrives, jsonDataRecvCallBack parses the "apk" array into picList, initView binds the views
 * and starts the one-second clock timer, and updateByIndex shows the entry at curIndex.
 * setViewsContent and updateTimeZone then fill the weather, logo and GMT+8 date fields from
 * Config. The D-pad keys step curIndex without wrapping, ignore presses under 100 ms apart, and
 * reuse updateByIndex.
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

/**
 * 左文右图模板
 * 
 * 
 */
public class LifengRightPicView extends VoDBaseView {

	private static String TAG = "LifengRightPicView";
	private TextView timeTextView;
	private TextView pageTitle;
	private TextView dateTextView;
	private TextView nameTextView;
	private TextView weekTextView;
	private TextView weatherCityName;
	private TextView tempertureTextView;
	private ImageView logoView;
	private TextView weatherTextView;
	private ImageView weatherImage;
	private ImageView pageImage;
	private ImageView selectView;
	private ImageView goodmorrowView;
	private ImageView iconView;
	private String iconUrl;
	private String picurl = null;
	/**
	 * Position of the shown entry; kept within 0..size-1 and never wrapped.
	 */
	private int curIndex = 0;
	/**
	 * Time of the last accepted D-pad press, for the 100 ms debounce.
	 */
	Calendar beginTime = Calendar.getInstance();
	public String temperture;
	public String weather;
	public String city;
	public String cityEng;
	public String weatherEng;
	public String logourl;
	public String weatherIconUrl;
	Date mData = new Date(System.currentTimeMillis());
	SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
	SimpleDateFormat time = new SimpleDateFormat("HH:mm");
	String ds = date.format(mData);
	/**
	 * Bound to the Looper of the constructing thread; timer ticks post through it so the time text
	 * changes there.
	 */
	public Handler mHandler = new Handler();
	public String selectUrl = "drawable://2131099970";
	public String goodmorrowUrl = "drawable://2131099971";
	private ArrayList<Picture> picList = new ArrayList<Picture>();
	private String[] weekList = null;
	/**
	 * Replaced on every initView call and cancelled and cleared in remove.
	 */
	private Timer timer;

	public LifengRightPicView(Context context, String modelName) {
		super(context,modelName);
		// Child views are looked up only in initView, so updateByIndex and setViewsContent need
		// that to have run first.
		view = LayoutInflater.from(context).inflate(R.layout.lifeng_rightpic_text_view, null);
	}

	/**
	 * Binds every child view, then cancels any earlier timer before starting a daemon Timer that
	 * refreshes the time text at once and every 1000 ms.
	 */
	private void initView() {
		pageImage = (ImageView) view.findViewById(R.id.lifeng_rightpic_text_bakcground);
		iconView = (ImageView) view.findViewById(R.id.lifeng_rightpic_text_icon);
		nameTextView = (TextView) view.findViewById(R.id.lifeng_rightpic_text_view_title);
		pageTitle = (TextView) view.findViewById(R.id.lifeng_rightpic_text_view_content);
		selectView = (ImageView) view.findViewById(R.id.lifeng_rightpic_select_view);
		goodmorrowView = (ImageView) view.findViewById(R.id.lifeng_rightpic_word_view);
		ImageUtil.displayImageWithOption(selectUrl, selectView);
		ImageUtil.displayImageWithOption(goodmorrowUrl, goodmorrowView);

		timeTextView = (TextView) view.findViewById(R.id.lifeng_rightpic_text_time);
		dateTextView = (TextView) view.findViewById(R.id.lifeng_rightpic_text_date);
		weekTextView = (TextView) view.findViewById(R.id.lifeng_rightpic_text_weekday);
		tempertureTextView = (TextView) view.findViewById(R.id.lifeng_rightpic_text_tempertaure);
		weatherTextView = (TextView) view.findViewById(R.id.lifeng_rightpic_text_weather);
		weatherCityName = (TextView) view.findViewById(R.id.lifeng_rightpic_text_city);
		weatherImage = (ImageView) view.findViewById(R.id.lifeng_rightpic_text_weatherimage);
		logoView = (ImageView) view.findViewById(R.id.lifeng_rightpic_text_logo);
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer(true);
		timer.schedule(new timeTask(), 0, 1000);
	}

	@Override
	protected void jsonDataRecvCallBack(String jsonstring) {
		try {
			Object jo = new JSONTokener(jsonstring).nextValue();
			JSONObject jsonArticle = (JSONObject) jo;
			// Each entry needs PicURLRelative, ID, and Title and Text objects that each hold both
			// language keys; a missing key throws JSONException, ends the loop there, and keeps
			// the entries added so far.
			JSONArray jArray = jsonArticle.getJSONArray("apk");
			for (int i = 0; i < jArray.length(); i++) {
				JSONObject json = (JSONObject) jArray.opt(i);
				Picture pic = new Picture();
				// Unlike the title and text, the picture URL is the same for both languages.
				pic.url = Config.getInstance().mainPagePrefix + json.getString("PicURLRelative");
				pic.id = json.getInt("ID");
				JSONObject jtitle = json.getJSONObject("Title");
				pic.nameMap.put("zh-CN", jtitle.getString("zh-CN"));
				pic.nameMap.put("en-US", jtitle.getString("en-US"));
				JSONObject jText = json.getJSONObject("Text");
				pic.introduceMap.put("zh-CN", jText.getString("zh-CN"));
				pic.introduceMap.put("en-US", jText.getString("en-US"));
				picList.add(pic);
			}
		} catch (JSONException e) {

			Log.e(TAG, "parse error:");
		}

		initView();
		// Skipped if the list is empty, because index 0 does not exist.
		if (!picList.isEmpty()) {
			// Shows the entry at curIndex.
			updateByIndex(curIndex);
		}
		setViewsContent();
	}

	/**
	 * index must be within 0..size-1. It shows the image, wrapping a URL without "http" as a file
	 * URI, and the text and title in the current languageCode, then picks the position icon.
	 */
	public void updateByIndex(int index) {

		picurl = picList.get(index).url;
		if (!picurl.startsWith("http")) {
			picurl = ImageDownloader.Scheme.FILE.wrap(picurl);
		}
		Log.i(TAG, "picurl:" + picurl);
		ImageUtil.displayImageWithOption(picurl, pageImage);
		pageTitle.setText(picList.get(index).introduceMap.get(Config.getInstance().languageCode));
		nameTextView.setText(picList.get(index).nameMap.get(Config.getInstance().languageCode));
		// A list with one entry uses a single icon; otherwise the first, last and middle entries
		// each get their own. For a list of 3, index 0 takes the first-entry icon, 1 the middle
		// one and 2 the last one.
		if (picList.size() < 2) {
			iconUrl = "drawable://2131099981";
		} else {
			if (index == 0) {
				iconUrl = "drawable://2131099982";
			} else if (index == picList.size() - 1) {
				iconUrl = "drawable://2131099980";
			} else {
				iconUrl = "drawable://2131099979";
			}
		}
		ImageUtil.displayImageWithOption(iconUrl, iconView);
	}

	/**
	 * 1-based page label; for example position 2 of 3 gives "-3/3-".
	 */
	public String pageNum(int postion) {
		return "-" + (postion + 1) + "/" + picList.size() + "-";
	}

	@Override
	public boolean onKeyDpadLeft() {
		// Presses within 100 ms of the last accepted one are consumed without moving.
		if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 100) {
			return true;
		}
		beginTime = Calendar.getInstance();
		if (curIndex > 0) {
			curIndex--;
			updateByIndex(curIndex);
		}
		return true;
	}

	@Override
	public boolean onKeyDpadRight() {
		if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 100) {
			return true;
		}
		beginTime = Calendar.getInstance();
		// With an empty list the bound is -1, so nothing happens.
		if (curIndex < picList.size() - 1) {
			curIndex++;
			updateByIndex(curIndex);
		}
		return true;
	}

	/**
	 * Runs on the Timer thread, so it only posts the update to mHandler.
	 */
	class timeTask extends TimerTask {

		@Override
		public void run() {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					timeTextView.setText(DateUtil.getCurrentTimeFormat(time));
				}
			});

		}
	}

	/**
	 * url is the full picture URL; nameMap holds titles and introduceMap body text, each keyed by
	 * "zh-CN" and "en-US".
	 */
	public class Picture {
		int id;
		String url;
		HashMap<String, String> nameMap = new HashMap<String, String>();
		HashMap<String, String> introduceMap = new HashMap<String, String>();
	}

	/**
	 * Reads four Config values, using the default for a missing key, fills the logo and weather
	 * views, then refreshes the date fields.
	 */
	public void setViewsContent() {
		temperture = Config.getInstance().getConfigStringValue("temperture", "");
		weather = Config.getInstance().getConfigStringValue("weather", "");
		weatherIconUrl = Config.getInstance().getConfigStringValue("weathericonurl", "");
		logourl = Config.getInstance().getConfigStringValue("logourl", "");
		ImageUtil.displayImageWithOption(logourl, logoView);
		tempertureTextView.setText(temperture);
		weatherTextView.setText(weather);
		ImageUtil.displayImageWithOption(weatherIconUrl, weatherImage);
		updateTimeZone();
	}

	/**
	 * Uses GMT+8 whatever the device zone is, and sets both shared formatters to it, so later
	 * timer ticks also show GMT+8.
	 */
	public void updateTimeZone() {
		weekList = this.ctx.getResources().getStringArray(R.array.weekList);
		Calendar mCal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		time.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		date.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		mCal.setTimeInMillis(DateUtil.getCurrentTimeMillSecond());
		// DAY_OF_WEEK is 1 for Sunday through 7 for Saturday; for example Friday, 6, gives
		// weekList[5].
		int week_day = mCal.get(Calendar.DAY_OF_WEEK) - 1;
		weekTextView.setText(weekList[week_day]);
		timeTextView.setText(time.format(mCal.getTime()));
		dateTextView.setText(date.format(mCal.getTime()));
	}

	/**
	 * The clock timer belongs to this view; it is cancelled when the view is removed, so no timer
	 * thread outlives the screen.
	 */
	@Override
	public void remove() {
		// Base removal first, then the clock timer is stopped and cleared.
		super.remove();
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
}
