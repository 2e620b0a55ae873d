/*
 * Creates the vendor medical device manager when init is called and starts its registration right
 * away; the instance itself comes from a holder class on the first getInstance.
 */
package com.sytetix.vod.platform;

import android.content.Context;
import android.util.Log;

import com.hisensemed.devicesmgmt.HisMedDevicesManager;

/**
 * Hisense 医疗机器相关的调用 （医疗订制机）
 */
public class HisenseDeviceManager {
    private String TAG = "HisenseDeviceManager";


    private HisMedDevicesManager mHisMedDevManager;

    private static class HisenseDeviceHolder {
        private static final HisenseDeviceManager instance = new HisenseDeviceManager();
    }

    public static HisenseDeviceManager getInstance() {
        return HisenseDeviceHolder.instance;
    }

    public void init(Context ctx) {
        Log.i(TAG, "HisenseDeviceManager---init--");
        // Each init call replaces the previous manager and registers again.
        mHisMedDevManager = new HisMedDevicesManager(ctx,"192.168.21.140","192.168.21.140");
        mHisMedDevManager.startRegister();
    }


}
