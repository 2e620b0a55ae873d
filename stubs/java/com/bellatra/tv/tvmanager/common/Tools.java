// Stand-in for the TPV TV manager library's common.Tools (TV maker's SDK, missing from the tree):
// small helpers.
package com.bellatra.tv.tvmanager.common;

public class Tools {
    /** Wraps a Wi-Fi SSID in double quotes, the form WifiConfiguration.SSID takes. */
    public static String convertToQuotedString(String string) {
        return "\"" + string + "\"";
    }
}
