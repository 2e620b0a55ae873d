// Stand-in for the obtetor BFTV middleware's BFTVTVPlayerEventListener (missing from the vendor tree): the TV
// player's event listener that BFTVTVManager registers and hands a handler to. The player stand-in sends
// no events, so the handler is not kept.

package com.obtetor.middleware.tv.listener;

import android.os.Handler;

import com.telteren.android.tvapi.common.listener.OnTvPlayerEventListener;

public class BFTVTVPlayerEventListener implements OnTvPlayerEventListener {
    private static BFTVTVPlayerEventListener sInstance;

    public static synchronized BFTVTVPlayerEventListener getInstance() {
        if (sInstance == null) {
            sInstance = new BFTVTVPlayerEventListener();
        }
        return sInstance;
    }

    public void attachHandler(Handler handler) {
    }
}
