/*
 * Builds a horizontal icon menu from JSON. The base view hands the JSON to jsonDataRecvCallBack,
 * which turns each Content entry into a HospitalMainMenuBean, with second-level entries where
 * present, and then calls initView. initView shows the logo, starts a once-per-second clock, and
 * binds the list to a horizontal RecyclerView. A click chooses a view from the entry's type,
 * showType and showAll and pushes it on VoDViewManager, or starts an activity when no view is
 * built. resume restores focus to the last clicked item, and remove cancels the clock timer.
 */
package com.sytetix.vod.view.hospital_hunanfuyou;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.hospital.HospitalSecondMenuData;
import com.sytetix.vod.view.hospitalnew.HosptalIntroduceView;
import com.sytetix.vod.view.hospital_hunanfuyou.adapter.HospitalRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 医院菜单页面（横向列表）
 * 
 */
public class HospitalMainMenu extends VoDBaseView {
	private static final String TAG = "HospitalMainMenu";
	private ImageView logoImagView ;
	private TextView timeTextView;
	private Context context;
	private RecyclerView recyclerView;//横向列表
	private HospitalRecyclerViewAdapter adapter;//横向列表适配器
	/**
	 * Appended to by jsonDataRecvCallBack and never cleared here; the adapter receives this same
	 * list object, so list order is display order.
	 */
	private List<HospitalMainMenuBean> mainMenuBeanList = new ArrayList<HospitalMainMenuBean>();//所有图标的列表
	private HospitalMainMenuBean mainicon;//一个图标
	/**
	 * Stays 0 until the first click; resume uses it to scroll back and refocus.
	 */
	private int clickedPosition;//记录点击的哪个图标的position
	private Timer setTimer;
	/**
	 * 24-hour clock, for example 14:05.
	 */
	private SimpleDateFormat timeFormate = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
	/**
	 * Built without a Locale, so the weekday text follows the device's default locale.
	 */
	private SimpleDateFormat weekFormate = new SimpleDateFormat("E");
	/**
	 * Scratch field, overwritten for each second-level entry while parsing.
	 */
	private HospitalSecondMenuData info;

	public HospitalMainMenu(Context context, String url) {
		super(context, url);
		this.context = context;
		// Inflated without a parent; child views are looked up only in initView, after the data
		// arrives.
		view = LayoutInflater.from(this.context).inflate(R.layout.hospital_main_menu_hn, null);
	}

