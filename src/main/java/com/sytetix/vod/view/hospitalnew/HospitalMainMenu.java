/*
 * Builds a hospital main-menu screen of up to eight tiles from a JSON menu description. The
 * constructor only inflates the layout. When jsonDataRecvCallBack receives the JSON, it parses
 * each Content entry into a HospitalMainMenuBean, then calls initXml. initXml binds the views,
 * fills and shows one tile per entry in list order, and starts a once-per-second clock. Focus
 * changes record the focused tile's index in currentPosition. onKeyEnter and resume use that index
 * to open the matching entry's next view or to restore focus, and remove stops the clock.
 */
package com.sytetix.vod.view.hospitalnew;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.hospital.HospitalSecondMenuData;
import com.sytetix.vod.view.hospitalnew.HosptalIntroduceView;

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

public class HospitalMainMenu extends VoDBaseView implements View.OnClickListener, View.OnFocusChangeListener{
	private Context context;
	private Timer setTimer;
	/**
	 * Each of the three tile lists holds views in the same order: live, video, food, team,
	 * introduce, fee, around, health. Index i in those lists corresponds to entry i of
	 * mainmenulist.
	 */
	private ImageView liveImageView,videoImageView,foodImageView,healthImageView,
	introduceImageView,feeImageView,aroundImageView,teamImageView;
	private TextView liveTextView,videoTextView,foodTextView,healthTextView,
	introducTextView,feeTextView,aroundTextView,teamTextView;
	private FrameLayout liveFrameLayout,videoFrameLayout,foodFrameLayout,healthFrameLayout,doctorFrameLayout,
	introduceFrameLayout,feeFrameLayout,aroundFrameLayout,clickedFrameLayout;
	private TextView timeTextView;
	private String TAG = "HospitalMainMenu";
	private HospitalMainMenuBean mainicon;
	private HospitalSecondMenuData info;
	/**
	 * 24-hour time followed by the AM/PM marker, so the clock shows, for example, "14:05 PM". The
	 * weekday below uses the default locale's short name.
	 */
	private SimpleDateFormat timeFormate = new SimpleDateFormat("HH:mm aa", Locale.ENGLISH);
	private SimpleDateFormat weekFormate = new SimpleDateFormat("E");
	/**
	 * Index into mainmenulist and the tile lists. onFocusChange sets it, and onKeyEnter and resume
	 * read it. It stays 0 until another tile gains focus.
	 */
	private int currentPosition;
	HashMap<String, String> aroundNameMap = null;
	private List<HospitalMainMenuBean> mainmenulist=new ArrayList<HospitalMainMenuBean>();
	private List<FrameLayout> allFrameLayoutList = new ArrayList<FrameLayout>();
	private List<TextView> allTextViewList = new ArrayList<TextView>();
	private List<ImageView> allImageViewList = new ArrayList<ImageView>();
	
	/**
	 * One parsed top-level menu entry. readList is filled only for entries whose type is
	 * MainMenu_Hospital_SecondMenu and that carry a "Second" object. It stays empty otherwise.
	 */
	public class HospitalMainMenuBean {
		public HashMap<String, String> nameMap = new HashMap<String, String>();
		public String type = null;
		public boolean iconDownloaded = false;
		
		public String subJsonUrl = null;
		/**
		 * Stays -1 until the parser reads NextViewID.
		 */
		public int NextViewID = -1;
		public String showType;
		public String iconURL = null;
		public String iconFocusURL = null;
		/**
		 * Remains null when the JSON omits ShowAll, and onKeyEnter treats null the same as any
		 * value other than "1".
		 */
		String showAll;
		ArrayList<HospitalSecondMenuData> readList;
		public HospitalMainMenuBean() {
			readList = new ArrayList<HospitalSecondMenuData>();
		}
	}
	
	@Override
	public void onClick(View v) {
		
	}

	/**
	 * The view fields stay null until jsonDataRecvCallBack runs initXml, because the constructor
	 * does no lookups.
	 */
	public HospitalMainMenu(Context context,String json) {
		super(context, json);

		this.context = context;
		view = LayoutInflater.from(context).inflate(
				R.layout.hospitalnew_main_menu, null);
	}

