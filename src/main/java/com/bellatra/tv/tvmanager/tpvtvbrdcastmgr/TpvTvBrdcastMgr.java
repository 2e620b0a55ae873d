/*
 * Keeps one shared manager that connects TV application code to the analog tuner interface and to
 * the digital-TV middleware. initDTV must run before most other methods. It creates the listener
 * list and caches the input and channel-setting managers. When the current input is digital, it
 * also gets the DTV instance, channel manager, player and full channel list. Analog requests go
 * straight to AtvChannel. Digital up, down, select and return moves set mChannelIndex, then walk
 * the cached list with wraparound, save the chosen channel ID to the settings content provider and
 * switch the player. Number and up/down requests are sent out as broadcast intents instead of
 * being carried out here.
 */
package com.bellatra.tv.tvmanager.tpvtvbrdcastmgr;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.os.SystemProperties;
import android.util.Log;

import com.hisilicon.android.tvapi.AtvChannel;
import com.hisilicon.android.tvapi.HitvManager;
import com.hisilicon.android.tvapi.customer.CustomerSetImpl;
import com.hisilicon.dtv.DTV;
import com.hisilicon.dtv.channel.Channel;
import com.hisilicon.dtv.channel.ChannelFilter;
import com.hisilicon.dtv.channel.ChannelList;
import com.hisilicon.dtv.channel.ChannelManager;
import com.hisilicon.dtv.channel.EnTagType;
import com.hisilicon.dtv.hardware.Tuner;
import com.hisilicon.dtv.network.Network;
import com.hisilicon.dtv.network.NetworkManager;
import com.hisilicon.dtv.network.service.EnServiceType;
import com.hisilicon.dtv.play.Player;
import com.hisilicon.dtv.play.PlayerManager;
import com.bellatra.tv.tvmanager.TVManager;
import com.bellatra.tv.tvmanager.tpvchannelsettingmgr.TpvTVChannel;
import com.bellatra.tv.tvmanager.tpvchannelsettingmgr.TpvTvChannelSettingMgr;
import com.bellatra.tv.tvmanager.tpvtvinputmgr.TpvTvInputMgr;

import java.util.ArrayList;
import java.util.List;

public class TpvTvBrdcastMgr extends TVManager {
    /**
     * Plugin locator passed to DTV.getInstance in initDTV when the input is digital.
     */
    public static final String DTV_PLUGIN_NAME =
            "dtv-live://plugin.libhidtv_multiroom_plugin.libhidtv_plugin.libhipvr_plugin";

    /**
     * Created lazily by the first getInstance call; the Context given on that call is the one
     * every later call uses.
     */
    private static TpvTvBrdcastMgr instance = null;

    /**
     * Both managers are set in initDTV and stay null until it has run.
     */
    private TpvTvInputMgr inputMgr = null;
    private TpvTvChannelSettingMgr channelMgr = null;

    static int currentlcn;
    /**
     * Channel list used for the lock status check.
     */
    private ArrayList<TpvTVChannel> programInfo;
    /**
     * True only after selectChannel picks a digital channel, so getNextChannelIndex stops even on
     * hidden channels; channelUp, channelDown and channelReturnForDTV reset it to false so hidden
     * channels are skipped.
     */
    private boolean isSelectChanel = false;
    private final String TAG = "TpvTvBrdcastMgr";

    /**
     * Callbacks for tuner, source and channel events; this class only stores and removes
     * registered listeners, and none of its methods call them.
     */
    public interface BroadcastListener {

        /**
         * on DTV signal lock
         */
        public void onDTVSignalLock();

        /**
         * on DTV signal unlock
         */
        public void onDTVSignalUnLock();

        /**
         * on ATV signal lock
         */
        public void onATVSignalLock();

        /**
         * on ATV signal unlock
         */
        public void onATVSignalUnLock();

        /**
         * on the signal source switched
         */
        public void onInputSelected();

        /**
         * on the DTV or ATV program selected
         */
        public void onChannelSelected();

        /**
         * on the ts changed
         */
        public void onTsChange();

        /**
         * on the channel list changed
         */
        public void onChannelUpdated();

