package com.obvezo.framework.tvsdk.imple;

import com.obvezo.framework.tool.uitl.SvtCecSetting;

/**
 * CEC control; setCecStart opens CEC before keys are sent.
 */
public interface ITCTvCec {
	/**
	 * send cec key
	 * @param key key value of cec
	 */
	public boolean sendCecKey(int key);

	/**
	 * open cec
	 */
	public void setCecStart();
	
	/**
	 * get cec setting params
	 * @return cecinfo object
	 */
	public SvtCecSetting getCecSetting();
	/**
	 * set profile of cec 
	 * @param cecinfo param
	 * @return true if succeed
	 */
	public boolean setCecSetting(SvtCecSetting cecinfo);
}
