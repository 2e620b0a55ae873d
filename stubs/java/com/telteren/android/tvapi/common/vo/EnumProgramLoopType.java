// Stand-in for the telteren TV API's EnumProgramLoopType (device SDK, not served): which programmes
// programUp/programDown step through.

package com.telteren.android.tvapi.common.vo;

public enum EnumProgramLoopType {
    E_PROG_LOOP_ALL
}
