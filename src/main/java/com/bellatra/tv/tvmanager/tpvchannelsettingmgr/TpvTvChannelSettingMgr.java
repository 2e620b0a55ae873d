/*
 * Gives the TV app one place to read stored channel lists and current-programme details for the
 * analog and digital TV inputs, wrapping each channel as a TpvTVChannel. Digital paths fetch the
 * DTV instance by its plugin string and store its ChannelManager in a shared static field before
 * querying. Large digital lists are copied through getChannels in blocks of 100. Analog channels
 * are counted through HitvManager and numbered from 1. A listener list supports adding and
 * removing ChannellistChangedListener objects by reference.
 */
package com.bellatra.tv.tvmanager.tpvchannelsettingmgr;

import android.content.Context;
import android.util.Log;

import com.hisilicon.android.tvapi.HitvManager;
import com.hisilicon.dtv.DTV;
import com.hisilicon.dtv.channel.Channel;
import com.hisilicon.dtv.channel.ChannelFilter;
import com.hisilicon.dtv.channel.ChannelList;
import com.hisilicon.dtv.channel.ChannelManager;
import com.hisilicon.dtv.network.EnNetworkType;
import com.hisilicon.dtv.network.Multiplex;
import com.hisilicon.dtv.network.Network;
import com.hisilicon.dtv.network.NetworkManager;
import com.hisilicon.dtv.network.si.SIElement;
import com.hisilicon.dtv.play.Player;
import com.bellatra.tv.tvmanager.TVManager;
import com.bellatra.tv.tvmanager.tpvtvbrdcastmgr.TpvTvBrdcastMgr;
import com.bellatra.tv.tvmanager.tpvtvinputmgr.TpvTvInputMgr;

import java.util.ArrayList;
import java.util.List;

public class TpvTvChannelSettingMgr extends TVManager {

	private static final String TAG = "TpvTvChannelSettingMgr";

	/**
	 * Plugin string passed to DTV.getInstance on every digital path in this class.
	 */
	public static final String DTV_PLUGIN_NAME = "dtv-live://plugin.libhidtv_multiroom_plugin.libhidtv_plugin.libhipvr_plugin";
	// DTV
	private Context context = null;
	private DTV mDTV = null;
	/**
	 * Shared by all methods; each digital path reassigns it from the current DTV instance before
	 * using it.
	 */
	private static ChannelManager mChannelManager;
	/**
	 * Read only by getAllDTVName for its channel count, where null counts as zero channels.
	 */
	private static ChannelList chList;
	private static TpvTvChannelSettingMgr instance = null;
	/**
	 * Holds each listener at most once, compared by reference in addChannelChangedListener.
	 */
	private List<ChannellistChangedListener> mChannelListenerList = new ArrayList<ChannellistChangedListener>();

	public interface ChannellistChangedListener {
		public void onDelete();

		public void onUpdate();

		public void onAppend();
	}

	/**
	 * The stored context is passed to TpvTvInputMgr, TpvTvBrdcastMgr and every TpvTVChannel built
	 * here.
	 */
	private TpvTvChannelSettingMgr(Context context) {
		this.context = context;
	}

	/**
	 * Lazily creates the single instance, so the context from the first call is kept and later
	 * contexts are ignored.
	 */
	public static TpvTvChannelSettingMgr getInstance(Context mContext) {
		if (instance == null) {
			instance = new TpvTvChannelSettingMgr(mContext);
		}
		return instance;
	}

