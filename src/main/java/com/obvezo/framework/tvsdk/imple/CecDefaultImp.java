/*
 * Answers the CEC interface without effect: getCecSetting gives null, setCecSetting and sendCecKey
 * give false for any input, and setCecStart does nothing.
 */
package com.obvezo.framework.tvsdk.imple;

import com.obvezo.framework.tool.uitl.SvtCecSetting;

public class CecDefaultImp implements ITCTvCec {
    @Override
    public SvtCecSetting getCecSetting() {
        return null;
    }

    @Override
    public boolean setCecSetting(SvtCecSetting svtCecSetting) {
        return false;
    }

    @Override
    public boolean sendCecKey(int i) {
        return false;
    }

    @Override
    public void setCecStart() {

    }
}
