/*
 * Switches the TV input source through the system TvManager: initializeVolic stores the context,
 * fetches the "tv" system service once and selects source 24, and setTvSourceSignal later launches
 * a separate TV activity, then maps a signal name to a source. The context and the manager live in
 * static fields, so initializeVolic must run before setTvSourceSignal or the latter fails on null.
 */
package com.sytetix.vod.platform;

import android.app.TvManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 针对海尔电视的切换信源
 */
public class HaierTvInitializeUtils {
    private static Context mctx;
    private static HaierTvInitializeUtils instance;
    private static TvManager mTvManager;
    String TAG = "HaierTvInitializeUtils";

    /**
     * Creates the single instance lazily with no synchronization, so concurrent first calls can
     * each build one.
     */
    public static HaierTvInitializeUtils getInstance(){
        if (instance==null){
            instance = new HaierTvInitializeUtils();
        }
        return instance;
    }

    /**
     * Matches the name case-sensitively; any other string, or "HDMI" when Platforms.isHaier() is
     * false, only starts the activity and changes no source. A null signal throws.
     */
    public void setTvSourceSignal(String signal) {
             /*设置对应的信号类型*/
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.tsb.tv", "com.tsb.tv.Tv_strategy"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mctx.startActivity(intent);
        Log.i(TAG, "mTvManager.SOURCE_DTV1 = " + mTvManager.SOURCE_DTV1+"mTvManager.SOURCE_ATV1 = "
                +mTvManager.SOURCE_ATV1+"mTvManager.SOURCE_HDMI1 = "+mTvManager.SOURCE_HDMI1+
                "mTvManager.SOURCE_HDMI2 = "+mTvManager.SOURCE_HDMI2);
        /*信号类型为DTV*/
        if (signal.equals("DTV")) {
            mTvManager.setSource(mTvManager.SOURCE_DTV1);
        } else if (signal.equals("ATV")) {
            mTvManager.setSource(mTvManager.SOURCE_ATV1);
        } else if (signal.equals("HDMI") && Platforms.isHaier()) {
            mTvManager.setSource(mTvManager.SOURCE_HDMI1);
        }
    }

    public  void initializeVolic(Context context) {
        mctx = context;
        // The manager is fetched only once; later calls reuse it even when given a different
        // context.
        if (mTvManager == null) {
            mTvManager = (TvManager) mctx.getSystemService("tv");
        }
        /*设置数字/USB输入源（对应所有信号类型）*/
        mTvManager.setSource(24);
    }
}