	@Override
	protected void jsonDataRecvCallBack(String jsonData) {
		// A missing required key throws JSONException, which ends the loop and skips initView;
		// entries already added stay in the list.
		JSONTokener jsonParser = new JSONTokener(jsonData);// 生成JSON解析器
		try {
			JSONObject jsonObject = (JSONObject) jsonParser.nextValue();// 获取Key结构
			JSONArray array = jsonObject.getJSONArray("Content");
			for (int i = 0; i < array.length(); i++) {
				JSONObject objs = (JSONObject) array.opt(i);
				mainicon = new HospitalMainMenuBean();
				
				JSONObject nameObj = objs.getJSONObject("Name");
				// zh-CN is required; when en-US is absent the map still gets an en-US key with a
				// null value.
				String zhTwName = nameObj.getString("zh-CN"); 
				String enName = null;
				if (nameObj.has("en-US")) {
					enName = nameObj.getString("en-US");
				}
				mainicon.nameMap.put("zh-CN", zhTwName);
				mainicon.nameMap.put("en-US", enName);
				
				mainicon.type = objs.getString("NextViewType");
				// Relative paths are appended directly to mainPagePrefix, with no separator added.
				mainicon.iconURL = Config.getInstance().mainPagePrefix + objs.getString("IconURLRelative");
				mainicon.iconFocusURL = Config.getInstance().mainPagePrefix + objs.getString("IconFocusURLRelative");
				mainicon.showType = objs.getString("ShowType");
				//二级菜单是否展示下一级集合
				if(objs.has("ShowAll")){
					mainicon.showAll=objs.getString("ShowAll");
				}
				
				mainicon.subJsonUrl = Config.getInstance().mainPagePrefix + objs.getString("NextViewJsonURL");
				mainicon.NextViewID = objs.getInt("NextViewID");
				//看看这个里面有没有二级菜单的内容
				//说明有二级菜单
				if(mainicon.type.equals("MainMenu_Hospital_SecondMenu")&&objs.has("Second")){
					JSONArray Array = objs.getJSONObject("Second").getJSONArray("Content");
					Log.i(TAG, "secondArray length"+Array.length());
					for(int j=0;j<Array.length();j++){
						JSONObject second = (JSONObject)Array.opt(j);
						 info = new HospitalSecondMenuData();
						 JSONObject nameJson = second.getJSONObject("Name");
						 HashMap<String,String> map = new HashMap<String, String>();
						 String cnName = nameJson.getString("zh-CN");
						 String enname = null;
						 if(nameJson.has("en-US")){
							 enname = nameJson.getString("en-US");
						 }
						 map.put("zh-CN", cnName);
						 map.put("en-US", enname);
						 info.setNameMap(map);
						 info.setType(second.getString("NextViewType"));
						 info.setSubUrl(Config.getInstance().mainPagePrefix + second.getString("NextViewJsonURL"));
						 info.setIconUrl(Config.getInstance().mainPagePrefix + second.getString("IconURLRelative"));
						 info.setIconFocusUrl(Config.getInstance().mainPagePrefix + second.getString("IconFocusURLRelative"));
						 mainicon.readList.add(info);
						 
					}
				}
				
				mainMenuBeanList.add(mainicon);
			}
			//准备显示的数据完毕
			initView();
			
		} catch (JSONException e) {
			// On failure the list keeps the entries parsed so far, but the view is not set up.
			e.printStackTrace();
		}
	}

