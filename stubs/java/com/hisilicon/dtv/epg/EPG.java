// Stand-in for the HiSilicon DTV SDK's EPG (device SDK, not served): the programme guide. Nothing
// is tuned, so it holds no events.
package com.hisilicon.dtv.epg;

import com.hisilicon.dtv.channel.Channel;

import java.util.ArrayList;
import java.util.List;

public class EPG {
    public EPG() {
    }

    public EPGEvent getPresentEvent(Channel channel) {
        return null;
    }

    public EPGEvent getFollowEvent(Channel channel) {
        return null;
    }

    public EPGEvent getEventById(Channel channel, int eventId) {
        return null;
    }

    public List<EPGEvent> getEvents(EPGEventFilter filter, int start, int count) {
        return new ArrayList<EPGEvent>();
    }
}