	/*
	 * Function: get all channellist of the current input source. It is
	 * recommend that you use channel id in channellist instead of index to
	 * check if the channel exist or not.
	 * 
	 * @param sourceType: 0 for ATV, 1 for DTV; overridden by the current input
	 * source when it is DTV or ATV
	 * 
	 * @return ArrayList<TpvTVChannel>: channellist that contains all store
	 * channels, or null for a non TV source.
	 */
	@Deprecated
	public ArrayList<TpvTVChannel> getAllChannellist(int sourceType) {
		// The live input source overrides the argument, so getAllChannellist(0) on a DTV input
		// still returns the DTV list; the argument is used only when the input is neither DTV nor
		// ATV.
		if (TpvTvInputMgr.getInstance(context).isDTV()) {
			sourceType = 1;
			mDTV = DTV.getInstance(DTV_PLUGIN_NAME);
			mChannelManager = mDTV.getChannelManager();
		}

		else if (TpvTvInputMgr.getInstance(context).isATV()) {
			sourceType = 0;
		}

		switch (sourceType) {
		case 1:
			mDTV = DTV.getInstance(DTV_PLUGIN_NAME);
			mChannelManager = mDTV.getChannelManager();
			ChannelFilter filter = new ChannelFilter();
			NetworkManager networkManager = mDTV.getNetworkManager();
			EnNetworkType mEnNetworkType = networkManager
					.getCurrentNetworkType();
			List<Network> allCableNetworks = networkManager
					.getNetworks(mEnNetworkType);
			Network currentNetwork = allCableNetworks.isEmpty() ? null
					: allCableNetworks.get(0);
			// A fresh ChannelFilter with no tuner ID or SI element is passed, unlike
			// getDTVChannellistBySource, which sets both.
			ChannelList allChList = mChannelManager.getChannelList(filter);
			Log.i("TpvTvChannelSettingMgr", "yemk test getAllChannellist");
			int len = allChList.getChannelCount();
			ArrayList<TpvTVChannel> allChannellist = new ArrayList<TpvTVChannel>();
			List<Channel> chlist = getChannels(allChList, len);

			// Each entry is rebuilt from its channel ID, and the loop assumes getChannels returned
			// at least len channels.
			for (int index = 0; index < len; index++) {
				allChannellist
						.add(new TpvTVChannel(context, chlist.get(index)
								.getChannelID()));
			}
			return allChannellist;
		case 0:
			ArrayList<TpvTVChannel> atellist = new ArrayList<TpvTVChannel>();
			int atvNum = HitvManager.getInstance().getAtvChannel()
					.getAvailProgCount();
			// Analog programme numbers run from 1 to atvNum inclusive; with atvNum 3 the list
			// holds channels 1, 2 and 3, each built with a second argument of 0.
			for (int i = 1; i < atvNum + 1; i++) {
				atellist.add(new TpvTVChannel(context, i, 0));
			}
			return atellist;
		default:
			Log.i("TpvTvChannel", "NON TV source");
			return null;
		}
	}

	// Channels are fetched from the channel list in blocks of this size.
	private static final int CHANNEL_THRESHOLD_NUM = 100;

	/**
	 * Copies channelCount channels starting at position 0, requesting at most
	 * CHANNEL_THRESHOLD_NUM per getChannels call on the ChannelList.
	 */
	public List<Channel> getChannels(ChannelList chList, int channelCount) {
		List<Channel> chanlist = new ArrayList<Channel>();
		List<Channel> channelListByLimit = new ArrayList<Channel>();

		// For 250 channels, cycleNum is 2 and moduleNum is 50, giving requests (0,100), (100,100)
		// and then (200,50).
		if (channelCount > CHANNEL_THRESHOLD_NUM) {
			int cycleNum = channelCount / CHANNEL_THRESHOLD_NUM;
			int moduleNum = channelCount % CHANNEL_THRESHOLD_NUM;

			for (int index = 0; index < cycleNum; index++) {
				channelListByLimit = chList.getChannels(index
						* CHANNEL_THRESHOLD_NUM, CHANNEL_THRESHOLD_NUM);

				for (Channel channel : channelListByLimit) {
					chanlist.add(channel);
				}
			}

			// The remainder request's length, channelCount minus cycleNum*100, equals moduleNum,
			// and it is skipped when the count is an exact multiple of 100.
			if (moduleNum != 0) {
				channelListByLimit = chList.getChannels(cycleNum
						* CHANNEL_THRESHOLD_NUM, channelCount
						- cycleNum
						* CHANNEL_THRESHOLD_NUM);

				for (Channel channel : channelListByLimit) {
					chanlist.add(channel);
				}
			}
		} else {
			// With 100 or fewer channels, including zero, one request is made and the list it
			// returns is returned directly.
			chanlist = chList.getChannels(0, channelCount);
		}
		Log.d(TAG, "[getChannels]---end--->" + chanlist.size()
				+ ",--->" + channelCount);

		return chanlist;
	}

	/*
	 * Function: get all channellist of a source.
	 * 
	 * @param sourceType: 0 for ATV, 1 for cable DTV, 2 for DTMB DTV
	 * 
	 * @return ArrayList<TpvTVChannel>: channellist that contains all store
	 * channels, or null for an unknown source.
	 */
	public ArrayList<TpvTVChannel> getAllChannellistBySource(int sourceType) {
		// The channel manager is refreshed even for the analog case, so a DTV instance is always
		// fetched.
		mDTV = DTV.getInstance(DTV_PLUGIN_NAME);
		mChannelManager = mDTV.getChannelManager();

		switch (sourceType) {
		case 0:
			ArrayList<TpvTVChannel> atellist = new ArrayList<TpvTVChannel>();
			int atvNum = HitvManager.getInstance().getAtvChannel()
					.getAvailProgCount();
			for (int i = 1; i < atvNum + 1; i++) {
				atellist.add(new TpvTVChannel(context, i, 0));
			}
			return atellist;
		case 1:
			// Cable uses tuner 0 and DTMB uses tuner 1, matching the tuner IDs in the Javadoc
			// below.
			return getDTVChannellistBySource(EnNetworkType.CABLE, 0);
		case 2:
			return getDTVChannellistBySource(EnNetworkType.DTMB, 1);
		default:
			return null;
		}
	}

