// Stand-in for the HiSilicon DTV SDK's EnTagType (device SDK, not served): the tags a channel
// carries (hidden, marked for deletion).
package com.hisilicon.dtv.channel;

public enum EnTagType {
    HIDE,
    DEL
}
