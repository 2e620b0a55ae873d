/*
 * Builds the hospital home screen from a menu JSON. jsonDataRecvCallBack parses each entry, plus
 * its optional second-level list, into HospitalMainMenuBean objects in mainmenulist, then initView
 * picks one of two layouts. With more than four entries, a fixed grid of up to eight item views is
 * filled and focus-tracked, and Enter opens the entry at currentPosition; with four or fewer, a
 * horizontal RecyclerView is used, clicks open the clicked entry, and curPosition follows the
 * D-pad. Either path builds the next screen through VoDViewFactory and pushes it on
 * VoDViewManager, or falls back to starting an activity. Alongside, it fetches weather on a worker
 * pool, runs a one-second Timer that refreshes the clock text and drives a scrolling announcement
 * surface; hide and remove stop these, and remove also releases the lists and listeners.
 */
package com.sytetix.vod.view.hospital;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytetix.vod.MainActivity;
import com.sytetix.vod.R;
import com.sytetix.vod.VoDApplication;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.ClearProject;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.JsonUtil;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.util.ThreadUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.hospitalnew.HosptalIntroduceView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Relies on the base class for ctx, view and the icon URL; view is inflated in the constructor,
 * before any callback here calls findViewById on it.
 */
public class HosptalMainView extends VoDBaseView {
    private RecyclerView recyclerView;
    public	List<FrameLayout> frameLayouts = new ArrayList<FrameLayout>();
    private HospitalMainViAdapter adapter;
    public final String TAG = HosptalMainView.class.getName();
    /**
     * Scratch reference to the entry being parsed; each loop pass replaces it before adding it to
     * mainmenulist.
     */
    private HospitalMainMenuBean mainicon;
    /**
     * Scratch reference to the second-level item being parsed; each inner loop pass replaces it
     * after the previous one is stored in readList.
     */
    private HospitalSecondMenuData info;
    /**
     * Adapter position of the selected card in the RecyclerView layout (four or fewer entries);
     * set on click, moved by left/right keys and used by resume to restore focus.
     */
    private int curPosition = 0;
    /**
     * Low~high temperature text built by paraseWeather; only the description, not this value, is
     * written to weathertext in this class.
     */
    private String temperture = null;
    /**
     * Guards the fetch loop in getWeather; it is set to true before the request is sent and again
     * after a response is parsed.
     */
    private boolean weatherPraseOK = false;
    /**
     * Grid item views in menu order, filled only for more than four entries; an item's index
     * equals its mainmenulist index, which the focus listener relies on when it sets
     * currentPosition.
     */
    private ArrayList<View> itemList = new ArrayList<View>();
    private ArrayList<TextView> itemTextList = new ArrayList<TextView>();
    private ArrayList<ImageView> itemImgList = new ArrayList<ImageView>();
    /**
     * Weather description keyed by language code, holding zh-CN and en-US; created on the first
     * parse and nulled in remove.
     */
    private HashMap<String, String> weatherMap;
    private String weatherIconUrl;
    /**
     * Container of the fixed grid; visible only for more than four entries, and the left/right key
     * handlers change its margins to pan an eight-item grid.
     */
    public RelativeLayout rrrrrr;
    private ImageView logoView;
    private ImageView weatherimage;
    private TextView weathertext;
    private ImsMarqueeTextView scroolView;
    private ImageView app;
    private ImageView gzh;
    /**
     * Per-item overlay images: the focus listener hides the focused item's overlay and shows all
     * seven others.
     */
    private ImageView main_item1_pic_black;
    private ImageView main_item2_pic_black;
    private ImageView main_item3_pic_black;
    private ImageView main_item4_pic_black;
    private ImageView main_item5_pic_black;
    private ImageView main_item6_pic_black;
    private ImageView main_item7_pic_black;
    private ImageView main_item8_pic_black;
    private TextView main_item8_text;
    /**
     * Runs timeTask every second; it is created together with isRunning and cancelled and nulled
     * in hide and remove, so a null timer means no clock updates are scheduled.
     */
    private Timer timer;
    /**
     * Static handler created without an explicit looper, so it binds to the looper of the thread
     * that initialises the class; timeTask posts clock updates through it.
     */
    private static Handler mHandler = new Handler();
    private TextView datatextView;
    /**
     * Paired with timer so that initView and resume create a new Timer only when none is active.
     */
    private boolean isRunning;
    /**
     * Clock pattern: 24-hour hour and minute, then the short weekday name in the default locale,
     * for example 14:05 followed by the day.
     */
    private SimpleDateFormat timeFormate = new SimpleDateFormat("HH:mm E");
    private SimpleDateFormat timeFormategyf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Inflates the layout first, since every later method looks up children in view.
     */
    public HosptalMainView(Context ctx, String name) {
        super(ctx, name);
        Log.i(TAG,name);
        view = LayoutInflater.from(ctx).inflate(R.layout.hospital_main_view, null);
        // For a main page served from localhost, starts the ScrollTextView service with action
        // start and a fixed notice whose start and end times span a very wide window; remove sends
        // the matching stop action under the same condition.
        if (Config.getInstance().mainPage.contains("localhost")){
            Intent i = new Intent();
            i.setClass(VoDApplication.getInstance(), ScrollTextView.class);
            i.setAction("start");
            Bundle bundle = new Bundle();
            bundle.putString("startTime","1970-01-01 01:00:00");
            bundle.putString("endTime","2038-01-01 01:00:00");
            bundle.putString("content","2号床明天手术，请注意8点钟后禁吃。3号床明天10点到二楼拍CT，4号床注意只能吃流食");
            i.putExtras(bundle);
            VoDApplication.getInstance().startService(i);
        }
    }

