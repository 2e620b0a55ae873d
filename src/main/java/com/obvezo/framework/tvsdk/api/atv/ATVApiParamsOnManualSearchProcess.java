/*
 * Value holder for one manual-search progress report (count, progress, freq).
 * ATVManualSearchListener decodes it from the payload and unpacks it into
 * onATVManualSearchProcess.
 */
package com.obvezo.framework.tvsdk.api.atv;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;

public class ATVApiParamsOnManualSearchProcess extends SvtTvApiParams {

	private static final long serialVersionUID = -2206289484112032005L;
	
	public int count = 0;
	public int progress = 0;
	public float freq = 0;
	
	public ATVApiParamsOnManualSearchProcess(int count, int progress, float freq) {
		super();
		this.count = count;
		this.progress = progress;
		this.freq = freq;
	}
}
