/*
 * Builds a hospital main menu screen from a JSON menu description. jsonDataRecvCallBack parses
 * each Content entry, plus the nested Second list of second-menu entries, into
 * HospitalMainMenuBean objects in mainmenulist. initView then binds that list to a horizontal
 * RecyclerView and starts a background weather request, a one-second clock Timer and the scrolling
 * announcement. A click on an item picks a child view or an activity from the entry's type,
 * showType and showAll, while the left and right keys move curPosition with a 200 ms debounce and
 * move focus to that item. hide stops the marquee and the clock, resume restarts them and
 * refocuses curPosition, and initItemViewData, setItemFocuse, the animator helpers and drawBack
 * work on fixed item ids and itemList instead of the RecyclerView.
 */
package com.sytetix.vod.view.hospital;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.ClearProject;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.platform.Platforms;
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
 * Builds on VoDBaseView, whose view, ctx, getIconUrl, show, hide and remove are used here; nothing
 * beyond the inflated layout is set up until jsonDataRecvCallBack delivers menu data, so fields
 * such as recyclerView and bitmap stay null before then.
 */
public class HosptalMainViewNew extends  VoDBaseView {
    private TextView datatextView;
    private ImageView logoView;
    public RelativeLayout rrrrrr;
    private String weatherIconUrl;
    private ImageView weatherimage;
    private TextView weathertext;
    private String temperture = null;
    /**
     * Gate for the loop in getWeather: it is set true just before a request is sent and again
     * after a response is parsed, and once it is true no further request goes out.
     */
    private boolean weatherPraseOK = false;
    private Timer timer;
    /**
     * Static, so one Handler is shared by every instance; timeTask uses it to move clock updates
     * off the Timer thread.
     */
    private static Handler mHandler = new Handler();
    private RecyclerView recyclerView;
    private HospitalMainMenuBean mainicon;
    private HospitalMainViewAdapter adapter;
    private HospitalSecondMenuData info;
    private HashMap<String, String> weatherMap = new HashMap<>();
    /**
     * Adapter position used by clicks, the left and right keys, resume and focusCurrentItem; the
     * key handlers clamp it to 0 at the left end and to size-1 at the right end.
     */
    private int curPosition;
    public List<FrameLayout> frameLayouts = new ArrayList<>();
    public final String TAG = HosptalMainViewNew.class.getName();
    private ArrayList<View> itemList = new ArrayList<>();
    private ArrayList<TextView> itemTextList = new ArrayList<>();
    private ArrayList<ImageView> itemImgList = new ArrayList<>();
    HashMap<String, String> aroundNameMap = null;
    /**
     * Filled by jsonDataRecvCallBack and never cleared there, so a second call appends after the
     * first batch; the adapter and every handler read it by position.
     */
    private List<HospitalMainMenuBean> mainmenulist = new ArrayList<>();
    private ImageView main_item1_pic_black;
    private ImageView main_item2_pic_black;
    private ImageView main_item3_pic_black;
    private ImageView main_item4_pic_black;
    private ImageView main_item5_pic_black;
    private ImageView main_item6_pic_black;
    private ImageView main_item7_pic_black;
    private ImageView main_item8_pic_black;
    /**
     * startAnimator(int,int) adds to whatever these two sets already hold, while the single-view
     * start and stop helpers replace them.
     */
    private AnimatorSet setnew = new AnimatorSet();
    private AnimatorSet setold = new AnimatorSet();
    private ImsMarqueeTextView scroolView;
    /**
     * Written only by the focus listeners from setItemFocuse, as an index into itemList; it is
     * separate from curPosition.
     */
    private int currentPosition = 0;
    private TextView main_item8_text;
    /**
     * Time of the last accepted key move; presses within 200 ms of it are swallowed.
     */
    private Calendar beginTime = Calendar.getInstance();
    /**
     * Hour, minute and abbreviated weekday in the default locale, for example 14:05 followed by
     * the short day name.
     */
    private SimpleDateFormat timeFormate = new SimpleDateFormat("HH:mm E");
    private MarqueeTextSurfaceView bitmap = null;
    /**
     * Base marquee speed at a screen height of 1080, scaled to the actual height in scroolText.
     */
    private int ScrollSpeed = 5;

    public HosptalMainViewNew(Context ctx, String name) {
        super(ctx, name);
        // The layout is inflated at once, but its child views are looked up only in initView,
        // after menu data arrives.
        view = LayoutInflater.from(ctx).inflate(R.layout.hospital_main_view_new,null);
        ClearProject.isGuangnanfuyou();

    }

