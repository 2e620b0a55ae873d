/*
 * Fetches the advertisement JSON from Config.advJson with an HTTP GET and keeps a list of material
 * URLs for each slot name; callers then pick one of those URLs at random. startWork cancels any
 * pending retry and loads at once. A network failure reposts the same runnable on the main-thread
 * handler after RETRY_DELAY, but a JSON error is only logged and is not retried. parse builds a
 * new map locally and assigns it in one step, so readers see either the old map or the complete
 * new one.
 */
package com.sytetix.vod.adv;

import android.os.Handler;
import android.os.Looper;

import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告：读取 Config.advJson（mainPagePrefix/Adv/json/adv.json），按广告位名称（Constant.ADV_*）保存素材，
 * 例如 {"VODPT":[{"url":"/Adv/resource/vodpt.mp4"}],"LIVEQRCODE":[{"url":"/Adv/resource/live_qrcode.png"}]}，
 * 以 / 开头的地址相对于 mainPagePrefix。读取失败时一分钟后重试。
 */
public class Adv {

	private static final String TAG = "Adv";

	/**
	 * 60 * 1000 ms, so a failed fetch is retried one minute later.
	 */
	private static final long RETRY_DELAY = 60 * 1000;

	private static Adv instance = null;

	/**
	 * 一个广告素材
	 */
	public static class AdvMaterial {
		public String url;
	}

	private HashMap<String, ArrayList<AdvMaterial>> materialMap = new HashMap<String, ArrayList<AdvMaterial>>();

	private Random random = new Random();

	private Handler handler = new Handler(Looper.getMainLooper());

	private Adv() {
	}

	public static Adv getInstance() {
		if (instance == null) {
			instance = new Adv();
		}
		return instance;
	}

	public void startWork() {
		// Removing a scheduled retry first stops it from firing a second load right after this
		// one.
		handler.removeCallbacks(loadRunnable);
		loadRunnable.run();
	}

	private Runnable loadRunnable = new Runnable() {
		@Override
		public void run() {
			load();
		}
	};

	private void load() {
		final String url = Config.getInstance().advJson;
		L.i(TAG, "adv json: " + url);
		new HttpUtils().send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try {
					parse(responseInfo.result);
				} catch (JSONException e) {
					L.e(TAG, "adv json error: " + e.getMessage());
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				L.w(TAG, "get adv json failed: " + msg);
				// Only a failed request reschedules; a reply that is not valid JSON ends the cycle
				// until startWork is called again.
				handler.postDelayed(loadRunnable, RETRY_DELAY);
			}
		});
	}

	private void parse(String json) throws JSONException {
		JSONObject root = new JSONObject(json);
		HashMap<String, ArrayList<AdvMaterial>> map = new HashMap<String, ArrayList<AdvMaterial>>();
		Iterator<String> names = root.keys();
		while (names.hasNext()) {
			String name = names.next();
			// A key whose value is not an array gets no entry at all, so
			// getRandomAdvMaterialByName returns null for it.
			JSONArray array = root.optJSONArray(name);
			if (array == null) {
				continue;
			}
			ArrayList<AdvMaterial> list = new ArrayList<AdvMaterial>();
			for (int i = 0; i < array.length(); i++) {
				JSONObject item = array.optJSONObject(i);
				// Items that are not objects, or that have no url, become "" and are dropped; if
				// every item is dropped the slot still maps to an empty list.
				String url = item == null ? "" : item.optString("url");
				if (url.length() == 0) {
					continue;
				}
				AdvMaterial material = new AdvMaterial();
				// Example: "/Adv/resource/vodpt.mp4" becomes mainPagePrefix +
				// "/Adv/resource/vodpt.mp4"; a URL without a leading slash is kept unchanged.
				material.url = url.startsWith("/") ? Config.getInstance().mainPagePrefix + url : url;
				list.add(material);
			}
			map.put(name, list);
			L.i(TAG, name + ": " + list.size());
		}
		materialMap = map;
	}

	/**
	 * 随机取一个该广告位的素材，没有时返回 null
	 */
	public AdvMaterial getRandomAdvMaterialByName(String name) {
		ArrayList<AdvMaterial> list = materialMap.get(name);
		if (list == null || list.isEmpty()) {
			return null;
		}
		// nextInt(size) gives an index from 0 to size-1; with three materials, each one has the
		// same chance.
		return list.get(random.nextInt(list.size()));
	}
}
