/*
 * Parses a JSON payload of disease categories into dataList and builds a TV screen from it. Each
 * category has a title and sub-entries, and each entry has a title and intro text in zh-CN and,
 * optionally, en-US. The screen has a vertical ListView of categories, a horizontal RecyclerView
 * of the selected category's entries, and a ScrollView showing the selected entry's intro in the
 * configured language. jsonDataRecvCallBack fills dataList and then calls initView, so widgets are
 * looked up only after data arrives. The D-pad handlers move focus between list, recycler and
 * text, sharing menuPosition (the category) and curRecyclerPosition (the entry).
 */
package com.sytetix.vod.view.hospital;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HospitalDiseaseView extends VoDBaseView {
	private final String TAG="HospitalDiseaseView";
	private HospitalFramgment mHospitalFramgment;
	private ListView mList;
	private HospitalDiseaseListAdapter mHospitalDiseaseListAdapter;
	private RecyclerView mRecyclerView;
	private HospitalDiseaseRecylerAdapter mHospitalDiseaseRecylerAdapter;
	/**
	 * Index into dataList of the category selected in the list; reset to 0 after parsing and
	 * updated by the list's selection listener.
	 */
	private int menuPosition;
	
	private TextView title;
	private TextView hospital_content;

	private FragmentManager fm;
	private ScrollView mScrollView;
	/**
	 * Index of the entry last reported by the recycler adapter's selection listener; starts at 0
	 * and is read by every D-pad handler to decide where focus goes.
	 */
	private int curRecyclerPosition;
	/**
	 * One-shot flag: only on the first selection of a non-empty category is the text set to a
	 * space before the real intro.
	 */
	private boolean isTrue=true;

	/**
	 * Filled only by jsonDataRecvCallBack; remove() clears it and sets it to null.
	 */
	ArrayList<DiseaseData> dataList = new ArrayList<DiseaseData>();
	public HospitalDiseaseView(Context c,String name) {
		super(c,name);
		view = LayoutInflater.from(c).inflate(R.layout.hospital_disease_view,null);
	}

	/**
	 * One category: nameMap maps a language code to its title, diseaseList holds its entries in
	 * JSON order.
	 */
	class DiseaseData{
		private HashMap<String, String> nameMap=new HashMap<String, String>();
		private ArrayList<DiseaseDetailData> diseaseList = new ArrayList<DiseaseDetailData>();
		public HashMap<String, String> getNameMap() {
			return nameMap;
		}
		public void setNameMap(HashMap<String, String> nameMap) {
			this.nameMap = nameMap;
		}
		
		public ArrayList<DiseaseDetailData> getDiseaseList() {
			return diseaseList;
		}
		public void setDiseaseList(ArrayList<DiseaseDetailData> diseaseList) {
			this.diseaseList = diseaseList;
		}
	}
	/**
	 * One entry: nameMap holds its title and introMap its body text, each keyed by language code.
	 */
	class DiseaseDetailData{
		private HashMap<String, String> nameMap=new HashMap<String, String>();
		private HashMap<String, String> introMap=new HashMap<String, String>();
		public HashMap<String, String> getNameMap() {
			return nameMap;
		}
		public void setNameMap(HashMap<String, String> nameMap) {
			this.nameMap = nameMap;
		}
		public HashMap<String, String> getIntroMap() {
			return introMap;
		}
		public void setIntroMap(HashMap<String, String> introMap) {
			this.introMap = introMap;
		}
		
	}
	@Override
	protected void jsonDataRecvCallBack(String json) {
		Log.i(TAG,"initdata");
		JSONTokener jsontoken = new JSONTokener(json);
		JSONObject jsonobject;
		try {
			jsonobject = (JSONObject) jsontoken.nextValue();
			JSONArray jarray = jsonobject.getJSONArray("res");
			for (int i = 0; i < jarray.length(); i++) {
				JSONObject jsonobject2 = (JSONObject) jarray.opt(i);
				DiseaseData diseaseData = new DiseaseData();
				
				// The en-US value stays null when absent, so the map still gets an "en-US" key,
				// but with null; e.g. {"Title":{"zh-CN":"A"},"sub":[]} yields nameMap {zh-CN=A,
				// en-US=null} and an empty diseaseList.
				String parent_title = null,parent_title_en = null;
				JSONObject titleObject = jsonobject2.getJSONObject("Title");
				parent_title = titleObject.getString("zh-CN");
				if (titleObject.has("en-US")) {
					parent_title_en = titleObject.getString("en-US");
				}
				diseaseData.getNameMap().put("zh-CN", parent_title);
				diseaseData.getNameMap().put("en-US",parent_title_en);
				JSONArray sub_array=jsonobject2.getJSONArray("sub");
				for (int j = 0; j < sub_array.length(); j++) {
					JSONObject sub_object=(JSONObject) sub_array.opt(j);
					DiseaseDetailData diseaseDetailData = new DiseaseDetailData();
					String title=null,title_en=null,text=null,text_en=null;
					JSONObject titleObject2 = sub_object.getJSONObject("Title");
					title = titleObject2.getString("zh-CN");
					if (titleObject2.has("en-US")) {
						title_en = titleObject2.getString("en-US");
					}
					diseaseDetailData.getNameMap().put("zh-CN", title);
					diseaseDetailData.getNameMap().put("en-US", title_en);

					JSONObject textObject =sub_object.getJSONObject("Text");
					text = textObject.getString("zh-CN");
					if (textObject.has("en-US")) {
						text_en = textObject.getString("en-US");
					}
					diseaseDetailData.getIntroMap().put("zh-CN", text);
					diseaseDetailData.getIntroMap().put("en-US", text_en);

					diseaseData.getDiseaseList().add(diseaseDetailData);
				}
				// A category is added only after all its subs parse, so one bad sub drops its
				// whole category.
				dataList.add(diseaseData);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Matches the first category, whose entries initView gives to the recycler.
		menuPosition=0;
		Log.i(TAG,"initdata finish");
		initView();
	}
	
	/**
	 * Binds the list to all categories and the recycler to category 0's entries. The recycler
	 * adapter is created only when dataList is non-empty, which is why each key handler returns
	 * early on empty data before touching it.
	 */
	private void initView(){
		Log.i(TAG,"initView");
		title = (TextView) view.findViewById(R.id.hospital_disease_title);
		title.setText(this.getName());
		hospital_content=(TextView) view.findViewById(R.id.hospital_disease_context);
		mScrollView=(ScrollView) view.findViewById(R.id.hospital_disease_scroll);
		mList = (ListView) view.findViewById(R.id.hospital_disease_list);
		mHospitalDiseaseListAdapter = new HospitalDiseaseListAdapter(ctx, dataList);
        mList.setAdapter(mHospitalDiseaseListAdapter);

        // Fires on D-pad selection, not on clicks: it records the category, highlights its row,
        // swaps the recycler's entries and shows the first entry's intro, or clears the text for
        // an empty category.
        mList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id){
				menuPosition = position;
				mHospitalDiseaseListAdapter.setCurPosition(position);
				mHospitalDiseaseListAdapter.notifyDataSetChanged();
				if(mHospitalDiseaseRecylerAdapter!=null){
    				mHospitalDiseaseRecylerAdapter.changeAll(dataList.get(position).getDiseaseList());
				}
				if(dataList.get(position).getDiseaseList().size()!=0){
					if(isTrue){
						hospital_content.setText(" ");
						isTrue=false;
					}
					// Config's languageCode is the map key, so a code other than zh-CN or en-US
					// shows null text.
					hospital_content.setText(dataList.get(menuPosition).getDiseaseList().get(0).getIntroMap().get(Config.getInstance().languageCode));
				}else{
					hospital_content.setText(null);
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
        });
        mRecyclerView = (RecyclerView) view.findViewById(R.id.hospital_disease_item_title_recyler);
		LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.addItemDecoration(new RecyclerViewItemSpaces(-25));
		
		if(dataList.size()>0){
    		mHospitalDiseaseRecylerAdapter = new HospitalDiseaseRecylerAdapter(ctx,dataList.get(0).getDiseaseList());
    		// Shows the intro of the chosen entry in the current category and stores its index for
    		// the key handlers.
    		mHospitalDiseaseRecylerAdapter.setOnRecyclerItemSelectedListener(new HospitalDiseaseRecylerAdapter.onRecyclerItemSelectedListener() {
				@Override
				public void onItemSelected(int position) {
					hospital_content.setText(dataList.get(menuPosition).getDiseaseList().get(position).getIntroMap().get(Config.getInstance().languageCode));
					Log.i(TAG,"curRecyclerPosition:"+position);
					curRecyclerPosition=position;
				}
			});
    		mRecyclerView.setAdapter(mHospitalDiseaseRecylerAdapter);
		}
		Log.i(TAG,"initView finish");
	}
	/**
	 * Commits an empty transaction; this is the only place fm is assigned, and hideFragment needs
	 * it.
	 */
	private void initFragment(){
		Activity mActivity = (Activity) ctx;
		Log.i(TAG,"initLayoutInXml int 2");
        fm = mActivity.getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (mHospitalFramgment == null) {
        	mHospitalFramgment = new HospitalFramgment();
        }
        
        Bundle mbundle = new Bundle();
        mbundle.putStringArrayList("videolist", null);
        mbundle.putStringArrayList("videolisturl", null);
        mHospitalFramgment.setArguments(mbundle);
        transaction.commit();
	}
	private void hideFragment(){
		FragmentTransaction transaction = fm.beginTransaction();
        transaction.remove(mHospitalFramgment);
        transaction.commit();
	}
	@Override
	public boolean onKeyDpadLeft() {
		Log.i(TAG, "left");
		if(dataList.size()==0){
			return true;
		}
		// Reached only with non-empty data, so the adapter exists.
		mHospitalDiseaseRecylerAdapter.setLoseFocus(false);
		if(dataList.get(menuPosition).getDiseaseList().size()!=0){
			if (mRecyclerView.hasFocus()) {
				Log.i(TAG, "mRecyclerView.hasFocus left");
				if (curRecyclerPosition == 0) {
					mList.setFocusable(true);
					mList.requestFocus();
					return true;
				} else {
	                 return false;
	            }
	        } else if (mScrollView.hasFocus()) {
	        	Log.i(TAG, "hospital_content.hasFocus left");
	        	if (curRecyclerPosition == 0) {
					mScrollView.scrollTo(0, 0);
					resetItemColor();
				    mList.setFocusable(true);
					mList.requestFocus();
	            } else {
	            	moveToRecyclerItem();
					return super.onKeyDpadLeft();
	            }
	        	return true;
	        }
			return false;
		}else{
			return false;
		}
		
	}
	@Override
	public boolean onKeyDpadRight() {
		Log.i(TAG, "right");
		if(dataList.size()==0){
			return true;
		}
		if(dataList.get(menuPosition).getDiseaseList().size()==0){
			return true;
		}
		if (mList.hasFocus()) {
			mRecyclerView.scrollToPosition(0);
			mRecyclerView.requestFocus();
			mList.setFocusable(false);
            return true;
        } else if (mScrollView.hasFocus()) {
        	mHospitalDiseaseRecylerAdapter.setLoseFocus(false);
        	Log.i(TAG,"size:"+dataList.get(menuPosition).getDiseaseList().size());
        	// At the last entry the key is swallowed; e.g. with 3 entries and curRecyclerPosition
        	// 2, 2+1==3 returns true.
        	if(curRecyclerPosition+1==dataList.get(menuPosition).getDiseaseList().size()){
        		return true;
        	}else{
        		moveToRecyclerItem();
        		return super.onKeyDpadRight();
        	}
        }
		return false;
	}

	@Override
	public boolean onKeyDpadUp() {
		Log.i(TAG, "up");
		if(dataList.size()==0){
			return true;
		}
		if (mList.hasFocus()) {
            return true;
        } else if (mScrollView.hasFocus()) {
        	mHospitalDiseaseRecylerAdapter.setLoseFocus(false);
        	moveToRecyclerItem();
            return true;
        }
		return false;
	}

	@Override
	public boolean onKeyDpadDown() {
		Log.i(TAG, "down");
		if(dataList.size()==0){
			return true;
		}
		if (mRecyclerView.hasFocus()){
			Log.i(TAG, "mRecyclerView.hasFocus");
			mHospitalDiseaseRecylerAdapter.setLoseFocus(true);
			mScrollView.requestFocus();
		}
		return false;
	}

	@Override
	public void remove() {
		super.remove();
		if(dataList!=null){
			dataList.clear();
    		dataList = null;
		}
		mRecyclerView.setAdapter(null);
		mRecyclerView = null;
		mList =null;
		mHospitalFramgment = null;
		hospital_content = null;
		title=null;
		mRecyclerView=null;
		mScrollView = null;
		mHospitalDiseaseRecylerAdapter =null;
		fm=null;
		mHospitalDiseaseListAdapter = null;
	}
	
    /**
     * Turns the adapter position into a child index by subtracting the first visible position;
     * e.g. entry 5 with first visible 3 focuses child 2. The old highlight is reset first, and the
     * text is scrolled back to the top.
     */
    private void moveToRecyclerItem() {
    	
		int firstVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
				.findFirstVisibleItemPosition();
		Log.i(TAG,"firstVisibleItem:"+firstVisibleItem);
		Log.i(TAG,"curRecyclerPosition"+curRecyclerPosition);
		resetItemColor();
		if (curRecyclerPosition == firstVisibleItem) {
			Log.i(TAG,"curRecyclerPosition == firstVisibleItem");
		}
		mRecyclerView.getChildAt(
				curRecyclerPosition - firstVisibleItem).requestFocus();
			
			mScrollView.scrollTo(0, 0);
	}
    /**
     * Paints the current entry's item_text with the unfocused colour and background, using the
     * same child-index arithmetic as moveToRecyclerItem.
     */
    public void resetItemColor(){
		int firstVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
				.findFirstVisibleItemPosition();
		TextView tmpView = (TextView) mRecyclerView.getChildAt(
				curRecyclerPosition - firstVisibleItem)
				.findViewById(R.id.item_text);
		tmpView.setTextColor(ctx.getResources().getColor(R.color.hospital_disease_item_unfocus));
		ImageUtil.setBackgroundResource(ctx, R.drawable.item_bg_unfocus,
				tmpView);
		
	}
}
