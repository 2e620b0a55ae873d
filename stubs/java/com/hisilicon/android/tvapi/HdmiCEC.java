// Stand-in for the HiSilicon TV SDK's HdmiCEC (device SDK, not served): HDMI-CEC control. No CEC
// device is connected; the UI switches are only remembered.
package com.hisilicon.android.tvapi;

import com.hisilicon.android.tvapi.vo.HdmiCecDeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HdmiCEC {
    private final Map<Integer, Boolean> uiStatus = new HashMap<Integer, Boolean>();

    HdmiCEC() {
    }

    public ArrayList<HdmiCecDeviceInfo> getDeviceList() {
        return new ArrayList<HdmiCecDeviceInfo>();
    }

    public boolean getUIStatus(int item) {
        Boolean status = uiStatus.get(item);
        return status != null && status;
    }

    public void setUIStatus(int item, boolean status) {
        uiStatus.put(item, status);
    }
}
