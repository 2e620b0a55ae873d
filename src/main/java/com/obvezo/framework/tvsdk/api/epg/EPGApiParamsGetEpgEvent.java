/*
 * Request parameters for the EPG events of one channel at a given TvTime. They are held in private
 * fields with read-only getters, and neither value is checked for null.
 */
package com.obvezo.framework.tvsdk.api.epg;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.TvTime;

public class EPGApiParamsGetEpgEvent extends SvtTvApiParams {	
	private static final long serialVersionUID = -7765860900823037783L;
	private Channel channel = null;
	private TvTime time = null;
	
	public EPGApiParamsGetEpgEvent(Channel channel, TvTime time) {
		this.channel = channel;
		this.time = time;
	}
	
	public Channel getChannel() {
		return channel;
	}

	public TvTime getTime() {
		return time;
	}
}
