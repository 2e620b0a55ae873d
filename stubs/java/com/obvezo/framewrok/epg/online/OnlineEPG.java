// Stand-in for the obvezo TV middleware SDK's OnlineEPG (package spelled "framewrok" as the tree
// has it; not in the tree): the online EPG EPGManager falls back to, answered from
// OnlineEPGDBHandler's database. Until that handler has been initialised with a database file it
// is not ready, and the queries answer empty lists and null.
package com.obvezo.framewrok.epg.online;

import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Programme;
import com.obvezo.framework.tvsdk.tool.TvTime;
import com.obvezo.framewrok.epg.ICategoryEPG;

import java.util.ArrayList;
import java.util.List;

public class OnlineEPG {
	private static final OnlineEPG instance = new OnlineEPG();

	public static OnlineEPG getInstance() {
		return instance;
	}

	private OnlineEPGDBHandler handler() {
		return OnlineEPGDBHandler.getInstance();
	}

	public boolean isReady() {
		return handler().isReady();
	}

	public ICategoryEPG getCategoryEPG() {
		return handler();
	}

	public Channel getChannel(String channelId) {
		return isReady() ? handler().getChannel(channelId) : null;
	}

	public List<TvTime> getTimeEvent(Channel channel) {
		return isReady() ? handler().getTimeEvent(channel) : new ArrayList<TvTime>();
	}

	public List<Programme> getEPGEvent(Channel channel, TvTime time) {
		return isReady() ? handler().getEPGEvent(channel, time) : new ArrayList<Programme>();
	}

	public List<Programme> getEPGEventFromNow(Channel channel) {
		return isReady() ? handler().getEPGEventFromNow(channel) : new ArrayList<Programme>();
	}

	public Programme getLiveEPG(Channel channel) {
		return isReady() ? handler().getLiveEPG(channel) : null;
	}
}
