/*
 * Shows a horizontally scrolling gallery of travel places, with a description, title and page
 * counter that follow the selected item. The constructor inflates and binds the views.
 * jsonDataRecvCallBack then parses the reply into travelList, and setViewsContent wires up the
 * adapter and listeners, so the gallery stays empty until data arrives. The selection listener
 * passes each new position to the adapter for highlighting and reduces it modulo the list size,
 * since positions can run far past the list in the endless mode. Clicking an item opens its
 * picture full screen through the view manager.
 */
package com.sytetix.vod.view.yasite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.thj.VodFullImageShowView;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class YaSiTeTravelView extends VoDBaseView {

	private static String TAG = "MasterTravelView";
	private ImageView travelBackground;
	private TextView travelTitle;
	private TextView travelIntroduce;
	private TextView travelSelect;
	private TextView travelBack;
	private TextView travelOk;
	private TextView travelPage;
	private ImageView travelLeft;
	private ImageView travelRight;
	private Gallery travelGallery;
	private YaSiTeTravelAdapter adapter;
	TableRow menu_row = null;
	private List<TravelInfo> travelList = new ArrayList<TravelInfo>();
	/**
	 * Scratch slot reused for each parsed entry; after parsing it holds the last one.
	 */
	private TravelInfo travelInfo;
	/**
	 * Last gallery position reported as selected; -1 before the first selection.
	 */
	private int selectPosition = -1;

	public YaSiTeTravelView(Context ctx, String Name) {
		super(ctx, Name);

		view = LayoutInflater.from(ctx).inflate(R.layout.yasite_travel_view,
				null);

		initView();
	}

	public void initView() {

		travelBackground = (ImageView) view
				.findViewById(R.id.master_travel_background);
		travelTitle = (TextView) view.findViewById(R.id.master_travel_title);
		// The title shows the view's name until an item is selected.
		travelTitle.setText(Name);
		travelIntroduce = (TextView) view
				.findViewById(R.id.master_travel_introduce);
		travelSelect = (TextView) view.findViewById(R.id.master_travel_select);
		travelBack = (TextView) view.findViewById(R.id.master_travel_back);
		travelOk = (TextView) view.findViewById(R.id.master_travel_ok);
		travelPage = (TextView) view.findViewById(R.id.master_travel_page);
		travelLeft = (ImageView) view.findViewById(R.id.master_travel_left);
		travelRight = (ImageView) view.findViewById(R.id.master_travel_right);
		travelGallery = (Gallery) view.findViewById(R.id.master_travel_gallery);
		
		travelSelect.setText(R.string.select);
		travelOk.setText(R.string.ok);
		travelBack.setText(R.string.back);
		
	}

	@Override
	protected void jsonDataRecvCallBack(String rsp) {

		try {

			Object obj = new JSONTokener(rsp).nextValue();
			JSONObject data = (JSONObject) obj;
			// The reply must be an object with an "apk" array of entries carrying PicURLRelative,
			// plus Title and Text objects keyed by "zh-CN" and "en-US".
			JSONArray arr = data.getJSONArray("apk");
			for (int i = 0; i < arr.length(); i++) {
				JSONObject tmpObj = (JSONObject) arr.opt(i);
				travelInfo = new TravelInfo();
				// pic
				travelInfo.iconURL = Config.getInstance().mainPagePrefix
						+ tmpObj.getString("PicURLRelative");

				JSONObject titleObj = tmpObj.getJSONObject("Title");
				// A missing key throws JSONException and ends the loop, so only earlier entries
				// are kept; setViewsContent still runs with those.
				travelInfo.nameMap.put("zh-CN", titleObj.getString("zh-CN"));
				travelInfo.nameMap.put("en-US", titleObj.getString("en-US"));

				JSONObject textObj = tmpObj.getJSONObject("Text");
				travelInfo.introduceMap.put("zh-CN", textObj.getString("zh-CN"));
				travelInfo.introduceMap.put("en-US", textObj.getString("en-US"));

				// A prefixed path that does not start with "http" is wrapped as a URI with the
				// image loader's FILE scheme, so the loader reads it as a local file.
				if (!travelInfo.iconURL.startsWith("http")) {
					travelInfo.iconURL = ImageDownloader.Scheme.FILE
							.wrap(travelInfo.iconURL);
				}

				travelList.add(travelInfo);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		setViewsContent();
	}

	public void setViewsContent() {

		// The adapter is given travelList itself, so the modulo mapping in both classes uses the
		// same size.
		adapter = new YaSiTeTravelAdapter(ctx, travelList);
		travelGallery.setAdapter(adapter);

		// Starting in the middle of the adapter's count (2^30 - 1 from 5 entries on, where it is
		// endless) lets the user scroll left and right a long way.
		if (travelList.size() >= 3) {
			travelGallery.setSelection(adapter.getCount() / 2);
			// The arrows show only with at least 3 entries, the same condition under which
			// scrolling starts mid-range.
			travelLeft.setVisibility(View.VISIBLE);
			travelRight.setVisibility(View.VISIBLE);
		} else {
			travelLeft.setVisibility(View.INVISIBLE);
			travelRight.setVisibility(View.INVISIBLE);
		}

		travelGallery.setSpacing(Platforms.getPlatformWidth(45));

		travelGallery
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						Config.getInstance().setAppStatus("Active");

						// arg2 is the adapter position, which can be about 2^30 in the endless
						// mode, hence the modulo below.
						selectPosition = arg2;
						adapter.setSelectItem(selectPosition);
						travelIntroduce.setText(travelList.get(
								selectPosition % travelList.size()).introduceMap.get(Config.getInstance().languageCode));
						travelTitle
								.setText(travelList.get(
										selectPosition % travelList.size()).nameMap.get(Config.getInstance().languageCode));

						// For example, position 1073741823 with 5 entries gives 1073741823 % 5 =
						// 3, shown as "4/5".
						travelPage
								.setText((selectPosition % travelList.size())
										+ 1
										+ "/"
										+ (travelList.size()));
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}

				});
		travelGallery.setFocusable(true);
		// Focus goes to the gallery so the D-pad scrolls it as soon as the content is set.
		travelGallery.requestFocus();
		travelGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// The clicked position is mapped back to its entry the same way as in
				// onItemSelected.
				VodFullImageShowView v = new VodFullImageShowView(ctx,
						travelList.get(arg2 % travelList.size()).iconURL);

				VoDViewManager.getInstance().pushForegroundView(v);
			}
		});
	}

	@Override
	public boolean onKeyEnter() {
		// Reports Enter as handled without acting here; the base class's onKeyEnter is not called.
		return true;
	}

	public class TravelInfo {
		public int NextViewID = -1;
		/**
		 * Names and descriptions are keyed by language code and read with Config's languageCode.
		 */
		HashMap<String, String> nameMap = new HashMap<String, String>();
		HashMap<String, String> introduceMap = new HashMap<String, String>();
		public String iconURL = null;
	}
}
