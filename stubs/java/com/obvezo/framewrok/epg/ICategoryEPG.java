// Stand-in for the obvezo TV middleware SDK's ICategoryEPG (package spelled "framewrok" as the
// tree has it; not in the tree): the category queries of an EPG source.
package com.obvezo.framewrok.epg;

import com.obvezo.framework.tvsdk.tool.Category;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Source;

import java.util.List;

public interface ICategoryEPG {
	List<Category> getChannelCategory(Source source, List<Channel> channelList);

	List<Channel> getChannelListByCategory(Source source, Category category);

	/** Zero-based pages of count channels. */
	List<Channel> getChannelListByCategory(Source source, Category category, int index, int count);
}
