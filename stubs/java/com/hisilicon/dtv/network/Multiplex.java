// Stand-in for the HiSilicon DTV SDK's Multiplex (device SDK, not served): one transponder
// (frequency) of a network. The stand-in has no networks, so none is ever made.
package com.hisilicon.dtv.network;

import com.hisilicon.dtv.network.si.SIElement;

public abstract class Multiplex implements SIElement {
    public abstract int getID();

    public abstract int getFrequency();

    public abstract void setFrequency(int frequency);
}
