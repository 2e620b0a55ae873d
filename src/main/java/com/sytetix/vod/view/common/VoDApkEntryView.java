/*
 * Launches a third-party app described by server data: when the base class delivers JSON,
 * jsonDataRecvCallBack reads the nested "apk" object into a ThirdAppUtil.App and then calls
 * initView. If the package is already installed it is started at once; otherwise the remote APK is
 * installed and the install callback decides whether to start it and pop this view. The goingBack
 * flag is shared between onKeyBack and that callback, so a completion that arrives after the user
 * has already left does nothing.
 */
package com.sytetix.vod.view.common;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.util.JsonUtil;
import com.sytetix.vod.util.ThirdAppUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.VoDViewManager;

public class VoDApkEntryView extends VoDBaseView {
    public static final String TAG = "VoDApkEntryView";
    public TextView thj_apk_entry_text;
    public ThirdAppUtil.App appInfo = null;
    /**
     * Set by onKeyBack and read by the install callback, so an install finishing after the view
     * was left neither starts the app nor pops a second view.
     */
    public boolean goingBack = false;

    public VoDApkEntryView(Context context, String url, Object object) {
        super(context, url);
        view = LayoutInflater.from(context).inflate(R.layout.thj_apk_entry, null);
    }

    @Override
    protected void jsonDataRecvCallBack(String data) {
        appInfo = new ThirdAppUtil.App();
        // The "apk" value is itself a JSON string, so the two fields below are read from it rather
        // than from the whole response.
        String appInfoJsonStr = JsonUtil.getValueByKey(data, "apk");
        appInfo.downloadUrl = JsonUtil.getAbsUrlByKey(appInfoJsonStr, "ApkURLRelative");
        appInfo.packageName = JsonUtil.getValueByKey(appInfoJsonStr, "ApkPackageName");
        // initView must run only after appInfo is filled, because it reads appInfo.packageName
        // straight away.
        initView();
    }

    public void initView() {
        thj_apk_entry_text = (TextView) view.findViewById(R.id.thj_apk_entry_text);
        // Already installed: start the app directly and hide the entry text.
        if (ThirdAppUtil.checkAppInstalled(ctx, appInfo.packageName)) {
            ThirdAppUtil.startAppByPackageName(ctx, appInfo.packageName);
            thj_apk_entry_text.setVisibility(View.INVISIBLE);
        } else {
            ThirdAppUtil.installRemoteApk(ctx, appInfo, new ThirdAppUtil.onInstallRemoteApkListener() {
                @Override
                public void installComplete(boolean success) {
                    // The install is re-checked after a reported success; on either outcome this
                    // view pops itself unless the user already pressed back.
                    if (success && !goingBack && ThirdAppUtil.checkAppInstalled(ctx, appInfo.packageName)) {
                        ThirdAppUtil.startAppByPackageName(ctx, appInfo.packageName);
                        onKeyBack();
                    } else if (!goingBack) {
                        Log.e(TAG, "install fail");
                        onKeyBack();
                    }
                }
            });
        }

    }

    @Override
    public boolean onKeyBack() {
        Log.i(TAG, "key back");
        // Set before popping so that an install callback still pending sees it and skips its own
        // pop.
        goingBack = true;
        VoDViewManager.getInstance().popForegroundView();
        return true;
    }
}
