/*
 * Carries DVB-C frequency settings: main, demand and loader frequencies and a rate as strings,
 * plus a ModulationMode.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.source.IDVBC.ModulationMode;

public class DVBCApiParamsDtvFrequencySetting extends SvtTvApiParams {

	/**
	 * 频率设置 类
	 */
	private static final long serialVersionUID = 5009199460392065688L;

	public String mainFrequency = "";

	public String demandFrequency = "";

	public String loaderFrequency = "";

	public String rate = "";

	/**
	 * QAM_64 is only a declared default; the constructor always overwrites it, so passing null for
	 * mode leaves it null.
	 */
	public ModulationMode mode = ModulationMode.QAM_64;

	/**
	 * Stores each value as given; the frequency strings are not checked to be numeric.
	 */
	public DVBCApiParamsDtvFrequencySetting(String mainFrequency, String demandFrequency, String loaderFrequency,
			String rate, ModulationMode mode) {
		this.mainFrequency = mainFrequency;

		this.demandFrequency = demandFrequency;

		this.loaderFrequency = loaderFrequency;

		this.rate = rate;

		this.mode = mode;
	}
}
