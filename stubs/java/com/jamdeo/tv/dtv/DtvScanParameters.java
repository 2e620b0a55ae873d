// Stand-in for the Hisense jamdeo TV API's DtvScanParameters (device SDK, not served): the parameters of a
// DTV scan, as the numbers HotelChannelManager passes; nothing reads them here.

package com.jamdeo.tv.dtv;

public class DtvScanParameters {
    public DtvScanParameters(int frequency) {
    }

    public DtvScanParameters(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10,
            int p11) {
    }
}
