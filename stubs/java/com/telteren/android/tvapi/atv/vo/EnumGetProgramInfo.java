// Stand-in for the telteren TV API's EnumGetProgramInfo (device SDK, not served): the ATV programme items
// getAtvProgramInfo reads.

package com.telteren.android.tvapi.atv.vo;

public enum EnumGetProgramInfo {
    E_GET_VIDEO_STANDARD_OF_PROGRAM
}
