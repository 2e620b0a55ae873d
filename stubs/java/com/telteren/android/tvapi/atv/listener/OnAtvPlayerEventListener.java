// Stand-in for the telteren TV API's OnAtvPlayerEventListener (device SDK, not served): the ATV player's
// event callbacks.

package com.telteren.android.tvapi.atv.listener;

import com.telteren.android.tvapi.atv.vo.AtvEventScan;

public interface OnAtvPlayerEventListener {
    boolean onSignalLock(int id);

    boolean onSignalUnLock(int id);

    boolean onAtvAutoTuningScanInfo(int id, AtvEventScan info);

    boolean onAtvManualTuningScanInfo(int id, AtvEventScan info);

    boolean onAtvProgramInfoReady(int id);
}
