/*
 * Shows a list of pictures one at a time, each with a Chinese and an English image URL, and a
 * "current/total" counter. jsonDataRecvCallBack parses the "pic" array into picList, binds the
 * child views through initView and displays the entry at curIndex in the language set in Config.
 * The left and right D-pad handlers then move curIndex by one without wrapping and redisplay it.
 * Presses less than 100 ms after the last accepted one are swallowed; beginTime holds that shared
 * timestamp.
 */
package com.sytetix.vod.view.zhefei;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ZhefeiPicturePageView extends VoDBaseView {

	private static String TAG = "ZhefeiPicturePageView";

	private ImageView pageBaseLine;
	private ImageView pageImage;
	private TextView pageNumText;
	private TextView pageTitle;
	private TextView engTitle;
	private ImageView pageSelect;

	private ImageView main_back_ground;
	private String mainBackUrl  = "drawable://2131100088";
	private String picurl = null;

	private String picPageJson;

	/**
	 * One picture entry; urlMap maps a language code ("zh-CN" or "en-US") to the full image URL
	 * for that language.
	 */
	public class Picture{
		int id;
		public HashMap<String, String> urlMap = new HashMap<String, String>();
	};
	
	/**
	 * Zero-based index into picList of the picture on screen; the key handlers keep it between 0
	 * and picList.size() - 1.
	 */
	private int curIndex = 0;
	/**
	 * Time of the last accepted D-pad press, first set at construction, so a press within 100 ms
	 * of creating the view is also ignored.
	 */
	Calendar beginTime = Calendar.getInstance();
	
	private ArrayList<Picture> picList = new ArrayList<ZhefeiPicturePageView.Picture>();
	
	public ZhefeiPicturePageView(Context context, String param) {
		super(context, param);
		// Only the root is inflated here; the child views are looked up later in initView, once
		// the JSON has arrived.
		view = LayoutInflater.from(context).inflate(R.layout.zhefei_picture_page, null);
	}

	/**
	 * Binds the child views and fills the title as the Chinese name followed by " /", with the
	 * English name in its own view.
	 */
	private void initView(){
		pageBaseLine = (ImageView) view.findViewById(R.id.zhefei_picture_page_baseline);
		pageImage = (ImageView) view.findViewById(R.id.zhefei_picture_page_pic);
		pageNumText = (TextView)view.findViewById(R.id.zhefei_picture_page_curFocus);
		pageTitle = (TextView) view.findViewById(R.id.zhefei_picture_page_kindname);
		engTitle = (TextView) view.findViewById(R.id.zhefei_picture_page_kindnameEng);
		
		pageTitle.setText(chnNameInIcon + " /");
		engTitle.setText(engNameInIcon);
		pageSelect = (ImageView) view.findViewById(R.id.zhefei_picture_page_select);
		
		pageSelect.setImageResource(R.drawable.top_recommend_command_eng);
		pageTitle.setTextColor(Color.rgb(239, 239, 239));
		engTitle.setTextColor(Color.rgb(229, 229, 229));
		pageNumText.setTextColor(Color.rgb(239, 239, 239));
	}
	
	@Override
	protected void jsonDataRecvCallBack(String json) {
		try {
			JSONArray picArray = null; 
	        // Expects the top-level JSON value to be an object holding a "pic" array.
	        JSONObject jsonObject = (JSONObject) new JSONTokener(json).nextValue();
	        picArray = jsonObject.getJSONArray("pic");
	        // Each entry needs SourceData with both "zh-CN" and "en-US" objects, each holding
	        // PicURLRelative; a missing key throws JSONException, which ends the loop but keeps
	        // the entries already added.
	        for(int i=0; i<picArray.length(); ++i){
	        	JSONObject picObj = (JSONObject)picArray.opt(i);
	        	Picture picture = new Picture();
	        	JSONObject zhquery = picObj.getJSONObject("SourceData").getJSONObject("zh-CN");
	        	// The full URL is the configured prefix plus the relative path, so prefix "P/" and
	        	// path "a.jpg" give "P/a.jpg".
	        	String zhurl = Config.getInstance().mainPagePrefix + zhquery.getString("PicURLRelative");
	        	JSONObject enquery = picObj.getJSONObject("SourceData").getJSONObject("en-US");
	        	String enurl = Config.getInstance().mainPagePrefix + enquery.getString("PicURLRelative");
	        	
	        	picture.urlMap.put("zh-CN", zhurl);
	        	picture.urlMap.put("en-US", enurl);
	        	picList.add(picture);
	        }

		}catch(JSONException e){
			Log.e(TAG, "picture page json parse failed", e);
		}
		// Runs after the try block so the title views are set up even when parsing failed.
		initView();
        // picList may be empty if the JSON failed to parse or held no entries, and then no
        // picture is shown. A languageCode other than
        // "zh-CN" or "en-US" yields a null URL and startsWith fails.
        if(picList.isEmpty())
        	return;
        picurl = picList.get(curIndex).urlMap.get(Config.getInstance().languageCode);
        // A URL that does not start with "http" is treated as a local path and wrapped in the
        // image loader's file scheme.
        if(!picurl.startsWith("http"))
        	picurl = ImageDownloader.Scheme.FILE.wrap(picurl);
        ImageUtil.displayImageWithOption(picurl, pageImage);
        pageNumText.setText(pageNum(curIndex));
	}

	/**
	 * Builds the 1-based counter text; index 0 of 5 pictures gives "1/5".
	 */
	public String pageNum(int curIndex){
		return (curIndex+1) + "/" + picList.size();
	}
	
	@Override
	public boolean onKeyDpadLeft() {
		Calendar calendar = Calendar.getInstance();
		long diff = calendar.getTimeInMillis() - beginTime.getTimeInMillis();
		// Ignores a press less than 100 ms after the last accepted one, still returning true so
		// the key counts as handled.
		if(diff < 100){
			return true;
		}
		// The timestamp is refreshed only for accepted presses, so holding the key still lets
		// about one step through every 100 ms.
		beginTime = Calendar.getInstance();
		
		// At the first picture nothing changes; the list does not wrap around.
		if(curIndex > 0){
			--curIndex;
			picurl = picList.get(curIndex).urlMap.get(Config.getInstance().languageCode);
	        if(!picurl.startsWith("http"))
	        	picurl = ImageDownloader.Scheme.FILE.wrap(picurl);
	        ImageUtil.displayImageWithOption(picurl, pageImage);
	        pageNumText.setText(pageNum(curIndex));
		}
		
		return true;
	}
	
	@Override
	public boolean onKeyDpadRight() {
		Calendar calendar = Calendar.getInstance();
		long diff = calendar.getTimeInMillis() - beginTime.getTimeInMillis();
		if(diff < 100){
			return true;
		}
		beginTime = Calendar.getInstance();
		
		// At the last picture nothing changes; with an empty list size() - 1 is -1, so this never
		// runs.
		if(curIndex < picList.size() - 1){
			++curIndex;
			picurl = picList.get(curIndex).urlMap.get(Config.getInstance().languageCode);
	        if(!picurl.startsWith("http"))
	        	picurl = ImageDownloader.Scheme.FILE.wrap(picurl);
	        ImageUtil.displayImageWithOption(picurl, pageImage);
	        pageNumText.setText(pageNum(curIndex));
		}
		
		return true;
	}
	
}
