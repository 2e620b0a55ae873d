package com.obvezo.framework.tvsdk.plugin.player.video.platform.interfaces;

import com.obvezo.framework.tvsdk.plugin.player.video.parameter.SvtPlayerAudioData;
import com.obvezo.framework.tvsdk.plugin.player.video.parameter.SvtPlayerParameter;
import com.obvezo.framework.tvsdk.plugin.player.video.parameter.SvtPlayerSubtitleData;

import java.util.List;

/**
 * 平台播放引擎接口,主要实现平台播放引擎的声道,内置字幕以及外置字幕的设置和获取
 */
public interface ISvtPlatformPlayer {

	/**
	 * 设置音频声道
	 * 
	 * @param channel
	 * @return true 代表设置的声道有效,false反之
	 */
	public boolean setSoundChannel(SvtPlayerParameter.SvtPlayerSoundChannel channel);

	/**
	 * 内置字幕列表
	 * 
	 * @return 字幕数据列表
	 */
	public List<SvtPlayerSubtitleData> getInternalSubtitleList();

	/**
	 * 获得当前选中的字幕信息
	 * 
	 * @return 可能为null
	 */
	public SvtPlayerSubtitleData getCurrentInternalSubtitle();

	/**
	 * 设置内置字幕
	 * 
	 * @param index
	 * @return true 设置成功,false 反之
	 */
	public boolean setInternalSubtitle(int index);

	/**
	 * 设置外部字幕
	 * 
	 * @param file
	 * @return true 设置成功,false 反之
	 */
	public boolean setExternalSubtitle(String file);

	/**
	 * 获得音道列表
	 */
	public List<SvtPlayerAudioData> getAudioTrackList();

	/**
	 * 获得当前音道信息
	 * 
	 * @return 可能为null
	 */
	public SvtPlayerAudioData getCurrentAudioTrack();

	/**
	 * 设置音道
	 * 
	 * @param index
	 * @return true 设置成功,false 反之
	 */
	public boolean setAudioTrack(int index);
}
