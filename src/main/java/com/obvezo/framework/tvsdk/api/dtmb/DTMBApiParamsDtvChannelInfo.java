/*
 * Holds one DTMB channel's identifiers, stream ids, frequency and audio stream type, all as
 * strings, in a SvtTvApiParams subclass.
 */
package com.obvezo.framework.tvsdk.api.dtmb;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;

public class DTMBApiParamsDtvChannelInfo extends SvtTvApiParams {

	/**
	 * 频道信息类
	 */
	private static final long serialVersionUID = 1803669208412336155L;

	/**
	 * The sole constructor replaces every empty-string default below, so a null argument leaves
	 * its field null rather than empty.
	 */
	public String channelId = "";

	public String channelName = "";

	public String channelType = "";

	public String TSID = "";

	public String SERVICEID = "";

	public String PCR = "";

	public String VPID = "";

	public String APID = "";

	public String frequency = "";

	public String audStreamType = "";

	/**
	 * Stores each argument as given with no parsing or checks, so the strings must already be in
	 * whatever format the receiving side reads.
	 */
	public DTMBApiParamsDtvChannelInfo(String channelId, String channelName, String channelType, String TSID,
			String SERVICEID, String PCR, String VPID, String APID, String frequency, String audStreamType) {

		this.channelId = channelId;

		this.channelName = channelName;

		this.channelType = channelType;

		this.TSID = TSID;

		this.SERVICEID = SERVICEID;

		this.PCR = PCR;

		this.VPID = VPID;

		this.APID = APID;

		this.frequency = frequency;

		this.audStreamType = audStreamType;
	}
}
