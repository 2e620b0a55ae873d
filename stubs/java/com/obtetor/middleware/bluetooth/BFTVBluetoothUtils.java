// Stand-in for the obtetor BFTV middleware's BFTVBluetoothUtils (missing from the vendor tree): Bluetooth
// helpers; UtilsLog logs through android.util.Log.

package com.obtetor.middleware.bluetooth;

import android.util.Log;

public class BFTVBluetoothUtils {
    public static class UtilsLog {
        public static void d(String tag, String msg) {
            Log.d(tag, msg);
        }
    }
}