    /**
     * Parses the menu JSON, fills mainmenulist and then calls initView. A missing required key or
     * a type mismatch throws JSONException, which is only printed, so the remaining entries are
     * skipped and initView is not called.
     */
    @Override
    protected void jsonDataRecvCallBack(String jsonDataStr) {
        // Expects a top-level object with a Content array; each element needs Name, NextViewType,
        // IconURLRelative, IconFocusURLRelative, ShowType, NextViewJsonURL and an integer
        // NextViewID.
        JSONTokener jsonTokener = new JSONTokener(jsonDataStr);
        try {
            JSONObject json = (JSONObject) jsonTokener.nextValue();
            JSONArray jsonArray = json.getJSONArray("Content");
            // Declared outside the loop, so an entry that lacks zh-CN or en-US keeps the previous
            // entry's value; for the first entry the missing name stays null.
            String name = null;
            String code = null;
            for(int i = 0; i < jsonArray.length(); i++) {
                // opt returns null for an index that is out of range, and the cast throws
                // ClassCastException for a non-object element; neither case is caught here.
                JSONObject subjson = (JSONObject) jsonArray.opt(i);
                mainicon = new HospitalMainMenuBean();
                //取菜单项的名字
                JSONObject jObject ;
                // The Name object is required; only its zh-CN and en-US keys are read.
                jObject = subjson.getJSONObject("Name");
                if(jObject.has("zh-CN"))
                    name=jObject.getString("zh-CN");
                if(jObject.has("en-US"))
                    code=jObject.getString("en-US");
                mainicon.nameMap.put("zh-CN", name);
                mainicon.nameMap.put("en-US", code);
                mainicon.type = subjson.getString("NextViewType");
                mainicon.iconURL = Config.getInstance().mainPagePrefix + subjson.getString("IconURLRelative");
                mainicon.iconFocusURL = Config.getInstance().mainPagePrefix + subjson.getString("IconFocusURLRelative");
                mainicon.showType = subjson.getString("ShowType");
                // ShowAll is optional and stays null when absent, which the click and Enter paths
                // treat as not showing all.
                if(subjson.has("ShowAll")){
                    mainicon.showAll=subjson.getString("ShowAll");
                }
                mainicon.subJsonUrl = Config.getInstance().mainPagePrefix + subjson.getString("NextViewJsonURL");
                mainicon.NextViewID = subjson.getInt("NextViewID");
                // Second-level items are parsed only for this type and only when a Second object
                // is present; they are appended to readList in array order.
                if(mainicon.type.equals("MainMenu_Hospital_SecondMenu")) {
                    if(subjson.has("Second")){
                        JSONObject json2 = subjson.getJSONObject("Second");
                        JSONArray secondArray = json2.getJSONArray("Content");
                        Log.i(TAG, "secondArray length"+ secondArray.length());
                        for(int j = 0; j < secondArray.length(); j++) {
                            JSONObject subsecond = (JSONObject) secondArray.opt(j);
                            info = new HospitalSecondMenuData();
                            JSONObject secObject;
                            secObject = subsecond.getJSONObject("Name");
                            // A fresh map for each child, so each HospitalSecondMenuData keeps its
                            // own names; when parsing ends, the field holds the last child's map.
                            aroundNameMap = new HashMap<String, String>();
                            // Unlike the top level, zh-CN is mandatory here, because getString
                            // throws when it is absent.
                            name=secObject.getString("zh-CN");
                            if(secObject.has("en-US"))
                                code=secObject.getString("en-US");
                            aroundNameMap.put("zh-CN", name);
                            aroundNameMap.put("en-US", code);
                            info.setNameMap(aroundNameMap);
                            info.setType(subsecond.getString("NextViewType"));
                            info.setSubUrl(Config.getInstance().mainPagePrefix + subsecond.getString("NextViewJsonURL"));
                            info.setIconUrl(Config.getInstance().mainPagePrefix + subsecond.getString("IconURLRelative"));
                            info.setIconFocusUrl(Config.getInstance().mainPagePrefix + subsecond.getString("IconFocusURLRelative"));
                            mainicon.readList.add(info);
                        }
                        Log.i(TAG, "secondArray length"+ secondArray.length()+"mainicon.readList"+mainicon.readList.size());
                    }
                }
                // Entries are appended, so a second callback would extend the existing list
                // instead of replacing it.
                mainmenulist.add(mainicon);
            }
            // Runs only after every entry parsed, because the layout choice and the item bindings
            // depend on the final list size.
            initView();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Binds the views and chooses the layout by entry count; the two if blocks below are mutually
     * exclusive. It also starts the weather fetch, the clock timer and the scrolling text, so it
     * must run after mainmenulist is filled.
     */
    private void initView() {
        // The app and gzh images are shown only when the project check returns true; otherwise
        // they keep their layout visibility.
        if(ClearProject.isTZSLYY()){
            app = (ImageView) view.findViewById(R.id.app);
            gzh = (ImageView) view.findViewById(R.id.gzh);
            app.setVisibility(View.VISIBLE);
            gzh.setVisibility(View.VISIBLE);
        }
        if (ClearProject.isGuangnanfuyou()){
            Log.i(TAG,"isRegionalProject");
        }
        weatherimage = (ImageView) view.findViewById(R.id.weatherimage);
        weathertext = (TextView) view.findViewById(R.id.weathertext);
        recyclerView = (RecyclerView) view.findViewById(R.id.hospital_main_recyler);
        // weatherimage and weathertext are bound above, before the fetch starts, because
        // paraseWeather writes into them.
        getWeather();
        main_item1_pic_black = (ImageView) view.findViewById(R.id.main_item1_pic_black);
        main_item8_pic_black = (ImageView) view.findViewById(R.id.main_item8_pic_black);
        main_item2_pic_black = (ImageView) view.findViewById(R.id.main_item2_pic_black);
        main_item3_pic_black = (ImageView) view.findViewById(R.id.main_item3_pic_black);
        main_item4_pic_black = (ImageView) view.findViewById(R.id.main_item4_pic_black);
        main_item5_pic_black = (ImageView) view.findViewById(R.id.main_item5_pic_black);
        main_item6_pic_black = (ImageView) view.findViewById(R.id.main_item6_pic_black);
        main_item7_pic_black = (ImageView) view.findViewById(R.id.main_item7_pic_black);
        main_item8_text = (TextView) view.findViewById(R.id.main_item8_text);
        rrrrrr = (RelativeLayout) view.findViewById(R.id.rea);
        logoView = (ImageView) view.findViewById(R.id.logo);
        datatextView = (TextView)view.findViewById(R.id.date) ;
        // Grid path: the fixed item views are shown and the RecyclerView is hidden.
        if (mainmenulist.size()  >4) {
            Log.i("mainmenulist","大小"+ mainmenulist.size());
            rrrrrr.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
            // Fills texts and icons by index before itemList is built.
            initItemViewData();
            // itemList gets one view per entry, up to eight. Sizes 5, 6 and 7 add that many views,
            // and 8 or more falls to default with all eight, so entries after the eighth get no
            // item. For example, 6 entries add main_item1 through main_item6.
            switch (mainmenulist.size()){
                case 5:
                    itemList.add(view.findViewById(R.id.main_item1));
                    itemList.add(view.findViewById(R.id.main_item2));
                    itemList.add(view.findViewById(R.id.main_item3));
                    itemList.add(view.findViewById(R.id.main_item4));
                    itemList.add(view.findViewById(R.id.main_item5));
                    break;
                case 6:
                    itemList.add(view.findViewById(R.id.main_item1));
                    itemList.add(view.findViewById(R.id.main_item2));
                    itemList.add(view.findViewById(R.id.main_item3));
                    itemList.add(view.findViewById(R.id.main_item4));
                    itemList.add(view.findViewById(R.id.main_item5));
                    itemList.add(view.findViewById(R.id.main_item6));
                    break;
                case 7:
                    itemList.add(view.findViewById(R.id.main_item1));
                    itemList.add(view.findViewById(R.id.main_item2));
                    itemList.add(view.findViewById(R.id.main_item3));
                    itemList.add(view.findViewById(R.id.main_item4));
                    itemList.add(view.findViewById(R.id.main_item5));
                    itemList.add(view.findViewById(R.id.main_item6));
                    itemList.add(view.findViewById(R.id.main_item7));
                    break;
                default:
                    itemList.add(view.findViewById(R.id.main_item1));
                    itemList.add(view.findViewById(R.id.main_item2));
                    itemList.add(view.findViewById(R.id.main_item3));
                    itemList.add(view.findViewById(R.id.main_item4));
                    itemList.add(view.findViewById(R.id.main_item5));
                    itemList.add(view.findViewById(R.id.main_item6));
                    itemList.add(view.findViewById(R.id.main_item7));
                    itemList.add(view.findViewById(R.id.main_item8));
                    break;

            }
            // Needs a non-empty itemList, which holds here because this branch runs only for more
            // than four entries.
            setItemFocuse();
        }
        if(mainmenulist.size()<=4){
            Log.i("mainmenulist","大的小"+ mainmenulist.size());
            rrrrrr.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // List path: a horizontal LinearLayoutManager with 15 spacing between cards.
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            RecyclerViewItemSpaces decoration = new RecyclerViewItemSpaces(15);
            recyclerView.addItemDecoration(decoration);
            adapter = new HospitalMainViAdapter(ctx, mainmenulist);
            // Applies the same navigation rules as onKeyEnter, but to the clicked position, which
            // is also saved in curPosition so resume can restore focus.
            adapter.setOnRecyclerViewListener(new HospitalMainViAdapter.OnRecyclerViewListener() {
                @Override
                public void onItemClick(int position) {
                    curPosition = position;
                    Log.i(TAG, "type" + mainmenulist.get(position).type + "showtype" + mainmenulist.get(position).showType + "subJsonUrl" + mainmenulist.get(position).subJsonUrl);
                    String type = mainmenulist.get(position).type;
                    String showtype = mainmenulist.get(position).showType;
                    String subJsonUrl = mainmenulist.get(position).subJsonUrl;
                    String name = mainmenulist.get(position).nameMap.get(Config.getInstance().languageCode);
                    VoDBaseView view;
                    // A second-menu entry with ShowType 1 either builds from its first child
                    // (ShowAll 1) or opens an introduce view listing all children with -1. A
                    // second menu with another ShowType builds by ShowType using its own URL, and
                    // any other type builds by type with no child list.
                    if (type.equals("MainMenu_Hospital_SecondMenu")){
                        if (showtype.equals("1")){
                            // For show-all the first child's URL, or null when there is none, is used as the view URL.
                            if (mainmenulist.get(position).showAll != null && "1".equals(mainmenulist.get(position).showAll))
                                view = VoDViewFactory.buildVoDView(ctx,showtype,mainmenulist.get(position).readList.isEmpty() ? null : mainmenulist.get(position).readList.get(0).getSubUrl(),mainmenulist.get(position).readList);
                            else
                                view = new HosptalIntroduceView(ctx, null, mainmenulist.get(position).readList,-1);
                        }else
                            view = VoDViewFactory.buildVoDView(ctx,showtype,subJsonUrl,mainmenulist.get(position).readList);
                    }else
                        view = VoDViewFactory.buildVoDView(ctx, type, subJsonUrl,null);
                    // Logs the factory's name for the view, then overwrites it with the entry's
                    // name in the current language.
                    if(view != null){
                        Log.i("DiseaseMainView1",view.getName());
                        view.setName(name);
                        Log.i("DiseaseMainView2",view.getName());
                        view.setIconUrl(mainmenulist.get(position).iconFocusURL);
                        // A null view from the factory means no in-app view exists for the type,
                        // so the else branch hands the type and URL to gotoActivity instead.
                        VoDViewManager.getInstance().pushForegroundView(view);
                    }else
                        VoDViewFactory.gotoActivity(ctx,type,subJsonUrl);
                }
            });
            //加载到recycleview
            recyclerView.setAdapter(adapter);
        }
        // The logo uses the icon URL the base class holds for this view.
        ImageUtil.displayImage(getIconUrl(), logoView);
        // A Timer is created only when none is active; the schedule call below runs in either
        // case, so it relies on timer being non-null at this point.
        if(timer == null && !isRunning){
            isRunning = true;
            timer = new Timer();
        }
        // First tick immediately, then every 1000 ms.
        timer.schedule(new timeTask(),0, 1000);
        // Started last, after the layout is chosen.
        scroolText();
    }



    /**
     * Fetches the weather on the single-thread pool named weather. The request URL is weatherApi
     * followed by city, joined by plain concatenation.
     */
    private void getWeather() {
        ThreadUtil.getSinglePool("weather").execute(new Runnable() {

            @Override
            public void run() {
                // Because the flag is set to true before the request is sent, the loop body runs
                // once per call; the task then sleeps five seconds and ends.
                while(!weatherPraseOK){
                    L.i(TAG, "get weather!");
                    weatherPraseOK = true;
                    HttpUtils httpUtils = new HttpUtils();
                    // On success the body goes to paraseWeather; on failure the message is only
                    // logged.
                    httpUtils.send(HttpRequest.HttpMethod.GET,
                            Config.getInstance().weatherApi+Config.getInstance().city,
                            new RequestCallBack<String>() {

                                @Override
                                public void onSuccess(ResponseInfo<String> info) {
                                    L.d(TAG, info.result);
                                    paraseWeather(info.result);
                                }

                                @Override
                                public void onFailure(HttpException error,
                                                      String msg) {
                                    L.e(TAG, msg);
                                }
                            });
                }
                // The sleep happens after the loop, so it only delays the end of this pool task.
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    L.e(TAG, "parase weather json error!");
                }
            }
        });
    }

    /**
     * Reads the day-1 fields from the weather response with JsonUtil and updates the weather icon
     * and text.
     */
    public void paraseWeather(String weatherJsonStr) {
        if (weatherMap == null)
            weatherMap = new HashMap<String, String>();
        // For example, a low of 12 and a high of 20 give 12~20 followed by the tmp string
        // resource.
        String temperatureLow = JsonUtil.getValueByKey(weatherJsonStr, "TempDes_Low_1");
        String temperatureHigh = JsonUtil.getValueByKey(weatherJsonStr, "TempDes_1");
        int weatherType = JsonUtil.getIntValueByKey(weatherJsonStr, "WeatherID_1");
        temperture = temperatureLow + "~" + temperatureHigh+ctx.getResources().getString(R.string.tmp);
        // A description from Config.weatherDesMap keyed by WeatherID_1 takes precedence; its zh-CN
        // slot is filled from default_language_code rather than from zh-CN.
        if (Config.getInstance().weatherDesMap != null && Config.getInstance().weatherDesMap.containsKey(weatherType)){
            weatherMap.put("en-US", Config.getInstance().weatherDesMap.get(weatherType).get("en-US"));
            weatherMap.put("zh-CN", Config.getInstance().weatherDesMap.get(weatherType).get(Config.getInstance().default_language_code));
        }else {
            // Without a mapping for the ID, the response's own Chinese and English descriptions
            // are stored.
            weatherMap.put("zh-CN", JsonUtil.getValueByKey(weatherJsonStr, "WeatherDes_1"));
            weatherMap.put("en-US", JsonUtil.getValueByKey(weatherJsonStr, "WeatherDesEng_1"));
        }
        weatherPraseOK = true;
        // The icon URL comes straight from the response and is loaded with Glide without caching.
        weatherIconUrl  = JsonUtil.getValueByKey(weatherJsonStr, "WeatherIcon_1");
        ImageUtil.displayImageByGlideNoCache(ctx,weatherIconUrl,weatherimage);
        if(weatherPraseOK){
            L.d(TAG, "set weather");
            weathertext.setText(weatherMap.get(Config.getInstance().languageCode));
        }
    }
//滚动条
private void scroolText() {
    // Configures the marquee surface and starts it scrolling; the same object is paused by hide,
    // restarted by resume and nulled by remove.
    bitmap = (MarqueeTextSurfaceView) view.findViewById(R.id.hos_main_scrool);
    Log.i(TAG,"screen size :" + Platforms.ScreenHeight);
    // A text size of 25 is used only when the screen height is exactly 720; every other height
    // uses 38.
    if(Platforms.ScreenHeight == 720){
        Log.i(TAG,"720p scroll text");
        bitmap.setTextSize(25);
    }else{
        bitmap.setTextSize(38);
    }

    // Scales the speed by screen height with integer math: 5*1080/1080 = 5, while 5*720/1080 =
    // 3600/1080 truncates to 3.
    int scroll_speed = ScrollSpeed*Platforms.ScreenHeight/1080;
    bitmap.setSpeed(scroll_speed);
    // The text comes from HospitalWelcomeView's static announcement data.
    bitmap.setHTMLText(HospitalWelcomeView.jsonArrayAnnouncement);
    Typeface typeface = Typeface.create(Typeface.SANS_SERIF,Typeface.NORMAL);//字体样式
    bitmap.setTypeface(typeface);
    bitmap.setColor(Color.WHITE);
    bitmap.setBackgroundColor(Color.TRANSPARENT);
    bitmap.startScroll();
}

    /**
     * After parsing, holds the name map of the last second-level item; cleared in remove.
     */
    HashMap<String, String> aroundNameMap = null;
    /**
     * Top-level entries in JSON order. The list size selects the layout, and its indices match
     * itemList and the adapter positions. It is nulled in remove, so key handlers that run after
     * remove would find no list.
     */
    private List<HospitalMainMenuBean> mainmenulist = new ArrayList<HospitalMainMenuBean>();
    /**
     * Parsed data for one top-level entry; readList is filled only for second-menu entries that
     * have a Second object.
     */
    public class HospitalMainMenuBean {
        public HashMap<String, String> nameMap = new HashMap<String, String>();
        public String type = null;
        public String showType ;
        public String iconURL = null;
        public String iconFocusURL = null;
        /**
         * Stays -1 until parsing reads NextViewID, which is required for every entry.
         */
        public int NextViewID = -1;
        public boolean iconDownloaded = false;
        public String subJsonUrl = null;
        /**
         * Null unless the JSON has ShowAll; only the value 1 enables the show-all path.
         */
        String showAll;
        ArrayList<HospitalSecondMenuData> readList = new ArrayList<HospitalSecondMenuData>();
    }
    /**
     * Writes the name in the current language and the icon of each entry into the matching fixed
     * item by index. Items 5 to 8 are made visible only when an entry exists for them, and indexes
     * past 7 match no case.
     */
    private void initItemViewData() {
        int size = mainmenulist.size();
        for (int i = 0; i < size; i++) {
            switch (i) {
                case 0:
                    Log.i("initItemViewData",""+ mainmenulist.size());
                    ((TextView) (view.findViewById(R.id.main_item1_text)))
                            .setText(mainmenulist.get(i).nameMap
                                    .get(Config.getInstance().languageCode));
                    ImageUtil.displayImage(mainmenulist.get(i).iconURL, (ImageView) view.findViewById(R.id.main_item1_pic));
                    break;
                case 1:
                    ((TextView) (view.findViewById(R.id.main_item2_text)))
                            .setText(mainmenulist.get(i).nameMap
                                    .get(Config.getInstance().languageCode));
                    ImageUtil.displayImage(mainmenulist.get(i).iconURL, (ImageView) view.findViewById(R.id.main_item2_pic));
                    break;
                case 2:
                    ((TextView) (view.findViewById(R.id.main_item3_text)))
                            .setText(mainmenulist.get(i).nameMap
                                    .get(Config.getInstance().languageCode));
                    ImageUtil.displayImage(mainmenulist.get(i).iconURL, (ImageView) view.findViewById(R.id.main_item3_pic));
                    break;
                case 3:
                    ((TextView) (view.findViewById(R.id.main_item4_text)))
                            .setText(mainmenulist.get(i).nameMap
                                    .get(Config.getInstance().languageCode));
                    ImageUtil.displayImage(mainmenulist.get(i).iconURL, (ImageView) view.findViewById(R.id.main_item4_pic));
                    break;
                // The first four items are not made visible here; items 5 to 8 are switched on
                // only when an entry exists for them.
                case 4:
                    view.findViewById(R.id.main_item5).setVisibility(View.VISIBLE);
                    ((TextView) (view.findViewById(R.id.main_item5_text)))
                            .setText(mainmenulist.get(i).nameMap
                                    .get(Config.getInstance().languageCode));
                    ImageUtil.displayImage(mainmenulist.get(i).iconURL, (ImageView) view.findViewById(R.id.main_item5_pic));
                    break;
                case 5:
                    view.findViewById(R.id.main_item6).setVisibility(View.VISIBLE);
                    ((TextView) (view.findViewById(R.id.main_item6_text)))
                            .setText(mainmenulist.get(i).nameMap
                                    .get(Config.getInstance().languageCode));
                    ImageUtil.displayImage(mainmenulist.get(i).iconURL, (ImageView) view.findViewById(R.id.main_item6_pic));
                    break;
                case 6:
                    view.findViewById(R.id.main_item7).setVisibility(View.VISIBLE);
                    ((TextView) (view.findViewById(R.id.main_item7_text)))
                            .setText(mainmenulist.get(i).nameMap
                                    .get(Config.getInstance().languageCode));
                    ImageUtil.displayImage(mainmenulist.get(i).iconURL, (ImageView) view.findViewById(R.id.main_item7_pic));
                    break;
                case 7:
                    view.findViewById(R.id.main_item8).setVisibility(View.VISIBLE);
                    ((TextView) (view.findViewById(R.id.main_item8_text)))
                            .setText(mainmenulist.get(i).nameMap
                                    .get(Config.getInstance().languageCode));
                    ImageUtil.displayImage(mainmenulist.get(i).iconURL, (ImageView) view.findViewById(R.id.main_item8_pic));
                    break;

            }
        }
    }


    /**
     * Makes every grid item focusable and gives each the same focus listener. Finally, item 0 gets
     * its highlight background and focus, so itemList must hold at least one view.
     */
    @SuppressLint("NewApi")
    private void setItemFocuse() {
        Log.d(TAG, "position success");
        int size = itemList.size();
        // Iterates over itemList only, so overlays for items beyond the entry count never receive
        // a listener.
        for (int i = 0; i < size; i++) {
            itemList.get(i).setFocusable(true);
            itemList.get(i).setOnFocusChangeListener(
                    new View.OnFocusChangeListener() {

                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            Log.d(TAG, "position "+ v.toString());

                            // indexOf finds the focused view itself in itemList, giving its menu
                            // index; for example, focus on main_item3 yields 2.
                            int position = itemList.indexOf(v);
                            Log.d(TAG, "position" + position + " hasFocus" + hasFocus);
                            if (hasFocus){
                                // Only a gain of focus updates currentPosition, so Enter opens the
                                // entry that was focused last.
                                currentPosition = position;
                                // Focus backgrounds: items 1 and 8 use mainviewitembg01, items 2
                                // and 7 use music020, and items 3 to 6 use little021.
                                switch (v.getId()) {
                                    case R.id.main_item1:
                                            main_item1_pic_black.setVisibility(View.INVISIBLE);
                                            v.setBackgroundResource(R.drawable.mainviewitembg01);
                                            main_item3_pic_black.setVisibility(View.VISIBLE);
                                            main_item4_pic_black.setVisibility(View.VISIBLE);
                                            main_item5_pic_black.setVisibility(View.VISIBLE);
                                            main_item6_pic_black.setVisibility(View.VISIBLE);
                                            main_item2_pic_black.setVisibility(View.VISIBLE);
                                            main_item7_pic_black.setVisibility(View.VISIBLE);
                                            main_item8_pic_black.setVisibility(View.VISIBLE);


                                            break;
                                    case R.id.main_item2:
                                        main_item2_pic_black.setVisibility(View.INVISIBLE);
                                        v.setBackgroundResource(R.drawable.music020);
                                        main_item3_pic_black.setVisibility(View.VISIBLE);
                                        main_item4_pic_black.setVisibility(View.VISIBLE);
                                        main_item5_pic_black.setVisibility(View.VISIBLE);
                                        main_item6_pic_black.setVisibility(View.VISIBLE);
                                        main_item7_pic_black.setVisibility(View.VISIBLE);
                                        main_item8_pic_black.setVisibility(View.VISIBLE);
                                        main_item1_pic_black.setVisibility(View.VISIBLE);
                                        break;
                                    case R.id.main_item3:
                                        main_item3_pic_black.setVisibility(View.INVISIBLE);
                                        v.setBackgroundResource(R.drawable.little021);
                                        main_item2_pic_black.setVisibility(View.VISIBLE);
                                        main_item4_pic_black.setVisibility(View.VISIBLE);
                                        main_item5_pic_black.setVisibility(View.VISIBLE);
                                        main_item6_pic_black.setVisibility(View.VISIBLE);
                                        main_item7_pic_black.setVisibility(View.VISIBLE);
                                        main_item8_pic_black.setVisibility(View.VISIBLE);
                                        main_item1_pic_black.setVisibility(View.VISIBLE);
                                        break;
                                    case R.id.main_item4:
                                        main_item4_pic_black.setVisibility(View.INVISIBLE);
                                        v.setBackgroundResource(R.drawable.little021);
                                        main_item3_pic_black.setVisibility(View.VISIBLE);
                                        main_item2_pic_black.setVisibility(View.VISIBLE);
                                        main_item5_pic_black.setVisibility(View.VISIBLE);
                                        main_item6_pic_black.setVisibility(View.VISIBLE);
                                        main_item7_pic_black.setVisibility(View.VISIBLE);
                                        main_item8_pic_black.setVisibility(View.VISIBLE);
                                        main_item1_pic_black.setVisibility(View.VISIBLE);
                                        break;
                                    case R.id.main_item5:
                                        main_item5_pic_black.setVisibility(View.INVISIBLE);
                                        v.setBackgroundResource(R.drawable.little021);
                                        main_item3_pic_black.setVisibility(View.VISIBLE);
                                        main_item4_pic_black.setVisibility(View.VISIBLE);
                                        main_item2_pic_black.setVisibility(View.VISIBLE);
                                        main_item6_pic_black.setVisibility(View.VISIBLE);
                                        main_item7_pic_black.setVisibility(View.VISIBLE);
                                        main_item8_pic_black.setVisibility(View.VISIBLE);
                                        main_item1_pic_black.setVisibility(View.VISIBLE);
                                        break;
                                    case R.id.main_item6:
                                        main_item6_pic_black.setVisibility(View.INVISIBLE);
                                        v.setBackgroundResource(R.drawable.little021);
                                        main_item3_pic_black.setVisibility(View.VISIBLE);
                                        main_item4_pic_black.setVisibility(View.VISIBLE);
                                        main_item5_pic_black.setVisibility(View.VISIBLE);
                                        main_item2_pic_black.setVisibility(View.VISIBLE);
                                        main_item7_pic_black.setVisibility(View.VISIBLE);
                                        main_item8_pic_black.setVisibility(View.VISIBLE);
                                        main_item1_pic_black.setVisibility(View.VISIBLE);


                                        break;
                                    case R.id.main_item7:
                                        main_item7_pic_black.setVisibility(View.INVISIBLE);
                                        v.setBackgroundResource(R.drawable.music020);
                                        main_item3_pic_black.setVisibility(View.VISIBLE);
                                        main_item4_pic_black.setVisibility(View.VISIBLE);
                                        main_item5_pic_black.setVisibility(View.VISIBLE);
                                        main_item6_pic_black.setVisibility(View.VISIBLE);
                                        main_item2_pic_black.setVisibility(View.VISIBLE);
                                        main_item8_pic_black.setVisibility(View.VISIBLE);
                                        main_item1_pic_black.setVisibility(View.VISIBLE);
                                        break;
                                    case R.id.main_item8:
                                        main_item8_pic_black.setVisibility(View.INVISIBLE);
                                        v.setBackgroundResource(R.drawable.mainviewitembg01);
                                        main_item3_pic_black.setVisibility(View.VISIBLE);
                                        main_item4_pic_black.setVisibility(View.VISIBLE);
                                        main_item5_pic_black.setVisibility(View.VISIBLE);
                                        main_item6_pic_black.setVisibility(View.VISIBLE);
                                        main_item2_pic_black.setVisibility(View.VISIBLE);
                                        main_item7_pic_black.setVisibility(View.VISIBLE);
                                        main_item1_pic_black.setVisibility(View.VISIBLE);

                                        break;
                                }
                            }else {
                                // A loss of focus clears the background; setBackground needs API
                                // 16, which is why the NewApi lint warning is suppressed on the
                                // method.
                                v.setBackground(null);
                            }
                        }
                    });
        }
        Log.d(TAG, "position success");
        // The background is set directly as well, because the listener may not fire when the item
        // already has focus.
        itemList.get(0).setBackgroundResource(R.drawable.mainviewitembg01);
        itemList.get(0).requestFocus();
    }

