// Stand-in for the Hisense jamdeo TV API's AtvChannelInfo (device SDK, not served): one ATV channel of the
// channel list.

package com.jamdeo.tv.atv;

import com.jamdeo.tv.common.AbstractChannelInfo;

public class AtvChannelInfo extends AbstractChannelInfo {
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