        /**
         * on the channel blocked
         */
        public void onChannelBlocked();

        /**
         * on the audio changed
         */
        public void onAudioChange();

        /**
         * on the channel changed
         */
        public void onChannelChange();

        /**
         * on the video windows updated
         */
        public void onVideoUpdate();
    }

    /**
     * These four are assigned only by initDTV while the input is digital; digital-only methods
     * dereference them without a null check, so they need that call first.
     */
    private ChannelManager mChannelManager = null;
    private DTV mDTV = null;
    private ChannelList mChannellist = null;
    private Player mPlayer = null;

    /**
     * Zero-based position in mChannellist of the channel last reached by
     * changeFullScreenNextChannel; callers set it one step before the target because the walk
     * always moves one position before checking.
     */
    int mChannelIndex = 0;

    /**
     * Starting position saved before a digital move, so that channelReturnForDTV can go back to
     * it.
     */
    int mPreviousChannelIndex = 0;

    private PlayerManager playerManager;
    private List<BroadcastListener> mBroadcastListenerList;
    private Context context;

    private TpvTvBrdcastMgr(Context context) {
        this.context = context;
    }

    /**
     * Later calls ignore their Context argument and return the instance built on the first call.
     */
    public static TpvTvBrdcastMgr getInstance(Context context) {
        if (instance == null) {
            instance = new TpvTvBrdcastMgr(context);
        }
        return instance;
    }

    public void initDTV() {
        // Each call replaces the list, so listeners registered before a second initDTV are
        // dropped.
        mBroadcastListenerList = new ArrayList<BroadcastListener>();

        inputMgr = TpvTvInputMgr.getInstance(context);
        channelMgr = TpvTvChannelSettingMgr.getInstance(context);

        TpvTvInputMgr mgr2 = TpvTvInputMgr.getInstance(context);
        if (mgr2.isDTV()) {
            mDTV = DTV.getInstance(DTV_PLUGIN_NAME);
            mChannelManager = mDTV.getChannelManager();
            playerManager = mDTV.getPlayerManager();
            // Reuses the first existing player, or creates one if none exist; if getPlayers
            // returns null, mPlayer stays null and digital playback methods cannot use it.
            if (playerManager.getPlayers() != null) {
                if (playerManager.getPlayers().size() > 0) {
                    mPlayer = playerManager.getPlayers().get(0);
                } else {
                    mPlayer = playerManager.createPlayer();
                }
            }
            // A new filter with no settings is used, so the cached list is whatever the channel
            // manager returns for a default filter; it is not refreshed later in this class.
            ChannelFilter filter = new ChannelFilter();
            mChannellist = mChannelManager.getChannelList(filter);
        }
    }

    public void releaseDTVPlayerResource(){
 	   // Only requests the release through a broadcast; mPlayer and the other cached DTV objects
 	   // are left as they are.
 	   Intent intent = new Intent();
 	   intent.setAction("com.hisilicon.dtv.releaseDTVPlayer");
 	   context.sendBroadcast(intent);
 	   Log.d(TAG, "alex test 20160128 : releaseDTVPlayerResource() -> send broadcast to releaseDTVPlayer");
    }

    public static AtvChannel getAtvChannelManager() {
        return HitvManager.getInstance().getAtvChannel();
    }

    /**
     * Select channel by index.
     *
     * @param chIndex the channel index
     * @param type 0 for ATV, 1 for DTV
     * @return false if the index is negative.
     */
    public boolean selectChannel(int chIndex, int type) {
        Log.i("robin", "-----------chIndex: " + chIndex);
        if (chIndex < 0) {
            return false;
        }

        // For any non-negative index the method returns true, even when type is neither 0 nor 1
        // and nothing is selected.
        switch (type) {
            case 0:

                HitvManager.getInstance().getAtvChannel().selectProg(chIndex);
                break;

            case 1:
                // Worked example: chIndex 5 sets mChannelIndex to 4, and the forward walk in
                // changeFullScreenNextChannel then lands on position 5; hidden channels are not
                // skipped because isSelectChanel is now true.
                mPreviousChannelIndex = mChannelIndex;
                mChannelIndex = chIndex-1;
                SystemProperties.set("sys.channelchange.unskip", "true");
                isSelectChanel = true;
                changeFullScreenNextChannel(true);
                break;

            default:
                break;
        }

        return true;
    }

