/*
 * Gives the hospital screens a base Fragment that fetches JSON with an HTTP GET and hands it to a
 * hook. getNetData sends the request through xUtils HttpUtils. Success passes the body to
 * jsonDataRecvCallBack, which subclasses may override, and failure shows an error dialog. Both
 * outcomes clear isLoading and hide the shared loading view held by VoDViewManager. The four D-pad
 * methods return false here unless a subclass overrides them.
 */
package com.sytetix.vod.view.hospital;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.view.View;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.view.VoDViewManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class VoDBaseFragment extends Fragment {

	private final String TAG = "VoDBaseFragment";
	
	protected String Type = null;
	protected String Name = null;
	protected String NameEng = null;
	protected String upgradeName = null;
	protected String upgradeNameEng = null;
	//icon图标的名称
	protected String chnNameInIcon = "";
	protected String engNameInIcon = "";
	//图标的url
	protected String iconURL = null;
	protected String jsonUrl = null;
	
	private boolean isLoading = true;
	protected View view = null;
	public static int currentmyfragment = 0;
	
	/**
	 * 根据网络请求获取前端json数据
	 */
	protected void getNetData(String url) {
		HttpUtils httputils = new HttpUtils();
		httputils.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {
			
			@Override
			public void onStart() {
				super.onStart();
				isLoading = true;
			}
			
			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				L.d(TAG, "get view json data Success");
				L.d(TAG, arg0.result);
				// The hook runs before the loading view is hidden, so the view stays up while the
				// JSON is handled.
				jsonDataRecvCallBack(arg0.result);
				isLoading = false;
				VoDViewManager.getInstance().loading.setVisibility(View.GONE);
			}
			
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				L.e(TAG, "get view json data Failed:\n" + arg1);
				showError(arg1);
				isLoading = false;
				VoDViewManager.getInstance().loading.setVisibility(View.GONE);
			}
		});
	}
	
	@SuppressLint("NewApi")
	protected void showError(String msg) {
    	// When the main page address contains "localhost", no dialog is shown at all.
    	if(Config.getInstance().mainPage.contains("localhost"))
    		return;
		AlertDialog dialog = new AlertDialog.Builder(getActivity())
				.setTitle(R.string.network_error)
				.setMessage(msg)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						// Dismissing the error dialog, by any means, pops VoDViewManager's
						// foreground view.
						VoDViewManager.getInstance().popForegroundView();
					}
				})
				.create();
		dialog.show();
	}
	
	/**
	 * Empty by default; it receives the raw response body from getNetData.
	 */
	protected void jsonDataRecvCallBack(String json) {

	}
	/**
	 * 按键事件的处理方法
	 * @return
	 */
	public boolean onKeydpadUp() {
		return false;
	}
	
	public boolean onKeydpadDown() {
		return false;
	}
	
	public boolean onKeydpadLeft() {
		return false;
	}
	
	public boolean onKeydpadRight() {
		return false;
	}
}
