/*
 * Mutable date-and-time record with year-to-second fields and flags for UTC and summer time.
 */
package com.bellatra.tv.tvmanager;

public class TVDTVTime {
    public int iYear;
    public int iMonth;
    public int iDay;
    public int iHour;
    public int iMinutes;
    public int iSec;
    public boolean bIsUtc;
    public boolean bSummerTimeOn;
};
