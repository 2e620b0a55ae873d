/*
 * Request parameters for one page of a source's channel list. Unlike the category variants, the
 * fields are private and read through getters, and getPageSize returns page_size.
 */
package com.obvezo.framework.tvsdk.api.epg;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.tool.Source;

public class EPGApiParamsGetChannelListByPage extends SvtTvApiParams {	
	private static final long serialVersionUID = 6362105174912691222L;

	private Source source = null;
	private int page = 0;
	private int page_size = 0;
	
	public EPGApiParamsGetChannelListByPage(Source source, int page, int page_size) {
		this.source = source;
		this.page = page;
		this.page_size = page_size;
	}

	public Source getSource() {
		return source;
	}

	public int getPage() {
		return page;
	}

	public int getPageSize() {
		return page_size;
	}	
}
