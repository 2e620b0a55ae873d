/*
 * Logs the content extra of each received broadcast, using an empty string when that key is
 * absent.
 */
package com.sytetix.vod.remotecontrol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class ControllerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("ControllerReceiver", "999999999999999999999999999");
        Bundle bundle = null;
        try {
            // With no extras the bundle is null and getString throws; the catch only prints the
            // trace.
            bundle = intent.getExtras();
            Log.e("ControllerReceiver", "bundle.get" + bundle.getString("content", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
