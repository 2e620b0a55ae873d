// Stand-in for the telteren TV API's TvPictureManager (device SDK, not served): the TV's picture and
// backlight controls; no panel here, so setters do nothing and getters read 0.

package com.telteren.android.tv;

/**
 * One shared instance is built on first getInstance under the class lock; is4K2KMode answers false
 * whatever its flag, and no setter changes what a getter later reads.
 */
public class TvPictureManager {
    private static TvPictureManager sInstance;

    public static synchronized TvPictureManager getInstance() {
        if (sInstance == null) {
            sInstance = new TvPictureManager();
        }
        return sInstance;
    }

    public void setVideoItem(int item, int value) {
    }

    public int getVideoItem(int item) {
        return 0;
    }

    public void setVideoArcType(int type) {
    }

    public int getVideoArcType() {
        return 0;
    }

    public void setBacklight(int value) {
    }

    public void enableBacklight() {
    }

    public void disableBacklight() {
    }

    public void setColorTempratureIdx(int index) {
    }

    public int getColorTempratureIdx() {
        return 0;
    }

    public void setDynamicBackLightThreadSleep(boolean sleep) {
    }

    public int getPCHPos() {
        return 0;
    }

    public void setPCHPos(int value) {
    }

    public int getPCVPos() {
        return 0;
    }

    public void setPCVPos(int value) {
    }

    public int getPCClock() {
        return 0;
    }

    public void setPCClock(int value) {
    }

    public int getPCPhase() {
        return 0;
    }

    public void setPCPhase(int value) {
    }

    public void execAutoPc() {
    }

    public boolean is4K2KMode(boolean check) {
        return false;
    }

    public void SetPwmLed_ON() {
    }

    public void SetPwmLed_OFF() {
    }
}
