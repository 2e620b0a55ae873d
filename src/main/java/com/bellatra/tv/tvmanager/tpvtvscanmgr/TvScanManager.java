/*
 * Runs analog and digital channel scans and reports their progress and results. Public scan entry
 * points pack each request into a Bundle and post it to CmdHandler, which runs on a private looper
 * thread and unpacks the request into the auto or single-frequency routines. Digital work goes
 * through the DTV plugin's network, channel and player managers, which init() re-fetches before
 * most digital steps; analog work calls HitvManager's ATV channel directly. Counters, flags and
 * one-element arrays hold scan state that TpvScanGetScanProgress, startNextScan,
 * finishAndPlayChannel and TpvScanCancelScan read back. The current network, multiplex, tuner and
 * first found channel are kept in instance fields for the same purpose.
 */
package com.bellatra.tv.tvmanager.tpvtvscanmgr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemProperties;
import android.util.Log;

import com.hisilicon.android.tvapi.HitvManager;
import com.hisilicon.dtv.DTV;
import com.hisilicon.dtv.channel.Channel;
import com.hisilicon.dtv.channel.ChannelFilter;
import com.hisilicon.dtv.channel.ChannelList;
import com.hisilicon.dtv.channel.ChannelManager;
import com.hisilicon.dtv.channel.EnScrambleFilter;
import com.hisilicon.dtv.channel.EnTVRadioFilter;
import com.hisilicon.dtv.hardware.EnModulation;
import com.hisilicon.dtv.hardware.Tuner;
import com.hisilicon.dtv.message.IDTVListener;
import com.hisilicon.dtv.network.DVBCChannelDot;
import com.hisilicon.dtv.network.DVBTChannelDot;
import com.hisilicon.dtv.network.EnNetworkType;
import com.hisilicon.dtv.network.Multiplex;
import com.hisilicon.dtv.network.Network;
import com.hisilicon.dtv.network.NetworkManager;
import com.hisilicon.dtv.network.ScanType;
import com.hisilicon.dtv.network.service.EnServiceType;
import com.hisilicon.dtv.play.EnPlayStatus;
import com.hisilicon.dtv.play.EnStopType;
import com.hisilicon.dtv.play.Player;
import com.hisilicon.dtv.play.PlayerManager;
import com.bellatra.tv.tvmanager.TVManager;
import com.bellatra.tv.tvmanager.TVScanParam;
import com.bellatra.tv.tvmanager.TVScanProgress;
import com.bellatra.tv.tvmanager.TvInterface;
import com.bellatra.tv.tvmanager.tpvchannelsettingmgr.TpvTVChannel;
import com.bellatra.tv.tvmanager.tpvchannelsettingmgr.TpvTvChannelSettingMgr;
import com.bellatra.tv.tvmanager.tpvtvinputmgr.TpvTvInputMgr;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * One shared instance serves all callers through getInstance. Digital methods other than the
 * single scans expect init() to have filled mDtv and the managers first, for example through
 * dtvAutoScanInit or isScanRuning.
 */
public class TvScanManager extends TVManager {
    private static final String TAG = "TvScanManager";
    /**
     * Plugin URI made from three library names joined by dots; init() passes it to
     * DTV.getInstance.
     */
    private static final String DTV_PLUGIN_NAME = "dtv-live://plugin."
            + "libhidtv_multiroom_plugin" + "." + "libhidtv_plugin" + "."
            + "libhipvr_plugin";
    /**
     * Created on the first getInstance call; later calls return it and ignore the context they
     * pass.
     */
    private static TvScanManager instance = null;
    public IDTVListener mScanListener;
    private static final int ATV_MIN_FREQ = 46250;
    private static final int ATV_MAX_FREQ = 877250;
    private static final int DTV_MIN_FREQ = 50000;
    private static final int DTV_MAX_FREQ = 900000;
    /**
     * Size of the single fine-tune step TpvScanFineTune applies, negated when tuning downward.
     */
    private static final int TUNER_STEP = 62;
    private static final int TP_UNIT_RATE = 1000;

    /**
     * Message codes for cmdHandler. CmdHandler acts on CMD_START_AUTO_SCAN and
     * CMD_START_MANUAL_SCAN; any other code falls to its default branch and does nothing.
     */
    private static final int CMD_START_AUTO_SCAN = 1;
    private static final int CMD_START_MANUAL_SCAN = 2;
    private static final int CMD_START_MANUAL_DTV_SCAN = 3;
    private static final int CMD_START_MANUAL_ATV_SCAN = 4;
    private static final int CMD_START_MANUAL_ATV_FINE_TUNE = 5;

    private static final int COMPLETE_SCAN_ATV = 111;
    private static final int COMPLETE_SCAN_DTV = 222;

    /**
     * Set to true at the end of the constructor, once the command handler exists.
     */
    private static boolean initialized = false;

    /**
     * Set by the auto scan routine; TpvScanCancelScan reads it to decide whether to call
     * TpvTuneToSearchedChannel.
     */
    private static boolean tv_scan_is_auto = false;
    /**
     * Single-element array used as a mutable flag: 0 at the start of an auto scan, 1 after
     * TpvScanCancelScan.
     */
    private static final int[] tv_scan_force_stop = new int[1];

    // ATV Var
    private static final int[] scanATVFrequencyKHz = new int[1];
    private static final int[] scanATVChannelCount = new int[1];
    private static int m_ATV_nServiceNum = 0;
    private static int atv_video_system = 1;
    private static int atv_audio_system = 4;
    private static int previousFreq = ATV_MIN_FREQ;
    private static int m_DTV_Manual_Ch = 0;


    // DTV Var
    private static final int[] scanDTVChannelCount = new int[1];
    private static final int[] scanDTVStatus = new int[1];
    /**
     * When element 0 is 1, TpvScanGetScanProgress reports 100 whatever the percentages hold.
     */
    private static final int[] isComplete = new int[1];
    /**
     * Per-half percentages, reset to 0 at each auto scan start. TpvScanGetScanProgress halves them
     * when both halves run.
     */
    private static final int[] scanPercentageDigital = new int[1];
    private static final int[] scanPercentageAnalog = new int[1];

    private static int dtvServiceCount = 0;
    private static int m_DTV_nServiceNum = 0;
    private static int m_DTV_nRadioNum = 0;
    private static int m_DTV_nDataNum = 0;
    private static int m_DTV_nSignalQuality = 0;
    private static int m_DTV_Delete_nServiceNum = 0;
    private CmdHandler cmdHandler;
    private Thread cmdThread;

    private static boolean tv_scan_atv_started = false;
    private static boolean tv_scan_dtv_started = false;

    private static int bakLcn = -1;





