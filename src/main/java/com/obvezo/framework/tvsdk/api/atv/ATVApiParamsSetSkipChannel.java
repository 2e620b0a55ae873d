/*
 * Parameter pair asking for a channel to be marked as skipped or not. The channel stays null
 * unless it is passed through the two-argument constructor.
 */
package com.obvezo.framework.tvsdk.api.atv;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.tool.Channel;

public class ATVApiParamsSetSkipChannel extends SvtTvApiParams {

	private static final long serialVersionUID = 8330545050063101247L;
	
	public Channel channel = null;  //要设置的频道
	public boolean bSkip = false;  //是否跳过
	
	public ATVApiParamsSetSkipChannel(Channel channel, boolean bSkip) {
		super();
		this.channel = channel;
		this.bSkip = bSkip;
	}
}
