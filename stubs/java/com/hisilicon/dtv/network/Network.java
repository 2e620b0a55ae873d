// Stand-in for the HiSilicon DTV SDK's Network (device SDK, not served): one digital network with
// its multiplexes, tuner and scan. The stand-in's network manager has none, so none is ever made.
package com.hisilicon.dtv.network;

import com.hisilicon.dtv.hardware.Tuner;

import java.util.List;

public abstract class Network {
    public abstract boolean isSelected();

    public abstract void setSelect(boolean select);

    public abstract List<Multiplex> getMultiplexes();

    public abstract void setScanMultiplexes(List<Multiplex> multiplexes);

    public abstract Tuner getTuner();

    public abstract int startScan(ScanType scanType);

    public abstract void stopScan(boolean save);

    public abstract boolean isDTVScanRunning();
}
