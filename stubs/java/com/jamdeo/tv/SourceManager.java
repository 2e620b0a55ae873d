// Stand-in for the Hisense jamdeo TV API's SourceManager (device SDK, not served): the input sources; no
// inputs here: the current and startup sources read 0 until set, and keep what was set; nothing is switched.

package com.jamdeo.tv;

import android.graphics.Rect;

public class SourceManager {
    private volatile int currentInputSource;
    private volatile int startupInputSource;

    public int getCurrentInputSource() {
        return currentInputSource;
    }

    public void setCurrentInputSource(int source) {
        currentInputSource = source;
    }

    public int getStartupInputSource() {
        return startupInputSource;
    }

    public boolean setStartupInputSource(int source) {
        startupInputSource = source;
        return true;
    }

    public boolean setScreenOutputRect(Rect rect) {
        return false;
    }
}
