/*
 * Request parameters for fetching channels: a source, a page size and a channel, readable only
 * through getters. Extends SvtTvApiParams with its own serialVersionUID for serialization.
 */
package com.obvezo.framewrok.epg;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Source;

public class EPGApiParamsGetChannelListByChannel extends SvtTvApiParams  {
	private static final long serialVersionUID = -3601303825196453252L;
	private Source source = null;
	private Channel channel = null;
	private int page_size = 0;
	
	/**
	 * The page size comes before the channel in this constructor's parameter order.
	 */
	public EPGApiParamsGetChannelListByChannel(Source source, int pageSize, Channel channel) {
		this.source = source;
		this.channel = channel;
		this.page_size = pageSize;
	}
	
	
	public Source getSource() {
		return source;
	}
	
	public int getPageSize() {
		return page_size;
	}
	
	public Channel getChannel() {
		return channel;
	}
}
