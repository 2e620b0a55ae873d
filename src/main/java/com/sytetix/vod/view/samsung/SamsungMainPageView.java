/*
 * Builds a top-level menu screen from a JSON feed. jsonDataRecvCallBack parses each "Content"
 * entry, plus the nested "Second" entries of second-menu items, into beans in mainmenulist and
 * then calls initView, which shows them in a horizontal RecyclerView through
 * SamsungMainmenuListAdapter. Clicking a tile asks VoDViewFactory for a view and pushes it on
 * VoDViewManager, or opens an activity when no view comes back. hide saves the adapter's focused
 * position in itemPosition and resume refocuses that tile, while the four D-pad handlers share
 * beginTime to throttle key presses.
 */
package com.sytetix.vod.view.samsung;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewFactory;
import com.sytetix.vod.view.VoDViewManager;
import com.sytetix.vod.view.shuxiang.ShuXiangAroundBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 三星的主界面
 */
public class SamsungMainPageView extends VoDBaseView {
    public static final String TAG = "SamsungMainPageView";
    /**
     * Filled in feed order, and the adapter holds this same list object, so an adapter position is
     * a direct index into it, as onItemClick relies on.
     */
    private List<SamsungMainMenuBean> mainmenulist = new ArrayList<SamsungMainMenuBean>();
    /**
     * Reference to the bean being built in the current pass of the parse loop; each pass assigns a
     * new instance before adding it to mainmenulist.
     */
    private SamsungMainMenuBean mainicon;
    /**
     * A fresh map is made for every second-level entry, so entries never share one name map.
     */
    HashMap<String, String> aroundNameMap = null;
    private SamsungSecondMenuData info;
    private ShuXiangAroundBean aroundInfo;

    private ImageView samsung_menu_bgView;
    private ImageView samsung_menu_iconView;
    private RecyclerView samsung_menu_title_recylerView;
    private SamsungMainmenuListAdapter mainmenuListAdapte;

    /**
     * -1 means no position saved yet; hide fills it from the adapter's last focus position and
     * resume reads it back.
     */
    private int itemPosition = -1;
    /**
     * Time of the last D-pad press let through; it starts at construction, so presses in the first
     * 500 ms after the view is created are swallowed.
     */
    private Calendar beginTime = Calendar.getInstance();

    String logoPic;
    public SamsungMainPageView(Context ctx, String type, Object object) {
        super(ctx, type);
        // The extra constructor argument must be a String (the logo image URL shown by initView),
        // otherwise this cast throws ClassCastException.
        logoPic = (String) object;
        // Inflated without a parent; the widgets inside are looked up only later in initView.
        view = LayoutInflater.from(ctx).inflate(R.layout.samsung_mainmenu_view,null);
    }

    @Override
    public void resume() {
        super.resume();
        // Refocus runs only when the saved index lies inside the list. The child index is the
        // saved position minus the first visible position, e.g. saved 5 with first visible 3 gives
        // child 2; a saved tile scrolled above the first visible one gives a negative offset and
        // nothing is focused.
        if (itemPosition >= 0 && itemPosition < mainmenulist.size()) {
            LinearLayoutManager llm = (LinearLayoutManager) samsung_menu_title_recylerView.getLayoutManager();
            int firstvisiableposition = llm.findFirstVisibleItemPosition();
            if (itemPosition - firstvisiableposition >= 0) {
                Log.i(TAG, "itemPosition:"+itemPosition+"firstvisiableposition:"+firstvisiableposition+"count:"+samsung_menu_title_recylerView.getChildCount());
                View itemView;
                // Both branches compute the same child, since an offset of 0 is child 0.
                if (itemPosition - firstvisiableposition == 0) {
                    itemView = samsung_menu_title_recylerView.getChildAt(0);
                } else {
                    itemView = samsung_menu_title_recylerView.getChildAt(itemPosition-firstvisiableposition);
                }
                // rootView carries the holder's focus listener, so focusing it also updates the
                // adapter's curposition and plays the grow animation.
                if (samsung_menu_title_recylerView.getChildViewHolder(itemView) != null) {
                    ((SamsungMainmenuListAdapter.SamsungMenuViewHolder)samsung_menu_title_recylerView.getChildViewHolder(itemView)).rootView.requestFocus();
                }
            }
        } else {
            // Nothing saved yet or the index is out of range (e.g. an empty list): reset to 0 and
            // focus the first child; the null check covers resume arriving before initView has
            // found the RecyclerView.
            itemPosition = 0;
            View firstChild = samsung_menu_title_recylerView == null ? null : samsung_menu_title_recylerView.getChildAt(itemPosition);
            if (firstChild != null) {
                firstChild.requestFocus();
            }
        }
    }

