/*
 * Gives app code one shared entry point to the TV service's 3D picture settings. Each getter and
 * setter is forwarded to the ITv3DProxy that is fetched once from TTvManager.getTvService() when
 * the singleton is built. getInstance returns null if the service or the proxy could not be
 * reached, so callers must check it, and a later call tries again. Each forwarded call catches
 * only RemoteException, prints the stack trace and substitutes a fixed fallback: 50 or 0 for ints,
 * false for booleans and setters, and a named constant for enum getters. A few members answer
 * locally without contacting the proxy.
 */
package com.ralsadex.tvmanager;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.ralsadex.tvmanager.aidl.ITv3DProxy;
import com.ralsadex.tvmanager.vo.EnTCL3DAspectRatio;
import com.ralsadex.tvmanager.vo.EnTCL3DColorTemperature;
import com.ralsadex.tvmanager.vo.EnTCL3DNavigation;
import com.ralsadex.tvmanager.vo.EnTCL3DPictureMode;
import com.ralsadex.tvmanager.vo.EnTCL3DVideo3DTo2D;
import com.ralsadex.tvmanager.vo.EnTCL3DVideoDisplayFormat;
import com.ralsadex.tvmanager.vo.EnTCLOSD3DMode;

public class TTv3DManager {
    private static final String TAG = "TTv3DManager";
    private ITclTvService mService;
    /**
     * Assigned only in the constructor and reused for every call, so it is not refreshed if the
     * remote side goes away later.
     */
    private ITv3DProxy tv3DProxy;
    private Context mContext;
    /**
     * Assigned only after a successful construction; it stays null after a failure, so the next
     * getInstance call tries to connect again.
     */
    private static TTv3DManager sInstance;

    /**
     * Any exception from obtaining the service propagates to getInstance, which turns it into a
     * null instance. A RemoteException from getTv3DProxy is logged and rethrown, so no instance
     * with a null tv3DProxy is cached.
     */
    private TTv3DManager(Context context) throws Exception {
        mService = TTvManager.getTvService();
        mContext = context;
        try {
            tv3DProxy = mService.getTv3DProxy();
        } catch (RemoteException e) {
            Log.d(TAG, "getTv3DProxy error!!");
            throw e;
        }
    }

