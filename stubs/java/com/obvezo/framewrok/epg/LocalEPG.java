// Stand-in for the obvezo TV middleware SDK's LocalEPG (package spelled "framewrok" as the tree
// has it; not in the tree): base of the EPG a source builds from its own channel list (the
// source plugins' ATVLocalEpg classes, DtvEPG). Binding to online EPG data is off, categories
// come from DefaultCategoryEPG, and time events from online data are used as they are.
package com.obvezo.framewrok.epg;

import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.TvTime;

import java.util.List;

public abstract class LocalEPG extends EPG {
	public boolean enableBindChannel() {
		return false;
	}

	public boolean enableBindChannelCategory() {
		return false;
	}

	@Override
	public ICategoryEPG getCategoryEPG() {
		return DefaultCategoryEPG.getInstance();
	}

	public List<TvTime> getModifiedTimeEvent(List<TvTime> timeEvents, Channel channel) {
		return timeEvents;
	}

	/** Tells the EPGManager this EPG was initialised with that its channel list changed. */
	protected void onChannelListUpdate() {
		if (updateListener != null) {
			updateListener.onEPGUpdate(this, null);
		}
	}
}
