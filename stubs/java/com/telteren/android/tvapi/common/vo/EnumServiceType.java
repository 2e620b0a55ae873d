// Stand-in for the telteren TV API's EnumServiceType (device SDK, not served): service types; BFTVTVManager
// indexes values() by the ordinal of its own EN_BFTV_CHANNEL_SERVICE_TYPE (ATV, DTV, RADIO, DATA, INVALID),
// so there is one constant for each.

package com.telteren.android.tvapi.common.vo;

public enum EnumServiceType {
    E_SERVICE_ATV,
    E_SERVICE_DTV,
    E_SERVICE_RADIO,
    E_SERVICE_DATA,
    E_SERVICE_INVALID
}
