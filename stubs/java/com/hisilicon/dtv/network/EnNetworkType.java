// Stand-in for the HiSilicon DTV SDK's EnNetworkType (device SDK, not served): the kinds of
// digital network.
package com.hisilicon.dtv.network;

public enum EnNetworkType {
    NONE,
    CABLE,
    TERRESTRIAL,
    DTMB,
    ATSC_CAB,
    ISDB_CAB
}
