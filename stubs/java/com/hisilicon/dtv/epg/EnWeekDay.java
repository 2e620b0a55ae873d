// Stand-in for the HiSilicon DTV SDK's EnWeekDay (device SDK, not served): the weekday of an EPG
// filter. Callers only walk values() by ordinal and name no constant, and the stand-in's EPG holds
// no events to filter, so no constants are declared.
package com.hisilicon.dtv.epg;

public enum EnWeekDay {
}
