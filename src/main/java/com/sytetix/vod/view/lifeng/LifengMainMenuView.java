/*
 * Builds a TV-style main menu from a JSON description. Each top-level entry becomes an icon column
 * with its own submenu list, laid out in a row under a header showing the clock, date, weekday,
 * weather and logo. jsonDataRecvCallBack parses the entries into MainIcon and SubIcon objects with
 * inflated views, then initView adds the columns, starts a one-second clock timer and focuses the
 * first icon. D-pad left and right move curFocusIndex between icons through onFocusChanged, up and
 * down move curSubFocusIndex inside the focused icon's list, and Enter or a list click passes the
 * chosen type and JSON URL to VoDViewFactory through setEnter. The two indices are state shared by
 * the key handlers, the list listeners and setEnter.
 */
package com.sytetix.vod.view.lifeng;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class LifengMainMenuView extends VoDBaseView {
	private static String TAG = "LifengMainMenuView";
	private FrameLayout mFrameLayout;
	private LinearLayout mLinearLayout;
	private ImageView mainBackground;
	private ImageView selectView;
	private ImageView goodmorrowView;
	public Handler mHandler = new Handler();
	private TextView timeTextView;
	private TextView dateTextView;
	private TextView weekTextView;
	private TextView tempertureTextView;
	private TextView weatherTextView;
	private TextView weatherCityName;
	private ImageView weatherImage;
	private ImageView logoView;
	public String temperture;
	public String weather;
	public String city;
	public String cityEng;
	public String weatherIconUrl;
	public String weatherEng;
	public String logourl;
	/**
	 * Only updateTimeZone uses date and time, and it points both at GMT+8 before formatting.
	 */
	SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
	SimpleDateFormat time = new SimpleDateFormat("HH:mm");
	/**
	 * Milliseconds. A left, right or Enter press that comes sooner than this after the last
	 * accepted press is swallowed.
	 */
	public long keyWait = 100;
	private boolean isGoToSubView = false;
	private long period = 10000;
	private ArrayList<MainIcon> mainIconList = new ArrayList<MainIcon>();
	/**
	 * Both indices use -1 for "nothing focused": curFocusIndex until initView runs, and
	 * curSubFocusIndex whenever focus moves to another icon.
	 */
	int curFocusIndex = -1;
	int curSubFocusIndex = -1;
	private long lastTime = 0;
	public Calendar begin = null;
	public String selectUrl = "drawable://2131099970";
	public String goodmorrowUrl = "drawable://2131099971";

	private String[] weekList = null;
	/**
	 * Used only by the timer task; no time zone is set on it here, unlike date and time.
	 */
	private SimpleDateFormat timeFormate = new SimpleDateFormat("HH:mm");
	private LifengSubmenuListAdapter submenuListAdapter;
	private ListView lv;
	private TimerTask task;
	private Timer timer;

	/**
	 * Only inflates the layout. The child views are looked up in initView, which runs at the end
	 * of jsonDataRecvCallBack, so the key handlers depend on the data having arrived first.
	 */
	public LifengMainMenuView(Context ctx, String jsonURL) {
		super(ctx, jsonURL);
		Log.i(TAG, "jsonURL = " + jsonURL);
		view = LayoutInflater.from(ctx).inflate(R.layout.lifeng_main_menu,null);
	}

	private void initView() {

		mFrameLayout = (FrameLayout) view.findViewById(R.id.lifeng_mainmenu);
		mLinearLayout = (LinearLayout) view.findViewById(R.id.lifeng_menu);
		mainBackground = (ImageView) view.findViewById(R.id.lifeng_menu_bakcground);
		selectView = (ImageView) view.findViewById(R.id.lifeng_mainmenu_select_view);
		goodmorrowView = (ImageView) view.findViewById(R.id.lifeng_mainmenu_word_view);
		ImageUtil.displayImageWithOption(selectUrl, selectView);
		ImageUtil.displayImageWithOption(goodmorrowUrl, goodmorrowView);
		logoView = (ImageView) view.findViewById(R.id.lifeng_mainmenu_logo);
		timeTextView = (TextView)view.findViewById(R.id.lifeng_mainmenu_time);
		dateTextView = (TextView)view.findViewById(R.id.lifeng_mainmenu_date);
		weekTextView = (TextView)view.findViewById(R.id.lifeng_mainmenu_weekday);
		tempertureTextView = (TextView)view.findViewById(R.id.lifeng_mainmenu_tempertaure);
		weatherTextView = (TextView)view.findViewById(R.id.lifeng_mainmenu_weather);
		weatherCityName = (TextView)view.findViewById(R.id.lifeng_mainmenu_city);
		weatherImage = (ImageView)view.findViewById(R.id.lifeng_mainmenu_weatherimage);
		// refresh the clock every second
        timer = new Timer(true);
        timer.schedule(new timeTask(), 0, 1000);
        // The menu is dropped by back (remove) or by home (only detached); either way the clock
        // stops with it.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The listener removes itself, so it fires once. initView is the only place that
                // creates the timer, so once the menu is detached the clock stays stopped.
                v.removeOnAttachStateChangeListener(this);
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        });
		// All columns get weight 1, so any spare width in the row is split equally between the
		// icons.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT , LinearLayout.LayoutParams.WRAP_CONTENT);
		params.leftMargin = 0;
		params.rightMargin = 0;
		params.weight = 1.0f;
		for (int i = 0; i < mainIconList.size(); i++) {
			this.mLinearLayout.addView(mainIconList.get(i).iconview, params);
			mainIconList.get(i).iconview.setVisibility(View.VISIBLE);
		}
		// Runs before curFocusIndex is set because preFocusIndex -1 means there is no previous
		// icon to hide. The list must hold at least one parsed icon at this point.
		onFocusChanged(-1, 0);
		curFocusIndex = 0;
		setViewsContent();
	}

	@Override
	protected void jsonDataRecvCallBack(String jsonData) {

		try {
			Log.i(TAG, "jsonData = " + jsonData);
			JSONTokener jsonTokener = new JSONTokener(jsonData);
			// The cast expects a JSON object at the top level; any other value throws
			// ClassCastException, which the JSONException catch does not handle.
			JSONObject jo = (JSONObject) jsonTokener.nextValue();

			JSONArray jarr = jo.getJSONArray("Content");

			// A missing required key throws JSONException and ends the loop. Icons added before
			// that stay in mainIconList, and initView still runs with them.
			for (int i = 0; i < jarr.length(); i++) {
				JSONObject menu = (JSONObject) jarr.opt(i);
				MainIcon mainicon = new MainIcon();

				JSONObject jo1 = menu.getJSONObject("Name");
				mainicon.nameMap.put("zh-CN", jo1.getString("zh-CN"));
				mainicon.nameMap.put("en-US", jo1.getString("en-US"));
				mainicon.type = menu.getString("NextViewType");
				// Every URL from the feed is relative and gets mainPagePrefix added in front.
				mainicon.iconURL = Config.getInstance().mainPagePrefix
						+ menu.getString("IconURLRelative");
				mainicon.iconFocusURL = Config.getInstance().mainPagePrefix
						+ menu.getString("IconFocusURLRelative");
				mainicon.subJsonUrl = Config.getInstance().mainPagePrefix + menu.getString("NextViewJsonURL");
				mainicon.NextViewID = menu.getInt("NextViewID");
				LinearLayout temp = (LinearLayout) LayoutInflater.from(ctx).inflate(R.layout.lifeng_mainmenu_mainicon_item, null);
				mainicon.iconview = temp;
				ImageView iconView = (ImageView)temp.findViewById(R.id.lifeng_mainmenu_mainicon);
				ImageUtil.displayImageWithOption(mainicon.iconURL, iconView);
				TextView textView = (TextView)temp.findViewById(R.id.lifeng_mainmenu_maintext);
				textView.setTextColor(Color.rgb(255,255,255));
				// The label is looked up under the current language code; only zh-CN and en-US are
				// stored, so any other code finds no name.
				textView.setText(mainicon.nameMap.get(Config.getInstance().languageCode));

				// The "Second" block is optional. Without it the icon's list stays empty, and
				// setEnter then opens the icon's own NextViewType and NextViewJsonURL.
				if (menu.has("Second")) {
					JSONObject jo2 = menu.getJSONObject("Second");

					JSONArray jo3 = jo2.getJSONArray("Content");
					for (int j = 0; j < jo3.length(); j++) {
						JSONObject subJo = (JSONObject) jo3.opt(j);
						SubIcon subicon = new SubIcon();
						JSONObject subLabel = subJo.getJSONObject("Name");
						subicon.nameMap.put("zh-CN",
								subLabel.getString("zh-CN"));
						subicon.nameMap.put("en-US",
								subLabel.getString("en-US"));
						subicon.type = subJo.getString("NextViewType");
						subicon.jsonUrl = Config.getInstance().mainPagePrefix + subJo.getString("NextViewJsonURL");
						// The global live and music URLs are overwritten by each matching entry,
						// so the last one parsed wins.
						if(subicon.type.equals("Live")){
							VoDViewManager.getInstance().liveViewJsonUrl = subicon.jsonUrl;
						} 
						if(subicon.type.equals("Music")){
							VoDViewManager.getInstance().musicViewJsonUrl = subicon.jsonUrl;
						}
						mainicon.subIconList.add(subicon);
					}
				}
				lv = (ListView)temp.findViewById(R.id.lifeng_mainmenu_sublist);
				TextView tv = (TextView)temp.findViewById(R.id.lifeng_mainmenu_submenu_title);
				tv.setText(mainicon.nameMap
						.get(Config.getInstance().languageCode));
				// lv and submenuListAdapter are overwritten on each pass, so after parsing they
				// belong to the last icon; the key handlers and listeners use the adapter of the
				// list they act on.
				submenuListAdapter = new LifengSubmenuListAdapter(ctx, mainicon.subIconList);
				lv.setAdapter(submenuListAdapter);
				lv.requestFocus();
				// During parsing curSubFocusIndex still holds its starting value of -1, so no row
				// begins highlighted.
				lv.setSelection(curSubFocusIndex);
				submenuListAdapter.setSelectPosition(curSubFocusIndex);
				submenuListAdapter.notifyDataSetChanged();
				lv.setOnItemSelectedListener(itemFocusListner);
		        // Acts on the list that was clicked.
		        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// setEnter resolves the row through curFocusIndex. This works because only
						// the focused icon's submenu is visible and clickable.
						curSubFocusIndex = position;
						parent.setSelection(curSubFocusIndex);
						((LifengSubmenuListAdapter) parent.getAdapter()).setSelectPosition(curSubFocusIndex);
						((LifengSubmenuListAdapter) parent.getAdapter()).notifyDataSetChanged();
		                setEnter();
					}
				});
				mainIconList.add(mainicon);

			}
			if (begin != null) {
				long end = Calendar.getInstance().getTimeInMillis();
				long dis = end - begin.getTimeInMillis();
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		initView();
	}

	/**
	 * Keeps curSubFocusIndex and the adapter's highlight in step when the ListView moves its own
	 * selection.
	 */
	AdapterView.OnItemSelectedListener itemFocusListner = new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			curSubFocusIndex = position;
			parent.setSelection(curSubFocusIndex);
			((LifengSubmenuListAdapter) parent.getAdapter()).setSelectPosition(curSubFocusIndex);
			((LifengSubmenuListAdapter) parent.getAdapter()).notifyDataSetChanged();
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};

	/**
	 * Moves the highlight from one icon column to another. It hides the old column's submenu and
	 * focus background, shows the new ones, gives key focus to the new list and swaps the main
	 * background to the new icon's focus image.
	 */
	public void onFocusChanged(int preFocusIndex, int curFocusIndex) {

		// A newly focused icon starts with no row selected, so the first Down press lands on row
		// 0.
		curSubFocusIndex = -1;
		if (preFocusIndex >= 0) {
			MainIcon preIcon = mainIconList.get(preFocusIndex);
			FrameLayout preSubView = (FrameLayout) preIcon.iconview
					.findViewById(R.id.lifeng_mainmenu_subview);
			preSubView.setVisibility(View.INVISIBLE);
			preSubView.setFocusable(false);

			ImageView focusView = (ImageView) preIcon.iconview
					.findViewById(R.id.lifeng_mainmenu_focus_bg);
			focusView.setVisibility(View.INVISIBLE);
			focusView.setFocusable(false);
		}

		MainIcon curIcon = mainIconList.get(curFocusIndex);
		ImageView focusView = (ImageView) curIcon.iconview
				.findViewById(R.id.lifeng_mainmenu_focus_bg);
		focusView.setVisibility(View.VISIBLE);
		focusView.setFocusable(true);

		FrameLayout curSubView = (FrameLayout) curIcon.iconview
				.findViewById(R.id.lifeng_mainmenu_subview);
		curSubView.setVisibility(View.VISIBLE);
		curSubView.setFocusable(false);
		ListView subListView = (ListView) curIcon.iconview
				.findViewById(R.id.lifeng_mainmenu_sublist);
		subListView.setFocusable(true);
		subListView.requestFocus();
		String focusUrl = curIcon.iconFocusURL;
		if (!focusUrl.startsWith("http"))
			focusUrl = ImageDownloader.Scheme.FILE.wrap(focusUrl);
		ImageUtil.displayImageWithOption(focusUrl, mainBackground);
	}

	@Override
	public boolean onKeyDpadDown() {
		// With three rows, successive presses take the index from -1 to 0, 1 and then 2. At 2 the
		// else branch only clamps the index and leaves the list untouched.
		if (curSubFocusIndex < (mainIconList.get(curFocusIndex).subIconList
				.size() - 1)) {
			curSubFocusIndex++;

			ListView listView = (ListView) mainIconList
					.get(curFocusIndex).iconview
					.findViewById(R.id.lifeng_mainmenu_sublist);
			listView.setSelection(curSubFocusIndex);
			((LifengSubmenuListAdapter) listView.getAdapter()).setSelectPosition(curSubFocusIndex);
			((LifengSubmenuListAdapter) listView.getAdapter()).notifyDataSetChanged();
		}else{
			curSubFocusIndex = mainIconList.get(curFocusIndex).subIconList
					.size() - 1;
		}
		return true;
	}

	@Override
	public boolean onKeyDpadUp() {

		// From -1 or 0 the index becomes 0 without updating the list highlight. Once a row has
		// been chosen, Up cannot return to -1.
		if (curSubFocusIndex > 0) {
			curSubFocusIndex--;

			ListView listView = (ListView) mainIconList
					.get(curFocusIndex).iconview
					.findViewById(R.id.lifeng_mainmenu_sublist);
			listView.setSelection(curSubFocusIndex);
			((LifengSubmenuListAdapter) listView.getAdapter()).setSelectPosition(curSubFocusIndex);
			((LifengSubmenuListAdapter) listView.getAdapter()).notifyDataSetChanged();
			
		}else{
			curSubFocusIndex = 0;
		}
		return true;
	}

	@Override
	public boolean onKeyDpadLeft() {
		long current = System.currentTimeMillis();
		// ignore key repeats arriving faster than keyWait
		if (current - lastTime < keyWait && current - lastTime > 0) {
			return true;
		}
		lastTime = current;
		// The first icon does not wrap, so the modulo form only runs from index 1 upward. For
		// example, with 4 icons, index 2 gives (2+4-1)%4 = 1.
		if(curFocusIndex == 0)return true;
		int toIndex ;
		if(curFocusIndex<0){
			toIndex = 0;
		}else{
			toIndex = (curFocusIndex + mainIconList.size() - 1)
					% mainIconList.size();
		}

		onFocusChanged(curFocusIndex, toIndex);
		curFocusIndex = toIndex;
		return true;
	}

	@Override
	public boolean onKeyDpadRight() {

		// The edge check comes before the key-repeat check, so a press on the last icon does not
		// reset lastTime.
		if(curFocusIndex == mainIconList.size()-1)return true;
		long current = System.currentTimeMillis();
		if (current - lastTime < keyWait && current - lastTime > 0) {
			return true;
		}
		lastTime = current;

		int toIndex;
		if(curFocusIndex<0){
			toIndex = 0;
		}else{
			toIndex = (curFocusIndex + 1);
		}
		onFocusChanged(curFocusIndex, toIndex);

		curFocusIndex = toIndex;
		return true;
	}

	@Override
	public boolean onKeyEnter() {
		long current = System.currentTimeMillis();
		if (current - lastTime < keyWait && current - lastTime > 0) {
			return true;
		}
		lastTime = current;
		if (isGoToSubView)
			return true;
		// An Enter press before any icon has focus only focuses the first icon.
		if (curFocusIndex < 0){
			onFocusChanged(-1, 0);
			curFocusIndex = 0;
			return true;
		}
		// Something opens only if a row has been chosen or the icon carries a NextViewID. With no
		// row selected and NextViewID -1, Enter does nothing.
		if (curFocusIndex >= 0
				&& (curSubFocusIndex != -1 || mainIconList
						.get(curFocusIndex).NextViewID != -1)) {
			setEnter();
		}
		return true;
	}
	
	
	private void setEnter(){
		String type;
		String jsonUrl;
		String name;
		
		// An icon with no submenu, or with no valid submenu row selected, opens its own target.
		if(mainIconList.get(curFocusIndex).subIconList.isEmpty() || curSubFocusIndex < 0
				|| curSubFocusIndex >= mainIconList.get(curFocusIndex).subIconList.size()){
			 type = mainIconList.get(curFocusIndex).type;
			 jsonUrl = mainIconList.get(curFocusIndex).subJsonUrl;
			 name = mainIconList.get(curFocusIndex).nameMap.get(Config.getInstance().languageCode) ;
		}else{
			 type = mainIconList.get(curFocusIndex).subIconList.get(curSubFocusIndex).type;
			 jsonUrl = mainIconList.get(curFocusIndex).subIconList.get(curSubFocusIndex).jsonUrl;
			 name = mainIconList.get(curFocusIndex).subIconList.get(curSubFocusIndex).nameMap
						.get(Config.getInstance().languageCode) ;
		}
		// If the factory returns a view, it is named and pushed through VoDViewManager. If it
		// returns null, the same type and URL go to VoDViewFactory.gotoActivity instead.
		VoDBaseView nextView = VoDViewFactory.buildVoDView(ctx, type,
				jsonUrl, null);
		if (nextView != null) {
			nextView.setName(name);
			VoDViewManager.getInstance().pushForegroundView(nextView);
		}else{
			VoDViewFactory.gotoActivity(ctx, type, jsonUrl);
		}
	}

	@Override
	public boolean onKeyBack() {
		return super.onKeyBack();
	}

	/**
	 * One top-level entry. iconview is its inflated column, holding the icon, focus background,
	 * title and submenu list. NextViewID keeps -1 unless the feed sets it.
	 */
	class MainIcon {
		HashMap<String, String> nameMap = new HashMap<String, String>();
		String type = null;
		String iconURL = null;
		boolean iconDownloaded = false;
		String iconFocusURL = null;
		String subJsonUrl = null;
		int NextViewID = -1;

		ArrayList<SubIcon> subIconList = new ArrayList<SubIcon>();
		LinearLayout iconview = null;
	}

	/**
	 * One submenu row. The parser fills only nameMap, type and jsonUrl.
	 */
	class SubIcon { 
		LinearLayout subiconview;
		HashMap<String, String> nameMap = new HashMap<String, String>();
		String iconURL = null;
		String type = null;
		String jsonUrl = null;
		String iconFocusURL = null;
	}
	
	/**
	 * Fills the header from values cached in Config, each defaulting to "" when absent, then draws
	 * the clock, date and weekday once.
	 */
	public void setViewsContent(){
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
	
	public void updateTimeZone() {
		weekList = ctx.getResources().getStringArray(R.array.weekList);
		
		Calendar mCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		time.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		date.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		// Time comes from DateUtil instead of the system clock, and is read in GMT+8.
		mCalendar.setTimeInMillis(DateUtil.getCurrentTimeMillSecond());
		
		// DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so subtracting 1 gives 0 to 6. weekList
		// must therefore hold seven names starting with Sunday; Wednesday (4), for example, reads
		// weekList[3].
		int weekday = mCalendar.get(Calendar.DAY_OF_WEEK) - 1;
		
		weekTextView.setText(weekList[weekday]);
		timeTextView.setText(time.format(mCalendar.getTime()));
		dateTextView.setText(date.format(mCalendar.getTime()));
	}   
	
	/**
	 * Runs on the Timer's background thread and updates only the time text; date and weekday
	 * change only when updateTimeZone runs.
	 */
	class timeTask extends TimerTask {
        @Override
        public void run() {
            // Text views must be changed on the thread that owns them. The new Handler() bound
            // itself to the looper of the thread that built this view, and posting through it runs
            // the update there.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    timeTextView.setText(DateUtil.getCurrentTimeFormat(timeFormate));
                }
            });
        }
    }
	
}
