/*
 * Keeps a fixed set of companion apps up to date by polling upgrade manifests. init must run
 * first: it stores the context and fills packageNameMap, which maps type keys to package names.
 * startWork then runs a loop on a single-thread pool that waits an initial delay and requests the
 * local manifest every localUpgradePeriod. Each response is checked for only one app type, chosen
 * in turn by localUpgradeCount; if the installed version does not pass the check, ThirdAppUtil
 * installs the APK and the loading view is hidden afterwards. The cloud path posts a per-type
 * request built by getJsonParams, which rotates its own counter, and parses the reply the same
 * way.
 */
package com.sytetix.vod.upgrade;

import android.content.Context;
import android.view.View;

import com.sytetix.vod.MainActivity;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.global.Constant;
import com.sytetix.vod.log.L;
import com.sytetix.vod.util.CommonUtils;
import com.sytetix.vod.util.FileUtil;
import com.sytetix.vod.util.JsonUtil;
import com.sytetix.vod.util.ThirdAppUtil;
import com.sytetix.vod.util.ThreadUtil;
import com.sytetix.vod.view.VoDViewManager;
import com.google.gson.JsonObject;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SelfUpgrade {
	private static final String TAG = "upgrade";
	public static final String OPENVOD_TYPE = "OpenVoD";
	public static final String CIBN_TYPE = "CIBN";
	public static final String QRCODE_TYPE = "Qrcode";
	public static final String INSTALL_TYPE = "ClearInstall";
	public static final String SERVICE_TYPE = "VoDService";
	public static final String Controller_TYPE = "Controller";

	public static final String PACKAGE_NAME_VOD = "com.sytetix.vod";
	public static final String PACKAGE_NAME_QRCODE = "com.sytetix.qrcode";
	public static final String PACKAGE_NAME_INSTALL = "com.sytetix.install";
	public static final String PACKAGE_NAME_SERVICE = "com.sytetix.vod.service";
	public static final String PACKAGE_NAME_CIBN = "com.cleartv.cibn";
	public static final String PACKAGE_NAME_Controller = "com.cleartv.controller";

	public static SelfUpgrade instance = null;
	public Context ctx = null;
	/**
	 * The worker loop reads this flag; stopWork clears it, and the loop ends after its current
	 * sleep.
	 */
	public boolean runFlag = true;
	public int cloudUpgradeCount = 0;
	public int localUpgradeCount = 0;
	/**
	 * Starts at cloudUpgradePeriod, grows by localUpgradePeriod on each uninterrupted loop pass,
	 * and is set to 0 by getJsonParams when its type rotation wraps.
	 */
	public long elapsedTime = Constant.cloudUpgradePeriod;

	/**
	 * Empty until init runs, so lookups made earlier return null.
	 */
	public HashMap<String, String> packageNameMap = new HashMap<String, String>();

	private SelfUpgrade() {

	}

	public static SelfUpgrade getInstance() {
		if (instance == null) {
			instance = new SelfUpgrade();
		}
		return instance;
	}

	/**
	 * Repeat calls overwrite the same six keys rather than adding entries.
	 */
	public void init(Context ctx) {
		this.ctx = ctx;
		packageNameMap.put(OPENVOD_TYPE, PACKAGE_NAME_VOD);
		packageNameMap.put(QRCODE_TYPE, PACKAGE_NAME_QRCODE);
		packageNameMap.put(INSTALL_TYPE, PACKAGE_NAME_INSTALL);
		packageNameMap.put(SERVICE_TYPE, PACKAGE_NAME_SERVICE);
		packageNameMap.put(CIBN_TYPE, PACKAGE_NAME_CIBN);
		packageNameMap.put(Controller_TYPE, PACKAGE_NAME_Controller);
	}

	public void startWork() {
		ThreadUtil.getSinglePool("Upgrade").execute(new Runnable() {
			@Override
			public void run() {
				try {
					// Delays the first check once; later checks are spaced by localUpgradePeriod.
					Thread.sleep(Constant.THREAD_DELAY);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				while (runFlag) {
					if (elapsedTime >= Constant.cloudUpgradePeriod) {
						checkLocalUpgrade();
					} else {
						checkLocalUpgrade();
					}
					try {
						// If the sleep is interrupted, elapsedTime is not advanced and the loop
						// goes on, still governed only by runFlag.
						Thread.sleep(Constant.localUpgradePeriod);
						elapsedTime += Constant.localUpgradePeriod;
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	public void stopWork() {
		runFlag = false;
	}

	public void checkLocalUpgrade() {

		L.d(TAG, "local upgrade check:" + Config.getInstance().localUpgradeURL);
		HttpUtils http = new HttpUtils();
		// Sets the response cache expiry to the poll period.
		http.configCurrentHttpCacheExpiry(Constant.localUpgradePeriod);
		// send is asynchronous, so the loop does not wait for the reply; parsing happens later in
		// the callback.
		http.send(HttpRequest.HttpMethod.GET, Config.getInstance().localUpgradeURL, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				L.d(TAG, responseInfo.result);
				paraseLocalUpgradeFile(responseInfo.result);
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				L.e(TAG, msg);
			}
		});
	}

	/**
	 * The counter picks one type per successful response: 0 to 5 give OpenVoD, Qrcode,
	 * ClearInstall, VoDService, CIBN, and Controller, and at 5 it resets to 0, so six successful
	 * responses cover each type once. Failed requests never reach here and do not advance it.
	 * Synchronized because callbacks from overlapping requests may arrive together.
	 */
	public synchronized void paraseLocalUpgradeFile(String json) {
		String type = OPENVOD_TYPE;
		switch (localUpgradeCount) {
		case 0:
			type = OPENVOD_TYPE;
			localUpgradeCount++;
			break;

		case 1:
			type = QRCODE_TYPE;
			localUpgradeCount++;
			break;

		case 2:
			type = INSTALL_TYPE;
			localUpgradeCount++;
			break;

		case 3:
			type = SERVICE_TYPE;
			localUpgradeCount++;
			break;

		case 4:
			type = CIBN_TYPE;
			localUpgradeCount++;
			break;

		case 5:
			type = Controller_TYPE;
			localUpgradeCount = 0;
			break;
		default:
			localUpgradeCount = 0;
			break;
		}
		// When the manifest lacks the chosen key, that type is skipped for this round, but the
		// counter has already moved on.
		if (JsonUtil.checkJsonHasKey(json, type)) {
			ThirdAppUtil.App app = new ThirdAppUtil.App();
			String typeJson = JsonUtil.getValueByKey(json, type);
			app.packageName = packageNameMap.get(type);
			app.version = JsonUtil.getIntValueByKey(typeJson, "version");
			app.downloadUrl = JsonUtil.getValueByKey(typeJson, "url");
			app.md5 = JsonUtil.getValueByKey(typeJson, "md5sum");
			L.d(TAG, "curversion:" + CommonUtils.getVersionCodeForPackageName(ctx, app.packageName));
			// Installs only when checkAppVersion returns false for the manifest's version, URL,
			// and md5.
			if (!ThirdAppUtil.checkAppVersion(ctx, app)) {
				installNewestApk(app);
			}
		}

	}

	public void installNewestApk(final ThirdAppUtil.App appInfo) {
		L.d(TAG, "upgrade apk:" + appInfo.packageName);
		ThirdAppUtil.installRemoteApk(ctx, appInfo, new ThirdAppUtil.onInstallRemoteApkListener() {
			@Override
			public void installComplete(final boolean success) {
				L.i(TAG, appInfo.packageName + " install " + success);
				// The loading view is changed through MainActivity.mHandler rather than directly
				// inside the install callback.
				MainActivity.mHandler.post(new Runnable() {
					@Override
					public void run() {
						VoDViewManager.getInstance().loading.setVisibility(View.GONE);
					}
				});
			}
		});
	}

	public void checkCloudUpgrade() {
		L.d(TAG, "cloud upgrade check!");
		// Without authorization the cloud path falls back to a local manifest check.
		if (!Config.getInstance().authStatus) {
			L.i(TAG, "auth false!");
			checkLocalUpgrade();
			return;
		}
		// Each call advances cloudUpgradeCount, so every cloud check asks about the next type; the
		// string is final so the callback can read entitytype back from it.
		final String jsonParams = getJsonParams();
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		try {
			params.setBodyEntity(new StringEntity(jsonParams, "utf-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			L.e(TAG, e.toString());
		}
		http.send(HttpRequest.HttpMethod.POST, Config.getInstance().cloudUpgradeURL, params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				L.d(TAG, "responseInfo.result " + responseInfo.result);
				// Only a reply whose code is "201" is parsed. The package comes from the
				// entitytype that was sent, not from the reply.
				if (JsonUtil.checkJsonHasKey(responseInfo.result, "code") && JsonUtil.getValueByKey(responseInfo.result, "code").equals("201")) {
					String entitytype = JsonUtil.getValueByKey(jsonParams, "entitytype");
					String appPackage = packageNameMap.get(entitytype);
					paraseCloudJson(responseInfo.result, appPackage);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				L.e(TAG, "fail " + msg);
			}
		});
	}

	/**
	 * upgradeFileURL holds a JSON array string; only its first entry is used, and an empty array
	 * changes nothing.
	 */
	public void paraseCloudJson(String json, String packageName) {
		ThirdAppUtil.App app = new ThirdAppUtil.App();
		app.packageName = packageName;
		app.version = JsonUtil.getIntValueByKey(json, "version");
		String fileUrls = JsonUtil.getValueByKey(json, "upgradeFileURL");
		JSONTokener jsonParser = new JSONTokener(fileUrls);
		try {
			JSONArray array = (JSONArray) jsonParser.nextValue();
			if (array.length() > 0) {
				JSONObject url = (JSONObject) array.opt(0);
				app.downloadUrl = url.getString("url");
				// For the VoD package only, the download is redirected to mainPagePrefix +
				// "/App/resource/" plus the file name taken from the cloud URL.
				if (0 == app.packageName.compareToIgnoreCase(PACKAGE_NAME_VOD)) {
					L.i(TAG, "vod replace local download url");
					String fileName = FileUtil.getFileNameByUrl(app.downloadUrl);
					app.downloadUrl = Config.getInstance().mainPagePrefix + "/App/resource/" + fileName;
				}
				L.i(TAG, "apk download url :" + app.downloadUrl);
				app.md5 = url.getString("md5sum");

				if (!ThirdAppUtil.checkAppVersion(ctx, app)) {
					installNewestApk(app);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rotates through three types only: counts 0, 1, and 2 give OpenVoD, Qrcode, and ClearInstall.
	 * At 2 both the count and elapsedTime reset to 0, so the fourth call starts again at OpenVoD.
	 */
	public synchronized String getJsonParams() {
		String type = OPENVOD_TYPE;
		L.d(TAG, "cloud count:" + cloudUpgradeCount);
		switch (cloudUpgradeCount) {
		case 0:
			type = OPENVOD_TYPE;
			cloudUpgradeCount++;
			break;

		case 1:
			type = QRCODE_TYPE;
			cloudUpgradeCount++;
			break;

		case 2:
			type = INSTALL_TYPE;
			cloudUpgradeCount = 0;
			elapsedTime = 0;
			break;

		default:
			cloudUpgradeCount = 0;
			break;
		}
		String packageName = packageNameMap.get(type);

		// The installed version code is sent along with the project, the type, and the device mac,
		// so the server can judge whether an upgrade exists.
		int curVersion = CommonUtils.getVersionCodeForPackageName(ctx, packageName);
		JsonObject json = new JsonObject();
		json.addProperty("project", Config.getInstance().projectID);
		json.addProperty("action", "upgrade");
		json.addProperty("entitytype", type);
		json.addProperty("version", curVersion);
		json.addProperty("entityid", Config.getInstance().mac);
		L.i(TAG, "params json:" + json.toString());
		return json.toString();
	}
}