    /*
     * Sends a broadcast asking to switch channel by logical number.
     */
    public void channelChangeByNumber(int number) {
        // Digital numbers are sent minus one and analog numbers as given; with number 7, DTV sends
        // channelnum 6 with programcounttype 1, and ATV sends 7 with 0. If the input is neither,
        // the values stay at 6 and 0.
        int programcounttype = 0;
        int channum = number - 1;

        if (TpvTvInputMgr.getInstance(context).isATV()) {
            programcounttype = 0;
            channum = number;
        } else if (TpvTvInputMgr.getInstance(context).isDTV()) {
            programcounttype = 1;
        }

        Log.d(TAG, "alex test : channelChangeByNumber() -> sendbroadcast to change channel, programCountType = " + programcounttype + ", channelNum = " + channum);
        Intent intent = new Intent();
        intent.setAction("com.bellatra.xmic.CHANNELCHANGE");
        intent.putExtra("name", "TpvtvFramwork.jar");
        intent.putExtra("changetype", "channelnumber");
        intent.putExtra("programcounttype", programcounttype);
        intent.putExtra("channelnum", channum);
        context.sendBroadcast(intent);
    }

    public void channelChangeByUpDown(boolean Ischannelup) {
        // Only the direction is sent; the receiver of the CHANNELCHANGE intent works out the
        // target channel itself.
        String changetype;

        if(Ischannelup){
             changetype = "channelup";
        }else{
             changetype = "channeldown";
        }

        Log.v(TAG, "alex test : channelChangeByUpDown() -> sendbroadcast to change channel.");
        Intent intent = new Intent();
        intent.setAction("com.bellatra.xmic.CHANNELCHANGE");
        intent.putExtra("name", "TpvtvFramwork.jar");
        intent.putExtra("changetype", changetype);
        context.sendBroadcast(intent);
    }

    /**
     * Sends a CHANNELCHANGE broadcast marked with the name TvBrdMgr and carrying index, lcn and
     * service type instead of a change type.
     */
    private void UpdateChannelChangeService(int chIndex, int lcn, int ServiceType) {
        Intent intent = new Intent();
        intent.setAction("com.bellatra.xmic.CHANNELCHANGE");
        intent.putExtra("name", "TvBrdMgr");
        intent.putExtra("chIndex", chIndex);
        intent.putExtra("lcn", lcn);
        intent.putExtra("servicetype", ServiceType);
        context.sendBroadcast(intent);
    }

    public int getCurChannelLcn() {

        int index = inputMgr.getCurInputSource();
        int lcn = -1;

        // Input source 0 is treated as analog; every other source value takes the digital branch.
        if (index == 0) {// ATV
            if (null != HitvManager.getInstance()) {
                lcn = HitvManager.getInstance().getAtvChannel().getCurProgNumber();
            } else {
                lcn = 1;
            }

        } else {// DTV
            if (mPlayer == null) {
                return -1;
            }

            // Returns -1 when there is no player, no current channel or an empty list;
            // mChannellist must not be null here.
            Channel mChannel = mPlayer.getCurrentChannel();
            int ilist = mChannellist.getChannelCount();
            if (mPlayer == null || mChannel == null || ilist <= 0) {
                return lcn;
            }
            int mChannelID = mChannel.getChannelID();

            // retry a few times while the channel is not yet in the list
            for (int i = 0; i < 5; i++) {

                // The result is the one-based position of the current channel: a channel at
                // position 3 gives 4. A sum of 0 counts as not found, and 0 is returned if all
                // five tries give it.
                lcn = mChannellist.getPosByChannelID(mChannelID) + 1;
                Log.i(TAG, "mChannel.getChannelID()=======kimtt==========" + mChannelID);
                if (lcn != 0) {
                    break;
                }

                Log.i(TAG, "i=====kimtt==" + i);
            }

            Log.i(TAG, "lee test getCurChannelLcn...end lcn=" + lcn);
        }

        return lcn;
    }

