// Stand-in for the telteren TV API's TvCommonManager (device SDK, not served): the TV's common controls.
// Nothing is tuned: the set shows the Android side (platform source 34, which its callers read as storage),
// no input is connected. The input source the app switches to is kept (inputSource, which the host reads).

package com.telteren.android.tv;

import com.telteren.android.tvapi.common.vo.TvOsType.EnumInputSource;

public class TvCommonManager {
    private static final int INPUT_SOURCE_STORAGE = 34;
    private static TvCommonManager sInstance;

    /** The input source last set, null before any. */
    public volatile EnumInputSource inputSource;

    public static synchronized TvCommonManager getInstance() {
        if (sInstance == null) {
            sInstance = new TvCommonManager();
        }
        return sInstance;
    }

    public int getCurrentTvInputSource() {
        return INPUT_SOURCE_STORAGE;
    }

    public void setInputSource(int source) {
    }

    public void setInputSource(EnumInputSource source) {
        inputSource = source;
    }

    public boolean[] GetInputSourceStatus() {
        return new boolean[0];
    }

    public boolean isSupportModule(int module) {
        return false;
    }

    public void setTvosCommonCommand(String command) {
    }

    public void disableTvosIr() {
    }

    public void rebootSystem(String reason) {
    }
}
