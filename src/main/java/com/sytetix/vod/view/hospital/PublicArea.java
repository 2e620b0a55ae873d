/*
 * Builds a screen of places from server JSON and shows the details of the chosen one.
 * jsonDataRecvCallBack parses the reply into list and then calls initView. initView looks up the
 * text views, attaches a horizontal RecyclerView and its adapter, and fills the detail panel with
 * the first place. Each later item selection from the adapter goes through showDetail. Detail text
 * views exist only after initView, so showDetail must not run before data has arrived. remove()
 * detaches the adapter and empties list.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 公示区 / 食堂 / 康复区: a list of places, each with picture, title, opening time, location, area
 * and introduction; the details of the focused place are also shown beside the list.
 */
public class PublicArea extends VoDBaseView {

	public final String TAG = PublicArea.class.getName();

	private RecyclerView recyclerView;
	private PublicAreaListAdapter adapter;
	private TextView titleTextView;
	private TextView openTimeTextView;
	private TextView locationTextView;
	private TextView areaTextView;
	private TextView introductionTextView;
	/**
	 * Filled by jsonDataRecvCallBack; the same list object is handed to the adapter in initView,
	 * and remove() clears it.
	 */
	private List<PublicAreaBean> list = new ArrayList<PublicAreaBean>();

	public PublicArea(Context ctx, String url) {
		super(ctx, url);
		// Only the root layout is inflated here; its child views are looked up in initView, after
		// the data arrives.
		view = LayoutInflater.from(ctx).inflate(R.layout.public_area_view, null);
	}

	/**
	 * Reads {"res":[{"ID":n,"PublicArea":[{"Title":{..},"OpenTime":{..},"Location":{..},
	 * "Area":{..},"Introduction":{..},"PicURLRelative":"/.."}]}]}; only the first "res" entry is
	 * used, and texts are taken in the configured language, else zh-CN.
	 */
	@Override
	protected void jsonDataRecvCallBack(String result) {
		JSONTokener jsonParser = new JSONTokener(result);
		try {
			// The cast assumes the reply's top-level value is a JSON object.
			JSONObject jsonData = (JSONObject) jsonParser.nextValue();
			JSONArray jsonDataArray = jsonData.getJSONArray("res");
			if (jsonDataArray.length() > 0) {
				JSONObject hospitalDataItem = (JSONObject) jsonDataArray.opt(0);
				JSONArray areaArray = hospitalDataItem.getJSONArray("PublicArea");
				for (int i = 0; i < areaArray.length(); i++) {
					JSONObject obj = (JSONObject) areaArray.opt(i);
					// Constructor order is open time, area, introduction, title, picture URL,
					// location. The picture URL is mainPagePrefix plus the relative path.
					// getString throws if PicURLRelative is absent, which ends the loop but keeps
					// the places already added.
					PublicAreaBean bean = new PublicAreaBean(getText(obj, "OpenTime"), getText(obj, "Area"),
							getText(obj, "Introduction"), getText(obj, "Title"),
							Config.getInstance().mainPagePrefix + obj.getString("PicURLRelative"),
							getText(obj, "Location"));
					list.add(bean);
				}
			}
		} catch (JSONException e) {
			// After a JSONException, places parsed before the error stay in list.
			Log.e(TAG, e.getLocalizedMessage());
		}
		Log.i(TAG, "list size" + list.size());
		// Runs even after a parse error, so the screen shows with an empty or partial list.
		initView();
	}

	/**
	 * An absent key gives "", so a place without e.g. an area still shows.
	 */
	private String getText(JSONObject obj, String key) throws JSONException {
		if (!obj.has(key)) {
			return "";
		}
		// getJSONObject throws if the key holds something other than an object, and that aborts
		// the rest of the list.
		JSONObject textObj = obj.getJSONObject(key);
		// A null fallback tells a missing language apart from a present one. For example, with
		// languageCode "en-US" and only "zh-CN" present, the Chinese text is returned. If neither
		// key exists, the result is "".
		String text = textObj.optString(Config.getInstance().languageCode, null);
		if (text == null) {
			text = textObj.optString("zh-CN", "");
		}
		return text;
	}

	private void initView() {
		titleTextView = (TextView) view.findViewById(R.id.public_textview);
		// The heading shows the view's own name, not a place title.
		titleTextView.setText(getName());
		openTimeTextView = (TextView) view.findViewById(R.id.public_textview11);
		locationTextView = (TextView) view.findViewById(R.id.public_textview22);
		areaTextView = (TextView) view.findViewById(R.id.public_textview33);
		introductionTextView = (TextView) view.findViewById(R.id.public_textview44);

		recyclerView = (RecyclerView) view.findViewById(R.id.public_recyler);
		LinearLayoutManager layoutManager = new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(new RecyclerViewItemSpaces(0));
		adapter = new PublicAreaListAdapter(ctx, list);
		adapter.setOnItemSelectedListener(new PublicAreaListAdapter.OnItemSelectedListener() {
			@Override
			public void onItemSelected(int position) {
				showDetail(position);
			}
		});
		recyclerView.setAdapter(adapter);
		// Fills the detail panel before any selection. It is skipped on an empty list because
		// list.get(0) would throw.
		if (list.size() > 0) {
			showDetail(0);
		}
		recyclerView.requestFocus();
	}

	private void showDetail(int position) {
		// position must be a valid index into list.
		PublicAreaBean bean = list.get(position);
		openTimeTextView.setText(bean.getOpenTime());
		locationTextView.setText(bean.getLocation());
		areaTextView.setText(bean.getArea());
		introductionTextView.setText(bean.getIntroduction());
	}

	@Override
	public void remove() {
		super.remove();
		// recyclerView is still null if initView never ran, that is, if no data arrived.
		if (recyclerView != null) {
			recyclerView.setAdapter(null);
			recyclerView = null;
		}
		list.clear();
	}
}
