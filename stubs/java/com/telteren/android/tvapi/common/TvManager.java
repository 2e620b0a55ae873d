// Stand-in for the telteren TV API's TvManager (device SDK, not served): the tvapi entry point; it hands out
// the parts of a TV with nothing tuned, showing the Android side (storage). The last TVOS command is kept
// (tvosCommand, which the host reads).

package com.telteren.android.tvapi.common;

import com.telteren.android.tvapi.common.exception.TvCommonException;
import com.telteren.android.tvapi.common.vo.TvOsType.EnumInputSource;
import com.telteren.android.tvapi.factory.FactoryManager;

public class TvManager {
    private static TvManager sInstance;

    public volatile String tvosCommand;

    private final AudioManager mAudioManager = new AudioManager();
    private final ChannelManager mChannelManager = new ChannelManager();
    private final PictureManager mPictureManager = new PictureManager();
    private final PlayerManager mPlayerManager = new PlayerManager();
    private final ScanManager mScanManager = new ScanManager();
    private final FactoryManager mFactoryManager = new FactoryManager();

    public static synchronized TvManager getInstance() {
        if (sInstance == null) {
            sInstance = new TvManager();
        }
        return sInstance;
    }

    public AudioManager getAudioManager() {
        return mAudioManager;
    }

    public ChannelManager getChannelManager() {
        return mChannelManager;
    }

    public PictureManager getPictureManager() {
        return mPictureManager;
    }

    public PlayerManager getPlayerManager() {
        return mPlayerManager;
    }

    public ScanManager getScanManager() {
        return mScanManager;
    }

    public FactoryManager getFactoryManager() {
        return mFactoryManager;
    }

    public EnumInputSource getCurrentInputSource() throws TvCommonException {
        return EnumInputSource.E_INPUT_SOURCE_STORAGE;
    }

    public short getCurrentDtvRoute() throws TvCommonException {
        return 0;
    }

    public void setTvosCommonCommand(String command) throws TvCommonException {
        tvosCommand = command;
    }
}
