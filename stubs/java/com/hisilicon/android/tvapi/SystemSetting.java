// Stand-in for the HiSilicon TV SDK's SystemSetting (device SDK, not served): the stand-in TV has
// no stored system settings to restore.
package com.hisilicon.android.tvapi;

public class SystemSetting {
    SystemSetting() {
    }

    public void restoreDefault() {
    }
}
