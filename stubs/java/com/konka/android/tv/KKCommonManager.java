// Stand-in for the Konka TV API's KKCommonManager (device SDK, not served): power and TV-picture capture; no
// device here: a power-off is kept as the set's state (poweredOff, which the host reads) and answers true;
// reboot and capture do nothing and answer false.

package com.konka.android.tv;

import android.content.Context;

import com.konka.android.tv.common.KKTVCamera;

public class KKCommonManager {
    public enum EN_KK_CAPTURE_MODE {
    }

    private static KKCommonManager sInstance;

    public volatile boolean poweredOff;

    public static synchronized KKCommonManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new KKCommonManager();
        }
        return sInstance;
    }

    public boolean powerOff() {
        poweredOff = true;
        return true;
    }

    public boolean reboot() {
        return false;
    }

    public boolean takePictureofTV(int width, int height, KKTVCamera.TakePictureCallback callback,
            EN_KK_CAPTURE_MODE mode) {
        return false;
    }
}
