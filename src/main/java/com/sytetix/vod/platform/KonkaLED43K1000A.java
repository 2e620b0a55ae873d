/*
 * Thin wrappers around the vendor KKFactoryManager and KKCommonManager for maximum volume, power
 * off, screen capture and reboot, each logging its result. Every method takes its own context; the
 * one stored by init is not read by the shown methods.
 */
package com.sytetix.vod.platform;

import android.content.Context;
import android.util.Log;

import com.konka.android.tv.KKCommonManager;
import com.konka.android.tv.KKFactoryManager;
import com.konka.android.tv.common.KKTVCamera;

/**
 * Konka  LED43K1000A 相关的  方法
 */

public class KonkaLED43K1000A {


    private String TAG = "KonkaLED43K1000A";

    private static class KonkaLED43K1000AHolder {
        private static final KonkaLED43K1000A konkaLED43K1000A = new KonkaLED43K1000A();
    }

    public static KonkaLED43K1000A getInstance() {
        return KonkaLED43K1000AHolder.konkaLED43K1000A;
    }

    private Context context;
    public void init(Context mContext) {
        Log.i(TAG, "  init  ");
        context = mContext;
    }
    /**
     * 获取设备的  最大音量
     * */
    public int getMaxVolume(Context mContext){
        // Calls getMaxVolume twice, once for the log and once for the return value.
        Log.i(TAG, "获取到最大音量："+ KKFactoryManager.getInstance(mContext).getMaxVolume());
        return KKFactoryManager.getInstance(mContext).getMaxVolume();
    }

    /**
     * 设置设备的  最大音量
     * */
    public void setMaxVolume(Context mContext,int volume){
        // The setter runs twice: once inside the log line and again on the next line, so the
        // volume is written two times.
        Log.i(TAG, "设置最大音量："+KKFactoryManager.getInstance(mContext).setMaxVolume(volume));
        KKFactoryManager.getInstance(mContext).setMaxVolume(volume);
    }

    /**
     * 关机
     * */
    public boolean powerOff(Context mContext){
        // Passes through the manager's boolean, adding a log line for each outcome.
        if (KKCommonManager.getInstance(mContext).powerOff()){
         Log.i(TAG, "powerOff：true");
         return true;
        }else {
        Log.i(TAG, "powerOff：false");
        }
        return false;
    }


    /**
     *截屏
     * */
    public boolean takePictureofTV(Context mContext, int width, int heigth, KKTVCamera.TakePictureCallback callback,KKCommonManager.EN_KK_CAPTURE_MODE en_kk_capture_mode){
        // Width, height, callback and capture mode go straight to the manager; the returned value
        // is the manager's result after logging.
        if (KKCommonManager.getInstance(mContext).takePictureofTV(width, heigth, callback, en_kk_capture_mode)){
            Log.i(TAG, "takePictureofTV：true");
            return true;
        }else {
            Log.i(TAG, "takePictureofTV：false");
        }
        return false;
    }

    /**
     * 重启
     * */
    public boolean reboot(Context mContext){
        if (KKCommonManager.getInstance(mContext).reboot()){
            Log.i(TAG, "reboot：true");
            return true;
        }else {
            Log.i(TAG, "reboot：false");
        }
        return false;
    }
}
