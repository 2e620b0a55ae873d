// Stand-in for the TPV TV manager library's TVScanProgress (TV maker's SDK, missing from the
// tree): a channel scan's progress (percent) and the services found so far.
package com.bellatra.tv.tvmanager;

public class TVScanProgress {
    public int iProgress;
    public int scanStage;
    public int iAnalogNum;
    public int iDTVTVNum;
    public int iDTVRadioNum;
    public int iDTVDataNum;
}
