/*
 * Holds one snapshot of DVB-C search progress: frequency, rate, mode, percent, signal quality and
 * strength, and TV, radio and other counts.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;

public class DVBCApiParamsSearchResult extends SvtTvApiParams {

	/**
	 * 搜索结果类
	 */
	private static final long serialVersionUID = -8788635938769964658L;

	public String Frequency;

	public String rate;

	public String mode;

	public String percent;

	public String signalQuality;

	public String signalStrength;

	/**
	 * The counts are strings, so a caller that sums them must parse each one first.
	 */
	public String tvCount;

	public String radioCount;

	public String otherCount;

	/**
	 * None of the fields has a default, so each holds exactly what is passed here, null included.
	 */
	public DVBCApiParamsSearchResult(String Frequency, String rate, String mode, String percent, String signalQuality,
			String signalStrength, String tvCount, String radioCount, String otherCount) {
		this.Frequency = Frequency;
		this.rate = rate;
		this.mode = mode;
		this.percent = percent;
		this.signalQuality = signalQuality;
		this.signalStrength = signalStrength;
		this.tvCount = tvCount;
		this.radioCount = radioCount;
		this.otherCount = otherCount;
	}
}
