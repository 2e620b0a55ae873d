/*
 * Loads the platform playback plugin through SvtPluginManager and reports the outcome to a
 * PluginLoadListener. loadPlugin stores the path, class name and listener before starting load(),
 * and the filepath() and pluginClassName() overrides return those stored values. Whichever of
 * onPluginAllLoaded or onPluginLoadedException is invoked forwards success or failure to the
 * listener. The first loaded plugin is kept in the public plugin field for later use.
 */
package com.obvezo.framework.tvsdk.plugin.player.video.platform.plugin;

import android.content.Context;

import com.obvezo.framework.sdk.plugin.SvtPlugin;
import com.obvezo.framework.sdk.plugin.SvtPluginException;
import com.obvezo.framework.sdk.plugin.SvtPluginManager;
import com.obvezo.framework.system.data.SvtPluginParam;
import com.obvezo.framework.tool.uitl.LogUtil;

import java.util.List;

/**
 * 播放引擎插件
 */
public class SvtPlayerPlugin extends SvtPluginManager {

	private static SvtPlayerPlugin instance;

	/**平台plugin*/
	public SvtPlugin plugin = null;

	private String path = "";

	private String pluginClassName = "";

	private PluginLoadListener pluginLoadListener = null;

	public interface PluginLoadListener {
		public void onPluginLoadSuccess(SvtPlugin plugin);

		public void onPluginLoadFail();
	}

	/**
	 * Lazily creates one shared instance. The Context from the first call is kept, and later
	 * Contexts are ignored.
	 */
	public static SvtPlayerPlugin getInstance(Context context) {
		if (instance == null) {
			instance = new SvtPlayerPlugin(context);
		}
		return instance;
	}

	public SvtPlayerPlugin(Context context) {
		super(context);
	}

	/**
	 * 加载播放引擎插件，只在首次调用时生效
	 * 
	 * @param path
	 * @param className
	 * @param listener
	 * @return true 开始加载,false 已经加载过
	 */
	public boolean loadPlugin(String path, String className, PluginLoadListener listener) {
		// The listener doubles as the already-loaded flag, so a call with a null listener leaves
		// later calls free to load again.
		if (pluginLoadListener == null) {
			this.pluginLoadListener = listener;
			this.path = path;
			this.pluginClassName = className;
			load();
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected String pluginClassName() {
		return pluginClassName;
	}

	@Override
	protected String filepath() {
		return path;
	}

	@Override
	protected void onPluginAllLoaded(List<SvtPlugin> plugins) {
		// Only the first plugin in the list is kept; any others are ignored.
		if (plugins.size() > 0) {
			plugin = plugins.get(0);
			LogUtil.i("Loaded platform plugin getName=" + plugin.getName());
			LogUtil.i("Loaded platform plugin getVersion=" + plugin.getVersion());
			if (pluginLoadListener != null) {
				pluginLoadListener.onPluginLoadSuccess(plugin);
			}
		} else {
			LogUtil.i("Loaded platform plugins size 0");
			if (pluginLoadListener != null) {
				pluginLoadListener.onPluginLoadFail();
			}
		}
	}

	@Override
	protected void onPluginLoadedException(String message, Exception exception) {
		if (pluginLoadListener != null) {
			pluginLoadListener.onPluginLoadFail();
		}
	}

	@Override
	protected void onPluginAllReleased() {
		
	}

	@Override
	protected void onPluginReleasedException(SvtPlugin releasedPlugin, SvtPluginException exception) {
		
	}

	@Override
	public SvtPluginParam onPluginCallback(SvtPlugin sourcePlugin, String command, SvtPluginParam param) {
		return null;
	}

	@Override
	public boolean ready() {
		return false;
	}

}
