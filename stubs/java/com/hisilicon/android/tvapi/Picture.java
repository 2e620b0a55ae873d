// Stand-in for the HiSilicon TV SDK's Picture (device SDK, not served): the TV's picture settings.
// Values set are remembered; anything not yet set reads 0, and the backlight starts on.
package com.hisilicon.android.tvapi;

import com.hisilicon.android.tvapi.vo.ColorTempInfo;

/**
 * Each setter only stores its value in a field that the matching getter reads back. setAspect
 * drops its save flag. getColorTempPara hands back the very ColorTempInfo object last set, or the
 * one made at construction, so changes made to that object show up in later reads.
 */
public class Picture {
    private boolean backlightEnabled = true;
    private int aspect;
    private int backlight;
    private int brightness;
    private int colorTemp;
    private ColorTempInfo colorTempPara = new ColorTempInfo();
    private int contrast;
    private int hue;
    private int nr;
    private int pcMode;
    private int pictureMode;
    private int saturation;
    private int sharpness;

    Picture() {
    }

    public void enableBacklight(boolean enable) {
        backlightEnabled = enable;
    }

    public boolean isBacklightEnable() {
        return backlightEnabled;
    }

    public int getAspect() {
        return aspect;
    }

    public void setAspect(int aspect, boolean save) {
        this.aspect = aspect;
    }

    public int getBacklight() {
        return backlight;
    }

    public void setBacklight(int backlight) {
        this.backlight = backlight;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getColorTemp() {
        return colorTemp;
    }

    public void setColorTemp(int colorTemp) {
        this.colorTemp = colorTemp;
    }

    public ColorTempInfo getColorTempPara() {
        return colorTempPara;
    }

    public void setColorTempPara(ColorTempInfo colorTempPara) {
        this.colorTempPara = colorTempPara;
    }

    public int getContrast() {
        return contrast;
    }

    public void setContrast(int contrast) {
        this.contrast = contrast;
    }

    public int getHue() {
        return hue;
    }

    public void setHue(int hue) {
        this.hue = hue;
    }

    public int getNR() {
        return nr;
    }

    public void setNR(int nr) {
        this.nr = nr;
    }

    public int getPCMode() {
        return pcMode;
    }

    public void setPCMode(int pcMode) {
        this.pcMode = pcMode;
    }

    public int getPictureMode() {
        return pictureMode;
    }

    public void setPictureMode(int pictureMode) {
        this.pictureMode = pictureMode;
    }

    public int getSaturation() {
        return saturation;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public int getSharpness() {
        return sharpness;
    }

    public void setSharpness(int sharpness) {
        this.sharpness = sharpness;
    }
}
