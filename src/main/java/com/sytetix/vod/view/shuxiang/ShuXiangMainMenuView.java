/*
 * Builds the main menu grid from JSON and opens whichever view is chosen from it.
 * jsonDataRecvCallBack fills list with top-level items and readList with second-level items, then
 * builds the views and adapter even after a parse error, so the grid shows whatever was read.
 * Clicking an item opens a movie view, a factory-built view given readList, or an activity when
 * the factory returns null.
 */
package com.sytetix.vod.view.shuxiang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/*
 * 主界面
 */
public class ShuXiangMainMenuView extends VoDBaseView {
	private ImageView mainMenuBackground;
	private TextView menuSelect;
	private TextView menuOk;
	private GridView menuTitleGrid;
	private ShuXiangMainMenuAdapter adapter;
	private List<BookMainMenuBean> list = new ArrayList<BookMainMenuBean>();
	private ShuXiangAroundBean aroundInfo;
	/**二级菜单项的bean*/
	private ShuXiangReadInfo info;
	ArrayList<ShuXiangReadInfo> readList=new ArrayList<ShuXiangReadInfo>();//二级菜单项集合

	private BookMainMenuBean menuBean;
	/**一级菜单bean*/
	private BookMainMenuBean mainicon;
	private static String TAG = "ShuXiangMainMenuView";
	
	/**
	 * Last highlighted grid position; -1 until the grid reports a selection.
	 */
	private int selectPosition = -1;
	/**
	 * Name map of the second-level item being parsed; a new map is made for each item, so every
	 * ShuXiangReadInfo keeps its own.
	 */
	HashMap<String, String> aroundNameMap = null;
	
	public ShuXiangMainMenuView(Context c, String url) {
		super(c, url);
		view = LayoutInflater.from(c).inflate(R.layout.shuxiang_main_menu_view,
				null);
		
		
	}


	/**
	 * Needs the view inflated in the constructor; jsonDataRecvCallBack calls it right before
	 * setAdapter, which relies on menuTitleGrid found here.
	 */
	public void initView() {
		mainMenuBackground = (ImageView) view.findViewById(R.id.book_main_menu_background);
		mainMenuBackground.setBackgroundResource(R.drawable.book_main_menu_pic);
		menuSelect = (TextView) view.findViewById(R.id.book_menu_select);
		menuOk = (TextView) view.findViewById(R.id.book_menu_ok);
		menuSelect.setText(R.string.select);
		menuOk.setText(R.string.ok);
		menuSelect.setTextColor(ctx.getResources().getColor(R.color.book_select));
		menuOk.setTextColor(ctx.getResources().getColor(R.color.book_select));
		menuTitleGrid = (GridView) view.findViewById(R.id.book_menu_title_grid);
		menuTitleGrid.requestFocus();
		menuTitleGrid.setFocusable(true);
		
	}

