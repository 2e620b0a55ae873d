/*
 * Shows a horizontal strip of honour pictures loaded as JSON from the URL passed in the fragment
 * arguments under "jsonUrl", with an "n/total" counter in a text view. onCreateView binds the
 * RecyclerView to an adapter over nlist. onStart then reads the URL and calls setData. Its GET
 * callback refills nlist from the first "pic" entry's "Honours" array, notifies the adapter, hides
 * the shared loading view and resets the counter. Item selection and the D-pad left/right handlers
 * keep the counter in step afterwards.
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

public class MyFragment3 extends VoDBaseFragment {
	private RecyclerView recyclerView;
	private HospitalHonourAdapter adapter;
	private TextView textview;
	private HospitalHonourBean  mainicon;
	private String jsonUrl;
	/**
	 * The same list object is handed to the adapter in onCreateView; the response callback clears
	 * and refills this object and then notifies the adapter.
	 */
	private List<HospitalHonourBean> nlist=new ArrayList<>();
	private   boolean isLoading = true;
    /**
     * A 1-based position matching the counter text; scrolling targets currentPosition-1. It is not
     * reset when a new response arrives.
     */
    private int currentPosition=1;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mView= inflater.inflate(R.layout.honour, container, false);
		recyclerView =(RecyclerView) mView.findViewById(R.id.honour_recyler);
		textview=(TextView)mView.findViewById(R.id.notice_textview);
        recyclerView.setHasFixedSize(true);
	    LinearLayoutManager layoutManager = new  LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
	    recyclerView.setLayoutManager(layoutManager);
	    RecyclerViewItemSpaces spaceItemDecoration = new RecyclerViewItemSpaces(0);
	    recyclerView.addItemDecoration(spaceItemDecoration);
	    adapter=new HospitalHonourAdapter(getActivity(), nlist);
		adapter.setOnItemSelectedListener(onItemSelectedListener);
		recyclerView.setAdapter(adapter);
		return mView;
	}

	@Override
	public void onStart() {
		super.onStart();
		// The URL is read again on every start, from the arguments key "jsonUrl".
		jsonUrl = getArguments().getString("jsonUrl");
		Log.i("gao","onStart");
		// Runs on every onStart; nlist is cleared when the response arrives, so a second start
		// replaces the pictures instead of appending them.
		setData(jsonUrl);
	}
	
    private void   setData(String url){
    	// With no URL no request is sent and the list keeps whatever it already held.
    	if (null == url) {
    		isLoading = false;
    		Log.i("gao","if(jsonUrl == null)");
    		return;
    	}
    	
    	HttpUtils item=new HttpUtils();
    	item.send(HttpRequest.HttpMethod.GET, url,new RequestCallBack<String>() {
    		
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.i("gao","onSuccess");
				int nProjectItemName = Config.getInstance().getConfigIntValue("projectItemName", -1);
				
				// Clearing comes before parsing, so a response that fails to parse leaves an empty
				// list rather than the previous pictures.
				nlist.clear();
				JSONTokener jsonTokener = new JSONTokener(responseInfo.result);
				try {
					JSONObject jsonObj = (JSONObject) jsonTokener.nextValue();
					JSONArray  jsarray = jsonObj.getJSONArray("pic");
					// Only the first element of "pic" is used; any further elements are ignored.
					if (0 < jsarray.length()) {
						JSONObject jsobjNodeBase = (JSONObject) jsarray.opt(0);
						int nID = jsobjNodeBase.getInt("ID");
						// getJSONObject and getString throw JSONException when the key is absent,
						// so an entry without Name or its "zh-CN" ends parsing before any honour
						// is added. "en-US" is optional because it is checked with has first.
						JSONObject jsObjName = jsobjNodeBase.getJSONObject("Name");
						String strZHCN = jsObjName.getString("zh-CN");
						String strENUS = null;
						if (jsObjName.has("en-US")) {
							strENUS = jsObjName.getString("en-US");
						}
						JSONArray jsArrayHonours = jsobjNodeBase.getJSONArray("Honours");
						for (int i = 0; i < jsArrayHonours.length(); i++) {
							JSONObject jsobjHonourBase = (JSONObject) jsArrayHonours.opt(i);
							 mainicon=new  HospitalHonourBean();
							JSONObject jsObjSourceData = jsobjHonourBase.getJSONObject("SourceData");
							JSONObject jsobjZHCN = jsObjSourceData.getJSONObject("zh-CN");
							// The icon URL is the configured mainPagePrefix followed by the zh-CN
							// PicURLRelative of each honour.
							mainicon.setaIcon(Config.getInstance().mainPagePrefix + jsobjZHCN.getString("PicURLRelative"));
							Log.i("gao","setaIcon");
							Log.i("gao","setaIcon"+Config.getInstance().mainPagePrefix + jsobjZHCN.getString("PicURLRelative"));
		                 	nlist.add(mainicon);				
		             	Log.i("gao","setaIcon"+nlist.size());
						}
					}
				} catch (JSONException e) {
					// A failure partway through the loop keeps the items already added, and
					// execution still continues to the notify and counter code below.
					e.printStackTrace();
				}
				adapter.notifyDataSetChanged();
				VoDViewManager.getInstance().loading.setVisibility(View.GONE);
				
				// An empty list blanks the counter; otherwise the first item is reported as
				// current, e.g. "1/4" for four honours.
				if(nlist.size() == 0){
					textview.setText("");
				} else {
					textview.setText("1"+"/"+nlist.size());
				}
            }
			
			@Override
			public void onFailure(HttpException error, String msg) {
				// On a failed request only the loading view is hidden; the list and counter keep
				// their previous content.
				VoDViewManager.getInstance().loading.setVisibility(View.GONE);
			}});
    }
    
    public HospitalHonourAdapter.OnItemSelectedListener onItemSelectedListener=new HospitalHonourAdapter.OnItemSelectedListener() {
		@Override
		public void onItemSelected(int position) {
			currentmyfragment=position;
			// The adapter position is 0-based, so position 2 in a list of 5 shows "3/5".
			textview.setText((position+1)+"/"+nlist.size());
			Log.i("MyFragement1","dfadfadsfasdfasd");
		}
    };
    @Override
    public boolean onKeydpadRight(){
    	// Advances only while below the layout manager's item count, so with 3 items a press at
    	// position 3 keeps it at 3 and shows "3/3" again.
    	if (currentPosition < recyclerView.getLayoutManager().getItemCount()) {
    		currentPosition++;
    	}
    	// Catches a position left beyond the count, e.g. after a reload shrinks the list, or any
    	// press on an empty list (1 > 0); the key is consumed without scrolling.
    	if (currentPosition > recyclerView.getLayoutManager().getItemCount()) {
    		return true;
    	}
    	recyclerView.smoothScrollToPosition(currentPosition-1);
    	textview.setText(currentPosition+"/"+nlist.size());
    	return true;
    }
    @Override
    public boolean onKeydpadLeft(){
    	// Stops at 1, so the scroll target currentPosition-1 never goes below 0.
    	if (currentPosition > 1) {
    		currentPosition--;
    	}
    	if (currentPosition < 0) {
    		currentPosition = 1;
    		return true;
    	}
    	recyclerView.smoothScrollToPosition(currentPosition-1);
    	textview.setText(currentPosition+"/"+nlist.size());
    	return true;
    }
}
