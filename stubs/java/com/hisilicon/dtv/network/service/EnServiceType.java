// Stand-in for the HiSilicon DTV SDK's EnServiceType (device SDK, not served): the kind of a
// digital service, and which kinds count as TV and as radio.
package com.hisilicon.dtv.network.service;

import java.util.Collections;
import java.util.List;

public enum EnServiceType {
    TV,
    RADIO,
    TELETEXT,
    RESERVED_FOR_FUTURE;

    public static List<EnServiceType> getTVServiceTypes() {
        return Collections.singletonList(TV);
    }

    public static List<EnServiceType> getRadioServiceTypes() {
        return Collections.singletonList(RADIO);
    }
}
