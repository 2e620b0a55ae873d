// Stand-in for the telteren TV API's VideoInfo (device SDK, not served): the incoming video's timing.

package com.telteren.android.tvapi.common.vo;

public class VideoInfo {
    public enum EnumScanType {
        E_PROGRESSIVE,
        E_INTERLACED
    }

    public short hResolution;
    public short vResolution;
    public short frameRate;
    private EnumScanType scanType = EnumScanType.E_PROGRESSIVE;

    public EnumScanType getScanType() {
        return scanType;
    }
}
