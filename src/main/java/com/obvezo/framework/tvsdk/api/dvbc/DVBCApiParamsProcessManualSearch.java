/*
 * Carries the start and end frequency, rate and mode for a DVB-C manual search request as plain
 * ints.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;

public class DVBCApiParamsProcessManualSearch extends SvtTvApiParams {

	private static final long serialVersionUID = 213409073243575937L;

	public int startFrequency;

	public int endFrequency;

	public int rate;

	public int mode;

	/**
	 * Stores the four ints unchanged; nothing requires startFrequency to be at most endFrequency.
	 */
	public DVBCApiParamsProcessManualSearch(int startFrequency, int endFrequency, int rate, int mode) {

		this.startFrequency = startFrequency;

		this.endFrequency = endFrequency;

		this.rate = rate;

		this.mode = mode;
	}

}
