/*
 * Shows room tiles in a horizontal row with the introduction text of the focused room and a
 * "current/total" counter. jsonDataRecvCallBack turns the "apk" array into RoomInfo entries, each
 * with its own inflated tile. It then calls ResetAllLayoutInView, which adds the tiles to the row,
 * focuses the first one and sets isLoaded. The left and right keys move focus by one with a 300 ms
 * debounce: they slide the row by one tile pitch and call onFocusChanged to animate the border,
 * alpha and margins. Enter opens the focused room's image full screen.
 */
package com.sytetix.vod.view.zhefei;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.thj.VodFullImageShowView;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 房间介绍view：横向排列房间图片，并显示当前焦点图片的文字介绍。
 */
public class ZhefeiRoomsView extends VoDBaseView {
	
	private static String TAG = "ZhefeiRoomsView";

	/**
	 * One room: picLayout is its tile, url is the unwrapped image URL passed to the full-screen
	 * view, and introduceMap maps a language code to the introduction text.
	 */
	class RoomInfo {
		LinearLayout picLayout;
		String url = null;
		public HashMap<String, String> introduceMap = new HashMap<String, String>();
		String facility = null;
		boolean isDownload = false;
	};
	
	private ArrayList<RoomInfo> room = new ArrayList<RoomInfo>();

	private RelativeLayout mTitleRelativeLayout;
	private LinearLayout 	mRoomPicLinearLayout;
	
	private TextView roomFocus;
	private TextView roomIntroduce;
	private ImageView roomTitlePic;
	private ImageView baseLine;
	private ImageView select;
	private TextView roomKindName;
	private TextView roomKindNameEng;
	/**
	 * Horizontal distance set in jsonDataRecvCallBack from the tile positions, computed from the
	 * right edges of the first two tiles.
	 */
	float x;

	private Animation item_anim;
	private Animation title_anim;
	
	/**
	 * Index of the focused tile; -1 means nothing is focused yet, and ResetAllLayoutInView sets it
	 * to 0 when there is at least one room.
	 */
	private int curFocusIndex = -1;

	/**
	 * Time in ms of the last accepted left or right press; both handlers share it for the 300 ms
	 * debounce.
	 */
	private long lastTime = 0;
	/**
	 * Set at the end of ResetAllLayoutInView; the key handlers ignore every key until then.
	 */
	private boolean isLoaded = false;

	public ZhefeiRoomsView(Context context, String param) {
		super(context, param);
		view = LayoutInflater.from(context).inflate(R.layout.zhefei_room_introduce_view, null);
		
	}
	
	/**
	 * Optional start time; when it is set, the callback measures the milliseconds elapsed since
	 * it.
	 */
	public Calendar begin = null;
	private int checkNum = 3;
	/**
	 * Set to true once the parsing loop finishes without an exception.
	 */
	private boolean roomAdded = false;
	
