// Stand-in for the HiSilicon TV SDK's PCSetting (device SDK, not served): VGA geometry. No PC
// signal is present; values set are remembered and the setters report success (0).
package com.hisilicon.android.tvapi;

public class PCSetting {
    private int clock;
    private int phase;
    private int hPosition;
    private int vPosition;

    PCSetting() {
    }

    public int autoAdjust() {
        return 0;
    }

    public int getClock() {
        return clock;
    }

    public int setClock(int clock) {
        this.clock = clock;
        return 0;
    }

    public int getPhase() {
        return phase;
    }

    public int setPhase(int phase) {
        this.phase = phase;
        return 0;
    }

    public int getHPosition() {
        return hPosition;
    }

    public int setHPosition(int hPosition) {
        this.hPosition = hPosition;
        return 0;
    }

    public int getVPosition() {
        return vPosition;
    }

    public int setVPosition(int vPosition) {
        this.vPosition = vPosition;
        return 0;
    }
}
