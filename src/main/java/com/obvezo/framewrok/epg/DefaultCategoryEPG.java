/*
 * Sorts a channel list into six fixed categories (all, CCTV, HD, star TV, radio, other). It does
 * this by matching lowercase substrings of each channel name and by checking the channel type, and
 * it keeps one channel list per category id in a cache. getChannelCategory rebuilds that cache
 * from scratch and sets each category's child count. The two getChannelListByCategory overloads
 * then read from it, either whole or one page at a time. The category objects and the returned
 * list are created once in the constructor and shared by every call, so their counts reflect the
 * most recent classification.
 */
package com.obvezo.framewrok.epg;

import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tvsdk.tool.Category;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Source;
import com.obvezo.framework.tvsdk.tool.SvtTvCache;

import java.util.ArrayList;
import java.util.List;

public class DefaultCategoryEPG implements ICategoryEPG {
	/**
	 * Shared instance created eagerly; the constructor stays public, so other instances can still
	 * be made, each with its own cache.
	 */
	private static DefaultCategoryEPG categoryEPG=new DefaultCategoryEPG();
	public static DefaultCategoryEPG getInstance()
	{
		return categoryEPG;
	}
	private Category allCategory = null;
	private Category cctvCategory = null;
	private Category hdCategory = null;
	private Category starTvCategory = null;
	private Category radioCategory = null;
	private Category otherCategory = null;
	/**
	 * Maps a category id to the channels classified into it; initCache puts an empty list under
	 * each of the six ids, so getChannelCategory adds to cache.get(id) without a null check.
	 */
	private SvtTvCache<String, List<Channel>> cache = new SvtTvCache<String, List<Channel>>();
	private List<Category> defaultCategoryList = null;;
	/**
	 * Match terms are compared against the trimmed, lowercased channel name, so any Latin-letter
	 * term must be written in lowercase to ever match.
	 */
	private static final String[] CCTV_SYMBOL = new String[]{"cctv","中央","央视"};
	private static final String[] STARTV_SYMBOL = new String[]{"卫视"};
	private static final String[] HD_SYMBOL = new String[]{"hd","高清"};
	public DefaultCategoryEPG() {

		allCategory = Category.create(Category.CATEGORY_ENUM.ALL);
		cctvCategory = Category.create(Category.CATEGORY_ENUM.CCTV);
		hdCategory = Category.create(Category.CATEGORY_ENUM.HD);
		starTvCategory = Category.create(Category.CATEGORY_ENUM.STAR_TV);
		radioCategory = Category.create(Category.CATEGORY_ENUM.RADIO);
		otherCategory = Category.create(Category.CATEGORY_ENUM.OTHER);
		LogUtil.d("new DefaultCategoryEPG");

		// The order of this list is the order callers receive the categories in, with ALL first.
		defaultCategoryList = new ArrayList<Category>();
		defaultCategoryList.add(allCategory);
		defaultCategoryList.add(cctvCategory);
		defaultCategoryList.add(hdCategory);
		defaultCategoryList.add(starTvCategory);
		defaultCategoryList.add(radioCategory);
		defaultCategoryList.add(otherCategory);

		initCache();
	}
	
