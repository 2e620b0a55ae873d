/*
 * Shows a welcome page whose texts, logo and next page come from JSON, lets the guest pick Chinese
 * or English with left/right, and opens the next page on Enter. jsonDataRecvCallBack parses the
 * JSON into per-language maps and only then binds the views in initView. The left/right handlers
 * check for a bound view and do nothing before that. Choosing a language sets Config's
 * languageCode, which other views such as the weather page read, and switches the resources'
 * locale so string resources load in that language.
 */
package com.sytetix.vod.view.samsung;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SamsungWelcomeView extends VoDBaseView {

	public final static String TAG = "SamsungWelcomeView";

	private String nextViewJsonFile;
	private String logoImageUrl;
	/**
	 * Resources configuration taken once in the constructor; updateView changes its locale and
	 * applies it again on each language change.
	 */
	private Configuration appLanguageConfig = null;

	private TextView repectTextView;
	private TextView guestnameTextView;
	private TextView guestTextView;
	private TextView guestContextTextView;
	private TextView chTextView;
	private TextView enTextView;
	private TextView selectTextView;
	private TextView menuTextView;
	private TextView enterTextView;
	private ImageView iconImageView;
	
	private String  NextViewType;
	
	private HashMap<String, String> welcomeMap = new HashMap<String, String>();
	private HashMap<String, String> hotelManagerMap = new HashMap<String, String>();
	private HashMap<String, String> guestNameMap = new HashMap<String, String>();
	private String guestNameApi = null;
	/**
	 * constructor
	 * 
	 * @param context
	 * @param args
	 */
	public SamsungWelcomeView(Context context, String name, Object args) {
		super(context,name);
		view = LayoutInflater.from(context).inflate(R.layout.samsung_welcome, null);
		// get the application's locale config. just once here.
		appLanguageConfig = context.getResources().getConfiguration();
	}

	@Override
	protected void jsonDataRecvCallBack(String jsonData) {
		try {
			JSONTokener jsonParser = new JSONTokener(jsonData);
			JSONObject jsonObj = (JSONObject) jsonParser.nextValue();
			// Any missing key throws JSONException, which is logged and skips initView, leaving
			// the views unbound.
			NextViewType = jsonObj.getString("NextViewType");
			// Both the next page's JSON file and the logo are relative paths joined to
			// mainPagePrefix.
			nextViewJsonFile = Config.getInstance().mainPagePrefix + jsonObj.getString("NextViewJsonFile");
			logoImageUrl = Config.getInstance().mainPagePrefix + jsonObj.getString("LogoURLRelative");
			
			JSONObject welcome = jsonObj.getJSONObject("WelcomeText");
			welcomeMap.put("zh-CN", welcome.getString("zh-CN"));
			welcomeMap.put("en-US", welcome.getString("en-US"));
			
			JSONObject guestName = jsonObj.getJSONObject("GuestName");
			guestNameApi = guestName.getString("zh-CN");
			
			// When the zh-CN GuestName is an http URL, fixed greeting labels are used for both
			// languages instead of the JSON text, and the URL stays in guestNameApi.
			if(guestNameApi.startsWith("http://")){
				guestNameMap.put("zh-CN", "贵宾:");
				guestNameMap.put("en-US", "Guest,");
			}else{
				guestNameMap.put("zh-CN", guestName.getString("zh-CN"));
				guestNameMap.put("en-US", guestName.getString("en-US"));
			}
			
			//json获得数据执行的方法
			initView();
		} catch (JSONException jsonEx) {
			Log.e(TAG, jsonEx.toString());
		}
	}

	public void initView() {
		iconImageView = (ImageView) view.findViewById(R.id.samsung_icon);
		repectTextView = (TextView) view.findViewById(R.id.samsung_repect);
		guestnameTextView = (TextView) view.findViewById(R.id.samsung_guestname);
		guestTextView = (TextView) view.findViewById(R.id.samsung_guest);
		guestContextTextView = (TextView) view.findViewById(R.id.samsung_welcometext);
		chTextView = (TextView) view.findViewById(R.id.samsung_ch);
		enTextView = (TextView) view.findViewById(R.id.samsung_eh);
		selectTextView = (TextView) view.findViewById(R.id.samsung_select);
		menuTextView = (TextView) view.findViewById(R.id.samsung_menu);
		enterTextView = (TextView) view.findViewById(R.id.samsung_enter);
		
		// The views start with Chinese resources, but the guest name and welcome text use whatever
		// languageCode Config already holds.
		updateView(Locale.CHINESE);
		ImageUtil.displayImage(logoImageUrl, iconImageView);
	}

	@Override
	public boolean onKeyDpadLeft() {
		// The views are bound only after the JSON arrives; until then the key is consumed with no
		// effect.
		if (chTextView == null) return true;
		chTextView.setTextColor(ctx.getResources().getColor(R.color.samsung_name));
		enTextView.setTextColor(Color.WHITE);
		// The code must be set before updateView, which reads the maps with it.
		Config.getInstance().languageCode = "zh-CN";
		updateView(Locale.CHINESE);
		return true;
	}

	@Override
	public boolean onKeyDpadRight() {
		if (chTextView == null) return true;
		chTextView.setTextColor(Color.WHITE);
		enTextView.setTextColor(ctx.getResources().getColor(R.color.samsung_name));
		Config.getInstance().languageCode = "en-US";
		updateView(Locale.ENGLISH);
		return true;
	}
	
	@Override
	public boolean onKeyEnter() {
		String language = Config.getInstance().languageCode;
		if(language != "zh-CN"){
			language = Config.getInstance().languageCode;
		}
		// build next view
		VoDBaseView view = VoDViewFactory.buildVoDView(ctx,NextViewType, nextViewJsonFile,logoImageUrl);
		// push to foreground
		VoDViewManager.getInstance().pushForegroundView(view);
		return true;
	}

	public void updateView(Locale langCode) {
		appLanguageConfig.locale = langCode;
		// This updates the Resources returned by ctx, so the setText(R.string...) calls below, and
		// later lookups through them, use the new locale.
		ctx.getResources().updateConfiguration(appLanguageConfig, null);
		repectTextView.setText(R.string.respect);
		guestnameTextView.setText(guestNameMap.get(Config.getInstance().languageCode));
		guestTextView.setText("");
		selectTextView.setText(R.string.select);
		menuTextView.setText(R.string.menu);
		enterTextView.setText(R.string.enter);
		guestContextTextView.setText(welcomeMap.get(Config.getInstance().languageCode));
	}
}
