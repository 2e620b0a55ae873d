/*
 * Fetches the notice JSON from the jsonUrl argument each time the fragment starts, builds one
 * HospitalNoticeBean per picture and shows them in a horizontal RecyclerView, with a counter such
 * as 3/7 beside it. The one-based currentPosition is moved by the left and right key handlers,
 * which also scroll the list. The adapter's selection callback also sets it, so both paths keep
 * the counter and the index in step. The VoDViewManager loading indicator is hidden after either a
 * reply or a failure.
 */
package com.sytetix.vod.view.hospital;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDViewManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 住院须知: shows the notice pictures of the first "pic" entry in a horizontal list, with a
 * "current/total" counter kept in step with D-pad moves and item selection.
 */
public class MyFragement1 extends VoDBaseFragment {
	private final String TAG = "MyFragement1";
	private RecyclerView recyclerView;
	private HospitalNoticeAdaper adapter;
	private TextView textview;
	private String jsonUrl;
	/**
	 * Shared with the adapter, which reads it live; each load clears and refills it in place
	 * instead of replacing it.
	 */
	private List<HospitalNoticeBean> nlist = new ArrayList<>();
	/**
	 * One-based index of the picture shown in the counter.
	 */
	private int currentPosition = 1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.notice, container, false);
		recyclerView = (RecyclerView) mView.findViewById(R.id.notice_recyler);
		textview = (TextView) mView.findViewById(R.id.notice_textview);
		recyclerView.setHasFixedSize(true);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(new RecyclerViewItemSpaces(0));
		adapter = new HospitalNoticeAdaper(getActivity(), nlist);
		adapter.setOnItemSelectedListener(onItemSelectedListener);
		recyclerView.setAdapter(adapter);
		return mView;
	}

	@Override
	public void onStart() {
		super.onStart();
		// A missing jsonUrl key yields null, and setData then returns at once, leaving the list
		// and counter as they were.
		jsonUrl = getArguments().getString("jsonUrl");
		Log.i(TAG, "onStart " + jsonUrl);
		setData(jsonUrl);
	}

	private void setData(String url) {
		if (null == url) {
			return;
		}
		HttpUtils http = new HttpUtils();
		// The whole reply is handled in this callback, which rebuilds the list, refreshes the
		// adapter and resets the counter.
		http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// A restart of the fragment loads the list again, so the old items go first.
				nlist.clear();
				JSONTokener jsonTokener = new JSONTokener(responseInfo.result);
				try {
					JSONObject jsonObj = (JSONObject) jsonTokener.nextValue();
					JSONArray jsarray = jsonObj.getJSONArray("pic");
					// Same shape as the honours JSON; only the first "pic" entry is read.
					if (0 < jsarray.length()) {
						JSONObject jsobjNodeBase = (JSONObject) jsarray.opt(0);
						JSONArray jsArrayNotes = jsobjNodeBase.getJSONArray("Honours");
						// Each Honours entry must hold SourceData, then zh-CN, then
						// PicURLRelative; the bean's URL is mainPagePrefix followed by that
						// relative path.
						for (int i = 0; i < jsArrayNotes.length(); i++) {
							JSONObject jsobjNote = (JSONObject) jsArrayNotes.opt(i);
							JSONObject jsObjSourceData = jsobjNote.getJSONObject("SourceData");
							JSONObject jsobjZHCN = jsObjSourceData.getJSONObject("zh-CN");
							HospitalNoticeBean bean = new HospitalNoticeBean(Config.getInstance().mainPagePrefix
									+ jsobjZHCN.getString("PicURLRelative"));
							nlist.add(bean);
						}
					}
				} catch (JSONException e) {
					// On a parse error, beans added before the failing entry stay in the list and
					// are still shown.
					Log.e(TAG, e.getLocalizedMessage());
				}
				adapter.notifyDataSetChanged();
				VoDViewManager.getInstance().loading.setVisibility(View.GONE);
				// The counter restarts at the first picture, showing for example 1/5 for five
				// pictures, or it is blank when nothing was parsed.
				currentPosition = 1;
				if (nlist.size() == 0) {
					textview.setText("");
				} else {
					textview.setText("1" + "/" + nlist.size());
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				VoDViewManager.getInstance().loading.setVisibility(View.GONE);
			}
		});
	}

	public HospitalNoticeAdaper.OnItemSelectedListener onItemSelectedListener = new HospitalNoticeAdaper.OnItemSelectedListener() {
		@Override
		public void onItemSelected(int position) {
			// Also stores the zero-based position in the base class's currentmyfragment.
			currentmyfragment = position;
			// The adapter reports a zero-based index while the counter is one-based, so position 2
			// shows 3/size.
			currentPosition = position + 1;
			textview.setText((position + 1) + "/" + nlist.size());
		}
	};

	@Override
	public boolean onKeydpadRight() {
		// At the last picture the key is still consumed but nothing moves; with 4 pictures, 4/4
		// stays. An empty list also lands here, since 1 < 0 is false.
		if (currentPosition < nlist.size()) {
			currentPosition++;
		} else {
			return true;
		}
		// smoothScrollToPosition takes a zero-based index, hence currentPosition - 1.
		recyclerView.smoothScrollToPosition(currentPosition - 1);
		textview.setText(currentPosition + "/" + nlist.size());
		return true;
	}

	@Override
	public boolean onKeydpadLeft() {
		// At 1 the key is consumed without moving, so the counter never goes below 1/size.
		if (currentPosition > 1) {
			currentPosition--;
		} else {
			return true;
		}
		recyclerView.smoothScrollToPosition(currentPosition - 1);
		textview.setText(currentPosition + "/" + nlist.size());
		return true;
	}
}
