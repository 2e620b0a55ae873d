/*
 * Holds one recorded file's name, channel number, and service and programme names; all start empty
 * or zero.
 */
package com.bellatra.tv.tvmanager.tpvtvpvrmgr;

public class TpvPvrFileInfo {
	public String   fileName;
	public int      lcn;
	public String   serviceName;
	public String   programName;
	
	public TpvPvrFileInfo() {
		fileName	 = "";
		lcn			 = 0;
		serviceName  = "";
		programName  = "";
	}
}
