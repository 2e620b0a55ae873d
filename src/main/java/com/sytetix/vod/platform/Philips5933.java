/*
 * Drives one TV model through the vendor PBS settings manager and broadcasts: init stores the
 * context and manager, clears the power-off timer, and sets power-on volume 10 and the boot logo.
 * The other methods use the stored manager or context, so init has to run first. Source switching
 * is done by broadcasting a string built by getSourceString rather than by a direct call.
 */
package com.sytetix.vod.platform;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.bellatra.tv.tvmanager.tpvtvconfigmgr.SCommonImpl;
import com.bellatra.tv.tvmanager.tpvtvconfigmgr.SPictureImpl;
import com.bellatra.tv.tvmanager.tpvtvpbsmgr.TpvTvPbsSettingMgr;

import java.io.File;

/**
 *
 * 提供专门针对飞利浦5933的逻辑和事件
 * 包括通用的一些逻辑和事件也放到这里
 *
 * */
public class Philips5933 {

    private static final String TAG = "Philips5933";

    /**
     * getSourceString accepts only some of these constants and throws for the rest.
     */
    enum InputSource {
        ATV,
        HDMI,
        HDMI1,
        HDMI2,
        HDMI3,
        STORAGE,
        AV,
        AV1,
        AV2,
        CVBS,
        CVBS1,
        DTV,
        DTV_DTBC,
        DTV_DTMB,
        VGA,
        YPBPR,
        UNKNOWN
    }
    private static final class PhilipsHolder {
        private static final Philips5933 philips = new Philips5933();
    }
    /**
     * Assigned in init; setBootLogo, setMaxVolume, setBootAnimation and setPowerOnVolume fail on
     * null before then.
     */
    private TpvTvPbsSettingMgr mPbsMgr;
    private Context mContext;

    public static Philips5933 getInstance() {
        return PhilipsHolder.philips;
    }

    /**
     * 初始化
     * */
    public void init(Context context) {
        Log.i(TAG, "init: ");
        mContext = context;
        mPbsMgr = TpvTvPbsSettingMgr.getInstance(context);

        // 设备无信号关机、屏幕无操作亮度调暗时间
        SCommonImpl.getCommonInstance(context).setPowerOffTimer(0);
        // The timer is set to 0 and a broadcast cancelling the no-signal power-off timer is sent,
        // both on every init.
        context.sendBroadcast(new Intent("android.intent.action.CANCEL_NO_SIGNAL_POWER_OFF_TIMER"));

        // pbs参数等
        setPowerOnVolume(10);
        // These calls use mPbsMgr, which is assigned above, so they must stay after that line.
        setBootLogo("/data/custom_logo.jpg");

    }

    /**
     * 设置启动logo
     * */
    public void setBootLogo(String path) {
        Log.i(TAG, "setBootLogo: ");
        mPbsMgr.setTpvPowerOnLogo(1);
    }


    /**
     * 设置最大音量
     * */
    public void setMaxVolume(int volume) {
        Log.i(TAG, "setMaxVolume: " + volume);
        // Hotel PBS mode is switched to 1 before the hotel maximum is written, the same order
        // setBootAnimation uses.
        mPbsMgr.setHotelPbsMode(1);
        mPbsMgr.setHotelMAXVolume(volume);
    }

    /**
     * 设置开机视频
     * */
    public boolean setBootAnimation(String path) {
        Log.i(TAG, "setBootAnimation: ");
        // Enables the hotel start video only when a file exists at this fixed location; the method
        // returns true either way.
        File file = new File("/fastplay/bootvideo.mp4");
        if (file.exists()) {
            mPbsMgr.setHotelPbsMode(1);
            mPbsMgr.setHotelStartVideoSelect(1);
        }
        return true;
    }

    /**
     * 通用
     *
     * 设置默认开机音量
     * */
    public boolean setPowerOnVolume(int volume) {
        Log.i(TAG, "setPowerOnVolume: " + volume);
        // A negative volume keeps the last status: the flag is set to 1 and no level is written.
        // Zero or more stores the level, e.g. 10 from init, and clears the flag to 0.
        if (volume < 0) {
            mPbsMgr.setHotelSwitchOnVolLastStatus(1);
        } else {
            mPbsMgr.setHotelSwitchOnVolUserDefined(volume);
            mPbsMgr.setHotelSwitchOnVolLastStatus(0);
        }
        return true;
    }

    /**
     * powerOff  关屏
     * */
    public boolean powerOff() {
        // Turns off the backlight through the picture manager rather than shutting down; any
        // exception gives false.
        try {
            SPictureImpl.getPictureMgrInstance(mContext).disableBacklight();
        } catch (Exception e) {
            Log.d(TAG, "[" + e.getMessage() + "]");
            return false;
        }
        return true;
    }


    /**
     * 切换广播源
     * */
    public boolean startTV(Context ctx, InputSource source) {
        // A null source throws here, and getSourceString throws IllegalArgumentException for
        // values such as HDMI1 or DTV_DTBC, so no broadcast is sent in those cases.
        Log.d(TAG, "startTV: " + source.toString());
        String inputSource = getSourceString(source);

        Intent intent = new Intent();
        intent.setAction("com.bellatra.xmic.SOURCECHANGE");
        intent.putExtra("name", "com.sytetix.vod");
        intent.putExtra("source", inputSource);
        intent.putExtra("isgotolauncher", "false");
        mContext.sendBroadcast(intent);

        return false;
    }

    /**
     * DTV maps to "E_INPUT_SOURCE_DTV2" while DTV_DTMB gets "E_INPUT_SOURCE_DTV", and AV becomes
     * the CVBS name; only DTV, ATV, DTV_DTMB, HDMI, STORAGE, AV and UNKNOWN are accepted.
     */
    static String getSourceString(InputSource source) {
        String inputSource;
        switch (source) {
            case DTV:
                inputSource = "E_INPUT_SOURCE_DTV2";
                break;
            case ATV:
                inputSource = "E_INPUT_SOURCE_ATV";
                break;
            case DTV_DTMB:
                inputSource = "E_INPUT_SOURCE_DTV";
                break;
            case HDMI:
                inputSource = "E_INPUT_SOURCE_HDMI";
                break;
            case STORAGE:
                inputSource = "E_INPUT_SOURCE_STORAGE";
                break;
            case AV:
                inputSource = "E_INPUT_SOURCE_CVBS";
                break;
            case UNKNOWN:
                inputSource = "E_INPUT_SOURCE_NONE";
                break;
            default:
                throw new IllegalArgumentException("Unsupported Input Source!");
        }
        return inputSource;
    }

    /**
     * 重启
     * */
    public boolean reboot() {
        return false;
    }

    /***
     * 进入系统设置界面
     **/
    public void enterSystemSetting(Context context) {
        Log.i(TAG, "enterSystemSetting");
        // Targets the service by package through setPackage and sends extras including event_type
        // 1 and show true.
        Intent intent = new Intent("com.bellatra.intent.action.SettingService");
        intent.setPackage("com.bellatra.setting");
        intent.putExtra("event_type", 1);
        intent.putExtra("name", "ClearTV");
        intent.putExtra("isHome", true);
        intent.putExtra("show", true);
        context.startService(intent);
    }
}
