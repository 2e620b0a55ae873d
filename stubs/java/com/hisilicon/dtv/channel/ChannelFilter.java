// Stand-in for the HiSilicon DTV SDK's ChannelFilter (device SDK, not served): which channels a
// channel list holds (tuner and network). The stand-in's lists are empty whatever it says.
package com.hisilicon.dtv.channel;

import com.hisilicon.dtv.network.si.SIElement;

public class ChannelFilter {
    public void setTunnerId(int tunnerId) {
    }

    public void setSIElement(SIElement siElement) {
    }
}
