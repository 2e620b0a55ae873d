/*
 * Result parameters carrying a channel and its programme list. Unlike EPGApiParamsOnGetEPGEvent,
 * there is no time field, and both references are stored as passed.
 */
package com.obvezo.framework.tvsdk.api.epg;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Programme;

import java.util.List;

public class EPGApiParamsOnGetEPGEventFromNow extends SvtTvApiParams {
	private static final long serialVersionUID = -6031601605780526730L;
	public Channel channel = null;
	public List<Programme> list = null;
	
	public EPGApiParamsOnGetEPGEventFromNow(Channel channel, List<Programme> list) {
		this.channel = channel;
		this.list = list;
	}
}