    private DTV mDtv = null;
    private NetworkManager mNetworkManager = null;
    private PlayerManager mPlayerManager = null;
    private DVBCChannelDot DvbcMultipiex = null;
    protected EnStopType enStopType = null;
    private Player mPlayer = null;
    private ChannelManager mChannelManager = null;
    private Network mCurrentScanNetwork = null;
    private Multiplex multiplex = null;
    /**
     * QAM choices in increasing order, so the index maps to the modulation. The DTMB single scan
     * uses index 2, which is QAM64.
     */
    private EnModulation[] mModulStrings = {EnModulation.QAM16,
            EnModulation.QAM32, EnModulation.QAM64, EnModulation.QAM128,
            EnModulation.QAM256};
    /**
     * Filled by prePareforScan. Each key is a multiplex ID minus the first multiplex's ID, and
     * each value is that Multiplex, kept in list order. The DTMB single scan looks up its RF
     * channel number minus one here.
     */
    LinkedHashMap<Integer, Object> mapFreq = null;
    private ScanType mScantype = null;
    private EnNetworkType mNetWorkType = EnNetworkType.TERRESTRIAL;
    /**
     * Multiplex of the channel playing at the end of prePareforScan. The next prePareforScan
     * starts the tuner on it instead of the first multiplex.
     */
    private Multiplex CurrentChannelMultiplex = null;
    private int mTVCount = 0;
    private int mRadioCount = 0;
    /**
     * Result of the last saveScanResult: true only when saveNetworks returned 0. returnResult
     * hands it back.
     */
    private boolean mIsResultSaved = false;
    /**
     * Set only by the DTMB and DVB-C single scans; the signal quality and strength getters read
     * it.
     */
    private Tuner mTuner = null;
    private Network mNetwork = null;
    /**
     * Channel to play after a scan, chosen by getChanelById with TV preferred over radio. Each
     * command CmdHandler takes clears it.
     */
    private Channel mFirstScanChannel = null;
    IDTVListener dtvListener = null;
    private TpvTvInputMgr mTpvTvInputMgr = null;
    /**
     * The no-argument Handler constructor binds to the looper of the thread that first calls
     * getInstance, so that thread needs a looper. Messages sent here are ignored.
     */
    Handler scanHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    private Context context;

    /**
     * Intent action broadcast by TpvScanCancelScan after it stops the scans.
     */
    public final String CHANNEL_UPDATE = "com.tvmenu.tvservice.CHANNEL_UPDATE";
    
