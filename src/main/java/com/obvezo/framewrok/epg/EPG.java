/*
 * Abstract base for an EPG source. It holds the Android context and the update listener set by
 * init, plus a lazily created channel list. It also gives default answers for programme queries,
 * which subclasses override. getLiveEPG builds on getEPGEventFromNow, so a subclass overriding
 * only that method also gets the live programme. Instances compare equal by a random UUID assigned
 * at construction.
 */
package com.obvezo.framewrok.epg;

import android.content.Context;

import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Programme;
import com.obvezo.framework.tvsdk.tool.TvTime;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class EPG implements IStandardEPG {
	/**
	 * Static and assigned once, so only the first getChannelList call that finds it null adds this
	 * skipped placeholder at index 0.
	 */
	static private Channel default0Channel = null;
	public String id = UUID.randomUUID().toString();
	protected Context mContext = null;
	protected IEPGUpdate updateListener = null;
	private List<Channel> channelList = null;
	
	public void init(Context context, IEPGUpdate updateListener) {
		this.mContext = context;
		this.updateListener = updateListener;
	}
	
	@Override
	public List<Channel> getChannelList() {
		if (channelList==null) {
			channelList = new ArrayList<Channel>();
			
			if (default0Channel==null) {
				default0Channel = new Channel("default0Channel");
				default0Channel.index = 0;
				default0Channel.mapindex = 0;
				default0Channel.bSkip = true;	
				channelList.add(default0Channel);
			}		
		}
		return channelList;
	}
	
	@Override
	public List<Programme> getEPGEvent(Channel channel, TvTime time) {
		return null;
	}
	
	@Override
	public List<Programme> getEPGEventFromNow(Channel channel) {
		return null;
	}
	
	@Override
	public List<TvTime> getTimeEvent(Channel channel) {
		return null;
	}
	
	@Override
	public Programme getLiveEPG(Channel channel) {
		List<Programme> programmes = getEPGEventFromNow(channel);
		if (programmes!=null && programmes.size()>0) {
			return programmes.get(0);
		}
		else {
			// With no current programme, an empty Programme is returned instead of null.
			return new Programme("", "");
		}
	}
	
	
	@Override
	public boolean equals(Object obj) {
		try {
			// A non-EPG argument makes the cast throw and a null one makes other.id throw; both
			// are caught and end as false.
			EPG other = (EPG)obj;			
			return id.equals(other.id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	} 
	
	public ICategoryEPG getCategoryEPG() {
		return null;
	}
	
	/**
	 * Subclass hook that refreshes data from the given arguments.
	 */
	public abstract void update(String[] args);
	
	public interface IEPGUpdate {
		void onEPGUpdate(EPG epg, String[] args);

		void onEPGUpdate_EpgEvent(EPG epg, Channel channel);

		void onEPGUpdate_EpgEventFromNow(EPG epg, Channel channel);
	}
	
}
