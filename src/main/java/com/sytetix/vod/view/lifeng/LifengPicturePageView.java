/*
 * Shows a paged full-screen picture with an overlay of the clock, date, weekday, weather and logo.
 * When JSON arrives, jsonDataRecvCallBack fills picList with one URL per language, initView looks
 * up the child views and starts the clock timer, and the current picture is shown in the
 * configured language. setViewsContent then fills the weather and logo from Config, and
 * updateTimeZone writes the GMT+8 date, time and weekday. The left and right D-pad keys move
 * curIndex within the list bounds, and the timer keeps the time text fresh until remove cancels
 * it.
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
 * 图文产品模板
 * 
 * 
 */
public class LifengPicturePageView extends VoDBaseView {

	private String TAG = "lifengpicture";
	private TextView timeTextView;
	private TextView dateTextView;
	private TextView weekTextView;
	private TextView weatherCityName;
	private TextView tempertureTextView;
	private ImageView logoView;
	private TextView weatherTextView;
	private ImageView weatherImage;
	private ImageView pageImage;
	private ImageView selectView;
	private ImageView goodmorrowView;
	private String mainBackUrl = "drawable://2131100088";
	private String picurl = null;
	/**
	 * Index into picList of the picture on screen; the key handlers keep it within 0..size-1 and
	 * never wrap it around.
	 */
	private int curIndex = 0;
	/**
	 * Time of the last accepted D-pad press, used to drop presses that come less than 100 ms after
	 * it.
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
	/**
	 * The date and time formatters are shared by updateTimeZone and the timer task. Once
	 * updateTimeZone sets them to GMT+8, the per-second ticks also format in GMT+8.
	 */
	SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
	SimpleDateFormat time = new SimpleDateFormat("HH:mm");
	String ds = date.format(mData);
	/**
	 * The no-argument Handler binds to the Looper of the thread that builds this view; the timer
	 * task posts through it so text views are changed on that thread, not on the Timer thread.
	 */
	public Handler mHandler = new Handler();
	public String selectUrl = "drawable://2131099970";
	public String goodmorrowUrl = "drawable://2131099971";
	/**
	 * Loaded from resources in updateTimeZone and indexed 0..6 by DAY_OF_WEEK - 1.
	 */
	private String[] weekList = null;

	/**
	 * Only inflates the layout; the child view fields stay null until initView runs from
	 * jsonDataRecvCallBack, so setViewsContent and updateTimeZone must not run before that.
	 */
	public LifengPicturePageView(Context context, String modelName) {
		super(context,modelName);
		view = LayoutInflater.from(context).inflate(R.layout.lifeng_picture_page_view, null);
	}

	private Timer timer;

	/**
	 * Looks up the child views and starts a daemon timer that refreshes the clock every second
	 * from its first run. Each call cancels the previous timer before starting a new one.
	 */
	private void initView() {
		pageImage = (ImageView) view.findViewById(R.id.lifeng_picture_page_bakcground);
		selectView = (ImageView) view.findViewById(R.id.lifeng_picture_page_select_view);
		goodmorrowView = (ImageView) view.findViewById(R.id.lifeng_picture_page_word_view);
		ImageUtil.displayImageWithOption(selectUrl, selectView);
		ImageUtil.displayImageWithOption(goodmorrowUrl, goodmorrowView);

		timeTextView = (TextView) view.findViewById(R.id.lifeng_picture_page_time);
		dateTextView = (TextView) view.findViewById(R.id.lifeng_picture_page_date);
		weekTextView = (TextView) view.findViewById(R.id.lifeng_picture_page_weekday);
		tempertureTextView = (TextView) view.findViewById(R.id.lifeng_picture_page_tempertaure);
		weatherTextView = (TextView) view.findViewById(R.id.lifeng_picture_page_weather);
		weatherCityName = (TextView) view.findViewById(R.id.lifeng_picture_page_city);
		weatherImage = (ImageView) view.findViewById(R.id.lifeng_picture_page_weatherimage);
		logoView = (ImageView) view.findViewById(R.id.lifeng_picture_page_logo);
		if (timer != null) {
			timer.cancel();
		}
		// A daemon Timer does not keep the process alive; the task runs at once, then every 1000
		// ms.
		timer = new Timer(true);
		timer.schedule(new timeTask(), 0, 1000);
	}

	/**
	 * Grows by one Picture per parsed entry; each Picture maps a language code to a full URL.
	 */
	private ArrayList<Picture> picList = new ArrayList<Picture>();

