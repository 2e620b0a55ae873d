// Stand-in for the telteren TV API's EnumSetProgramInfo (device SDK, not served): the ATV programme items
// setAtvProgramInfo writes.

package com.telteren.android.tvapi.atv.vo;

public enum EnumSetProgramInfo {
    E_SET_AUDIO_STANDARD,
    E_SET_VIDEO_STANDARD_OF_PROGRAM
}
