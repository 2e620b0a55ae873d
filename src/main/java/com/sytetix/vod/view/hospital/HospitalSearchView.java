/*
 * Shows an input screen with an ID field and a search button. For the ZXRMYY, SDZLYY and JNHBEYY
 * project variants, a click checks the input, disables the button and sends an HTTP cost query.
 * Each HTTP callback stores the raw response in jsonData and posts a status code (200, 404, 500 or
 * 201) to the handler. The handler either opens a ZXRMYY_New view with that JSON or shows a toast,
 * and it always re-enables the button. Other variants skip the query and open
 * HospitalSearchDetailView through onKeyEnter.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetix.vod.R;
import com.sytetix.vod.global.ClearProject;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.global.Constant;
import com.sytetix.vod.log.L;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.hospitalCost.zxrmyy.ZXRMYY_New;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HospitalSearchView extends VoDBaseView{

	private Button enterButton;
	private int totalCost;
	private int todayCost;
	private int day;
	private FrameLayout frameLayout;
	private TextView singleID;
	private EditText cardIDEt;
	private EditText phoneEt;

	public HospitalSearchView(Context ctx, String data) {
		super(ctx, null);
		view=LayoutInflater.from(ctx).inflate(R.layout.hospital_main_search_view, null);
		
		singleID = (TextView) view.findViewById(R.id.single_id);
		
		// The SDZLYY and JNHBEYY variants relabel the ID field. Other variants keep the label from
		// the layout.
		if(ClearProject.isSDZLYY()){
			singleID.setText("手机号:");
		}else if(ClearProject.isJNHBEYY()){
			singleID.setText("就诊序号:");
		}
		
		cardIDEt = (EditText) view.findViewById(R.id.fee_cardid);
		phoneEt = (EditText) view.findViewById(R.id.fee_phone_number);
		
		frameLayout = (FrameLayout) view.findViewById(R.id.root_search);
		enterButton = (Button) view.findViewById(R.id.searchbutton);

		enterButton.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					ImageUtil.setBackgroundResource(ctx, R.drawable.hospital_search_button_focus, (Button)v);
				} else {
					ImageUtil.setBackgroundResource(ctx, R.drawable.hospital_search_button_unfocus, (Button)v);
				}
			}
		});

		enterButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ClearProject.isZXRMYY() || ClearProject.isSDZLYY() || ClearProject.isJNHBEYY()) {
					// Because of trim, input made only of spaces counts as empty and no request is
					// sent.
					if (cardIDEt.getText().toString().trim().equals("")) {
						Toast.makeText(ctx, "输入不能为空", Toast.LENGTH_LONG).show();
						return;
					}

					// Disabling the button prevents a second request while one is in flight. Every
					// handler branch restores the text and the enabled state.
					enterButton.setEnabled(false);
					enterButton.setText("费用数据获取中 ...");
					getCostInfo();

				} else {
					onKeyEnter();
				}
			}
		});
	}
	
	

	@Override
	public boolean onKeyEnter() {
		// ZXRMYY consumes the key without opening the detail view, because its query goes through
		// the button click path.
		if(ClearProject.isZXRMYY()){
			return true;
		}
		
		VoDBaseView qry = new HospitalSearchDetailView(ctx, null);
		qry.setName(getName());
		qry.setIconUrl(getIconUrl());
		VoDViewManager.getInstance().pushForegroundView(qry);
		return true;
	}

	@Override
	public void remove() {
		super.remove();

		enterButton.setOnFocusChangeListener(null);
		enterButton.setBackground(null);
		enterButton.setOnClickListener(null);

		

		frameLayout.setBackgroundResource(0);
		frameLayout = null;
	}
	
	
	/**
	 * Left empty; cost data reach this view through the HTTP callbacks, not through this hook.
	 */
	@Override
	protected void jsonDataRecvCallBack(String jsonData){
		
	}
	
	
	
	
	private String TAG = "HospitalSearchView";
	
	
	/**
	 * Shared between the HTTP callbacks and the handler. It is written before code 200 is posted,
	 * so the handler can pass it to ZXRMYY_New.
	 */
	private String jsonData;

	/**
	 * Plain GET variant of the cost query. It reports 200 or 500 without inspecting the response
	 * body.
	 */
	public void getZXRMYYCostFee(){
		HttpUtils utils = new HttpUtils();
		String requestUrl = "http://192.168.14.165/hospitalvod/now/new.json";
		utils.send(HttpRequest.HttpMethod.GET, requestUrl, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				jsonData = responseInfo.result;
				handler.sendEmptyMessage(200);
				Log.i(TAG, "费用查询数据请求成功");
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				handler.sendEmptyMessage(500);
				Log.i(TAG, "http请求失败" + error.getMessage().toString());
			}
		});

	}
	
	
	
	private String name;
	private String cardid;
	private String pid;
	private String gender;

	/**
	 * 发送http请求，取得费用信息
	 */
	public void getCostInfo() {
		Log.i(TAG, "getCostInfo");
		
		// JNHBEYY uses its own endpoint, request body and response shape, so it branches off
		// before the shared URL is chosen.
		if (ClearProject.isJNHBEYY()) {
			getJNHBEYY_COST_INFO();
			return;
		}

		String requestUrl = "";
		if (ClearProject.isSDZLYY()) {
			requestUrl = Config.getInstance().sdzlyyCost;
		}

		if (ClearProject.isZXRMYY()) {
			requestUrl = Config.getInstance().zxrmyyCost;
		}

		HttpUtils utils = new HttpUtils();
		// Five-second timeout. A timeout arrives in onFailure and is reported as code 500.
		utils.configTimeout(5000);

		RequestParams params = new RequestParams();
		String json = buildCostInfoMsg();
		Log.i(TAG, json);

		try {
			params.setBodyEntity(new StringEntity(json, "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			L.w(TAG, "build string http body encoding error");
		}

		utils.send(HttpRequest.HttpMethod.POST, requestUrl, params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {

				Log.i(TAG, "返回结果" + responseInfo.result);

				JSONTokener jsonparser = new JSONTokener(responseInfo.result);

				try {
					JSONObject jsonobject = (JSONObject) jsonparser.nextValue();

					// Only for SDZLYY, a rescode of 201 is passed to the handler as message 201
					// before the bill list is read.
					if (ClearProject.isSDZLYY() && 201 == jsonobject.getInt("rescode")) {
						handler.sendEmptyMessage(201);
						return;
					}

					// Bills are expected under detail.clist, and an empty array is reported as
					// 404. A JSONException is only printed, so execution continues below and
					// reports 200 with the raw text.
					JSONArray billArray = jsonobject.getJSONObject("detail").getJSONArray("clist");
					if (billArray.length() <= 0) {
						Log.i(TAG, "返回结果数据是空的");
						handler.sendEmptyMessage(404);
						return;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				jsonData = responseInfo.result;
				handler.sendEmptyMessage(200);
				Log.i(TAG, "费用查询数据请求成功");

			}

			@Override
			public void onFailure(HttpException error, String msg) {
				handler.sendEmptyMessage(500);
				Log.i(TAG, "http请求失败" + error.getMessage().toString());
			}
		});

	}

	/**
	 * Sends the same field value under both cardID and phone_no. SDZLYY labels the field as a
	 * phone number, while the other variants use it as a card ID.
	 */
	private String buildCostInfoMsg() {
		JSONObject jsonObject = new JSONObject();
		String json_String = null;
		try {
			jsonObject.put("action", "getCost");
			jsonObject.put("cardID", cardIDEt.getText());
			jsonObject.put("phone_no", cardIDEt.getText());
			json_String = jsonObject.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.i(TAG, "获取zxrmyy的费用时，发送的json：" + json_String);
		return json_String;
	}

	/**
	 * Runs on the Looper of the thread that created the view. super.dispatchMessage is called
	 * first, and then the message code picks the outcome. Every branch resets the button text and
	 * enables the button again.
	 */
	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			if (msg.what == 200) {
				if (ClearProject.isZXRMYY() || ClearProject.isSDZLYY() || ClearProject.isJNHBEYY()) {
					// All three cost variants share the ZXRMYY_New view, which receives the raw
					// response JSON.
					VoDBaseView costView = new ZXRMYY_New(ctx, jsonData);
					costView.setName(getName());
					costView.setIconUrl(getIconUrl());
					VoDViewManager.getInstance().pushForegroundView(costView);
				}
				enterButton.setText("确    定");
				enterButton.setEnabled(true);

			} else if (msg.what == 500) {
				enterButton.setText("确    定");
				enterButton.setEnabled(true);
				Toast.makeText(ctx, "查询费用信息失败,连接服务器超时", Toast.LENGTH_LONG).show();

			} else if (msg.what == 404) {
				enterButton.setText("确    定");
				enterButton.setEnabled(true);
				Toast.makeText(ctx, "未查询到您的费用信息", Toast.LENGTH_LONG).show();

			} else if (msg.what == 201) {
				enterButton.setText("确    定");
				enterButton.setEnabled(true);
				Toast.makeText(ctx, "未查到您的住院流水号", Toast.LENGTH_LONG).show();

			}
		}
	};

	private void getJNHBEYY_COST_INFO() {
		// The input is placed into the server's where string, so only letters and digits are
		// accepted. For example, "A12 3" fails and is reported as 404 without any request being
		// sent.
		if (!cardIDEt.getText().toString().trim().matches("[0-9A-Za-z]+")) {
			handler.sendEmptyMessage(404);
			return;
		}
		HttpUtils utils = new HttpUtils();
		utils.configTimeout(5000);

		RequestParams params = new RequestParams();
		String json = buildCostInfoMsg_jnhbeyy();
		Log.i(TAG, json);

		try {
			params.setBodyEntity(new StringEntity(json, "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			L.w(TAG, "build string http body encoding error");
		}

		// The endpoint comes from Config under JNHBEYY_COST_URL, with a built-in default used when
		// no value is configured.
		utils.send(HttpRequest.HttpMethod.POST,
				Config.getInstance().getConfigStringValue(Constant.JNHBEYY_COST_URL, "http://192.168.30.7/qms/source/inf"),
				params, new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {

						Log.i(TAG, "返回结果" + responseInfo.result);

						JSONTokener jsonparser = new JSONTokener(responseInfo.result);

						try {
							JSONObject jsonobject = (JSONObject) jsonparser.nextValue();

							// In this response, detail is itself the bill array rather than an
							// object holding clist.
							JSONArray billArray = jsonobject.getJSONArray("detail");

							if (billArray.length() <= 0) {
								Log.i(TAG, "返回结果数据是空的");
								handler.sendEmptyMessage(404);
								return;
							}


						} catch (JSONException e) {
							e.printStackTrace();
						}
						jsonData = responseInfo.result;
						handler.sendEmptyMessage(200);
						Log.i(TAG, "费用查询数据请求成功");

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						handler.sendEmptyMessage(500);
						Log.i(TAG, "http请求失败" + error.getMessage().toString());
					}
				});

	}

	/**
	 * Builds a get_list query on the iptv_cost source, filtered by the trimmed input and ordered
	 * by ITEMTIME descending. For example, the input "AB12" gives a where value of "CARDID=AB12".
	 */
	private String buildCostInfoMsg_jnhbeyy() {
		JSONObject jsonObject = new JSONObject();
		String json_String = null;
		try {
			jsonObject.put("action", "get_list");
			jsonObject.put("source", "iptv_cost");
			jsonObject.put("where", "CARDID="+cardIDEt.getText().toString().trim());
			jsonObject.put("order", "ITEMTIME desc");
			
			json_String = jsonObject.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.i(TAG, "获取jnhbeyy的费用时，发送的json：" + json_String);
		return json_String;
	}



}