	/**
	 * Each Content item becomes a BookMainMenuBean whose icon and next-view URLs are prefixed with
	 * mainPagePrefix. readList is one flat list: the Second items of every MainMenu_SX_SecondMenu
	 * entry are appended to it in order. A JSONException ends parsing at that point, keeping the
	 * items already added.
	 */
	@Override
	protected void jsonDataRecvCallBack(String jsonData) {
		JSONArray contentArray;
		JSONTokener jsonTokener = new JSONTokener(jsonData);
		JSONObject jsonData_1;
		try {
			jsonData_1 = (JSONObject) jsonTokener.nextValue();
			contentArray = jsonData_1.getJSONArray("Content");
			for (int i = 0; i < contentArray.length(); i++) {
				JSONObject content = (JSONObject) contentArray.opt(i);
				mainicon = new BookMainMenuBean();
				JSONObject nameObject = content.getJSONObject("Name");
				String zh = nameObject.getString("zh-CN");
				String en = nameObject.getString("en-US");
				mainicon.nameMap.put("zh-CN", zh);
				mainicon.nameMap.put("en-US", en); 

				mainicon.type = content.getString("NextViewType");
				mainicon.iconURL = Config.getInstance().mainPagePrefix
						+ content.getString("IconURLRelative");
				mainicon.iconFocusURL = Config.getInstance().mainPagePrefix
						+ content.getString("IconFocusURLRelative");
				mainicon.subJsonUrl = Config.getInstance().mainPagePrefix
						+ content.getString("NextViewJsonURL");
				mainicon.NextViewID = content.getInt("NextViewID");

				list.add(mainicon);
				/*** 判断，添加第二层的数据 */
				if (list.get(i).type.equals("MainMenu_SX_SecondMenu")) {
					if (content.has("Second")) {
						JSONObject secondObj = content.getJSONObject("Second");
						JSONArray secondContent = secondObj
								.getJSONArray("Content");
						for (int j = 0; j < secondContent.length(); j++) {
							JSONObject secondNameObj = (JSONObject) secondContent
									.opt(j);
							info = new ShuXiangReadInfo();
							JSONObject secondName = secondNameObj
									.getJSONObject("Name");
							aroundNameMap = new HashMap<String, String>();
							String zhCN = secondName
									.getString("zh-CN");
							String enName = secondName.getString("en-US");
							aroundNameMap.put("zh-CN", zhCN);
							aroundNameMap.put("en-US", enName);
							info.setNameMap(aroundNameMap);
							
							info.setType(secondNameObj.getString("NextViewType"));
							info.setSubUrl(Config.getInstance().mainPagePrefix
									+ secondNameObj.getString("NextViewJsonURL"));
							readList.add(info);
						}
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		initView();
		setAdapter();
	}

	/**
	 * The first item is highlighted before any selection event arrives.
	 */
	private void setAdapter() {
		adapter = new ShuXiangMainMenuAdapter(ctx, list);
		menuTitleGrid.setAdapter(adapter);
		menuTitleGrid.requestFocus();
		adapter.setSelectPosition(0);
		adapter.notifyDataSetChanged();

		menuTitleGrid
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						Config.getInstance().setAppStatus("Active");
						selectPosition = position;
						adapter.setSelectPosition(selectPosition);
						adapter.notifyDataSetChanged();
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}

				});
		
		menuTitleGrid
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					// The title is looked up by the configured language code, so a code other than
					// zh-CN or en-US gives null. Only MovieCommon bypasses the factory; every
					// other type receives the same readList whichever item was clicked.
					@Override
					public void onItemClick(AdapterView<?> a,
							View v, int position, long id) {
						String type = list.get(position).type;
						String subJsonUrl = list.get(position).subJsonUrl;
						String title = list.get(position).nameMap.get(Config.getInstance().languageCode);
						if (type.equals("MovieCommon")) {
							ShuXiangMovieView movieView = new ShuXiangMovieView(ctx,subJsonUrl,type);
							VoDViewManager.getInstance().pushForegroundView(movieView);
						} else {
							VoDBaseView voDView = VoDViewFactory.buildVoDView(ctx, type, subJsonUrl,readList);
							if (voDView != null) {
								voDView.setName(title);
								VoDViewManager.getInstance().pushForegroundView(voDView);
							} else {
								VoDViewFactory.gotoActivity(ctx, type,subJsonUrl);
							}
						}

					}

				});

	}

	@Override
	public void show() {
		super.show();
	}

	/**
	 * One top-level menu entry; NextViewID stays -1 and the URLs null until filled from JSON, and
	 * iconDownloaded starts false.
	 */
	class BookMainMenuBean {
		public HashMap<String, String> nameMap = new HashMap<String, String>();
		public String type = null;
		public boolean iconDownloaded = false;
		public String subJsonUrl = null;
		public int NextViewID = -1;
		String iconURL = null;
		String iconFocusURL = null;
	}

}
