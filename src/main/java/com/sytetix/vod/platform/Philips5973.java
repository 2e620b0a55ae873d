/*
 * Reboots one TV model through the vendor TvManager and opens the launcher's network settings
 * activity, with the single instance held in a holder class.
 */
package com.sytetix.vod.platform;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telteren.android.tv.TvCommonManager;
import com.telteren.android.tvapi.common.TvManager;
import com.telteren.android.tvapi.factory.vo.EnumAcOnPowerOnMode;

/**
 *
 * 提供专门针对飞利浦5973的逻辑和事件
 * 包括通用的一些逻辑和事件也放到这里
 *
 * */
public class Philips5973 {

    private static final String TAG = "Philips5973";
    public static final String ACTION_GOTO_HDMI_BUTTON="com.telteren.android.intent.action.GOTO_HDMI_BUTTON";
    public static Philips5973 getInstance() {
        return Philips5973Holder.philips5973;
    }
    private static class Philips5973Holder{
        private static final Philips5973 philips5973 = new Philips5973();
    }

   public boolean reboot(){
       Log.i(TAG, "飞利浦电视5973定时重启");
       try {
           TvManager tvManager= TvManager.getInstance();
           // The power mode is written first; if it throws, the reboot is never requested and
           // false is returned.
           tvManager.getFactoryManager().setEnvironmentPowerMode(EnumAcOnPowerOnMode.E_ACON_POWERON_DIRECT);
           tvManager=null;
           TvCommonManager.getInstance().rebootSystem("reboot");
       } catch (Exception e) {
           Log.d(TAG, "[" + e.getMessage() + "]");
           return false;
       }
       return true;
   }

    public void enterSystemSetting(Context context){
        Log.i(TAG, "enter setting");
        Intent intent = new Intent();
        intent.setClassName( "com.obvezo.tpvlauncher",  "com.obvezo.tpvlauncher.module.settings.activity.NetSettingActivity");
        // NEW_TASK lets the activity start from a non-activity context such as a service or the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent);
    }

}
