// Stand-in for the telteren TV API's EnumAcOnPowerOnMode (device SDK, not served): what the set does when
// mains power comes on.

package com.telteren.android.tvapi.factory.vo;

public enum EnumAcOnPowerOnMode {
    E_ACON_POWERON_DIRECT
}