	/**
	 * Looks up all views, fills the tiles from the already parsed mainmenulist, wires focus
	 * listeners and starts the clock. It must run after parsing, since applyData and
	 * setVisibleFrameLayout read mainmenulist.
	 */
	private void initXml() {
		liveImageView = (ImageView) view.findViewById(R.id.live_image);
		videoImageView = (ImageView) view.findViewById(R.id.video_image);
		foodImageView = (ImageView) view.findViewById(R.id.food_image);
		teamImageView = (ImageView) view.findViewById(R.id.team_image);
		introduceImageView = (ImageView) view.findViewById(R.id.introduce_image);
		feeImageView = (ImageView) view.findViewById(R.id.fee_image);
		aroundImageView = (ImageView) view.findViewById(R.id.around_image);
		healthImageView = (ImageView) view.findViewById(R.id.health_image);
		allImageViewList.add(liveImageView);
		allImageViewList.add(videoImageView);
		allImageViewList.add(foodImageView);
		allImageViewList.add(teamImageView);
		allImageViewList.add(introduceImageView);
		allImageViewList.add(feeImageView);
		allImageViewList.add(aroundImageView);
		allImageViewList.add(healthImageView);
		
		liveTextView = (TextView) view.findViewById(R.id.live_name);
		videoTextView = (TextView) view.findViewById(R.id.video_name);
		foodTextView = (TextView) view.findViewById(R.id.food_name);
		teamTextView = (TextView) view.findViewById(R.id.team_name);
		introducTextView = (TextView) view.findViewById(R.id.introduce_name);
		feeTextView = (TextView) view.findViewById(R.id.fee_name);
		aroundTextView = (TextView) view.findViewById(R.id.around_name);
		healthTextView = (TextView) view.findViewById(R.id.health_name);
		
		allTextViewList.add(liveTextView);
		allTextViewList.add(videoTextView);
		allTextViewList.add(foodTextView);
		allTextViewList.add(teamTextView);
		allTextViewList.add(introducTextView);
		allTextViewList.add(feeTextView);
		allTextViewList.add(aroundTextView);
		allTextViewList.add(healthTextView);
		
		liveFrameLayout = (FrameLayout) view.findViewById(R.id.live_hospitalnew);
		liveFrameLayout.requestFocus();
		timeTextView = (TextView)view.findViewById(R.id.new_menu_time);
		videoFrameLayout = (FrameLayout) view.findViewById(R.id.video_hospitalnew);
		foodFrameLayout = (FrameLayout) view.findViewById(R.id.food_hospitalnew);
		healthFrameLayout = (FrameLayout) view.findViewById(R.id.health_hospitalnew);
		doctorFrameLayout = (FrameLayout)view.findViewById(R.id.team_hospitalnew);
		feeFrameLayout = (FrameLayout)view.findViewById(R.id.fee_hospitalnew);
		introduceFrameLayout = (FrameLayout)view.findViewById(R.id.introduce_hospitalnew);
		aroundFrameLayout = (FrameLayout)view.findViewById(R.id.around_hospitalnew);
		
		allFrameLayoutList.add(liveFrameLayout);
		allFrameLayoutList.add(videoFrameLayout);
		allFrameLayoutList.add(foodFrameLayout);
		allFrameLayoutList.add(doctorFrameLayout);
		allFrameLayoutList.add(introduceFrameLayout);
		allFrameLayoutList.add(feeFrameLayout);
		allFrameLayoutList.add(aroundFrameLayout);
		allFrameLayoutList.add(healthFrameLayout);
		
		// The data is applied before visibility is set. With 5 entries, tiles 0 to 4 get icons and
		// names and are then made visible.
		applyData();
		setVisibleFrameLayout(mainmenulist.size());
		liveFrameLayout.setOnFocusChangeListener(this);
		videoFrameLayout.setOnFocusChangeListener(this);
		foodFrameLayout.setOnFocusChangeListener(this);
		healthFrameLayout.setOnFocusChangeListener(this);
		doctorFrameLayout.setOnFocusChangeListener(this);
		feeFrameLayout.setOnFocusChangeListener(this);
		introduceFrameLayout.setOnFocusChangeListener(this);
		aroundFrameLayout.setOnFocusChangeListener(this);
	
		setTime();
	}
	
	private void setTime() {

		// The null check keeps a repeated call from starting a second timer. remove resets the
		// field to null.
		if (null == setTimer) {
			setTimer = new Timer();
			setTimer.schedule(new TimerTask() {

				@Override
				public void run() {
					// TimerTask runs on the Timer's background thread, so the text update is
					// posted to the view's UI thread. The delay of 0 and period of 1000 ms show
					// the time at once and then refresh it every second.
					timeTextView.post(new Runnable() {
						public void run() {
							timeTextView.setText(DateUtil
									.getCurrentTimeFormat(timeFormate)
									+ " "
									+ DateUtil.getCurrentTimeFormat(weekFormate));
						}
					});
				}

			}, 0, 1000);
		}
	}

