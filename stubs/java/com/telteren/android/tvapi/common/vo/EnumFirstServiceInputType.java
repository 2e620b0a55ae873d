// Stand-in for the telteren TV API's EnumFirstServiceInputType (device SDK, not served): which tuner
// changeToFirstService goes to.

package com.telteren.android.tvapi.common.vo;

public enum EnumFirstServiceInputType {
    E_FIRST_SERVICE_ATV,
    E_FIRST_SERVICE_DTV
}
