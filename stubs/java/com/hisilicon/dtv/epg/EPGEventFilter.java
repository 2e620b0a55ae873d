// Stand-in for the HiSilicon DTV SDK's EPGEventFilter (device SDK, not served): which events an
// EPG query returns (channel, time window, weekday).
package com.hisilicon.dtv.epg;

import com.hisilicon.dtv.channel.Channel;

import java.util.Date;

public class EPGEventFilter {
    private Channel channel;
    private Date startTime;
    private Date endTime;
    private EnWeekDay weekday;

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setWeekday(EnWeekDay weekday) {
        this.weekday = weekday;
    }
}
