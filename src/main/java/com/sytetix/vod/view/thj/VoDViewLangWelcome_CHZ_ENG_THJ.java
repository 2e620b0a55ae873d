/*
 * Shows a welcome and language-choice screen that greets the guest, shows the clock, date and
 * weather, and lets the user pick the first configured language (stored under "zh-CN") or English
 * before moving on. jsonDataRecvCallBack fills the per-language text maps from the page JSON and
 * may start a guest-name poll, then calls initView. initView binds the widgets, starts the weather
 * fetch and a one-second clock timer, and selects the first language. The arrow keys set
 * Config.languageCode and switch the resource locale through updateView, which redraws every text
 * from the maps. Enter builds and pushes the next view, and the static guestNamePoll lets only one
 * welcome view's poll run at a time.
 */
package com.sytetix.vod.view.thj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.bean.Language;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.JsonUtil;
import com.sytetix.vod.util.ThreadUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class VoDViewLangWelcome_CHZ_ENG_THJ extends VoDBaseView {
    public static final String TAG = "thjWelcomeView";
    
    private ImageView logoImageView = null;
    private ImageView chineseImageView = null ;
    private ImageView englishImageView = null ;
    private ImageView weatherIconImageView = null;
    private ImageView hotelManagerSignImageView = null;
    private TextView welcomeTextView = null;
    private TextView chineseTextView = null;
    private TextView englishTextView = null;
    private TextView timeTextView = null;
    private TextView dateTextView = null;
    private TextView weekTextView = null;
    private TextView tempertureTextView = null;
    private TextView weatherTextView = null;
    private TextView chooseTextView = null;
    private TextView sureTextView = null;
    private TextView respectTextView = null;
    private TextView hotelManagerTextView = null;
    private TextView managerTextView = null;
    private TextView guestTextView = null;
    
    private String logoImageUrl = null;
    /**
     * Default background, shown through ImageUtil.displayImage in the same way as the remote logo.
     */
    private String mainBgUrl = "drawable://2131099997";
    private String weatherIconUrl = null;
    private String hotelManagerSignImageUrl = null;
    
    private ImageView mainBackgroundImage = null;
    private String NextViewType = null;
    private String nextViewJsonFile = null;
    /**
     * Each of these maps holds one entry under "zh-CN" and one under "en-US", and updateView looks
     * them up with Config.languageCode.
     */
    private HashMap<String,String> welcomeMap = new HashMap<String,String>();
    private HashMap<String,String> hotelManagerMap = new HashMap<String,String>();
    private HashMap<String,String> guestNameMap = new HashMap<String,String>();
    private HashMap<String,String> weatherMap = new HashMap<String,String>();
    private String temperture = null;
    /**
     * Shared by the weather thread, paraseWeather and updateView: it ends the weather loop, and
     * the temperature and weather are drawn only once it is true.
     */
    private boolean weatherPraseOK = false;
    private String guestNameApi = null;
    /** The guest name poll that holds the single pool, and this view's own. */
    private static Future<?> guestNamePoll;
    private Future<?> ownGuestNamePoll;

    public Handler mHandler = new Handler();
    /**
     * updateTimeZone sets both formats to GMT+8 on every tick, so the clock ignores the device's
     * time zone.
     */
    public SimpleDateFormat date = new SimpleDateFormat("yyyy/MM/dd");
    public SimpleDateFormat time = new SimpleDateFormat("HH:mm");
    
    /**
     * Reloaded on each update, so the day names follow the current resource locale.
     */
    private String[] weekList=null;
    
    /**
     * The Resources Configuration, changed in place: its locale is also the current choice, which
     * paraseWeather and the guest poll reuse to redraw without switching language.
     */
    private Configuration appLanguageConfig=null;
    
    @SuppressLint("InflateParams")
	public VoDViewLangWelcome_CHZ_ENG_THJ(Context ctx, String type,
            Object data) {
        super(ctx, type);
        // The bold theme is applied before inflating so that the layout's views are built with it.
        if(Config.getInstance().getConfigBooleanValue("font_bold_style", false)){
        	ctx.setTheme(R.style.ClearTheme_bold);
        }
        this.view = LayoutInflater.from(ctx).inflate(R.layout.thj_language_choose, null);
        appLanguageConfig = ctx.getResources().getConfiguration();	
    }

    @Override
    protected void jsonDataRecvCallBack(String jsonResult) {
        try {
            JSONTokener languageJSONTokener = new JSONTokener(jsonResult);
            JSONObject languageJSONObject = (JSONObject) languageJSONTokener
                    .nextValue();
            NextViewType = languageJSONObject.getString("NextViewType");
            // Both relative paths from the JSON are turned into full URLs by prefixing
            // mainPagePrefix.
            nextViewJsonFile = Config.getInstance().mainPagePrefix
                    + languageJSONObject.getString("NextViewJsonFile");
            logoImageUrl = Config.getInstance().mainPagePrefix
                    + languageJSONObject.getString("LogoURLRelative");
            
            JSONObject welcomeTextJSONObject = languageJSONObject.getJSONObject("WelcomeText");
            this.welcomeMap.put("zh-CN", welcomeTextJSONObject.getString("zh-CN"));
            this.welcomeMap.put("en-US", welcomeTextJSONObject.getString("en-US"));
            
            JSONObject hotelManagerNameJSONObject = languageJSONObject.getJSONObject("HotelManagerName");
            this.hotelManagerMap.put("zh-CN", hotelManagerNameJSONObject.getString("zh-CN"));
            this.hotelManagerMap.put("en-US", hotelManagerNameJSONObject.getString("en-US"));
            
            JSONObject guestNameJSONObject = languageJSONObject.getJSONObject("GuestName");
            
            // an http url in place of the name means the guest name is fetched from that api
            this.guestNameApi = guestNameJSONObject.getString("zh-CN");
            // Only the zh-CN value is tested; the placeholders stand until the poll's first reply
            // with rescode "200".
            if(this.guestNameApi.startsWith("http://")){
            	this.guestNameMap.put("zh-CN", "贵宾:");
            	this.guestNameMap.put("en-US", "Guest,");
            	getGuestNameFromApi();
            }else{
            	 this.guestNameMap.put("zh-CN", guestNameJSONObject.getString("zh-CN"));
                 this.guestNameMap.put("en-US", guestNameJSONObject.getString("en-US"));
            }
            
            // The first Signature entry with Enable equal to 1 is used and the loop then stops;
            // entries with other Enable values are skipped. If resolving its RelativeURL throws,
            // no signature is shown.
            if(languageJSONObject.has("TermConfig")){
            	JSONArray termConfigArray = languageJSONObject.getJSONArray("TermConfig");
            	for (int i = 0; i < termConfigArray.length(); i++) {
            		L.i(TAG, "termconfig:" + i);
            		JSONObject termConfigJSONObject = (JSONObject) termConfigArray.opt(i);
            		if("Signature".equalsIgnoreCase(termConfigJSONObject.getString("Type"))){
            			if(termConfigJSONObject.getInt("Enable") == 1) {
            				String hotelManagerSignData = termConfigJSONObject.getString("Data");
            				try {
								this.hotelManagerSignImageUrl = JsonUtil.getAbsUrlByKey(hotelManagerSignData, "RelativeURL");
								L.i(TAG, "hotelManagerSignImageUrl: " + this.hotelManagerSignImageUrl);
            				} catch (Exception e) {
								hotelManagerSignImageUrl = null;
								L.e(TAG, "null hotelManagerSignImageUrl");
							} 
            				break;
            			}
            		}
            	}
            }
            
            // The first language in the list labels the Chinese-side option. Its code becomes and
            // is saved as default_language_code only if it contains '-', because onKeyDpadLeft
            // splits it on '-'.
            ArrayList <Language> languageList = JsonUtil.getBeanListFromJson(languageJSONObject.getString("Language"), Language.class);
            if(languageList != null && languageList.size() > 0){
	            if(languageList.get(0).Code.contains("-")){
	            	Config.getInstance().default_language_code = languageList.get(0).Code;
	            	Config.getInstance().setConfigStringValue("default_language_code", languageList.get(0).Code);
	            }
	            chineseTextView = (TextView) view.findViewById(R.id.thj_chinese);
	            chineseTextView.setText(languageList.get(0).Desc);
            }
            initView();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }
    
    /**
     * Must run after the JSON is parsed: it needs the image URLs, and its final onKeyDpadLeft call
     * needs the maps and all bound views.
     */
    public void initView(){
    	getWeather();
    	// The background video is not started on the platform that Platforms.isPhilips5358
    	// reports.
    	if(!Platforms.isPhilips5358()){
    		GlobalPlayer.getInstance().startPlayBackgroundVideo();
    	}
    	this.logoImageView = (ImageView) view.findViewById(R.id.thj_main_logo);
    	this.hotelManagerSignImageView = (ImageView)view.findViewById(R.id.thj_manager_sign);
    	this.welcomeTextView = (TextView) view.findViewById(R.id.thj_welcome);
    	this.hotelManagerTextView = (TextView)view.findViewById(R.id.thj_manager);
        this.chineseTextView = (TextView) view.findViewById(R.id.thj_chinese);
        this.chineseImageView = (ImageView) view.findViewById(R.id.thj_chinese_sel);
        this.englishTextView = (TextView) view.findViewById(R.id.thj_english);
        this.englishImageView = (ImageView) view.findViewById(R.id.thj_english_sel);
        this.mainBackgroundImage = (ImageView)view.findViewById(R.id.thj_language_mainbackground);
        this.timeTextView = (TextView)view.findViewById(R.id.thj_time);
        this.dateTextView = (TextView)view.findViewById(R.id.thj_date);
        this.weekTextView = (TextView)view.findViewById(R.id.thj_week);
        this.tempertureTextView = (TextView)view.findViewById(R.id.thj_temperture);
        this.weatherTextView = (TextView)view.findViewById(R.id.thj_weather);
        this.weatherIconImageView = (ImageView)view.findViewById(R.id.thj_weather_icon);
        this.chooseTextView = (TextView)view.findViewById(R.id.thj_main_choose);
        this.sureTextView = (TextView)view.findViewById(R.id.thj_main_sure);
        this.respectTextView = (TextView)view.findViewById(R.id.thj_respect);
        this.guestTextView = (TextView)view.findViewById(R.id.thj_guest);
        
        ImageUtil.displayImage(this.logoImageUrl, logoImageView);
        
		ImageUtil.displayImage(this.mainBgUrl, mainBackgroundImage);
		
        this.chineseTextView = (TextView)view.findViewById(R.id.thj_chinese);
        this.chineseImageView = (ImageView)view.findViewById(R.id.thj_chinese_sel);
        this.englishTextView = (TextView)view.findViewById(R.id.thj_english);
        this.englishImageView = (ImageView)view.findViewById(R.id.thj_english_sel);
        
        // With a signature, the manager name is given equal side margins of getPlatformWidth(600)
        // and a top margin of getPlatformWidth(645), and the signature image is shown.
        if(hotelManagerSignImageUrl != null) {
        	FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        	int pw_tem = Platforms.getPlatformWidth(600);
        	lp.leftMargin = pw_tem;
        	lp.rightMargin = pw_tem;;
        	lp.topMargin = Platforms.getPlatformWidth(645);
        	lp.gravity = Gravity.LEFT;
        	this.hotelManagerTextView.setLayoutParams(lp);
          
            ImageUtil.displayImage(hotelManagerSignImageUrl, hotelManagerSignImageView);
            
            hotelManagerSignImageView.setVisibility(View.VISIBLE);
        }
		
		// The timer runs on a daemon thread (true), first at once and then every 1000 ms, and each
		// tick posts the clock update to mHandler.
		Timer timer = new Timer(true);
		timer.schedule(new dateTask(),0,1000); //延时0ms, 每隔1000ms执行一次run方法
		// Makes the first language the initial selection and performs the first text and locale
		// draw.
		onKeyDpadLeft();
    }

    @Override
    public boolean onKeyEnter() {
    	// Sends an analytics event that records which language was chosen.
    	if(Config.getInstance().languageCode == "zh-CN"){
    		MobclickAgent.onEvent(ctx, "chose_thj_cn");
    	}else if(Config.getInstance().languageCode == "en-US"){
    		MobclickAgent.onEvent(ctx, "chose_thj_en");
    	}
        // The next screen is built from NextViewType and the prefixed JSON path and pushed in
        // front; this view is not removed here.
        VoDBaseView nextView = VoDViewFactory.buildVoDView(ctx,
                NextViewType, nextViewJsonFile, null);
        VoDViewManager.getInstance().pushForegroundView(nextView);
        return true;
    }

    @Override
    public boolean onKeyDpadLeft() {
        // The selected option shows black text with its marker visible, and the other option shows
        // white text with its marker gone.
        chineseTextView.setTextColor(Color.BLACK);
        chineseImageView.setVisibility(View.VISIBLE);
        englishTextView.setTextColor(Color.WHITE);
        englishImageView.setVisibility(View.GONE);
        Config.getInstance().languageCode = "zh-CN";
        // The locale is built from default_language_code: "zh-CN" becomes new Locale("zh", "CN").
        // The code must contain '-', or the [1] index throws.
        updateView(new Locale(Config.getInstance().default_language_code.split("-")[0], Config.getInstance().default_language_code.split("-")[1]));
        return true;
    }

    @Override
    public boolean onKeyDpadRight() {
        englishTextView.setTextColor(Color.BLACK);
        englishImageView.setVisibility(View.VISIBLE);
        chineseTextView.setTextColor(Color.WHITE);
        chineseImageView.setVisibility(View.GONE);
        Config.getInstance().languageCode = "en-US";
        updateView(Locale.ENGLISH);
        return true;
    }

    @Override
    public boolean onKeyMenu() {
        // Menu acts as confirm.
        onKeyEnter();
        return true;
    }
    
    /**
     * updateConfiguration must come before the setText(R.string...) calls so that those strings
     * resolve in the new locale. Map texts depend only on languageCode, not on the locale.
     */
    public void updateView(Locale locale){
    	appLanguageConfig.locale = locale;
        ctx.getResources().updateConfiguration(appLanguageConfig, null);
        
        chooseTextView.setText(R.string.select);
        sureTextView.setText(R.string.ok);
        respectTextView.setText(R.string.respect);
        
    	welcomeTextView.setText(welcomeMap.get(Config.getInstance().languageCode));
    	hotelManagerTextView.setText(hotelManagerMap.get(Config.getInstance().languageCode));
    	guestTextView.setText(guestNameMap.get(Config.getInstance().languageCode));
    	// Before the weather is parsed, the temperature and weather views keep whatever they held.
    	if(weatherPraseOK){
    		L.d(TAG, "set weather");
    		tempertureTextView.setText(temperture);
    		weatherTextView.setText(weatherMap.get(Config.getInstance().languageCode));
    	}
    	updateTimeZone();
    }
    
    public void updateTimeZone(){
    	weekList = ctx.getResources().getStringArray(R.array.weekList);
		Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		time.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		date.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		now.setTimeInMillis(DateUtil.getCurrentTimeMillSecond());
		// DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so the index runs from 0 to 6. For
		// example, Wednesday = 4 gives weekList[3], so the array is read with Sunday first.
		int w = now.get(Calendar.DAY_OF_WEEK) - 1;
		weekTextView.setText(weekList[w]);
		timeTextView.setText(time.format(now.getTime()));
        dateTextView.setText(date.format(now.getTime()));
    }
    
    /**
     * Runs on the "weather" single pool: it checks every 5 s until authStatus is true, then sends
     * one request.
     */
    public void getWeather(){
    	ThreadUtil.getSinglePool("weather").execute(new Runnable() {
			
			@Override
			public void run() {
				while(!weatherPraseOK){
					L.i(TAG, "get weather!");
					if(Config.getInstance().authStatus == true) {
						// The flag is set before sending, so the loop stops after this first
						// request whatever the reply; paraseWeather sets it again on success.
						weatherPraseOK = true;
						HttpUtils httpUtils = new HttpUtils();
						
						httpUtils.send(HttpRequest.HttpMethod.GET, Config.getInstance().weatherApi + Config.getInstance().city,
							new RequestCallBack<String>() {
						    @Override
						    public void onSuccess(ResponseInfo<String> responseInfo) {
						    	L.d(TAG, responseInfo.result);
						    	paraseWeather(responseInfo.result);
						    }
						    
						    @Override
						    public void onFailure(HttpException error, String msg) {
						        L.e(TAG, msg);
						    }
						});
					}

					try {
						Thread.sleep(5*1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
						L.e(TAG, "parase weather json error!");
					}
				}
				L.i(TAG, "get weather finish!");
			}
		});
    }
    
    /**
     * For example, "18" and "25" give "18~25" followed by R.string.tmp. Descriptions from
     * weatherDesMap, keyed by the weather id, take priority over the JSON text; the "zh-CN" slot
     * gets the entry for default_language_code.
     */
    public void paraseWeather(String weatherJson){
    	String tmpL = JsonUtil.getValueByKey(weatherJson, "TempDes_Low_1");
    	String tmpH = JsonUtil.getValueByKey(weatherJson, "TempDes_1");
    	int weatherId = JsonUtil.getIntValueByKey(weatherJson, "WeatherID_1");
    	temperture = tmpL + "~" +tmpH + ctx.getResources().getString(R.string.tmp);
    	if(Config.getInstance().weatherDesMap != null && Config.getInstance().weatherDesMap.containsKey(weatherId)){
    		weatherMap.put("en-US", Config.getInstance().weatherDesMap.get(weatherId).get("en-US"));
    		weatherMap.put("zh-CN", Config.getInstance().weatherDesMap.get(weatherId).get(Config.getInstance().default_language_code));
    	}else {
    		weatherMap.put("zh-CN", JsonUtil.getValueByKey(weatherJson, "WeatherDes_1"));
        	weatherMap.put("en-US", JsonUtil.getValueByKey(weatherJson, "WeatherDesEng_1"));
		}
    	
    	weatherPraseOK = true;
    	// Redraws with the current locale so the new weather appears without changing the chosen
    	// language.
    	ImageUtil.displayImage(JsonUtil.getValueByKey(weatherJson, "WeatherIcon_1"),weatherIconImageView);
    	updateView(appLanguageConfig.locale);
    }
    
    public void getGuestNameFromApi(){
    	// The poll holds the single pool until it is cancelled, so a view that starts its own
    	// (built again, or opened over this one as a second menu's screen) first ends the one before.
    	if (guestNamePoll != null) {
    		guestNamePoll.cancel(true);
    	}
    	// guestNamePoll is shared by every instance, while ownGuestNamePoll keeps this view's own
    	// future so that resume and remove act only on it.
    	guestNamePoll = ownGuestNamePoll = ThreadUtil.getSinglePool("guestName").submit(new Runnable() {
			
			@Override
			public void run() {
				while(true){
					// Polls the guest name api every five minutes until the poll is cancelled,
					// refreshing the greeting whenever rescode is "200".
					String url =guestNameApi+"?rooom="+Config.getInstance().roomID+"&lan=0"; 
					HttpUtils httpUtils = new HttpUtils();
					// Each request is sent without waiting for its reply, so the loop's timing is
					// set only by the sleep below.
					httpUtils.send(HttpRequest.HttpMethod.GET, url,
							new RequestCallBack<String>() {
						    @Override
						    public void onSuccess(ResponseInfo<String> responseInfo) {
						    	L.d(TAG, responseInfo.result);
						    	if(JsonUtil.getValueByKey(responseInfo.result, "rescode").equals("200")) {
						    		VoDViewLangWelcome_CHZ_ENG_THJ.this.guestNameMap.put("zh-CN", JsonUtil.getValueByKey(responseInfo.result, "guestname"));
						    		VoDViewLangWelcome_CHZ_ENG_THJ.this.guestNameMap.put("en-US", JsonUtil.getValueByKey(responseInfo.result, "guestEngName"));
						    		VoDViewLangWelcome_CHZ_ENG_THJ.this.updateView(VoDViewLangWelcome_CHZ_ENG_THJ.this.appLanguageConfig.locale);
						    	}
						    }
						    
						    @Override
						    public void onFailure(HttpException error, String msg) {
						        L.e(TAG, msg);
						        L.e(TAG, "get guet name api fail!");
						    }
						});
					
					try {
						// cancel(true) interrupts this sleep, which is what ends the loop.
						Thread.sleep(5*60*1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
						// cancelled: the poll ends
						return;
					}
				}
			}
		});
    }

    @Override
    public void resume() {
    	super.resume();
    	// A welcome opened over this one ended this view's poll; it polls again once it shows.
    	if (ownGuestNamePoll != null && ownGuestNamePoll.isCancelled()) {
    		getGuestNameFromApi();
    	}
    }

    @Override
    public void remove() {
    	super.remove();
    	// The poll ends with its view and frees the single pool.
    	if (ownGuestNamePoll != null) {
    		ownGuestNamePoll.cancel(true);
    	}
    }
    
    /**
     * Timer task that hands each tick to mHandler, so updateTimeZone touches the views on the
     * thread whose looper mHandler was built on rather than on the timer thread.
     */
    class dateTask extends TimerTask{
    	public void run(){
    		mHandler.post(new  Runnable  ()  {  
                public  void  run(){  
                	updateTimeZone();
                }
    		});
    	}
    }
}
