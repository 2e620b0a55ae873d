// Stand-in for the ralsadex TV SDK's vo.EnTCLCallBackSetSourceMsg (device SDK, not served): the constants
// the tree names, for TTvCommonManager; its ordinals are the message codes sent to handler slot 2.
package com.ralsadex.tvmanager.vo;

public enum EnTCLCallBackSetSourceMsg {
    EN_TCL_SET_SOURCE_START,
    EN_TCL_SET_SOURCE_END_SUCCEED,
    EN_TCL_SET_SOURCE_END_FAILED;
}
