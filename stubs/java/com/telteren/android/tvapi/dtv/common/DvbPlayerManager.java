// Stand-in for the telteren TV API's DvbPlayerManager (device SDK, not served): the DVB player
// (DtvManager.getDvbPlayerManager()); with nothing tuned it does nothing.

package com.telteren.android.tvapi.dtv.common;

import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.dtv.listener.OnDtvPlayerEventListener;
import com.telteren.android.tvapi.dtv.vo.DvbMuxInfo;

public class DvbPlayerManager {
    public void setOnDtvPlayerEventListener(OnDtvPlayerEventListener listener) {
    }

    public void switchDtvRoute(short route) throws TvCommonException {
    }

    public void setManualTuneByFreq(int frequency) throws TvCommonException {
    }

    public DvbMuxInfo getCurrentMuxInfo() throws TvCommonException {
        return new DvbMuxInfo();
    }
}
