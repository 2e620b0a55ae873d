// Stand-in for the HiSilicon DTV SDK's Tuner (device SDK, not served): a network's tuner. The
// stand-in has no networks, so none is ever made.
package com.hisilicon.dtv.hardware;

import com.hisilicon.dtv.network.Multiplex;

public abstract class Tuner {
    public abstract void connect(Multiplex multiplex);

    public abstract int getSignalQuality();

    public abstract int getSignalStrength();
}