	@Override
	protected void jsonDataRecvCallBack(String json) {
		try {

			JSONArray roomArray = null; 
	        JSONObject jsonObject = (JSONObject) new JSONTokener(json).nextValue();
	        
	        // Expects the top-level JSON value to be an object holding an "apk" array.
	        roomArray = jsonObject.getJSONArray("apk");
	        
	        for(int i=0; i<roomArray.length(); ++i){
	        	JSONObject roomObj = (JSONObject)roomArray.opt(i);
	        	RoomInfo roomInfo = new RoomInfo();
	        	// The full URL is the configured prefix plus PicURLRelative.
	        	roomInfo.url = Config.getInstance().mainPagePrefix + roomObj.getString("PicURLRelative");
	        	
	        	// The Text object must hold both "zh-CN" and "en-US" strings; a missing one throws
	        	// JSONException, which jumps to the catch block and keeps the rooms already added.
	        	JSONObject text = roomObj.getJSONObject("Text");
	        	String zhIntroduce = text.getString("zh-CN");
	        	String enIntroduce = text.getString("en-US");
	        	
	        	roomInfo.introduceMap.put("zh-CN", zhIntroduce);
	        	roomInfo.introduceMap.put("en-US", enIntroduce);
	        	// Every room gets its own inflated tile, which ResetAllLayoutInView later adds to
	        	// the row.
	        	roomInfo.picLayout = (LinearLayout) LayoutInflater.from(ctx).inflate(R.layout.zhefei_room_item,null);	

				String picurl = roomInfo.url;
	            // A URL not starting with "http" is wrapped as a file URI for the image loader
	            // only; roomInfo.url keeps the unwrapped value.
	            if(!picurl.startsWith("http"))
	            	picurl = ImageDownloader.Scheme.FILE.wrap(roomInfo.url);
	            if(i < checkNum){
	            	ImageUtil.displayImageWithOption(picurl, (ImageView)roomInfo.picLayout.findViewById(R.id.zhefei_room_item_pic));
	            }else{
		            ImageUtil.displayImageWithOption(picurl, (ImageView)roomInfo.picLayout.findViewById(R.id.zhefei_room_item_pic));
	            }		            
	            ImageView shadow = (ImageView)roomInfo.picLayout.findViewById(R.id.zhefei_room_item_border);
	            // Every tile starts with its border hidden; only the focused tile's border is
	            // later made opaque.
	            shadow.setAlpha(0.f);
	            room.add(roomInfo);
		        
	        }

	        roomAdded = true;
	        // Binds the views after the loop, so the first-room setup below can use roomIntroduce.
	        initView();
	        if(!room.isEmpty()){
	        	// Pre-selects the first room: its introduction text is shown, its border made
	        	// opaque and its background made transparent.
	        	roomIntroduce.setText(room.get(0).introduceMap.get(Config.getInstance().languageCode));
	        	((ImageView)room.get(0).picLayout.findViewById(R.id.zhefei_room_item_border)).setAlpha(1.f);
	        	((ImageView)room.get(0).picLayout.findViewById(R.id.zhefei_room_item_background)).setAlpha(0.f);
	        	
	        	if(room.size() > 1){
	        		// Right edge of tile 0 minus right edge of tile 1, the same form of offset
	        		// that onKeyDpadRight uses for one step.
	        		x = (room.get(0).picLayout.getX() + room.get(0).picLayout.getWidth())
						- (room.get(1).picLayout.getX() + room.get(1).picLayout.getWidth()) ;
	        	}else{			//只有一张图片
	        		x = (room.get(0).picLayout.getX() + room.get(0).picLayout.getWidth());
	        	}
	        }
	        
	        if(begin != null){
				Calendar end = Calendar.getInstance();
				long startTime = end.getTimeInMillis();
				long endTime = begin.getTimeInMillis();
				long result = startTime - endTime;
			}
	        
	    } catch (JSONException e) {
	        e.printStackTrace();
	        // Binds the views on the failure path too, since the code after the try block uses
	        // them.
	        initView();
	    }
		
		// These run even after a JSONException, so the catch block also calls initView to set
		// up roomKindName.
		roomKindName.setText(chnNameInIcon);
		roomKindNameEng.setText("/"+engNameInIcon);
		ResetAllLayoutInView();
	}
	
	/**
	 * Makes visible the views that initView hid, grows the baseline to full width and appends each
	 * tile to the row. It must run only once for a set of tiles, because adding a view that
	 * already has a parent throws IllegalStateException.
	 */
	public void ResetAllLayoutInView(){
		
		Log.i(TAG, "rest all layoutL:"+room.size());
		roomIntroduce.setVisibility(View.VISIBLE);			//显示文字介绍
		baseLine.setVisibility(View.VISIBLE);
		select.setVisibility(View.VISIBLE);
		roomKindName.setVisibility(View.VISIBLE);
		roomKindNameEng.setVisibility(View.VISIBLE);
		mRoomPicLinearLayout.setVisibility(View.VISIBLE);	//显示图片排列Layout		
		roomFocus.setVisibility(View.VISIBLE);				//显示图片排列页数
		select.setVisibility(View.VISIBLE);
		baseLine.animate().scaleX(1.f).setDuration(300).start();
			
		roomIntroduce.startAnimation(item_anim);		
		
		for(int i=0;  i<room.size(); ++i){
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					Platforms.getPlatformWidth(933), LinearLayout.LayoutParams.MATCH_PARENT);
			// The 45 top and bottom margins are the unfocused resting state that onFocusChanged
			// animates between; the width and margins are scaled by Platforms.
			params.topMargin = Platforms.getPlatformHeight(45);
			params.bottomMargin = Platforms.getPlatformHeight(45);
			params.leftMargin = Platforms.getPlatformWidth(41);
			mRoomPicLinearLayout.addView(room.get(i).picLayout, params);
		}
		
