/*
 * Parameter pair for one manual-search step request, a direction flag and a frequency step. It has
 * the same shape as ATVApiParamsProcessFrequencyTrim.
 */
package com.obvezo.framework.tvsdk.api.atv;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;

public class ATVApiParamsProcessManualSearch extends SvtTvApiParams {

	private static final long serialVersionUID = 213409073243575937L;
	
	public boolean forward = false;
	public float step  = 0;
	
	public ATVApiParamsProcessManualSearch(boolean forward, float step) {
		super();
		this.forward = forward;
		this.step = step;
	}

}
