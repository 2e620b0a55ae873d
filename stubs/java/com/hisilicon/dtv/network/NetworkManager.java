// Stand-in for the HiSilicon DTV SDK's NetworkManager (device SDK, not served): the digital
// networks. Nothing is set up: the current type is NONE, there are no networks, and the stream
// carries no time.
package com.hisilicon.dtv.network;

import com.hisilicon.dtv.network.si.TimeManager;

import java.util.ArrayList;
import java.util.List;

public class NetworkManager {
    private final TimeManager timeManager = new TimeManager();

    public NetworkManager() {
    }

    public EnNetworkType getCurrentNetworkType() {
        return EnNetworkType.NONE;
    }

    public List<Network> getNetworks(EnNetworkType type) {
        return new ArrayList<Network>();
    }

    /** 0: saved. */
    public int saveNetworks() {
        return 0;
    }

    public TimeManager getTimeManager() {
        return timeManager;
    }
}