    @Override
    protected void jsonDataRecvCallBack(String jsonData) {
        // The response must be a JSON object whose Content array holds one entry per main menu
        // item; getString and getInt throw on any missing key, which ends the parse in the catch
        // below without calling initView and leaves items already parsed in mainmenulist.
        JSONTokener jsonTokener = new JSONTokener(jsonData);
        JSONArray jsonArray = null;
        try {
            JSONObject jsonObject = (JSONObject) jsonTokener.nextValue();
            jsonArray = jsonObject.getJSONArray("Content");
            // en is declared once, outside both loops, and is reassigned only when en-US is
            // present, so an entry without en-US stores the last English name read so far, or null
            // if none has been read yet.
            String en = null;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject o = (JSONObject) jsonArray.opt(i);
                // mainicon is a field reused for each entry; every iteration creates a new bean,
                // which is added to mainmenulist at the end of the loop body.
                mainicon = new HospitalMainMenuBean();
                JSONObject nameJson = o.getJSONObject("Name");
                String zh = nameJson.getString("zh-CN");
                if(nameJson.has("en-US"))
                    en = nameJson.getString("en-US");
                mainicon.nameMap.put("zh-CN", zh);
                mainicon.nameMap.put("en-US", en);
                mainicon.type = o.getString("NextViewType");
                // Icon, focus-icon and next-view JSON paths are all prefixed with Config's
                // mainPagePrefix in the same way.
                mainicon.iconURL = Config.getInstance().mainPagePrefix
                        + o.getString("IconURLRelative");
                mainicon.iconFocusURL = Config.getInstance().mainPagePrefix
                        + o.getString("IconFocusURLRelative");
                mainicon.showType = o.getString("ShowType");
                // ShowAll is optional; when it is absent showAll stays null, which onItemClick
                // treats like any value other than 1.
                if(o.has("ShowAll"))
                    mainicon.showAll = o.getString("ShowAll");
                mainicon.subJsonUrl = Config.getInstance().mainPagePrefix + o.getString("NextViewJsonURL");
                mainicon.NextViewID = o.getInt("NextViewID");

                // Only second-menu entries that carry a Second object get children; all other
                // entries keep an empty readList.
                if (mainicon.type.equals("MainMenu_Hospital_SecondMenu")&&o.has("Second")) {

                    // Children come from Second.Content, and their URLs get the same prefix as the
                    // parent's.
                    JSONArray readarray = o.getJSONObject("Second").getJSONArray("Content");
                    Log.i(TAG,"secondArray length"+readarray.length());
                    for (int j = 0;j<readarray.length();j++) {
                        JSONObject o1 = (JSONObject) readarray.opt(j);
                        info = new HospitalSecondMenuData();
                        JSONObject name = o1.getJSONObject("Name");
                        aroundNameMap = new HashMap<>();
                        String zh1 = name.getString("zh-CN");
                        if(name.has("en-US"))
                            en = name.getString("en-US");
                        aroundNameMap.put("zh-CN",zh1);
                        aroundNameMap.put("en-US",en);
                        info.setNameMap(aroundNameMap);
                        info.setType(o1.getString("NextViewType"));
                        info.setSubUrl(Config.getInstance().mainPagePrefix+o1.getString("NextViewJsonURL"));
                        info.setIconUrl(Config.getInstance().mainPagePrefix+o1.getString("IconURLRelative"));
                        info.setIconFocusUrl(Config.getInstance().mainPagePrefix+o1.getString("IconFocusURLRelative"));
                        mainicon.readList.add(info);
                    }
                }
                mainmenulist.add(mainicon);

            }
            // initView runs only after the whole Content array has parsed, so the adapter is
            // created with the complete list.
            initView();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // The weather views must be looked up before getWeather starts, because paraseWeather
        // writes into them when the response arrives.
        weatherimage = (ImageView) view.findViewById(R.id.weatherimage);
        weathertext = (TextView) view.findViewById(R.id.weathertext);
        getWeather();
        recyclerView = (RecyclerView) view.findViewById(R.id.hospital_main_recyler);
        recyclerView.setHasFixedSize(true);
        // Horizontal and not reversed, so adapter position 0 is the leftmost item, matching the
        // position-minus-first-visible child lookup in the key handlers.
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerViewItemSpaces(20));
        adapter = new HospitalMainViewAdapter(ctx,mainmenulist);
        adapter.setOnRecyclerViewListener(new HospitalMainViewAdapter.OnRecyclerViewListener() {

            @Override
            public void onItemClick(int position) {
                // A click also sets curPosition, so later key moves and resume continue from the
                // clicked item.
                curPosition = position;
                VoDBaseView newV = null;
                Log.i(TAG,"type"+mainmenulist.get(position).type
                        +"showtype"+ mainmenulist.get(position).showType
                        +"subJsonUrl"+mainmenulist.get(position).subJsonUrl);
                String type = mainmenulist.get(position).type;
                String showType = mainmenulist.get(position).showType;
                String subJsonUrl = mainmenulist.get(position).subJsonUrl;
                // Looked up by the current languageCode; nameMap holds only the zh-CN and en-US
                // keys, so any other code yields null.
                String name = mainmenulist.get(position).nameMap.get(Config.getInstance().languageCode);
                // Second-menu entries branch on showType and showAll; with showType 1 and showAll
                // 1 the factory gets the first child's URL, or null when there are no children.
                if (type.equals("MainMenu_Hospital_SecondMenu")) {

                    if (showType.equals("1")) {
                        if (mainmenulist.get(position).showAll != null) {
                            if ("1".equals(mainmenulist.get(position).showAll)) {
                                //绑定数据源
                                //如果Content没有内容走下面
                                if (mainmenulist.get(position).readList.size() == 0) {
                                    Log.i("readList", "readList是空的");
                                    newV = VoDViewFactory.buildVoDView(ctx, showType,
                                            null, mainmenulist.get(position).readList);
                                } else {
                                    //如果Content有内容走这里
                                    newV = VoDViewFactory.buildVoDView(ctx, showType,
                                            mainmenulist.get(position).readList.get(0).getSubUrl(), mainmenulist.get(position).readList);
                                }
                            }else {
                                // showAll present but not 1, and showAll missing (below), both
                                // open HosptalIntroduceView over the whole readList, with -1 as
                                // its last argument.
                                newV = new HosptalIntroduceView(ctx, null, mainmenulist.get
                                        (position).readList, -1);
                            }
                        }else {
                            newV = new HosptalIntroduceView(ctx, null, mainmenulist.get
                                    (position).readList, -1);
                        }
                    } else {
                        // For any other showType the factory is keyed by showType rather than type
                        // and gets the entry's own JSON URL together with its children.
                        newV = VoDViewFactory.buildVoDView(ctx, showType,
                                subJsonUrl, mainmenulist.get(position).readList);
                    }
                } else {
                    // Entries of any other type are keyed by type and pass no children.
                    newV = VoDViewFactory.buildVoDView(ctx, type, subJsonUrl, null);
                }
                // A null result means the factory built no view for this key; gotoActivity then
                // receives type and subJsonUrl, even when the view was requested by showType.
                if (newV != null) {
                    Log.i("DiseaseMainView1",newV.getName());
                    // The entry's localized name and focus icon replace whatever the factory set,
                    // before the view is pushed to the foreground.
                    newV.setName(name);
                    Log.i("DiseaseMainView2",newV.getName());
                    newV.setIconUrl(mainmenulist.get(position).iconFocusURL);
                    VoDViewManager.getInstance().pushForegroundView(newV);
                } else {
                    //直接跳
                    VoDViewFactory.gotoActivity(ctx, type, subJsonUrl);
                }
            }

        });
        recyclerView.setAdapter(adapter);
        rrrrrr = (RelativeLayout) view.findViewById(R.id.rea);
        logoView = (ImageView) view.findViewById(R.id.logo);
        datatextView = (TextView) view.findViewById(R.id.date);
        // 导航logo
        ImageUtil.displayImage(getIconUrl(), logoView);
        timer = new Timer();
        // The first tick runs at once and then every 1000 ms; hide cancels this timer and resume
        // creates a new one.
        timer.schedule(new timeTask(),0,1000);
        // scroolText looks up the marquee view, sizes it for the screen and starts it scrolling.
        scroolText();

    }

    /**
     * 获取天气
     */
    private void getWeather() {
        // Runs on a ThreadUtil worker, so the loop and the 5 s sleep stay off the calling thread.
        ThreadUtil.getSinglePool("weather").execute(new Runnable() {
            @Override
            public void run() {
                while (!weatherPraseOK) {
                    L.i(TAG, "get weather!");

                    // The flag is set before sending, so the loop body runs once per call; if an
                    // earlier response already set the flag, no request is sent at all.
                    weatherPraseOK = true;

                    HttpUtils httpUtils = new HttpUtils();
                    // The URL is weatherApi with the city appended; the response is handled
                    // asynchronously in the callbacks, not inside this loop.
                    httpUtils.send(HttpRequest.HttpMethod.GET,
                            Config.getInstance().weatherApi + Config.getInstance().city,
                            new RequestCallBack<String>() {

                                @Override
                                public void onSuccess(ResponseInfo<String> responseInfo) {
                                    L.d(TAG, responseInfo.result);
                                    paraseWeather(responseInfo.result);
                                }

                                @Override
                                public void onFailure(HttpException error, String arg1) {
                                    // Failure only logs; the flag is already true, so this call
                                    // does not retry.
                                    L.e(TAG, arg1);
                                }
                            });

                }

                try {
                    // The sleep runs once, after the loop, as the last step of the task, so it
                    // delays nothing that follows.
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    L.e(TAG, "parase weather json error!");
                }
            }
        });
    }

    /**
     * 解析天气
     */
    public void paraseWeather(String checkResult) {

        // Reads the first-day fields of the response by key through JsonUtil.
        String low = JsonUtil.getValueByKey(checkResult, "TempDes_Low_1");
        String high = JsonUtil.getValueByKey(checkResult, "TempDes_1");
        int weatherId = JsonUtil.getIntValueByKey(checkResult, "WeatherID_1");
        // For example, low 3 and high 10 give 3~10 followed by the R.string.tmp text.
        temperture = low + "~" + high + ctx.getResources().getString(R.string.tmp);
        // A description table in Config, keyed by weather id, takes priority over the text in the
        // response; its zh-CN slot is filled from the default_language_code entry, while the
        // fallback takes WeatherDes_1 and WeatherDesEng_1.
        if(Config.getInstance().weatherDesMap!=null && Config.getInstance().weatherDesMap.containsKey(weatherId)){
            weatherMap.put("en-US", Config.getInstance().weatherDesMap.get(weatherId).get("en-US"));
            weatherMap.put("zh-CN", Config.getInstance().weatherDesMap.get(weatherId).get(Config.getInstance().default_language_code));
        }else {
            weatherMap.put("zh-CN", JsonUtil.getValueByKey(checkResult, "WeatherDes_1"));
            weatherMap.put("en-US", JsonUtil.getValueByKey(checkResult, "WeatherDesEng_1"));
        }
        weatherPraseOK = true;
        // WeatherIcon_1 is used as a complete image URL, with no prefix added.
        String temp = JsonUtil.getValueByKey(checkResult, "WeatherIcon_1");
        ImageUtil.displayImage(temp, weatherimage);
        if (weatherPraseOK) {
            L.d(TAG, "set weather");
            // Shows the description for the current languageCode; a code other than zh-CN or en-US
            // finds no entry and shows null.
            weathertext.setText(weatherMap.get(Config.getInstance().languageCode));
        }
    }

    /**
     * 跑马灯
     */
    private void scroolText() {
        // The marquee is looked up only here, so bitmap stays null until menu data has been
        // parsed; remove checks for that.
        bitmap = (MarqueeTextSurfaceView) view.findViewById(R.id.hos_main_scrool);
        Log.i(TAG, "screen size :" + Platforms.ScreenHeight);
        if (Platforms.ScreenHeight == 720) {

            Log.i(TAG, "720p scroll text");
            // Fixed sizes: 25 at a screen height of exactly 720, and 38 at every other height.
            bitmap.setTextSize(25);
        }else {
            bitmap.setTextSize(38);
        }
        // The integer math truncates: a height of 1080 gives 5*1080/1080 = 5, and a height of 720
        // gives 3600/1080 = 3.
        int j = ScrollSpeed*Platforms.ScreenHeight/1080;
        bitmap.setSpeed(j);
        bitmap.setHTMLText(HospitalWelcomeView.jsonArrayAnnouncement);		//滚动文字
        Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);//字体
        bitmap.setTypeface(font);
        bitmap.setColor(Color.WHITE);
        bitmap.setBackgroundColor(Color.TRANSPARENT);
        bitmap.startScroll();
    }
    private void initItemViewData(){

        // Caps the count at 8 because only eight item ids exist; for example, 5 entries fill items
        // 1 to 5 and leave 6 to 8 untouched, while 12 entries fill only the first 8.
        int size = mainmenulist.size();
        if (size < 8) {
            size = mainmenulist.size();
        }else {
            size = 8;
        }
        for (int i =0;i< size;i++) {
            // Each index maps to its own fixed text and picture ids; names use the current
            // languageCode and icons use the unfocused iconURL.
            switch (i) {
                case 0:
                    Log.i("initItemViewData",""+mainmenulist.size());
                    ((TextView) view.findViewById(R.id.main_item1_text)).setText(mainmenulist.get(i).nameMap.get(Config.getInstance().languageCode));
                    ImageUtil.displayImageWithOption(mainmenulist.get(i).iconURL, (ImageView) view.findViewById(R.id.main_item1_pic));
                    break;
                case 1:
                    ((TextView) view.findViewById(R.id.main_item2_text)).setText(mainmenulist.get(i).nameMap.get(Config.getInstance().languageCode));
                    ImageUtil.displayImageWithOption(mainmenulist.get(i).iconURL, (ImageView) view.findViewById(R.id.main_item2_pic));
                    break;
                case 2:
                    ((TextView) view.findViewById(R.id.main_item3_text)).setText(mainmenulist.get(i).nameMap.get(Config.getInstance().languageCode));
                    ImageUtil.displayImageWithOption(mainmenulist.get(i).iconURL, (ImageView) view.findViewById(R.id.main_item3_pic));
                    break;
                case 3:
                    ((TextView) view.findViewById(R.id.main_item4_text)).setText(mainmenulist.get(i).nameMap.get(Config.getInstance().languageCode));
                    ImageUtil.displayImageWithOption(mainmenulist.get(i).iconURL, (ImageView) view.findViewById(R.id.main_item4_pic));
                    break;
                case 4:
                    ((TextView) view.findViewById(R.id.main_item5_text)).setText(mainmenulist.get(i).nameMap.get(Config.getInstance().languageCode));
                    ImageUtil.displayImageWithOption(mainmenulist.get(i).iconURL, (ImageView) view.findViewById(R.id.main_item5_pic));
                    break;
                case 5:
                    ((TextView) view.findViewById(R.id.main_item6_text)).setText(mainmenulist.get(i).nameMap.get(Config.getInstance().languageCode));
                    ImageUtil.displayImageWithOption(mainmenulist.get(i).iconURL, (ImageView) view.findViewById(R.id.main_item6_pic));
                    break;
                case 6:
                    ((TextView) view.findViewById(R.id.main_item7_text)).setText(mainmenulist.get(i).nameMap.get(Config.getInstance().languageCode));
                    ImageUtil.displayImageWithOption(mainmenulist.get(i).iconURL, (ImageView) view.findViewById(R.id.main_item7_pic));
                    break;
                case 7:
                    ((TextView) view.findViewById(R.id.main_item8_text)).setText(mainmenulist.get(i).nameMap.get(Config.getInstance().languageCode));
                    ImageUtil.displayImageWithOption(mainmenulist.get(i).iconURL, (ImageView) view.findViewById(R.id.main_item8_pic));
                    break;
            }
        }
    }

    @SuppressLint("NewApi")
    private void setItemFocuse(){
        Log.d(TAG,"position success");
        // Every view in itemList becomes focusable and gets its own listener; itemList must hold
        // at least one view, because item 0 is used after the loop.
        int size = itemList.size();
        for(int i = 0;i<size;i++){
            itemList.get(i).setFocusable(true);
            itemList.get(i).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    Log.d(TAG,"position "+v.toString());
                    // The position comes from identity lookup in itemList, and it becomes
                    // currentPosition.
                    int position = itemList.indexOf(v);
                    Log.d(TAG, "position" + position + " hasFocus" + hasFocus);
                    // On focus gain the focused item's dark overlay is hidden and the other seven
                    // are shown, so only one item appears undimmed; all eight overlay fields must
                    // be non-null by then.
                    if(hasFocus){
                        currentPosition = position;
                        // Backgrounds by id: items 1 and 8 use mainviewitembg01, items 2 and 7 use
                        // music020, and items 3 to 6 use little021.
                        switch (v.getId()){
                            case R.id.main_item1:
                                main_item1_pic_black.setVisibility(View.INVISIBLE);
                                ImageUtil.setBackgroundResource(ctx,R.drawable.mainviewitembg01,v);
                                main_item3_pic_black.setVisibility(view.VISIBLE);
                                main_item4_pic_black.setVisibility(view.VISIBLE);
                                main_item5_pic_black.setVisibility(view.VISIBLE);
                                main_item6_pic_black.setVisibility(view.VISIBLE);
                                main_item2_pic_black.setVisibility(view.VISIBLE);
                                main_item7_pic_black.setVisibility(view.VISIBLE);
                                main_item8_pic_black.setVisibility(view.VISIBLE);
                                break;

                            case R.id.main_item2:
                                main_item2_pic_black.setVisibility(View.INVISIBLE);
                                ImageUtil.setBackgroundResource(ctx,R.drawable.music020,v);
                                main_item3_pic_black.setVisibility(view.VISIBLE);
                                main_item4_pic_black.setVisibility(view.VISIBLE);
                                main_item5_pic_black.setVisibility(view.VISIBLE);
                                main_item6_pic_black.setVisibility(view.VISIBLE);
                                main_item7_pic_black.setVisibility(view.VISIBLE);
                                main_item8_pic_black.setVisibility(view.VISIBLE);
                                main_item1_pic_black.setVisibility(view.VISIBLE);
                                break;

                            case R.id.main_item3:
                                main_item3_pic_black.setVisibility(View.INVISIBLE);
                                ImageUtil.setBackgroundResource(ctx,R.drawable.little021,v);
                                main_item2_pic_black.setVisibility(view.VISIBLE);
                                main_item4_pic_black.setVisibility(view.VISIBLE);
                                main_item5_pic_black.setVisibility(view.VISIBLE);
                                main_item6_pic_black.setVisibility(view.VISIBLE);
                                main_item7_pic_black.setVisibility(view.VISIBLE);
                                main_item8_pic_black.setVisibility(view.VISIBLE);
                                main_item1_pic_black.setVisibility(view.VISIBLE);
                                break;

                            case R.id.main_item4:
                                main_item4_pic_black.setVisibility(View.INVISIBLE);
                                ImageUtil.setBackgroundResource(ctx,R.drawable.little021,v);
                                main_item3_pic_black.setVisibility(view.VISIBLE);
                                main_item2_pic_black.setVisibility(view.VISIBLE);
                                main_item5_pic_black.setVisibility(view.VISIBLE);
                                main_item6_pic_black.setVisibility(view.VISIBLE);
                                main_item7_pic_black.setVisibility(view.VISIBLE);
                                main_item8_pic_black.setVisibility(view.VISIBLE);
                                main_item1_pic_black.setVisibility(view.VISIBLE);

                                break;

                            case R.id.main_item5:
                                main_item5_pic_black.setVisibility(View.INVISIBLE);
                                ImageUtil.setBackgroundResource(ctx,R.drawable.little021,v);
                                main_item3_pic_black.setVisibility(view.VISIBLE);
                                main_item4_pic_black.setVisibility(view.VISIBLE);
                                main_item2_pic_black.setVisibility(view.VISIBLE);
                                main_item6_pic_black.setVisibility(view.VISIBLE);
                                main_item7_pic_black.setVisibility(view.VISIBLE);
                                main_item8_pic_black.setVisibility(view.VISIBLE);
                                main_item1_pic_black.setVisibility(view.VISIBLE);

                                break;
                            case R.id.main_item6:
                                main_item6_pic_black.setVisibility(View.INVISIBLE);
                                ImageUtil.setBackgroundResource(ctx,R.drawable.little021,v);
                                main_item3_pic_black.setVisibility(view.VISIBLE);
                                main_item4_pic_black.setVisibility(view.VISIBLE);
                                main_item5_pic_black.setVisibility(view.VISIBLE);
                                main_item2_pic_black.setVisibility(view.VISIBLE);
                                main_item7_pic_black.setVisibility(view.VISIBLE);
                                main_item8_pic_black.setVisibility(view.VISIBLE);
                                main_item1_pic_black.setVisibility(view.VISIBLE);
                                break;

                            case R.id.main_item7:
                                main_item7_pic_black.setVisibility(View.INVISIBLE);
                                ImageUtil.setBackgroundResource(ctx,R.drawable.music020,v);
                                main_item3_pic_black.setVisibility(view.VISIBLE);
                                main_item4_pic_black.setVisibility(view.VISIBLE);
                                main_item5_pic_black.setVisibility(view.VISIBLE);
                                main_item6_pic_black.setVisibility(view.VISIBLE);
                                main_item2_pic_black.setVisibility(view.VISIBLE);
                                main_item8_pic_black.setVisibility(view.VISIBLE);
                                main_item1_pic_black.setVisibility(view.VISIBLE);
                                break;

                            case R.id.main_item8:
                                main_item8_pic_black.setVisibility(View.INVISIBLE);
                                ImageUtil.setBackgroundResource(ctx,R.drawable.mainviewitembg01,v);
                                main_item3_pic_black.setVisibility(view.VISIBLE);
                                main_item4_pic_black.setVisibility(view.VISIBLE);
                                main_item5_pic_black.setVisibility(view.VISIBLE);
                                main_item6_pic_black.setVisibility(view.VISIBLE);
                                main_item2_pic_black.setVisibility(view.VISIBLE);
                                main_item7_pic_black.setVisibility(view.VISIBLE);
                                main_item1_pic_black.setVisibility(view.VISIBLE);
                                break;
                        }
                    }else {
                        // Losing focus only clears the background; the overlays are reset by
                        // whichever item gains focus next.
                        v.setBackground(null);
                    }
                }
            });
        }

        Log.d(TAG,"position success");
        // Item 0 gets its background and focus up front; requestFocus fires its listener, which
        // sets the same background again.
        ImageUtil.setBackgroundResource(ctx,R.drawable.mainviewitembg01,itemList.get(0));
        itemList.get(0).requestFocus();
    }
    private void startAnimator(View v){
        // Each call replaces setnew and scales the view from 1.0 to 1.1 on both axes over 300 ms,
        // with an accelerating curve.
        setnew = new AnimatorSet();
        setnew.play(ObjectAnimator.ofFloat(v, "scaleX", 1f, 1.1f)).with(ObjectAnimator.ofFloat(v,
                "scaleY",  1f,1.1f));
        setnew.setDuration(300);
        setnew.setInterpolator(new AccelerateInterpolator());
        setnew.start();

    }
    @SuppressLint("NewApi")
    private void stopAnimator(View v){
        // A fresh set replaces setold; the view shrinks from 1.1 back to 1.0 over 300 ms with a
        // decelerating curve, and it loses its background at once, before the animation runs.
        setold = new AnimatorSet();
        setold.cancel();
        setold.play(ObjectAnimator.ofFloat(v, "scaleX",  1.1f,1.0f)).with(ObjectAnimator.ofFloat(v,
                "scaleY",  1.1f,1.0f));
        v.setBackground(null);
        setold.setDuration(300);
        setold.setInterpolator(new DecelerateInterpolator());
        setold.start();
    }
    private void startAnimator(int newPosition,int oldPosition){
        // Adds a grow animation for newPosition to setnew and a shrink for oldPosition to setold
        // without starting either set; both positions index itemList.
        setnew.play(ObjectAnimator.ofFloat(itemList.get(newPosition), "scaleX", 1f, 1.1f)).with(ObjectAnimator.ofFloat(itemList.get(newPosition),
                "scaleY",  1f,1.1f));
        setnew.setDuration(300);
        setnew.setInterpolator(new AccelerateInterpolator());
        setold.play(ObjectAnimator.ofFloat(itemList.get(oldPosition), "scaleX",  1.1f,1.0f)).with(ObjectAnimator.ofFloat(itemList.get(oldPosition),
                "scaleY",  1.1f,1.0f));
        setold.setDuration(300);
        setold.setInterpolator(new DecelerateInterpolator());
    }

    /**
     * Focuses the current item once the layout that scrollToPosition asked for has attached it:
     * an item that was off screen has no child view until then, and a post runs after that layout.
     */
    private final Runnable focusCurrentItem = new Runnable() {
        @Override
        public void run() {
            // findViewByPosition takes the adapter position directly; if the item is still not
            // laid out it returns null and nothing is focused.
            View view = recyclerView.getLayoutManager().findViewByPosition(curPosition);
            if (view != null) {
                view.requestFocus();
            }
        }
    };

    @Override
    public boolean onKeyDpadLeft() {

        // Presses less than 200 ms after the last accepted move are consumed without moving;
        // beginTime is updated only on an accepted move, not on a swallowed press or at the left
        // edge.
        if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 200) {

            return true;
        }
           // At position 0 the decrement goes to -1 and is restored to 0, and the method returns
           // without scrolling or focusing.
           curPosition--;
            if (curPosition < 0) {
                curPosition = 0;
                return true;
            }

                     // scrollToPosition only requests a layout, so firstIndex below still comes
                     // from the current layout; for curPosition 4 with first visible 2 the child
                     // index is 2, and when that item is not attached getChildAt yields null and
                     // focus is retried after layout.
                     recyclerView.scrollToPosition(curPosition);
                    LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstIndex = lm.findFirstVisibleItemPosition();
                    View view = recyclerView.getChildAt(curPosition - firstIndex);
                    if (view != null) {
                        view.requestFocus();
                    } else {
                        recyclerView.post(focusCurrentItem);
                    }
        beginTime = Calendar.getInstance();
        return true;
    }


    @Override
    public boolean onKeyDpadRight() {
        // Same 200 ms debounce as the left key.
        if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 200) {
            return true;
        }


           // At the last position the increment is pulled back to size-1; with an empty
           // mainmenulist this leaves curPosition at -1.
           curPosition++;
            if (curPosition >= mainmenulist.size()) {
                curPosition = mainmenulist.size()-1;
                return true;
            }

                        // Uses the same child-index mapping and post fallback as onKeyDpadLeft.
                        recyclerView.scrollToPosition(curPosition);
                        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstIndex = lm.findFirstVisibleItemPosition();
                        View view = recyclerView.getChildAt(curPosition - firstIndex);
                        if (view != null) {
                            view.requestFocus();
                        } else {
                            recyclerView.post(focusCurrentItem);
                        }
            beginTime = Calendar.getInstance();

        return true;
    }

    @Override
    public void resume() {
        // Resuming calls show on the base view, then restarts the marquee and puts focus back on
        // curPosition.
        super.show();
        bitmap.setVisibility(view.VISIBLE);
        bitmap.startScroll();
        recyclerView.scrollToPosition(curPosition);
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstIndex = lm.findFirstVisibleItemPosition();
        // resume uses the same child-index lookup as the key handlers: adapter position minus the
        // first visible position, and the same post when the item is not attached yet.
        View view = recyclerView.getChildAt(curPosition - firstIndex);
        if (view != null) {
            view.requestFocus();
        } else {
            recyclerView.post(focusCurrentItem);
        }
        // hide cancels the timer and sets it to null, so only a resume after hide creates a new
        // one; a resume without a prior hide keeps the running timer.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new timeTask(), 0, 1000);
        }
    }

    @Override
    public void hide() {
        // The marquee and the clock both stop while hidden; a cancelled Timer cannot be scheduled
        // again, so it is set to null for resume to replace.
        bitmap.setVisibility(View.INVISIBLE);
        bitmap.pauseScroll();
        super.hide();
        if (timer!=null){

            timer.cancel();
            timer = null;
            Log.i("mainviewhide",""+timer);
            Log.i("mainviewhide","我进来了");
        }
    }

    @Override
    public void remove() {
        Log.i(TAG,"remove");
        // bitmap is assigned only in scroolText, after menu data arrives, so it may still be null
        // here.
        if (bitmap!=null){
            Log.i(TAG, "surfaceDestroyed");
            bitmap.setVisibility(View.INVISIBLE);
            bitmap.pauseScroll();
        }
        super.remove();
    }

    /**
     * Runs on the Timer's own thread once a second; the TextView update is posted to mHandler
     * instead of being made here.
     */
    class timeTask extends TimerTask {

        @Override
        public void run() {

            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Log.i("datatextView",Config.getInstance().authURL+ DateUtil.getCurrentTimeFormat(timeFormate)+Config.getInstance().heartbeatURL);
                    // Shows the current time in timeFormate, for example 09:30 followed by the
                    // short weekday.
                    datatextView.setText(DateUtil.getCurrentTimeFormat(timeFormate));
                }
            });
        }
    }

    /**
     * Holder for one parsed main menu entry: names keyed by zh-CN and en-US, prefixed icon and
     * JSON URLs, and, for second-menu entries, the children in readList.
     */
    public class HospitalMainMenuBean {
        public HashMap<String, String> nameMap = new HashMap<String, String>();
        public String showType;
        public String type = null;
        public boolean iconDownloaded = false;
        public String subJsonUrl = null;
        /**
         * Stays -1 until jsonDataRecvCallBack reads NextViewID, which it does for every entry it
         * parses.
         */
        public int NextViewID = -1;
        public String iconURL = null;
        public String iconFocusURL = null;
        String showAll;
        ArrayList<HospitalSecondMenuData> readList = new ArrayList<>();
    }

    /**
     * Returns null for a null input; otherwise it scales by newWidth/width and newHeight/height,
     * so 706x1180 to 353x590 is 0.5 on each axis, and it recycles the source bitmap, so callers
     * must not use the argument afterwards.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) newWidth / width);
        float scaleHeight = ((float) newHeight / height);
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        if(!bitmap.isRecycled()){
            bitmap.recycle();
        }
        return newbmp;
    }


    @SuppressLint("NewApi")
    public void drawBack() {
        // Decoding, scaling and drawing run on a new background thread; only setting the result on
        // the ImageView goes through runOnUiThread, which requires ctx to be a MainActivity.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapFactory.decodeResource(ctx.getResources(),R.drawable.item1);
                bitmap = scaleBitmap(bitmap,353,590);
                Log.i(TAG,"width"+bitmap.getWidth()+"height"+bitmap.getHeight());
                // The output canvas has the same 353x590 size as the scaled image.
                Bitmap bit = Bitmap.createBitmap(353, 590,Bitmap.Config.ARGB_8888);
                Bitmap alphaBit = bitmap.extractAlpha();
                Log.i(TAG,"bit width"+alphaBit.getWidth()+"bit height"+alphaBit.getHeight());
                Canvas canvas = new Canvas(bit);
                Paint p = new Paint();
                p.setAntiAlias(true);
                p.setColor(Color.BLACK);
                p.setMaskFilter(new BlurMaskFilter(20f, BlurMaskFilter.Blur.SOLID));
                // The alpha mask is drawn in black, offset by 5% of each side (17.65 and 29.5
                // pixels), with a SOLID blur of radius 20 that adds a soft edge outside the shape;
                // the part shifted past the canvas edge is clipped.
                canvas.drawBitmap(alphaBit, 353 * 0.05f, 590 * 0.05f, p);
                final Bitmap blurred = bit;
                ((MainActivity) ctx).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Targets the picture inside the first view of itemList, so itemList must
                        // be non-empty when this runs.
                        ImageView img = (ImageView) itemList.get(0).findViewById(R.id.main_item1_pic);
                        img.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        img.setImageBitmap(blurred);
                    }
                });
            }
        }).start();
    }


}
