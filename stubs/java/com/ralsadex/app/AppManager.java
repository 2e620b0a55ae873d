// Stand-in for the ralsadex TV SDK's app.AppManager (device SDK, not served): the process-wide holder
// ScreenshotImpl asks for the TV app's context. No TV app registers one here, so there is none, and
// ScreenshotImpl then keeps its empty capture path.
package com.ralsadex.app;

import android.content.Context;

public class AppManager {
    private static AppManager sInstance;

    public static synchronized AppManager getInstance() {
        if (sInstance == null) {
            sInstance = new AppManager();
        }
        return sInstance;
    }

    public Context getContext() {
        return null;
    }
}
