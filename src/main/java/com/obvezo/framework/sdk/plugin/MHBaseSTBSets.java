package com.obvezo.framework.sdk.plugin;

import android.graphics.Rect;

/**
 * The abstract class to default the STB settings, customer should complete these methods.
 */
public abstract class MHBaseSTBSets extends MHBaseSets {
    /**
     * get the display scope for STB.
     * 
     * @return Rect
     */
    public abstract Rect getDisplayScopeRange();

    /**
     * get the Hardware Version<br>
     * the length should less than 7 bytes
     * 
     * @return String
     */
    public abstract String getHardwareVersion();

    /** return the quick standby mode */
    public abstract boolean getQuickStandbyMode();

    /**
     * get the Release time<br>
     * the length should less than 20 bytes
     * 
     * @return String
     */
    public abstract String getReleaseTime();

    /**
     * get the Serial Number<br>
     * the length should less than 17 bytes
     * 
     * @return String
     */
    public abstract String getSerialNumber();

    /**
     * get the System UserID<br>
     * the length should less than 64 bytes
     * 
     * @return String
     */
    public abstract String getSystemUserID();

    /**
     * set the display scope for STB.
     * 
     * @return 1 if success, and 0 if something wrong with it.
     */
    public abstract int setDisplayScopeRange(int left, int top, int right, int bottom);

    /**
     * set the quick standby mode
     * 
     * @param mode true quick standby on<br>
     *            false quick standby off
     * @return true is success, false is failed
     */
    public abstract boolean setQuickStandbyMode(boolean mode);

}
