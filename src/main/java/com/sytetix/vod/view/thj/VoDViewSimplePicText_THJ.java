/*
 * Shows a looping slideshow of pictures, each with a title and a description, read from a JSON
 * list. jsonDataRecvCallBack parses the "res" array into Picture objects, then initView looks up
 * the views and shows picture 0 through setContent. setContent redraws the page and restarts a
 * 5-second timer whose runnable calls onKeyDpadRight. Right wraps from the last picture to the
 * first, so the show repeats until onKeyBack removes the pending runnable.
 */
package com.sytetix.vod.view.thj;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class VoDViewSimplePicText_THJ extends VoDBaseView{
	
	public static final String TAG = "VoDViewSimplePicText_THJ";
	private ImageView picLeft;
	private ImageView picRight;
	private ImageView picUp;
	private ImageView picDown;
	private TextView pageNumText;
	private FrameLayout picForeGround;
	private ImageView picImage;
	private TextView picTitle;
	private TextView roomIntroduce;
	private Handler handler = new Handler();
	/**
	 * Index of the picture being shown. Left clamps it at 0, and Right wraps it back to 0 after
	 * the last picture.
	 */
	private int curIndex = 0;
	private ArrayList<Picture> picList = new ArrayList<Picture>();
	Calendar beginTime = Calendar.getInstance();
	/**
	 * True while the foreground overlay is hidden.
	 */
	private boolean fullImageShow = false;
	public VoDViewSimplePicText_THJ(Context ctx, String json, Object param) {
		
		super(ctx, json);
		view = LayoutInflater.from(ctx).inflate(R.layout.thj_simple_pictext_view, null);
		
	}
	
	private void initView(){
		picImage = (ImageView)view.findViewById(R.id.simple_picture);
		picForeGround = (FrameLayout)view.findViewById(R.id.simple_pic_foreground);
		picUp = (ImageView)view.findViewById(R.id.simple_picture_up);
		picDown = (ImageView)view.findViewById(R.id.simple_picture_down);
		picLeft = (ImageView)view.findViewById(R.id.simple_picture_left);
		picRight = (ImageView)view.findViewById(R.id.simple_picture_right);
		
		pageNumText = (TextView)view.findViewById(R.id.simple_picture_pages);
		picTitle  = (TextView)view.findViewById(R.id.simple_picture_title);
		roomIntroduce = (TextView)view.findViewById(R.id.simple_picture_introduce);
		setContent(curIndex);
	}
	
	/**
	 * Each slideshow step goes through onKeyDpadRight, whose setContent call posts this runnable
	 * again. The effect is one advance every 5 seconds.
	 */
	public Runnable autoUpdatePic =  new Runnable(){

		@Override
		public void run() {
			onKeyDpadRight();
		}
		
	};
	@Override
	protected void jsonDataRecvCallBack(String json) {
		JSONTokener jsonParser = new JSONTokener(json);
		JSONObject rootJsonObj;
		try {
			rootJsonObj = (JSONObject) jsonParser.nextValue();
			JSONArray resArray = rootJsonObj.getJSONArray("res");
			// Each entry needs Title and Text objects holding "zh-CN" and "en-US" strings, plus
			// PicURLRelative. The relative path is appended to Config's mainPagePrefix.
			for (int i = 0; i < resArray.length(); ++i) {
				JSONObject obj = (JSONObject) resArray.opt(i);
				Picture pic = new Picture();
				JSONObject infoObj = obj.getJSONObject("Title");
				pic.nameMap.put("zh-CN", infoObj.getString("zh-CN"));
				pic.nameMap.put("en-US", infoObj.getString("en-US"));
				infoObj = obj.getJSONObject("Text");
				pic.introduceMap.put("zh-CN", infoObj.getString("zh-CN"));
				pic.introduceMap.put("en-US", infoObj.getString("en-US"));
				pic.picUrl = Config.getInstance().mainPagePrefix
						+ obj.getString("PicURLRelative");
				picList.add(pic);
			}
		} catch (JSONException e) {
			// A JSONException stops parsing at the failing entry. Pictures already added are kept
			// and still shown.
			e.printStackTrace();
		}
		// With an empty res array, setContent shows nothing and starts no timer.
		initView();
	}
	
	/**
	 * Must run after initView has looked up the views. The left arrow is hidden on the first
	 * picture and the right arrow on the last. The page text is 1-based: index 2 of 7 pictures
	 * shows "3/7".
	 */
	private void setContent(int index){
		if (picList.isEmpty()){
			return;
		}
		// restart the 5 second slideshow timer
		handler.removeCallbacks(autoUpdatePic);
		// Removing the pending callback first means only one advance is ever queued, however often
		// keys are pressed.
		handler.postDelayed(autoUpdatePic, 5000);
		if (index == 0){
			picLeft.setVisibility(View.INVISIBLE);
		}else{
			picLeft.setVisibility(View.VISIBLE);
		}
		if (index == picList.size()-1){
			picRight.setVisibility(View.INVISIBLE);
		}else{
			picRight.setVisibility(View.VISIBLE);
		}
		pageNumText.setText((index+1)+"/"+picList.size());
		picTitle.setText(picList.get(index).nameMap.get(Config.getInstance().languageCode));
		roomIntroduce.setText(picList.get(index).introduceMap.get(Config.getInstance().languageCode));
		ImageUtil.displayImage(picList.get(index).picUrl, picImage);
	}
	public class Picture {
		HashMap<String, String> nameMap = new HashMap<String, String>();
		String introduce;
		String picUrl;
		HashMap<String, String> introduceMap = new HashMap<String, String>();
		
	}
	@Override
	public boolean onKeyDpadLeft() {
		// Left stops at the first picture instead of wrapping, but it still restarts the timer
		// through setContent.
		curIndex--;
		if (curIndex < 0){
			curIndex = 0;
		}
		setContent(curIndex);
		return true;
	}
	@Override
	public boolean onKeyDpadRight() {
		curIndex++;
		// Wrap example: with 4 pictures, index 3 + 1 = 4 is reset to 0.
		if (curIndex >= picList.size()){
			curIndex = 0;
		}
		setContent(curIndex);
		return true;
	}
	@Override
	public boolean onKeyEnter() {
		Log.i("Dev test","key eneter");
		if(fullImageShow){
			picForeGround.setVisibility(View.VISIBLE);
			fullImageShow = false;
		}else {
			picForeGround.setVisibility(View.INVISIBLE);
			fullImageShow = true;
		}
		return true;
	}
	@Override
	public boolean onKeyBack() {
		// Removing the pending advance stops the slideshow; otherwise the runnable would keep
		// firing after the view is closed.
		handler.removeCallbacks(autoUpdatePic);
		return super.onKeyBack();
	}
	
}
