/*
 * Groups the main, demand and loader frequencies and a rate, all as strings, with a modulation
 * mode. The constructor replaces the QAM_64 default and the empty strings, so passing null for
 * mode leaves it null.
 */
package com.obvezo.framework.tvsdk.define;

public class DVBCApiParamsDtvFrequencySettingPlugin {
    public String mainFrequency = "";
    public String demandFrequency = "";
    public String loaderFrequency = "";
    public String rate = "";
    public MHPlatformTvDefs.ModulationModePlugin mode = MHPlatformTvDefs.ModulationModePlugin.QAM_64;

    public DVBCApiParamsDtvFrequencySettingPlugin(String mainFrequency,
                                                  String demandFrequency, String loaderFrequency, String rate,
                                                  MHPlatformTvDefs.ModulationModePlugin mode) {
        this.mainFrequency = mainFrequency;
        this.demandFrequency = demandFrequency;
        this.loaderFrequency = loaderFrequency;
        this.rate = rate;
        this.mode = mode;
    }
}
