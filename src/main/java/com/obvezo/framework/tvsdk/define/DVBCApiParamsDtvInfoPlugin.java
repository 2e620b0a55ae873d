/*
 * Holds the same eight descriptive strings as the DTMB info class, here for DVB-C: CA type,
 * serial, versions, user ID, software and loader types, and release time. The constructor
 * overwrites every empty-string default with its arguments, null included.
 */
package com.obvezo.framework.tvsdk.define;

public class DVBCApiParamsDtvInfoPlugin {
	private static final long serialVersionUID = 7778142762565859701L;
	public String caType = "";
	public String serialId = "";
	public String dtvSoftwareVersion = "";
	public String hwVersion = "";
	public String userId = "";
	public String dtvSoftwareType = "";
	public String LDRType = "";
	public String releaseTime = "";

	public DVBCApiParamsDtvInfoPlugin(String caType, String serialId,
			String dtvSoftwareVersion, String hwVersion, String userId,
			String dtvSoftwareType, String lDRType, String releaseTime) {
		this.caType = caType;
		this.serialId = serialId;
		this.dtvSoftwareVersion = dtvSoftwareVersion;
		this.hwVersion = hwVersion;
		this.dtvSoftwareType = dtvSoftwareType;
		this.userId = userId;
		this.LDRType = lDRType;
		this.releaseTime = releaseTime;

	}
}
