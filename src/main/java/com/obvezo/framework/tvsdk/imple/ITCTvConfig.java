/*
 * Declares factory-mode hooks keyed on a Sourcep: init with a Context, key handling with a
 * long-press flag, and a check for whether a source is supported.
 */
package com.obvezo.framework.tvsdk.imple;

import android.content.Context;

import com.obvezo.framework.tvsdk.tool.Sourcep;

public interface ITCTvConfig {

	public void onFactoryInit(Context context, Sourcep sourceInfo);

	public boolean onFactoryKeyDown(int keyCode, Sourcep sourceInfo, boolean longPress);

	public boolean isPluginSupportedSource(Sourcep sourceInfo);
	
}
