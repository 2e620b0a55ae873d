/*
 * Parameter pair for one frequency-trim step request: the direction and the frequency step size.
 * Both are zero or false until the constructor sets them.
 */
package com.obvezo.framework.tvsdk.api.atv;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;

public class ATVApiParamsProcessFrequencyTrim extends SvtTvApiParams {

	private static final long serialVersionUID = 6520461939880317658L;
	
	public boolean forward = false;  //朝向，是否向前（频率增大的朝向）
	public float step = 0;  //步进的频率值
	
	public ATVApiParamsProcessFrequencyTrim(boolean forward, float step) {
		super();
		this.forward = forward;
		this.step = step;
	}
	
}
