/*
 * Launches SplashActivity after boot unless this app's package already owns the foreground task.
 * It also offers two static helpers: one asks another package to start a service by action, and
 * the other checks by full class name whether a service is among the running ones. onReceive
 * decides whether to launch from ActivityManager task data and from
 * ClearProject.isHisenseProject().
 */
package com.sytetix.vod.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sytetix.vod.SplashActivity;
import com.sytetix.vod.global.ClearProject;
import com.sytetix.vod.log.L;

import java.util.List;

/**
 * desc: 开机广播，设备开机启动VOD应用
 */
public class BootBroadcastReceiver extends BroadcastReceiver {
    public static final String TAG = "BootBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        L.d(TAG, "receiver action: " + action);
        // getRunningTasks(1) yields at most the top task. Any failure here, such as an empty list
        // making get(0) throw, is swallowed, so the launch check below still runs.
        try {
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> forgoundActivities = mActivityManager.getRunningTasks(1);
            ActivityManager.RunningTaskInfo forgroundActivity = forgoundActivities.get(0);
            if (forgroundActivity.topActivity.getPackageName().equalsIgnoreCase(context.getPackageName())) {
                L.d(TAG, "already boot, ignore BootBroadcast");
                return;
            }
        } catch (Exception e) {
        }
        // Only ACTION_BOOT_COMPLETED launches, and only when isHisenseProject() is false; any
        // other action is just logged above.
        if (action.equals(Intent.ACTION_BOOT_COMPLETED) && !ClearProject.isHisenseProject()) {
            Log.i(TAG, "not hisense project");
            Intent mainIntent = new Intent(context, SplashActivity.class);
            // A receiver's context is not an Activity, so startActivity needs the new-task flag to
            // succeed from here.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainIntent);
        }
    }

    public static void doStartService(Context context) {
        try {
            Log.i(TAG, "在BootBroadcastReceiver重新开启服务！");
            // The service is targeted by action plus package rather than by class, and a failure
            // to start it is only printed.
            Intent intent = new Intent("com.sytetix.vod.service.ClearVODService");
            intent.setAction("com.sytetix.vod.service.ClearVODService");
            intent.setPackage("com.sytetix.vod.service");
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查某Service是否正在运行
     *
     * @param className 完整包名+类名
     * @return true 正在 false 否
     */
    public static boolean isServiceRunning(Context context, String className) {
        Log.d(TAG, "在BootBroadcastReceiver检查当前服务是否开启成功！");
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 获取运行的Service列表 看是否存在查询
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(30);
        if (serviceList.size() <= 0) {
            return false;
        }
        boolean isRunning = false;
        for (int i = 0; i < serviceList.size(); i++) {
            // The name must equal the full package plus class name exactly, and the loop stops at
            // the first hit.
            if (serviceList.get(i).service.getClassName().equals(className) == true) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }



}
