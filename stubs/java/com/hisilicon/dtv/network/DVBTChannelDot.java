// Stand-in for the HiSilicon DTV SDK's DVBTChannelDot (device SDK, not served): a terrestrial
// multiplex. The stand-in has no networks, so none is ever made.
package com.hisilicon.dtv.network;

import com.hisilicon.dtv.hardware.EnModulation;

public abstract class DVBTChannelDot extends Multiplex {
    public abstract void setModulation(EnModulation modulation);
}
