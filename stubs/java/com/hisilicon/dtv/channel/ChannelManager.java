// Stand-in for the HiSilicon DTV SDK's ChannelManager (device SDK, not served): the store of
// digital channels. Nothing is tuned: it holds no channels, lists are empty and look-ups find none.
package com.hisilicon.dtv.channel;

import com.hisilicon.dtv.network.si.SIElement;

import java.util.ArrayList;
import java.util.List;

public class ChannelManager {
    public ChannelManager() {
    }

    public ChannelList getChannelList(ChannelFilter filter) {
        return new ChannelList();
    }

    public List<ChannelList> getUseGroups() {
        return new ArrayList<ChannelList>();
    }

    public Channel getChannelByID(int channelId) {
        return null;
    }

    public Channel getChannelByNo(int channelNo) {
        return null;
    }

    public Channel getDefaultOpenChannel() {
        return null;
    }

    public void setDefaultOpenChannel(Channel channel, int groupType) {
    }

    public void setChannelServiceTypeMode(EnTVRadioFilter mode) {
    }

    public void deleteAll() {
    }

    public void deleteChannelByID(int channelId) {
    }

    public void deleteChannelsBySIElement(SIElement element) {
    }

    public void delChannelByTag(EnTagType tag) {
    }

    public void save() {
    }
}
