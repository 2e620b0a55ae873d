/*
 * Shows the hospital welcome screen: it parses the page JSON into the next view's type and file,
 * prefixed URLs, per-language welcome text and guest name maps, and a shared announcement string,
 * then sets the title and starts a vertically scrolling welcome text, falling back to a static
 * text view when scrolling does not start. A key press, once the scroller exists, builds the next
 * view from the parsed NextViewType and json file and pushes it to the foreground. hide pauses the
 * scroller and stops the global player, and resume restarts the scroller. setData separately posts
 * a section request to the welcome-info endpoint and stores the returned title and text in fields.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.command.Auth;
import com.sytetix.vod.global.ClearProject;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

//首页
public class HospitalWelcomeView extends VoDBaseView {

	//state
	private String NextViewType, nextViewJsonFile, logoUrl, backendUrl;
	private String titleText;
	/**
	 * Static, so the value outlives this view and is shared by every instance; it is only
	 * overwritten when the JSON carries the key, so otherwise an earlier value stays in place.
	 */
	public static int HospitalTermFlag = 0;
	//对应的xml文件控件
	private TextView titleView;
	private TextView notscroolTextView;
	private AutoVerticalScrollTextView scroolText;
	/**
	 * Base speed at 1080 lines of screen height; scroolText scales it by the actual height.
	 */
	private float ScrollSpeed = 1;
	String welcomeTitle;
	String welcomeText;
	/**
	 * Static String, set from Announcement zh-CN and visible to other classes without an instance.
	 */
	public static String jsonArrayAnnouncement;

	/**
	 * The layout is inflated at construction, so the child views exist before jsonDataRecvCallBack
	 * runs; the controller window singleton is shown only when ClearProject.isGuangnanfuyou()
	 * holds.
	 */
	public HospitalWelcomeView(Context ctx, String uri, Object object) {
		super(ctx, uri);
		Log.i(TAG, "HospitalWelcomeView---初始化");
		view = LayoutInflater.from(ctx).inflate(R.layout.hospital_welcome_view, null);
		if(ClearProject.isGuangnanfuyou()){
			HospitalControllerWindow.getSingleInstance().showHospitalControllerWindow();
		}
	}
	
	public final String TAG = "HospitalWelcomeView";
	/**
	 * Starts true and is replaced by the result of startScroll; resume and hide touch the scroller
	 * only while it is true.
	 */
	private boolean isscrool = true;

	/**
	 * NextViewType, NextViewJsonFile, LogoURLRelative, BackgroundVideoURLRelative, WelcomeText,
	 * GuestName and Announcement are all expected. If one is missing, the JSONException is logged
	 * and parsing stops there, but initView still runs with the fields read so far, so keys lead
	 * on (to an error view when NextViewType itself is missing).
	 */
	@Override
	protected void jsonDataRecvCallBack(String data) {
		try {
			JSONTokener jsonTokener = new JSONTokener(data);
			JSONObject jsonObject = (JSONObject) jsonTokener.nextValue();
			// getString and getJSONObject throw JSONException on a missing key, which skips every
			// later assignment and goes to the catch.
			NextViewType = jsonObject.getString("NextViewType");
			// Each relative path is appended to mainPagePrefix as plain concatenation, e.g. prefix
			// "p/" with "a.json" gives "p/a.json", so the prefix must end with any separator it
			// needs.
			nextViewJsonFile = Config.getInstance().mainPagePrefix
					+ jsonObject.getString("NextViewJsonFile");
			// Optional key: it is read only when present, unlike the required keys around it.
			if (jsonObject.has("HospitalTermFlag")) {
				HospitalTermFlag = jsonObject.getInt("HospitalTermFlag");
			}
			logoUrl = Config.getInstance().mainPagePrefix
					+ jsonObject.getString("LogoURLRelative");
			backendUrl = Config.getInstance().mainPagePrefix
					+ jsonObject.getString("BackgroundVideoURLRelative");

			JSONObject jsonObjectWelcomeText = jsonObject
					.getJSONObject("WelcomeText");
			// zh-CN and en-US are each stored when present. initView looks the text up by Config
			// languageCode, so a code with no stored entry gives null text.
			if (jsonObjectWelcomeText.has("zh-CN")) {

				// text from Auth takes precedence over the json value
				if (Auth.getInstance().welcomeText != null
						&& Auth.getInstance().welcomeText.length() > 0
						&& !Auth.getInstance().welcomeText.equals("")) {
					Log.i("welcomeText", "新的字幕" + Auth.getInstance().welcomeText);
					welcomeMap.put("zh-CN", Auth.getInstance().welcomeText);
				} else {
					Log.i("welcomeText",
							"字幕" + jsonObjectWelcomeText.getString("zh-CN"));
					welcomeMap.put("zh-CN",
							jsonObjectWelcomeText.getString("zh-CN"));
				}

			}
			if (jsonObjectWelcomeText.has("en-US")) {
				welcomeMap.put("en-US",
						jsonObjectWelcomeText.getString("en-US"));
			}
			JSONObject jsonObjectGuestName = jsonObject
					.getJSONObject("GuestName");
			if (jsonObjectGuestName.has("zh-CN")) {

				// title from Auth takes precedence over the json value
				if (Auth.getInstance().welcomeTitle != null
						&& Auth.getInstance().welcomeTitle.length() > 0
						&& !Auth.getInstance().welcomeTitle.equals("")) {
					Log.i("welcomeText",
							"新的标题" + jsonObjectGuestName.getString("zh-CN"));
					guestNameMap.put("zh-CN", Auth.getInstance().welcomeTitle);
				} else {
					Log.i("welcomeText", "标题" + Auth.getInstance().welcomeTitle);
					guestNameMap.put("zh-CN",
							jsonObjectGuestName.getString("zh-CN"));
				}

			}
			if (jsonObjectGuestName.has("en-US")) {
				guestNameMap.put("en-US",
						jsonObjectGuestName.getString("en-US"));
			}

			JSONObject jsonObjectAnnouncement = jsonObject
					.getJSONObject("Announcement");
			if (jsonObjectAnnouncement.has("zh-CN")) {
				jsonArrayAnnouncement = jsonObjectAnnouncement
						.getString("zh-CN");

				// An empty zh-CN announcement is replaced by a fixed greeting, so the field holds
				// text after this branch.
				if (jsonArrayAnnouncement == null || jsonArrayAnnouncement == ""
						|| jsonArrayAnnouncement.equals("")) {
					jsonArrayAnnouncement = "本院全体人员祝您早日康复";
				}
				Log.i("jsonArrayAnnouncement", "" + jsonArrayAnnouncement);

			}
			if (jsonObjectAnnouncement.has("en-US")) {
			}
			initView();

		} catch (JSONException e) {
			Log.e("HospitalWelcomeView", e.toString());
			// The screen is still set up with what was read, so a key leads on.
			initView();
		}
	}

	/**
	 * Both maps are keyed by language code ("zh-CN", "en-US") and are filled before initView reads
	 * them.
	 */
	private HashMap<String, String> welcomeMap = new HashMap<String, String>();//文字内容
	private HashMap<String, String> guestNameMap = new HashMap<String, String>(); //标题
	
	/**
	 * Looks up the title and fallback text views on every call and sets the title from
	 * guestNameMap, but the scroller is built only on the first call, so a later callback changes
	 * the title and not the scrolling text.
	 */
	private void initView() {

		Log.i("HospitalWelcomeView", "initView---初始化");
		titleView = (TextView) this.view.findViewById(R.id.title);
		notscroolTextView = (TextView) this.view
				.findViewById(R.id.notscrooltext);
		titleView.setText(guestNameMap.get(Config.getInstance().languageCode));

		if (scroolText != null)
			return;
		scroolText();

	}

	/**
	 * Builds, styles and starts the scroller once; the guard repeats initView's check so a direct
	 * call cannot set it up twice.
	 */
	private void scroolText() {
		Log.i("HospitalWelcomeView", "scroolText---初始化");
		if (scroolText != null)
			return;
		Log.i("HospitalWelcomeView", "scroolText222---初始化");
		scroolText = (AutoVerticalScrollTextView) this.view
				.findViewById(R.id.scrooltext);
		// text size and speed scale with screen height relative to 1080p
		int size3 = 40 * Platforms.ScreenHeight/ 1080;
		// Integer math truncates: at a screen height of 720, 40*720/1080 = 28800/1080 = 26.67,
		// giving 26.
		scroolText.setTextSize(size3);
		// Float math keeps the fraction: at 720, 1*720/1080 is about 0.667.
		float speed = ScrollSpeed * Platforms.ScreenHeight /1080;
		scroolText.setSpeed(speed);

			Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);

        scroolText.setTypeface(typeface);
		scroolText.setColor(Color.parseColor("#d93c7b86"));
		scroolText.setBackgroundColor(Color.TRANSPARENT);
		scroolText.setHTMLText(welcomeMap
				.get(Config.getInstance().languageCode));
		// startScroll reports whether scrolling began; the result also decides whether resume and
		// hide touch the scroller later.
		isscrool = scroolText.startScroll();

		// When scrolling does not start, the same language text goes to the static view and the
		// scroller is removed from layout.
		if (!isscrool) {
			notscroolTextView.setText(welcomeMap.get(Config.getInstance().languageCode));
			notscroolTextView.setVisibility(View.VISIBLE);
			scroolText.setVisibility(View.GONE);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Keys are consumed without navigating until the scroller exists, which is also when
		// initView has run and NextViewType may be set.
		if (scroolText == null) {
			Log.i("scroolText", "我还没出来，你咋就按键了");
			return true;
		}
		// A new target view is built on each key press from the fields parsed in
		// jsonDataRecvCallBack, and it inherits this view's iconURL.
		VoDBaseView targetView = VoDViewFactory.buildVoDView(ctx, NextViewType,
				nextViewJsonFile, null);
		targetView.setIconUrl(iconURL);
		VoDViewManager.getInstance().pushForegroundView(targetView);
		return true;
	}

	@Override
	public void resume() {
		// Shows the base view again and restarts scrolling only when it had started before.
		super.show();
		if (isscrool) {
			if (scroolText != null) {
				scroolText.setVisibility(View.VISIBLE);
				scroolText.startScroll();
			}
		}
	}

	@Override
	public void hide() {
		if (isscrool) {
			if (scroolText != null) {
				scroolText.setVisibility(View.INVISIBLE);
				scroolText.pauseScroll();
			}
		}
		// Hiding also stops the shared GlobalPlayer video and hides its view before the base hide
		// runs.
		GlobalPlayer.getInstance().stopPlayVideo();
		GlobalPlayer.getInstance().hideVideoView();
		super.hide();

	}

	/**
	 * Sends the request asynchronously through xUtils, so welcomeTitle and welcomeText are set
	 * only later, on the callback. If the body cannot be encoded, the warning is logged and the
	 * POST still goes out without a body.
	 */
	public void setData() {
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		String hbData = buildHeartbeatMsg();
		try {
			params.setBodyEntity(new StringEntity(hbData, "utf-8"));
		} catch (UnsupportedEncodingException e) {
			L.w(TAG, "build string http body encoding error");
		}
		Log.i("hbData", "" + hbData);
		httpUtils.send(HttpRequest.HttpMethod.POST,
				Config.getInstance().WelcomeInfoBySection,
				params, new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> stringResponseInfo) {
						L.v(TAG, "welcom Success:\n"
								+ stringResponseInfo.result);

						JSONTokener jsonTokener = new JSONTokener(
								stringResponseInfo.result);
						try {
							JSONObject jsonObject = (JSONObject) jsonTokener
									.nextValue();
							// The response must hold an object under "data" with the string keys
							// welcomeTitle and welcomeText; any missing key stops parsing, and the
							// stack trace is printed.
							JSONObject data = jsonObject.getJSONObject("data");
							welcomeTitle = data.getString("welcomeTitle");
							welcomeText = data.getString("welcomeText");
							Log.i("welcomeTitle", welcomeTitle);

						} catch (JSONException e1) {
							e1.printStackTrace();
						}

					}

					@Override
					public void onFailure(HttpException e, String s) {

					}
				});
	}

	/**
	 * Builds the POST body: a token, the action getWelcomeInfoBySection and a data object with
	 * SectionID read from the int config "projectItemSessionName" (default 0); e.g. a config value
	 * of 3 gives "data":{"SectionID":3}.
	 */
	private String buildHeartbeatMsg() {
		JSONObject json = new JSONObject();

		try {
			json.put("token", "YOUR_API_TOKEN");
			json.put("action", "getWelcomeInfoBySection");
			JSONObject jsonSectionID= new JSONObject();
			JSONObject data = new JSONObject();
			data.put("SectionID", Config.getInstance()
					.getConfigIntValue("projectItemSessionName", 0));
			jsonSectionID.put("data", data);
			json.put("data", data);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		String jasonStr = json.toString();
		Log.i("SectionID", jasonStr);

		return jasonStr;
	}

}