	@Override
	public synchronized List<Category> getChannelCategory(Source source, List<Channel> channels) {
		// Clearing first means each call classifies only the channels passed in rather than adding
		// to the previous result, so calling twice with the same list does not double the counts.
		initCache();
		boolean bOther = true;
		LogUtil.d(">>getChannelCategory: " + channels.size());
		for (Channel channel : channels)
		{
			// Channels without a name are skipped entirely, so they appear in no category, not
			// even ALL.
			if (channel.name==null)
			{
				continue;
			}
			// A channel can land in several categories: a name "CCTV-1 HD" lowercases to "cctv-1
			// hd", matches both the CCTV and HD terms, and is added to both lists and to ALL but
			// not to OTHER.
			bOther = true;
			if (checkSymbol(channel,CCTV_SYMBOL)) {
				cache.get(cctvCategory.id).add(channel);
				bOther = false;
			}
			if (checkSymbol(channel,HD_SYMBOL)) {
				cache.get(hdCategory.id).add(channel);
				bOther = false;
			}
			if (checkSymbol(channel,STARTV_SYMBOL)) {
				cache.get(starTvCategory.id).add(channel);
				bOther = false;
			}
			if (channel.type == Channel.CHANNEL_TYPE.RADIO)
			{
				cache.get(radioCategory.id).add(channel);
				bOther = false;
			}
			// OTHER receives only channels that matched none of the three name checks and are not
			// radio.
			if (bOther) {
				cache.get(otherCategory.id).add(channel);
			}
			cache.get(allCategory.id).add(channel);
		}

		allCategory.child_count = cache.get(allCategory.id).size();
		cctvCategory.child_count = cache.get(cctvCategory.id).size();
		hdCategory.child_count = cache.get(hdCategory.id).size();
		starTvCategory.child_count=cache.get(starTvCategory.id).size();
		radioCategory.child_count = cache.get(radioCategory.id).size();

		// the "other" category is only shown when at least one specific category has channels
		if(cctvCategory.child_count == 0 && hdCategory.child_count == 0 &&
				starTvCategory.child_count == 0 &&  radioCategory.child_count == 0)
		{
			// Only the count is zeroed here; the cached OTHER list still holds its channels.
			otherCategory.child_count = 0;
		}
		else
		{
			otherCategory.child_count = cache.get(otherCategory.id).size();
		}
		
		LogUtil.d("otherCategory.child_count: " + otherCategory.child_count + "  defaultCategoryList: " + defaultCategoryList.size());
		// The same list instance is returned on every call, with its category objects updated in
		// place.
		return defaultCategoryList;
	}

	private boolean checkSymbol(Channel channel,String[] symbols)
	{
		// Expects a non-null name, which getChannelCategory ensures before calling; matching is by
		// plain substring, so a term matches wherever it occurs in the name.
		String name = channel.name.trim().toLowerCase();
		for (String symbol : symbols) {
			if (name.contains(symbol)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public List<Channel> getChannelListByCategory(Source source,Category category, int page, int page_count) {
		// Pages are zero-based: with 25 cached channels and page_count 10, page 0 yields items 0
		// to 9, page 2 yields items 20 to 24, and page 3 yields an empty list because 30 >= 25; an
		// id missing from the cache yields null instead.
		List<Channel> channels_t = cache.get(category.id);

		if (channels_t == null) {
			return null;
		}

		// A new list is returned so callers can change it without touching the cache; the Channel
		// objects themselves are shared.
		List<Channel> channels = new ArrayList<Channel>();
		if ((page * page_count)>=channels_t.size()) {
			return channels;
		}

		// The end index is clamped to the list size so the last, partial page does not run past
		// the end.
		if ((page*page_count+page_count)<channels_t.size()) {
			channels.addAll(channels_t.subList(page*page_count, page*page_count+page_count));
		} else {
			channels.addAll(channels_t.subList(page*page_count, channels_t.size()));
		}
		return channels;
	}


	@Override
	public List<Channel> getChannelListByCategory(Source source,Category category) {
		// Unpaged variant: a new list holding the whole cached list for the category, or null for
		// an id missing from the cache.
		List<Channel> channels_t = cache.get(category.id);

		if (channels_t == null) {
			return null;
		}

		List<Channel> channels = new ArrayList<Channel>();
		channels.addAll(channels_t.subList(0, channels_t.size()));
		return channels;
	}

	/**
	 * Replaces every per-category list with an empty one; child_count fields are not reset here
	 * and change only in getChannelCategory.
	 */
	private void initCache() {
		cache.clear();
		cache.add(allCategory.id, new ArrayList<Channel>());
		cache.add(cctvCategory.id, new ArrayList<Channel>());
		cache.add(hdCategory.id, new ArrayList<Channel>());
		cache.add(starTvCategory.id, new ArrayList<Channel>());
		cache.add(radioCategory.id, new ArrayList<Channel>());
		cache.add(otherCategory.id, new ArrayList<Channel>());
	}

	
}
