// Stand-in for the telteren TV API's DvbcScanManager (device SDK, not served): the DVB-C tuner
// (DtvManager.getDvbcScanManager()); no tuner here, so no scan starts.

package com.telteren.android.tvapi.dtv.common;

import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.dtv.dvb.dvbc.vo.EnumCabConstelType;

public class DvbcScanManager {
    public void setScanParam(short networkId, EnumCabConstelType modulation, int frequency, int symbolRate,
            short bandwidth, boolean isNitScan) throws TvCommonException {
    }

    public void startAutoScan() throws TvCommonException {
    }

    public void startFullScan() throws TvCommonException {
    }

    public void startManualScan() throws TvCommonException {
    }

    public void pauseScan() throws TvCommonException {
    }

    public void resumeScan() throws TvCommonException {
    }

    public void stopScan() throws TvCommonException {
    }
}