    /**
     * The command thread sets cmdHandler once its looper is prepared, and the constructor waits
     * for that, so a public scan call made right after construction finds the handler.
     */
    private TvScanManager(Context context) {
        this.context = context;
        final CountDownLatch handlerReady = new CountDownLatch(1);
        cmdThread = new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                cmdHandler = new CmdHandler(Looper.myLooper());
                handlerReady.countDown();
                Looper.loop();
            }
        };
        cmdThread.start();
        try {
            // An interrupt ends the wait early. The interrupt flag is restored so the caller can
            // still see it.
            handlerReady.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        initialized = true;
        
        // The input manager tells ATV from DTV input for isScanRuning and TpvScanCancelScan.
        if(mTpvTvInputMgr == null) {
            mTpvTvInputMgr = TpvTvInputMgr.getInstance(context);
        }
    }

    /**
     * Lazy creation; the first caller's context is the one kept for broadcasts and the channel
     * settings manager.
     */
    public static TvScanManager getInstance(Context context) {
        if (instance == null) {
            instance = new TvScanManager(context);
        }
        return instance;
    }


    /*****************************DTV scan********************************/


    private  void init() {
        Log.e("luzt","==============Dtv scan init....====================");
        // Runs again on every call, so the managers always come from the current DTV instance. The
        // first existing player is reused, or one is created, so later stop and changeChannel
        // calls have a player.
        mDtv = DTV.getInstance(DTV_PLUGIN_NAME);
        // 创建播放器实例
        if (mDtv.getPlayerManager().getPlayers().size() > 0)
        {
            mPlayer = mDtv.getPlayerManager().getPlayers().get(0);
        }
        else
        {
            mPlayer = mDtv.getPlayerManager().createPlayer();
        }
        // 创建类型管理器
        mNetworkManager = mDtv.getNetworkManager();
        // 获取频道管理器
        mChannelManager = mDtv.getChannelManager();
        // 获取播放器管理器
        mPlayerManager = mDtv.getPlayerManager();
    }


    /**
     * 自动频率点扫描初始化
     */
    private  void autoScanInit() {
    	// Chooses the network to scan. All three cable types use the first CABLE network. Other
    	// types use the DTMB or terrestrial list, where the last selected entry wins because the
    	// loop does not break. If none is selected, the first entry is selected. The chosen
    	// network's scan is stopped before a new one starts.
    	NetworkManager networkManager = mDtv.getNetworkManager();
    	mNetWorkType = networkManager.getCurrentNetworkType();
        if (mNetWorkType == EnNetworkType.CABLE 
                || mNetWorkType == EnNetworkType.ATSC_CAB
                || mNetWorkType == EnNetworkType.ISDB_CAB) {
        	mNetwork = networkManager.getNetworks(EnNetworkType.CABLE).get(0);
            mNetwork.setSelect(true);
            mNetwork.stopScan(false);
        } else {
        	List<Network> networks;
            if (mNetWorkType == EnNetworkType.DTMB) {
            	networks = networkManager.getNetworks(EnNetworkType.DTMB);
            } else 
            	networks = networkManager.getNetworks(EnNetworkType.TERRESTRIAL);
            mNetwork = null;
            for (int i = 0; i< networks.size(); i++) {
            Network tempNetwork = networks.get(i);
            	if (tempNetwork.isSelected()) {
            		mNetwork = tempNetwork;
            		Log.d(TAG , "chuxu test : autoScanInit() -> mNetwork = " + mNetwork);
            	}
            }
            if (mNetwork == null && networks.size() > 0) {
                mNetwork = networks.get(0);
                mNetwork.setSelect(true);
                mNetwork.stopScan(false);
            }
        }
        
        // Full automatic scan with NIT off and no scramble or TV/radio filtering, so every service
        // found is kept.
        mScantype = new ScanType();
        mScantype.setBaseType(ScanType.EnBaseScanType.AUTO_FULL);
        mScantype.enableNit(false);
        mScantype.setFTAFilter(EnScrambleFilter.ALL);
        mScantype.setTVRadioFilter(EnTVRadioFilter.ALL);
    }



    /**
     * 频道自动扫描-TPV接口
     * 
     */
    public int TpvScanStartAutoChannelScan(int update_mode, TvInterface.ScanConfig scan_config, TVScanParam scan_param) {
        // Returns 0 at once; the scan itself runs later on the command thread. scan_config travels
        // as its ordinal, which CmdHandler maps back to the enum, and scan_param.dtmb must be
        // non-null.
        Message msg = new Message();
        Bundle data = new Bundle();
        Log.i(TAG, "TpvScanStartAutoChannelScan start");
        msg.what = CMD_START_AUTO_SCAN;
        data.putInt("update_mode", update_mode);
        data.putInt("scan_config", scan_config.ordinal());
        data.putInt("dtv_demod", scan_param.demod);
        data.putInt("dtv_bandwidth", scan_param.dtmb.iBandWidth);

        msg.setData(data);
        cmdHandler.sendMessage(msg);
        Log.i(TAG, "TpvScanStartAutoChannelScan send msg finshed");
        return 0;
    }

    private int TpvScanStartAutoChannelScan_exec(int update_mode, TvInterface.ScanConfig scan_config, TVScanParam scan_param) {

        // INVALID ends the request before any counter or flag is reset.
        if (scan_config == TvInterface.ScanConfig.INVALID) {
            return 0;
        }

        this.scanConfig = scan_config;

        // Reset every counter and flag the progress getter reads, so a new scan never reports the
        // previous one's numbers.
        scanDTVChannelCount[0] = 0;
        scanATVChannelCount[0] = 0;

        tv_scan_is_auto = true;
        tuneChannelCase = 0;
        dtvServiceCount = 0;
        isComplete[0] = 0;
        scanPercentageDigital[0] = 0;
        scanPercentageAnalog[0] = 0;
        tv_scan_force_stop[0] = 0;

        tv_scan_started = false;
        m_ATV_nServiceNum = 0;
        scanDTVStatus[0] = 0;

        m_DTV_nServiceNum = 0;
        m_DTV_nRadioNum = 0;
        m_DTV_nDataNum = 0;
        m_DTV_nSignalQuality = 0;
        m_DTV_Delete_nServiceNum = 0;
        
        // Any update_mode other than 1 calls TpvScanPresetChannels, which here only returns 0.
        if (update_mode != 1) {
            TpvScanPresetChannels();
        }

        // The combined case starts with the digital half, as TpvScanGetScanProgress reports it
        // (digital fills 0 to 50).
        switch (this.scanConfig) {
        case SCAN_DIGITAL_ANALOG:
        case SCAN_DIGITAL:
            tv_scan_dtv_started = true;
            tv_scan_started = true;
            privateStartAutoChannelScanDigital(update_mode, scan_param);
            break;

        case SCAN_ANALOG:
            tv_scan_atv_started = true;
            tv_scan_started = true;
            privateStartAutoChannelScanAnalog();
            break;

        default:
            break;
        }
        return 0;
    }

    /**
     * exitScan runs before autoScan so any analog scan still running ends before the new one
     * starts.
     */
    private  void AtvAutoScanInit() {
        HitvManager.getInstance().getAtvChannel().exitScan();
        HitvManager.getInstance().getAtvChannel().autoScan();
    }


    private  int privateStartAutoChannelScanAnalog() {
    	AtvAutoScanInit();
		return 0;  
    }


    /**
     * Deletes and saves an empty channel list before scanning, even when the null check below then
     * skips the scan. A nonzero startScan result counts as failure and resets the network with
     * stopScan.
     */
    private void AutostartScan() {

        mChannelManager.deleteAll();
        try {
            Thread.sleep(1000);
        } catch (Exception e) {

        }
        mChannelManager.save();
        
        if (mNetwork == null || mScantype == null) {
            return;
        }
        if (mNetwork.startScan(mScantype) != 0) {
            mNetwork.stopScan(false);
        }
    }



    public void setDtvListener(IDTVListener listener) {
        this.dtvListener = listener;
    }


     /**
      * Fills mNetwork and mScantype, which AutostartScan needs, and blanks the screen first by
      * stopping the player.
      */
     public void dtvAutoScanInit() {
         init();
         enStopType = EnStopType.BLACKSCREEN;
         mPlayer.stop(enStopType);
         autoScanInit();
     }


    private  int privateStartAutoChannelScanDigital(int update_mode, TVScanParam scan_param) {

        // 恢复播放器
        if (mPlayerManager.getPlayers().size() > 0) {
            Player player =  mPlayerManager.getPlayers().get(0);
            player.resumeResource();
        } else {
            mPlayerManager.createPlayer().resumeResource();
        }

        // Demod codes as the case labels give them: 1 for DTMB and 3 for DVB-C. Other codes only
        // resume the player resource.
        int dtvDemode = scan_param.demod;
        switch (dtvDemode) {
        
            case 1: // DTMB
            case 3: // DVBC
                // The digital auto scan starts only in reinstall mode, compared against the
                // ordinal of E_SCAN_REINSTALL. This routine reads mPlayerManager, so init() must
                // have run before it.
                if (update_mode == TvInterface.EN_SCAN_MODE.E_SCAN_REINSTALL.ordinal()) {
                    AutostartScan();
                }
                break;
            default:
                break;
        }
        return 0;
    }

     /**
      * For DTV input, getDTVNetWork replaces mNetwork with the currently selected network before
      * that network is asked. Calling this therefore changes which network dtvAutoStopScan will
      * stop.
      */
     public boolean isScanRuning() {
    	 if (mTpvTvInputMgr.isATV() 
    			 && HitvManager.getInstance().getAtvChannel().isScanRunning()) {
    		 Log.d(TAG , "chuxu test : isScanRuning() -> ATV scan running!");
    		 return true;
    	 } else if (mTpvTvInputMgr.isDTV()) {
    	 	getDTVNetWork();
    	 	if (mNetwork != null && mNetwork.isDTVScanRunning()) {
    	 		Log.d(TAG , "chuxu test : isScanRuning() -> DTV scan running!");
    	 		return true;
    	 	}
         }
    	 return false;
     }

    /**
     * Uses the same network choice as autoScanInit, but it neither falls back to the first network
     * nor selects or stops one. mNetwork stays null when no DTMB or terrestrial network is
     * selected.
     */
    private void getDTVNetWork() {
        init();
    	NetworkManager networkManager = mDtv.getNetworkManager();
    	mNetWorkType = networkManager.getCurrentNetworkType();
    	Log.d(TAG, "mNetWorkType = " + mNetWorkType);
        if (mNetWorkType == EnNetworkType.CABLE 
                || mNetWorkType == EnNetworkType.ATSC_CAB
                || mNetWorkType == EnNetworkType.ISDB_CAB) {
        	mNetwork = networkManager.getNetworks(EnNetworkType.CABLE).get(0);
        	Log.d(TAG, "mNetwork = " + mNetwork);
        } else {
        	List<Network> networks;
            if (mNetWorkType == EnNetworkType.DTMB) {
            	networks = networkManager.getNetworks(EnNetworkType.DTMB);
            } else 
            	networks = networkManager.getNetworks(EnNetworkType.TERRESTRIAL);
            mNetwork = null;
            for (int i = 0; i< networks.size(); i++) {
            Network tempNetwork = networks.get(i);
            	if (tempNetwork.isSelected()) {
            		mNetwork = tempNetwork;
            		Log.d(TAG , "chuxu test : getDTVNetWork() -> mNetwork = " + mNetwork);
            	}
            }
        }
    }





    /**
     * 单频点扫描开始接口(TPV)
     */
    public int TpvScanStartSingleChannelScan(boolean save, TVScanParam scan_param) {

        // Carries the DTMB and analog fields, so scan_param.dtmb and scan_param.analog must be
        // non-null. Bundle.getInt gives 0 for the absent DVB-C keys, so CmdHandler sees zeros
        // there.
        Message msg = new Message();
        Bundle data = new Bundle();
        Log.i(TAG, "TpvScanStartSingleChannelScan start");
        msg.what = CMD_START_MANUAL_SCAN;
        data.putBoolean("is_save", save);
        data.putInt("dtv_demod", scan_param.demod);

        data.putInt("dtv_bandwidth", scan_param.dtmb.iBandWidth);
        data.putInt("dtv_ch_no", scan_param.dtmb.iChNo);
        data.putInt("dtv_ch_freq", scan_param.dtmb.iFreq);
        data.putInt("atv_start_freq", scan_param.analog.startFreq);

        msg.setData(data);
        cmdHandler.sendMessage(msg);
        Log.i(TAG, "TpvScanStartSingleChannelScan send msg finshed");
        return 0;
    }

    public int TpvScanStartSingleChannelScan(boolean save, TVScanParam scan_param,int dvbc) {

        // Carries only the DVB-C fields. CmdHandler reads the missing DTMB and analog keys as 0.
        Message msg = new Message();
        Bundle data = new Bundle();
        Log.i(TAG, "TpvScanStartSingleChannelScan start===dvbc");
        msg.what = CMD_START_MANUAL_SCAN;
        data.putBoolean("is_save", save);
        data.putInt("dtv_demod", scan_param.demod);

        data.putInt("dvbc_ch_freq", scan_param.dvbc.iFreq);
        data.putInt("dvbc_ch_symrate", scan_param.dvbc.iSymRate);
        data.putInt("dvbc_ch_modulation", scan_param.dvbc.iModulation);

        msg.setData(data);
        cmdHandler.sendMessage(msg);
        Log.i(TAG, "TpvScanStartSingleChannelScan send msg finshed");
        return 0;
    }


     /**
      * Sum of the TV and radio counts getChanelById has added since CmdHandler last reset them.
      */
     public int getDTVProgramCount()
     {
      Log.i("luzt","mTVCount==eeeeeee=="+mTVCount);
      Log.i("luzt","mRadioCount===="+mRadioCount);
      return mTVCount+mRadioCount;
     }
  
     /**
      * Counts the channel as TV or radio and updates the play choice. A TV channel replaces the
      * choice unless the choice is already TV; a radio channel is taken only when nothing is
      * chosen. Example: radio A, then TV B, then TV C leaves B. Other service types are not
      * counted.
      */
     public void getChanelById(int channelId) {
      Log.d(TAG,"getChanelById");
      String logInfo;
      Channel channel = mChannelManager.getChannelByID(channelId);
      if(channel != null) {
          if(EnServiceType.getTVServiceTypes().contains(channel.getServiceType())) {
              mTVCount++;
              Log.i("luzt","mTVCount=00000==="+mTVCount);
              if (mFirstScanChannel == null || (mFirstScanChannel != null && (!EnServiceType
                                                                                     .getTVServiceTypes().contains(mFirstScanChannel.getServiceType())))) {
                  mFirstScanChannel = channel;
              }
          } else if (EnServiceType.getRadioServiceTypes().contains(channel.getServiceType())) {
              mRadioCount++;
              if (mFirstScanChannel == null) {
                  mFirstScanChannel = channel;
              }
          }
            logInfo = "find channel name=" + channel.getChannelName();
        } else {
            logInfo = " not find channel id=" + channelId;
        }
    }
  
  
  
     /**
      * Stops the auto network, which also clears mNetwork, then waits one second before saving.
      * Saving is skipped when getChanelById counted nothing.
      */
     public void startNextAutoScan() {
         Log.d(TAG,"startNextScan");
         // 停止指定某个网络的扫描
         dtvAutoStopScan();
         try {
             Thread.sleep(1000);
         } catch (InterruptedException e) {
             Log.e(TAG, "startNextScan sleep error :" + e);
         }
         // 保存参数
         if (mTVCount > 0 || mRadioCount > 0) {
              saveScanResult();
         }
         // 设置频道管理器界面的TV和RADIO的数量
         finishAndPlayChannel();
     }

     /**
      * Stops the manual network, waits one second and finishes. It then plays the chosen channel,
      * or the default open channel when nothing was chosen.
      */
     public void startNextScan() {
  
         Log.d(TAG,"startNextScan");
  
         // 停止指定某个网络的扫描
         dtvManualStopScan();
  
         try {
             Thread.sleep(1000);
         } catch (InterruptedException e) {
             Log.e(TAG, "startNextScan sleep error :" + e);
         }
         // 设置频道管理器界面的TV和RADIO的数量
         finishAndPlayChannel();
         if (mFirstScanChannel != null) {
             Log.d(TAG,"CHANNEL ID" + mFirstScanChannel.getChannelID());
             Channel channel = mChannelManager.getChannelByID(mFirstScanChannel.getChannelID());

             // A released player must get its resources back before changeChannel can play.
             if (mPlayer.getStatus() == EnPlayStatus.RELEASEPLAYRESOURCE) {
                 Log.d(TAG,"mPlayer.resumeResource() ");
                 mPlayer.resumeResource();
             }
             if (channel != null) {
                 mPlayer.changeChannel(channel);
             }
             ChannelFilter mchChannelFilter = new ChannelFilter();
             ChannelList list = mChannelManager.getChannelList(mchChannelFilter);

             // Makes the scanned channel the default open channel for the group type of the
             // unfiltered channel list.
             mChannelManager.setDefaultOpenChannel(channel, list.getGroupType());

         } else {
             Log.e("luzt","first channel null");
             Channel channel = mChannelManager
                     .getDefaultOpenChannel();
             mPlayer.changeChannel(channel);
         }
     }
  
  
     /**
      * Sets the TV/radio mode from the chosen channel's service type. Its ID is written to the
      * firstchannelid system property only when the channel manager has groups in use. prepareDTV
      * runs in every case, so mDtv must already be set.
      */
     public void finishAndPlayChannel() {
         if (mFirstScanChannel != null) {
             EnTVRadioFilter type = EnTVRadioFilter.RADIO;
             if (EnServiceType.getTVServiceTypes().contains(
                     mFirstScanChannel.getServiceType())) {
                 type = EnTVRadioFilter.TV;
             }
             // 保存设置的TVRadio类型
              mChannelManager.setChannelServiceTypeMode(type);
  
             List<?> groups = mChannelManager.getUseGroups();
             if (groups != null && !groups.isEmpty()) {
                Log.e("luzt","channel id=" + mFirstScanChannel.getChannelID() );
                SystemProperties.set("firstchannelid",String.valueOf(mFirstScanChannel.getChannelID()));
             }
         }
         mDtv.prepareDTV();
     }
  
     /**
      * 保存扫描结果
      */
     public void saveScanResult() {
         Log.d(TAG,"saveScanResult");
         // saveNetworks returns 0 on success; any other value is stored as a failed save.
         if (mNetworkManager.saveNetworks() != 0) {
             mIsResultSaved = false;
         } else {
             mIsResultSaved = true;
         }
     }
  
     /**
      * 停止扫描（手动）
      */
     public void dtvManualStopScan() {
         // Clearing the field after the stop makes a second call do nothing.
         if (mCurrentScanNetwork != null) {
             mCurrentScanNetwork.stopScan(false);
             mCurrentScanNetwork = null;
         }
     }
     
     public void dtvAutoStopScan() {
         if (mNetwork != null) {
             mNetwork.stopScan(false);
             mNetwork = null;
         }
     }
  
  
     /**
      * Prepares a single-multiplex scan. The network comes from the current type, where only exact
      * CABLE maps to the cable list, unlike autoScanInit. It also builds mapFreq and picks the
      * start multiplex.
      */
     private void prePareforScan() {
         Log.d(TAG,"prePareforScan");
         NetworkManager networkManager = mDtv.getNetworkManager();
         mScantype = new ScanType();
         mScantype.setBaseType(ScanType.EnBaseScanType.SINGLE_MULTI);
         mScantype.enableNit(false);
         mScantype.setFTAFilter(EnScrambleFilter.ALL);
         mScantype.setTVRadioFilter(EnTVRadioFilter.ALL);
  
         
         mNetWorkType = networkManager.getCurrentNetworkType();
  
         List<Network> networks;
  
         if (mNetWorkType == EnNetworkType.DTMB) {
             networks = networkManager.getNetworks(EnNetworkType.DTMB);
         } else if (mNetWorkType == EnNetworkType.CABLE) {
             networks = networkManager.getNetworks(EnNetworkType.CABLE);
         } else {
             networks = networkManager.getNetworks(EnNetworkType.TERRESTRIAL);
         }
         // Needs at least one network of that type; get on an empty list throws
         // IndexOutOfBoundsException before the checks below.
         mCurrentScanNetwork = networks.get(0);
         Log.d("dojery","kkkkk mCurrentScanNetwork");
         if (mCurrentScanNetwork == null && networks.size() > 0) {
             mCurrentScanNetwork = networks.get(0);
             mCurrentScanNetwork.setSelect(true);
             Log.d("dojery","kkkkk mCurrentScanNetwork1111");
         }
         if (mCurrentScanNetwork == null) {
             return;
         }
         Log.d("dojery","kkkkk mCurrentScanNetwork22222");
  
         // 以第一个频点的ID为基准, 按相对ID索引各频点
         mapFreq = new LinkedHashMap<Integer, Object>();
         // With no multiplexes, the loop adds nothing and multiplex keeps its earlier value.
         List<Multiplex> m = mCurrentScanNetwork.getMultiplexes();
         if (m.size() > 0) {
             multiplex = m.get(0);
         }
         for (Multiplex id : m) {
             // Example: multiplex IDs 100, 101 and 102 give keys 0, 1 and 2, with the first
             // multiplex as the base.
             mapFreq.put(id.getID() - multiplex.getID(), id);
             if (CurrentChannelMultiplex != null) {
                 if (CurrentChannelMultiplex.getFrequency() == id
                         .getFrequency()) {
                 }
             }
         }
  
         // The remembered multiplex of the playing channel wins over key 0, which is the first
         // multiplex in the list.
         if (CurrentChannelMultiplex != null) {
             multiplex = CurrentChannelMultiplex;
         } else {
             multiplex = (Multiplex) mapFreq.get(0);
         }
  
  
         ChannelList ftachannelList = mChannelManager
                 .getChannelList(new ChannelFilter());
         int ftachannelCount = ftachannelList.getChannelCount();
         // Remembers the playing channel's multiplex for the next call, but only when there are
         // channels and the player has a current one.
         if (mPlayer != null && mPlayer.getCurrentChannel() != null
                 && ftachannelCount > 0) {
             CurrentChannelMultiplex = mPlayer.getCurrentChannel()
                     .getBelongMultiplexe();
         }
     }
  
     /**
      * 返回扫描结果
      */
     public boolean returnResult() {
    	 // Stops the auto network and clears mNetwork before returning the last save result.
    	 dtvAutoStopScan();
         return mIsResultSaved;

     }



    /**
     * Branches on demod: 1 for DTMB, 0 for ATV and 3 for DVB-C; other values do nothing. The save
     * flag is logged but not otherwise read here.
     */
    private int TpvScanStartSingleChannelScan_exec(boolean save, TVScanParam scan_param) {
        Log.d(TAG,"=======tpv start single channel scan...=============TpvScanStartSingleChannelScan_exec" +
                " isSave=" + save);

        if (scan_param.demod == 1) // DTMB
        {
            init();
            Log.e("luzt", "tpv start single scan.");
            prePareforScan();
            // The tuner connects to the start multiplex chosen by prePareforScan before the
            // requested one is looked up.
            mTuner = mCurrentScanNetwork.getTuner();
            mTuner.connect(multiplex);
            List<Multiplex> lists = new ArrayList<Multiplex>();

            // Example: 474000 gives RF channel 13, so chid is 12, the key for the multiplex twelve
            // IDs after the first. A frequency outside every band gives RF channel 0, so chid is
            // -1 and the request ends.
            int chid = getDtmbChFromFreq(scan_param.dtmb.iFreq)-1;
            if (chid == -1) {
                return 0;
            }
            Log.i("luzt", "freq=" + scan_param.dtmb.iFreq);
            if (mapFreq.isEmpty()) {
                Log.i("luzt", "hashmap is null");
            } else {
                Log.i("luzt", "hashmap is not null");
            }
            Log.i("luzt", "chid =" + (int) chid);
            Multiplex mult = (Multiplex) mapFreq.get(chid);
            if (mult == null) {
                Log.i("luzt", "mult is null");
            }
            multiplex = mult;
            // A frequency with no multiplex in the map ends the request without scanning, as an
            // unmapped one does above.
            if (multiplex == null) {
                Log.i("luzt", "dvb is null");
                return 0;
            }

    		// DTMB and DVB-T multiplexes are both set to QAM64 before the scan.
    		if (multiplex instanceof DVBCChannelDot) {
    			((DVBCChannelDot) multiplex).setModulation(mModulStrings[2]);
    		} else if (multiplex instanceof DVBTChannelDot) {
    			((DVBTChannelDot) multiplex).setModulation(mModulStrings[2]);
    		}
            // The screen is blanked and the multiplex's existing channels are deleted before the
            // scan. setScanMultiplexes then limits the scan to this one multiplex.
            enStopType = EnStopType.BLACKSCREEN;
            mPlayer.stop(enStopType);
            lists.add(multiplex);
            mChannelManager.deleteChannelsBySIElement(multiplex);
            mCurrentScanNetwork.setScanMultiplexes(lists);
    		// A nonzero startScan result counts as failure and resets the network.
    		if (mCurrentScanNetwork.startScan(mScantype) != 0) {
    			mCurrentScanNetwork.stopScan(false);
    		}
        }
      else if (scan_param.demod == 0) {   //ATV
    	  Log.i("luzt", "channel freq is " + scan_param.analog.startFreq + "-"  + scan_param.analog.endFreq);

          // Scans from the requested start up to the tuner's highest frequency. endFreq only
          // appears in the log.
          HitvManager.getInstance().getAtvChannel().manualScan(scan_param.analog.startFreq,
                  HitvManager.getInstance().getAtvChannel().getMaxTuneFreq(), true);
    }
      else if (scan_param.demod == 3 ) { // DVBC

          init();
          Log.e("luzt", "tpv start single scan.======dvbc");
          prePareforScan();
          mTuner = mCurrentScanNetwork.getTuner();
          mTuner.connect(multiplex);
          List<Multiplex> lists = new ArrayList<Multiplex>();

          EnModulation modulationTemp;

          Log.e("luzt", "==dvbc==freq" +scan_param.dvbc.iFreq);
          Log.e("luzt", "==dvbc==sym" +scan_param.dvbc.iSymRate);
          Log.e("luzt", "==dvbc==modulationTemp"+ scan_param.dvbc.iModulation);

          // Edits the start multiplex in place, which is the playing channel's multiplex or the
          // first one. The frequency is always set, but symbol rate and modulation only on a DVB-C
          // multiplex.
          multiplex.setFrequency(scan_param.dvbc.iFreq);
          // The QAM size maps to the enum, for example 256 to QAM256; any unlisted value falls
          // back to QAM64.
          switch(scan_param.dvbc.iModulation){
              case 16:
                  modulationTemp = EnModulation.QAM16;
                  break;
              case 32:
                  modulationTemp = EnModulation.QAM32;
                  break;
              case 64:
                  modulationTemp = EnModulation.QAM64;
                  break;
              case 128:
                  modulationTemp = EnModulation.QAM128;
                  break;
              case 256:
                  modulationTemp = EnModulation.QAM256;
                  break;
              default:
                  modulationTemp = EnModulation.QAM64;
                  break;
          }

          if (multiplex instanceof DVBCChannelDot) {
              Log.e("luzt", "==dvbc==modulationTemp"+ modulationTemp);
              ((DVBCChannelDot) multiplex).setSymbolRate(scan_param.dvbc.iSymRate);
              ((DVBCChannelDot) multiplex).setModulation(modulationTemp);
              
          }
          enStopType = EnStopType.BLACKSCREEN;
          mPlayer.stop(enStopType);
          lists.add(multiplex);
          mChannelManager.deleteChannelsBySIElement(multiplex);
          mCurrentScanNetwork.setScanMultiplexes(lists);
          if (mCurrentScanNetwork.startScan(mScantype) != 0) {
              mCurrentScanNetwork.stopScan(false);
          }
      }

        return 0;
    }



    /**
     * Set to true by the auto routine once a digital or analog scan starts.
     */
    private boolean tv_scan_started = false;
    public void TpvScanSetScanListener() {
    }

    private int mCurChannelIndex = 0;
    private int m_nServiceNum = 0;

    /**
     * Example: with both halves, digital at 60 reports 30 and analog at 40 reports 70. One half
     * alone reports its own percentage, and an INVALID configuration reports 0. iDTVTVNum counts
     * TV, radio and data services together.
     */
    public TVScanProgress TpvScanGetScanProgress() {
        TVScanProgress scanProgress = new TVScanProgress();
        if (scanConfig == TvInterface.ScanConfig.SCAN_DIGITAL_ANALOG) {
            if (tv_scan_dtv_started) { // DTV
                scanProgress.iProgress = scanPercentageDigital[0] / 2;
                scanProgress.scanStage = scanPercentageDigital[0];
            } else if (tv_scan_atv_started) { // ATV
                scanProgress.iProgress = 50+scanPercentageAnalog[0] / 2;
                scanProgress.scanStage = scanPercentageAnalog[0];
            }
        } else {
            if (scanConfig == TvInterface.ScanConfig.SCAN_DIGITAL) { //DTV
                scanProgress.iProgress = scanPercentageDigital[0];
                scanProgress.scanStage = scanPercentageDigital[0];
            } else if (scanConfig == TvInterface.ScanConfig.SCAN_ANALOG) { //ATV
                scanProgress.iProgress = scanPercentageAnalog[0];
                scanProgress.scanStage = scanPercentageAnalog[0];
            }
        }
        // Completion forces 100 even when the percentages were never raised.
        if (isComplete[0] == 1) {
              scanProgress.iProgress = 100;
              scanProgress.scanStage = 100;
        }

        scanProgress.iAnalogNum = m_ATV_nServiceNum;
        scanProgress.iDTVTVNum = m_DTV_nServiceNum + m_DTV_nRadioNum + m_DTV_nDataNum;
        scanProgress.iDTVDataNum = m_DTV_nDataNum;
        scanProgress.iDTVRadioNum = m_DTV_nRadioNum;

        if (scanProgress.iProgress >= 100) {
            scanProgress.scanStage = 100;
        }
        return scanProgress;
    }


    /**
     * 取消扫描并广播频道更新
     *
     * @return 1
     */
    public int TpvScanCancelScan() {
        // Ends whichever scan runs: the analog manual or auto scan, and the digital auto or
        // manual scan (each digital stop does nothing when that scan has no network).
        if(mTpvTvInputMgr.isATV()) {
            HitvManager.getInstance().getAtvChannel().endManualScan();
            HitvManager.getInstance().getAtvChannel().exitScan();
        }
        dtvAutoStopScan();
        dtvManualStopScan();

        // The stop flag and the CHANNEL_UPDATE broadcast come after both digital stops. The method
        // returns 1 in every case.
        tv_scan_force_stop[0] = 1;
        Intent intent = new Intent(CHANNEL_UPDATE);

        context.sendBroadcast(intent);
        if (tv_scan_is_auto) {
            TpvTuneToSearchedChannel();
        }
        return 1;
    }

    /**
     * Moves one TUNER_STEP toward freq: down when the current frequency is above it, up otherwise,
     * including when they are equal. Example: current 100000 and target 99000 gives fineTune(-62).
     * AFT is turned off after the step, and the frequency read before the step is returned.
     */
    public int TpvScanFineTune(int freq) {
    	int curFreq = HitvManager.getInstance().getAtvChannel().getCurrentFrequency();
    	if (curFreq > freq) {
    		HitvManager.getInstance().getAtvChannel().fineTune( -TUNER_STEP);
    	} else {
    		HitvManager.getInstance().getAtvChannel().fineTune( TUNER_STEP);
    	}
    	HitvManager.getInstance().getAtvChannel().enableAFT(false);
        return curFreq;
    }

	/**
	 * 清除扫描监听
	 */
	public void TpvScanRemoveScanListener() {
        mScanListener = null;
	}

	/**
	 * 获取当前频点的 atv 频率
	 *
	 * @return current ATV frequency
	 */
	public int TpvScanGetCurrentAtvFrequency() {
		int freq = HitvManager.getInstance().getAtvChannel().getCurrentFrequency();
		return freq;
	}

    public interface ChannelScanListener {
        // 扫描进度改变回调
        void onScanProgressChange();

        // 信号改变回调
        void onSignalChange();

        // 扫描错误回调
        void onScanError(int i);

        // 扫描频点成功回调
        void onScanFreqTuned(int type, boolean isTvChannel, String freq, int success, int total, int i);

        // 扫描完成回调
        void onScanComplete();

        // 取消扫描回调
        void onScanCancel();

        // DTV扫描改变回调
        void onDtvProgramInfoUpdate();

        // ATV扫描改变回调
        void onAtvProgramInfoUpdate();

    }



	/**
	 * 手动调谐DVB-C接口
	 *
	 * @param freq
	 *            频点
	 * @param symbolRate
	 *            符号率
	 * @param qam
	 *            调制方式索引 (0-4: QAM16-QAM256)
	 */
	public void startDigitalScanTest(IDTVListener listener, int freq, int symbolRate,
                                     int qam) {
        // Maps QAM index 0 to 4 onto sizes 16 to 256, with any other index giving 64. The exec
        // step maps the size back to the enum. The request is posted with save set to false.
        TVScanParam scan_param = new TVScanParam();
        scan_param.dvbc = new TVScanParam.DVB_C();

        scan_param.demod = 3;
        scan_param.dvbc.iFreq = freq;
        scan_param.dvbc.iSymRate = symbolRate;
        switch (qam) {
            case 0:
                scan_param.dvbc.iModulation = 16;
                break;
            case 1:
                scan_param.dvbc.iModulation = 32;
                break;
            case 2:
                scan_param.dvbc.iModulation = 64;
                break;
            case 3:
                scan_param.dvbc.iModulation = 128;
                break;
            case 4:
                scan_param.dvbc.iModulation = 256;
                break;
            default:
                scan_param.dvbc.iModulation = 64;
                break;
        }
        TpvScanStartSingleChannelScan(false, scan_param, 0);
	}


	public void startDigitalScanTest(IDTVListener listener, int freq) {
        // Both dtmb and analog are filled because this overload reads fields from each. Only the
        // frequency selects the multiplex.
        TVScanParam scan_param = new TVScanParam();
        scan_param.dtmb = new TVScanParam.DTMB();
        scan_param.analog = new TVScanParam.Analog();

        scan_param.demod = 1;
        scan_param.dtmb.iFreq = freq;
        scan_param.dtmb.iChNo = 0;// this is useless
        scan_param.dtmb.iBandWidth = 1;
        TpvScanStartSingleChannelScan(false,scan_param);
	}



    /**
     * TPV接口扫描信号质量
     */
    public int TpvScanGetCurrentSignalQuality() {
        // mTuner is only set by a DTMB or DVB-C single scan. Before one has run there is no tuner,
        // and the quality is 0, as TpvTvBrdcastMgr gives for a network without one.
        if (mTuner == null) {
            return 0;
        }
        return  mTuner.getSignalQuality();
    }




    /**
     * 获取当前频道的信号强度
     */
    public int TpvScanGetCurrentSignalStrength() {
        // No tuner before a single scan: -1, as TpvTvBrdcastMgr gives for a network without one.
        if (mTuner == null) {
            return -1;
        }
        return mTuner.getSignalStrength();
    }

	public int TpvScanPresetChannels() {
		return 0;
	}

    public boolean TpvSaveAtvToCh(boolean dir) {
        Log.i(TAG, "TpvSaveAtvToNewCh");
        return true;
    }

    /**
     * Translates the caller's video system code to the ATV channel's color system code: 4 becomes
     * 3 and 3 becomes 7, while other values pass unchanged.
     */
    public boolean TpvSetAnalogVideoSystem(int system) {

        if (system == 4) {
            system = 3;
        } else if (system == 3) {
            system = 7;
        }

        HitvManager.getInstance().getAtvChannel().setColorSystem(system);
        return true;
    }

    /**
     * Reverses the set mapping for the two changed codes: 3 reads as 4 and 7 reads as 3.
     */
    public int TpvGetAnalogVideoSystem() {
        int system = HitvManager.getInstance().getAtvChannel().getColorSystem();

        if (system == 3) {
            system = 4;
        } else if (system == 7) {
            system = 3;
        }
        return system;
    }

    public void TpvScanPause() {
    }

    public void TpvScanResume() {
    }

    public int TpvScanGetTunerMode() {
        Log.i(TAG, "TpvScanGetTunerMode: Not supported yet");
        return -1;
    }

    public void TpvScanSetTunerMode(int mode) {
        Log.i(TAG, "TpvScanSetTunerMode: Not supported yet");
        return;
    }

    public void TpvScanStop() {
        TpvScanCancelScan();
    }




    /**
     * Translates caller codes for the ATV audio system: 0 becomes 2, 1 becomes 3, 2 becomes 0, 3
     * becomes 10 and 4 stays 4; others pass unchanged.
     */
    public boolean TpvSetAnalogSoundSystem(int system) {

        switch(system) {
            case 0:
                system = 2;
                break;
            case 1:
                system = 3;
                break;
            case 2:
                system = 0;
                break;
            case 3:
                system = 10;
                break;
            case 4:
                system = 4;
                break;
            default:
                break;
        }
        HitvManager.getInstance().getAtvChannel().setAudioSystem(system);
        return true;
    }

    public int TpvGetAnalogSoundSystem() {
        int system = HitvManager.getInstance().getAtvChannel().getAudioSystem();
        int ret = 0;
        Log.i("luzt", "analog sound system=" + system);
        // Groups the device codes back into caller codes. For example, set(1) stores 3, which
        // reads back as 1, and set(3) stores 10, which reads back as 3. Unlisted codes read as 0.
        switch(system) {
            case 0:
            case 1:
            case 2:
                ret = 2;
                break;
           case 3:
                ret = 1;
                break;
           case 4:
           case 5:
           case 6:
           case 7:
           case 8:
                ret = 4;
                break;
           case 10:
           case 11:
           case 12:
           case 13:
                ret = 3;
                break;
            default:
                ret = 0;
                break;
        }
        return ret;
    }

    private boolean bTuneToChannel = true;
    private int tuneChannelCase = 0;
    private TvInterface.ScanConfig scanConfig = TvInterface.ScanConfig.INVALID;

    /**
     * Only TpvTuneToSearchedChannel reads this flag, and it only logs it.
     */
    public void TpvEnableTuneToSearchedChannel(final boolean bEnable) {
        bTuneToChannel = bEnable;
    }

    public void TpvTuneToSearchedChannel() {
        Log.i(TAG,"TpvTuneToSearchedChannel(), bTuneToChannel:"
                + (bTuneToChannel ? "1" : "0") + ", tuneChannelCase:" + tuneChannelCase);
    }

    /**
     * Looks for the first DTV channel whose frequency maps to the RF channel m_DTV_Manual_Ch. A
     * match only returns true; no channel is tuned here.
     */
    private boolean playDtvManualTuneChannel() {
        List<TpvTVChannel> channelList = TpvTvChannelSettingMgr.getInstance(context)
                        .getAllChannellist(1);
        boolean ret = false;
        Log.i(TAG, "DTV Channel list size: " + channelList.size());
        for(int i=0; i<channelList.size(); i++) {
            TpvTVChannel tmpChannel = channelList.get(i);
            if (getDtmbChFromFreq(tmpChannel.getFrequency()) == m_DTV_Manual_Ch) {
                Log.i(TAG, "Tune to DTV ph channel: " + m_DTV_Manual_Ch + ", LCN:" 
                    + tmpChannel.getLogicChannelNumber() + ", success?" + ret);
                ret = true;
                break;
            }
        }
        if (!ret) {
            Log.i(TAG, "Try to tune to DTV channel, but channel not found!");
        }
        return ret;
    }

    /**
     * Frequencies are in kHz, and the band limits are exclusive. UHF counts 8000 kHz steps up from
     * 13, so 474000 gives 13 and 482000 gives 14; integer division makes 473000 give 13 too.
     * Anything outside every band gives 0.
     */
    private short getDtmbChFromFreq(int freq) {

        int rfch = 0;

        if (freq < 870000 && freq > 472000) {
            // UHF
            rfch = 13;
            rfch += ((freq - 474000) / 8000);
        } else {
            // Channels 1 to 5 are fixed windows 1000 kHz either side of 52500, 60500, 68500, 80000
            // and 88000.
            if (freq > 51500 && freq < 53500) {
                rfch = 1;
            }
            if (freq > 59500 && freq < 61500) {
                rfch = 2;
            }
            if (freq > 67500 && freq < 69500) {
                rfch = 3;
            }
            if (freq > 79000 && freq < 81000) {
                rfch = 4;
            }
            if (freq > 87000 && freq < 89000) {
                rfch = 5;
            }

            // VHF counts 8000 kHz steps up from 6, so 171000 gives 6 and 179000 gives 7.
            if (freq > 170000 && freq < 220000) {
                // VHF
                rfch = 6;
                rfch += ((freq - 171000) / 8000);
            }
        }

        Log.i(TAG, "* Freq: " + freq + "KHz, at DTMB RfCh: " + rfch);
        return (short) rfch;
    }

    public void TpvScanResetDtvManualScan() {
        Log.i(TAG, "TpvScanResetDtvManualScan: Not finished yet");
        return;
    }

    /**
     * The search, up and down variants all post the same single-channel request, with mode passed
     * as the save flag.
     */
    public void TpvScanAtvManualSearch(boolean mode, TVScanParam param) {

        TpvScanStartSingleChannelScan(mode, param);

    }

    public void TpvScanAtvManualSearchUp(boolean mode, TVScanParam param) {
        TpvScanStartSingleChannelScan(mode, param);
    }

    public void TpvScanAtvManualSearchDown(boolean mode, TVScanParam param) {
        TpvScanStartSingleChannelScan(mode, param);
    }

    public int TpvScanGetCurrentDtvCh() {
        Log.i(TAG, "TpvScanGetCurrentDtvCh: Not supported yet");
        return 1;
    }

    public int TpvScanSetCurrentDtvCh(int ch) {
        Log.i(TAG, "TpvScanSetCurrentDtvCh: Not supported yet");
        return 1;
    }

    public boolean TpvScanIsAtvNtsc() {
        return false;
    }

    private void registerSystemListeners() {
    }

    private void AtvManualScan() {
    }

    /**
     * Runs on cmdThread's looper, so posted commands execute one at a time in the order sent. The
     * blocking waits in the scan routines hold up later commands.
     */
    class CmdHandler extends Handler {
        public CmdHandler(Looper myLooper) {
            super(myLooper);
        }
        
        @Override
        public void handleMessage(Message msg) {
            // Each command clears the TV and radio counts and the chosen channel, so
            // getDTVProgramCount and finishAndPlayChannel only see results since the last command.
            mTVCount = 0;
            mRadioCount = 0;
            Log.i("luzt","mTVCount=111111==="+mTVCount);
            Log.i("luzt","mRadioCount=111111==="+mRadioCount);
            mFirstScanChannel = null;
            Log.i("CmdHandler","HandleMessage...");
            switch (msg.what) {
                case CMD_START_AUTO_SCAN: {
                    TVScanParam scan_param = new TVScanParam();
                    scan_param.dtmb = new TVScanParam.DTMB();
                    scan_param.analog = new TVScanParam.Analog();
                    int update_mode;

                    Bundle data = msg.getData();
                    update_mode = data.getInt("update_mode");
                    // Must follow TvInterface.ScanConfig's ordinal order, since the sender passes
                    // ordinal(). An unknown ordinal leaves scanConfig as it was.
                    switch (data.getInt("scan_config")) {
                        case 0:
                        scanConfig = TvInterface.ScanConfig.SCAN_DIGITAL;
                        break;
                        case 1:
                        scanConfig = TvInterface.ScanConfig.SCAN_ANALOG;
                        break;
                        case 2:
                        scanConfig = TvInterface.ScanConfig.SCAN_DIGITAL_ANALOG;
                        break;
                        case 3:
                        scanConfig = TvInterface.ScanConfig.INVALID;
                        break;
                        default:
                        break;
                    }
                    scan_param.demod = data.getInt("dtv_demod");
                    scan_param.dtmb.iBandWidth = data.getInt("dtv_bandwidth");
                    Log.i(TAG, "TpvScanStartAutoChannelScan_exec start...");
                    // Passes the scanConfig field just set, which the exec step stores again.
                    TpvScanStartAutoChannelScan_exec(update_mode, scanConfig, scan_param);
                    Log.i(TAG, "TpvScanStartAutoChannelScan_exec finished...");
                    break;
                }
                case CMD_START_MANUAL_SCAN: {
                    Log.i("luzt", "receive manual scan message..");
                    TVScanParam scan_param = new TVScanParam();
                    scan_param.dtmb = new TVScanParam.DTMB();
                    scan_param.analog = new TVScanParam.Analog();

                    Bundle data = msg.getData();
                    boolean save = data.getBoolean("is_save");

                    scan_param.demod = data.getInt("dtv_demod");
                    scan_param.dtmb.iBandWidth = data.getInt("dtv_bandwidth");
                    scan_param.dtmb.iChNo = (short)data.getInt("dtv_ch_no");
                    scan_param.dtmb.iFreq = data.getInt("dtv_ch_freq");

                    scan_param.analog.startFreq = data.getInt("atv_start_freq");
                    //init dvbc params
                    scan_param.dvbc = new TVScanParam.DVB_C();
                    scan_param.dvbc.iFreq = data.getInt("dvbc_ch_freq");
                    scan_param.dvbc.iSymRate = data.getInt("dvbc_ch_symrate");
                    scan_param.dvbc.iModulation = data.getInt("dvbc_ch_modulation");

                    Log.i(TAG, "TpvScanStartSingleChannelScan_exec start...");
                    TpvScanStartSingleChannelScan_exec(save, scan_param);
                    Log.i(TAG, "TpvScanStartSingleChannelScan_exec finished...");
                    break;
                }
                default:
                    break;
            }
        }
    }
}
