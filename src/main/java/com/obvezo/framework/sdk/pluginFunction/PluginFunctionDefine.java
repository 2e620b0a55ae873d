/*
 * Names the plugin functions known here; the only one is DREAM.
 */
package com.obvezo.framework.sdk.pluginFunction;

public class PluginFunctionDefine {
    private static final String TAG = "PluginFunctionDefine";

    public enum FunctionName {
        DREAM
    }
}
