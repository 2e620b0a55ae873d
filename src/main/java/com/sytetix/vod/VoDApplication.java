/*
 * Sets up the application process. onCreate installs a crash handler first, then initializes the
 * image loader, L, Config, Platforms, ClearProject and DownloadInterface, records version info,
 * registers NetReceiver for connectivity broadcasts, and initializes VoDSettingManager and the
 * boot-animation drawables. Last, it starts ChangeAppServer unless Config's mainPage contains
 * "localhost". Uncaught exceptions are saved to a timestamped file, shown as a toast, passed to
 * L.f, and after a three second pause passed to CommonUtils.reStartApp. The memory callbacks
 * release Glide's memory cache.
 */
package com.sytetix.vod;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.multidex.MultiDex;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.sytetix.vod.downloader.DownloadInterface;
import com.sytetix.vod.global.ClearProject;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.localserver.ChangeAppServer;
import com.sytetix.vod.log.L;
import com.sytetix.vod.platform.Platforms;
import com.sytetix.vod.platform.VoDSettingManager;
import com.sytetix.vod.receiver.NetReceiver;
import com.sytetix.vod.util.CommonUtils;
import com.sytetix.vod.util.UnzipBootAnimation;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class VoDApplication extends Application implements ComponentCallbacks2 {
    public static final String TAG = "app";
    private static final float TARGET_HEAP_UTILIZATION = 0.75f;

    /**
     * One-way flag: setSplashRun only sets it to true and nothing in this class clears it, so once
     * set it stays true for the life of the process.
     */
    private boolean isSplashRun = false;
    /**
     * Filled once in onCreate from CommonUtils; until then getAppVersionCode returns 0 and
     * getAppVersionNameAndCode returns null.
     */
    private int appVersionCode = 0;
    private String appVersionNameCode = null;

    /**
     * Assigned at the start of onCreate, so getInstance returns null if called before that.
     */
    private static VoDApplication instance;

    /**
     * Filled in onCreate from UnzipBootAnimation and public so other classes can read it; it stays
     * null until then.
     */
    public BitmapDrawable bitmapDrawables = null;

    public static VoDApplication getInstance() {
        return instance;
    }

    public void onCreate() {
        super.onCreate();
        // Set before any other setup so code reached from the init calls below can already use
        // getInstance.
        instance = this;

        // 捕获异常
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);

        // 初始化ImageLoader
        try {
            // Wrapped in try so a failure here is only handed to L.d and the rest of startup still
            // runs.
            ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(this);
            ImageLoader.getInstance().init(configuration);
        } catch (Exception e) {
            L.d(TAG, "ImageLoader [" + e.getMessage() + "]");
        }

        // 初始化日志
        L.init();
        // Config is initialized here, before its mainPage field is read further down.
        Config.getInstance().init(this);
        Platforms.init(this);
        ClearProject.init(this);
        // init is called before startWork on the same DownloadInterface singleton.
        DownloadInterface.getInstance().init();
        DownloadInterface.getInstance().startWork();

        appVersionCode = CommonUtils.getVersionCode(this);
        appVersionNameCode = CommonUtils.getVersionNameAndCode(this);

        // ================ for net receiver ===========================
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // NetReceiver's shared instance receives CONNECTIVITY_ACTION broadcasts for as long as
        // this registration lasts.
        registerReceiver(NetReceiver.getInstance(), filter);

        VoDSettingManager.getInstance().init(this);
        bitmapDrawables = new UnzipBootAnimation().getBitmapDrawables();

        // A main page containing "localhost" skips the branch below; any other value initializes
        // ChangeAppServer and then starts it, in that order.
        if (Config.getInstance().mainPage.contains("localhost")) {
        } else {
            Log.i(TAG, "非单机版，开启了网页可配置设置界面参数的服务");
            ChangeAppServer.getInstance().init(this);
            // 开始工作
            ChangeAppServer.getInstance().startWork();
        }
    }

    /**
     * Runs on the crashing thread. It writes the trace to a file, shows a toast from a separate
     * thread, builds the trace text for L.f, waits three seconds, then calls
     * CommonUtils.reStartApp.
     */
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            try {
                saveErrorInfo(ex);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // A Toast needs a thread with a Looper, so this fresh thread prepares its own Looper
            // and loops so the toast can display while the crashing thread carries on.
            new Thread() {
                @Override
                public void run() {
                    Looper.prepare();
                    Toast.makeText(getApplicationContext(), R.string.system_error, Toast.LENGTH_LONG).show();
                    Looper.loop();
                }
            }.start();

            // If building the trace text fails, detailMsg stays null and null is what reaches L.f.
            String detailMsg = null;
            PrintStream ps = null;
            ByteArrayOutputStream baos = null;
            try {
                baos = new ByteArrayOutputStream();
                ps = new PrintStream(baos);
                ex.printStackTrace(ps);
                byte[] byteArray = baos.toByteArray();
                detailMsg = new String(byteArray);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (ps != null) ps.close();
                    if (baos != null) baos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            L.f("fatal", detailMsg);

            try {
                // The pause gives the toast thread time to show its message before the restart
                // call.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            CommonUtils.reStartApp(instance);
        }
    };

    /**
     * Matches this process's pid against ActivityManager's running-process list. Returns null when
     * the list is null or no entry with a non-null name matches.
     */
    private String getProcessName(Context cxt) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }

        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid && procInfo.processName != null) {
                return procInfo.processName;
            }
        }

        return null;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.i("memory", "onTrimMemory");

        // When the UI is hidden, Glide's whole memory cache is dropped first. Every level,
        // including that one, is then passed on to Glide's own trimMemory.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }

        Glide.get(this).trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log.i("memory", "onLowMemory");

        Glide.get(this).clearMemory();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs right after the base context is attached and before onCreate, so
        // classes in secondary dex files can load during the setup there.
        MultiDex.install(this);
    }

    /**
     * Writes the throwable and then each cause in turn to files/log/ErrorLog_ followed by a
     * yyyyMMdd_HHmmss stamp. It returns without writing if the directory can't be created or the
     * file already exists, for example after a second crash within the same second.
     */
    private void saveErrorInfo(Throwable ex) throws IOException {
        File file = new File(getFilesDir(), "log");
        Log.i(TAG, file + "");
        if (!file.exists()) {
            if (!file.mkdirs()) {
                return;
            }
        }
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(System.currentTimeMillis());
        String filename = "ErrorLog_" + time;

        File f = new File(file, filename);
        if (!f.createNewFile()) {
            return;
        }
        PrintWriter pw = new PrintWriter(new FileWriter(f));
        ex.printStackTrace(pw);

        // Walks the cause chain: for A caused by B caused by C, it prints A's trace, then B's,
        // then C's, each as its own block.
        while (ex.getCause() != null) {
            ex.getCause().printStackTrace(pw);
            ex = ex.getCause();
        }

        pw.flush();
        pw.close();
    }

    public boolean isSplashRun() {
        return isSplashRun;
    }

    public void setSplashRun() {
        isSplashRun = true;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppVersionNameAndCode() {
        return appVersionNameCode;
    }
}
