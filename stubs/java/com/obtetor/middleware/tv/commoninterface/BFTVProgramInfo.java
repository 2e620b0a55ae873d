// Stand-in for the obtetor BFTV middleware's BFTVProgramInfo (missing from the vendor tree): one programme as
// BFTVTVManager hands it out.

package com.obtetor.middleware.tv.commoninterface;

import com.obtetor.middleware.tv.BFTVTVManager.EN_BFTV_CHANNEL_SERVICE_TYPE;

public class BFTVProgramInfo {
    private int channelId;
    private String channelName;
    private int frequency;
    private boolean favourite;
    private boolean skip;
    private boolean scrambled;
    private EN_BFTV_CHANNEL_SERVICE_TYPE serviceType = EN_BFTV_CHANNEL_SERVICE_TYPE.INVALID;

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setFrequenry(int frequency) {
        this.frequency = frequency;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public void setSkipImg(boolean skip) {
        this.skip = skip;
    }

    public void setSslImg(boolean scrambled) {
        this.scrambled = scrambled;
    }

    public EN_BFTV_CHANNEL_SERVICE_TYPE getServiceType() {
        return serviceType;
    }

    public void setServiceType(EN_BFTV_CHANNEL_SERVICE_TYPE serviceType) {
        this.serviceType = serviceType;
    }
}
