// Stand-in for the telteren TV API's AtvSystemStandard (device SDK, not served): holder of the ATV sound
// systems.

package com.telteren.android.tvapi.common.vo;

public class AtvSystemStandard {
    public enum EnumAtvSystemStandard {
        E_BG,
        E_DK,
        E_I,
        E_M;

        public int getValue() {
            return ordinal();
        }
    }
}
