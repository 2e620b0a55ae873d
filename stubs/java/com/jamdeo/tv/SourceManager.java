// Stand-in for the Hisense jamdeo TV API's SourceManager (device SDK, not served): the input sources; no
// inputs here: the sources read 0 and are not switched.

package com.jamdeo.tv;

import android.graphics.Rect;

public class SourceManager {
    public int getCurrentInputSource() {
        return 0;
    }

    public void setCurrentInputSource(int source) {
    }

    public int getStartupInputSource() {
        return 0;
    }

    public boolean setStartupInputSource(int source) {
        return false;
    }

    public boolean setScreenOutputRect(Rect rect) {
        return false;
    }
}
