// Stand-in for the ralsadex TV SDK's vo.EnTCLCallBackTvScanMsg (device SDK, not served): the constants the
// tree names, for TTvScanManager; its ordinals are the message codes sent to the scan handlers.
package com.ralsadex.tvmanager.vo;

public enum EnTCLCallBackTvScanMsg {
    EN_TCL_ATV_AUTO_SCAN_STATUS,
    EN_TCL_ATV_MANUAL_SCAN_STATUS,
    EN_TCL_DTV_SCAN_STATUS;
}
