// Stand-in for the telteren TV API's MuteType (device SDK, not served): holder of the mute types.

package com.telteren.android.tvapi.common.vo;

public class MuteType {
    public enum EnumMuteType {
        E_USER_SPEAKER,
        E_USER_SPDIF
    }
}
