/*
 * Carries DVB-C tuning values: play, main and loader frequencies, a rate, and a ModulationMode.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.source.IDVBC.ModulationMode;

public class DVBCApiParamsSetDtvParams extends SvtTvApiParams {

	/**
	 * 设置DTV参数类
	 */
	private static final long serialVersionUID = -8846435976703957939L;

	public int maiFrequency = 0;

	public int rate = 0;

	public ModulationMode mode = null;

	public int loaderFrequency = 0;

	public int playFrequency = 0;

	/**
	 * Parameter order differs from field order: a call with 5, 1, 3, 6875, mode sets playFrequency
	 * 5, maiFrequency 1, loaderFrequency 3 and rate 6875. Swapping the int arguments still
	 * compiles.
	 */
	public DVBCApiParamsSetDtvParams(int playFrequency, int maiFrequency, int loaderFrequency, int rate, ModulationMode mode) {

		this.maiFrequency = maiFrequency;

		this.rate = rate;

		this.mode = mode;

		this.loaderFrequency = loaderFrequency;

		this.playFrequency = playFrequency;
	}
}
