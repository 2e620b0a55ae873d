// Stand-in for the telteren TV API's EnumFirstServiceType (device SDK, not served): why changeToFirstService
// is called.

package com.telteren.android.tvapi.common.vo;

public enum EnumFirstServiceType {
    E_AUTO_SCAN,
    E_DEFAULT,
    E_MENU_SCAN
}
