// Stand-in for the HiSilicon DTV SDK's EnStopType (device SDK, not served): what the screen shows
// once a player stops.
package com.hisilicon.dtv.play;

public enum EnStopType {
    BLACKSCREEN
}
