/*
 * Holds one snapshot of DTMB search progress: frequency, band, mode, percent, signal readings and
 * counts of TV, radio and other services. DTMBAutoSearchListener and DTMBManualSearchListener both
 * decode their progress event bytes into this type through SvtTvUtils.toObject.
 */
package com.obvezo.framework.tvsdk.api.dtmb;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;

public class DTMBApiParamsSearchResult extends SvtTvApiParams {

    /**
     * 搜索结果类
     */
    private static final long serialVersionUID = -8788635938769964658L;

    public String Frequency;

    public String band;

    public String mode;

    public String percent;

    public String signalQuality;

    public String signalStrength;

    /**
     * The counts are strings, so a caller that adds or compares them must parse them first.
     */
    public String tvCount;

    public String radioCount;

    public String otherCount;

    /**
     * No field has a default, so whatever is passed, null included, is what listeners receive.
     */
    public DTMBApiParamsSearchResult(String Frequency, String band, String mode, String percent, String signalQuality,
                                     String signalStrength, String tvCount, String radioCount, String otherCount) {
        this.Frequency = Frequency;
        this.band = band;
        this.mode = mode;
        this.percent = percent;
        this.signalQuality = signalQuality;
        this.signalStrength = signalStrength;
        this.tvCount = tvCount;
        this.radioCount = radioCount;
        this.otherCount = otherCount;
    }
}