	/**
	 * apply data
	 */
	public void applyData() {

		// Names always come from the zh-CN key here, whatever the configured language. onKeyEnter,
		// by contrast, looks up the name by Config.languageCode.
		for(int i = 0;i < mainmenulist.size();i++){
			ImageUtil.displayImage(mainmenulist.get(i).iconURL, allImageViewList.get(i));
			allTextViewList.get(i).setText(mainmenulist.get(i).nameMap.get("zh-CN"));
		}
		
	}
	
	/**
	 * make the first position FrameLayouts visible
	 */
	public void setVisibleFrameLayout(int position){
		// Only the first position tiles are switched to VISIBLE. The rest keep the visibility set
		// in the layout XML.
		for(int i=0;i<position;i++){
			allFrameLayoutList.get(i).setVisibility(View.VISIBLE);
		}
		// Focus on the first tile is requested again only when more than one tile is shown.
		// initXml already requested it once before the tiles were filled.
		if(position>1){
			liveFrameLayout.requestFocus(); 
		}
	}

	@Override
	protected void jsonDataRecvCallBack(String jsonData) {
	
		// Any JSONException, for example a missing NextViewType, stops the loop and skips initXml.
		// Entries parsed before the failure remain in mainmenulist, but the tiles are never bound.
		JSONTokener jsonTokener = new JSONTokener(jsonData);
		String zhName=null;
		String enName = null;
		
		try {
			JSONObject object = (JSONObject) jsonTokener.nextValue();
			JSONArray array = object.getJSONArray("Content");
			
			for (int i = 0; i < array.length(); i++) {
				JSONObject content = (JSONObject) array.opt(i);
				mainicon=new HospitalMainMenuBean();
				JSONObject name = content.getJSONObject("Name");
				// Both language keys are optional at this level. The values are written into
				// nameMap whether or not the keys were present.
				if(name.has("zh-CN")){
					zhName = name.getString("zh-CN");
				}
				if (name.has("en-US")) {
					enName = name.getString("en-US");
				}
				mainicon.nameMap.put("zh-CN", zhName);
				mainicon.nameMap.put("en-US", enName);
					
				mainicon.type = content.getString("NextViewType");
				// Every URL is built by appending the relative path to Config.mainPagePrefix with
				// no separator added in between.
				mainicon.iconURL = Config.getInstance().mainPagePrefix
						+ content.getString("IconURLRelative");
				mainicon.iconFocusURL = Config.getInstance().mainPagePrefix
						+ content.getString("IconFocusURLRelative");
				mainicon.showType = content.getString("ShowType");
				if(content.has("ShowAll")){
				mainicon.showAll = content.getString("ShowAll");
				}
				
				mainicon.subJsonUrl = Config.getInstance().mainPagePrefix
						+ content.getString("NextViewJsonURL");
				mainicon.NextViewID = content.getInt("NextViewID");
	
				// Second-level items are parsed only for this type. Each becomes a
				// HospitalSecondMenuData with its own name map and prefixed URLs.
				if(mainicon.type.equals("MainMenu_Hospital_SecondMenu")){
					if(content.has("Second")){
						JSONObject secondObject = content.getJSONObject("Second");
						
						JSONArray secondArray = secondObject.getJSONArray("Content");
						Log.i(TAG, "secondArray length"+secondArray.length());
						for(int j=0;j<secondArray.length();j++){
							
							JSONObject secondContent = (JSONObject) secondArray.opt(j);
							info = new HospitalSecondMenuData();
							JSONObject secondName = secondContent.getJSONObject("Name");
							// A fresh map is created for each item so that items don't share one
							// name map.
							aroundNameMap = new HashMap<String,String>();
							// Unlike the top level, zh-CN is required here, because getString
							// throws when the key is missing.
							zhName = secondName.getString("zh-CN");
							if(secondName.has("en-US")){
								enName = secondName.getString("en-US");
							}
							
							aroundNameMap.put("zh-CN", zhName);
							aroundNameMap.put("en-US", enName);
							info.setNameMap(aroundNameMap);
							info.setType(secondContent.getString("NextViewType"));
							info.setSubUrl(Config.getInstance().mainPagePrefix+secondContent.getString("NextViewJsonURL"));
							info.setIconUrl(Config.getInstance().mainPagePrefix+secondContent.getString("IconURLRelative"));
							info.setIconFocusUrl(Config.getInstance().mainPagePrefix+secondContent.getString("IconFocusURLRelative"));
							mainicon.readList.add(info);
							
						}
						Log.i(TAG, "secondArray length"+secondArray.length()+
								"mainicon.readList"+mainicon.readList.size());
					}
				}
								
				mainmenulist.add(mainicon);
				Log.i(TAG, "mainmenulist size：" + mainmenulist.size());		
			}
			// initXml runs once, after every entry has been added, so tile binding sees the
			// complete list.
			initXml();

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	
	@Override
	public void resume() {
		super.resume();
		// Restores focus to the tile that last had it. clickedFrameLayout is set only by
		// onFocusChange, so it is used only when the index is not 0.
		if(currentPosition==0){
			liveFrameLayout.requestFocus();
		}else{
			clickedFrameLayout.requestFocus();
		}
	}
	
	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			// Keeps the focused tile for resume and maps its view id to the shared list index.
			// Losing focus changes nothing.
			clickedFrameLayout = (FrameLayout) view;
			switch (view.getId()) {
			case R.id.live_hospitalnew:
				currentPosition=0;
				break;
			case R.id.video_hospitalnew:
				currentPosition=1;
				break;
			case R.id.food_hospitalnew:
				currentPosition=2;
				break;
			case R.id.team_hospitalnew:
				currentPosition=3;
				break;
			case R.id.introduce_hospitalnew:
				currentPosition=4;
				break;
			case R.id.fee_hospitalnew:
				currentPosition=5;
				break;
			case R.id.around_hospitalnew:
				currentPosition=6;
				break;
			case R.id.health_hospitalnew:
				currentPosition=7;
				break;
			}	
		} 
	}
	