    /**
     * Animator sets used by the scale helpers; each helper call replaces its set with a new one or
     * adds to the current set.
     */
    private AnimatorSet setnew = new AnimatorSet();
    private AnimatorSet setold = new AnimatorSet();
    /**
     * Index of the focused grid item, used by onKeyEnter and resume in the grid layout; it is
     * separate from curPosition, which serves the list layout.
     */
    private int currentPosition = 0;
    /**
     * Time the last grid or vertical key was accepted; any D-pad key within 200 ms of it is
     * rejected.
     */
    private Calendar beginTime = Calendar.getInstance();

     /**
      * Scales the view from 1.0 to 1.1 on both axes over 300 ms with an accelerating curve, in a
      * freshly created set.
      */
     private void startAnimator(View view) {
         setnew = new AnimatorSet();
         ObjectAnimator xAnimator = ObjectAnimator.ofFloat(
                 view, "scaleX", 1.0f, 1.1f);
         ObjectAnimator yAnimator = ObjectAnimator.ofFloat(
                 view, "scaleY", 1.0f, 1.1f);
         setnew.play(xAnimator).with(yAnimator);
         setnew.setDuration(300);
         setnew.setInterpolator(new AccelerateInterpolator());
         setnew.start();
     }

     /**
      * Scales the view back from 1.1 to 1.0 over 300 ms with a decelerating curve and clears its
      * background at once.
      */
     @SuppressLint("NewApi")
     private void stopAnimator(View view) {
         setold = new AnimatorSet();
         setold.cancel();
         ObjectAnimator xAnimator = ObjectAnimator.ofFloat(
                 view, "scaleX", 1.1f, 1.0f);
         ObjectAnimator yAnimator = ObjectAnimator.ofFloat(
                 view, "scaleY", 1.1f, 1.0f);
         setold.play(xAnimator).with(yAnimator);
         view.setBackground(null);
         setold.setDuration(300);
         setold.setInterpolator(new DecelerateInterpolator());
         setold.start();
     }
     /**
      * Marquee speed at a screen height of 1080; scroolText scales it for other heights.
      */
     private int ScrollSpeed = 5;
     /**
      * Marquee surface bound in scroolText; hide, resume and remove act on it, and remove sets it
      * to null.
      */
     private MarqueeTextSurfaceView bitmap = null;
     /**
      * Adds a scale-up of item i to setnew and a scale-down of item j to setold, each lasting 300
      * ms, without starting either set.
      */
     private void startAnimator(int i, int j) {
         setnew.play(
                 ObjectAnimator.ofFloat(itemList.get(i), "scaleX", 1.0f, 1.1f))
                 .with(ObjectAnimator.ofFloat(itemList.get(i), "scaleY", 1.0f,
                         1.1f));
         setnew.setDuration(300);
         setnew.setInterpolator(new AccelerateInterpolator());
         setold.play(
                 ObjectAnimator.ofFloat(itemList.get(j), "scaleX", 1.1f, 1f))
                 .with(ObjectAnimator.ofFloat(itemList.get(j), "scaleY", 1.1f,
                         1f));
         setold.setDuration(300);
         setold.setInterpolator(new DecelerateInterpolator());
    }

