// Stand-in for the HiSilicon DTV SDK's SIElement (device SDK, not served): an element of the
// service information, tied to a network type.
package com.hisilicon.dtv.network.si;

import com.hisilicon.dtv.network.EnNetworkType;

public interface SIElement {
    EnNetworkType getNetworkType();
}
