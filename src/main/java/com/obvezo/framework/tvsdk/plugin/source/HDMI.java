/*
 * Plugin for the HDMI input that switches the shared common player to the selected source and
 * reports the player view and resolution from that shared object. Configuration, version and the
 * channel run methods return fixed values. Its EPG handler is a nested singleton whose channel
 * list is always empty.
 */
package com.obvezo.framework.tvsdk.plugin.source;

import android.content.Context;
import android.view.View;

import com.obvezo.framework.sdk.plugin.SvtPlugin;
import com.obvezo.framework.sdk.plugin.SvtPluginException;
import com.obvezo.framework.system.data.SvtPluginParam;
import com.obvezo.framework.tvsdk.source.HDMIPlugin;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Source;
import com.obvezo.framework.tvsdk.tool.Sourcep;
import com.obvezo.framework.tvsdk.tool.TvPlatformPluginUtils;
import com.obvezo.framework.tvsdk.tvplugin.TvPlatformPlugin;
import com.obvezo.framewrok.epg.LocalEPG;

import java.util.ArrayList;
import java.util.List;

public class HDMI extends HDMIPlugin {
	private static HDMI instance;

	/**
	 * Lazily creates one shared instance on first call.
	 */
	public static HDMI getInstance() {
		if (instance == null) {
			instance = new HDMI();
		}
		return instance;
	}

	@Override
	public void init(Context context, SvtPlugin.ISvtPlugin params)
			throws SvtPluginException {
		super.init(context, params);

	}

	@Override
	public View getPlayerView() {
		return TvPlatformPlugin.tcTvCommon.getPlayerView();
	}

	@Override
	public String run(Source guiSource) {
		// A null source returns null and leaves the player's source unchanged.
		if(guiSource == null)
		{
			return null;
		}
		Sourcep source = TvPlatformPluginUtils.getSourcepFromSource(guiSource);
		TvPlatformPlugin.tcTvCommon.setSource(source);
		return "TVPLUGIN_RET_OK";
	}

	/**
	 * Singleton EPG handler for this input, kept separate from the plugin's own singleton.
	 */
	private static class ATVLocalEpg extends LocalEPG {

		private static ATVLocalEpg instance;
		private final static String NAME = "HDMI";

		public static ATVLocalEpg getInstance() {
			if (instance == null) {
				instance = new ATVLocalEpg();
			}
			return instance;
		}

		private ArrayList<Channel> objs = new ArrayList<Channel>();

		@Override
		public List<Channel> getChannelList() {

			// loadChannelList clears the list and adds nothing, so this cache check never passes
			// and every call returns an empty list.
			if (objs.size() > 0) {
				return objs;
			}
			loadChannelList();
			return objs;
		}

		@Override
		public void update(String[] params) {

			loadChannelList();

			// Listeners are notified after each reload, although the list they read is always
			// empty.
			this.onChannelListUpdate();
		}

		private List<Channel> loadChannelList() {

			objs.clear();
			return objs;
		}
	}

	@Override
	public LocalEPG getLocalEPGHandler() {

		return ATVLocalEpg.getInstance();
	}

	@Override
	public void release() throws SvtPluginException {
		// Releases the shared common player object that run(Source) switched, not an HDMI-only
		// resource.
		TvPlatformPlugin.tcTvCommon.release();
	}

	@Override
	protected void init() throws SvtPluginException {

	}

	@Override
	public String prepare() {
		return "TVPLUGIN_RET_OK";
	}

	@Override
	public String run(Source source, Channel channel) {
		// Returns OK without switching the source, unlike run(Source).
		return "TVPLUGIN_RET_OK";
	}

	@Override
	public String run(Channel channel) {
		return "TVPLUGIN_RET_OK";
	}

	@Override
	public SvtPluginParam setConfig(String param, SvtPluginParam value)
			throws SvtPluginException {
		return null;
	}

	@Override
	public SvtPluginParam getConfig(String param, SvtPluginParam value)
			throws SvtPluginException {
		return null;
	}

	@Override
	public String getName() {
		return "HDMI";
	}

	@Override
	public int getVersion() {
		return 0;
	}

	@Override
	public String getResolution() {
		return TvPlatformPlugin.tcTvCommon.getResolution();
	}
}
