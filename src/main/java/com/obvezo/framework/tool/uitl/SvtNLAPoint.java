/*
 * Holds five levels for the OSD points 0, 25, 50, 75 and 100, each starting at 128.
 */
package com.obvezo.framework.tool.uitl;

public class SvtNLAPoint{

	public int u8OSD_V0;
	public int u8OSD_V25;
	public int u8OSD_V50;
	public int u8OSD_V75;
	public int u8OSD_V100;

	public SvtNLAPoint() {
		u8OSD_V0 = 128;
		u8OSD_V25 = 128;
		u8OSD_V50 = 128;
		u8OSD_V75 = 128;
		u8OSD_V100 = 128;
	}
}
