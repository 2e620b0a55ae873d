// Stand-in for the HiSilicon DTV SDK's IDTVListener (device SDK, not served): the DTV event
// listener type. The tree only holds and passes references to it.
package com.hisilicon.dtv.message;

public interface IDTVListener {
}
