// Stand-in for the Hisense jamdeo TV API's AudioManager (device SDK, not served): the sound settings; no
// audio path here: the equaliser reads empty and is not set.

package com.jamdeo.tv;

public class AudioManager {
    public int[] getEqualizerValue() {
        return new int[0];
    }

    public boolean setEqualizerValue(int[] values) {
        return false;
    }
}
