// Stand-in for the Hisense hotel SDK's HotelSystemManager (missing from the com.zalmevik.hotel tree; device
// SDK, not served): the set's system settings (ADB, menu key, key locks, OTA, volumes, boot logo and
// animation, screen capture, power). No device here: settings read off/0 and are not applied, captures and
// power calls do nothing and answer false.

package com.zalmevik.hotel;

import android.content.Context;

public class HotelSystemManager {
    private final Context mContext;

    public HotelSystemManager(Context context) {
        mContext = context;
    }

    public boolean isApkKeyEnabled() {
        return false;
    }

    public void enableApkKey(boolean enable) {
    }

    public boolean isAdbEnabled() {
        return false;
    }

    public void enableAdb(boolean enable) {
    }

    public boolean getOTAUpgradeEnable() {
        return false;
    }

    public void setOTAUpgradeEnable(boolean enable) {
    }

    public boolean setKeyLock(int keyCode, boolean lock) {
        return false;
    }

    public boolean setBootLogo(String path) {
        return false;
    }

    public boolean setBootAnimation(String path) {
        return false;
    }

    public boolean setDefaultVolume(int volume) {
        return false;
    }

    public int getDefaultVolume() {
        return 0;
    }

    public boolean setMaxVolume(int volume) {
        return false;
    }

    public int getVolume() {
        return 0;
    }

    public boolean shutdownSystem(Context context) {
        return false;
    }

    public boolean shutdownScreen(int value) {
        return false;
    }

    public boolean hisenseCaptureScreen(String path, int mode) {
        return false;
    }

    public void shotScreen(String mac) {
    }

    public void shotAPKScreen(String mac) {
    }

    public void startSystemSettingMenu() {
    }
}