		// Focus is set to the first item only once; onFocusChanged(-1, 0) skips the un-focus step
		// because from is negative. It is skipped when there are no rooms.
		if(curFocusIndex < 0 && !room.isEmpty()){
			onFocusChanged(-1, 0);
			curFocusIndex = 0;
			roomFocus.setText((curFocusIndex + 1) + "/" + room.size());
		}
		isLoaded = true;
	}
	
	private void initView(){
		mTitleRelativeLayout = (RelativeLayout)view.findViewById(R.id.zhefei_room_title);
		mRoomPicLinearLayout =(LinearLayout)view.findViewById(R.id.zhefei_room_pic);
		roomFocus = (TextView)view.findViewById(R.id.zhefei_room_curFocus);
		roomIntroduce = (TextView)view.findViewById(R.id.zhefei_room_introduce);
		baseLine = (ImageView) view.findViewById(R.id.zhefei_room_baseline);
		select = (ImageView)view.findViewById(R.id.zhefei_room_select);
		
		roomTitlePic = (ImageView)view.findViewById(R.id.zhefei_room_title_pic);
		roomKindName = (TextView)view.findViewById(R.id.zhefei_room_title_kindname);
		roomKindNameEng = (TextView)view.findViewById(R.id.zhefei_room_title_kindnameEng);
		
		roomKindName.setVisibility(View.GONE);
		roomKindNameEng.setVisibility(View.GONE);
		
		item_anim = AnimationUtils.loadAnimation(ctx, R.anim.room_item_anim);
		title_anim = AnimationUtils.loadAnimation(ctx, R.anim.room_title_anim);
		
		mRoomPicLinearLayout.setVisibility(View.GONE);
		roomIntroduce.setVisibility(View.GONE);
		roomFocus.setVisibility(View.GONE);
		baseLine.setVisibility(View.GONE);
		
		mTitleRelativeLayout.startAnimation(title_anim);
		
	}
	
	/**
	 * Animates focus moving from one tile to another; a negative index skips that half. The old
	 * tile fades its border to 0 and its picture to 0.3 alpha, and its bottom margin grows from 0
	 * to 45 over 200 ms. The new tile gets its introduction text, full alpha, a top margin of 0
	 * and a bottom margin shrinking from 45 to 0 over 300 ms.
	 */
	private void onFocusChanged(final int from, int to){
		if(from >= 0){
			((ImageView)room.get(from).picLayout.findViewById(R.id.zhefei_room_item_border)).animate().alpha(0.f).setDuration(200).start();
			((ImageView)room.get(from).picLayout.findViewById(R.id.zhefei_room_item_pic)).animate().alpha(0.3f).setDuration(200).start();

			ValueAnimator valueAnimator = ValueAnimator.ofInt(0, Platforms.getPlatformHeight(45) );
			valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					Integer integer = (Integer) valueAnimator.getAnimatedValue();
					// Each frame rewrites both margins, keeping the top at 45 while the bottom
					// follows the animated value.
					ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) room.get(from).picLayout.getLayoutParams();
					margin.topMargin = Platforms.getPlatformHeight(45);
					margin.bottomMargin = integer;

					room.get(from).picLayout.setLayoutParams(margin);
				}
			});
			valueAnimator.setDuration(200);
			valueAnimator.setTarget(room.get(from).picLayout);
			valueAnimator.start();

			
		}

		if(to >= 0){						//简介显示页面的更新。
			roomIntroduce.setText(room.get(to).introduceMap.get(Config.getInstance().languageCode));
			roomIntroduce.startAnimation(item_anim);
			((ImageView)room.get(to).picLayout.findViewById(R.id.zhefei_room_item_border)).animate().alpha(1.f).setDuration(200).start();
			((ImageView)room.get(to).picLayout.findViewById(R.id.zhefei_room_item_pic)).animate().alpha(1.f).setDuration(200).start();
			ValueAnimator valueAnimator = ValueAnimator.ofInt(Platforms.getPlatformHeight(45), 0 );
			valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					Integer integer = (Integer) valueAnimator.getAnimatedValue();
					Log.i(TAG, "animatedValue:"+integer);


					ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) room.get(to).picLayout.getLayoutParams();
					// getLayoutParams returns null for a tile with no parent yet, and the frame
					// update is then skipped.
					if(margin != null) {
						margin.topMargin = 0;
						margin.bottomMargin = integer;
						room.get(to).picLayout.setLayoutParams(margin);
					}
				}
			});
			valueAnimator.setDuration(300);
			valueAnimator.setTarget(room.get(to).picLayout);
			valueAnimator.start();

		}
	}
	
	@Override
	public boolean onKeyDpadLeft() {
		// Keys are consumed but ignored until ResetAllLayoutInView has finished.
		if(isLoaded == false){
			return true;
		}
		
		long cur = System.currentTimeMillis();
		long diff = cur - lastTime;
		// Presses less than 300 ms after the last accepted one are dropped and do not move
		// lastTime.
		if(diff < 300){
			return true;
		}
		lastTime = cur;
		// No move at the first tile or when there are no rooms.
		if(0 == curFocusIndex || room.isEmpty()){
			return true;
		}
		int to;
		
		if(curFocusIndex < 0){
			// With no focus yet, the first tile is focused without sliding the row.
			to = 0;
		}else{
			// Offset from the current tile to the previous one. With unscaled values, tiles at x
			// 41 and 1015 give -974, and translationXBy(974) slides the row right by one tile
			// pitch.
			float temp = room.get(curFocusIndex-1).picLayout.getX() - room.get(curFocusIndex).picLayout.getX();
			mRoomPicLinearLayout.animate().translationXBy(-temp).setDuration(200).start();
			
			// Here curFocusIndex is at least 1, so this is always curFocusIndex - 1; for example
			// index 3 of 5 rooms gives (3 + 4) % 5 = 2.
			to = (curFocusIndex + room.size() - 1) % room.size();
		}
		
		onFocusChanged(curFocusIndex, to);
		curFocusIndex = to;
		roomFocus.setText((curFocusIndex + 1) + "/" + room.size());
		return true;
	}
	
	@Override
	public boolean onKeyDpadRight() {
		if(isLoaded == false){
			return true;
		}
		
		long cur = System.currentTimeMillis();
		long diff = cur - lastTime;
		if(diff < 300){
			return true;
		}
		lastTime = cur;
		// No move at the last tile; with no rooms size() - 1 is -1, which matches the initial
		// curFocusIndex, so the handler returns here.
		if((room.size() - 1) == curFocusIndex){
			return true;
		}
		int to;
		if(curFocusIndex < 0){
			to = 0;
		}else{
			// Right edge of the current tile minus right edge of the next. With unscaled tiles
			// whose right edges are 974 and 1948 this is -974, so the row slides left by one
			// pitch.
			float temp = (room.get(curFocusIndex).picLayout.getX()
					+ room.get(curFocusIndex).picLayout.getWidth())
					- (room.get(curFocusIndex+1).picLayout.getX()
					+ room.get(curFocusIndex+1).picLayout.getWidth());
			
			mRoomPicLinearLayout.animate().translationXBy(temp).setDuration(200).start();
			
			// Here curFocusIndex is below size() - 1, so the modulo never wraps and the result is
			// curFocusIndex + 1.
			to = (curFocusIndex + 1) % room.size();
		}
		onFocusChanged(curFocusIndex, to);
		curFocusIndex = to;
		roomFocus.setText((curFocusIndex + 1) + "/" + room.size());
		return true;
	}
	
	@Override
	public boolean onKeyEnter() {
		if(isLoaded == false){
			return true;
		}
		
		// Opens the focused room only for a valid index, passing the unwrapped url to the
		// full-screen view.
		if(curFocusIndex >= 0 && curFocusIndex < room.size()){
			VodFullImageShowView fullImage = new VodFullImageShowView(ctx, room.get(curFocusIndex).url);
			VoDViewManager.getInstance().pushForegroundView(fullImage);
		}
		return true;
	}
}
