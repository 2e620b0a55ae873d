/*
 * Shows a list of pictures from JSON one page at a time and pages through them with the left and
 * right keys. jsonDataRecvCallBack keeps, in array order, only entries that have data for the
 * current language, then initView binds the views and shows the first page. The key handlers
 * ignore presses that come less than 100 ms after the last accepted one and keep curIndex within
 * the list.
 */
package com.sytetix.vod.view.thj;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class VoDPicturePageView_THJ extends VoDBaseView{

	private String TAG = "picturepage";
	private TextView pageBack, pageSelect, pageNumText,pageTitle;
	private ImageView pageImage,main_back_ground;
	private String mainBackUrlChn = "drawable://2131100088";
	private String picurl = null;
	
	/**
	 * Zero-based index of the shown picture; only the key handlers change it, and only within 0 to
	 * picList.size()-1.
	 */
	private int curIndex = 0;
	/**
	 * Time of the last accepted key press; it starts at construction, so a press within 100 ms of
	 * that is also ignored.
	 */
	Calendar beginTime = Calendar.getInstance();
	private ArrayList<Picture> picList = new ArrayList<Picture>();
	/**
	 * Pictures are shown in JSON array order; id holds the entry's "Seq" value.
	 */
	public class Picture{
		String url;
		int id;
	}
	public VoDPicturePageView_THJ(Context c,String name) {
		super(c,name);
		view = LayoutInflater.from(c).inflate(R.layout.thj_picture_page, null);
	}
	
	@Override
	protected void jsonDataRecvCallBack(String jsonString) {
		try {
            JSONTokener jsonParser = new JSONTokener(jsonString);
            JSONObject jsonValues= (JSONObject) jsonParser.nextValue();
            // A missing "pic" key throws and is caught, leaving picList empty, and initView still
            // runs.
            JSONArray contentArray = jsonValues.getJSONArray("pic");
            for(int i=0;i<contentArray.length();i++)
            {
            	JSONObject tmpPicObj=(JSONObject) contentArray.opt(i);
            	JSONObject tmpResDataObj = tmpPicObj.getJSONObject("SourceData");
            	// Each picture's source data is picked by the current language code; an entry
            	// without that language is skipped.
            	tmpResDataObj = tmpResDataObj.optJSONObject(Config.getInstance().languageCode);
            	if(tmpResDataObj == null)
            		continue;
            	Picture  p = new Picture();
            	// "PicURLRelative" is made absolute with the configured prefix.
            	p.url = Config.getInstance().mainPagePrefix+tmpResDataObj.getString("PicURLRelative");
            	p.id = tmpPicObj.getInt("Seq");
            	picList.add(p);
            	
            }
       } catch (JSONException e) {
            e.printStackTrace();
       }
       initView();
	}
	
	private void initView(){
		pageImage = (ImageView)view.findViewById(R.id.thj_pictur_page_image);
		main_back_ground = (ImageView)view.findViewById(R.id.thj_pictur_page_mainbackground);
		pageNumText = (TextView) view.findViewById(R.id.thj_picture_page_num);
		pageTitle = (TextView)view.findViewById(R.id.thj_picture_page_title);
		pageSelect = (TextView)view.findViewById(R.id.thj_picture_page_select);
		pageBack = (TextView)view.findViewById(R.id.thj_picture_page_back);
		//Set the labels and the main interface background
		pageSelect.setText(R.string.select);
		pageBack.setText(R.string.back);
		ImageUtil.displayImage(mainBackUrlChn, main_back_ground);
		// Shows the first page when there is at least one picture.
		if(!picList.isEmpty())
			updatePicView(0);
	}
	
	/**
	 * Builds the page text as "-(inx+1)/size-", e.g. inx 2 of 5 gives "-3/5-"; the image comes
	 * from curIndex, so callers set curIndex to inx first, as the key handlers do with their
	 * pre-increment and pre-decrement.
	 */
	public void updatePicView(int inx){
		String pageInfo = "-"+(inx+1) +"/"+picList.size() + "-";
		ImageUtil.displayImageWithOption(picList.get(curIndex).url, pageImage);	
		pageTitle.setText(Name);
		pageNumText.setText(pageInfo);
	}
	
	@Override
	public boolean onKeyDpadLeft() {
		Calendar end=Calendar.getInstance();
		// Debounce: a press less than 100 ms after the last accepted one is consumed without
		// paging.
		if(end.getTimeInMillis()-beginTime.getTimeInMillis()<100){
			return true;
		}else{
			beginTime=Calendar.getInstance();
		}
		// Pre-decrement moves curIndex before the page is drawn; at the first picture the key is
		// consumed and nothing changes.
		if(curIndex>0)
			updatePicView(--curIndex);
		return true;
	}

	@Override
	public boolean onKeyDpadRight() {
		Calendar end=Calendar.getInstance();
		if(end.getTimeInMillis()-beginTime.getTimeInMillis()<100){
			return true;
		}else{
			beginTime=Calendar.getInstance();
		}
		if(curIndex<picList.size()-1)//已是最后一张了，不需要再翻页了
			updatePicView(++curIndex);
		return true;
	}
}
