/*
 * Shows a remote-control dinner menu with one top-level category per entry of a JSON array, each
 * holding dishes. jsonDataRecvCallBack builds mainIconList and then calls initView and
 * initLocalString. A second later addIconTableRow fills the icon row and shows the first
 * category's dishes in itemListView, with a detail panel for the highlighted dish. The D-pad left
 * and right keys move curFocusIndex, copy the new category's icon into a fixed first slot, point
 * subItemList at that category's dishes and slide the row; they are ignored while isAniFinished is
 * false. Clicking a dish toggles it in selectedList, and the order dialog totals those dishes when
 * the 0 key is pressed or the focus moves onto the last category.
 */
package com.sytetix.vod.view.thj;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class VoDDinnerView_THJ extends VoDBaseView{
	private static String TAG="THJVodDinnerView";
	
	/**
	 * Row that holds the category icons from index 1 on; the left and right keys shift it
	 * horizontally with translationXBy.
	 */
	private LinearLayout mLinearLayout;
	
	/**
	 * Reads the subItemList field on every call, so assigning a new list to subItemList and then
	 * calling notifyDataSetChanged switches which dishes are shown.
	 */
	private ItemBaseAdapter itemAdapter;
	
	private ListView itemListView;//右侧列表
	private ListView orderListView;//对话框列表
	
	private ImageView firstIconImageView;//最左边的图标
	private TextView firstIconTextView; //最左边的图标的文本
	
	/**
	 * Shows the 1-based position as "-n/total-"; for example the second of seven categories shows
	 * "-2/7-".
	 */
	private TextView mIndexTextView;

	private TextView dinnerNameDetailTextView;
	private TextView dinnerPriceDetailTextView;
	private TextView dinnerInfoDetailTextView;
	private ImageView dinnerPicDetailImageView;
	
	/**
	 * Drawable and label of category 0, captured in addIconTableRow and put back into the first
	 * slot when the left key returns to index 0.
	 */
	private Drawable temBitmap;
	private String temString;
	
	boolean menuRowAdded=false;
	
	//主界面初始焦点在最左边的图标,水平方向切换
	int curFocusIndex=-1;
	/**
	 * curFocusIndex is the index into mainIconList of the category in the first slot; it stays -1
	 * until addIconTableRow sets it to 0.
	 */
	int	 curSubFocusIndex=-1;
	
	private boolean isLoaded = false;
	/**
	 * Gates both D-pad handlers; it starts false, so keys are unhandled until the first icon entry
	 * animation ends, and it is false again during each 200 ms row slide.
	 */
	private boolean isAniFinished=false;
	
	private Handler mHandler=new Handler();
	
	/**
	 * One entry per element of the JSON "res" array, in array order.
	 */
	private ArrayList<MainIcon> mainIconList=new ArrayList<MainIcon>();
	
	/**
	 * Holds a reference to the focused category's own list, not a copy, so isChecked flags stay on
	 * the dishes when the user switches categories and comes back.
	 */
	private ArrayList<SubItem> subItemList=new ArrayList<SubItem>();
	
	/**
	 * Dishes the user has checked, in click order; these are the same SubItem objects that the
	 * category lists hold.
	 */
	private ArrayList<SubItem> selectedList=new ArrayList<SubItem>();
	
	/**
	 * Latest order dialog; its button dismisses whichever dialog this field points to.
	 */
	private AlertDialog mDialog;
	private String mainMenuJson;

	/**
	 * Only inflates the layout; child views are bound later in initView, so all view fields stay
	 * null until the menu JSON has been handled.
	 */
	public VoDDinnerView_THJ(Context context,String menuUrl) {
		super(context, menuUrl);
		
		Log.i(TAG, "jsonURL = "+menuUrl);
		
		this.view=LayoutInflater.from(context).inflate(R.layout.thj_order, null);
	}
	
	/**
	 * Binds child views and installs the dish list listeners; it runs only after mainIconList is
	 * built, and addIconTableRow depends on the views it binds.
	 */
	private void initView() {
		
		View dinnerMainView = this.view;
		
		ImageView mImageView = (ImageView) dinnerMainView.findViewById(R.id.dinner_background);
		ImageLoader.getInstance().displayImage("drawable://2131100141", mImageView);
		
		
		mLinearLayout = (LinearLayout) dinnerMainView.findViewById(R.id.thj_linear_style);
		itemListView = (ListView) dinnerMainView.findViewById(R.id.item_list);
		mIndexTextView = (TextView) dinnerMainView.findViewById(R.id.dinner_index);
		
		itemAdapter = new ItemBaseAdapter();
		
		itemListView.setAdapter(itemAdapter);
		
		itemListView.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view,
					int index, long id) {
				// Every change of the highlighted dish marks the app status as active.
				Config.getInstance().setAppStatus("Active");
				
				// The name, price and text come from maps keyed by Config's languageCode; a code
				// with no entry gives a null value.
				dinnerNameDetailTextView.setText(subItemList.get(index).nameMap.get(Config.getInstance().languageCode));
				// The price follows the currency sign that initLocalString put first in the price view.
				dinnerPriceDetailTextView.setText(dinnerPriceDetailTextView.getText().toString().substring(0, 1)+subItemList.get(index).priceMap.get(Config.getInstance().languageCode));
				dinnerInfoDetailTextView.setText(subItemList.get(index).introduceMap.get(Config.getInstance().languageCode));
				ImageUtil.displayImageWithOption(subItemList.get(index).picUrl, dinnerPicDetailImageView);
			}
			@Override
			public void onNothingSelected(AdapterView<?> adapterview) {
			}
		});
		itemListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View itemView,
					int itemIndex, long itemId) {
				// A checked dish is unchecked and removed, and an unchecked one is checked and
				// appended. isChecked is changed only here, so a dish enters selectedList at most
				// once.
				if(subItemList.get(itemIndex).isChecked){
					subItemList.get(itemIndex).isChecked = false;
					if(selectedList.contains(subItemList.get(itemIndex))){
						selectedList.remove(subItemList.get(itemIndex));
					}
				}else{
					subItemList.get(itemIndex).isChecked = true;
					selectedList.add(subItemList.get(itemIndex));
				}
				// Redraws the rows so that each checkmark image follows the isChecked flag in
				// getView.
				itemAdapter.notifyDataSetChanged();
			}
		});
		
		// When the list gains focus, the selection is reset to the first dish by a runnable posted
		// at the front of the queue. getChildAt counts only rows that are laid out, so the lookup
		// at count-1 may return null; the catch block absorbs the resulting exception.
		itemListView.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					mHandler.postAtFrontOfQueue(new Runnable() {
						
						@Override
						public void run() {
							itemListView.setSelection(0);
						}
					});
					try{
						TextView dishnameTextView=(TextView) itemListView.getChildAt(itemListView.getAdapter().getCount()-1).findViewById(R.id.thj_item_text);
						ColorStateList cl = ctx.getResources().getColorStateList(R.color.item_color);
						if (cl != null) {
							dishnameTextView.setTextColor(cl);
						}
						((ItemBaseAdapter)(itemListView.getAdapter())).notifyDataSetChanged();
					}catch(Exception e){
						
						e.printStackTrace();
						
					}
				}else{
					// When the list loses focus, the first laid-out row's text is turned white on
					// the next handler pass.
					mHandler.postAtFrontOfQueue(new Runnable() {

						@Override
						public void run() {
							try{
								TextView dishnameTextView=(TextView) itemListView.getChildAt(0).findViewById(R.id.thj_item_text);
								dishnameTextView.setTextColor(Color.WHITE);
							}catch(Exception e){
								
								e.printStackTrace();
								
							}
						}
					});
				}
				
			}
		});
		
		// Fixed slot at the left that shows the focused category's icon and label; the row holds
		// the other categories.
		firstIconImageView=(ImageView) dinnerMainView.findViewById(R.id.dinner_selected_dish_style);
		firstIconTextView=(TextView) dinnerMainView.findViewById(R.id.dinner_selected_dish_name);
		
		dinnerNameDetailTextView=(TextView) dinnerMainView.findViewById(R.id.dinner_dish_name);
		dinnerPicDetailImageView=(ImageView) dinnerMainView.findViewById(R.id.dinner_selected_dish_pic);
		// Holds the currency sign followed by the price, and the price setters keep its first
		// character.
		dinnerPriceDetailTextView=(TextView) dinnerMainView.findViewById(R.id.dinner_price_body);
		dinnerInfoDetailTextView=(TextView) dinnerMainView.findViewById(R.id.dish_info);
		
	}

	/**
	 * 添加最下面的图标列表，并设置第一个图标被选中
	 */
	public void addIconTableRow(){
		if(!menuRowAdded){//防止重复调用
			menuRowAdded=true;
					
					//add the iconViews to the row
					LayoutParams itemParams = new LayoutParams(Platforms.getPlatformWidth(230), LayoutParams.WRAP_CONTENT);
					// Each row icon is 230 platform units wide with a 35 unit left margin;
					// Platforms.getPlatformWidth scales both.
					itemParams.leftMargin = Platforms.getPlatformWidth(35);
					itemParams.rightMargin = 0;
					
					// Category 0 is never added to the row. Its icon drawable and text go into the
					// first slot and are also kept for the left key.
					temBitmap=((ImageView)(mainIconList.get(0).iconview.findViewById(R.id.pic_text_wrapcontent_pic))).getDrawable();
					if(temBitmap==null)
					Toast.makeText(ctx, "null", 1000).show();
					
					temString=((TextView)(mainIconList.get(0).iconview.findViewById(R.id.pic_text_wrapcontent_text))).getText().toString();
					
					firstIconImageView.setImageDrawable(temBitmap);
					firstIconTextView.setText(temString);
					
					
					
					int i=0;
					Log.i("Clear", "mainIconList size: "+mainIconList.size());
					for(;i<mainIconList.size();i++){
						// Icons 1 to n-1 are appended to the row in list order, so row position
						// i-1 holds category i.
						if((i>=1)){
						
						mLinearLayout.addView(mainIconList.get(i).iconview, itemParams);
						Log.i("Clear", "Here i go: "+i);		
						// Only icons 1 to 4 get an entry animation: a slide from -100*i px (icon 3
						// starts 300 px to the left) plus a fade-in over 700 ms. Their shared
						// listener sets isAniFinished, which unlocks the D-pad.
						if(i<5){
							TranslateAnimation xAni=new TranslateAnimation(-100 * i, 0, 0, 0);
						    AlphaAnimation alpha=new AlphaAnimation(0.0f,1.0f);
						    AnimationSet set =new AnimationSet(true);
						    set.addAnimation(xAni);
						   
						    set.addAnimation(alpha);
						    set.setDuration(700);
						    set.setAnimationListener(mAnimationEndListener);
						   
						    mainIconList.get(i).iconview.startAnimation(set);  
						}
					}
				}
				// Icons from index 5 on are made INVISIBLE, so at most four row icons show;
				// INVISIBLE keeps their layout space, so later row shifts stay aligned.
				if(mainIconList.size()>5){
					for (int j = 5; j < mainIconList.size(); j++) {
						mainIconList.get(j).iconview.setVisibility(View.INVISIBLE);
					}
				}
				// Sets curFocusIndex to 0 only while it is still unset, so a value already in
				// place is kept.
				if(curFocusIndex<0)
			  curFocusIndex=0;
				if(mainIconList!=null&&mainIconList.size()>0){
					// Lists category 0's dishes and shows "-1/n-", where n is the number of
					// categories.
					subItemList = mainIconList.get(0).subItemList;
					itemAdapter.notifyDataSetChanged();
					mIndexTextView.setText("-"+(curFocusIndex+1)+"/"+mainIconList.size()+"-");		
				}
				isLoaded = true;
			}
				
	}

	/**
	 * Any missing key or wrong type throws JSONException. The catch only logs it, so initView,
	 * initLocalString and addIconTableRow are not reached. Categories parsed before the failure
	 * stay in mainIconList.
	 */
	@Override
	protected void jsonDataRecvCallBack(String jsonData) {
		
		try{
			Log.i(TAG, "jsonData = "+jsonData);
			
			JSONTokener jsonTokener=new JSONTokener(jsonData);
			JSONObject jsonObject = (JSONObject)jsonTokener.nextValue();
			JSONArray contentArray = jsonObject.getJSONArray("res");
			Log.i(TAG,"contentArray.length() = "+contentArray.length());
			/**
			 * 根据json数据构建树状的菜单结构
			 */
			for(int i=0;i<contentArray.length()-1;i++){
				JSONObject dishObject = (JSONObject)contentArray.opt(i);
				MainIcon mainicon=new MainIcon();
				JSONObject mainEnName = dishObject.getJSONObject("Title");
				mainicon.nameMap.put("zh-CN", mainEnName.getString("zh-CN"));
				mainicon.nameMap.put("en-US", mainEnName.getString("en-US"));
				// The icon URL is Config's mainPagePrefix joined to the element's relative picture
				// path.
				mainicon.iconURL = Config.getInstance().mainPagePrefix+dishObject.getString("PicURLRelative");
				Log.i("Clear", "mainicon.iconURL:"+mainicon.iconURL);
				
				JSONArray  subContentArray = dishObject.getJSONArray("sub");
				if(subContentArray.length() != 0){
					for(int j=0;j<subContentArray.length();j++){
						JSONObject subItemObject = (JSONObject)subContentArray.opt(j);
						SubItem subItem=new SubItem();
						JSONObject subItemEnName = subItemObject.getJSONObject("Title");
						subItem.nameMap.put("zh-CN", subItemEnName.getString("zh-CN"));
						subItem.nameMap.put("en-US", subItemEnName.getString("en-US"));
						subItem.picUrl = Config.getInstance().mainPagePrefix+subItemObject.getString("PicURLRelative");
						// Prices are fixed per language rather than read from the JSON: every dish
						// costs 6 in zh-CN and 1 in en-US.
						subItem.priceMap.put("zh-CN", "6");
						subItem.priceMap.put("en-US", "1");
						JSONObject subItemIntroduce = subItemObject.getJSONObject("Text");
						subItem.introduceMap.put("zh-CN", subItemIntroduce.getString("zh-CN"));
						subItem.introduceMap.put("en-US", subItemIntroduce.getString("en-US"));
						mainicon.subItemList.add(subItem);
					}
				}
				
					// Each category gets its own inflated icon view. It serves as the row item and
					// also as the source of the drawable and label copied into the first slot.
					LinearLayout itemView = (LinearLayout) LayoutInflater.from(ctx).inflate(R.layout.thj_dinner_menu_item, null);
					itemView.findViewById(R.id.pic_text_wrapcontent_pic);
					mainicon.iconview = itemView;
					
					TextView dishnameTextView=(TextView) mainicon.iconview.findViewById(R.id.pic_text_wrapcontent_text);
					dishnameTextView.setTextColor(Color.rgb(255, 255, 255));
					dishnameTextView.setText(mainicon.nameMap.get(Config.getInstance().languageCode));
					
					ImageUtil.displayImageWithOption(mainicon.iconURL, (ImageView)itemView.findViewById(R.id.pic_text_wrapcontent_pic));
				
				mainIconList.add(mainicon);
				
			}
			Log.i(TAG, "mainIconList.size() = "+mainIconList.size());
			// The final category gets an icon and a name but no dishes. Moving right onto it opens
			// the order dialog and blanks the detail panel.
			JSONObject dishObject = (JSONObject)contentArray.opt(contentArray.length()-1);
				MainIcon mainicon=new MainIcon();
				JSONObject mainEnName = dishObject.getJSONObject("Title");
				mainicon.nameMap.put("zh-CN", mainEnName.getString("zh-CN"));
				mainicon.nameMap.put("en-US", mainEnName.getString("en-US"));
				mainicon.iconURL = Config.getInstance().mainPagePrefix+dishObject.getString("PicURLRelative");
				
				LinearLayout itemView = (LinearLayout) LayoutInflater.from(ctx).inflate(R.layout.thj_dinner_menu_item, null);
				itemView.findViewById(R.id.pic_text_wrapcontent_pic);
				mainicon.iconview = itemView;
				
				
					
					ImageUtil.displayImageWithOption(mainicon.iconURL, (ImageView)itemView.findViewById(R.id.pic_text_wrapcontent_pic));
					TextView dishnameTextView=(TextView) mainicon.iconview.findViewById(R.id.pic_text_wrapcontent_text);
					dishnameTextView.setTextColor(Color.rgb(255, 255, 255));
					dishnameTextView.setText(mainicon.nameMap.get(Config.getInstance().languageCode));
																					
				mainIconList.add(mainicon);
				
			// The order matters. initView binds the views that addIconTableRow uses, and
			// initLocalString writes the currency sign that every later price text keeps as its
			// first character.
			initView();
			initLocalString();
			// Builds the icon row one second later on a Handler of the calling thread's looper;
			// until then isAniFinished is false, so keys are ignored.
			new Handler().postDelayed(new Runnable() {
				
				@Override
				public void run() {
					addIconTableRow();
					
				}
			}, 1000);
			
			
		}catch(JSONException e){
			e.printStackTrace();
			Log.i("Clear", "exception:"+e.getMessage());
		}
		
	}
	
	private void OnMainIconFocusChanged(int oldMainIconFocusIndex,int newMainIconIndex) {
		
	}
	
	/**
	 * 控制左右键的实现
	 */
	@Override
	public boolean onKeyDpadLeft() {
		// Returning false leaves the key unhandled, which happens while a slide or entry animation
		// is running and at category 0.
		if(!isAniFinished){
			return false;
		}
		
		if(curFocusIndex==0){
			return false;
		}else{	
			// The target category is curFocusIndex-1. Going back to 0 restores the captured
			// drawable and label; for any other target they are read from that category's icon
			// view.
			if(curFocusIndex==1)
			{// 取第一个menu的名字图标，赋值给firstIcontextView和firstIconImageView
				firstIconImageView.setImageDrawable(temBitmap);
				firstIconTextView.setText(temString);
				subItemList = mainIconList.get(0).subItemList;
				itemAdapter.notifyDataSetChanged();
			}
			else{
				//取当前menu的前一个图标名称和presubList,赋值给firstIcontextView和firstIconImageView
				firstIconImageView.setImageDrawable(((ImageView)mainIconList.get(curFocusIndex-1).iconview.findViewById(R.id.pic_text_wrapcontent_pic)).getDrawable());
				firstIconTextView.setText(((TextView)mainIconList.get(curFocusIndex-1).iconview.findViewById(R.id.pic_text_wrapcontent_text)).getText().toString());
				subItemList = mainIconList.get(curFocusIndex-1).subItemList;
				itemAdapter.notifyDataSetChanged();
			}
			((TextView) view.findViewById(R.id.dinner_price_title)).setVisibility(View.GONE);
			((TextView) view.findViewById(R.id.dinner_price_body)).setVisibility(View.GONE);
			
			// Keeps the four-icon window: with more than five categories, the icon four places
			// after the current one is hidden. For example, with 8 categories and focus 3, icon 7
			// is hidden, and after the move icons 3 to 6 are visible.
			if(mainIconList.size()>5)//if有5个以上的menu
			{if(curFocusIndex<=mainIconList.size()-5){
				mainIconList.get(curFocusIndex+4).iconview.setVisibility(View.INVISIBLE);
			}
			}
			// Moves focus to the dish list and selects its first row, matching the detail panel
			// filled just below.
			itemListView.requestFocus();
			itemListView.setSelection(0);
			
			if(subItemList.size()!=0)
			{
			dinnerNameDetailTextView.setText(subItemList.get(0).nameMap.get(Config.getInstance().languageCode));
			// Keeps the currency sign, the first character of the current price text, and
			// appends the new dish price.
			dinnerPriceDetailTextView.setText(dinnerPriceDetailTextView.getText().toString().substring(0, 1)+subItemList.get(0).priceMap.get(Config.getInstance().languageCode));
			dinnerInfoDetailTextView.setText(subItemList.get(0).introduceMap.get(Config.getInstance().languageCode));
			ImageUtil.displayImageWithOption(subItemList.get(0).picUrl, dinnerPicDetailImageView);
			}
			
			// curFocusIndex is decremented first, so index curFocusIndex+1 is the category just
			// left, which becomes visible again in the row.
			curFocusIndex--;
			MainIcon oldmainicon = mainIconList.get(curFocusIndex+1);
			
			oldmainicon.iconview.setVisibility(View.VISIBLE);
			
			mIndexTextView.setText("-"+(curFocusIndex+1)+"/"+mainIconList.size()+"-");
			// Slides the row right by 264 platform units over 200 ms; the listener clears
			// isAniFinished at the start and sets it at the end, so keys wait for the slide.
			mLinearLayout.animate().translationXBy(Platforms.getPlatformWidth(264)).setListener(new AnimatorListener() {
				@Override
				public void onAnimationStart(Animator arg0) {
					isAniFinished=false;
				}
				
				@Override
				public void onAnimationRepeat(Animator arg0) {
				}
				
				@Override
				public void onAnimationEnd(Animator arg0) {
					
												
					isAniFinished=true;
					
					
				}
				
				@Override
				public void onAnimationCancel(Animator arg0) {
					
				}
			}).setDuration(200).start();
			return true;
		}
		
		
	}

	@Override
	public boolean onKeyDpadRight() {
		if(!isAniFinished){
			return false;
		}
		// At the last category the key is left unhandled.
		if(curFocusIndex==mainIconList.size()-1){
			return false;
		}else{
			// The category being entered is hidden in the row because the first slot now shows it.
			mainIconList.get(curFocusIndex+1).iconview.setVisibility(View.INVISIBLE);
		
			// Reveals the icon four places past the new focus to keep four row icons visible. For
			// example, with 8 categories, moving from 2 to 3 shows icon 7.
			if(mainIconList.size()>5){
				if(curFocusIndex+5<mainIconList.size())
				{
					mainIconList.get(curFocusIndex+5).iconview.setVisibility(View.VISIBLE);
				}		
			}
			firstIconImageView.setImageDrawable(((ImageView)mainIconList.get(curFocusIndex+1).iconview.findViewById(R.id.pic_text_wrapcontent_pic)).getDrawable());
			firstIconTextView.setText(((TextView)mainIconList.get(curFocusIndex+1).iconview.findViewById(R.id.pic_text_wrapcontent_text)).getText().toString());
			subItemList = mainIconList.get(curFocusIndex+1).subItemList;
			itemAdapter.notifyDataSetChanged();
			itemListView.requestFocus();
			itemListView.setSelection(0);
			
			// With dishes, the first one fills the panel and the price views are GONE. With none,
			// which is always the case for the last category, the panel is blanked and the price
			// views are INVISIBLE, so they keep their space.
			if(subItemList.size()!=0)
			{
				dinnerNameDetailTextView.setText(subItemList.get(0).nameMap.get(Config.getInstance().languageCode));
				dinnerPriceDetailTextView.setText(dinnerPriceDetailTextView.getText().toString().substring(0, 1)+subItemList.get(0).priceMap.get(Config.getInstance().languageCode));
				
				dinnerInfoDetailTextView.setText(subItemList.get(0).introduceMap.get(Config.getInstance().languageCode));
				((TextView)view.findViewById(R.id.dinner_price_title)).setVisibility(View.GONE);
				((TextView)view.findViewById(R.id.dinner_price_body)).setVisibility(View.GONE);
				
			
				
				ImageUtil.displayImageWithOption(subItemList.get(0).picUrl, dinnerPicDetailImageView);
				
			}else{
				((TextView) view.findViewById(R.id.dinner_price_title)).setVisibility(View.INVISIBLE);
				((TextView) view.findViewById(R.id.dinner_price_body)).setVisibility(View.INVISIBLE);
				
				dinnerNameDetailTextView.setText("");
				dinnerInfoDetailTextView.setText("");
				dinnerPicDetailImageView.setImageBitmap(null);
			}
			
			// This is checked before the increment, so the dialog opens on the move from the
			// second-to-last to the last category; with 6 categories that is the move from 4 to 5.
			if(curFocusIndex==mainIconList.size()-2){
				showOrderInfo();
			}
			
			curFocusIndex++;
			mIndexTextView.setText("-"+(curFocusIndex+1)+"/"+mainIconList.size()+"-");
			// Slides the row left by 264 platform units over 200 ms, mirroring the left key, with
			// the same lock on isAniFinished.
			mLinearLayout.animate().translationXBy(-Platforms.getPlatformWidth(264)).setListener(new AnimatorListener() {
				@Override
				public void onAnimationStart(Animator arg0) {
					isAniFinished=false;
				}
				
				@Override
				public void onAnimationRepeat(Animator arg0) {
				}
				
				@Override
				public void onAnimationEnd(Animator arg0) {
				
										
					isAniFinished=true;
					
					
				}
				
				@Override
				public void onAnimationCancel(Animator arg0) {
				}
			}).setDuration(200).start();
			return true;
		}
		
	}
	
	/**
	 * 设置Textview的字符串
	 */
	private void initLocalString(){
		((TextView) view.findViewById(R.id.dinner_price_title)).setText(R.string.price);
		// Sets the currency sign. The price text later keeps its first character before the
		// dish price is appended.
		if(Config.getInstance().languageCode=="zh-CN"){
			((TextView) view.findViewById(R.id.dinner_price_body)).setText("¥");
		}else{
			((TextView) view.findViewById(R.id.dinner_price_body)).setText("$");
		}
		((TextView) view.findViewById(R.id.dinner_back)).setText(R.string.back);
		((TextView) view.findViewById(R.id.dinner_sel)).setText(R.string.select);
		((TextView) view.findViewById(R.id.dinner_selectedtext)).setText(R.string.selected);
		((TextView) view.findViewById(R.id.dinner_ok)).setText(R.string.selectorcancel);
		((TextView) view.findViewById(R.id.dinner_zero)).setText(R.string.zero_key);	
	}	
	
	
	
	/**
	 * One top-level category: names keyed by language code, icon URL, its dishes, and its inflated
	 * icon view.
	 */
	private class MainIcon{
		public HashMap<String,String> nameMap=new HashMap<String,String>();
		String iconURL=null;
		boolean iconDownloaded = false;
		ArrayList<SubItem> subItemList=new ArrayList<SubItem>();
		LinearLayout iconview=null;
	}
	
	/**
	 * One dish; isChecked drives the checkmark in both lists and decides whether a click adds the
	 * dish to selectedList or removes it.
	 */
	private class SubItem{
		boolean isChecked = false;
		public HashMap<String,String> nameMap=new HashMap<String,String>();	
		public HashMap<String,String> introduceMap=new HashMap<String,String>();
		public HashMap<String,String> priceMap=new HashMap<String,String>();
		String picUrl=null;
	}
	
	/**
	 * Shared by all entry animations in addIconTableRow; each start clears isAniFinished and each
	 * end sets it.
	 */
	private Animation.AnimationListener mAnimationEndListener = new Animation.AnimationListener() {

		@Override
		public void onAnimationRepeat(Animation animation) {
			
		}

		@Override
		public void onAnimationStart(Animation animation) {
			isAniFinished=false;
		}
		
		@Override
		public void onAnimationEnd(Animation animation) {
			isAniFinished=true;
		}
	};

	/**
	 * getItem returns null, so callers reach a dish by its position in subItemList rather than
	 * through the adapter.
	 */
	public class ItemBaseAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return subItemList.size();
		}
		@Override
		public Object getItem(int position) {
			return null;
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is not reused.
			View thjView=LayoutInflater.from(ctx).inflate(R.layout.thj_textview_item, null);
			((TextView)thjView.findViewById(R.id.thj_item_text)).setText(subItemList.get(position).nameMap.get(Config.getInstance().languageCode));
			ImageView img = (ImageView) thjView.findViewById(R.id.thj_item_selected);
			if(subItemList.get(position).isChecked){
				img.setVisibility(View.VISIBLE);
			}else{
				img.setVisibility(View.INVISIBLE);
			}
			return thjView;
		}
	}
	
	/**
	 * Lists selectedList for the order dialog; since only checked dishes are in that list, the
	 * checkmark shows on every row.
	 */
	public class OrderBaseAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return selectedList.size();
		}
		@Override
		public Object getItem(int position) {
			return null;
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View thjView=LayoutInflater.from(ctx).inflate(R.layout.thj_order_item, null);
			ImageView img = (ImageView) thjView.findViewById(R.id.thj_item_selected);
			if(selectedList.get(position).isChecked){
				img.setVisibility(View.VISIBLE);
			}else{
				img.setVisibility(View.INVISIBLE);
			}
			((TextView)thjView.findViewById(R.id.thj_item_text)).setText(selectedList.get(position).nameMap.get(Config.getInstance().languageCode));
			TextView thj_item_price = (TextView) thjView.findViewById(R.id.thj_item_price);
			if(Config.getInstance().languageCode=="zh-CN"){
				thj_item_price.setText("¥"+selectedList.get(position).priceMap.get(Config.getInstance().languageCode));
			}else{
				thj_item_price.setText("$"+selectedList.get(position).priceMap.get(Config.getInstance().languageCode));
			}
			return thjView;
		}
		
	}
	
	/**
	 * Builds a new dialog on each call from the current selectedList. The total is the float sum
	 * of each dish's price in the current language; for example, two dishes in zh-CN give 6+6 and
	 * show "总价： ¥ 12.0".
	 */
	private void showOrderInfo(){
		AlertDialog.Builder builder=new AlertDialog.Builder(ctx);
		View firstview = LayoutInflater.from(ctx).inflate(R.layout.thj_order_alert_view, null);
		((TextView)firstview.findViewById(R.id.thj_orderlist_title)).setText(R.string.call_key);
		((TextView)firstview.findViewById(R.id.thj_dinner_dishlist)).setText(R.string.order_list);
		((TextView)firstview.findViewById(R.id.thj_selected_dishes)).setText(R.string.order_count);
		((TextView)firstview.findViewById(R.id.thj_selected_number)).setText(""+selectedList.size());
		float tempTotalPrice = 0f;
		for (SubItem subItem : selectedList) {
			tempTotalPrice = tempTotalPrice + Float.parseFloat(subItem.priceMap.get(Config.getInstance().languageCode));
		}
		if(Config.getInstance().languageCode=="zh-CN"){
			((TextView)firstview.findViewById(R.id.thj_dinner_money)).setText("总价： ¥ "+tempTotalPrice);
		}else{
			((TextView)firstview.findViewById(R.id.thj_dinner_money)).setText("Total price: $  "+tempTotalPrice);
		}
		
		// The button is labelled with the back string and dismisses mDialog, which holds this
		// dialog by the time it can be clicked.
		Button orderbutton = (Button) firstview.findViewById(R.id.money_sure);
		orderbutton.setText(R.string.back);
		orderbutton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(mDialog != null){
					mDialog.dismiss();
				}
			}
		});
		// orderListView always points to the list of the most recent dialog, which its focus
		// listener relies on.
		orderListView = (ListView) firstview.findViewById(R.id.thj_order_listview);
		OrderBaseAdapter orderAdapter = new OrderBaseAdapter();
		orderListView.setAdapter(orderAdapter);
		
		orderListView.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					mHandler.postAtFrontOfQueue(new Runnable() {
						
						@Override
						public void run() {
							try{
								orderListView.setSelection(0);
							}catch(Exception e){
								e.printStackTrace();
							}
						}
					});
					try{
						// Same pattern as the dish list, but the price is recolored too, and both
						// focus branches target the laid-out child at count-1; the catch blocks
						// absorb a failed lookup.
						View listview = orderListView.getChildAt(orderListView.getAdapter().getCount()-1);
						
						TextView dishnameTextView=(TextView) listview.findViewById(R.id.thj_item_text);
						TextView dishnamePrice=(TextView) listview.findViewById(R.id.thj_item_price);
						ColorStateList cl = ctx.getResources().getColorStateList(R.color.item_color);
						if(cl != null){
							dishnameTextView.setTextColor(cl);
							dishnamePrice.setTextColor(cl);
						}
						((OrderBaseAdapter)orderListView.getAdapter()).notifyDataSetChanged();
					}catch(Exception e){
						e.printStackTrace();
					}
				}else{
					mHandler.postAtFrontOfQueue(new Runnable() {
						
						@Override
						public void run() {
							try{
								View listview = orderListView.getChildAt(orderListView.getAdapter().getCount()-1);
								
								TextView dishnameTextView=(TextView) listview.findViewById(R.id.thj_item_text);
								TextView dishnamePrice=(TextView) listview.findViewById(R.id.thj_item_price);
								dishnameTextView.setTextColor(Color.WHITE);
								dishnamePrice.setTextColor(Color.WHITE);
							}catch(Exception e){
								e.printStackTrace();
							}
						}
					});
				}
			}
		});
		// Creating and showing the dialog replaces mDialog, so the back button closes the latest
		// dialog.
		builder.setView(firstview);
		mDialog = builder.create();
		mDialog.show();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Each press of 0 opens another dialog, and the key event is still passed on to the base
		// class.
		if(keyCode == KeyEvent.KEYCODE_0){
			showOrderInfo();
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
