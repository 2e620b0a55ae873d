// Stand-in for the obtetor BFTV middleware's BFTVProgramInfo (missing from the vendor tree): one programme as
// BFTVTVManager hands it out; only its service type is read back.

package com.obtetor.middleware.tv.commoninterface;

import com.obtetor.middleware.tv.BFTVTVManager.EN_BFTV_CHANNEL_SERVICE_TYPE;

public class BFTVProgramInfo {
    private EN_BFTV_CHANNEL_SERVICE_TYPE serviceType = EN_BFTV_CHANNEL_SERVICE_TYPE.INVALID;

    public void setChannelId(int channelId) {
    }

    public void setChannelName(String channelName) {
    }

    public void setFrequenry(int frequency) {
    }

    public void setFavourite(boolean favourite) {
    }

    public void setSkipImg(boolean skip) {
    }

    public void setSslImg(boolean scrambled) {
    }

    public EN_BFTV_CHANNEL_SERVICE_TYPE getServiceType() {
        return serviceType;
    }

    public void setServiceType(EN_BFTV_CHANNEL_SERVICE_TYPE serviceType) {
        this.serviceType = serviceType;
    }
}
