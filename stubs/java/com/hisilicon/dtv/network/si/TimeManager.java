// Stand-in for the HiSilicon DTV SDK's TimeManager (device SDK, not served): the time carried in
// the broadcast stream. Nothing is tuned, so there is none (null; callers fall back to the clock).
package com.hisilicon.dtv.network.si;

import java.util.Date;

public class TimeManager {
    public TimeManager() {
    }

    public Date getTime() {
        return null;
    }
}