	@Override
	public boolean onKeyEnter() {
		
		// Chooses the next view from the focused entry. For a SecondMenu entry with ShowType "1",
		// the introduce view is used unless ShowAll is "1". When ShowAll is "1", the factory is
		// called with the first item's sub URL, or with null if readList is empty. For other show
		// types, the factory is called with the show type and the entry's URL. Entries of any
		// other type are built by type, with no list.
		Log.i(TAG, "type"+mainmenulist.get(currentPosition).type+
				"showtype"+mainmenulist.get(currentPosition).showType+
				"subJsonUrl"+mainmenulist.get(currentPosition).subJsonUrl);
		String type = mainmenulist.get(currentPosition).type;
		String showType = mainmenulist.get(currentPosition).showType;
		String jsonUrl = mainmenulist.get(currentPosition).subJsonUrl;
		// Can be null if the configured language code is neither zh-CN nor en-US, since only those
		// two keys are stored.
		String name = mainmenulist.get(currentPosition).nameMap.get(Config.getInstance().languageCode);
		VoDBaseView currView = null;
		if(type.equals("MainMenu_Hospital_SecondMenu")){
			if (showType.equals("1")) {
				if(mainmenulist.get(currentPosition).showAll==null||!"1".equals(mainmenulist.get(currentPosition).showAll)){
					currView = new HosptalIntroduceView(ctx, null, mainmenulist.get(currentPosition).readList,-1);
				}else{
					if(mainmenulist.get(currentPosition).readList.size()==0){
						Log.i("readList", "readList是空的");
						currView = 	VoDViewFactory.buildVoDView(ctx, showType,null,mainmenulist.get(currentPosition).readList);
					}else{
					currView = 	VoDViewFactory.buildVoDView(ctx, showType,mainmenulist.get(currentPosition).readList.get(0).getSubUrl(),mainmenulist.get(currentPosition).readList);
					}
				}
			}else{
				 currView=	VoDViewFactory.buildVoDView(ctx, showType,jsonUrl,mainmenulist.get(currentPosition).readList);
			}
		}else{
			currView = VoDViewFactory.buildVoDView(ctx, type,jsonUrl,null);
		}
	 
		// A view from the factory gets the entry's name and focus icon and is pushed as the
		// foreground view. A null result falls back to starting an activity for the type and URL.
		if (currView != null) {
			// 显示到屏幕首部
			currView.setName(name);
	        currView.setIconUrl(mainmenulist.get(currentPosition).iconFocusURL);
			
			VoDViewManager.getInstance().pushForegroundView(currView);
		} else {
			VoDViewFactory.gotoActivity(ctx, type, jsonUrl);
		}
		// Returns false whichever branch was taken.
		return false;
	}
	
	@Override
 	public void remove() {
 		
 		super.remove();
 		// The tile lists are cleared and then set to null after the base removal.
 		allTextViewList.clear(); 
 		allImageViewList.clear();
 		allFrameLayoutList.clear();
 		allFrameLayoutList = null;
 		allImageViewList = null;
 		allTextViewList = null;
 		if (null != setTimer) {
 			// cancel stops further clock ticks, and purge drops the cancelled task from the
 			// timer's queue. Setting the field to null lets setTime create a new timer.
 			setTimer.cancel();
 			setTimer.purge();
 			setTimer = null;
		}
	}


}
