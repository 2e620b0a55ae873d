// Stand-in for the Hisense jamdeo TV API's DtvChannelInfo (device SDK, not served): one DTV channel of the
// channel list.

package com.jamdeo.tv.dtv;

import com.jamdeo.tv.common.AbstractChannelInfo;

public class DtvChannelInfo extends AbstractChannelInfo {
    private int mChannelNumber;
    private int mFrequency;
    private String mServiceName;

    public int getChannelNumber() {
        return mChannelNumber;
    }

    public int getFrequency() {
        return mFrequency;
    }

    public String getServiceName() {
        return mServiceName;
    }
}
