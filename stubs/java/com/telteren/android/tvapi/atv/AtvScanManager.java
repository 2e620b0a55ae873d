// Stand-in for the telteren TV API's AtvScanManager (device SDK, not served): the ATV tuner
// (AtvManager.getAtvScanManager()); no tuner here, so no scan starts.

package com.telteren.android.tvapi.atv;

import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.atv.vo.EnumAtvManualTuneMode;
import com.telteren.android.tvapi.atv.vo.EnumAutoScanState;
import com.telteren.android.tvapi.atv.vo.EnumGetProgramInfo;
import com.telteren.android.tvapi.atv.vo.EnumSetProgramInfo;

/**
 * Every boolean call answers false and every int read gives 0, whatever the arguments; none throws
 * TvCommonException, though each declares it, so no tuning event ever follows.
 */
public class AtvScanManager {
    public int getAtvProgramInfo(EnumGetProgramInfo item, int programNo) throws TvCommonException {
        return 0;
    }

    public void setAtvProgramInfo(EnumSetProgramInfo item, int programNo, int value) throws TvCommonException {
    }

    public int getCurrentFrequency() throws TvCommonException {
        return 0;
    }

    public boolean setAutoTuningStart(int eventInterval, int startFreq, int endFreq, EnumAutoScanState state)
            throws TvCommonException {
        return false;
    }

    public boolean setAutoTuningPause() throws TvCommonException {
        return false;
    }

    public boolean setAutoTuningResume() throws TvCommonException {
        return false;
    }

    public boolean setAutoTuningEnd() throws TvCommonException {
        return false;
    }

    public boolean setManualTuningStart(int eventInterval, int frequency, EnumAtvManualTuneMode mode)
            throws TvCommonException {
        return false;
    }

    public void setManualTuningEnd() throws TvCommonException {
    }
}
