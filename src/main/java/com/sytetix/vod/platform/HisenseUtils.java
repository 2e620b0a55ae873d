/*
 * Wraps the vendor hotel system, source and channel managers behind one lazily created singleton.
 * init registers the device manager, reads the product-name property into tvName and, only on the
 * hisense platform type, builds the three managers, applies fixed settings and key locks, sets
 * isInit, and queues a delayed task for power-on volume, boot logo and animation. Every other
 * method checks isInit and returns false, 0 or null until that has succeeded, and the volume
 * methods also skip the manager when tvName is "HZ43H35A".
 */
package com.sytetix.vod.platform;

import android.content.Context;
import android.util.Log;

import com.sytetix.vod.VoDApplication;
import com.sytetix.vod.log.L;
import com.sytetix.vod.util.ClearGetSystemProperty;
import com.sytetix.vod.util.CommonUtils;
import com.sytetix.vod.util.FileUtil;
import com.sytetix.vod.util.ThreadUtil;
import com.zalmevik.hotel.HotelChannelManager;
import com.zalmevik.hotel.HotelSourceManager;
import com.zalmevik.hotel.HotelSystemManager;

/**
 * Hisense海信  酒店版本  机器相关的  HotelManager 参考
 */
public class HisenseUtils {
    private static final String TAG = "HisenseUtils";
    public String tvName;

    private static HisenseUtils instance;
    public static HisenseUtils getInstance() {
        if (instance == null) {
            instance = new HisenseUtils();
        }

        return instance;
    }

    HotelSystemManager mSystemManager;
    HotelSourceManager mSourceManager;
    HotelChannelManager mChannelManager;


    /**
     * Set only after all managers exist and the key locks are applied; if any earlier step in init
     * throws, it stays false and the other methods return their defaults.
     */
    boolean isInit = false;

    public void reboot() {
    }

