package com.sytetix.vod.bean;

import android.widget.FrameLayout;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.HashMap;

/**
 * One live channel. channelName is kept per language code; Num is its position in the list and
 * channelNum the tuner's channel number; src may be absolute or relative to the main page prefix.
 * The ExoPlayer media source is built once and kept for replaying the channel.
 */
public class ChannelInfo {
	public HashMap<String, String> channelName = new HashMap<String, String>();
	public int Num = 0;
	public int channelNum = 0;
	public String picUrl = null;
	public String src = null;
	public FrameLayout layout;

	private MediaSource mediaSource = null;

	public String getSrc() {
		return src;
	}

	public MediaSource getMediaSource() {
		return mediaSource;
	}

	public void setMediaSource(MediaSource mediaSource) {
		this.mediaSource = mediaSource;
	}
}
