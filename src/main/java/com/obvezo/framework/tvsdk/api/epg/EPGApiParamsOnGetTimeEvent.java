/*
 * Parameter holder that pairs one channel with its list of TvTime values; the only constructor
 * takes both and stores them in public fields.
 */
package com.obvezo.framework.tvsdk.api.epg;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.TvTime;

import java.util.List;

public class EPGApiParamsOnGetTimeEvent extends SvtTvApiParams {

	private static final long serialVersionUID = -2176391832808099039L;
	
	public EPGApiParamsOnGetTimeEvent(Channel channel, List<TvTime> list) {
		this.channel = channel;
		this.list = list;
	}
	
	/**
	 * The null initializers run before the constructor body, so they never overwrite the values
	 * passed in.
	 */
	public Channel channel = null;
	
	public List<TvTime> list = null;
}
