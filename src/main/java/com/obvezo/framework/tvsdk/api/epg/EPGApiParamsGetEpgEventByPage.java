/*
 * Paged form of the EPG event request: a channel and a TvTime plus page number and page size. All
 * fields are public and stored exactly as passed.
 */
package com.obvezo.framework.tvsdk.api.epg;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.TvTime;

public class EPGApiParamsGetEpgEventByPage extends SvtTvApiParams {	
	private static final long serialVersionUID = -4794467704432787141L;
	public Channel channel = null;
	public TvTime time = null;
	public int page=0;
	public int page_size=0;
	
	public EPGApiParamsGetEpgEventByPage(Channel channel, TvTime time, int page, int page_size) {
		this.channel = channel;
		this.time = time;
		this.page = page;
		this.page_size = page_size;
	}
}
