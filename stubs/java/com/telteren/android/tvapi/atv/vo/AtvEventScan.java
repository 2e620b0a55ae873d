// Stand-in for the telteren TV API's AtvEventScan (device SDK, not served): an ATV tuning progress event.

package com.telteren.android.tvapi.atv.vo;

public class AtvEventScan {
    public int percent;
    public int frequencyKHz;
    public int scannedChannelNum;
}
