// Stand-in for the telteren TV API's ProgramInfoQueryCriteria (device SDK, not served): the key
// getProgramInfo looks a programme up by.

package com.telteren.android.tvapi.common.vo;

public class ProgramInfoQueryCriteria {
    public int queryIndex;
    public int number;
    public EnumServiceType serviceType;

    public ProgramInfoQueryCriteria() {
    }

    public ProgramInfoQueryCriteria(int queryIndex, int number, EnumServiceType serviceType) {
        this.queryIndex = queryIndex;
        this.number = number;
        this.serviceType = serviceType;
    }
}
