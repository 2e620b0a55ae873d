// Stand-in for the HiSilicon DTV SDK's EnSubtitleType (device SDK, not served): DVB subtitle or
// teletext subtitle.
package com.hisilicon.dtv.network.service;

public enum EnSubtitleType {
    SUBTITLE,
    TELETEXT
}
