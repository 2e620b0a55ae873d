// Stand-in for the TPV TV manager library's TVScanParam (TV maker's SDK, missing from the tree):
// the parameters of a channel scan, as TvScanManager reads them. demod: 0 analogue, 1 DTMB,
// 3 DVB-C; frequencies in kHz.
package com.bellatra.tv.tvmanager;

public class TVScanParam {
    public int demod;
    public Analog analog;
    public DTMB dtmb;
    public DVB_C dvbc;

    public static class Analog {
        public int startFreq;
        public int endFreq;
    }

    public static class DTMB {
        public int iFreq;
        public int iChNo;
        public int iBandWidth;
    }

    public static class DVB_C {
        public int iFreq;
        public int iSymRate;
        /** QAM order: 16, 32, 64, 128 or 256. */
        public int iModulation;
    }
}
