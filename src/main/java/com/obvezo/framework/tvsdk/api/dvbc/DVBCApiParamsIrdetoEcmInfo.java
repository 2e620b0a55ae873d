/*
 * Holds ECM status values as public fields with no constructor, so callers create it empty and
 * assign each field directly.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;

import java.util.List;

public class DVBCApiParamsIrdetoEcmInfo extends SvtTvApiParams {

	/**
	 * ECM 信息
	 */
	private static final long serialVersionUID = 8098141293411074560L;

	/**
	 * The three list fields stay null until assigned, so readers must handle null as well as empty
	 * lists.
	 */
	public List<String> sEcmMornitoring = null;

	public String sEmmSerHandle = null;

	public int iGloableStatus = 0;

	public int iInterStatus = 0;

	public int iEcmSource = 0;

	public List<String> sStreamEsEcm = null;

	public List<Integer> iEcmTextNO = null;

	public int iDescrambler = 0;

	public int iSmartCard = 0;

}
