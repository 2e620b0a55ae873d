// Stand-in for the telteren TV API's ChannelManager (device SDK, not served): the tvapi channel list
// (TvManager.getChannelManager()); nothing tuned, so it is empty.

package com.telteren.android.tvapi.common;

import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.common.vo.EnumFirstServiceInputType;
import com.telteren.android.tvapi.common.vo.EnumFirstServiceType;
import com.telteren.android.tvapi.common.vo.EnumProgramCountType;
import com.telteren.android.tvapi.common.vo.EnumProgramInfoType;
import com.telteren.android.tvapi.common.vo.EnumProgramLoopType;
import com.telteren.android.tvapi.common.vo.ProgramInfo;
import com.telteren.android.tvapi.common.vo.ProgramInfoQueryCriteria;

/**
 * getProgramInfo returns a fresh default ProgramInfo, never null, for any criteria; selecting,
 * stepping and first-service calls do nothing, and no call throws.
 */
public class ChannelManager {
    public int getCurrChannelNumber() throws TvCommonException {
        return 0;
    }

    public int getProgramCount(EnumProgramCountType type) throws TvCommonException {
        return 0;
    }

    public ProgramInfo getProgramInfo(ProgramInfoQueryCriteria criteria, EnumProgramInfoType type)
            throws TvCommonException {
        return new ProgramInfo();
    }

    public void selectProgram(int number, short serviceType, int reserved) throws TvCommonException {
    }

    public void programUp(EnumProgramLoopType loopType) throws TvCommonException {
    }

    public void programDown(EnumProgramLoopType loopType) throws TvCommonException {
    }

    public void returnToPreviousProgram() throws TvCommonException {
    }

    public void changeToFirstService(EnumFirstServiceInputType inputType, EnumFirstServiceType serviceType)
            throws TvCommonException {
    }
}
