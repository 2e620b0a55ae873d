// Stand-in for the Hisense hotel SDK's HotelSystemManager (missing from the com.zalmevik.hotel tree; device
// SDK, not served): the set's system settings (ADB, menu key, key locks, OTA, volumes, boot logo and
// animation, screen capture, power). No device here: the settings start off/0 and are kept as set, for the
// whole set (every manager sees the same, as on the device; the host reads the fields); the boot logo and
// animation keep the folder they were given; the settings menu is marked open; captures and power calls
// do nothing and answer false.

package com.zalmevik.hotel;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class HotelSystemManager {
    public static boolean apkKeyEnabled;
    public static boolean adbEnabled;
    public static boolean otaUpgradeEnabled;
    /** Key code to locked. */
    public static final Map<Integer, Boolean> keyLocks = new HashMap<Integer, Boolean>();
    public static String bootLogo;
    public static String bootAnimation;
    public static int defaultVolume;
    public static int maxVolume;
    public static boolean settingMenuOpen;

    public HotelSystemManager(Context context) {
    }

    public boolean isApkKeyEnabled() {
        return apkKeyEnabled;
    }

    public void enableApkKey(boolean enable) {
        apkKeyEnabled = enable;
    }

    public boolean isAdbEnabled() {
        return adbEnabled;
    }

    public void enableAdb(boolean enable) {
        adbEnabled = enable;
    }

    public boolean getOTAUpgradeEnable() {
        return otaUpgradeEnabled;
    }

    public void setOTAUpgradeEnable(boolean enable) {
        otaUpgradeEnabled = enable;
    }

    public boolean setKeyLock(int keyCode, boolean lock) {
        synchronized (keyLocks) {
            keyLocks.put(keyCode, lock);
        }
        return true;
    }

    public boolean setBootLogo(String path) {
        bootLogo = path;
        return true;
    }

    public boolean setBootAnimation(String path) {
        bootAnimation = path;
        return true;
    }

    public boolean setDefaultVolume(int volume) {
        defaultVolume = volume;
        return true;
    }

    public int getDefaultVolume() {
        return defaultVolume;
    }

    public boolean setMaxVolume(int volume) {
        maxVolume = volume;
        return true;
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
        settingMenuOpen = true;
    }
}
