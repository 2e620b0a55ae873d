// Stand-in for the HiSilicon TV SDK's TimingInfo (device SDK, not served): the timing of the input
// signal. With no signal, every value is 0 and the signal is not interlaced.
package com.hisilicon.android.tvapi.vo;

public class TimingInfo {
    public int getiWidth() {
        return 0;
    }

    public int getiHeight() {
        return 0;
    }

    public int getiFrame() {
        return 0;
    }

    public boolean isbInterlace() {
        return false;
    }
}
