/*
 * Carries one auto-search progress update for DVB-C: frequency, channel id, name and count as
 * strings, plus the channel type.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.source.IDVBC.DtvChannelType;

public class DVBCApiParamsOnAutoSearchProcess extends SvtTvApiParams {

	/**
	 * 自动搜索进度调频参数类
	 */
	private static final long serialVersionUID = -7994521965124358364L;

	public String frequency = "";

	public String chId = "";

	public String chName = "";

	public String count = "";

	/**
	 * Has no default, so it is null only if null is passed to the constructor.
	 */
	public DtvChannelType chType;

	/**
	 * chType is set before count, which makes no difference because each field is assigned once
	 * from its own argument.
	 */
	public DVBCApiParamsOnAutoSearchProcess(String frequency, String chId, String chName, String count, DtvChannelType type) {

		this.frequency = frequency;

		this.chId = chId;

		this.chName = chName;

		this.chType = type;

		this.count = count;
	}
}