	/**
	 * 得到DTV频道列表
	 * 
	 * @param type
	 *            DTMB:地面波</br> CABLE:有线</br> </br>
	 * @param tunnerID
	 *            指定Tuner ID。DTMB:tunnerID为1</br> CABLE:tunnerID为0</br>
	 * 
	 * @return ArrayList<TpvTVChannel> :频道列表
	 */
	private ArrayList<TpvTVChannel> getDTVChannellistBySource(
			EnNetworkType type, int tunnerID) {
		Log.d(TAG, "-------------------------------------");
		Log.d(TAG, "EnNetworkType type: " + type);
		Log.d(TAG, "-------------------------------------");

		// The filter takes an SI element, and only its reported network type is supplied here; any
		// type other than CABLE or DTMB keeps this default, which reports NONE.
		SIElement mSIElement = new SIElement() {
			@Override
			public EnNetworkType getNetworkType() {
				return EnNetworkType.NONE;
			}
		};

		if (EnNetworkType.CABLE == type) {
			mSIElement = new SIElement() {
				@Override
				public EnNetworkType getNetworkType() {
					return EnNetworkType.CABLE;
				}
			};
		}

		if (EnNetworkType.DTMB == type) {
			mSIElement = new SIElement() {
				@Override
				public EnNetworkType getNetworkType() {
					return EnNetworkType.DTMB;
				}
			};
		}

		ChannelFilter filter = new ChannelFilter();
		filter.setTunnerId(tunnerID);
		filter.setSIElement(mSIElement);

		ChannelList ch = mChannelManager.getChannelList(filter);
		ArrayList<TpvTVChannel> list = new ArrayList<TpvTVChannel>();

		int len = ch.getChannelCount();
		List<Channel> chlist = getChannels(ch, len);

		Log.d(TAG, "len:" + len);
		// Each TpvTVChannel is built from the channel ID together with the same filter that
		// selected it.
		for (int index = 0; index < len; index++) {
			Log.d(TAG, "index:" + index);
			list.add(new TpvTVChannel(context, chlist.get(index).getChannelID(),
					filter));
		}
		return list;
	}

	/**
	 * The count follows the current input: a DTV input returns the DTV channel count from an empty
	 * filter, while any other input returns the analog programme count.
	 */
	public int getChannelListCount(int sourceType) {
		int channellistCount = 0;
		int sourceKind = 0;
		if (TpvTvInputMgr.getInstance(context).isDTV()) {
			sourceKind = 1;
			mDTV = DTV.getInstance(DTV_PLUGIN_NAME);
			mChannelManager = mDTV.getChannelManager();
		}

		switch (sourceKind) {
		case 0:
			channellistCount = HitvManager.getInstance().getAtvChannel()
					.getAvailProgCount();
			break;
		case 1:
			if (mDTV != null) {
				mDTV = DTV.getInstance(DTV_PLUGIN_NAME);
			}
			mChannelManager = mDTV.getChannelManager();
			ChannelFilter filter = new ChannelFilter();
			ChannelList chList2 = mChannelManager.getChannelList(filter);
			Log.i("TpvTvChannelSettingMgr", "yemk test getAllChannellist");
			channellistCount = chList2.getChannelCount();

			break;
		default:
			break;
		}

		return channellistCount;
	}

	/**
	 * Builds names by index from 0 up to the count of chList, returns an empty list when chList is
	 * null, and returns null when the input is not DTV.
	 */
	public ArrayList<String> getAllDTVName() {
		ArrayList<String> allDTVName = new ArrayList<String>();

		if (TpvTvInputMgr.getInstance(context).isDTV())
		{
			mDTV = DTV.getInstance(DTV_PLUGIN_NAME);
			mChannelManager = mDTV.getChannelManager();
			int len = (chList == null ? 0 : chList.getChannelCount());

			for (int index = 0; index < len; index++) {
				allDTVName
						.add(new TpvTVChannel(context, index).getServiceName());

			}

			return allDTVName;

		} else
			return null;
	}

