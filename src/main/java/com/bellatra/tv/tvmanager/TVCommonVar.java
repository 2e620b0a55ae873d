/*
 * Wraps system properties and uses "mstar.tpv.lchange" as a one-shot language-change flag.
 * setCmd(LANGUAGE_CHANGE) sets it to "1", and getCmd(LANGUAGE_CHANGE) returns its value and then
 * resets it to "0", so each change is reported once.
 */
package com.bellatra.tv.tvmanager;

import android.os.SystemProperties;

public class TVCommonVar {
//property "mstar.tpv.lchange" holds the language change status
    public static final int LANGUAGE_CHANGE     = 0;
    public static final int LANGUAGE_NOCHANGE   = 1;
    public static void set(String key, String def) {
        SystemProperties.set(key, def);
    }

    public static String get(String key, String def) {
        return SystemProperties.get(key, def);
    }

    public static void setCmd(int cmd) {
        if (cmd == LANGUAGE_CHANGE) {
            set("mstar.tpv.lchange", "1");
        }
    }

    /**
     * Any other cmd returns null without touching the property; an unset property reads as "0".
     */
    public static String getCmd(int cmd) {
        String tmp = null;
        if (cmd == LANGUAGE_CHANGE) {
            tmp = get("mstar.tpv.lchange", "0");
            set("mstar.tpv.lchange", "0");
        }
        return tmp;
    }

}