    /**
     * The analog sound and digital audio-language methods below read nothing from the hardware.
     * They return -1, an empty list or a default object, and the setters change nothing.
     */
    public int getCurAnalogMultiSound() {
        return -1;
    }

    public ArrayList<Integer> getAllAnalogMultiSoundOp() {
        ArrayList<Integer> soundIDList = new ArrayList<Integer>();

        return soundIDList;
    }

    public void setCurAnalogMultiSound(int SoundMode) {

    }

    public ArrayList<TpvTvDigitalAudioLanguage> getAllDigitalAudioLangOp() {
        ArrayList<TpvTvDigitalAudioLanguage> AudioLangList =
                new ArrayList<TpvTvDigitalAudioLanguage>();
        return AudioLangList;
    }

    public TpvTvDigitalAudioLanguage getCurDigitalAudioLang() {

        return new TpvTvDigitalAudioLanguage();
    }

    public void setCurDigitalAudioLang(int LangID) {
    }

    public int getCurChannelServiceType() {
        int ServiceType = 0;
        Channel mChannel;
        // Analog input always reports 40. Digital maps TV to 1, RADIO to 2, TELETEXT to 10 and
        // everything else to 0. With no player or no current channel, the RESERVED_FOR_FUTURE
        // default also gives 0.
        if (TpvTvInputMgr.getInstance(context).isATV()) {
            ServiceType = 40;
        } else {
            EnServiceType serviceType = EnServiceType.RESERVED_FOR_FUTURE;

            mChannel = mPlayer != null ? mPlayer.getCurrentChannel() : null;
            if (mPlayer != null && mChannel != null) {
                serviceType = mChannel.getServiceType();
            }
            Log.i("kim", "ServiceType=====" + serviceType);
            switch (serviceType) {
                case TV:
                    ServiceType = 1;
                    break;
                case RADIO:
                    ServiceType = 2;
                    break;
                case TELETEXT:
                    ServiceType = 10;
                    break;
                default:
                    ServiceType = 0;
                    break;
            }
        }
        return ServiceType;
    }

    /**
     * Select the next TV channel.
     */
    public void channelUp(int number) {
        if (inputMgr.getCurInputSource() == 0) {
            // The analog step is skipped when no programs are available.
            if (HitvManager.getInstance().getAtvChannel().getAvailProgCount() != 0) {
                HitvManager.getInstance().getAtvChannel().progUp();
            }
        } else {
            // number is the one-based current channel. For example, with 10 channels, number 10
            // gives index 9, and the forward walk wraps to (10+9+1)%10 = 0. mPreviousChannelIndex
            // keeps the starting position, so a later return comes back to it.
            mChannelIndex = number - 1;
            Log.i(TAG, "======kimtt=====kim test channel up========mChannelIndex====" + mChannelIndex);
            mPreviousChannelIndex = mChannelIndex;
            isSelectChanel = false;
            changeFullScreenNextChannel(true);

        }
    }

    /**
     * Select the previous TV channel.
     */
    public void channelDown(int number) {
        if (inputMgr.getCurInputSource() == 0) {
            if (HitvManager.getInstance().getAtvChannel().getAvailProgCount() != 0) {
                HitvManager.getInstance().getAtvChannel().progDown();
            }
        } else {
            // A backward walk from number 1 (index 0) wraps to (10+0-1)%10 = 9 in a 10-channel
            // list.
            mChannelIndex = number - 1;
            Log.i(TAG, "======tt=====kim test channel down========mChannelIndex====" + mChannelIndex);
            mPreviousChannelIndex = mChannelIndex;
            isSelectChanel = false;
            changeFullScreenNextChannel(false);
        }
    }

    public void channelReturnForDTV() {
        // Swaps current and previous, then starts one step before the saved position because the
        // forward walk adds one. For example, previous 2 gives mChannelIndex 1, and the walk lands
        // on 2 unless that channel is hidden.
        int index = mPreviousChannelIndex;
        mPreviousChannelIndex = mChannelIndex;
        mChannelIndex = index - 1;
        isSelectChanel = false;
        changeFullScreenNextChannel(true);
    }

