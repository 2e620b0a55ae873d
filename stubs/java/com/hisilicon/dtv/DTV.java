// Stand-in for the HiSilicon DTV SDK's DTV (device SDK, not served): the digital-TV entry point.
// It answers like a tuner with nothing tuned: no networks, no channels, no EPG events.
package com.hisilicon.dtv;

import com.hisilicon.dtv.channel.ChannelManager;
import com.hisilicon.dtv.epg.EPG;
import com.hisilicon.dtv.network.NetworkManager;
import com.hisilicon.dtv.play.PlayerManager;

public class DTV {
    private static DTV instance;

    private final ChannelManager channelManager = new ChannelManager();
    private final EPG epg = new EPG();
    private final NetworkManager networkManager = new NetworkManager();
    private final PlayerManager playerManager = new PlayerManager();

    private DTV() {
    }

    /** The plugin name only picks the SDK's plugins on a device; the stand-in has one instance. */
    public static synchronized DTV getInstance(String pluginName) {
        if (instance == null) {
            instance = new DTV();
        }
        return instance;
    }

    public ChannelManager getChannelManager() {
        return channelManager;
    }

    public EPG getEPG() {
        return epg;
    }

    public NetworkManager getNetworkManager() {
        return networkManager;
    }

    public PlayerManager getPlayerManager() {
        return playerManager;
    }

    public void prepareDTV() {
    }
}
