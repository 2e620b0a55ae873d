/*
 * Shows a category list of four empty-string rows beside a detail grid of six empty-string cells.
 * Each list's selected position is stored in its adapter, and the adapter is then told to redraw
 * so the highlight follows the D-pad.
 */
package com.sytetix.vod.view.hospitalnew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.sytetix.vod.R;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.hospitalnew.adpter.PreachCategoryAdpter;
import com.sytetix.vod.view.hospitalnew.adpter.PreachDetailAdpter;

import java.util.ArrayList;
import java.util.List;

/**
 * 有关讲座的界面
 *
 */
public class PreachView extends VoDBaseView{
	private ListView categoryListView;
	private GridView detailGridView;
	private Context context;
	private PreachCategoryAdpter preachCategoryAdpter;
	private PreachDetailAdpter preachDetailAdpter;
	/**
	 * Four empty strings, shared by reference with PreachCategoryAdpter.
	 */
	private List categoryList;
	/**
	 * Six empty strings, shared by reference with PreachDetailAdpter.
	 */
	private List detailList;
	public PreachView(Context context, String args)
	{
		super(context, args);
		this.context = context;
		view = LayoutInflater.from(context).inflate(R.layout.preachview, null);
		initXml();
	}
	
	private void initXml(){
		
		// Lists are filled before the adapters are built, so each adapter starts with its full
		// item count.
		categoryList = new ArrayList();
		detailList = new ArrayList();
		for (int i = 0; i < 4; i++) {
			String bean = "";
			categoryList.add(bean);
		}
		for (int i = 0; i < 6; i++) {
			String bean = "";
			detailList.add(bean);
		}
		// Lookups depend on view having been inflated in the constructor before initXml runs.
		categoryListView = (ListView)view.findViewById(R.id.preach_category_listView);
		detailGridView = (GridView)view.findViewById(R.id.preach_detail_gridView);
		preachCategoryAdpter = new PreachCategoryAdpter(context, categoryList);
		preachDetailAdpter = new PreachDetailAdpter(context, detailList);
		categoryListView.setAdapter(preachCategoryAdpter);
		detailGridView.setAdapter(preachDetailAdpter);
		
		categoryListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The position is stored first and notifyDataSetChanged then redraws the rows with
				// it; OrderFoodModuleView calls setCurrentPostion without this redraw.
				preachCategoryAdpter.setCurrentPosition(position);
				preachCategoryAdpter.notifyDataSetChanged();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		detailGridView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Same store-then-redraw order as the category list, applied to the grid cells.
				preachDetailAdpter.setCurrentPosition(position);
				preachDetailAdpter.notifyDataSetChanged();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
	}
	
	@Override
	protected void jsonDataRecvCallBack(String jsonData) {

	}

}
