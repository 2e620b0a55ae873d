/*
 * Holds EMM status values as public fields with no constructor, so they are filled by direct
 * assignment.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;

import java.util.List;

public class DVBCApiParamsIrdetoEmmInfo extends SvtTvApiParams {

	/**
	 * EMM 信息
	 */
	private static final long serialVersionUID = -1332724419997543456L;

	public String sEmmMornitoring = null;

	public String sEmmSerHandle = null;

	public int iGloableStatus = 0;

	public int iInterStatus = 0;

	/**
	 * Stays null until assigned, so readers must check it before iterating.
	 */
	public List<Integer> iEmmSource = null;

}
