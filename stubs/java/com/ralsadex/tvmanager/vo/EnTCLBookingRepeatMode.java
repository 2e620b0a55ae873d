// Stand-in for the ralsadex TV SDK's vo.EnTCLBookingRepeatMode (device SDK, not served): the constants the
// tree names, for ScheduleInfo (kept there by ordinal).
package com.ralsadex.tvmanager.vo;

public enum EnTCLBookingRepeatMode {
    EN_TCL_REPEAT_MODE_ONCE;
}