	/**
	 * Must run after parsing, because the adapter is created with the filled list.
	 */
	private void initView() {
		logoImagView = (ImageView)view.findViewById(R.id.hn_logo);//logo
		ImageUtil.displayImage(getIconUrl(), logoImagView);
		timeTextView = (TextView)view.findViewById(R.id.hn_time);//时间
		// Starts the clock only if no timer exists yet.
		setTime();//设置时间的显示
		recyclerView = (RecyclerView) view.findViewById(R.id.hnrecyclerView);//列表
		// Both overrides only call super and add no behavior.
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}
			
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}
		});
		
		LinearLayoutManager manager = new LinearLayoutManager(context);
		//设置为水平显示(横向列表)
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.setLayoutManager(manager);
		recyclerView.addItemDecoration(new RecyclerViewItemSpaces(25));
		// 设置适配器
		adapter = new HospitalRecyclerViewAdapter(context, mainMenuBeanList);
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(new HospitalRecyclerViewAdapter.OnItemClickListener() {
			
			@Override
			public void onItemClick(View v, int position) {
				// Saved before branching; the branches below read clickedPosition, which equals
				// position at this point.
				clickedPosition = position;
				Log.i(TAG, "type"+mainMenuBeanList.get(position).type+"showtype"+mainMenuBeanList.get(position).showType+
						"subJsonUrl"+mainMenuBeanList.get(position).subJsonUrl);
				VoDBaseView view = null;
				String type = mainMenuBeanList.get(position).type;
				String showtype = mainMenuBeanList.get(position).showType;
				String subJsonURL = mainMenuBeanList.get(position).subJsonUrl;
				// Null when the current language code has no entry, or when en-US was absent in
				// the JSON.
				String name = mainMenuBeanList.get(position).nameMap.get(Config.getInstance().languageCode);
				// SecondMenu with showType "1" and showAll "1" goes through the factory with the
				// first child's sub-URL (null if there are no children). ShowType "1" otherwise
				// opens HosptalIntroduceView over the children. Any other showType passes the
				// item's own URL and children. Any other type builds by type alone.
				if(type.equals("MainMenu_Hospital_SecondMenu")){
					if(showtype.equals("1")){
						if(mainMenuBeanList.get(position).showAll!=null&&"1".equals(mainMenuBeanList.get(position).showAll)){
							if(mainMenuBeanList.get(clickedPosition).readList.size()==0){
								Log.i(TAG, "readList是空的");
								view = VoDViewFactory.buildVoDView(ctx, showtype, null, mainMenuBeanList.get(clickedPosition).readList);
							}else{
								view = VoDViewFactory.buildVoDView(ctx, showtype, mainMenuBeanList.get(clickedPosition).readList.get(0).getSubUrl(),
										mainMenuBeanList.get(clickedPosition).readList);
							}
							
						}else{
							view = new HosptalIntroduceView(ctx, null, mainMenuBeanList.get(position).readList, -1);
						}
						
					}else{
						view = VoDViewFactory.buildVoDView(ctx, showtype, subJsonURL, mainMenuBeanList.get(position).readList);
					}
				}else{
					view = VoDViewFactory.buildVoDView(ctx, type, subJsonURL, null);
				}
				// When the factory returns null, the same type and URL are passed to gotoActivity
				// instead.
				if (null != view) {
					Log.i(TAG, view.getName());
					view.setName(name);
					Log.i(TAG, view.getName());
					// The pushed view receives the focused icon, not the normal one.
					view.setIconUrl(mainMenuBeanList.get(position).iconFocusURL);
					VoDViewManager.getInstance().pushForegroundView(view);
				} else {
					VoDViewFactory.gotoActivity(ctx, type, subJsonURL);
				}
			}
		});
		
	}

	@Override
	public void resume() {
		super.resume();
		// Relies on initView having run. The child index is relative to the first visible item: if
		// item 7 was clicked and item 5 is first visible, child 2 gets focus.
		recyclerView.scrollToPosition(clickedPosition);
		LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		int visibility = layoutManager.findFirstVisibleItemPosition();
		View view = recyclerView.getChildAt(clickedPosition - visibility);
		view.requestFocus();
	}

	private long mLastKeyDownTime;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Presses within 150 ms of the last handled press are swallowed. The time is updated only
		// for handled presses, so with repeats every 50 ms, presses at 0 and 150 are handled and
		// those at 50 and 100 are dropped.
		long currentTime = System.currentTimeMillis();
		boolean result;

		// 150ms内的重复按键直接吞掉
		if ((currentTime - mLastKeyDownTime) < 150) {
		    return true;
		}

		result = super.onKeyDown(keyCode, event);
		mLastKeyDownTime = currentTime;
		return result;
	}
	
	/**
	 * 每秒刷新时间与星期的显示
	 */
	private void setTime() {
		// The null check keeps at most one timer running.
		if (null == setTimer) {
			setTimer = new Timer();
			// Fires immediately, then every 1000 ms on the Timer's own thread.
			setTimer.schedule(new TimerTask() {

				@Override
				public void run() {
					// Posts to the view so that setText runs on the UI thread, producing text such
					// as "14:05" plus a space and the weekday.
					timeTextView.post(new Runnable() {

						@Override
						public void run() {
							timeTextView.setText(DateUtil.getCurrentTimeFormat(timeFormate) + " " + DateUtil.getCurrentTimeFormat(weekFormate));
						}
					});
				}
			}, 0, 1000);
		}
	}
	
	@Override
	public void remove() {
		// Setting the timer to null lets a later setTime create a new one.
		if (null != setTimer) {
			setTimer.cancel();
			setTimer.purge();
			setTimer = null;
		}
		super.remove();
	}
	
	/**
	 * 描述：<横向列表图标对象的javabean>.
	 */
	public class HospitalMainMenuBean {
		public HashMap<String, String> nameMap = new HashMap<String,String>();
		String showAll;
		public String showType;
		public String type = null;									
		public boolean iconDownloaded = false;
		public String subJsonUrl = null;
		/**
		 * The default of -1 is always replaced by the parser, because NextViewID is read with
		 * getInt and is required.
		 */
		public int NextViewID = -1;
		public String iconURL = null;
		public String iconFocusURL = null;
		ArrayList<HospitalSecondMenuData> readList = new ArrayList<HospitalSecondMenuData>();
	}
}
