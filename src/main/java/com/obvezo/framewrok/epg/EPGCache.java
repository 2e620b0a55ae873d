/*
 * Shared store for EPG data: channels by id, time events per channel, programme lists per channel
 * and time event, categories by id, and channel lists per category. Every method holds one
 * ReentrantLock over its work, so access to the five caches does not interleave. Getters copy into
 * new ArrayLists under the lock, so callers can iterate the results without holding it, though the
 * elements are shared. Programme lists are keyed by joining a channel id and a time-event id,
 * which ties them to entries in the time-event cache.
 */
package com.obvezo.framewrok.epg;

import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tvsdk.tool.Category;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Programme;
import com.obvezo.framework.tvsdk.tool.SvtTvCache;
import com.obvezo.framework.tvsdk.tool.TvTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class EPGCache {
	private ReentrantLock lock = new ReentrantLock();
	
	private SvtTvCache<String, Channel> channelCache = new SvtTvCache<String, Channel>();
	
	private SvtTvCache<String, List<TvTime>> channelTimeEventCache = new SvtTvCache<String, List<TvTime>>();
	
	
	/**
	 * Key is channel.id + tvTime.id joined as strings, so channel "c1" with time event "t2" gives
	 * "c1t2".
	 */
	private SvtTvCache<String, List<Programme>> channelEPGCache = new SvtTvCache<String, List<Programme>>();
	
	private SvtTvCache<String, Category> categoryCache = new SvtTvCache<String, Category>();
	private SvtTvCache<String, List<Channel>> categoryChannelCache = new SvtTvCache<String, List<Channel>>();
	
	public void setChannelList(List<Channel> list) {
		lock.lock();
		// Clearing first drops channels missing from the new list; their time events and programme
		// lists stay until cleared or removed.
		channelCache.clear();
		for (Channel channel : list) {
			channelCache.add(channel.id, channel);
		}
		lock.unlock();
	}
	public List<Channel> getChannelList() {
		lock.lock();
		List<Channel> list = new ArrayList<Channel>();
		List<Channel> cacheList = channelCache.getList();
		if (cacheList!=null) {
			for (Channel channel : cacheList) {
				list.add(channel);
			}
		}
		lock.unlock();
		return list;
	}
	public Channel getChannel(String id) {
		lock.lock();
		Channel channel = channelCache.get(id);
		lock.unlock();
		return channel;
	}
	
	
	public void addTimeEvent(Channel channel, List<TvTime> timeEvents) {
		lock.lock();
		channelTimeEventCache.add(channel.id, timeEvents);
		lock.unlock();
	}
	public List<TvTime> getTimeEvent(Channel channel) {
		lock.lock();
		List<TvTime> list = new ArrayList<TvTime>();
		List<TvTime> cacheList = channelTimeEventCache.get(channel.id);
		if (cacheList!=null) {
			for (TvTime timeEvent : cacheList) {
				list.add(timeEvent);
			}
		}
		lock.unlock();
		return list;
	}
	
	public void addEPGEvent(Channel channel, TvTime tvTime, List<Programme> epgEvents) {
		lock.lock();
		String key = channel.id+tvTime.id;
		channelEPGCache.add(key, epgEvents);
		lock.unlock();
	}
	public List<Programme> getEPGEvent(Channel channel, TvTime tvTime) {
		lock.lock();
		String key = channel.id+tvTime.id;
		List<Programme> list = new ArrayList<Programme>();
		List<Programme> cacheList = channelEPGCache.get(key);
		if (cacheList!=null) {
			for (Programme epgEvent : cacheList) {
				list.add(epgEvent);
			}
		}
		lock.unlock();
		return list;
	}
	
	public void removeEPGEvent(Channel channel, TvTime tvTime) {
		lock.lock();
		String key = channel.id+tvTime.id;
		channelEPGCache.remove(key);
		lock.unlock();
	}
	
	/**
	 * Removes the programme list for each time event currently cached for the channel, using the
	 * same key form, while the time events themselves stay; the empty catch lets execution always
	 * reach the unlock below.
	 */
	public void removeEPGEvent(Channel channel) {
		lock.lock();
		try {
			LogUtil.d("removeEPGEvent channel:" + channel.index);
			// Copies the cached time events first, so removals happen while iterating a separate
			// list.
			List<TvTime> timeEvents = new ArrayList<TvTime>();
			List<TvTime> cacheList = channelTimeEventCache.get(channel.id);
			if (cacheList!=null) {
				for (TvTime timeEvent : cacheList) {
					timeEvents.add(timeEvent);
				}
			}
			for (TvTime tvTime : timeEvents) { 
				String key = channel.id+tvTime.id;
				LogUtil.d("removeEPGEvent key:" + key);
				channelEPGCache.remove(key);
			}
		} catch (Exception e) {
		}
		
		lock.unlock();
	}
	
	
	public void setCategoryList(List<Category> list) {
		lock.lock();
		// Replacing categories also drops every per-category channel list, since those are keyed
		// by category ids from the old set.
		categoryCache.clear();
		categoryChannelCache.clear();
		for (Category category : list) {
			categoryCache.add(category.id, category);
		}
		lock.unlock();
	}
	public List<Category> getCategoryList() {
		lock.lock();
		List<Category> list = new ArrayList<Category>();
		List<Category> cacheList = categoryCache.getList();
		if (cacheList!=null) {
			for (Category category : cacheList) {
				list.add(category);
			}
		}
		lock.unlock();
		return list;
	}
	public void setCategoryChannelList(Category category, List<Channel> list) {
		lock.lock();
		categoryChannelCache.remove(category.id);
		categoryChannelCache.add(category.id, list);
		lock.unlock();
	}
	public List<Channel> getCategoryChannelList(Category category) {
		lock.lock();
		List<Channel> list = new ArrayList<Channel>();
		List<Channel> cacheList = categoryChannelCache.get(category.id);
		if (cacheList!=null) {
			for (Channel channel : cacheList) {
				list.add(channel);
			}
		}
		lock.unlock();
		return list;
	}
	
	
	/**
	 * Empties all five caches; clearChannelEpg below empties only time events and programme lists,
	 * keeping channels and categories.
	 */
	public void clear() {
		lock.lock();
		channelCache.clear();
		channelTimeEventCache.clear();
		channelEPGCache.clear();
		categoryCache.clear();
		categoryChannelCache.clear();
		lock.unlock();
	}
	
	/**
	 * This method takes the lock, like every other method in the class.
	 */
	public void clearChannelEpg() {
		lock.lock();
		channelTimeEventCache.clear();
		channelEPGCache.clear();
		lock.unlock();
	}
}
