// Stand-in for the Hisense jamdeo TV API's PictureManager (device SDK, not served): the picture settings; no
// panel here: settings read 0 and are not applied.

package com.jamdeo.tv;

public class PictureManager {
    public int getBrightness() {
        return 0;
    }

    public boolean setBrightness(int value) {
        return false;
    }

    public int getContrast() {
        return 0;
    }

    public boolean setContrast(int value) {
        return false;
    }

    public int getSaturation() {
        return 0;
    }

    public boolean setSaturation(int value) {
        return false;
    }

    public int getColorTemperature() {
        return 0;
    }

    public boolean setColorTemperature(int value) {
        return false;
    }

    public int getZoomMode() {
        return 0;
    }

    public boolean setZoomMode(int mode) {
        return false;
    }

    public int getBacklightMode() {
        return 0;
    }

    public void setBacklightMode(int mode) {
    }

    public int getCustomBacklight() {
        return 0;
    }

    public boolean setCustomBacklight(int value) {
        return false;
    }
}
