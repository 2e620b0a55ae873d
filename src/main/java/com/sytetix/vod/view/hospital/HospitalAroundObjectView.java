/*
 * Shows a two-level menu on a D-pad driven screen: a horizontal row of categories, a list below it
 * with the entries of the selected category, and a clock refreshed each second. JSON arrives in
 * jsonDataRecvCallBack, which fills foodCategoryList and then calls initView. initView binds the
 * category row and the detail list to that shared list, and categoryIndex records which category's
 * entries the list shows. Key handlers move focus between the row and the list and pop the view
 * when back is pressed on the row, while resume and hide start and stop the clock Timer and remove
 * releases the timer, listeners and view references.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HospitalAroundObjectView extends VoDBaseView{
	private final String TAG = "AroundObjectView";

	private FoodCategoryListAdapter categoryListAdapter;
	private HospitalAroundObjectViewListAdapter listAdapter;
	/**
	 * Each FoodTag is one first-level category holding its second-level entries; both the category
	 * adapter and the detail list read from this list, so it must be filled before initView runs.
	 */
	private ArrayList<FoodTag> foodCategoryList = new ArrayList<FoodTag>();
	private RecyclerView categoryView;
	private FrameLayout itemFrameLayout;
	
	private ListView listiew;
	
	private ImageView logoImageView;
	private TextView titleView;
	private TextView datatextView;
	private ImageView itempicView;

	//变量 
	private int categoryIndex = -1;
	/**
	 * Pattern for the clock text: hour, minutes and abbreviated weekday, for example 14:05 Mon in
	 * an English locale.
	 */
	private SimpleDateFormat timeFormate = new SimpleDateFormat("HH:mm E");
	private Timer timer;
	/**
	 * True while a clock Timer is scheduled; resume checks it together with timer so it does not
	 * start a second clock.
	 */
	private boolean isRunning;

	/**
	 * Handler that timeTask posts to, so the date TextView is updated on this handler's looper
	 * thread and not on the Timer's background thread.
	 */
	private static Handler mHandler = new Handler();
	
	public HospitalAroundObjectView(Context ctx, String viewName) {
		super(ctx, viewName);
		view = LayoutInflater.from(ctx).inflate(R.layout.hospital_aroundobject_view, null);
	}
	
	/**
	 * Expects an object whose res array has a first element with an integer ID and a FirstMenu
	 * array; each FirstMenu item has Title, PicURLRelative and a SecondMenu array whose items have
	 * Title and Text. Each Title or Text must contain zh-CN, while a missing en-US is stored as
	 * null.
	 */
	@Override
	protected void jsonDataRecvCallBack(String result) {
		JSONTokener jsonParser = new JSONTokener(result);
		Log.i("hoelId", "医院的ID"+Config.getInstance().getConfigIntValue("projectItemName", -1));
		JSONObject jsonData;
		try {
			jsonData = (JSONObject)jsonParser.nextValue();
			JSONArray jsonDataArray = jsonData.getJSONArray("res");
			if (jsonDataArray.length() > 0) {
				JSONObject hospitalDataItem;
				hospitalDataItem = (JSONObject)jsonDataArray.opt(0);
				// The ID value is not kept, but a missing or non-integer ID throws and abandons
				// the whole parse.
				hospitalDataItem.getInt("ID");

				JSONArray detailListA = hospitalDataItem.getJSONArray("FirstMenu");
				for(int i = 0; i <detailListA.length(); i++){
					FoodTag tag = new FoodTag();
					JSONObject obj=(JSONObject) detailListA.opt(i);
					JSONObject titleO = obj.getJSONObject("Title");
					String nameString = titleO.getString("zh-CN");
					String nameStringTw = null;
					if(titleO.has("en-US")){
						nameStringTw = titleO.getString("en-US");
					}
					tag.getCategoryName().put("zh-CN", nameString);
					tag.getCategoryName().put("en-US", nameStringTw);
					// Relative icon paths are joined to Config's mainPagePrefix by plain string
					// concatenation, with no separator added.
					String iconUrl = Config.getInstance().mainPagePrefix + obj.getString("PicURLRelative");
					tag.setIconUrl(iconUrl);
					JSONArray detailListB = obj.getJSONArray("SecondMenu");	
					for(int j = 0; j < detailListB.length(); j++){
						FirstFoodData categoryData = new FirstFoodData();
						JSONObject obj2 = (JSONObject) detailListB.opt(j);
						JSONObject titleO2 = obj2.getJSONObject("Title");
						String nameString2 = titleO2.getString("zh-CN");
						String nameStringTw2 = null;
						if(titleO2.has("en-US")){
							nameStringTw2 = titleO2.getString("en-US");
						}
						categoryData.getName().put("zh-CN", nameString2);
						categoryData.getName().put("en-US", nameStringTw2);
						Log.i(TAG, "FirstMenu"+i+"SecondMenuz"+ j);
						
						JSONObject introO2 = obj2.getJSONObject("Text");
						String introString2 = introO2.getString("zh-CN");
						String introStringTw2 = null;
						if(introO2.has("en-US")){
							introStringTw2 = introO2.getString("en-US");
						}
						
						categoryData.getIntro().put("zh-CN", introString2);
						categoryData.getIntro().put("en-US", introStringTw2);
						tag.getFoodCategoryList().add(categoryData);
					}	
					// A tag is added only after all its SecondMenu entries parse; on a
					// JSONException the tag being built is dropped, while tags already added stay.
					foodCategoryList.add(tag);
				}
			}
		} catch (JSONException e) {
			// Parsing errors are only logged; initView still runs below with whatever categories
			// were collected, possibly none.
			Log.i(TAG, e.getLocalizedMessage());
		}
		initView();
	}
	
	/**
	 * Runs once the data is parsed: it looks up the child views, starts the clock, and binds the
	 * category row, plus the detail list for category 0 only when at least one category exists.
	 */
	public void initView(){
		logoImageView = (ImageView) view.findViewById(R.id.logo);
       ImageUtil.displayImage(getIconUrl(), logoImageView);

       titleView = (TextView) view.findViewById(R.id.title);
       titleView.setText(getName());

       datatextView = (TextView) view.findViewById(R.id.date);
       //根据程序是否正在运行来添加定时器任务
       if((timer == null) && !isRunning){
    	   isRunning = true;
    	   timer = new Timer();
       }
       // The first tick runs at once (delay 0), then one every 1000 ms.
       timer.schedule(new timeTask(), 0, 1000);
       itemFrameLayout = (FrameLayout) view.findViewById(R.id.itemframelayout);
       itempicView = (ImageView) view.findViewById(R.id.iconpic);
       
       listiew = (ListView) view.findViewById(R.id.listview);
       
       categoryView = (RecyclerView) view.findViewById(R.id.food_category_list);
       // A GridLayoutManager with span count 1 and horizontal orientation lays the categories out
       // as a single scrolling row.
       GridLayoutManager layoutManager = new GridLayoutManager(ctx, 1);
       layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
       layoutManager.setSmoothScrollbarEnabled(false);
       
       categoryView.setFitsSystemWindows(true);
       categoryView.setLayoutManager(layoutManager);
       categoryView.setFocusable(true);
       categoryView.setOnFocusChangeListener(categoryFocusChangeListener);
       
       categoryListAdapter = new FoodCategoryListAdapter(ctx, foodCategoryList);
       categoryListAdapter.setOnItemSelectedListener(categoryItemSelectedLinstener);
       
       categoryView.setAdapter(categoryListAdapter);

       if(foodCategoryList != null && foodCategoryList.size() > 0){
    	   // The detail list starts on category 0.
    	   categoryIndex = 0;
    	   listAdapter = new HospitalAroundObjectViewListAdapter(ctx, foodCategoryList.get(0).getFoodCategoryList());
    	   listiew.setAdapter(listAdapter);
    	   
    	   // Moving the list selection hands focus to the selected row's item_info TextView, so
    	   // D-pad focus lands on that text and not on the row itself.
    	   listiew.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View itemView, int position,long id) {
					
					TextView v = (TextView)itemView.findViewById(R.id.item_info);
					v.requestFocus();
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {}
			});
       }
	}
	
	/**
	 * Swaps the detail list and the side picture only when a different category is selected, e.g.
	 * moving from 0 to 2 loads category 2's entries; reselecting the current one skips the reload,
	 * and categoryIndex is updated in either case.
	 */
	public FoodCategoryListAdapter.OnItemSelectedListener categoryItemSelectedLinstener = new FoodCategoryListAdapter.OnItemSelectedListener() {
		@Override
		public void onItemSelected(int position) {
			Log.i(TAG, "selected position:"+position);
			if(position != categoryIndex){
				listAdapter.changeData(foodCategoryList.get(position).getFoodCategoryList());
				ImageUtil.displayImage(foodCategoryList.get(position).getIconUrl(), itempicView);
			}
			 categoryIndex = position;
		}
	};
	/**
	 * When the row itself gains focus, focus passes to the child at categoryIndex, so returning to
	 * the row lands on the last chosen category; findViewByPosition gives null when that child is
	 * not laid out, and then focus stays put.
	 */
	public View.OnFocusChangeListener categoryFocusChangeListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if(hasFocus){
				Log.i(TAG, "category view getfocus");
				if(categoryView.getChildCount() > 0) 	{
					View child = categoryView.getLayoutManager().findViewByPosition(categoryIndex);
					if(child != null) child.requestFocus();
					
				}
			}else{
				Log.i(TAG, "category view lose focus");
			}
		}
	};
	
	/**
	 * Like onKeyDpadLeft and onKeyDpadRight below, up while focus is in the list acts as back and
	 * moves focus to the category row, while on the row it does nothing; all three return false,
	 * leaving the key unconsumed.
	 */
	@Override
	public boolean onKeyDpadUp() {
		if(!categoryView.hasFocus()){
			onKeyBack();
		}
		return false;
	}

	@Override
	public boolean onKeyDpadLeft() {
		if(!categoryView.hasFocus()){
			onKeyBack();
		}
		return false;
	}
	@Override
	public boolean onKeyDpadRight() {
		if(!categoryView.hasFocus()){
			onKeyBack();
		}
		return false;
	}
	@Override
	public boolean onKeyDpadDown() {
		//如果相应的项是空的则直接消费按键
		if(categoryIndex < 0 || foodCategoryList.get(categoryIndex).getFoodCategoryList().size() == 0){
			return true;
		}
		// Before focus leaves the row for the list, the category adapter is told its parent is
		// losing focus; onKeyBack undoes this when focus returns.
		if(categoryView.hasFocus()){
			categoryListAdapter.setParentLoseFocus(true);
		}
		return super.onKeyDpadDown();
	}
	/**
	 * Back works in two steps: from the list it returns focus to the category row, and only from
	 * the row does it pop this view off VoDViewManager; it reports the key as consumed either way.
	 */
	@Override
	public boolean onKeyBack() {
		if(!categoryView.hasFocus()){
			categoryListAdapter.setParentLoseFocus(false);
			categoryView.requestFocus();
			return true;
		}
		VoDViewManager.getInstance().popForegroundView();
		return true;
	}
	
	@Override
	public void resume() {
		super.resume();
		if(timer == null){
			if(isRunning)
				return;
			isRunning = true;
			timer = new Timer();
			timer.schedule(new timeTask(), 0, 1000);
		}
	}
	@Override
	public void hide() {
		// Stops the clock while hidden: cancel ends future ticks, purge drops cancelled tasks, and
		// clearing timer and isRunning lets resume start a new one.
		super.hide();
		if(timer != null){
			timer.cancel();
			timer.purge();
			timer = null;
			isRunning = false;
		}
	}
	@Override
	public void remove() {
		// Stops the clock first, then drops the data, listeners and view references; remove must
		// be the last call on this view, since the key handlers dereference the fields it nulls.
		super.remove();
		if(timer != null){
			timer.cancel();
			timer.purge();
			timer = null;
			isRunning = false;
		}
		
		if(foodCategoryList != null)
		{
			foodCategoryList.clear();
			foodCategoryList = null;
		}
		
		categoryView.setOnFocusChangeListener(null);
		categoryView.setAdapter(null);
		categoryView = null;
		
		listiew.setAdapter(null);
		listiew.setOnItemSelectedListener(null);
		listiew = null;
		
		categoryListAdapter.setOnItemSelectedListener(null);
		
		categoryListAdapter = null;
		listAdapter  = null;
		
		foodCategoryList  = null;
		categoryView  = null;
		itemFrameLayout  = null;
		listiew  = null;
		
		logoImageView  = null;
		titleView  = null;
		datatextView  = null;
		itempicView  = null;
		timeFormate  = null;
		timer  = null;
	}

	/**
	 * Runs on the Timer thread and posts each one-second tick to mHandler, where the date text is
	 * reformatted with timeFormate.
	 */
	class timeTask extends TimerTask{

		@Override
		public void run() {
			mHandler.post(new Runnable() {
				@Override
				public void run() {	
					DateUtil.getCurrentTimeCalendar();
					datatextView.setText(DateUtil.getCurrentTimeFormat(timeFormate));
				}	
			});
		}	
	}
}
