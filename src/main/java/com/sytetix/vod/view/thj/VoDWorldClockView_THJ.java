/*
 * Shows Beijing time (pinned to GMT+8) with its date and weekday beside the local time of one
 * selectable city, and refreshes both every second. When the screen's JSON arrives, initView binds
 * the views, picks the background by language code, loads the four string arrays, shows city 0 and
 * starts a daemon timer whose task posts updateTime to the main thread. showCity points both world
 * formatters at the chosen city's zone and redraws at once. Left and right step through the cities
 * with wraparound, but only after loading and behind a 100 ms key debounce. Back cancels the timer
 * before the base class handles it.
 */
package com.sytetix.vod.view.thj;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 世界时钟：左边是北京时间（时间、日期、星期），右边是一个可选城市的当地时间。
 * 城市取自资源数组 cityList（城市名）、cityTitleList（时区说明）和 zoneList（TimeZone ID），
 * 三个数组按下标一一对应；左右键循环切换城市。
 */
public class VoDWorldClockView_THJ extends VoDBaseView {
	public static final String TAG = "thjWorldClock";

	private ImageView mainBackground;
	private TextView titleText;
	private TextView selectText;
	private TextView backText;
	private TextView timeZoneText;
	private TextView beijingTitleText;
	private TextView beijingTimeText;
	private TextView beijingDateText;
	private TextView beijingWeekText;
	private TextView worldCityText;
	private TextView worldTimeText;
	private TextView worldDateWeekText;

	/** Background for Chinese and for English, as UIL drawable urls. */
	private String mainBgUrl = null;
	private String mainBgEngUrl = null;

	private String[] cityList = null;
	private String[] cityTitleList = null;
	private String[] zoneList = null;
	private String[] weekList = null;
	/** Number of usable cities: the shortest of the three arrays. */
	private int cityCount = 0;
	/**
	 * Index into all three city arrays. Only showCity sets it, always with 0 or a modulo result,
	 * so it stays within 0..cityCount-1.
	 */
	private int curCityIndex = 0;
	/**
	 * Set only at the end of initView. Until then the views and arrays are null, so the key
	 * handlers ignore presses.
	 */
	private boolean isLoaded = false;

	/**
	 * Bound to the looper of the thread that builds the view, so the timer's posts run the clock
	 * updates on that thread.
	 */
	private Handler mHandler = new Handler();
	private Timer timer = null;
	/**
	 * Time of the last accepted key press, read by keyTooFast.
	 */
	private Calendar beginTime = Calendar.getInstance();

	/**
	 * The Beijing formatters are re-zoned to GMT+8 on every update. The world pair below is
	 * re-zoned by showCity whenever the city changes.
	 */
	private SimpleDateFormat time = new SimpleDateFormat("HH:mm");
	private SimpleDateFormat date = new SimpleDateFormat("yyyy/MM/dd");
	private SimpleDateFormat worldTime = new SimpleDateFormat("HH:mm");
	private SimpleDateFormat worldDate = new SimpleDateFormat("yyyy/MM/dd");

	public VoDWorldClockView_THJ(Context ctx, String url) {
		this(ctx, url, R.layout.thj_worldclock, R.drawable.wordlock, R.drawable.wordlockeng);
	}

	/**
	 * For a hotel's own world clock screen: the same ids in another layout, with its own
	 * backgrounds.
	 */
	protected VoDWorldClockView_THJ(Context ctx, String url, int layoutId, int backgroundId, int backgroundEngId) {
		super(ctx, url);
		view = LayoutInflater.from(ctx).inflate(layoutId, null);
		mainBgUrl = "drawable://" + backgroundId;
		mainBgEngUrl = "drawable://" + backgroundEngId;
	}

	/**
	 * The cities come from the app's arrays, so the screen's JSON only has to arrive; its content
	 * is not read.
	 */
	@Override
	protected void jsonDataRecvCallBack(String json) {
		initView();
	}

