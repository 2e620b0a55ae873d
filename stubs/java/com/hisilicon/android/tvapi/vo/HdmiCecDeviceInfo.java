// Stand-in for the HiSilicon TV SDK's HdmiCecDeviceInfo (device SDK, not served): a CEC device on
// an HDMI port. The stand-in's device list is always empty, so none is ever made.
package com.hisilicon.android.tvapi.vo;

public abstract class HdmiCecDeviceInfo {
    public abstract int getHdmiDevPort();

    public abstract int getLogicAddr();

    public abstract String getosdName();
}
