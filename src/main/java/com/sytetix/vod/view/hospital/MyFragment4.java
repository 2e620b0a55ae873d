/*
 * Shows a horizontal strip of device-history pictures together with a scrollable text panel and an
 * "n/total" counter, loaded from the "jsonUrl" argument. onStart calls setDate. Its GET callback
 * rebuilds nlist from the first "res" entry's "History" array, taking each item's icon URL and its
 * zh-CN title and text. It then notifies the adapter, hides the shared loading view and shows the
 * first item's text. Selection updates currentmyfragment, the panel and the counter. The D-pad
 * handlers move focus between the strip and the panel, toggling the adapter's lose-focus flag, and
 * moveToRecyclerItem uses currentmyfragment to refocus the matching list child.
 */
package com.sytetix.vod.view.hospital;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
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

public class MyFragment4 extends VoDBaseFragment {
	private TextView text0;
	private RecyclerView recyclerView;
	private HospitalDeviceAdapter adapter;
	private TextView textviewPageNum;

	private HospitalDeviceBean mainicon;
	private String jsonUrl;
	/**
	 * Handed to the adapter in onCreateView; the callback clears and refills this same object
	 * before notifying the adapter.
	 */
	private List<HospitalDeviceBean> nlist = new ArrayList<>();
	private boolean isLoading = true;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.device, container, false);
		textviewPageNum = (TextView) mView.findViewById(R.id.notice_textview);
		text0 = (TextView) mView.findViewById(R.id.deviceroot_textview);
		// Lets the text panel scroll its own content when the text is taller than the view;
		// moveToRecyclerItem scrolls it back to the top.
		text0.setMovementMethod(ScrollingMovementMethod.getInstance());
		recyclerView = (RecyclerView) mView.findViewById(R.id.device_recyler);
		recyclerView.setHasFixedSize(true);
		LinearLayoutManager layoutManager = new LinearLayoutManager(
				getActivity());
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);// 横向
		recyclerView.setLayoutManager(layoutManager);
		RecyclerViewItemSpaces spaceItemDecoration = new RecyclerViewItemSpaces(0);
		recyclerView.addItemDecoration(spaceItemDecoration);
		adapter = new HospitalDeviceAdapter(getActivity(), nlist);
		adapter.setOnItemSelectedListener(onItemSelectedListener);
		recyclerView.setAdapter(adapter);
		return mView;
	}

	@Override
	public void onStart() {
		super.onStart();
		// The URL is read again on every start, from the arguments key "jsonUrl".
		jsonUrl = getArguments().getString("jsonUrl");
		Log.i("gao", "onStart" + jsonUrl);
		// Runs on every onStart; each response replaces the items in nlist rather than appending.
		setDate(jsonUrl);
	}

	private void setDate(String url) {
		// With no URL no request is made and the list and panel keep their previous content.
		if (null == url) {
			isLoading = false;
			Log.i("gao", "if(jsonUrl == null)");
			return;
		}
		HttpUtils item = new HttpUtils();
		item.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				int nProjectItemName = Config.getInstance()
						.getConfigIntValue("projectItemName", -1);
				JSONTokener jsonTokener = new JSONTokener(responseInfo.result);
				// Cleared before parsing, so a response that fails to parse leaves an empty list
				// instead of stale items.
				nlist.clear();

				try {
					JSONObject jsonObj = (JSONObject) jsonTokener.nextValue();
					JSONArray jsonArray = jsonObj.getJSONArray("res");
					// Only the first "res" element is read; its "ID" must be present or getInt
					// throws and no items are added.
					if (0 < jsonArray.length()) {
						JSONObject jsobjHeader = (JSONObject) jsonArray
								.opt(0);
						int nID = jsobjHeader.getInt("ID");
						JSONArray jsarrayHistory = jsobjHeader
								.getJSONArray("History");
						for (int i = 0; i < jsarrayHistory.length(); i++) {
							JSONObject jsobjHistory = (JSONObject) jsarrayHistory
									.opt(i);
							mainicon = new HospitalDeviceBean();
							// The icon URL is the configured mainPagePrefix followed by the item's
							// PicURLRelative.
							mainicon.setaIcon(Config.getInstance().mainPagePrefix
									+ jsobjHistory.getString("PicURLRelative"));
							JSONObject jsObjTitle = jsobjHistory
									.getJSONObject("Title");
							JSONObject jsObjText = jsobjHistory
									.getJSONObject("Text");
							// Both Title and Text must carry "zh-CN"; a missing one throws, ending
							// the loop with the earlier items kept.
							mainicon.setaName(jsObjTitle.getString("zh-CN"));
							mainicon.setaSpeak(jsObjText.getString("zh-CN"));
							Log.i("gao1","setaIcon"+jsObjTitle.getString("zh-CN")+jsObjText.getString("zh-CN"));
							Log.i("gao1","setaIcon"+Config.getInstance().mainPagePrefix
									+ jsobjHistory.getString("PicURLRelative"));
							nlist.add(mainicon);
						
							Log.i("gao1","setaIcon"+nlist.size());
						}
					}

				} catch (JSONException e) {
					// Parse errors are only logged, and the code below still refreshes the adapter
					// and views with whatever was parsed.
					Log.e("gao1",e.getLocalizedMessage());
				}
				adapter.notifyDataSetChanged();
				VoDViewManager.getInstance().loading.setVisibility(View.GONE);
				
				// An empty list shows a fixed placeholder message; otherwise the panel starts on
				// the first item's text, matching the "1/n" counter set below.
				if (nlist.size() == 0) {
					text0.setText("暂无内容展示");
				} else {
					text0.setText(nlist.get(0).getaSpeak());
				}

				if (nlist.size() == 0) {
					textviewPageNum.setText("");
				} else {
					textviewPageNum.setText("1" + "/" + nlist.size());
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				VoDViewManager.getInstance().loading.setVisibility(View.GONE);
			}
		});
	}

	public HospitalDeviceAdapter.OnItemSelectedListener onItemSelectedListener = new HospitalDeviceAdapter.OnItemSelectedListener() {
		@Override
		public void onItemSelected(int position) {
			currentmyfragment = position;
			// The position indexes nlist directly, so it must lie between 0 and size-1 of the
			// current list.
			text0.setText(nlist.get(position).getaSpeak());
			Log.i("MyFragement1", "dfadfadsfasdfasd");
			textviewPageNum.setText((position + 1) + "/" + nlist.size());
		}
	};
	private String TAG = "MyFragment4";

	/**
	 * getChildAt counts only attached children, so the adapter position is turned into a child
	 * index by subtracting the first visible position; e.g. current 7, first visible 5, diff 0
	 * gives child 2. If that child is not attached, next is null and focus stays where it is.
	 */
	private void moveToRecyclerItem(int diff) {
		LinearLayoutManager linear = (LinearLayoutManager) recyclerView
				.getLayoutManager();
		int firstVisibleItem = linear.findFirstVisibleItemPosition();
		Log.i(TAG, "firstVisibleItem:" + firstVisibleItem);
		Log.i(TAG, "currentmyfragment" + currentmyfragment);
		View next = recyclerView.getChildAt(currentmyfragment
				- firstVisibleItem + diff);
		if (next != null) {
			next.requestFocus();
		}
		text0.scrollTo(0, 0);
	}
	
	@Override
	public boolean onKeydpadDown() {
		if (recyclerView == null)
			return true;
	    if (recyclerView.hasFocus()) {
			adapter.setLoseFocus(true);
			text0.requestFocus();
			return true;
		} 
        return super.onKeydpadDown();
	}

	@Override
	public boolean onKeydpadUp() {
		if (text0.hasFocus()) {
			adapter.setLoseFocus(false);
			moveToRecyclerItem(0);
			return true;
		}
		return false;
	}

	@Override
	public boolean onKeydpadLeft() {
		Log.i(TAG, "onKeydpadLeft");
		adapter.setLoseFocus(false);
		if (text0.hasFocus()) {
			Log.i(TAG, "text hasFocus left");
			moveToRecyclerItem(0);
			return super.onKeydpadLeft();
		}

		return super.onKeydpadLeft();
	}

	@Override
	public boolean onKeydpadRight() {
		adapter.setLoseFocus(false);
		if (text0.hasFocus()) {
			Log.i(TAG, "text hasFocus right");
			// With the panel focused on the last item, e.g. currentmyfragment 3 of 4 items, the
			// key is consumed and focus stays on the text.
			if (currentmyfragment + 1 == nlist.size()) {
				return true;
			}
			moveToRecyclerItem(0);
			return super.onKeydpadRight();
		}

		return super.onKeydpadRight();
	}

}
