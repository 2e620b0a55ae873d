// Stand-in for the telteren TV API's PlayerManager (device SDK, not served): the tvapi player
// (TvManager.getPlayerManager()); no signal here.

package com.telteren.android.tvapi.common;

import com.telteren.android.tvapi.common.exception.TvCommonException;
import android.view.SurfaceHolder;

import com.telteren.android.tvapi.common.vo.EnumAvdVideoStandardType;
import com.telteren.android.tvapi.common.vo.VideoInfo;

public class PlayerManager {
    public boolean isHdmiMode() {
        return false;
    }

    public boolean isSignalStable() throws TvCommonException {
        return false;
    }

    public VideoInfo getVideoInfo() throws TvCommonException {
        return new VideoInfo();
    }

    public EnumAvdVideoStandardType getVideoStandard() throws TvCommonException {
        return EnumAvdVideoStandardType.NOTSTANDARD;
    }

    public void setDisplay(SurfaceHolder holder) throws TvCommonException {
    }
}