    /**
     * Left key. In the grid layout it only debounces and may pan the grid, leaving focus movement
     * to the default handling; in the list layout it moves curPosition one step left.
     */
    @Override
    public boolean onKeyDpadLeft() {
        // Returns true within 200 ms of the last accepted key, so fast repeats are rejected.
        if(Calendar.getInstance().getTimeInMillis()-beginTime.getTimeInMillis() < 200){
            return true;
        }
        // Only an eight-item grid pans: focus on items 0 to 2 moves the container back to its
        // left-hand margins.
        if (mainmenulist.size() ==8 ){
            if (itemList.get(2).isFocused() || itemList.get(1).isFocused() || itemList.get(0).isFocused() ){
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)rrrrrr.getLayoutParams();
                // The 720p margins are about two-thirds of the 1080 ones, for example 220*2/3 ≈
                // 146 and 47*2/3 ≈ 31.
                if (Platforms.ScreenHeight == 720){
                    layoutParams.setMargins(30,146,0,0);
                }else
                    layoutParams.setMargins(47,220,0,0);
                rrrrrr.setLayoutParams(layoutParams);

            }
        }

        // The grid path records the key time and returns false; the list path does not update
        // beginTime.
        if (mainmenulist.size()>4){
            beginTime = Calendar.getInstance();
            return false;
        }
        else {
          // The position stops at 0, so pressing left on the first card only repeats the smooth
          // scroll to position 0.
          if (curPosition >0){
            curPosition--;
        }
        if (curPosition < 0) {
            curPosition =0;
            return true;
        }
            recyclerView.smoothScrollToPosition(curPosition);
        return false;
       }
    }

    /**
     * Right key, mirroring onKeyDpadLeft: it debounces, pans an eight-item grid and, in the list
     * layout, moves curPosition one step right.
     */
    @Override
    public boolean onKeyDpadRight() {
        if(Calendar.getInstance().getTimeInMillis()-beginTime.getTimeInMillis() < 200){
            return true;
        }
        // Focus on item 5 or 6 of an eight-item grid shifts the container left by a negative
        // margin, -185 at 1080 or -123 at 720 (about two-thirds).
        if(mainmenulist.size() == 8 ){
            if (itemList.get(6).isFocused()||itemList.get(5).isFocused() ){
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)rrrrrr.getLayoutParams();
                if (Platforms.ScreenHeight == 720){
                    layoutParams.setMargins(-123,146,0,0);
                }else
                    layoutParams.setMargins(-185,220,0,0);
                rrrrrr.setLayoutParams(layoutParams);
            }
        }

        // As on the left key, the grid path stamps beginTime and returns false.
        if (mainmenulist.size()>4){
            beginTime = Calendar.getInstance();
            return false;
        }else {
        // The position stops at itemCount-1; for example, with 3 cards it never exceeds 2.
        if (curPosition  < recyclerView.getLayoutManager().getItemCount()-1){
            curPosition++;
        }
        if (curPosition >  recyclerView.getLayoutManager().getItemCount()-1) {
            return true;
        }
        Log.i("curPosition",""+curPosition);
        // Jumps directly to the position, whereas the left key scrolls smoothly.
        recyclerView.scrollToPosition(curPosition);
        return false;
       }
    }

    /**
     * Up and down keys only apply the 200 ms debounce and stamp the time; they do not change
     * either position.
     */
    @Override
    public boolean onKeyDpadUp() {
        if(Calendar.getInstance().getTimeInMillis()-beginTime.getTimeInMillis() < 200){
            return true;
        }
        beginTime = Calendar.getInstance();
        return false;
    }

    @Override
    public boolean onKeyDpadDown() {
        if(Calendar.getInstance().getTimeInMillis()-beginTime.getTimeInMillis() < 200){
            return true;
        }
        beginTime = Calendar.getInstance();
        return false;
    }

    /**
     * Opens the focused grid entry; in the list layout it does nothing and entries open through
     * the adapter click listener. It returns false in both cases.
     */
    @Override
    public boolean onKeyEnter() {
       // Uses currentPosition, which the grid focus listener keeps up to date.
       if (mainmenulist.size() >4){
           Log.i(TAG, "type" + mainmenulist.get(currentPosition).type + "showtype" + mainmenulist.get(currentPosition).showType + "subJsonUrl" + mainmenulist.get(currentPosition).subJsonUrl);
           String type = mainmenulist.get(currentPosition).type;
           String showtype = mainmenulist.get(currentPosition).showType;
           String subJsonUrl = mainmenulist.get(currentPosition).subJsonUrl;
           String name = mainmenulist.get(currentPosition).nameMap.get(Config.getInstance().languageCode);
           VoDBaseView view;
           if (type.equals("MainMenu_Hospital_SecondMenu")) {
               if (showtype.equals("1")) {
                   // The same decision as the click listener: show-all builds from the first
                   // child, otherwise an introduce view lists all children.
                   if (mainmenulist.get(currentPosition).showAll != null && "1".equals(mainmenulist.get(currentPosition).showAll))

                   {
                         // An empty child list passes a null URL but still passes the empty list.
                         if(mainmenulist.get(currentPosition).readList.size() == 0){
                             Log.i("readList","readList是空的");
                             view = VoDViewFactory.buildVoDView(ctx, showtype, null, mainmenulist.get(currentPosition).readList);
                         }else {
                             view = VoDViewFactory.buildVoDView(ctx, showtype, mainmenulist.get(currentPosition).readList.get(0).getSubUrl(), mainmenulist.get(currentPosition).readList);
                         }
                   } else
                       view = new HosptalIntroduceView(ctx, null, mainmenulist.get(currentPosition).readList, -1);
               } else
                   view = VoDViewFactory.buildVoDView(ctx, showtype, subJsonUrl, mainmenulist.get(currentPosition).readList);
           } else
               view = VoDViewFactory.buildVoDView(ctx, type, subJsonUrl, null);
           // Without a built view, the entry is opened as an activity through its type and URL.
           if (view != null) {
               view.setName(name);
               view.setIconUrl(mainmenulist.get(currentPosition).iconFocusURL);
               VoDViewManager.getInstance().pushForegroundView(view);
           } else
               VoDViewFactory.gotoActivity(ctx, type, subJsonUrl);
       }
        return false;
    }
    /**
     * Runs on the Timer's thread and posts each clock update to mHandler instead of touching the
     * TextView directly.
     */
    class timeTask extends TimerTask {

        @Override
        public void run() {
            // The formatted current time is written to the date text on every tick.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // 更新时间显示
                    datatextView.setText(DateUtil.getCurrentTimeFormat(timeFormate));
                }
            });
        }
    }

    /**
     * Brings the screen back after hide: it restarts the marquee, restores focus and recreates the
     * clock timer that hide cleared.
     */
    @Override
    public void resume() {

        Log.i("resumedev",""+currentPosition);
        Log.i("resumedev",""+currentPosition);
        // bitmap is set in initView and nulled in remove, so resume expects initView to have run
        // and remove not to have.
        bitmap.setVisibility(View.VISIBLE);
        bitmap.startScroll();
        // The grid restores focus to currentPosition; the list scrolls to curPosition and focuses
        // that card if it is attached.
        if (mainmenulist.size() >4){
            Log.i("devfocus",""+currentPosition);
            itemList.get(currentPosition).requestFocus();
            Log.i("devfocus",""+currentPosition);
        }else{
            recyclerView.scrollToPosition(curPosition);
            LinearLayoutManager recyclerViewLayoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
            //获取第一个可见view的位置
            int firstItemPosition = recyclerViewLayoutManager.findFirstVisibleItemPosition();
            // getChildAt takes an index among attached children, so the adapter position is
            // shifted by the first visible position. For example position 3 with first visible 1
            // gives child 1. The result is null if that item is not laid out yet.
            View child = recyclerView.getChildAt(curPosition - firstItemPosition);
            if (child != null) {
                child.requestFocus();
            }
        }
        // hide nulls timer and clears isRunning, so this recreates and schedules it; when the
        // timer is still running, nothing changes.
        if (timer == null&&!isRunning) {
            isRunning = true;
            timer = new Timer();
            timer.schedule(new timeTask(), 0, 1000);
        }
        // Calls the base show directly, so unlike this class's show, the global player's video is
        // not hidden or stopped here.
        super.show();
    }

    /**
     * Pauses and hides the marquee and stops the clock, keeping the parsed data for resume.
     */
    @Override
    public void hide() {
        super.hide();
        // bitmap can already be null after remove.
        if (bitmap != null){
            bitmap.setVisibility(View.INVISIBLE);
            bitmap.pauseScroll();
        }

        // Clearing isRunning and nulling timer together lets resume create a new Timer.
        if (timer != null) {
            isRunning = false;
            // cancel stops future ticks, and purge drops the cancelled tasks from the Timer's
            // queue.
            timer.cancel();
            timer.purge();
            timer = null;
            Log.i("mainviewhide",""+timer);
            Log.i("mainviewhide","我进来了");
        }
    }

    /**
     * Hides the global player's video view and stops playback whenever this screen is shown.
     */
    @Override
    public void show() {
        super.show();
        // Hides and stops video from the shared player whenever this screen comes to the front.
        GlobalPlayer.getInstance().hideVideoView();
        GlobalPlayer.getInstance().stopPlayVideo();
    }


    /**
     * Tears the screen down for good: it stops the notice service when it was started, halts the
     * marquee and clock, and clears and nulls the lists and maps.
     */
    @Override
    public void remove() {
        super.remove();
        Log.i(TAG,"remove");
        // Mirrors the constructor condition so that stop is sent only when start was sent.
        if (Config.getInstance().mainPage.contains("localhost")) {
            // Cancels ScrollTextView's static timer directly, so that timer must exist at this
            // point, before the stop action is sent.
            ScrollTextView.timer.cancel();
            ScrollTextView.timer = null;
            Intent i1 = new Intent();
            i1.setClass(VoDApplication.getInstance(), ScrollTextView.class);
            i1.setAction("stop");
            Log.i("stopService","stopService");
            VoDApplication.getInstance().startService(i1);
        }
            // bitmap is nulled afterwards, so a later resume would find no marquee.
            if (bitmap != null) {
                Log.i(TAG,"surfaceDestroyed");
                bitmap.setVisibility(View.INVISIBLE);
                bitmap.pauseScroll();
                bitmap = null;
            }

            if (timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
                isRunning = false;
            }


        // Each image is recycled through ImageUtil and has its background cleared before the list
        // is dropped.
        if (itemImgList != null) {
            for (int i = 0; i < itemImgList.size(); i++) {
                ImageUtil.recycleImageView(itemImgList.get(i));
                itemImgList.get(i).setBackground(null);
            }
            itemImgList.clear();
            itemImgList = null;
        }
        // Listeners are removed before the list is cleared, so the item views no longer call back
        // into this object.
        if (itemList != null) {
            for (int j = 0; j < itemList.size(); j++) {
                itemList.get(j).setOnFocusChangeListener(null);
            }
            itemList.clear();
            itemList = null;
        }
        if (itemTextList != null) {
            itemTextList.clear();
            itemTextList = null;
        }
        // Nulled, so any key or click callback that fires after this would find no list.
        if (mainmenulist != null) {
            mainmenulist.clear();
            mainmenulist = null;
        }
        if (weatherMap != null) {
            weatherMap.clear();
            weatherMap = null;
        }
        if (frameLayouts != null) {
            frameLayouts.clear();
            frameLayouts = null;
        }
        if (aroundNameMap != null) {
            aroundNameMap.clear();
            aroundNameMap = null;
        }
    }
    /**
     * Builds a shadowed image for item 1 on a new thread and sets it on the UI thread. ctx must be
     * a MainActivity because of the cast, and itemList must hold at least one view.
     */
    @SuppressLint("NewApi")
    public void drawBack() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // scaleBitmap recycles the decoded resource and returns a 353x590 copy; it returns
                // null if decoding returned null.
                Bitmap scaledBitmap = scaleBitmap(BitmapFactory.decodeResource(ctx.getResources(), R.drawable.item1), 353, 590);
                Log.i(TAG,"width"+scaledBitmap.getWidth()+"height"+scaledBitmap.getHeight());
                // Target bitmap of the same 353x590 size, with an alpha channel for the shadow.
                final Bitmap newb = Bitmap.createBitmap( 353, 590, Bitmap.Config.ARGB_8888 ); // 创建一个新的和SRC长度宽度一样的位图
                // Keeps only the alpha of the scaled image, so the drawn shape takes its colour
                // from the paint.
                Bitmap bitmap = scaledBitmap.extractAlpha();
                Log.i(TAG,"bit width"+bitmap.getWidth()+"bit height"+bitmap.getHeight());
                Canvas cv = new Canvas( newb );
                Paint paint = new Paint();
                paint.setAntiAlias(true); //抗锯齿
                paint.setColor(Color.BLACK); //颜色为黑色
                // Solid blur with a radius of 20 keeps the shape opaque and adds a blurred edge
                // around it.
                paint.setMaskFilter(new BlurMaskFilter(20, BlurMaskFilter.Blur.SOLID));
                // The offset is 5% of each side: 353*0.05 = 17.65 across and 590*0.05 = 29.5 down.
                cv.drawBitmap(bitmap, 353*0.05f, 590*0.05f, paint); //投影

                ((MainActivity)ctx).runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                         ImageView imageView = (ImageView) (itemList.get(0)
                                 .findViewById(R.id.main_item1_pic));
                         imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                         imageView.setImageBitmap(newb);
                     }
                 });
            }
        }).start();

    }
    /**
     * Scales to exactly nWidth by nHeight with separate factors, so the aspect ratio is not kept;
     * for example, a 400x600 source scaled to 353x590 uses factors 0.8825 and about 0.983.
     */
    private Bitmap scaleBitmap(final Bitmap scaleBitmap, int nWidth, int nHeight){
        int nWidthOrigin, nHeightOrigin;

        // Null input gives null, so callers have to check the result.
        if (scaleBitmap == null)
            return null;

        nHeightOrigin = scaleBitmap.getHeight();
        nWidthOrigin =  scaleBitmap.getWidth();
        // 初始化Matrix对象
        Matrix matrix = new Matrix();
        // The casts to float avoid integer division, which would give 0 for any upscale or
        // downscale below a factor of 1.
        float scaleWidth = ((float) nWidth) / nWidthOrigin;
        float scaleHeight = ((float) nHeight) / nHeightOrigin;
        matrix.postScale(scaleWidth, scaleHeight);

        // Filtering is off, so pixels are sampled without smoothing.
        Bitmap bmp_new =  Bitmap.createBitmap(scaleBitmap, 0, 0,
                nWidthOrigin, nHeightOrigin, matrix, false);

        // The source is recycled after copying, so callers must not use it again.
        if(!scaleBitmap.isRecycled()){
            scaleBitmap.recycle();
        }
        return bmp_new;
    }

    /**
     * While the hospital controller window is showing, any key only closes it and is consumed;
     * otherwise the base class handles the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The window is a shared single instance, so this check applies whichever screen opened
        // it.
        if (HospitalControllerWindow.getSingleInstance().isShow()) {
            HospitalControllerWindow.getSingleInstance().removeHospitalControllerWindow();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }
}
