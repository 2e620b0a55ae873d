/*
 * Shows a horizontal Gallery of travel entries on the right and a detail panel on the left with
 * the entry's picture, name, introduction and address. The constructor inflates the layout, finds
 * the widgets and fills the gallery, and jsonDataRecvCallBack does nothing. Each gallery selection
 * marks the app active, tells the adapter which cell to highlight, and refills the panel from the
 * entry at that position modulo the list size. Back pops the view from VoDViewManager.
 */
package com.sytetix.vod.view.shuxiang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.util.ArrayList;
import java.util.List;

public class ShuXiangTravelView extends VoDBaseView{
	private static String TAG = "ShuXiangTravelView";
	
	private TextView travelSelect;//选择标题
	private TextView travelOk;//确定标题
	private TextView travelBack;//返回标题	
	private ImageView travelSelectFrame;
	//right
	private Gallery travelGallery;//水平滚动条
	private ShuXiangTravelAdapter	adapter;
	//left
	private ImageView travelPic;//旅游图片
	private TextView travelName;//旅游项目
	private TextViewVertical travelIntroduce;//简介
	private TextViewVertical travelAddress;//地址
	private ImageView travelBackground;
	//other
	private int selectPosition=-1;
	private List<ShuXiangAroundView.TravelInfo> travelList=new ArrayList<ShuXiangAroundView.TravelInfo>();
	private ShuXiangAroundView.TravelInfo travelInfo;
	
	public ShuXiangTravelView(Context context, String name,List<ShuXiangAroundView.TravelInfo> list) {
		super(context, name);
		// The caller's list is kept as the same reference, so the adapter and the detail panel
		// read the same entries.
		this.travelList=list;
		view=LayoutInflater.from(context).inflate(R.layout.shuxiang_travel_view, null);
		initView();		
	}
	
	public void initView(){
		travelPic=(ImageView) view.findViewById(R.id.book_travel_pic);
		travelSelectFrame = (ImageView) view.findViewById(R.id.travel_item_select);
		travelName=(TextView) view.findViewById(R.id.book_travel_name);
		travelIntroduce=(TextViewVertical) view.findViewById(R.id.book_travel_introduce);
		travelAddress=(TextViewVertical) view.findViewById(R.id.book_travel_address);
		travelGallery=(Gallery) view.findViewById(R.id.book_travel_gallery);
		travelIntroduce=(TextViewVertical) view.findViewById(R.id.book_travel_introduce);
		travelAddress=(TextViewVertical) view.findViewById(R.id.book_travel_address);
		
		//标题
		travelSelect=(TextView) view.findViewById(R.id.book_travel_select);
		travelOk=(TextView) view.findViewById(R.id.book_travel_ok);
		travelBack=(TextView) view.findViewById(R.id.book_travel_back);
		setViewsContent();
	}
	
	public void setViewsContent(){
		adapter = new ShuXiangTravelAdapter(ctx, travelList);
		travelGallery.setAdapter(adapter);	
		// The centred start and the selection frame apply only from three entries on, matching the
		// adapter's wrapping threshold. For example, 4 entries start at position 2.
		if (travelList.size()>=3) {
			// Starting mid-range lets the gallery scroll both ways, e.g. about 1073741823 from five
			// items on; below five the count is only the list size.
			travelGallery.setSelection(adapter.getCount() / 2);
			travelSelectFrame.setVisibility(View.VISIBLE);
		}
		travelGallery.setFocusable(true);
		travelGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				Config.getInstance().setAppStatus("Active");
				// selectPosition is a raw gallery position, possibly far beyond the list size, so
				// every lookup below wraps it with the modulo.
				selectPosition=position;
				adapter.setSelectItem(selectPosition);
				//简介
				travelIntroduce.setText("");
				// The introduction and address get a fixed label prefix, while their values follow
				// the current language code.
				travelIntroduce.setText("简介:" + travelList.get(selectPosition % travelList.size()).introduceMap.get(Config.getInstance().languageCode));
				//地址
				travelAddress.setText("");
				//旅游项目
				travelName.setText(travelList.get(selectPosition % travelList.size()).nameMap.get(Config.getInstance().languageCode));
				travelAddress.setText("地址：" + travelList.get(selectPosition % travelList.size()).addressMap.get(Config.getInstance().languageCode));
				//旅游图片
				ImageUtil.displayImageWithOption(travelList.get(selectPosition % travelList.size()).iconURL, travelPic);
				
				// setSelectItem redraws only on a change; this call redraws even when the position
				// repeats.
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {				
				
			}
		});
	}

	@Override
	protected void jsonDataRecvCallBack(String jsonStr) {
		
	}
	
	@Override
	public boolean onKeyBack() {
		VoDViewManager.getInstance().popForegroundView();
		return true;
	}

	@Override
	public boolean onKeyEnter() {
		return true;
	}


}
