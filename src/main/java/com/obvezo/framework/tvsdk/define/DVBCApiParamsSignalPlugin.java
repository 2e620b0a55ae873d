/*
 * Holds signal quality, strength and error rate as strings. setParams overwrites the same three
 * fields as the constructor, so one instance can be reused for successive readings.
 */
package com.obvezo.framework.tvsdk.define;

public class DVBCApiParamsSignalPlugin {
	private static final long serialVersionUID = -2775732179647010377L;
	public String signalQuality, signalStrength, errorRate;

	public DVBCApiParamsSignalPlugin(String signalQuality,
			String signalStrength, String errorRate) {
		this.signalQuality = signalQuality;
		this.signalStrength = signalStrength;
		this.errorRate = errorRate;
	}

	public void setParams(String signalQuality, String signalStrength,
			String errorRate) {
		this.signalQuality = signalQuality;
		this.signalStrength = signalStrength;
		this.errorRate = errorRate;
	}

}
