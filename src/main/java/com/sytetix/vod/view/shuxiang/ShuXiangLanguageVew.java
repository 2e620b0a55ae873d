/*
 * Welcome screen that greets the guest in the chosen language and, on Enter, opens the next view
 * named in its JSON. The constructor swaps the default font and inflates the layout.
 * jsonDataRecvCallBack fills the per-language name and welcome maps and the next view's type and
 * URL, then calls initView and updateView. These must run in that order, since updateView writes
 * into the TextViews that initView looks up. A language change goes through Config.languageCode,
 * which keys the maps, and through the app's resource Configuration, which decides which string
 * resources setText picks.
 */
package com.sytetix.vod.view.shuxiang;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.FontUtils;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ShuXiangLanguageVew extends VoDBaseView {

	private static String TAG = "ShuXiangLanguageVew";
	private TextView bookSelect;
	private TextView bookOk;
	private TextView respectTextView;
	private TextView welcomeTextView;
	private TextView chineseTextView;
	private ImageView chineseChoose;
	private TextView englishTextView;
	private ImageView englishChoose;

	private ImageView backgroundPic;
	/**
	 * Debounce timer for Enter only, kept apart from beginTime, which the up key uses; it is set
	 * at construction, so an Enter within 100 ms of building the view is ignored.
	 */
	public Calendar begin = null;
	/**
	 * The live Configuration from the context's resources; updateView changes its locale and
	 * pushes it back.
	 */
	private Configuration appLanguageConfig = null;
	Calendar beginTime = Calendar.getInstance();

	public String MainView_Json_URL;
	public String subViewType;
	String languageBackgroundUrl;
	/**
	 * Maps keyed by language code (zh-CN, en-US), which updateView reads with Config.languageCode.
	 */
	private HashMap<String, String> welcomeMap = new HashMap<String, String>();
	private HashMap<String, String> hotelManagerMap = new HashMap<String, String>();
	private HashMap<String, String> respectNameMap = new HashMap<String, String>();

	public ShuXiangLanguageVew(Context ctx, String key, Object obj) {
		super(ctx, key);
		begin = Calendar.getInstance();
		FontUtils.getInstance().replaceSystemDefaultFontFromAsset(ctx, "fonts/fz.ttf");
		view = LayoutInflater.from(ctx).inflate(R.layout.shuxiang_language_view, null);
		appLanguageConfig = ctx.getResources().getConfiguration();

	}

	public void initView() {

		backgroundPic = (ImageView) view.findViewById(R.id.book_language_background);
		ImageUtil.displayImage(languageBackgroundUrl, backgroundPic);

		respectTextView = (TextView) view.findViewById(R.id.book_language_respect);
		welcomeTextView = (TextView) view.findViewById(R.id.book_language_welcome);
		bookSelect = (TextView) view.findViewById(R.id.book_language_select);
		bookOk = (TextView) view.findViewById(R.id.book_language_ok);
		bookSelect.setTextColor(ctx.getResources().getColor(R.color.book_select));
		bookOk.setTextColor(ctx.getResources().getColor(R.color.book_select));

		chineseTextView = (TextView) view.findViewById(R.id.book_language_chn);
		chineseChoose = (ImageView) view.findViewById(R.id.book_language_choose_chn);
		englishTextView = (TextView) view.findViewById(R.id.book_language_eng);
		// The English option is hidden, so Chinese starts styled as selected and is the only
		// visible choice.
		englishTextView.setVisibility(View.INVISIBLE);
		englishChoose = (ImageView) view.findViewById(R.id.book_language_choose_eng);

		chineseTextView.setTextColor(ctx.getResources().getColor(R.color.book_language_select));
		englishTextView.setTextColor(ctx.getResources().getColor(R.color.book_language_unselect));
	}

	@Override
	public boolean onKeyDpadUp() {
		// Ignores a repeat press within 100 ms of the last accepted one.
		if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 100)
			return true;

		beginTime = Calendar.getInstance();

		chineseTextView.setTextColor(ctx.getResources().getColor(R.color.book_language_select));
		englishTextView.setTextColor(ctx.getResources().getColor(R.color.book_language_unselect));
		chineseChoose.setVisibility(View.VISIBLE);
		englishChoose.setVisibility(View.INVISIBLE);
		// Set before updateView, which looks up the guest name and welcome text by this code.
		Config.getInstance().languageCode = "zh-CN";
		updateView(Locale.CHINESE);
		return true;
	}

	public void updateView(Locale locale) {
		// 利用Locale改变应用语言
		appLanguageConfig.locale = locale;
		ctx.getResources().updateConfiguration(appLanguageConfig, null);
		// 利用资源文件(String)改变语言
		bookSelect.setText(R.string.select);
		bookOk.setText(R.string.ok);

		// A code missing from a map gives null here, for example when parsing stopped before that
		// map was filled.
		respectTextView.setText(respectNameMap.get(Config.getInstance().languageCode));
		welcomeTextView.setText(welcomeMap.get(Config.getInstance().languageCode));
	}

	@Override
	public boolean onKeyEnter() {
		if (Calendar.getInstance().getTimeInMillis() - begin.getTimeInMillis() < 100L)
			return true;
		begin = Calendar.getInstance();
		// The next view is built from the type and JSON URL parsed in jsonDataRecvCallBack and
		// pushed on top of this one.
		VoDBaseView langView = VoDViewFactory.buildVoDView(ctx, subViewType, MainView_Json_URL, null);
		VoDViewManager.getInstance().pushForegroundView(langView);
		return true;
	}

	@Override
	protected void jsonDataRecvCallBack(String jsonStr) {
		try {
			JSONObject json = (JSONObject) new JSONTokener(jsonStr).nextValue();

			// The background comes from this fixed value, not from the JSON.
			languageBackgroundUrl = "drawable://2131100147";

			// getJSONObject and getString throw when a key is missing. The catch only logs, so the
			// later maps and fields stay unset while the view is still initialised and shown
			// below.
			JSONObject guestName = json.getJSONObject("GuestName");
			respectNameMap.put("zh-CN", guestName.getString("zh-CN"));
			respectNameMap.put("en-US", guestName.getString("en-US"));

			JSONObject welcomeText = json.getJSONObject("WelcomeText");

			welcomeMap.put("zh-CN", welcomeText.getString("zh-CN"));
			welcomeMap.put("en-US", welcomeText.getString("en-US"));

			subViewType = json.getString("NextViewType");
			MainView_Json_URL = Config.getInstance().mainPagePrefix + json.getString("NextViewJsonFile");
			// Chinese is the starting language after a full parse.
			Config.getInstance().languageCode = "zh-CN";
		} catch (JSONException e) {
			Log.i("Clear", "Exception:" + e.getMessage());
			e.printStackTrace();
		}
		initView();
		updateView(Locale.CHINESE);
	}
}
