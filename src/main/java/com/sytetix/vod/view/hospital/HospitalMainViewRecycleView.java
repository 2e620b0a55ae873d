/*
 * Builds the hospital main menu view. The base class hands a JSON body to jsonDataRecvCallBack,
 * which turns each entry of its Content array into a HospitalMainMenuBean and then creates the
 * grid. Relative URLs are prefixed with Config's mainPagePrefix and names are kept per language in
 * a map. Entries of the second-menu type also carry a list of HospitalSecondMenuData read from
 * their Second object. initView runs only after parsing finishes without a JSONException, so the
 * RecyclerView and its adapter exist only from then on.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HospitalMainViewRecycleView extends VoDBaseView {

    public final String TAG = "Hospital";
    private RecyclerView recyclerView;
    HashMap<String, String> aroundNameMap = null;
    private HospitalMainViewRecyclerViewAdapter hospitalMainViewRecyclerViewAdapter;
    private HospitalMainMenuBean mainicon;
    private List<HospitalMainMenuBean> mainmenulist = new ArrayList<>();
    private HospitalSecondMenuData info;

    public HospitalMainViewRecycleView(Context context, String jsonPath) {
        super(context, jsonPath);
        // Replaces the base view with this inflated layout, inside which initView later finds the
        // RecyclerView.
        view = LayoutInflater.from(context).inflate(R.layout.hospital_main_view_recycleview, null);


    }


    @Override
    protected void jsonDataRecvCallBack(String body) {
        // The body must be a JSON object holding a Content array. Any other top-level value makes
        // the cast throw ClassCastException, which the JSONException handler does not catch.
        JSONTokener jsonParser = new JSONTokener(body);
        JSONObject jsonObj;
        try {
            jsonObj = (JSONObject) jsonParser.nextValue();
            JSONArray menuArray = jsonObj.getJSONArray("Content");
            for (int i = 0; i < menuArray.length(); i++) {
                JSONObject tmpJsonObj = (JSONObject) menuArray.opt(i);

                mainicon = new HospitalMainMenuBean();
                JSONObject nameObject = tmpJsonObj.getJSONObject("Name");
                String chinese = nameObject.getString("zh-CN");
                // English is optional; without an en-US key, the map stores null for it.
                String english = null;
                if (nameObject.has("en-US")) {
                    english = nameObject.getString("en-US");
                }
                mainicon.nameMap.put("zh-CN", chinese);
                mainicon.nameMap.put("en-US", english);
                // getString and getInt throw JSONException when a key is missing, which ends the
                // whole loop. Entries parsed before that stay in mainmenulist, but initView is not
                // called.
                mainicon.type = tmpJsonObj.getString("NextViewType");
                mainicon.iconURL = Config.getInstance().mainPagePrefix + tmpJsonObj.getString("IconURLRelative");
                mainicon.iconFocusURL = Config.getInstance().mainPagePrefix + tmpJsonObj.getString("IconFocusURLRelative");
                mainicon.showType = tmpJsonObj.getString("ShowType");
                if (tmpJsonObj.has("ShowAll")) {
                    mainicon.showAll = tmpJsonObj.getString("ShowAll");

                }
                mainicon.subJsonUrl = Config.getInstance().mainPagePrefix + tmpJsonObj.getString("NextViewJsonURL");
                mainicon.NextViewID = tmpJsonObj.getInt("NextViewID");

                // Only second-menu entries that include a Second object get readList filled; every
                // other entry keeps an empty list.
                if (mainicon.type.equals("MainMenu_Hospital_SecondMenu") && tmpJsonObj.has("Second")) {
                    JSONArray array = tmpJsonObj.getJSONObject("Second").getJSONArray("Content");
                    Log.i(TAG, "secondArray length" + array.length());
                    for (int j = 0; j < array.length(); j++) {
                        JSONObject object = (JSONObject) array.opt(j);

                        // info and aroundNameMap are fields, but a fresh instance is made for each
                        // item, so items already added to readList are not changed by later ones.
                        info = new HospitalSecondMenuData();
                        JSONObject object1 = object.getJSONObject("Name");
                        aroundNameMap = new HashMap<String, String>();
                        String chinese1 = object1.getString("zh-CN");
                        String english1 = null;
                        if (object1.has("en-US")) {
                            english1 = object1.getString("en-US");
                        }
                        aroundNameMap.put("zh-CN", chinese1);
                        aroundNameMap.put("en-US", english1);
                        info.setNameMap(aroundNameMap);
                        info.setType(object.getString("NextViewType"));
                        info.setSubUrl(Config.getInstance().mainPagePrefix + object.getString("NextViewJsonURL"));
                        info.setIconUrl(Config.getInstance().mainPagePrefix + object.getString("IconURLRelative"));
                        info.setIconFocusUrl(Config.getInstance().mainPagePrefix + object.getString("IconFocusURLRelative"));
                        mainicon.readList.add(info);
                    }

                }
                // mainmenulist is only appended to here, so a second callback adds its entries
                // after the first set.
                mainmenulist.add(mainicon);

            }
            initView();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        recyclerView = (RecyclerView) view.findViewById(R.id.hospital_main_view_recyclerview);
        // Two spans with horizontal orientation lay the items out in two rows that scroll
        // sideways, filling each column top to bottom.
        GridLayoutManager manager = new GridLayoutManager(ctx, 2, GridLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecyclerViewItemSpaces(30));
        // The adapter keeps this same list object rather than a copy.
        hospitalMainViewRecyclerViewAdapter = new HospitalMainViewRecyclerViewAdapter(ctx, mainmenulist);
        recyclerView.setAdapter(hospitalMainViewRecyclerViewAdapter);
    }

    /**
     * Inner, non-static class, so creating one needs an enclosing HospitalMainViewRecycleView
     * instance, as jsonDataRecvCallBack has.
     */
    public class HospitalMainMenuBean {
        public HashMap<String, String> nameMap = new HashMap<String, String>();
        public String type = null;
        String showAll;
        public String showType;
        public boolean iconDownloaded = false;
        public String subJsonUrl = null;
        public int NextViewID = -1;
        public String iconURL = null;
        public String iconFocusURL = null;
        ArrayList<HospitalSecondMenuData> readList = new ArrayList<>();
    }
}
