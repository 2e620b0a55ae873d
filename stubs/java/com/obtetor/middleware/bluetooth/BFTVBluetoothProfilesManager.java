// Stand-in for the obtetor BFTV middleware's BFTVBluetoothProfilesManager (missing from the vendor tree): the
// owner of the Bluetooth profiles; a profile tells it through tools.updateProfileStatus(name) that its state
// changed, which is logged here.

package com.obtetor.middleware.bluetooth;

public class BFTVBluetoothProfilesManager {
    public static class Tools {
        public void updateProfileStatus(String profileName) {
            BFTVBluetoothUtils.UtilsLog.d("BFTVBluetoothProfilesManager", "profile status changed: " + profileName);
        }
    }

    public final Tools tools = new Tools();
}
