/*
 * Request parameters for one page of a category's channel list. They hold the category, page
 * number and page size as public fields, stored without checks.
 */
package com.obvezo.framework.tvsdk.api.epg;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.tool.Category;

public class EPGApiParamsGetChannelListByCategoryByPage extends SvtTvApiParams {	
	private static final long serialVersionUID = 2368522529931464289L;
	public Category category = null;
	public int page = 0;
	public int page_size = 0;
	
	public EPGApiParamsGetChannelListByCategoryByPage(Category category, int page, int page_size) {
		this.category= category;
		this.page = page;
		this.page_size = page_size;
	}
}
