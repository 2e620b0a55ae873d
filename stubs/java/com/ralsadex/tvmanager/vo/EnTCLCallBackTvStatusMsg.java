// Stand-in for the ralsadex TV SDK's vo.EnTCLCallBackTvStatusMsg (device SDK, not served): the constants
// the tree names, for the managers; its ordinals are the message codes sent to the status handlers.
package com.ralsadex.tvmanager.vo;

public enum EnTCLCallBackTvStatusMsg {
    EN_TCL_NO_SIGNAL,
    EN_TCL_HAS_SIGNAL,
    EN_TCL_UNSTABLE_SIGNAL,
    EN_TCL_UNSUPPORT_SIGNAL,
    EN_TCL_INPUT_CHANGE_NO_SIGANL,
    EN_TCL_INPUT_CHANGE_HAS_SIGANL,
    EN_TCL_AUDIO_LANGUAGE_INFO_UPDATED,
    EN_TCL_PC_ADJUST_END_SUCESSED,
    EN_TCL_PC_ADJUST_END_FAILED,
    EN_TCL_PC_ADJUST_TIMEOUT,
    EN_TCL_LIGHT_SENSOR_PROCESS,
    EN_TCL_DTV_CHANNEL_UPDATE,
    EN_TCL_DTV_SCRAMBLE_CHANGE,
    EN_TCL_PARENTAL_BLOCK,
    EN_TCL_INPUT_BLOCK,
    EN_TCL_CHANNEL_BLOCK,
    EN_TCL_CHANNEL_PLAY_END,
    EN_TCL_DTV_EPG_UPDATE,
    EN_TCL_DTV_CIMMI_UI_STATUS,
    EN_TCL_TOT_UPDATE;
}
