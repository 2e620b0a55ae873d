/*
 * Builds a hospital main menu screen: a horizontal list of top-level entries parsed from the
 * view's JSON, a ticking clock and a logo. jsonDataRecvCallBack turns the "Content" array into
 * HospitalMainMenuBean entries, nests each second-menu entry's "Second" items as
 * HospitalSecondMenuData, and then calls init to wire the views and the adapter. A click opens the
 * entry's next view through VoDViewFactory and pushes it onto VoDViewManager, or falls back to an
 * activity. The clicked position is kept so resume can scroll back to that entry and refocus it.
 * Key presses are rate-limited to one handled key per 150 ms.
 */
package com.sytetix.vod.view.hospital_zbssyly;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.date.DateUtil;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.hospital.HospitalSecondMenuData;
import com.sytetix.vod.view.hospitalnew.HosptalIntroduceView;
import com.sytetix.vod.view.hospital_zbssyly.adpter.HospitalMainMenuRecycleViewAdpter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HospitalMainMenu extends VoDBaseView {

    private String TAG = "HospitalMainMenu";
    /**
     * A fresh map is made for each second-level item before it is filled, so items never share
     * names.
     */
    HashMap<String,String> aroundNameMap = null;
    private List<HospitalMainMenuBean> mainmenulist = new ArrayList<>();
    private HospitalMainMenuBean mainicon;
    private RecyclerView recyclerView;
    private Context context;
    private HospitalMainMenuRecycleViewAdpter hospitalMainMenuRecycleViewAdpter;
    private int currentPosition;
    private HospitalSecondMenuData info;
    private  Timer setTimer;
    private TextView timeTextView;
    /**
     * HH gives a 24-hour hour, while aa still appends AM/PM; weekFormate uses the device's default
     * locale.
     */
    private SimpleDateFormat timeFormate = new SimpleDateFormat("HH:mm aa", Locale.ENGLISH);
    private SimpleDateFormat weekFormate = new SimpleDateFormat("E");
    /**
     * Each click sets both positions, but only clickedPosition is read, by resume.
     */
    private  int curPosition;
    private int clickedPosition;

    /**
     * The time of the last key passed on starts at 0, so the first key is always handled.
     */
    long mLastKeyDownTime;
    
    private ImageView logoImageView;

    public HospitalMainMenu(Context context, String jsonUrl) {
        super(context, jsonUrl);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.mainmenu_zbssyly,null);

    }

    @Override
    protected void jsonDataRecvCallBack(String result) {

        // A missing required key throws JSONException, which stops parsing, skips init, and leaves
        // the entries parsed so far in mainmenulist.
        JSONTokener jsonTokener = new JSONTokener(result);

        try{
            JSONObject object = (JSONObject) jsonTokener.nextValue();
            //get json array from key content
            JSONArray contentArray = object.getJSONArray("Content");
            String zh = null;
            String en = null;
            for(int i =0 ;i<contentArray.length();i++){
                JSONObject mainNameObject = (JSONObject) contentArray.opt(i);
                mainicon = new HospitalMainMenuBean();
                //the json object name got from key named Name contain zh-CN en-US
               JSONObject name = mainNameObject.getJSONObject("Name");
                if(name.has("zh-CN")){
                    zh = name.getString("zh-CN");
                }
                if(name.has("en-US")){
                    en = name.getString("en-US");
                }
                mainicon.nameMap.put("zh-CN",zh);
                mainicon.nameMap.put("en-US",en);
                mainicon.type = mainNameObject.getString("NextViewType");
                // Icon, focus-icon and next-view URLs in the JSON are relative and get Config's
                // mainPagePrefix prepended.
                mainicon.iconURL = Config.getInstance().mainPagePrefix + mainNameObject.getString("IconURLRelative");
                mainicon.iconFocusURL = Config.getInstance().mainPagePrefix + mainNameObject.getString("IconFocusURLRelative");
                mainicon.showType = mainNameObject.getString("ShowType");
                // ShowAll is optional and stays null when absent; the click handler treats only
                // "1" as show-all.
                if (mainNameObject.has("ShowAll")) {
                    mainicon.showAll = mainNameObject.getString("ShowAll");
                }
                mainicon.subJsonUrl = Config.getInstance().mainPagePrefix + mainNameObject.getString("NextViewJsonURL");
                mainicon.NextViewID = mainNameObject.getInt("NextViewID");

                //是否存在Second字段
                if(mainicon.type.equals("MainMenu_Hospital_SecondMenu")){
                    // Only entries of type MainMenu_Hospital_SecondMenu that carry a "Second"
                    // object get child items; all others keep an empty readList.
                    if(mainNameObject.has("Second")){
                        JSONArray secondArray = mainNameObject.getJSONObject("Second").getJSONArray("Content");
                        Log.i(TAG,"secondArray length"+secondArray.length());
                        for( int j = 0;j<secondArray.length();j++){
                            JSONObject mainObject = (JSONObject) secondArray.opt(j);
                            // Each second-level item becomes one HospitalSecondMenuData, appended
                            // to the parent's readList in JSON order.
                            info = new HospitalSecondMenuData();
                            JSONObject jsonObject = mainObject.getJSONObject("Name");
                            aroundNameMap = new HashMap<>();
                            // At this level zh-CN is required, unlike the top level, where it is
                            // read only if present.
                            zh = jsonObject.getString("zh-CN");
                            if(jsonObject.has("en-US")){
                                en = jsonObject.getString("en-US");
                            }
                            aroundNameMap.put("zh-CN",zh);
                            aroundNameMap.put("en-US",en);
                            info.setNameMap(aroundNameMap);
                            info.setType(mainObject.getString("NextViewType"));
                            info.setSubUrl(Config.getInstance().mainPagePrefix+mainObject.getString("NextViewJsonURL"));
                            info.setIconUrl(Config.getInstance().mainPagePrefix + mainObject.getString("IconURLRelative"));
                            info.setIconFocusUrl(Config.getInstance().mainPagePrefix + mainObject.getString("IconFocusURLRelative"));
                            mainicon.readList.add(info);
                        }
                        Log.i(TAG,"secondArray length"+secondArray.length()+ "mainicon.readList"+mainicon.readList.size());
                    }

                }
                mainmenulist.add(mainicon);
            }
            // init runs only after every entry has parsed, so the adapter starts with the full
            // list.
            init();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void setTime(){
        // The guard stops a repeated init from starting a second timer.
        if(setTimer == null){

            setTimer = new Timer();
            // The first tick runs at once, then one runs every 1000 ms; at 14:05 on a Monday in an
            // English locale, the clock shows "14:05 PM Mon".
            setTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, so the text update is posted to
                    // the TextView to run on the UI thread.
                    timeTextView.post(new Runnable() {
                        @Override
                        public void run() {
                            timeTextView.setText(DateUtil.getCurrentTimeFormat(timeFormate) + " " + DateUtil.getCurrentTimeFormat(weekFormate));
                        }
                    });
                }
            },0,1000);
        }
    }

    public void init(){

        recyclerView = (RecyclerView) view.findViewById(R.id.mainMenuRecyclerView_zb);
        timeTextView = (TextView) view.findViewById(R.id.new_menu_time);
        setTime();

        logoImageView = (ImageView) view.findViewById(R.id.logo_zbssyly);
        // The logo is the view's inherited icon URL, loaded through ImageUtil.
        ImageUtil.displayImage(getIconUrl(),logoImageView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is given mainmenulist itself, so click positions index the same entries the
        // cells show.
        hospitalMainMenuRecycleViewAdpter = new HospitalMainMenuRecycleViewAdpter(context,mainmenulist);
        hospitalMainMenuRecycleViewAdpter.setOnItemClickListener(new HospitalMainMenuRecycleViewAdpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                curPosition = position;
                clickedPosition = position;
                VoDBaseView voDBaseView = null;
                Log.i(TAG,"type"+mainmenulist.get(position).type+"showtype"+mainmenulist.get(position).showType+"subJsonUrl"+mainmenulist.get(position).subJsonUrl);
                String type = mainmenulist.get(position).type;
                String showType = mainmenulist.get(position).showType;
                String subJsonUrl = mainmenulist.get(position).subJsonUrl;
                String name = mainmenulist.get(position).nameMap.get(Config.getInstance().languageCode);

                // With showType "1" and showAll "1", a second-menu entry gets a factory-built
                // showType view fed with readList, starting from the first child's URL, or null
                // when there are no children. With showType "1" otherwise, it gets a
                // HosptalIntroduceView over readList. Any other showType goes to the factory with
                // the entry's own subJsonUrl. All other types are built from type and subJsonUrl
                // with no list.
                if (type.equals("MainMenu_Hospital_SecondMenu")) {
                    if (showType.equals("1")) {
                        //显示全缩略图
                        if(mainmenulist.get(position).showAll != null && "1".equals(mainmenulist.get(position).showAll)){
                            if(mainmenulist.get(position).readList.size() == 0){
                                Log.i("readList","readList是空的");
                                voDBaseView = VoDViewFactory.buildVoDView(ctx,showType,null,mainmenulist.get(position).readList);
                            }else{
                                voDBaseView = VoDViewFactory.buildVoDView(ctx,showType,mainmenulist.get(position).readList.get(0).getSubUrl(),mainmenulist.get(position).readList);
                            }

                        }else {
                            //显示缩略图的第一个大图
                            voDBaseView = new HosptalIntroduceView(ctx, null, mainmenulist.get(position).readList, -1);
                        }

                    }else{
                        voDBaseView = VoDViewFactory.buildVoDView(ctx,showType,subJsonUrl,mainmenulist.get(position).readList);
                    }

                } else {
                    voDBaseView = VoDViewFactory.buildVoDView(ctx, type, subJsonUrl,null);
                }

                // When the factory returns no view, the same type and URL are handed to
                // gotoActivity instead.
                if(voDBaseView != null ) {
                    Log.i("DiseaseMainView1",voDBaseView.getName());
                    // The opened view is titled with the entry's name in the current language and
                    // given the entry's focus icon URL.
                    voDBaseView.setName(name);
                    Log.i("DiseaseMainView2",voDBaseView.getName());
                    voDBaseView.setIconUrl(mainmenulist.get(position).iconFocusURL);
                    VoDViewManager.getInstance().pushForegroundView(voDBaseView);
                }else {
                    VoDViewFactory.gotoActivity(ctx,type,subJsonUrl);
                }

            }
        });
        recyclerView.setAdapter(hospitalMainMenuRecycleViewAdpter);
    }


    @Override
    public void resume() {
        super.resume();
        // The child index is the adapter position minus the first visible position; for example,
        // clicked position 7 with first visible 5 gives child 2.
        recyclerView.scrollToPosition(clickedPosition);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        // getChildAt returns null when the clicked item is not laid out yet, so focus is only
        // requested when the child exists.
        View clickedChild = recyclerView.getChildAt(clickedPosition - firstItem);
        if (clickedChild != null) {
            clickedChild.requestFocus();
        }
    }


    /**
     * Holds one top-level menu entry, filled by jsonDataRecvCallBack and read by the click
     * handler.
     */
    public class HospitalMainMenuBean {
        public HashMap<String,String> nameMap =new HashMap<>();
        public String iconURL;
        String showAll;
        public String type = null;
        public boolean iconDownloaded = false;
        public String subJsonUrl = null;
        public  int NextViewID = -1;
        public  String showType;
        public  String iconFocusURL = null;
        /**
         * readList is filled only for second-menu entries with a "Second" block, and is passed as
         * data to the next view.
         */
        ArrayList<HospitalSecondMenuData> readList = new ArrayList<>();

    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long curTime = System.currentTimeMillis();
        // For keys at 0, 100 and 160 ms, the 100 ms key is swallowed and the 160 ms key is
        // handled, because 160 − 0 ≥ 150.
        if (curTime - mLastKeyDownTime < 150) {
            return true;
        } else {
            boolean handle = super.onKeyDown(keyCode, event);
            // The timestamp moves only when a key is handled, so swallowed keys do not extend the
            // quiet window.
            mLastKeyDownTime = curTime;
            return handle;
        }
    }
}
