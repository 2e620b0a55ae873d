/*
 * Turns a special hot-key broadcast into volume changes, but only when Platforms.isSkyworth368()
 * and ClearProject.isXuZhouYiYuan() both hold. The key code comes from the specialKey extra and is
 * applied through the shared VolumeView instance.
 */
package com.sytetix.vod.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import com.sytetix.vod.global.ClearProject;
import com.sytetix.vod.log.L;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.platform.VolumeView;

/**
 * desc: 创维368音量键特殊处理
 */
public class SkyworthVolumeKeyReceiver extends BroadcastReceiver {
    public static final String TAG = "SkyworthVolumeKeyReceiver";

    public static final String SkyworthVolumeKey = "com.android.sky.SendHotKey";
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        L.d(TAG, "receiver action: " + action);
        if (action.equals(SkyworthVolumeKey)) {
            if(Platforms.isSkyworth368()&&ClearProject.isXuZhouYiYuan()){
                // A missing extra yields 0, which matches no case, so the volume is left unchanged
                // and no panel appears.
                int keyCode = intent.getIntExtra("specialKey",0);
                boolean isKeyVol = false;
                // Code 24 calls increaseVolume, 25 calls decreaseVolume and KEYCODE_VOLUME_MUTE
                // calls setStreamMute; any other code is only logged.
                switch (keyCode){
                    case 24:
                        VolumeView.getInstance().increaseVolume();
                        isKeyVol = true;
                        break;
                    case 25:
                        VolumeView.getInstance().decreaseVolume();
                        isKeyVol = true;
                        break;
                    case KeyEvent.KEYCODE_VOLUME_MUTE:
                        VolumeView.getInstance().setStreamMute();
                        isKeyVol = true;
                        break;
                    default:
                        break;
                }
                // The panel is shown only after one of the three handled keys has already acted on
                // the volume.
                if(isKeyVol){
                    VolumeView.getInstance().showVolumePanel();
                }
                Log.i(TAG, "keyCode" + "=" +keyCode + "," + "action"+ "=" + action);
            }
        }
    }
}
