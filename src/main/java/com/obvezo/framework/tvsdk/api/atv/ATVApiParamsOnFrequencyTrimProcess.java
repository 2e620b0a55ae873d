/*
 * Value holder for one frequency-trim progress report. ATVFrequencyTrimListener decodes it from
 * the payload and unpacks it into onATVFrequencyTrimProcess.
 */
package com.obvezo.framework.tvsdk.api.atv;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;

public class ATVApiParamsOnFrequencyTrimProcess extends SvtTvApiParams {

	private static final long serialVersionUID = 8834945734021249338L;
	public int progress = 0;  		//(有效)搜索百分比进度
	public float freq = 0;  	//频率值
	
	public ATVApiParamsOnFrequencyTrimProcess(int progress, float freq) {
		super();
		this.progress = progress;
		this.freq = freq;
	}

	
}
