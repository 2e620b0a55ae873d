// Stand-in for the obtetor BFTV middleware's BFTVTVPlayerEventListener (missing from the vendor tree): the TV
// player's event listener that BFTVTVManager registers; like its ATV/DTV siblings it keeps the attached
// handler. The player stand-in sends no events.

package com.obtetor.middleware.tv.listener;

import android.os.Handler;

import com.telteren.android.tvapi.common.listener.OnTvPlayerEventListener;

import java.lang.ref.WeakReference;

public class BFTVTVPlayerEventListener implements OnTvPlayerEventListener {
    private static BFTVTVPlayerEventListener sInstance;
    private WeakReference<Handler> mHandlerReference = null;

    public static synchronized BFTVTVPlayerEventListener getInstance() {
        if (sInstance == null) {
            sInstance = new BFTVTVPlayerEventListener();
        }
        return sInstance;
    }

    public void attachHandler(Handler handler) {
        mHandlerReference = new WeakReference<Handler>(handler);
    }
}
