// Stand-in for the obtetor BFTV middleware's BFTVFactoryManager (missing from the vendor tree): the factory
// settings of the set (ADB, UART, boot environment); no device here, so the settings are not applied.

package com.obtetor.middleware.tv;

import android.content.Context;

public class BFTVFactoryManager {
    private static BFTVFactoryManager sInstance;

    public static synchronized BFTVFactoryManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BFTVFactoryManager();
        }
        return sInstance;
    }

    public void setAdbEnabled(boolean enable) {
    }

    public void setUartOnoff(boolean on) {
    }

    public void setEnvironment(String name, String value) {
    }
}
