// Stand-in for the HiSilicon TV SDK's Audio (device SDK, not served): the TV's sound settings.
// Values set are remembered; anything not yet set reads 0.
package com.hisilicon.android.tvapi;

import java.util.HashMap;
import java.util.Map;

/**
 * Volumes and effect parameters sit in two maps keyed by the int passed in, while hang mode and
 * S/PDIF output are plain fields. setVolume stores the level and always returns 0. setMute ignores
 * both arguments and keeps no mute state, so muting never changes a later getVolume result.
 */
public class Audio {
    private final Map<Integer, Integer> effectParameters = new HashMap<Integer, Integer>();
    private final Map<Integer, Integer> volumes = new HashMap<Integer, Integer>();
    private int hangMode;
    private int spdifOutput;

    Audio() {
    }

    public int getEffectParameter(int index) {
        Integer value = effectParameters.get(index);
        return value == null ? 0 : value;
    }

    public void setEffectParameter(int index, int value) {
        effectParameters.put(index, value);
    }

    public int getVolume(int type) {
        Integer value = volumes.get(type);
        return value == null ? 0 : value;
    }

    public int setVolume(int type, int volume) {
        volumes.put(type, volume);
        return 0;
    }

    public void setMute(int type, boolean mute) {
    }

    public int getHangMode() {
        return hangMode;
    }

    public void setHangMode(int hangMode) {
        this.hangMode = hangMode;
    }

    public int getSPDIFOutput() {
        return spdifOutput;
    }

    public void setSPDIFOutput(int spdifOutput) {
        this.spdifOutput = spdifOutput;
    }
}
