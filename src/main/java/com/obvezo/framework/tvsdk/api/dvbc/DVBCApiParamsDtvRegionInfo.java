/*
 * Holds an operator name, a city name, and two city index ints.
 */
package com.obvezo.framework.tvsdk.api.dvbc;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;

public class DVBCApiParamsDtvRegionInfo extends SvtTvApiParams {

	/**
	 * 区域设置类
	 */
	private static final long serialVersionUID = -2788358286293591698L;

	public String operatorName = null;

	public String cityName = null;

	public int cityIndex = 0;

	public int curCityIndex = 0;

	/**
	 * cityIndex and curCityIndex are stored separately and not compared, so they may differ or be
	 * equal.
	 */
	public DVBCApiParamsDtvRegionInfo(String operatorName, String cityName, int cityIndex, int curCityIndex) {

		this.operatorName = operatorName;

		this.cityName = cityName;

		this.cityIndex = cityIndex;

		this.curCityIndex = curCityIndex;
	}

}
