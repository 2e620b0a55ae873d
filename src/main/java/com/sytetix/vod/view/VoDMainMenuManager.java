/*
 * Fetches the main-menu JSON with an asynchronous HTTP GET and turns its "Content" array into
 * MainIcon entries, each carrying an optional list of SubIcon entries, and stores the result in
 * mainIconList. Every relative path in the JSON is made absolute by prefixing Config's
 * mainPagePrefix. As each entry is parsed, cacheType hands its type and next-view URL on:
 * "MovieCommon" entries start movie-category caching in VoDMovieManager, and "Live" entries record
 * their URL in VoDViewManager. Both HTTP callbacks hide VoDViewManager's loading view, so
 * VoDViewManager.init must run before a response can arrive.
 */
package com.sytetix.vod.view;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.sytetix.vod.bean.MainIcon;
import com.sytetix.vod.bean.SubIcon;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.view.common.VoDMovieManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 1、处理MainMenu JSON
 * 2、处理一级二级界面
 */
public class VoDMainMenuManager {

    public static final String  TAG                = "VoDMainMenuManager";

    public Context ctx                             = null;
    public String jsonUrl                          = null;

    /**
     * Lazily created singleton with no locking, so it is meant to be used from one thread.
     */
    public static VoDMainMenuManager instance;

    /**
     * Stays null until a full parse succeeds, and each successful parse replaces the whole list.
     */
    public ArrayList<MainIcon> mainIconList       = null;


    public VoDBaseView mainMenuView                                     = null;

    public static VoDMainMenuManager getInstance(){
        if(instance==null)
            instance = new VoDMainMenuManager();
        return instance;
    }
    /**
     * Returns at once. The response is parsed later on the callback, and context is the only state
     * set here.
     */
    public void init(Context context,String mainmenuJson){
        ctx = context;
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.GET, mainmenuJson, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(ResponseInfo<String> jsondata) {
            	L.d(TAG,"get view json data Success");
            	L.d(TAG,jsondata.result);
            	cacheMainMenuJson(jsondata.result);
            	VoDViewManager.getInstance().loading.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            	L.e(TAG,"get mainmenu json data Failed:\n"+msg);
            	VoDViewManager.getInstance().loading.setVisibility(View.GONE);
            }

        });
    }

    public ArrayList<MainIcon> getMainIconList(){
    	return mainIconList;
    }

    /**
     * Entries are collected in a local list that is assigned to mainIconList only after the loop
     * ends, so a JSONException on any entry leaves the previous list in place (null on the first
     * call). cacheType has still run for the entries parsed before the failure.
     */
    public void cacheMainMenuJson(String json){
    	 ArrayList<MainIcon> list=new ArrayList<MainIcon>();
         JSONObject jsonObject;
         MainIcon mainicon = null;
         try {
             // The root must be a JSON object. Any other root fails the cast with a
             // ClassCastException, which the catch below does not handle.
             jsonObject = (JSONObject)new JSONTokener(json).nextValue();
             JSONArray contentArray = jsonObject.getJSONArray("Content");
             Log.i(TAG, "contentArray.length"+ contentArray.length());
             for (int i = 0; i < contentArray.length(); i++){
                 JSONObject obj = (JSONObject) contentArray.opt(i);
                 mainicon = new MainIcon();
                 // Both language keys are required at this level, so a missing one aborts the
                 // whole parse. At the second level only "zh-CN" is required.
                 JSONObject tmpObj = obj.getJSONObject("Name");
                 mainicon.nameMap.put("zh-CN", tmpObj.getString("zh-CN"));
                 mainicon.nameMap.put("en-US", tmpObj.getString("en-US"));
                 Log.i(TAG, "contentArray.length"+ obj.getString("NextViewType"));

                 mainicon.type = obj.getString("NextViewType");
                 // 相对 url 转成绝对 url
                 mainicon.iconURL= Config.getInstance().mainPagePrefix + obj.getString("IconURLRelative");
                 mainicon.iconFocusURL= Config.getInstance().mainPagePrefix + obj.getString("IconFocusURLRelative");
                 // Plain string concatenation with no separator added: a prefix P and "a.json"
                 // give P + "a.json".
                 mainicon.subJsonUrl = Config.getInstance().mainPagePrefix+ obj.getString("NextViewJsonURL");
                 mainicon.NextViewID= obj.getInt("NextViewID");

                 //add the Second page icon to the main icon
                 if (obj.has("Second")) {
                     // "Second" is optional, but once it is present its "Content" array is
                     // required.
                     JSONObject secondobj = obj.getJSONObject("Second");
                     JSONArray secondArray = secondobj.getJSONArray("Content");
                     Log.i(TAG, "secondArray.length"+ secondArray.length());
                     for (int j = 0; j < secondArray.length(); j++) {
                         JSONObject obj2 = (JSONObject) secondArray.opt(j);
                         SubIcon subicon=new SubIcon();
                         JSONObject tmpObj2 = obj2.getJSONObject("Name");
                         subicon.nameMap.put("zh-CN", tmpObj2.getString("zh-CN"));
                         if(tmpObj2.has("en-US"))
                             subicon.nameMap.put("en-US", tmpObj2.getString("en-US"));
                         // Both icon fields of a sub icon are built from "IconFocusURLRelative".
                         subicon.iconURL= Config.getInstance().mainPagePrefix+ obj2.getString("IconFocusURLRelative");

                         subicon.jsonUrl=Config.getInstance().mainPagePrefix+ obj2.getString("NextViewJsonURL");

                         subicon.iconFocusURL = Config.getInstance().mainPagePrefix+ obj2.getString("IconFocusURLRelative");
                         subicon.type = obj2.getString("NextViewType");
                         mainicon.subIconList.add(subicon);
                         Log.i(TAG, "mainicon.subIconList.size" + mainicon.subIconList.size());
                     }
                 }
                 // The icon is added before cacheType runs, so one entry's caching side effects
                 // happen in the same order as the JSON array.
                 list.add(mainicon);
                 Log.i(TAG, "mainIconList.size" + list.size());
                 // 准备二级菜单的加载
                 cacheType(mainicon.type, mainicon.subJsonUrl);
             }
             mainIconList = list;
         } catch (JSONException e) {
             e.printStackTrace();
             L.e(TAG, "parase mainmenu json error!");
         }
    }
    /**
     * Acts on only two type values and ignores all others. For "Live" it records the URL that
     * VoDViewManager.showLiveView later uses to build the live view.
     */
    public void cacheType(String type,String liveViewJsonUrl){
        //  live图标的跳转方式不同
        if(type.equals("MovieCommon")){
            VoDMovieManager.getInstance().cacheMoviesCategory(liveViewJsonUrl);
        }
        if(type.equals("Live")){
            VoDViewManager.getInstance().liveViewJsonUrl = liveViewJsonUrl;
        }
    }
}
