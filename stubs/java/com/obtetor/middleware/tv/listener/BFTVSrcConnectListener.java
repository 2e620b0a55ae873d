// Stand-in for the obtetor BFTV middleware's BFTVSrcConnectListener (missing from the vendor tree): the
// input-connection listener that BFTVTVManager hands a handler to; no inputs here, so nothing is ever
// reported to it.

package com.obtetor.middleware.tv.listener;

import android.content.Context;
import android.os.Handler;

public class BFTVSrcConnectListener {
    private static BFTVSrcConnectListener sInstance;

    public static synchronized BFTVSrcConnectListener getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BFTVSrcConnectListener();
        }
        return sInstance;
    }

    public void attachHandler(Handler handler) {
    }
}
