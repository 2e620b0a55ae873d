// Stand-in for the telteren TV API's ProgramInfo (device SDK, not served): one programme of the channel list.

package com.telteren.android.tvapi.common.vo;

public class ProgramInfo {
    public int number;
    public String serviceName = "";
    public int frequency;
    public int serviceType;
    public int favorite;
    public boolean isSkip;
    public boolean isScramble;
    public boolean isDelete;
    public boolean isVisible;
}