	/**
	 * Builds picList from the "pic" array, where each entry holds a zh-CN and an en-US relative
	 * URL under "SourceData". A parse error is logged, leaving whatever entries were added
	 * before it.
	 */
	@Override
	protected void jsonDataRecvCallBack(String jsonstring) {
		try {
			// The cast needs the top-level value to be a JSON object; a ClassCastException is not
			// caught by the JSONException handler below.
			Object jsonobject = new JSONTokener(jsonstring).nextValue();
			JSONObject jsonArticle = (JSONObject) jsonobject;
			JSONArray jArray = jsonArticle.getJSONArray("pic");
			for (int i = 0; i < jArray.length(); i++) {
				JSONObject jo = (JSONObject) jArray.opt(i);
				// Any missing key throws JSONException, which ends the loop at that entry.
				JSONObject jsonsourceData = jo.getJSONObject("SourceData");
				JSONObject json_ch = jsonsourceData.getJSONObject("zh-CN");
				JSONObject json_en = jsonsourceData.getJSONObject("en-US");
				Picture pic =new Picture();
				pic.picUrl.put("zh-CN", Config.getInstance().mainPagePrefix + json_ch.getString("PicURLRelative"));
				pic.picUrl.put("en-US", Config.getInstance().mainPagePrefix + json_en.getString("PicURLRelative"));
				picList.add(pic);
			}
		} catch (JSONException e) {
			Log.e(TAG, "parse pic data failed", e);
		}

		initView();
		// If the list is empty no picture is shown. A URL that does not start with "http" is
		// treated as a local path and wrapped as a file URI for the image loader.
		if (!picList.isEmpty()) {
			// languageCode must be "zh-CN" or "en-US", the only keys stored; another code gives
			// null here.
			picurl = picList.get(curIndex).picUrl.get(Config.getInstance().languageCode);
			if (!picurl.startsWith("http")) {
				picurl = ImageDownloader.Scheme.FILE.wrap(picurl);
			}
			ImageUtil.displayImageWithOption(picurl, pageImage);
		}
		setViewsContent();
	}

	/**
	 * 1-based page label with the total; for example position 0 of 5 gives "-1/5-".
	 */
	public String pageNum(int postion) {
		return "-" + (postion + 1) + "/" + picList.size() + "-";
	}

	@Override
	public boolean onKeyDpadLeft() {
		// A press within 100 ms of the last accepted one is swallowed: it returns true, so the key
		// still counts as handled, but nothing moves.
		if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 100) {
			return true;
		}
		// The timestamp is updated even when curIndex is already 0 and nothing changes.
		beginTime = Calendar.getInstance();
		if (curIndex > 0) {
			curIndex--;
			picurl = picList.get(curIndex).picUrl.get(Config.getInstance().languageCode);
			if (!picurl.startsWith("http")) {
				picurl = ImageDownloader.Scheme.FILE.wrap(picurl);
			}
			ImageUtil.displayImageWithOption(picurl, pageImage);
		}
		return true;
	}

	@Override
	public boolean onKeyDpadRight() {
		if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 100) {
			return true;
		}
		beginTime = Calendar.getInstance();
		// With an empty list, size() - 1 is -1, so this never advances; at the last index it
		// stops.
		if (curIndex < picList.size() - 1) {
			curIndex++;
			picurl = picList.get(curIndex).picUrl.get(Config.getInstance().languageCode);
			if (!picurl.startsWith("http")) {
				picurl = ImageDownloader.Scheme.FILE.wrap(picurl);
			}
			ImageUtil.displayImageWithOption(picurl, pageImage);
		}

		return true;
	}

	/**
	 * Runs on the Timer's background thread, so it only posts the text update to mHandler.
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
	 * picUrl holds the full URL per language code, "zh-CN" and "en-US".
	 */
	public class Picture {
		public HashMap<String, String> picUrl = new HashMap<String, String>();
	}

	/**
	 * Reads four Config values, falling back to the given default for a missing key, then fills
	 * the logo, weather text and icon before refreshing the date fields.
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
	 * Computes the time in GMT+8 whatever the device zone is, from DateUtil's current
	 * milliseconds, and switches both shared formatters to GMT+8.
	 */
	public void updateTimeZone() {
		weekList = this.ctx.getResources().getStringArray(R.array.weekList);
		Calendar mCal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		time.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		date.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		mCal.setTimeInMillis(DateUtil.getCurrentTimeMillSecond());
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0..6; Wednesday
		// is 4, which gives weekList[3], so the array must hold seven names starting with Sunday.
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
		// Calls the base removal first, then stops the clock and clears the reference, so a later
		// initView starts cleanly.
		super.remove();
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
}