	private void initView() {
		mainBackground = (ImageView) view.findViewById(R.id.thj_worldclock_main);
		titleText = (TextView) view.findViewById(R.id.thj_worldclock_title);
		selectText = (TextView) view.findViewById(R.id.thj_worldclock_select_text);
		backText = (TextView) view.findViewById(R.id.thj_worldclock_back_text);
		timeZoneText = (TextView) view.findViewById(R.id.thj_worldclock_time_zone);
		beijingTitleText = (TextView) view.findViewById(R.id.thj_worldclock_beijing_title);
		beijingTimeText = (TextView) view.findViewById(R.id.thj_worldclock_beijing_time);
		beijingDateText = (TextView) view.findViewById(R.id.thj_worldclock_beijing_date);
		beijingWeekText = (TextView) view.findViewById(R.id.thj_worldclock_beijing_week);
		worldCityText = (TextView) view.findViewById(R.id.thj_worldclock_world_city);
		worldTimeText = (TextView) view.findViewById(R.id.thj_worldclock_world_time);
		worldDateWeekText = (TextView) view.findViewById(R.id.thj_worldclock_world_date_week);

		// 中英文背景图不同
		if ("en-US".equals(Config.getInstance().languageCode)) {
			ImageUtil.displayImage(mainBgEngUrl, mainBackground);
		} else {
			ImageUtil.displayImage(mainBgUrl, mainBackground);
		}
		titleText.setText(Name);
		selectText.setText(R.string.select);
		backText.setText(R.string.back);
		beijingTitleText.setText(R.string.localTime);

		cityList = ctx.getResources().getStringArray(R.array.cityList);
		cityTitleList = ctx.getResources().getStringArray(R.array.cityTitleList);
		zoneList = ctx.getResources().getStringArray(R.array.zoneList);
		weekList = ctx.getResources().getStringArray(R.array.weekList);
		// A city needs an entry in all three arrays. For example, 10 names, 10 titles and 9 zones
		// give 9, so the tenth name is never shown. Any empty array gives 0, and the world half
		// then stays blank.
		cityCount = Math.min(cityList.length, Math.min(cityTitleList.length, zoneList.length));
		L.i(TAG, "world clock city count:" + cityCount);

		// Fills the city texts and sets the formatter zones before the first timer tick reads
		// curIndex.
		showCity(0);
		// The daemon timer only posts; the clock texts are changed on the main thread.
		timer = new Timer(true);
		// The first tick runs at once, then one follows every 1000 ms. onKeyBack cancels the
		// timer.
		timer.schedule(new timeTask(), 0, 1000);
		isLoaded = true;
	}

	private void showCity(int index) {
		if (cityCount == 0) {
			return;
		}
		curCityIndex = index;
		worldCityText.setText(cityList[curCityIndex]);
		timeZoneText.setText(cityTitleList[curCityIndex]);
		// An unknown zone ID makes TimeZone.getTimeZone return GMT, so a bad zoneList entry shows
		// GMT time rather than failing.
		TimeZone zone = TimeZone.getTimeZone(zoneList[curCityIndex]);
		worldTime.setTimeZone(zone);
		worldDate.setTimeZone(zone);
		// Redraws immediately so a key press does not wait up to a second for the next tick.
		updateTime();
	}

	/**
	 * Beijing time is pinned to GMT+8 like the other clocks; the world city uses its zoneList
	 * entry. weekList starts with Sunday.
	 */
	private void updateTime() {
		// One timestamp serves both clocks, so they never straddle a minute change.
		long now = DateUtil.getCurrentTimeMillSecond();
		TimeZone beijing = TimeZone.getTimeZone("GMT+8");
		Calendar beijingCalendar = Calendar.getInstance(beijing);
		beijingCalendar.setTimeInMillis(now);
		time.setTimeZone(beijing);
		date.setTimeZone(beijing);
		beijingTimeText.setText(time.format(beijingCalendar.getTime()));
		beijingDateText.setText(date.format(beijingCalendar.getTime()));
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives indexes 0..6.
		// For example, Wednesday is 4, which maps to weekList[3]. weekList needs seven entries.
		beijingWeekText.setText(weekList[beijingCalendar.get(Calendar.DAY_OF_WEEK) - 1]);

		if (cityCount == 0) {
			return;
		}
		// The calendar is built in the city's own zone, so its date and weekday are local to that
		// city. For example, 07:00 Monday in Beijing is 23:00 Sunday in a zone at UTC.
		Calendar worldCalendar = Calendar.getInstance(TimeZone.getTimeZone(zoneList[curCityIndex]));
		worldCalendar.setTimeInMillis(now);
		worldTimeText.setText(worldTime.format(worldCalendar.getTime()));
		worldDateWeekText.setText(worldDate.format(worldCalendar.getTime()) + " "
				+ weekList[worldCalendar.get(Calendar.DAY_OF_WEEK) - 1]);
	}

	/**
	 * Presses within 100 ms of the last accepted one are dropped, as in the other THJ screens.
	 */
	private boolean keyTooFast() {
		// beginTime moves only on accepted presses, so a held key repeating faster than 100 ms
		// still gets through about once every 100 ms.
		if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 100) {
			return true;
		}
		beginTime = Calendar.getInstance();
		return false;
	}

	@Override
	public boolean onKeyDpadLeft() {
		if (!isLoaded || cityCount == 0 || keyTooFast()) {
			return true;
		}
		// Adding cityCount before subtracting keeps the value from going negative. With 5 cities,
		// index 0 becomes (0+5-1)%5 = 4, the last city.
		showCity((curCityIndex + cityCount - 1) % cityCount);
		return true;
	}

	@Override
	public boolean onKeyDpadRight() {
		if (!isLoaded || cityCount == 0 || keyTooFast()) {
			return true;
		}
		// With 5 cities, index 4 becomes (4+1)%5 = 0, the first city.
		showCity((curCityIndex + 1) % cityCount);
		return true;
	}

	@Override
	public boolean onKeyBack() {
		// The timer is still null if Back comes before the JSON has arrived.
		if (timer != null) {
			timer.cancel();
		}
		return super.onKeyBack();
	}

	/**
	 * Runs on the timer's thread and only posts the redraw through mHandler.
	 */
	class timeTask extends TimerTask {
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
