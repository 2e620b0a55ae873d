/*
 * Shows a top-level picture menu built from a JSON reply. jsonDataRecvCallBack parses a
 * three-level tree of categories, sub-categories and captioned pictures into picCategoryList, then
 * binds that list to the list view. Selecting a row moves the focus marks to it and loads that
 * entry's preview image. Enter or a click pushes a SiMaTaiPictureListView for the focused entry,
 * and Back pops this view.
 */
package com.sytetix.vod.view.simatai;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SiMaTaiPictureCategoryView extends VoDBaseView 
{
	private ImageView pictureView;
	private TextView introduceText;
	private TextView pictureTitleText;
	private ListView categoryListView;
	private ImageView okButtonView;
	private FrameLayout pictureListTextIntroduceFL;
	private SiMaTaiPictureSubCategoryListAdapter picAdapter = null;
	

	/**
	 * Starts at 0, so Enter before any row has been selected opens the first entry when one
	 * exists; the focus listener then keeps it equal to the selected position.
	 */
	private int curFocusCategoryIdx = 0;
	/**
	 * Row that currently carries the focus marks; null until the first selection, and
	 * updateCurPicIdx does nothing while it is null.
	 */
	private View lastFocusView = null;
	private int lastFocusCategoryIdx = -1;
	
	public Calendar begin = null;
	
	/**
	 * One top-level entry: its name per language code, its preview image URL, and the
	 * sub-categories handed to the picture list view on Enter.
	 */
	public class PictureSubCategory {
		HashMap<String, String> nameMap = new HashMap<String, String>();
		ArrayList<SiMaTaiPictureCategory> subList = new ArrayList<SiMaTaiPictureCategory>();
		public String picURL;
	}
	
	ArrayList<PictureSubCategory> picCategoryList = new ArrayList<PictureSubCategory>();


	
	public SiMaTaiPictureCategoryView(Context context, String recJSonUrl)
	{
		super(context, recJSonUrl);
		
		view = LayoutInflater.from(context).inflate(R.layout.simatai_picture_category_view, null);
		initLayoutInXml();
	}
	
	private void initLayoutInXml(){
		pictureView = (ImageView) view.findViewById(R.id.pictureView_category);
		pictureTitleText = (TextView) view.findViewById(R.id.pictureTitleText_category);
		categoryListView = (ListView) view.findViewById(R.id.pictureSubCategoryList);
		introduceText = (TextView)view.findViewById(R.id.picturCategoryText);
		pictureListTextIntroduceFL = (FrameLayout)view.findViewById(R.id.pictureSubCategoryTextIntroduceFL);
		okButtonView = (ImageView)view.findViewById(R.id.bottom_notice_category);
		okButtonView.setImageResource(R.drawable.top_recommend_command_eng);
	}
	
	
	@Override
	protected void jsonDataRecvCallBack(String jsonStr) 
	{
		try {

			JSONTokener jsonParser = new JSONTokener(jsonStr);
			JSONObject jsonRoot = (JSONObject) jsonParser.nextValue();
			// A reply without a res array throws JSONException, which jumps to the catch below
			// with the list still empty, and the UI setup after it still runs.
			JSONArray res = jsonRoot.getJSONArray("res");
			
			// An empty res returns at once, before the title, adapter and listeners are set.
			if (0 == res.length()){
				return;
			}

			for (int i = 0; i < res.length(); i++) { 
				JSONObject picCategory = (JSONObject)res.opt(i);
				PictureSubCategory pictureSubCategory = new PictureSubCategory();
				
				JSONObject title = picCategory.getJSONObject("Title");
				String nameCN = title.getString("zh-CN");
				String nameEN = title.getString("en-US");
				pictureSubCategory.nameMap.put("zh-CN", nameCN);
				pictureSubCategory.nameMap.put("en-US", nameEN);
				
				String pcURL = picCategory.getString("PicURLRelative");
				// Relative paths become full URLs by plain concatenation: a prefix P/ and a
				// relative path a.jpg give P/a.jpg.
				pictureSubCategory.picURL = Config.getInstance().mainPagePrefix + pcURL;
				
				JSONArray picSubCategories = picCategory.getJSONArray("sub");	
				// An entry with an empty "sub" is skipped and parsing goes on with the next one.
				if (0 == picSubCategories.length()){
					continue;
				}
				for (int j = 0; j < picSubCategories.length(); j++) { 
					JSONObject subCategory = (JSONObject)picSubCategories.opt(j);
					SiMaTaiPictureCategory pictureCategory = new SiMaTaiPictureCategory();
					
					JSONObject title2 = subCategory.getJSONObject("Title");
					nameCN = title2.getString("zh-CN");
					nameEN = title2.getString("en-US");
					pictureCategory.nameMap.put("zh-CN", nameCN);
					pictureCategory.nameMap.put("en-US", nameEN);
					
					JSONArray pictures = subCategory.getJSONArray("sub");
					
					// Same here: a category without pictures is skipped and parsing goes on.
					if (0 == pictures.length()){
						continue;
					}
					for (int k = 0; k < pictures.length(); k++) { 						
						JSONObject pic = (JSONObject)pictures.opt(k);
						SiMaTaiPicture picture = new SiMaTaiPicture();
						
						// A picture missing PicURLRelative or either caption throws JSONException,
						// which ends parsing; top-level entries already appended stay, and the one
						// being built is dropped.
						String u = pic.getString("PicURLRelative");
						picture.url = Config.getInstance().mainPagePrefix + u;
						
						JSONObject text = pic.getJSONObject("Text");
						String s1 = text.getString("zh-CN");
						String s2 = text.getString("en-US");
						picture.introduceMap.put("zh-CN", s1);
						picture.introduceMap.put("en-US", s2);
						
						pictureCategory.picList.add(picture);
					}
					
					pictureSubCategory.subList.add(pictureCategory);
				}
				
				picCategoryList.add(pictureSubCategory);
			}
			if (null != begin) {
				long end = Calendar.getInstance().getTimeInMillis();  
				long start = begin.getTimeInMillis(); 	
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// Runs after the try even when parsing failed, so the list shows whatever entries were
		// parsed before the failure.
		pictureTitleText.setText(Name);
		SiMaTaiPictureSubCategoryListAdapter picAdapter = new SiMaTaiPictureSubCategoryListAdapter(ctx, picCategoryList);
		categoryListView.setAdapter(picAdapter);
		categoryListView.requestFocus();
		categoryListView.setOnItemSelectedListener(itemFocusListner);
		// A click takes the same path as the Enter key, so it opens the focused index rather than
		// the clicked position.
		categoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					onKeyEnter();
				}
				});
		
	}

	AdapterView.OnItemSelectedListener itemFocusListner = new AdapterView.OnItemSelectedListener()
	{
	        @Override
	        public void onItemSelected(AdapterView<?> parent, View view, int position,long id) 
	        {
	        	Config.getInstance().setAppStatus("Active");
	            // Hides the focus frame on the previously focused row and resets its selected
	            // picture to empty_circle before the new row is marked.
	            if (lastFocusView != null) {
	            	ImageView focus = (ImageView)lastFocusView.findViewById(R.id.sub_category_item_focus);
	            	focus.setVisibility(View.INVISIBLE);
	            	ImageView img = (ImageView)lastFocusView.findViewById(R.id.sub_category_item_selected_pic);
	            	img.setImageResource(R.drawable.empty_circle);
	            }
	            lastFocusView = view;
            	ImageView img = (ImageView)view.findViewById(R.id.sub_category_item_focus);
	            img.setVisibility(View.VISIBLE);
            	img = (ImageView)view.findViewById(R.id.sub_category_item_selected_pic);
	            img.setImageResource(R.drawable.ordering_detail_focus_bg);

	            // The new position drives both the preview image and which entry Enter opens.
	            curFocusCategoryIdx = position;
	            updateCurPicIdx();
	        }
	        
	        @Override
	        public void onNothingSelected(AdapterView<?> parent) {
	        }
	 }; 
	 
	 private void updateCurPicIdx(){
		 // Returns without change when the index is outside the list or no row has been selected
		 // yet; with 3 entries, for example, index 3 shows nothing.
		 if(curFocusCategoryIdx < 0 || curFocusCategoryIdx >= picCategoryList.size() || lastFocusView == null 
				 || picCategoryList.isEmpty()){
				return;
			}
		
		 ImageUtil.displayImageWithOption(picCategoryList.get(curFocusCategoryIdx).picURL, pictureView);
		 
		 lastFocusCategoryIdx = curFocusCategoryIdx;
	}
	
	
	@Override
	public boolean onKeyEnter() {

		// An index outside the list, such as 0 when nothing was parsed, returns true without
		// opening anything.
		if  ( curFocusCategoryIdx < 0 || curFocusCategoryIdx >= picCategoryList.size()) {return true;}
		
		// The next view gets the focused entry's sub-category list and its name in the current
		// language, which is null for a code other than zh-CN or en-US.
		SiMaTaiPictureListView picView =  
				new SiMaTaiPictureListView(ctx, null, 
					picCategoryList.get(curFocusCategoryIdx).subList, 
					picCategoryList.get(curFocusCategoryIdx).nameMap.get(Config.getInstance().languageCode));
		VoDViewManager.getInstance().pushForegroundView(picView);
		return true;
	}
	
	 @Override
	public boolean onKeyBack(){
		 VoDViewManager.getInstance().popForegroundView();
		 return true;
	}
	
	@Override
	public boolean onKeyDpadLeft(){
		return true;
	}
	
	@Override
	public boolean onKeyDpadRight(){
		return true;
	}
	
	
}
