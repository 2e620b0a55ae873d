// Stand-in for the telteren TV API's PictureManager (device SDK, not served): the tvapi picture part
// (TvManager.getPictureManager()); no panel here, so it does nothing.

package com.telteren.android.tvapi.common;

import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.common.vo.EnumScalerWindow;
import com.telteren.android.tvapi.common.vo.VideoWindowType;

public class PictureManager {
    public void setPictureModeBrightness(short value) throws TvCommonException {
    }

    public void setPictureModeContrast(short value) throws TvCommonException {
    }

    public void setPictureModeColor(short value) throws TvCommonException {
    }

    public void setPictureModeSharpness(short value) throws TvCommonException {
    }

    public void setPictureModeTint(short value) throws TvCommonException {
    }

    public void selectWindow(EnumScalerWindow window) throws TvCommonException {
    }

    public void setDisplayWindow(VideoWindowType window) throws TvCommonException {
    }

    public void scaleWindow() throws TvCommonException {
    }
}
