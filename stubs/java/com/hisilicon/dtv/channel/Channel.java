// Stand-in for the HiSilicon DTV SDK's Channel (device SDK, not served): a stored digital service.
// The stand-in stores no channels, so none is ever made.
package com.hisilicon.dtv.channel;

import com.hisilicon.dtv.epg.EPGEvent;
import com.hisilicon.dtv.network.Multiplex;
import com.hisilicon.dtv.network.service.AudioComponent;
import com.hisilicon.dtv.network.service.EnServiceType;
import com.hisilicon.dtv.network.service.SubtitleComponent;

import java.util.List;

public abstract class Channel {
    public abstract int getChannelID();

    public abstract String getChannelName();

    public abstract EnServiceType getServiceType();

    public abstract Multiplex getBelongMultiplexe();

    public abstract List<AudioComponent> getAudioComponents();

    public abstract int getAudioType();

    public abstract List<SubtitleComponent> getSubtitleComponents();

    public abstract EPGEvent getPresentEvent();

    public abstract EPGEvent getEventById(int eventId);

    public abstract boolean getTag(EnTagType tag);

    public abstract int setTag(EnTagType tag, boolean enable);
}
