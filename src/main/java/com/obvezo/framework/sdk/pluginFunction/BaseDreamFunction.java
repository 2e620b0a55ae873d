/*
 * Declares the two dream actions, start and wake up.
 */
package com.obvezo.framework.sdk.pluginFunction;

public abstract class BaseDreamFunction extends BaseFunction {
    private static final String TAG = "BaseDreamFunction";
    public abstract void startDream();
    public abstract void wakeUp();
}
