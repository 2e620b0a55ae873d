/*
 * Loads the media platform controller from a jar under the configured plugin directory and wraps
 * it in a PlatformPlugin. getMediaPlatformPluginController drives the sequence. loadProcess takes
 * candidate files from getPlugins, loads and initializes the controller class from each with a
 * DexClassLoader, and the result is then handed to a MediaPlatformPlugin and initialized. On a
 * load failure, or when the framework's load callback reports no plugins, a DefaultPlatformPlugin
 * is installed instead. bReady becomes true only in those two load callbacks.
 */
package com.obvezo.framework.tvsdk.tvplugin;

import android.content.Context;

import com.obvezo.framework.sdk.plugin.SvtPlugin;
import com.obvezo.framework.sdk.plugin.SvtPlugin.ISvtPlugin;
import com.obvezo.framework.sdk.plugin.SvtPluginException;
import com.obvezo.framework.sdk.plugin.SvtPluginManager;
import com.obvezo.framework.system.data.SvtPluginParam;
import com.obvezo.framework.tool.svtproperties.SvtGeneralProperties;
import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tvsdk.imple.MediaPlatformDefaultImp;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 负责加载媒体平台插件，并提供对应的PlatformPlugin
 */
public class SvtMediaPlatformPluginManager extends SvtPluginManager
{
    private static final String PLUGIN_CLASS_NAME = "com.obvezo.media.api.MediaPlatformController";
    /**
     * Built once when the class loads, from the ROPLATFORMPLUGINDIR property plus a separator and
     * the jar name, so later property changes are not seen.
     */
    private static final String PLUGIN_PATH = getMediaPluginPath();

    private boolean bReady = false;
    private PlatformPlugin platformPlugin = null;
    private MediaPlatformDefaultImp plugin = null; //:get Plugin from the class MediaPlatformController.java

    public SvtMediaPlatformPluginManager(Context instance)
    {
        super(instance);
    }

    private static String getMediaPluginPath() {
        StringBuilder builder = new StringBuilder();
        builder.append(SvtGeneralProperties.getProperty(SvtGeneralProperties.GeneralPropKey.ROPLATFORMPLUGINDIR.toString()));
        builder.append(File.separator);
        builder.append("mediaplayerplugin.jar");
        return builder.toString();
    }

    @Override
    protected final String pluginClassName()
    {
        return PLUGIN_CLASS_NAME;
    }

    @Override
    protected final String filepath()
    {
        return PLUGIN_PATH;
    }

    @Override
    protected final void onPluginLoadedException(String path, Exception e)
    {
        LogUtil.d("Load platformplugin has exception " + e.getMessage() + " , so use the default one!");
        //资源库未发现插件或者Load plugin异常,则Load 默认的 DefaultPlatformPlugin
        platformPlugin = new DefaultPlatformPlugin();
        bReady = true;
    }

    @Override
    protected final void onPluginAllLoaded(List<SvtPlugin> plugins)
    {
        // Any non-empty list yields a new MediaPlatformPlugin; the loaded plugins themselves are
        // not kept.
        if(plugins.size() > 0) {
            //这里只取一个plugin
            platformPlugin = new MediaPlatformPlugin();

        } else {
            LogUtil.i( "I can't find platformplugin, so use the default one!" );
            //资源库未发现插件或者Load plugin异常,则Load 默认的 DefaultPlatformPlugin
            platformPlugin = new DefaultPlatformPlugin();
        }
        bReady = true;
    }

    @Override
    public final SvtPluginParam onPluginCallback(SvtPlugin sender, String key, SvtPluginParam arg) {


        // Callbacks from loaded plugins are answered with null.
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

    public boolean getMediaPlatformPluginController(SvtMediaPlatformPluginManager plugin)
    {
        // The parameter plugin shadows the field here. this.plugin is the loaded controller, while
        // the bare plugin passed to loadProcess and to init is the manager argument.
        this.plugin = loadProcess(plugin);//:load jar from PLUGIN_PATH and get an instance of class "MediaPlatformController"
        LogUtil.d("<<<<<<>>>>>> plugin = "+this.plugin);
        if (this.plugin == null) {
            // When loadProcess failed, platformPlugin is already the fallback; when there were no
            // paths, it is left unchanged.
            return false;
        }

        //初始化PlatformPlugin
        if(platformPlugin == null) {
            //初始化播放器的Plugin接口类，所以要保证上面的loadProcess已经从apk文件中加载过了
            platformPlugin = new MediaPlatformPlugin();
        }
        //设置加载得到的mediaPlatformController实例
        platformPlugin.setMediaPlatformPluginInstance(this.plugin);
        //初始化各个插件
        try {
            // Init failures are logged, and the method then returns false.
            platformPlugin.init(mContext, plugin);
        } catch (SvtPluginException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    private MediaPlatformDefaultImp loadProcess(final ISvtPlugin callback)
    {
        //optimized directory of cache of dex
        File optimizedDirectoryFile = mContext.getDir("dex",0);
        List<String> pluginPaths = getPlugins();

        // Each path overwrites the plugin field, so with several files the last one loaded wins.
        // With no paths the loop is skipped and the field's prior value is returned, which is null
        // on a first call.
        for (String path : pluginPaths) {
            //load plugin
            DexClassLoader apkClassLoader = new DexClassLoader(path,
                    optimizedDirectoryFile.getAbsolutePath(), null,
                    mContext.getClassLoader());
            // The app's class loader is the parent, so MediaPlatformDefaultImp resolves to the
            // host's class and the cast below can match.
            try {
                // newInstance needs a public no-argument constructor. A missing class, a failed
                // cast or an exception from init also lands in the catch.
                Class pluginMainClass = apkClassLoader.loadClass(PLUGIN_CLASS_NAME);
                //拿到apk中类MediaPlatformController的实例
                plugin = (MediaPlatformDefaultImp) pluginMainClass.newInstance();
                plugin.init(mContext,callback);

            } catch (Exception e) {
                e.printStackTrace();
                // The first failing path ends the whole scan: the fallback is installed and null
                // is returned, even if earlier paths loaded.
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
        // A file is used as is. For a directory, only its direct regular files are taken and
        // subdirectories are skipped; a missing path gives an empty list.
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
