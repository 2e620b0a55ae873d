// Stand-in for the telteren TV API's AtvPlayerManager (device SDK, not served): the ATV player
// (AtvManager.getAtvPlayerManager()); with nothing tuned it does nothing.

package com.telteren.android.tvapi.atv;

import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.atv.listener.OnAtvPlayerEventListener;
import com.telteren.android.tvapi.common.vo.EnumAvdVideoStandardType;

public class AtvPlayerManager {
    public void setOnAtvPlayerEventListener(OnAtvPlayerEventListener listener) {
    }

    public void setChannelChangeFreezeMode(boolean freeze) throws TvCommonException {
    }

    public void startAutoStandardDetection() throws TvCommonException {
    }

    public void forceVideoStandard(EnumAvdVideoStandardType standard) throws TvCommonException {
    }
}
