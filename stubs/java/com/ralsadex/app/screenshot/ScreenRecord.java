// Stand-in for the ralsadex TV SDK's app.screenshot.ScreenRecord (device SDK, not served): the interface
// ScreenRecordImpl implements, with the methods it defines (each returns -1 on failure there).
package com.ralsadex.app.screenshot;

import com.ralsadex.app.screenshot.vo.ScreenRect;

public interface ScreenRecord {
    int setOutputFile(int windowId, String path);

    int setVideoRecordParam(int windowId, int mode, int width, int height, int frameRate, ScreenRect rect);

    int setAudioRecordParam(int windowId, int param);

    int start(int windowId);

    int pause(int windowId);

    int resume(int windowId);

    int stop(int windowId);

    int reset(int windowId);
}
