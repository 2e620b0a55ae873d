// Stand-in for the HiSilicon DTV SDK's EnModulation (device SDK, not served): cable QAM orders.
package com.hisilicon.dtv.hardware;

public enum EnModulation {
    QAM16,
    QAM32,
    QAM64,
    QAM128,
    QAM256
}
