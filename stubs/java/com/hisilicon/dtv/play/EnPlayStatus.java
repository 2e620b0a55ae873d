// Stand-in for the HiSilicon DTV SDK's EnPlayStatus (device SDK, not served): a player's state.
package com.hisilicon.dtv.play;

public enum EnPlayStatus {
    RELEASEPLAYRESOURCE
}
