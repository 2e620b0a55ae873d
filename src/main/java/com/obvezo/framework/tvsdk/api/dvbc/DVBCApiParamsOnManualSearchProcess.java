/*
 * Carries one manual-search progress update for DVB-C: frequency, channel id, name and count as
 * strings, plus the channel type.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.source.IDVBC.DtvChannelType;

public class DVBCApiParamsOnManualSearchProcess extends SvtTvApiParams {

	/**
	 * 手动搜索进度调频类
	 */
	private static final long serialVersionUID = 4067017776675684864L;

	public String frequency = "";

	public String chId = "";

	public String chName = "";

	public String count = "";

	/**
	 * No default; it takes the constructor's type argument, which may be null.
	 */
	public DtvChannelType chType;

	/**
	 * Stores each argument unchanged; count is a string, so callers parse it before doing
	 * arithmetic.
	 */
	public DVBCApiParamsOnManualSearchProcess(String frequency, String chId, String chName, String count, DtvChannelType type) {

		this.frequency = frequency;

		this.chId = chId;

		this.chName = chName;

		this.chType = type;

		this.count = count;

	}

}
