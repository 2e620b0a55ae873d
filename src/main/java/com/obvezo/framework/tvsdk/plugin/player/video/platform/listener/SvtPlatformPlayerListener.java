package com.obvezo.framework.tvsdk.plugin.player.video.platform.listener;

/**
 * 平台层回调监听
 */
public interface SvtPlatformPlayerListener {

	/**
	 * surface创建后回调
	 * 
	 * @param isDirect
	 *            true代表prepare,false反之
	 */
	public void surfaceCreated(boolean isDirect);
}
