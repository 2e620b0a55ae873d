/*
 * Holds one programme guide event as public mutable fields, which default to zero, empty strings
 * and the creation time until a manager fills them in.
 */
package com.bellatra.tv.tvmanager.tpvtvepgmgr;

import java.util.Date;

public class TpvEpgEvent {

	public int eventId = 0;
	public int channelIndex = 0;
	public String channelName = ""; //频道名称
	public Date startTime = new Date();
	public Date endTime = new Date();
	public int duration = 0;
	public String strEventName = "";
	public String description = "";
	public String videoFormat = "";
    public boolean isGap = false; 

}
