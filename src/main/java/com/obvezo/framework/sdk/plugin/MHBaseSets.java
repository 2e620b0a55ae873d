package com.obvezo.framework.sdk.plugin;

import com.obvezo.framework.sdk.plugin.MHPlatformDefs.MHRangeConfig;

/**
 * The abstract class to default the settings, customer should complete these methods.
 */
public abstract class MHBaseSets {

    /** The abstract class to default the settings,customer should complete these methods */
    public MHBaseSets() {}

    /** default implement this abstract method if customer did not implement it */
    public void init() {}

    /**
     * obtain the min value of the range config.<br>
     * default: 0
     * 
     * @param rangeConfig
     * @see MHRangeConfig
     */
    public int getMinRangeValue(MHRangeConfig rangeConfig) {
        // The base lower bound for every range config; subclasses override it per config, as the
        // picture settings do for overscan.
        return 0;
    }

    /**
     * obtain the max value of the range config.<br>
     * default: 100
     * 
     * @param rangeConfig
     * @see MHRangeConfig
     */
    public int getMaxRangeValue(MHRangeConfig rangeConfig) {
        // The base upper bound for every range config; no subclass shown changes it.
        return 100;
    }
}
