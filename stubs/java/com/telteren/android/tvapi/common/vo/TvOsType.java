// Stand-in for the telteren TV API's TvOsType (device SDK, not served): holder of the input sources.

package com.telteren.android.tvapi.common.vo;

public class TvOsType {
    public enum EnumInputSource {
        E_INPUT_SOURCE_ATV,
        E_INPUT_SOURCE_DTV,
        E_INPUT_SOURCE_STORAGE,
        E_INPUT_SOURCE_NONE
    }
}
