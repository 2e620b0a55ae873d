package com.obvezo.framework.tvsdk.plugin.player.video.listener;

import com.obvezo.framework.tvsdk.plugin.player.video.parameter.SvtPlayerParameter;

/**
 * 视频播放器状态回调接口
 */
public interface SvtAbstractPlayerListener {
	
    /**
     * 视频播放器初始化完成后回调
     * @param success 成功打开播放器设备标志位
     */
    public void onInitDone(boolean success);
    
    /**
     * 视频准备播放时回调
     */
    public void onPrepared();
    
    /**
     * 定位操作完成后回调
     */
    public void onSeekComplete();
    
    /**
     * 视频播放器处于异常状态时回调
     * @param error 参考 {@link SvtPlayerParameter.SvtPlayerError}
     */
    public void onError(SvtPlayerParameter.SvtPlayerError error);
    
    /**
     * 播放器状态改变时回调
     * @param info 参考 {@link SvtPlayerParameter.SvtPlayerInfo}
     * @param param 暂无
     */
    public void onInfo(SvtPlayerParameter.SvtPlayerInfo info, String param);
    
    /**
     * Buffering percent changed callback when streaming playback
     * @param percent 0~100
     */
    public void onBufferingUpdate(int percent);
    
    /**
     * 媒体播放完成回调
     */
    public void onCompletion();

}
