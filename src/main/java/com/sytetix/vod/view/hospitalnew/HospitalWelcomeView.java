/*
 * Shows a hospital welcome screen built from a JSON config, with one title and one welcome text
 * per language. jsonDataRecvCallBack parses the config into URLs and two language maps. For zh-CN,
 * non-empty values held by Auth win over the JSON values. The announcement and term flag go into
 * static fields of the older hospital HospitalWelcomeView, so both classes share them. initView
 * then sets the title and, only once, sets up a vertical scroller, switching to a static TextView
 * when scrolling can't start. After that, any key builds the next view from NextViewType and
 * nextViewJsonFile, while setData separately posts a section request and keeps the returned title
 * and text.
 */
package com.sytetix.vod.view.hospitalnew;

import static com.sytetix.vod.view.hospital.HospitalWelcomeView.HospitalTermFlag;
import static com.sytetix.vod.view.hospital.HospitalWelcomeView.jsonArrayAnnouncement;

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
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.hospital.AutoVerticalScrollTextView;
import com.sytetix.vod.view.hospital.HospitalControllerWindow;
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

public class HospitalWelcomeView extends VoDBaseView{
    private String nextViewJsonFile; // 下一个view的配置文件
    private String NextViewType; // 下一个view的类型
    private String titleText; // 标题
    private TextView titleView;
    private TextView notscroolTextView;
    private String logoUrl; // logo
    private String backendUrl; // 背景
    private AutoVerticalScrollTextView scroolText;
    public final String TAG = "HospitalWelcomeView";
    /**
     * Base scroll speed for a 1080-pixel-tall screen; scroolText scales it by the real screen
     * height.
     */
    private float ScrollSpeed = 1.0f;
    /**
     * Keyed by language code ("zh-CN", "en-US"); filled during the JSON parse and read by
     * scroolText with Config's languageCode.
     */
    private HashMap<String, String> welcomeMap = new HashMap<>();
    private HashMap<String, String> guestNameMap = new HashMap<>();
    /**
     * Holds the result of startScroll and stays true until scroolText runs; resume and hide touch
     * the scroller only while it is true, so a static fallback is left alone.
     */
    private boolean isscrool = true;
    /**
     * Set only by setData's success callback, so both stay null until a reply has been parsed.
     */
    String welcomeTitle;
    String welcomeText;


    public HospitalWelcomeView(Context context, String name, Object data) {
        super(context, name);
        Log.i(TAG, "HospitalWelcomeView---初始化");
        // Child views are looked up later, in initView, because their text depends on the JSON
        // that has not arrived yet.
        view = LayoutInflater.from(context).inflate(
                R.layout.hospital_new_welcome_view, null);
        // For this project flag, the shared controller window is shown as soon as the welcome view
        // is built.
        if(ClearProject.isGuangnanfuyou()){
            HospitalControllerWindow.getSingleInstance().showHospitalControllerWindow();
        }
    }