    /**
     * Checks twice, the second time under the class lock, so concurrent first calls build at most
     * one manager. The context argument matters only on the call that constructs the instance;
     * later calls ignore it.
     */
    public static TTv3DManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (TTv3DManager.class) {
                if (sInstance == null) {
                    try {
                        sInstance = new TTv3DManager(context);
                    } catch (Exception exception) {
                        // Leaves the cache empty, so this call returns null and a later call
                        // retries.
                        sInstance = null;
                        Log.d(TAG, "tcl_tv service error!!");
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns the service's value, or 50 when the call throws RemoteException; get3DContrast and
     * get3DSaturation use the same 50 fallback. Any other exception from the proxy is not caught
     * here and reaches the caller.
     */
    public int get3DBrightness() {
        try {
            return tv3DProxy.get3DBrightness();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 50;
    }

    public EnTCL3DColorTemperature get3DColorTemperature() {
        // The preset constant is kept only when a RemoteException occurs. A null returned by the
        // proxy replaces it and is passed back as is, and the other enum getters behave the same
        // way.
        EnTCL3DColorTemperature ct = EnTCL3DColorTemperature.EN_TCL_3D_STANDARD;
        try {
            ct = tv3DProxy.get3DColorTemperature();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ct;
    }

    public int get3DContrast() {
        try {
            return tv3DProxy.get3DContrast();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 50;
    }

    /**
     * The fallback is 0, not 50 as for brightness; get3DGamma also falls back to 0.
     */
    public int get3DDepthMode() {
        try {
            return tv3DProxy.get3DDepthMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public EnTCL3DVideoDisplayFormat get3DDisplayFormatOfCurrentVideo() {
        EnTCL3DVideoDisplayFormat fmt = EnTCL3DVideoDisplayFormat.EN_TCL_3D_NONE;
        try {
            fmt = tv3DProxy.get3DDisplayFormatOfCurrentVideo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return fmt;
    }

    public int get3DGamma() {
        try {
            return tv3DProxy.get3DGamma();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public EnTCL3DNavigation get3DNavigation() {
        EnTCL3DNavigation nav = EnTCL3DNavigation.EN_TCL_3D_MANAUL;
        try {
            nav = tv3DProxy.get3DNavigation();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return nav;
    }

    public EnTCL3DAspectRatio get3DOutputAspectMode() {
        EnTCL3DAspectRatio ratio = EnTCL3DAspectRatio.EN_TCL_3D_16X9;
        try {
            ratio = tv3DProxy.get3DOutputAspectMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ratio;
    }

    public EnTCL3DPictureMode get3DPictureMode() {
        EnTCL3DPictureMode mode = EnTCL3DPictureMode.EN_TCL_3D_STANDARD;
        try {
            mode = tv3DProxy.get3DPictureMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return mode;
    }

    public int get3DSaturation() {
        try {
            return tv3DProxy.get3DSaturation();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 50;
    }

    /**
     * Returns an EnTCL3DVideoDisplayFormat and pairs with set3DTo2DMode, not with set3DTo2D, which
     * takes an EnTCL3DVideo3DTo2D.
     */
    public EnTCL3DVideoDisplayFormat get3DTo2DMode() {
        EnTCL3DVideoDisplayFormat mode = EnTCL3DVideoDisplayFormat.EN_TCL_3D_NONE;
        try {
            mode = tv3DProxy.get3DTo2DMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return mode;
    }

    public EnTCL3DVideo3DTo2D getDisplay3DTo2DMode() {
        // Returns EN_TCL_3DTO2D_OFF on every call without a remote call, whatever was passed to
        // set3DTo2D.
        return EnTCL3DVideo3DTo2D.EN_TCL_3DTO2D_OFF;
    }

    public EnTCL3DVideoDisplayFormat getDisplayFormat() {
        EnTCL3DVideoDisplayFormat fmt = EnTCL3DVideoDisplayFormat.EN_TCL_3D_NONE;
        try {
            fmt = tv3DProxy.getDisplayFormat();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return fmt;
    }

    public boolean getLrViewSwitch() {
        try {
            return tv3DProxy.getLrViewSwitch();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public EnTCLOSD3DMode getOSD3DMode() {
        // Answers EN_TCL_OSD_3D_NONE locally on every call; the proxy is not consulted.
        return EnTCLOSD3DMode.EN_TCL_OSD_3D_NONE;
    }

    public boolean getSelfAdaptiveDetect() {
        try {
            return tv3DProxy.getSelfAdaptiveDetect();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean[] getSupportable3DDisplayFormatOfCurrentVideo() {
        // The array has length 0 on every call, so callers that index into it by format get
        // ArrayIndexOutOfBoundsException.
        boolean[] support = new boolean[] {};
        return support;
    }

    public boolean is4k2kMode3DSideBySide() {
        try {
            return tv3DProxy.is4k2kMode3DSideBySide();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean is4k2kMode3DTopAndBottom() {
        try {
            return tv3DProxy.is4k2kMode3DTopAndBottom();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean is4k2kModeFor3D() {
        try {
            return tv3DProxy.is4k2kModeFor3D();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isFramePackingMode() {
        try {
            return tv3DProxy.isFramePackingMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Setters pass the service's own success flag back. A false can mean the service refused the
     * value or that the call threw RemoteException. No range check is done here, so a value such
     * as 150 reaches the service unchanged.
     */
    public boolean set3DBrightness(int value) {
        try {
            return tv3DProxy.set3DBrightness(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean set3DColorTemperature(EnTCL3DColorTemperature ct) {
        try {
            return tv3DProxy.set3DColorTemperature(ct);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean set3DContrast(int value) {
        try {
            return tv3DProxy.set3DContrast(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean set3DDepthMode(int depth) {
        try {
            return tv3DProxy.set3DDepthMode(depth);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean set3DGamma(int gamma) {
        try {
            return tv3DProxy.set3DGamma(gamma);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sets the 3D navigation
     * 
     * @param nav
     *            indicates the 3D navigation mode
     * @return true if success; otherwise false.
     */
    public boolean set3DNavigation(EnTCL3DNavigation nav) {
        try {
            return tv3DProxy.set3DNavigation(nav);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean set3DOutputAspectMode(EnTCL3DAspectRatio ratio) {
        try {
            return tv3DProxy.set3DOutputAspectMode(ratio);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean set3DPictureMode(EnTCL3DPictureMode mode) {
        try {
            return tv3DProxy.set3DPictureMode(mode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean set3DSaturation(int value) {
        try {
            return tv3DProxy.set3DSaturation(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Takes the on/off style EnTCL3DVideo3DTo2D value, whereas set3DTo2DMode below takes a display
     * format.
     */
    public boolean set3DTo2D(EnTCL3DVideo3DTo2D value) {
        try {
            return tv3DProxy.set3DTo2D(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean set3DTo2DMode(EnTCL3DVideoDisplayFormat mode) {
        try {
            return tv3DProxy.set3DTo2DMode(mode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean setDisplayFormat(EnTCL3DVideoDisplayFormat format) {
        try {
            return tv3DProxy.setDisplayFormat(format);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean setLrViewSwitch(boolean on) {
        try {
            return tv3DProxy.setLrViewSwitch(on);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean setOSD3DMode(EnTCLOSD3DMode mode) {
        // Returns false without calling the proxy, so the OSD 3D mode cannot be changed through
        // this manager.
        return false;
    }

    public boolean setSelfAdaptiveDetect(boolean on) {
        try {
            return tv3DProxy.setSelfAdaptiveDetect(on);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
}
