/*
 * Carries the start and end frequency, rate and mode for a DTMB manual search request as plain
 * ints.
 */
package com.obvezo.framework.tvsdk.api.dtmb;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;

public class DTMBApiParamsProcessManualSearch extends SvtTvApiParams {

	private static final long serialVersionUID = -7186108372588532075L;

	public int startFrequency;

	public int endFrequency;

	public int rate;

	public int mode;

	/**
	 * Values are stored as given with no range checks, so startFrequency may be greater than
	 * endFrequency.
	 */
	public DTMBApiParamsProcessManualSearch(int startFrequency, int endFrequency, int rate, int mode) {

		this.startFrequency = startFrequency;

		this.endFrequency = endFrequency;

		this.rate = rate;

		this.mode = mode;
	}

}
