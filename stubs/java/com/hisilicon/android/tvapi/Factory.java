// Stand-in for the HiSilicon TV SDK's Factory (device SDK, not served): factory settings; the
// out-of-box mode is only remembered.
package com.hisilicon.android.tvapi;

public class Factory {
    private boolean tpvOOBEMode;

    Factory() {
    }

    public boolean getTpvOOBEMode() {
        return tpvOOBEMode;
    }

    public void setTpvOOBEMode(boolean mode) {
        tpvOOBEMode = mode;
    }
}
