/*
 * Shows a slideshow of pictures, each with a localized title and description, built from a JSON
 * reply. The constructor only inflates the layout. Views are looked up, and the first picture is
 * shown, once jsonDataRecvCallBack has filled picList. setContent is the one place that draws the
 * current entry and re-arms a 5 s timer whose runnable steps right, so the D-pad keys and the
 * timer share curIndex and each press restarts the wait. Back cancels the timer before handing
 * over to the base view.
 */
package com.sytetix.vod.view.yasite;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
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

public class YaSiTeSimplePicTextView extends VoDBaseView {
	public static final String TAG = "VoDViewSimplePicText_THJ";

	private ImageView picBackground;
	private ImageView pagePic;
	private TextView pageNumText;
	private TextView picTitle;
	private TextView roomIntroduce;
	private TextView hotelSelect;
	private TextView hotelOk;
	private TextView hotelBack;

	/**
	 * Created on the constructing thread, so the timer runnable runs on that thread's looper,
	 * where the views are updated.
	 */
	private Handler handler = new Handler();
	/**
	 * Index into picList of the shown picture; the arrow handlers keep it in 0..size-1 by
	 * wrapping.
	 */
	private int curIndex = 0;
	private ArrayList<Picture> picList = new ArrayList<Picture>();
	Calendar beginTime = Calendar.getInstance();
	private boolean fullImageShow = false;

	/** 自动更新图片任务，每5s换一次 */
	public Runnable autoUpdatePic = new Runnable() {
				/** 将下一个元素设为新的前景照片 */
				public void run() {
					// Advancing calls setContent, which posts this runnable again, so the
					// slideshow keeps stepping every 5 s until onKeyBack removes it.
					YaSiTeSimplePicTextView.this.onKeyDpadRight();
				}
			};

	public YaSiTeSimplePicTextView(Context ctx, String Name, Object obj) {
		super(ctx, Name);

		view = LayoutInflater.from(ctx).inflate(R.layout.yasite_picture_page_view, null);
	}

	private void initView() {
		picBackground = (ImageView) view.findViewById(R.id.master_list_page_background);
		pagePic = (ImageView) view.findViewById(R.id.master_list_page_pic);
		pageNumText = (TextView) view.findViewById(R.id.master_list_page);
		picTitle = (TextView) view.findViewById(R.id.master_list_page_title);
		roomIntroduce = (TextView) view.findViewById(R.id.master_list_page_introduce);
		hotelSelect = (TextView) view.findViewById(R.id.master_list_page_select);
		hotelOk = (TextView) view.findViewById(R.id.master_list_page_ok);
		hotelBack = (TextView) view.findViewById(R.id.master_list_page_back);
		
		hotelSelect.setText(R.string.select);
		hotelOk.setText(R.string.ok);
		hotelBack.setText(R.string.back);

		setContent(curIndex);
	}

	@Override
	protected void jsonDataRecvCallBack(String rsp) {
		try {
			Object obj = new JSONTokener(rsp).nextValue();
			JSONObject data = (JSONObject) obj;
			// The reply must be an object whose "apk" array holds entries with Title and Text
			// objects keyed by "zh-CN" and "en-US", plus a PicURLRelative path.
			JSONArray arr = data.getJSONArray("apk");
			for (int i = 0; i < arr.length(); i++) {
				JSONObject tmpObj = (JSONObject) arr.opt(i);
				Picture pic = new Picture();

				JSONObject titleObj = tmpObj.getJSONObject("Title");
				// A missing key throws JSONException, which ends the loop: entries already added
				// stay in picList and later ones are dropped.
				pic.nameMap.put("zh-CN", titleObj.getString("zh-CN"));
				pic.nameMap.put("en-US", titleObj.getString("en-US"));

				JSONObject textObj = tmpObj.getJSONObject("Text");
				pic.introduceMap.put("zh-CN", textObj.getString("zh-CN"));
				pic.introduceMap.put("en-US", textObj.getString("en-US"));
				pic.picUrl = Config.getInstance().mainPagePrefix
						+ tmpObj.getString("PicURLRelative");

				picList.add(pic);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}


		// Runs even after a parse error, so whatever entries were parsed are shown; with none,
		// setContent returns without arming the timer.
		initView();
	}

	/**
	 * Removing the pending task before posting keeps exactly one timer queued, so a key press
	 * restarts the 5 s wait. With an empty picList, nothing is shown and no timer is queued.
	 */
	private void setContent(int index) {
		if (picList.isEmpty()) {
			return;
		}

		handler.removeCallbacks(autoUpdatePic);
		handler.postDelayed(autoUpdatePic, 5000);

		// Shown one-based: index 0 of 3 pictures reads "1/3".
		pageNumText.setText((index+1) + "/" + picList.size());
		// Looked up by the current language code; a code other than the two stored keys yields
		// null text.
		picTitle.setText(picList.get(index).nameMap.get(Config.getInstance().languageCode));
		roomIntroduce.setText(picList.get(index).introduceMap.get(Config.getInstance().languageCode));
		ImageUtil.displayImage(picList.get(index).picUrl, pagePic);
	}

	public boolean onKeyDpadLeft() {

		// Stepping left from 0 with 4 pictures wraps to index 3.
		curIndex--;
		if (curIndex < 0) {
			curIndex = picList.size() - 1;
		}

		setContent(curIndex);

		return true;
	}

	public boolean onKeyDpadRight() {

		curIndex++;
		// Stepping right from the last index wraps to 0, so the timer cycles through the pictures
		// endlessly.
		if (curIndex >= picList.size()) {
			curIndex = 0;
		}
		setContent(curIndex);

		return true;
	}

	public boolean onKeyBack() {
		// Without this removal the queued runnable would keep changing this view after it is left.
		handler.removeCallbacks(autoUpdatePic);

		return super.onKeyBack();
	}

	public class Picture {
		/**
		 * Keyed by language code ("zh-CN" or "en-US"), as filled in jsonDataRecvCallBack.
		 */
		HashMap<String, String> nameMap = new HashMap<String, String>();
		HashMap<String, String> introduceMap = new HashMap<String, String>();
		String picUrl;
	}

}
