// Stand-in for the HiSilicon TV SDK's Constant (device SDK, not served): the SDK's input-source
// names, as InputSourceMapping maps them to TPV source ids.
package com.hisilicon.util;

public class Constant {
    public enum EnumInputSource {
        E_INPUT_SOURCE_VGA,
        E_INPUT_SOURCE_ATV,
        E_INPUT_SOURCE_CVBS,
        E_INPUT_SOURCE_CVBS2,
        E_INPUT_SOURCE_CVBS3,
        E_INPUT_SOURCE_CVBS4,
        E_INPUT_SOURCE_SVIDEO,
        E_INPUT_SOURCE_SVIDEO2,
        E_INPUT_SOURCE_SVIDEO3,
        E_INPUT_SOURCE_SVIDEO4,
        E_INPUT_SOURCE_YPBPR,
        E_INPUT_SOURCE_YPBPR2,
        E_INPUT_SOURCE_YPBPR3,
        E_INPUT_SOURCE_SCART,
        E_INPUT_SOURCE_SCART2,
        E_INPUT_SOURCE_HDMI,
        E_INPUT_SOURCE_HDMI2,
        E_INPUT_SOURCE_HDMI3,
        E_INPUT_SOURCE_HDMI4,
        E_INPUT_SOURCE_DTV,
        E_INPUT_SOURCE_DTV2,
        E_INPUT_SOURCE_STORAGE,
        E_INPUT_SOURCE_STORAGE2,
        E_INPUT_SOURCE_KTV,
        E_INPUT_SOURCE_NONE
    }
}
