// Stand-in for the TPV TV manager library's tpvtvscanmgr.ScanResultParser (TV maker's SDK, missing
// from the tree): reads a Wi-Fi scan result. The security codes are the ones WirelessManager's
// switch takes: 0 open, 1 WEP, 2 WPA/WPA2-PSK; 3 for EAP, which it leaves unconfigured.
package com.bellatra.tv.tvmanager.tpvtvscanmgr;

import android.net.wifi.ScanResult;

public class ScanResultParser {
    public static int getSecurity(ScanResult result) {
        String capabilities = result.capabilities == null ? "" : result.capabilities;
        if (capabilities.contains("WEP")) {
            return 1;
        } else if (capabilities.contains("PSK")) {
            return 2;
        } else if (capabilities.contains("EAP")) {
            return 3;
        }
        return 0;
    }
}
