// Stand-in for the telteren TV API's EnumProgramCountType (device SDK, not served): which programmes
// getProgramCount counts.

package com.telteren.android.tvapi.common.vo;

public enum EnumProgramCountType {
    E_COUNT_ATV,
    E_COUNT_DTV,
    E_COUNT_DTV_DATA,
    E_COUNT_DTV_RADIO,
    E_COUNT_DTV_TV
}
