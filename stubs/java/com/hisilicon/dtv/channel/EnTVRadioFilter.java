// Stand-in for the HiSilicon DTV SDK's EnTVRadioFilter (device SDK, not served): TV, radio or both.
package com.hisilicon.dtv.channel;

public enum EnTVRadioFilter {
    ALL,
    TV,
    RADIO
}
