/*
 * Holds a signal reading as three strings: quality, strength and error rate.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;

public class DVBCApiParamsSignal extends SvtTvApiParams {

	/**
	 * 信号类
	 */
	private static final long serialVersionUID = -2775732179647010377L;

	public String signalQuality;

	public String signalStrength;

	public String errorRate;

	/**
	 * The parameters are named qua and str; they map to signalQuality and signalStrength, in that
	 * order.
	 */
	public DVBCApiParamsSignal(String qua, String str, String errorRate) {
		this.signalQuality = qua;

		this.signalStrength = str;

		this.errorRate = errorRate;
	}

	/**
	 * Writes the same three fields as the constructor, so one instance can be reused for each new
	 * reading instead of building another.
	 */
	public void setParams(String qua, String str, String errorRate) {
		this.signalQuality = qua;

		this.signalStrength = str;

		this.errorRate = errorRate;
	}
}
