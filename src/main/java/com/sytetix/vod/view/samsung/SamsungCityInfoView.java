/*
 * Parses city-info categories into cityInfoList, each with language-keyed names and a list of
 * pictures. The ListView's CityInfoAdapter, the selection and click listeners, and onKeyEnter all
 * share curIndex. A selection updates curIndex and redraws the row colours, then shows that
 * entry's first picture and its picture count. Enter or a click pushes a CityInfoDetailView built
 * from the same parsed entry, where left and right step through its pictures. The title and icon
 * are applied in show().
 */
package com.sytetix.vod.view.samsung;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 三星城市信息（图文分类）：左侧分类列表，右侧显示焦点分类的第一张图片、名称和图片数；
 * 确定键打开该分类的详情页，在详情页中左右键切换图片和介绍。
 * JSON 与司马台图文分类相同：res[]{Title, sub[]{PicURLRelative, Text}}。标题和图标与城市介绍界面一样在 show() 时设置。
 */
public class SamsungCityInfoView extends VoDBaseView {
	private static String TAG = SamsungCityInfoView.class.getCanonicalName();

	/**
	 * url is absolute. introduceMap is keyed by language code, with only zh-CN and en-US filled.
	 */
	class CityPicture {
		String url;
		HashMap<String, String> introduceMap = new HashMap<String, String>();
	}

	/**
	 * nameMap holds the zh-CN and en-US names; picList keeps the order of the JSON "sub" array.
	 */
	class CityInfo {
		HashMap<String, String> nameMap = new HashMap<String, String>();
		ArrayList<CityPicture> picList = new ArrayList<CityPicture>();
	}

	private ArrayList<CityInfo> cityInfoList = new ArrayList<CityInfo>();

	private TextView titleText;
	private ImageView titleIcon;
	private ListView cityInfoListView;
	private TextView nameAndNumText;
	private ImageView cityInfoPic;
	private CityInfoAdapter adapter;

	/**
	 * -1 means nothing is selected. showCityInfo and onKeyEnter both check that curIndex lies
	 * within the list.
	 */
	private int curIndex = -1;

	/**
	 * data is the title the opening menu passes (the item's name), or null.
	 */
	public SamsungCityInfoView(Context context, String url, Object data) {
		super(context, url);
		if (data instanceof String) {
			// Name belongs to the base view; non-string data leaves it unchanged.
			Name = (String) data;
		}
		view = LayoutInflater.from(context).inflate(R.layout.samsung_cityinfo_view, null);
		titleText = (TextView) view.findViewById(R.id.samsung_cityinfo_title);
		titleIcon = (ImageView) view.findViewById(R.id.samsung_cityinfo_title_icon);
	}

	@Override
	protected void jsonDataRecvCallBack(String json) {
		try {
			JSONObject result = (JSONObject) new JSONTokener(json).nextValue();
			JSONArray resList = result.getJSONArray("res");
			for (int i = 0; i < resList.length(); i++) {
				JSONObject item = (JSONObject) resList.opt(i);
				CityInfo cityInfo = new CityInfo();
				JSONObject title = item.getJSONObject("Title");
				// getString throws if either language is missing, which stops parsing. Entries
				// added before the error remain.
				cityInfo.nameMap.put("zh-CN", title.getString("zh-CN"));
				cityInfo.nameMap.put("en-US", title.getString("en-US"));
				JSONArray subList = item.getJSONArray("sub");
				for (int j = 0; j < subList.length(); j++) {
					JSONObject sub = (JSONObject) subList.opt(j);
					CityPicture picture = new CityPicture();
					picture.url = Config.getInstance().mainPagePrefix + sub.getString("PicURLRelative");
					JSONObject text = sub.getJSONObject("Text");
					picture.introduceMap.put("zh-CN", text.getString("zh-CN"));
					picture.introduceMap.put("en-US", text.getString("en-US"));
					cityInfo.picList.add(picture);
				}
				// An entry is added only after all its pictures parse, so an entry that fails
				// partway is left out.
				cityInfoList.add(cityInfo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Shown with the entries parsed before any error.
		initView();
	}

	private void initView() {
		cityInfoListView = (ListView) view.findViewById(R.id.samsung_cityinfo_list);
		nameAndNumText = (TextView) view.findViewById(R.id.samsung_cityinfo_nameandnum);
		cityInfoPic = (ImageView) view.findViewById(R.id.samsung_cityinfo_pic);

		adapter = new CityInfoAdapter();
		cityInfoListView.setAdapter(adapter);
		cityInfoListView.requestFocus();
		cityInfoListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
				// Each selection also sets the app status to "Active" through Config.
				Config.getInstance().setAppStatus("Active");
				curIndex = position;
				// The redraw makes the highlight colour follow the new curIndex.
				adapter.notifyDataSetChanged();
				showCityInfo();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		cityInfoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
				// curIndex is set here because a click can arrive without a selection event before
				// it.
				curIndex = position;
				onKeyEnter();
			}
		});
	}

