// Stand-in for the Hisense medical device-management client's HisMedDevicesManager (device SDK, not served):
// registering the set with the management servers it is given. Nothing is sent from here.

package com.hisensemed.devicesmgmt;

import android.content.Context;

public class HisMedDevicesManager {
    public HisMedDevicesManager(Context context, String server, String backupServer) {
    }

    public void startRegister() {
    }
}
