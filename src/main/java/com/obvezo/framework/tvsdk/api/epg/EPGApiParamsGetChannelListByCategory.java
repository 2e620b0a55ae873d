/*
 * Request parameters naming the Category whose channels are wanted. The category is stored as
 * given, including null.
 */
package com.obvezo.framework.tvsdk.api.epg;

import com.obvezo.framework.tvsdk.api.common.SvtTvApiParams;
import com.obvezo.framework.tvsdk.tool.Category;

public class EPGApiParamsGetChannelListByCategory extends SvtTvApiParams{

	private static final long serialVersionUID = 2368522529931464289L;
	
	public Category category = null;	
	
	public EPGApiParamsGetChannelListByCategory(Category category) {
		this.category = category;		
	}
}
