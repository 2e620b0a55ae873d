// Stand-in for the telteren TV API's EnumAvdVideoStandardType (device SDK, not served): ATV/AV video
// standards.

package com.telteren.android.tvapi.common.vo;

public enum EnumAvdVideoStandardType {
    AUTO,
    NOTSTANDARD,
    NTSC_44,
    NTSC_M,
    PAL_60,
    PAL_BGHI,
    PAL_M,
    PAL_N,
    SECAM
}
