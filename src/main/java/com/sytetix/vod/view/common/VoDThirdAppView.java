/*
 * Lists installable apps described by the received JSON in a horizontal strip, and shows the
 * selected app's name, description and up to three pictures. jsonDataRecvCallBack parses "AppList"
 * into ThirdAppUtil.App objects, and initView then wires the strip's adapter to a click listener
 * and a selection listener. Selecting an item updates the info panel and curPosition. Clicking
 * launches an installed app; otherwise the app is installed and launched afterwards, but only if
 * that item is still selected.
 */
package com.sytetix.vod.view.common;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetix.vod.R;
import com.sytetix.vod.adapter.ThirdAppRecyclearViewAdapter;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.util.RecyclerViewItemSpaces;
import com.sytetix.vod.util.ThirdAppUtil;
import com.sytetix.vod.view.VoDBaseView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class VoDThirdAppView extends VoDBaseView {
    private RecyclerView third_app_list;
    private LinearLayout third_app_pic_list;
    private TextView third_app_name;
    private TextView third_app_introduce;
    private ThirdAppRecyclearViewAdapter appListAdapter;
    private List<ThirdAppUtil.App> appList = new ArrayList<>();
    /**
     * Last position reported by the selection listener; the install callback compares against it.
     */
    private int curPosition = 0;
    public static final String TAG = "thirdApp";

    public VoDThirdAppView(Context context, String jsonUrl, Object extra) {
        super(context, jsonUrl);
        view = LayoutInflater.from(context).inflate(R.layout.third_app, null);
    }

    @Override
    protected void jsonDataRecvCallBack(String jsonData) {
        // Each relative URL is prefixed with Config's mainPagePrefix. An app is appended only
        // after all its fields and pictures parse, so the first bad entry stops parsing, keeps the
        // earlier apps and drops itself: a bad third entry leaves two apps.
        try {
            JSONTokener jsonTokener;
            JSONObject jsonObject;
            jsonTokener = new JSONTokener(jsonData);
            jsonObject = (JSONObject) jsonTokener.nextValue();
            JSONArray appArray = jsonObject.getJSONArray("AppList");

            for (int i = 0; i < appArray.length(); i++) {
                JSONObject temp = (JSONObject) appArray.opt(i);
                ThirdAppUtil.App app = new ThirdAppUtil.App();

                app.ID = temp.getInt("AppID");
                app.name = temp.getString("Name");
                app.packageName = temp.getString("ApkPackageName");
                app.downloadUrl = Config.getInstance().mainPagePrefix + temp.getString("URLRelative");
                // Version and star count are numeric strings; a non-number throws
                // NumberFormatException, which aborts parsing like a missing key.
                app.version = Integer.valueOf(temp.getString("ApkVersion"));
                app.logoPic = Config.getInstance().mainPagePrefix + temp.getString("LogoURLRelative");
                app.startActivity = temp.getString("ApkStartActivity");
                app.startParam = temp.getString("Param");
                app.introduce = temp.getString("Description");
                app.stars = Integer.valueOf(temp.getString("ApkStar"));

                JSONArray introPiclist = temp.getJSONArray("IntroPicList");
                for (int j = 0; j < introPiclist.length(); j++) {
                    JSONObject introPicTemp = (JSONObject) introPiclist.opt(j);
                    String url = Config.getInstance().mainPagePrefix + introPicTemp.getString("IntroPicURLRelative");
                    app.introducePicList.add(url);
                }


                appList.add(app);
            }

        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }

        // Outside the try, so the widgets are built whatever parsing achieved, including with an
        // empty list.
        initView();
    }

    public void initView() {
        third_app_pic_list = (LinearLayout) view.findViewById(R.id.third_app_pic_list);
        third_app_name = (TextView) view.findViewById(R.id.third_app_name);
        third_app_introduce = (TextView) view.findViewById(R.id.third_app_introduce);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        gridLayoutManager.setSmoothScrollbarEnabled(false);
        third_app_list = (RecyclerView) view.findViewById(R.id.third_app_list);
        third_app_list.setFitsSystemWindows(true);
        third_app_list.setLayoutManager(gridLayoutManager);
        appListAdapter = new ThirdAppRecyclearViewAdapter(ctx, appList);
        appListAdapter.setOnRecyclerViewListener(itemClickLinstener);
        appListAdapter.setOnItemSelectedListener(itemSelectedLinstener);

        third_app_list.addItemDecoration(new RecyclerViewItemSpaces(136));
        third_app_list.setAdapter(appListAdapter);
    }

    /**
     * A click launches the app when its package is installed; otherwise it shows a notice and
     * starts a remote install.
     */
    public ThirdAppRecyclearViewAdapter.OnRecyclerViewListener itemClickLinstener = new ThirdAppRecyclearViewAdapter.OnRecyclerViewListener() {
        @Override
        public void onItemClick(int position) {
            Log.i(TAG, "click position:" + position + "\n" + "url:" + appList.get(position).downloadUrl);
            if (ThirdAppUtil.checkAppInstalled(ctx, appList.get(position).packageName)) {
                ThirdAppUtil.startAppByPackageName(ctx, appList.get(position).packageName);
            } else {
                Toast.makeText(ctx, R.string.third_app_init, Toast.LENGTH_SHORT).show();
                ThirdAppUtil.installRemoteApk(ctx, appList.get(position), new ThirdAppUtil.onInstallRemoteApkListener() {
                    @Override
                    public void installComplete(boolean isSuccess) {
                        // Presence of the package is checked again before the success notice. The
                        // launch happens only if curPosition still equals the clicked position, so
                        // moving to another item during the install suppresses it.
                        if (isSuccess && ThirdAppUtil.checkAppInstalled(ctx, appList.get(position).packageName)) {
                            String toastString = appList.get(position).name + ctx.getString(R.string.third_app_init_complet);
                            Toast.makeText(ctx, toastString, Toast.LENGTH_SHORT).show();
                            if (curPosition == position) {
                                ThirdAppUtil.startAppByPackageName(ctx, appList.get(position).packageName);
                            }
                        } else {
                            Log.e(TAG, "install fail");
                        }
                    }
                });
            }
        }
    };

    /**
     * Marks the app active, refreshes the info panel, then records the position in curPosition.
     */
    public ThirdAppRecyclearViewAdapter.OnItemSelectedListener itemSelectedLinstener = new ThirdAppRecyclearViewAdapter.OnItemSelectedListener() {
        @Override
        public void onItemSelected(int position) {
            Config.getInstance().setAppStatus("Active");
            Log.i(TAG, "selected position:" + position);
            updateAppInfo(position);
            curPosition = position;
        }
    };

    /**
     * Leading spaces indent the description's first line. If an app has fewer than three pictures,
     * the remaining image views keep whatever they showed before.
     */
    public void updateAppInfo(int position) {
        ThirdAppUtil.App app = appList.get(position);

        String introduceText = "                      " + app.introduce;
        third_app_introduce.setText(introduceText);
        third_app_name.setText(app.name);
        // Assumes three ImageView children; shows up to three intro pictures.
        for (int i = 0; i < 3 && i < app.introducePicList.size(); i++) {
            ImageUtil.displayImage(app.introducePicList.get(i), (ImageView) (third_app_pic_list.getChildAt(i)));
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
