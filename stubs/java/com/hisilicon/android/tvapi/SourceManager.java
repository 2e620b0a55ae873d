// Stand-in for the HiSilicon TV SDK's SourceManager (device SDK, not served): input switching. It
// reports no inputs and no signal; the source selected last is remembered per window.
package com.hisilicon.android.tvapi;

import com.hisilicon.android.tvapi.vo.TimingInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SourceManager {
    /** No signal (TpvTvInputMgr counts only 0 as a stable signal). */
    private static final int SIGNAL_STATUS_NO_SIGNAL = 1;

    private final Map<Integer, Integer> curSources = new HashMap<Integer, Integer>();

    SourceManager() {
    }

    public void selectSource(int source, int window) {
        curSources.put(window, source);
    }

    public void deselectSource(int source, boolean closeAV) {
    }

    public int getCurSourceId(int window) {
        Integer source = curSources.get(window);
        return source == null ? 0 : source;
    }

    public ArrayList<Integer> getSourceList() {
        return new ArrayList<Integer>();
    }

    public int getSignalStatus() {
        return SIGNAL_STATUS_NO_SIGNAL;
    }

    public TimingInfo getTimingInfo() {
        return new TimingInfo();
    }

    public boolean isDVIMode() {
        return false;
    }
}
