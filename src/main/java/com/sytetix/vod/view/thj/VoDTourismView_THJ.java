/*
 * Builds a horizontal carousel of menu items from JSON, with the focused item shown in a separate
 * image and text slot and the others in a row that slides one step per key press.
 * jsonDataRecvCallBack inflates one item view per entry and starts its image load, then after 1 s
 * addIconTableRow copies item 0 into the focused slot and adds items 1 onward to the row. Up to
 * four items fly in with an animation and items from index 5 on are hidden. The key handlers run
 * only after isAniFinished is set by an animation listener; each updates the focused slot, the
 * description, the "-n/total-" text and which items are visible, then slides the row by 264 scaled
 * units.
 */
package com.sytetix.vod.view.thj;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class VoDTourismView_THJ extends VoDBaseView {
	 public static final String TAG = "THJTourismView";
	 private LinearLayout mLinearLayout;
	 private TextView mTagTextView;
	 private TextView mIndexTextView;
	 private String mainMenuJson;
	 //Whether the icon animation is complete
	 private boolean isAniFinished = false;
		//storage the main page of the menu button, to generate the menu
	private class MainIcon{
			 String name = null;
			 String iconURL=null;
			 HashMap<String, String> nameMap = new HashMap<String, String>();
			 HashMap<String, String> introduceMap=new HashMap<String, String>();
			 LinearLayout iconview = null;
		}
		
	 /**
	  * -1 until addIconTableRow sets it to 0; afterwards it is the index of the item shown in the
	  * focused slot.
	  */
	 int curFocusIndex = -1;
	 /**
	  * Makes addIconTableRow run its body only once.
	  */
	 boolean menuRowAdded = false;
	 private boolean isLoaded = false;
	 private ArrayList<MainIcon> mainIconList = new ArrayList<MainIcon>();
	 private Drawable temBitmap;
	 private String temString;
	 private TextView firstIconTextView;
	 private ImageView firstIconImageView;

	public VoDTourismView_THJ(Context c,String name) {
		super(c,name);
		view = LayoutInflater.from(c).inflate(R.layout.thj_trap, null);
	}

	private void initView(){
		//Set the main interface background icon
		ImageUtil.displayImageWithOption("drawable://2131100139",(ImageView) view.findViewById(R.id.trip_background));
		mLinearLayout = (LinearLayout)view.findViewById(R.id.thj_trip_linear_style);
		firstIconImageView = (ImageView)view.findViewById(R.id.trip_selected_style);
		firstIconTextView = (TextView)view.findViewById(R.id.trip_selected_name);
		mTagTextView = (TextView)view.findViewById(R.id.thj_trip_tag);
		mIndexTextView = (TextView)view.findViewById(R.id.trip_index);
	
	} 

	
	/**
	 * Needs a non-empty mainIconList because item 0 is read directly; the delayed call in
	 * jsonDataRecvCallBack checks this before calling.
	 */
	public void addIconTableRow(){
			if(!menuRowAdded)
			{
				Log.i("Clear","add menu row");
				menuRowAdded = true;
				
				// Sizes come from Platforms.getPlatformWidth with base values 230 and 35.
				int itemWidth = Platforms.getPlatformWidth(230);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.leftMargin = Platforms.getPlatformWidth(35);
				params.rightMargin = 0;
				
				// Item 0 is never added to the row; its image and text are copied into the focused
				// slot and saved so onKeyDpadLeft can restore them when focus returns to index 0.
				temBitmap=((ImageView)mainIconList.get(0).iconview.findViewById(R.id.pic_text_wrapcontent_pic)).getDrawable();
				if(temBitmap == null) {
					Toast.makeText(ctx, "null", 1000).show();
				}
				temString = ((TextView)mainIconList.get(0).iconview.findViewById(R.id.pic_text_wrapcontent_text)).getText().toString();
				firstIconImageView.setImageDrawable(temBitmap);
				firstIconTextView.setText(temString);
				for( int i =1 ;i<mainIconList.size();i++){
					mLinearLayout.addView(mainIconList.get(i).iconview,params);
				
					// Only items 1 to 4 animate: item i starts 100*i px to the left and fades in
					// over 700 ms, e.g. item 3 starts at -300.
					if(i<5){
					  //Move
						 TranslateAnimation trans = new TranslateAnimation(-100*i, 0,0,0);
						 //Fade in
						 AlphaAnimation alpha = new AlphaAnimation(0,1);
						 AnimationSet set = new AnimationSet(true);
						 set.addAnimation(trans);
						 set.addAnimation(alpha);
						 set.setDuration(700L);
						 set.setAnimationListener(mAnimationEndListener);
						 mainIconList.get(i).iconview.startAnimation(set);
					 }
					 
				}
				// Row items from index 5 on start hidden, so items 1 to 4 are visible at first.
				if(mainIconList.size()>5){
					for(int i=5;i<mainIconList.size();i++)
					{
						mainIconList.get(i).iconview.setVisibility(View.INVISIBLE);
					}
				}
				if(curFocusIndex<0)
					curFocusIndex =0;
				if(mainIconList != null && mainIconList.size() >0){
					Log.i("guang",mainIconList.get(0).introduceMap.get(Config.getInstance().languageCode));
					mTagTextView.setText(mainIconList.get(0).introduceMap.get(Config.getInstance().languageCode));
					mIndexTextView.setText("-" + (curFocusIndex + 1) + "/" + mainIconList.size() + "-");
				}
	            isLoaded = true;
			}
			return ;
	}
	 @Override
	 public boolean onKeyDpadLeft() {
		// Ignores the key while an animation runs or when focus is already on the first item.
		if(!isAniFinished)
			return false;
		if(curFocusIndex ==0)
			return false;
		// Moving to index 0 uses the saved drawable and text; other targets copy them from the
		// item view at the new index.
		if(curFocusIndex ==1 ) {
			firstIconImageView.setImageDrawable(temBitmap);
			firstIconTextView.setText(temString);
		} else {
			firstIconImageView.setImageDrawable(((ImageView)mainIconList.get(curFocusIndex-1).iconview.findViewById(R.id.pic_text_wrapcontent_pic)).getDrawable());
			firstIconTextView.setText(((TextView)mainIconList.get(curFocusIndex-1).iconview.findViewById(R.id.pic_text_wrapcontent_text)).getText().toString());
		}
		// Example with 8 items and focus 3: since 3 <= 3, item 7 is hidden, keeping four items
		// visible after the row slides back.
		if((mainIconList.size()>5) && (curFocusIndex <= mainIconList.size()-5)){
			mainIconList.get(curFocusIndex+4).iconview.setVisibility(View.INVISIBLE);
		}
		Log.i("guang", mainIconList.get(curFocusIndex-1).introduceMap.get(Config.getInstance().languageCode));
		mTagTextView.setText(mainIconList.get(curFocusIndex-1).introduceMap.get(Config.getInstance().languageCode));
		// Post-decrement: the item at the old index, hidden while it was focused, is shown again
		// in the row before the index drops.
		mainIconList.get(curFocusIndex--).iconview.setVisibility(View.VISIBLE);
		mIndexTextView.setText("-" + (curFocusIndex + 1) + "/" + mainIconList.size() + "-");
		// Slides the row right by one step; isAniFinished blocks further keys until the slide
		// ends.
		mLinearLayout.animate().translationXBy(Platforms.getPlatformWidth(264)).setListener(new Animator.AnimatorListener() {
			
			@Override
			public void onAnimationStart(Animator animation) {
				isAniFinished = false;
			}
			
			@Override
			public void onAnimationRepeat(Animator animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animator animation) {
					isAniFinished = true;
			}
			
			@Override
			public void onAnimationCancel(Animator animation) {
				
			}
		}).setDuration(200).start();
		return true;
  }
  
	 
	 
	 @Override
	 public boolean onKeyDpadRight() {
		if(!isAniFinished)
			return false;
		// Ignores the key at the last item; the isAniFinished check above also blocks it during
		// animations.
		if(curFocusIndex == mainIconList.size()-1)  //Already at the last item
			return false;
		// The next item is hidden in the row because it moves into the focused slot, and the item
		// five ahead is shown; e.g. with 8 items and focus 1, item 2 is hidden and item 6 shown.
		mainIconList.get(curFocusIndex + 1).iconview.setVisibility(View.INVISIBLE);	
		if (mainIconList.size() > 5 && (curFocusIndex + 5) < mainIconList.size()) {
			mainIconList.get(curFocusIndex + 5).iconview.setVisibility(View.VISIBLE);
		}
		firstIconImageView.setImageDrawable(((ImageView)mainIconList.get(curFocusIndex+1).iconview.findViewById(R.id.pic_text_wrapcontent_pic)).getDrawable());
		firstIconTextView.setText(((TextView)mainIconList.get(curFocusIndex+1).iconview.findViewById(R.id.pic_text_wrapcontent_text)).getText().toString());
		Log.i("guang", mainIconList.get(curFocusIndex+1).introduceMap.get(Config.getInstance().languageCode));
		mTagTextView.setText(mainIconList.get(curFocusIndex+1).introduceMap.get(Config.getInstance().languageCode));
		curFocusIndex++;
		mIndexTextView.setText("-" + (curFocusIndex + 1) + "/" + mainIconList.size() + "-");
		// Slides the row left by one step; it is the mirror of the slide in onKeyDpadLeft.
		mLinearLayout.animate().translationXBy(Platforms.getPlatformWidth(-264)).setListener(new Animator.AnimatorListener() {
			
			@Override
			public void onAnimationStart(Animator animation) {
				isAniFinished = false;
			}
			
			@Override
			public void onAnimationRepeat(Animator animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animator animation) {
					isAniFinished = true;
			}
			
			@Override
			public void onAnimationCancel(Animator animation) {
				
			}
		}).setDuration(200).start();
		return true; 
	 }
	 /**
	  * Shared by all fly-in animations; whichever ends last leaves isAniFinished true.
	  */
	 private Animation.AnimationListener mAnimationEndListener = new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				isAniFinished = false;
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
					isAniFinished = true;
			}
	 };
	 
	@Override
	protected void jsonDataRecvCallBack(String jsonString) {
		try {
			JSONTokener jsonParser = new JSONTokener(jsonString);
			JSONObject jsonValues= (JSONObject) jsonParser.nextValue();
			// A missing key or field throws and is caught, which skips initView and the delayed
			// row building.
			JSONArray responseArray = jsonValues.getJSONArray("res");
			for (int i = 0; i < responseArray.length(); i++) {
				JSONObject tmpCategory = (JSONObject) responseArray.opt(i);
				MainIcon mi = new MainIcon();

				JSONObject nameObj = tmpCategory.getJSONObject("Title");
				mi.nameMap.put("zh-CN", nameObj.getString("zh-CN"));
				mi.nameMap.put("en-US", nameObj.getString("en-US"));
				JSONObject summayObj = tmpCategory.getJSONObject("Text");
				mi.introduceMap.put("zh-CN", summayObj.getString("zh-CN"));
				mi.introduceMap.put("en-US", summayObj.getString("en-US"));
				mi.iconURL = Config.getInstance().mainPagePrefix + tmpCategory.getString("PicURLRelative");
				// Each entry gets its own inflated item view; its image loads asynchronously from
				// the prefixed URL and its label uses the current language.
				LinearLayout linear = (LinearLayout) LayoutInflater.from(ctx).inflate(R.layout.thj_dinner_menu_item, null);
				linear.findViewById(R.id.pic_text_wrapcontent_pic);	
				mi.iconview = linear;
				ImageUtil.displayImageWithOption(mi.iconURL, ((ImageView)linear.findViewById(R.id.pic_text_wrapcontent_pic)));
				TextView textView = ((TextView)mi.iconview.findViewById(R.id.pic_text_wrapcontent_text));
				textView.setTextColor(Color.rgb(255, 255, 255));
				textView.setText(mi.nameMap.get(Config.getInstance().languageCode));
				mainIconList.add(mi);			
			}
			
			// Views are bound once parsing completes; the row is built 1 s later and only if at
			// least one item was parsed.
			initView();
			initLocalString();
			 new Handler().postDelayed(new Runnable() {
					public void run() {
						if(!mainIconList.isEmpty())
							addIconTableRow();
					}
				}, 1000);
	     } catch (JSONException e) {
		        e.printStackTrace();
		 }
	}
	private void initLocalString(){
		((TextView)view.findViewById(R.id.thj_trip_back)).setText(R.string.back);
		((TextView)view.findViewById(R.id.thj_trip_select)).setText(R.string.select);
	}
	
	@Override
	public void hide() {
		super.hide();
	}

	@Override
	public void show() {
		super.show();
	}

}
