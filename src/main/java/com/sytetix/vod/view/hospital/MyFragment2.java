/*
 * Loads the history JSON from the jsonUrl argument on every start and turns each History entry
 * into a HospitalDeviceBean holding a picture, a zh-CN title and a zh-CN text. The pictures are
 * shown in a horizontal RecyclerView. currentPosition selects which bean's title and text fill the
 * two TextViews. The left and right keys move it and also scroll the strip, and the focus listener
 * in the nested adapter sets it too; every change goes through showCurrent. After either a reply
 * or a failure, the shared loading indicator is hidden.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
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
 * 医院历史 / 科室介绍: the "History" pictures of the first "res" entry in a horizontal strip, with
 * the title and the scrollable text of the current picture beside it. Left and right page through
 * the pictures.
 */
public class MyFragment2 extends VoDBaseFragment {
	private final String TAG = "MyFragment2";
	private RecyclerView recyclerView;
	private HistoryAdapter adapter;
	private TextView titleTextView;
	private TextView textTextView;
	private String jsonUrl;
	/**
	 * Shared with HistoryAdapter, which reads it live; each load clears and refills it in place.
	 */
	private List<HospitalDeviceBean> nlist = new ArrayList<>();
	/**
	 * Zero-based index of the picture whose title and text are shown.
	 */
	private int currentPosition = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.history, container, false);
		titleTextView = (TextView) mView.findViewById(R.id.history_text);
		textTextView = (TextView) mView.findViewById(R.id.history_text2);
		// Lets a text longer than its box be scrolled inside the TextView.
		textTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
		recyclerView = (RecyclerView) mView.findViewById(R.id.history_recyler);
		recyclerView.setHasFixedSize(true);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(new RecyclerViewItemSpaces(0));
		adapter = new HistoryAdapter(getActivity(), nlist);
		recyclerView.setAdapter(adapter);
		return mView;
	}

	@Override
	public void onStart() {
		super.onStart();
		// A missing jsonUrl key yields null, and setData then returns at once without touching the
		// views.
		jsonUrl = getArguments().getString("jsonUrl");
		Log.i(TAG, "onStart " + jsonUrl);
		setData(jsonUrl);
	}

	private void setData(String url) {
		if (null == url) {
			return;
		}
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				nlist.clear();
				JSONTokener jsonTokener = new JSONTokener(responseInfo.result);
				try {
					JSONObject jsonObj = (JSONObject) jsonTokener.nextValue();
					JSONArray jsonArray = jsonObj.getJSONArray("res");
					if (0 < jsonArray.length()) {
						JSONObject jsobjHeader = (JSONObject) jsonArray.opt(0);
						JSONArray jsarrayHistory = jsobjHeader.getJSONArray("History");
						for (int i = 0; i < jsarrayHistory.length(); i++) {
							JSONObject jsobjHistory = (JSONObject) jsarrayHistory.opt(i);
							// Each History entry needs PicURLRelative, Title.zh-CN and Text.zh-CN.
							// A missing field throws JSONException, which ends the loop but keeps
							// the beans built so far.
							HospitalDeviceBean bean = new HospitalDeviceBean();
							bean.setaIcon(Config.getInstance().mainPagePrefix
									+ jsobjHistory.getString("PicURLRelative"));
							bean.setaName(jsobjHistory.getJSONObject("Title").getString("zh-CN"));
							bean.setaSpeak(jsobjHistory.getJSONObject("Text").getString("zh-CN"));
							nlist.add(bean);
						}
					}
				} catch (JSONException e) {
					Log.e(TAG, e.getLocalizedMessage());
				}
				adapter.notifyDataSetChanged();
				VoDViewManager.getInstance().loading.setVisibility(View.GONE);
				// The index is reset before showing, so it cannot point past a shorter new list;
				// an old index of 5 with a new three-item list would otherwise break the lookup in
				// showCurrent.
				currentPosition = 0;
				showCurrent();
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				VoDViewManager.getInstance().loading.setVisibility(View.GONE);
			}
		});
	}

	private void showCurrent() {
		// With no beans, as after an empty or failed parse, the title is cleared and the text
		// shows the 暂无内容展示 placeholder instead of indexing an empty list.
		if (nlist.size() == 0) {
			titleTextView.setText("");
			textTextView.setText("暂无内容展示");
			return;
		}
		titleTextView.setText(nlist.get(currentPosition).getaName());
		textTextView.setText(nlist.get(currentPosition).getaSpeak());
		// A new text starts from its first line.
		textTextView.scrollTo(0, 0);
	}

	@Override
	public boolean onKeydpadRight() {
		// Stops at the last picture: with 3 pictures, index 2 stays and the key is still consumed.
		// An empty list also stops here, since 0 + 1 >= 0.
		if (currentPosition + 1 >= nlist.size()) {
			return true;
		}
		currentPosition++;
		recyclerView.smoothScrollToPosition(currentPosition);
		showCurrent();
		return true;
	}

	@Override
	public boolean onKeydpadLeft() {
		// Stops at index 0 and still consumes the key, so the index never goes negative.
		if (currentPosition <= 0) {
			return true;
		}
		currentPosition--;
		recyclerView.smoothScrollToPosition(currentPosition);
		showCurrent();
		return true;
	}

	/**
	 * Picture strip of historyitem rows; the focused picture is reported as the current one.
	 */
	class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
		private Context ctx;
		private List<HospitalDeviceBean> list;

		public HistoryAdapter(Context ctx, List<HospitalDeviceBean> list) {
			this.ctx = ctx;
			this.list = list;
		}

		@Override
		public int getItemCount() {
			return list.size();
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, int position) {
			// Stored so the focus listener knows which bean to show.
			holder.position = position;
			ImageUtil.displayImageWithOption(list.get(position).getaIcon(), holder.imageView);
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Inflated without a parent, so the XML root's layout parameters are not applied and
			// the RecyclerView supplies default ones.
			View v = LayoutInflater.from(ctx).inflate(R.layout.historyitem, null);
			// Made focusable so D-pad focus can rest on each picture; the focus listener sits on
			// history_root inside it.
			v.setFocusable(true);
			return new ViewHolder(v);
		}

		class ViewHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener {
			public ImageView imageView;
			public View rootview;
			public int position;

			public ViewHolder(View v) {
				super(v);
				imageView = (ImageView) v.findViewById(R.id.history_imageview);
				rootview = v.findViewById(R.id.history_root);
				// Focus, not a click, changes the current picture, so moving the D-pad along the
				// strip updates the title and text.
				rootview.setOnFocusChangeListener(this);
			}

			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				// Gaining focus stores the position in the base class's currentmyfragment, makes
				// it current and refreshes the texts. Losing focus does nothing, so the last
				// focused picture stays current.
				if (hasFocus) {
					currentmyfragment = position;
					currentPosition = position;
					showCurrent();
				}
			}
		}
	}
}
