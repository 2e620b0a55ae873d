/*
 * Front end for collected channels. It forwards toggling and status queries to the
 * ChannelCollectDbHandler singleton and filters stored entries against the live channel list that
 * a ChannelCollectListener supplies. init must run first, because it opens the database and
 * registers the listener that getActualChannel depends on. Stored channels are matched to live
 * ones through Channel.equals, and only live matches are returned or played.
 */
package com.obvezo.framework.tvsdk.api.epg;

import android.content.Context;

import com.obvezo.framework.tool.uitl.LogUtil;
import com.obvezo.framework.tvsdk.tool.Channel;
import com.obvezo.framework.tvsdk.tool.Source;

import java.util.ArrayList;
import java.util.List;

public class ChannelCollectManager  {
	private Context mContext = null;
	private ChannelCollectListener channelCollectListener = null;
	private static ChannelCollectManager instance = null;

	/**
	 * 获取ChannelCollectManager的单例对象
	 */
	public static ChannelCollectManager getInstance() { // 使用单例模式获取
		if (instance == null) {
			instance = new ChannelCollectManager();
		}
		return instance;
	}

	public void init(Context context, ChannelCollectListener listener) {
		mContext = context;
		channelCollectListener = listener;

		ChannelCollectDbHandler.getInstance().init(mContext);
	}

	public boolean collectChannel(Channel ch, Source source) {
		return ChannelCollectDbHandler.getInstance().addCollect(ch, source);
	}

	public boolean getCollectStatus(Channel ch, Source source) {
		return ChannelCollectDbHandler.getInstance().isCollected(ch, source);
	}

	public List<Channel> getCollectList(Source source) {
		LogUtil.d("getCollectList");

		// A null source yields null, while a source with nothing stored yields an empty list.
		if (source == null) {
			LogUtil.d("getCollectList Source is null");
			return null;
		}

		List<Channel> channelCollectList = new ArrayList<Channel>();
		List<Channel> channelList = ChannelCollectDbHandler.getInstance()
				.getCollect(source);
		if ((channelList == null) || (channelList.size() == 0)) {
			return channelCollectList;
		}

		LogUtil.d("getCollectList channelList.size" + channelList.size());

		for (Channel channel : channelList) {
			// 处理一下没用的频道信息
			Channel realCH = getActualChannel(channel);
			if (null != realCH) {
				// Keeps only live channels whose source equals the requested source. Entries
				// missing from the live list or on another source are logged and dropped.
				if (realCH.source.equals(source)) {
					LogUtil.d("ch.source:" + realCH.source.toString()
							+ "source :" + source);
					channelCollectList.add(realCH);
				} else {
					LogUtil.d("ch.source:" + realCH.source.toString()
							+ "source :" + source);
				}
			} else {
				LogUtil.d("getCollectList Channel is null");
			}
		}

		return channelCollectList;
	}

	/**
	 * Clears exactly the ATV, DTMB and DVBC tables and their cached lists.
	 */
	public void clearAllCollectList() {
		clearCollectList(Source.ATV());
		clearCollectList(Source.DTMB());
		clearCollectList(Source.DVBC());
	}

	public void clearCollectList(Source sourceToClear) {
		if (sourceToClear == null) {
			return;
		}
		ChannelCollectDbHandler.getInstance().clearCollect(sourceToClear);
	}

	public boolean playCollectChannel(Channel channel) {
		// Without a listener, getActualChannel returns null, so this returns false. A channel no
		// longer in the live list also gives false.
		Channel actualChannel = getActualChannel(channel);
		if (actualChannel == null) {
			return false;
		}
		if (channelCollectListener != null) {
			channelCollectListener.switchToChannel(actualChannel);
		}
		return true;
	}

	private Channel getActualChannel(Channel channel) {
		List<Channel> list = null;
		if (channelCollectListener != null) {
			// Searches the list for the stored channel's own source and returns the live instance
			// equal to it. It returns null when there is no listener, no list or no match.
			list = channelCollectListener.getChannelList(channel.source);
		}

		if (list == null) {
			return null;
		}
		for (Channel ch : list) {
			if (ch.equals(channel)) {
				return ch;
			}
		}
		return null;
	}

	/**
	 * The caller implements this to supply live channel lists per source and to perform the
	 * switch. The manager ignores switchToChannel's result.
	 */
	public interface ChannelCollectListener {
		public List<Channel> getChannelList(Source source);

		public boolean switchToChannel(Channel channel);
	}
}
