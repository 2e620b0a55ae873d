// Stand-in for the obvezo TV middleware SDK's DtvEPG (device: the digital tuner's own channel
// list and EPG, not in the tree): here no tuner is reachable, so it answers like a TV with
// nothing tuned: no channels, and no channel is marked skipped.
package com.obvezo.framework.tvsdk.plugin.source;

import android.content.Context;

import com.obvezo.framework.tvsdk.define.OnEpgListener;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framewrok.epg.LocalEPG;

import java.util.ArrayList;
import java.util.List;

public class DtvEPG extends LocalEPG implements OnEpgListener {
	public DtvEPG(Context context, String name) {
		this.mContext = context;
	}

	@Override
	public List<Channel> getChannelList() {
		return new ArrayList<Channel>();
	}

	@Override
	public void update(String[] args) {
		onChannelListUpdate();
	}

	public boolean setSkipChannel(Channel channel, boolean skip) {
		return false;
	}

	public boolean getSkipChannel(Channel channel) {
		return false;
	}

	public void delAllSkipChannel() {
	}
}
