/*
 * Empty common base type for plugin function classes.
 */
package com.obvezo.framework.sdk.pluginFunction;

public abstract class BaseFunction {
    private static final String TAG = "AbstractFunction";
}