    public void channelReturnForATV() {
        HitvManager.getInstance().getAtvChannel().progReturn();
    }

    public void selectLastChannel() {

    }

    /**
     * Get the digital signal quality
     *
     * @return the digital signal quality
     */
    public TpvTvSignalQuality getDigitalSignalQuality() {

        TpvTvSignalQuality quality = new TpvTvSignalQuality();
        // Requires mDTV from initDTV. Only the first network of the current network type is
        // checked; with no networks, a default TpvTvSignalQuality is returned as is.
        NetworkManager networkManager = mDTV.getNetworkManager();
        List<Network> networkList =
                networkManager.getNetworks(networkManager.getCurrentNetworkType());
        if (networkList.size() <= 0) {
            return quality;
        }
        Tuner tuner = networkList.get(0).getTuner();
        if (tuner == null) {
            quality.percentage = 0;
        } else {
            quality.percentage = tuner.getSignalQuality();
        }
        // Bit error values are not read from the tuner and are always reported as 0.
        quality.bitErrorLevel = 0;
        quality.bitErrorCount = 0;

        return quality;
    }

    /**
     * Get the digital signal strength
     *
     * @return the digital signal strength
     */
    public int getDigitalSignalStrength() {
        NetworkManager networkManager = mDTV.getNetworkManager();
        List<Network> networkList =
                networkManager.getNetworks(networkManager.getCurrentNetworkType());
        // -1 means there was no network of the current type or it had no tuner; otherwise the
        // tuner's strength value is passed through.
        if (networkList.size() <= 0) {
            return -1;
        }
        Tuner tuner = networkList.get(0).getTuner();
        if (tuner == null) {
            return -1;
        }
        return tuner.getSignalStrength();
    }

    /**
     * The fine-tune, playback, unlock and auto-update entry points below do nothing.
     */
    public void analogFineTune() {

    }

    public void playDtvCurrentProgram() {

    }

    public void exitAnalogFineTune() {

    }

    /**
     * These return false on every call; the rest of this class checks the source through inputMgr
     * instead.
     */
    public boolean isCurInputSourceATV() {
        return false;
    }

    public boolean isCurInputSourceDTV() {
        return false;
    }

    /**
     * Select/deselect the channel DB update manner.
     *
     * @param flag
     *            is need update.
     */
    public void setAutoChannelUpdate(boolean flag) {

    }

    /**
     * Returns false on every call; lock state is read through getTVlockedflag,
     * getChannelLockStatus and getChannelLockTag instead.
     */
    public boolean isCurrentProgramLocked() {
        return false;
    }

    public void unlockChannelPlay() {

    }

    /**
     * Register the broadcasrt listener
     *
     * @param broadlistener BroadcastListener
     */
    public void addBroadcastListener(BroadcastListener broadlistener) {
        // Listeners are compared by reference. If the loop finishes without a match, i equals the
        // size and the listener is added; a duplicate registration is ignored.
        int i = 0;
        for (i = 0; i < mBroadcastListenerList.size(); i++) {
            if (broadlistener == mBroadcastListenerList.get(i)) {
                break;
            }
        }
        if (i == mBroadcastListenerList.size()) {
            mBroadcastListenerList.add(broadlistener);
        }
    }

    /**
     * Remove the broadcast listener
     *
     * @param broadlistener BroadcastListener
     */
    public void removeBroadcastListener(BroadcastListener broadlistener) {
        // Removes only the first entry with the same reference; an unregistered listener leaves
        // the list unchanged.
        for (int i = 0; i < mBroadcastListenerList.size(); i++) {
            if (broadlistener == mBroadcastListenerList.get(i)) {
                mBroadcastListenerList.remove(i);
                break;
            }
        }
    }

    private void changeFullScreenNextChannel(boolean next) {
        int index = getNextChannelIndex(mChannelIndex, next);
        Channel channel = null;
        // The player changes only when the walk ends on a different position. With one channel and
        // mChannelIndex 0, the target is 0 again and nothing happens. If the channel at the new
        // position is null, the index is still updated but nothing is played.
        if (index != mChannelIndex) {
            mChannelIndex = index;
            if (mChannellist != null && (channel
                    = mChannellist.getChannelByIndex(index)) != null) {
                changeChannel(channel, index);
            }
        }
    }

