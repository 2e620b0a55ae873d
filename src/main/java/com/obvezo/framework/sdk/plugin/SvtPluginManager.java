/*
 * Loads plugin classes from APK or dex files at a configured path, creates one instance per file
 * and keeps the instances in load order. Each file gets its own DexClassLoader, parented to the
 * app's class loader, and must contain the class named by pluginClassName. The manager is handed
 * to each plugin as its callback listener. Loading is all or nothing: at the first failure, every
 * plugin loaded so far is released and the list emptied. Results reach subclasses through the
 * onPlugin hooks, called on whichever thread ran the load or release.
 */
package com.obvezo.framework.sdk.plugin;

import android.content.Context;
import android.os.Looper;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SvtPluginManager implements SvtPlugin.ISvtPlugin {
    /**
     * Plugins in load order; filled by loadProcess and emptied by a failed load or by release.
     */
    private ArrayList<SvtPlugin> list = new ArrayList<SvtPlugin>();
    protected Context mContext = null;
    private Thread loadThread = null;
    /**
     * True after a complete load and false again once release has finished; load and release both
     * check it.
     */
    private boolean bLoaded = false;
    private Thread releaseThread = null;

    public SvtPluginManager(Context context) {
        mContext = context;
    }

    public abstract boolean ready();
    protected abstract String pluginClassName();
    protected abstract String filepath();
    protected abstract void onPluginLoadedException(String path, Exception e);
    protected abstract void onPluginReleasedException(SvtPlugin plugin, SvtPluginException e);
    protected abstract void onPluginAllLoaded(List<SvtPlugin> list);
    protected abstract void onPluginAllReleased();

    /**
     * Loads on the calling thread and returns false if any plugin failed.
     */
    public final boolean loadSync() {
        return loadProcess();
    }

    /**
     * Starts a background load only when none is running and nothing is loaded. Always returns
     * true, so success shows only through onPluginAllLoaded or onPluginLoadedException.
     */
    public final boolean load() {
        if (loadThread == null && !bLoaded) {
            loadThread = new Thread(filepath() + " plugin loading thread") {
                public void run() {
                    // A new thread has no Looper, so one is prepared before loading, which lets
                    // plugins or hooks create Handlers during init. Looper.loop then keeps the
                    // thread serving them, so loadThread is cleared only after that loop quits.
                    if (Looper.myLooper() == null) {
                        Looper.prepare();
                        loadProcess();
                        Looper.loop();
                    } else loadProcess();
                    loadThread = null;
                }
            };
            loadThread.start();
        }

        return true;
    }

    private boolean loadProcess() {
        DexClassLoader classLoader = null;
        getDexDirPath();
        // Optimized dex output goes to the app-private "dex" directory, which getDir creates if it
        // is missing.
        File fileOpt = mContext.getDir("dex", 0);
        Class<?> pluginClazz = null;
        List<String> list = getPlugins();
        for (String path : list) {
            classLoader = new DexClassLoader(path, fileOpt.getAbsolutePath(),
                    null, mContext.getClassLoader());
            try {
                pluginClazz = classLoader.loadClass(pluginClassName());
                SvtPlugin plugin = (SvtPlugin) pluginClazz.newInstance();
                plugin.init(mContext, this);
                this.list.add(plugin);
            } catch (Exception e) {
                e.printStackTrace();
                for (SvtPlugin loaded : this.list) {
                    try {
                        loaded.release();
                    } catch (SvtPluginException re) {
                        onPluginReleasedException(loaded, re);
                    }
                }
                this.list.clear();
                onPluginLoadedException(path, e);
                return false;
            }
        }
        // Reached only when every file loaded, including when the path holds no files; in that
        // case the hook receives an empty list.
        bLoaded = true;
        onPluginAllLoaded(this.list);
        return true;
    }

    /**
     * A plain file at filepath is the only plugin; otherwise each regular file directly inside the
     * folder is one, and subfolders are skipped. The name is appended to filepath() unchanged, so
     * a folder path must end with a separator: "plugins/" plus "a.apk" gives "plugins/a.apk".
     */
    private List<String> getPlugins() {
        List<String> list = new ArrayList<String>();
        File fileApk = new File(filepath());
        if (fileApk.isFile()) {
            list.add(filepath());
        } else {
            String[] sNameList = fileApk.list();
            if (sNameList != null) {
                for (String name : sNameList) {
                    String fullname = filepath() + name;
                    if (new File(fullname).isFile())
                        list.add(fullname);
                }
            }
        }
        return list;
    }

    /**
     * Returns the path of filepath's folder, or of a file's parent, plus "/dex", and creates that
     * folder if absent; mkdir creates only the last level.
     */
    private String getDexDirPath() {
        String filedirpath;
        File fileApk = new File(filepath());
        if (fileApk.isDirectory())
            filedirpath = fileApk.getAbsolutePath() + "/dex";
        else
            filedirpath = fileApk.getParent() + "/dex";

        File filedir = new File(filedirpath);
        if (!filedir.exists())
            filedir.mkdir();

        return filedirpath;
    }

    /**
     * Returns false and does nothing unless a load has completed and no release is running. The
     * release itself runs on a new thread, so true only means that it was started.
     */
    public final boolean release() {
        if (bLoaded && releaseThread == null) {
            releaseThread = new Thread(filepath() + " plugin release thread") {
                public void run() {
                    Iterator<SvtPlugin> iter = list.iterator();
                    while (iter.hasNext()) {
                        SvtPlugin plugin = iter.next();
                        try {
                            // A failing plugin is reported and the loop continues, so every plugin
                            // still has release called.
                            plugin.release();
                        } catch (SvtPluginException e) {
                            onPluginReleasedException(plugin, e);
                            e.printStackTrace();
                        }
                    }
                    list.clear();
                    // Cleared before onPluginAllReleased runs, so a load started from that hook is
                    // not refused because of bLoaded.
                    bLoaded = false;
                    releaseThread = null;
                    onPluginAllReleased();
                }
            };
            releaseThread.start();
            return true;
        } else {
            return false;
        }
    }
}