    @Override
    public void hide() {
        if (mainmenuListAdapte != null) {
            // Saved before hiding so the next resume can refocus the same tile; if initView has
            // not run yet, itemPosition keeps its value.
            itemPosition = mainmenuListAdapte.getCurposition();
        }
        super.hide();
    }

    @Override
    protected void jsonDataRecvCallBack(String jsonData) {
        // Each "Content" element needs Name with "zh-CN" and "en-US", NextViewType,
        // IconURLRelative, IconFocusURLRelative, NextViewJsonURL and NextViewID. A missing key
        // throws JSONException, caught below: parsing stops, entries already added stay in
        // mainmenulist, and initView is not called.
        JSONTokener jsonParser = new JSONTokener(jsonData);
        try {
            JSONObject contentObj =  (JSONObject) jsonParser.nextValue();
            JSONArray  jsonArray = contentObj.getJSONArray("Content");

            for(int i=0; i < jsonArray.length(); i++ )
            {
                JSONObject jsonobj = (JSONObject)jsonArray.opt(i);
                mainicon = new SamsungMainMenuBean();

                JSONObject nameString = jsonobj.getJSONObject("Name");
                String zhNameString = nameString.getString("zh-CN");
                String enNameString = nameString.getString("en-US");
                mainicon.nameMap.put("zh-CN", zhNameString);
                mainicon.nameMap.put("en-US", enNameString);
                mainicon.type = jsonobj.getString("NextViewType");
                // Relative paths are joined to Config's mainPagePrefix by plain string
                // concatenation, with no separator added.
                mainicon.iconURL = Config.getInstance().mainPagePrefix + jsonobj.getString("IconURLRelative");
                mainicon.iconFocusURL = Config.getInstance().mainPagePrefix + jsonobj.getString("IconFocusURLRelative");
                mainicon.subJsonUrl = Config.getInstance().mainPagePrefix + jsonobj.getString("NextViewJsonURL");
                mainicon.NextViewID = jsonobj.getInt("NextViewID");
                // Only second-menu items read the optional "Second" block; its entries fill
                // readList, which onItemClick later hands to the factory.
                if (mainicon.type.equals("MainMenu_Samsung_SecondMenu")) {
                    if (jsonobj.has("Second")) {
                        JSONObject secondObj = jsonobj.getJSONObject("Second");
                        JSONArray secondArray =secondObj.getJSONArray("Content");

                        for (int j = 0 ; j < secondArray.length(); j++) {
                            // Each second-level entry needs Name in both languages, NextViewType,
                            // NextViewJsonURL and IconURLRelative; a missing one aborts the whole
                            // parse through the same catch.
                            JSONObject secondJsonobj = (JSONObject)secondArray.opt(j);
                            info = new SamsungSecondMenuData();
                            JSONObject secondNameObject = secondJsonobj.getJSONObject("Name");
                            aroundNameMap = new HashMap<String, String>();
                            String secondZhNameString = secondNameObject.getString("zh-CN");
                            String secondEnNameString = secondNameObject.getString("en-US");
                            aroundNameMap.put("zh-CN", secondZhNameString);
                            aroundNameMap.put("en-US", secondEnNameString);
                            info.setNameMap(aroundNameMap);
                            info.setType(secondJsonobj.getString("NextViewType"));
                            info.setSubUrl(Config.getInstance().mainPagePrefix + secondJsonobj.getString("NextViewJsonURL"));
                            info.setIconUrl(Config.getInstance().mainPagePrefix + secondJsonobj.getString("IconURLRelative"));
                            mainicon.readList.add(info);
                        }
                    }
                }
                // Entries are appended to the existing list rather than replacing it.
                mainmenulist.add(mainicon);
            }
            // Runs only after the loop completes, so the adapter starts with every parsed entry.
            initView();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void initView()
    {
        samsung_menu_bgView = (ImageView) view.findViewById(R.id.samsung_main_menu_background);
        samsung_menu_iconView = (ImageView) view.findViewById(R.id.samsung_menu_icon);
        samsung_menu_title_recylerView = (RecyclerView) view.findViewById(R.id.samsung_menu_title_recyler);
        ImageUtil.displayImage(logoPic,samsung_menu_iconView);
        samsung_menu_title_recylerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx,LinearLayoutManager.HORIZONTAL,false);
        samsung_menu_title_recylerView.setLayoutManager(linearLayoutManager);
        // The adapter gets mainmenulist itself, so the indices it reports match this list.
        mainmenuListAdapte = new SamsungMainmenuListAdapter(ctx,mainmenulist);
        mainmenuListAdapte.setOnRecyclerViewListener(new SamsungMainmenuListAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                String type = mainmenulist.get(position).type;
                String subJsonUrl = mainmenulist.get(position).subJsonUrl;
                // The title comes from the current Config languageCode; a code other than "zh-CN"
                // or "en-US" yields a null name.
                String name = mainmenulist.get(position).nameMap.get(Config.getInstance().languageCode);
                VoDBaseView fragment;
                // Only second-menu items pass their readList to the factory; every other type
                // passes null.
                if(type.equals("MainMenu_Samsung_SecondMenu")){
                    fragment = VoDViewFactory.buildVoDView(ctx, type, subJsonUrl,mainmenulist.get(position).readList);
                }else{
                    fragment = VoDViewFactory.buildVoDView(ctx, type, subJsonUrl,null);
                }

                // A null view from the factory means the type is not a pushable view, so
                // VoDViewFactory.gotoActivity handles it with the same type and URL.
                if (fragment != null) {
                    fragment.setName(name);
                    // The pushed view gets the focused icon, not the plain one.
                    fragment.setIconUrl(mainmenulist.get(position).iconFocusURL);
                    VoDViewManager viewManager = VoDViewManager.getInstance();
                    viewManager.pushForegroundView(fragment);
                } else {
                    VoDViewFactory.gotoActivity(ctx, type, subJsonUrl);
                }
            }
        });
        samsung_menu_title_recylerView.addItemDecoration(new RecyclerViewItemSpaces(0));
        samsung_menu_title_recylerView.setAdapter(mainmenuListAdapte);
    }

    public class SamsungMainMenuBean {
        public HashMap<String, String> nameMap = new HashMap<String, String>();
        public String type = null;
        public boolean iconDownloaded = false;
        public String subJsonUrl = null;
        public int NextViewID = -1;
        public String iconURL = null;
        String iconFocusURL = null;
        ArrayList<SamsungSecondMenuData> readList = new ArrayList<SamsungSecondMenuData>();
    }

    // Key presses within 500 ms of the last accepted one are swallowed
    @Override
    public boolean onKeyDpadLeft() {
        if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 500) {
            return true;
        }
        beginTime = Calendar.getInstance();
        return false;
    }

    @Override
    public boolean onKeyDpadRight() {
        if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 500) {
            return true;
        }
        beginTime = Calendar.getInstance();
        return false;
    }

    @Override
    public boolean onKeyDpadUp() {
        if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 500) {
            return true;
        }
        beginTime = Calendar.getInstance();
        return false;
    }

    @Override
    public boolean onKeyDpadDown() {
        if (Calendar.getInstance().getTimeInMillis() - beginTime.getTimeInMillis() < 500) {
            return true;
        }
        beginTime = Calendar.getInstance();
        return false;
    }
}
