// Stand-in for the HiSilicon DTV SDK's ChannelList (device SDK, not served): a filtered list of
// stored channels. Nothing is tuned, so every list is empty.
package com.hisilicon.dtv.channel;

import java.util.ArrayList;
import java.util.List;

public class ChannelList {
    ChannelList() {
    }

    public int getChannelCount() {
        return 0;
    }

    public Channel getChannelByIndex(int index) {
        return null;
    }

    public List<Channel> getChannels(int start, int count) {
        return new ArrayList<Channel>();
    }

    /** -1: the channel is not in the list. */
    public int getPosByChannelID(int channelId) {
        return -1;
    }

    public boolean swap(int index, int otherIndex) {
        return false;
    }

    /** The group this list shows; the stand-in has no groups, so 0. */
    public int getGroupType() {
        return 0;
    }
}
