/*
 * Operations a platform playback engine offers to the player layer. The engine is set up by init
 * with a Context and an SvtAbstractPlayerListener that receives its events, then given media by
 * load with a URL and a decoder choice. Playback is then driven by start, pause, seek and stop,
 * and release ends its use; stop and release report success as a boolean. Positions and duration
 * are in milliseconds, and video size is in pixels. Subtitle and audio tracks are listed, read and
 * chosen by index, with each setter reporting success. Display is shaped through the returned
 * View, a layout rectangle and a display mode, and free-form settings pass through setConfig and
 * getConfig.
 */
package com.obvezo.framework.tvsdk.plugin.player.video.platform.plugin;

import android.content.Context;
import android.view.View;

import com.obvezo.framework.comand.define.SvtConfigDefs;
import com.obvezo.framework.tvsdk.plugin.player.video.listener.SvtAbstractPlayerListener;
import com.obvezo.framework.tvsdk.plugin.player.video.parameter.SvtPlayerAudioData;
import com.obvezo.framework.tvsdk.plugin.player.video.parameter.SvtPlayerParameter;
import com.obvezo.framework.tvsdk.plugin.player.video.parameter.SvtPlayerSubtitleData;

import java.util.List;

/**
 * 定义播放引擎对应的插件操作APi
 */
public interface ISvtPlayerPlatformPlugin {

	/**
	 * 初始化播放器
	 * 
	 * @param context
	 *            应用上下文对象
	 * @param listener
	 *            播放器监听回调对象
	 */
	public void init(Context context, SvtAbstractPlayerListener listener);

	/**
	 * 加载播放路径网址
	 * 
	 * @param url
	 *            路径网址
	 * @param decode
	 *            解码方式
	 */
	public void load(String url, SvtPlayerParameter.SvtPlayerDecoder decode);

	/**
	 * 开始播放
	 */
	public void start();

	/**
	 * 停止播放
	 */
	public boolean stop();

	/**
	 * 暂停操作
	 */
	public void pause();

	/**
	 * 是否正在播放状态
	 * 
	 * @return true代表正在播放,false反之
	 */
	public boolean isPlaying();

	/**
	 * 获取当前播放位置(相对于片头计算)
	 * 
	 * @return 播放位置 毫秒
	 */
	public int getCurrentPosition();

	/**
	 * 获取播放媒体时长(单位ms)
	 */
	public int getDuration();

	/**
	 * 获取当前播放状态
	 * 
	 * @return 状态
	 */
	public SvtPlayerParameter.SvtPlayerState getPlayerState();

	/**
	 * 定位视频播放
	 * 
	 * @param time
	 *            位置
	 */
	public void seek(int time);

	/**
	 * 设置声道
	 * 
	 * @param channel
	 *            声道
	 */
	public boolean setSoundChannel(SvtPlayerParameter.SvtPlayerSoundChannel channel);

	/**
	 * 静音切换处理
	 * 
	 * @param mute
	 *            true代表静音,反之
	 */
	public boolean switchVideoMute(boolean mute);

	/**
	 * 销毁播放器
	 */
	public boolean release();

	/**
	 * 获取缓冲百分比
	 */
	public int getBufferPercentage();

	/**
	 * 获取下载速度
	 */
	public int getDownloadSpeed();

	/**
	 * Returns the engine's View for the caller to attach to its own hierarchy. The video's
	 * placement on screen is adjusted separately through setVideoLayout and setDisplayMode.
	 */
	public View getPlayerView();

	/**
	 * 获得当前内置字幕列表
	 */
	public List<SvtPlayerSubtitleData> getInternalSubtitleList();

	/**
	 * 获取当前字幕信息
	 */
	public SvtPlayerSubtitleData getCurrentInternalSubtitle();

	/**
	 * 选择字幕
	 * 
	 * @param index
	 */
	public boolean setInternalSubtitle(int index);

	/**
	 * 设置外部字幕
	 * 
	 * @param file
	 */
	public boolean setExternalSubtitle(String file);

	/**
	 * 获得音道列表
	 */
	public List<SvtPlayerAudioData> getAudioTrackList();

	/**
	 * 获得当前音道
	 */
	public SvtPlayerAudioData getCurrentAudioTrack();

	/**
	 * 选择音道
	 * 
	 * @param index
	 */
	public boolean setAudioTrack(int index);

	/**
	 * 设置缓冲方式
	 * 
	 * @param size
	 */
	public void setLoadingCache(int size);

	/**
	 * 获得当前播放时的view显示模式
	 * 
	 * @return 参考 {@link SvtConfigDefs.SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE}
	 */
	public SvtConfigDefs.SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE getDisplayMode();

	/**
	 * 设置视频显示模式
	 * 
	 * @param mode
	 *            模式值
	 */
	public void setDisplayMode(SvtConfigDefs.SVT_CFG_TV_DISPLAY_MODE_ENUM_TYPE mode);

	/**
	 * 获取视频宽(单位像素)
	 */
	public int getVideoWidth();

	/**
	 * 获取视频高(单位像素)
	 */
	public int getVideoHeight();

	/**
	 * 设置播放布局
	 * 
	 * @param x
	 *            左上角横坐标
	 * @param y
	 *            左上角纵坐标
	 * @param width
	 *            宽度
	 * @param height
	 *            高度
	 */
	public void setVideoLayout(int x, int y, int width, int height);

	/**
	 * 设置配置
	 * 
	 * @param config
	 */
	public void setConfig(String config);

	/**
	 * 获取配置信息
	 */
	public byte[] getConfig(String config);
}
