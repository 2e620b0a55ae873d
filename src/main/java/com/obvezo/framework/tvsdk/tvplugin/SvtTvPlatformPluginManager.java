/*
 * Loads the TV platform controller, a TVPlatformDefaultImp, from a jar under the configured plugin
 * directory and exposes it through a PlatformPlugin. getPlatformPluginController loads the
 * controller via loadProcess, attaches it to a TvPlatformPlugin or to any platformPlugin already
 * set, and initializes it. It then registers the source signal listener. A load failure, or an
 * empty result in the framework's load callback, installs a DefaultPlatformPlugin and sets bReady.
 */
package com.obvezo.framework.tvsdk.tvplugin;

import android.content.Context;

import com.obvezo.framework.sdk.plugin.SvtPlugin;
import com.obvezo.framework.sdk.plugin.SvtPluginException;
import com.obvezo.framework.sdk.plugin.SvtPluginManager;
import com.obvezo.framework.system.data.SvtPluginParam;
import com.obvezo.framework.tool.svtproperties.SvtGeneralProperties;
import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tvsdk.define.IPlatformPlugin;
import com.obvezo.framework.tvsdk.imple.TVPlatformDefaultImp;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 负责加载电视平台插件，并提供对应的PlatformPlugin
 */
public class SvtTvPlatformPluginManager extends SvtPluginManager {
    private static final String PLUGIN_CLASS_NAME = "com.obvezo.tv.plugin.api.TvPlatformController";
    /**
     * Computed once at class load from the ROPLATFORMPLUGINDIR property followed by the jar name;
     * the property is not read again.
     */
    private static final String PLUGIN_PATH = getNtvPluginPath();

    private boolean bReady = false;
    private PlatformPlugin platformPlugin = null;
    /**
     * Overwritten by loadProcess for each path that loads, and left holding the last one.
     */
    private TVPlatformDefaultImp plugin = null; //:get Plugin from the class TvPlatformController

    public SvtTvPlatformPluginManager(Context instance) {
        super(instance);
    }

    private static String getNtvPluginPath() {
        StringBuilder builder = new StringBuilder();
        builder.append(SvtGeneralProperties.getProperty(SvtGeneralProperties.GeneralPropKey.ROPLATFORMPLUGINDIR.toString()));
        builder.append(File.separator);
        builder.append("tvplayerplugin.jar");
        return builder.toString();
    }

    @Override
    protected final String pluginClassName() {
        return PLUGIN_CLASS_NAME;
    }

    @Override
    protected final String filepath() {
        return PLUGIN_PATH;
    }

    @Override
    protected final void onPluginLoadedException(String path, Exception e) {
        LogUtil.d("Load platformplugin has exception " + e.getMessage() + " , so use the default one!");
        //资源库未发现插件或者Load plugin异常,则Load 默认的 DefaultPlatformPlugin
        platformPlugin = new DefaultPlatformPlugin();
        bReady = true;
    }

    @Override
    protected final void onPluginAllLoaded(List<SvtPlugin> plugins) {
        // Only whether the list is empty matters; a non-empty list always gets a new
        // TvPlatformPlugin.
        if(plugins.size() > 0) {
            //这里只取一个plugin
            platformPlugin = new TvPlatformPlugin();
        } else {
            LogUtil.i( "I can't find platformplugin, so use the default one!" );
            //资源库未发现插件或者Load plugin异常,则Load 默认的 DefaultPlatformPlugin
            platformPlugin = new DefaultPlatformPlugin();
        }
        bReady = true;
    }

    @Override
    public final SvtPluginParam onPluginCallback(SvtPlugin sender, String key, SvtPluginParam arg) {


        // Callbacks from loaded plugins get null.
        return null;
    }

    @Override
    protected final void onPluginAllReleased() {

    }

    @Override
    protected final void onPluginReleasedException(SvtPlugin theLast, SvtPluginException e) {

    }

    @Override
    public final boolean ready() {
        return bReady;
    }

    public PlatformPlugin getPlatformPlugin() {
        return platformPlugin;
    }

    public boolean getPlatformPluginController(SvtTvPlatformPluginManager plugin, IPlatformPlugin.ISourceSignalStateListener sourceSignalStateListener)
    {
        // The parameter plugin shadows the field. It is not given to loadProcess here and is used
        // only as the second argument to init, while this.plugin holds the loaded controller.
        this.plugin = loadProcess();//:load jar from PLUGIN_PATH and get an instance of class "TvPlatformController"
        LogUtil.d("<<<<<<>>>>>> plugin = "+this.plugin);
        if (this.plugin == null) {
            // On failure, platformPlugin is either the fallback installed during loading or
            // whatever it held before.
            return false;
        }

        //初始化PlatformPlugin
        if(platformPlugin == null) {
            //初始化播放器的Plugin接口类，所以要保证上面的loadProcess已经从apk文件中加载过了
            platformPlugin = new TvPlatformPlugin();
        }

        //设置加载得到的tvPlatformController实例
        platformPlugin.setPlatformPluginInstance(this.plugin);
        //初始化各个插件
        try {
            // The listener is registered only if init does not throw; otherwise the method
            // returns false.
            platformPlugin.init(mContext,plugin);
            //注册OnSourcePlugStateListener接口
            platformPlugin.setOnSourcePlugStateListener(sourceSignalStateListener);
        } catch (SvtPluginException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    private TVPlatformDefaultImp loadProcess()
    {
        //optimized directory of cache of dex
        File optimizedDirectoryFile = mContext.getDir("dex",0);
        // The paths are those from getPlugins: the jar itself, the regular files of a directory at
        // that path, or none.
        List<String> pluginPaths = getPlugins();
        //load plugin by dexloader class
        for (String path : pluginPaths) {
            //load plugin
            DexClassLoader apkClassLoader = new DexClassLoader(path,
                    optimizedDirectoryFile.getAbsolutePath(), null,
                    mContext.getClassLoader());
            // The host class loader is the parent, so the cast to TVPlatformDefaultImp refers to
            // the same class on both sides.
            try {
                Class pluginMainClass = apkClassLoader.loadClass(PLUGIN_CLASS_NAME);
                //拿到apk中类TvPlatformController的实例
                plugin = (TVPlatformDefaultImp) pluginMainClass.newInstance();
                // Unlike the media manager, the controller is initialized with the context alone;
                // no callback is passed.
                plugin.init(mContext);

            } catch (Exception e) {
                e.printStackTrace();
                // One bad file stops the loop and discards controllers already loaded, returning
                // null after installing the fallback.
                onPluginLoadedException(path, e);
                return null;
            }
        }

        return plugin;
    }

    //get all plugins paths in directoryPath.
    private List<String> getPlugins()
    {
        LogUtil.d("langlang getPlugins "+PLUGIN_PATH);
        List<String> pluginPaths=new ArrayList<String>();
        File rootFile = new File(PLUGIN_PATH);
        // A single file is taken directly; for a directory, each direct entry that is a regular
        // file is added in the order list() gives.
        if (rootFile.isFile()){
            pluginPaths.add(PLUGIN_PATH);
        } else if (rootFile.isDirectory()) {
            String[] plugins = rootFile.list();
            if(plugins!=null) {
                for (String pluginName : plugins) {
                    String pluginsPath=PLUGIN_PATH+File.separator+pluginName;
                    LogUtil.d("pluginsPath :"+pluginsPath);
                    File item = new File(pluginsPath);
                    if (item.isFile()) {
                        pluginPaths.add(pluginsPath);
                    }
                }
            }
        }
        return pluginPaths;
    }
}
