/*
 * Builds an in-memory sample bill set and shows it as a two-pane, paged list: a left list of bill
 * entries and a right list of item lines for the chosen entry. initData fills listData with 14
 * SearchData entries of 14 Detail lines each and sums the day and grand totals; initView and
 * initListView then bind the views, gather every line into alllist and fill the first right-hand
 * page. Selecting a left row sets menuPosition and reloads page 1, and the page buttons step
 * pageNum. For row 0, reflashRgihtList refills rightshowListData in place from alllist; for other
 * rows it refills it from that row's own lines.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.view.VoDBaseView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class HospitalSearchDetailView extends VoDBaseView{

	public final String TAG="HospitalSearchDetail";
	private HospitalSearchLeftMoreAdapter mHospitalSearchLeftMoreAdapter;
	private ListView listViewData,rightListViewData;
	private Button lastPageButton;
	private Button nextPageButton;
	/**
	 * Current 1-based page of the right list; it is reset to 1 whenever the left selection
	 * changes.
	 */
	private int pageNum;
	/**
	 * Lines per right-hand page. initListView sets 5 because menuPosition is still 0 on its only
	 * call, and nothing else changes it, so every entry pages by 5.
	 */
	private int unitPage;
	/**
	 * Flat list of every Detail from all 14 entries (14 × 14 = 196), paged when row 0 is selected.
	 */
	List alllist = new ArrayList();
	ArrayList<SearchData> listData=new ArrayList<SearchData>();
	/**
	 * Lines of the page on display. This list object is handed to the right adapter and is cleared
	 * and refilled rather than replaced.
	 */
	ArrayList<Detail> rightshowListData=new ArrayList<Detail>();
	private List<Button> mButtonList;
	private int buttonUsedPosition = 0;
	private LinearLayout search_button_linearlayout;
	private TextView pageNumTextView,person_all_consumView,person_all_or_day_consum;
	private TextView person_day_consumTextView;
	SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd HH:mm");
	SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy.MM.dd");
	SimpleDateFormat sdf4 = new SimpleDateFormat("dd");
	/**
	 * Index of the selected left row; 0 is the all-bills entry, which pages over alllist instead
	 * of one entry's lines.
	 */
	private int menuPosition;
	private HospitalSearchLeftLessAdapter mHospitalSearchLeftLessAdapter;
	private HospitalSearchRightAdapter mHospitalSearchRightAdapter;
	/**
	 * Chooses between the two focus schemes in the D-pad handlers; initListView sets it false.
	 */
	private boolean focusMore = false;
	private FrameLayout frameLayout;
	/**
	 * Time of the last accepted left or right key press, used to drop presses that come within 500
	 * ms of it.
	 */
	private Calendar beginTime = Calendar.getInstance();
	/**
	 * Sum of all entries' day totals, kept as an int; with the sample prices it ends at 20020 (14
	 * entries × 1430).
	 */
	private int person_all_consum = 0;
	/**
	 * initData reads only indices 0 to 13 of name, unit and Unitprice, pairing them by index.
	 */
	private String[] name = { "彩色多勒勤超声常规体检", "颈部血管彩色多普勒超声",
			"颈部血管彩色多普勒超声两根血管以上","四肢血管彩色多普勒超声",
			"心脏彩色多普勒超声","彩色打印照片",
			"左心功能测定","特需病房（3人间）",
			"红细胞沉降率测定(ESR)(手工法)","血常规",
			"尿常规检查(干化学法)", "粪便常规","隐血实验(免疫法)",
			"超敏C反应蛋白测定","血清","内外科查体",
			"甲状腺乳腺超声","血常规"};
	private String[] unit = { "每个部位", "二根血管",
			"二根血管","二根血管",
			"次","次",
			"次","日","项","二根血管",
			"二根血管","二根血管",
			"次","次","次","日","项",
			"二根血管","二根血管","二根血管",
			"次","次","次","日","项"};
	private String[] Unitprice = { "110.00", "120.00", "50.00", "120.00",
			"120.00","20.00","40.00",
			"60.00", "5.00","20.00",
			"10.00", "2.00","8.00","30.00",
			"150.00","50.00","5.00",
			"120.00", "120.00", "120.00",
			"120.00", "120.00", "120.00","120.00","120.00","120.00"};
	public HospitalSearchDetailView(Context context, String ip) {
		super(context, null);
		view = LayoutInflater.from(context).inflate(
				R.layout.hospital_search_detail_view, null);
		initData();
	}
	/**
	 * Generates the sample data and then builds the views; it runs from the constructor after the
	 * layout is inflated, because initView looks up views in that layout.
	 */
	public void initData(){
		// j runs from 15 down to 2, giving 14 entries: 15 becomes the all-bills label, and each
		// other j becomes a day label with j zero-padded to two digits (j = 9 gives "09").
		for(int j=15;j>1;j--){
		SearchData hosSearchData = new SearchData();
		if(j==15){
             hosSearchData.setDate("全部账单");
		}else{
			if(j>=10){
				hosSearchData.setDate("2017.04."+j);
			}else{
				hosSearchData.setDate("2017.04.0"+j);
			}
		}
		// Each entry gets the same 14 lines, each with count 2, so with these prices every day
		// total comes to 1430.0.
		for(int m=0;m<14;m++){
		Detail hosDetail=new Detail();
			String units = unit[m];
            hosDetail.setmDate(name[m]);
            hosDetail.getmName().put("zh-CN", "标准");
            hosDetail.getmName().put("en-US", "englis");
		hosDetail.getCategory().put("zh-CN", units);
	    hosDetail.getCategory().put("en-US", "englis");
	    hosDetail.setUnitprice(Unitprice[m]);
	    hosDetail.setCount(2);
	    hosDetail.setPrice(Double.parseDouble(Unitprice[m])*2);
		// The day total adds each line's price, which already counts the items. Example: 110.00
		// gives 220.0.
		hosSearchData.setPerson_day_consum(hosSearchData.getPerson_day_consum()+hosDetail.getPrice());
		hosSearchData.getDetailData().add(hosDetail);
		Log.i("getPerson_day_consum",hosSearchData.getPerson_day_consum()+"每日账单");
		}
		// The cast truncates to int on every entry, so fractions are dropped at each
		// step.
		person_all_consum=(int)((double)person_all_consum+hosSearchData.getPerson_day_consum());
	    listData.add(hosSearchData);
		}
		if (listData.size() > 0) {
			initView();
		}
	}

	/**
	 * Looks up the views, shows the grand total and binds the right list. initListView must run
	 * before the setAdapter below because it creates mHospitalSearchRightAdapter; with 14 entries
	 * the size check passes.
	 */
	private void initView() {
		frameLayout = (FrameLayout)view.findViewById(R.id.root_search_detail);
		pageNumTextView = (TextView) view.findViewById(R.id.pageNum);
		person_all_consumView = (TextView) view.findViewById(R.id.person_all_consum);
		person_day_consumTextView = (TextView) view.findViewById(R.id.person_day_consum);
		person_all_consumView.setText(person_all_consum+"元");
		person_all_or_day_consum = (TextView) view.findViewById(R.id.person_all_or_day_consum);
		rightListViewData = (ListView) view.findViewById(R.id.hospital_search_right_list);
		rightListViewData.setFocusable(false);
		if(listData.size()<15){
			initListView();
		}
		rightListViewData.setAdapter(mHospitalSearchRightAdapter);
		lastPageButton = (Button) view.findViewById(R.id.lastPage);
		nextPageButton = (Button) view.findViewById(R.id.nextPage);
        this.setButtonEvent(lastPageButton, -1);
        this.setButtonEvent(nextPageButton, 1);
	}
	
	private void initListView(){
		focusMore = false;
		listViewData = (ListView) view.findViewById(R.id.hospital_search_list);
		listViewData.setVisibility(View.VISIBLE);
		mHospitalSearchLeftLessAdapter = new HospitalSearchLeftLessAdapter(ctx, listData);
		listViewData.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View view,
					int position, long arg3) {
				// On each selection the row is marked in the left adapter and redrawn, and page 1
				// of the right list is reloaded for that row. The summary label then shows the
				// grand total for row 0, or that row's day total otherwise.
				menuPosition = position;
				mHospitalSearchLeftLessAdapter.setCurPosition(position);
				mHospitalSearchLeftLessAdapter.notifyDataSetChanged();
				 reflashRgihtList(1);
				person_day_consumTextView.setText(""+listData.get(position).getPerson_day_consum()+"元");
				if(position==0){
					// The pattern drops a zero fraction and the code appends ".00": 20020 formats
					// as "20,020" and shows "20,020.00元", and a day total of 1430.0 shows
					// "1,430.00元".
					String person_all_consum_count = new DecimalFormat("#,###.##").format(person_all_consum);
					person_all_or_day_consum.setText("总计费用：");
					person_all_consumView.setText(person_all_consum_count+".00元");
				}else{
					
					String person_all_consum_count = new DecimalFormat("#,###.##").format(listData.get(menuPosition).getPerson_day_consum());
					person_all_or_day_consum.setText("当日费用：");
					person_all_consumView.setText(person_all_consum_count+".00元");
				}
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		listViewData.setAdapter(mHospitalSearchLeftLessAdapter);
		pageNum = 1;
		unitPage = 6;
		if(menuPosition == 0){
			pageNum = 1;
			unitPage = 5;
			// Copies the lines of all 14 entries in order, entry by entry, so alllist index i*14+j
			// holds line j of entry i.
			for(int i=0;i<14;i++){
			for(int j = 0;j<14;j++){
		    alllist.add(listData.get(i).getDetailData().get(j));
			}
			}
			// The page window is [startIndex, maxNum): page 1 at 5 per page gives [0, 5), and
			// maxNum is capped at the list size on the last page.
			int startIndex = (pageNum - 1) * unitPage;
			int maxNum = pageNum * unitPage < alllist.size() ? pageNum * unitPage
					: alllist.size();
			for (int i = startIndex; i < maxNum; i++) {
				rightshowListData.add((Detail) alllist.get(i));
			}
			mHospitalSearchRightAdapter = new HospitalSearchRightAdapter(ctx,
					rightshowListData);
		}else{
		int startIndex = (pageNum - 1) * unitPage;
		int maxNum = pageNum * unitPage < listData.get(menuPosition).getDetailData().size() ? pageNum * unitPage
				: listData.get(menuPosition).getDetailData().size();
		for (int i = startIndex; i < maxNum; i++) {
			rightshowListData.add(listData.get(menuPosition).getDetailData().get(i));
		}
		mHospitalSearchRightAdapter = new HospitalSearchRightAdapter(ctx,
				rightshowListData);
		}
		this.setPageNumView();
	}
	
	
	 /**
	  * Shows page num of the current selection: clears rightshowListData, refills it with that
	  * page's lines, asks the right adapter to redraw and updates the page label. The click
	  * handler only calls it with pages that exist.
	  */
	 private void reflashRgihtList(int num){
		 pageNum = num;Log.i("pageNum",pageNum+"");Log.i("unitPage",alllist.size()/unitPage+"");
		 rightshowListData.clear();
		 if(menuPosition == 0){
			 if(pageNum ==alllist.size()/unitPage+1 ){
				 pageNum = (alllist.size()/unitPage)+1;
			 }
				// Example on row 0: page 40 gives startIndex 195 and maxNum min(200, 196) = 196,
				// so the last page holds one line.
				int startIndex = (pageNum - 1) * unitPage;
				int maxNum = pageNum * unitPage < alllist.size() ? pageNum * unitPage
						: alllist.size();
				for (int i = startIndex; i < maxNum; i++) {
					rightshowListData.add((Detail) alllist.get(i));
				}
				
		     }else{
				// For other rows the window runs over that entry's 14 lines; page 3 gives [10,
				// 14).
				int startIndex = (pageNum - 1) * unitPage;
				int maxNum = pageNum * unitPage < listData.get(menuPosition).getDetailData().size() ? pageNum * unitPage
						: listData.get(menuPosition).getDetailData().size();
				for (int i = startIndex; i < maxNum; i++) {
					rightshowListData.add(listData.get(menuPosition).getDetailData().get(i));
				}
				} 
			
			mHospitalSearchRightAdapter.notifyDataSetChanged();
			Log.i(TAG, "mHospitalSearchRightAdapter count"
					+ mHospitalSearchRightAdapter.getCount());
			this.setPageNumView();
	 }
	private void setRightButton() {
		int dataSize = listData.size();
		for (int i = 0; i < 7; i++) {
			if (buttonUsedPosition * 7 + i >= dataSize) {
				mButtonList.get(i).setText(null);
				mButtonList.get(i).setFocusable(false);
			} 
		}

	}

	@Override
	public boolean onKeyDpadLeft() {
		// Left and right share beginTime: a press within 500 ms of the last accepted one is
		// consumed without acting, and otherwise the timestamp is renewed.
		if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 500) {
			return true;
		} else {
			beginTime = Calendar.getInstance();
		}
		// With focusMore false, left from the previous-page button moves focus back to the left
		// list, and any other left press returns false.
		if (!focusMore) {
			if (lastPageButton.hasFocus()) {
				listViewData.requestFocus();
				return true;
			} else {
				return false;
			}
		} else {
			if (lastPageButton.hasFocus()) {
				return true;
			} else {
				listViewData.requestFocus();
				return true;
			}
		}
	}

	@Override
	public boolean onKeyDpadRight() {
		if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 500) {
			return true;
		} else {
			beginTime = Calendar.getInstance();
		}
		
		// With focusMore false, right always returns false here; with it true, right is consumed
		// only while the left list has focus.
		if(!focusMore) {
			return false;
		} else {
			if(listViewData.hasFocus()) {
				return true;
			} else {
				return false;
			}			
		}
	}

	@Override
	public boolean onKeyDpadUp() {
		// Up is not rate-limited; with focusMore false it makes the left list focusable and
		// focuses it.
		if(!focusMore) {
			listViewData.setFocusable(true);
			listViewData.requestFocus();
			return true;
		} else {
			return false;
		}
	}

	private void setButtonFocus(View button, int position) {

		if (position != -1) {
			button.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					Button button = (Button) v;
					if (hasFocus) {
						// 经过效果
						button.setBackgroundColor(
								ctx.getResources().getColor(R.color.hospital_doc_page_focus));
						button.setTextColor(ctx.getResources().getColor(
								R.color.white));
						menuPosition = (Integer)v.getTag();
						person_day_consumTextView.setText(""+listData.get(menuPosition).getPerson_day_consum()+"元");
						reflashRgihtList(1);
					} else {
						// 移走效果
						button.setBackgroundColor(
								ctx.getResources().getColor(R.color.white));
						button.setTextColor(ctx.getResources().getColor(
								R.color.hospital_doc_page_focus));
					}
				}
			});
		}
		button.setFocusable(false);
	}

	/**
	 * Gives a page button its focus colours and a click handler that branches on the clicked
	 * view's id.
	 */
	private void setButtonEvent(View button, final int num) {
		button.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				Button button = (Button) v;
				if (hasFocus) {
					// 获得焦点所有的视图设置颜色
					button.setBackgroundColor(
							ctx.getResources().getColor(R.color.hospital_doc_page_focus));
					button.setTextColor(ctx.getResources().getColor(
							R.color.white));
				} else {
					button.setBackgroundResource(R.drawable.hospital_doc_list_item_bg_border_focus);
					button.setTextColor(ctx.getResources().getColor(
							R.color.hospital_doc_page_focus));
				}
			}
		});
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				int viewId = view.getId();
				switch (viewId) {
				case R.id.lastPage:
					// Moves back only from page 2 onward, so pageNum never drops below 1.
					if (pageNum > 1) {
						reflashRgihtList(pageNum-1);
						setPageNumView();
					}
					break;

				case R.id.nextPage:
						if(menuPosition==0){
						// Moves forward only when lines remain past the current page: on a day row
						// with 14 lines, page 2 passes (10 < 14) but page 3 stops (15 < 14 fails).
						if (pageNum * unitPage < alllist.size()) {
							reflashRgihtList(pageNum + 1);
							setPageNumView();
						}
						}else{
						if (pageNum * unitPage < listData.get(menuPosition).getDetailData().size()) {
							reflashRgihtList(pageNum + 1);
							setPageNumView();
						}	
						}
					break;
				default:
					break;
				}
			}
		});
	}

	/**
	 * Writes "page/total", where total is the line count divided by unitPage and rounded up: 196
	 * lines at 5 per page give "1/40", and 14 lines give "1/3".
	 */
	private void setPageNumView() {
		if(menuPosition == 0){
			Log.i("menuPosition==0","\tif(menuPosition==0){");
			pageNumTextView.setText(pageNum + "/"+ ((alllist.size() % unitPage != 0)?(alllist.size() / unitPage + 1):(alllist.size() / unitPage)));
		}else{
			Log.i("menuPosition!=0","\tif(menuPosition!=0){");
		 	pageNumTextView.setText(pageNum + "/"+ ((listData.get(menuPosition).getDetailData().size() % unitPage != 0)?(listData.get(menuPosition).getDetailData().size() / unitPage + 1):(listData.get(menuPosition).getDetailData().size() / unitPage)));
		}
	}

	// 设置日期
	private void setDate(String date) {
		Calendar calendar = Calendar.getInstance();
		try {
			calendar.setTime(sdf1.parse(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}


	@Override
	protected void jsonDataRecvCallBack(String jsonData) {
	}

	/**
	 * One bill line. mDate holds the item name from the name table, and mName and category are
	 * maps keyed by language tag, with category holding the unit. initData sets price to the unit
	 * price times count.
	 */
	static class Detail{
		
		private String mDate;
		private String mDateDetail;
		private HashMap<String,String> mName=new HashMap<String,String>();
		private HashMap<String, String> category = new HashMap<String, String>();
		private int count;
		private String unitprice;
		private double price;
		public String getmDate() {
			return mDate;
		}
		public void setmDate(String mDate) {
			this.mDate = mDate;
		}
		public String getmDateDetail() {
			return mDateDetail;
		}
		public void setmDateDetail(String mDateDetail) {
			this.mDateDetail = mDateDetail;
		}
		public HashMap<String, String> getmName() {
			return mName;
		}
		public void setmName(HashMap<String, String> mName) {
			this.mName = mName;
		}
		public HashMap<String, String> getCategory() {
			return category;
		}
		public void setCategory(HashMap<String, String> category) {
			this.category = category;
		}
		public int getCount() {
			return count;
		}
		public void setCount(int count) {
			this.count = count;
		}
		public double getPrice() {
			return price;
		}
		public void setPrice(double price) {
			this.price = price;
		}
		public String getUnitprice() {
			return unitprice;
		}
		public void setUnitprice(String unitprice) {
			this.unitprice = unitprice;
		}
		
	}
	
	/**
	 * One left-list entry: a label in date (the all-bills text or a day), its lines in detailData,
	 * and person_day_consum, into which initData adds each line's price.
	 */
	static class SearchData{
		
		private String date;
		private String iconUrl;
		private double person_day_consum;
		private ArrayList<Detail> detailData=new ArrayList<Detail>();
		
		public String getDate() {
			return date;
		}
		public void setDate(String date) {
			this.date = date;
		}
		public ArrayList<Detail> getDetailData() {
			return detailData;
		}
		public void setDetailData(ArrayList<Detail> detailData) {
			this.detailData = detailData;
		}
		public String getIconUrl() {
			return iconUrl;
		}
		public void setIconUrl(String iconUrl) {
			this.iconUrl = iconUrl;
		}
		public double getPerson_day_consum() {
			return person_day_consum;
		}
		public void setPerson_day_consum(double person_day_consum) {
			this.person_day_consum = person_day_consum;
		}
	}

	@Override
	public void remove() {
		super.remove();
		if(listData!=null){
			listData.clear();
			listData = null;
		}
		if (mButtonList != null) {
			for(int i = 0; i < mButtonList.size(); i++) {
				mButtonList.get(i).setOnClickListener(null);
				mButtonList.get(i).setOnFocusChangeListener(null);
				mButtonList.get(i).setBackground(null);
			}
			mButtonList.clear();
			mButtonList = null;
		}
		if(rightshowListData!=null){
			rightshowListData.clear();
			rightshowListData=null;
		}
		if(alllist!=null){
			alllist.clear();
			alllist=null;
		}
		// Adapters are detached while the ListView fields are still set; nulling the fields first
		// would make these calls fail.
		listViewData.setAdapter(null);
		rightListViewData.setAdapter(null);
		listViewData=null;
		rightListViewData=null;
		lastPageButton = null;
		nextPageButton = null;
		search_button_linearlayout=null;
		pageNumTextView = null;
		person_all_consumView=null;
		person_all_or_day_consum=null;
		name=null;
		unit=null;
		Unitprice=null;
		mHospitalSearchLeftLessAdapter=null;
		mHospitalSearchLeftMoreAdapter=null;
		mHospitalSearchLeftLessAdapter=null;
		sdf1=null;
		frameLayout.setBackgroundResource(0);
		frameLayout = null;
	}
}
