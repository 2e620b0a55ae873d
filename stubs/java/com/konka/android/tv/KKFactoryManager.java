// Stand-in for the Konka TV API's KKFactoryManager (device SDK, not served): the factory volume limit; no
// device here, so it reads 0 and is not set.

package com.konka.android.tv;

import android.content.Context;

public class KKFactoryManager {
    private static KKFactoryManager sInstance;

    public static synchronized KKFactoryManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new KKFactoryManager();
        }
        return sInstance;
    }

    public int getMaxVolume() {
        return 0;
    }

    public boolean setMaxVolume(int volume) {
        return false;
    }
}
