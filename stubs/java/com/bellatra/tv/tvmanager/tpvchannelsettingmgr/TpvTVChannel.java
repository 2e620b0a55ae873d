// Stand-in for the TPV TV manager library's tpvchannelsettingmgr.TpvTVChannel (TV maker's SDK,
// missing from the tree): one stored channel as TpvTvChannelSettingMgr hands it out, either a
// digital channel by its channel ID (within the channel list its filter picks) or an analogue
// programme by its number. Its details are read from the HiSilicon SDK (a stand-in here, which
// stores no channels).
package com.bellatra.tv.tvmanager.tpvchannelsettingmgr;

import android.content.Context;

import com.hisilicon.android.tvapi.HitvManager;
import com.hisilicon.dtv.DTV;
import com.hisilicon.dtv.channel.Channel;
import com.hisilicon.dtv.channel.ChannelFilter;
import com.hisilicon.dtv.channel.ChannelManager;
import com.hisilicon.dtv.network.Multiplex;

public class TpvTVChannel {
    private static final String DTV_PLUGIN_NAME =
            "dtv-live://plugin.libhidtv_multiroom_plugin.libhidtv_plugin.libhipvr_plugin";

    /** The digital channel's ID, or the analogue programme number. */
    public int channellistIndex;

    private final boolean analog;
    private final ChannelFilter filter;

    /** A digital channel, by its channel ID. */
    public TpvTVChannel(Context context, int channelId) {
        this(context, channelId, new ChannelFilter());
    }

    /** A digital channel, by its channel ID within the list the filter picks. */
    public TpvTVChannel(Context context, int channelId, ChannelFilter filter) {
        this.channellistIndex = channelId;
        this.analog = false;
        this.filter = filter;
    }

    /** sourceType 0 (ATV): analogue programme number; otherwise a digital channel ID. */
    public TpvTVChannel(Context context, int number, int sourceType) {
        this.channellistIndex = number;
        this.analog = sourceType == 0;
        this.filter = new ChannelFilter();
    }

    private static ChannelManager channelManager() {
        return DTV.getInstance(DTV_PLUGIN_NAME).getChannelManager();
    }

    private Channel channel() {
        return analog ? null : channelManager().getChannelByID(channellistIndex);
    }

    /** The analogue programme number, or the digital channel's position in its list (-1 if absent). */
    public int getLogicChannelNumber() {
        if (analog) {
            return channellistIndex;
        }
        return channelManager().getChannelList(filter).getPosByChannelID(channellistIndex);
    }

    /** The digital service name; null for an analogue programme or a channel not found. */
    public String getServiceName() {
        Channel channel = channel();
        return channel == null ? null : channel.getChannelName();
    }

    /** The digital channel's multiplex frequency in kHz; 0 for an analogue programme or none found. */
    public int getFrequency() {
        Channel channel = channel();
        Multiplex multiplex = channel == null ? null : channel.getBelongMultiplexe();
        return multiplex == null ? 0 : multiplex.getFrequency();
    }

    /** The analogue programme's lock flag; digital channels report no lock here. */
    public boolean isBlocked() {
        if (analog) {
            return HitvManager.getInstance().getAtvChannel().getProgInfo(channellistIndex)
                    .getStChannelAttr().isbLock();
        }
        return false;
    }
}
