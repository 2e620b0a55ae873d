// Stand-in for the telteren TV API's EnumScalerWindow (device SDK, not served): scaler windows.

package com.telteren.android.tvapi.common.vo;

public enum EnumScalerWindow {
    E_MAIN_WINDOW
}
