// Stand-in for the telteren TV API's AtvManager (device SDK, not served): the ATV entry point.

package com.telteren.android.tvapi.atv;

public class AtvManager {
    private static final AtvPlayerManager sPlayerManager = new AtvPlayerManager();
    private static final AtvScanManager sScanManager = new AtvScanManager();

    public static AtvPlayerManager getAtvPlayerManager() {
        return sPlayerManager;
    }

    public static AtvScanManager getAtvScanManager() {
        return sScanManager;
    }
}