	/**
	 * Shows the focused entry's first picture and "name (number of pictures)".
	 */
	private void showCityInfo() {
		if (curIndex < 0 || curIndex >= cityInfoList.size()) {
			return;
		}
		CityInfo cityInfo = cityInfoList.get(curIndex);
		// The name follows the current language. For example, a name with 3 pictures shows as
		// "name (3)".
		nameAndNumText.setText(cityInfo.nameMap.get(Config.getInstance().languageCode)
				+ " (" + cityInfo.picList.size() + ")");
		// The picture view is updated only when the entry has at least one picture.
		if (!cityInfo.picList.isEmpty()) {
			ImageUtil.displayImageWithOption(cityInfo.picList.get(0).url, cityInfoPic);
		}
	}

	@Override
	public boolean onKeyEnter() {
		// Consumed even with nothing focused or an entry without pictures.
		if (curIndex < 0 || curIndex >= cityInfoList.size() || cityInfoList.get(curIndex).picList.isEmpty()) {
			return true;
		}
		// The detail view shares this CityInfo object and receives this view's Name and iconURL
		// for its header.
		CityInfoDetailView detailView = new CityInfoDetailView(ctx, cityInfoList.get(curIndex));
		detailView.setName(Name);
		detailView.setIconUrl(iconURL);
		VoDViewManager.getInstance().pushForegroundView(detailView);
		return true;
	}

	/**
	 * The title and icon are applied on every show, so values set after construction take
	 * effect.
	 */
	@Override
	public void show() {
		titleText.setText(Name);
		Log.i(TAG, "iconURL:" + iconURL);
		// Title and icon are set before the base show() runs.
		ImageUtil.displayImage(iconURL, titleIcon);
		super.show();
	}

	class CityInfoAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return cityInfoList.size();
		}

		@Override
		public Object getItem(int position) {
			return cityInfoList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(ctx).inflate(R.layout.samsung_info_item_view, null);
			}
			TextView name = (TextView) convertView.findViewById(R.id.samsung_cityinfo_item_name);
			name.setText(cityInfoList.get(position).nameMap.get(Config.getInstance().languageCode));
			// The focused row is drawn in the Samsung name colour.
			if (position == curIndex) {
				name.setTextColor(ctx.getResources().getColor(R.color.samsung_name));
			} else {
				name.setTextColor(ctx.getResources().getColor(R.color.white));
			}
			return convertView;
		}
	}

	/**
	 * One entry's pictures with their introductions; left and right step through them and wrap.
	 * Built from data already parsed, so no JSON is fetched.
	 */
	class CityInfoDetailView extends VoDBaseView {
		private CityInfo cityInfo;
		/**
		 * Starts at the first picture. picList must not be empty, since showPicture indexes into
		 * it; onKeyEnter makes sure of this before building the view.
		 */
		private int picIndex = 0;

		private TextView detailTitleText;
		private ImageView detailTitleIcon;
		private TextView detailNameText;
		private TextView detailContentText;
		private ImageView detailPic;
		private TextView detailPicIndexText;

		CityInfoDetailView(Context context, CityInfo info) {
			// A null URL is passed because no data is fetched; jsonDataRecvCallBack below does
			// nothing.
			super(context, null);
			cityInfo = info;
			view = LayoutInflater.from(context).inflate(R.layout.samsung_info_detail_view, null);
			detailTitleText = (TextView) view.findViewById(R.id.samsung_cityinfo__title);
			detailTitleIcon = (ImageView) view.findViewById(R.id.samsung_cityinfo__title_icon);
			detailNameText = (TextView) view.findViewById(R.id.samsung_cityinfo_detail_title);
			detailContentText = (TextView) view.findViewById(R.id.samsung_cityinfo_detail_content);
			detailPic = (ImageView) view.findViewById(R.id.samsung_cityinfo_detail_pic);
			detailPicIndexText = (TextView) view.findViewById(R.id.samsung_cityinfo_detail_pic_item_name);
			detailNameText.setText(cityInfo.nameMap.get(Config.getInstance().languageCode));
			showPicture();
		}

		private void showPicture() {
			CityPicture picture = cityInfo.picList.get(picIndex);
			ImageUtil.displayImageWithOption(picture.url, detailPic);
			detailContentText.setText(picture.introduceMap.get(Config.getInstance().languageCode));
			// Shows a one-based position. For example, picIndex 1 of 5 shows "2/5".
			detailPicIndexText.setText((picIndex + 1) + "/" + cityInfo.picList.size());
		}

		@Override
		protected void jsonDataRecvCallBack(String json) {
		}

		@Override
		public void show() {
			// Name and iconURL come from setName and setIconUrl, which onKeyEnter calls before
			// pushing this view.
			detailTitleText.setText(Name);
			ImageUtil.displayImage(iconURL, detailTitleIcon);
			super.show();
		}

		@Override
		public boolean onKeyDpadLeft() {
			// Adding the size before subtracting keeps the result non-negative. With 5 pictures
			// and picIndex 0, (0+5-1)%5 = 4 wraps to the last picture.
			picIndex = (picIndex + cityInfo.picList.size() - 1) % cityInfo.picList.size();
			showPicture();
			return true;
		}

		@Override
		public boolean onKeyDpadRight() {
			// With 5 pictures, (4+1)%5 = 0 wraps from the last picture back to the first.
			picIndex = (picIndex + 1) % cityInfo.picList.size();
			showPicture();
			return true;
		}
	}
}
