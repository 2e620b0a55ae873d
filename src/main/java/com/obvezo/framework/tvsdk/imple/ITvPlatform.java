/*
 * Declares the platform entry point: it receives a Context through init and hands out the
 * per-feature interfaces for common, CEC, ATV, DTMB, AV and VGA.
 */
package com.obvezo.framework.tvsdk.imple;

import android.content.Context;

public interface ITvPlatform {

	public void init(Context ctx);

	/**
	 * 获取MHTvCommon
	 */
	public IMHTvCommon getITCTvCommon();
	/**
	 * 获取MHTvCec
	 */
	public ITCTvCec getITCTvCec();
	
	/**
	 * 获取MHTvAtv
	 */
	public ITCTvAtv getITcTvAtv();

	/**
	 * 获取MHTvDTMB
	 */
	public ITCTvDTMB getITCTvDTMB();

	/**
	 * 获取MHTvAv
	 */
	public ITCTvAv getITCTvAv();

	public ITCTvVga getITCTvVga();

}
