/*
 * Result parameters carrying the programmes found for a channel at a TvTime, with the request's
 * channel and time returned next to the list. The list reference is kept as given.
 */
package com.obvezo.framework.tvsdk.api.epg;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Programme;
import com.obvezo.framework.tvsdk.tool.TvTime;

import java.util.List;

public class EPGApiParamsOnGetEPGEvent extends SvtTvApiParams {
	private static final long serialVersionUID = -8091231334037407654L;
	public Channel channel = null;
	public TvTime time = null;
	public List<Programme> list = null;
	
	public EPGApiParamsOnGetEPGEvent(Channel channel, TvTime time, List<Programme> list) {
		this.channel = channel;
		this.time = time;
		this.list = list;
	}
}
