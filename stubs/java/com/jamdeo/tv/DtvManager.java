// Stand-in for the Hisense jamdeo TV API's DtvManager (device SDK, not served): the DTV tuner. Nothing is
// tuned: the channel list is empty, no channel is current (-1), scans and selections do not start, the
// standard reads 0.

package com.jamdeo.tv;

import com.jamdeo.tv.dtv.DtvChannelInfo;
import com.jamdeo.tv.dtv.DtvScanParameters;
import com.jamdeo.tv.dtv.IDtvListener;

import java.util.ArrayList;
import java.util.List;

public class DtvManager {
    public void addListener(IDtvListener listener) {
    }

    public void removeListener(IDtvListener listener) {
    }

    public boolean autoScan(DtvScanParameters parameters) {
        return false;
    }

    public boolean fullScan(DtvScanParameters parameters) {
        return false;
    }

    public List<DtvChannelInfo> getChannelList(Object filter) {
        return new ArrayList<DtvChannelInfo>();
    }

    public int getCurrentChannelNumber() {
        return -1;
    }

    public int selectChannel(int number) {
        return -1;
    }

    public int getDtvStandardType() {
        return 0;
    }

    public int setDtvStandardType(int type) {
        return -1;
    }

    public int getStartUpChannel(int standardType) {
        return 0;
    }

    public boolean setStartUpChannel(int index, boolean enable, int standardType) {
        return false;
    }

    public boolean loadChannelListFromFile() {
        return false;
    }

    public boolean saveChannelListToFile() {
        return false;
    }
}