    public int getNextChannelIndex(int index, boolean next) {
        // Returns -1 when no list is cached; with fewer than two channels, it returns count minus
        // one (0 or -1) without walking.
        int maxIndex = -1;
        if (mChannellist != null) {

            int channelCount = mChannellist.getChannelCount();
            if (channelCount < 2) {
                return channelCount - 1;
            }

            int move = next ? 1 : -1;
            maxIndex = index;
            Channel nextchannel = null;
            // The walk takes at most channelCount steps. If every channel is null or hidden, it
            // ends where it began: count 4 from index 1 visits 2, 3, 0 and 1, then returns 1, so
            // the caller sees no change.
            for (int i = 0; i < channelCount; i++) {
                // Adding channelCount keeps the modulus non-negative when stepping back from 0 or
                // -1. For example, count 10, index -1, move -1 gives 8.
                int pos = (channelCount + maxIndex + move) % channelCount;

                maxIndex = pos;
                nextchannel = mChannellist.getChannelByIndex(pos);
                if (nextchannel == null) {
                    continue;
                }

                // hidden channels are skipped unless selected directly
                if (!nextchannel.getTag(EnTagType.HIDE) || isSelectChanel) {
                    break;
                }
            }
        }

        return maxIndex;
    }

    /**
     * set  DVBC Current channel Id database
     *
     * @param DVBCcurChannelId current channel id
     */
    public void setDVBCCurChanelId(int DVBCcurChannelId) {
        Log.d(TAG, "jordan@setDVBCCurChanelId current channelId = " + DVBCcurChannelId);
        ContentValues values = new ContentValues();
        values.put("dvbcCurChannelId",
                DVBCcurChannelId);

        Uri update = Uri.parse("content://com.bellatra.contentprovider/SettingData");
        try {
            // The update has no where clause, so it applies to whatever row set the provider
            // exposes at this URI. Only SQLException is caught and logged; other exceptions reach
            // the caller.
            context.getContentResolver().update(update, values, null, null);
        } catch (SQLException e) {
            Log.e(TAG, "jordan@setDVBCCurChanelId(): set database error!");
        }
    }

    /**
     * set  DTV Current channel Id database
     *
     * @param DTVcurChannelId current channel id
     */
    public void setDTVCurChanelId(int DTVcurChannelId) {
        Log.d(TAG, "jordan@setDTVCurChanelId current channelId = " + DTVcurChannelId);
        ContentValues values = new ContentValues();
        values.put("dtvCurChannelId",
                DTVcurChannelId);

        Uri update = Uri.parse("content://com.bellatra.contentprovider/SettingData");
        try {
            // Same update as setDVBCCurChanelId, but the ID is written to the dtvCurChannelId
            // column.
            context.getContentResolver().update(update, values, null, null);
        } catch (SQLException e) {
            Log.e(TAG, "jordan@setDTVCurChanelId(): set database error!");
        }
    }

    private void changeChannel(Channel channel, int index) {
        if (channel != null) {
            int channelID = channel.getChannelID();

            // Source 1 saves the ID in the DVBC column and every other source in the DTV column.
            // The ID is saved before the player switches.
            if (inputMgr.getCurInputSource() == 1) {// DVBC is stored apart from DTV
                Log.e("casey", "casey DVBC changeChannel!");
                setDVBCCurChanelId(channelID);
            } else {
                Log.e("casey", "casey DTV changeChannel!");
                setDTVCurChanelId(channelID);
            }

            ChannelList channellist = mChannellist;
            mPlayer.changeChannel(channel);
            // Records the channel as the one to open by default for the cached list's group type;
            // mPlayer and mChannelManager must have been set by initDTV.
            mChannelManager.setDefaultOpenChannel(channel, channellist.getGroupType());
        }
    }