    public void init(Context context) {
        Log.i(TAG, "HisenseUtils--init--");
        // Runs on every platform, before the platform check below.
        HisenseDeviceManager.getInstance().init(context);
        // tvName may be null. The volume methods compare against it in a null-safe way.
        tvName=ClearGetSystemProperty.getProperty("Product.Name", null);
        Log.d(TAG, "getProperty 电视机型号: " + tvName);

        // Compares against the raw property, which may be absent on some devices.
        if("LED43HS266_A000".equals(ClearGetSystemProperty.getProperty("Product.Name", null))) {
            Log.i(TAG, "海信266,暂时没有适配");
        }

        if("55HS68U".equals(ClearGetSystemProperty.getProperty("Product.Name", null))) {
            Log.i(TAG, "海信68U,暂时没有适配");
            // Only the "55HS68U" model initializes the Hisense266 helper; the "LED43HS266_A000"
            // check above just logs.
            Hisense266.getInstance().init(context);
        }
        if (Platforms.getPlatformType() == Platforms.PlatformEnum.hisense) {

            L.d(TAG, "init");
            try {

                mSystemManager = new HotelSystemManager(context);
                // Each setting is read first and written only when it differs from the wanted
                // value.
                if (mSystemManager.isApkKeyEnabled()) {
                    mSystemManager.enableApkKey(false);// 禁止用户使用电视的菜单键
                }
                if (!mSystemManager.isAdbEnabled()) {
                    mSystemManager.enableAdb(true);//启用ADB
                }
                if (mSystemManager.getOTAUpgradeEnable()) {
                    mSystemManager.setOTAUpgradeEnable(false);//关闭OTA升级
                }
                mSourceManager = new HotelSourceManager(context);
                // 513 is the same value setCurrentInputSource sends for DTV and DTV_DTBC.
                if (mSourceManager.getStartupInputSource() != 513) {
                    mSourceManager.setStartupInputSource(513);  //默认信源设置为DTV
                }
                mChannelManager = new HotelChannelManager(context);

                // Each result is only logged, so a failed lock does not stop init; key 82 is the
                // one passed false.
                L.d(TAG, "setKeyLock 170:" + mSystemManager.setKeyLock(170, true));
                L.d(TAG, "setKeyLock 131:" + mSystemManager.setKeyLock(131, true));
                L.d(TAG, "setKeyLock 209:" + mSystemManager.setKeyLock(209, true));
                L.d(TAG, "setKeyLock 132:" + mSystemManager.setKeyLock(132, true));
                L.d(TAG, "setKeyLock 142:" + mSystemManager.setKeyLock(142, true));
                L.d(TAG, "setKeyLock 82:" + mSystemManager.setKeyLock(82, false));
                L.d(TAG, "setKeyLock 140:" + mSystemManager.setKeyLock(140, true));
                L.d(TAG, "setKeyLock 4307:" + mSystemManager.setKeyLock(4307, true));
                L.d(TAG, "setKeyLock 4308:" + mSystemManager.setKeyLock(4308, true));
                // Set before the background task is queued, because setBootLogo, setBootAnimation
                // and the volume methods inside it check isInit.
                isInit = true;
                ThreadUtil.getShortPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Waits one second on the pool thread before applying the settings; an
                            // interrupt is logged and the settings are applied anyway.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        L.d(TAG, "setPowerOnVolume:" + setPowerOnVolume(10));
                        // Uses the first entry of getExternalStorageDirectoryNew as the folder;
                        // each setter acts only if its expected file is inside it.
                        L.d(TAG, "setBootLogo:" + setBootLogo(CommonUtils.getExternalStorageDirectoryNew()[0]));
                        L.d(TAG, "setBootAnimation:" + setBootAnimation(CommonUtils.getExternalStorageDirectoryNew()[0]));
                        L.d(TAG, "getDefaultVolume:" + getDefaultVolume());
                    }
                });
            } catch (Exception e) {
                // Exceptions from the vendor managers are logged and init returns normally,
                // leaving isInit false if the failure came before it was set.
                e.printStackTrace();
                L.e(TAG, e.getMessage());
            }
        }
    }

    public boolean setBootLogo(String srcPath) {
        // Only the folder goes to the manager, but it must contain custom.jpg: for srcPath
        // "/mnt/usb" the check looks for "/mnt/usb/custom.jpg".
        if (isInit && FileUtil.isFileExists(srcPath + "/" + "custom.jpg")) {
            return mSystemManager.setBootLogo(srcPath);
        }
        return false;
    }

    public boolean setBootAnimation(String srcPath) {
        if (isInit && FileUtil.isFileExists(srcPath + "/" + "third_party_bootanimation.zip")) {
            return mSystemManager.setBootAnimation(srcPath);
        }
        return false;
    }

    /**
     * Several enum values share one code (DTV and DTV_DTBC both send 513, HDMI and HDMI1 send
     * 1281); values without a case, such as HDMI3 or STORAGE, return false without calling the
     * manager.
     */
    public boolean setCurrentInputSource(InputSource source) {
        boolean ret = false;
        if (isInit) {
            switch (source) {
                case ATV:
                    ret = mSourceManager.setCurrentInputSource(257);
                    break;
                case DTV_DTMB:
                    ret = mSourceManager.setCurrentInputSource(514);
                    break;
                case DTV:
                case DTV_DTBC:
                    ret = mSourceManager.setCurrentInputSource(513);
                    break;
                case HDMI:
                case HDMI1:
                    ret = mSourceManager.setCurrentInputSource(1281);
                    break;
                case HDMI2:
                    ret = mSourceManager.setCurrentInputSource(1282);
                    break;
                case AV:
                    ret = mSourceManager.setCurrentInputSource(1025);
                    break;
                case YPBPR:
                    ret = mSourceManager.setCurrentInputSource(769);
                    break;
                case VGA:
                    ret = mSourceManager.setCurrentInputSource(2049);
                    break;
                default:
                    break;
            }
        }
        return ret;
    }

    /**
     * Coarser than the setter: 513 and 514 both come back as DTV, 1281 and 1282 both as HDMI, so a
     * set followed by a get need not give the same value. Unknown codes, or a call before init
     * succeeded, give null.
     */
    public InputSource getCurrentInputSource() {
        if (isInit) {
            int source = mSourceManager.getCurrentInputSource();
            switch (source) {
                case 257:
                    return InputSource.ATV;
                case 513:
                case 514:
                    return InputSource.DTV;
                case 1025:
                    return InputSource.AV;
                case 1281:
                case 1282:
                    return InputSource.HDMI;
                case 769:
                    return InputSource.YPBPR;
                case 2049:
                    return InputSource.VGA;
                default:
                    break;
            }
        }
        return null;
    }

    public int getCurrentTVChannel() {
        return 0;
    }

    /**
     * Only DTV and ATV switch channels, and success means the manager returned 1; any other source
     * returns false.
     */
    public boolean setCurrentTVChannel(int channel) {
        boolean ret = false;
        if (isInit) {
            InputSource source = getCurrentInputSource();
            // 未识别的信源不切台
            if (source == null) {
                return false;
            }
            switch (source) {
                case DTV:
                    ret = mChannelManager.DtvselectChannel(channel) == 1;
                    break;
                case ATV:
                    ret = mChannelManager.AtvselectChannel(channel) == 1;
                    break;
            }
        }
        return ret;
    }

    public boolean startTV(Context ctx, InputSource inputSource) {
        return false;
    }


    /**
     * Skips the manager for the "HZ43H35A" model; otherwise any exception is logged and turned
     * into false.
     */
    public boolean setPowerOnVolume(int vol) {
        if("HZ43H35A".equals(tvName)){
            Log.i(TAG, tvName+" cannot setPowerOnVolume ");
            return false;
        }else {
            try {
                if (isInit) {
                    return mSystemManager.setDefaultVolume(vol);
                }
            }catch (Exception e){
                Log.i(TAG, tvName+" :[ " + e.getMessage() + " ]");
            }
        }

        return false;
    }

    /**
     * Returns 0 when the model is excluded, init has not succeeded or the call throws, so 0 cannot
     * be told apart from a real zero volume.
     */
    public int getDefaultVolume() {
        if("HZ43H35A".equals(tvName)){
            Log.i(TAG, tvName+" cannot getDefaultVolume ");
        }else {
            try {
                if (isInit) {
                    return mSystemManager.getDefaultVolume();
                }
            }catch (Exception e){
                Log.i(TAG, tvName+" :[ " + e.getMessage() + " ]");
            }
        }

        return 0;
    }

    /**
     * Passes the application instance as the context rather than the one given to init.
     */
    public boolean powerOff() {
        if (isInit) {
            return mSystemManager.shutdownSystem(VoDApplication.getInstance());
        }
        return false;
    }

    public boolean shutdownScreen(int value) {
        if (isInit) {
            return mSystemManager.shutdownScreen(value);
        }
        return false;
    }


    /**
     * For the excluded model it only logs and falls through to false.
     */
    public boolean setMaxVolume(int vol) {
        if("HZ43H35A".equals(tvName)){
            Log.i(TAG, tvName+" java.lang.NoSuchMethodError: com.jamdeo.tv.AudioManager.sdkSetMaxVolume ");
        }else {
            try {
                if (isInit) {
                    return mSystemManager.setMaxVolume(vol);
                }
            }catch (Exception e){
                Log.i(TAG, tvName+" :[ " + e.getMessage() + " ]");
            }
        }
        return false;
    }

    /**
     * Same model exclusion and fallbacks as getDefaultVolume, each giving 0.
     */
    public int getVolume() {
        if("HZ43H35A".equals(tvName)){
            Log.i(TAG, tvName+" cannot getVolume ");
            return 0;
        }else {
            try {
                if (isInit) {
                    return mSystemManager.getVolume();
                }
            }catch (Exception e){
                Log.i(TAG, tvName+" :[ " + e.getMessage() + " ]");
            }
            return 0;
        }
    }

    /**
     * Has the same constant names as Philips5933.InputSource but is a separate type, so values
     * cannot be passed between the two classes.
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

}
