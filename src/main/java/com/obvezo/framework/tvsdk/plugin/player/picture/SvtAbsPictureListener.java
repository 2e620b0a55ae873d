/*
 * Callback from a picture player that reports a failure or a progress event, with an optional text
 * detail.
 */
package com.obvezo.framework.tvsdk.plugin.player.picture;

/**
 * 图片播放器状态回调接口
 */
public interface SvtAbsPictureListener {
	
    // 播放器处于异常状态
	public void onError(SvtPictureParams.SvtPictureError error, String errorInfo);
	
	public void onInfo(SvtPictureParams.SvtPictureInfo info, String param);

}