    /** Get/set LockFlag options fromdatabase**/
    public void setTVlockedflag(int lockflag) {
        Log.d(TAG, "kim@setTVlockedflag   = " + lockflag);
        ContentValues values = new ContentValues();
        // The flag goes to the digital column on digital input and to the analog column otherwise;
        // getTVlockedflag treats any non-zero value as locked.
        if (inputMgr.isDTV()) {
            values.put("isdtvLock", lockflag);
        } else {
            values.put("isatvLock", lockflag);
        }
        Uri update = Uri.parse("content://com.bellatra.contentprovider/SettingData");
        try {
            context.getContentResolver().update(update, values, null, null);
        } catch (SQLException e) {
            Log.e(TAG, "kim@setTVlockedflag(): set database error!");
        }
    }

    public boolean getTVlockedflag() {
        Log.w("TpvTvBrdcastMgr", "getTVlockedflag");
        Uri query = Uri.parse("content://com.bellatra.contentprovider/SettingData");
        Cursor cur = context.getContentResolver().query(query, null, null, null, null);
        int is_atv_lock = 0;
        int is_dtv_lock = 0;
        if (cur != null) {
            // Reads only the first row. A missing column or empty cursor ends in the catch, and
            // any value already read is kept; a null cursor leaves both at 0.
            cur.moveToFirst();
            try {

                is_atv_lock = cur.getInt(cur
                .getColumnIndex("isatvLock"));
                is_dtv_lock = cur.getInt(cur
                        .getColumnIndex("isdtvLock"));
            } catch (Exception e) {
                Log.e(TAG, "kim@getTVlockedflag(): Invalid database format!");
            }
            cur.close();
        }
        Log.d(TAG, "kim@getATVlockedflag = " + is_atv_lock);
        Log.d(TAG, "kim@getDTVlockedflag = " + is_dtv_lock);
        // Returns true if either the analog or the digital flag is set, whatever the current input
        // is.
        if (is_atv_lock != 0 ||is_dtv_lock != 0) {
            return true;
        } else {
            return false;
        }
      }

