/*
 * Holds static remote-control state and endpoint addresses, and sets up the link to an external
 * controller service. init needs an Activity: it first initialises MqttManager, then broadcasts a
 * start action and binds to the controller service. Once the binder arrives it is wrapped as
 * ControllerInterface, and logonDevice opens the MQTT connection. Within this class, the binding
 * callbacks are the only code that writes controllerInterface and bindSuccess.
 */
package com.sytetix.vod.remotecontrol;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.sytetix.vod.global.Config;
import com.sytetix.vod.log.L;
import com.sytetix.vod.remotecontrol.mqtt.MqttManager;
import com.cleartv.controller.ControllerInterface;

public class ControlManager {
    private static final String TAG = "ControlManager";
    public static String mRegID;
    public static boolean bindSuccess;
    public static boolean setAliasSuccess;

    private static int deviceID = -1;
    private static String deviceUid;
    private static String mAlias;
    private static int controllerVersion;

    public static final String IOT_URL = "http://iot.example";
    private static final String ALI_URL = "http://203.0.113.1";
    private static final String TEN_URL = "http://203.0.113.2";
    private static boolean isLogin = false;
    private static boolean showQrcode = false;
    private static boolean logonSuccess;
    private static boolean canPay = false;
    private static int movieDiscount;
    private static boolean isQrcodeInit;
    /**
     * 登陆获取控制码
     */
    public static String iotUrl = IOT_URL + "/iotd_backend/thirdLogon";

    /**
     * 生成二维码
     */
    public static String qrcodeUrl = "http://vod.example/rc/getremoteurl";

    public static String logonUrl = "http://vod.example/rc/logon";

    /**
     * 根据二维码获取相应服务数据
     */
    public static String remoteDataUrl = "http://vod.example/rc/remotedata";

    //遥控器类型
    public static String remoteType = "WeiXin";

    /**
     * 上报遥控键盘事件
     */
    public static String uploadEventUrl = "http://vod.example/rc/uploadcontrolevent";
    public static ControllerInterface controllerInterface;
    /**
     * 必须在Activity中初始化
     */
    public static void init(Activity activity){
        try {
            MqttManager.getInstance().init(activity);
            L.i(TAG, "registerPush");
            // substring(7) drops the first seven characters of hostAddress. A shorter value
            // throws, and the catch below then skips both the broadcast and the bind.
            Log.i(TAG,Config.getInstance().hostAddress.substring(7,Config.getInstance().hostAddress.length()));

            // With BIND_AUTO_CREATE, the bind below creates the service itself if needed, so it
            // does not wait for this broadcast to take effect.
            activity.sendBroadcast(new Intent("com.cleartv.controller.START"));
            Log.i(TAG, "Bind Service");
            Intent intent = new Intent();
            intent.setAction("com.cleartv.controller.ControllerService");
            intent.setPackage(activity.getPackageName());
            // The explicit component names the service class in the com.cleartv.controller
            // package, and that component decides the bind target.
            intent.setComponent(new ComponentName("com.cleartv.controller", "com.cleartv.controller.ControllerService"));
            activity.bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    Log.i(TAG, "onServiceConnected");

                    // asInterface turns the raw binder into the AIDL proxy, and the MQTT logon
                    // runs only when that proxy is non-null.
                    controllerInterface = ControllerInterface.Stub.asInterface(service);
                    if(controllerInterface!= null){
                        logonDevice();
                    }
                }
                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // Only the flag is reset here; controllerInterface keeps its last value until
                    // a new connection replaces it.
                    bindSuccess = false;
                }

            },Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            Log.i(TAG, "");
        }
    }

    /**
     * The boolean from MqttManager.connect only picks which message is logged, and no field in
     * this class is changed.
     */
    protected static void logonDevice() {
        if(MqttManager.getInstance().connect()){
            Log.e(TAG, "我成功了");
        }else{
            Log.e(TAG, "我没有连接成功了");
        }
    }
}
