/*
 * Result parameters pairing a source with its channel list. The list reference is stored as given,
 * so later changes to that list show here.
 */
package com.obvezo.framework.tvsdk.api.epg;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Source;

import java.util.List;

public class EPGApiParamsOnGetChannelList extends SvtTvApiParams {
	private static final long serialVersionUID = 5874840786156245547L;
	public Source source = null;
	public List<Channel> list = null;
	public EPGApiParamsOnGetChannelList(Source source, List<Channel> list) {
		this.source = source;
		this.list = list;
	}	
}
