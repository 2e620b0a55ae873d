// Stand-in for the HiSilicon DTV SDK's EPGEvent (device SDK, not served): one programme-guide
// event. The stand-in's guide is empty, so none is ever made.
package com.hisilicon.dtv.epg;

import java.util.Date;

public abstract class EPGEvent {
    /** An event's extended description. */
    public interface ExtendedDescription {
        String getDetailDescription();
    }

    public abstract int getEventId();

    public abstract int getChannelId();

    public abstract String getEventName();

    public abstract Date getStartTime();

    public abstract Date getEndTime();

    public abstract int getDuration();

    public abstract String getShortDescription();

    public abstract ExtendedDescription getExtendedDescription();
}
