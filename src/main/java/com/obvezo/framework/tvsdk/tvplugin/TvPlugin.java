/*
 * Base class for per-source TV plugins: subclasses supply the player view and the prepare and run
 * steps, while this class holds listener fields that the platform plugin reads directly when
 * routing callbacks. It creates at most one EPG manager, and only when a subclass enables EPG, and
 * otherwise gives no-op defaults for config, handler, key and focus hooks.
 */
package com.obvezo.framework.tvsdk.tvplugin;

import android.view.KeyEvent;
import android.view.View;

import com.obvezo.framework.sdk.plugin.SvtPlugin;
import com.obvezo.framework.sdk.plugin.SvtPluginException;
import com.obvezo.framework.system.data.SvtPluginParam;
import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tvsdk.define.SvtTvDefine;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Source;
import com.obvezo.framewrok.epg.EPGManager;
import com.obvezo.framewrok.epg.LocalEPG;

public abstract class TvPlugin extends SvtPlugin implements ISourceCommon {
	private static final String PLUGIN_NO_IMPLEMENT = "<PLUGIN_NO_IMPLEMENT>";
	public static final String TVPLUGIN_RET_OK = "TVPLUGIN_RET_OK";
	public static boolean needSetTvPluginNoImplement = false;
	/**
	 * Each log line starts with the marker string, then the subclass name and the calling method's
	 * name.
	 */
	public static final void pluginNoImplement(Class<?> cls) {
		// Index 2 is the caller of this method
		final StackTraceElement[] ste = Thread.currentThread()
				.getStackTrace();
		String methodName = ste[2].getMethodName();
		LogUtil.d(PLUGIN_NO_IMPLEMENT + cls.getName() + " >>>> " + methodName);
	}
	/**
	 * Public so the platform plugin can read it directly; while it is null, signal-format changes
	 * for this plugin are dropped.
	 */
	public ISignalFormatChangeListener signalFormatChangeListener = null;
	public IInfoListener infoLister = null;
	public IFocusInfoGetListener focusInfoGetListener = null;
	private EPGManager epg = null;

	public abstract View getPlayerView();

	/**
	 * Synchronized so concurrent callers create at most one manager; returns false when EPG is
	 * disabled or a manager already exists, so only the first successful call returns true, and a
	 * subclass's local handler is used when one is supplied.
	 */
	public final synchronized boolean createEPGManager(Source source) {
		if (!hasEPG() || null != epg) {
			return false;
		}
		LocalEPG localEPGHandler = getLocalEPGHandler();
		if (null == localEPGHandler) {
			epg = new EPGManager(source);
		} else {
			epg = new EPGManager(source, localEPGHandler);
		}
		return true;
	}

	/**
	 * Stays null until createEPGManager has succeeded.
	 */
	public EPGManager getEPGManager() {
		return epg;
	}

	public void setsignalFormatChangelistener(ISignalFormatChangeListener listener) {
		this.signalFormatChangeListener = listener;
	}

	public void setInfolistener(IInfoListener listener) {
		infoLister = listener;
	}
	
	public void setFocusInfoGetListener(IFocusInfoGetListener listener) {
		this.focusInfoGetListener = listener;
	}

	public String getDisplayName() {
		return null;
	}

	/**
	 * Subclasses return true here to let createEPGManager build a manager.
	 */
	protected boolean hasEPG() {
		return false;
	}

	protected LocalEPG getLocalEPGHandler() {
		return null;
	}

	public SvtPluginParam getConfig(String arg0, SvtPluginParam arg1)
			throws SvtPluginException {
		return null;
	}

	public SvtPluginParam setConfig(String arg0, SvtPluginParam arg1)
			throws SvtPluginException {
		return null;
	}

	public byte[] onHandler(String cookie, String action, byte[] data) {
		return null;
	}

	public boolean onResult(String cookie, String action, byte[] data) {
		return false;
	}

	public abstract String prepare();

	public abstract String run(Channel channel);

	public abstract String run(Source source);

	public abstract String run(Source source, Channel channel);

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	public void onWindowFocusChanged(boolean hasFocus) {
	}

	public SvtTvDefine.AUDIOSTREAM_TYPE getAudioStreamType() {
		return SvtTvDefine.AUDIOSTREAM_TYPE.AV_AUD_STREAM_TYPE_UNKOWN;
	}
}
