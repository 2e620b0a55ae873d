// Stand-in for the HiSilicon DTV SDK's DVBCChannelDot (device SDK, not served): a cable multiplex.
// The stand-in has no networks, so none is ever made.
package com.hisilicon.dtv.network;

import com.hisilicon.dtv.hardware.EnModulation;

public abstract class DVBCChannelDot extends Multiplex {
    public abstract void setModulation(EnModulation modulation);

    public abstract void setSymbolRate(int symbolRate);
}
