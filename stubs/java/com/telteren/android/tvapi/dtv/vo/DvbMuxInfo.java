// Stand-in for the telteren TV API's DvbMuxInfo (device SDK, not served): the multiplex the DTV player is on.

package com.telteren.android.tvapi.dtv.vo;

public class DvbMuxInfo {
    public int frequency;
}