    /**
     * Any missing expected key (NextViewType, NextViewJsonFile, LogoURLRelative,
     * BackgroundVideoURLRelative, WelcomeText, GuestName, Announcement) throws JSONException and
     * stops the parse there, but initView still runs with what was read, so keys lead on (to an
     * error view when NextViewType itself is missing).
     */
    @Override
    protected void jsonDataRecvCallBack(String jsonData) {
        try {
            JSONTokener jsonParser = new JSONTokener(jsonData);
            JSONObject hospitalSubObj = (JSONObject) jsonParser.nextValue();
            NextViewType = hospitalSubObj.getString("NextViewType");
            // The relative file name is joined to mainPagePrefix, the same way as the logo and
            // background below, so the config holds only relative paths.
            nextViewJsonFile = Config.getInstance().mainPagePrefix
                    + hospitalSubObj.getString("NextViewJsonFile");
            // The term flag is optional: without the key the shared static keeps its earlier
            // value, and a value that is not numeric throws JSONException.
            if (hospitalSubObj.has("HospitalTermFlag")) {
                HospitalTermFlag = hospitalSubObj.getInt("HospitalTermFlag");
            }


            //添加logoUrl
            logoUrl = Config.getInstance().mainPagePrefix
                    + hospitalSubObj.getString("LogoURLRelative");

            // If this key or the logo key is missing, the parse stops here, before any text map is
            // filled, so title and welcome text come out null.
            backendUrl = Config.getInstance().mainPagePrefix
                    + hospitalSubObj.getString("BackgroundVideoURLRelative");


            JSONObject welcomeTextZhCn = hospitalSubObj
                    .getJSONObject("WelcomeText");
            // zh-CN and en-US are each stored when present. initView looks text up by
            // languageCode, so any other code, or a language that was not stored, yields null text.
            if (welcomeTextZhCn.has("zh-CN")) {
                // Auth's text replaces the JSON text only when the JSON has a zh-CN entry and the
                // Auth value is non-empty. For example, Auth "A" with JSON "B" stores "A", while
                // Auth null or "" stores "B".
                if(Auth.getInstance().welcomeText != null && Auth.getInstance().welcomeText.length()>0 && !Auth.getInstance().welcomeText.equals("")){
                    Log.i("welcomeText","新的字幕"+Auth.getInstance().welcomeText);
                    welcomeMap.put("zh-CN",Auth.getInstance().welcomeText);

                }else{
                    Log.i("welcomeText","字幕"+welcomeTextZhCn.getString("zh-CN"));
                    welcomeMap.put("zh-CN",
                            welcomeTextZhCn.getString("zh-CN"));
                }
            }
            if (welcomeTextZhCn.has("en-US")) {
                welcomeMap.put("en-US",
                        welcomeTextZhCn.getString("en-US"));
            }

            JSONObject guestNameZhCn = hospitalSubObj
                    .getJSONObject("GuestName");
            if (guestNameZhCn.has("zh-CN")) {
                // Same precedence as the welcome text: a non-empty Auth title replaces the JSON
                // zh-CN guest name.
                if(Auth.getInstance().welcomeTitle != null && Auth.getInstance().welcomeTitle.length()>0 && !Auth.getInstance().welcomeTitle.equals("")){
                    Log.i("welcomeText","新的标题"+guestNameZhCn.getString("zh-CN"));
                    guestNameMap.put("zh-CN",Auth.getInstance().welcomeTitle);

                }else{
                    Log.i("welcomeText","标题"+Auth.getInstance().welcomeTitle);
                    guestNameMap.put("zh-CN",
                            guestNameZhCn.getString("zh-CN"));
                }
            }
            if (guestNameZhCn.has("en-US")) {
                guestNameMap.put("en-US",
                        guestNameZhCn.getString("en-US"));
            }

            JSONObject jsonArrayZhCn = hospitalSubObj.getJSONObject("Announcement");
            if(jsonArrayZhCn.has("zh-CN")){
                // The announcement is written to the static field shared with the older welcome
                // view; without a zh-CN key that field keeps whatever it held before.
                jsonArrayAnnouncement =jsonArrayZhCn.getString("zh-CN");
                if(jsonArrayAnnouncement!=null && jsonArrayAnnouncement!="" && !jsonArrayAnnouncement.equals("")){
                }else{
                    // An empty zh-CN announcement is replaced by this fixed default text.
                    jsonArrayAnnouncement = "本院全体人员祝您早日康复";
                }
                Log.i("jsonArrayAnnouncement", jsonArrayAnnouncement + "");
            }
            if(jsonArrayZhCn.has("en-US")){

            }
            // The layout is filled after the parse, so the text maps are populated before lookup.
            initView();
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
            // The screen is still set up with what was read, so a key leads on.
            initView();
        }
    }

    /**
     * Sets the title on every call, but the scroller is set up only on the first call; scroolText
     * checks again, so repeat parses only refresh the title.
     */
    private void initView() {
        Log.i(TAG, "initView---初始化");
        titleView = (TextView)view.findViewById(R.id.title);
        notscroolTextView = (TextView)view.findViewById(R.id.notscrooltext);


        // A language that was not stored yields null here, which leaves the title blank.
        titleView.setText(guestNameMap.get(Config.getInstance().languageCode));
        if(scroolText!=null) {
            return;
        }
        scroolText();
    }

