/*
 * Builds a one-row grid of bilingual text entries from a JSON reply and places it in the member
 * layout. jsonDataRecvCallBack parses the "apk" array into a single BookType, then calls initView
 * to find the widgets, and calls addBookList only if a group was built. addBookList depends on
 * both memberLayout and bookList being ready, so that order must hold. The back key pops this view
 * from the view manager.
 */
package com.sytetix.vod.view.shuxiang;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ShuXiangMemberView extends VoDBaseView {

	private static final String TAG = "ShuXiangMemberView"; 
	
	private TextView memberTitle;
	private TextView titalName;
	private LinearLayout memberLayout;
	/**
	 * The group filled by each callback; bookList gets it only after every entry parses, and
	 * addBookList reads only index 0.
	 */
	private BookType memberType;
	
	private ArrayList<BookType> bookList = new ArrayList<BookType>();
	
	
	/**
	 * Scratch reference; each loop pass assigns a fresh bean before filling it.
	 */
	private BookBillBean bean;
	private String title = null;
	
	public ShuXiangMemberView(Context context, String url) {
		super(context, url);
		view = LayoutInflater.from(context).inflate(R.layout.shuxiang_member_view, null);
	}
	
	class BookType {
		String billType;
		RelativeLayout layout;
		ArrayList<BookBillBean> billList = new ArrayList<BookBillBean>();
	}
	
	class BookBillBean {
		public HashMap<String, String> nameMap = new HashMap<String, String>();
	}
	
	private void initView() {
		memberTitle = (TextView)view.findViewById(R.id.book_member_title);
		// Name is an inherited field.
		memberTitle.setText(Name);
		titalName = (TextView)view.findViewById(R.id.book_member_title_name);
		memberLayout = (LinearLayout)view.findViewById(R.id.book_member_layout);
	}
	

	/**
	 * Any JSONException leaves bookList empty; initView still runs, but addBookList is then
	 * skipped.
	 */
	@Override
	protected void jsonDataRecvCallBack(String result) {
		try {
			memberType = new BookType();
			memberType.billType = "入会十大好处";
			// Inflated before parsing, so a parse failure discards this layout along with the
			// group.
			memberType.layout = (RelativeLayout)LayoutInflater.from(ctx).inflate(R.layout.shuxiang_bill_item, null);
			JSONTokener jsonParser = new JSONTokener(result);
			JSONObject mainPage = (JSONObject)jsonParser.nextValue();
			JSONArray apk = mainPage.getJSONArray("apk");
			for(int i = 0; i < apk.length(); i++) {
				JSONObject json = (JSONObject) apk.opt(i);
				JSONObject text = json.getJSONObject("Text");
				bean = new BookBillBean();
				// Both language keys are required; a missing one makes getString throw and
				// abandons the whole group, because the add to bookList comes after the loop.
				bean.nameMap.put("zh-CN", text.getString("zh-CN"));
				bean.nameMap.put("en-US", text.getString("en-US"));
				memberType.billList.add(bean);
			}
			bookList.add(memberType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		initView();
		if (!bookList.isEmpty()) {
			addBookList();
		}
		
	}
	
	private void addBookList() {
		int firstLineWidth = 0;
		// Entry count sets the unscaled width: with 10 entries, 32+35+9*54+23 = 576, times 1.5
		// gives 864 before platform scaling.
		firstLineWidth =   32 + 35 + (bookList.get(0).billList.size() - 1) * 54 + 23;
		int w = Platforms.getPlatformWidth((int) (firstLineWidth * 1.5));
		LinearLayout.LayoutParams firstParams = new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.FILL_PARENT, 1.0f);
		int m = 32;
		// The 32 margin goes through the same platform scaling but skips the 1.5 factor.
		firstParams.setMargins(Platforms.getPlatformWidth(m), 0, 0, 0);
		bookList.get(0).layout.setLayoutParams(firstParams);
		//add book bill type 
		TextView billType = (TextView)bookList.get(0).layout.findViewById(R.id.book_bill_type);
		billType.setText(bookList.get(0).billType);
		billType.setTextSize(28.0f);
		//add first grid view
		GridView bookBillGridB = (GridView)bookList.get(0).layout.findViewById(R.id.book_bill_green_grid);
		// One column per entry keeps every entry on a single row.
		bookBillGridB.setNumColumns(bookList.get(0).billList.size());
		ShuXiangMemberAdapter GridBAdapter = new ShuXiangMemberAdapter(bookList.get(0).billList, ctx);
		bookBillGridB.setAdapter(GridBAdapter);
		
		
		//add first layout
		memberLayout.addView(bookList.get(0).layout);
	}

	@Override
	public boolean onKeyBack() {
		// Returning true marks the key as consumed.
		VoDViewManager.getInstance().popForegroundView();
		return true;
	}

}
