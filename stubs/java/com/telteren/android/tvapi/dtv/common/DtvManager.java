// Stand-in for the telteren TV API's DtvManager (device SDK, not served): the DTV entry point.

package com.telteren.android.tvapi.dtv.common;

public class DtvManager {
    private static final DvbPlayerManager sPlayerManager = new DvbPlayerManager();
    private static final DvbcScanManager sScanManager = new DvbcScanManager();

    public static DvbPlayerManager getDvbPlayerManager() {
        return sPlayerManager;
    }

    public static DvbcScanManager getDvbcScanManager() {
        return sScanManager;
    }
}