    private void scroolText() {
        Log.i(TAG, "scroolText---初始化");
        if(scroolText!=null) {
            return;
        }
        Log.i(TAG, "scroolText222---初始化");
        scroolText = (AutoVerticalScrollTextView) view.findViewById(R.id.scrooltext);
        // Size and speed scale from a 1080-pixel design height. On a 720-pixel screen, 720*40/1080
        // is truncated by integer division to 26, and the speed is 1.0*720/1080 ≈ 0.67.
        int textSize = Platforms.ScreenHeight *40/1080;
        scroolText.setTextSize(textSize);
        float speed = ScrollSpeed *Platforms.ScreenHeight/1080;
        scroolText.setSpeed(speed);
        Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        scroolText.setTypeface(font);
        int textColor = Color.parseColor("#222f2d");
        scroolText.setColor(textColor);
        scroolText.setBackgroundColor(0);
        scroolText.setHTMLText(welcomeMap.get(Config.getInstance().languageCode));
        // Setting the field here also marks the screen as ready: onKeyDown navigates only once
        // scroolText is non-null.
        isscrool = scroolText.startScroll();

        // 文字无法滚动时改用静态文本显示
        if(isscrool == false){
            notscroolTextView.setText(welcomeMap.get(Config.getInstance().languageCode));
            notscroolTextView.setVisibility(View.VISIBLE);
            scroolText.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A null scroller means the JSON has not been handled yet, so the key is consumed without
        // navigating.
        if(scroolText == null){
            Log.i("scroolText","我还没出来，你咋就按键了");
            return true;
        }
        // Any key code leads here, and each press builds and pushes a new instance of the next
        // view, carrying over the inherited icon URL.
        VoDBaseView view = VoDViewFactory.buildVoDView(ctx, NextViewType,
                nextViewJsonFile, null);
        view.setIconUrl(iconURL);
        VoDViewManager.getInstance().pushForegroundView(view);
        return true;
    }

    @Override
    public void resume() { // 当界面被重新打开时

        // Shows the view through the base class first, then restarts scrolling only where the
        // scroller is the visible text.
        super.show();
        if(isscrool == true&&scroolText!=null){
            scroolText.setVisibility(View.VISIBLE);
            scroolText.startScroll();
        }
    }

    @Override
    public void hide() {
        // Scrolling is paused and hidden before the base hide, mirroring resume.
        if(isscrool == true&&scroolText!=null){
            scroolText.setVisibility(View.INVISIBLE);
            scroolText.pauseScroll();
        }
        super.hide();
    }

    /**
     * Posts the body from buildHeartbeatMsg to WelcomeInfoBySection and, on success, reads
     * data.welcomeTitle and data.welcomeText. If welcomeText is missing, welcomeTitle is already
     * updated while welcomeText keeps its old value, and a failure response changes neither.
     */
    public void setData() {
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        String hbData = buildHeartbeatMsg();
        try {
            params.setBodyEntity(new StringEntity(hbData, "utf-8"));
        }catch (UnsupportedEncodingException e){
            L.w(TAG, "build string http body encoding error");
        }
        Log.i("hbData", hbData + "");
        httpUtils.send(HttpRequest.HttpMethod.POST,Config.getInstance().WelcomeInfoBySection,params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                L.v(TAG, "welcom Success:\n" + responseInfo.result);
                JSONTokener jsonTokener = new JSONTokener(responseInfo.result);

                try {
                    JSONObject rootobj = (JSONObject) jsonTokener.nextValue();
                    JSONObject dataObj = rootobj.getJSONObject("data");
                    welcomeTitle = dataObj.getString("welcomeTitle");
                    welcomeText = dataObj.getString("welcomeText");
                    Log.i("welcomeTitle", welcomeTitle);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
            }
        });
    }

    /**
     * Builds a body shaped as {"token":…, "action":"getWelcomeInfoBySection",
     * "data":{"SectionID":n}}. The section ID is the int config value "projectItemSessionName", or
     * 0 when that value is not set.
     */
    private String buildHeartbeatMsg() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("token", "YOUR_API_TOKEN");
            obj.put("action", "getWelcomeInfoBySection");
            JSONObject data= new JSONObject();
            JSONObject subObj= new JSONObject();
            int appCode = Config.getInstance().getConfigIntValue(
                    "projectItemSessionName", 0);
            subObj.put("SectionID", appCode);
            data.put("data",subObj);
            obj.put("data",subObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String str = obj.toString();
        Log.i("SectionID", str);

        return str;
    }
}
