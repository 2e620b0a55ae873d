/*
 * Reports the progress and findings of a channel search as strings: frequency, band, mode, a
 * percent value, signal quality and strength, and counts of TV, radio and other services. The
 * fields have no initializers, so each holds exactly what the constructor receives.
 */
package com.obvezo.framework.tvsdk.define;

public class DTMBApiParamsSearchResultPlugin {
    private static final long serialVersionUID = -8788635938769964658L;
    public String Frequency;
    public String band;
    public String mode;
    public String percent;
    public String signalQuality;
    public String signalStrength;
    public String tvCount;
    public String radioCount;
    public String otherCount;

    public DTMBApiParamsSearchResultPlugin(String frequency,
                                           String band, String mode, String percent, String signalQuality,
                                           String signalStrength, String tvCount, String radioCount,
                                           String otherCount) {
        Frequency = frequency;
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