	/**
	 * ATV input returns null. Otherwise the full DTV list is loaded, the broadcast manager is
	 * initialised for DTV and asked for the current LCN, and the first channel whose logic number
	 * plus one equals that LCN supplies the name. For example, an LCN of 5 matches logic number 4;
	 * no match returns null.
	 */
	public String getCurrProgramName() {
		int curChanNean = -1;
		TpvTvChannelSettingMgr tvChannelSettingMgr = TpvTvChannelSettingMgr
				.getInstance(context);
		if (TpvTvInputMgr.getInstance(context).isATV()) {
			return null;
		} else {
			ArrayList<TpvTVChannel> allAtvChannel = tvChannelSettingMgr
					.getAllChannellist(1);
			TpvTvBrdcastMgr tvBrdcastMgr = TpvTvBrdcastMgr.getInstance(context);
			tvBrdcastMgr.initDTV();
			curChanNean = tvBrdcastMgr.getCurChannelLcn();
			for (TpvTVChannel atvChannel : allAtvChannel) {
				if (atvChannel.getLogicChannelNumber() + 1 == curChanNean)
					return atvChannel.getServiceName();
			}
		}
		return null;
	}

	/**
	 * ATV reads the current tuner frequency from HitvManager. DTV reuses the first existing player
	 * or creates one, then reads the frequency of the current channel's multiplex. The result is 0
	 * when there is no player, current channel or multiplex.
	 */
	public int getCurrProgramFreq() {
		getInstance(context);
		int frequency = 0;
		if (TpvTvInputMgr.getInstance(context).isATV()) {
			frequency = HitvManager.getInstance().getAtvChannel()
					.getCurrentFrequency();
		} else {
			mDTV = DTV.getInstance(DTV_PLUGIN_NAME);
			Player mPlayer;
			int players_size = mDTV.getPlayerManager().getPlayers().size();
			if (players_size > 0) {
				mPlayer = (Player) mDTV.getPlayerManager().getPlayers().get(0);
			} else
				mPlayer = mDTV.getPlayerManager().createPlayer();

			Multiplex currentMultiplex = null != mPlayer
					&& null != mPlayer.getCurrentChannel() ? mPlayer
					.getCurrentChannel().getBelongMultiplexe() : null;
			if (null != currentMultiplex) {
				frequency = currentMultiplex.getFrequency();
			}

		}
		return frequency;
	}

	public void swapChannel(int prev, int next) {
	}

	public boolean deleteChannels(ArrayList<TpvTVChannel> tvService) {
		for (TpvTVChannel i : tvService) {
		}
		return true;
	}

	/**
	 * Forwards each channel's channellistIndex to the index-based overload.
	 */
	public void swapChannel(TpvTVChannel chStart, TpvTVChannel chEnd) {
		swapChannel(chStart.channellistIndex, chEnd.channellistIndex);
	}

	public ArrayList<TpvTVChannel> getChannellistByDemodMode(int demodMode) {
		ArrayList<TpvTVChannel> tvService = new ArrayList<TpvTVChannel>();
		return tvService;
	}

	/**
	 * Acts only on a DTV input and passes the channel's channellistIndex to deleteChannelByID as
	 * the channel ID.
	 */
	public void deleteChannel(TpvTVChannel ch) {
		if (!TpvTvInputMgr.getInstance(context).isDTV())
			return;
		mDTV = DTV.getInstance(DTV_PLUGIN_NAME);
		mChannelManager = mDTV.getChannelManager();
		mChannelManager.deleteChannelByID(ch.channellistIndex);
	}

	/**
	 * Wraps chNo with the two-argument TpvTVChannel constructor and then deletes by that object's
	 * channellistIndex.
	 */
	public void deleteChannel(int chNo) {
		deleteChannel(new TpvTVChannel(context, chNo));
	}

	public boolean recallChannels(ArrayList<TpvTVChannel> tvService) {
		return true;
	}

	/**
	 * A linear scan by reference; if the listener is not found, the index reaches the list size
	 * and the listener is appended, so repeated calls never add it twice.
	 */
	public void addChannelChangedListener(ChannellistChangedListener listener) {
		int index = 0;
		while (index < mChannelListenerList.size()
				&& listener != mChannelListenerList.get(index)) {
			index++;
		}

		if (index == mChannelListenerList.size()) {
			mChannelListenerList.add(listener);
		}
	}

	/**
	 * Removes the first entry that is the same object as the listener; an unregistered or null
	 * listener that matches nothing leaves the list unchanged.
	 */
	public void removeChannelChangedListener(ChannellistChangedListener listener) {
		int index = 0;
		while (index < mChannelListenerList.size()
				&& listener != mChannelListenerList.get(index)) {
			index++;
		}

		if (index < mChannelListenerList.size()) {
			mChannelListenerList.remove(index);
		}
	}

	public boolean presetChannelList() {
		return false;
	}

	public boolean copyChannelListToUSB(String path, String tarName) {
		return false;
	}

	public boolean restoreChannelListToTV(String path, String tarName) {
		return false;
	}

	public int getChannelListVersion() {
		return 0;
	}

	public boolean deleteChannelsByDemodMode(int demodMode) {
		return true;
	}
}
