/*
 * Tells whether the calling app carries the system flag, logging a warning when it does not; a
 * null context returns false.
 */
package com.obvezo.framework.tool.uitl;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class SystemTools {

    /**
     * 检测app是否为系统应用
     */
    public static boolean isSystemApp(Context context) {
        if (null == context) {
            return false;
        }

        int flags = context.getApplicationInfo().flags;

        if ((flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
            return true;
        }

        LogUtil.w("not system app can`t use this api");
        return false;
    }

}
