// Stand-in for the obvezo TV middleware SDK's IStandardEPG (package spelled "framewrok" as the
// tree has it; not in the tree): the channel and programme queries every EPG source answers.
package com.obvezo.framewrok.epg;

import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Programme;
import com.obvezo.framework.tvsdk.tool.TvTime;

import java.util.List;

public interface IStandardEPG {
	List<Channel> getChannelList();

	List<TvTime> getTimeEvent(Channel channel);

	List<Programme> getEPGEvent(Channel channel, TvTime time);

	List<Programme> getEPGEventFromNow(Channel channel);

	Programme getLiveEPG(Channel channel);
}
