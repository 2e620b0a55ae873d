// Stand-in for the Hisense jamdeo TV API's AtvManager (device SDK, not served): the ATV tuner. Nothing is
// tuned: the channel list is empty, no channel is current (-1), scans and selections do not start.

package com.jamdeo.tv;

import com.jamdeo.tv.atv.AtvChannelInfo;
import com.jamdeo.tv.atv.AtvScanParameters;
import com.jamdeo.tv.atv.IAtvListener;

import java.util.ArrayList;
import java.util.List;

public class AtvManager {
    public void addListener(IAtvListener listener) {
    }

    public void removeListener(IAtvListener listener) {
    }

    public boolean autoScan(AtvScanParameters parameters) {
        return false;
    }

    public List<AtvChannelInfo> getChannelList(Object filter) {
        return new ArrayList<AtvChannelInfo>();
    }

    public int getCurrentChannelNumber() {
        return -1;
    }

    public int selectChannel(int number) {
        return -1;
    }

    public int getStartUpChannel() {
        return 0;
    }

    public boolean setStartUpChannel(int index, boolean enable) {
        return false;
    }

    public boolean loadChannelListFromFile() {
        return false;
    }

    public boolean saveChannelListToFile() {
        return false;
    }
}
