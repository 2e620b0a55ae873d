// Stand-in for the telteren TV API's EnumProgramInfoType (device SDK, not served): how getProgramInfo picks
// the programme.

package com.telteren.android.tvapi.common.vo;

public enum EnumProgramInfoType {
    E_INFO_CURRENT,
    E_INFO_PROGRAM_NUMBER
}
