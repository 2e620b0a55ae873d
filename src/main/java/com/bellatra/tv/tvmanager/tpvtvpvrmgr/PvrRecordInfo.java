/*
 * Plain holder for one scheduled recording: repeat mode, start time, duration, service type and
 * number, and event ID, all zeroed on construction.
 */
package com.bellatra.tv.tvmanager.tpvtvpvrmgr;

public class PvrRecordInfo {
    public short  enRepeatMode;
    public int    startTime;
    public int    durationTime;
    public int	   serviceType;
    public int	   serviceNumber;
    public int	   eventID;
    
    public PvrRecordInfo() {
    	enRepeatMode = 0;
    	startTime = 0;
    	durationTime = 0;
    	serviceType = 0;
    	serviceNumber = 0;
    	eventID = 0;
    }
}
