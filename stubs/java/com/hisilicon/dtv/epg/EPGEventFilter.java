// Stand-in for the HiSilicon DTV SDK's EPGEventFilter (device SDK, not served): which events an
// EPG query returns (channel, time window, weekday).
package com.hisilicon.dtv.epg;

import com.hisilicon.dtv.channel.Channel;

import java.util.Date;

public class EPGEventFilter {
    public void setChannel(Channel channel) {
    }

    public void setStartTime(Date startTime) {
    }

    public void setEndTime(Date endTime) {
    }

    public void setWeekday(EnWeekDay weekday) {
    }
}
