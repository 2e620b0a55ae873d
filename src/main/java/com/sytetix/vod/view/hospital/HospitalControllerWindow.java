/*
 * Shows and removes a single floating window that displays a QR code for a controller page; the
 * device MAC address is appended to that page address as a query parameter. One shared instance
 * holds the isShow flag, the window manager and the inflated view. showHospitalControllerWindow
 * must come before removeHospitalControllerWindow, because removal uses the view and manager that
 * show creates.
 */
package com.sytetix.vod.view.hospital;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.sytetix.vod.R;
import com.sytetix.vod.VoDApplication;
import com.sytetix.vod.util.CommonUtils;
import com.sytetix.vod.util.ImageUtil;

public class HospitalControllerWindow {
    private String TAG = "HospitalControllerWindow";
    private boolean isShow = false;
    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;
    private View controllerView;
    private Context context;
    /**
     * Created lazily on first use by getSingleInstance and kept for the life of the process.
     */
    private static HospitalControllerWindow hospitalControllerWindow;
    /**
     * Built once, when the single instance is created, so the MAC address is read only at that
     * time.
     */
    private String qrcodeURL = "http://203.0.113.10/controllers/index.html?mac=" + CommonUtils.getMacByBusybox();

    public static HospitalControllerWindow getSingleInstance() {
        if (hospitalControllerWindow == null) {
            hospitalControllerWindow = new HospitalControllerWindow();
        }
        return hospitalControllerWindow;
    }

    public void showHospitalControllerWindow() {
        // Repeated show calls do nothing until remove clears the flag, so no second overlay view
        // is added.
        if (isShow) {
            return;
        }
        isShow = true;
        // The application context is used, so the window is not tied to any one activity.
        context = VoDApplication.getInstance().getApplicationContext();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        controllerView = LayoutInflater.from(context).inflate(R.layout.controller, null);
        ImageView qrcodeView = (ImageView) controllerView.findViewById(R.id.controller);
        Log.i(TAG, "qrcodeURL: " + qrcodeURL);
        // ImageUtil turns the URL into a QR code image inside the inflated view.
        ImageUtil.displayQRCode(qrcodeURL, qrcodeView);
        // A system overlay window type with FLAG_LAYOUT_IN_SCREEN places the view over other
        // windows and lays it out against the whole screen.
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.format = 1;
        // Alpha 100 out of 255 leaves the background about 39 percent opaque.
        controllerView.getBackground().setAlpha(100);
        windowManager.addView(controllerView, layoutParams);
    }

    public boolean isShow() {
        return isShow;
    }

    public void removeHospitalControllerWindow() {
        // Clears the flag first, so the next show call builds a fresh view and new layout params.
        isShow = false;
        windowManager.removeView(controllerView);
    }

}
