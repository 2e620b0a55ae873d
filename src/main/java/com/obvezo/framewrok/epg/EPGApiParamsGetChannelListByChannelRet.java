/*
 * Result holder pairing a list of channels with a page number as an SvtTvApiParams subtype; both
 * fields are public and set by the constructor.
 */
package com.obvezo.framewrok.epg;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.tool.Channel;

import java.util.List;

public class EPGApiParamsGetChannelListByChannelRet extends SvtTvApiParams  {
	private static final long serialVersionUID = 97348927265544353L;
	public List<Channel> list = null;
	public int page = 0;
	public EPGApiParamsGetChannelListByChannelRet(List<Channel> list, int page) {
		this.list = list;
		this.page = page;
	}
	
}
