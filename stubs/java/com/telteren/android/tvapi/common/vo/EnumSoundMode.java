// Stand-in for the telteren TV API's EnumSoundMode (device SDK, not served): sound modes.

package com.telteren.android.tvapi.common.vo;

public enum EnumSoundMode {
    E_STANDARD,
    E_MUSIC,
    E_MOVIE,
    E_SPORTS
}
