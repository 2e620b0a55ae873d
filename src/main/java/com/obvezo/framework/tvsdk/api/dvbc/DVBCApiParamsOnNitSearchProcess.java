/*
 * Carries one NIT search progress update for DVB-C: frequency, channel id, name and count as
 * strings, plus the channel type.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.source.IDVBC.DtvChannelType;

public class DVBCApiParamsOnNitSearchProcess extends SvtTvApiParams {

	/**
	 * NIT搜索进度调频参数类
	 */
	private static final long serialVersionUID = 8834945734021249338L;

	public String frequency = "";

	public String chId = "";

	public String chName = "";

	public String count = "";

	/**
	 * No default; it holds whatever type the constructor receives.
	 */
	public DtvChannelType chType;

	/**
	 * Each argument replaces its empty-string default, so a null argument leaves a null field.
	 */
	public DVBCApiParamsOnNitSearchProcess(String frequency, String chId, String chName, String count, DtvChannelType type) {

		this.frequency = frequency;

		this.chId = chId;

		this.chName = chName;

		this.chType = type;

		this.count = count;
	}

}
