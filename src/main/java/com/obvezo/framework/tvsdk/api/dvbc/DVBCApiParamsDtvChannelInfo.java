/*
 * Holds one DVB-C channel's identifiers, stream ids, frequency, symbol rate, model and audio
 * stream type, all as strings. It carries the same fields as the DTMB channel info plus symbolRate
 * and model.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;

public class DVBCApiParamsDtvChannelInfo extends SvtTvApiParams {

	/**
	 * 频道信息类
	 */
	private static final long serialVersionUID = 1803669208412336155L;

	/**
	 * The constructor below overwrites each empty-string default, so a null argument leaves that
	 * field null.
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

	public String symbolRate = "";

	public String model = "";

	public String audStreamType = "";

	/**
	 * Copies all twelve arguments in order with no parsing or validation, so mixing up the
	 * adjacent string parameters compiles without complaint.
	 */
	public DVBCApiParamsDtvChannelInfo(String channelId, String channelName, String channelType, String TSID,
			String SERVICEID, String PCR, String VPID, String APID, String frequency, String symbolRate, String model,
			String audStreamType) {

		this.channelId = channelId;

		this.channelName = channelName;

		this.channelType = channelType;

		this.TSID = TSID;

		this.SERVICEID = SERVICEID;

		this.PCR = PCR;

		this.VPID = VPID;

		this.APID = APID;

		this.frequency = frequency;

		this.symbolRate = symbolRate;

		this.model = model;

		this.audStreamType = audStreamType;
	}

}
