// Stand-in for the telteren TV API's EnumAutoScanState (device SDK, not served): ATV auto scan kinds.

package com.telteren.android.tvapi.atv.vo;

public enum EnumAutoScanState {
    E_NONE_NTSC_AUTO_SCAN
}
