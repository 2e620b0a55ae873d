// Stand-in for the telteren TV API's ScanManager (device SDK, not served): the tvapi scan state
// (TvManager.getScanManager()).

package com.telteren.android.tvapi.common;

public class ScanManager {
    public boolean isScanning() {
        return false;
    }
}
