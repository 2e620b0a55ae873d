/*
 * Holds DTV device information strings: CA type, serial, software and hardware versions, user id,
 * software type, loader type and release time.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;

public class DVBCApiParamsDtvInfo extends SvtTvApiParams {

	private static final long serialVersionUID = 7778142762565859701L;
	
	public String caType = "";

	public String serialId = "";

	public String dtvSoftwareVersion = "";

	public String hwVersion = "";

	public String userId = "";

	public String dtvSoftwareType = "";

	public String LDRType = "";

	public String releaseTime = "";

	/**
	 * Every empty-string default is overwritten by the matching argument, null included. The
	 * assignment order differs from the parameter order, which has no effect since each field is
	 * set once.
	 */
	public DVBCApiParamsDtvInfo(String caType, String serialId, String dtvSoftwareVersion, String hwVersion,
			String userId, String dtvSoftwareType, String LDRType, String releaseTime) {

		this.caType = caType;

		this.serialId = serialId;

		this.dtvSoftwareVersion = dtvSoftwareVersion;

		this.hwVersion = hwVersion;

		this.dtvSoftwareType = dtvSoftwareType;

		this.userId = userId;

		this.LDRType = LDRType;

		this.releaseTime = releaseTime;
	}
}
