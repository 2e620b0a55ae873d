// Stand-in for the ralsadex TV SDK's vo.EnTCLBookingMode (device SDK, not served): the constants the tree
// names, for ScheduleInfo (kept there by ordinal).
package com.ralsadex.tvmanager.vo;

public enum EnTCLBookingMode {
    EN_TCL_SCHEDULE_MODE_REMINDER;
}
