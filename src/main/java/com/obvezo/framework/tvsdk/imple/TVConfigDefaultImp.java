/*
 * Implements ITCTvConfig with no behavior: factory init does nothing, and the key handler and the
 * source check both return false. As a result, no key is reported as handled and no source as
 * supported.
 */
package com.obvezo.framework.tvsdk.imple;

import android.content.Context;

import com.obvezo.framework.tvsdk.tool.Sourcep;

public class TVConfigDefaultImp implements ITCTvConfig {
	
	@Override
	public void onFactoryInit(Context ctx, Sourcep sourceInfo) {

	}

	@Override
	public boolean onFactoryKeyDown(int keyCode, Sourcep sourceInfo, boolean longPress) {
		return false;
	}

	@Override
	public boolean isPluginSupportedSource(Sourcep sourceInfo) {
		return false;
	}
}