    public boolean getChannelLockStatus() {
        programInfo = null;
        if (inputMgr.isDTV()) {
            // Requests list type 1 for digital and 0 for analog, keeps it in programInfo, and
            // returns true on the first blocked channel; a null or empty list gives false.
            programInfo = channelMgr.getAllChannellist(1);
        } else {
            programInfo = channelMgr.getAllChannellist(0);
        }
        if (programInfo != null) {
            for (int i = 0; i < programInfo.size(); i++) {
                if (programInfo.get(i).isBlocked()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public int setChannelLockTag(int chnIdex, EnTagType tag, boolean enable) {
        int ret = 0;
        Channel mChannel = null;
        if (inputMgr.isDTV()) {
            mChannel = mChannellist.getChannelByIndex(chnIdex);
            if (mChannel != null) {
                ret = mChannel.setTag(tag, enable);
                mChannelManager.save();
                // On digital input, the broadcast carries the channel ID instead of the list
                // index. When no channel exists at that index, ret stays 0 and the original index
                // is sent.
                chnIdex = mChannel.getChannelID();
            }
        } else {
            AtvChannel atv = getAtvChannelManager();
            ret = atv.lock(chnIdex, enable);
        }

        // The password-dialog broadcast is sent on every call, whether or not a tag was changed.
        Intent intent = new Intent("com.bellatra.intent.action.pwddialog");
        intent.putExtra("chnum", chnIdex);
        intent.putExtra("lockflag", enable);
        context.sendBroadcast(intent);
        return ret;
    }

    public boolean getChannelLockTag(int chnIdex, EnTagType tag) {
        boolean hasChildLock = false;

        if (inputMgr.isDTV()) {
            Channel mChannel = null;
            mChannel = mChannellist.getChannelByIndex(chnIdex);
            if (mChannel != null) {
                hasChildLock = mChannel.getTag(tag);
            }
        } else {
            // The analog path ignores tag and reads the program's lock attribute; getProgInfo must
            // return a program for chnIdex.
            hasChildLock =
                    getAtvChannelManager().getProgInfo(chnIdex).getStChannelAttr().isbLock();
        }

        return hasChildLock;
    }

    public int setChannelSkipTag(int chnIdex, EnTagType tag, boolean enable) {
        int ret = 0;
        Channel mChannel = null;
        if (inputMgr.isDTV()) {
            mChannel = mChannellist.getChannelByIndex(chnIdex);
            Log.v(TAG, "hbtest====setChannelSkipTag=======chnum=" + chnIdex);
            Log.v(TAG, "hbtest====setChannelSkipTag========" + mChannel);
            if (mChannel != null) {
                // Sets the given tag and saves the channel database right away; on analog input
                // the tag is ignored and the index goes to AtvChannel.skip.
                ret = mChannel.setTag(tag, enable);
                mChannelManager.save();
                chnIdex = mChannel.getChannelID();
            }
        } else {
            AtvChannel atv = getAtvChannelManager();
            ret = atv.skip(chnIdex, enable);
        }
        return ret;
    }

    public boolean getChannelSkipTag(int chnIdex, EnTagType tag) {
        boolean hasChildskip = false;

        if (inputMgr.isDTV()) {
            Channel mChannel = null;
            mChannel = mChannellist.getChannelByIndex(chnIdex);
            Log.v(TAG, "hbtest====getChannelSkipTag=======chnum=" + chnIdex);
            Log.v(TAG, "hbtest====getChannelSkipTag=======tag=" + tag);
            if (mChannel != null) {
                hasChildskip = mChannel.getTag(tag);
                Log.v(TAG, "hbtest====getChannelSkipTag=======mChannel=" + mChannel.getChannelID());
            }
        } else {
            // The analog path ignores tag and reads the program's skip attribute.
            hasChildskip =
                    getAtvChannelManager().getProgInfo(chnIdex).getStChannelAttr().isbSkip();
        }
        Log.v(TAG, "hbtest====getChannelSkipTag=======hasChildskip=" + hasChildskip);
        return hasChildskip;
    }

    public int setChannelDeleteTag(int chnIdex, EnTagType tag, boolean enable) {
        int ret = 0;
        Channel mChannel = null;
        if (inputMgr.isDTV()) {

            mChannel = mChannellist.getChannelByIndex(chnIdex);
            Log.v(TAG, "hbtest====setChannelDeleteTag=======chnum=" + chnIdex);
            Log.v(TAG, "hbtest====setChannelDeleteTag=======mChannel=" + (mChannel != null ? mChannel.getChannelID() : -1));
            Log.v(TAG, "hbtest====setChannelDeleteTag=======tag=" + tag);
            Log.v(TAG, "hbtest====setChannelDeleteTag=======enable=" + enable);
            if (mChannel != null) {
                // After tagging this channel, every channel carrying the same tag is deleted, then
                // the database is saved.
                ret = mChannel.setTag(tag, enable);
                mChannelManager.delChannelByTag(tag);
                mChannelManager.save();
            }
        } else {
            // The analog path deletes by index and ignores tag and enable.
            ret = getAtvChannelManager().delete(chnIdex);
        }
        return ret;
    }

    public boolean setChannelSwapTag(int chnIdex, int des) {
        boolean haT = false;
        Log.v(TAG, "hbtest=====setChannelSwapTag=====CurrentID=" + chnIdex);
        Log.v(TAG, "hbtest=====setChannelSwapTag=====nextID=" + des);

        if (inputMgr.isDTV()) {
            // On digital input, the channel database is saved after the swap and the swap's own
            // result is returned.
            haT = mChannellist.swap(chnIdex, des);
            Log.v(TAG, "hbtest==========hasSwapSuccess=" + haT);
            mChannelManager.save();
        } else {
            getAtvChannelManager().swap(chnIdex, des);
        }
        return haT;
    }

    /**
     *  add video and audio codec set
     */
    public int muteVideoAudio(int cmd) {
        // Both mute methods pass cmd unchanged to the CustomerSetImpl instance and return its
        // result.
        return CustomerSetImpl.getInstance().muteVideoAudio(cmd);
    }

    public int muteSignalAudio(int cmd) {
        return CustomerSetImpl.getInstance().muteSignalAudio(cmd);
    }

}
