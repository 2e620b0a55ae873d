// Stand-in for the HiSilicon TV SDK's AtvChannel (device SDK, not served): the analogue tuner and
// its programme store. Nothing is tuned: no programmes are stored, no scan runs, and the colour,
// sound and MTS settings are only remembered.
package com.hisilicon.android.tvapi;

import java.util.ArrayList;

public class AtvChannel {
    private int colorSystem;
    private int audioSystem;
    private int mtsMode;

    AtvChannel() {
    }

    /** A stored programme's record; the stand-in's programmes have no attributes set. */
    public static class ProgInfo {
        private final ChannelAttr stChannelAttr = new ChannelAttr();

        public ChannelAttr getStChannelAttr() {
            return stChannelAttr;
        }
    }

    /** A programme's lock and skip flags. */
    public static class ChannelAttr {
        public boolean isbLock() {
            return false;
        }

        public boolean isbSkip() {
            return false;
        }
    }

    public void autoScan() {
    }

    public void manualScan(int startFreq, int endFreq, boolean save) {
    }

    public void endManualScan() {
    }

    public void exitScan() {
    }

    public boolean isScanRunning() {
        return false;
    }

    public void clearAll() {
    }

    public int delete(int progNumber) {
        return 0;
    }

    public int lock(int progNumber, boolean lock) {
        return 0;
    }

    public int skip(int progNumber, boolean skip) {
        return 0;
    }

    public void swap(int progNumber, int otherProgNumber) {
    }

    public void enableAFT(boolean enable) {
    }

    public void fineTune(int step) {
    }

    public int getAvailProgCount() {
        return 0;
    }

    public int getCurProgNumber() {
        return 0;
    }

    public int getCurrentFrequency() {
        return 0;
    }

    public int getMaxTuneFreq() {
        return 0;
    }

    public ProgInfo getProgInfo(int progNumber) {
        return new ProgInfo();
    }

    public void selectProg(int progNumber) {
    }

    public void progUp() {
    }

    public void progDown() {
    }

    public void progReturn() {
    }

    public int getColorSystem() {
        return colorSystem;
    }

    public void setColorSystem(int colorSystem) {
        this.colorSystem = colorSystem;
    }

    public int getAudioSystem() {
        return audioSystem;
    }

    public void setAudioSystem(int audioSystem) {
        this.audioSystem = audioSystem;
    }

    public int getMtsMode() {
        return mtsMode;
    }

    public void setMtsMode(int mtsMode) {
        this.mtsMode = mtsMode;
    }

    /** The sound modes the current programme offers: none, as nothing is tuned. */
    public ArrayList<Integer> getMtsModeList() {
        return new ArrayList<Integer>();
    }
}
