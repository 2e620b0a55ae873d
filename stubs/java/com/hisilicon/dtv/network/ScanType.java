// Stand-in for the HiSilicon DTV SDK's ScanType (device SDK, not served): the settings of a
// digital scan.
package com.hisilicon.dtv.network;

import com.hisilicon.dtv.channel.EnScrambleFilter;
import com.hisilicon.dtv.channel.EnTVRadioFilter;

public class ScanType {
    /** Scan a whole band, or only the multiplexes given. */
    public enum EnBaseScanType {
        AUTO_FULL,
        SINGLE_MULTI
    }

    public void setBaseType(EnBaseScanType baseType) {
    }

    public void enableNit(boolean enable) {
    }

    public void setFTAFilter(EnScrambleFilter filter) {
    }

    public void setTVRadioFilter(EnTVRadioFilter filter) {
    }
}
