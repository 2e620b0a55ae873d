/*
 * Drives Android's dream (screen saver) service through its IDreamManager binder: startDream asks
 * it to dream, and wakeUp asks it to awaken. One shared instance looks up the service once, when
 * it is first requested. If that lookup gave null, both actions log a warning and do nothing.
 * RemoteException is printed and not passed on to the caller.
 */
package com.obvezo.framework.sdk.pluginFunction;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.service.dreams.IDreamManager;

import com.obvezo.framework.tool.uitl.LogUtil;

public class DreamFunction extends BaseDreamFunction {
    private IDreamManager mDreamManager;
    private static DreamFunction instance=null;

    private DreamFunction(){
        mDreamManager = IDreamManager.Stub.asInterface(ServiceManager.getService("dreams"));
    }

    public static DreamFunction getInstance() {
        if(instance==null) instance = new DreamFunction();
        return instance;
    }

    @Override
    public void startDream() {
        LogUtil.i("startDreaming: startDreaming()");
        if (mDreamManager == null) {
            LogUtil.w("startDream: false by dream manager is null");
            return;
        }
        try {
            LogUtil.i("startDream: start dream");
            mDreamManager.dream();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void wakeUp() {
        if (mDreamManager == null) {
            LogUtil.w("wakeUp: false by dream manager is null");
            return;
        }
        try {
            mDreamManager.awaken();
            LogUtil.i("wakeUp: fin");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
