/*
 * Plain holder for one programme event's IDs, name, and start and end times.
 */
package com.obvezo.framework.tvsdk.define;

import java.util.Date;

public class EventHeaderEntity {
	public Date end_time;
	public int event_id;
	public String event_name;
	public int id;
	public Date start_time;
}
